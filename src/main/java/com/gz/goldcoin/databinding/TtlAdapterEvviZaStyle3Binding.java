/*
 * Gives typed access to every required view in the R.layout.ttl_adapter_game_machine_style3 tree,
 * so callers can reach them without repeated lookups. The inflate methods build the view tree and
 * pass its root to bind. bind looks up each required child by id and only then calls the private
 * constructor. The fields are final and point into the single tree returned by getRoot. If any
 * child is missing, bind throws instead of returning a partial binding, so every public view field
 * of a returned instance is non-null.
 */
package com.gz.goldcoin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.goldcoin.R;
import com.views.NetWorkImageView;

public final class TtlAdapterEvviZaStyle3Binding implements ViewBinding {
  /**
   * The inflated root; the same object is also exposed publicly as layout2.
   */
  private final LinearLayout rootView;

  /**
   * Bound to R.id.btn_shenyin. Like every view field, it is found by searching under rootView, so
   * it belongs to this binding's tree only.
   */
  public final ImageView btnShenyin;

  /**
   * Bound to R.id.game_machine_level, not to an id matching the field name, so searches for the id
   * should use that resource name.
   */
  public final LinearLayout evviZaLevel;

  public final ImageView ivBg;

  public final ImageView ivCoin;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same LinearLayout that
   * getRoot returns.
   */
  public final LinearLayout layout2;

  public final TextView level;

  public final LinearLayout llUser;

  public final LinearLayout more;

  /**
   * netWorkFrameView0 through netWorkFrameView7 form eight slots, each bound to the R.id of the
   * same name; index n here lines up with netWorkImageView n, textView n and user n only by shared
   * suffix.
   */
  public final NetWorkImageView netWorkFrameView0;

  public final NetWorkImageView netWorkFrameView1;

  public final NetWorkImageView netWorkFrameView2;

  public final NetWorkImageView netWorkFrameView3;

  public final NetWorkImageView netWorkFrameView4;

  public final NetWorkImageView netWorkFrameView5;

  public final NetWorkImageView netWorkFrameView6;

  public final NetWorkImageView netWorkFrameView7;

  /**
   * Eight NetWorkImageView slots indexed 0 to 7, each resolved from the R.id of the same name.
   */
  public final NetWorkImageView netWorkImageView0;

  public final NetWorkImageView netWorkImageView1;

  public final NetWorkImageView netWorkImageView2;

  public final NetWorkImageView netWorkImageView3;

  public final NetWorkImageView netWorkImageView4;

  public final NetWorkImageView netWorkImageView5;

  public final NetWorkImageView netWorkImageView6;

  public final NetWorkImageView netWorkImageView7;

  /**
   * Bound to R.id.rlv_user; only the view reference is held here, and no adapter or layout manager
   * is set by this class.
   */
  public final RecyclerView rlvUser;

  public final FrameLayout tableLayout;

  /**
   * Eight TextView slots indexed 0 to 7, matching the R.id names textView0 to textView7.
   */
  public final TextView textView0;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView tvCoin;

  public final TextView tvName;

  /**
   * Eight ConstraintLayout slots, user0 to user7, each resolved from the R.id of the same name.
   */
  public final ConstraintLayout user0;

  public final ConstraintLayout user1;

  public final ConstraintLayout user2;

  public final ConstraintLayout user3;

  public final ConstraintLayout user4;

  public final ConstraintLayout user5;

  public final ConstraintLayout user6;

  public final ConstraintLayout user7;

