/*
 * Binds the dialog_everyday_gift layout, a ConstraintLayout root with six required children, to
 * typed fields so callers avoid repeated findViewById calls and casts. inflate creates the view
 * tree and delegates to bind. bind resolves the children in declaration order and either returns a
 * fully populated object or throws for the first id it cannot find.
 */
package com.gz.common.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gz.common.R;

public final class DialogEverydayGiftBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bg;

  public final ImageView btn;

  public final TextView btnText;

  public final ImageView close;

  public final RecyclerView recyclerView;

  public final TextView tvContent;

  private DialogEverydayGiftBinding(ConstraintLayout rootView, ImageView bg,
      ImageView btn, TextView btnText, ImageView close,
      RecyclerView recyclerView, TextView tvContent) {
    this.rootView = rootView;
    this.bg = bg;
    this.btn = btn;
    this.btnText = btnText;
    this.close = close;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogEverydayGiftBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogEverydayGiftBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_everyday_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogEverydayGiftBinding bind(View rootView) {
    // The first required view that is missing breaks out and is reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches beneath the root, not the root itself, so each of these ids
      // must sit inside the ConstraintLayout.
      id = R.id.bg;
      ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn;
      ImageView btn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnText;
      TextView btnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast fails with ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new DialogEverydayGiftBinding((ConstraintLayout) rootView, bg, btn, btnText, close,
          recyclerView, tvContent);
    }
    // getResourceName returns the package-qualified name, so a missing btnText yields a message
    // ending in id/btnText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
