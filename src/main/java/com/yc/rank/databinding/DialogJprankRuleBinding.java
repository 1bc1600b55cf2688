/*
 * Holds typed references to the views of the dialog_jprank_rule layout. inflate builds the layout
 * and passes its root to bind. bind looks up ten children by id in a fixed order and builds the
 * binding only when each is found. ly is not looked up; it is taken as the root itself. The object
 * only stores these references, and reading or changing the views is left to callers.
 */
package com.yc.rank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.rank.R;

public final class DialogJprankRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWord;

  @NonNull
  public final TextView gameDescription;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout ly;

  @NonNull
  public final RecyclerView rlv;

  /**
   * A NestedScrollView, which allows only one direct child, so any scrolled content sits inside a
   * single container within it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvWord0;

  @NonNull
  public final TextView tvWord1;

  @NonNull
  public final TextView tvWord2;

  /**
   * Private, so instances exist only after bind has found all ten looked-up views.
   */
  private DialogJprankRuleBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flWord,
      @NonNull TextView gameDescription, @NonNull ConstraintLayout ly, @NonNull RecyclerView rlv,
      @NonNull NestedScrollView scrollView, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView tvTip, @NonNull TextView tvWord0,
      @NonNull TextView tvWord1, @NonNull TextView tvWord2) {
    this.rootView = rootView;
    this.flWord = flWord;
    this.gameDescription = gameDescription;
    this.ly = ly;
    this.rlv = rlv;
    this.scrollView = scrollView;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.tvTip = tvTip;
    this.tvWord0 = tvWord0;
    this.tvWord1 = tvWord1;
    this.tvWord2 = tvWord2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJprankRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML stay unapplied until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJprankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than the parent, and the manual addView
    // below then attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_jprank_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search all descendants of rootView, so views nested inside scrollView are still found.
   * The root itself is never matched, which is why ly comes from a cast. The first missing id in
   * the order written ends the search.
   */
  @NonNull
  public static DialogJprankRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_word;
      FrameLayout flWord = ViewBindings.findChildViewById(rootView, id);
      if (flWord == null) {
        break missingId;
      }

      id = R.id.game_description;
      TextView gameDescription = ViewBindings.findChildViewById(rootView, id);
      if (gameDescription == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after
      // fl_word and game_description were found.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      id = R.id.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_word0;
      TextView tvWord0 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord0 == null) {
        break missingId;
      }

      id = R.id.tv_word1;
      TextView tvWord1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord1 == null) {
        break missingId;
      }

      id = R.id.tv_word2;
      TextView tvWord2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord2 == null) {
        break missingId;
      }

      // The root is passed as both rootView and ly.
      return new DialogJprankRuleBinding((ConstraintLayout) rootView, flWord, gameDescription, ly,
          rlv, scrollView, textView17, textView18, tvTip, tvWord0, tvWord1, tvWord2);
    }
    // id still holds the first missing view's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
