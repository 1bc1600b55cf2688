/*
 * Binds the fragment_chat layout, whose LinearLayout root holds a title RecyclerView and a
 * ViewPager2. The inflate overloads inflate the layout and pass its root to bind; bind resolves
 * both children by id and either returns the binding or throws a NullPointerException naming the
 * missing view.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.yc.home.R;

public final class FragmentChatBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rlvTitle;

  public final ViewPager2 viewPager2;

  private FragmentChatBinding(LinearLayout rootView, RecyclerView rlvTitle,
      ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.rlvTitle = rlvTitle;
    this.viewPager2 = viewPager2;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns this layout's root; attaching, if requested,
    // is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChatBinding bind(View rootView) {
    int id;
    // If rlvTitle is absent the loop never reaches viewPager2, and the exception names rlvTitle
    // only.
    missingId: {
      id = R.id.rlvTitle;
      RecyclerView rlvTitle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentChatBinding((LinearLayout) rootView, rlvTitle, viewPager2);
    }
    // Builds the message from the id still held when the block was left, e.g. id/viewPager2 when
    // only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
