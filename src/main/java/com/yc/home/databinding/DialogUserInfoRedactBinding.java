/*
 * Holds the root ConstraintLayout of the dialog_user_info_redact layout and seven child views,
 * each found once by ID. Both inflate overloads end in bind, and bind can also be called on a view
 * that is already inflated. It either returns a binding with every field set or throws
 * NullPointerException naming the first ID it could not find, so a caller never gets a partly
 * bound dialog.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.view.RoundImageView;
import com.yc.home.R;

/**
 * Binding for dialog_user_info_redact, the nickname and avatar editor. Instances come only from
 * bind, so all seven public views are non-null.
 */
public final class DialogUserInfoRedactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final ImageView avatarFrame;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvXh;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has found.
   */
  private DialogUserInfoRedactBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView avatar, @NonNull ImageView avatarFrame, @NonNull EditText etName,
      @NonNull ImageView tvClose, @NonNull TextView tvSubmit, @NonNull TextView tvXh,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.etName = etName;
    this.tvClose = tvClose;
    this.tvSubmit = tvSubmit;
    this.tvXh = tvXh;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserInfoRedactBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserInfoRedactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that the parent only supplies layout params, and it is
    // added afterwards only when asked. A true attachToParent with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.dialog_user_info_redact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven views in field order and fails on the first missing one.
   */
  @NonNull
  public static DialogUserInfoRedactBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried. The code after the block uses it to name the missing view.
    missingId: {
      id = R.id.avatar;
      // The cast assumes the view with this ID is a RoundImageView; a view of another type throws
      // ClassCastException, not the missing-view error.
      RoundImageView avatar = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarFrame;
      ImageView avatarFrame = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_xh;
      TextView tvXh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvXh == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root itself must be a ConstraintLayout,
      // or this cast throws.
      return new DialogUserInfoRedactBinding((ConstraintLayout) rootView, avatar, avatarFrame,
          etName, tvClose, tvSubmit, tvXh, userName);
    }
    // getResourceName returns the package:type/entry form, so a missing et_name is reported with a
    // name ending in id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
