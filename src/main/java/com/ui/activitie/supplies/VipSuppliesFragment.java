/*
 * Drives the VIP supplies screen from a SupplyPromotionViewModel shared at activity scope.
 * initView builds the ViewModel, the task list and a ViewPager2. initData starts loading the
 * promotion and the tasks, then observes five streams: tasks, the selected tab, the promotion
 * (which rebuilds the pages and tab labels), claimed rewards (shown in a dialog) and one-off
 * toasts. Buttons only call into the ViewModel, and the UI changes come back through these
 * observers.
 */
package com.ui.activitie.supplies;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.bean.Box;
import com.example.bean.GxhdBean;
import com.example.bean.SupplyPromotionBean;
import com.example.bean.SupplyTaskReward;
import com.example.bean.SupplyTaskRewardItem;
import com.example.bean.Task;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.dialog.ActivityRuleDialog;
import com.gz.common.ui.dialog.NewGxhdDialog;
import com.gz.common.ui.utils.AppGlobals;
import com.yc.home.R;
import com.yc.home.databinding.FragmentVipSuppliesBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.game.cache.TabPagerAdapter;

import app.supply.ui.SupplyPromotionViewModel;
import androidx.lifecycle.Observer;

import app.event.ConsumableMessage;
import androidx.lifecycle.ViewModelProvider;

@Route(path = "/home/f_vip_supplies")
public class VipSuppliesFragment extends BaseBindingFragment<FragmentVipSuppliesBinding> {

    private final VipSuppliesAdapter vipSuppliesAdapter = new VipSuppliesAdapter(new ArrayList<>());
    private SupplyPromotionViewModel viewModel;
    private TabPagerAdapter viewPagerAdapter;

