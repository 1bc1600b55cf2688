/*
 * Holds typed references to the views of the fragment_friend_recomment_code layout. inflate builds
 * the view tree and hands its root to bind, which finds twelve children by id and passes them to
 * the private constructor. After that the object only returns fixed fields and nothing is looked
 * up again. If an id is removed from the layout, the matching lookup must change here too, or bind
 * throws.
 */
package com.yc.home.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.yc.home.R;

public final class FragmentFriendRecommentCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authCode;

  @NonNull
  public final ImageView authCodeBg;

  @NonNull
  public final ImageView bannerLp;

  @NonNull
  public final ImageView dtDw;

  @NonNull
  public final ImageView farmLp;

  @NonNull
  public final ImageView ivAuthCode;

  @NonNull
  public final ImageView ivReceive;

  /**
   * Typed as EditText rather than TextView, so callers can read the user's input through getText.
   */
  @NonNull
  public final EditText tvAuthCode;

  @NonNull
  public final TextView tvAuthCodeName;

  @NonNull
  public final EditText tvCode;

  @NonNull
  public final TextView tvCodeName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build one. It stores each view as given without checking,
   * because bind has already rejected nulls.
   */
  private FragmentFriendRecommentCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authCode, @NonNull ImageView authCodeBg, @NonNull ImageView bannerLp,
      @NonNull ImageView dtDw, @NonNull ImageView farmLp, @NonNull ImageView ivAuthCode,
      @NonNull ImageView ivReceive, @NonNull EditText tvAuthCode, @NonNull TextView tvAuthCodeName,
      @NonNull EditText tvCode, @NonNull TextView tvCodeName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.authCode = authCode;
    this.authCodeBg = authCodeBg;
    this.bannerLp = bannerLp;
    this.dtDw = dtDw;
    this.farmLp = farmLp;
    this.ivAuthCode = ivAuthCode;
    this.ivReceive = ivReceive;
    this.tvAuthCode = tvAuthCode;
    this.tvAuthCodeName = tvAuthCodeName;
    this.tvCode = tvCode;
    this.tvCodeName = tvCodeName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view that was passed to bind, so attaching the binding anywhere means
    // attaching this object.
    return rootView;
  }

  @NonNull
  public static FragmentFriendRecommentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendRecommentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, which makes inflate return root rather than
    // parent. A parent, when given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_friend_recomment_code, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendRecommentCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.authCode;
      TextView authCode = ViewBindings.findChildViewById(rootView, id);
      if (authCode == null) {
        break missingId;
      }

      id = R.id.authCodeBg;
      ImageView authCodeBg = ViewBindings.findChildViewById(rootView, id);
      if (authCodeBg == null) {
        break missingId;
      }

      id = R.id.banner_lp;
      ImageView bannerLp = ViewBindings.findChildViewById(rootView, id);
      if (bannerLp == null) {
        break missingId;
      }

      id = R.id.dt_dw;
      ImageView dtDw = ViewBindings.findChildViewById(rootView, id);
      if (dtDw == null) {
        break missingId;
      }

      id = R.id.farm_lp;
      ImageView farmLp = ViewBindings.findChildViewById(rootView, id);
      if (farmLp == null) {
        break missingId;
      }

      id = R.id.ivAuthCode;
      ImageView ivAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthCode == null) {
        break missingId;
      }

      id = R.id.iv_receive;
      ImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.tv_auth_code;
      EditText tvAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_auth_code_name;
      TextView tvAuthCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthCodeName == null) {
        break missingId;
      }

      id = R.id.tv_code;
      EditText tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_name;
      TextView tvCodeName = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view, so every field is non-null.
      return new FragmentFriendRecommentCodeBinding((ConstraintLayout) rootView, authCode,
          authCodeBg, bannerLp, dtDw, farmLp, ivAuthCode, ivReceive, tvAuthCode, tvAuthCodeName,
          tvCode, tvCodeName, tvTitle);
    }
    // Example: if tv_code and tv_title are both absent, the tv_code check comes first, so the
    // message names only tv_code, in the form package:id/tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
