/*
 * Gives typed access to the nine child views of the item_role_dress layout, which has a
 * ConstraintLayout root. The children include a RoundImageView, several ImageViews, a TextView and
 * two Flow helpers. The inflate overloads create the layout and delegate to bind, which looks up
 * every child by ID in the order of the fields. bind constructs the object only when all nine
 * lookups succeed, so no public field is ever null. The first missing ID stops the search and is
 * reported in a NullPointerException.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.view.RoundImageView;
import com.yc.home.R;

public final class ItemRoleDressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView fresh;

  @NonNull
  public final TextView limited;

  @NonNull
  public final Flow limitedFlow;

  @NonNull
  public final ImageView limitedIcon;

  @NonNull
  public final ImageView roleLock;

  @NonNull
  public final Flow roleLockFlow;

  @NonNull
  public final ImageView roleSelected;

  @NonNull
  public final ImageView selected;

  private ItemRoleDressBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView avatar, @NonNull ImageView fresh, @NonNull TextView limited,
      @NonNull Flow limitedFlow, @NonNull ImageView limitedIcon, @NonNull ImageView roleLock,
      @NonNull Flow roleLockFlow, @NonNull ImageView roleSelected, @NonNull ImageView selected) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.fresh = fresh;
    this.limited = limited;
    this.limitedFlow = limitedFlow;
    this.limitedIcon = limitedIcon;
    this.roleLock = roleLock;
    this.roleLockFlow = roleLockFlow;
    this.roleSelected = roleSelected;
    this.selected = selected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleDressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleDressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root; addView then
    // attaches it if requested. A caller passing true must give a non-null parent.
    View root = inflater.inflate(R.layout.item_role_dress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleDressBinding bind(@NonNull View rootView) {
      int id;

      missingId:
      {
          // The labeled block is the single failure exit: every lookup that returns null breaks
          // out with id still naming the view being searched. If limited is missing, for example,
          // the later six lookups never run.
          id = R.id.avatar;
          // The cast to RoundImageView, like each cast below, throws ClassCastException if the
          // view found under this ID has another type.
          RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
          if (avatar == null) {
              break missingId;
          }

          id = R.id.fresh;
          ImageView fresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (fresh == null) {
              break missingId;
          }

          id = R.id.limited;
          TextView limited = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (limited == null) {
              break missingId;
          }

          id = R.id.limitedFlow;
          // A Flow is a ConstraintLayout helper, yet it is found and required by ID exactly like
          // the visible children. Leaving it out of the layout makes bind throw.
          Flow limitedFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
          if (limitedFlow == null) {
              break missingId;
          }

          id = R.id.limitedIcon;
          ImageView limitedIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (limitedIcon == null) {
              break missingId;
          }

          id = R.id.roleLock;
          ImageView roleLock = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (roleLock == null) {
              break missingId;
          }

          id = R.id.roleLockFlow;
          // roleLockFlow is the second Flow and is checked the same way; both Flow fields hold
          // distinct views looked up under separate IDs.
          Flow roleLockFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
          if (roleLockFlow == null) {
              break missingId;
          }

          id = R.id.roleSelected;
          ImageView roleSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (roleSelected == null) {
              break missingId;
          }

          id = R.id.selected;
          ImageView selected = (ImageView) ViewBindings.findChildViewById(rootView, id);
          if (selected == null) {
              break missingId;
          }

          // The root cast requires the layout's top element to be a ConstraintLayout. The argument
          // order must match the constructor's parameter list, which mirrors the lookup order.
          return new ItemRoleDressBinding((ConstraintLayout) rootView, avatar, fresh, limited,
                  limitedFlow, limitedIcon, roleLock, roleLockFlow, roleSelected, selected);
      }
      // getResourceName converts the int ID of the failed lookup into its resource name for the
      // message.
      String missingId2 = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
