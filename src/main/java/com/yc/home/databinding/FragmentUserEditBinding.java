/*
 * Binds the fragment_user_edit layout, whose root is a LinearLayout, to four typed fields: an
 * avatar of the project's NetWorkImageView type, two RelativeLayout rows and a name TextView. Both
 * inflate overloads end in bind, which looks the views up in order and throws on the first one it
 * cannot find, so any instance holds all four.
 */
package com.yc.home.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.views.NetWorkImageView;
import com.yc.home.R;

public final class FragmentUserEditBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NetWorkImageView ivAvatar;

  public final RelativeLayout rlAvatar;

  public final RelativeLayout rlName;

  public final TextView tvName;

  private FragmentUserEditBinding(LinearLayout rootView,
      NetWorkImageView ivAvatar, RelativeLayout rlAvatar,
      RelativeLayout rlName, TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlAvatar = rlAvatar;
    this.rlName = rlName;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentUserEditBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUserEditBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root is returned, then attaches it by hand. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUserEditBinding bind(View rootView) {
    // A missing view leaves the block with its id set, which names it in the exception.
    int id;
    missingId: {
      // The avatar lookup is the only one that sets id before searching, so a failure here breaks
      // out with id already naming iv_avatar.
      id = R.id.iv_avatar;
      NetWorkImageView ivAvatar = (NetWorkImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      RelativeLayout rlAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_avatar);
      if (rlAvatar == null) {
        id = R.id.rl_avatar;
        break missingId;
      }

      RelativeLayout rlName = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_name);
      if (rlName == null) {
        id = R.id.rl_name;
        break missingId;
      }

      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      // The cast requires a LinearLayout root. Any other root class throws ClassCastException even
      // when all four children were found.
      return new FragmentUserEditBinding((LinearLayout) rootView, ivAvatar, rlAvatar, rlName,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
