/*
 * Builds the home screen: a user header with avatar, name and balances, badge overlays on several
 * entry buttons, an auto-scrolling banner with a dot indicator, a horizontal row of activity
 * icons, and a ViewPager of machine pages kept in step with a bottom tab strip. initView gets the
 * view models, the gesture detector and the banner ready. initData registers the LiveData
 * observers and builds the activity row. initListener wires the clicks. The activity row's red
 * dots come from a MediatorLiveData that merges the index icon list with the activity center list.
 * The machine pager is built once, from the first index data that has groups, and onResume applies
 * any pending sticky machine-type event from EventBus.
 */
package com.ui.home;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.common.utils.WatermarkUtils;
import com.common.utils.TodayReminder;
import com.common.utils.DensityUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.ListUtils;
import com.common.utils.RedDotData;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.CustomerServiceLauncher;
import com.gz.goldcoin.config.AppUtil;
import com.gz.goldcoin.ui.adapter.acticvity.IconActivityAapter;
import com.gz.goldcoin.ui.adapter.banner.BannerActivityAapter;
import com.renrario.home.NewHomeMachinePageFragment;
import com.renrario.type.HomeSelectEvviZaTypeAdapter;
import com.sybelix.SharedApp;
import com.sybelix.bean.ActivityBean;
import com.sybelix.bean.HomeEmailData;
import com.sybelix.bean.IndexBean;
import com.sybelix.config.ActivityTypeEnum;
import com.sybelix.config.EvviZaType;
import com.sybelix.viewmodel.SharedViewModel;
import com.ui.main.PopupViewModel;
import com.ui.person.dressup.DressUpDialogFragment;
import com.yc.home.R;
import com.yc.home.databinding.FragmentNewHomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import event.MachineTypeEvent;

import gesture.MachineGestureDetector;

import home.HomeViewModel;

import app.game.cache.SoundPlayer;

import app.route.AppRouter;

import app.pelnonex.PopupType;

import app.elvitix.TabEvviZaType;

import app.event.ConsumableMessage;

import app.machine.pager.MachinePagerAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */
@Route(path = "/home/f_new_home")
public class NewHomeFragment extends BaseBindingFragment<FragmentNewHomeBinding> {

    /**
     * Created in initBanner and filled from index icon group "112"; the auto-scroll runnable reads
     * its dataLists directly to count pages.
     */
    private BannerActivityAapter bannerAdapter;    // Banner适配器
    /**
     * Created in initData and fed the processed red-dot list from combinedLiveData; onDestroy
     * cancels its countdown timers.
     */
    private IconActivityAapter activityAdapter;    // 活动适配器
    /**
     * Bottom tab adapter, null until initMachineList builds the pager;
     * handleSelectMachineTypeStickyEvent does nothing while it is null.
     */
    private HomeSelectEvviZaTypeAdapter elviTixAdapter;
    /**
     * Null until the first usable group list arrives; getCurrentMachinePage and switchTopElviTix
     * treat null as "no pages yet".
     */
    private MachinePagerAdapter machinePagerAdapter;
    /**
     * Attached to vpMachine by setupMachineTouchInterception, so it must be created first in
     * initView.
     */
    private MachineGestureDetector machineGestureDetector;
    private HomeViewModel homeViewModel;
    private SharedViewModel sharedViewModel;
    /**
     * Holds timers by string key; onDestroy cancels each non-null entry.
     */
    private final Map<String, CountDownTimer> countDownTimerMap = new HashMap<>();
    /**
     * Set before the groups are parsed, so later index updates never rebuild the pager, even when
     * parsing gave an empty list.
     */
    private boolean isInitMachineList = false;
    /**
     * Dot views in the same order as the banner items, so a banner position is also an index into
     * this list.
     */
    private final List<View> bannerDots = new ArrayList<>();
    /**
     * Bound to the main looper so the auto-scroll runnable touches views on the UI thread.
     */
    private final Handler bannerScrollHandler = new Handler(Looper.getMainLooper());
    private Runnable bannerScrollRunnable;
    /**
     * Stops a second runnable from being posted when index data arrives again;
     * stopBannerAutoScroll clears it so a pending run exits without rescheduling.
     */
    private boolean isBannerAutoScrollStarted;

    /**
     * Merges the index icon list with the activity center list; whichever source fires rebuilds
     * the whole list, using the other source's latest value.
     */
    private MediatorLiveData<List<RedDotData>> combinedLiveData;
    private PopupViewModel viewModel;
    /**
     * Minimum gap between two machine-type navigations: taps at 1000 ms and 1500 ms give 500 <
     * 800, so the second is refused.
     */
    private static final long NAVIGATION_DEBOUNCE_MS = 800;
    private long lastNavigationTimestamp;
    /**
     * Stays true after a navigation until onResume clears it, so no second navigation starts while
     * the first screen is shown.
     */
    private boolean isNavigating;

