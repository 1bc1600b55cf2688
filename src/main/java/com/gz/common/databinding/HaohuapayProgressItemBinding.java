/*
 * Connects Java code to the views of the haohuapay_progress_item layout. The inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up each required
 * child by id and stops at the first one it cannot find; otherwise it stores every view in a
 * public final field of a new instance. Callers then reach the views through those fields and the
 * whole tree through getRoot.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.gz.common.R;

/**
 * The constructor is private, so instances come only from inflate or bind. Each field is assigned
 * once there and never changes.
 */
public final class HaohuapayProgressItemBinding implements ViewBinding {
  /**
   * Holds the layout root, which is the same object that bind also stores in the ly field.
   */
  private final ConstraintLayout rootView;

  public final ImageView bg;

  public final Guideline centerGuide;

  public final TextView day;

  public final View exp;

  public final View exp2;

  public final View expBg;

  public final View expBg2;

  public final ImageView hd;

  public final ImageView icon;

  public final ImageView light;

  /**
   * Filled without an id lookup: bind casts the root itself into this field, so this one can never
   * be reported missing.
   */
  public final ConstraintLayout ly;

  public final TextView num;

  public final Space thumb;

  public final ImageView ylq;

  public final ImageView ylqbg;

  private HaohuapayProgressItemBinding(ConstraintLayout rootView, ImageView bg,
      Guideline centerGuide, TextView day, View exp, View exp2,
      View expBg, View expBg2, ImageView hd, ImageView icon,
      ImageView light, ConstraintLayout ly, TextView num,
      Space thumb, ImageView ylq, ImageView ylqbg) {
    this.rootView = rootView;
    this.bg = bg;
    this.centerGuide = centerGuide;
    this.day = day;
    this.exp = exp;
    this.exp2 = exp2;
    this.expBg = expBg;
    this.expBg2 = expBg2;
    this.hd = hd;
    this.icon = icon;
    this.light = light;
    this.ly = ly;
    this.num = num;
    this.thumb = thumb;
    this.ylq = ylq;
    this.ylqbg = ylqbg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so root layout attributes that need a parent to
   * build layout params are not applied.
   */
  public static HaohuapayProgressItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HaohuapayProgressItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, which is what bind
    // expects. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.haohuapay_progress_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup below must succeed before an instance is built. If rootView is not a
   * ConstraintLayout, the casts further down throw ClassCastException.
   */
  public static HaohuapayProgressItemBinding bind(View rootView) {
    // After each step this holds the id most recently looked up, so after a break it names the
    // view that was not found.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw. The local
    // String missingId below only shares this label's name.
    missingId: {
      // Lookups run in field order. For example, if bg and centerGuide are found but day is not,
      // the block breaks with id equal to R.id.day.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.centerGuide;
      Guideline centerGuide = ViewBindings.findChildViewById(rootView, id);
      if (centerGuide == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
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

      id = R.id.hd;
      ImageView hd = ViewBindings.findChildViewById(rootView, id);
      if (hd == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.light;
      ImageView light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      // ly is the root cast, with no lookup and no null check.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.thumb;
      Space thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.ylq;
      ImageView ylq = ViewBindings.findChildViewById(rootView, id);
      if (ylq == null) {
        break missingId;
      }

      id = R.id.ylqbg;
      ImageView ylqbg = ViewBindings.findChildViewById(rootView, id);
      if (ylqbg == null) {
        break missingId;
      }

      // Reached only when all fourteen id lookups returned non-null views.
      return new HaohuapayProgressItemBinding((ConstraintLayout) rootView, bg, centerGuide, day,
          exp, exp2, expBg, expBg2, hd, icon, light, ly, num, thumb, ylq, ylqbg);
    }
    // getResourceName returns the package:type/entry form, so the day example above gives a name
    // ending in ":id/day".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
