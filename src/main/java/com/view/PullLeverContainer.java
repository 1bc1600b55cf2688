/*
 * Holds a single lever child, centred horizontally at the top, and turns a downward drag into a
 * pull. While dragging, the lever's layout height grows from its starting height toward the
 * container's height. The drag progress from 0 to 1 goes to the listener. On release the declared
 * height is restored, the listener receives the final progress and a translation animation returns
 * the lever to its rest position. Every touch goes through onInterceptTouchEvent to this view
 * whenever a lever exists.
 */
package com.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

public class PullLeverContainer extends ViewGroup {
    public interface PullListener {
        void onPull(float progress);
        void onRelease(float progress);
    }

    public View leverView;
    public PullListener pullListener;

    /**
     * True only between ACTION_DOWN and release or cancel; moves outside that window are refused.
     */
    public boolean isPulling = false;
    public float touchStartY;
    public int baseHeight = 0; // 拉杆基础高度
    /**
     * Raw layout height captured on down, possibly a negative MATCH_PARENT or WRAP_CONTENT
     * constant, restored unchanged on release.
     */
    private int declaredHeight = 0;

    public PullLeverContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullLeverContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // More than one child throws; with none, leverView stays null and layout, touch and reset
        // do nothing.
        if (getChildCount() > 1) {
            throw new RuntimeException("PullLeverContainer 只能包含一个子 View（操作杆）");
        } else if (getChildCount() == 1) {
            leverView = getChildAt(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepts from ACTION_DOWN onward, so the lever itself never receives touches.
        return leverView != null;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (leverView != null) {
            int leverWidth = leverView.getMeasuredWidth();
            int leverHeight = leverView.getMeasuredHeight();
            int left = (getWidth() - leverWidth) / 2;
            int top = 0;
            leverView.layout(left, top, left + leverWidth, top + leverHeight);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (leverView != null) {
            // The lever is measured against this view's own specs.
            measureChild(leverView, widthMeasureSpec, heightMeasureSpec);
        }
        // Takes the spec sizes regardless of mode, so an UNSPECIFIED spec gives whatever size that
        // spec carries.
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (leverView == null) return false;
        // The container's full height is the maximum pull distance and the lever's maximum height.
        float barMaxHeight = getHeight();
        if (barMaxHeight < 0) barMaxHeight = 0;
        ViewGroup.LayoutParams params = leverView.getLayoutParams();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getY();
                isPulling = true;
                leverView.animate().cancel(); // ✅ 显式取消所有未完成动画，防止冲突
                // The lever's height in pixels is read once per gesture, after pending
                // animations are cancelled, and serves as the base.
                declaredHeight = params.height;
                // A negative declared height means a layout constant, so the lever's current pixel
                // height is used as the base instead.
                baseHeight = params.height >= 0 ? params.height : leverView.getHeight();   // ✅ 获取“动画前”的高度，作为基准
                return true;

            case MotionEvent.ACTION_MOVE:
                if (!isPulling) return false;
                float moveY = event.getY();
                float deltaY = moveY - touchStartY;
                // Upward drags clamp to 0, so the lever never shrinks below its base.
                float pullDistance = Math.max(0, Math.min(deltaY, barMaxHeight));
                float scale = barMaxHeight > 0 ? (pullDistance / barMaxHeight) : 0;

                if (pullListener != null) {
                    pullListener.onPull(scale);
                }

                // ✅ 基于 baseHeight 按拉动比例拉升
                float newHeight = baseHeight + scale * (barMaxHeight - baseHeight);
                // If the base is taller than the container, the outer max keeps the base: base
                // 1200, max 1000 gives 1200.
                params.height = (int) Math.max(baseHeight, Math.min(newHeight, barMaxHeight));
                leverView.setLayoutParams(params);
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isPulling = false;
                float upDeltaY = event.getY() - touchStartY;
                float upPullDistance = Math.max(0, Math.min(upDeltaY, barMaxHeight));
                float upScale = barMaxHeight > 0 ? (upPullDistance / barMaxHeight) : 0;

                // Restores the height exactly as declared, including layout constants, before the
                // release callback.
                params.height = declaredHeight; // 恢复基准高度
                leverView.setLayoutParams(params);

                // ✅ 回调传入归一化值（0.0~1.0）
                float normalizedScale = Math.max(0, Math.min(1, upScale));
                if (pullListener != null) {
                    pullListener.onRelease(normalizedScale);
                }

                // Animates translationY only; the height was already restored without animation.
                resetLever();
                return true;
        }
        // Other actions, such as extra pointers, go to the default handling.
        return super.onTouchEvent(event);
    }

    /**
     * Returns translationY to 0 over 300ms with an accelerating curve.
     */
    public final void resetLever() {
        if (leverView == null) return;
        leverView.animate()
                .translationY(0)
                .setDuration(300)
                .setInterpolator(new AccelerateInterpolator())
                .start();
    }

    public void setOnPullListener(PullListener listener) {
        this.pullListener = listener;
    }
}
