/*
 * Wraps the ttl_adapter_week_gift_item layout, whose root is a LinearLayout, and exposes nine
 * descendants as typed final fields, one of them a StrokeTextView. The inflate overloads create
 * the view tree and pass it to bind, which searches the ids in the order they are declared and
 * returns a binding only when all nine are present. The first absent id stops the search and is
 * reported by resource name in a NullPointerException. The layout and this class must keep
 * matching ids and view types, since each found view is cast to its field type.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class TtlAdapterWeekGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView titiebg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvShengyu;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip0;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final StrokeTextView tvTitle;

  @NonNull
  public final TextView tvXufei;

  private TtlAdapterWeekGiftItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgView,
      @NonNull ImageView icon, @NonNull ImageView titiebg, @NonNull TextView tvDesc,
      @NonNull TextView tvShengyu, @NonNull TextView tvSubmit, @NonNull TextView tvTip0,
      @NonNull TextView tvTip1, @NonNull StrokeTextView tvTitle, @NonNull TextView tvXufei) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.icon = icon;
    this.titiebg = titiebg;
    this.tvDesc = tvDesc;
    this.tvShengyu = tvShengyu;
    this.tvSubmit = tvSubmit;
    this.tvTip0 = tvTip0;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
    this.tvXufei = tvXufei;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterWeekGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so there is no attachment and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterWeekGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true; the addView below does the attaching,
    // and it needs parent non-null.
    View root = inflater.inflate(R.layout.ttl_adapter_week_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterWeekGiftItemBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a break it names the first view not found.
    int id;
    missingId: {
      id = R.id.bgView;
      ImageView bgView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titiebg;
      ImageView titiebg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titiebg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_shengyu;
      TextView tvShengyu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShengyu == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip0;
      TextView tvTip0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip0 == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // Cast to StrokeTextView; if the view with tv_title has another type, this throws
      // ClassCastException rather than the missing-view error.
      id = R.id.tv_title;
      StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all nine ids were found. For example, a layout
      // lacking only tv_tip1 throws naming tv_tip1 without checking tv_title or tv_xufei.
      id = R.id.tv_xufei;
      TextView tvXufei = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvXufei == null) {
        break missingId;
      }

      return new TtlAdapterWeekGiftItemBinding((LinearLayout) rootView, bgView, icon, titiebg,
          tvDesc, tvShengyu, tvSubmit, tvTip0, tvTip1, tvTitle, tvXufei);
    }
    // Only reached by a break; getResourceName gives the package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
