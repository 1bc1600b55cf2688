/*
 * Binds the item_hoodle_reward_record layout, a LinearLayout root with seven required children:
 * the avatar image, the hoodleGroup and rewardCardGroup containers, and the hoodleNum, name,
 * rewardCardNum and time texts. Both inflate overloads inflate the layout and hand the root to
 * bind. bind resolves the seven ids in declaration order and constructs the binding only after all
 * are found. The first missing one stops the search and is reported by resource name in a
 * NullPointerException, so a layout lacking two of them names only the earlier.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midalor.live.qisheng.R;

public final class ItemHoodleRewardRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout hoodleGroup;

  @NonNull
  public final TextView hoodleNum;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rewardCardGroup;

  @NonNull
  public final TextView rewardCardNum;

  @NonNull
  public final TextView time;

  private ItemHoodleRewardRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull LinearLayout hoodleGroup, @NonNull TextView hoodleNum, @NonNull TextView name, @NonNull LinearLayout rewardCardGroup, @NonNull TextView rewardCardNum, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.hoodleGroup = hoodleGroup;
    this.hoodleNum = hoodleNum;
    this.name = name;
    this.rewardCardGroup = rewardCardGroup;
    this.rewardCardNum = rewardCardNum;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHoodleRewardRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHoodleRewardRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent still provides layout params for the root; the addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hoodle_reward_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHoodleRewardRecordBinding bind(@NonNull View rootView) {
    int id;
    // Before every lookup id is set to the view being sought, so whichever lookup fails, the break
    // leaves its id for the message after the block.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.hoodleGroup;
      // The two group views are found and typed as LinearLayout, so the layout must declare them
      // as that type or a subclass for the assignment to hold.
      LinearLayout hoodleGroup = ViewBindings.findChildViewById(rootView, id);
      if (hoodleGroup == null) {
        break missingId;
      }

      id = R.id.hoodleNum;
      TextView hoodleNum = ViewBindings.findChildViewById(rootView, id);
      if (hoodleNum == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rewardCardGroup;
      LinearLayout rewardCardGroup = ViewBindings.findChildViewById(rootView, id);
      if (rewardCardGroup == null) {
        break missingId;
      }

      id = R.id.rewardCardNum;
      TextView rewardCardNum = ViewBindings.findChildViewById(rootView, id);
      if (rewardCardNum == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked; a different root type throws
      // ClassCastException here.
      return new ItemHoodleRewardRecordBinding((LinearLayout) rootView, avatar, hoodleGroup, hoodleNum, name, rewardCardGroup, rewardCardNum, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
