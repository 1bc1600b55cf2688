/*
 * Binds the vertical fragment layout, which has the same shape as the amusement variant except for
 * the class that wraps its operation area. Included chat, operation and reward areas are located
 * as plain views and wrapped by their own bindings, while tracerouteRootview is the
 * ConstraintLayout root itself. inflate builds the tree unattached and optionally adds it to a
 * parent before bind resolves it. A missing child throws a NullPointerException naming that
 * child's id.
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

public final class NewVerticalFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseChatAreaBinding chatArea;

  /**
   * Wraps the included operationArea view with OperationAreaNewVerticalBinding; the amusement
   * variant uses a different class here.
   */
  @NonNull
  public final OperationAreaNewVerticalBinding operationArea;

  @NonNull
  public final TextView pushCoinMachineCqTv;

  @NonNull
  public final BaseRewardAreaBinding rewardArea;

  @NonNull
  public final ConstraintLayout tracerouteRootview;

  @NonNull
  public final LinearLayout tvCqLy;

  private NewVerticalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseChatAreaBinding chatArea, @NonNull OperationAreaNewVerticalBinding operationArea,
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
  public static NewVerticalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVerticalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects. A
    // true attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.new_vertical_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVerticalFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report the id that was not found.
    int id;
    // id is set before each lookup in the order chatArea, operationArea, push_coin_machine_cq_tv,
    // rewardArea, tv_cq_ly. A null at rewardArea, for example, reports rewardArea, and tv_cq_ly is
    // never searched.
    missingId: {
      id = R.id.chatArea;
      View chatArea = ViewBindings.findChildViewById(rootView, id);
      if (chatArea == null) {
        break missingId;
      }
      // The child binding is built right after its include view is found, so an exception from it
      // propagates before later ids are checked.
      BaseChatAreaBinding binding_chatArea = BaseChatAreaBinding.bind(chatArea);

      id = R.id.operationArea;
      View operationArea = ViewBindings.findChildViewById(rootView, id);
      if (operationArea == null) {
        break missingId;
      }
      OperationAreaNewVerticalBinding binding_operationArea = OperationAreaNewVerticalBinding.bind(operationArea);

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

      // No search is made here; the cast throws ClassCastException when the root is not a
      // ConstraintLayout.
      ConstraintLayout tracerouteRootview = (ConstraintLayout) rootView;

      id = R.id.tv_cq_ly;
      LinearLayout tvCqLy = ViewBindings.findChildViewById(rootView, id);
      if (tvCqLy == null) {
        break missingId;
      }

      // The same root object fills both rootView and tracerouteRootview.
      return new NewVerticalFragmentBinding((ConstraintLayout) rootView, binding_chatArea,
          binding_operationArea, pushCoinMachineCqTv, binding_rewardArea, tracerouteRootview,
          tvCqLy);
    }
    // This line is reached only by break; getResourceName turns the failed id into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
