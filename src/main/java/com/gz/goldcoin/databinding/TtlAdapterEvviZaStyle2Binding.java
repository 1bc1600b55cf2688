/*
 * Connects the ttl_adapter_game_machine_style2 layout to typed view references so callers can
 * reach its children without calling findViewById themselves. Either inflate the layout through
 * one of the inflate methods, which both end in bind, or call bind directly on a view that is
 * already inflated. bind looks up each child by resource ID in a fixed order and builds the
 * binding only when every lookup succeeds. Otherwise it throws, naming the first ID that was not
 * found. The resulting object holds no state except the final view references it was built with.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;
import com.views.NetWorkImageView;

/**
 * Immutable holder for one inflated copy of the layout; each instance ties to exactly one view
 * tree, so a list adapter that inflates the layout per row needs one binding per row.
 */
public final class TtlAdapterEvviZaStyle2Binding implements ViewBinding {
  /**
   * The top view of the tree, kept private and exposed only through getRoot; it is the same object
   * as the public layout field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnShenyin;

  /**
   * First of eight ImageViews numbered 0 to 7; the other per-index groups (netWorkFrameView,
   * netWorkImageView, textView, user) also run 0 to 7, so code addressing slot n must use the
   * matching suffix in every group.
   */
  @NonNull
  public final ImageView di0;

  @NonNull
  public final ImageView di1;

  @NonNull
  public final ImageView di2;

  @NonNull
  public final ImageView di3;

  @NonNull
  public final ImageView di4;

  @NonNull
  public final ImageView di5;

  @NonNull
  public final ImageView di6;

  @NonNull
  public final ImageView di7;

  /**
   * Bound from R.id.game_machine_level, not an ID matching the field name, so searching the layout
   * XML for this field's name will not find it.
   */
  @NonNull
  public final FrameLayout evviZaLevel;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCoin;

  /**
   * A NetWorkImageView from com.views rather than a plain ImageView; the XML element for iv_hengfu
   * must be that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final NetWorkImageView ivHengfu;

  /**
   * Not a looked-up child: bind fills it by casting the root view itself, so it and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView level;

  @NonNull
  public final ImageView levelBg;

  @NonNull
  public final LinearLayout linearLy1;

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
   * Only the reference is held; no adapter or layout manager is set here, so the caller must
   * configure the list before it shows anything.
   */
  @NonNull
  public final RecyclerView rlvUser;

