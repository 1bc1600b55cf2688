/*
 * Binds the df_hoodle_gain_reward layout, whose root is a LinearLayout, to a Barrier, a background
 * ImageView and two nested bindings of the same included layout type. inflate passes the new root
 * to bind. bind resolves ids in field order, wraps each included root in its own
 * CommonHoodleGainRewardBinding, and builds the object only when all lookups succeed. The first
 * missing id is reported by name in a NullPointerException.
 */
package com.midalor.live.qisheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midalor.live.qisheng.R;

public final class DfHoodleGainRewardBinding implements ViewBinding {
  /**
   * The root type is LinearLayout, so getRoot returns and bind casts to LinearLayout rather than
   * ConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * commonHoddleGainReward and commonHoddleGainRewardCard are two separate instances of the same
   * binding class, one per included copy of that layout, each holding its own views.
   */
  @NonNull
  public final CommonHoodleGainRewardBinding commonHoddleGainReward;

  @NonNull
  public final CommonHoodleGainRewardBinding commonHoddleGainRewardCard;

  @NonNull
  public final ImageView gainRewardBg;

  private DfHoodleGainRewardBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull CommonHoodleGainRewardBinding commonHoddleGainReward,
      @NonNull CommonHoodleGainRewardBinding commonHoddleGainRewardCard,
      @NonNull ImageView gainRewardBg) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.commonHoddleGainReward = commonHoddleGainReward;
    this.commonHoddleGainRewardCard = commonHoddleGainRewardCard;
    this.gainRewardBg = gainRewardBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DfHoodleGainRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DfHoodleGainRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the LinearLayout itself rather than parent;
    // attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.df_hoodle_gain_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DfHoodleGainRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.commonHoddleGainReward;
      View commonHoddleGainReward = ViewBindings.findChildViewById(rootView, id);
      if (commonHoddleGainReward == null) {
        break missingId;
      }
      // Each included copy is found by its own id and bound separately, and the first copy is
      // wrapped before the second is even searched for.
      CommonHoodleGainRewardBinding binding_commonHoddleGainReward = CommonHoodleGainRewardBinding.bind(commonHoddleGainReward);

      id = R.id.commonHoddleGainRewardCard;
      View commonHoddleGainRewardCard = ViewBindings.findChildViewById(rootView, id);
      if (commonHoddleGainRewardCard == null) {
        break missingId;
      }
      CommonHoodleGainRewardBinding binding_commonHoddleGainRewardCard = CommonHoodleGainRewardBinding.bind(commonHoddleGainRewardCard);

      id = R.id.gain_reward_bg;
      ImageView gainRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (gainRewardBg == null) {
        break missingId;
      }

      return new DfHoodleGainRewardBinding((LinearLayout) rootView, barrier,
          binding_commonHoddleGainReward, binding_commonHoddleGainRewardCard, gainRewardBg);
    }
    // For example, a missing gain_reward_bg is reported only after barrier and both included
    // copies were found and bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
