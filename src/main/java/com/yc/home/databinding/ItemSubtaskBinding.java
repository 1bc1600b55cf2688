/*
 * Binds the item_subtask layout, a ConstraintLayout root with ten required children, to an object
 * with typed fields. The children include image views, a ConstraintLayout Group, a TextView, a
 * plain View and a StrokeTextView. Each inflate overload builds the view tree and passes it to
 * bind. bind finds each child by ID in field order and constructs the object only after all ten
 * are found. A single missing child aborts construction with a NullPointerException naming that
 * ID.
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
import androidx.constraintlayout.widget.Group;

import com.views.StrokeTextView;
import com.yc.home.R;

public final class ItemSubtaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView achieve;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final Group groupLock;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView lockTv;

  @NonNull
  public final View mask;

  @NonNull
  public final ImageView nameBg;

  @NonNull
  public final StrokeTextView tvName;

  private ItemSubtaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView achieve,
      @NonNull ImageView arrow, @NonNull Group groupLock, @NonNull ImageView imageView,
      @NonNull ImageView ivBg, @NonNull ImageView lock, @NonNull TextView lockTv,
      @NonNull View mask, @NonNull ImageView nameBg, @NonNull StrokeTextView tvName) {
    this.rootView = rootView;
    this.achieve = achieve;
    this.arrow = arrow;
    this.groupLock = groupLock;
    this.imageView = imageView;
    this.ivBg = ivBg;
    this.lock = lock;
    this.lockTv = lockTv;
    this.mask = mask;
    this.nameBg = nameBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubtaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates a detached root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the returned root is the
    // item's own layout. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_subtask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubtaskBinding bind(@NonNull View rootView) {
      int id;

      missingId:
      {
          // Every lookup writes its ID into id before searching. A null result breaks out of the
          // labeled block with that ID kept, so only the first missing child in this order is
          // reported.
          id = R.id.achieve;
          ImageView achieve = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (achieve == null) {
              break missingId;
          }

          id = R.id.arrow;
          ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (arrow == null) {
              break missingId;
          }

          id = R.id.groupLock;
          // groupLock is a Group helper, which holds no content of its own, but bind still treats
          // it as required and fails if its ID is missing.
          Group groupLock = (Group) ViewBindings.findChildViewById(rootView, id);
          if (groupLock == null) {
              break missingId;
          }

          id = R.id.imageView;
          ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (imageView == null) {
              break missingId;
          }

          id = R.id.iv_bg;
          ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (ivBg == null) {
              break missingId;
          }

          id = R.id.lock;
          ImageView lock = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (lock == null) {
              break missingId;
          }

          id = R.id.lockTv;
          TextView lockTv = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (lockTv == null) {
              break missingId;
          }

          id = R.id.mask;
          // mask is kept as a plain View with no cast, so any view type under this ID is accepted.
          // Only its absence causes a failure.
          View mask = ViewBindings.findChildViewById(rootView, id);
          if (mask == null) {
              break missingId;
          }

          id = R.id.nameBg;
          ImageView nameBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (nameBg == null) {
              break missingId;
          }

          id = R.id.tv_name;
          // The text view here is a StrokeTextView; a plain TextView under tv_name would fail this
          // cast with ClassCastException.
          StrokeTextView tvName = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
          if (tvName == null) {
              break missingId;
          }

          // The root must be a ConstraintLayout for this cast. The ten children are passed in the
          // same order as the constructor parameters and the lookups above.
          return new ItemSubtaskBinding((ConstraintLayout) rootView, achieve, arrow, groupLock,
                  imageView, ivBg, lock, lockTv, mask, nameBg, tvName);
      }
      // Reached only through a break. The resource name of the missing ID makes the exception
      // message readable.
      String missingId2 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
