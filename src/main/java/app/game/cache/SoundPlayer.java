package app.game.cache;

import android.content.Context;
import android.media.SoundPool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.common.utils.PreferenceUtils;

public final class SoundPlayer {

    // 音效池
    public static final android.media.SoundPool soundPool =
            new android.media.SoundPool.Builder()
                    .setMaxStreams(10) // 设置最大并发流数量
                    .setAudioAttributes(new android.media.AudioAttributes.Builder()
                            .setUsage(android.media.AudioAttributes.USAGE_MEDIA) // 设置用途为媒体播放
                            .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MUSIC) // 设置内容类型为音乐
                            .build())
                    .build();

    public static final SoundPlayer INSTANCE = new SoundPlayer();

    public static final Object lock = new Object();

    // 资源 ID -> 已加载的音效 ID
    private static final Map<Integer, Integer> soundIds = new HashMap<>();
    // 音效 ID -> 等待加载完成后播放的请求
    private static final Map<Integer, List<Runnable>> pendingPlays = new HashMap<>();

    static {
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            List<Runnable> plays;
            synchronized (lock) {
                plays = pendingPlays.remove(sampleId);
                if (status != 0) {
                    soundIds.values().remove(sampleId);
                    return;
                }
            }
            if (plays != null) {
                for (Runnable play : plays) {
                    play.run();
                }
            }
        });
    }

    public static final void pauseAll() {
        soundPool.autoPause();
    }

    /**
     * 播放音效（自动处理资源加载和播放）
     * @param context 上下文
     * @param soundResId 音效资源 ID
     * @param leftVolume 左声道音量 (0.0 - 1.0)
     * @param rightVolume 右声道音量 (0.0 - 1.0)
     * @param priority 优先级 (0 = 最低)
     * @param loop 循环模式 (0 = 不循环, -1 = 无限循环)
     * @param rate 播放速率 (0.5 - 2.0)
     */
    public static void loadAndPlay(Context context, int soundResId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        // Each resource is loaded once and its sample id is reused. The load priority is fixed
        // at 1.
        synchronized (lock) {
            Integer cachedId = soundIds.get(soundResId);
            if (cachedId == null) {
                cachedId = soundPool.load(context, soundResId, 1);
                soundIds.put(soundResId, cachedId);
                pendingPlays.put(cachedId, new ArrayList<>());
            }
            final int soundId = cachedId;
            Runnable play = () -> playLoaded(soundId, leftVolume, rightVolume, priority, loop, rate, soundPool, soundId, 0);
            // Loading is asynchronous, so requests made while loading wait for the load callback,
            // which plays them by sample id.
            List<Runnable> pending = pendingPlays.get(soundId);
            if (pending != null) {
                pending.add(play);
                return;
            }
            play.run();
        }
    }

    /**
     * Bits in defaultsMask override arguments: 4 sets left volume to 1.0, 8 sets right volume to
     * 1.0, 16 sets priority to 0, 32 sets loop to 0, 64 sets rate to 1.0. Bits 1 and 2 have no
     * effect.
     */
    public static void loadAndPlayWithDefaults(Context context, int soundResId, float leftVolume, float rightVolume, int priority, int loop, float rate, int defaultsMask, Object ignored) {
        if ((defaultsMask & 4) != 0) {
            leftVolume = 1.0F;
        }

        if ((defaultsMask & 8) != 0) {
            rightVolume = 1.0F;
        }

        if ((defaultsMask & 16) != 0) {
            priority = 0;
        }

        if ((defaultsMask & 32) != 0) {
            loop = 0;
        }

        if ((defaultsMask & 64) != 0) {
            rate = 1.0F;
        }


        loadAndPlay(context, soundResId, leftVolume, rightVolume, priority, loop, rate);
    }

    /**
     * Plays the soundId of the request it was created for; sampleId and status are not
     * checked.
     */
    public static final void playLoaded(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate, SoundPool pool, int sampleId, int status) {
        soundPool.play(soundId, leftVolume, rightVolume, priority, loop, rate);
    }

    /**
     * 音效设置开启时以默认参数播放音效
     * @param context 上下文
     * @param soundResId 音效资源 ID
     */
    public static final void playIfEnabled(Context context, int soundResId) {
        // 124 = 4+8+16+32+64, so every passed value is overridden: full volume, priority 0, no
        // loop, rate 1.0.
        playIfEnabledWithDefaults(context, soundResId, 0.0F, 0.0F, 0, 0, 0.0F, 124, null);
    }

    public static final void playIfEnabledWithOptions(Context context, int soundResId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        // 判断音效设置是否开启
        boolean soundEnabled = PreferenceUtils.getBoolean("tbj_effect_choose", false);
        if (!soundEnabled) {
            // Turning sound off also pauses any streams already playing in the pool.
            pauseAll(); // 如果音效未启用，暂停所有音效
            return;
        }
        loadAndPlay(context, soundResId, leftVolume, rightVolume, priority, loop, rate); // 播放音效
    }

    public static void playIfEnabledWithDefaults(Context context,int soundResId, float leftVolume, float rightVolume, int priority, int loop, float rate, int defaultsMask, Object ignored) {
        if ((defaultsMask & 4) != 0) {
            leftVolume = 1.0F;
        }

        if ((defaultsMask & 8) != 0) {
            rightVolume = 1.0F;
        }

        if ((defaultsMask & 16) != 0) {
            priority = 0;
        }

        if ((defaultsMask & 32) != 0) {
            loop = 0;
        }

        if ((defaultsMask & 64) != 0) {
            rate = 1.0F;
        }

        playIfEnabledWithOptions(context, soundResId, leftVolume, rightVolume, priority, loop, rate);
    }

    /**
     * 释放资源（关闭 SoundPool 以释放内存和音频设备资源）
     */
    public static final void release() {
        // 使用 synchronized 关键字确保线程安全
        synchronized (lock) {
            // 先暂停所有音效，再释放资源
            soundPool.autoPause();
            // The pool is static and final, so it is not recreated in this process after release.
            soundPool.release();
        }
    }


    /**
     * 以默认参数播放音效（资源加载完成后播放）
     * @param context 上下文
     * @param soundResId 音效资源 ID（对应 res/raw 下的音频文件）
     */
    public static final void play(Context context, int soundResId) {
        // Mask 124 ignores the zeros passed here and plays once at full volume and normal rate.
        loadAndPlayWithDefaults(
                context,
                soundResId,
                0.0F,
                0.0F,
                0,
                0,
                0.0F,
                124, // 使用默认音量、优先级、循环和速率
                null
        );
    }
}