    /**
     * Attaches an empty arguments bundle; no arguments are read in this class.
     */
    public static NewHomeFragment newInstance() {
        Bundle args = new Bundle();
        NewHomeFragment fragment = new NewHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * HomeViewModel and PopupViewModel come from the activity scope, so other fragments of the
     * same activity share them; SharedViewModel comes from the application.
     */
    @Override
    public void initView() {
        homeViewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
        viewModel = new ViewModelProvider(requireActivity()).get(PopupViewModel.class);
        sharedViewModel = ((SharedApp) requireActivity().getApplication()).getAppViewModel();
        initMachineGestureDetector();
        setupMachineTouchInterception();
        initBanner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the banner runnable so the handler no longer holds a callback that reaches this
        // fragment's binding.
        stopBannerAutoScroll();
        // 清理Fragment的倒计时器
        for (Map.Entry<String, CountDownTimer> entry : countDownTimerMap.entrySet()) {
            CountDownTimer timer = entry.getValue();
            if (timer != null) {
                timer.cancel();
            }
        }
        // 清理适配器的倒计时器
        if (activityAdapter != null) {
            activityAdapter.cancelAllTimers();
        }
    }

    @Override
    public void initData() {
        // Each user update refills the whole header; Glide shows the default avatar until the
        // image loads.
        sharedViewModel.getCurrentUserLiveData().observe(this, userInfo -> {
            //头像
            RequestBuilder into = Glide.with(requireActivity()).load(userInfo.getUser_img()).placeholder(R.drawable.default_avatar);
            into.into(getBinding().avatar);
            //头像框
            Glide.with(requireActivity()).load(userInfo.getMember_level_logo()).into(getBinding().avatarFrame);
            getBinding().userName.setText(userInfo.getUser_nickname());
            getBinding().userCode.setText(String.format("ID:%s", userInfo.getUser_code()));
            getBinding().vip.setText(userInfo.getMember_level_name());
            getBinding().commonLottery.lottery.setText(userInfo.getTicketCost());
            getBinding().commonCoin.coin.setText(userInfo.getUser_cost());
        });

        sharedViewModel.getEmailData().observe(this, homeEmailData -> {
            // The email badge shows when any mail has a zt value other than 0; findFirst gives
            // null when none does, and the overlay is then cleared.
            HomeEmailData.HomeEmailList oneEmailData = (HomeEmailData.HomeEmailList) ListUtils
                    .findFirst(homeEmailData.getMailList(),
                            homeEmailList -> ((HomeEmailData.HomeEmailList) homeEmailList).getZt() != 0);
            Bitmap numberBitmap = android.graphics.BitmapFactory.decodeResource(getResources(),
                    R.drawable.common_hd);
            if (oneEmailData != null) {
                WatermarkUtils.addBitmapOverlay(
                        getBinding().email,  // 要水印的 View
                        numberBitmap, // 水印图片
                        DensityUtils.dp2px(12),  // 尺寸 12dp
                        0, // x偏移
                        8                // y偏移
                );
            } else {
                WatermarkUtils.clearOverlay(getBinding().email);
            }
        });

        // The lock-machine button shows only when the gadget machine id is non-null and non-empty;
        // initMachineList acts only on the first usable emission.
        sharedViewModel.getIndexData().observe(this, indexBean -> {
            if (indexBean.getGadget_suo_machine_id() != null && !indexBean.getGadget_suo_machine_id().isEmpty()) {
                getBinding().lockMachine.setVisibility(View.VISIBLE);
            } else {
                getBinding().lockMachine.setVisibility(View.GONE);
            }
            initMachineList(indexBean);

            // The banner uses icon group "112". The dots are rebuilt only for a non-null list, and
            // auto-scroll starts only for two or more items; later emissions cannot start it
            // twice.
            if (bannerAdapter != null) {
                List<IndexBean.IndexIconList> listData = indexBean.getIndexIconList("112");
                bannerAdapter.setDataLists(listData);
                bannerAdapter.notifyDataSetChanged();
                if (listData != null) {
                    setupBannerDots(listData.size());
                }
                if (listData != null && listData.size() > 1) {
                    startBannerAutoScroll();
                }
            }
            // Republishes the customer-service dot from the global unread count on every index
            // update.
            viewModel.getCardVoucherLiveData().postValue(AppGlobals.unreadCount > 0);
        });

        // Boolean.TRUE.equals treats a null value as "not loading" and hides the spinner.
        viewModel.getLoading().observe(this, isLoading -> {
            if (Boolean.TRUE.equals(isLoading)) {
                showLoading();
            } else {
                dissmissLoading();
            }
        });

        // A message already marked consumed is skipped, so it is not toasted again when it is
        // delivered a second time.
        viewModel.getSingleMessage().observe(this, (Observer<ConsumableMessage>) consumableMessage -> {
            if (!consumableMessage.isConsumed()) {
                showToast(consumableMessage.take());
            }
        });

        // Same badge bitmap as the email button, placed 4 px down rather than 8.
        homeViewModel.getTaskBenefitsLiveData().observe(this, isDot -> {
            if (isDot) {
                Bitmap numberBitmap = BitmapFactory.decodeResource(requireActivity().getResources(), R.drawable.common_hd);
                WatermarkUtils.addBitmapOverlay(
                        getBinding().taskBenefits,  // 要水印的 View
                        numberBitmap, // 水印图片
                        DensityUtils.dp2px(12),  // 尺寸 12dp
                        0, // x偏移
                        4                // y偏移
                );
            } else {
                WatermarkUtils.clearOverlay(getBinding().taskBenefits);
            }
        });

        // 监听活动中心列表并存储到 sharedViewModel
        homeViewModel.getActivitiesCenterList().observe(this, activityDataList -> {
            // Copies the activity list into the application-scoped view model so its observers can
            // read it.
            sharedViewModel.setActivitiesCenterList(activityDataList);
        });

        //活动列表
        activityAdapter = new IconActivityAapter(getBinding().rlvActivity, new ArrayList<>(), requireActivity());
        getBinding().rlvActivity.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().rlvActivity.setAdapter(activityAdapter);
        getBinding().rlvActivity.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dp2px(10), 0));

