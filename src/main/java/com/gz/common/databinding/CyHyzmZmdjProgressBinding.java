/*
 * Wraps the cy_hyzm_zmdj_progress layout: a root ConstraintLayout holding a view bg and a
 * RecyclerView rv, with the root also exposed as ly. The inflate overloads inflate the layout and
 * defer to bind. bind looks up bg and then rv under the root, and throws naming whichever is
 * absent first.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;

public final class CyHyzmZmdjProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  /**
   * This is the same object as the root view, because bind stores the cast rootView here.
   */
  @NonNull
  public final ConstraintLayout ly;

  @NonNull
  public final RecyclerView rv;

  private CyHyzmZmdjProgressBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ConstraintLayout ly, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.bg = bg;
    this.ly = ly;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyHyzmZmdjProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyHyzmZmdjProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so parent only supplies layout params. Attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.cy_hyzm_zmdj_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyHyzmZmdjProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // The child search does not match the root itself, so ly is the cast root. A
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new CyHyzmZmdjProgressBinding((ConstraintLayout) rootView, bg, ly, rv);
    }
    // id still holds R.id.bg or R.id.rv, whichever lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
