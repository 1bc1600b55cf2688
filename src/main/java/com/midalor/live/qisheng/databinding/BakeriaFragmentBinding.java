/*
 * Binds the bakeria_fragment layout to typed fields. inflate loads the layout, and bind finds each
 * required child by ID, wrapping the three included sections in their own bindings. If any lookup
 * fails, bind throws NullPointerException naming the missing ID, so a returned binding has every
 * field set. The root view is exposed both through getRoot and as tracerouteRootview.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalor.live.qisheng.R;

public final class BakeriaFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding over the included chat section, so its inner views are reached as
     * chatArea.testChatEdt and so on.
     */
    @NonNull
    public final BaseChatAreaBinding chatArea;

    @NonNull
    public final ImageView imageView27;

    @NonNull
    public final OperationAreaBakerBinding operationArea;

    @NonNull
    public final BaseTestShowTimeBinding showTime;

    /**
     * The same object as the root, because bind fills it by casting rootView rather than by an ID
     * lookup.
     */
    @NonNull
    public final ConstraintLayout tracerouteRootview;

    private BakeriaFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseChatAreaBinding chatArea, @NonNull ImageView imageView27,
            @NonNull OperationAreaBakerBinding operationArea,
            @NonNull BaseTestShowTimeBinding showTime,
            @NonNull ConstraintLayout tracerouteRootview) {
        this.rootView = rootView;
        this.chatArea = chatArea;
        this.imageView27 = imageView27;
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
    public static BakeriaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the view comes back detached and the caller adds
        // it where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BakeriaFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand, so the root is what gets
        // bound either way. A true flag needs a non-null parent, or addView fails.
        View root = inflater.inflate(R.layout.bakeria_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BakeriaFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed lookup leaves id on the ID that failed and exits this block to the code
        // below it, which reports that ID.
        missingId: {
            id = R.id.chatArea;
            View chatArea = ViewBindings.findChildViewById(rootView, id);
            if (chatArea != null) {
                // The nested bind checks the included layout's own children and throws from there,
                // naming that inner ID, if one of them is missing.
                BaseChatAreaBinding binding_chatArea = BaseChatAreaBinding.bind(chatArea);
                id = R.id.imageView27;
                ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
                if (imageView27 == null) {
                    break missingId;
                }

                id = R.id.operationArea;
                View operationArea = ViewBindings.findChildViewById(rootView, id);
                if (operationArea != null) {
                    OperationAreaBakerBinding binding_operationArea = OperationAreaBakerBinding.bind(operationArea);
                    id = R.id.showTime;
                    View showTime = ViewBindings.findChildViewById(rootView, id);
                    if (showTime != null) {
                        BaseTestShowTimeBinding binding_showTime = BaseTestShowTimeBinding.bind(showTime);
                        // Needs the root to be a ConstraintLayout; any other root throws
                        // ClassCastException instead of the missing-view error.
                        ConstraintLayout tracerouteRootview = (ConstraintLayout) rootView;

                        return new BakeriaFragmentBinding((ConstraintLayout) rootView,
                                binding_chatArea, imageView27, binding_operationArea,
                                binding_showTime, tracerouteRootview);
                    }
                }
            }
        }
        // Reached only through a failed lookup. getResourceName turns the numeric id into its
        // package:type/name form, so a missing showTime view gives a message ending in
        // id/showTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
