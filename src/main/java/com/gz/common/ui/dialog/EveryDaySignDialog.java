/*
 * Shows a daily check-in dialog that loads the user's sign-in state and renders it as a
 * four-column grid, using one of two endpoint pairs chosen by the constructor flag. Building the
 * view starts a status request, and each successful status reply is stored and then drawn by
 * refreshUi. Tapping the sign button posts a sign request and, on success, requests the status
 * again so the grid and button show the new state. Every callback captures the view root that
 * existed when its request started and rechecks it before touching the UI, so a reply after
 * dismissal or view recreation is dropped. A today-reminder toggle lives in LiveData and is
 * persisted under a fixed key.
 */
package com.gz.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.common.utils.DensityUtils;
import com.common.utils.TodayReminder;
import com.common.utils.ToastUtils;
import com.example.bean.EmptyBean;
import com.example.bean.NewPlayerSignBean;
import com.example.event.HttpEvent;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.R;
import com.gz.common.databinding.TtlDialogNewSigninBinding;
import com.gz.common.ui.adapter.NewSignInAdapter;
import com.gz.common.ui.binding.BaseDialogFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.MessageType;
import com.sybelix.bean.IndexBean;
import com.sybelix.config.ActivityTypeEnum;

import java.util.ArrayList;
import java.util.List;

import app.session.UserSession;

import event.EventBusHelper;

import kotlin.collections.CollectionsKt;

import decoration.GridSpacingDecoration;

public class EveryDaySignDialog extends BaseDialogFragment<TtlDialogNewSigninBinding> {
    /**
     * Set true by closeDialog and onDismiss and reset in initView; while true, canUpdateView
     * refuses every UI update.
     */
    private boolean dialogDismissed;

    /**
     * Reminder toggle state, starting false; initData seeds it from TodayReminder, taps flip it,
     * and an observer mirrors it onto the view's selected state.
     */
    private final MutableLiveData<Boolean> todayReminderLiveData = new MutableLiveData<>(false);

    /**
     * Latest status reply, null until the first success; refreshUi dereferences it, so refreshUi
     * may only run after setNewPlayerSignBean.
     */
    private NewPlayerSignBean newPlayerSignBean;

    /**
     * True selects getNewPlayerSign/newPlayerSign, false selects getPlayerSign/playerSign; only
     * the true path clears red-dot flags after signing.
     */
    private final boolean isNewXinRenQianDao;

    public EveryDaySignDialog(boolean isNewXinRenQianDao) {
        this.isNewXinRenQianDao = isNewXinRenQianDao;
    }

    /**
     * Compares roots by identity, so a reply to a request started on an earlier view instance is
     * rejected even after a new view exists. The checks short-circuit in order:
     * getViewLifecycleOwner throws when there is no view, and the earlier root check guarantees
     * one exists.
     */
    private boolean canUpdateView(View expectedRoot) {
        return expectedRoot != null
                && expectedRoot == getView()
                && isAdded()
                && !isRemoving()
                && !dialogDismissed
                && getActivity() != null
                && !getActivity().isFinishing()
                && !getActivity().isDestroyed()
                && getViewLifecycleOwner().getLifecycle().getCurrentState()
                != Lifecycle.State.DESTROYED;
    }

    /**
     * Drops the message silently when the view is no longer usable or no context is attached;
     * otherwise it is shown as a toast.
     */
    private void showCallbackMessage(View expectedRoot, String message) {
        if (!canUpdateView(expectedRoot)) {
            return;
        }

        Context context = getContext();

        if (context == null) {
            return;
        }

        ToastUtils.showToastOnUiContext(context, message);
    }

    public void closeDialog() {
        // Set before dismiss() so any reply already in flight fails canUpdateView at once.
        dialogDismissed = true;
        dismiss();
    }

