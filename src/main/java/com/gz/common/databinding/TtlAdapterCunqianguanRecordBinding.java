/*
 * Holds typed references to the views of the ttl_adapter_cunqianguan_record layout: a
 * ConstraintLayout root, an ImageView and three TextViews. Both inflate overloads inflate the
 * layout and pass the resulting tree to bind. bind looks up the four children in order and returns
 * a binding only when every one is present. Otherwise it throws, naming the first id it could not
 * find.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;

public final class TtlAdapterCunqianguanRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView; no child lookup produces it.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView guoqi;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  private TtlAdapterCunqianguanRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ImageView guoqi, @NonNull TextView tvDesc,
      @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.guoqi = guoqi;
    this.tvDesc = tvDesc;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterCunqianguanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterCunqianguanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still applying parent's
    // layout params. If attachToParent is true, parent must be non-null for the addView call
    // below.
    View root = inflater.inflate(R.layout.ttl_adapter_cunqianguan_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterCunqianguanRecordBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      // The root is reused under this name. A root of any other type fails this cast with
      // ClassCastException before any child lookup runs.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // The children are checked in the order guoqi, tv_desc, tv_num, tv_time. A missing view
      // stops the block at once, so views after it are never looked up.
      id = R.id.guoqi;
      ImageView guoqi = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guoqi == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new TtlAdapterCunqianguanRecordBinding((ConstraintLayout) rootView, clBg, guoqi,
          tvDesc, tvNum, tvTime);
    }
    // For example, if tv_desc is missing, id still holds R.id.tv_desc, and getResourceName turns
    // it into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
