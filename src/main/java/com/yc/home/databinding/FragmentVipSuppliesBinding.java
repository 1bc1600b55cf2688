/*
 * Binds the fragment_vip_supplies layout to sixteen typed fields under a ConstraintLayout root.
 * Nine fields form three groups, named elementary, intermediate and advanced, each with a plain
 * View, a StrokeTextView and a TextView. The other seven are two TextViews, two ImageViews, a
 * LinearLayout, a RecyclerView and a ViewPager2. Both inflate overloads end in bind, which
 * resolves the children in declaration order and throws NullPointerException naming the first
 * absent one, so a built binding has no null fields.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.views.StrokeTextView;
import com.yc.home.R;

public final class FragmentVipSuppliesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView activityDes;

  /**
   * Typed as plain View, so bind stores whatever view carries this id without a cast. The same
   * holds for elementary and intermediate.
   */
  public final View advanced;

  public final StrokeTextView advancedTv;

  public final TextView advancedVip;

  public final View elementary;

  public final StrokeTextView elementaryTv;

  public final TextView elementaryVip;

  public final View intermediate;

  public final StrokeTextView intermediateTv;

  public final TextView intermediateVip;

  public final ImageView jpTitle;

  public final TextView prop;

  public final LinearLayout propLin;

  /**
   * Handed out as found. The binding sets no adapter or layout manager on this list or on
   * wheelViewPager2, so callers must configure both.
   */
  public final RecyclerView recyclerView;

  public final ImageView tabJp;

  public final ViewPager2 wheelViewPager2;

  private FragmentVipSuppliesBinding(ConstraintLayout rootView,
      TextView activityDes, View advanced, StrokeTextView advancedTv,
      TextView advancedVip, View elementary,
      StrokeTextView elementaryTv, TextView elementaryVip,
      View intermediate, StrokeTextView intermediateTv,
      TextView intermediateVip, ImageView jpTitle, TextView prop,
      LinearLayout propLin, RecyclerView recyclerView, ImageView tabJp,
      ViewPager2 wheelViewPager2) {
    this.rootView = rootView;
    this.activityDes = activityDes;
    this.advanced = advanced;
    this.advancedTv = advancedTv;
    this.advancedVip = advancedVip;
    this.elementary = elementary;
    this.elementaryTv = elementaryTv;
    this.elementaryVip = elementaryVip;
    this.intermediate = intermediate;
    this.intermediateTv = intermediateTv;
    this.intermediateVip = intermediateVip;
    this.jpTitle = jpTitle;
    this.prop = prop;
    this.propLin = propLin;
    this.recyclerView = recyclerView;
    this.tabJp = tabJp;
    this.wheelViewPager2 = wheelViewPager2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentVipSuppliesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentVipSuppliesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root comes back, and attaches it by hand. attachToParent
    // true therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_vip_supplies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only once the root is already
    // inside the parent.
    return bind(root);
  }

  public static FragmentVipSuppliesBinding bind(View rootView) {
    // A missing view leaves the block with its id set, which names it in the exception.
    int id;
    missingId: {
      // This first lookup sets id before searching, so a failure breaks out with id already naming
      // activityDes. Every later step sets id only after its lookup returns null.
      id = R.id.activityDes;
      TextView activityDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityDes == null) {
        break missingId;
      }

      // No cast on this lookup, so it can fail only when the view is absent, never because of a
      // type mismatch.
      View advanced = ViewBindings.findChildViewById(rootView, R.id.advanced);
      if (advanced == null) {
        id = R.id.advanced;
        break missingId;
      }

      // StrokeTextView comes from the project's com.views package. A view with this id of another
      // class throws ClassCastException here rather than the missing-view NullPointerException.
      StrokeTextView advancedTv = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.advancedTv);
      if (advancedTv == null) {
        id = R.id.advancedTv;
        break missingId;
      }

      TextView advancedVip = (TextView) ViewBindings.findChildViewById(rootView, R.id.advancedVip);
      if (advancedVip == null) {
        id = R.id.advancedVip;
        break missingId;
      }

      View elementary = ViewBindings.findChildViewById(rootView, R.id.elementary);
      if (elementary == null) {
        id = R.id.elementary;
        break missingId;
      }

      StrokeTextView elementaryTv = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.elementaryTv);
      if (elementaryTv == null) {
        id = R.id.elementaryTv;
        break missingId;
      }

      TextView elementaryVip = (TextView) ViewBindings.findChildViewById(rootView, R.id.elementaryVip);
      if (elementaryVip == null) {
        id = R.id.elementaryVip;
        break missingId;
      }

      View intermediate = ViewBindings.findChildViewById(rootView, R.id.intermediate);
      if (intermediate == null) {
        id = R.id.intermediate;
        break missingId;
      }

      StrokeTextView intermediateTv = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.intermediateTv);
      if (intermediateTv == null) {
        id = R.id.intermediateTv;
        break missingId;
      }

      TextView intermediateVip = (TextView) ViewBindings.findChildViewById(rootView, R.id.intermediateVip);
      if (intermediateVip == null) {
        id = R.id.intermediateVip;
        break missingId;
      }

      ImageView jpTitle = (ImageView) ViewBindings.findChildViewById(rootView, R.id.jpTitle);
      if (jpTitle == null) {
        id = R.id.jpTitle;
        break missingId;
      }

      TextView prop = (TextView) ViewBindings.findChildViewById(rootView, R.id.prop);
      if (prop == null) {
        id = R.id.prop;
        break missingId;
      }

      LinearLayout propLin = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.propLin);
      if (propLin == null) {
        id = R.id.propLin;
        break missingId;
      }

      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      ImageView tabJp = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tabJp);
      if (tabJp == null) {
        id = R.id.tabJp;
        break missingId;
      }

      ViewPager2 wheelViewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.wheelViewPager2);
      if (wheelViewPager2 == null) {
        id = R.id.wheelViewPager2;
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded. The root cast means a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new FragmentVipSuppliesBinding((ConstraintLayout) rootView, activityDes, advanced,
          advancedTv, advancedVip, elementary, elementaryTv, elementaryVip, intermediate,
          intermediateTv, intermediateVip, jpTitle, prop, propLin, recyclerView, tabJp,
          wheelViewPager2);
    }
    // id holds the first missing view here. getResourceName turns it into the package:type/entry
    // name that the exception message carries, or throws Resources.NotFoundException if the root's
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
