/*
 * Builds the friend-recruitment screen: it shows and shares the user's own recruit code, binds an
 * inviter's code, and renders invite rewards, recruit levels and recharge tasks from one
 * hiring-info response. Widgets are set to placeholder values first, and loadHiringInfo later
 * fills them through renderHiringInfo. That render step also stores the rule text, history list
 * and cycle type that the click listeners read later. Every claim button goes through
 * claimHiringReward, which blocks repeat claims of an id while a request is in flight and reloads
 * the whole screen after a successful claim.
 */
package com.ui.invation;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.ClipboardUtils;
import com.common.utils.EmptyUtils;
import com.example.bean.GxhdBean;
import com.example.bean.HiringInfoBean;
import com.example.bean.HiringRewardBean;
import com.example.bean.PersonalBean;
import com.example.bean.ShareModelBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.dialog.ActivityRuleDialog;
import com.gz.common.ui.dialog.NewGxhdDialog;
import com.gz.goldcoin.wechat.login.WXShareOrLogin;
import com.yc.home.R;
import com.yc.home.databinding.CyFragmentHyzmBinding;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.image.ImageRequests;
import app.session.UserSession;

import rx.AppSchedulers;

@Route(path = "/home/f_hiring_friend")
public class HiringFirendFragment extends BaseBindingFragment<CyFragmentHyzmBinding> {
    /**
     * Rule text for the rule dialog; it stays empty until renderHiringInfo stores the active
     * activity's rule_desc, so tapping the rule icon earlier shows an empty dialog.
     */
    private String mRule = "";
    /**
     * Level-progress adapter created with an empty list; renderHireLevel replaces its items and
     * updateHireLevelItemWidth sizes its cells.
     */
    private final HiringLevelProgressAdapter hireLevelProgressAdapter =
            new HiringLevelProgressAdapter(new ArrayList<>());
    /**
     * Recharge-task adapter; renderHireTasks fills it with one task per type-2 stage.
     */
    private final HiringRewardTaskAdapter hiringRewardTaskAdapter = new HiringRewardTaskAdapter(new ArrayList<>());
    /**
     * Reward ids whose claim request is still running; claimHiringReward adds an id before the
     * request and removes it in both the success and error callbacks.
     */
    private final Set<Long> claimingRewardIds = new HashSet<>();

    @Override
    public void initView() {
        getBinding().getRoot().findViewById(R.id.iv_back).setOnClickListener(v -> requireActivity().finish());
        getBinding().getRoot().findViewById(R.id.iv_rule).setOnClickListener(
                v -> new ActivityRuleDialog(mRule).show(requireActivity().getSupportFragmentManager(), "规则说明"));
        initFirendHireCode();
        initEditFirendHireCode();
        initHireLevel();
        initHireRecord();
        getUserPersonal();
    }

    /**
     * Shows the current user's code, makes both the text and the copy icon copy it, and resets the
     * invite-reward area to a zero state until renderInviteRewards runs.
     */
    public void initFirendHireCode() {
        String user_code = UserSession.getInstance().getUserInfo().getUser_code();
        getBinding().tvRecruitCode.setText(user_code);

        getBinding().tvRecruitCode.setOnClickListener(v -> {
            showToast("已复制");
            ClipboardUtils.copyToClipboard(requireActivity(),user_code);
        });
        getBinding().ivCopy.setOnClickListener(v -> {
            showToast("已复制");
            ClipboardUtils.copyToClipboard(requireActivity(),user_code);
        });
        // The invite icon asks the server for a share URL with copyOnly false, so it both copies
        // the code and opens a share.
        getBinding().ivInvite.setOnClickListener(v -> getShareUrl(false,user_code));

        // Placeholder state: the invite-reward row stays hidden and shows "0 claims" until
        // renderInviteRewards finds a type-1 stage with a positive reward.
        getBinding().tvHyzmtip.setText("");
        getBinding().weekReward.setVisibility(View.GONE);
        getBinding().tvHyzmmbtn.setOnClickListener(v -> {

        });
        getBinding().tvHyzmmget.setText("未完成");
        getBinding().tvHyzmmgetlimit.setText("可领0次");
    }