  @NonNull
  public final FrameLayout tableLayout;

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
   * Eight ConstraintLayouts, user0 to user7, each bound to the ID of the same name; the count is
   * fixed by the fields, so a ninth slot needs a new field, constructor parameter and lookup.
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
   * Private so instances come only from bind, after every view has been found; parameters are
   * positional and many share a type, so swapping two ImageViews in the call below would still
   * compile but wire the wrong views.
   */
  private TtlAdapterEvviZaStyle2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnShenyin, @NonNull ImageView di0, @NonNull ImageView di1,
      @NonNull ImageView di2, @NonNull ImageView di3, @NonNull ImageView di4,
      @NonNull ImageView di5, @NonNull ImageView di6, @NonNull ImageView di7,
      @NonNull FrameLayout evviZaLevel, @NonNull ImageView imageView10,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivCoin,
      @NonNull NetWorkImageView ivHengfu, @NonNull LinearLayout layout, @NonNull TextView level,
      @NonNull ImageView levelBg, @NonNull LinearLayout linearLy1, @NonNull LinearLayout llUser,
      @NonNull LinearLayout more, @NonNull NetWorkImageView netWorkFrameView0,
      @NonNull NetWorkImageView netWorkFrameView1, @NonNull NetWorkImageView netWorkFrameView2,
      @NonNull NetWorkImageView netWorkFrameView3, @NonNull NetWorkImageView netWorkFrameView4,
      @NonNull NetWorkImageView netWorkFrameView5, @NonNull NetWorkImageView netWorkFrameView6,
      @NonNull NetWorkImageView netWorkFrameView7, @NonNull NetWorkImageView netWorkImageView0,
      @NonNull NetWorkImageView netWorkImageView1, @NonNull NetWorkImageView netWorkImageView2,
      @NonNull NetWorkImageView netWorkImageView3, @NonNull NetWorkImageView netWorkImageView4,
      @NonNull NetWorkImageView netWorkImageView5, @NonNull NetWorkImageView netWorkImageView6,
      @NonNull NetWorkImageView netWorkImageView7, @NonNull RecyclerView rlvUser,
      @NonNull FrameLayout tableLayout, @NonNull TextView textView0, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView tvCoin, @NonNull TextView tvName, @NonNull ConstraintLayout user0,
      @NonNull ConstraintLayout user1, @NonNull ConstraintLayout user2,
      @NonNull ConstraintLayout user3, @NonNull ConstraintLayout user4,
      @NonNull ConstraintLayout user5, @NonNull ConstraintLayout user6,
      @NonNull ConstraintLayout user7) {
    this.rootView = rootView;
    this.btnShenyin = btnShenyin;
    this.di0 = di0;
    this.di1 = di1;
    this.di2 = di2;
    this.di3 = di3;
    this.di4 = di4;
    this.di5 = di5;
    this.di6 = di6;
    this.di7 = di7;
    this.evviZaLevel = evviZaLevel;
    this.imageView10 = imageView10;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivCoin = ivCoin;
    this.ivHengfu = ivHengfu;
    this.layout = layout;
    this.level = level;
    this.levelBg = levelBg;
    this.linearLy1 = linearLy1;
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
    this.tableLayout = tableLayout;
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
   * Returns the LinearLayout that was passed in at construction, narrowing the View type declared
   * by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params from XML are not
   * resolved against any container.
   */
  @NonNull
  public static TtlAdapterEvviZaStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly and a null parent throws a NullPointerException.
   */
  @NonNull
  public static TtlAdapterEvviZaStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when attaching is requested. Passing parent
    // still lets the inflater build layout params for the root. Attaching here would make inflate
    // return the parent instead of the layout's root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.ttl_adapter_game_machine_style2, parent, false);
    // Attachment is done by hand only after a successful inflate, and before bind runs, so a
    // missing child still throws even though the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as any externally supplied view.
    return bind(root);
  }

  @NonNull
  public static TtlAdapterEvviZaStyle2Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return, so control reaches
    // the exception code only on failure. The variable id carries the ID that failed out of the
    // block.
    missingId: {
      // id is set before each lookup so that, at a break, it holds exactly the ID whose view was
      // null; this order is why the error names the first missing child and not a later one.
      id = R.id.btn_shenyin;
      // findChildViewById searches the views under rootView and returns null when the ID is
      // absent. The generic return is cast to the declared type, so a view of the wrong class
      // throws a ClassCastException here, not the missing-view error.
      ImageView btnShenyin = ViewBindings.findChildViewById(rootView, id);
      if (btnShenyin == null) {
        break missingId;
      }

      id = R.id.di0;
      ImageView di0 = ViewBindings.findChildViewById(rootView, id);
      if (di0 == null) {
        break missingId;
      }

      id = R.id.di1;
      ImageView di1 = ViewBindings.findChildViewById(rootView, id);
      if (di1 == null) {
        break missingId;
      }

      id = R.id.di2;
      ImageView di2 = ViewBindings.findChildViewById(rootView, id);
      if (di2 == null) {
        break missingId;
      }

      id = R.id.di3;
      ImageView di3 = ViewBindings.findChildViewById(rootView, id);
      if (di3 == null) {
        break missingId;
      }

      id = R.id.di4;
      ImageView di4 = ViewBindings.findChildViewById(rootView, id);
      if (di4 == null) {
        break missingId;
      }

      id = R.id.di5;
      ImageView di5 = ViewBindings.findChildViewById(rootView, id);
      if (di5 == null) {
        break missingId;
      }

      id = R.id.di6;
      ImageView di6 = ViewBindings.findChildViewById(rootView, id);
      if (di6 == null) {
        break missingId;
      }

      id = R.id.di7;
      ImageView di7 = ViewBindings.findChildViewById(rootView, id);
      if (di7 == null) {
        break missingId;
      }

      // If this lookup fails, the error message names game_machine_level, not the field name
      // evviZaLevel.
      id = R.id.game_machine_level;
      FrameLayout evviZaLevel = ViewBindings.findChildViewById(rootView, id);
      if (evviZaLevel == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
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

      // Same null check as the others; only the declared type differs, so the XML element must be
      // a NetWorkImageView or one of its subclasses.
      id = R.id.iv_hengfu;
      NetWorkImageView ivHengfu = ViewBindings.findChildViewById(rootView, id);
      if (ivHengfu == null) {
        break missingId;
      }

      // No lookup or null check: the root itself is used, and the cast throws a ClassCastException
      // if the root is not a LinearLayout. Because it sits here, a missing child checked earlier
      // (btn_shenyin through iv_hengfu) is reported first.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level_bg;
      ImageView levelBg = ViewBindings.findChildViewById(rootView, id);
      if (levelBg == null) {
        break missingId;
      }

      id = R.id.linear_ly1;
      LinearLayout linearLy1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLy1 == null) {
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

      // Like every other child, the RecyclerView is mandatory; a layout variant without rlv_user
      // fails bind as a whole rather than leaving this field null.
      id = R.id.rlv_user;
      RecyclerView rlvUser = ViewBindings.findChildViewById(rootView, id);
      if (rlvUser == null) {
        break missingId;
      }

      id = R.id.table_layout;
      FrameLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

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

      // The eight user containers are checked last in ascending order, so if user2 and user5 are
      // both missing, the message names user2.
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

      // Passing this check means every required view was found, and the block falls through to the
      // return.
      id = R.id.user7;
      ConstraintLayout user7 = ViewBindings.findChildViewById(rootView, id);
      if (user7 == null) {
        break missingId;
      }

      // Reached only when no break fired; the root is cast again for the private rootView field,
      // and the argument order must match the constructor exactly.
      return new TtlAdapterEvviZaStyle2Binding((LinearLayout) rootView, btnShenyin, di0, di1,
          di2, di3, di4, di5, di6, di7, evviZaLevel, imageView10, ivBg, ivClose, ivCoin,
          ivHengfu, layout, level, levelBg, linearLy1, llUser, more, netWorkFrameView0,
          netWorkFrameView1, netWorkFrameView2, netWorkFrameView3, netWorkFrameView4,
          netWorkFrameView5, netWorkFrameView6, netWorkFrameView7, netWorkImageView0,
          netWorkImageView1, netWorkImageView2, netWorkImageView3, netWorkImageView4,
          netWorkImageView5, netWorkImageView6, netWorkImageView7, rlvUser, tableLayout, textView0,
          textView1, textView2, textView3, textView4, textView5, textView6, textView7, tvCoin,
          tvName, user0, user1, user2, user3, user4, user5, user6, user7);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name. For example, if tv_coin is absent, the message ends with the app
    // package followed by :id/tv_coin.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers that inflate per row or per screen
    // will crash unless they catch it; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
