/*
 * Binds the fragment_dressup layout: a ConstraintLayout root holding containers, images, text
 * views, a ComposeView, a ConstraintLayout Group, a RecyclerView and an included layout that gets
 * its own LayoutEntryEffectsBinding. The inflate overloads create the tree and call bind, which
 * resolves twenty-three children by id in a fixed order and builds the binding only when every one
 * is found. The first missing view stops bind with a NullPointerException naming it, and a missing
 * view inside the included layout fails in that layout's own bind instead. Every field is final
 * and refers into the single root that getRoot returns.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.databinding.LayoutEntryEffectsBinding;
import com.view.RoundImageView;
import com.yc.home.R;

public final class FragmentDressupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout avatarCl;

  public final ImageView avatarFrame;

  public final ImageView back;

  public final ConstraintLayout bg;

  public final ConstraintLayout clChatFrame;

  public final ConstraintLayout constraintLayout;

  public final ImageView dressUpTopBg;

  public final FrameLayout frameLayout;

  public final ImageView front;

  /**
   * Typed as plain View because bind takes this id without a cast, so the layout may use any view
   * class for it.
   */
  public final View ivChatFrame;

  /**
   * Binding for the included layout, created by its own bind from the view found under
   * layoutEntryEffects; its children are reached through it rather than through fields here.
   */
  public final LayoutEntryEffectsBinding layoutEntryEffects;

  public final TextView name;

  public final ImageView nickname;

  public final ImageView personalBanner;

  public final ImageView role;

  /**
   * ComposeView hosts Compose content inside this view tree; the binding only holds the reference.
   */
  public final ComposeView roleCompose;

  /**
   * Group is a ConstraintLayout helper that is itself a View with an id, so bind finds it like any
   * other child.
   */
  public final Group roleGroup;

  public final ImageView roleSwitchBg;

  public final RoundImageView roundAvatar;

  public final ImageView select;

  public final TextView selectTv;

  public final RecyclerView titleRecyclerView;

  public final TextView tvChatFrame;

  /**
   * Arguments follow the same alphabetical order as the lookups in bind, and the call there passes
   * them in that order; adding a view means changing the field, this parameter list and that call
   * together.
   */
  private FragmentDressupBinding(ConstraintLayout rootView,
      ConstraintLayout avatarCl, ImageView avatarFrame, ImageView back,
      ConstraintLayout bg, ConstraintLayout clChatFrame,
      ConstraintLayout constraintLayout, ImageView dressUpTopBg,
      FrameLayout frameLayout, ImageView front, View ivChatFrame,
      LayoutEntryEffectsBinding layoutEntryEffects, TextView name,
      ImageView nickname, ImageView personalBanner, ImageView role,
      ComposeView roleCompose, Group roleGroup, ImageView roleSwitchBg,
      RoundImageView roundAvatar, ImageView select, TextView selectTv,
      RecyclerView titleRecyclerView, TextView tvChatFrame) {
    this.rootView = rootView;
    this.avatarCl = avatarCl;
    this.avatarFrame = avatarFrame;
    this.back = back;
    this.bg = bg;
    this.clChatFrame = clChatFrame;
    this.constraintLayout = constraintLayout;
    this.dressUpTopBg = dressUpTopBg;
    this.frameLayout = frameLayout;
    this.front = front;
    this.ivChatFrame = ivChatFrame;
    this.layoutEntryEffects = layoutEntryEffects;
    this.name = name;
    this.nickname = nickname;
    this.personalBanner = personalBanner;
    this.role = role;
    this.roleCompose = roleCompose;
    this.roleGroup = roleGroup;
    this.roleSwitchBg = roleSwitchBg;
    this.roundAvatar = roundAvatar;
    this.select = select;
    this.selectTv = selectTv;
    this.titleRecyclerView = titleRecyclerView;
    this.tvChatFrame = tvChatFrame;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentDressupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDressupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is returned; the addView below throws
    // if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.fragment_dressup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDressupBinding bind(View rootView) {
    int id;
    // Every lookup first assigns id, so after a break id still names the view that was not found;
    // later views are not searched.
    missingId: {
      id = R.id.avatarCl;
      ConstraintLayout avatarCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarCl == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      ImageView avatarFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      ConstraintLayout bg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // Resource ids spelled with underscores, such as cl_chat_frame, map to camel-case fields
      // such as clChatFrame.
      id = R.id.cl_chat_frame;
      ConstraintLayout clChatFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChatFrame == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dressUpTopBg;
      ImageView dressUpTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dressUpTopBg == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.front;
      ImageView front = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.iv_chat_frame;
      // No cast here, so any view type under iv_chat_frame is accepted as long as it exists.
      View ivChatFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivChatFrame == null) {
        break missingId;
      }

      id = R.id.layoutEntryEffects;
      // Only the top view of the included layout is looked up here; its inner views are resolved
      // in the next step.
      View layoutEntryEffects = ViewBindings.findChildViewById(rootView, id);
      if (layoutEntryEffects == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a view missing inside the included layout throws
      // from LayoutEntryEffectsBinding.bind even when views later in this list are missing too.
      LayoutEntryEffectsBinding binding_layoutEntryEffects = LayoutEntryEffectsBinding.bind(layoutEntryEffects);

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nickname;
      ImageView nickname = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.personalBanner;
      ImageView personalBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (personalBanner == null) {
        break missingId;
      }

      id = R.id.role;
      ImageView role = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.roleCompose;
      // A view under roleCompose that is not a ComposeView makes this cast throw
      // ClassCastException rather than the missing-view exception.
      ComposeView roleCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (roleCompose == null) {
        break missingId;
      }

      id = R.id.roleGroup;
      // The Group under roleGroup must be a ConstraintLayout Group, otherwise this cast throws.
      Group roleGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (roleGroup == null) {
        break missingId;
      }

      id = R.id.roleSwitchBg;
      ImageView roleSwitchBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roleSwitchBg == null) {
        break missingId;
      }

      id = R.id.roundAvatar;
      // RoundImageView is a custom class; a plain ImageView under roundAvatar would fail this
      // cast.
      RoundImageView roundAvatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (roundAvatar == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.selectTv;
      TextView selectTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.titleRecyclerView;
      RecyclerView titleRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (titleRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_chat_frame;
      TextView tvChatFrame = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChatFrame == null) {
        break missingId;
      }

      // Only reached once all twenty-three lookups have succeeded and the nested binding has been
      // built, so no argument is null; the root cast throws if the top element is not a
      // ConstraintLayout.
      return new FragmentDressupBinding((ConstraintLayout) rootView, avatarCl, avatarFrame, back, bg,
          clChatFrame, constraintLayout, dressUpTopBg, frameLayout, front, ivChatFrame,
          binding_layoutEntryEffects, name, nickname, personalBanner, role, roleCompose, roleGroup,
          roleSwitchBg, roundAvatar, select, selectTv, titleRecyclerView, tvChatFrame);
    }
    // For example, if everything up to selectTv is present but titleRecyclerView is missing, id is
    // R.id.titleRecyclerView and the message ends with id/titleRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
