/*
 * Gives typed access to the dialog_card_buy layout, whose root is a FrameLayout rather than a
 * ConstraintLayout. inflate builds the tree, and bind finds eighteen children by id one after
 * another before the private constructor stores them in final fields. getRoot returns that same
 * FrameLayout. The children include a NestedScrollView, several image and text views, and three
 * StrokeTextView widgets. Any child that cannot be found stops binding with an exception naming
 * its id.
 */
package com.yc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.views.StrokeTextView;
import com.yc.home.R;

public final class DialogCardBuyBinding implements ViewBinding {
  /**
   * Root typed as FrameLayout. Both getRoot and the cast in bind depend on the layout keeping that
   * root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView content;

  @NonNull
  public final TextView gameDescription;

  @NonNull
  public final ImageView profitBg;

  @NonNull
  public final NestedScrollView scollView0;

  /**
   * An ImageView bound to R.id.title. It is separate from tvTitle, a TextView bound to
   * R.id.tv_title; both ids must exist in the layout.
   */
  @NonNull
  public final ImageView title;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvDiejia;

  @NonNull
  public final TextView tvDiejiaword;

  @NonNull
  public final TextView tvGettip;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOriMoney;

  @NonNull
  public final TextView tvPaytip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final TextView tvZhifubao;

  /**
   * These three fields are StrokeTextView rather than TextView. bind requires the views at weixin,
   * zhifubao and zhifubaotip to be of that type.
   */
  @NonNull
  public final StrokeTextView weixin;

  @NonNull
  public final StrokeTextView zhifubao;

  @NonNull
  public final StrokeTextView zhifubaotip;

  private DialogCardBuyBinding(@NonNull FrameLayout rootView, @NonNull ImageView content,
      @NonNull TextView gameDescription, @NonNull ImageView profitBg,
      @NonNull NestedScrollView scollView0, @NonNull ImageView title, @NonNull ImageView tvClose,
      @NonNull TextView tvDiejia, @NonNull TextView tvDiejiaword, @NonNull TextView tvGettip,
      @NonNull TextView tvMoney, @NonNull TextView tvOriMoney, @NonNull TextView tvPaytip,
      @NonNull TextView tvTitle, @NonNull TextView tvWeixin, @NonNull TextView tvZhifubao,
      @NonNull StrokeTextView weixin, @NonNull StrokeTextView zhifubao,
      @NonNull StrokeTextView zhifubaotip) {
    this.rootView = rootView;
    this.content = content;
    this.gameDescription = gameDescription;
    this.profitBg = profitBg;
    this.scollView0 = scollView0;
    this.title = title;
    this.tvClose = tvClose;
    this.tvDiejia = tvDiejia;
    this.tvDiejiaword = tvDiejiaword;
    this.tvGettip = tvGettip;
    this.tvMoney = tvMoney;
    this.tvOriMoney = tvOriMoney;
    this.tvPaytip = tvPaytip;
    this.tvTitle = tvTitle;
    this.tvWeixin = tvWeixin;
    this.tvZhifubao = tvZhifubao;
    this.weixin = weixin;
    this.zhifubao = zhifubao;
    this.zhifubaotip = zhifubaotip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; layout params then come from the layout defaults only.
   */
  @NonNull
  public static DialogCardBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The manual addView below runs only when
    // attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_card_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardBuyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Eighteen lookups run in the order below. content is checked first, so a layout missing
      // every child reports content.
      id = R.id.content;
      ImageView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.game_description;
      TextView gameDescription = ViewBindings.findChildViewById(rootView, id);
      if (gameDescription == null) {
        break missingId;
      }

      id = R.id.profitBg;
      ImageView profitBg = ViewBindings.findChildViewById(rootView, id);
      if (profitBg == null) {
        break missingId;
      }

      id = R.id.scollView0;
      // Typed as NestedScrollView; a different view type at this id throws ClassCastException at
      // assignment rather than breaking out.
      NestedScrollView scollView0 = ViewBindings.findChildViewById(rootView, id);
      if (scollView0 == null) {
        break missingId;
      }

      id = R.id.title;
      ImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_diejia;
      TextView tvDiejia = ViewBindings.findChildViewById(rootView, id);
      if (tvDiejia == null) {
        break missingId;
      }

      id = R.id.tv_diejiaword;
      TextView tvDiejiaword = ViewBindings.findChildViewById(rootView, id);
      if (tvDiejiaword == null) {
        break missingId;
      }

      id = R.id.tvGettip;
      TextView tvGettip = ViewBindings.findChildViewById(rootView, id);
      if (tvGettip == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOriMoney;
      TextView tvOriMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOriMoney == null) {
        break missingId;
      }

      id = R.id.tvPaytip;
      TextView tvPaytip = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytip == null) {
        break missingId;
      }

      // R.id.tv_title is a different id from R.id.title checked earlier, and each must resolve for
      // binding to succeed.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.tv_zhifubao;
      TextView tvZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhifubao == null) {
        break missingId;
      }

      id = R.id.weixin;
      // The generic lookup returns the type of the assignment target. A plain TextView at this id
      // fails with ClassCastException, not the missing-view error.
      StrokeTextView weixin = ViewBindings.findChildViewById(rootView, id);
      if (weixin == null) {
        break missingId;
      }

      id = R.id.zhifubao;
      StrokeTextView zhifubao = ViewBindings.findChildViewById(rootView, id);
      if (zhifubao == null) {
        break missingId;
      }

      id = R.id.zhifubaotip;
      StrokeTextView zhifubaotip = ViewBindings.findChildViewById(rootView, id);
      if (zhifubaotip == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of another type throws here even after all eighteen
      // children were found.
      return new DialogCardBuyBinding((FrameLayout) rootView, content, gameDescription, profitBg,
          scollView0, title, tvClose, tvDiejia, tvDiejiaword, tvGettip, tvMoney, tvOriMoney,
          tvPaytip, tvTitle, tvWeixin, tvZhifubao, weixin, zhifubao, zhifubaotip);
    }
    // For example, if tvMoney is absent while the nine views checked before it are present, id is
    // R.id.tvMoney and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
