/*
 * Wraps one inflated row layout and keeps final references to its root and to named views inside
 * it, so callers read fields instead of searching the view tree each time. Both inflate methods
 * build the hierarchy from the layout resource and pass its root to bind. bind looks up each
 * required child by id in a fixed order and only then calls the private constructor. The first
 * child that is not found ends the lookups and raises an exception naming that id, so a binding
 * that is returned has every field set.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;
import com.views.NetWorkImageView;

public final class TtlAdapterHappyTimeMachineBinding implements ViewBinding {
  /**
   * The root as inflated; getRoot returns it, and the public ly field refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView di0;

  @NonNull
  public final FrameLayout evviZaLevel;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView ivFree0;

  @NonNull
  public final RecyclerView jprlv;

  @NonNull
  public final TextView level;

  @NonNull
  public final ConstraintLayout ly;

  @NonNull
  public final NetWorkImageView netWorkFrameView0;

  @NonNull
  public final NetWorkImageView netWorkImageView0;

  @NonNull
  public final FrameLayout tableLayout;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ConstraintLayout user0;

  /**
   * Private, so every instance comes from bind, which calls it only after each lookup has returned
   * a view.
   */
  private TtlAdapterHappyTimeMachineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView di0, @NonNull FrameLayout evviZaLevel, @NonNull ImageView imageView10,
      @NonNull ImageView imageView17, @NonNull ImageView ivFree0, @NonNull RecyclerView jprlv,
      @NonNull TextView level, @NonNull ConstraintLayout ly,
      @NonNull NetWorkImageView netWorkFrameView0, @NonNull NetWorkImageView netWorkImageView0,
      @NonNull FrameLayout tableLayout, @NonNull TextView textView0, @NonNull TextView tvCoin,
      @NonNull TextView tvName, @NonNull ConstraintLayout user0) {
    this.rootView = rootView;
    this.di0 = di0;
    this.evviZaLevel = evviZaLevel;
    this.imageView10 = imageView10;
    this.imageView17 = imageView17;
    this.ivFree0 = ivFree0;
    this.jprlv = jprlv;
    this.level = level;
    this.ly = ly;
    this.netWorkFrameView0 = netWorkFrameView0;
    this.netWorkImageView0 = netWorkImageView0;
    this.tableLayout = tableLayout;
    this.textView0 = textView0;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.user0 = user0;
  }

  /**
   * Returns the root that was given to bind; this is the view a caller adds to a list or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static TtlAdapterHappyTimeMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used for addView.
   */
  @NonNull
  public static TtlAdapterHappyTimeMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to that parent
    // without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.ttl_adapter_happy_time_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws while the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast for ly throws ClassCastException before the
   * later lookups run. Example: if di0 is found but the game_machine_level child is absent, id
   * still holds R.id.game_machine_level when the block exits, and the message ends with that id's
   * resource name.
   */
  @NonNull
  public static TtlAdapterHappyTimeMachineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.di0;
      ImageView di0 = ViewBindings.findChildViewById(rootView, id);
      if (di0 == null) {
        break missingId;
      }

      // The evviZaLevel field is filled from the game_machine_level id, so here the field name and
      // the id name differ.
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

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.iv_free0;
      ImageView ivFree0 = ViewBindings.findChildViewById(rootView, id);
      if (ivFree0 == null) {
        break missingId;
      }

      id = R.id.jprlv;
      RecyclerView jprlv = ViewBindings.findChildViewById(rootView, id);
      if (jprlv == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // ly is the root itself, not a child, so it needs no lookup and can never be reported as
      // missing.
      ConstraintLayout ly = (ConstraintLayout) rootView;

      id = R.id.netWorkFrameView0;
      NetWorkImageView netWorkFrameView0 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkFrameView0 == null) {
        break missingId;
      }

      id = R.id.netWorkImageView0;
      NetWorkImageView netWorkImageView0 = ViewBindings.findChildViewById(rootView, id);
      if (netWorkImageView0 == null) {
        break missingId;
      }

      // tableLayout is filled from the table_layout id.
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

      // Reached only when all fourteen lookups returned non-null; rootView and ly are passed as
      // the same object.
      return new TtlAdapterHappyTimeMachineBinding((ConstraintLayout) rootView, di0,
          evviZaLevel, imageView10, imageView17, ivFree0, jprlv, level, ly, netWorkFrameView0,
          netWorkImageView0, tableLayout, textView0, tvCoin, tvName, user0);
    }
    // id is set just before each check, so here it holds the id of the lookup that returned null,
    // and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child yields this exception and no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
