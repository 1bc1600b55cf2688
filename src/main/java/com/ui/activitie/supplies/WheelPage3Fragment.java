/*
 * Shows one prize-wheel page for a lottery box. The box and an enabled flag arrive as fragment
 * arguments. initData turns them into the cost label, the draw button's state and up to ten wheel
 * prizes. initListener sends draws to the activity-scoped SupplyPromotionViewModel, whose
 * promotion data also fills an announcement flipper. initView must run before the other two, since
 * both use the ViewModel it fetches.
 */
package com.ui.activitie.supplies;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import app.supply.ui.SupplyPromotionViewModel;

import com.example.bean.Announce;
import com.example.bean.Award;
import com.example.bean.Box;
import com.example.bean.SupplyPromotionBean;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.yc.home.R;
import com.yc.home.databinding.FragmentWheelPage3Binding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import wheel.Prize;
import androidx.lifecycle.ViewModelProvider;

/**
 * 抽奖第三页
 */
public class WheelPage3Fragment extends BaseBindingFragment<FragmentWheelPage3Binding> {
    private SupplyPromotionViewModel viewModel;
    private Box box = null;
    private boolean enabled = false;
    /**
     * The prize list shown on the wheel; the click handler passes this same list to drawLottery.
     */
    private final List<Prize> listWheel = new ArrayList<>();

    /**
     * Box and enabled travel in the argument Bundle, so initData can read them back when the
     * fragment is recreated.
     */
    public static WheelPage3Fragment newInstance(Box box, boolean enabled) {
        WheelPage3Fragment newFragment = new WheelPage3Fragment();
        Bundle args = new Bundle();
        args.putSerializable("box", box);
        args.putBoolean("enabled", enabled);
        newFragment.setArguments(args);
        return newFragment;
    }

    private void setFlipper(List<Announce> announces) {
        LayoutInflater inflater = LayoutInflater.from(requireActivity());
        for (Announce item : announces) {
            View view = inflater.inflate(R.layout.flipper_view, getBinding().viewFlipper, false);
            TextView title = view.findViewById(R.id.title);
            TextView num = view.findViewById(R.id.num);
            ImageView imageView = view.findViewById(R.id.icon);
            TextView text = view.findViewById(R.id.text);
            // Appends one inflated row per announcement; for example nickname "A" shows "恭喜A获得"
            // beside its coin count.
            title.setText(String.format("恭喜%s获得", item.getUserNickname()));
            num.setText("" + item.getGetCoin());
            imageView.setImageResource(R.drawable.icon_common_jb);
            text.setText("奖励");
            getBinding().viewFlipper.addView(view);
        }
        // Animations and auto-flipping are set after the rows are added.
        getBinding().viewFlipper.setInAnimation(requireActivity(), R.anim.anim_marquee_in);
        getBinding().viewFlipper.setOutAnimation(requireActivity(), R.anim.anim_marquee_out);
        getBinding().viewFlipper.startFlipping();
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            box = (Box) bundle.getSerializable("box");
            enabled = bundle.getBoolean("enabled");
        }
        // For example an expend of 20 gives "消耗：20 券"; %d needs an integral value.
        getBinding().arrowTv.setText(String.format(Locale.getDefault(), "消耗：%d 券", box.getExpend()));
        // The flag sets the button's clickability together with the matching arrow icon and text
        // color.
        if (enabled) {
            getBinding().lotteryDraw.setEnabled(true);
            getBinding().arrow.setImageResource(R.drawable.icon_arrow);
            getBinding().arrowTv.setTextColor(Color.parseColor("#FF933501"));
        } else {
            getBinding().lotteryDraw.setEnabled(false);
            getBinding().arrow.setImageResource(R.drawable.icon_arrow_grey);
            getBinding().arrowTv.setTextColor(Color.parseColor("#FFFFFFFF"));
        }
        // Cleared first so a repeated initData rebuilds the prize list instead of appending to it.
        listWheel.clear();
        List<Award> awardList = box.getAwardList();
        // Caps the wheel at ten prizes: fourteen awards give ten, three give three. Each label is
        // the award count as text.
        for (int i = 0; i < awardList.size() && i < 10; i++) {
            Award award = awardList.get(i);
            Prize prize = new Prize(award.getImage(), "" + award.getAwardCount(), award.getId());
            listWheel.add(prize);
        }
        getBinding().wheel.setPrizes(listWheel);
        // observe promotion data to fill the viewFlipper
        viewModel.promotion.observe(this, result -> {
            SupplyPromotionBean promotionBean = result;
            // Null emissions are skipped; the observer follows this fragment's lifecycle.
            if (null == promotionBean) {
                return;
            }
            setFlipper(promotionBean.getAnnounces());
        });
    }

    @Override
    public void initListener() {
        // Passes the box code, the wheel container view and the same prize list the wheel
        // displays.
        getBinding().lotteryDraw.setOnClickListener(v -> {
            // 抽奖
            viewModel.drawLottery(box.getBoxCode(), getBinding().wheelFl, listWheel);
        });
    }

    @Override
    public void initView() {
        // 在Activity内创建的共享ViewModel，这样几个Fragment可以共享此ViewModel
        viewModel = new ViewModelProvider(requireActivity()).get(SupplyPromotionViewModel.class);
    }
}
