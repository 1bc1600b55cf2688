/*
 * Holds direct references to the child views of one inflated layout, so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds each required child by resource ID, casts it to its declared type, and hands every
 * view, along with the root, to the private constructor. If any ID has no matching view, bind
 * throws a NullPointerException naming the first such ID and returns no binding. Once built, the
 * object does not change, because every field is final and set once in the constructor.
 */
package com.gz.common.databinding;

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

import com.gz.common.R;
import com.views.NetWorkImageView;

/**
 * Implementing ViewBinding lets generic code fetch the root through getRoot. Because the
 * constructor is private, instances come only from bind, and bind's checks mean every public field
 * holds a non-null view.
 */
public final class TtlAdapterEvviZaCollectTbjBinding implements ViewBinding {
  /**
   * This is the root of the layout. It is typed LinearLayout because bind casts the view it
   * receives to that class, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * di0 to di7 form one of five sets of eight members indexed 0 to 7. The other sets are
   * netWorkFrameView, netWorkImageView, textView and user, and each member is looked up by the ID
   * of the same name.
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
   * This field is bound to R.id.game_machine_level, not to an ID matching its own name. The layout
   * must keep that ID for bind to succeed.
   */
  @NonNull
  public final LinearLayout evviZaLevel;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView level;

  /**
   * The netWorkFrameView and netWorkImageView sets are both typed NetWorkImageView. The view at
   * each of their IDs must be that class or a subclass, or the cast in bind throws
   * ClassCastException.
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
   * This field is bound to R.id.table_layout and typed FrameLayout. A view of an unrelated class
   * at that ID makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FrameLayout tableLayout;

  /**
   * textView0 to textView7 are the indexed TextViews. They are separate from the single level and
   * tvName text fields.
   */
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
   * user0 to user7 are ConstraintLayout containers bound to the IDs user0 to user7.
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
   * The constructor does no null checks of its own and relies on bind having rejected missing
   * views. Keeping it private makes bind the only way to build an instance.
   */
  private TtlAdapterEvviZaCollectTbjBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView di0, @NonNull ImageView di1, @NonNull ImageView di2,
      @NonNull ImageView di3, @NonNull ImageView di4, @NonNull ImageView di5,
      @NonNull ImageView di6, @NonNull ImageView di7, @NonNull LinearLayout evviZaLevel,
      @NonNull ImageView ivBg, @NonNull TextView level,
      @NonNull NetWorkImageView netWorkFrameView0, @NonNull NetWorkImageView netWorkFrameView1,
      @NonNull NetWorkImageView netWorkFrameView2, @NonNull NetWorkImageView netWorkFrameView3,
      @NonNull NetWorkImageView netWorkFrameView4, @NonNull NetWorkImageView netWorkFrameView5,
      @NonNull NetWorkImageView netWorkFrameView6, @NonNull NetWorkImageView netWorkFrameView7,
      @NonNull NetWorkImageView netWorkImageView0, @NonNull NetWorkImageView netWorkImageView1,
      @NonNull NetWorkImageView netWorkImageView2, @NonNull NetWorkImageView netWorkImageView3,
      @NonNull NetWorkImageView netWorkImageView4, @NonNull NetWorkImageView netWorkImageView5,
      @NonNull NetWorkImageView netWorkImageView6, @NonNull NetWorkImageView netWorkImageView7,
      @NonNull FrameLayout tableLayout, @NonNull TextView textView0, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView tvName, @NonNull ConstraintLayout user0, @NonNull ConstraintLayout user1,
      @NonNull ConstraintLayout user2, @NonNull ConstraintLayout user3,
      @NonNull ConstraintLayout user4, @NonNull ConstraintLayout user5,
      @NonNull ConstraintLayout user6, @NonNull ConstraintLayout user7) {
    // Each assignment only stores a reference. The views remain part of the hierarchy under
    // rootView, and the binding just points at them.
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
   * Returns the same view bind received, narrowed to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching. Because the inflater gets no parent, it
   * builds no LayoutParams from the root's layout attributes, so a parent must be supplied later
   * when the view is added.
   */
  @NonNull
  public static TtlAdapterEvviZaCollectTbjBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   * When it is false, parent may be null and only affects the root's LayoutParams.
   */
  @NonNull
  public static TtlAdapterEvviZaCollectTbjBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies LayoutParams here. With
    // true, the inflater would return the parent rather than the inflated root, and bind needs the
    // root.
    View root = inflater.inflate(R.layout.ttl_adapter_game_machine_collect_tbj, parent, false);
    // Attaching is done here exactly once, by addView, instead of by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing view therefore throws after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose subtree holds every required ID. Otherwise the call
   * throws, either at a failed lookup or at the final cast.
   */
  @NonNull
  public static TtlAdapterEvviZaCollectTbjBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing breaks out and is reported by ID.
    int id;
    // The labeled block lets each failed check jump straight past the constructor call. The
    // success path returns from inside the block, so the lines after it run only when a view is
    // missing.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the ID that failed.
      // For example, if di0 to di7 exist but game_machine_level does not, id ends as
      // R.id.game_machine_level.
      id = R.id.di0;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, and
      // returns null when none matches. If rootView is not a ViewGroup, every lookup returns null,
      // so the error names di0.
      ImageView di0 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (di0 == null) {
        break missingId;
      }

      // The lookup order decides only which ID is reported when several are absent. The earliest
      // missing one in this sequence is reported, and later lookups never run.
      id = R.id.di1;
      ImageView di1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (di1 == null) {
        break missingId;
      }

      id = R.id.di2;
      ImageView di2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (di2 == null) {
        break missingId;
      }

      id = R.id.di3;
      ImageView di3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (di3 == null) {
        break missingId;
      }

      id = R.id.di4;
      ImageView di4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (di4 == null) {
        break missingId;
      }

      id = R.id.di5;
      ImageView di5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (di5 == null) {
        break missingId;
      }

      id = R.id.di6;
      ImageView di6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (di6 == null) {
        break missingId;
      }

      id = R.id.di7;
      ImageView di7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (di7 == null) {
        break missingId;
      }

      // This ID differs from the field name it fills. Renaming it in the layout makes bind fail at
      // this point.
      id = R.id.game_machine_level;
      LinearLayout evviZaLevel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (evviZaLevel == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // A view found at this ID that is not a TextView throws ClassCastException here rather than
      // breaking out.
      id = R.id.level;
      TextView level = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // The frame and image sets are looked up in two runs of eight, each from index 0 to 7. A gap
      // in the frame set is therefore reported before any gap in the image set.
      id = R.id.netWorkFrameView0;
      NetWorkImageView netWorkFrameView0 = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView0 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView1;
      NetWorkImageView netWorkFrameView1 = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView1 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView2;
      NetWorkImageView netWorkFrameView2 = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView2 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView3;
      NetWorkImageView netWorkFrameView3 = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView3 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView4;
      NetWorkImageView netWorkFrameView4 = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView4 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView5;
      NetWorkImageView netWorkFrameView5 = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView5 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView6;
      NetWorkImageView netWorkFrameView6 = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView6 == null) {
        break missingId;
      }

      id = R.id.netWorkFrameView7;
      NetWorkImageView netWorkFrameView7 = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView7 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView0;
      NetWorkImageView netWorkImageView0 = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView0 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView1;
      NetWorkImageView netWorkImageView1 = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView1 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView2;
      NetWorkImageView netWorkImageView2 = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView2 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView3;
      NetWorkImageView netWorkImageView3 = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView3 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView4;
      NetWorkImageView netWorkImageView4 = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView4 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView5;
      NetWorkImageView netWorkImageView5 = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView5 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView6;
      NetWorkImageView netWorkImageView6 = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView6 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView7;
      NetWorkImageView netWorkImageView7 = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView7 == null) {
        break missingId;
      }

      // This is the only FrameLayout lookup. The cast requires the view at table_layout to be a
      // FrameLayout or a subclass.
      id = R.id.table_layout;
      FrameLayout tableLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // tv_name sits between the textView set and the user set in the sequence, so it is reported
      // before any missing user container.
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user0;
      ConstraintLayout user0 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (user0 == null) {
        break missingId;
      }

      id = R.id.user1;
      ConstraintLayout user1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (user1 == null) {
        break missingId;
      }

      id = R.id.user2;
      ConstraintLayout user2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (user2 == null) {
        break missingId;
      }

      id = R.id.user3;
      ConstraintLayout user3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (user3 == null) {
        break missingId;
      }

      id = R.id.user4;
      ConstraintLayout user4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (user4 == null) {
        break missingId;
      }

      id = R.id.user5;
      ConstraintLayout user5 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (user5 == null) {
        break missingId;
      }

      id = R.id.user6;
      ConstraintLayout user6 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (user6 == null) {
        break missingId;
      }

      // This is the last check. Passing it means all required views were found and cast to their
      // declared types.
      id = R.id.user7;
      ConstraintLayout user7 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (user7 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order one for one. Swapping two
      // parameters of the same type would compile but fill the wrong fields. The rootView cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new TtlAdapterEvviZaCollectTbjBinding((LinearLayout) rootView, di0, di1, di2, di3,
          di4, di5, di6, di7, evviZaLevel, ivBg, level, netWorkFrameView0, netWorkFrameView1,
          netWorkFrameView2, netWorkFrameView3, netWorkFrameView4, netWorkFrameView5,
          netWorkFrameView6, netWorkFrameView7, netWorkImageView0, netWorkImageView1,
          netWorkImageView2, netWorkImageView3, netWorkImageView4, netWorkImageView5,
          netWorkImageView6, netWorkImageView7, tableLayout, textView0, textView1, textView2,
          textView3, textView4, textView5, textView6, textView7, tvName, user0, user1, user2, user3,
          user4, user5, user6, user7);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, for example ending in id/tv_name when tv_name was missing, and it
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent views.
    // The message is the fixed prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
