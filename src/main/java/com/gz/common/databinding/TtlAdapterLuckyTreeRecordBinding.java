/*
 * Holds final references to a record row's root and its two text views. inflate builds the
 * hierarchy from the layout resource and passes the root to bind. bind casts the root, looks up
 * the two text views by id and throws naming the first one not found. Only a fully resolved
 * binding reaches a caller.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.common.R;

public final class TtlAdapterLuckyTreeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than
   * finding a child.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances exist only through bind.
   */
  private TtlAdapterLuckyTreeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull TextView tvDesc, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterLuckyTreeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterLuckyTreeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so layout params fit that parent; addView
    // below then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.ttl_adapter_lucky_tree_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterLuckyTreeRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because clBg is the root itself, this cast is its only check: a root that is not a
      // ConstraintLayout throws ClassCastException before either lookup.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Both lookups succeeded; the first two arguments are the same object.
      return new TtlAdapterLuckyTreeRecordBinding((ConstraintLayout) rootView, clBg, tvDesc, tvTime);
    }
    // id holds whichever of tv_desc or tv_time was checked last, which is the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
