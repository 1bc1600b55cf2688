/*
 * Renders the home screen: the user header, badge overlays, the festival-hall artwork and a grid
 * of up to sixteen promotion slots (seventeen in one case), all driven by LiveData from two
 * activity-scoped view models and one application-scoped view model. initView must run before
 * initData and initListener, because both use the view model fields it assigns. Index data and the
 * activity-center list feed one MediatorLiveData. Whichever source fires rebuilds a RedDotData
 * list with red-dot and countdown flags, and bindPlayActivities turns that list into visible
 * slots, countdown timers and the promotion-id map that renderActivityExtraTexts and bindZslb
 * reuse. The machine entry hotspots share one press-scale touch handler and a debounced navigation
 * method, whose lock is released by a delayed main-thread callback or by onResume.
 */
package com.ui.home;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.common.utils.DensityUtils;
import com.common.utils.ListUtils;
import com.common.utils.LogUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.RedDotData;
import com.common.utils.TodayReminder;
import com.common.utils.WatermarkUtils;
import com.data.response.ChannelAppInfoResponse;
import com.data.response.VipUpgradeGiftResponse;
import com.gz.common.databinding.CommonPlayActivityBinding;
import com.gz.common.service.PollingService;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.CustomerServiceLauncher;
import com.gz.goldcoin.config.AppUtil;
import com.sybelix.SharedApp;
import com.sybelix.bean.ActivityBean;
import com.sybelix.bean.FestivalHallBean;
import com.sybelix.bean.HomeEmailData;
import com.sybelix.bean.IndexBean;
import com.sybelix.bean.UserInfo;
import com.sybelix.config.ActivityTypeEnum;
import com.sybelix.config.EvviZaType;
import com.sybelix.viewmodel.SharedViewModel;
import com.ui.main.PopupViewModel;
import com.ui.person.dressup.DressUpDialogFragment;
import com.yc.home.R;
import com.yc.home.databinding.FragmentHomeChangebgBinding;

import app.event.ConsumableMessage;
import app.game.cache.SoundPlayer;
import app.game.countdown.TimeSpan;
import app.pelnonex.PopupType;
import app.route.AppRouter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import home.HomeViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered with ARouter under "/home/f_home"; the generic parameter makes getBinding() return
 * the FragmentHomeChangebgBinding for this layout.
 */
@Route(path = "/home/f_home")
public class HomeFragment extends BaseBindingFragment<FragmentHomeChangebgBinding> {
    /**
     * Fetched from the activity's ViewModelProvider in initView, so any other fragment of the same
     * activity that asks for HomeViewModel gets this same instance.
     */
    private HomeViewModel homeViewModel;
    private PopupViewModel viewModel;
    /**
     * One running countdown per link_fun value. A rebind cancels the timer stored under the same
     * key before starting a new one, and onDestroy cancels every entry.
     */
    private final Map<String, CountDownTimer> countDownTimerMap = new HashMap<>();
    /**
     * Maps a link_fun to the slot that last displayed it, so a finishing timer can hide whichever
     * slot holds that link function at that moment. Entries are overwritten, never removed.
     */
    private final Map<String, CommonPlayActivityBinding> commonPlayActivityBindingMap = new HashMap<>();
    /**
     * Maps a promotion id to its visible slot. bindPlayActivities clears and rebuilds it on every
     * bind, bindZslb swaps the ZSLB entry, and renderActivityExtraTexts reads it to place labels.
     */
    private final Map<Integer, CommonPlayActivityBinding> activityBindingMap = new HashMap<>();
    /**
     * Posts the delayed reset of isNavigating; onDestroy removes every pending callback on this
     * handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by navigation and cleared either 800 ms later by mainHandler or in onResume, so a second
     * machine tap cannot open another screen in between.
     */
    private boolean isNavigating; //默认值为 false
    private SharedViewModel sharedViewModel;
    /**
     * The 13 image URLs last applied to the hall views, in the same order as the views array in
     * renderFestivalHall; null means nothing has been applied yet and forces a full redraw.
     */
    private List<String> appliedFestivalImages;
    private long lastNavigationTimestamp;
    /**
     * Minimum gap between two accepted navigations, also used as the delay before the lock is
     * released.
     */
    private static final long NAVIGATION_DEBOUNCE_MS = 800L;

    public HomeFragment() {
    }

