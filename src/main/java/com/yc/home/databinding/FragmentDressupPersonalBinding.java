/*
 * Holds typed references to the views of the fragment_dressup_personal layout, so callers do not
 * need repeated id lookups. A caller either inflates the layout through an inflate overload, which
 * ends in bind, or passes an already inflated root straight to bind. bind resolves each required
 * id in a fixed order and wraps four included sub-layouts in their own binding classes. It calls
 * the private constructor only after every lookup has succeeded, so an instance exists only when
 * all views were found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.classic.common.MultipleStatusView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.view.RoundImageView;
import com.yc.home.R;

public final class FragmentDressupPersonalBinding implements ViewBinding {
  /**
   * The inflated layout root, reachable only through getRoot(). bind casts it to ConstraintLayout,
   * so a layout whose root is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView avatarBorder;

  @NonNull
  public final ConstraintLayout avatarCl;

  @NonNull
  public final ConstraintLayout bg;

  /**
   * This is a binding object for an included sub-layout, not a View. The include's own child views
   * are reached through that binding's fields.
   */
  @NonNull
  public final CommonCoinBinding commonCoin;

  @NonNull
  public final CommonDiamondBinding commonDiamond;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references. It is looked up and
   * required like any other child.
   */
  @NonNull
  public final Flow commonFlow;

  @NonNull
  public final CommonLotteryBinding commonLottery;

  @NonNull
  public final CommonSexBinding commonSex;

  @NonNull
  public final ImageView ivCopy;

  /**
   * Typed as plain View, so bind stores it without a cast and any view class under this id
   * matches.
   */
  @NonNull
  public final View lin1;

  @NonNull
  public final View lin2;

  @NonNull
  public final View lin3;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final ImageView personalBanner;

  @NonNull
  public final TextView sexName;

  @NonNull
  public final TextView tvUserId;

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

  @NonNull
  public final TextView vipName;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * constructor itself performs no checks.
   */
  private FragmentDressupPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView avatar, @NonNull ImageView avatarBorder,
      @NonNull ConstraintLayout avatarCl, @NonNull ConstraintLayout bg,
      @NonNull CommonCoinBinding commonCoin, @NonNull CommonDiamondBinding commonDiamond,
      @NonNull Flow commonFlow, @NonNull CommonLotteryBinding commonLottery,
      @NonNull CommonSexBinding commonSex, @NonNull ImageView ivCopy, @NonNull View lin1,
      @NonNull View lin2, @NonNull View lin3, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull MultipleStatusView multipleStatusView,
      @NonNull ImageView personalBanner, @NonNull TextView sexName, @NonNull TextView tvUserId,
      @NonNull TextView userName, @NonNull ImageView userRedact, @NonNull TextView vip,
      @NonNull ImageView vipBg, @NonNull ImageView vipIcon, @NonNull TextView vipName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBorder = avatarBorder;
    this.avatarCl = avatarCl;
    this.bg = bg;
    this.commonCoin = commonCoin;
    this.commonDiamond = commonDiamond;
    this.commonFlow = commonFlow;
    this.commonLottery = commonLottery;
    this.commonSex = commonSex;
    this.ivCopy = ivCopy;
    this.lin1 = lin1;
    this.lin2 = lin2;
    this.lin3 = lin3;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.multipleStatusView = multipleStatusView;
    this.personalBanner = personalBanner;
    this.sexName = sexName;
    this.tvUserId = tvUserId;
    this.userName = userName;
    this.userRedact = userRedact;
    this.vip = vip;
    this.vipBg = vipBg;
    this.vipIcon = vipIcon;
    this.vipName = vipName;
  }

  /**
   * Returns the same root that was handed to bind. On the inflate paths, that is the freshly
   * inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are built for the root from a container and it is
   * attached nowhere.
   */
  @NonNull
  public static FragmentDressupPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root from the parent's type,
   * while attachToRoot stays false and attaching is done here by addView. When attachToParent is
   * true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentDressupPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dressup_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. With attachToParent true, a missing id
    // therefore fails after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up every required view below rootView. The labeled block lets any failed lookup jump to
   * the shared error path, with id still holding the id that failed.
   */
  @NonNull
  public static FragmentDressupPersonalBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names exactly the missing view. For
    // example, if avatar is found but avatarBorder is not, id equals R.id.avatarBorder when the
    // message is built.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarBorder;
      ImageView avatarBorder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarBorder == null) {
        break missingId;
      }

      id = R.id.avatarCl;
      ConstraintLayout avatarCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarCl == null) {
        break missingId;
      }

      id = R.id.bg;
      ConstraintLayout bg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.commonCoin;
      // Included layouts are found as a plain View and then wrapped by CommonCoinBinding.bind. The
      // include's contents are therefore resolved before the next id here is checked.
      View commonCoin = ViewBindings.findChildViewById(rootView, id);
      if (commonCoin == null) {
        break missingId;
      }
      CommonCoinBinding binding_commonCoin = CommonCoinBinding.bind(commonCoin);

      id = R.id.commonDiamond;
      View commonDiamond = ViewBindings.findChildViewById(rootView, id);
      if (commonDiamond == null) {
        break missingId;
      }
      CommonDiamondBinding binding_commonDiamond = CommonDiamondBinding.bind(commonDiamond);

      id = R.id.commonFlow;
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
      CommonSexBinding binding_commonSex = CommonSexBinding.bind(commonSex);

      // Resource id iv_copy becomes field ivCopy, so search the layout XML by the underscored id.
      id = R.id.iv_copy;
      ImageView ivCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.lin1;
      View lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.lin2;
      View lin2 = ViewBindings.findChildViewById(rootView, id);
      if (lin2 == null) {
        break missingId;
      }

      id = R.id.lin3;
      View lin3 = ViewBindings.findChildViewById(rootView, id);
      if (lin3 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.multipleStatusView;
      MultipleStatusView multipleStatusView = (MultipleStatusView) ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }

      id = R.id.personalBanner;
      ImageView personalBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (personalBanner == null) {
        break missingId;
      }

      id = R.id.sexName;
      TextView sexName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sexName == null) {
        break missingId;
      }

      // Resource id tv_user_id maps to field tvUserId.
      id = R.id.tv_user_id;
      TextView tvUserId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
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

      id = R.id.vipName;
      TextView vipName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every @NonNull field is non-null. rootView is
      // cast here, after the children, so a missing child is reported before a wrong root type.
      return new FragmentDressupPersonalBinding((ConstraintLayout) rootView, avatar, avatarBorder,
          avatarCl, bg, binding_commonCoin, binding_commonDiamond, commonFlow, binding_commonLottery,
          binding_commonSex, ivCopy, lin1, lin2, lin3, mRecyclerView, mRefreshLayout,
          multipleStatusView, personalBanner, sexName, tvUserId, userName, userRedact, vip, vipBg,
          vipIcon, vipName);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
