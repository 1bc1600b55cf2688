/*
 * Binds a LinearLayout layout from R.layout.base_test_show_time, exposing its four TextViews and
 * the root itself as fields. inflate builds the tree and passes its root to bind, which looks up
 * each TextView id in order and throws NullPointerException on the first one absent.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalor.live.qisheng.R;

public final class BaseTestShowTimeBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind takes it by casting the root, since the child lookup never
     * matches the root itself.
     */
    public final LinearLayout testShowTime;

    public final TextView tvCharterTime;

    public final TextView tvCharterTimeDesc;

    public final TextView tvSeeTime;

    public final TextView tvSeeTimeDesc;

    private BaseTestShowTimeBinding(LinearLayout rootView, LinearLayout testShowTime,
            TextView tvCharterTime, TextView tvCharterTimeDesc, TextView tvSeeTime,
            TextView tvSeeTimeDesc) {
        this.rootView = rootView;
        this.testShowTime = testShowTime;
        this.tvCharterTime = tvCharterTime;
        this.tvCharterTimeDesc = tvCharterTimeDesc;
        this.tvSeeTime = tvSeeTime;
        this.tvSeeTimeDesc = tvSeeTimeDesc;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BaseTestShowTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BaseTestShowTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply the root's layout params;
        // when attachToParent is true, the root is added by hand and parent must be non-null.
        View root = inflater.inflate(R.layout.base_test_show_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BaseTestShowTimeBinding bind(View rootView) {
        // The cast happens before any lookup, so a root that is not a LinearLayout throws
        // ClassCastException even if all four TextViews exist.
        LinearLayout testShowTime = (LinearLayout) rootView;
        int id;
        // Each id is assigned before its search, so after a break it names the absent view; for
        // example, a missing tv_see_time leaves id equal to R.id.tv_see_time for the message
        // below.
        missingId: {
            id = R.id.tv_charter_time;
            TextView tvCharterTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCharterTime == null) {
                break missingId;
            }

            id = R.id.tv_charter_time_desc;
            TextView tvCharterTimeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCharterTimeDesc == null) {
                break missingId;
            }

            id = R.id.tv_see_time;
            TextView tvSeeTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSeeTime == null) {
                break missingId;
            }

            id = R.id.tv_see_time_desc;
            TextView tvSeeTimeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSeeTimeDesc == null) {
                break missingId;
            }

            return new BaseTestShowTimeBinding((LinearLayout) rootView, testShowTime, tvCharterTime, tvCharterTimeDesc,
                    tvSeeTime, tvSeeTimeDesc);
        }
        // Reached only through a break; the resource name, not the raw number, goes into the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