    /**
     * Attaches an empty argument Bundle; no arguments are read anywhere in this fragment.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Observers registered with this follow the fragment's own lifecycle, while the coin map, ZSLB
     * and merged-icon observers follow the view lifecycle because they touch slot views.
     */
    @Override
    public void initData() {
        //公共功能数据
        sharedViewModel.getCurrentUserLiveData().observe(this, this::bindUserInfo);
        sharedViewModel.getEmailData().observe(this, this::bindEmail);
        sharedViewModel.getIndexData().observe(this, this::bindLockMachine);
        viewModel.getLoading().observe(this, (Observer<Boolean>) this::bindLoading);
        viewModel.getSingleMessage().observe(this, (Observer<ConsumableMessage>) this::handleMessage);
        homeViewModel.getTaskBenefitsLiveData().observe(this, this::bindTaskBenefits);
        homeViewModel.getActivitiesCenterList().observe(this, this::syncActivitiesCenter);
        //首页常规功能数据
        MediatorLiveData<List<RedDotData>> resultLiveData = new MediatorLiveData<>();
        resultLiveData.addSource(viewModel.getIndexLiveData(), indexBean -> bindIndexRedHot(resultLiveData, indexBean));
        resultLiveData.addSource(homeViewModel.getActivitiesCenterList(), activityList -> bindActivityList(resultLiveData, activityList));

        // List order fixes slot positions: entry i of the filtered icon list goes to slot i, so B1
        // to B4 take indices 0 to 3, A1 to A8 take 4 to 11 and C1 to C4 take 12 to 15. That totals
        // the 16 slots matching the Math.min(16, ...) caps used below.
        List<CommonPlayActivityBinding> commonPlayActivityBindings = new ArrayList<>();
        Collections.addAll(commonPlayActivityBindings, getBinding().playActivityB1, getBinding().playActivityB2, getBinding().playActivityB3, getBinding().playActivityB4,/*四个活动位置*/
                getBinding().playActivityA1, getBinding().playActivityA2, getBinding().playActivityA3, getBinding().playActivityA4, getBinding().playActivityA5, getBinding().playActivityA6, getBinding().playActivityA7, getBinding().playActivityA8,/*八个活动位置*/
                getBinding().playActivityC1, getBinding().playActivityC2, getBinding().playActivityC3, getBinding().playActivityC4/*四个活动位置*/);
        // A new coin map relabels only the slots currently registered in activityBindingMap.
        viewModel.getCoinMapLiveData().observe(getViewLifecycleOwner(), this::renderActivityExtraTexts);
        // bindZslb reads resultLiveData's current value, so it does nothing until the merged icon
        // list has been posted at least once.
        viewModel.getZslbLiveData().observe(getViewLifecycleOwner(), vipUpgradeGiftResponse -> bindZslb(resultLiveData, commonPlayActivityBindings, vipUpgradeGiftResponse));
        resultLiveData.observe(getViewLifecycleOwner(), indexIconLists -> bindPlayActivities(commonPlayActivityBindings, indexIconLists));
        homeViewModel.getChannelAppInfoLiveData().observe(this, this::bindSignboard);
        // Copies the member level into AppGlobals only when both the currency object and its user
        // map are present.
        homeViewModel.getUserCurrencyLiveData().observe(this, userCurrency -> {
            if (userCurrency != null && userCurrency.getUserMap() != null) {
                AppGlobals.setGameLevel(userCurrency.getUserMap().getMemberLevelNum());
            }
        });
        viewModel.getMachineLiveData().observe(this, this::setReservationVisible);
        viewModel.getCardVoucherLiveData().observe(this, this::setCustomerServiceVisible);
        // Seeds the customer-service badge from the unread count at start-up; bindLockMachine
        // re-posts the same value on each index update.
        viewModel.getCardVoucherLiveData().postValue(AppGlobals.unreadCount > 0);
        AppGlobals.syncKefuUserInfo();
        // Runs once here; later version changes only reach the avatar frame if something calls
        // updateHeadRedPoint again.
        updateHeadRedPoint();

    }

    /**
     * Builds a touch handler for a machine hotspot that scales a separate visual view: a press
     * shrinks it to 0.9 over 90 ms, and a release triggers navigation. The handler returns true
     * for every event, so it consumes the whole gesture and click handling only happens through
     * performClick.
     */
    private View.OnTouchListener createMachineTouchListener(View targetView, EvviZaType evviZaType) {
        return (view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Cancelling the running animation lets a quick second press start shrinking
                    // from the current scale instead of finishing an older restore.
                    targetView.animate().cancel();
                    targetView.animate().scaleX(0.9f).scaleY(0.9f).setDuration(90);
                    break;
                case MotionEvent.ACTION_UP:
                    // When navigation is accepted, the view stays shrunk until onResume calls
                    // resetAllMachineScales; only a refused tap restores it here.
                    view.performClick();
                    if (!navigation(evviZaType)) {
                        restoreMachineScale(targetView, false);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture, such as a scroll taking over, animates back to full
                    // size without navigating.
                    restoreMachineScale(targetView, true);
                    break;
            }
            return true;
        };
    }

    /**
     * Adds at most one extra slot, and only when there are exactly 16 slots, the list is longer
     * than that and its last entry is the ZSLB promotion. The new slot is inflated into A8's
     * parent and appended, so it becomes index 16. Example: 17 icons ending in ZSLB with 16 slots
     * adds a 17th slot; on the next call 17 <= 17 returns early.
     */
    private void ensureZslbActivitySlot(List<CommonPlayActivityBinding> commonPlayActivityBindings, List<RedDotData> indexIconLists) {
        if (indexIconLists.size() <= commonPlayActivityBindings.size()
                || commonPlayActivityBindings.size() != 16) {
            return;
        }
        RedDotData last = indexIconLists.get(indexIconLists.size() - 1);
        IndexBean.IndexIconList data = (IndexBean.IndexIconList) last.getData();
        if (data.getPromotionId() != ActivityTypeEnum.ZSLB.getIndex()) {
            return;
        }
        ViewGroup parent = (ViewGroup) getBinding().playActivityA8.getRoot().getParent();
        CommonPlayActivityBinding binding =
                CommonPlayActivityBinding.inflate(getLayoutInflater(), parent, false);
        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        parent.addView(binding.getRoot(), params);
        commonPlayActivityBindings.add(binding);
    }

