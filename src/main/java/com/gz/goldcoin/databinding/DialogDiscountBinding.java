/*
 * Holds typed references to the discount dialog layout's named children, one of which is a nested
 * binding over an included card layout. Both inflate overloads route through bind. bind looks each
 * id up in declaration order and wraps the include_card view with
 * TtlAdapterCardVoucherBinding.bind. It then returns the finished holder or throws an exception
 * naming the first id it could not resolve. The root must be a FrameLayout, and no field changes
 * once bind returns.
 */
package com.gz.goldcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.goldcoin.R;
import com.views.StrokeTextView;

public final class DialogDiscountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final TtlAdapterCardVoucherBinding includeCard;

  @NonNull
  public final StrokeTextView ivStatus;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private DialogDiscountBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView imageView34, @NonNull TtlAdapterCardVoucherBinding includeCard,
      @NonNull StrokeTextView ivStatus, @NonNull ImageView tvClose, @NonNull TextView tvContent,
      @NonNull TextView tvDes, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fl = fl;
    this.imageView34 = imageView34;
    this.includeCard = includeCard;
    this.ivStatus = ivStatus;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvDes = tvDes;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the dialog's own root for bind instead of
    // parent. A true attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscountBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // id tracks the current lookup, so the message below names the first absent view. For example,
    // if fl and imageView34 are found but include_card is not, it reports include_card, and the
    // later ids are never searched.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.imageView34;
      ImageView imageView34 = ViewBindings.findChildViewById(rootView, id);
      if (imageView34 == null) {
        break missingId;
      }

      id = R.id.include_card;
      // Found as a plain View because only its id matters here; typed access to its contents comes
      // from the nested bind on the next step.
      View includeCard = ViewBindings.findChildViewById(rootView, id);
      if (includeCard == null) {
        break missingId;
      }
      // The nested bind runs on the included view before iv_status and the later ids are looked
      // up.
      TtlAdapterCardVoucherBinding binding_includeCard = TtlAdapterCardVoucherBinding.bind(includeCard);

      id = R.id.iv_status;
      StrokeTextView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all nine
      // children resolved.
      return new DialogDiscountBinding((FrameLayout) rootView, fl, imageView34, binding_includeCard,
          ivStatus, tvClose, tvContent, tvDes, tvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
