package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Drag and settle logic for a side sheet that is anchored to the right edge of its parent.
 */
public final class SideSheetDragCallback extends ViewDragCallback {

  /**
   * Settle and offset math all read from this behavior, so it must be the one the sheet view is
   * attached to.
   */
  public final SideSheetBehavior sheet;

  public SideSheetDragCallback(SideSheetBehavior behavior) {
    sheet = behavior;
  }

  @Override
  public int getMarginRight(ViewGroup.MarginLayoutParams lp){
    return lp.rightMargin;
  }

  @Override
  public float calculateSlideOffset(int left) {
    float hidden = getHiddenOffset();

    return (hidden - (float) left) / ((float) (hidden - getExpandedOffset()));
  }

  @Override
  public int getTargetState(View child, float xvel, float yvel) {
    // 3 = expanded, 5 = hidden
    if (xvel < 0) {
      return 3;
    } else {
      if (shouldHideOnDrag(child, xvel)) {
        if (!isFlingingOut(xvel, yvel) && !isPastHalfway(child)) {
          return 3;
        } else {
          return 5;
        }

      } else {
        // Outside the hide check, any nonzero fling still hides the sheet.
        if (xvel != 0.0F && VelocityUtils.isFling(xvel, yvel)) {
          return 5;
        }

        int currentLeft = child.getLeft(),
            expandedDist = Math.abs(currentLeft - getExpandedOffset()),
            hiddenDist = Math.abs(currentLeft - getHiddenOffset());

        // Without a fling, the sheet snaps to the nearer offset. A tie goes to hidden.
        if (expandedDist < hiddenDist) {
          return 3;
        } else {
          return 5;
        }
      }
    }
  }

  @Override
  public int getExpandedOffset() {
    // Offset is hidden minus W() minus c0(), clamped at 0. For example, 1080 - 300 - 16 = 764.
    final int contentLeftMargin = sheet.c0();
    final int hiddenOffset = getHiddenOffset();
    final int hiddenVisibleWidth = sheet.W(),
        computedExpandedOffset = hiddenOffset - hiddenVisibleWidth - contentLeftMargin;

    return Math.max(0, computedExpandedOffset);
  }

  @Override
  public int getHiddenOffset() {
    return sheet.e0();
  }

  @Override
  public int getViewOffset(View child) {
    final int contentLeftMargin = sheet.c0();

    return child.getLeft() - contentLeftMargin;// 调整位置
  }

  @Override
  public int getMinimumOffset() {
    return 0;
  }

  @Override
  public boolean settleViewAt(View child, int state, boolean shouldTunnel) {
    final int nextSheetState = sheet.d0(state);
    final v3.c_2 viewDragHelper = sheet.g0();
    boolean isSettleViewAtFinal = false;
    // Without a drag helper nothing is settled and false is returned.
    if (viewDragHelper != null) {
      isSettleViewAtFinal = shouldTunnel
          ? viewDragHelper.P(nextSheetState, child.getTop())
          : viewDragHelper.R(child, nextSheetState, child.getTop());
    }

    return isSettleViewAtFinal;
  }

  @Override
  public void updateMargins(ViewGroup.MarginLayoutParams lp, int width, int height){
    final int currLeft = sheet.e0();

    // The right margin is set only when width fits within e0(). For example, 1080 - 1000 = 80.
    // Otherwise the existing margin is kept.
    if (width <= currLeft) {
      lp.rightMargin = currLeft - width;
    }
  }

  public final boolean isPastHalfway(View child) {
    // The threshold is the midpoint between the offsets, e.g. (1080 + 764) / 2 = 922.
    return child.getLeft() > (getHiddenOffset() + getExpandedOffset()) / 2;
  }

  public final boolean isFlingingOut(float xvel, float yvel) {
    return VelocityUtils.isFling(xvel, yvel)
        && yvel > sheet.f0();
  }

  /**
   * Checks whether the sheet should be hidden after a drag.
   *
   * @param child View to check details on
   * @param velX Current velocity of the x component of the pointer id
   */
  public boolean shouldHideOnDrag(View child, float velX) {
    float offsetModifier = sheet.b0();
    final float hideFriction = sheet.a0();

    // The child's right edge, projected by the velocity and the hide friction, is compared
    // against the hide threshold.
    return (float) Math.abs((float) child.getRight() + velX * (float) hideFriction) > offsetModifier;
  }

}
