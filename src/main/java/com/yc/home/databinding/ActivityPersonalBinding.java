/*
 * Binds the activity_personal layout, whose root is a LinearLayout, to typed fields. inflate
 * builds the tree and passes it to bind, which takes the root itself as base, looks up the
 * base_title include and the fl_container frame, and either returns a holder or throws
 * NullPointerException naming the first missing ID.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gz.goldcoin.databinding.TtlLayoutBaseTitleBinding;
import com.yc.home.R;

public final class ActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of searching for it, so this field is
   * never reported missing.
   */
  @NonNull
  public final LinearLayout base;

  @NonNull
  public final TtlLayoutBaseTitleBinding baseTitle;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityPersonalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout base,
      @NonNull TtlLayoutBaseTitleBinding baseTitle, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.base = base;
    this.baseTitle = baseTitle;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout parameters. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      LinearLayout base = (LinearLayout) rootView;

      id = R.id.base_title;
      View baseTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTitle == null) {
        break missingId;
      }
      // The title include is wrapped in its own binding, whose bind may throw for children missing
      // inside it.
      TtlLayoutBaseTitleBinding bindingBaseTitle = TtlLayoutBaseTitleBinding.bind(baseTitle);

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      return new ActivityPersonalBinding((LinearLayout) rootView, base, bindingBaseTitle,
          flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
