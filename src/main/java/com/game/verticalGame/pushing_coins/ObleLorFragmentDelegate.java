/*
 * Drives the views of a coin-pushing game screen through its generated binding. initWidget wires
 * the chat list, keyboard and tap-to-dismiss handling. The other methods switch between two sets
 * of coin controls, toggle the start and reservation areas, write costs and balances, keep one
 * countdown dialog, and fly coin images from a caller-given view. initWidget must run first, since
 * imm, chatListView and adapterChat are set only there. showSwingRodAndCoinView goes through
 * myGame and oldMode, so the isYY flag decides which coin control set appears.
 */
package com.game.verticalGame.pushing_coins;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.common.utils.DensityUtils;
import com.common.utils.LogUtils;
import com.game.AppBindingDelegate;
import com.game.bean.GameStartReturn;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.ObleLorFragmentBinding;

import app.coin.FloatingScore;
import app.coin.StaggeredViewLoader;

import app.countdown.LastTimeGameDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import chat.ChatRecordAdapter;

/*************************************************************
 *
 * 📌仅仅操作View
 *
 * ********************************************************/
public class ObleLorFragmentDelegate extends AppBindingDelegate<ObleLorFragmentBinding> {
    private static final String TAG = "ObleLorFragmentDelegate";
    // 软键盘
    private InputMethodManager imm;
    // 聊天消息列表
    private ListView chatListView;
    // 评论数据
    private ChatRecordAdapter adapterChat;

    /**
     * Holds at most one dialog. It is created on the first showCountdownDialog and dropped by
     * closeCountdownDialog; while it is null, setCountdownText does nothing.
     */
    private LastTimeGameDialog countdownDialog;


