/*
 * Gives typed access to the views of an inflated search title bar: a root ConstraintLayout, one
 * EditText and five ImageViews. Both inflate overloads inflate the common_search_title2 layout and
 * pass its root to bind. bind looks up each child by id in a fixed order and fills the private
 * constructor. If any child is absent, bind throws instead, so an instance only exists with every
 * field set.
 */
package com.yc.game.machine.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.game.machine.R;

public final class CommonSearchTitle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backPage;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final ImageView searchBg;

  @NonNull
  public final ImageView searchClosed;

  @NonNull
  public final ImageView searchTitleBg;

  private CommonSearchTitle2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView backPage,
      @NonNull EditText etInput, @NonNull ImageView iconSearch, @NonNull ImageView searchBg,
      @NonNull ImageView searchClosed, @NonNull ImageView searchTitleBg) {
    this.rootView = rootView;
    this.backPage = backPage;
    this.etInput = etInput;
    this.iconSearch = iconSearch;
    this.searchBg = searchBg;
    this.searchClosed = searchClosed;
    this.searchTitleBg = searchTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent. bind still receives the layout root rather than the parent, and the attach happens
    // separately below.
    View root = inflater.inflate(R.layout.common_search_title2, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchTitle2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    // id is assigned before each lookup, so a break always leaves it naming the view that was not
    // found. For example, a missing etInput gives a message with that id's resource name, and the
    // last four views are never searched.
    missingId: {
      id = R.id.back_page;
      ImageView backPage = ViewBindings.findChildViewById(rootView, id);
      if (backPage == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iconSearch;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.searchBg;
      ImageView searchBg = ViewBindings.findChildViewById(rootView, id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.searchClosed;
      ImageView searchClosed = ViewBindings.findChildViewById(rootView, id);
      if (searchClosed == null) {
        break missingId;
      }

      id = R.id.searchTitleBg;
      ImageView searchTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (searchTitleBg == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root of another type fails here
      // with ClassCastException.
      return new CommonSearchTitle2Binding((ConstraintLayout) rootView, backPage, etInput,
          iconSearch, searchBg, searchClosed, searchTitleBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
