package com.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.midalor.live.qisheng.databinding.MojieGameUserLayoutBinding;

/**
 * The title-bar spot of the cannon rooms that holds the current player.
 */
public class MojieGameUserView extends FrameLayout {
    private final MojieGameUserLayoutBinding binding;

    public MojieGameUserView(Context context) {
        this(context, null);
    }

    public MojieGameUserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = MojieGameUserLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** The signed-in player's avatar, level badge, nickname and user code. */
    public void setUserInfo(String userImg, String levelLogo, String nickname, String userCode) {
        Glide.with(this).load(userImg).into(binding.viewGameUserLayoutIvImg);
        Glide.with(this).load(levelLogo).into(binding.viewGameUserLayoutIvLevel);
        binding.viewGameUserLayoutTvName.setText(nickname);
        binding.userId.setText(userCode);
    }

    /** The player's seat, counted from 1; hidden while the player only watches. */
    public void setMyPosition(boolean isWatching, int position) {
        binding.testCurrentState.setVisibility(isWatching ? View.GONE : View.VISIBLE);
        binding.testCurrentState.setText(String.valueOf(position));
    }
}
