/*
 * Binds the fragment_game_record layout, whose root is exposed twice: as rootView through getRoot
 * and as the public flBg field. inflate builds the tree and hands its root to bind. bind takes
 * flBg straight from the root, then looks up three children by id and throws with the first
 * missing name.
 */
package com.yc.home.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.home.R;

public final class FragmentGameRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout flBg;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView rlvRecordtitle;

  private FragmentGameRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flBg, @NonNull TextView hint, @NonNull RecyclerView mRecyclerView,
      @NonNull RecyclerView rlvRecordtitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.hint = hint;
    this.mRecyclerView = mRecyclerView;
    this.rlvRecordtitle = rlvRecordtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Taken from the root by cast instead of a lookup, so flBg can never be reported missing.
      // The cast throws ClassCastException if the root is another type.
      ConstraintLayout flBg = (ConstraintLayout) rootView;

      // id is first set here, after the cast, so every break below leaves it naming a real child
      // id.
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.rlvRecordtitle;
      RecyclerView rlvRecordtitle = ViewBindings.findChildViewById(rootView, id);
      if (rlvRecordtitle == null) {
        break missingId;
      }

      // flBg is passed twice, so rootView and flBg both hold the same view.
      return new FragmentGameRecordBinding(flBg, flBg, hint, mRecyclerView, rlvRecordtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
