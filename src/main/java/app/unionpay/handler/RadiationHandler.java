/*
 * Repeats a redraw of the view. On message 0 it calls b on the view and invalidates it. While c
 * returns a non-null collection with a size above zero, it re-sends message 0 after 50 ms through
 * d's handler. Other message codes are ignored.
 */
package app.unionpay.handler;

import android.os.Handler;
import android.os.Message;

import com.unionpay.mobile.android.upwidget.UPRadiationView;

public final class RadiationHandler extends Handler {

  public final UPRadiationView view;

  public RadiationHandler(UPRadiationView view) {
    super();
    this.view = view;
  }

  @Override
  public final void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
      case 0:
        UPRadiationView.b(this.view);
        this.view.invalidate();
        if (UPRadiationView.c(this.view) == null || UPRadiationView.c(this.view).size() <= 0)
          return;
        UPRadiationView.d(this.view).sendEmptyMessageDelayed(0, 50L);
        return;
    }
  }
}
