/*
 * Plays short game sound effects from a SoundPool. init stores the context, reads the enabled flag
 * through PreferenceUtils under EFFECT_CHOOSE_KEY and calls loadSounds, which loads five raw
 * samples and keeps their pool ids. The play methods then start those ids. The enabled flag is
 * checked only on the onEvent path; the playX methods play regardless of it.
 */
package app.coin;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import app.audio.AudioPlayer;
import app.callback2.GameCallback;

import com.common.utils.PreferenceUtils;
import com.midalor.live.qisheng.R;

public class SoundEffectPlayer implements GameCallback {

    private static final String EFFECT_CHOOSE_KEY = "tbj_effect_choose";

    private static final int DEFAULT_MAX_STREAMS = 10;
    private static final int LOAD_PRIORITY = 1;

    public Context context;
    public boolean enabled = true;

    public SoundPool soundPool;
    public AudioPlayer audioHelper;

    public int pushCoinSoundId;
    public int gameWinSoundId;
    public int coinDownSoundId;
    public int lastTimeSoundId;
    public int longZhuFeiSoundId;

    /**
     * Current music volume divided by its maximum, for example 7/15 ≈ 0.47; float division means a
     * zero maximum yields NaN or Infinity rather than an exception.
     */
    public float volumeRatio;

    @Override
    public void onEvent(int eventType) {
        if (isEnabled()) {
            // Event type 10 plays the game-win sample, and any other type plays the push-coin
            // sample.
            if (10 == eventType) {
                playGameWin();
            } else {
                playPushCoin();
            }
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Must run before any play method, since soundPool and the sample ids are set only here and in
     * loadSounds.
     */
    public void init(Context context) {
        this.context = context;
        this.enabled = PreferenceUtils.getBoolean(EFFECT_CHOOSE_KEY, true);
        soundPool = new SoundPool(DEFAULT_MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);
        loadSounds();
    }

    public final void loadSounds() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        volumeRatio = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                / (float) audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        soundPool = new SoundPool(DEFAULT_MAX_STREAMS, AudioManager.STREAM_MUSIC, 0);

        // Each id is the handle SoundPool returned for that sample; loading is asynchronous, so a
        // play call made before a sample finishes loading may stay silent.
        pushCoinSoundId = soundPool.load(context, R.raw.push_coin_btn, LOAD_PRIORITY);
        gameWinSoundId = soundPool.load(context, R.raw.game_win_coin, LOAD_PRIORITY);
        coinDownSoundId = soundPool.load(context, R.raw.coindown, LOAD_PRIORITY);
        lastTimeSoundId = soundPool.load(context, R.raw.lasttime, LOAD_PRIORITY);
        longZhuFeiSoundId = soundPool.load(context, R.raw.longzhufei, LOAD_PRIORITY);

        audioHelper = new AudioPlayer();
    }

    public void playPushCoin() {
        // Full left and right volume, priority 0, no loop, normal rate of 1.
        soundPool.play(pushCoinSoundId, 1F, 1F, 0, 0, 1);
    }

    public void playCoinDown() {
        soundPool.play(coinDownSoundId, 1F, 1F, 0, 0, 1);
    }

    public void playGameWin() {
        soundPool.play(gameWinSoundId, 1F, 1F, 0, 0, 1);
    }

    public void playLastTime() {
        soundPool.play(lastTimeSoundId, 1F, 1F, 0, 0, 1);
    }

    public void playLongZhuFei() {
        soundPool.play(longZhuFeiSoundId, 1F, 1F, 0, 0, 1);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
