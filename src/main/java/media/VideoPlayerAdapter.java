package media;

import android.content.Context;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

import app.listener.PlayerListener;

public interface VideoPlayerAdapter {

   View createView(Context context);

   void startPlayback(Object view);

   void releaseView(Object view);

   void destroyView(Object view);

   void addListener(PlayerListener listener);

   void setDataSource(Object view, LocalMedia media);

   void setPlayerListeners(Object view);

   void removeListener(PlayerListener listener);

   void pausePlayback(Object view);

   boolean isPlaying(Object view);
}