    /**
     * 获取每日签到状态
     */
    public void getEveryDaySign() {
        // Captured now; both callbacks compare against this exact root later.
        final View expectedRoot = getView();

        // Skips the request entirely if the view is already unusable, for example after a close.
        if (!canUpdateView(expectedRoot)) {
            return;
        }

        HttpBody httpBody = new HttpBody();
        httpBody.add("user_id", UserSession.getInstance().getUserId());

        if (isNewXinRenQianDao) {
            ApiUtil.getTtlApi().getNewPlayerSign(httpBody.toJson())
                    .enqueue(new MyRetrofitCallback<NewPlayerSignBean>() {
                        @Override
                        public void onSuccess(NewPlayerSignBean result, String currentPlayerBalance) {
                            // A reply arriving after close or view recreation stops here.
                            if (!checkCanUpdateView(EveryDaySignDialog.this, expectedRoot)) {
                                return;
                            }

                            // Stored before refreshUi because refreshUi reads the field.
                            setNewPlayerSignBean(EveryDaySignDialog.this, result);
                            refreshUi();
                        }

                        @Override
                        public void onFailure(String msg, String code) {
                            // The failure text is toasted only while the captured view is still
                            // current.
                            showSignMessage(EveryDaySignDialog.this, expectedRoot, msg);
                        }
                    });
        } else {
            ApiUtil.getTtlApi().getPlayerSign(httpBody.toJson())
                    .enqueue(new MyRetrofitCallback<NewPlayerSignBean>() {
                        @Override
                        public void onSuccess(NewPlayerSignBean result, String currentPlayerBalance) {
                            if (!checkCanUpdateView(EveryDaySignDialog.this, expectedRoot)) {
                                return;
                            }

                            setNewPlayerSignBean(EveryDaySignDialog.this, result);
                            refreshUi();
                        }

                        @Override
                        public void onFailure(String msg, String code) {
                            showSignMessage(EveryDaySignDialog.this, expectedRoot, msg);
                        }
                    });
        }

    }

    @Override
    public void initData() {
        super.initData();

        // The reminder starts checked exactly when isNotToday returns false for the same key the
        // click handler writes.
        boolean isNotToday = TodayReminder.isNotToday("NewPlayerSign");
        todayReminderLiveData.postValue(!isNotToday);

        // Bound to the view lifecycle, so the observer goes away with the view; it still receives
        // the value posted just above once active.
        todayReminderLiveData.observe(getViewLifecycleOwner(),
                todayReminder -> getBinding().todayReminder.setSelected(todayReminder));
    }

    @Override
    public void initView() {
        // Cleared because the same fragment instance can be shown again after an earlier dismissal
        // set the flag.
        dialogDismissed = false;

        getBinding().ivClose.setOnClickListener(v -> closeDialog());
        getBinding().ivYaoqing.setOnClickListener(v -> sign());

        getBinding().todayReminder.setOnClickListener(v -> {
            // A null value counts as false, so the first tap yields true and persists it.
            boolean checked = !Boolean.TRUE.equals(todayReminderLiveData.getValue());
            todayReminderLiveData.postValue(checked);
            TodayReminder.setTodayReminder("NewPlayerSign", checked);
        });

        // Started only after listeners are set; the reply's callback draws the grid.
        getEveryDaySign();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Covers closes that bypass closeDialog, such as the back key or an outside touch.
        dialogDismissed = true;
        super.onDismiss(dialog);
    }