    /**
     * True when any non-null icon carries the NewCqg promotion id; a null list gives false.
     */
    private boolean hasNewCqgActivity(List<RedDotData> indexIconLists) {
        if (indexIconLists == null) {
            return false;
        }
        for (RedDotData redDotData : indexIconLists) {
            if (redDotData != null && redDotData.getData() != null
                    && ((IndexBean.IndexIconList) redDotData.getData()).getPromotionId() == ActivityTypeEnum.NewCqg.getIndex()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the current activity-center value rather than observing it. The activity counts as
     * open only when its id matches NewCqg and isOpen is exactly the string "1".
     */
    private boolean isNewCqgActivityOpen() {
        List<ActivityBean.ActivityData> activitiesCenterList = homeViewModel.getActivitiesCenterList().getValue();
        if (activitiesCenterList == null) {
            return false;
        }
        for (ActivityBean.ActivityData activityData : activitiesCenterList) {
            if (activityData != null
                    && activityData.getId() == ActivityTypeEnum.NewCqg.getIndex()
                    && "1".equals(activityData.getIsOpen())) {
                return true;
            }
        }
        return false;
    }


    /**
     * Loads the avatar with a default placeholder and the level frame, then fills name, "ID:"
     * code, level name, ticket and coin text. requireActivity throws if the fragment is detached.
     */
    private void bindUserInfo(UserInfo data) {
        Glide.with(requireActivity()).load(data.getUser_img()).placeholder(R.drawable.default_avatar).into(getBinding().avatar);
        Glide.with(requireActivity()).load(data.getMember_level_logo()).into(getBinding().avatarFrame);
        getBinding().userName.setText(data.getUser_nickname());
        getBinding().userCode.setText(String.format("ID:%s", data.getUser_code()));
        getBinding().vip.setText(data.getMember_level_name());
        getBinding().commonLottery.lottery.setText(data.getTicketCost());
        getBinding().commonCoin.coin.setText(data.getUser_cost());
    }

    private void bindEmail(HomeEmailData data) {
        // The mail icon gets a red dot when findFirst finds a mail whose zt is non-zero; otherwise
        // any existing dot is cleared.
        HomeEmailData.HomeEmailList homeEmailList = (HomeEmailData.HomeEmailList) ListUtils.findFirst(data.getMailList(), emailData -> ((HomeEmailData.HomeEmailList) emailData).getZt() != 0);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.common_hd);

        if (homeEmailList != null) {
            WatermarkUtils.addBitmapOverlay(getBinding().email, bitmap, DensityUtils.dp2px(12), 0, 8);
        } else {
            WatermarkUtils.clearOverlay(getBinding().email);
        }

    }

    /**
     * The lock-machine button shows only when gadget_suo_machine_id is non-null and non-empty; the
     * click handler in initListener reads the same field.
     */
    private void bindLockMachine(IndexBean data) {
        if (data.getGadget_suo_machine_id() == null || data.getGadget_suo_machine_id().isEmpty()) {
            getBinding().lockMachine.setVisibility(View.GONE);
        } else {
            getBinding().lockMachine.setVisibility(View.VISIBLE);
        }
        // Re-posts the customer-service badge from the current unread count each time index data
        // arrives.
        viewModel.getCardVoucherLiveData().postValue(AppGlobals.unreadCount > 0);
    }

    private void bindLoading(Boolean isShow) {
        // Boolean.TRUE.equals treats null the same as false, so a null emission hides the loading
        // indicator.
        if (Boolean.TRUE.equals(isShow)) {
            showLoading();
        } else {
            dissmissLoading();
        }

    }

    private void handleMessage(ConsumableMessage message) {
        // Only messages not yet consumed are shown as a toast.
        if (!message.isConsumed()) {
            showToast(message.take());
        }
    }

    private void bindTaskBenefits(Boolean isShow) {
        if (isShow) {
            Bitmap bitmap = BitmapFactory.decodeResource(requireActivity().getResources(), R.drawable.common_hd);
            WatermarkUtils.addBitmapOverlay(getBinding().taskBenefits, bitmap, DensityUtils.dp2px(12), 0, 4);
        } else {
            WatermarkUtils.clearOverlay(getBinding().taskBenefits);
        }
    }

    /**
     * Pushes the home view model's activity list into the application-scoped view model so other
     * screens read the same list.
     */
    private void syncActivitiesCenter(List<ActivityBean.ActivityData> data) {
        sharedViewModel.setActivitiesCenterList(data);
    }

    /**
     * Renders the festival hall before the activity-list check, so hall artwork updates even while
     * activities are still loading. Icons for site id string "111" are then merged with the
     * activity list: each icon copies redHot, needCountdown and countdownTimestamp from the
     * activity whose id equals its promotionId. Example: icon promotionId 5 against activity 5
     * with redHot 1 and needCountdown 0 shows a red dot with no countdown.
     */
    private void bindIndexRedHot(MediatorLiveData<List<RedDotData>> resultLiveData, IndexBean indexBean) {
        if (indexBean == null) {
            return;
        }
        String siteIds = "111";
        renderFestivalHall(indexBean.getFestival_hall());
        List<IndexBean.IndexIconList> indexIconList = indexBean.getIndexIconList(siteIds);
        List<ActivityBean.ActivityData> activitiesCenterList = homeViewModel.getActivitiesCenterList().getValue();
        // Without the activity list nothing is posted; bindActivityList will post the merged list
        // once that list arrives.
        if (activitiesCenterList == null) {
            return;
        }
        List<RedDotData> indexIconLists = new ArrayList<>();
        for (IndexBean.IndexIconList iconData : indexIconList) {
            indexIconLists.add(new RedDotData(iconData, false));
        }
        for (RedDotData redDot : indexIconLists) {
            for (ActivityBean.ActivityData activitiesCenter : activitiesCenterList) {
                if (((IndexBean.IndexIconList) redDot.getData()).getPromotionId() == activitiesCenter.getId()) {
                    redDot.isShowRedDot = activitiesCenter.getRedHot() == 1;
                    redDot.isLimitedTime = activitiesCenter.getNeedCountdown() == 1;
                    redDot.countdownTimestamp = activitiesCenter.getCountdownTimestamp();
                }
            }
        }
        // postValue delivers on the main thread later; if both sources post before delivery, only
        // the last list is observed.
        resultLiveData.postValue(indexIconLists);
    }

    /**
     * Same merge as bindIndexRedHot but triggered by the activity list. It also derives the
     * XuHangHaoLi flag from the first activity with that id and pushes it to the reward LiveData
     * and AppGlobals. A null activity list posts every icon with no red dot or countdown and a
     * false reward flag.
     */
    private void bindActivityList(MediatorLiveData<List<RedDotData>> resultLiveData, List<ActivityBean.ActivityData> activityDataList) {
        IndexBean indexBean = viewModel.getIndexLiveData().getValue();
        if (indexBean == null) {
            return;
        }
        String siteIds = "111";
        List<IndexBean.IndexIconList> indexIconList = indexBean.getIndexIconList(siteIds);
        List<RedDotData> indexIconLists = new ArrayList<>();
        for (IndexBean.IndexIconList iconData : indexIconList) {
            indexIconLists.add(new RedDotData(iconData, false));
        }
        boolean isShow = false;
        if (activityDataList != null) {
            for (ActivityBean.ActivityData activityData : activityDataList) {
                if (activityData.getId() == ActivityTypeEnum.XuHangHaoLi.getIndex()) {
                    isShow = activityData.getRedHot() == 1;
                    break;
                }
            }
        }
        viewModel.getRewardLiveData().postValue(isShow);
        AppGlobals.setPlaying(isShow);
        for (RedDotData redDot : indexIconLists) {
            if (activityDataList == null) {
                continue;
            }
            for (ActivityBean.ActivityData activityData : activityDataList) {
                if (((IndexBean.IndexIconList) redDot.getData()).getPromotionId() == activityData.getId()) {
                    redDot.isShowRedDot = activityData.getRedHot() == 1;
                    redDot.isLimitedTime = activityData.getNeedCountdown() == 1;
                    redDot.countdownTimestamp = activityData.getCountdownTimestamp();
                }
            }
        }
        resultLiveData.postValue(indexIconLists);
    }

    /**
     * Both click paths hand the icon to AppUtil.bannerEvent and pass a callback that reloads home
     * data.
     */
    private void onActivityClick(IndexBean.IndexIconList data, View view) {
        AppUtil.bannerEvent(requireActivity(), data, () -> homeViewModel.refreshData());
    }

    /**
     * Moves the ZSLB promotion into its slot after a gift response. The previously registered ZSLB
     * slot is hidden and unregistered first. If the last filtered entry is ZSLB, the slot at the
     * last index (added if needed) gets its icon and click handler, with no countdown, label or
     * red dot, and is registered again.
     */
    private void bindZslb(MediatorLiveData<List<RedDotData>> resultLiveData, List<CommonPlayActivityBinding> commonPlayActivityBindings, VipUpgradeGiftResponse vipUpgradeGiftResponse) {
        List<RedDotData> originalIndexIconLists = resultLiveData.getValue();
        if (originalIndexIconLists == null) {
            return;
        }
        CommonPlayActivityBinding binppp = activityBindingMap.remove(ActivityTypeEnum.ZSLB.getIndex());
        if (binppp != null) {
            binppp.getRoot().setVisibility(View.GONE);
        }
        // subList returns a view over at most the first 16 entries; an empty original gives an
        // empty view and an early return below.
        List<RedDotData> list = viewModel.filterZslbIcons(originalIndexIconLists.subList(0, Math.min(16, originalIndexIconLists.size())), requireContext().getPackageName());
        if (list.isEmpty()) {
            return;
        }
        // The ZSLB entry is only handled when it is the last element, which is also the position
        // ensureZslbActivitySlot checks.
        int insertIndex = list.size() - 1;
        RedDotData element = list.get(insertIndex);
        IndexBean.IndexIconList indexIconList = element == null ? null : (IndexBean.IndexIconList) element.getData();
        if (indexIconList != null && indexIconList.getPromotionId() == ActivityTypeEnum.ZSLB.getIndex()) {
            ensureZslbActivitySlot(commonPlayActivityBindings, list);
            CommonPlayActivityBinding cpb = commonPlayActivityBindings.get(insertIndex);
            cpb.getRoot().setVisibility(View.VISIBLE);
            cpb.countdown.setVisibility(View.INVISIBLE);//倒计时设置
            cpb.ivNum.setText("");
            cpb.ivNum.setVisibility(View.INVISIBLE);
            //水印设置
            WatermarkUtils.clearOverlay(cpb.playActivity);
            //图标设置
            String iconUrl = indexIconList.getIcon_img();
            Glide.with(this).load(iconUrl).into(cpb.playActivity);
            //点击事件
            cpb.playActivity.setOnClickListener(view -> {
                onActivityClick(indexIconList, view);
            });
            activityBindingMap.put(ActivityTypeEnum.ZSLB.getIndex(), cpb);
        }
    }

    private void onPlayActivityClick(IndexBean.IndexIconList data, View view) {
        AppUtil.bannerEvent(requireActivity(), data, () -> homeViewModel.refreshData());
    }

    /**
     * Main slot renderer. It filters the first 16 icons, hides every slot, then fills slot i from
     * entry i, registering it by promotion id and link_fun. It restarts countdowns, loads icons
     * and toggles red dots. Popup decisions are collected along the way and queued after the loop.
     * Entries past the last slot, and null entries, leave their slots hidden.
     */
    private void bindPlayActivities(List<CommonPlayActivityBinding> commonPlayActivityBindings, List<RedDotData> indexIconLists) {
        // Both checks must pass: an icon with the NewCqg id must be in the list, and the activity
        // list must mark NewCqg open.
        final boolean newCqgActivityOpen = hasNewCqgActivity(indexIconLists) && isNewCqgActivityOpen();
        boolean newPlayerSignShow = false;
        boolean hasNewPlayerSign = false;
        List<RedDotData> list = indexIconLists;
        list = viewModel.filterZslbIcons(list == null ? null : list.subList(0, Math.min(16, list.size())), requireContext().getPackageName());
        ensureZslbActivitySlot(commonPlayActivityBindings, list);
        // Cleared before rebinding so labels and the ZSLB lookup never reach a slot left over from
        // a previous list.
        activityBindingMap.clear();
        if (list != null) {
            for (CommonPlayActivityBinding cpb : commonPlayActivityBindings) {
                cpb.getRoot().setVisibility(View.GONE);
            }
            for (int i = 0; i < list.size(); i++) {
                if (commonPlayActivityBindings.size() <= i) {
                    continue;
                }
                RedDotData element = list.get(i);
                if (element == null || element.getData() == null) {
                    continue;
                }
                String link_fun = ((IndexBean.IndexIconList) element.getData()).getLink_fun();
                int promotionId = ((IndexBean.IndexIconList) element.getData()).getPromotionId();
                // Only the first entry with link_fun "19" is used; its red dot shows the newbie
                // check-in popup at most once per day via the TodayReminder key "NewPlayerSign".
                if ("19".equals(link_fun) && !hasNewPlayerSign) {
                    hasNewPlayerSign = true;
                    newPlayerSignShow = TodayReminder.isNotToday("NewPlayerSign") && element.isShowRedDot;
                } else if (promotionId == ActivityTypeEnum.Day7Carnival.getIndex()) {
                    boolean hasDay7Red = element.isShowRedDot;
                    // The seven-day popup is queued for each Day7Carnival entry, with its red-dot
                    // state as the flag.
                    viewModel.getPopupManager().queuePopup(PopupType.sevenDay, hasDay7Red);
                }
                IndexBean.IndexIconList indexIconList = (IndexBean.IndexIconList) element.getData();
                CommonPlayActivityBinding cpb = commonPlayActivityBindings.get(i);
                cpb.getRoot().setVisibility(View.VISIBLE);
                activityBindingMap.put(promotionId, cpb);
                ImageView playActivity = cpb.playActivity;
                TextView countdown = cpb.countdown;
                // The count label starts hidden and empty; renderActivityExtraTexts fills it after
                // the loop.
                cpb.ivNum.setText("");
                cpb.ivNum.setVisibility(View.INVISIBLE);
                commonPlayActivityBindingMap.put(((IndexBean.IndexIconList) element.getData()).getLink_fun(), cpb);
                //倒计时设置
                if (element.isLimitedTime) {
                    countdown.setVisibility(View.VISIBLE);
                    // Cancelling the timer stored under the same link_fun stops an older timer
                    // from hiding this slot or overwriting its text.
                    CountDownTimer countDownTimer = countDownTimerMap.get(((IndexBean.IndexIconList) element.getData()).getLink_fun());
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // CountDownTimer takes milliseconds in the future, so countdownTimestamp is
                    // used as a remaining duration, ticking once per second.
                    CountDownTimer oldCountDownTimer = new CountDownTimer(element.countdownTimestamp, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            LogUtils.error("millisUntilFinished:" + millisUntilFinished);
                            // Whole seconds remain after integer division: 3,725,400 ms gives 3725
                            // seconds for TimeSpan to split into hours, minutes and seconds.
                            TimeSpan timeSpan = TimeSpan.fromSecondsWithinDay(millisUntilFinished / 1000);
                            countdown.setText(timeSpan.hoursString() + ":" + timeSpan.minutesString() + ":" + timeSpan.secondsString());
                        }

                        @Override
                        public void onFinish() {
                            // The slot is looked up when the timer finishes, so the slot hidden is
                            // whichever one holds this link_fun at that time.
                            CommonPlayActivityBinding commonPlayActivityBinding = commonPlayActivityBindingMap.get(((IndexBean.IndexIconList) element.getData()).getLink_fun());
                            if (commonPlayActivityBinding != null) {
                                commonPlayActivityBinding.getRoot().setVisibility(View.GONE);
                            }
                        }
                    };
                    countDownTimerMap.put(((IndexBean.IndexIconList) element.getData()).getLink_fun(), oldCountDownTimer);
                    //倒计时启动
                    oldCountDownTimer.start();
                } else {
                    countdown.setVisibility(View.INVISIBLE);
                }
                //图标设置
                String iconUrl = indexIconList.getIcon_img();
                Glide.with(requireActivity()).load(iconUrl).into(playActivity);
                //点击事件
                playActivity.setOnClickListener(view -> onPlayActivityClick(indexIconList, view));
                //水印设置
                if (element.isShowRedDot) {
                    // The red-dot bitmap is drawn 12 dp wide with offsets 5 and 5 on the icon; a
                    // slot without a red dot has any earlier overlay cleared.
                    Bitmap bitmapRedPoint = BitmapFactory.decodeResource(requireActivity().getResources(), R.drawable.common_hd);//红点图片
                    WatermarkUtils.addBitmapOverlay(playActivity, bitmapRedPoint, DensityUtils.dp2px(12), 5, 5);
                } else {
                    WatermarkUtils.clearOverlay(playActivity);
                }
            }
        }
        viewModel.setPopupEnabled(ActivityTypeEnum.NewCqg.getIndex(), newCqgActivityOpen);
        if (newCqgActivityOpen) {
            viewModel.requestNewCqgInfo();
        }
        // Labels are reapplied with the last coin map because activityBindingMap was just rebuilt.
        renderActivityExtraTexts(viewModel.getCoinMapLiveData().getValue());
        // When no "19" entry exists the newbie check-in popup is still queued, with false, so the
        // popup manager receives a decision on every bind.
        if (!hasNewPlayerSign) {
            viewModel.getPopupManager().queuePopup(PopupType.newbieCheckIn, false);
        } else {
            viewModel.getPopupManager().queuePopup(PopupType.newbieCheckIn, newPlayerSignShow);
        }
    }

    /**
     * Stores the channel image under the "def_avatar" preference and loads the home logo, falling
     * back to the bundled signboard as placeholder and on error; a null response changes nothing.
     */
    private void bindSignboard(ChannelAppInfoResponse data) {
        if (data != null) {
            String url = data.getAppHomeLogo();
            PreferenceUtils.putString("def_avatar", data.getImage());
            Glide.with(this).load(url).error(R.drawable.icon_signboard).placeholder(R.drawable.icon_signboard).into(getBinding().signboard);
        }
    }

    private void setReservationVisible(Boolean isShowReservation) {
        if (isShowReservation) {
            getBinding().reservation.setVisibility(View.VISIBLE);
        } else {
            getBinding().reservation.setVisibility(View.GONE);
        }
    }

    /**
     * Red dot on the customer-service button mirrors the unread flag; clicking the button clears
     * it directly.
     */
    private void setCustomerServiceVisible(Boolean showBadge) {
        Bitmap bitmapRedPoint = BitmapFactory.decodeResource(getResources(), R.drawable.common_hd);
        if (showBadge) {
            WatermarkUtils.addBitmapOverlay(getBinding().customerService, bitmapRedPoint, DensityUtils.dp2px(12), 0, 8);
        } else {
            WatermarkUtils.clearOverlay(getBinding().customerService);
        }
    }

    /**
     * Sets each registered slot's count label from the map entry for its promotion id. A missing
     * entry, an empty string or a null map clears and hides the label, so stale numbers do not
     * survive a new map.
     */
    private void renderActivityExtraTexts(Map<Integer, String> map) {
        for (Map.Entry<Integer, CommonPlayActivityBinding> entry : activityBindingMap.entrySet()) {
            String text = map == null ? null : map.get(entry.getKey());
            CommonPlayActivityBinding cpb = entry.getValue();
            cpb.ivNum.setText(text == null ? "" : text);
            cpb.ivNum.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * Applies 13 hall images to 13 views in matching order, with matching fallback resources. A
     * null hall yields 13 nulls, so every view shows its fallback. An identical list returns at
     * once. Otherwise, apart from a first full draw, only indices whose URL changed are reloaded.
     * Example: a change to middle_image alone reloads only christmasTreeAni.
     */
    private void renderFestivalHall(FestivalHallBean hall) {
        List<String> images = hall == null ? Collections.nCopies(13, null) : Arrays.asList(
                hall.getBg_image(),
                hall.getMiddle_image(),
                hall.getEffect_image(),
                hall.getPusher_entry_image(),
                hall.getArcade_entry_image(),
                hall.getGame_entry_image(),
                hall.getDevil_entry_image(),
                hall.getBall_entry_image(),
                hall.getArcade_sign_image(),
                hall.getGame_sign_image(),
                hall.getDevil_sign_image(),
                hall.getBall_sign_image(),
                hall.getPusher_sign_image()
        );
        if (images.equals(appliedFestivalImages)) {
            return;
        }
        ImageView[] views = {getBinding().bg, getBinding().christmasTreeAni, getBinding().snow, getBinding().pushingMachineSpine, getBinding().arcadeHallSpine, getBinding().amusementMachineSpine, getBinding().devilCitySpine, getBinding().clawMachineSpine, getBinding().arcadeHallZpSpine, getBinding().amusementMachineZpSpine, getBinding().devilCityZpSpine, getBinding().clawMachineZpSpine, getBinding().pushingMachineZpSpine};
        int[] fallbacks = {R.drawable.icon_home_bg, 0, 0, R.mipmap.tuituile, R.mipmap.jiejinting, R.mipmap.youyiji, R.mipmap.moguicheng, R.mipmap.danzhuji, R.mipmap.jiejinting_zp, R.mipmap.youyiji_zp, R.mipmap.moguicheng_zp, R.mipmap.danzhuji_zp, R.mipmap.tuituile_zp};
        // A null applied list means the views have not been drawn or were reset by initWebpAni, so
        // every index is loaded even when its value is null.
        boolean initialHall = appliedFestivalImages == null;
        if (initialHall) {
            appliedFestivalImages = new ArrayList<>(Collections.nCopies(images.size(), null));
        }
        List<String> applied = appliedFestivalImages;
        for (int i = 0; i < views.length; i++) {
            if (!initialHall && TextUtils.equals(images.get(i), applied.get(i))) {
                continue;
            }
            views[i].setBackground(null);
            final int index = i;
            String image = images.get(i);
            // The URL is recorded before loading, so a repeat render skips it unless the
            // load-failure listener resets the entry.
            applied.set(i, image);
            // Indices 1 and 2 have no fallback resource; an empty URL there clears both the
            // pending request and the drawable.
            if (TextUtils.isEmpty(image) && fallbacks[i] == 0) {
                Glide.with(this).clear(views[i]);
                views[i].setImageDrawable(null);
                continue;
            }
            // Glide receives either the URL string or the fallback resource id, and the same
            // fallback also serves as placeholder and error image.
            Object model = TextUtils.isEmpty(image) ? fallbacks[i] : image;
            Glide.with(this).load(model).placeholder(fallbacks[i]).error(fallbacks[i]).listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // A failed load of a still-current image is forgotten so it is retried next time
                            if (!TextUtils.isEmpty(image) && appliedFestivalImages == applied && TextUtils.equals(image, applied.get(index))) {
                                // The identity check ignores failures from a list that initWebpAni
                                // has since replaced, and the URL check ignores failures for a URL
                                // already superseded at that index.
                                applied.set(index, null);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false in both callbacks lets Glide still place the error
                            // or loaded drawable into the view.
                            return false;
                        }
                    }).into(views[i]);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListener() {
        // Claw machine navigation is wired two ways: a click listener on the machine itself and
        // the shared touch handler on clawMachineClick.
        getBinding().clawMachine.setClickable(false);
        getBinding().clawMachine.setOnClickListener(view -> navigation(EvviZaType.HOODLE_MACHINE));
        getBinding().pushingMachineClick.setOnTouchListener(createMachineTouchListener(getBinding().pushingMachine, EvviZaType.PUSHING_MACHINE));
        getBinding().devilCityClick.setOnTouchListener(createMachineTouchListener(getBinding().devilCity, EvviZaType.DEVIL_CITY));
        getBinding().arcadeHallClick.setOnTouchListener(createMachineTouchListener(getBinding().arcadeHall, EvviZaType.ARCADE_HALL));
        getBinding().amusementMachineClick.setOnTouchListener(createMachineTouchListener(getBinding().amusementMachine, EvviZaType.AMUSEMENT_MACHINE));
        getBinding().clawMachineClick.setOnTouchListener(createMachineTouchListener(getBinding().clawMachine, EvviZaType.HOODLE_MACHINE));
        //装扮系统
        getBinding().avatar.setOnClickListener(v ->
                DressUpDialogFragment.newInstance().show(getChildFragmentManager(), "装扮系统")
        );
        // Clears the local badge and the unread count before opening customer service, so the
        // badge is gone on return.
        getBinding().customerService.setOnClickListener(v -> {
            WatermarkUtils.clearOverlay(getBinding().customerService);
            AppGlobals.clearKefuUnread();
            CustomerServiceLauncher.openCustomerService(requireActivity());
        });
        getBinding().email.setOnClickListener(view -> {
            AppRouter.showDialogFragmentByPath("/home/df_home_email", getChildFragmentManager(), "邮件");
        });
        getBinding().taskBenefits.setOnClickListener(view -> {
            AppRouter.navigateToPath("/home/task");
        });
        getBinding().memberCenter.setOnClickListener(view -> {
            AppRouter.navigateToPath("/member/member_center");
        });
        // 常用功能
        getBinding().commonLottery.getRoot().setOnClickListener(view -> {
            // Both recharge entries open the same route and differ only in the labelName extra.
            AppRouter.buildPostcard("/home/recharge").withString("labelName", "积分").navigation();
        });
        getBinding().commonCoin.getRoot().setOnClickListener(view -> {
            AppRouter.buildPostcard("/home/recharge").withString("labelName", "金币").navigation();
        });
        getBinding().lastTimeRoom.setOnClickListener(view -> {
            viewModel.loadRecentMachine();
        });
        getBinding().lockMachine.setOnClickListener(view -> {
            // Reads the current shared index value on click; nothing happens when index data has
            // not arrived.
            IndexBean indexBean = sharedViewModel.getIndexData().getValue();
            if (indexBean != null) {
                viewModel.findMachineById(indexBean.getGadget_suo_machine_id());
            }
        });
        getBinding().reservation.setOnClickListener(view -> {
            viewModel.loadAppointInfo();
        });
    }

    @Override
    public void initView() {
        // Both view models come from the activity scope and the third from the Application, so all
        // three must exist before initData and initListener use them.
        homeViewModel = ViewModelProviders.of(requireActivity()).get(HomeViewModel.class);
        viewModel = ViewModelProviders.of(requireActivity()).get(PopupViewModel.class);
        sharedViewModel = ((SharedApp) requireActivity().getApplication()).getAppViewModel();
        final int screenWidth = getResources().getDisplayMetrics().widthPixels;//停在中间
        // Posted so bg has been laid out. The scroll centres the background: a 3000 px wide bg on
        // a 1080 px screen scrolls to (3000 - 1080) / 2 = 960.
        getBinding().bg.post(() -> {
            int scrollX = (getBinding().bg.getWidth() - screenWidth) / 2;
            getBinding().horizontalScrollView.scrollTo(scrollX, 0);
        });

        getBinding().clawMachine.setVisibility(View.VISIBLE);

        initWebpAni();
        // Initial reservation visibility comes from the polling controller; later changes arrive
        // through the machine LiveData observer.
        getBinding().reservation.setVisibility(PollingService.PollingController.getHasMachineId() ? View.VISIBLE : View.GONE);
    }

    /**
     * Resetting appliedFestivalImages forces renderFestivalHall to reload all 13 views from
     * whatever index data the view model already holds, or from fallbacks if none.
     */
    public void initWebpAni() {
        getBinding().christmasTree.setVisibility(View.VISIBLE);
        appliedFestivalImages = null;
        IndexBean indexBean = viewModel.getIndexLiveData().getValue();
        renderFestivalHall(indexBean == null ? null : indexBean.getFestival_hall());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops every timer so no tick or finish callback touches slot views after destruction;
        // the map itself is left as is.
        for (Map.Entry<String, CountDownTimer> entry : countDownTimerMap.entrySet()) {
            CountDownTimer countDownTimer = entry.getValue();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
        // Drops the pending isNavigating reset along with anything else queued on this handler.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this screen releases the navigation lock at once and undoes the shrink left
        // by the last accepted tap.
        isNavigating = false;
        resetAllMachineScales();
        homeViewModel.refreshData();
    }

    private void resetAllMachineScales() {
        restoreMachineScale(getBinding().amusementMachine, false);
        restoreMachineScale(getBinding().pushingMachine, false);
        restoreMachineScale(getBinding().devilCity, false);
        restoreMachineScale(getBinding().arcadeHall, false);
        restoreMachineScale(getBinding().clawMachine, false);
    }

    /**
     * Cancels any running scale animation first, then either animates back to 1.0 over 90 ms or
     * snaps there.
     */
    private void restoreMachineScale(View view, boolean animated) {
        view.animate().cancel();
        if (animated) {
            view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(90);
        } else {
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        }
    }


    /**
     * Debounced entry into the game-machine route. A tap is refused while the lock is held or
     * within 800 ms of the last accepted one, and the method returns false so the caller restores
     * the scale. Example: accepted at t=1000, refused at t=1500, accepted again from t=1800 once
     * the delayed reset has run.
     */
    private boolean navigation(EvviZaType evviZaType) {
        long now = System.currentTimeMillis();
        if (isNavigating || (now - lastNavigationTimestamp) < NAVIGATION_DEBOUNCE_MS) {
            return false;
        }
        isNavigating = true;
        lastNavigationTimestamp = now;
        // The machine type travels as the integer from getType under the extra key "EvviZaType".
        AppRouter.buildPostcard("/game_machine/game_machine_type").withInt("EvviZaType", evviZaType.getType()).navigation();
        SoundPlayer.playIfEnabled(requireActivity(), R.raw.click);
        mainHandler.postDelayed(() -> isNavigating = false, NAVIGATION_DEBOUNCE_MS);
        return true;
    }
    /**
     * 设置头像小红点
     */
    public void updateHeadRedPoint() {
        // Returns without a mark when no version info is known; the mark appears only when the
        // new-version string is non-empty, and this method never removes it.
        Bitmap markBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.common_hd);

        if (AppGlobals.getVersionInfo() == null) {
            return;
        }
        if (!AppGlobals.getVersionInfo().getNewVersionStr().isEmpty()) {
            WatermarkUtils.addBitmapOverlay(getBinding().avatarFrame, markBitmap, DensityUtils.dp2px(12), 0, 8);
        }
    }
}
