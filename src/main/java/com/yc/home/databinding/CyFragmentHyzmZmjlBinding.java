/*
 * Holds typed references to the views of the cy_fragment_hyzm_zmjl layout so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by id in a fixed order and only then calls the private constructor. A view
 * tree inflated elsewhere can go straight to bind. Every field is final and set once, so a binding
 * never changes which views it points to.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.home.R;

public final class CyFragmentHyzmZmjlBinding implements ViewBinding {
  /**
   * Root of the layout. It is private and reachable only through getRoot, which narrows the return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rewardPanel;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View titlebg1;

  @NonNull
  public final TextView tvJsWord;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvTotalPayWord;

  @NonNull
  public final TextView tvZmjlWord;

  @NonNull
  public final View view11;

  private CyFragmentHyzmZmjlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rewardPanel, @NonNull RecyclerView rv, @NonNull View titlebg1,
      @NonNull TextView tvJsWord, @NonNull TextView tvLevelTitle, @NonNull TextView tvTotalPayWord,
      @NonNull TextView tvZmjlWord, @NonNull View view11) {
    this.rootView = rootView;
    this.rewardPanel = rewardPanel;
    this.rv = rv;
    this.titlebg1 = titlebg1;
    this.tvJsWord = tvJsWord;
    this.tvLevelTitle = tvLevelTitle;
    this.tvTotalPayWord = tvTotalPayWord;
    this.tvZmjlWord = tvZmjlWord;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static CyFragmentHyzmZmjlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyFragmentHyzmZmjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to that
    // parent, and attaching is then done by hand below. With attachToParent true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.cy_fragment_hyzm_zmjl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyFragmentHyzmZmjlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If rv and view11 are both absent,
      // only rv is reported.
      id = R.id.rewardPanel;
      ConstraintLayout rewardPanel = ViewBindings.findChildViewById(rootView, id);
      if (rewardPanel == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titlebg1;
      View titlebg1 = ViewBindings.findChildViewById(rootView, id);
      if (titlebg1 == null) {
        break missingId;
      }

      id = R.id.tv_js_word;
      TextView tvJsWord = ViewBindings.findChildViewById(rootView, id);
      if (tvJsWord == null) {
        break missingId;
      }

      id = R.id.tv_level_title;
      TextView tvLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_pay_word;
      TextView tvTotalPayWord = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayWord == null) {
        break missingId;
      }

      id = R.id.tv_zmjl_word;
      TextView tvZmjlWord = ViewBindings.findChildViewById(rootView, id);
      if (tvZmjlWord == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CyFragmentHyzmZmjlBinding((ConstraintLayout) rootView, rewardPanel, rv, titlebg1,
          tvJsWord, tvLevelTitle, tvTotalPayWord, tvZmjlWord, view11);
    }
    // Reached only through a break, so id still holds the failed lookup. For example,
    // R.id.tv_js_word becomes a readable resource name ending in id/tv_js_word.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
