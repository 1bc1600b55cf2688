/*
 * Runs a timed prize-prediction challenge for one game machine. The user ticks up to four prize
 * options, starts a challenge on the server, watches a rest countdown and then a challenge
 * countdown, and finally claims the reward. The flow starts in initData, which either binds info
 * passed in before showing or fetches it. bindSlyzInfo and bindSlyzStartResult both pass through
 * applyChallengeState, which rebuilds the selection, the buttons and the timer. When a countdown
 * ends, the info is fetched again one second later. Deadlines are kept as elapsedRealtime values,
 * so stopping and restarting the fragment resumes the same countdown; the in-flight flags keep
 * start and claim requests from overlapping.
 */
package com.gz.common.ui.dialog.slyzDialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.common.utils.LogUtils;
import com.common.utils.ToastUtils;
import com.data.response.RewardItem;
import com.data.response.SlyzChallenge;
import com.data.response.SlyzPrizeOption;
import com.data.response.SlyzResponse;
import com.data.response.SlyzStartResponse;
import com.example.bean.GxhdBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.gz.common.R;
import com.gz.common.databinding.SlyzRewardtypeBinding;
import com.gz.common.databinding.TtlDialogSlyzBinding;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.dialog.ActivityRuleDialog;
import com.gz.common.ui.dialog.NewGxhdDialog;
import com.sybelix.bean.GameItem;

