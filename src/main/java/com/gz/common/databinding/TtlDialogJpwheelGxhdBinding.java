/*
 * Binds the views of the ttl_dialog_jpwheel_gxhd layout to typed final fields so callers reach
 * them without their own ID lookups. Callers either use inflate, which inflates the layout and
 * hands the root to bind, or call bind directly on a view already inflated from that layout. bind
 * looks up each required child by ID in a fixed order. It either builds the binding through the
 * private constructor or throws as soon as one view is absent. The resulting object holds view
 * references only and adds no state or behaviour of its own.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;
import com.views.NetWorkImageView;

public final class TtlDialogJpwheelGxhdBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root view to
   * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root both as rootView and as cl, so this is not
   * a separate child view.
   */
  public final ConstraintLayout cl;

  /**
   * flReward0 to flReward7, ivIcon0 to ivIcon7 and ivNum0 to ivNum7 form three sets of eight
   * fields with suffixes 0 to 7. No array is kept, so a caller that walks them by index has to map
   * each number to its field by hand.
   */
  public final FrameLayout flReward0;

  public final FrameLayout flReward1;

  public final FrameLayout flReward2;

  public final FrameLayout flReward3;

  public final FrameLayout flReward4;

  public final FrameLayout flReward5;

  public final FrameLayout flReward6;

  public final FrameLayout flReward7;

  /**
   * These fields use the project's NetWorkImageView type, so the layout must declare that class
   * for iv_icon0 to iv_icon7, or the typed assignment in bind throws ClassCastException.
   */
  public final NetWorkImageView ivIcon0;

  public final NetWorkImageView ivIcon1;

  public final NetWorkImageView ivIcon2;

  public final NetWorkImageView ivIcon3;

  public final NetWorkImageView ivIcon4;

  public final NetWorkImageView ivIcon5;

  public final NetWorkImageView ivIcon6;

  public final NetWorkImageView ivIcon7;

  /**
   * ivNum0 to ivNum7 are TextViews and bind assigns them as such, so the layout must declare text
   * views under iv_num0 to iv_num7.
   */
  public final TextView ivNum0;

  public final TextView ivNum1;

  public final TextView ivNum2;

  public final TextView ivNum3;

  public final TextView ivNum4;

  public final TextView ivNum5;

  public final TextView ivNum6;

  public final TextView ivNum7;

  public final ImageView ivPig;

  /**
   * There are only four ivStart fields, with suffixes 0 to 3, unlike the eight-member sets above.
   */
  public final ImageView ivStart0;

  public final ImageView ivStart1;

  public final ImageView ivStart2;

  public final ImageView ivStart3;

  /**
   * lyReward0, lyReward1, reward0 and reward1 are four separate LinearLayouts, each looked up
   * under its own distinct ID.
   */
  public final LinearLayout lyReward0;

  public final LinearLayout lyReward1;

  public final LinearLayout reward0;

  public final LinearLayout reward1;

  public final TextView tvName;

  public final TextView tvTishi;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it only stores
   * each reference. All 37 views arrive positionally, and many share a type, so swapping two
   * same-typed arguments here or in the call at the end of bind would still compile.
   */
  private TtlDialogJpwheelGxhdBinding(ConstraintLayout rootView, ConstraintLayout cl,
      FrameLayout flReward0, FrameLayout flReward1, FrameLayout flReward2,
      FrameLayout flReward3, FrameLayout flReward4, FrameLayout flReward5,
      FrameLayout flReward6, FrameLayout flReward7, NetWorkImageView ivIcon0,
      NetWorkImageView ivIcon1, NetWorkImageView ivIcon2, NetWorkImageView ivIcon3,
      NetWorkImageView ivIcon4, NetWorkImageView ivIcon5, NetWorkImageView ivIcon6,
      NetWorkImageView ivIcon7, TextView ivNum0, TextView ivNum1,
      TextView ivNum2, TextView ivNum3, TextView ivNum4, TextView ivNum5,
      TextView ivNum6, TextView ivNum7, ImageView ivPig, ImageView ivStart0,
      ImageView ivStart1, ImageView ivStart2, ImageView ivStart3,
      LinearLayout lyReward0, LinearLayout lyReward1, LinearLayout reward0,
      LinearLayout reward1, TextView tvName, TextView tvTishi) {
    this.rootView = rootView;
    this.cl = cl;
    this.flReward0 = flReward0;
    this.flReward1 = flReward1;
    this.flReward2 = flReward2;
    this.flReward3 = flReward3;
    this.flReward4 = flReward4;
    this.flReward5 = flReward5;
    this.flReward6 = flReward6;
    this.flReward7 = flReward7;
    this.ivIcon0 = ivIcon0;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.ivIcon7 = ivIcon7;
    this.ivNum0 = ivNum0;
    this.ivNum1 = ivNum1;
    this.ivNum2 = ivNum2;
    this.ivNum3 = ivNum3;
    this.ivNum4 = ivNum4;
    this.ivNum5 = ivNum5;
    this.ivNum6 = ivNum6;
    this.ivNum7 = ivNum7;
    this.ivPig = ivPig;
    this.ivStart0 = ivStart0;
    this.ivStart1 = ivStart1;
    this.ivStart2 = ivStart2;
    this.ivStart3 = ivStart3;
    this.lyReward0 = lyReward0;
    this.lyReward1 = lyReward1;
    this.reward0 = reward0;
    this.reward1 = reward1;
    this.tvName = tvName;
    this.tvTishi = tvTishi;
  }

  /**
   * Satisfies ViewBinding with a narrowed ConstraintLayout return type, so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until it is added
   * somewhere.
   */
  public static TtlDialogJpwheelGxhdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TtlDialogJpwheelGxhdBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can still build layout
    // params for the root from it. The actual attach is done below by hand.
    View root = inflater.inflate(R.layout.ttl_dialog_jpwheel_gxhd, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes only after the root
    // is already in the parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. Every view is required, so there is no nullable
   * field and no partial binding.
   */
  public static TtlDialogJpwheelGxhdBinding bind(View rootView) {
    // Looks up every required child view; on failure `id` holds the one that is missing.
    int id;
    // Each null check breaks out of this labeled block to the error path below. The only normal
    // exit is the return inside, so reaching the code after the block always means a lookup
    // failed.
    missingId: {
      // The root itself is cast here rather than searched for, since the lookups below search only
      // beneath it.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      // Checks run in ID name order and stop at the first miss. If iv_icon3 and tv_name were both
      // absent, id would hold R.id.iv_icon3 and only that one would be reported.
      id = R.id.fl_reward0;
      FrameLayout flReward0 = ViewBindings.findChildViewById(rootView, id);
      if (flReward0 == null) {
        break missingId;
      }

      id = R.id.fl_reward1;
      FrameLayout flReward1 = ViewBindings.findChildViewById(rootView, id);
      if (flReward1 == null) {
        break missingId;
      }

      id = R.id.fl_reward2;
      FrameLayout flReward2 = ViewBindings.findChildViewById(rootView, id);
      if (flReward2 == null) {
        break missingId;
      }

      id = R.id.fl_reward3;
      FrameLayout flReward3 = ViewBindings.findChildViewById(rootView, id);
      if (flReward3 == null) {
        break missingId;
      }

      id = R.id.fl_reward4;
      FrameLayout flReward4 = ViewBindings.findChildViewById(rootView, id);
      if (flReward4 == null) {
        break missingId;
      }

      id = R.id.fl_reward5;
      FrameLayout flReward5 = ViewBindings.findChildViewById(rootView, id);
      if (flReward5 == null) {
        break missingId;
      }

      id = R.id.fl_reward6;
      FrameLayout flReward6 = ViewBindings.findChildViewById(rootView, id);
      if (flReward6 == null) {
        break missingId;
      }

      id = R.id.fl_reward7;
      FrameLayout flReward7 = ViewBindings.findChildViewById(rootView, id);
      if (flReward7 == null) {
        break missingId;
      }

      id = R.id.iv_icon0;
      NetWorkImageView ivIcon0 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon0 == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      NetWorkImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      NetWorkImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      NetWorkImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_icon4;
      NetWorkImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_icon5;
      NetWorkImageView ivIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.iv_icon6;
      NetWorkImageView ivIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon6 == null) {
        break missingId;
      }

      id = R.id.iv_icon7;
      NetWorkImageView ivIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon7 == null) {
        break missingId;
      }

      id = R.id.iv_num0;
      TextView ivNum0 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum0 == null) {
        break missingId;
      }

      id = R.id.iv_num1;
      TextView ivNum1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum1 == null) {
        break missingId;
      }

      id = R.id.iv_num2;
      TextView ivNum2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum2 == null) {
        break missingId;
      }

      id = R.id.iv_num3;
      TextView ivNum3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum3 == null) {
        break missingId;
      }

      id = R.id.iv_num4;
      TextView ivNum4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum4 == null) {
        break missingId;
      }

      id = R.id.iv_num5;
      TextView ivNum5 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum5 == null) {
        break missingId;
      }

      id = R.id.iv_num6;
      TextView ivNum6 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum6 == null) {
        break missingId;
      }

      id = R.id.iv_num7;
      TextView ivNum7 = ViewBindings.findChildViewById(rootView, id);
      if (ivNum7 == null) {
        break missingId;
      }

      id = R.id.iv_pig;
      ImageView ivPig = ViewBindings.findChildViewById(rootView, id);
      if (ivPig == null) {
        break missingId;
      }

      id = R.id.iv_start0;
      ImageView ivStart0 = ViewBindings.findChildViewById(rootView, id);
      if (ivStart0 == null) {
        break missingId;
      }

      id = R.id.iv_start1;
      ImageView ivStart1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStart1 == null) {
        break missingId;
      }

      id = R.id.iv_start2;
      ImageView ivStart2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStart2 == null) {
        break missingId;
      }

      id = R.id.iv_start3;
      ImageView ivStart3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStart3 == null) {
        break missingId;
      }

      id = R.id.ly_reward0;
      LinearLayout lyReward0 = ViewBindings.findChildViewById(rootView, id);
      if (lyReward0 == null) {
        break missingId;
      }

      id = R.id.ly_reward1;
      LinearLayout lyReward1 = ViewBindings.findChildViewById(rootView, id);
      if (lyReward1 == null) {
        break missingId;
      }

      id = R.id.reward0;
      LinearLayout reward0 = ViewBindings.findChildViewById(rootView, id);
      if (reward0 == null) {
        break missingId;
      }

      id = R.id.reward1;
      LinearLayout reward1 = ViewBindings.findChildViewById(rootView, id);
      if (reward1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      TextView tvTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTishi == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, and the cl argument is the same object
      // cast earlier.
      return new TtlDialogJpwheelGxhdBinding((ConstraintLayout) rootView, cl, flReward0, flReward1,
          flReward2, flReward3, flReward4, flReward5, flReward6, flReward7, ivIcon0, ivIcon1,
          ivIcon2, ivIcon3, ivIcon4, ivIcon5, ivIcon6, ivIcon7, ivNum0, ivNum1, ivNum2, ivNum3,
          ivNum4, ivNum5, ivNum6, ivNum7, ivPig, ivStart0, ivStart1, ivStart2, ivStart3, lyReward0,
          lyReward1, reward0, reward1, tvName, tvTishi);
    }
    // getResourceName turns the numeric id into its package:type/entry resource name, so the
    // message names the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, with the resource name appended by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
