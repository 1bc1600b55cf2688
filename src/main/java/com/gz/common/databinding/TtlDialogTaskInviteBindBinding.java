/*
 * Gives typed access to the views of the ttl_dialog_task_invite_bind layout, so callers use final
 * fields instead of looking ids up themselves. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds each required child in turn, stops at the first one that is absent,
 * and otherwise builds the object through the private constructor. The object only holds view
 * references and needs no call order beyond being created by inflate or bind.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class TtlDialogTaskInviteBindBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so this is that same view with its
   * concrete type, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelectBg;

  @NonNull
  public final FrameLayout ly;

  @NonNull
  public final LinearLayout lyTip;

  /**
   * tvSubmit and tvTips are cast to StrokeTextView rather than TextView, so if the layout puts
   * another view class under those ids, bind throws ClassCastException.
   */
  @NonNull
  public final StrokeTextView tvSubmit;

  @NonNull
  public final StrokeTextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTipsWord0;

  @NonNull
  public final TextView tvTipsWord1;

  /**
   * Private, so every instance comes from bind, which has already rejected any null lookup.
   */
  private TtlDialogTaskInviteBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPhone, @NonNull FrameLayout flClose, @NonNull ImageView imageView13,
      @NonNull ImageView imageView19, @NonNull ImageView imageView20, @NonNull ImageView ivClose,
      @NonNull ImageView ivSelect, @NonNull ImageView ivSelectBg, @NonNull FrameLayout ly,
      @NonNull LinearLayout lyTip, @NonNull StrokeTextView tvSubmit,
      @NonNull StrokeTextView tvTips, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull TextView tvTipsWord0, @NonNull TextView tvTipsWord1) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.flClose = flClose;
    this.imageView13 = imageView13;
    this.imageView19 = imageView19;
    this.imageView20 = imageView20;
    this.ivClose = ivClose;
    this.ivSelect = ivSelect;
    this.ivSelectBg = ivSelectBg;
    this.ly = ly;
    this.lyTip = lyTip;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTipsWord0 = tvTipsWord0;
    this.tvTipsWord1 = tvTipsWord1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against any container, and
   * the view is left detached for the caller to add.
   */
  @NonNull
  public static TtlDialogTaskInviteBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and then added by hand when asked. A true attachToParent
   * therefore needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static TtlDialogTaskInviteBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ttl_dialog_task_invite_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing child throws only after the root has
    // already joined the parent.
    return bind(root);
  }

  /**
   * Checks the sixteen child ids in field order with ViewBindings.findChildViewById, which
   * searches beneath rootView. The first null breaks out of the labeled block while id still holds
   * the failing view's id.
   */
  @NonNull
  public static TtlDialogTaskInviteBindBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_close;
      FrameLayout flClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView19;
      ImageView imageView19 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView19 == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_select_bg;
      ImageView ivSelectBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBg == null) {
        break missingId;
      }

      id = R.id.ly;
      FrameLayout ly = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ly == null) {
        break missingId;
      }

      id = R.id.ly_tip;
      LinearLayout lyTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyTip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      StrokeTextView tvSubmit = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      StrokeTextView tvTips = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips_word0;
      TextView tvTipsWord0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipsWord0 == null) {
        break missingId;
      }

      id = R.id.tv_tips_word1;
      TextView tvTipsWord1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipsWord1 == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view message.
      return new TtlDialogTaskInviteBindBinding((ConstraintLayout) rootView, etPhone, flClose,
          imageView13, imageView19, imageView20, ivClose, ivSelect, ivSelectBg, ly, lyTip, tvSubmit,
          tvTips, tvTips1, tvTips2, tvTipsWord0, tvTipsWord1);
    }
    // Example: if et_phone is found but fl_close is not, id equals R.id.fl_close here, and
    // getResourceName returns a name of the form package:id/fl_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
