/*
 * Binds the lock_machine_style layout: five child views plus the root itself, which is also
 * exposed as the free field. bind takes free directly from the root and then looks up the children
 * by id in order, stopping at the first one missing. The inflate overloads inflate the layout and
 * forward the new root to bind. The private constructor stores these views, so free and getRoot
 * refer to the same ConstraintLayout.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.home.R;

public final class LockMachineStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both. Changing free changes the
   * whole layout.
   */
  @NonNull
  public final ConstraintLayout free;

  @NonNull
  public final TextView freeContent;

  @NonNull
  public final ImageView freeLockSelected;

  @NonNull
  public final TextView freeTitle;

  @NonNull
  public final TextView freeUsePropsNum;

  @NonNull
  public final ImageView lock;

  /**
   * Typed as a plain View, so the view with this id may be any widget class without failing a
   * cast.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as free.
   */
  private LockMachineStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout free, @NonNull TextView freeContent,
      @NonNull ImageView freeLockSelected, @NonNull TextView freeTitle,
      @NonNull TextView freeUsePropsNum, @NonNull ImageView lock, @NonNull View view) {
    this.rootView = rootView;
    this.free = free;
    this.freeContent = freeContent;
    this.freeLockSelected = freeLockSelected;
    this.freeTitle = freeTitle;
    this.freeUsePropsNum = freeUsePropsNum;
    this.lock = lock;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockMachineStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockMachineStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout's root and the parent is used only for
    // layout attributes.
    View root = inflater.inflate(R.layout.lock_machine_style, parent, false);
    // attachToParent true with a null parent makes addView run on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockMachineStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById never matches the root, so the root is taken as free directly. This cast
      // runs before any lookup, so a non-ConstraintLayout root fails at once with
      // ClassCastException.
      ConstraintLayout free = (ConstraintLayout) rootView;

      id = R.id.freeContent;
      TextView freeContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeContent == null) {
        break missingId;
      }

      id = R.id.freeLockSelected;
      ImageView freeLockSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (freeLockSelected == null) {
        break missingId;
      }

      id = R.id.freeTitle;
      TextView freeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeTitle == null) {
        break missingId;
      }

      id = R.id.freeUsePropsNum;
      TextView freeUsePropsNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (freeUsePropsNum == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied, so only absence of the id can stop the binding here.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast repeats the one already made for free. It succeeds whenever that one did.
      return new LockMachineStyleBinding((ConstraintLayout) rootView, free, freeContent,
          freeLockSelected, freeTitle, freeUsePropsNum, lock, view);
    }
    // free can never be missing, so the reported id is always one of the six looked up by id. If
    // freeTitle and lock are both absent, freeTitle is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
