/*
 * After every global layout pass, queues a message 5 ms later on the scroll view's b handler, the
 * same handler that ScrollHandler re-posts to while the offset changes.
 */
package app.unionpay.handler;

import android.view.ViewTreeObserver;

import com.unionpay.mobile.android.upwidget.UPScrollView;

public final class ScrollLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  public final UPScrollView scrollView;

  public ScrollLayoutListener(UPScrollView view) {
    this.scrollView = view;
  }

  @Override
  public final void onGlobalLayout() {
    UPScrollView.b(this.scrollView).sendMessageDelayed(UPScrollView.b(scrollView).obtainMessage(), 5L);
  }
}