        // 初始化合并LiveData，用于同时监听首页数据和活动列表
        combinedLiveData = new MediatorLiveData<>();

        // 监听首页数据
        combinedLiveData.addSource(viewModel.getIndexLiveData(), indexBean -> {
            // Index source: builds entries from icon group "111" and returns without posting until
            // the activity list has loaded, so the row waits for both. Icons are matched to
            // activities by promotionId equal to id; if several activities match, the last one
            // sets the red dot, the countdown flag and the timestamp.
            List<IndexBean.IndexIconList> iconList = indexBean.getIndexIconList("111");
            List<ActivityBean.ActivityData> activityDataList = homeViewModel.getActivitiesCenterList().getValue();
            if (activityDataList == null) return;
            List<RedDotData> redDatas = new ArrayList<>();
            for (IndexBean.IndexIconList bean : iconList) {
                redDatas.add(new RedDotData(bean, false));
            }
            for (RedDotData redDotData : redDatas) {
                for (ActivityBean.ActivityData data : activityDataList) {
                    if (((IndexBean.IndexIconList) redDotData.getData()).getPromotionId() == data.getId()) {
                        redDotData.isShowRedDot = data.getRedHot() == 1;
                        redDotData.isLimitedTime = data.getNeedCountdown() == 1;
                        redDotData.countdownTimestamp = data.getCountdownTimestamp();
                    }
                }
            }
            // postValue hands the list to the main thread; several posts made before it runs
            // collapse into the last one.
            combinedLiveData.postValue(redDatas);
        });

        // 监听活动数据
        combinedLiveData.addSource(homeViewModel.getActivitiesCenterList(), activityDataList -> {
            // Activity source: returns until index data exists. A null activity list still posts
            // the icons, all without red dots.
            IndexBean indexBean = viewModel.getIndexLiveData().getValue();
            if (indexBean == null) return;
            List<IndexBean.IndexIconList> iconList = indexBean.getIndexIconList("111");

            List<RedDotData> redDatas = new ArrayList<>();
            for (IndexBean.IndexIconList bean : iconList) {
                redDatas.add(new RedDotData(bean, false));
            }

            // 检查 XuHangHaoLi 活动是否有红点
            boolean hasXuHangHaoLiRedDot = false;
            if (activityDataList != null) {
                for (ActivityBean.ActivityData data : activityDataList) {
                    if (data.getId() == ActivityTypeEnum.XuHangHaoLi.getIndex()) {
                        hasXuHangHaoLiRedDot = data.getRedHot() == 1;
                        break;
                    }
                }
            }
            // 更新奖励领取红点状态
            viewModel.getRewardLiveData().postValue(hasXuHangHaoLiRedDot);
            AppGlobals.setPlaying(hasXuHangHaoLiRedDot);

            // Same matching as the index source, skipped entirely when the activity list is null.
            for (RedDotData redDotData : redDatas) {
                if (activityDataList == null) continue;
                for (ActivityBean.ActivityData data : activityDataList) {
                    if (((IndexBean.IndexIconList) redDotData.getData()).getPromotionId() == data.getId()) {
                        redDotData.isShowRedDot = data.getRedHot() == 1;
                        redDotData.isLimitedTime = data.getNeedCountdown() == 1;
                        redDotData.countdownTimestamp = data.getCountdownTimestamp();
                    }
                }
            }
            combinedLiveData.postValue(redDatas);
        });