    private void initAdapter() {
        getBinding().recyclerView.setAdapter(vipSuppliesAdapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        getBinding().recyclerView.addItemDecoration(new RecyclerDividerDecoration(AppGlobals.dpToPx(requireContext(),6f),0));
        // Clicks are taken on the acquire child view. A request is sent only for a non-null task
        // whose zt is "1", and its id is turned into a string by concatenation.
        vipSuppliesAdapter.addOnItemChildClickListener(R.id.acquire, (adapter, view, position) -> {
            Task task = vipSuppliesAdapter.getItem(position);
            if (null !=task && "1".equals(task.getZt())) {
                viewModel.receiveTaskReward(task.getId()+"");
            }
        });
    }

    @Override
    public void initData() {
        // Loads start before the observers are added. LiveData still hands each new active
        // observer the current value.
        viewModel.loadPromotion();
        viewModel.loadPromotionTasks();
        viewModel.taskList.observe(this, vipSuppliesAdapter::submitList);

        // For index 0–2, exactly one tab button is selected and the pager jumps there without
        // animation. Any other index deselects all three buttons.
        viewModel.getTabIndex().observe(this, integer -> {
            getBinding().elementary.setSelected(integer==0);
            getBinding().intermediate.setSelected(integer==1);
            getBinding().advanced.setSelected(integer==2);
            getBinding().wheelViewPager2.setCurrentItem(integer,false);
        });
        viewModel.promotion.observe(this, supplyPromotionBean->{
            if (supplyPromotionBean ==null){
                return;
            }
            List<Box> boxList = supplyPromotionBean.getBoxList();
            // Labels are set only when at least three boxes exist. With fewer, the tab texts keep
            // their previous values.
            if (boxList.size() > 2) {
                Box box1 = boxList.get(0);
                Box box2 =boxList.get(1);
                Box box3=boxList.get(2);
                getBinding().elementaryTv.setText(box1.getBoxName());
                getBinding().intermediateTv.setText(box2.getBoxName());
                getBinding().advancedTv.setText(box3.getBoxName());
                getBinding().elementaryVip.setText(String.format("%s", box1.getBoxText()));
                getBinding().intermediateVip.setText(String.format("%s", box2.getBoxText()));
                getBinding().advancedVip.setText(String.format("%s", box3.getBoxText()));
            }
            getBinding().prop.setText(String.format(Locale.getDefault(), "%d", supplyPromotionBean.getPropNum()));
            int availableBoxIndex = supplyPromotionBean.getAvailableBoxIndex();
            List<Fragment> fragmentList = new ArrayList<>();
            // Only the first three boxes get a page, with one page class per position. Each page
            // is told whether its position equals availableBoxIndex.
            for (int i=0;i<boxList.size();i++){
                Box data=boxList.get(i);
                if (i==0){
                    fragmentList.add(WheelPage1Fragment.newInstance(data,availableBoxIndex==i));
                } else if (i==1){
                    fragmentList.add(WheelPage2Fragment.newInstance(data,availableBoxIndex==i));
                }else if (i==2){
                    fragmentList.add(WheelPage3Fragment.newInstance(data,availableBoxIndex== i));
                }
            }
            viewPagerAdapter.setFragments(fragmentList);
            // A negative availableBoxIndex falls back to the first tab: -1 gives 0, while 2 stays
            // 2. The new tab index goes through the tab observer, and this call also moves the
            // pager.
            int position=Math.max(0,availableBoxIndex);
            viewModel.setTabIndex(position);
            getBinding().wheelViewPager2.setCurrentItem(position);
        });

        viewModel.taskReward.observe(this, supplyTaskRewardConsumableValue -> {
            // The value is taken only once, so a re-delivered value, for example after the
            // observer is registered again, shows no second dialog.
            if (!supplyTaskRewardConsumableValue.isConsumed()) {
                SupplyTaskReward consume = (SupplyTaskReward) supplyTaskRewardConsumableValue.take();
                if (null != consume) {
                    List<GxhdBean> list = new ArrayList<>();
                    // Each reward item becomes a GxhdBean with its count and image URL, the
                    // download flag set and an empty name.
                    for (SupplyTaskRewardItem item : consume) {
                        GxhdBean gxhdBean = new GxhdBean();
                        gxhdBean.setRewardNum(item.getNum());
                        gxhdBean.setDownLoadImgUrl(item.getImage());
                        gxhdBean.setDownLoadImg(true);
                        gxhdBean.setRewardName("");
                        list.add(gxhdBean);
                    }
                    NewGxhdDialog newGxhdDialog = new NewGxhdDialog(list, "");
                    // The promotion reloads when the dialog runs its callback, while the tasks
                    // reload right away without waiting for the dialog.
                    newGxhdDialog.doSomething(() -> viewModel.loadPromotion());
                    newGxhdDialog.show(requireActivity().getSupportFragmentManager(),"恭喜获得");
                    viewModel.loadPromotionTasks();
                }
            }
        });
        viewModel.getSingleMessage().observe(this, (Observer<ConsumableMessage>) data -> {
            // Follows the same take-once rule, so each message is toasted a single time.
            if (!data.isConsumed()) {
                showToast(data.take());
            }
        });
    }


    @Override
    public void initListener() {
        // Tab buttons only change the ViewModel index; the tab observer does the selection and
        // paging.
        getBinding().elementary.setOnClickListener(vv->{viewModel.setTabIndex(0);});
        getBinding().intermediate.setOnClickListener(vv->{viewModel.setTabIndex(1);});
        getBinding().advanced.setOnClickListener(vv->{viewModel.setTabIndex(2);});
        getBinding().activityDes.setOnClickListener(vv->{
            // The rule dialog opens only after a promotion has loaded; before that, the tap does
            // nothing.
            SupplyPromotionBean value = viewModel.promotion.getValue();
            if (value!=null) {
                String ruleText = value.getRuleText();
                ActivityRuleDialog activityRuleDialog = new ActivityRuleDialog(ruleText, "活动说明");
                activityRuleDialog.show(requireActivity().getSupportFragmentManager(),"活动说明");
            }
        });
    }

    @Override
    public void initView() {
        // Scoped to the host activity, so the same instance is returned to anything else that asks
        // that activity's provider for this class.
        viewModel = new ViewModelProvider(requireActivity()).get(SupplyPromotionViewModel.class);
        viewPagerAdapter=new TabPagerAdapter(this);
        initAdapter();
        getBinding().wheelViewPager2.setAdapter(viewPagerAdapter);
        // Swiping is disabled, so pages change only through the tab index.
        getBinding().wheelViewPager2.setUserInputEnabled(false);
    }

}
