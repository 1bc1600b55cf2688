/*
 * Binds the ttl_dialog_machine_list_tbj layout to typed fields: inflate builds the view tree, and
 * bind checks for the one required RecyclerView child before wrapping it and the root in a new
 * instance. The layout root serves as both rootView and ly.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

public final class TtlDialogMachineListTbjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ly;

  @NonNull
  public final RecyclerView mRecyclerView;

  private TtlDialogMachineListTbjBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ly, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.ly = ly;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlDialogMachineListTbjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlDialogMachineListTbjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ttl_dialog_machine_list_tbj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlDialogMachineListTbjBinding bind(@NonNull View rootView) {
    // ly is the root cast directly, not looked up by id, so ly and getRoot return the same
    // ConstraintLayout; a root of another type throws ClassCastException here, before the child
    // check.
    ConstraintLayout ly = (ConstraintLayout) rootView;

    int id = R.id.mRecyclerView;
    RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (mRecyclerView == null) {
      // A missing mRecyclerView fails with a NullPointerException carrying the id's full resource
      // name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TtlDialogMachineListTbjBinding((ConstraintLayout) rootView, ly, mRecyclerView);
  }
}
