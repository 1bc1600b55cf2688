/*
 * Binds a layout whose LinearLayout root holds one required name TextView, built either by
 * inflating fresh or by binding a view the caller already has.
 */
package com.midalor.live.qisheng.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midalor.live.qisheng.R;

public final class JumpDollGameUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewGameUserLayoutTvName;

  private JumpDollGameUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewGameUserLayoutTvName) {
    this.rootView = rootView;
    this.viewGameUserLayoutTvName = viewGameUserLayoutTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JumpDollGameUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumpDollGameUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own view and not parent.
    // When attachToParent is true, the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.jump_doll_game_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JumpDollGameUserLayoutBinding bind(@NonNull View rootView) {
    // With only one child to find, a plain if replaces the labeled block; a null lookup throws at
    // once, naming the id's resource name.
    int id = R.id.view_game_user_layout_tv_name;
    TextView viewGameUserLayoutTvName = ViewBindings.findChildViewById(rootView, id);
    if (viewGameUserLayoutTvName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be a LinearLayout, or the cast throws ClassCastException.
    return new JumpDollGameUserLayoutBinding((LinearLayout) rootView, viewGameUserLayoutTvName);
  }
}