    /**
     * 界面初始化
     */
    @Override
    public void initWidget() {
        super.initWidget();
        imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
        // Looked up through the activity, not the binding, so the list must be in the activity's
        // view tree by now. A null here would make setAdapter in initAdapter throw.
        chatListView = getActivity().findViewById(R.id.push_coin_machine_chat_lv);


        // The panel is read through the binding each time, so this works even before
        // setBtnHideShowComment has ever run.
        getBinding().chatArea.testChatEdt.setOnKeyBoardHideListener((keyCode, event) -> {
            if (getBinding().chatArea.testChatLl.getVisibility() == View.VISIBLE) {
                getBinding().chatArea.testChatLl.setVisibility(View.GONE);
            }
        });


        // A tap on the root closes the chat panel and hides the keyboard with flag 0, but only
        // while the panel is visible.
        getBinding().tracerouteRootview.setOnClickListener(view -> {
            //处理点击事件
            if (getBinding().chatArea.testChatLl.getVisibility() == View.VISIBLE) {
                getBinding().chatArea.testChatLl.setVisibility(View.GONE);
                InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        });
        // Must follow the chatListView assignment above, since the adapter is attached to it.
        initAdapter();
    }

    private void initAdapter() {
        // 聊天内容
        adapterChat = new ChatRecordAdapter(getActivity(), new ArrayList<>());
        // Starts empty; setChatRecordAdapter later fills this same adapter.
        chatListView.setAdapter(adapterChat);
    }

    /**
     * 是否显示老版充币功能
     */
    private void oldMode(boolean isNew) {
        // A true flag shows oldInsertCoins and removes the pushCoinMachineCoinBtnLy set; false
        // does the reverse. One of the two is always VISIBLE and the other GONE.
        if (isNew) {
            getBinding().operationArea.oldInsertCoins.setVisibility(View.VISIBLE);
            getBinding().operationArea.pushCoinMachineCoinBtnLy.setVisibility(View.GONE);
        } else {
            getBinding().operationArea.oldInsertCoins.setVisibility(View.GONE);
            getBinding().operationArea.pushCoinMachineCoinBtnLy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 当前是否是自己的游戏
     *
     * @param isMyGame
     */
    public void myGame(boolean isMyGame, boolean isYY) {
        // For the player's own game, isYY is passed to oldMode as its isNew flag, so a reservation
        // selects oldInsertCoins. For anyone else, both coin control sets are GONE.
        if (isMyGame) {
            oldMode(isYY);
        } else {
            getBinding().operationArea.oldInsertCoins.setVisibility(View.GONE);
            getBinding().operationArea.pushCoinMachineCoinBtnLy.setVisibility(View.GONE);
        }
    }

    /**
     * 平台游戏入口及设备信息
     *
     * @param consumSouXiaCoin
     */
    public void setMachineConsumption(long consumSouXiaCoin) {

        // With a base cost of 2, the labels read "2币/次", "(6币)" for the push button (three times),
        // "2币/次)", "(2币)", and "(10币)" for btnTwc (five times).
        getBinding().operationArea.startGameCost.setText(String.format("%s币/次", consumSouXiaCoin));
        getBinding().operationArea.pushCoinMachineCoinBtnCost.setText(String.format("(%s币)", consumSouXiaCoin * 3));
        getBinding().operationArea.insertCoinsCost.setText(String.format("%s币/次)", consumSouXiaCoin));
        getBinding().operationArea.btnTycCost.setText(String.format("(%s币)", consumSouXiaCoin));
        getBinding().operationArea.btnTwcCost.setText(String.format("(%s币)", consumSouXiaCoin * 5));

    }

    /**
     * 用户余额显示
     *
     * @param account
     */
    public void setUserAccountBalance(long account) {
        getBinding().operationArea.commonCoin.pushCoinMachineBalanceCoinTv.setText(String.valueOf(account));
    }



    /**
     * 用户积分显示
     *
     * @param account
     */
    public void setUserAccountIntegral(long account) {
        getBinding().operationArea.commonCoin.pushCoinMachineIntegralTv.setText(String.valueOf(account));
    }

    /**
     * 弹射
     *
     * @param isShow
     */
    public void setShowSoftDisk(boolean isShow) {
        if (isShow) {
            // SHOW_FORCED requests the keyboard for the root view; hiding uses the root's window
            // token with HIDE_NOT_ALWAYS.
            imm.showSoftInput(getRootView(), InputMethodManager.SHOW_FORCED);
        } else {
            imm.hideSoftInputFromWindow(getRootView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }



    /**
     * 是否显示“开始游戏”提醒
     *
     * @param pushCoinReallyStart
     * @param isYY
     */
    public void setStartGameView(boolean pushCoinReallyStart, boolean isYY) {
        // Once the game has really started, nothing changes. Otherwise the start area is shown and
        // the coin controls and clock are hidden.
        if (pushCoinReallyStart ) {
            return;
        }
        showStartGameView(true);
        showSwingRodAndCoinView(false,isYY);
    }

    public ConstraintLayout getStartGameView() {
        return getBinding().operationArea.startGameCl;
    }

    public LinearLayout getPushCoinView() {
        // Found by id on each call, and returned to the caller as the control layout view itself.
        return get(R.id.control_ly);
    }


    /**
     * 是否显示按钮旁边的人数显示
     *
     * @param number
     */
    public void setYuYuePeople(int number) {
        // The reserve and cancel labels show the same count, so 4 gives "当前人数:4" on both.
        getBinding().operationArea.reservationCost.setText(String.format(Locale.getDefault(), "当前人数:%d", number));
        getBinding().operationArea.cancelReservationCost.setText(String.format(Locale.getDefault(), "当前人数:%d", number));
    }


    /**
     * 显示/隐藏开始游戏部分
     * 包括开始游戏按钮和预約按钮
     *
     * @param isShow
     */
    public void showStartGameView(boolean isShow) {
        if (isShow) {
            getBinding().operationArea.startGameCl.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the area's space, so the views around it don't shift.
            getBinding().operationArea.startGameCl.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 显示／隐藏抓取按钮和内容
     *
     * @param isShow
     * @param isYY
     */
    public void showSwingRodAndCoinView(boolean isShow, boolean isYY) {
        LogUtils.infoWithTag("showSwingRodAndCoinView", "isShow=" + isShow);
        // Posted to pushCoinMachineCoinBtnLy's queue, so it runs on the UI thread. Showing calls
        // myGame(true, isYY), which picks a coin control set by isYY, and shows the clock. Hiding
        // makes both coin sets and the clock GONE, so they give up their space.
        getBinding().operationArea.pushCoinMachineCoinBtnLy.post(() -> {
            if (isShow) {
                //有预约时即使自己游戏也不显示按钮
                myGame(true,isYY);
                getBinding().operationArea.clockLy.setVisibility(View.VISIBLE);
            } else {
                myGame(false,isYY);
                getBinding().operationArea.clockLy.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Shows the reserve button and hides the cancel button. The start area is hidden in this state
     * and in the cancel state below.
     */
    public void showYuYueBtn() {
        getBinding().operationArea.reservationCL.setVisibility(View.VISIBLE);
        getBinding().operationArea.cancelReservationCl.setVisibility(View.INVISIBLE);
        getStartGameView().setVisibility(View.INVISIBLE);
    }

    public void showQuXiaoYuYueBtn() {
        getBinding().operationArea.reservationCL.setVisibility(View.INVISIBLE);
        getBinding().operationArea.cancelReservationCl.setVisibility(View.VISIBLE);
        getStartGameView().setVisibility(View.INVISIBLE);
    }

    public void hideYuYueAndQuXiaoBtn() {
        // Hides both reservation buttons and leaves the start area as it is.
        getBinding().operationArea.cancelReservationCl.setVisibility(View.INVISIBLE);
        getBinding().operationArea.reservationCL.setVisibility(View.INVISIBLE);
    }


    /**
     * 设置显示隐藏聊天框
     */
    public void setBtnHideShowComment() {
        // A visible panel is hidden but keeps its space. A hidden one is shown, and the edit box
        // is made focusable and given focus so typing can start at once.
        if (getBinding().chatArea.testChatLl.getVisibility() == View.VISIBLE) {
            getBinding().chatArea.testChatLl.setVisibility(View.INVISIBLE);
        } else {
            getBinding().chatArea.testChatLl.setVisibility(View.VISIBLE);
            getBinding().chatArea.testChatEdt.setFocusable(true);
            getBinding().chatArea.testChatEdt.setFocusableInTouchMode(true);
            getBinding().chatArea.testChatEdt.requestFocus();
        }
    }

    /**
     * 设置游戏记录列表
     *
     * @param mChatRecordBeans
     * @param userId
     */
    public void setChatRecordAdapter(List<GameStartReturn.ChatDataBean> mChatRecordBeans, String userId) {
        // 聊天内容
        adapterChat.setUserId(userId);
        // Replaces the adapter's list and refreshes it. The selection is posted so the list
        // returns to row 0 after it has laid out the new rows.
        adapterChat.setChatList(mChatRecordBeans);
        adapterChat.notifyDataSetChanged();
        chatListView.post(new Runnable() {
            @Override
            public void run() {
                chatListView.setSelection(0);
            }
        });
    }

    /**
     * 获取游戏评论数据
     */
    public String getCommentContent() {
        // Trimmed, so input made only of spaces yields an empty string.
        return getBinding().chatArea.testChatEdt.getText().toString().trim();
    }

    /**
     * 清空游戏评论数据
     */
    public void cleanCommentContent() {
        getBinding().chatArea.testChatEdt.setText("");
    }

    public void showCountdownDialog(FragmentManager fm, LastTimeGameDialog.OnConfirmListener onConfirmListener, LastTimeGameDialog.OnCloseListener onCloseListener) {
        // Listeners are bound only when the dialog is created. Later calls keep the first
        // listeners until closeCountdownDialog clears the field.
        if (countdownDialog == null) {
            countdownDialog = new LastTimeGameDialog();
            countdownDialog.setConfirmListener(onConfirmListener);
            countdownDialog.setCloseListener(onCloseListener);
        }
        // Returns when the dialog is already attached to a fragment manager, so repeated calls
        // don't show it twice.
        if (countdownDialog != null && countdownDialog.isAdded()) {
            return;
        }
        countdownDialog.show(fm, "dialog");
    }

    public void closeCountdownDialog() {
        if (countdownDialog != null) {
            countdownDialog.dismiss();
            // Clearing the field makes the next show build a fresh dialog with the listeners
            // passed at that time.
            countdownDialog = null;
        }
    }

    public void setCountdownText(long countdown) {
        // Ignored when no dialog exists, so updates before show or after close are dropped.
        if (countdownDialog != null) {
            countdownDialog.setCountdownSeconds(countdown);
        }
    }

    /**
     * Flies five cp-icon coins from startView over the activity's decor view, using addViews
     * without explicit layout params, and then shows the amount at startView. The coin views take
     * this delegate's activity as their context, while the root and the floating score use the
     * activity argument.
     */
    public void setCqReturn(long amount, boolean isSpecialAmount, View startView, FragmentActivity activity) {
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        StaggeredViewLoader.addViews(
                5,
                rootView,
                startView,
                // 金币视图产生器
                () -> {

                    ImageView coin = new ImageView(getActivity());
                    coin.setImageResource(R.drawable.icon_common_cp);
                    coin.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return coin;
                },
                () -> {
                    // A special amount uses the directional variant with "t" as its direction
                    // argument; other amounts go to showScoreAt.
                    if (isSpecialAmount) {
                        FloatingScore.showScoreWithDirection(
                                activity,
                                startView,
                                rootView,
                                amount,
                                "t"
                        );
                    } else {
                        FloatingScore.showScoreAt(
                                activity,
                                startView,
                                rootView,
                                amount
                        );
                    }
                    // The callback type needs a return value, and null carries nothing.
                    return null;
                }
        );
    }


    /**
     * The same flight as setCqReturn, but with gold coin images, the staggered loader and a fixed
     * size of 13 by 15 dp converted to pixels. startView and activity come from the caller instead
     * of the binding.
     */
    public void setGameReturn(long amount, boolean isSpecialAmount, View startView, FragmentActivity activity) {
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                DensityUtils.dp2px(13), // 宽度
                DensityUtils.dp2px(15)  // 高度
        );
        StaggeredViewLoader.addViewsStaggered(
                5,
                rootView,
                startView,  // 源视图
                // 金币视图产生器
                () -> {

                    ImageView coin = new ImageView(getActivity());
                    coin.setImageResource(R.drawable.icon_common_jb);
                    coin.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    return coin;
                },
                // A方式回调
                () -> {
                    // A special amount uses the directional variant with "t"; other amounts are
                    // shown at startView through showScoreAt.
                    if (isSpecialAmount) {
                        FloatingScore.showScoreWithDirection(
                                activity,
                                startView,
                                rootView,
                                amount,
                                "t"
                        );
                    } else {
                        FloatingScore.showScoreAt(
                                activity,
                                startView,
                                rootView,
                                amount
                        );
                    }
                    return null;
                },
                layoutParams
        );

    }
}
