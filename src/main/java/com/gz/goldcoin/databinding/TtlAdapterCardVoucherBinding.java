/*
 * Holds typed references to every required view of a card voucher item. Both inflate methods build
 * the tree from the layout resource and pass its root to bind. bind resolves nine children by id:
 * three ImageView, one ConstraintLayout, one plain View, two StrokeTextView and two TextView. It
 * also keeps the FrameLayout root as fl. An instance is created only when every lookup succeeds;
 * the first id that cannot be found aborts bind with an exception naming that id.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gz.goldcoin.R;
import com.views.StrokeTextView;

public final class TtlAdapterCardVoucherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView fontCzjcq;

  /**
   * Typed only as View, so any view type under goto_use is accepted and callers get only View
   * methods.
   */
  @NonNull
  public final View gotoUse;

  /**
   * Cast to ImageView. Any other view type under tv_goto_use makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView tvGotoUse;

  @NonNull
  public final StrokeTextView tvProcess;

  @NonNull
  public final StrokeTextView tvProcessName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only caller, and it calls only after all nine lookups succeed. As a
   * result, no field is ever null.
   */
  private TtlAdapterCardVoucherBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
      @NonNull ConstraintLayout cl, @NonNull FrameLayout fl, @NonNull ImageView fontCzjcq,
      @NonNull View gotoUse, @NonNull ImageView tvGotoUse, @NonNull StrokeTextView tvProcess,
      @NonNull StrokeTextView tvProcessName, @NonNull TextView tvRule, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bg = bg;
    this.cl = cl;
    this.fl = fl;
    this.fontCzjcq = fontCzjcq;
    this.gotoUse = gotoUse;
    this.tvGotoUse = tvGotoUse;
    this.tvProcess = tvProcess;
    this.tvProcessName = tvProcessName;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterCardVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterCardVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root that bind needs.
    // attachToParent then calls addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ttl_adapter_card_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlAdapterCardVoucherBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent. For example, if bg and
      // tv_time are both missing, the search stops at bg and the message names bg.
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cl;
      ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      // The root is cast between the child lookups. A root that is not a FrameLayout throws
      // ClassCastException only after bg and cl have both been found.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.fontCzjcq;
      ImageView fontCzjcq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fontCzjcq == null) {
        break missingId;
      }

      id = R.id.goto_use;
      View gotoUse = ViewBindings.findChildViewById(rootView, id);
      if (gotoUse == null) {
        break missingId;
      }

      id = R.id.tv_goto_use;
      ImageView tvGotoUse = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvGotoUse == null) {
        break missingId;
      }

      id = R.id.tv_process;
      // Both text fields are cast to StrokeTextView, so the layout must declare that type under
      // these ids or the cast fails.
      StrokeTextView tvProcess = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_process_name;
      StrokeTextView tvProcessName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProcessName == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Reordering either side would put views
      // into the wrong fields without any error when the types match, as with the two
      // StrokeTextView and the two TextView.
      return new TtlAdapterCardVoucherBinding((FrameLayout) rootView, bg, cl, fl, fontCzjcq,
          gotoUse, tvGotoUse, tvProcess, tvProcessName, tvRule, tvTime);
    }
    // id holds the id whose lookup returned null, and getResourceName turns it into the resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
