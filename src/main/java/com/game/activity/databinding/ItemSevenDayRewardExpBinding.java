/*
 * Binds one experience reward item, a ConstraintLayout root, to fourteen children: text views,
 * images, a RoundImageView, a StrokeTextView, a Group and five views typed only as View. Callers
 * inflate through either overload or wrap an existing root with bind. bind resolves the children
 * once in declaration order, from award to thumbBg, and throws NullPointerException naming the
 * first absent ID, so every field of an instance is set. Unlike the item reward binding, no nested
 * binding is built here.
 */
package com.game.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.game.activity.R;
import com.view.RoundImageView;
import com.views.StrokeTextView;

public final class ItemSevenDayRewardExpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView award;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView bgBright;

  /**
   * Typed as plain View, as are exp2, expBg, expBg2 and mask, so any view class in the layout
   * satisfies the lookup, and type-specific calls need a cast.
   */
  @NonNull
  public final View exp;

  @NonNull
  public final View exp2;

  @NonNull
  public final View expBg;

  @NonNull
  public final View expBg2;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View mask;

  /**
   * The visibility set on this Group is applied to each view it references, which lets several
   * views be toggled as one.
   */
  @NonNull
  public final Group maskGroup;

  @NonNull
  public final ImageView maskIcon;

  @NonNull
  public final StrokeTextView strokeText;

  @NonNull
  public final RoundImageView thumb;

  @NonNull
  public final ImageView thumbBg;

  /**
   * Private; bind is its only caller and passes the children in field order.
   */
  private ItemSevenDayRewardExpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView award,
      @NonNull ImageView bg, @NonNull ImageView bgBright, @NonNull View exp, @NonNull View exp2,
      @NonNull View expBg, @NonNull View expBg2, @NonNull ImageView icon, @NonNull View mask,
      @NonNull Group maskGroup, @NonNull ImageView maskIcon, @NonNull StrokeTextView strokeText,
      @NonNull RoundImageView thumb, @NonNull ImageView thumbBg) {
    this.rootView = rootView;
    this.award = award;
    this.bg = bg;
    this.bgBright = bgBright;
    this.exp = exp;
    this.exp2 = exp2;
    this.expBg = expBg;
    this.expBg2 = expBg2;
    this.icon = icon;
    this.mask = mask;
    this.maskGroup = maskGroup;
    this.maskIcon = maskIcon;
    this.strokeText = strokeText;
    this.thumb = thumb;
    this.thumbBg = thumbBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSevenDayRewardExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null because addView is called on it; with
   * false, the parent only supplies layout params to the inflated root.
   */
  @NonNull
  public static ItemSevenDayRewardExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seven_day_reward_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSevenDayRewardExpBinding bind(@NonNull View rootView) {
    // The first missing required child ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.award;
      TextView award = ViewBindings.findChildViewById(rootView, id);
      if (award == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bgBright;
      ImageView bgBright = ViewBindings.findChildViewById(rootView, id);
      if (bgBright == null) {
        break missingId;
      }

      id = R.id.exp;
      View exp = ViewBindings.findChildViewById(rootView, id);
      if (exp == null) {
        break missingId;
      }

      id = R.id.exp2;
      View exp2 = ViewBindings.findChildViewById(rootView, id);
      if (exp2 == null) {
        break missingId;
      }

      id = R.id.expBg;
      View expBg = ViewBindings.findChildViewById(rootView, id);
      if (expBg == null) {
        break missingId;
      }

      id = R.id.expBg2;
      View expBg2 = ViewBindings.findChildViewById(rootView, id);
      if (expBg2 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.maskGroup;
      Group maskGroup = ViewBindings.findChildViewById(rootView, id);
      if (maskGroup == null) {
        break missingId;
      }

      id = R.id.maskIcon;
      ImageView maskIcon = ViewBindings.findChildViewById(rootView, id);
      if (maskIcon == null) {
        break missingId;
      }

      id = R.id.strokeText;
      StrokeTextView strokeText = ViewBindings.findChildViewById(rootView, id);
      if (strokeText == null) {
        break missingId;
      }

      // findChildViewById returns its result through a generic cast, so a view of another class
      // under this ID throws ClassCastException at this assignment rather than yielding null.
      id = R.id.thumb;
      RoundImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbBg;
      ImageView thumbBg = ViewBindings.findChildViewById(rootView, id);
      if (thumbBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout.
      return new ItemSevenDayRewardExpBinding((ConstraintLayout) rootView, award, bg, bgBright, exp,
          exp2, expBg, expBg2, icon, mask, maskGroup, maskIcon, strokeText, thumb, thumbBg);
    }
    // Example: if award, bg and bgBright are found but exp is not, id holds R.id.exp and the
    // message ends with the entry name exp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
