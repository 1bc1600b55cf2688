/*
 * Implements VideoPlayerAdapter over MediaPlayerView by casting each Object view argument to
 * MediaPlayerView and forwarding to a typed public method, so any other view type throws
 * ClassCastException. attachListeners obtains the player through initMediaPlayer, while
 * setMediaSource uses getMediaPlayer without a null check. Registered OnPlayerListener objects sit
 * in one shared list and are notified from the player's prepared, completion and error callbacks.
 */
package media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.MediaPlayerView;

import java.util.concurrent.CopyOnWriteArrayList;

import com.luck.picture.lib.interfaces.OnPlayerListener;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorProviders;

public class MediaPlayerAdapter implements VideoPlayerAdapter {

    /**
     * Copy-on-write list so listeners can be added or removed while a player callback is walking
     * it.
     */
    public final CopyOnWriteArrayList<OnPlayerListener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public View createView(Context context) {
        return new MediaPlayerView(context);
    }

    @Override
    public void startPlayback(Object view) {
        startMediaPlayer((MediaPlayerView)view);
    }

    @Override
    public void releaseView(Object view) {
        releasePlayer((MediaPlayerView)view);
    }

    @Override
    public void destroyView(Object view) {
        destroyPlayer((MediaPlayerView)view);
    }

    @Override
    public void addListener(OnPlayerListener listener) {
        // The contains check keeps each listener registered once, so it is not notified twice per
        // event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void setDataSource(Object view, LocalMedia media) {
        setMediaSource((MediaPlayerView)view,media);
    }

    @Override
    public void setPlayerListeners(Object view) {
        attachListeners((MediaPlayerView)view);
    }

    @Override
    public void removeListener(OnPlayerListener listener) {
        // A null argument clears every listener instead of removing one.
        if (listener != null) {
            listeners.remove(listener);
        } else {
            listeners.clear();
        }
    }

    @Override
    public void pausePlayback(Object view) {
        pauseMediaPlayer((MediaPlayerView)view);
    }

    @Override
    public boolean isPlaying(Object view) {
        return isMediaPlaying((MediaPlayerView)view);
    }

    public void releasePlayer(MediaPlayerView view) {
        view.release();
    }


    public boolean isMediaPlaying(MediaPlayerView view) {
        MediaPlayer player = view.getMediaPlayer();
        // A view whose player does not exist yet reports false rather than throwing.
        return player != null && player.isPlaying();
    }

    public void pauseMediaPlayer(MediaPlayerView view) {
        MediaPlayer player = view.getMediaPlayer();
        if (player != null) {
            player.pause();
        }
    }

    /**
     * 给当前现实的View设置监听
     *
     * @param view 展现View
     */
    public void attachListeners(MediaPlayerView view) {
        MediaPlayer player = view.initMediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts as soon as preparation finishes, before any listener hears
                // onPlayerReady.
                mp.start();
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onPlayerReady();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // reset returns the player to its idle state, so a new source must be set before
                // it plays again; the canvas is cleared only after listeners are told.
                mp.reset();
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onPlayerEnd();
                }
                view.clearCanvas();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onPlayerError();
                }
                // Returning false tells MediaPlayer the error was not handled, so it then calls
                // the completion listener, which resets the player and also reports onPlayerEnd.
                return false;
            }
        });
    }

    /**
     * releaseView and destroyView both end in view.release, so they behave the same here.
     */
    public void destroyPlayer(MediaPlayerView view) {
        view.release();
    }


    public void startMediaPlayer(MediaPlayerView view) {
        MediaPlayer player = view.getMediaPlayer();
        if (player != null) {
            player.start();
        }
    }


    /**
     * 设置数据源
     */
    public void setMediaSource(MediaPlayerView view, LocalMedia media) {
        String path = media.getAvailablePath();
        MediaPlayer mediaPlayer = view.getMediaPlayer();
        // The surface is placed on top of the window only when PictureMimeType.isHasHttp reports
        // true for the path.
        view.getSurfaceView().setZOrderOnTop(PictureMimeType.isHasHttp(path));
        // Looping follows the selector config's isLoopAutoPlay flag, read anew on each call.
        mediaPlayer.setLooping(SelectorProviders.getInstance().getSelectorConfig().isLoopAutoPlay);
        view.start(path);
    }


}
