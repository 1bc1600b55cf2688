/*
 * Binds the layout_user_data layout: sixteen required children, four of them included layouts
 * wrapped in their own binding classes. bind walks the ids in a fixed order. For each included
 * layout, it finds the container View and immediately calls that layout's own bind. Plain views
 * are cast to their declared types, and everything is passed to the private constructor.
 * LayoutPersonInfoBinding reuses this class by calling bind on its included copy of this layout,
 * so this layout's root must stay a ConstraintLayout.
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

public final class LayoutUserDataBinding implements ViewBinding {
  /**
   * The root returned by getRoot. When this layout is included elsewhere, this is the included
   * view the outer binding found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView avatarFrame;

  /**
   * A nested binding for an included layout. Its views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final CommonCoinBinding commonCoin;

  @NonNull
  public final CommonDiamondBinding commonDiamond;

  /**
   * Flow is a ConstraintLayout helper, but it has an id, so it is looked up and cast like any
   * other child.
   */
  @NonNull
  public final Flow commonFlow;

  @NonNull
  public final CommonLotteryBinding commonLottery;

  @NonNull
  public final CommonSexBinding commonSex;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivShiming;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final ImageView userInfoBg;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userRedact;

  @NonNull
  public final TextView vip;

  @NonNull
  public final ImageView vipBg;

  @NonNull
  public final ImageView vipIcon;

  /**
   * Called only by bind once every lookup and nested bind has succeeded. All seventeen values are
   * stored unchanged in final fields.
   */
  private LayoutUserDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView avatar, @NonNull ImageView avatarFrame,
      @NonNull CommonCoinBinding commonCoin, @NonNull CommonDiamondBinding commonDiamond,
      @NonNull Flow commonFlow, @NonNull CommonLotteryBinding commonLottery,
      @NonNull CommonSexBinding commonSex, @NonNull ImageView ivCopy, @NonNull ImageView ivShiming,
      @NonNull TextView tvUserId, @NonNull ImageView userInfoBg, @NonNull TextView userName,
      @NonNull ImageView userRedact, @NonNull TextView vip, @NonNull ImageView vipBg,
      @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.commonCoin = commonCoin;
    this.commonDiamond = commonDiamond;
    this.commonFlow = commonFlow;
    this.commonLottery = commonLottery;
    this.commonSex = commonSex;
    this.ivCopy = ivCopy;
    this.ivShiming = ivShiming;
    this.tvUserId = tvUserId;
    this.userInfoBg = userInfoBg;
    this.userName = userName;
    this.userRedact = userRedact;
    this.vip = vip;
    this.vipBg = vipBg;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind. Attaching is
    // then done with addView when requested.
    View root = inflater.inflate(R.layout.layout_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar;
      // Lookups go through the root's descendants in order. Each cast fails with
      // ClassCastException if the id belongs to a view of another class.
      RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      ImageView avatarFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.commonCoin;
      // The include container is found as a plain View. Only the nested binding built from it is
      // kept, not this View.
      View commonCoin = ViewBindings.findChildViewById(rootView, id);
      if (commonCoin == null) {
        break missingId;
      }
      // Runs before the next lookup. If it throws, the exception leaves this method and
      // commonDiamond and the later views are never searched.
      CommonCoinBinding binding_commonCoin = CommonCoinBinding.bind(commonCoin);

      id = R.id.commonDiamond;
      View commonDiamond = ViewBindings.findChildViewById(rootView, id);
      if (commonDiamond == null) {
        break missingId;
      }
      CommonDiamondBinding binding_commonDiamond = CommonDiamondBinding.bind(commonDiamond);

      id = R.id.commonFlow;
      // Cast to Flow so callers can use its helper methods directly.
      Flow commonFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (commonFlow == null) {
        break missingId;
      }

      id = R.id.commonLottery;
      View commonLottery = ViewBindings.findChildViewById(rootView, id);
      if (commonLottery == null) {
        break missingId;
      }
      CommonLotteryBinding binding_commonLottery = CommonLotteryBinding.bind(commonLottery);

      id = R.id.commonSex;
      View commonSex = ViewBindings.findChildViewById(rootView, id);
      if (commonSex == null) {
        break missingId;
      }
      // This is the last of the four nested binds; all of them are built before ivCopy is looked
      // up.
      CommonSexBinding binding_commonSex = CommonSexBinding.bind(commonSex);

      id = R.id.iv_copy;
      ImageView ivCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivShiming;
      ImageView ivShiming = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShiming == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.userInfoBg;
      ImageView userInfoBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userInfoBg == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userRedact;
      ImageView userRedact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userRedact == null) {
        break missingId;
      }

      id = R.id.vip;
      TextView vip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vipBg;
      ImageView vipBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      id = R.id.vipIcon;
      ImageView vipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // The four nested bindings go to the constructor in place of their container Views. The root
      // is cast to ConstraintLayout.
      return new LayoutUserDataBinding((ConstraintLayout) rootView, avatar, avatarFrame,
          binding_commonCoin, binding_commonDiamond, commonFlow, binding_commonLottery,
          binding_commonSex, ivCopy, ivShiming, tvUserId, userInfoBg, userName, userRedact, vip,
          vipBg, vipIcon);
    }
    // With sixteen lookups in order, a layout missing both iv_copy and vipIcon reports iv_copy,
    // the eighth checked, and never reaches vipIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
