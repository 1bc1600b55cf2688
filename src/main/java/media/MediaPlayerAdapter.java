package media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.MediaPlayerView;

import java.util.concurrent.CopyOnWriteArrayList;

import app.listener.PlayerListener;

import selector.AppConfig;
import selector.MediaUtils;

public class MediaPlayerAdapter implements VideoPlayerAdapter {

    public final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();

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
    public void addListener(PlayerListener listener) {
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
    public void removeListener(PlayerListener listener) {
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
        view.e();
    }


    public boolean isMediaPlaying(MediaPlayerView view) {
        MediaPlayer player = view.getMediaPlayer();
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
        MediaPlayer player = view.d();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onPlayerReady();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.reset();
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onPlayerEnd();
                }
                view.b();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onPlayerError();
                }
                return false;
            }
        });
    }

    public void destroyPlayer(MediaPlayerView view) {
        view.e();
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
        String path = media.d();
        MediaPlayer mediaPlayer = view.getMediaPlayer();
        view.getSurfaceView().setZOrderOnTop(MediaUtils.useZOrderOnTop(path));
        mediaPlayer.setLooping(AppConfig.getInstance().getConfig().isLoopPlay);
        view.f(path);
    }


}
