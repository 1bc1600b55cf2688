/*
 * Gives typed access to the three required views of the dialog_redpacket_rule layout. inflate
 * creates the layout and calls bind, and bind looks up each view by id and throws if any is
 * absent. This binding has no optional views.
 */
package com.gz.common.databinding;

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

import com.gz.common.R;

public final class DialogRedpacketRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gameDescription;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView textView29;

  private DialogRedpacketRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView gameDescription, @NonNull ImageView ivBg, @NonNull TextView textView29) {
    this.rootView = rootView;
    this.gameDescription = gameDescription;
    this.ivBg = ivBg;
    this.textView29 = textView29;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedpacketRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedpacketRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; when attachToParent is true, the addView below attaches the root and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_redpacket_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedpacketRuleBinding bind(@NonNull View rootView) {
    int id;
    // Required views are checked in the order game_description, iv_bg, textView29, and a break
    // leaves id at the first one not found.
    missingId: {
      id = R.id.game_description;
      TextView gameDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gameDescription == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new DialogRedpacketRuleBinding((ConstraintLayout) rootView, gameDescription, ivBg,
          textView29);
    }
    // Maps the numeric id back to its resource name so the exception message identifies which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
