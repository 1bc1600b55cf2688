/*
 * Binds the ttl_dialog_novice_gift_bag layout to typed fields for its LinearLayout root and
 * fourteen required descendants. Callers either inflate the layout through one of the inflate
 * overloads, which then call bind, or pass an existing tree to bind directly. bind searches for
 * each descendant by ID in declaration order and builds the binding only when all fourteen are
 * present. On the first absent ID, it throws a NullPointerException carrying that resource's name.
 * The fields are final public references into that one tree, set once by the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;

public final class TtlDialogNoviceGiftBagBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clRecharge;

  @NonNull
  public final ConstraintLayout clWeek;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRecharge;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final RecyclerView rlvRecharge;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNoviceAllDay;

  @NonNull
  public final TextView tvNoviceDay;

  @NonNull
  public final TextView tvNoviceName;

  @NonNull
  public final TextView tvNoviceStatus;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWelfareName;

  /**
   * Reachable only from bind, so each argument has already passed its null check; there are no
   * further checks here.
   */
  private TtlDialogNoviceGiftBagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clRecharge, @NonNull ConstraintLayout clWeek,
      @NonNull ImageView ivClose, @NonNull LinearLayout llRecharge, @NonNull LinearLayout llWeek,
      @NonNull RecyclerView rlvRecharge, @NonNull TextView tvIntegral,
      @NonNull TextView tvNoviceAllDay, @NonNull TextView tvNoviceDay,
      @NonNull TextView tvNoviceName, @NonNull TextView tvNoviceStatus,
      @NonNull TextView tvRecharge, @NonNull TextView tvStatus, @NonNull TextView tvWeek,
      @NonNull TextView tvWelfareName) {
    this.rootView = rootView;
    this.clRecharge = clRecharge;
    this.clWeek = clWeek;
    this.ivClose = ivClose;
    this.llRecharge = llRecharge;
    this.llWeek = llWeek;
    this.rlvRecharge = rlvRecharge;
    this.tvIntegral = tvIntegral;
    this.tvNoviceAllDay = tvNoviceAllDay;
    this.tvNoviceDay = tvNoviceDay;
    this.tvNoviceName = tvNoviceName;
    this.tvNoviceStatus = tvNoviceStatus;
    this.tvRecharge = tvRecharge;
    this.tvStatus = tvStatus;
    this.tvWeek = tvWeek;
    this.tvWelfareName = tvWelfareName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogNoviceGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, which is the only combination in which a
    // null parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogNoviceGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the inflated root itself; the parent, if any,
    // just provides layout params. Attaching by addView afterwards ensures bind always receives
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.ttl_dialog_novice_gift_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogNoviceGiftBagBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failed lookups. Each step writes its ID to id
    // before searching, so a break leaves id naming the failing view. Because the checks are
    // sequential, a tree missing both ll_week and tv_week reports only ll_week.
    missingId: {
      id = R.id.cl_recharge;
      LinearLayout clRecharge = ViewBindings.findChildViewById(rootView, id);
      if (clRecharge == null) {
        break missingId;
      }

      id = R.id.cl_week;
      ConstraintLayout clWeek = ViewBindings.findChildViewById(rootView, id);
      if (clWeek == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_recharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.rlv_recharge;
      RecyclerView rlvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rlvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_novice_all_day;
      TextView tvNoviceAllDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceAllDay == null) {
        break missingId;
      }

      id = R.id.tv_novice_day;
      TextView tvNoviceDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceDay == null) {
        break missingId;
      }

      id = R.id.tv_novice_name;
      TextView tvNoviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceName == null) {
        break missingId;
      }

      id = R.id.tv_novice_status;
      TextView tvNoviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceStatus == null) {
        break missingId;
      }

      // This ID is spelled tvRecharge, unlike the underscore-style IDs around it, so renaming it
      // in the layout means changing this reference to match.
      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_welfare_name;
      TextView tvWelfareName = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException even after all lookups succeeded.
      return new TtlDialogNoviceGiftBagBinding((LinearLayout) rootView, clRecharge, clWeek, ivClose,
          llRecharge, llWeek, rlvRecharge, tvIntegral, tvNoviceAllDay, tvNoviceDay, tvNoviceName,
          tvNoviceStatus, tvRecharge, tvStatus, tvWeek, tvWelfareName);
    }
    // Only reached through a break, so id is always one of the fourteen IDs above. getResourceName
    // gives its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
