/*
 * Binds the fragment_child_chat layout: a ConstraintLayout root with a bottom ConstraintLayout, a
 * TextView for input, two ImageViews and a RecyclerView. inflate produces the root and bind
 * resolves each child in turn, so one missing id stops the whole binding with a
 * NullPointerException that names it. Once built, all fields are final and refer to views inside
 * the same root returned by getRoot.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.home.R;

public final class FragmentChildChatBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout bottomCl;

  public final TextView etInput;

  public final ImageView ivbq;

  public final ImageView ivzj;

  public final RecyclerView recyclerView;

  private FragmentChildChatBinding(ConstraintLayout rootView,
      ConstraintLayout bottomCl, TextView etInput, ImageView ivbq,
      ImageView ivzj, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.etInput = etInput;
    this.ivbq = ivbq;
    this.ivzj = ivzj;
    this.recyclerView = recyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentChildChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChildChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False is passed so the returned view is the layout root; the optional addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_child_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChildChatBinding bind(View rootView) {
    int id;
    // Lookups run in constructor-argument order, and id always holds the one last tried, so the
    // error reports the earliest absent view.
    missingId: {
      id = R.id.bottomCl;
      ConstraintLayout bottomCl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomCl == null) {
        break missingId;
      }

      // The resource id uses the et_input spelling while the field is etInput; renaming either
      // side in the layout changes this constant.
      id = R.id.et_input;
      // The view found under et_input must be a TextView or a subclass, otherwise the cast throws
      // ClassCastException.
      TextView etInput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivbq;
      ImageView ivbq = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivbq == null) {
        break missingId;
      }

      id = R.id.ivzj;
      ImageView ivzj = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivzj == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast to ConstraintLayout throws if
      // the layout's top element is another type.
      return new FragmentChildChatBinding((ConstraintLayout) rootView, bottomCl, etInput, ivbq,
          ivzj, recyclerView);
    }
    // For example, if ivzj is missing after bottomCl, et_input and ivbq were found, id is
    // R.id.ivzj and the message ends with id/ivzj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
