/*
 * Wraps one inflated layout tree whose root is a LinearLayout and exposes 46 of its descendant
 * views as final public fields, so callers reach them without repeated lookups. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or hand an
 * already inflated root straight to bind. bind looks up every required view by resource id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. A binding
 * object is therefore only ever built once all 46 lookups have returned a view. The private
 * constructor only stores references, so all lookup and checking lives in bind, and the object
 * keeps no other state.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.NetWorkImageView;

/**
 * Instances can only be obtained through the static inflate and bind methods, because the
 * constructor is private; each instance is tied to exactly one root view for its whole life.
 */
public final class TtlAdapterEvviZaWsy4pBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; its type is fixed to LinearLayout by the cast in
   * bind, so a layout whose root is any other view type fails there with a ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * The eight ImageView fields di0 through di7 are filled from the ids of the same names; like
   * every field here, each is final and set once by the constructor.
   */
  public final ImageView di0;

  public final ImageView di1;

  public final ImageView di2;

  public final ImageView di3;

  public final ImageView di4;

  public final ImageView di5;

  public final ImageView di6;

  public final ImageView di7;

  /**
   * Note the name mismatch: this field is bound from R.id.game_machine_level, not from an id named
   * after the field, so searching the layout for the field name will not find it.
   */
  public final LinearLayout evviZaLevel;

  public final ImageView ivBg;

  public final ImageView ivClose;

  public final TextView level;

  /**
   * Eight NetWorkImageView fields, suffixed 0 to 7, each looked up by the id with the identical
   * name.
   */
  public final NetWorkImageView netWorkFrameView0;

  public final NetWorkImageView netWorkFrameView1;

  public final NetWorkImageView netWorkFrameView2;

  public final NetWorkImageView netWorkFrameView3;

  public final NetWorkImageView netWorkFrameView4;

  public final NetWorkImageView netWorkFrameView5;

  public final NetWorkImageView netWorkFrameView6;

  public final NetWorkImageView netWorkFrameView7;

  /**
   * A second group of eight NetWorkImageView fields with the same 0 to 7 suffixes, looked up
   * separately from the netWorkFrameView group.
   */
  public final NetWorkImageView netWorkImageView0;

  public final NetWorkImageView netWorkImageView1;

  public final NetWorkImageView netWorkImageView2;

  public final NetWorkImageView netWorkImageView3;

  public final NetWorkImageView netWorkImageView4;

  public final NetWorkImageView netWorkImageView5;

  public final NetWorkImageView netWorkImageView6;

  public final NetWorkImageView netWorkImageView7;

  /**
   * Bound from R.id.table_layout even though its type is FrameLayout; the field name follows the
   * id, not the view class.
   */
  public final FrameLayout tableLayout;

  /**
   * Eight TextView fields, suffixed 0 to 7, matching their ids one for one.
   */
  public final TextView textView0;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView tvName;

  /**
   * Eight ConstraintLayout fields, user0 through user7, each bound from the id of the same name.
   */
  public final ConstraintLayout user0;

  public final ConstraintLayout user1;

  public final ConstraintLayout user2;

  public final ConstraintLayout user3;

  public final ConstraintLayout user4;

  public final ConstraintLayout user5;

  public final ConstraintLayout user6;

  public final ConstraintLayout user7;

  /**
   * Only bind calls this, and only after every argument has passed its null check; the argument
   * order must match the call in bind exactly, because many parameters share a type and a swap
   * would compile yet bind the wrong view.
   */
  private TtlAdapterEvviZaWsy4pBinding(LinearLayout rootView, ImageView di0, ImageView di1,
      ImageView di2, ImageView di3, ImageView di4, ImageView di5, ImageView di6, ImageView di7,
      LinearLayout evviZaLevel, ImageView ivBg, ImageView ivClose, TextView level,
      NetWorkImageView netWorkFrameView0, NetWorkImageView netWorkFrameView1,
      NetWorkImageView netWorkFrameView2, NetWorkImageView netWorkFrameView3,
      NetWorkImageView netWorkFrameView4, NetWorkImageView netWorkFrameView5,
      NetWorkImageView netWorkFrameView6, NetWorkImageView netWorkFrameView7,
      NetWorkImageView netWorkImageView0, NetWorkImageView netWorkImageView1,
      NetWorkImageView netWorkImageView2, NetWorkImageView netWorkImageView3,
      NetWorkImageView netWorkImageView4, NetWorkImageView netWorkImageView5,
      NetWorkImageView netWorkImageView6, NetWorkImageView netWorkImageView7,
      FrameLayout tableLayout, TextView textView0, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5, TextView textView6,
      TextView textView7, TextView tvName, ConstraintLayout user0, ConstraintLayout user1,
      ConstraintLayout user2, ConstraintLayout user3, ConstraintLayout user4,
      ConstraintLayout user5, ConstraintLayout user6, ConstraintLayout user7) {
    // Plain reference assignments with no copying or checking, so the fields point at the live
    // views inside the inflated tree.
    this.rootView = rootView;
    this.di0 = di0;
    this.di1 = di1;
    this.di2 = di2;
    this.di3 = di3;
    this.di4 = di4;
    this.di5 = di5;
    this.di6 = di6;
    this.di7 = di7;
    this.evviZaLevel = evviZaLevel;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.level = level;
    this.netWorkFrameView0 = netWorkFrameView0;
    this.netWorkFrameView1 = netWorkFrameView1;
    this.netWorkFrameView2 = netWorkFrameView2;
    this.netWorkFrameView3 = netWorkFrameView3;
    this.netWorkFrameView4 = netWorkFrameView4;
    this.netWorkFrameView5 = netWorkFrameView5;
    this.netWorkFrameView6 = netWorkFrameView6;
    this.netWorkFrameView7 = netWorkFrameView7;
    this.netWorkImageView0 = netWorkImageView0;
    this.netWorkImageView1 = netWorkImageView1;
    this.netWorkImageView2 = netWorkImageView2;
    this.netWorkImageView3 = netWorkImageView3;
    this.netWorkImageView4 = netWorkImageView4;
    this.netWorkImageView5 = netWorkImageView5;
    this.netWorkImageView6 = netWorkImageView6;
    this.netWorkImageView7 = netWorkImageView7;
    this.tableLayout = tableLayout;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvName = tvName;
    this.user0 = user0;
    this.user1 = user1;
    this.user2 = user2;
    this.user3 = user3;
    this.user4 = user4;
    this.user5 = user5;
    this.user6 = user6;
    this.user7 = user7;
  }

  /**
   * Returns the same LinearLayout passed to bind, which is the top of the inflated tree that a
   * caller attaches to a window or a parent.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root has no parent and its layout
   * parameters are not resolved against one until a caller adds it somewhere.
   */
  public static TtlAdapterEvviZaWsy4pBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is then used
   * directly for addView; parent may be null when attachToParent is false.
   */
  public static TtlAdapterEvviZaWsy4pBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, so that the
    // returned view is the layout's own root rather than the parent; a non-null parent still lets
    // LayoutInflater build layout parameters for the root from that parent.
    View root = inflater.inflate(R.layout.ttl_adapter_game_machine_wsy4p, parent, false);
    // Attaching is done here by hand, after inflation, to keep root pointing at the inflated
    // LinearLayout that bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads share the same lookup and failure path by delegating here, so a
    // layout missing a view fails identically whether inflated or bound directly.
    return bind(root);
  }

  /**
   * Lookups run top to bottom inside a labelled block; any null result breaks out of the block,
   * skipping the constructor call and reaching the exception at the end.
   */
  public static TtlAdapterEvviZaWsy4pBinding bind(View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the lookup that
    // failed.
    int id;
    missingId: {
      // Each step assigns id before looking the view up; without that order the error message
      // would name the previous, successfully found id instead of the missing one.
      id = R.id.di0;
      ImageView di0 = ViewBindings.findChildViewById(rootView, id);
      if (di0 == null) {
        break missingId;
      }

      id = R.id.di1;
      ImageView di1 = ViewBindings.findChildViewById(rootView, id);
      if (di1 == null) {
        break missingId;
      }

      id = R.id.di2;
      ImageView di2 = ViewBindings.findChildViewById(rootView, id);
      if (di2 == null) {
        break missingId;
      }

      id = R.id.di3;
      ImageView di3 = ViewBindings.findChildViewById(rootView, id);
      if (di3 == null) {
        break missingId;
      }

      id = R.id.di4;
      ImageView di4 = ViewBindings.findChildViewById(rootView, id);
      if (di4 == null) {
        break missingId;
      }

      id = R.id.di5;
      ImageView di5 = ViewBindings.findChildViewById(rootView, id);
      if (di5 == null) {
        break missingId;
      }

      id = R.id.di6;
      ImageView di6 = ViewBindings.findChildViewById(rootView, id);
      if (di6 == null) {
        break missingId;
      }

      id = R.id.di7;
      ImageView di7 = ViewBindings.findChildViewById(rootView, id);
      if (di7 == null) {
        break missingId;
      }

      // The lookup id here, game_machine_level, is stored into the evviZaLevel field.
      id = R.id.game_machine_level;
      LinearLayout evviZaLevel = ViewBindings.findChildViewById(rootView, id);
      if (evviZaLevel == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView0;
      NetWorkImageView netWorkFrameView0 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView0 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView1;
      NetWorkImageView netWorkFrameView1 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView1 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView2;
      NetWorkImageView netWorkFrameView2 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView2 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView3;
      NetWorkImageView netWorkFrameView3 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView3 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView4;
      NetWorkImageView netWorkFrameView4 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView4 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView5;
      NetWorkImageView netWorkFrameView5 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView5 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView6;
      NetWorkImageView netWorkFrameView6 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView6 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView7;
      NetWorkImageView netWorkFrameView7 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView7 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView0;
      NetWorkImageView netWorkImageView0 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView0 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView1;
      NetWorkImageView netWorkImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView1 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView2;
      NetWorkImageView netWorkImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView2 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView3;
      NetWorkImageView netWorkImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView3 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView4;
      NetWorkImageView netWorkImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView4 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView5;
      NetWorkImageView netWorkImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView5 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView6;
      NetWorkImageView netWorkImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView6 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView7;
      NetWorkImageView netWorkImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView7 == null) {
        break missingId;
      }

      // The lookup uses the snake_case id table_layout, while the local variable and field use
      // camelCase.
      id = R.id.table_layout;
      FrameLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The lookup uses the snake_case id tv_name for the tvName field.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user0;
      ConstraintLayout user0 = ViewBindings.findChildViewById(rootView, id);
      if (user0 == null) {
        break missingId;
      }

      id = R.id.user1;
      ConstraintLayout user1 = ViewBindings.findChildViewById(rootView, id);
      if (user1 == null) {
        break missingId;
      }

      id = R.id.user2;
      ConstraintLayout user2 = ViewBindings.findChildViewById(rootView, id);
      if (user2 == null) {
        break missingId;
      }

      id = R.id.user3;
      ConstraintLayout user3 = ViewBindings.findChildViewById(rootView, id);
      if (user3 == null) {
        break missingId;
      }

      id = R.id.user4;
      ConstraintLayout user4 = ViewBindings.findChildViewById(rootView, id);
      if (user4 == null) {
        break missingId;
      }

      id = R.id.user5;
      ConstraintLayout user5 = ViewBindings.findChildViewById(rootView, id);
      if (user5 == null) {
        break missingId;
      }

      id = R.id.user6;
      ConstraintLayout user6 = ViewBindings.findChildViewById(rootView, id);
      if (user6 == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means all 46 ids resolved to views under rootView.
      id = R.id.user7;
      ConstraintLayout user7 = ViewBindings.findChildViewById(rootView, id);
      if (user7 == null) {
        break missingId;
      }

      // The unchecked cast makes the root's type a second requirement next to the 46 ids: if the
      // root is not a LinearLayout, this line throws ClassCastException rather than the missing-id
      // exception.
      return new TtlAdapterEvviZaWsy4pBinding((LinearLayout) rootView, di0, di1, di2, di3, di4,
          di5, di6, di7, evviZaLevel, ivBg, ivClose, level, netWorkFrameView0,
          netWorkFrameView1, netWorkFrameView2, netWorkFrameView3, netWorkFrameView4,
          netWorkFrameView5, netWorkFrameView6, netWorkFrameView7, netWorkImageView0,
          netWorkImageView1, netWorkImageView2, netWorkImageView3, netWorkImageView4,
          netWorkImageView5, netWorkImageView6, netWorkImageView7, tableLayout, textView0,
          textView1, textView2, textView3, textView4, textView5, textView6, textView7, tvName,
          user0, user1, user2, user3, user4, user5, user6, user7);
    }
    // Turns the numeric id into its full resource name, so the message names the view; for
    // example, a layout without textView3 fails with the name of textView3 after textView0 to
    // textView2 were found.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the block exits on the first null; a layout
    // missing several views needs repeated runs to surface each one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
