/*
 * Binds the layout R.layout.ttl_adapter_game_machine_wsy, whose root is a LinearLayout, to typed
 * fields so callers can reach its views without their own lookups. Either inflate overload builds
 * the view tree and hands it to bind. bind looks up 37 required child views by id, stops at the
 * first one that is absent and throws, and otherwise passes them all to the private constructor.
 * The resulting object only holds these references and keeps no other state. The numbered fields
 * come in four sets of eight, indexed 0 to 7 in their names.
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
 * Each instance is built only by bind, through the private constructor, so a caller can only hold
 * one whose required views were all found under a single root.
 */
public final class TtlAdapterEvviZaWsyBinding implements ViewBinding {
  /**
   * The inflated or supplied root itself, exposed through getRoot; bind casts it to LinearLayout
   * rather than looking it up by id, so no missing-id check covers it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.game_machine_level, not by an id matching the field name, so renaming the id
   * in the layout requires changing bind, not this field.
   */
  @NonNull
  public final LinearLayout evviZaLevel;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView level;

  /**
   * First of eight NetWorkImageView fields netWorkFrameView0 to netWorkFrameView7, each filled
   * from the id of the same name.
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

  /**
   * Second set of eight NetWorkImageView fields, netWorkImageView0 to netWorkImageView7, again one
   * id per field with the same name.
   */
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
   * Filled from R.id.table_layout; the field type must match the view class in the layout, because
   * findChildViewById returns it unchecked and a mismatch only fails at the assignment in bind.
   */
  @NonNull
  public final FrameLayout tableLayout;

  /**
   * Eight TextView fields, textView0 to textView7, found by ids of the same names.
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

  /**
   * Filled from R.id.tv_name, a separate text view from the numbered textView set.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Eight ConstraintLayout fields, user0 to user7, the last set checked in bind.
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
   * Private, so the non-null guarantee on every field rests on bind having rejected any null
   * lookup before this call.
   */
  private TtlAdapterEvviZaWsyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout evviZaLevel, @NonNull ImageView ivBg, @NonNull TextView level,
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
    this.rootView = rootView;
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
   * Returns the same LinearLayout that bind received, the view a caller adds to a container or
   * returns from an adapter.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static TtlAdapterEvviZaWsyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static TtlAdapterEvviZaWsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent without adding the view yet. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.ttl_adapter_game_machine_wsy, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the detached or just-attached root in the same way in both cases.
    return bind(root);
  }

  /**
   * Checks that every required view exists under rootView and returns a binding holding them, or
   * throws naming the first absent id.
   */
  @NonNull
  public static TtlAdapterEvviZaWsyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The only exit from this block that reaches the throw is a break. The successful path returns
    // from inside the block, so the lines after it run only on failure.
    missingId: {
      // The order of these checks decides which id is reported when several views are missing. For
      // example, if both iv_bg and tv_name are absent, only iv_bg is named.
      id = R.id.game_machine_level;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the id, which is the case each following null test handles.
      LinearLayout evviZaLevel = ViewBindings.findChildViewById(rootView, id);
      if (evviZaLevel == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // Frame views are checked 0 through 7 in turn, so a gap at index 3 is reported even if later
      // indices also exist.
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

      // Same pattern for the image views; each lookup overwrites id first, so id always names the
      // view that just failed.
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

      // A FrameLayout whose field name differs from the id spelling table_layout, looked up like
      // the others.
      id = R.id.table_layout;
      FrameLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // The text view set is checked only after all image views were found.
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

      // The last eight checks cover the ConstraintLayout set; once user7 is found, every lookup
      // has succeeded.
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

      // Cast of rootView to LinearLayout happens only after all 37 lookups pass. A root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new TtlAdapterEvviZaWsyBinding((LinearLayout) rootView, evviZaLevel, ivBg,
          level, netWorkFrameView0, netWorkFrameView1, netWorkFrameView2, netWorkFrameView3,
          netWorkFrameView4, netWorkFrameView5, netWorkFrameView6, netWorkFrameView7,
          netWorkImageView0, netWorkImageView1, netWorkImageView2, netWorkImageView3,
          netWorkImageView4, netWorkImageView5, netWorkImageView6, netWorkImageView7, tableLayout,
          textView0, textView1, textView2, textView3, textView4, textView5, textView6, textView7,
          tvName, user0, user1, user2, user3, user4, user5, user6, user7);
    }
    // Turns the integer id into its full resource name of the form package:id/entry. If iv_bg were
    // the missing view, the message would end in something like :id/iv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it leaves inflate too when bind is reached through it, and
    // callers get no partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
