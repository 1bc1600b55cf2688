/*
 * Gives typed access to the views of an inflated search title layout: a root ConstraintLayout, six
 * ImageViews and two TextViews. inflate builds the common_search_title layout and hands its root
 * to bind. bind resolves each child by id in a fixed order and passes all nine references to the
 * private constructor. A missing child stops the lookup and raises an exception naming that id, so
 * no partially filled instance is ever returned.
 */
package com.yc.game.machine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.game.machine.R;

public final class CommonSearchTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backPage;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView kongXian;

  @NonNull
  public final ImageView recently;

  @NonNull
  public final ImageView searchBg;

  @NonNull
  public final ImageView searchTitleBg;

  @NonNull
  public final TextView textKongXian;

  @NonNull
  public final TextView textRecently;

  private CommonSearchTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backPage, @NonNull ImageView iconSearch, @NonNull ImageView kongXian,
      @NonNull ImageView recently, @NonNull ImageView searchBg, @NonNull ImageView searchTitleBg,
      @NonNull TextView textKongXian, @NonNull TextView textRecently) {
    this.rootView = rootView;
    this.backPage = backPage;
    this.iconSearch = iconSearch;
    this.kongXian = kongXian;
    this.recently = recently;
    this.searchBg = searchBg;
    this.searchTitleBg = searchTitleBg;
    this.textKongXian = textKongXian;
    this.textRecently = textRecently;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done afterwards so that bind gets
    // the layout's own root and not the container.
    View root = inflater.inflate(R.layout.common_search_title, parent, false);
    // attachToParent set to true with a null parent fails at addView, so attaching callers must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // Lookups run in declaration order, and the first missing view ends the block. If recently is
    // absent, for instance, id holds R.id.recently, and searchBg through textRecently are never
    // searched.
    missingId: {
      id = R.id.back_page;
      ImageView backPage = ViewBindings.findChildViewById(rootView, id);
      if (backPage == null) {
        break missingId;
      }

      id = R.id.iconSearch;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.kongXian;
      ImageView kongXian = ViewBindings.findChildViewById(rootView, id);
      if (kongXian == null) {
        break missingId;
      }

      id = R.id.recently;
      ImageView recently = ViewBindings.findChildViewById(rootView, id);
      if (recently == null) {
        break missingId;
      }

      id = R.id.searchBg;
      ImageView searchBg = ViewBindings.findChildViewById(rootView, id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.searchTitleBg;
      ImageView searchTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleBg == null) {
        break missingId;
      }

      id = R.id.textKongXian;
      // The lookup is generic, so the TextView type comes from the assignment. A view with this id
      // that is not a TextView would fail with ClassCastException rather than a null.
      TextView textKongXian = ViewBindings.findChildViewById(rootView, id);
      if (textKongXian == null) {
        break missingId;
      }

      id = R.id.textRecently;
      TextView textRecently = ViewBindings.findChildViewById(rootView, id);
      if (textRecently == null) {
        break missingId;
      }

      // The root cast is reached only when all eight children were found.
      return new CommonSearchTitleBinding((ConstraintLayout) rootView, backPage, iconSearch,
          kongXian, recently, searchBg, searchTitleBg, textKongXian, textRecently);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
