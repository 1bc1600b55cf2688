/*
 * Binds the vertical amusement fragment layout, whose ConstraintLayout root holds three included
 * areas plus a text view and a LinearLayout. Each included area is found as a plain View and then
 * wrapped by its own binding class, so callers reach nested children through chatArea,
 * operationArea and rewardArea. tracerouteRootview is the root itself, and any missing child ends
 * binding with a NullPointerException that names its id.
 */
package com.midalor.live.qisheng.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalor.live.qisheng.R;

public final class NewVerticalAmusementFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseChatAreaBinding chatArea;

  /**
   * This is the only field whose type differs from the plain vertical fragment binding.
   */
  @NonNull
  public final OperationAreaNewVerticalAmusementBinding operationArea;

  @NonNull
  public final TextView pushCoinMachineCqTv;

  @NonNull
  public final BaseRewardAreaBinding rewardArea;

  @NonNull
  public final ConstraintLayout tracerouteRootview;

  @NonNull
  public final LinearLayout tvCqLy;

  private NewVerticalAmusementFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseChatAreaBinding chatArea,
      @NonNull OperationAreaNewVerticalAmusementBinding operationArea,
      @NonNull TextView pushCoinMachineCqTv, @NonNull BaseRewardAreaBinding rewardArea,
      @NonNull ConstraintLayout tracerouteRootview, @NonNull LinearLayout tvCqLy) {
    this.rootView = rootView;
    this.chatArea = chatArea;
    this.operationArea = operationArea;
    this.pushCoinMachineCqTv = pushCoinMachineCqTv;
    this.rewardArea = rewardArea;
    this.tracerouteRootview = tracerouteRootview;
    this.tvCqLy = tvCqLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVerticalAmusementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVerticalAmusementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root. Attaching is done by hand afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.new_vertical_amusement_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVerticalAmusementFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report the id that was not found.
    int id;
    // id tracks the id in progress. Lookups run chatArea, operationArea, push_coin_machine_cq_tv,
    // rewardArea, tv_cq_ly, and the first null one is named in the exception.
    missingId: {
      id = R.id.chatArea;
      View chatArea = ViewBindings.findChildViewById(rootView, id);
      if (chatArea == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any exception it throws leaves this method
      // before operationArea is searched.
      BaseChatAreaBinding binding_chatArea = BaseChatAreaBinding.bind(chatArea);

      id = R.id.operationArea;
      View operationArea = ViewBindings.findChildViewById(rootView, id);
      if (operationArea == null) {
        break missingId;
      }
      OperationAreaNewVerticalAmusementBinding binding_operationArea = OperationAreaNewVerticalAmusementBinding.bind(operationArea);

      id = R.id.push_coin_machine_cq_tv;
      TextView pushCoinMachineCqTv = ViewBindings.findChildViewById(rootView, id);
      if (pushCoinMachineCqTv == null) {
        break missingId;
      }

      id = R.id.rewardArea;
      View rewardArea = ViewBindings.findChildViewById(rootView, id);
      if (rewardArea == null) {
        break missingId;
      }
      BaseRewardAreaBinding binding_rewardArea = BaseRewardAreaBinding.bind(rewardArea);

      // The root is reused directly; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout tracerouteRootview = (ConstraintLayout) rootView;

      id = R.id.tv_cq_ly;
      LinearLayout tvCqLy = ViewBindings.findChildViewById(rootView, id);
      if (tvCqLy == null) {
        break missingId;
      }

      // rootView and tracerouteRootview are passed the same object.
      return new NewVerticalAmusementFragmentBinding((ConstraintLayout) rootView, binding_chatArea,
          binding_operationArea, pushCoinMachineCqTv, binding_rewardArea, tracerouteRootview,
          tvCqLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
