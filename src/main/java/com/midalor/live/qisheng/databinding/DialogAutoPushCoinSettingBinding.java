/*
 * Inflates the dialog_auto_push_coin_setting layout and exposes twelve of its views as public
 * final fields. Eleven of them are found by ID; the twelfth, dialogBackLayout, is the
 * RelativeLayout root itself. Both inflate overloads hand the new root to bind. bind checks the
 * children in a fixed order and throws on the first one that is absent, so a returned binding
 * never holds null. Most fields are TextViews, with one LinearLayout and one SeekBar, and the
 * class keeps no state beyond these references.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midalor.live.qisheng.R;

/**
 * Each field is assigned once, in the private constructor, and that constructor is reached only
 * from bind.
 */
public final class DialogAutoPushCoinSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dialogBackContentLayout;

  @NonNull
  public final RelativeLayout dialogBackLayout;

  @NonNull
  public final TextView dialogNormalClose;

  @NonNull
  public final TextView dialogNormalOk;

  @NonNull
  public final TextView ivSwitchVoice;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvDescrip;

  @NonNull
  public final TextView tvDescrip2;

  @NonNull
  public final TextView tvPushTimes;

  @NonNull
  public final TextView tvSpeedDescrip;

  @NonNull
  public final TextView tvTitle;

  private DialogAutoPushCoinSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogBackContentLayout, @NonNull RelativeLayout dialogBackLayout,
      @NonNull TextView dialogNormalClose, @NonNull TextView dialogNormalOk,
      @NonNull TextView ivSwitchVoice, @NonNull SeekBar seekbar, @NonNull TextView textView10,
      @NonNull TextView tvDescrip, @NonNull TextView tvDescrip2, @NonNull TextView tvPushTimes,
      @NonNull TextView tvSpeedDescrip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogBackContentLayout = dialogBackContentLayout;
    this.dialogBackLayout = dialogBackLayout;
    this.dialogNormalClose = dialogNormalClose;
    this.dialogNormalOk = dialogNormalOk;
    this.ivSwitchVoice = ivSwitchVoice;
    this.seekbar = seekbar;
    this.textView10 = textView10;
    this.tvDescrip = tvDescrip;
    this.tvDescrip2 = tvDescrip2;
    this.tvPushTimes = tvPushTimes;
    this.tvSpeedDescrip = tvSpeedDescrip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoPushCoinSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own width and height attributes are not turned into
    // LayoutParams, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoPushCoinSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only LayoutParams here; attachment waits for the explicit addView so that
    // bind always receives the inflated root and not parent.
    View root = inflater.inflate(R.layout.dialog_auto_push_coin_setting, parent, false);
    // true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoPushCoinSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.dialog_back_content_layout;
      // findChildViewById returns whatever type the assignment asks for, so a view of a different
      // class in the layout fails with ClassCastException here, not with the missing-ID message.
      LinearLayout dialogBackContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackContentLayout == null) {
        break missingId;
      }

      // The root becomes dialogBackLayout without changing id. A root of the wrong type therefore
      // surfaces as a ClassCastException, not as a missing view.
      RelativeLayout dialogBackLayout = (RelativeLayout) rootView;

      id = R.id.dialog_normal_close;
      TextView dialogNormalClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogNormalClose == null) {
        break missingId;
      }

      id = R.id.dialog_normal_ok;
      TextView dialogNormalOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogNormalOk == null) {
        break missingId;
      }

      id = R.id.iv_switch_voice;
      TextView ivSwitchVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchVoice == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // The only SeekBar in the binding; like every other child, it must exist or bind throws
      // before construction.
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_descrip;
      TextView tvDescrip = ViewBindings.findChildViewById(rootView, id);
      if (tvDescrip == null) {
        break missingId;
      }

      id = R.id.tv_descrip2;
      TextView tvDescrip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescrip2 == null) {
        break missingId;
      }

      id = R.id.tv_push_times;
      TextView tvPushTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTimes == null) {
        break missingId;
      }

      id = R.id.tv_speed_descrip;
      TextView tvSpeedDescrip = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedDescrip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast repeats the one made for dialogBackLayout, so it cannot fail once execution
      // reaches here.
      return new DialogAutoPushCoinSettingBinding((RelativeLayout) rootView,
          dialogBackContentLayout, dialogBackLayout, dialogNormalClose, dialogNormalOk,
          ivSwitchVoice, seekbar, textView10, tvDescrip, tvDescrip2, tvPushTimes, tvSpeedDescrip,
          tvTitle);
    }
    // Example: if every view up to textView10 exists but tv_descrip does not, id was last set to
    // R.id.tv_descrip, and the message carries that resource's name. The label and this String can
    // share the name missingId because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
