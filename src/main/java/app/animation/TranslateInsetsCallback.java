/*
 * Moves a view along with the soft keyboard's inset animation so its content slides instead of
 * jumping. onPrepare records the view's screen y before the inset change lays it out again.
 * onStart measures the new y and offsets the view back to the old spot. onProgress eases that
 * offset to zero, and onEnd clears it.
 */
package app.animation;

import android.view.View;

import java.util.List;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.animation.AnimationUtils;

/**
 * 平移WindowInsets回调，用软键盘的高度推移页面内容
 */
public class TranslateInsetsCallback extends WindowInsetsAnimationCompat.Callback {

    public final int[] initTranslateLocation;
    public final View view;
    public int initialY;
    public int mTranslateY;

    public TranslateInsetsCallback(View view) {
        // Dispatch mode 0 is DISPATCH_MODE_STOP, so the animation is not passed on to the view's
        // children.
        super(0);
        // 初始位置数组 [x, y]
        initTranslateLocation = new int[2];
        this.view = view;
    }

    @Override
    public void onEnd(WindowInsetsAnimationCompat animation) {
        // 动画结束，重置平移
        view.setTranslationY(0.0f);
    }

    @Override
    public void onPrepare(WindowInsetsAnimationCompat animation) {
        // 记录视图初始位置
        view.getLocationOnScreen(initTranslateLocation);
        // Copied out because onStart reuses the same array and overwrites it.
        this.initialY = initTranslateLocation[1];
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat windowInsets, List<WindowInsetsAnimationCompat> runningAnimations) {
        // 遍历动画，找到 IME 动画
        for (WindowInsetsAnimationCompat animation : runningAnimations) {
            // Only the IME animation drives the offset; any other running inset animation is
            // ignored.
            if ((animation.getTypeMask() & WindowInsetsCompat.Type.ime()) != 0) {
                // 根据动画进度计算平移值
                float translate = AnimationUtils.lerp(mTranslateY, 0, animation.getInterpolatedFraction());
                view.setTranslationY(translate);
                break;
            }
        }
        return windowInsets;
    }

    @Override
    public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat animation, WindowInsetsAnimationCompat.BoundsCompat bounds) {
        view.getLocationOnScreen(initTranslateLocation);
        int currentY = initTranslateLocation[1];
        // 计算需要平移的距离
        mTranslateY = initialY - currentY;
        view.setTranslationY(mTranslateY);
        return bounds;
    }
}
