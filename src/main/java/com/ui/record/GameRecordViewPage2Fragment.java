/*
 * Builds the record tabs. It parses the "GameRecordDatas" JSON string from its arguments into a
 * list and passes that list to the first tab's fragment. It then fills a TabPagerAdapter with
 * three tabs when AppGlobals.isVipHidden() is true, or seven otherwise. Finally it binds a
 * horizontal RecyclerView title strip to the ViewPager2 through TabViewPagerBinder.
 */
package com.ui.record;

import android.os.BaseBundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.GsonUtils;
import com.common.utils.WatermarkUtils;
import com.example.bean.GameRecordBean;
import com.google.gson.reflect.TypeToken;
import com.gz.common.databinding.CommonViewpagerBinding;
import com.gz.common.tools.BottomTitleAdapter;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.ui.record.diamond.DiamondRecordFragment;
import com.ui.record.game.GameRecordFragment;
import com.ui.record.gold.GoldRecordFragment;
import com.ui.record.hoodle.HoodleRecordFragment;
import com.ui.record.jackpot.JackpotRecordFragment;
import com.ui.record.lottery.LotteryRecordFragment;
import com.ui.record.recharge.RechargeRecordFragment;

import java.lang.reflect.Type;
import java.util.List;

import app.game.cache.TabPagerAdapter;

import app.ui.tabs.TabViewPagerBinder;

@Route(path = "/home/f_game_record_vp2")
public class GameRecordViewPage2Fragment extends BaseBindingFragment<CommonViewpagerBinding> {

    /**
     * Stays null when no arguments were supplied, and that null is then passed to
     * GameRecordFragment.newInstance.
     */
    private List<GameRecordBean.GameRecordData> mGameRecordDatas;

    @Override
    public void initView() {
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String streamJson = arguments.getString("GameRecordDatas");
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // GameRecordData items rather than generic maps.
            Type type = new TypeToken<List<GameRecordBean.GameRecordData>>() {
            }.getType();
            mGameRecordDatas = (List<GameRecordBean.GameRecordData>) GsonUtils.fromJsonType(streamJson, type);
        }

        //初始化ViewPager
        TabPagerAdapter mTabPagerAdapter = new TabPagerAdapter(this);
        // Tab order decides page indexes. Both branches start with the game-record tab and end
        // with the lottery tab followed by the jackpot tab. The longer branch inserts gold,
        // recharge and diamond between the first two, and the hoodle tab after diamond.
        if (AppGlobals.isVipHidden()) {
            mTabPagerAdapter.addFragment(GameRecordFragment.newInstance(mGameRecordDatas), "上机记录");
            mTabPagerAdapter.addFragment(LotteryRecordFragment.newInstance(), "积分记录");
            mTabPagerAdapter.addFragment(JackpotRecordFragment.newInstance(), "JP审核记录");
        } else {
            mTabPagerAdapter.addFragment(GameRecordFragment.newInstance(mGameRecordDatas), "上机记录");
            mTabPagerAdapter.addFragment(GoldRecordFragment.newInstance(0), "金币记录");
            mTabPagerAdapter.addFragment(RechargeRecordFragment.newInstance(), "充值记录");
            mTabPagerAdapter.addFragment(DiamondRecordFragment.newInstance(), "钻石记录");
            mTabPagerAdapter.addFragment(LotteryRecordFragment.newInstance(), "积分记录");
            mTabPagerAdapter.addFragment(HoodleRecordFragment.newInstance(), "弹珠记录");
            mTabPagerAdapter.addFragment(JackpotRecordFragment.newInstance(), "JP审核记录");
        }
        //初始化顶部导航栏
        final BottomTitleAdapter titleAdapter = new BottomTitleAdapter(WatermarkUtils.wrapItems(mTabPagerAdapter.getTitles()));
        TabViewPagerBinder tabViewPagerBinder = new TabViewPagerBinder();
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false);
        // Swiping is turned off, so pages change only when a title in the strip is selected.
        getBinding().vpRank.setUserInputEnabled(false);
        // The adapter is attached to vpRank before setupTabs links the title list to that same
        // pager.
        tabViewPagerBinder.attach(getBinding().vpRank, mTabPagerAdapter);
        tabViewPagerBinder.setupTabs(getBinding().commonRecyclerTitle.rlvTitle, getBinding().vpRank, titleAdapter, manager);
    }
}
