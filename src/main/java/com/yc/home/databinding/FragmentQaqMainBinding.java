/*
 * Binds the fragment_qaq_main layout, including a nested layout under commonRecyclerTitle that
 * gets its own CommonRecyclerTitleBinding. bind finds that included view first and builds the
 * nested binding from it. It then resolves six more ids in order and passes everything to the
 * private constructor. The inflate overloads only create the tree and call bind. Any missing id
 * ends construction with an exception naming it.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.gz.common.databinding.CommonRecyclerTitleBinding;
import com.yc.home.R;

public final class FragmentQaqMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding rather than a View, so the included layout's children are reached
   * through it.
   */
  @NonNull
  public final CommonRecyclerTitleBinding commonRecyclerTitle;

  @NonNull
  public final LinearLayout flServiceContainer;

  @NonNull
  public final ImageView ivKf;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final TextView welcome;

  private FragmentQaqMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonRecyclerTitleBinding commonRecyclerTitle,
      @NonNull LinearLayout flServiceContainer, @NonNull ImageView ivKf, @NonNull ImageView ivName,
      @NonNull TextView tvWelcome, @NonNull ViewPager2 viewPager2, @NonNull TextView welcome) {
    this.rootView = rootView;
    this.commonRecyclerTitle = commonRecyclerTitle;
    this.flServiceContainer = flServiceContainer;
    this.ivKf = ivKf;
    this.ivName = ivName;
    this.tvWelcome = tvWelcome;
    this.viewPager2 = viewPager2;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaqMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaqMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the layout root, not parent, is returned and bound; parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_qaq_main, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaqMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break anywhere below jumps past the return to the error path, with id naming the failed
    // lookup.
    missingId: {
      id = R.id.commonRecyclerTitle;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View commonRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonRecyclerTitle == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the included layout is bound even if a later id
      // turns out to be missing and the outer bind then throws.
      CommonRecyclerTitleBinding binding_commonRecyclerTitle = CommonRecyclerTitleBinding.bind(commonRecyclerTitle);

      id = R.id.fl_service_container;
      LinearLayout flServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (flServiceContainer == null) {
        break missingId;
      }

      id = R.id.iv_kf;
      ImageView ivKf = ViewBindings.findChildViewById(rootView, id);
      if (ivKf == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FragmentQaqMainBinding((ConstraintLayout) rootView, binding_commonRecyclerTitle,
          flServiceContainer, ivKf, ivName, tvWelcome, viewPager2, welcome);
    }
    // With welcome missing, for example, id still holds R.id.welcome and the message ends with its
    // resource name, of the form package:id/welcome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