        // Pushes the coin texts into the adapter as soon as they change, apart from the combined
        // refresh.
        viewModel.getCoinMapLiveData().observe(getViewLifecycleOwner(), coinMap -> {
            if (activityAdapter != null) {
                activityAdapter.setActivityExtraTexts(coinMap);
                activityAdapter.notifyDataSetChanged();
            }
        });
        // 监听VIP升级礼包数据
        viewModel.getZslbLiveData().observe(getViewLifecycleOwner(), eligible -> {
            if (combinedLiveData.getValue() != null) {
                combinedLiveData.postValue(combinedLiveData.getValue());
            }
        });
        // 观察合并后的数据：在首页数据和活动列表更新后，刷新UI
        combinedLiveData.observe(getViewLifecycleOwner(), redDatas -> {
            // A null result becomes an empty list for the adapter; the coin texts are set again so
            // a redraw keeps them.
            List<RedDotData> processedIcons = viewModel.filterZslbIcons(redDatas, requireContext().getPackageName());
            // 更新活动列表UI
            if (activityAdapter != null) {
                activityAdapter.setActivityExtraTexts(viewModel.getCoinMapLiveData().getValue());
                activityAdapter.setDataLists(processedIcons != null ? processedIcons : new ArrayList<>());
                activityAdapter.notifyDataSetChanged();
            }
            // 判定新人专享（NewCqg）活动是否开启
            boolean isNewCqgEnabled = containsNewCqgActivity(processedIcons) && isNewCqgActivityOpen();
            viewModel.setPopupEnabled(ActivityTypeEnum.NewCqg.getIndex(), isNewCqgEnabled);
            // 开启后预取一次信息
            if (isNewCqgEnabled) {
                viewModel.requestNewCqgInfo();
            }

            // 从processedIcons查找红点状态
            boolean dailySignInDot = false;
            boolean day7CarnivalDot = false;
            boolean dailySignFound = false; // 标记是否找到了新人签到图标
            if (processedIcons != null) {
                for (RedDotData item : processedIcons) {
                    if (item != null && item.getData() != null) {
                        String linkFun = ((IndexBean.IndexIconList) item.getData()).getLink_fun();
                        int promotionId = ((IndexBean.IndexIconList) item.getData()).getPromotionId();
                        // 新人签到：link_fun == "19"
                        if ("19".equals(linkFun) && !dailySignFound) {
                            dailySignFound = true; // 标记已找到，后续不再处理
                            dailySignInDot = TodayReminder.isNotToday("NewPlayerSign") && item.isShowRedDot;
                        } else if (promotionId == ActivityTypeEnum.Day7Carnival.getIndex()) {
                            // 7日狂欢
                            day7CarnivalDot = item.isShowRedDot;
                        }
                    }
                }
            }

            // 新人签到弹窗
            if (!dailySignFound){
                viewModel.getPopupManager().queuePopup(PopupType.newbieCheckIn,false);
            }else {
                viewModel.getPopupManager().queuePopup(PopupType.newbieCheckIn,dailySignInDot);
            }
            // 7日狂欢弹窗（依据是否有红点）
            viewModel.getPopupManager().queuePopup(PopupType.sevenDay,day7CarnivalDot);

        });


        // 监听渠道信息数据
        homeViewModel.getChannelAppInfoLiveData().observe(this, data -> {
            if (data != null) {
                data.getAppHomeLogo();
                PreferenceUtils.putString("def_avatar", data.getImage());
            }
        });

        // 监听用户游戏等级数据
        homeViewModel.getUserCurrencyLiveData().observe(this, userCurrency -> {
            if (userCurrency != null && userCurrency.getUserMap() != null) {
                int memberLevel = userCurrency.getUserMap().getMemberLevelNum();
                AppGlobals.setGameLevel(memberLevel);
            }
        });

        // 监听上次房间状态
        viewModel.getMachineLiveData().observe(this, machineStatus -> {
            if (machineStatus) {
                getBinding().reservation.setVisibility(View.GONE);
            } else {
                getBinding().reservation.setVisibility(View.GONE);
            }
        });

