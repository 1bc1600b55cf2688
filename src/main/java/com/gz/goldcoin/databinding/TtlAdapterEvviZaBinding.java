/*
 * Holds typed references to the child views of one inflated layout whose root is a LinearLayout,
 * so callers can reach those views without repeated id lookups. Both inflate overloads build the
 * view tree from R.layout.ttl_adapter_game_machine and pass its root to bind. bind resolves each
 * child by id and calls the private constructor only if every lookup succeeds; if any lookup fails
 * it throws. All fields are final and are set once in the constructor, so a binding keeps pointing
 * at the same views for its whole life.
 */
package com.gz.goldcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.goldcoin.R;
import com.views.NetWorkImageView;

/**
 * Apart from a few single controls, the public fields come in four sets indexed 0 to 7 by name
 * suffix: user ConstraintLayouts, netWorkFrameView and netWorkImageView NetWorkImageViews, and
 * textView TextViews.
 */
public final class TtlAdapterEvviZaBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is the same object that layout2 holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnShenyin;

  /**
   * Bound from R.id.game_machine_level, not from an id spelled like this field, so search the
   * layout for game_machine_level when changing it.
   */
  @NonNull
  public final LinearLayout evviZaLevel;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoin;

  /**
   * bind never looks this view up by id; it casts the root view itself, so layout2 and getRoot()
   * return the very same LinearLayout.
   */
  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView level;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final NetWorkImageView netWorkFrameView0;

  @NonNull
  public final NetWorkImageView netWorkFrameView1;

  @NonNull
  public final NetWorkImageView netWorkFrameView2;

  @NonNull
  public final NetWorkImageView netWorkFrameView3;

  @NonNull
  public final NetWorkImageView netWorkFrameView4;

  @NonNull
  public final NetWorkImageView netWorkFrameView5;

  @NonNull
  public final NetWorkImageView netWorkFrameView6;

  @NonNull
  public final NetWorkImageView netWorkFrameView7;

  @NonNull
  public final NetWorkImageView netWorkImageView0;

  @NonNull
  public final NetWorkImageView netWorkImageView1;

  @NonNull
  public final NetWorkImageView netWorkImageView2;

  @NonNull
  public final NetWorkImageView netWorkImageView3;

  @NonNull
  public final NetWorkImageView netWorkImageView4;

  @NonNull
  public final NetWorkImageView netWorkImageView5;

  @NonNull
  public final NetWorkImageView netWorkImageView6;

  @NonNull
  public final NetWorkImageView netWorkImageView7;

  /**
   * bind only stores this reference; setting an adapter and a layout manager is left to whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView rlvUser;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  /**
   * user0 to user7 share a suffix with textView, netWorkImageView and netWorkFrameView fields of
   * the same index, so code that walks the sets can index all four by the same number.
   */
  @NonNull
  public final ConstraintLayout user0;

  @NonNull
  public final ConstraintLayout user1;

  @NonNull
  public final ConstraintLayout user2;

  @NonNull
  public final ConstraintLayout user3;

  @NonNull
  public final ConstraintLayout user4;

  @NonNull
  public final ConstraintLayout user5;

  @NonNull
  public final ConstraintLayout user6;

  @NonNull
  public final ConstraintLayout user7;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * parameter. Many neighbouring parameters share a type, so if the order here and at the call in
   * bind drift apart, the code still compiles but fields end up holding the wrong views.
   */
  private TtlAdapterEvviZaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnShenyin, @NonNull LinearLayout evviZaLevel,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivCoin,
      @NonNull LinearLayout layout2, @NonNull TextView level, @NonNull LinearLayout llUser,
      @NonNull LinearLayout more, @NonNull NetWorkImageView netWorkFrameView0,
      @NonNull NetWorkImageView netWorkFrameView1, @NonNull NetWorkImageView netWorkFrameView2,
      @NonNull NetWorkImageView netWorkFrameView3, @NonNull NetWorkImageView netWorkFrameView4,
      @NonNull NetWorkImageView netWorkFrameView5, @NonNull NetWorkImageView netWorkFrameView6,
      @NonNull NetWorkImageView netWorkFrameView7, @NonNull NetWorkImageView netWorkImageView0,
      @NonNull NetWorkImageView netWorkImageView1, @NonNull NetWorkImageView netWorkImageView2,
      @NonNull NetWorkImageView netWorkImageView3, @NonNull NetWorkImageView netWorkImageView4,
      @NonNull NetWorkImageView netWorkImageView5, @NonNull NetWorkImageView netWorkImageView6,
      @NonNull NetWorkImageView netWorkImageView7, @NonNull RecyclerView rlvUser,
      @NonNull TextView textView0, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView tvCoin,
      @NonNull TextView tvName, @NonNull ConstraintLayout user0, @NonNull ConstraintLayout user1,
      @NonNull ConstraintLayout user2, @NonNull ConstraintLayout user3,
      @NonNull ConstraintLayout user4, @NonNull ConstraintLayout user5,
      @NonNull ConstraintLayout user6, @NonNull ConstraintLayout user7) {
    this.rootView = rootView;
    this.btnShenyin = btnShenyin;
    this.evviZaLevel = evviZaLevel;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.layout2 = layout2;
    this.level = level;
    this.llUser = llUser;
    this.more = more;
    this.netWorkFrameView0 = netWorkFrameView0;
    this.netWorkFrameView1 = netWorkFrameView1;
    this.netWorkFrameView2 = netWorkFrameView2;
    this.netWorkFrameView3 = netWorkFrameView3;
    this.netWorkFrameView4 = netWorkFrameView4;
    this.netWorkFrameView5 = netWorkFrameView5;
    this.netWorkFrameView6 = netWorkFrameView6;
    this.netWorkFrameView7 = netWorkFrameView7;
    this.netWorkImageView0 = netWorkImageView0;
    this.netWorkImageView1 = netWorkImageView1;
    this.netWorkImageView2 = netWorkImageView2;
    this.netWorkImageView3 = netWorkImageView3;
    this.netWorkImageView4 = netWorkImageView4;
    this.netWorkImageView5 = netWorkImageView5;
    this.netWorkImageView6 = netWorkImageView6;
    this.netWorkImageView7 = netWorkImageView7;
    this.rlvUser = rlvUser;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.user0 = user0;
    this.user1 = user1;
    this.user2 = user2;
    this.user3 = user3;
    this.user4 = user4;
    this.user5 = user5;
    this.user6 = user6;
    this.user7 = user7;
  }

  /**
   * Required by ViewBinding; hands out the root LinearLayout, the view to add to a container or
   * display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater has no container
   * to build LayoutParams from, so layout_ attributes on the layout's root element are not applied
   * until the view is added somewhere.
   */
  @NonNull
  public static TtlAdapterEvviZaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterEvviZaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, but still passes
    // parent so the root gets LayoutParams suited to that container.
    View root = inflater.inflate(R.layout.ttl_adapter_game_machine, parent, false);
    // Attaching by hand afterwards keeps root pointing at the layout's own root;
    // LayoutInflater.inflate with attach set to true would return the parent instead, and bind
    // would then search the wrong tree. A caller that passes true must also pass a non-null
    // parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated tree. The root must be a LinearLayout: the casts further down throw
   * ClassCastException otherwise, though only once the first five lookups have succeeded.
   */
  @NonNull
  public static TtlAdapterEvviZaBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // Each step stores its id in id before looking it up, and every failure breaks out of this
    // labeled block. That skips the return and lands on the exception code, where id still holds
    // the id that failed.
    missingId: {
      id = R.id.btn_shenyin;
      // The element type comes from the variable being assigned, so there is no explicit cast. If
      // the view under this id has a different class, the assignment throws ClassCastException
      // instead of yielding null.
      ImageView btnShenyin = ViewBindings.findChildViewById(rootView, id);
      if (btnShenyin == null) {
        break missingId;
      }

      id = R.id.game_machine_level;
      LinearLayout evviZaLevel = ViewBindings.findChildViewById(rootView, id);
      if (evviZaLevel == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      // Not a lookup: this is the root itself, cast once here so it can be handed on as the
      // layout2 field.
      LinearLayout layout2 = (LinearLayout) rootView;

      // Checks run in the order written, and the first failure wins. For example, if both tv_coin
      // and user3 are absent, the message names tv_coin, because its check comes first.
      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.more;
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The eight netWorkFrameView ids are checked in ascending order, so when several are missing
      // the lowest index is reported.
      id = R.id.netWorkFrameView0;
      NetWorkImageView netWorkFrameView0 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView0 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView1;
      NetWorkImageView netWorkFrameView1 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView1 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView2;
      NetWorkImageView netWorkFrameView2 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView2 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView3;
      NetWorkImageView netWorkFrameView3 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView3 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView4;
      NetWorkImageView netWorkFrameView4 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView4 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView5;
      NetWorkImageView netWorkFrameView5 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView5 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView6;
      NetWorkImageView netWorkFrameView6 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView6 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView7;
      NetWorkImageView netWorkFrameView7 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView7 == null) {
        break missingId;
      }

      // Same pattern for the eight netWorkImageView ids; a missing netWorkImageView2 is reported
      // only if all frame views and images 0 and 1 were found.
      id = R.id.netWorkImageView0;
      NetWorkImageView netWorkImageView0 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView0 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView1;
      NetWorkImageView netWorkImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView1 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView2;
      NetWorkImageView netWorkImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView2 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView3;
      NetWorkImageView netWorkImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView3 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView4;
      NetWorkImageView netWorkImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView4 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView5;
      NetWorkImageView netWorkImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView5 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView6;
      NetWorkImageView netWorkImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView6 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView7;
      NetWorkImageView netWorkImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView7 == null) {
        break missingId;
      }

      // The RecyclerView is found like any other child; its contents are not inspected here.
      id = R.id.rlv_user;
      RecyclerView rlvUser = ViewBindings.findChildViewById(rootView, id);
      if (rlvUser == null) {
        break missingId;
      }

      // The textView0 to textView7 checks follow the same ascending order as the image sets above.
      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The user0 to user7 containers are the last group checked, so a missing user id is reported
      // only when every earlier view exists.
      id = R.id.user0;
      ConstraintLayout user0 = ViewBindings.findChildViewById(rootView, id);
      if (user0 == null) {
        break missingId;
      }

      id = R.id.user1;
      ConstraintLayout user1 = ViewBindings.findChildViewById(rootView, id);
      if (user1 == null) {
        break missingId;
      }

      id = R.id.user2;
      ConstraintLayout user2 = ViewBindings.findChildViewById(rootView, id);
      if (user2 == null) {
        break missingId;
      }

      id = R.id.user3;
      ConstraintLayout user3 = ViewBindings.findChildViewById(rootView, id);
      if (user3 == null) {
        break missingId;
      }

      id = R.id.user4;
      ConstraintLayout user4 = ViewBindings.findChildViewById(rootView, id);
      if (user4 == null) {
        break missingId;
      }

      id = R.id.user5;
      ConstraintLayout user5 = ViewBindings.findChildViewById(rootView, id);
      if (user5 == null) {
        break missingId;
      }

      id = R.id.user6;
      ConstraintLayout user6 = ViewBindings.findChildViewById(rootView, id);
      if (user6 == null) {
        break missingId;
      }

      // Passing this last check means every lookup in the block returned a view, which is the only
      // way to reach the constructor call below.
      id = R.id.user7;
      ConstraintLayout user7 = ViewBindings.findChildViewById(rootView, id);
      if (user7 == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and also passed as layout2, so both
      // fields refer to one object. Argument order mirrors the constructor's parameter list
      // exactly.
      return new TtlAdapterEvviZaBinding((LinearLayout) rootView, btnShenyin, evviZaLevel,
          ivBg, ivClose, ivCoin, layout2, level, llUser, more, netWorkFrameView0, netWorkFrameView1,
          netWorkFrameView2, netWorkFrameView3, netWorkFrameView4, netWorkFrameView5,
          netWorkFrameView6, netWorkFrameView7, netWorkImageView0, netWorkImageView1,
          netWorkImageView2, netWorkImageView3, netWorkImageView4, netWorkImageView5,
          netWorkImageView6, netWorkImageView7, rlvUser, textView0, textView1, textView2, textView3,
          textView4, textView5, textView6, textView7, tvCoin, tvName, user0, user1, user2, user3,
          user4, user5, user6, user7);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName turns
    // the integer into a readable package:type/entry string, so the message shows a name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here means no binding is ever returned with a null field, which keeps the
    // @NonNull annotations on the fields accurate for every instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
