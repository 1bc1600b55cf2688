/*
 * Runs WheelView actions on this handler's thread for codes posted by the scroll and fling tasks:
 * 3000 selects the current item, 2000 settles the wheel with a smooth scroll, and 1000 redraws.
 */
package wheelview;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * 滚轮事件处理.
 */
public final class WheelHandler extends Handler {

    public final WheelView wheelView;

    public WheelHandler(final WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            // 平滑滚动结束
            case 3000:
                wheelView.onItemSelected();
                break;
            // 惯性滚动结束
            case 2000:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            // 重绘
            case 1000:
                wheelView.invalidate();
                break;
            // Other codes are ignored.
            default:
                break;
        }
    }
}
