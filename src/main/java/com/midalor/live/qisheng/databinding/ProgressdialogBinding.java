/*
 * Binds the progressdialog layout: inflate creates the tree and bind locates the single required
 * TextView, returning a holder whose root is a FrameLayout. If the text view is absent, binding
 * ends with a NullPointerException naming that id.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

public final class ProgressdialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvLoadingmsg;

  private ProgressdialogBinding(@NonNull FrameLayout rootView, @NonNull TextView tvLoadingmsg) {
    this.rootView = rootView;
    this.tvLoadingmsg = tvLoadingmsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only with attachToParent false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R.layout.progressdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressdialogBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.tv_loadingmsg;
      TextView tvLoadingmsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingmsg == null) {
        break missingId;
      }

      // rootView has to be a FrameLayout for this cast; any other root type throws
      // ClassCastException.
      return new ProgressdialogBinding((FrameLayout) rootView, tvLoadingmsg);
    }
    // Reached only when tv_loadingmsg was not found; the id becomes its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