    public void refreshUi() {
        // Only the value 1 switches the button to the grey signed state; any other value keeps the
        // layout defaults.
        int isSignin = newPlayerSignBean.getIs_signin();//1,已签到

        if (isSignin == 1) {
            getBinding().ivYaoqing.setImageResource(R.drawable.icon_btn_grey_l);
            getBinding().gain.setStrokeColor(Color.parseColor("#FF676767"));

            getBinding().gain.setText("已签到");
        }

        // refreshUi runs again after each sign, so the decoration is added only once
        if (getBinding().rlvSignin.getItemDecorationCount() == 0) {
            getBinding().rlvSignin.addItemDecoration(new GridSpacingDecoration(4, (int) DensityUtils.toPx(requireActivity().getResources().getDimension(R.dimen.dp_1))));
        }
        // Each refresh installs a new adapter and layout manager, replacing those from the
        // previous refresh.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        NewSignInAdapter adapter = new NewSignInAdapter(new ArrayList<>());
        getBinding().rlvSignin.setAdapter(adapter);
        getBinding().rlvSignin.setLayoutManager(gridLayoutManager);

        List<IndexBean.SigninList> signinList = newPlayerSignBean.getSigninList();

        adapter.submitList(signinList);

        // Finds the first day whose is_true is not "1"; for values "1","1","0" it returns 2 and
        // the grid scrolls to position 2. It returns -1 when every day is done, and index 0 is
        // already visible, so neither case scrolls.
        int notFinishIndex = CollectionsKt.indexOfFirst(signinList, e -> !"1".equals(e.getIs_true()));

        if (notFinishIndex > 0 && notFinishIndex < signinList.size()) {
            getBinding().rlvSignin.scrollToPosition(notFinishIndex);
        }
    }

    /**
     * 签到
     */
    public void sign() {
        // Same captured-root pattern as the status request.
        final View expectedRoot = getView();

        if (!canUpdateView(expectedRoot)) {
            return;
        }

        HttpBody httpBody = new HttpBody();
        httpBody.add("user_id", UserSession.getInstance().getUserId());

        if (isNewXinRenQianDao) {
            ApiUtil.getTtlApi().newPlayerSign(httpBody.toJson())
                    .enqueue(new MyRetrofitCallback<EmptyBean>() {
                        @Override
                        public void onSuccess(EmptyBean data, String message) {
                            // The server message is toasted, then the status is reloaded so
                            // refreshUi redraws the signed state.
                            showSignMessage(EveryDaySignDialog.this, expectedRoot, message);

                            if (checkCanUpdateView(EveryDaySignDialog.this, expectedRoot)) {
                                getEveryDaySign();
                            }

                            // Runs whether or not the view is still valid, so both sign activities
                            // lose their red dot and the activity event is posted even if the
                            // dialog closed first.
                            AppGlobals.setActivityRedHot(ActivityTypeEnum.NewPlayerSign.getIndex(), 0);
                            AppGlobals.setActivityRedHot(ActivityTypeEnum.PlayerSign.getIndex(), 0);
                            EventBusHelper.post(new HttpEvent(MessageType.Activity.getId()));
                        }

                        @Override
                        public void onFailure(String msg, String code) {
                            showSignMessage(EveryDaySignDialog.this, expectedRoot, msg);
                        }
                    });
        } else {
            ApiUtil.getTtlApi().playerSign(httpBody.toJson())
                    .enqueue(new MyRetrofitCallback<EmptyBean>() {
                        @Override
                        public void onSuccess(EmptyBean data, String message) {
                            // The regular path reloads the status but leaves red-dot flags and
                            // events untouched.
                            showSignMessage(EveryDaySignDialog.this, expectedRoot, message);

                            if (checkCanUpdateView(EveryDaySignDialog.this, expectedRoot)) {
                                getEveryDaySign();
                            }
                        }

                        @Override
                        public void onFailure(String msg, String code) {
                            showSignMessage(EveryDaySignDialog.this, expectedRoot, msg);
                        }
                    });
        }

    }

    /**
     * Static forwarders that let the anonymous callbacks reach private members through an explicit
     * dialog reference.
     */
    public static boolean checkCanUpdateView(
            EveryDaySignDialog dialog,
            View expectedRoot) {
        return dialog.canUpdateView(expectedRoot);
    }

    public static void setNewPlayerSignBean(EveryDaySignDialog dialog,
                                            NewPlayerSignBean bean) {
        dialog.newPlayerSignBean = bean;
    }

    public static void showSignMessage(EveryDaySignDialog dialog,
                                       View expectedRoot,
                                       String msg) {
        dialog.showCallbackMessage(expectedRoot, msg);
    }

}