import app.session.UserSession;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class SlyzDialog extends BaseDialogFragment<TtlDialogSlyzBinding> {
    /**
     * Server prize-type codes; getPrizeTypeName turns them into labels, and any other code gets an
     * empty label.
     */
    private static final int TYPE_1 = 4;
    private static final int TYPE_2 = 5;
    private static final int TYPE_3 = 6;
    private static final int TYPE_ALL = 7;
    private Context mC;
    GameItem mGameItem;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted when a countdown ends; the isAdded check makes a post that fires after the dialog is
     * detached do nothing.
     */
    private final Runnable refreshSlyzInfoRunnable = () -> {
        if (isAdded()) {
            getSlyzInfo();
        }
    };
    /**
     * Deadline of the running countdown on the elapsedRealtime clock; getRemainingMillis subtracts
     * the current clock from it, so wall-clock changes do not shift it.
     */
    private long countdownEndElapsedMillis;
    /**
     * Deadline of the challenge phase that follows a rest, set to the rest deadline plus the
     * challenge length; 0 when no rest-then-challenge sequence is pending.
     */
    private long challengeEndElapsedAfterRestMillis;
    private CountDownTimer countDownTimer;
    private SlyzResponse initialInfo;
    private List<SlyzPrizeOption> slyzPrizeOptions = Collections.emptyList();
    /**
     * Insertion-ordered, so the order of taps is the order later joined into predict_types.
     */
    private final Set<Integer> selectedPrizeTypes = new LinkedHashSet<>();
    private final Set<Integer> hitPrizeTypes = new LinkedHashSet<>();
    private long currentChallengeId;
    /**
     * Challenge length shown frozen during the rest phase; a value above 0 also tells
     * startChallengeCountDownAfterRest that a challenge phase is still to run.
     */
    private long challengeEndTimeAfterRestMillis;
    /**
     * Set just before a request is sent and cleared in doFinally; startSlyz and getSlyzPrize both
     * refuse to send while either flag is set.
     */
    private boolean startRequestInFlight;
    private boolean claimRequestInFlight;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private boolean isRestingCountDown;
    private boolean prizeSelectionEnabled = true;
    /**
     * Tells onStart to restart the timer after onStop cancelled it; refreshSlyzInfoAfterCountDown
     * clears it once a countdown has ended.
     */
    private boolean shouldRunCountDown;
    private String ruleText = "";
    /**
     * Holds the button state from the last bind; the buy button reads it to choose between
     * claiming and starting.
     */
    private int currentButtonState;

    public interface CloseCallback {
        void execute();
    }

    public CloseCallback closeFunction = null;

    /**
     * The game item supplies machine_id for every request, and updateUserCoin writes the new
     * balance back into it.
     */
    public SlyzDialog(Context mC, GameItem mGameItem) {
        this.mC = mC;
        this.mGameItem = mGameItem;
    }

    public void doSomething(CloseCallback closeFunction) {
        this.closeFunction = closeFunction;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // 关闭按钮
        getBinding().ivClose.setOnClickListener(v -> {
            if (closeFunction != null) {
                closeFunction.execute();
            }
            dismiss();
        });

        getBinding().ivRule.setOnClickListener(v -> {
            ActivityRuleDialog activityRuleDialog = new ActivityRuleDialog(ruleText, "规则说明");
            activityRuleDialog.show(requireActivity().getSupportFragmentManager(), "规则说明");
        });

        // The same button claims the current challenge when the server reported the claim state,
        // and otherwise starts a challenge with a copy of the ticked types.
        getBinding().ivBuy.setOnClickListener(v -> {
            if (currentButtonState == SlyzResponse.BUTTON_STATE_CLAIM) {
                getSlyzPrize(currentChallengeId);
            } else {
                startSlyz(new ArrayList<>(selectedPrizeTypes));
            }
        });
        updateTimeNode(getRemainingMillis());
        renderSlyzPrizeOptions();
    }

    @Override
    public void initData() {
        // Info handed over through setInitialInfo is used once and then cleared, so later calls to
        // initData fetch fresh data.
        if (initialInfo != null) {
            SlyzResponse info = initialInfo;
            initialInfo = null;
            bindSlyzInfo(info);
        } else {
            getSlyzInfo();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().setCancelable(true);
        }
        // onStop cancels the timer, so it is rebuilt here; because the deadline is absolute, the
        // new timer picks up the time actually left.
        if (shouldRunCountDown) {
            startCountDown();
        }
    }

    @Override
    public void onStop() {
        // Cancelling here stops ticks while the fragment is not visible; shouldRunCountDown is
        // left set so onStart resumes.
        cancelCountDown();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Drops pending responses and any queued refresh so neither touches the view once it is
        // destroyed.
        disposables.dispose();
        mainHandler.removeCallbacks(refreshSlyzInfoRunnable);
        super.onDestroyView();
    }

    public void setInitialInfo(SlyzResponse initialInfo) {
        this.initialInfo = initialInfo;
    }

    public void setSlyzPrizeOption(List<SlyzPrizeOption> slyzPrizeOptions) {
        // A null list becomes an empty one, and a copy is stored so later changes to the caller's
        // list do not reach the rendered options.
        this.slyzPrizeOptions = slyzPrizeOptions == null
                ? Collections.emptyList()
                : new ArrayList<>(slyzPrizeOptions);
        renderSlyzPrizeOptions();
    }

    public void getSlyzInfo() {
        String machineId = getMachineId();
        // With no machine id there is nothing to query, so nothing is sent.
        if (machineId.isEmpty()) {
            return;
        }

        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("machine_id", machineId);

        Disposable subscription = ApiUtil.getTtlApi().getSlyzInfo(body.toJson())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        bindSlyzInfo(result.getData());
                    } else {
                        ToastUtils.showLong(mC, result.getInfo());
                    }
                }, throwable -> LogUtils.error("getSlyzInfo: " + throwable.getMessage()));
        disposables.add(subscription);
    }

    public void startSlyz(List<Integer> predictTypes) {
        // Blocks a second start, or a start while a claim is pending, until doFinally clears the
        // flag.
        if (startRequestInFlight || claimRequestInFlight) {
            return;
        }

        String machineId = getMachineId();
        if (machineId.isEmpty()) {
            return;
        }
        // Drops types that are not among the current options, along with nulls and duplicates; if
        // nothing remains, the user is asked to pick a prize instead.
        List<Integer> validPredictTypes = getValidPredictTypes(predictTypes);
        if (validPredictTypes.isEmpty()) {
            ToastUtils.showLong(mC, "请选择预测奖项");
            return;
        }

        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("machine_id", machineId);
        body.add("predict_types", joinPredictTypes(validPredictTypes));

        // The flag goes up only after the input checks pass, so an early return never leaves it
        // stuck.
        startRequestInFlight = true;
        Disposable subscription = ApiUtil.getTtlApi().slyzStart(body.toJson())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> startRequestInFlight = false)
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        // Only the validated types are kept as the selection, so the display
                        // matches what was sent.
                        selectedPrizeTypes.clear();
                        selectedPrizeTypes.addAll(validPredictTypes);
                        bindSlyzStartResult(result.getData());
                        ToastUtils.showLong(mC, result.getInfo());
                    } else {
                        ToastUtils.showLong(mC, result.getInfo());
                    }
                    // Whether the start succeeds or fails, the server message is shown and the
                    // dialog closes; only a thrown error, which is just logged, leaves it open.
                    if (closeFunction != null) {
                        closeFunction.execute();
                    }
                    dismiss();
                }, throwable -> LogUtils.error("startSlyz: " + throwable.getMessage()));
        disposables.add(subscription);
    }

    private void bindSlyzInfo(SlyzResponse response) {
        // Responses can arrive after the view is gone, and binding would then touch views that no
        // longer exist.
        if (!isAdded() || getView() == null) {
            return;
        }
        getBinding().includeTime.tip.setText(String.format("本次上机在%d分钟内打出您选中的奖项，即可获得对应的奖励", getDurationMinutes(response.getDurationMinutes())));
        ruleText = response.getRuleText();
        // The options must be replaced before applyChallengeState, because it filters predicted
        // and hit types against the current options.
        setSlyzPrizeOption(response.getPrizeOptions());

        SlyzChallenge challenge = response.getChallenge();
        // A challenge counts only when its status is not STATUS_NONE; otherwise the dialog falls
        // back to a fresh start state.
        if (challenge != null && challenge.getStatus() != SlyzChallenge.STATUS_NONE) {
            currentChallengeId = challenge.getChallengeId();
            currentButtonState = response.getButtonState();
            applyChallengeState(challenge.getStatus(), challenge.getRemainSeconds(), challenge.getRestRemainSeconds(), challenge.getPredictTypes(), challenge.getHitTypes(), currentButtonState);
            return;
        }
        // Id 0 makes getSlyzPrize ignore a claim until a real challenge exists.
        currentChallengeId = 0;
        currentButtonState = SlyzResponse.BUTTON_STATE_START;
        challengeEndTimeAfterRestMillis = 0;
        applyChallengeState(SlyzChallenge.STATUS_NONE, 0, 0, Collections.emptyList(), Collections.emptyList(), SlyzResponse.BUTTON_STATE_START);
        // applyChallengeState has just shown 00:00; this then shows the configured duration
        // instead, without starting a timer.
        showDefaultDuration(response.getDurationMinutes());
    }

    private void bindSlyzStartResult(SlyzStartResponse response) {
        if (!isAdded() || getView() == null) {
            return;
        }
        updateUserCoin(response.getUserCoin());
        currentChallengeId = response.getChallengeId();
        currentButtonState = SlyzResponse.BUTTON_STATE_CHALLENGING;
        // A copy is passed because applyChallengeState clears selectedPrizeTypes before refilling
        // it from this list; passing the set itself would leave the selection empty.
        applyChallengeState(
                response.getStatus(), response.getRemainSeconds(), response.getRestSeconds(),
                new ArrayList<>(selectedPrizeTypes), Collections.emptyList(), SlyzResponse.BUTTON_STATE_CHALLENGING
        );
    }

    private void applyChallengeState(int status, long remainSeconds, long restRemainSeconds,
                                     List<Integer> predictTypes, List<Integer> hitTypes,
                                     int buttonState) {
        // Any pending rest-to-challenge sequence from an earlier bind is dropped before the new
        // status decides the timer.
        challengeEndTimeAfterRestMillis = 0;
        challengeEndElapsedAfterRestMillis = 0;
        isRestingCountDown = false;
        selectedPrizeTypes.clear();
        if (predictTypes != null && !predictTypes.isEmpty()) {
            selectedPrizeTypes.addAll(getValidPredictTypes(predictTypes));
        }
        hitPrizeTypes.clear();
        hitPrizeTypes.addAll(getValidPredictTypes(hitTypes));

        // Options are selectable only in the start state; the buy button is shown only when
        // starting or claiming is possible.
        prizeSelectionEnabled = buttonState == SlyzResponse.BUTTON_STATE_START;
        boolean claimAvailable = buttonState == SlyzResponse.BUTTON_STATE_CLAIM;
        // The in-progress marker shows while the button is in the challenging state or the status
        // is resting or challenging.
        boolean hasResult = buttonState == SlyzResponse.BUTTON_STATE_CHALLENGING || status == SlyzChallenge.STATUS_RESTING || status == SlyzChallenge.STATUS_CHALLENGING;
        getBinding().ivBuy.setVisibility(prizeSelectionEnabled || claimAvailable ? View.VISIBLE : View.INVISIBLE);
        getBinding().tvBuy.setVisibility(prizeSelectionEnabled || claimAvailable ? View.VISIBLE : View.INVISIBLE);
        getBinding().tvBuy.setText(claimAvailable ? "领取" : "开始");
        getBinding().ivTzz.setVisibility(hasResult ? View.VISIBLE : View.INVISIBLE);
        // 根据状态设置按钮背景和边框颜色
        if (claimAvailable) {
            // 可领取状态
            getBinding().ivBuy.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.icon_btn_h_m, null));
            getBinding().tvBuy.setStrokeColor(Color.parseColor("#FFD48C00"));
        } else {
            // 默认状态
            getBinding().ivBuy.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.icon_btn_z_m, null));
            getBinding().tvBuy.setStrokeColor(Color.parseColor("#FF9321CD"));
        }

        // The old timer is stopped and the resume flag cleared; only the branches below that start
        // a countdown set the flag again.
        cancelCountDown();
        shouldRunCountDown = false;
        // A resting challenge counts down the rest first and then the challenge; a challenging one
        // with time left counts down directly; every other case shows 00:00.
        if (status == SlyzChallenge.STATUS_RESTING) {
            startRestThenChallengeCountDown(restRemainSeconds, remainSeconds);
        } else if (status == SlyzChallenge.STATUS_CHALLENGING && remainSeconds > 0) {
            setTime(remainSeconds);
            startCountDown();
        } else {
            setTimeDigitsVisible(true);
            updateTimeNode(0);
        }

        renderSlyzPrizeOptions();
    }

    private void renderSlyzPrizeOptions() {
        if (getView() == null) {
            return;
        }

        // The layout has exactly four option slots; options past the fourth are never shown.
        List<SlyzRewardtypeBinding> rewardBindings = Arrays.asList(
                getBinding().includeRewardtype.reward0,
                getBinding().includeRewardtype.reward1,
                getBinding().includeRewardtype.reward2,
                getBinding().includeRewardtype.reward3
        );
        long betAmount = 0;

        for (int i = 0; i < rewardBindings.size(); i++) {
            SlyzRewardtypeBinding rewardBinding = rewardBindings.get(i);
            // Slots with no option are hidden and lose their click listener, so a shorter list
            // leaves no stale, tappable slot.
            SlyzPrizeOption option = i < slyzPrizeOptions.size() ? slyzPrizeOptions.get(i) : null;
            if (option == null) {
                rewardBinding.getRoot().setVisibility(View.GONE);
                rewardBinding.ivYzj.setVisibility(View.GONE);
                rewardBinding.getRoot().setOnClickListener(null);
                continue;
            }

            rewardBinding.getRoot().setVisibility(View.VISIBLE);
            rewardBinding.tvType.setText(getPrizeTypeName(option.getPrizeType()));
            rewardBinding.tvGoldnum.setText(String.valueOf(option.getWinAmount()));
            updatePrizeSelectionState(rewardBinding, option.getPrizeType());
            // A tap toggles the type and redraws all slots, which also recalculates the cost.
            rewardBinding.getRoot().setOnClickListener(v -> {
                if (!prizeSelectionEnabled) {
                    return;
                }
                togglePrizeSelection(option.getPrizeType());
                renderSlyzPrizeOptions();
            });
            if (selectedPrizeTypes.contains(option.getPrizeType())) {
                // The cost is the sum of the bet amounts of the ticked options, with negatives
                // counted as 0; for example, ticked bets of 100 and 50 show 150.
                betAmount += Math.max(0L, option.getBetAmount());
            }
        }

        getBinding().includeRewardtype.tvCostgold.setText(String.valueOf(betAmount));
    }

    private void togglePrizeSelection(int prizeType) {
        if (selectedPrizeTypes.contains(prizeType)) {
            selectedPrizeTypes.remove(prizeType);
        } else {
            selectedPrizeTypes.add(prizeType);
        }
    }

    private void updatePrizeSelectionState(SlyzRewardtypeBinding rewardBinding, int prizeType) {
        boolean selected = selectedPrizeTypes.contains(prizeType);
        boolean hit = hitPrizeTypes.contains(prizeType);
        // A hit option gets its Glide-loaded image and the hit marker; any other option shows the
        // ticked or unticked image.
        if (hit) {
            Glide.with(rewardBinding.bg)
                    .load(R.mipmap.slyz_xz_play)
                    .into(rewardBinding.bg);
        } else {
            // Clearing the Glide request first stops an earlier hit image from loading over the
            // static image set next.
            Glide.with(rewardBinding.bg).clear(rewardBinding.bg);
            rewardBinding.bg.setImageResource(
                    selected
                            ? R.mipmap.slyz_xz
                            : R.mipmap.slyz_db
            );
        }
        rewardBinding.ivYzj.setVisibility(hit ? View.VISIBLE : View.GONE);
        rewardBinding.getRoot().setEnabled(prizeSelectionEnabled);
    }

    private String getPrizeTypeName(int prizeType) {
        switch (prizeType) {
            case TYPE_1:
                return "JP1";
            case TYPE_2:
                return "JP2";
            case TYPE_3:
                return "JP3";
            case TYPE_ALL:
                return "ALL";
            default:
                return "";
        }
    }

    /**
     * Keeps the input order but keeps only types that exist among the current options, dropping
     * nulls and repeats; with options 4, 5, 6, the input 5, 9, 5, 4 gives 5, 4.
     */
    private List<Integer> getValidPredictTypes(List<Integer> predictTypes) {
        if (predictTypes == null || predictTypes.isEmpty()) {
            return Collections.emptyList();
        }
        Set<Integer> optionTypes = new LinkedHashSet<>();
        for (SlyzPrizeOption option : slyzPrizeOptions) {
            optionTypes.add(option.getPrizeType());
        }
        List<Integer> validTypes = new ArrayList<>();
        for (Integer prizeType : predictTypes) {
            if (prizeType != null && optionTypes.contains(prizeType) && !validTypes.contains(prizeType)) {
                validTypes.add(prizeType);
            }
        }
        return validTypes;
    }

    /**
     * Joins with commas and no spaces: 4 and 6 give "4,6", and an empty list gives an empty
     * string.
     */
    private String joinPredictTypes(List<Integer> predictTypes) {
        StringBuilder builder = new StringBuilder();
        for (Integer prizeType : predictTypes) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(prizeType);
        }
        return builder.toString();
    }

    /**
     * Rounds up to whole minutes, with negatives counted as 0: 90000 gives 2, 120000 gives 2 and 0
     * gives 0.
     */
    private long getDurationMinutes(long durationMillis) {
        long safeDurationMillis = Math.max(0, durationMillis);
        long minutes = safeDurationMillis / 60000;
        return safeDurationMillis % 60000 == 0 ? minutes : minutes + 1;
    }

    /**
     * Shows the configured length on the digits by setting the deadline, but starts no timer.
     */
    private void showDefaultDuration(long durationMillis) {
        if (durationMillis <= 0) {
            updateTimeNode(0);
            return;
        }
        setTime(durationMillis);
    }

    /**
     * The argument is added directly to elapsedRealtime, so it is treated as a millisecond offset
     * from now; negatives become 0.
     */
    public void setTime(long remainSeconds) {
        countdownEndElapsedMillis = SystemClock.elapsedRealtime()
                + Math.max(0, remainSeconds);
        if (getView() != null) {
            updateTimeNode(getRemainingMillis());
        }
    }

    public void startCountDown() {
        // Marked first so that onStart resumes the countdown even when this call returns early.
        shouldRunCountDown = true;
        cancelCountDown();
        // During a rest the rest timer runs instead; its end hands over to the challenge
        // countdown.
        if (isRestingCountDown) {
            startRestCountDown();
            return;
        }

        long remainingMillis = getRemainingMillis();
        setTimeDigitsVisible(true);
        updateTimeNode(remainingMillis);
        // A deadline already passed either moves on to a pending challenge phase or schedules an
        // info refresh.
        if (remainingMillis <= 0) {
            if (!startChallengeCountDownAfterRest()) {
                refreshSlyzInfoAfterCountDown();
            }
            return;
        }
        if (getView() == null) {
            return;
        }

        // Ticks once a second; onFinish either starts the queued challenge phase or schedules a
        // refresh.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateTimeNode(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                updateTimeNode(0);
                countDownTimer = null;
                if (!startChallengeCountDownAfterRest()) {
                    refreshSlyzInfoAfterCountDown();
                }
            }
        };
        countDownTimer.start();
    }

    private void startRestThenChallengeCountDown(long restRemainSeconds, long challengeRemainSeconds) {
        // Stores the challenge length before setTime replaces countdownEndElapsedMillis with the
        // rest deadline.
        challengeEndTimeAfterRestMillis = challengeRemainSeconds;
        isRestingCountDown = true;
        setTime(restRemainSeconds);
        // The challenge deadline is the rest deadline plus the challenge length; for example, a
        // rest ending in 5000 ms and a challenge of 60000 give an end 65000 ms from now.
        challengeEndElapsedAfterRestMillis = countdownEndElapsedMillis
                + Math.max(0, challengeRemainSeconds);
        startCountDown();
    }

    private void startRestCountDown() {
        long remainingMillis = getRemainingMillis();
        setTimeDigitsVisible(true);
        // During the rest phase the display shows the upcoming challenge duration
        updateTimeNode(challengeEndTimeAfterRestMillis);
        // If the rest is over, or there is no view for a timer, the code moves straight on to the
        // challenge phase.
        if (remainingMillis <= 0 || getView() == null) {
            isRestingCountDown = false;
            if (!startChallengeCountDownAfterRest()) {
                refreshSlyzInfoAfterCountDown();
            }
            return;
        }

        // onTick is empty because the display stays frozen on the challenge length for the whole
        // rest.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                countDownTimer = null;
                isRestingCountDown = false;
                if (!startChallengeCountDownAfterRest()) {
                    refreshSlyzInfoAfterCountDown();
                }
            }
        };
        countDownTimer.start();
    }

    private boolean startChallengeCountDownAfterRest() {
        // Returns false when no challenge phase is queued, so the caller refreshes instead.
        if (challengeEndTimeAfterRestMillis <= 0) {
            return false;
        }
        long endElapsedAfterRestMillis = challengeEndElapsedAfterRestMillis;
        challengeEndTimeAfterRestMillis = 0;
        challengeEndElapsedAfterRestMillis = 0;
        isRestingCountDown = false;
        setTimeDigitsVisible(true);
        // The queued fields are cleared before this point, so the nested startCountDown runs a
        // plain challenge timer and a second handover cannot happen.
        countdownEndElapsedMillis = endElapsedAfterRestMillis;
        startCountDown();
        return true;
    }

    private void refreshSlyzInfoAfterCountDown() {
        // Clearing the flag stops onStart from restarting an ended countdown; removing the queued
        // refresh first keeps only one pending.
        shouldRunCountDown = false;
        mainHandler.removeCallbacks(refreshSlyzInfoRunnable);
        mainHandler.postDelayed(refreshSlyzInfoRunnable, 1000);
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private String getMachineId() {
        if (mGameItem == null || mGameItem.getData() == null
                || mGameItem.getData().getMachine_id() == null) {
            return "";
        }
        return mGameItem.getData().getMachine_id();
    }

    private void updateUserCoin(long userCoin) {
        if (UserSession.getInstance().getUserInfo() != null) {
            UserSession.getInstance().getUserInfo().setUser_cost(String.valueOf(userCoin));
        }
        if (mGameItem != null && mGameItem.getData() != null) {
            mGameItem.getData().setUser_cost(userCoin);
        }
    }

    private void updateTimeNode(long remainingMillis) {
        if (getView() == null) {
            return;
        }

        // Rounds up to whole seconds, so 1 ms shows 00:01 and 61500 ms becomes 62 s, shown as
        // 01:02.
        long totalSeconds = (Math.max(0, remainingMillis) + 999) / 1000;
        // Minutes are capped at 99 to fit two digits, and seconds are still taken modulo 60.
        int minutes = (int) Math.min(totalSeconds / 60, 99);
        int seconds = (int) (totalSeconds % 60);
        setTimeDigit(getBinding().includeTime.time0.ivTime, minutes / 10);
        setTimeDigit(getBinding().includeTime.time1.ivTime, minutes % 10);
        setTimeDigit(getBinding().includeTime.time2.ivTime, seconds / 10);
        setTimeDigit(getBinding().includeTime.time3.ivTime, seconds % 10);
    }

    private void setTimeDigit(ImageView imageView, int digit) {
        if (imageView == null) {
            return;
        }
        int[] digits = {
                R.mipmap.slyz_0,
                R.mipmap.slyz_1,
                R.mipmap.slyz_2,
                R.mipmap.slyz_3,
                R.mipmap.slyz_4,
                R.mipmap.slyz_5,
                R.mipmap.slyz_6,
                R.mipmap.slyz_7,
                R.mipmap.slyz_8,
                R.mipmap.slyz_9
        };
        // Out-of-range digits are clamped to 0 to 9 before indexing the ten images.
        imageView.setImageResource(digits[Math.max(0, Math.min(digit, 9))]);
    }

    private void setTimeDigitsVisible(boolean visible) {
        if (getView() == null) {
            return;
        }
        int visibility = visible ? View.VISIBLE : View.INVISIBLE;
        getBinding().includeTime.time0.getRoot().setVisibility(visibility);
        getBinding().includeTime.time1.getRoot().setVisibility(visibility);
        getBinding().includeTime.time2.getRoot().setVisibility(visibility);
        getBinding().includeTime.time3.getRoot().setVisibility(visibility);
        getBinding().includeTime.ivTimepoint.setVisibility(visibility);
    }

    private long getRemainingMillis() {
        // Never negative, so a passed deadline reads as 0.
        return Math.max(0, countdownEndElapsedMillis - SystemClock.elapsedRealtime());
    }

    public void getSlyzPrize(long challengeId) {
        // Claims need a real challenge id, and none is sent while a start or another claim is
        // pending.
        if (startRequestInFlight || claimRequestInFlight || challengeId <= 0) {
            return;
        }

        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("challenge_id", String.valueOf(challengeId));

        claimRequestInFlight = true;
        Disposable subscription = ApiUtil.getTtlApi().getSlyzPrize(body.toJson())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> claimRequestInFlight = false)
                .subscribe(result -> {
                    // A successful claim turns each non-null reward into a bean for the reward
                    // dialog.
                    if (result.isSuccess()) {
                        List<GxhdBean> gxhdBeanList = new ArrayList<>();
                        List<RewardItem> rewardItemList = result.getData() == null
                                ? Collections.emptyList()
                                : result.getData().getRewardList();
                        if (rewardItemList != null) {
                            for (RewardItem item : rewardItemList) {
                                if (item == null) {
                                    continue;
                                }
                                GxhdBean bean = new GxhdBean();
                                bean.setRewardNum(item.getRewardValue());
                                bean.setDownLoadImgUrl(item.getRewardIcon());
                                bean.setDownLoadImg(true);
                                bean.setRewardName(item.getRewardName());
                                gxhdBeanList.add(bean);
                            }
                        }

                        // With nothing to show, the dialog refreshes its info and shows the server
                        // message instead.
                        if (gxhdBeanList.isEmpty()) {
                            getSlyzInfo();
                            ToastUtils.showLong(mC, result.getInfo());
                            return;
                        }
                        // requireActivity throws when the fragment is detached, so the reward
                        // dialog opens only while it is added; closing it refreshes the info.
                        if (isAdded()) {
                            NewGxhdDialog dialog = new NewGxhdDialog(gxhdBeanList, "");
                            dialog.doSomething(this::getSlyzInfo);
                            dialog.show(requireActivity().getSupportFragmentManager(), "恭喜获得");
                        }
                    } else {
                        ToastUtils.showLong(mC, result.getInfo());
                    }
                }, throwable -> LogUtils.error("getSlyzPrize: " + throwable.getMessage()));
        disposables.add(subscription);
    }
}
