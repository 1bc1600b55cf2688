/*
 * Binds the haohuapay_progress layout: a ConstraintLayout root holding an ImageView, a
 * StrokeTextView, a RecyclerView and an included free item that gets its own
 * HaohuapayFreeItemBinding. bind resolves the children in field order, wraps the include through
 * HaohuapayFreeItemBinding.bind, and reuses the root as ly. FragmentHaohuapayBinding.bind calls
 * this bind for its include_jindu view.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;
import com.views.StrokeTextView;

public final class HaohuapayProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Holds a nested binding whose getRoot is the view found under include_free.
   */
  @NonNull
  public final HaohuapayFreeItemBinding includeFree;

  @NonNull
  public final StrokeTextView jindu;

  /**
   * The same object as rootView, assigned in bind without a lookup.
   */
  @NonNull
  public final ConstraintLayout ly;

  @NonNull
  public final RecyclerView rv;

  private HaohuapayProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull HaohuapayFreeItemBinding includeFree, @NonNull StrokeTextView jindu,
      @NonNull ConstraintLayout ly, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.bg = bg;
    this.includeFree = includeFree;
    this.jindu = jindu;
    this.ly = ly;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HaohuapayProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HaohuapayProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.haohuapay_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HaohuapayProgressBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.include_free;
      View includeFree = ViewBindings.findChildViewById(rootView, id);
      if (includeFree == null) {
        break missingId;
      }
      // A missing view inside the include throws from the nested bind with that inner id, before
      // jindu and rv are checked.
      HaohuapayFreeItemBinding binding_includeFree = HaohuapayFreeItemBinding.bind(includeFree);

      id = R.id.jindu;
      StrokeTextView jindu = ViewBindings.findChildViewById(rootView, id);
      if (jindu == null) {
        break missingId;
      }

      ConstraintLayout ly = (ConstraintLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as ly.
      return new HaohuapayProgressBinding((ConstraintLayout) rootView, bg, binding_includeFree,
          jindu, ly, rv);
    }
    // When this bind runs for an outer layout's include, the exception escapes through the outer
    // bind unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
