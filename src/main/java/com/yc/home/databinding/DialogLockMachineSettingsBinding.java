/*
 * Binds the dialog_lock_machine_settings layout, whose root is a NestedScrollView, to twenty-five
 * typed fields. inflate creates the tree and calls bind. bind looks up each child by id in a fixed
 * order, stops at the first one it cannot find and reports it, and otherwise passes all of them to
 * the private constructor. The fields include three ConstraintLayouts (free, freedom, props), two
 * RecyclerViews, a ConstraintLayout Group and two StrokeTextViews. The binding only exposes them;
 * it sets no text, data or listeners on any of them.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.views.StrokeTextView;
import com.yc.home.R;

public final class DialogLockMachineSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView diamond;

  /**
   * free is a ConstraintLayout held as its own field. findChildViewById searches below the root at
   * any depth, so how views are nested does not change how each one is found.
   */
  @NonNull
  public final ConstraintLayout free;

  @NonNull
  public final TextView freeContent;

  @NonNull
  public final ImageView freeLockSelected;

  @NonNull
  public final TextView freeTitle;

  @NonNull
  public final ImageView freeUseProps;

  @NonNull
  public final ImageView freeUsePropsBg;

  /**
   * StrokeTextView comes from com.views. The cast in bind accepts that class or a subclass, and a
   * plain TextView under this id would throw ClassCastException.
   */
  @NonNull
  public final StrokeTextView freeUsePropsNum;

  @NonNull
  public final ImageView freeUsePropsNumBg;

  @NonNull
  public final ConstraintLayout freedom;

  /**
   * freedomGroup is a ConstraintLayout Group, a helper that sets visibility on the views it
   * references. It is found by id like every other view here.
   */
  @NonNull
  public final Group freedomGroup;

  @NonNull
  public final ImageView freedomTitleSelected;

  @NonNull
  public final TextView hintText;

  /**
   * Typed as plain View, so bind accepts any view class for this id without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView lockTime;

  @NonNull
  public final TextView lockTimeContent;

  @NonNull
  public final TextView lockTimeTitle;

  @NonNull
  public final ConstraintLayout props;

  @NonNull
  public final RecyclerView propsRecyclerView;

  @NonNull
  public final ImageView propsSelected;

  @NonNull
  public final TextView propsTitle;

  /**
   * Field names are camelCase forms of the resource ids. This one comes from rcl_freedom, and a
   * missing-view message would show the resource name, not the field name.
   */
  @NonNull
  public final RecyclerView rclFreedom;

  @NonNull
  public final StrokeTextView strokeTextView;

  @NonNull
  public final ImageView use;

  private DialogLockMachineSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView diamond, @NonNull ConstraintLayout free, @NonNull TextView freeContent,
      @NonNull ImageView freeLockSelected, @NonNull TextView freeTitle,
      @NonNull ImageView freeUseProps, @NonNull ImageView freeUsePropsBg,
      @NonNull StrokeTextView freeUsePropsNum, @NonNull ImageView freeUsePropsNumBg,
      @NonNull ConstraintLayout freedom, @NonNull Group freedomGroup,
      @NonNull ImageView freedomTitleSelected, @NonNull TextView hintText, @NonNull View line,
      @NonNull ImageView lock, @NonNull TextView lockTime, @NonNull TextView lockTimeContent,
      @NonNull TextView lockTimeTitle, @NonNull ConstraintLayout props,
      @NonNull RecyclerView propsRecyclerView, @NonNull ImageView propsSelected,
      @NonNull TextView propsTitle, @NonNull RecyclerView rclFreedom,
      @NonNull StrokeTextView strokeTextView, @NonNull ImageView use) {
    this.rootView = rootView;
    this.diamond = diamond;
    this.free = free;
    this.freeContent = freeContent;
    this.freeLockSelected = freeLockSelected;
    this.freeTitle = freeTitle;
    this.freeUseProps = freeUseProps;
    this.freeUsePropsBg = freeUsePropsBg;
    this.freeUsePropsNum = freeUsePropsNum;
    this.freeUsePropsNumBg = freeUsePropsNumBg;
    this.freedom = freedom;
    this.freedomGroup = freedomGroup;
    this.freedomTitleSelected = freedomTitleSelected;
    this.hintText = hintText;
    this.line = line;
    this.lock = lock;
    this.lockTime = lockTime;
    this.lockTimeContent = lockTimeContent;
    this.lockTimeTitle = lockTimeTitle;
    this.props = props;
    this.propsRecyclerView = propsRecyclerView;
    this.propsSelected = propsSelected;
    this.propsTitle = propsTitle;
    this.rclFreedom = rclFreedom;
    this.strokeTextView = strokeTextView;
    this.use = use;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLockMachineSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockMachineSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params. Attaching is always
    // false here and done by hand below, so bind receives the NestedScrollView root itself.
    View root = inflater.inflate(R.layout.dialog_lock_machine_settings, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockMachineSettingsBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.diamond;
      // Each lookup casts to the field's type. A view that exists under the id but has the wrong
      // class throws ClassCastException and never reaches the missing-view message.
      ImageView diamond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.free;
      ConstraintLayout free = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.freeContent;
      TextView freeContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeContent == null) {
        break missingId;
      }

      id = R.id.freeLockSelected;
      ImageView freeLockSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (freeLockSelected == null) {
        break missingId;
      }

      id = R.id.freeTitle;
      TextView freeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeTitle == null) {
        break missingId;
      }

      id = R.id.freeUseProps;
      ImageView freeUseProps = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (freeUseProps == null) {
        break missingId;
      }

      id = R.id.freeUsePropsBg;
      ImageView freeUsePropsBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (freeUsePropsBg == null) {
        break missingId;
      }

      id = R.id.freeUsePropsNum;
      StrokeTextView freeUsePropsNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (freeUsePropsNum == null) {
        break missingId;
      }

      id = R.id.freeUsePropsNumBg;
      ImageView freeUsePropsNumBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (freeUsePropsNumBg == null) {
        break missingId;
      }

      id = R.id.freedom;
      ConstraintLayout freedom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (freedom == null) {
        break missingId;
      }

      id = R.id.freedomGroup;
      Group freedomGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (freedomGroup == null) {
        break missingId;
      }

      id = R.id.freedomTitleSelected;
      ImageView freedomTitleSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (freedomTitleSelected == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here, matching the plain View field, so only a missing id can fail this step.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.lockTime;
      TextView lockTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lockTime == null) {
        break missingId;
      }

      id = R.id.lockTimeContent;
      TextView lockTimeContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lockTimeContent == null) {
        break missingId;
      }

      id = R.id.lockTimeTitle;
      TextView lockTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lockTimeTitle == null) {
        break missingId;
      }

      id = R.id.props;
      ConstraintLayout props = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (props == null) {
        break missingId;
      }

      id = R.id.propsRecyclerView;
      RecyclerView propsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (propsRecyclerView == null) {
        break missingId;
      }

      id = R.id.propsSelected;
      ImageView propsSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (propsSelected == null) {
        break missingId;
      }

      id = R.id.propsTitle;
      TextView propsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (propsTitle == null) {
        break missingId;
      }

      // The resource id is rcl_freedom, while the local variable and field use the camelCase name.
      id = R.id.rcl_freedom;
      RecyclerView rclFreedom = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rclFreedom == null) {
        break missingId;
      }

      id = R.id.strokeTextView;
      StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (strokeTextView == null) {
        break missingId;
      }

      id = R.id.use;
      ImageView use = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (use == null) {
        break missingId;
      }

      // All twenty-five lookups succeeded, so the constructor receives no null. The arguments must
      // follow the constructor's parameter order by hand. The compiler cannot catch a swap between
      // neighbours of the same type, such as the runs of TextViews lockTime, lockTimeContent and
      // lockTimeTitle.
      return new DialogLockMachineSettingsBinding((NestedScrollView) rootView, diamond, free,
          freeContent, freeLockSelected, freeTitle, freeUseProps, freeUsePropsBg, freeUsePropsNum,
          freeUsePropsNumBg, freedom, freedomGroup, freedomTitleSelected, hintText, line, lock,
          lockTime, lockTimeContent, lockTimeTitle, props, propsRecyclerView, propsSelected,
          propsTitle, rclFreedom, strokeTextView, use);
    }
    // id holds whichever lookup broke out. diamond is checked first and use last, so a layout
    // missing both reports diamond.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
