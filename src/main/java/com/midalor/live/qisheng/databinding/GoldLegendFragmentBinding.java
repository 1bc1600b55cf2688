/*
 * Binds gold_legend_fragment, a ConstraintLayout whose four included sub-layouts are each wrapped
 * in their own binding class. bind finds the root view of each include by id and passes it to that
 * class's bind, which checks the sub-layout's own children. A missing include is reported from
 * here. A missing view inside an include throws from the nested bind, which names that inner
 * view's id. The last field is simply the root, so it needs no lookup.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

public final class GoldLegendFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseChatAreaBinding baseChatArea;

  @NonNull
  public final OperationAreaGoldBinding operationArea;

  @NonNull
  public final BaseRewardAreaBinding rewardArea;

  @NonNull
  public final BaseTestShowTimeBinding testShowTime;

  /**
   * Same object as rootView, so changes made through this field also show through getRoot.
   */
  @NonNull
  public final ConstraintLayout tracerouteRootview;

  private GoldLegendFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseChatAreaBinding baseChatArea, @NonNull OperationAreaGoldBinding operationArea,
      @NonNull BaseRewardAreaBinding rewardArea, @NonNull BaseTestShowTimeBinding testShowTime,
      @NonNull ConstraintLayout tracerouteRootview) {
    this.rootView = rootView;
    this.baseChatArea = baseChatArea;
    this.operationArea = operationArea;
    this.rewardArea = rewardArea;
    this.testShowTime = testShowTime;
    this.tracerouteRootview = tracerouteRootview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoldLegendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoldLegendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind searches this layout's tree and not the parent's.
    View root = inflater.inflate(R.layout.gold_legend_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoldLegendFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the include being looked up, so that an early break names it in the message.
    int id;
    missingId: {
      id = R.id.baseChatArea;
      // Typed as a plain View because the nested bind does the typed lookups inside the include.
      View baseChatArea = ViewBindings.findChildViewById(rootView, id);
      if (baseChatArea == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. A chat area missing an inner view therefore
      // throws before operationArea is even checked.
      BaseChatAreaBinding binding_baseChatArea = BaseChatAreaBinding.bind(baseChatArea);

      id = R.id.operationArea;
      View operationArea = ViewBindings.findChildViewById(rootView, id);
      if (operationArea == null) {
        break missingId;
      }
      OperationAreaGoldBinding binding_operationArea = OperationAreaGoldBinding.bind(operationArea);

      id = R.id.reward_area;
      View rewardArea = ViewBindings.findChildViewById(rootView, id);
      if (rewardArea == null) {
        break missingId;
      }
      BaseRewardAreaBinding binding_rewardArea = BaseRewardAreaBinding.bind(rewardArea);

      id = R.id.testShowTime;
      View testShowTime = ViewBindings.findChildViewById(rootView, id);
      if (testShowTime == null) {
        break missingId;
      }
      // The lookups run in a fixed order, so the first missing include in that order is the one
      // reported.
      BaseTestShowTimeBinding binding_testShowTime = BaseTestShowTimeBinding.bind(testShowTime);

      // No lookup is needed: this is the root itself, cast to the same type as the first
      // constructor argument.
      ConstraintLayout tracerouteRootview = (ConstraintLayout) rootView;

      return new GoldLegendFragmentBinding((ConstraintLayout) rootView, binding_baseChatArea,
          binding_operationArea, binding_rewardArea, binding_testShowTime, tracerouteRootview);
    }
    // Reports only includes missing at this level. Failures inside an include have already thrown
    // from that include's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
