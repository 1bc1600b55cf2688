/*
 * Binds the base_right_button_2 layout, whose LinearLayout root is exposed both by getRoot and as
 * linRight, plus one MaskImageView child. bind resolves that single child and throws with its
 * resource name if it is absent.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.game.view.MaskImageView;
import com.midalor.live.qisheng.R;

public final class BaseRightButton2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final MaskImageView openFireCloseAll;

  private BaseRightButton2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout linRight,
      @NonNull MaskImageView openFireCloseAll) {
    this.rootView = rootView;
    this.linRight = linRight;
    this.openFireCloseAll = openFireCloseAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRightButton2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRightButton2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachToParent true adds the root with
    // addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.base_right_button_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRightButton2Binding bind(@NonNull View rootView) {
    // The root doubles as linRight; this cast throws ClassCastException before any child lookup if
    // the root is not a LinearLayout.
    LinearLayout linRight = (LinearLayout) rootView;

    int id = R.id.open_fire_close_all;
    MaskImageView openFireCloseAll = ViewBindings.findChildViewById(rootView, id);
    if (openFireCloseAll == null) {
      // With a single lookup there is no labeled block; the missing ID is named directly here.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BaseRightButton2Binding((LinearLayout) rootView, linRight, openFireCloseAll);
  }
}
