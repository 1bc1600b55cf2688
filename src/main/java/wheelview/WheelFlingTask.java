/*
 * Timer step that plays out a fling on a WheelView. Each run moves the wheel by a hundredth of the
 * current velocity, lowers the speed by 20 and posts a redraw. The first run clamps the velocity
 * to ±2000. Once the speed is 20 or less, the task cancels itself and posts 2000 so the handler
 * settles into a smooth scroll. Outside loop mode, the scroll is pinned at the first or last item.
 */
package wheelview;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 滚轮滑动任务处理.
 */
public final class WheelFlingTask extends TimerTask {

    public final WheelView wheelView;
    //上层传递的速度
    public final float velocity;
    //中間速度
    public float currentVelocity;

    public WheelFlingTask(final WheelView wheelView, final float velocityY) {
        this.wheelView = wheelView;
        this.velocity = velocityY;
        // 标记值，表示还未根据上层速度初始化
        this.currentVelocity = 2.1474836E9F;
    }

    @Override
    public final void run() {
        if (currentVelocity == 2.1474836E9F) {
            //把速度限制在2000以内
            if (Math.abs(velocity) > 2000F) {
                // 这里得到速度后，如果正数则转为2000，负数则转为-2000
                currentVelocity = velocity > 0F ? 2000F : -2000F;
            } else {
                currentVelocity = velocity;
            }
        }
        // From 2000 it takes 99 decays of 20 to reach 20, so a full-speed fling lasts 99 moving
        // runs.
        if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) {
            wheelView.cancelFuture();
            // 2000: 惯性滚动结束
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // move the wheel
        /**
         * 单次滚动的距离
         */
        final int step = (int) (currentVelocity / 100F);
        // The step is truncated toward zero: 2000 gives 20, 150 gives 1, and below 100 gives 0. A
        // positive velocity lowers totalScrollY.
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
        if (!wheelView.isLoop()) {
            final float itemHeight = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * itemHeight;
            // Scroll offsets of item 0 and of the last item, e.g. initPosition 2, 10 items, height
            // 40 gives top -80 and bottom 280.
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an edge, that edge becomes the position before this step
            // (total + step).
            if (((double) wheelView.getTotalScrollY() - itemHeight * 0.25) < top) {
                top = wheelView.getTotalScrollY() + step;
            } else if (((double) wheelView.getTotalScrollY() + itemHeight * 0.25) > bottom) {
                bottom = wheelView.getTotalScrollY() + step;
            }

            // ±40 gives a step of 0 and decays to ±20, so the next run ends the fling.
            if (wheelView.getTotalScrollY() <= top) {
                currentVelocity = 40F;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                currentVelocity = -40F;
            }
        }
        if (currentVelocity < 0F) {
            //每次速度衰减20
            currentVelocity += 20F;
        } else {
            currentVelocity -= 20F;
        }
        // 1000: 重绘
        wheelView.getHandler().sendEmptyMessage(1000);
    }
}
