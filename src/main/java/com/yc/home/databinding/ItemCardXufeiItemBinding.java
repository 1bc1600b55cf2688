/*
 * Binds item_card_xufei_item, which has the same ConstraintLayout root, profitBg and tvImgIcon
 * images and tvXuka text as the xufei_2 variant, but no tvImg and no tip texts. inflate builds the
 * layout and passes its root to bind. bind checks the three children in turn and either returns a
 * binding holding all of them or throws, naming the first child it could not find.
 */
package com.yc.home.databinding;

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

import com.yc.home.R;

public final class ItemCardXufeiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView profitBg;

  @NonNull
  public final ImageView tvImgIcon;

  @NonNull
  public final TextView tvXuka;

  private ItemCardXufeiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView profitBg, @NonNull ImageView tvImgIcon, @NonNull TextView tvXuka) {
    this.rootView = rootView;
    this.profitBg = profitBg;
    this.tvImgIcon = tvImgIcon;
    this.tvXuka = tvXuka;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardXufeiItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardXufeiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_xufei_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardXufeiItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // A null from any lookup jumps past the return to the exception, so a partly bound object is
    // never created.
    missingId: {
      id = R.id.profitBg;
      ImageView profitBg = ViewBindings.findChildViewById(rootView, id);
      if (profitBg == null) {
        break missingId;
      }

      id = R.id.tvImgIcon;
      ImageView tvImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvImgIcon == null) {
        break missingId;
      }

      id = R.id.tvXuka;
      TextView tvXuka = ViewBindings.findChildViewById(rootView, id);
      if (tvXuka == null) {
        break missingId;
      }

      return new ItemCardXufeiItemBinding((ConstraintLayout) rootView, profitBg, tvImgIcon, tvXuka);
    }
    // Resource names have the form package:type/entry, so a missing tvXuka produces a message
    // ending in id/tvXuka.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
