/*
 * Inflates or wraps the common_title layout, whose root must be a ConstraintLayout. inflate passes
 * the new root to bind, which resolves back_page, back_page_word and pagetitlebg by id in that
 * order. bind calls the private constructor only after the last lookup succeeds, so a returned
 * binding holds all three views. The first missing id stops the sequence and is reported by name
 * in a NullPointerException.
 */
package com.gz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gz.common.R;

/**
 * Binds the common_title layout. backPage, backPageWord and pagetitlebg are all required.
 */
public final class CommonTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backPage;

  @NonNull
  public final TextView backPageWord;

  @NonNull
  public final ImageView pagetitlebg;

  private CommonTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backPage,
      @NonNull TextView backPageWord, @NonNull ImageView pagetitlebg) {
    this.rootView = rootView;
    this.backPage = backPage;
    this.backPageWord = backPageWord;
    this.pagetitlebg = pagetitlebg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is returned unattached and without
    // layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root that bind casts, not the
    // parent. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    // On a missing required view, id holds its resource id.
    int id;
    missingId: {
      // The field backPage comes from R.id.back_page. If it is missing, the break keeps this id,
      // and back_page_word and pagetitlebg are never searched.
      id = R.id.back_page;
      ImageView backPage = ViewBindings.findChildViewById(rootView, id);
      if (backPage == null) {
        break missingId;
      }

      id = R.id.back_page_word;
      TextView backPageWord = ViewBindings.findChildViewById(rootView, id);
      if (backPageWord == null) {
        break missingId;
      }

      id = R.id.pagetitlebg;
      ImageView pagetitlebg = ViewBindings.findChildViewById(rootView, id);
      if (pagetitlebg == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root of any type other than
      // ConstraintLayout throws a ClassCastException here.
      return new CommonTitleBinding((ConstraintLayout) rootView, backPage, backPageWord,
          pagetitlebg);
    }
    // getResourceName turns the failed id into a package:id/entry string, for example one ending
    // in id/back_page_word, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
