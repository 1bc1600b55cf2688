/*
 * Binds the children of layout ttl_adapter_game_machine_tbj to typed, final fields so callers can
 * reach each one without their own lookups. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * resolves every required child by id and only then calls the private constructor. So every public
 * field of a returned instance is non-null, and a layout lacking any of the ids makes bind throw
 * instead of returning a partial binding.
 */
package com.gz.common.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;
import com.views.NetWorkImageView;

/**
 * Holds view references only. Once constructed it keeps no other state and changes none of the
 * views, so it stays valid as long as the inflated hierarchy it was built from.
 */
public final class TtlAdapterEvviZaTbjBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the layout's
   * top element must be a LinearLayout, or bind fails with a ClassCastException after all the
   * child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * di0 through di7 open five groups of eight indexed fields: di, netWorkFrameView,
   * netWorkImageView, textView and user. Each field is filled from the view whose id carries the
   * same index. The binding offers no array or list, so code that walks the slots must name each
   * field or build its own collection.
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
   * Bound from R.id.game_machine_level, not from an id spelled like the field, so searching the
   * layout for evviZaLevel finds nothing; the lookup in bind is where the two are tied together.
   */
  @NonNull
  public final LinearLayout evviZaLevel;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView level;

  /**
   * netWorkFrameView0 to 7 and netWorkImageView0 to 7 are two separate groups of the same
   * NetWorkImageView type. The frame and image fields of one index are different views with
   * different ids.
   */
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
   * Bound from R.id.table_layout with the declared type FrameLayout. The view under that id must
   * be a FrameLayout or a subclass, or the assignment in bind raises a ClassCastException.
   */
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
  public final TextView tvName;

  /**
   * user0 to user7 are ConstraintLayout containers that share the 0 to 7 index range with the
   * other groups. The binding itself links no index across groups; any pairing of, say, user3 with
   * textView3 is up to the calling code.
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
   * Private, so instances come only from bind. It stores the given references without checking
   * them, relying on bind to pass only views it has already found.
   */
  private TtlAdapterEvviZaTbjBinding(@NonNull LinearLayout rootView, @NonNull ImageView di0,
      @NonNull ImageView di1, @NonNull ImageView di2, @NonNull ImageView di3, @NonNull ImageView di4,
      @NonNull ImageView di5, @NonNull ImageView di6, @NonNull ImageView di7,
      @NonNull LinearLayout evviZaLevel, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull TextView level, @NonNull NetWorkImageView netWorkFrameView0,
      @NonNull NetWorkImageView netWorkFrameView1, @NonNull NetWorkImageView netWorkFrameView2,
      @NonNull NetWorkImageView netWorkFrameView3, @NonNull NetWorkImageView netWorkFrameView4,
      @NonNull NetWorkImageView netWorkFrameView5, @NonNull NetWorkImageView netWorkFrameView6,
      @NonNull NetWorkImageView netWorkFrameView7, @NonNull NetWorkImageView netWorkImageView0,
      @NonNull NetWorkImageView netWorkImageView1, @NonNull NetWorkImageView netWorkImageView2,
      @NonNull NetWorkImageView netWorkImageView3, @NonNull NetWorkImageView netWorkImageView4,
      @NonNull NetWorkImageView netWorkImageView5, @NonNull NetWorkImageView netWorkImageView6,
      @NonNull NetWorkImageView netWorkImageView7, @NonNull FrameLayout tableLayout,
      @NonNull TextView textView0, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView tvName,
      @NonNull ConstraintLayout user0, @NonNull ConstraintLayout user1,
      @NonNull ConstraintLayout user2, @NonNull ConstraintLayout user3,
      @NonNull ConstraintLayout user4, @NonNull ConstraintLayout user5,
      @NonNull ConstraintLayout user6, @NonNull ConstraintLayout user7) {
    this.rootView = rootView;
    this.di0 = di0;
    this.di1 = di1;
    this.di2 = di2;
    this.di3 = di3;
    this.di4 = di4;
    this.di5 = di5;
    this.di6 = di6;
    this.di7 = di7;
    this.evviZaLevel = evviZaLevel;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.level = level;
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
    this.tableLayout = tableLayout;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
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
   * Satisfies ViewBinding with the narrower LinearLayout return type, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlAdapterEvviZaTbjBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to be resolved against and are
    // dropped, and the view is left detached; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlAdapterEvviZaTbjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because LayoutInflater returns the parent
    // rather than the inflated view when it attaches. Handing over the parent still lets the
    // root's layout_ attributes become fitting layout parameters.
    View root = inflater.inflate(R.layout.ttl_adapter_game_machine_tbj, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly. The view is then added after all of parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the lookups right after inflating, so a layout missing an id fails here rather than at
    // first use of a field.
    return bind(root);
  }

  @NonNull
  public static TtlAdapterEvviZaTbjBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any lookup that returns null breaks out of this labeled block. The block ends in a return,
    // so the statements after it run only for a missing view. id is set before each lookup so
    // that, at the break, it still holds the id that was not found. For example, if iv_bg and
    // tv_name are both absent, the checks stop at iv_bg and tv_name is never looked up.
    missingId: {
      id = R.id.di0;
      // findChildViewById searches the children of rootView and their descendants, so rootView's
      // own id never counts as a match. Its result is taken as the declared type without a check.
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

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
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
      ConstraintLayout user7 = ViewBindings.findChildViewById(rootView, id);
      if (user7 == null) {
        break missingId;
      }

      // Reached only when all forty-six lookups succeeded. The argument order must match the
      // constructor's parameter list exactly. Many neighbouring parameters share a type, so a
      // swapped pair would still compile and silently bind the wrong view to a field.
      return new TtlAdapterEvviZaTbjBinding((LinearLayout) rootView, di0, di1, di2, di3, di4,
          di5, di6, di7, evviZaLevel, ivBg, ivClose, level, netWorkFrameView0,
          netWorkFrameView1, netWorkFrameView2, netWorkFrameView3, netWorkFrameView4,
          netWorkFrameView5, netWorkFrameView6, netWorkFrameView7, netWorkImageView0,
          netWorkImageView1, netWorkImageView2, netWorkImageView3, netWorkImageView4,
          netWorkImageView5, netWorkImageView6, netWorkImageView7, tableLayout, textView0, textView1,
          textView2, textView3, textView4, textView5, textView6, textView7, tvName, user0, user1,
          user2, user3, user4, user5, user6, user7);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the missing view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix plus that name form the message. For example, a layout without tv_name
    // yields a message ending in tv_name's full resource name. This unchecked exception reaches
    // callers of bind and of either inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
