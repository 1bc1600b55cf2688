/*
 * Wraps an inflated settings-dialog view tree in an object whose final fields hold typed
 * references to its 21 required child views, so callers reach each view without repeated lookups.
 * Either inflate overload inflates R.layout.dialog_setting, may add the result to a parent, and
 * passes the root to bind. bind resolves every id in a fixed order and then calls the private
 * constructor. bind also works alone on a tree inflated elsewhere. Any absent id aborts binding
 * with a NullPointerException naming that id, so a returned instance never holds a null field.
 */
package com.yc.home.databinding;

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

import com.yc.home.R;

public final class DialogSettingBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; it is not looked up by id itself and is what
   * getRoot hands back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView hideVipIv;

  @NonNull
  public final TextView hideVipTitle;

  @NonNull
  public final ImageView iconHideVip;

  @NonNull
  public final ImageView ivLogoutExit;

  @NonNull
  public final TextView logout;

  @NonNull
  public final ImageView logoutIcon;

  @NonNull
  public final TextView logoutTitle;

  @NonNull
  public final ImageView musicIcon;

  @NonNull
  public final ImageView musicIv;

  @NonNull
  public final TextView musicTitle;

  @NonNull
  public final ImageView privacyPolicy;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references
   * in the layout, so changing this one field affects those views together.
   */
  @NonNull
  public final Group privacyPolicyGroup;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final ImageView soundEffectIcon;

  @NonNull
  public final ImageView soundEffectIv;

  @NonNull
  public final TextView soundEffectTitle;

  @NonNull
  public final ImageView userAgreement;

  /**
   * Works like privacyPolicyGroup: a visibility change here reaches all views this Group
   * references.
   */
  @NonNull
  public final Group userAgreementGroup;

  @NonNull
  public final TextView userAgreementText;

  @NonNull
  public final TextView version;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; each
   * field is assigned once here and never changes.
   */
  private DialogSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView hideVipIv,
      @NonNull TextView hideVipTitle, @NonNull ImageView iconHideVip,
      @NonNull ImageView ivLogoutExit, @NonNull TextView logout, @NonNull ImageView logoutIcon,
      @NonNull TextView logoutTitle, @NonNull ImageView musicIcon, @NonNull ImageView musicIv,
      @NonNull TextView musicTitle, @NonNull ImageView privacyPolicy,
      @NonNull Group privacyPolicyGroup, @NonNull TextView privacyPolicyText,
      @NonNull ImageView soundEffectIcon, @NonNull ImageView soundEffectIv,
      @NonNull TextView soundEffectTitle, @NonNull ImageView userAgreement,
      @NonNull Group userAgreementGroup, @NonNull TextView userAgreementText,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.hideVipIv = hideVipIv;
    this.hideVipTitle = hideVipTitle;
    this.iconHideVip = iconHideVip;
    this.ivLogoutExit = ivLogoutExit;
    this.logout = logout;
    this.logoutIcon = logoutIcon;
    this.logoutTitle = logoutTitle;
    this.musicIcon = musicIcon;
    this.musicIv = musicIv;
    this.musicTitle = musicTitle;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyGroup = privacyPolicyGroup;
    this.privacyPolicyText = privacyPolicyText;
    this.soundEffectIcon = soundEffectIcon;
    this.soundEffectIv = soundEffectIv;
    this.soundEffectTitle = soundEffectTitle;
    this.userAgreement = userAgreement;
    this.userAgreementGroup = userAgreementGroup;
    this.userAgreementText = userAgreementText;
    this.version = version;
  }

  /**
   * Returns the same reference bind received, so callers attaching it to a window or parent use
   * the bound tree itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no parent is available to turn the root's
   * layout_* attributes into layout params.
   */
  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // that parent while still returning the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.dialog_setting, parent, false);
    // Attaching here rather than inside inflate keeps root as the view given to bind; on this path
    // parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in declaration order and stops at the first one absent; rootView
   * must be a ConstraintLayout, or the final cast throws ClassCastException after all lookups
   * succeed.
   */
  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported below.
    int id;
    // Labeled block: a failed lookup breaks past the return to the error path, leaving id set to
    // the id that failed.
    missingId: {
      id = R.id.constraintLayout2;
      // findChildViewById searches the descendants of rootView and yields null when none has the
      // id; the result is cast to the declared local type, so a view of another class at that id
      // throws ClassCastException.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.hideVipIv;
      ImageView hideVipIv = ViewBindings.findChildViewById(rootView, id);
      if (hideVipIv == null) {
        break missingId;
      }

      id = R.id.hideVipTitle;
      TextView hideVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (hideVipTitle == null) {
        break missingId;
      }

      id = R.id.icon_hide_vip;
      ImageView iconHideVip = ViewBindings.findChildViewById(rootView, id);
      if (iconHideVip == null) {
        break missingId;
      }

      id = R.id.iv_logout_exit;
      ImageView ivLogoutExit = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoutExit == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logoutIcon;
      ImageView logoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.logoutTitle;
      TextView logoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (logoutTitle == null) {
        break missingId;
      }

      id = R.id.musicIcon;
      ImageView musicIcon = ViewBindings.findChildViewById(rootView, id);
      if (musicIcon == null) {
        break missingId;
      }

      id = R.id.musicIv;
      ImageView musicIv = ViewBindings.findChildViewById(rootView, id);
      if (musicIv == null) {
        break missingId;
      }

      id = R.id.musicTitle;
      TextView musicTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicTitle == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      ImageView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.privacyPolicyGroup;
      Group privacyPolicyGroup = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyGroup == null) {
        break missingId;
      }

      id = R.id.privacyPolicyText;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.soundEffectIcon;
      ImageView soundEffectIcon = ViewBindings.findChildViewById(rootView, id);
      if (soundEffectIcon == null) {
        break missingId;
      }

      id = R.id.soundEffectIv;
      ImageView soundEffectIv = ViewBindings.findChildViewById(rootView, id);
      if (soundEffectIv == null) {
        break missingId;
      }

      id = R.id.soundEffectTitle;
      TextView soundEffectTitle = ViewBindings.findChildViewById(rootView, id);
      if (soundEffectTitle == null) {
        break missingId;
      }

      id = R.id.userAgreement;
      ImageView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.userAgreementGroup;
      Group userAgreementGroup = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementGroup == null) {
        break missingId;
      }

      id = R.id.userAgreementText;
      TextView userAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementText == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null, so every argument meets the
      // constructor's @NonNull contract.
      return new DialogSettingBinding((ConstraintLayout) rootView, constraintLayout2, hideVipIv,
          hideVipTitle, iconHideVip, ivLogoutExit, logout, logoutIcon, logoutTitle, musicIcon,
          musicIv, musicTitle, privacyPolicy, privacyPolicyGroup, privacyPolicyText, soundEffectIcon,
          soundEffectIv, soundEffectTitle, userAgreement, userAgreementGroup, userAgreementText,
          version);
    }
    // Example: if musicIcon is the first missing view, the eight lookups before it succeeded, id
    // equals R.id.musicIcon, and getResourceName gives its full package:type/entry name; later
    // views are never checked, so one failure reports one id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate always receive a fully
    // populated binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
