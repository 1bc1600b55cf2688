/*
 * Binds the ttl_item_tab_ttitle_base layout: a LinearLayout root holding one RecyclerView,
 * rlv_title. inflate creates the tree and bind resolves the list. The instance is built only if
 * the list is found, and otherwise bind throws a NullPointerException with the ID's resource name.
 */
package com.gz.goldcoin.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.goldcoin.R;

public final class TtlItemTabTtitleBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvTitle;

  private TtlItemTabTtitleBaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvTitle) {
    this.rootView = rootView;
    this.rlvTitle = rlvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtlItemTabTtitleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtlItemTabTtitleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates detached and lets the conditional addView attach it, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ttl_item_tab_ttitle_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtlItemTabTtitleBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The one lookup sets id before searching, so the error message names rlv_title when the block
    // is left through break.
    missingId: {
      id = R.id.rlv_title;
      RecyclerView rlvTitle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and the found RecyclerView becomes the only child field.
      return new TtlItemTabTtitleBaseBinding((LinearLayout) rootView, rlvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
