/*
 * Binds the game_common_hoodle layout, a LinearLayout holding two ImageViews and one TextView, to
 * typed final fields. The inflate overloads inflate the layout unattached, optionally add it to a
 * parent and then call bind. bind checks each child in turn and throws a NullPointerException
 * naming the first absent id, so no partly filled binding is ever built.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

public final class GameCommonHoodleBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ImageView iconHoodle;

  @NonNull
  public final TextView text;

  private GameCommonHoodleBinding(@NonNull LinearLayout rootView, @NonNull ImageView add,
      @NonNull ImageView iconHoodle, @NonNull TextView text) {
    this.rootView = rootView;
    this.add = add;
    this.iconHoodle = iconHoodle;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameCommonHoodleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameCommonHoodleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns this layout's root and not the parent.
    View root = inflater.inflate(R.layout.game_common_hoodle, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameCommonHoodleBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that leaving the block reports the id that failed, for example
    // the text id when add and iconHoodle exist but text does not.
    int id;
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.iconHoodle;
      ImageView iconHoodle = ViewBindings.findChildViewById(rootView, id);
      if (iconHoodle == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new GameCommonHoodleBinding((LinearLayout) rootView, add, iconHoodle, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
