/*
 * Binds a ConstraintLayout screen from R.layout.circus_fragment that needs one child with the id
 * operationArea, wrapped in an OperationAreaPushBinding. inflate creates the tree; bind finds the
 * child, builds the nested binding from it, and returns an object whose root also serves as
 * tracerouteRootview.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalor.live.qisheng.R;

public final class CircusFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Built from the child with R.id.operationArea, so the included area's views are reached
     * through this nested binding rather than through this class.
     */
    public final OperationAreaPushBinding operationArea;

    public final ConstraintLayout tracerouteRootview;

    private CircusFragmentBinding(ConstraintLayout rootView,
            OperationAreaPushBinding operationArea, ConstraintLayout tracerouteRootview) {
        this.rootView = rootView;
        this.operationArea = operationArea;
        this.tracerouteRootview = tracerouteRootview;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CircusFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CircusFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the value passed to bind; when
        // attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.circus_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CircusFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.operationArea;
            // A null here is the only path to the missing-id exception; a failure inside the
            // nested bind propagates from that call directly.
            View operationArea = ViewBindings.findChildViewById(rootView, id);
            if (operationArea == null) {
                break missingId;
            }
            OperationAreaPushBinding binding_operationArea = OperationAreaPushBinding.bind(operationArea);

            // The root view itself is the traceroute root view
            ConstraintLayout tracerouteRootview = (ConstraintLayout) rootView;

            // One object fills both root and tracerouteRootview, so changes made through either
            // field affect the same view.
            return new CircusFragmentBinding(tracerouteRootview, binding_operationArea, tracerouteRootview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
