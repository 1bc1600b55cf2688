/*
 * Gives typed access to the tuibi_game_user_layout view tree, a LinearLayout root holding one name
 * TextView, so callers use a field instead of repeated ID lookups. Both inflate overloads build
 * the tree and pass it to bind. bind can also be called alone on a view inflated elsewhere, and it
 * fails fast if the TextView is absent.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

public final class TuibiGameUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewGameUserLayoutTvName;

  private TuibiGameUserLayoutBinding(@NonNull LinearLayout rootView,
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
  public static TuibiGameUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuibiGameUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from
    // parent without adding the view. attachToParent then does the adding, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tuibi_game_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuibiGameUserLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before the lookup, so when the block is left early it still holds the ID
      // that failed.
      id = R.id.view_game_user_layout_tv_name;
      TextView viewGameUserLayoutTvName = ViewBindings.findChildViewById(rootView, id);
      if (viewGameUserLayoutTvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TuibiGameUserLayoutBinding((LinearLayout) rootView, viewGameUserLayoutTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
