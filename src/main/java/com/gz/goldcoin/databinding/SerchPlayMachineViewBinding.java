/*
 * Binds the play-machine search view layout, which has two required children: a RecyclerView and a
 * TextView. Both inflate overloads pass the root to bind. bind finds rl_machine and then tv_text,
 * and either builds the holder or throws an exception naming the id it could not find.
 */
package com.gz.goldcoin.databinding;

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

import com.gz.goldcoin.R;

public final class SerchPlayMachineViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rlMachine;

  @NonNull
  public final TextView tvText;

  private SerchPlayMachineViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rlMachine, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.rlMachine = rlMachine;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerchPlayMachineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerchPlayMachineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.serch_play_machine_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerchPlayMachineViewBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the error below.
    int id;
    // id holds the current lookup, so if rl_machine is missing, the error names it and tv_text is
    // never searched.
    missingId: {
      id = R.id.rl_machine;
      RecyclerView rlMachine = ViewBindings.findChildViewById(rootView, id);
      if (rlMachine == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SerchPlayMachineViewBinding((ConstraintLayout) rootView, rlMachine, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
