/*
 * Binds a ConstraintLayout screen from R.layout.bouncingball_fragment whose only required child
 * has the id operationArea. bind finds that child, passes it to OperationAreaBouncingBinding.bind
 * to get a nested binding for its contents, and stores that nested binding rather than the raw
 * view. The root is exposed twice, through getRoot and as tracerouteRootview.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalor.live.qisheng.R;

public final class BouncingballFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Nested binding built from the child with R.id.operationArea; the included area's views are
     * reached through this object, not through this class.
     */
    public final OperationAreaBouncingBinding operationArea;

    public final ConstraintLayout tracerouteRootview;

    private BouncingballFragmentBinding(ConstraintLayout rootView,
            OperationAreaBouncingBinding operationArea, ConstraintLayout tracerouteRootview) {
        this.rootView = rootView;
        this.operationArea = operationArea;
        this.tracerouteRootview = tracerouteRootview;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BouncingballFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BouncingballFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the inflated root as the value passed to bind; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.bouncingball_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BouncingballFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.operationArea;
            View operationArea = ViewBindings.findChildViewById(rootView, id);
            if (operationArea == null) {
                break missingId;
            }
            // The found child is passed on as a plain View; any exception the nested bind throws
            // propagates unchanged, before the root cast below runs.
            OperationAreaBouncingBinding binding_operationArea = OperationAreaBouncingBinding.bind(operationArea);

            // The root view itself is the traceroute root view
            ConstraintLayout tracerouteRootview = (ConstraintLayout) rootView;

            // Both constructor arguments receive one object, so getRoot() and tracerouteRootview
            // always refer to the same view; a root that is not a ConstraintLayout fails at the
            // cast above.
            return new BouncingballFragmentBinding(tracerouteRootview, binding_operationArea,
                    tracerouteRootview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
