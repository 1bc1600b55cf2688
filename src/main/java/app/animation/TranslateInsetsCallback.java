package app.animation;

import android.view.View;

import java.util.List;

import jc.a_2;

import o3.h2_2;
import o3.t1_2;

/**
 * 平移WindowInsets回调，用软键盘的高度推移页面内容
 */
public class TranslateInsetsCallback extends t1_2.b_2 {

    public final int[] initTranslateLocation;
    public final View view;
    public int initialY;
    public int mTranslateY;

    public TranslateInsetsCallback(View view) {
        super(0);
        // 初始位置数组 [x, y]
        initTranslateLocation = new int[2];
        this.view = view;
    }

    @Override
    public void b(t1_2 animation) {
        // 动画结束，重置平移
        view.setTranslationY(0.0f);
    }

    @Override
    public void c(t1_2 animation) {
        // 记录视图初始位置
        view.getLocationOnScreen(initTranslateLocation);
        // Copied out because e reuses the same array and overwrites it.
        this.initialY = initTranslateLocation[1];
    }

    @Override
    public h2_2 d(h2_2 windowInsets, List<t1_2> runningAnimations) {
        // 遍历动画，找到 IME 动画
        for (t1_2 animation : runningAnimations) {
            // Only the first matching animation drives the translation.
            if ((animation.d() & h2_2.n_2.c()) != 0) {
                // 根据动画进度计算平移值
                float translate = a_2.c(mTranslateY, 0, animation.c());
                view.setTranslationY(translate);
                break;
            }
        }
        return windowInsets;
    }

    @Override
    public t1_2.a_2 e(t1_2 animation, t1_2.a_2 bounds) {
        view.getLocationOnScreen(initTranslateLocation);
        int currentY = initTranslateLocation[1];
        // 计算需要平移的距离
        mTranslateY = initialY - currentY;
        view.setTranslationY(mTranslateY);
        return bounds;
    }
}
