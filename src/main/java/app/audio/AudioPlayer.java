/*
 * Plays one audio source in a loop on a single MediaPlayer on the music stream. loadSource resets
 * the player, sets the source with looping on and prepares it synchronously; playback starts from
 * onPrepared or from start(). release stops, resets and frees the player and clears the field.
 */
package app.audio;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

public class AudioPlayer implements MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {


    public String source;
    public MediaPlayer player;


    public AudioPlayer() {
        try {
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnBufferingUpdateListener(this);
            player.setOnPreparedListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void start() {
        player.start();
    }

    /**
     * Errors from setDataSource or prepare are printed and swallowed, so a bad source leaves the
     * player unprepared.
     */
    public void loadSource(String source) {
        this.source = source;
        try {
            player.reset();
            player.setDataSource(source);
            player.setLooping(true);
            player.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clearing player makes a second release a no-op, but start and loadSource dereference player
     * directly and must not run after release.
     */
    public void release() {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.reset();
            player.release();
            player = null;
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {

    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Log.e("mediaPlayer", "onCompletion");

        start();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        Log.e("mediaPlayer", "onPrepared");
    }
}
