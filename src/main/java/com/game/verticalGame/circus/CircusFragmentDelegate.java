/*
 * Drives the visible state of a game screen through its view binding: it shows and hides the
 * operation-area controls, writes cost, balance and queue texts, runs the chat comment box and
 * soft keyboard, fills the chat list, shows a countdown dialog and launches floating icon and
 * score animations. initWidget has to run first, because it assigns imm, mEdtComment, chatListView
 * and adapterChat, which later methods use without null checks. The chat panel field is assigned
 * only in setBtnHideShowComment, so the keyboard-hide and blank-tap listeners do nothing until
 * that method has run once.
 */
package com.game.verticalGame.circus;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.common.utils.DensityUtils;
import com.common.utils.LogUtils;
import com.game.AppBindingDelegate;
import com.game.bean.GameStartReturn;
import com.game.view.TextEditTextView;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.CircusFragmentBinding;

import app.coin.FloatingScore;
import app.coin.StaggeredViewLoader;

import java.util.ArrayList;
import java.util.List;

import app.countdown.LastTimeGameDialog;

import chat.ChatRecordAdapter;

public class CircusFragmentDelegate extends AppBindingDelegate<CircusFragmentBinding> {
    /**
     * Tag.
     */
    private static final String TAG = "CircusFragmentDelegate";
    /**
     * Stays null until setBtnHideShowComment runs; both listeners set in initWidget check for null
     * before touching it.
     */
    private LinearLayout test_chat_linearLayout;
    /**
     * Assigned in initWidget; setShowSoftDisk uses it without a null check.
     */
    private InputMethodManager imm;
    private ConstraintLayout controlRy;//控制区域
    private TextEditTextView mEdtComment;
    private ChatRecordAdapter adapterChat;
    private ListView chatListView;

    private RelativeLayout pushCoinRl;
    /**
     * Created lazily by showCountdownDialog and set back to null by closeCountdownDialog, so the
     * next show builds a fresh dialog with the listeners passed at that time.
     */
    private LastTimeGameDialog countdownDialog;//倒计时弹窗

