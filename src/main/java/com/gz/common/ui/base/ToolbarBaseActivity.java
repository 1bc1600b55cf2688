/*
 * Base activity with a shared title bar. It adds the subclass's fragment from getFragment to
 * fl_container and finds the back, title and right-side views. The back button finishes the
 * activity. The title setters do nothing when the layout lacks the matching view.
 */
package com.gz.common.ui.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gz.common.R;

/**
 * 统一的标题栏布局
 */
public abstract class ToolbarBaseActivity extends BaseActivity {

  protected ImageView backIv;

  protected TextView titleTv;


  protected TextView titleRightTv;
  protected ImageView toolbarRightIv;

  /**
   * Holds the fragment from getFragment, so subclasses can reach it after initView.
   */
  protected BaseFragment mFragment;

  @Override
  public void initView() {

    mFragment = getFragment();
    addFragment(R.id.fl_container, mFragment);
    // Removes any touch listener from the optional fl view.
    if (findViewById(R.id.fl) != null) {
      findViewById(R.id.fl).setOnTouchListener(null);
    }
    backIv = findViewById(R.id.back_page);
    titleTv = findViewById(R.id.tv_title);

    titleRightTv = findViewById(R.id.tv_toolbar_right);
    toolbarRightIv = findViewById(R.id.iv_toolbar_right);
  }

  @Override public void initListener() {
    // The back button listener is set only when the layout has a back_page view.
    if (backIv != null)
      backIv.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          finish();
        }
      });
  }

  public void setTitle(String title) {
    if (titleTv != null)
      titleTv.setText(title);
  }


  public void setRightTitle(String rightTitle) {
    if (titleRightTv != null)
      titleRightTv.setText(rightTitle);
  }

  /**
   * Called once from initView; the result is added to fl_container.
   */
  public abstract BaseFragment getFragment();
}
