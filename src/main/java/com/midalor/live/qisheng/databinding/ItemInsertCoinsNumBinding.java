/*
 * Gives typed access to the single insert_coins_num text of the item_insert_coins_num layout. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks the text up by id and
 * either returns a binding holding root and text, or throws a NullPointerException naming the id.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

/**
 * Binds item_insert_coins_num: one insert-count choice, a ConstraintLayout root.
 */
public final class ItemInsertCoinsNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView insertCoinsNum;

  private ItemInsertCoinsNumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView insertCoinsNum) {
    this.rootView = rootView;
    this.insertCoinsNum = insertCoinsNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsertCoinsNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsertCoinsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent's layout params are used; addView below attaches it, and
    // so needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_insert_coins_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsertCoinsNumBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before the lookup so that, after a break, the message built below names the
    // view that was not found.
    missingId: {
      id = R.id.insert_coins_num;
      TextView insertCoinsNum = ViewBindings.findChildViewById(rootView, id);
      if (insertCoinsNum == null) {
        break missingId;
      }

      // An unchecked cast: a root other than ConstraintLayout throws ClassCastException.
      return new ItemInsertCoinsNumBinding((ConstraintLayout) rootView, insertCoinsNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