        // 监听客服小红点
        viewModel.getCardVoucherLiveData().observe(this, isRedDot -> {
            // The badge bitmap is decoded each time, even when the overlay is only cleared.
            Bitmap numberBitmap = android.graphics.BitmapFactory.decodeResource(getResources(), R.drawable.common_hd);
            if (isRedDot) {
                WatermarkUtils.addBitmapOverlay(
                        getBinding().customerService,  // 要水印的 View
                        numberBitmap, // 水印图片
                        DensityUtils.dp2px(12),  // 尺寸 12dp
                        0, // x偏移
                        8                // y偏移
                );
            } else {
                WatermarkUtils.clearOverlay(getBinding().customerService);
            }
        });
        // The customer service dot is set from the current unread count before syncKefuUserInfo
        // is called.
        viewModel.getCardVoucherLiveData().postValue(AppGlobals.unreadCount > 0);
        AppGlobals.syncKefuUserInfo();
        // Only adds the avatar-frame overlay; nothing here clears it.
        updateHeadRedPoint();// 更新头像上的小红点
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        getBinding().avatar.setOnClickListener(v -> {
            DressUpDialogFragment dressUpDialog = DressUpDialogFragment.newInstance();
            dressUpDialog.show(getChildFragmentManager(), "装扮系统");
        });
        // Clears the badge and the global unread count before opening customer service, so the dot
        // is gone when the user comes back.
        getBinding().customerService.setOnClickListener(view -> {
            WatermarkUtils.clearOverlay(getBinding().customerService);
            AppGlobals.clearKefuUnread();
            CustomerServiceLauncher.openCustomerService(requireActivity());
        });
        getBinding().email.setOnClickListener(v -> {
            AppRouter.showDialogFragmentByPath("/home/df_home_email", getChildFragmentManager(), "邮件");
        });
        getBinding().taskBenefits.setOnClickListener(v -> {
            AppRouter.navigateToPath("/home/task");
        });
        getBinding().memberCenter.setOnClickListener(v -> {
            AppRouter.navigateToPath("/member/member_center");
        });
        // Both balance widgets open the same recharge route; labelName picks which tab it shows.
        getBinding().commonLottery.getRoot().setOnClickListener(v -> {
            AppRouter.buildPostcard("/home/recharge").withString("labelName", "积分").navigation();
        });
        getBinding().commonCoin.getRoot().setOnClickListener(v -> {
            AppRouter.buildPostcard("/home/recharge").withString("labelName", "金币").navigation();
        });
        getBinding().lastTimeRoom.setOnClickListener(v -> {
            viewModel.loadRecentMachine();
        });
        // Reads the index data at click time; with no index value yet, the click does nothing.
        getBinding().lockMachine.setOnClickListener(v -> {
            IndexBean indexBean = sharedViewModel.getIndexData().getValue();
            if (indexBean != null) {
                viewModel.findMachineById(indexBean.getGadget_suo_machine_id());
            }
        });

