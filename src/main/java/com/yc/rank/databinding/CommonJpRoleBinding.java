/*
 * Holds typed references to the views of the common_jp_role layout, so callers reach each child
 * without their own findViewById calls. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up fourteen children by id in a fixed order and passes them, with the
 * root, to the private constructor. bind also accepts a root that the caller inflated some other
 * way, as long as that root is a ConstraintLayout holding every listed id. The binding keeps no
 * state beyond these final references, all set once at construction.
 */
package com.yc.rank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.yc.rank.R;

public final class CommonJpRoleBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the very object given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconJpVip;

  @NonNull
  public final ImageView iconJpVipIcon;

  /**
   * leftLin and topLin are Guidelines: invisible anchors that other views constrain against, so
   * they hold no content of their own.
   */
  @NonNull
  public final Guideline leftLin;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView likeCount;

  /**
   * A ConstraintLayout Group: a visibility change on it applies to every view it references, so
   * those views are shown or hidden together.
   */
  @NonNull
  public final Group likeGroup;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView ranking;

  @NonNull
  public final ImageView reward;

  @NonNull
  public final ImageView role;

  /**
   * Hosts Jetpack Compose content inside this view-based layout; it draws nothing until content is
   * set on it.
   */
  @NonNull
  public final ComposeView roleCompose;

  @NonNull
  public final Guideline topLin;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final ImageView xwyd;

  /**
   * Private, so instances come only from bind, which has already checked that each view exists.
   */
  private CommonJpRoleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconJpVip,
      @NonNull ImageView iconJpVipIcon, @NonNull Guideline leftLin, @NonNull ImageView like,
      @NonNull TextView likeCount, @NonNull Group likeGroup, @NonNull TextView name,
      @NonNull ImageView ranking, @NonNull ImageView reward, @NonNull ImageView role,
      @NonNull ComposeView roleCompose, @NonNull Guideline topLin, @NonNull TextView vipName,
      @NonNull ImageView xwyd) {
    this.rootView = rootView;
    this.iconJpVip = iconJpVip;
    this.iconJpVipIcon = iconJpVipIcon;
    this.leftLin = leftLin;
    this.like = like;
    this.likeCount = likeCount;
    this.likeGroup = likeGroup;
    this.name = name;
    this.ranking = ranking;
    this.reward = reward;
    this.role = role;
    this.roleCompose = roleCompose;
    this.topLin = topLin;
    this.vipName = vipName;
    this.xwyd = xwyd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not applied until
   * the caller adds the root to a container.
   */
  @NonNull
  public static CommonJpRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonJpRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout parameters are resolved. false makes
    // inflate return the layout's own root rather than the parent, and attaching is done by hand
    // below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.common_jp_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in the order written and stops at the first one that findChildViewById cannot
   * find among rootView's descendants. For example, if both like and name are absent, only like is
   * reported.
   */
  @NonNull
  public static CommonJpRoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_jp_vip;
      ImageView iconJpVip = ViewBindings.findChildViewById(rootView, id);
      if (iconJpVip == null) {
        break missingId;
      }

      id = R.id.icon_jp_vip_icon;
      ImageView iconJpVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (iconJpVipIcon == null) {
        break missingId;
      }

      id = R.id.leftLin;
      Guideline leftLin = ViewBindings.findChildViewById(rootView, id);
      if (leftLin == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.likeGroup;
      Group likeGroup = ViewBindings.findChildViewById(rootView, id);
      if (likeGroup == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ranking;
      ImageView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.reward;
      ImageView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.role;
      ImageView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.roleCompose;
      ComposeView roleCompose = ViewBindings.findChildViewById(rootView, id);
      if (roleCompose == null) {
        break missingId;
      }

      id = R.id.topLin;
      Guideline topLin = ViewBindings.findChildViewById(rootView, id);
      if (topLin == null) {
        break missingId;
      }

      id = R.id.vipName;
      TextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.xwyd;
      ImageView xwyd = ViewBindings.findChildViewById(rootView, id);
      if (xwyd == null) {
        break missingId;
      }

      // The cast means a root that is not a ConstraintLayout fails with ClassCastException, even
      // when all fourteen views are present.
      return new CommonJpRoleBinding((ConstraintLayout) rootView, iconJpVip, iconJpVipIcon,
          leftLin, like, likeCount, likeGroup, name, ranking, reward, role, roleCompose, topLin,
          vipName, xwyd);
    }
    // Turns the numeric id left in id into its resource name, in package:type/entry form, so the
    // exception names the entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
