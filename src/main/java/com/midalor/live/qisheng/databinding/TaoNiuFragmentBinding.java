/*
 * Binds the tao_niu_fragment layout, whose only required child is the operationArea view, wrapped
 * in OperationAreaTaoNiuBinding. inflate produces the tree and bind builds the instance;
 * tracerouteRootview and getRoot return the same ConstraintLayout. A missing operationArea makes
 * bind throw a NullPointerException naming that id.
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

public final class TaoNiuFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OperationAreaTaoNiuBinding operationArea;

  @NonNull
  public final ConstraintLayout tracerouteRootview;

  private TaoNiuFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull OperationAreaTaoNiuBinding operationArea,
      @NonNull ConstraintLayout tracerouteRootview) {
    this.rootView = rootView;
    this.operationArea = operationArea;
    this.tracerouteRootview = tracerouteRootview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaoNiuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is fine only while attachToParent is false, because addView is called on parent
   * otherwise.
   */
  @NonNull
  public static TaoNiuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tao_niu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaoNiuFragmentBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.operationArea;
      View operationArea = ViewBindings.findChildViewById(rootView, id);
      if (operationArea == null) {
        break missingId;
      }
      // The nested binding takes the found view; its fields are reached through operationArea.
      OperationAreaTaoNiuBinding binding_operationArea = OperationAreaTaoNiuBinding.bind(operationArea);

      // Not a lookup: the root itself, cast to ConstraintLayout, so a root of another type throws
      // ClassCastException.
      ConstraintLayout tracerouteRootview = (ConstraintLayout) rootView;

      return new TaoNiuFragmentBinding((ConstraintLayout) rootView, binding_operationArea,
          tracerouteRootview);
    }
    // Only reachable when operationArea was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