    /**
     * Fetches the share URL for userCode and passes it to defaultUrl; a loading indicator covers
     * the request and is dismissed on both paths.
     */
    private void getShareUrl(boolean copyOnly, String userCode) {
        showLoading();
        HttpBody body = HttpBody.getBody();
        body.add("userCode", userCode);
        ApiUtil.getTtlApi().getShareUrl(body.toJson()).enqueue(new MyRetrofitCallback() {
            public void onShareSuccess(ShareModelBean shareModelBean, String msg) {
                dissmissLoading();
                defaultUrl(shareModelBean.getUrl(), copyOnly, userCode);
            }

            @Override
            public void onFailure(String msg, String errorCode) {
                dissmissLoading();
                // 负数错误码时使用默认分享地址
                if (Integer.parseInt(errorCode) < 0) {
                    defaultUrl("", copyOnly, userCode);
                    return;
                }
                showToast(msg);
            }

            @Override
            public void onSuccess(Object response, String msg) {
                onShareSuccess((ShareModelBean) response, msg);
            }
        });
    }

    /**
     * Builds the final link and either copies it (copyOnly) or copies the user's code and shares
     * the link with the launcher icon as thumbnail and the app name as title.
     */
    private void defaultUrl(String url, boolean copyOnly, String userCode) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        String shareLink = getShareLink(url, userCode);
        // When copyOnly is true the full share link is copied; in the share path below it is the
        // bare user code that goes to the clipboard.
        if (copyOnly) {
            showToast("已复制");
            ClipboardUtils.copyToClipboard(requireActivity(), shareLink);
            return;
        }
        showToast("已复制");
        ClipboardUtils.copyToClipboard(requireActivity(), userCode);
        WXShareOrLogin.getInstance(requireActivity())
                .shareUrl(bitmap, shareLink, getResources().getString(R.string.app_name), "好友邀请您一起来挑战！", false);
    }

    /**
     * Fills the three %s slots with the user code, the user code again, and the um_link_id string
     * resource; an empty url selects the built-in template, otherwise the query string is appended
     * to url.
     */
    private String getShareLink(String url, String userCode) {
        String link = String.format(url.isEmpty()
                ? "https://invite.example/share/index.html?inviteid=%s&uid=%s&umlinkid=%s"
                : url + "?inviteid=%s&uid=%s&umlinkid=%s", userCode, userCode, getResources().getString(R.string.um_link_id));
        return !link.contains("http://") && !link.contains("https://") ? "http://" + link : link;
    }

    public void initEditFirendHireCode() {
        getBinding().ivConfirm.setOnClickListener(this::initEditFirendHireCodeClick);
        getBinding().tvConfirmtip.setText("");
    }

    /**
     * Rejects an empty code with a toast before any request; otherwise the typed code is sent
     * as-is.
     */
    private void initEditFirendHireCodeClick(View view) {
        String code = getBinding().etRecruitCode.getText().toString();
        if (EmptyUtils.isEmpty(code)) {
            showToast("请输入招募码");
            return;
        }
        receiveFriendRecommendReward(code);
    }

    /**
     * Submits the entered code as user_code for the current user; the server message is shown on
     * both outcomes.
     */
    private void receiveFriendRecommendReward(String code) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("user_code", code);
        ApiUtil.getTtlApi().newInviteReceivedReward(body.toJson()).enqueue(new MyRetrofitCallback() {

            @Override
            public void onFailure(String msg, String errorCode) {
                showToast(msg);
            }

            @Override
            public void onSuccess(Object response, String msg) {
                showToast(msg);
                // Re-reads personal info after a successful bind so resetBindHireCodeState can
                // lock the input with the bound code.
                getUserPersonal();
            }
        });
    }

    /**
     * On success the confirm button and input are disabled and the input shows the inviter id; the
     * other branch only resets the label and leaves the enabled state unchanged.
     */
    private void resetBindHireCodeState(boolean isSuccess, String userCode) {
        if (isSuccess) {
            getBinding().ivConfirm.setEnabled(false);
            getBinding().tvConfirm.setText("已绑定");
            getBinding().etRecruitCode.setEnabled(false);
            getBinding().etRecruitCode.setText(userCode);
        } else {
            getBinding().tvConfirm.setText("绑定");
        }

    }

    /**
     * Reads the user's profile to decide whether an inviter is already bound; failures are
     * ignored, so the bind controls keep whatever state they had.
     */
    public void getUserPersonal() {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().getUserPersonal(body.toJson()).enqueue(new MyRetrofitCallback() {
            public void onPersonalSuccess(PersonalBean personalBean, String msg) {
                // An inviter counts as bound only when user_up_id is non-null, non-empty and not
                // "0"; for example "0" and "" both give the unbound state.
                if (personalBean.getUserMap().getUser_up_id() != null && !personalBean.getUserMap().getUser_up_id().equals("") && !personalBean.getUserMap().getUser_up_id().equals("0")) {
                    resetBindHireCodeState(true, personalBean.getUserMap().getUser_up_id());
                } else {
                    resetBindHireCodeState(false, "");
                }
            }

            @Override
            public void onFailure(String msg, String errorCode) {
            }

            @Override
            public void onSuccess(Object response, String msg) {
                onPersonalSuccess((PersonalBean) response, msg);

            }
        });
    }

    /**
     * Sets level placeholders and wires the horizontal progress list; cell widths depend on the
     * list's measured width, so they are recalculated when that width changes.
     */
    public void initHireLevel() {
        getBinding().includeZmdj.tvLevelTitle.setText("招募等级Lv.0");
        getBinding().includeZmdj.tvTotalCoin.setText("0");
        getBinding().includeZmdj.tvRecruitCount.setText("0");
        getBinding().includeZmdj.tvTip.setText("0");
        getBinding().includeZmdj.includeZmdjProgress.rv.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        getBinding().includeZmdj.includeZmdjProgress.rv.setAdapter(hireLevelProgressAdapter);
        // Only a change of width triggers a recalculation; height-only layout changes do not alter
        // the per-item width.
        getBinding().includeZmdj.includeZmdjProgress.rv.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (right - left != oldRight - oldLeft) updateHireLevelItemWidth();
        });
        hireLevelProgressAdapter.setOnRewardClickListener(this::onHireLevelRewardClick);
        // The list is empty at this point, so the width update below finds zero items and leaves
        // the item width unset.
        hireLevelProgressAdapter.submitList(new ArrayList<>());
        updateHireLevelItemWidth();
    }

    /**
     * Wires the recharge-task list and the two views that open the history dialog.
     */
    public void initHireRecord() {
        getBinding().includeRecord.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().includeRecord.rv.setAdapter(hiringRewardTaskAdapter);
        hiringRewardTaskAdapter.setOnClaimClickListener(item -> claimHiringReward(item.rewardAmount));
        hiringRewardTaskAdapter.submitList(new ArrayList<>());
        // The lambda reads hiringHistory and historyCycleType when clicked, so the dialog shows
        // the values from the latest renderHiringInfo, or an empty list and type 2 before any
        // load.
        View.OnClickListener openRecordList = v -> HiringHistoryDialog.newInstance()
                .setHistory(hiringHistory)
                .setCycleType(historyCycleType)
                .show(getParentFragmentManager(), "招募记录");
        getBinding().includeRecord.tvLevelTitle.setOnClickListener(openRecordList);
        getBinding().includeRecord.tvZmjlWord.setOnClickListener(openRecordList);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // A single request supplies every section of the screen; claimHiringReward calls it again
        // after each successful claim.
        loadHiringInfo();
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    /**
     * Loads hiring info and delivers the result on the main thread.
     */
    private void loadHiringInfo() {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().getHiringInfo(body.toJson())
                .observeOn(AppSchedulers.mainThread())
                .subscribe(result -> {
                    // Results that arrive after the fragment is detached, that are not successful,
                    // or that carry no data are dropped without a message.
                    if (!isAdded() || !result.isSuccess() || result.getData() == null) return;
                    renderHiringInfo(result.getData());
                }, throwable -> {
                    if (isAdded()) showToast("数据加载失败");
                });
    }

    /**
     * Picks one activity and renders all sections from it; if there is no activity, nothing is
     * changed, including the rule text and the history.
     */
    private void renderHiringInfo(HiringInfoBean data) {
        HiringInfoBean.Activity activity = findActiveActivity(data.activities);
        if (activity == null) return;
        mRule = safe(activity.rule_desc);
        renderInviteRewards(activity, data.records);
        renderHireLevel(data.my, activity, data.records);
        renderHireTasks(activity, data.records);
        // The history cycle type comes from the first type-2 stage by sort order, defaulting to 2
        // when there is none.
        HiringInfoBean.Stage stage = firstStage(stagesOfType(activity.stages, 2));
        historyCycleType = stage == null ? 2 : stage.cycle_type;
        // History rows use the type-1 stages, whose first reward is shown beside invitees who
        // reached the cycle.
        hiringHistory = mapInvitees(data.invitees, stagesOfType(activity.stages, 1));
    }

    /**
     * Fills the invite-reward row from the first type-1 stage, then the bind-code tip from the
     * activity's write-code and limited rewards.
     */
    private void renderInviteRewards(HiringInfoBean.Activity activity, List<HiringInfoBean.RewardRecord> records) {
        HiringInfoBean.Stage stage = firstStage(stagesOfType(activity.stages, 1));
        if (stage != null) {
            // The reward row is visible only when some reward in the stage has reward_value above
            // zero.
            boolean rewarded = hasReward(stage.rewards);
            getBinding().weekReward.setVisibility(rewarded ? View.VISIBLE : View.GONE);
            getBinding().tvRecruitPaytip.setText("好友注册\n充值" + safe(activity.recruit_recharge_amount) + "元");
            if (rewarded) {
                getBinding().tvHyzmtip.setText(rewardTip("每邀请1名玩家" + stage.cycle_days + "天内注册并充值" + amount(stage.single_recharge_amount) + "元邀请奖励 ",
                        rewardText(stage.rewards), ""));
            }
            // Only the first pending type-1 record is claimed per tap, while the count shows every
            // pending type-1 record, e.g. three pending records show "3" and each tap claims one.
            HiringInfoBean.RewardRecord invitePending = firstPendingRecord(records, 1);
            int pendingCount = pendingRecordCount(records, 1);
            getBinding().tvHyzmmget.setText(pendingCount > 0 ? "可领取" : "未完成");
            getBinding().tvHyzmmgetlimit.setText("可领" + pendingCount + "次");
            // invitePending is taken at render time; a successful claim reloads the data, which
            // rebuilds this listener with the next pending record.
            View.OnClickListener claimInvite = v -> {
                if (invitePending != null) claimHiringReward(invitePending.id);
            };
            getBinding().tvHyzmmbtn.setOnClickListener(claimInvite);
            getBinding().tvHyzmmget.setOnClickListener(claimInvite);
        }
        String writeCodeReward = rewardText(activity.write_code_rewards);
        String limitedReward = rewardText(activity.limited_rewards);
        boolean writeCodeRewarded = hasReward(activity.write_code_rewards);
        // The limited reward counts only when limited_days is positive and some reward value is
        // positive.
        boolean limitedRewarded = activity.limited_days > 0 && hasReward(activity.limited_rewards);
        String limitedTip = activity.limited_days + "天内充值" + amount(activity.limited_recharge_amount) + "元再领";
        // With both rewards the tip joins them in one sentence; with one, only that part; with
        // none, the tip is cleared.
        if (writeCodeRewarded && limitedRewarded) {
            getBinding().tvConfirmtip.setText(twoRewardTip("填写招募码立领", writeCodeReward, "，" + limitedTip, limitedReward));
        } else if (writeCodeRewarded) {
            getBinding().tvConfirmtip.setText(rewardTip("填写招募码立领", writeCodeReward, ""));
        } else if (limitedRewarded) {
            getBinding().tvConfirmtip.setText(rewardTip(limitedTip, limitedReward, ""));
        } else {
            getBinding().tvConfirmtip.setText("");
        }
    }

    /**
     * Shows the level title, totals and next-level tip, then builds one progress cell per type-3
     * stage in sort order.
     */
    private void renderHireLevel(HiringInfoBean.MySummary mySummary, HiringInfoBean.Activity activity,
                                 List<HiringInfoBean.RewardRecord> records) {
        // A missing my_progress is replaced by a new MyProgress, so level, qualified_count and
        // next_level_need take that object's defaults.
        HiringInfoBean.MyProgress progress = activity.my_progress == null ? new HiringInfoBean.MyProgress() : activity.my_progress;
        hireLevelProgressAdapter.setQualifiedCount(progress.qualified_count);
        // level is a zero-based index into the sorted type-3 stages, so the title shows level + 1;
        // level 0 reads "Lv.1".
        getBinding().includeZmdj.tvLevelTitle.setText("招募等级Lv." + (progress.level + 1));
        getBinding().includeZmdj.tvTotalCoin.setText(String.valueOf(mySummary == null ? 0L : mySummary.total_reward_coin));
        getBinding().includeZmdj.tvRecruitCount.setText(String.valueOf(mySummary == null ? 0 : mySummary.invited_count));
        List<HiringInfoBean.Stage> stages = stagesOfType(activity.stages, 3);
        // The stage at index level is the one to reach next; for example level 2 with three stages
        // picks the third, and level 3 with three stages gives null.
        HiringInfoBean.Stage nextStage = progress.level >= 0 && progress.level < stages.size()
                ? stages.get(progress.level) : null;
        // The "max level reached" text is also shown when next_level_need is zero or below, even
        // if a next stage exists.
        getBinding().includeZmdj.tvTip.setText(progress.next_level_need > 0 && nextStage != null
                ? nextLevelTip(progress, nextStage) : "已达到最高招募等级");
        List<HiringLevelProgressAdapter.LevelItem> levelItems = new ArrayList<>();
        for (HiringInfoBean.Stage item : stages) {
            // The pending record's id, or 0 when none, is stored in the cell so a tap on a
            // claimable cell can claim it.
            HiringInfoBean.RewardRecord record = findPendingStageRecord(records, item.id);
            levelItems.add(new HiringLevelProgressAdapter.LevelItem(
                    item.invitee_count,
                    rewardStatus(item, records),
                    mapPopupRewards(item.rewards),
                    firstReward(item.rewards) == null ? "" : amount(firstReward(item.rewards).reward_value),
                    record == null ? 0L : record.id
            ));
        }
        hireLevelProgressAdapter.submitList(levelItems);
        updateHireLevelItemWidth();
    }

    /**
     * Builds one task row per type-2 stage; the header shows the first stage's progress and its
     * cycle's period and settlement time.
     */
    private void renderHireTasks(HiringInfoBean.Activity activity, List<HiringInfoBean.RewardRecord> records) {
        List<HiringRewardTaskAdapter.RewardTask> taskItems = new ArrayList<>();
        List<HiringInfoBean.Stage> rechargeStages = stagesOfType(activity.stages, 2);
        // All type-2 stages are treated as sharing the first stage's cycle type and progress for
        // the header text.
        HiringInfoBean.Stage cycleStage = firstStage(rechargeStages);
        if (cycleStage != null) {
            getBinding().includeRecord.tvTotalPayWord.setText(cyclePeriodName(cycleStage.cycle_type)
                    + "好友累计充值：" + amount(cycleStage.progress));
            getBinding().includeRecord.tvJsWord.setText(cycleSettlementText(cycleStage.cycle_type));
        }
        // Each row's range label runs from recharge_range_start to total_recharge_amount, and its
        // progress max is that total truncated to int.
        for (HiringInfoBean.Stage item : rechargeStages) {
            HiringInfoBean.Reward reward = firstReward(item.rewards);
            HiringInfoBean.RewardRecord record = findPendingStageRecord(records, item.id);
            taskItems.add(new HiringRewardTaskAdapter.RewardTask(
                    "好友累计充值" + amount(item.recharge_range_start) + "-" + amount(item.total_recharge_amount) + "元",
                    reward == null ? "" : safe(reward.reward_icon),
                    reward == null ? "" : amount(reward.reward_value),
                    rewardStatus(item, records),
                    true,
                    (int) item.progress,
                    Math.max(1, (int) item.total_recharge_amount),
                    record == null ? 0L : record.id));
        }
        hiringRewardTaskAdapter.submitList(taskItems);
    }

    /**
     * Splits the list's inner width evenly across all cells; this runs after layout via post
     * because the width is 0 before the view is measured.
     */
    private void updateHireLevelItemWidth() {
        RecyclerView rv = getBinding().includeZmdj.includeZmdjProgress.rv;
        rv.post(() -> {
            int count = hireLevelProgressAdapter.getItemCount();
            int availableWidth = rv.getWidth() - rv.getPaddingStart() - rv.getPaddingEnd();
            if (count > 0 && availableWidth > 0) {
                // Integer division drops the remainder, e.g. width 1000 with 20px padding each
                // side and 4 items gives 960 / 4 = 240px per cell.
                hireLevelProgressAdapter.setItemWidth(availableWidth / count);
                hireLevelProgressAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * A cell with status 1 and a positive id claims it; any other tap shows the popup preview of
     * that cell's rewards.
     */
    private void onHireLevelRewardClick(View v, HiringLevelProgressAdapter.LevelItem item) {
        if (item.status == 1 && item.timestamp > 0) {
            claimHiringReward(item.timestamp);
            return;
        }
        showHireLevelRewardPopup(v, item.rewards);
    }

    /**
     * Sends one claim request per reward id; on success it shows the awards and reloads all screen
     * data.
     */
    private void claimHiringReward(long rewardId) {
        // Ids of 0 or below are ignored, and Set.add returns false for an id already in flight, so
        // a second tap before the reply sends nothing.
        if (rewardId <= 0 || !claimingRewardIds.add(rewardId)) return;
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("reward_id", String.valueOf(rewardId));
        ApiUtil.getTtlApi().getHiringReward(body.toJson())
                .observeOn(AppSchedulers.mainThread())
                .subscribe(result -> {
                    // The id is freed before the isAdded check, so it is released even when the
                    // fragment is already gone.
                    claimingRewardIds.remove(rewardId);
                    if (!isAdded()) return;
                    if (!result.isSuccess()) {
                        showToast(safe(result.getInfo()));
                        return;
                    }
                    showHiringRewardDialog(result.getData());
                    // Reloading refreshes counts, statuses and the claim listeners that captured
                    // the old pending record.
                    loadHiringInfo();
                }, throwable -> {
                    claimingRewardIds.remove(rewardId);
                    if (isAdded()) showToast("领取失败，请稍后重试");
                });
    }

    /**
     * Converts the claimed awards into dialog beans, skipping null entries; if none remain, a
     * plain success toast is shown instead.
     */
    private void showHiringRewardDialog(HiringRewardBean data) {
        List<GxhdBean> rewards = new ArrayList<>();
        if (data != null && data.awards != null) {
            for (HiringRewardBean.Award award : data.awards) {
                if (award == null) continue;
                GxhdBean bean = new GxhdBean();
                bean.setRewardName(safe(award.award_name));
                bean.setRewardNum(award.award_num);
                bean.setDownLoadImgUrl(safe(award.icon));
                // Image download is enabled only when the award has a non-empty icon URL.
                bean.setDownLoadImg(!safe(award.icon).isEmpty());
                rewards.add(bean);
            }
        }
        if (rewards.isEmpty()) {
            showToast("领取奖励成功");
            return;
        }
        new NewGxhdDialog(rewards, "").show(requireActivity().getSupportFragmentManager(), "恭喜获得");
    }

    /**
     * Counts records of the given source_type whose stat is 0, which the code treats as pending;
     * null lists and null entries count as zero.
     */
    private int pendingRecordCount(List<HiringInfoBean.RewardRecord> records, int sourceType) {
        int count = 0;
        if (records == null) return count;
        for (HiringInfoBean.RewardRecord record : records) {
            if (record != null && record.source_type == sourceType && record.stat == 0) count++;
        }
        return count;
    }

    /**
     * Returns the first activity with zt equal to 1, falling back to the first list entry.
     */
    private HiringInfoBean.Activity findActiveActivity(List<HiringInfoBean.Activity> activities) {
        if (activities == null || activities.isEmpty()) return null;
        for (HiringInfoBean.Activity item : activities) {
            if (item != null && item.zt == 1) return item;
        }
        // This fallback may return null when the first entry is null, which renderHiringInfo
        // handles by returning early.
        return activities.get(0);
    }

    /**
     * Keeps non-null stages of one type, sorted ascending by sort; null or empty input gives an
     * immutable empty list, which callers only read.
     */
    private List<HiringInfoBean.Stage> stagesOfType(List<HiringInfoBean.Stage> stages, int type) {
        if (stages == null || stages.isEmpty()) return Collections.emptyList();
        List<HiringInfoBean.Stage> result = new ArrayList<>();
        for (HiringInfoBean.Stage item : stages) {
            if (item != null && item.type == type) result.add(item);
        }
        result.sort(Comparator.comparingInt(i -> i.sort));
        return result;
    }

    private HiringInfoBean.Stage firstStage(List<HiringInfoBean.Stage> stages) {
        return stages == null || stages.isEmpty() ? null : stages.get(0);
    }

    private HiringInfoBean.Reward firstReward(List<HiringInfoBean.Reward> rewards) {
        return rewards == null || rewards.isEmpty() ? null : rewards.get(0);
    }

    private boolean hasReward(List<HiringInfoBean.Reward> rewards) {
        if (rewards == null) return false;
        for (HiringInfoBean.Reward reward : rewards) {
            if (reward != null && reward.reward_value > 0) return true;
        }
        return false;
    }

    /**
     * Status 0 when the stage is not achieved or has no record, 1 when it has a record with stat
     * 0, 2 when it has records but none pending.
     */
    private int rewardStatus(HiringInfoBean.Stage stage, List<HiringInfoBean.RewardRecord> records) {
        if (stage.achieved == 0) return 0;
        if (hasPendingStageRecord(records, stage.id)) return 1;
        if (hasStageRecord(records, stage.id)) return 2;
        return 0;
    }

    private boolean hasPendingStageRecord(List<HiringInfoBean.RewardRecord> records, long stageId) {
        if (records == null) return false;
        for (HiringInfoBean.RewardRecord record : records) {
            if (record != null && record.stage_id == stageId && record.stat == 0) return true;
        }
        return false;
    }

    /**
     * Returns the first record for the stage with stat 0, or null; its id is what the cells and
     * rows claim.
     */
    private HiringInfoBean.RewardRecord findPendingStageRecord(List<HiringInfoBean.RewardRecord> records, long stageId) {
        if (records == null) return null;
        for (HiringInfoBean.RewardRecord record : records) {
            if (record != null && record.stage_id == stageId && record.stat == 0) return record;
        }
        return null;
    }

    /**
     * Like findPendingStageRecord but matches by source_type rather than stage id.
     */
    private HiringInfoBean.RewardRecord firstPendingRecord(List<HiringInfoBean.RewardRecord> records, int sourceType) {
        if (records == null) return null;
        for (HiringInfoBean.RewardRecord record : records) {
            if (record != null && record.source_type == sourceType && record.stat == 0) return record;
        }
        return null;
    }

    private boolean hasStageRecord(List<HiringInfoBean.RewardRecord> records, long stageId) {
        if (records == null) return false;
        for (HiringInfoBean.RewardRecord record : records) {
            if (record != null && record.stage_id == stageId) return true;
        }
        return false;
    }

    /**
     * Turns each non-null reward into an icon/value pair for the level popup, with a null icon
     * mapped to an empty string.
     */
    private List<HiringLevelProgressAdapter.LabelValue> mapPopupRewards(List<HiringInfoBean.Reward> rewards) {
        List<HiringLevelProgressAdapter.LabelValue> rewardItems = new ArrayList<>();
        if (rewards == null) return rewardItems;
        for (HiringInfoBean.Reward reward : rewards) {
            if (reward == null) continue;
            rewardItems.add(new HiringLevelProgressAdapter.LabelValue(safe(reward.reward_icon), amount(reward.reward_value)));
        }
        return rewardItems;
    }

    /**
     * Builds history rows for non-null invitees, all sharing the first reward of the first type-1
     * stage.
     */
    private List<HiringHistoryAdapter.HiringHistoryItem> mapInvitees(List<HiringInfoBean.Invitee> invitees, List<HiringInfoBean.Stage> stages) {
        if (invitees == null || invitees.isEmpty()) return new ArrayList<>();
        List<HiringHistoryAdapter.HiringHistoryItem> recordList = new ArrayList<>();
        HiringInfoBean.Stage stage = firstStage(stages);
        HiringInfoBean.Reward reward = stage == null ? null : firstReward(stage.rewards);
        for (HiringInfoBean.Invitee invitee : invitees) {
            if (invitee == null) continue;
            recordList.add(new HiringHistoryAdapter.HiringHistoryItem(
                    safe(invitee.nickname),
                    invitee.user_code.isEmpty() ? String.valueOf(invitee.user_id) : invitee.user_code,
                    invitee.cycle_achieved == 1 && reward != null ? safe(reward.reward_icon) : "",
                    invitee.cycle_achieved == 1 && reward != null ? amount(reward.reward_value) : "",
                    amount(invitee.recharge) + "元",
                    formatDate(invitee.recharge_time)));
        }
        return recordList;
    }

    /**
     * History rows shown by the record dialog; replaced on each render, empty until then.
     */
    private List<HiringHistoryAdapter.HiringHistoryItem> hiringHistory = new ArrayList<>();
    /**
     * Cycle type handed to the history dialog; 2 until a type-2 stage provides another value.
     */
    private int historyCycleType = 2;

    /**
     * Joins every non-null reward as value plus type name with "、", e.g. values 10 and 2.5 with
     * their names become "10name1、2.5name2".
     */
    private String rewardText(List<HiringInfoBean.Reward> rewards) {
        if (rewards == null || rewards.isEmpty()) return "";
        List<String> values = new ArrayList<>();
        for (HiringInfoBean.Reward reward : rewards) {
            if (reward == null) continue;
            values.add(amount(reward.reward_value) + safe(reward.reward_type_name));
        }
        return TextUtils.join("、", values);
    }

    /**
     * Maps cycle type 1 to a daily and 3 to a monthly settlement text; every other value uses the
     * weekly text.
     */
    private String cycleSettlementText(int cycleType) {
        if (cycleType == 1) return "每日0点结算";
        if (cycleType == 3) return "每月1号结算";
        return "每周一0:00结算";
    }

    /**
     * Highlights the remaining invitee count, the level after next as level + 2 (the title shows
     * level + 1), and the stage's rewards.
     */
    private CharSequence nextLevelTip(HiringInfoBean.MyProgress progress, HiringInfoBean.Stage stage) {
        SpannableStringBuilder builder = new SpannableStringBuilder("再招募");
        appendColorText(builder, String.valueOf(progress.next_level_need), "#00EAFF");
        builder.append("人升级为LV");
        appendColorText(builder, String.valueOf(progress.level + 2), "#FFF269");
        builder.append("，可获得奖励");
        appendColorText(builder, rewardText(stage.rewards), "#FFF269");
        return builder;
    }

    /**
     * Wraps rewardText in the highlight colour between plain prefix and suffix.
     */
    private CharSequence rewardTip(String prefix, String rewardText, String suffix) {
        SpannableStringBuilder builder = new SpannableStringBuilder(prefix);
        appendRewardText(builder, rewardText);
        builder.append(suffix);
        return builder;
    }

    /**
     * Same as rewardTip but with two highlighted rewards separated by plain middle text.
     */
    private CharSequence twoRewardTip(String prefix, String firstReward, String middle, String secondReward) {
        SpannableStringBuilder builder = new SpannableStringBuilder(prefix);
        appendRewardText(builder, firstReward);
        builder.append(middle);
        appendRewardText(builder, secondReward);
        return builder;
    }

    private void appendRewardText(SpannableStringBuilder builder, String text) {
        appendColorText(builder, text, "#FFF269");
    }

    /**
     * Colours only the text just appended, from the builder's previous length to its new end;
     * EXCLUSIVE_EXCLUSIVE keeps later appends uncoloured.
     */
    private void appendColorText(SpannableStringBuilder builder, String text, String color) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Uses the same cycle mapping as cycleSettlementText: 1 daily, 3 monthly, anything else
     * weekly.
     */
    private String cyclePeriodName(int cycleType) {
        if (cycleType == 1) return "本日";
        if (cycleType == 3) return "本月";
        return "本周";
    }

    /**
     * Values of 0 or below mean no date and give an empty string; other values are formatted as
     * year/month/day in the default locale.
     */
    private String formatDate(long millis) {
        if (millis <= 0) return "";
        return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Drops trailing zeros and keeps at most two decimals: 10.0 gives "10", 12.5 gives "12.5",
     * 3.456 gives "3.46".
     */
    private String amount(double value) {
        return new DecimalFormat("0.##").format(value);
    }

    /**
     * Maps null to an empty string so concatenations and isEmpty checks never see null.
     */
    private String safe(String value) {
        return value == null ? "" : value;
    }

    // 显示奖励预览的 PopupWindow
    private void showHireLevelRewardPopup(View anchor, List<HiringLevelProgressAdapter.LabelValue> rewards) {
        // Nothing is shown when the fragment is detached or the list is empty; rows are added to
        // the layout's rlv container as plain child views.
        if (!isAdded() || rewards == null || rewards.isEmpty()) return;
        View view = LayoutInflater.from(requireContext()).inflate(com.gz.common.R.layout.pupview_reward_list, null, false);
        ViewGroup rv = view.findViewById(com.gz.common.R.id.rlv);
        if (rv == null) return;

        for (HiringLevelProgressAdapter.LabelValue item : rewards) {
            View itemView = LayoutInflater.from(requireContext()).inflate(com.gz.common.R.layout.common_reward, rv, false);
            ImageView ivIcon = itemView.findViewById(com.gz.common.R.id.icon);
            TextView tvText = itemView.findViewById(com.gz.common.R.id.strokeText);
            if (tvText != null) tvText.setText(item.value);
            if (ivIcon != null) {
                if (item.label.isEmpty()) {
                    ivIcon.setVisibility(View.INVISIBLE);
                } else {
                    ImageRequests.loadCached(requireContext(), item.label).into(ivIcon);
                    ivIcon.setVisibility(View.VISIBLE);
                }
            }
            rv.addView(itemView);
        }

        // Measuring with UNSPECIFIED gives the content's natural size, which is needed to place
        // the popup before it is shown.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int w = view.getMeasuredWidth();
        int h = view.getMeasuredHeight();

        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        View decorView = getBinding().getRoot().getRootView();
        int screenWidth = decorView.getWidth();
        int screenHeight = decorView.getHeight();

        // Centres the popup horizontally over the anchor and places it above it; a 100px anchor
        // and a 300px popup give an offset of -100.
        int offsetX = (anchor.getWidth() - w) / 2;
        int x = location[0] + offsetX;
        int y = location[1] - h;

        // Clamps x to the window, e.g. x 800 with width 1080 and popup 300 becomes 780.
        x = Math.max(0, Math.min(x, screenWidth - w));
        // If the popup would start above the window top it is placed below the anchor instead, but
        // never lower than the window height minus the popup height.
        if (y < 0) y = Math.min(location[1] + anchor.getHeight(), screenHeight - h);

        // Not focusable but touchable outside with a transparent background, so taps outside
        // dismiss it; clipping is disabled so the computed coordinates are used as given.
        PopupWindow pw = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pw.setOutsideTouchable(true);
        pw.setFocusable(false);
        pw.setClippingEnabled(false);
        pw.showAtLocation(getBinding().getRoot(), Gravity.NO_GRAVITY, x, y);
    }
}
