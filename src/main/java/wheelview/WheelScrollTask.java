/*
 * Timer step that eases the wheel through a given offset. Each run moves a tenth of the remaining
 * distance, at least one unit, then posts a redraw. The task cancels itself and posts 3000 once
 * one unit or less remains. Outside loop mode, it also stops when a move would reach the first or
 * last item's position.
 */
package wheelview;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 滚轮滑动任务处理.
 */
public final class WheelScrollTask extends TimerTask {

    public final WheelView wheelView;
    public int realTotalOffset;
    public int realOffset;
    public int offset;

    public WheelScrollTask(final WheelView wheelView, final int offset) {
        this.wheelView = wheelView;
        this.offset = offset;
        // Integer.MAX_VALUE marks that the remaining distance has not yet been taken from offset;
        // the first run replaces it.
        this.realTotalOffset = Integer.MAX_VALUE;
        this.realOffset = 0;
    }

    @Override
    public final void run() {
        if (realTotalOffset == Integer.MAX_VALUE) {
            realTotalOffset = offset;
        }
        //每次滚动剩余距离的10%，至少1
        realOffset = (int) ((float) realTotalOffset * 0.1F);
        // Truncation toward zero gives 0 for remainders under ten units, e.g. 7 or -7, so the sign
        // picks ±1 instead.
        if (realOffset == 0) {
            if (realTotalOffset < 0) {
                realOffset = -1;
            } else {
                realOffset = 1;
            }
        }
        if (Math.abs(realTotalOffset) <= 1) {
            wheelView.cancelFuture();
            // 3000: 平滑滚动结束
            wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + realOffset);

            if (!wheelView.isLoop()) {
                final float itemHeight = wheelView.getItemHeight();
                final float top = (-wheelView.getInitPosition()) * itemHeight;
                final float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                // Touching either bound undoes this run's move and ends the scroll one step short
                // of the edge.
                if ((wheelView.getTotalScrollY() <= top) || wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - realOffset);
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }
            // 1000: 重绘
            wheelView.getHandler().sendEmptyMessage(1000);
            // With offset 50, the runs move 5, 4, 4 as the remainder shrinks to 45, 41, 37.
            realTotalOffset = realTotalOffset - realOffset;
        }
    }
}