    /**
     * The returned animation sets the given view to GONE when it ends, so it should be started on
     * that same view.
     */
    private Animation getGameAddCoinAnimation(final View view, int animId) {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), animId);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animation;
    }

    /**
     * 初始化适配器.
     */
    private void initAdapter() {
        //初始化留言adapter
        adapterChat = new ChatRecordAdapter(getActivity(), new ArrayList<GameStartReturn.ChatDataBean>());
        // The adapter starts with an empty list and setChatRecordAdapter fills it later;
        // chatListView must already be non-null here.
        chatListView.setAdapter(adapterChat);
    }


    public void cleanCommentContent() {
        mEdtComment.setText("");
    }


    /**
     * 关闭倒计时弹窗
     */
    public void closeCountdownDialog() {
        if (countdownDialog != null) {
            countdownDialog.dismiss();
            countdownDialog = null;
        }
    }

    public String getCommentContent() {
        // Trimmed, so a comment made only of spaces comes back as an empty string.
        return mEdtComment.getText().toString().trim();
    }

    public ConstraintLayout getPushCoinView() {
        // Looks up the same id that initWidget stores in controlRy.
        return get(R.id.pushCoinMachineCoinBtnLy);
    }

    public ConstraintLayout getStartGameView() {
        return getBinding().operationArea.startGameCl;
    }

    /**
     * 隐藏预约和取消按钮
     */
    public void hideYuYueAndQuXiaoBtn() {
        // INVISIBLE keeps each button's layout space, so neighbouring controls do not move.
        getBinding().operationArea.cancelReservationCl.setVisibility(View.INVISIBLE);
        getBinding().operationArea.reservationCL.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initWidget() {
        super.initWidget();
        imm =
                (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
              //控制区域
        controlRy = get(R.id.pushCoinMachineCoinBtnLy);
        mEdtComment = get(R.id.test_chat_edt);
        // Found through the activity rather than the delegate's own views, so the list must be in
        // the activity's window; initAdapter below depends on this lookup.
        chatListView = getActivity().findViewById(R.id.push_coin_machine_chat_lv);

        // Closes the chat panel when the keyboard is dismissed from the edit text.
        mEdtComment.setOnKeyBoardHideListener((keyCode, event) -> {
            if (test_chat_linearLayout != null && test_chat_linearLayout.getVisibility() == View.VISIBLE) {
                test_chat_linearLayout.setVisibility(View.GONE);
            }
        });

        //点击空白
        getBinding().tracerouteRootview.setOnClickListener(v -> {
            if (test_chat_linearLayout != null) {
                if (test_chat_linearLayout.getVisibility() == View.VISIBLE) {
                    test_chat_linearLayout.setVisibility(View.GONE);
                    // This local lookup hides the imm field but asks for the same system service.
                    InputMethodManager imm =
                            (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
                }
            }

        });
        // Has to come after the chatListView lookup above, because initAdapter sets the adapter on
        // it.
        initAdapter();
    }

    /**
     * With canPlay false, both coin controls are GONE; with true, oldMode picks one of them.
     * Example: (true, false) leaves oldInsertCoins GONE and pushCoinMachineCoinBtnLy VISIBLE.
     */
    public void myGame(boolean canPlay, boolean isOldMode) {
        if (canPlay) {
            oldMode(isOldMode);
        } else {
            //老游戏
            getBinding().operationArea.oldInsertCoins.setVisibility(View.GONE);
            //体验
            getBinding().operationArea.pushCoinMachineCoinBtnLy.setVisibility(View.GONE);
        }
    }


    /**
     * 投币功能.
     */
    public void oldMode(boolean isOldMode) {
        //老游戏
        if (isOldMode) {
            getBinding().operationArea.oldInsertCoins.setVisibility(View.VISIBLE);
            //体验
            getBinding().operationArea.pushCoinMachineCoinBtnLy.setVisibility(View.GONE);
        } else {
            //老游戏
            getBinding().operationArea.oldInsertCoins.setVisibility(View.GONE);
            //体验
            getBinding().operationArea.pushCoinMachineCoinBtnLy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 是否显示评论.
     */
    public void setBtnHideShowComment() {
        // Fetched on every call, which also turns on the null-guarded listeners in initWidget.
        test_chat_linearLayout = get(R.id.test_chat_ll);
        if (test_chat_linearLayout.getVisibility() == View.VISIBLE) {
            // Hidden with INVISIBLE here, but the listeners use GONE; in both cases the state is
            // not VISIBLE, so the next call shows the panel again.
            test_chat_linearLayout.setVisibility(View.INVISIBLE);
        } else {
            test_chat_linearLayout.setVisibility(View.VISIBLE);
            // Only gives the edit text focus; the keyboard itself is shown through
            // setShowSoftDisk.
            mEdtComment.setFocusable(true);
            mEdtComment.setFocusableInTouchMode(true);
            mEdtComment.requestFocus();
        }
    }


    /**
     * 设置聊天记录.
     *
     * @param chatData
     */
    public void setChatRecordAdapter(List<GameStartReturn.ChatDataBean> chatData, String userId) {
        adapterChat.setUserId(userId);
        adapterChat.setChatList(chatData);
        // Called after both the user id and the list are set, so the redraw uses both.
        adapterChat.notifyDataSetChanged();
        // Posted so the selection is applied after the list has laid out the new rows.
        chatListView.post(() -> {
            // 选中第一条
            chatListView.setSelection(0);
        });
    }


    /**
     * 倒计时.
     *
     * @param countdown 倒计时.
     */
    public void setCountdownText(long countdown) {
        // Does nothing when no dialog is open.
        if (countdownDialog != null) {
            countdownDialog.setCountdownSeconds(countdown);
        }
    }

    /**
     * Adds five ImageViews with icon_common_cp to the window's decor view, positioned relative to
     * view, through StaggeredViewLoader.addViews. The second lambda shows comboCount as a floating
     * score; when shouldAddFlag is true it uses the directional variant with "t".
     */
    public void setCqReturn(long comboCount, boolean shouldAddFlag, View view) {
        ViewGroup rootView = (ViewGroup) getActivity().getWindow().getDecorView();
        StaggeredViewLoader.addViews(5, rootView, view, () -> {
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageResource(R.drawable.icon_common_cp);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView; // 返回生成的 View
        }, () -> {
            if (shouldAddFlag) {
                FloatingScore.showScoreWithDirection(getActivity(), view, rootView, comboCount, "t");
            } else {
                FloatingScore.showScoreAt(getActivity(), view, rootView, comboCount);
            }
            return null;
        });
    }

    /**
     * Same flow as setCqReturn but with icon_common_jb, addViewsStaggered and a fixed size of 13
     * by 15 dp for each icon.
     */
    public void setGameReturn(long comboCount, boolean shouldAddFlag, View view) {
        ViewGroup rootView = (ViewGroup) getActivity().getWindow().getDecorView();
        StaggeredViewLoader.addViewsStaggered(5, rootView, view, () -> {
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageResource(R.drawable.icon_common_jb);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView; // 返回生成的 View
        }, () -> {
            if (shouldAddFlag) {
                FloatingScore.showScoreWithDirection(getActivity(), view, rootView, comboCount, "t");
            } else {
                FloatingScore.showScoreAt(getActivity(), view, rootView, comboCount);
            }
            return null;
        }, new ViewGroup.LayoutParams(DensityUtils.dp2px(13), DensityUtils.dp2px(15)));
    }


    public void setMachineConsumption(long pushCoinCost) {
        // One base cost feeds four labels. Example: pushCoinCost 10 gives "10币/次", "(30币)",
        // "(10币)" and "(50币)". The multiplication is done on long values.
        getBinding().operationArea.startGameCost.setText(String.format("%s币/次", pushCoinCost));
        getBinding().operationArea.pushCoinMachineCoinBtnCost.setText(String.format("(%s币)", (pushCoinCost * 3)));
        getBinding().operationArea.btnTycCost.setText(String.format("(%s币)", (pushCoinCost)));
        getBinding().operationArea.btnTwcCost.setText(String.format("(%s币)", (pushCoinCost * 5)));
    }


    /**
     * 是否显示软键盘.
     */
    public void setShowSoftDisk(boolean isShowDisk) {

        if (isShowDisk) {
            // SHOW_FORCED is applied to the delegate's root view, not to the edit text.
            imm.showSoftInput(getRootView(), InputMethodManager.SHOW_FORCED);
        } else {
            imm.hideSoftInputFromWindow(getRootView().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * 加币后判断游戏是否还在进行.
     *
     * @param isMyGame
     * @param gameStatus
     */
    public void setStartGameView(boolean isMyGame, boolean gameStatus) {

        // When it is the player's own game, nothing changes. Otherwise the start button is shown,
        // and showSwingRodAndCoinView(false, …) hides the swing button, the clock and both coin
        // controls; gameStatus has no effect on that path.
        if (isMyGame) {
            return;
        }
        showStartGameView(true);
        showSwingRodAndCoinView(false, gameStatus);


    }


    /**
     * 设置账号余额游戏币
     *
     * @param userAccountBalance
     */
    public void setUserAccountBalance(long userAccountBalance) {
        TextView userAccountBalanceTV = get(R.id.pushCoinMachineBalanceCoinTv);
        // The "" prefix only produces a String for setText.
        userAccountBalanceTV.setText("" + String.valueOf(userAccountBalance));
    }

    //设置账号积分
    public void setUserAccountIntegral(long total_integral) {
        TextView pushCoinMachineIntegralTv = get(R.id.pushCoinMachineIntegralTv);
        pushCoinMachineIntegralTv.setText("" + String.valueOf(total_integral));
    }


    /**
     * 存储用户币.
     *
     * @param userCoin 用户存储币
     */
    public void setUserCoinText(String userCoin) {
        // Writes to the same TextView that setMachineConsumption fills with the per-play cost, so
        // whichever call runs last decides the text.
        getBinding().operationArea.startGameCost.setText(userCoin);

    }

    //当前预约队列人数显示
    public void setYuYuePeople(int num) {
        // The same count is written to both buttons, so it stays correct whichever one is visible.
        getBinding().operationArea.reservationCost.setText(String.format("当前人数:%d", num));
        getBinding().operationArea.cancelReservationCost.setText(String.format("当前人数:%d", num));
    }

    /**
     * 游戏结束，显示倒计时.
     */
    public void showCountdownDialog(FragmentManager fragmentManager, LastTimeGameDialog.OnConfirmListener confirmListener, LastTimeGameDialog.OnCloseListener closeListener) {
        // Listeners are attached only when the dialog is created; while an instance exists,
        // listeners passed in later calls are ignored.
        if (countdownDialog == null) {
            countdownDialog = new LastTimeGameDialog();
            countdownDialog.setConfirmListener(confirmListener);
            countdownDialog.setCloseListener(closeListener);
        }

        // Returns early if the fragment is already added, so the same dialog is not shown twice;
        // the null check is always true at this point.
        if (countdownDialog != null && countdownDialog.isAdded()) {
            return;
        }
        countdownDialog.show(fragmentManager, "dialog");
    }


    //显示取消预约按钮
    public void showQuXiaoYuYueBtn() {
        getBinding().operationArea.reservationCL.setVisibility(View.INVISIBLE);
        getBinding().operationArea.cancelReservationCl.setVisibility(View.VISIBLE);
        // Hides the start button whenever the cancel button is shown, so the two are never visible
        // together.
        getStartGameView().setVisibility(View.INVISIBLE);
    }

    /**
     * 显示开始游戏按钮.
     */
    public void showStartGameView(boolean isShow) {
        if (isShow) {
            getBinding().operationArea.startGameCl.setVisibility(View.VISIBLE);
        } else {
            getBinding().operationArea.startGameCl.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 显示游戏按钮.
     *
     * @param isShow 是否显示游戏按钮
     */
    public void showSwingRodAndCoinView(boolean isShow, boolean isOldMode) {
        LogUtils.infoWithTag("showSwingRodAndCoinView", "isShow=" + isShow);

        // Posted to the view's message queue, so none of these visibility changes have happened
        // yet when this method returns.
        getBinding().operationArea.pushCoinMachineCoinBtnLy.post(() -> {
            // Runs before the swing and clock views are set, so both coin controls follow the same
            // isShow value.
            myGame(isShow, isOldMode);
            if (isShow) {
                getBinding().operationArea.swingBtn.setVisibility(View.VISIBLE);
                getBinding().operationArea.clockLy.setVisibility(View.VISIBLE);
            } else {
                getBinding().operationArea.swingBtn.setVisibility(View.GONE);
                getBinding().operationArea.clockLy.setVisibility(View.GONE);
            }
        });


    }

    //显示预约按钮
    public void showYuYueBtn() {
        getBinding().operationArea.reservationCL.setVisibility(View.VISIBLE);
        getBinding().operationArea.cancelReservationCl.setVisibility(View.INVISIBLE);
        // Mirrors showQuXiaoYuYueBtn with the two reservation buttons swapped; the start button is
        // hidden in both.
        getStartGameView().setVisibility(View.INVISIBLE);
    }

}
