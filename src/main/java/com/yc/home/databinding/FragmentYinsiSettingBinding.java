/*
 * Binds the fragment_yinsi_setting layout, whose root is a LinearLayout, to six typed child-view
 * fields. inflate builds the view tree and hands its root to bind; bind can also be called on a
 * tree inflated elsewhere. bind looks the six children up in a fixed order and stops at the first
 * one missing, throwing with its resource name. Only when all six exist does it cast the root and
 * call the private constructor.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.home.R;

public final class FragmentYinsiSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSwitchBgmusic;

  @NonNull
  public final ImageView ivSwitchVoice;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layout2;

  /**
   * view and view2 are held as plain View, so their lookups cannot fail on type, only on absence.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private FragmentYinsiSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSwitchBgmusic, @NonNull ImageView ivSwitchVoice,
      @NonNull LinearLayout layout, @NonNull LinearLayout layout2, @NonNull View view,
      @NonNull View view2) {
    this.rootView = rootView;
    this.ivSwitchBgmusic = ivSwitchBgmusic;
    this.ivSwitchVoice = ivSwitchVoice;
    this.layout = layout;
    this.layout2 = layout2;
    this.view = view;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYinsiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYinsiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asks to attach, so the root is added
    // explicitly next and bind gets the LinearLayout itself.
    View root = inflater.inflate(R.layout.fragment_yinsi_setting, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYinsiSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // The lookup order sets which ID is reported when several are missing: with both layout and
    // view2 absent, the message names layout because it is checked first.
    missingId: {
      id = R.id.iv_switch_bgmusic;
      ImageView ivSwitchBgmusic = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchBgmusic == null) {
        break missingId;
      }

      id = R.id.iv_switch_voice;
      ImageView ivSwitchVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchVoice == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after the six lookups pass; a different root
      // type throws ClassCastException here.
      return new FragmentYinsiSettingBinding((LinearLayout) rootView, ivSwitchBgmusic,
          ivSwitchVoice, layout, layout2, view, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
