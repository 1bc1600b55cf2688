/*
 * Binds the game_show_time layout, a LinearLayout whose only bound child is the countdown
 * TextView. The inflate overloads inflate the layout unattached, optionally add it to a parent and
 * delegate to bind. bind fails at once if the countdown view is absent.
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

public final class GameShowTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countdown;

  private GameShowTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView countdown) {
    this.rootView = rootView;
    this.countdown = countdown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameShowTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameShowTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind receives this layout's root. Attaching, when requested, is done
    // on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.game_show_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameShowTimeBinding bind(@NonNull View rootView) {
    // With only one child to find, no labeled block is needed. The error is thrown directly when
    // this lookup fails.
    int id = R.id.countdown;
    TextView countdown = ViewBindings.findChildViewById(rootView, id);
    if (countdown == null) {
      // The message carries the full "package:id/name" resource name rather than the raw id
      // number.
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }
    // ClassCastException if the root is not a LinearLayout.
    return new GameShowTimeBinding((LinearLayout) rootView, countdown

    );
  }
}
