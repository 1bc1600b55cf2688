/*
 * Maps ttl_dialog_email_details to typed fields. inflate creates the view tree and hands it to
 * bind, which looks up the nine required children by id in a fixed order and builds the binding
 * only when all of them exist. The first missing id is carried out of the labeled block and turned
 * into its resource name for the exception message.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.goldcoin.R;
import com.views.StrokeTextView;

/**
 * Typed view references for ttl_dialog_email_details (one mail with its rewards and a claim
 * button). All fields are non-null, and bind throws rather than returning a partial instance.
 */
public final class TtlDialogEmailDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as the FrameLayout that the layout root must
   * be.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReceive;

  /**
   * Typed as StrokeTextView, so a view of another class under tv_status fails in bind with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final StrokeTextView tvStatus;

  @NonNull
  public final FrameLayout tvSubmit;

  private TtlDialogEmailDetailsBinding(@NonNull FrameLayout rootView, @NonNull TextView date,
      @NonNull ImageView itemBg, @NonNull RecyclerView recyclerView, @NonNull TextView title,
      @NonNull ImageView tvClose, @NonNull TextView tvContent, @NonNull TextView tvReceive,
      @NonNull StrokeTextView tvStatus, @NonNull FrameLayout tvSubmit) {
    this.rootView = rootView;
    this.date = date;
    this.itemBg = itemBg;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvReceive = tvReceive;
    this.tvStatus = tvStatus;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogEmailDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogEmailDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so the returned root is always the layout's own view,
    // which bind needs; parent still supplies the layout params.
    View root = inflater.inflate(R.layout.ttl_dialog_email_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogEmailDetailsBinding bind(@NonNull View rootView) {
    // Always holds the last id tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.item_bg;
      ImageView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_status;
      StrokeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      FrameLayout tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws ClassCastException.
      return new TtlDialogEmailDetailsBinding((FrameLayout) rootView, date, itemBg, recyclerView,
          title, tvClose, tvContent, tvReceive, tvStatus, tvSubmit);
    }
    // If tv_receive is absent, for example, the message ends with its full resource name in
    // package:id/tv_receive form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
