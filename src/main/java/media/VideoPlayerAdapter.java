/*
 * Player-neutral contract for video views: views travel as Object so each implementation casts to
 * its own view type, while OnPlayerListener registrations belong to the adapter rather than to any
 * one view.
 */
package media;

import android.content.Context;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.interfaces.OnPlayerListener;

public interface VideoPlayerAdapter {

   View createView(Context context);

   void startPlayback(Object view);

   void releaseView(Object view);

   void destroyView(Object view);

   void addListener(OnPlayerListener listener);

   void setDataSource(Object view, LocalMedia media);

   void setPlayerListeners(Object view);

   void removeListener(OnPlayerListener listener);

   void pausePlayback(Object view);

   boolean isPlaying(Object view);
}
