/*
 * Polls the scroll view's vertical offset. While getScrollY differs from c's value, it stores the
 * new offset through a and queues another message 5 ms later on b's handler.
 */
package app.unionpay.handler;

import android.os.Handler;
import android.os.Message;

import com.unionpay.mobile.android.upwidget.UPScrollView;

public final class ScrollHandler extends Handler {

  public final UPScrollView scrollView;

  public ScrollHandler(UPScrollView view) {
    super();
    this.scrollView = view;
  }

  @Override
  public final void handleMessage(Message msg) {
    int i = scrollView.getScrollY();
    if (UPScrollView.c(this.scrollView) != i) {
      UPScrollView.a(this.scrollView, i);
      UPScrollView.b(this.scrollView).sendMessageDelayed(UPScrollView.b(this.scrollView).obtainMessage(), 5L);
    }
    // The offset reaches d's target on every message, including the final one once polling stops,
    // when both d and its get result are non-null.
    if (UPScrollView.d(this.scrollView) == null) return;
    if (UPScrollView.d(this.scrollView).get() == null) return;
    UPScrollView.d(this.scrollView).get().onScrollChanged(i);
  }
}
