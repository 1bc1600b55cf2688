/*
 * Controls the vertical game's operation area through a nested binding: start and reservation
 * panels, balance labels, the clock, a coin animation, a chat list and its input panel, the soft
 * keyboard and a countdown dialog. initWidget resets the clock state, wires a keyboard-hide
 * callback and a root click to collapse the chat input panel, and attaches the chat adapter. Every
 * clock change goes through setClockVisibility, which records the requested value;
 * setAutoFireClockHidden can turn a VISIBLE request into INVISIBLE and restores the request when
 * the flag clears. test_chat_linearLayout is set only in setBtnHideShowComment, so the collapse
 * handlers do nothing before it has run.
 */
package com.game.verticalGame.newVertical;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.common.utils.DensityUtils;
import com.common.utils.LogUtils;
import com.game.AppBindingDelegate;
import com.game.bean.GameStartReturn;
import com.game.view.TextEditTextView;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.NewVerticalFragmentBinding;

import app.coin.FloatingScore;
import app.coin.StaggeredViewLoader;

import app.countdown.LastTimeGameDialog;
import chat.ChatRecordAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewVerticalGameFragmentDelegate extends AppBindingDelegate<NewVerticalFragmentBinding> {

    private ListView chatListView;
    private ChatRecordAdapter adapterChat;
    private InputMethodManager imm;
    private TextEditTextView mEdtComment;
    private static final String TAG = "NewVerticalGameFragmentDelegate";
    private LinearLayout test_chat_linearLayout;
    /**
     * While true, any VISIBLE request for the clock is applied as INVISIBLE.
     */
    private boolean autoFireClockHidden;
    /**
     * The last visibility passed to setClockVisibility, null until the first call; it lets a
     * cleared auto-fire flag bring back what was asked for.
     */
    private Integer requestedClockVisibility;


    @Override
    public void initWidget() {
        super.initWidget();
        // Both are reset on every initWidget, so a flag or request from an earlier setup does not
        // carry over.
        autoFireClockHidden = false;
        requestedClockVisibility = null;

        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        chatListView = getActivity().findViewById(R.id.push_coin_machine_chat_lv);
        mEdtComment = getBinding().chatArea.testChatEdt;
        // The keyboard-hide callback collapses the chat panel with GONE; the null check covers the
        // time before setBtnHideShowComment has assigned the field.
        mEdtComment.setOnKeyBoardHideListener((keyCode, event) -> {
            if (test_chat_linearLayout != null && test_chat_linearLayout.getVisibility() == View.VISIBLE) {
                test_chat_linearLayout.setVisibility(View.GONE);
            }
        });

        // A tap on the root view closes the visible chat panel and also hides the keyboard for
        // that window.
        getBinding().tracerouteRootview.setOnClickListener(v -> {
            if (test_chat_linearLayout != null && test_chat_linearLayout.getVisibility() == View.VISIBLE) {
                test_chat_linearLayout.setVisibility(View.GONE);
                InputMethodManager inputManger = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManger.hideSoftInputFromWindow(v.getWindowToken(), 0);

            }
        });
        initAdapter();
    }



    public void myGame(boolean iscollect, boolean myGame) {
        // Only iscollect decides the attack button: VISIBLE when true, GONE otherwise.
        if (iscollect) {
            getBinding().operationArea.attack.setVisibility(View.VISIBLE);
        } else {
            getBinding().operationArea.attack.setVisibility(View.GONE);
        }
    }

    public void setAutoFireClockHidden(boolean hidden) {
        autoFireClockHidden = hidden;
        // Re-applies the last request, or the clock's current visibility when none exists; for
        // example a VISIBLE request with hidden true becomes INVISIBLE, and a later call with
        // hidden false shows the clock again.
        Integer visibility = requestedClockVisibility;
        if (visibility == null) {
            visibility = getBinding().operationArea.clockLy.getVisibility();
        }
        setClockVisibility(visibility);
    }

    public void setBtnHideShowComment() {
        // Looked up on each call; a visible panel becomes INVISIBLE here, while the hide handlers
        // in initWidget use GONE.
        test_chat_linearLayout = (LinearLayout) get(R.id.test_chat_ll);
        if (test_chat_linearLayout.getVisibility() == View.VISIBLE) {
            test_chat_linearLayout.setVisibility(View.INVISIBLE);
        } else {
            test_chat_linearLayout.setVisibility(View.VISIBLE);
            // Making the edit field focusable and focusing it lets typing start as soon as the
            // panel opens.
            mEdtComment.setFocusable(true);
            mEdtComment.setFocusableInTouchMode(true);
            mEdtComment.requestFocus();
        }
    }

    /**
     * 显示赛切购按钮
     */
    public void showStartGameView(boolean isCommon) {
        if (isCommon) {
            getBinding().operationArea.startGameCl.setVisibility(View.VISIBLE);
        } else {
            getBinding().operationArea.startGameCl.setVisibility(View.INVISIBLE);
        }
    }

    public void setCqlyVisible(boolean isShow){
        get(R.id.tv_cq_ly).setVisibility(isShow?View.VISIBLE:View.INVISIBLE);
    }

    /**
     * 更多  显示游戏操作区域
     *
     * @param isShow                       是否显示
     */
    public void showSwingRodAndCoinView(boolean isShow, boolean isShowvvonVerticalGameSucces) {
        LogUtils.infoWithTag("showSwingRodAndCoinView", "isShow=" + isShow);
        // Posted on the attack button, so the change runs on a later main-thread pass; the
        // operation area keeps its space with INVISIBLE, and the clock goes through
        // setClockVisibility so the auto-fire flag still applies.
        getBinding().operationArea.attack.post(() -> {
            if (isShow) {
                getBinding().operationArea.operation.setVisibility(View.VISIBLE);
                setClockVisibility(View.VISIBLE);
            } else {
                getBinding().operationArea.operation.setVisibility(View.INVISIBLE);
                setClockVisibility(View.GONE);
            }
        });
    }

    public void setClockVisibility(int visibility) {
        // The raw request is stored before the override, so it survives while the flag is set;
        // only VISIBLE is remapped, while GONE and INVISIBLE pass through unchanged.
        requestedClockVisibility = visibility;
        if (autoFireClockHidden && visibility == View.VISIBLE) {
            visibility = View.INVISIBLE;
        }
        getBinding().operationArea.clockLy.setVisibility(visibility);
    }

    /**
     * 显示预约按钮
     */
    public void showYuYueBtn() {
        getBinding().operationArea.reservationCL.setVisibility(View.VISIBLE);
        // The cancel panel is hidden as well, so at most one of the two reservation panels is
        // visible.
        getBinding().operationArea.cancelReservationCl.setVisibility(View.INVISIBLE);
        getStartGameView().setVisibility(View.INVISIBLE);
    }

    /**
     * 预约人数
     */
    public void setYuYuePeople(int num) {
        getBinding().operationArea.reservationCost.setText(String.format(Locale.getDefault(), "当前人数:%d", num));
        getBinding().operationArea.cancelReservationCost.setText(String.format(Locale.getDefault(), "当前人数:%d", num));
    }

    /**
     * 显示取消预约按钮
     */
    public void showQuXiaoYuYueBtn() {
        getBinding().operationArea.reservationCL.setVisibility(View.INVISIBLE);
        getBinding().operationArea.cancelReservationCl.setVisibility(View.VISIBLE);
        getStartGameView().setVisibility(View.INVISIBLE);
    }

    /**
     * 隐藏预约和退出预约按钮
     */
    public void hideYuYueAndQuXiaoBtn() {
        getBinding().operationArea.cancelReservationCl.setVisibility(View.INVISIBLE);
        getBinding().operationArea.reservationCL.setVisibility(View.INVISIBLE);

    }


    public void setMachineConsumption(long consumption) {
        // %s prints the long without grouping, so 10 shows as "10币/次".
        getBinding().operationArea.startGameCost.setText(String.format("%s币/次", consumption));
    }

    public void setUserAccountBalance(long balance) {
        getBinding().operationArea.commonCoin.pushCoinMachineBalanceCoinTv.setText(String.valueOf(balance));

    }

    public void setUserAccountCq(int cq) {
        ((TextView) get(R.id.push_coin_machine_cq_tv)).setText(String.valueOf(cq));
    }

    public void setUserAccountIntegral(long integral) {
        ((TextView) get(R.id.pushCoinMachineIntegralTv)).setText(String.valueOf(integral));
    }

    public void setPushCoinBtnVisible(int visible) {
        getBinding().operationArea.attack.setVisibility(visible);
    }

    private Animation getGameAddCoinAnimation(final View commonCoin, int animRes) {
        // The returned animation hides the given view with GONE when it ends; it is not started
        // here.
        Animation animation = AnimationUtils.loadAnimation(getActivity(), animRes);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                commonCoin.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return animation;
    }

    public void cleanCommentContent() {
        mEdtComment.setText("");
    }

    public String getCommentContent() {
        // Trimmed, so input made only of whitespace comes back as "".
        return mEdtComment.getText().toString().trim();
    }

    public void setGameReturn(long coin, boolean showTopCoins) {
        ImageView iconCoin = getBinding().operationArea.commonCoin.iconCoin;
        ViewGroup decorView = (ViewGroup) getActivity().getWindow().getDecorView();
        // Passes 5, the decor view, the coin icon as anchor, a factory for coin images and a
        // callback that shows the floating score; showTopCoins picks between the "t" direction
        // call and showScoreAt, and each coin is sized 13 by 15 dp.
        StaggeredViewLoader.addViewsStaggered(5, decorView, iconCoin, () -> {
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageResource(R.drawable.icon_common_jb);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }, () -> {
            if (showTopCoins) {
                FloatingScore.showScoreWithDirection(getActivity(), iconCoin, decorView, coin, "t");
            } else {
                FloatingScore.showScoreAt(getActivity(), iconCoin, decorView, coin);
            }
            return null;
        }, new ViewGroup.LayoutParams(DensityUtils.dpToPx(13), DensityUtils.dpToPx(15)));



    }

    public ConstraintLayout getStartGameView() {
        return getBinding().operationArea.startGameCl;
    }

    /**
     * When isShowCommon is true nothing changes; otherwise the start panel is shown and the
     * operation area and clock are hidden.
     */
    public void setStartGameView(boolean isShowCommon, boolean b) {
        if (isShowCommon) {
            return;
        }
        showStartGameView(true);
        showSwingRodAndCoinView(false, b);
    }

    private LastTimeGameDialog countdownDialog;

    public void showCountdownDialog(FragmentManager supportFragmentManager, LastTimeGameDialog.OnConfirmListener confirmListener, LastTimeGameDialog.OnCloseListener closeListener) {
        // Listeners are bound only when the dialog is created; listeners passed while it exists
        // are ignored until closeCountdownDialog clears it.
        if (countdownDialog == null) {
            countdownDialog = new LastTimeGameDialog();
            countdownDialog.setConfirmListener(confirmListener);
            countdownDialog.setCloseListener(closeListener);
        }
        // 检查dialog fragment是否已经被添加到activity中
        if (countdownDialog != null && countdownDialog.isAdded()) {
            return; // dialog已经显示，什么都不做
        }
        // 显示dialog
        countdownDialog.show(supportFragmentManager, "dialog");
    }

    public void setCountdownText(long countTime) {
        // Does nothing when no dialog exists.
        if (countdownDialog != null) {
            countdownDialog.setCountdownSeconds(countTime);
        }
    }

    public void setChatRecordAdapter(List<GameStartReturn.ChatDataBean> chatDataBeanList, String cost) {
        // The cost is set before the data so the refresh rebinds rows with both; the scroll to row
        // 0 is posted so it runs after the list has taken the new data.
        adapterChat.setCost(cost);
        adapterChat.setData(chatDataBeanList);
        adapterChat.notifyDataSetChanged();
        chatListView.post(() -> chatListView.setSelection(0));

    }

    public void closeCountdownDialog() {
        if (countdownDialog != null) {
            countdownDialog.dismiss();
            // Clearing the field makes the next showCountdownDialog build a new dialog with fresh
            // listeners.
            countdownDialog = null;
        }
    }

    private void initAdapter() {
        // Called from initWidget after chatListView has been found, which this method relies on.
        adapterChat = new ChatRecordAdapter(getActivity(), new ArrayList<>());
        chatListView.setAdapter(adapterChat);
    }

    public void setShowSoftDisk(boolean isShow) {
        if(isShow){
            // imm is assigned in initWidget, so this must not run before it; both branches use the
            // delegate's root view.
            imm.showSoftInput(getRootView(), InputMethodManager.SHOW_FORCED);
        }else{
            imm.hideSoftInputFromWindow(getRootView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
