/*
 * Gives typed access to the views of the dialog_auto_push_coin_new_setting layout. Either inflate
 * overload builds the view tree and passes it to bind. bind resolves each required child by id,
 * types it by the local it is assigned to, and hands all of them to the private constructor.
 * Callers can also call bind on a view they inflated themselves. The object holds only these final
 * references, so no instance ever exposes a null view; a missing child stops binding with a
 * NullPointerException that names the resource.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.common.R;

/**
 * bind reaches the constructor only after every lookup has succeeded, and each field is assigned
 * once there, so every reference stays non-null for the object's life.
 */
public final class DialogAutoPushCoinNewSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as dialogBackLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind casts the root itself to this field, so anything done to this layout is
   * done to the dialog's root view.
   */
  @NonNull
  public final RelativeLayout dialogBackLayout;

  @NonNull
  public final TextView dialogNormalClose;

  @NonNull
  public final TextView dialogNormalOk;

  @NonNull
  public final FrameLayout flLine0;

  @NonNull
  public final FrameLayout flLine1;

  @NonNull
  public final ImageView ivCoin;

  /**
   * Declared as a TextView, so callers get TextView methods on the iv_switch_voice child.
   */
  @NonNull
  public final TextView ivSwitchVoice;

  @NonNull
  public final SeekBar mycoinSeekbar;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvDescrip2;

  @NonNull
  public final TextView tvPushTimes;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToubi0;

  @NonNull
  public final TextView tvToubi1;

  @NonNull
  public final TextView tvToubi2;

  @NonNull
  public final TextView tvToubishuliangword;

  @NonNull
  public final TextView tvToubisuduword;

  @NonNull
  public final TextView tvWodejinbi;

  private DialogAutoPushCoinNewSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogBackLayout, @NonNull TextView dialogNormalClose,
      @NonNull TextView dialogNormalOk, @NonNull FrameLayout flLine0,
      @NonNull FrameLayout flLine1, @NonNull ImageView ivCoin, @NonNull TextView ivSwitchVoice,
      @NonNull SeekBar mycoinSeekbar, @NonNull SeekBar seekbar, @NonNull TextView textView10,
      @NonNull TextView tvDescrip2, @NonNull TextView tvPushTimes, @NonNull TextView tvTitle,
      @NonNull TextView tvToubi0, @NonNull TextView tvToubi1, @NonNull TextView tvToubi2,
      @NonNull TextView tvToubishuliangword, @NonNull TextView tvToubisuduword,
      @NonNull TextView tvWodejinbi) {
    this.rootView = rootView;
    this.dialogBackLayout = dialogBackLayout;
    this.dialogNormalClose = dialogNormalClose;
    this.dialogNormalOk = dialogNormalOk;
    this.flLine0 = flLine0;
    this.flLine1 = flLine1;
    this.ivCoin = ivCoin;
    this.ivSwitchVoice = ivSwitchVoice;
    this.mycoinSeekbar = mycoinSeekbar;
    this.seekbar = seekbar;
    this.textView10 = textView10;
    this.tvDescrip2 = tvDescrip2;
    this.tvPushTimes = tvPushTimes;
    this.tvTitle = tvTitle;
    this.tvToubi0 = tvToubi0;
    this.tvToubi1 = tvToubi1;
    this.tvToubi2 = tvToubi2;
    this.tvToubishuliangword = tvToubishuliangword;
    this.tvToubisuduword = tvToubisuduword;
    this.tvWodejinbi = tvWodejinbi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is built without parent layout params and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static DialogAutoPushCoinNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoPushCoinNewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterward keeps root pointing at the
    // layout's own top view; with true, inflate would return the parent and bind would search the
    // wrong tree.
    View root = inflater.inflate(R.layout.dialog_auto_push_coin_new_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a child is missing the exception is thrown while
    // the view is already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogAutoPushCoinNewSettingBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when every child exists.
      RelativeLayout dialogBackLayout = (RelativeLayout) rootView;

      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if tv_title and tv_toubi0 were both absent, the break at tv_title leaves id =
      // R.id.tv_title, and tv_toubi0 is never searched.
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

      id = R.id.fl_line0;
      FrameLayout flLine0 = ViewBindings.findChildViewById(rootView, id);
      if (flLine0 == null) {
        break missingId;
      }

      id = R.id.fl_line1;
      FrameLayout flLine1 = ViewBindings.findChildViewById(rootView, id);
      if (flLine1 == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_switch_voice;
      TextView ivSwitchVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchVoice == null) {
        break missingId;
      }

      id = R.id.mycoin_seekbar;
      SeekBar mycoinSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (mycoinSeekbar == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toubi0;
      TextView tvToubi0 = ViewBindings.findChildViewById(rootView, id);
      if (tvToubi0 == null) {
        break missingId;
      }

      id = R.id.tv_toubi1;
      TextView tvToubi1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToubi1 == null) {
        break missingId;
      }

      id = R.id.tv_toubi2;
      TextView tvToubi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvToubi2 == null) {
        break missingId;
      }

      id = R.id.tv_toubishuliangword;
      TextView tvToubishuliangword = ViewBindings.findChildViewById(rootView, id);
      if (tvToubishuliangword == null) {
        break missingId;
      }

      id = R.id.tv_toubisuduword;
      TextView tvToubisuduword = ViewBindings.findChildViewById(rootView, id);
      if (tvToubisuduword == null) {
        break missingId;
      }

      id = R.id.tv_wodejinbi;
      TextView tvWodejinbi = ViewBindings.findChildViewById(rootView, id);
      if (tvWodejinbi == null) {
        break missingId;
      }

      // Reached only when all 18 lookups returned views. The root is passed twice: once as
      // rootView and once as dialogBackLayout.
      return new DialogAutoPushCoinNewSettingBinding((RelativeLayout) rootView,
          dialogBackLayout, dialogNormalClose, dialogNormalOk, flLine0, flLine1, ivCoin,
          ivSwitchVoice, mycoinSeekbar, seekbar, textView10, tvDescrip2, tvPushTimes, tvTitle,
          tvToubi0, tvToubi1, tvToubi2, tvToubishuliangword, tvToubisuduword, tvWodejinbi);
    }
    // Converts the numeric id to its full resource name in package:type/entry form, so the message
    // says which entry is missing instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
