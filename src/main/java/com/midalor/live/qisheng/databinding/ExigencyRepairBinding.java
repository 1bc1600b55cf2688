/*
 * Binds the exigency_repair layout, whose root is a ConstraintLayout, to typed fields for three
 * text views, an icon, a Flow helper and a nested binding for an included time section. inflate
 * produces the tree and calls bind, which finds each view by id in a fixed order. The included
 * section is found as a plain View and wrapped in its own binding before the search continues. Any
 * missing id stops the search and raises an exception that names it.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midalor.live.qisheng.R;

public final class ExigencyRepairBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView exigencyText;

  /**
   * Flow is a ConstraintLayout helper that arranges other views by id; it is still a View, so bind
   * finds it the same way.
   */
  public final Flow flow;

  public final TextView repair;

  public final ImageView repairIcon;

  /**
   * Holds a binding object rather than a view; reach the included views through its fields and the
   * included root through its getRoot.
   */
  public final CommonRepairTimeBinding repairTime;

  public final TextView repairTitle;

  private ExigencyRepairBinding(ConstraintLayout rootView, TextView exigencyText,
      Flow flow, TextView repair, ImageView repairIcon,
      CommonRepairTimeBinding repairTime, TextView repairTitle) {
    this.rootView = rootView;
    this.exigencyText = exigencyText;
    this.flow = flow;
    this.repair = repair;
    this.repairIcon = repairIcon;
    this.repairTime = repairTime;
    this.repairTitle = repairTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ExigencyRepairBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExigencyRepairBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the root is attached to it separately, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.exigency_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExigencyRepairBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.exigencyText;
      TextView exigencyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exigencyText == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.repair;
      TextView repair = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repair == null) {
        break missingId;
      }

      id = R.id.repairIcon;
      ImageView repairIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (repairIcon == null) {
        break missingId;
      }

      id = R.id.repairTime;
      // Looked up as a plain View because only its presence is checked here; the typed access
      // comes from the nested binding built on the next line.
      View repairTime = ViewBindings.findChildViewById(rootView, id);
      if (repairTime == null) {
        break missingId;
      }
      // The nested bind runs before repairTitle is looked up, so the included section's own views
      // are resolved at this point in the order.
      CommonRepairTimeBinding binding_repairTime = CommonRepairTimeBinding.bind(repairTime);

      id = R.id.repairTitle;
      TextView repairTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repairTitle == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw repairTime view; the root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ExigencyRepairBinding((ConstraintLayout) rootView, exigencyText, flow, repair,
          repairIcon, binding_repairTime, repairTitle);
    }
    // id holds the last id assigned before the break; for example, if only repairTitle is absent,
    // the message names repairTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