  /**
   * Private so that instances come only from bind, which guarantees all arguments are non-null
   * views from the same tree. rootView and layout2 receive the same object.
   */
  private TtlAdapterEvviZaStyle3Binding(LinearLayout rootView, ImageView btnShenyin,
      LinearLayout evviZaLevel, ImageView ivBg, ImageView ivCoin, LinearLayout layout2,
      TextView level, LinearLayout llUser, LinearLayout more, NetWorkImageView netWorkFrameView0,
      NetWorkImageView netWorkFrameView1, NetWorkImageView netWorkFrameView2,
      NetWorkImageView netWorkFrameView3, NetWorkImageView netWorkFrameView4,
      NetWorkImageView netWorkFrameView5, NetWorkImageView netWorkFrameView6,
      NetWorkImageView netWorkFrameView7, NetWorkImageView netWorkImageView0,
      NetWorkImageView netWorkImageView1, NetWorkImageView netWorkImageView2,
      NetWorkImageView netWorkImageView3, NetWorkImageView netWorkImageView4,
      NetWorkImageView netWorkImageView5, NetWorkImageView netWorkImageView6,
      NetWorkImageView netWorkImageView7, RecyclerView rlvUser, FrameLayout tableLayout,
      TextView textView0, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView tvCoin, TextView tvName, ConstraintLayout user0, ConstraintLayout user1,
      ConstraintLayout user2, ConstraintLayout user3, ConstraintLayout user4,
      ConstraintLayout user5, ConstraintLayout user6, ConstraintLayout user7) {
    this.rootView = rootView;
    this.btnShenyin = btnShenyin;
    this.evviZaLevel = evviZaLevel;
    this.ivBg = ivBg;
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
   * Satisfies ViewBinding by returning the top-level view of the tree; callers add this view to a
   * hierarchy or hand it to a holder.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; any params come
   * only from the layout itself.
   */
  public static TtlAdapterEvviZaStyle3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly. When attachToParent is false, parent may be null or non-null.
   */
  public static TtlAdapterEvviZaStyle3Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false, so the returned View is always the layout root
    // itself rather than the parent. A non-null parent still lets LayoutInflater build layout
    // params from the layout's width and height.
    View root = inflater.inflate(R.layout.ttl_adapter_game_machine_style3, parent, false);
    // Attaching manually after inflating keeps root pointing at the layout's own root, which bind
    // needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child throws from bind before this returns. With attachToParent true, the root
    // has already been added to parent by then.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a LinearLayout containing all the required ids. A view
   * found under an id but of another type fails the implicit cast at assignment with a
   * ClassCastException.
   */
  public static TtlAdapterEvviZaStyle3Binding bind(View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the error message is built from it.
    int id;
    // Labeled block: every failed lookup breaks here to the shared error path below, so success
    // exits only through the return at the block's end.
    missingId: {
      id = R.id.btn_shenyin;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and yields
      // null when none exists. The first null stops all further lookups.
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

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      // Casts the root rather than searching by id. A root that is not a LinearLayout throws
      // ClassCastException here, but only after the first four lookups have succeeded.
      LinearLayout layout2 = (LinearLayout) rootView;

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

      id = R.id.netWorkFrameView0;
      // The eight frame views are looked up in index order 0 to 7. If several are absent, the
      // message names only the lowest missing index.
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

      id = R.id.rlv_user;
      // Lookup order decides which id the error reports. For example, if both rlv_user and tv_name
      // are missing, the exception names rlv_user because it is checked first.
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

      id = R.id.user7;
      // user7 is the last lookup. Reaching the constructor call below means all of the looked-up
      // children were found.
      ConstraintLayout user7 = ViewBindings.findChildViewById(rootView, id);
      if (user7 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again for the rootView parameter, and layout2 passes that
      // same object, so both fields share one view.
      return new TtlAdapterEvviZaStyle3Binding((LinearLayout) rootView, btnShenyin,
          evviZaLevel, ivBg, ivCoin, layout2, level, llUser, more, netWorkFrameView0,
          netWorkFrameView1, netWorkFrameView2, netWorkFrameView3, netWorkFrameView4,
          netWorkFrameView5, netWorkFrameView6, netWorkFrameView7, netWorkImageView0,
          netWorkImageView1, netWorkImageView2, netWorkImageView3, netWorkImageView4,
          netWorkImageView5, netWorkImageView6, netWorkImageView7, rlvUser, tableLayout, textView0,
          textView1, textView2, textView3, textView4, textView5, textView6, textView7, tvCoin,
          tvName, user0, user1, user2, user3, user4, user5, user6, user7);
    }
    // Reached only by a break. id is the value assigned just before the failed lookup, and
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never receive a
    // binding with absent views. Callers that treat the layout as optional must catch it
    // themselves.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
