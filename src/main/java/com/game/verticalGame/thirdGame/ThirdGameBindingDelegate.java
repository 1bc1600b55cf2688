/*
 * Inflates the third game's activity layout, hands the binding to the base delegate, and shows or
 * hides the announcement banner.
 */
package com.game.verticalGame.thirdGame;

import android.view.LayoutInflater;
import android.view.View;

import com.midalor.live.qisheng.databinding.ThirdVGameActivityBinding;

public class ThirdGameBindingDelegate extends BaseVerticalGameBindingDelegate {

    private String mLastInfoData = "";

    @Override
    public View getRootLayoutView(LayoutInflater inflater) {
        ThirdVGameActivityBinding binding = ThirdVGameActivityBinding.inflate(inflater);
        attachBinding(binding);
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    @Override
    public void setAnnouncement(String infoData) {
        if (infoData != null && !infoData.isEmpty()) {
            // Skips repeated identical text. Null or empty input hides the banner and resets the
            // cache, so the same text is applied again when it comes back.
            if (!mLastInfoData.equals(infoData)) {
                mLastInfoData = infoData;
                getBinding().pushCoinTvAnnouncement.setVisibility(View.VISIBLE);
                getBinding().pushCoinTvAnnouncement.setText(infoData);
            }
        } else {
            mLastInfoData = "";
            getBinding().pushCoinTvAnnouncement.setVisibility(View.GONE);
        }
    }

}
