/*
 * Wraps an inflated push_coins_fragment view tree in typed references so callers reach its
 * children without repeated lookups. Creation flows through inflate, which builds the tree and
 * hands its root to bind. bind resolves each required child in a fixed order and either returns a
 * fully populated instance or throws. The three nested areas are wrapped by their own binding
 * classes, and tracerouteRootview is the same object as the root.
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

public final class ObleLorFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseChatAreaBinding chatArea;

  @NonNull
  public final OperationAreaPushBinding operationArea;

  @NonNull
  public final BaseTestShowTimeBinding showTime;

  /**
   * Refers to the same ConstraintLayout as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout tracerouteRootview;

  private ObleLorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseChatAreaBinding chatArea, @NonNull OperationAreaPushBinding operationArea,
      @NonNull BaseTestShowTimeBinding showTime, @NonNull ConstraintLayout tracerouteRootview) {
    this.rootView = rootView;
    this.chatArea = chatArea;
    this.operationArea = operationArea;
    this.showTime = showTime;
    this.tracerouteRootview = tracerouteRootview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObleLorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws NullPointerException.
   */
  @NonNull
  public static ObleLorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, while a given
    // parent still supplies layout parameters; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.push_coins_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObleLorFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // Lookups run chatArea, operationArea, showTime, and the first absent one stops the rest: with
    // chatArea found and operationArea missing, id still holds R.id.operationArea when the block
    // is left.
    missingId: {
      id = R.id.chatArea;
      View chatArea = ViewBindings.findChildViewById(rootView, id);
      if (chatArea == null) {
        break missingId;
      }
      BaseChatAreaBinding binding_chatArea = BaseChatAreaBinding.bind(chatArea);

      id = R.id.operationArea;
      View operationArea = ViewBindings.findChildViewById(rootView, id);
      if (operationArea == null) {
        break missingId;
      }
      OperationAreaPushBinding binding_operationArea = OperationAreaPushBinding.bind(operationArea);

      id = R.id.showTime;
      View showTime = ViewBindings.findChildViewById(rootView, id);
      if (showTime == null) {
        break missingId;
      }
      BaseTestShowTimeBinding binding_showTime = BaseTestShowTimeBinding.bind(showTime);

      // No lookup here: the root must itself be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      ConstraintLayout tracerouteRootview = (ConstraintLayout) rootView;

      return new ObleLorFragmentBinding((ConstraintLayout) rootView, binding_chatArea,
          binding_operationArea, binding_showTime, tracerouteRootview);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