        getBinding().reservation.setOnClickListener(v -> {
            viewModel.loadAppointInfo();
        });

    }


    /**
     * A fling counts only when horizontal movement dominates, exceeds 100 px and moves faster than
     * 200 px/s. For example, dx = -150, dy = 40 and vx = -900 goes to the next page. A fling that
     * starts on the inner tab bar is left to that tab bar, and a missing start event is ignored.
     */
    private void initMachineGestureDetector() {
        machineGestureDetector = new MachineGestureDetector(getContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onFling(@Nullable MotionEvent e1, @NonNull MotionEvent e2,
                                           float velocityX, float velocityY) {
                        if (e1 == null) {
                            return false;
                        }

                        float dx = e2.getX() - e1.getX();
                        float dy = e2.getY() - e1.getY();
                        if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > 100 && Math.abs(velocityX) > 200) {
                            if (isTouchOnTabBar(e1)) {
                                return false;
                            }
                            if (dx > 0) {
                                onSwipeToPrevious();
                            } else {
                                onSwipeToNext();
                            }
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean onScroll(@Nullable MotionEvent e1, @NonNull MotionEvent e2,
                                            float distanceX, float distanceY) {
                        // Once one scroll step moves more than 20 px horizontally and mostly
                        // sideways, the pager stops the inner pager's scroll; returning false
                        // leaves the event unconsumed.
                        if (Math.abs(distanceX) > Math.abs(distanceY) && Math.abs(distanceX) > 20) {
                            // 打断viewpager中的viewpager滑动事件
                            getBinding().vpMachine.interceptChildScroll();
                        }
                        return false;
                    }
                });
    }

    private void setupMachineTouchInterception() {
        getBinding().vpMachine.setGestureDetector(machineGestureDetector);
    }

    /**
     * Compares the start event's raw coordinates with the tab bar's global visible rect; with no
     * current page or no tab bar, the fling is not treated as a tab-bar touch.
     */
    private boolean isTouchOnTabBar(MotionEvent event) {
        NewHomeMachinePageFragment currentPage = getCurrentMachinePage();
        if (currentPage == null) {
            return false;
        }

        View tabBarView = currentPage.getTabBarRecyclerView();
        if (tabBarView == null) {
            return false;
        }

        Rect tabBarParentRect = new Rect();
        tabBarView.getGlobalVisibleRect(tabBarParentRect);
        int touchX = (int) event.getRawX();
        int touchY = (int) event.getRawY();

        return tabBarParentRect.contains(touchX, touchY);
    }

    /**
     * The current page's tab bar gets the swipe first; the top pager moves only when
     * selectNextTabBar reports that there is no further tab.
     */
    private void onSwipeToNext() {
        NewHomeMachinePageFragment currentPage = getCurrentMachinePage();
        if (currentPage != null && currentPage.selectNextTabBar()) {
            return;
        }
        switchTopElviTix(1);
    }

    /**
     * Mirror of onSwipeToNext, moving back one tab or page.
     */
    private void onSwipeToPrevious() {
        NewHomeMachinePageFragment currentPage = getCurrentMachinePage();
        if (currentPage != null && currentPage.selectPreviousTabBar()) {
            return;
        }
        switchTopElviTix(-1);
    }

    // 按下缩小，抬起时跳转，取消时恢复
    private View.OnTouchListener createMachineTouchListener(View view, EvviZaType evviZaType) {
        // Returns true for every event, so the view takes the whole gesture. On release, a
        // navigation refused by the debounce resets the scale at once; ACTION_CANCEL animates it
        // back.
        return (v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                view.animate().cancel();
                view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(90);
            } else if (action == MotionEvent.ACTION_UP) {
                v.performClick();
                if (!navigation(evviZaType)) {
                    restoreMachineScale(view, false);
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                restoreMachineScale(view, true);
            }
            return true;
        };
    }

    /**
     * Cancels the running animation first so an unfinished shrink cannot override the reset.
     */
    private void restoreMachineScale(View view, boolean animate) {
        view.animate().cancel();
        if (animate) {
            view.animate().scaleX(1f).scaleY(1f).setDuration(90);
            return;
        }
        view.setScaleX(1f);
        view.setScaleY(1f);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears isNavigating so a tap after coming back can navigate again, then refreshes data
        // and applies any pending machine-type event.
        isNavigating = false;
        homeViewModel.refreshData();
        handleSelectMachineTypeStickyEvent();
    }

    /**
     * Refuses while a navigation is in flight or within 800 ms of the last one; the click sound
     * plays only when navigation actually starts.
     */
    private boolean navigation(EvviZaType evviZaType) {
        long now = System.currentTimeMillis();
        if (isNavigating || now - lastNavigationTimestamp < NAVIGATION_DEBOUNCE_MS) {
            return false;
        }
        isNavigating = true;
        lastNavigationTimestamp = now;
        AppRouter.buildPostcard("/game_machine/game_machine_type")
                .withInt("EvviZaType", evviZaType.getType())
                .navigation();
        SoundPlayer.playIfEnabled(requireActivity(), R.raw.click);
        return true;
    }

    /**
     * Finds the visible page by the tag "android:switcher:<pager id>:<position>"; gives null when
     * no adapter exists, no fragment has that tag, or the fragment is another type.
     */
    private NewHomeMachinePageFragment getCurrentMachinePage() {
        if (machinePagerAdapter == null) {
            return null;
        }
        int currentItem = getBinding().vpMachine.getCurrentItem();
        String fragmentTag = "android:switcher:" + getBinding().vpMachine.getId() + ":" + currentItem;
        Fragment fragment = getChildFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment instanceof NewHomeMachinePageFragment) {
            return (NewHomeMachinePageFragment) fragment;
        }
        return null;
    }

    /**
     * Removes the sticky event before searching the tabs, so a type with no matching tab is
     * dropped, not kept. The switch is posted to the pager, saves the current scroll first and
     * jumps without animation.
     */
    private void handleSelectMachineTypeStickyEvent() {
        if (elviTixAdapter == null || machinePagerAdapter == null) {
            return;
        }
        MachineTypeEvent stickyEvent = EventBus.getDefault().getStickyEvent(MachineTypeEvent.class);
        if (stickyEvent == null) {
            return;
        }
        EventBus.getDefault().removeStickyEvent(stickyEvent);
        List<TabEvviZaType> tabData = machinePagerAdapter.getItems();
        if (tabData == null) {
            return;
        }

        for (int i = 0; i < tabData.size(); i++) {
            if (tabData.get(i).getEvviZaType().getType() == stickyEvent.getType()) {
                int finalI = i;
                getBinding().vpMachine.post(() -> {
                    // 保存当前界面的滚动状态
                    NewHomeMachinePageFragment currentPage = getCurrentMachinePage();
                    if (currentPage != null) {
                        currentPage.saveCurrentPageScrollPosition();
                    }
                    elviTixAdapter.selected(finalI);
                    // 顶部机器Tab滑动
                    getBinding().vpMachine.setCurrentItem(finalI, false);
                });
                break;
            }
        }
    }

    // Banner初始化
    private void initBanner() {
        // The adapter starts empty and is filled by the index observer; a click resolves its item
        // by position and ignores a null item.
        bannerAdapter = new BannerActivityAapter(getBinding().rlvBanner, new ArrayList<>(), getActivity(), 2);
        getBinding().rlvBanner.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().rlvBanner.setAdapter(bannerAdapter);
        bannerAdapter.setOnItemClickListener((view, position) -> {
            IndexBean.IndexIconList indexIconList = bannerAdapter.getItem(position);
            if (indexIconList != null) {
                // 处理Banner点击事件
                AppUtil.bannerEvent(getActivity(), indexIconList);
            }
        });

        // 添加滑动监听器，同步更新指示点
        getBinding().rlvBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The dots update only when scrolling settles, using the first visible item.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = getCurrentBannerPosition();
                    updateBannerDot(position);
                }
            }
        });
    }

    /**
     * Gives 0 for a non-linear layout manager; findFirstVisibleItemPosition can give -1, which
     * updateBannerDot ignores.
     */
    private int getCurrentBannerPosition() {
        RecyclerView.LayoutManager layoutManager = getBinding().rlvBanner.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        return 0;
    }

    /**
     * Clears the old dots first; a count of 0 or 1 hides the indicator. Each dot is 6 dp with 4 dp
     * on both sides, so 3 dots make a 42 dp row. The first dot is white and the rest are white at
     * alpha 80 of 255.
     */
    private void setupBannerDots(int count) {
        LinearLayout ll = getBinding().bannerDotIndicator;
        ll.removeAllViews();
        bannerDots.clear();
        if (count <= 1) {
            ll.setVisibility(View.GONE);
            return;
        }
        ll.setVisibility(View.VISIBLE);

        int dotSize = DensityUtils.dp2px(6);
        int dotMargin = DensityUtils.dp2px(4);
        int inactiveColor = Color.argb(80, 255, 255, 255);

        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.OVAL);
            gd.setColor(i == 0 ? Color.WHITE : inactiveColor);
            dot.setBackground(gd);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dotSize, dotSize);
            lp.leftMargin = dotMargin;
            lp.rightMargin = dotMargin;
            dot.setLayoutParams(lp);

            ll.addView(dot);
            bannerDots.add(dot);
        }
    }

    /**
     * Each dot has its own GradientDrawable, so recolouring one leaves the others unchanged;
     * out-of-range positions such as -1 are ignored.
     */
    private void updateBannerDot(int selected) {
        if (selected < 0 || selected >= bannerDots.size()) return;
        int inactiveColor = Color.argb(80, 255, 255, 255);
        for (int i = 0; i < bannerDots.size(); i++) {
            GradientDrawable gd = (GradientDrawable) bannerDots.get(i).getBackground();
            if (gd != null) {
                gd.setColor(i == selected ? Color.WHITE : inactiveColor);
            }
        }
    }

    /**
     * 判断活动列表中是否包含新人专享活动（id == ActivityTypeEnum.NewCqg.getIndex()）
     */
    private boolean containsNewCqgActivity(@Nullable List<RedDotData> list) {
        // Stops at the first icon whose promotionId is NewCqg; null entries and null data are
        // skipped.
        if (list == null) return false;
        for (RedDotData data : list) {
            if (data != null && data.getData() != null) {
                int promotionId = ((IndexBean.IndexIconList) data.getData()).getPromotionId();
                if (promotionId == ActivityTypeEnum.NewCqg.getIndex()) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isNewCqgActivityOpen() {
        // Reads the latest activity list; an unloaded list means "not open".
        List<ActivityBean.ActivityData> activityDataList = homeViewModel.getActivitiesCenterList().getValue();
        if (activityDataList == null) return false;
        
        for (ActivityBean.ActivityData data : activityDataList) {
            // isOpen == "1" 表示活动已开启
            if (data != null && data.getId() == ActivityTypeEnum.NewCqg.getIndex() && "1".equals(data.getIsOpen())) {
                return true;
            }
        }
        return false;
    }

    /**
     * No wrap-around: on the last of 4 pages (index 3), step +1 gives 4 ≥ 4 and nothing happens.
     * The scroll is saved before switching, and the tab-bar reset is posted so it runs on the page
     * that becomes current.
     */
    private void switchTopElviTix(int step) {
        if (machinePagerAdapter == null) {
            return;
        }
        int currentItem = getBinding().vpMachine.getCurrentItem();
        int nextItem = currentItem + step;
        if (nextItem < 0 || nextItem >= machinePagerAdapter.getCount()) {
            return;
        }

        // 保存当前界面的滚动状态
        NewHomeMachinePageFragment currentPage = getCurrentMachinePage();
        if (currentPage != null) {
            currentPage.saveCurrentPageScrollPosition();
        }

        // 顶部机器Tab滑动
        getBinding().vpMachine.setCurrentItem(nextItem, true);
        // 底部Tab滑动
        getBinding().rvMachineTabs.smoothScrollToPosition(nextItem);
        // 将切换后界面的TabBar重置到第一个
        getBinding().vpMachine.post(() -> {
            NewHomeMachinePageFragment page = getCurrentMachinePage();
            if (page != null) {
                page.resetTabBarToFirst();
            }
        });
    }

    /**
     * The first tick runs 3 s after start. Each tick moves one item and wraps, so with 3 items,
     * position 2 goes to (2+1) % 3 = 0. The dot updates at once instead of waiting for idle, and
     * the runnable reposts itself every 3 s.
     */
    private void startBannerAutoScroll() {
        if (isBannerAutoScrollStarted) {
            return;
        }
        isBannerAutoScrollStarted = true;

        bannerScrollRunnable = new Runnable() {
            @Override
            public void run() {
                // After stopBannerAutoScroll, or when data is missing, a run exits without
                // rescheduling, which ends the loop.
                if (!isBannerAutoScrollStarted || bannerAdapter == null || bannerAdapter.dataLists == null) {
                    return;
                }

                int itemCount = bannerAdapter.dataLists.size();
                if (itemCount <= 1) {
                    return;
                }

                int currentPosition = getCurrentBannerPosition();
                int nextPosition = (currentPosition + 1) % itemCount;
                getBinding().rlvBanner.smoothScrollToPosition(nextPosition);
                updateBannerDot(nextPosition);
                bannerScrollHandler.postDelayed(this, 3000);
            }
        };

        bannerScrollHandler.postDelayed(bannerScrollRunnable, 3000);
    }

    /**
     * Clearing the flag also stops a run that the handler has already dequeued.
     */
    private void stopBannerAutoScroll() {
        isBannerAutoScrollStarted = false;
        if (bannerScrollRunnable != null) {
            bannerScrollHandler.removeCallbacks(bannerScrollRunnable);
        }
    }

    /**
     * An empty or null group list leaves the flag false so a later emission can retry; once groups
     * exist, the build is attempted only once.
     */
    private void initMachineList(IndexBean indexBean) {
        if (isInitMachineList) {
            return;
        }
        if (indexBean.getGroupList() == null || indexBean.getGroupList().isEmpty()) {
            return;
        }
        
        isInitMachineList = true;
        List<TabEvviZaType> tabEvviZaTypeList = TabEvviZaType.parseGroups(indexBean.getGroupList());
        if (tabEvviZaTypeList.isEmpty()) {
            return;
        }

        // 初始化底部机器Tab
        elviTixAdapter = new HomeSelectEvviZaTypeAdapter();
        getBinding().rvMachineTabs.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        getBinding().rvMachineTabs.setAdapter(elviTixAdapter);
        elviTixAdapter.submitList(tabEvviZaTypeList);
        // 默认选中第一个
        elviTixAdapter.selected(0);

        // A tap on the current tab is ignored. Otherwise the scroll is saved and the pager
        // switches with animation; onPageSelected then reselects and scrolls the strip as well.
        elviTixAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 如果点击的是当前选中的Tab，直接返回，避免重复操作
            if (getBinding().vpMachine.getCurrentItem() == position) {
                return;
            }
            // 保存当前界面的滚动状态
            NewHomeMachinePageFragment currentPage = getCurrentMachinePage();
            if (currentPage != null) {
                currentPage.saveCurrentPageScrollPosition();
            }
            elviTixAdapter.selected(position);
            // 顶部机器Tab滑动
            getBinding().vpMachine.setCurrentItem(position);
        });

        // 初始化顶部机器Tab
        machinePagerAdapter = new MachinePagerAdapter(getChildFragmentManager());
        getBinding().vpMachine.setAdapter(machinePagerAdapter);
        machinePagerAdapter.replaceItems(tabEvviZaTypeList);

        // 设置预加载
        getBinding().vpMachine.setOffscreenPageLimit(Math.max(1, tabEvviZaTypeList.size()));
        getBinding().vpMachine.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 底部机器Tab滑动
                elviTixAdapter.selected(position);
                getBinding().rvMachineTabs.smoothScrollToPosition(position);
            }
        });

        // 根据Tab数量决定是否显示底部Tab
        getBinding().rvMachineTabs.setVisibility(tabEvviZaTypeList.size() > 1 ? View.VISIBLE : View.GONE);

        // 处理预选中的机器类型
        MachineTypeEvent stickyEvent = EventBus.getDefault().getStickyEvent(MachineTypeEvent.class);
        if (stickyEvent != null) {
            for (int i = 0; i < tabEvviZaTypeList.size(); i++) {
                if (tabEvviZaTypeList.get(i).getEvviZaType().getType() == stickyEvent.getType()) {
                    int finalI = i;
                    getBinding().vpMachine.post(() -> {
                        // 保存当前界面的滚动状态
                        NewHomeMachinePageFragment currentPage = getCurrentMachinePage();
                        if (currentPage != null) {
                            currentPage.saveCurrentPageScrollPosition();
                        }
                        elviTixAdapter.selected(finalI);
                        // 顶部机器Tab滑动
                        getBinding().vpMachine.setCurrentItem(finalI, false);
                    });
                    break;
                }
            }
            EventBus.getDefault().removeStickyEvent(stickyEvent);
        }
    }

    /**
     * Adds the avatar-frame badge when the version info has a non-empty new version string;
     * otherwise it leaves any existing overlay unchanged.
     */
    public void updateHeadRedPoint() {
        Bitmap numberBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.common_hd);
        if (AppGlobals.getVersionInfo() != null && !AppGlobals.getVersionInfo().getNewVersionStr().isEmpty()) {
            WatermarkUtils.addBitmapOverlay(
                    getBinding().avatarFrame,
                    numberBitmap,
                    DensityUtils.dp2px(12),
                    0,
                    8
            );
        }
    }
}
