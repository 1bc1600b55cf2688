/*
 * Binds the include_bottom layout, a ConstraintLayout holding eight ImageViews, to typed fields.
 * The eight views fall into two groups: four whose IDs start with icon and four with matching
 * names that do not. inflate builds the tree and calls bind, and bind can also take a tree from
 * elsewhere. bind checks the eight IDs in a fixed order and throws on the first one missing. Only
 * after all eight are found does it cast the root and build the instance. The fields are final, so
 * a binding keeps pointing at the views it was built with.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.home.R;

public final class IncludeBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot; the eight ImageView fields are descendants of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView home;

  @NonNull
  public final ImageView iconHome;

  @NonNull
  public final ImageView iconIntegralRank;

  @NonNull
  public final ImageView iconQuanzi;

  @NonNull
  public final ImageView iconRecharge;

  @NonNull
  public final ImageView integralRank;

  @NonNull
  public final ImageView quanzi;

  @NonNull
  public final ImageView recharge;

  /**
   * Private, with every parameter an ImageView except the root; bind supplies them in the same
   * order as the fields are declared.
   */
  private IncludeBottomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView home,
      @NonNull ImageView iconHome, @NonNull ImageView iconIntegralRank,
      @NonNull ImageView iconQuanzi, @NonNull ImageView iconRecharge,
      @NonNull ImageView integralRank, @NonNull ImageView quanzi, @NonNull ImageView recharge) {
    this.rootView = rootView;
    this.home = home;
    this.iconHome = iconHome;
    this.iconIntegralRank = iconIntegralRank;
    this.iconQuanzi = iconQuanzi;
    this.iconRecharge = iconRecharge;
    this.integralRank = integralRank;
    this.quanzi = quanzi;
    this.recharge = recharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attach; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded false, so the root is returned detached and, if requested, added
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.include_bottom, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // If all eight views are missing, only home is reported, because the block exits on the first
    // null.
    missingId: {
      id = R.id.home;
      // If a view with this ID exists but is not an ImageView, the implicit cast at this
      // assignment throws ClassCastException rather than reaching the missing-ID path; the same
      // holds for each lookup below.
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.iconHome;
      ImageView iconHome = ViewBindings.findChildViewById(rootView, id);
      if (iconHome == null) {
        break missingId;
      }

      id = R.id.iconIntegralRank;
      ImageView iconIntegralRank = ViewBindings.findChildViewById(rootView, id);
      if (iconIntegralRank == null) {
        break missingId;
      }

      id = R.id.iconQuanzi;
      ImageView iconQuanzi = ViewBindings.findChildViewById(rootView, id);
      if (iconQuanzi == null) {
        break missingId;
      }

      id = R.id.iconRecharge;
      ImageView iconRecharge = ViewBindings.findChildViewById(rootView, id);
      if (iconRecharge == null) {
        break missingId;
      }

      id = R.id.integralRank;
      ImageView integralRank = ViewBindings.findChildViewById(rootView, id);
      if (integralRank == null) {
        break missingId;
      }

      id = R.id.quanzi;
      ImageView quanzi = ViewBindings.findChildViewById(rootView, id);
      if (quanzi == null) {
        break missingId;
      }

      id = R.id.recharge;
      ImageView recharge = ViewBindings.findChildViewById(rootView, id);
      if (recharge == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new IncludeBottomBinding((ConstraintLayout) rootView, home, iconHome,
          iconIntegralRank, iconQuanzi, iconRecharge, integralRank, quanzi, recharge);
    }
    // The message carries the full resource name of the last ID tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
