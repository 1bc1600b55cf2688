/*
 * Binds the views of the fragment_setting layout into one object whose public fields are typed and
 * never null. A caller either inflates the layout through one of the two inflate overloads, both
 * of which end in bind, or passes a root that is already inflated straight to bind. bind looks up
 * twenty-five child views by id in a fixed order and stops at the first one it cannot find, so any
 * binding it builds holds every view. The root is kept private and returned by getRoot.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.home.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a root of
   * any other class fails with ClassCastException and no binding is built.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. Each value comes from a
   * lookup that bind has already checked for null, so callers can use the fields without null
   * checks.
   */
  public final ImageView bg;

  public final ConstraintLayout cl;

  public final ConstraintLayout clHideVip;

  public final ConstraintLayout clQsn;

  public final ConstraintLayout clXieyi;

  public final ConstraintLayout clYinsi;

  public final ImageView icon2;

  public final ImageView icon3;

  public final ImageView icon4;

  public final ImageView icon6;

  public final ImageView icon7;

  public final ImageView iconHideVip;

  public final ImageView ivLogoutExit;

  public final ImageView ivSwitchBgmusic;

  public final ImageView ivSwitchHideVip;

  public final ImageView ivSwitchQsnkq;

  public final ImageView ivSwitchVoice;

  public final ImageView jt2;

  public final ImageView jt3;

  public final ImageView jt6;

  public final ImageView jt7;

  public final LinearLayout lin1;

  public final LinearLayout lin2;

  public final TextView logout;

  public final TextView version;

  /**
   * The constructor is private, so bind is the only way to create an instance. It takes the views
   * in field order and stores them with no further checks.
   */
  private FragmentSettingBinding(ConstraintLayout rootView, ImageView bg,
      ConstraintLayout cl, ConstraintLayout clHideVip,
      ConstraintLayout clQsn, ConstraintLayout clXieyi,
      ConstraintLayout clYinsi, ImageView icon2, ImageView icon3,
      ImageView icon4, ImageView icon6, ImageView icon7,
      ImageView iconHideVip, ImageView ivLogoutExit,
      ImageView ivSwitchBgmusic, ImageView ivSwitchHideVip,
      ImageView ivSwitchQsnkq, ImageView ivSwitchVoice, ImageView jt2,
      ImageView jt3, ImageView jt6, ImageView jt7,
      LinearLayout lin1, LinearLayout lin2, TextView logout,
      TextView version) {
    this.rootView = rootView;
    this.bg = bg;
    this.cl = cl;
    this.clHideVip = clHideVip;
    this.clQsn = clQsn;
    this.clXieyi = clXieyi;
    this.clYinsi = clYinsi;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.iconHideVip = iconHideVip;
    this.ivLogoutExit = ivLogoutExit;
    this.ivSwitchBgmusic = ivSwitchBgmusic;
    this.ivSwitchHideVip = ivSwitchHideVip;
    this.ivSwitchQsnkq = ivSwitchQsnkq;
    this.ivSwitchVoice = ivSwitchVoice;
    this.jt2 = jt2;
    this.jt3 = jt3;
    this.jt6 = jt6;
    this.jt7 = jt7;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.logout = logout;
    this.version = version;
  }

  /**
   * Returns the exact view that was passed to bind. Java's covariant return lets it be typed as
   * ConstraintLayout rather than the View the ViewBinding interface declares.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. Without a parent, LayoutInflater has no container from
   * which to build LayoutParams for the root, so the root's layout_ attributes are not applied
   * here.
   */
  public static FragmentSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the inflated root, not the parent, is returned.
    // The parent is still passed so its LayoutParams type is used. Attaching is done by hand
    // below, so attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the root has already joined
    // the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Resolves the required children beneath rootView one after another. It either builds the
   * binding or leaves the labeled block to throw for the first id that was not found. If both bg
   * and logout are absent, only bg is reported, because the checks stop there.
   */
  public static FragmentSettingBinding bind(View rootView) {
    // A missing view leaves the block with its id set, which names it in the exception.
    int id;
    missingId: {
      // Only this first lookup sets id before searching, so a failure breaks out with id already
      // holding R.id.bg. Each later step sets id only after its lookup returns null.
      id = R.id.bg;
      // If a view with this id exists but has another class, the cast throws ClassCastException
      // instead of the missing-view NullPointerException. The same holds for every cast lookup
      // below.
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl);
      if (cl == null) {
        id = R.id.cl;
        break missingId;
      }

      ConstraintLayout clHideVip = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_hide_vip);
      if (clHideVip == null) {
        id = R.id.cl_hide_vip;
        break missingId;
      }

      ConstraintLayout clQsn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_qsn);
      if (clQsn == null) {
        id = R.id.cl_qsn;
        break missingId;
      }

      ConstraintLayout clXieyi = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_xieyi);
      if (clXieyi == null) {
        id = R.id.cl_xieyi;
        break missingId;
      }

      ConstraintLayout clYinsi = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_yinsi);
      if (clYinsi == null) {
        id = R.id.cl_yinsi;
        break missingId;
      }

      ImageView icon2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon2);
      if (icon2 == null) {
        id = R.id.icon2;
        break missingId;
      }

      ImageView icon3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon3);
      if (icon3 == null) {
        id = R.id.icon3;
        break missingId;
      }

      ImageView icon4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon4);
      if (icon4 == null) {
        id = R.id.icon4;
        break missingId;
      }

      ImageView icon6 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon6);
      if (icon6 == null) {
        id = R.id.icon6;
        break missingId;
      }

      ImageView icon7 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon7);
      if (icon7 == null) {
        id = R.id.icon7;
        break missingId;
      }

      ImageView iconHideVip = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon_hide_vip);
      if (iconHideVip == null) {
        id = R.id.icon_hide_vip;
        break missingId;
      }

      ImageView ivLogoutExit = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logout_exit);
      if (ivLogoutExit == null) {
        id = R.id.iv_logout_exit;
        break missingId;
      }

      ImageView ivSwitchBgmusic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_switch_bgmusic);
      if (ivSwitchBgmusic == null) {
        id = R.id.iv_switch_bgmusic;
        break missingId;
      }

      ImageView ivSwitchHideVip = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_switch_hide_vip);
      if (ivSwitchHideVip == null) {
        id = R.id.iv_switch_hide_vip;
        break missingId;
      }

      ImageView ivSwitchQsnkq = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_switch_qsnkq);
      if (ivSwitchQsnkq == null) {
        id = R.id.iv_switch_qsnkq;
        break missingId;
      }

      ImageView ivSwitchVoice = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_switch_voice);
      if (ivSwitchVoice == null) {
        id = R.id.iv_switch_voice;
        break missingId;
      }

      ImageView jt2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.jt2);
      if (jt2 == null) {
        id = R.id.jt2;
        break missingId;
      }

      ImageView jt3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.jt3);
      if (jt3 == null) {
        id = R.id.jt3;
        break missingId;
      }

      ImageView jt6 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.jt6);
      if (jt6 == null) {
        id = R.id.jt6;
        break missingId;
      }

      ImageView jt7 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.jt7);
      if (jt7 == null) {
        id = R.id.jt7;
        break missingId;
      }

      LinearLayout lin1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lin1);
      if (lin1 == null) {
        id = R.id.lin1;
        break missingId;
      }

      LinearLayout lin2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lin2);
      if (lin2 == null) {
        id = R.id.lin2;
        break missingId;
      }

      TextView logout = (TextView) ViewBindings.findChildViewById(rootView, R.id.logout);
      if (logout == null) {
        id = R.id.logout;
        break missingId;
      }

      TextView version = (TextView) ViewBindings.findChildViewById(rootView, R.id.version);
      if (version == null) {
        id = R.id.version;
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded. This root cast is what ties the
      // binding to a ConstraintLayout root.
      return new FragmentSettingBinding((ConstraintLayout) rootView, bg, cl, clHideVip, clQsn,
          clXieyi, clYinsi, icon2, icon3, icon4, icon6, icon7, iconHideVip, ivLogoutExit,
          ivSwitchBgmusic, ivSwitchHideVip, ivSwitchQsnkq, ivSwitchVoice, jt2, jt3, jt6, jt7, lin1,
          lin2, logout, version);
    }
    // Runs only after a break, with id naming the first missing view. getResourceName resolves the
    // id through the root's resources, and an id those resources do not know would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix to the full package:type/entry resource name. For
    // example, when cl is the first absent view, the message ends in :id/cl.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
