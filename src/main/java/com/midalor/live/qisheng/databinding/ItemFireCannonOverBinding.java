/*
 * Gives typed access to the three named children of the item_fire_cannon_over layout. Both inflate
 * overloads end in bind, which looks up icon, text and vip_text in that order and builds the
 * binding only when all three are found. Otherwise it throws, naming the first id that was
 * missing. The binding holds only the views it was built from.
 */
package com.midalor.live.qisheng.databinding;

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

import com.midalor.live.qisheng.R;

/**
 * Binds item_fire_cannon_over: one VIP privilege row of the auto-fire-over dialog, a ConstraintLayout root.
 */
public final class ItemFireCannonOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView vipText;

  private ItemFireCannonOverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon, @NonNull TextView text, @NonNull TextView vipText) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.vipText = vipText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFireCannonOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFireCannonOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can still supply layout params, and the
    // view is added by hand afterwards; when attachToParent is true, parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.item_fire_cannon_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFireCannonOverBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found, and the lines after the block turn it into a resource name for the message.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.vip_text;
      TextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new ItemFireCannonOverBinding((ConstraintLayout) rootView, icon, text, vipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
