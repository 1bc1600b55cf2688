/*
 * Drives the views of a vertical third-party game screen through a ThirdVGameActivityBinding that
 * it inflates and attaches itself, while subclasses push game state in through its setters. Most
 * methods write straight into the commonGame include and its baseRightButton and operateLayout
 * children. Two pieces of state are shared across calls. The first is a viewer-strip adapter
 * created lazily and reused by setMyGameUser and both setRoomPeopleAdapter overloads. The second
 * is a single baoji countdown timer, which setBaoJiTime replaces and which stopBaoJiTimer or a
 * non-visible setBaoJiTvVisible cancels.
 */
package com.game.verticalGame.thirdGame;

import app.game.command.GameTitle;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.common.utils.DensityUtils;
import com.common.utils.PreferenceUtils;
import com.game.AppBindingDelegate;
import com.game.bean.GameStartReturn;
import com.gz.common.ui.utils.AppGlobals;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.BaseRightXsbButtonBinding;
import com.midalor.live.qisheng.databinding.ThirdVGameActivityBinding;
import com.midalor.live.qisheng.databinding.XsbCommonGameBinding;
import com.sybelix.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.session.UserSession;

import app.image.ImageRequests;

import app.list.LiveTitleAdapter;

public abstract class BaseVerticalGameBindingDelegate extends AppBindingDelegate<ThirdVGameActivityBinding> {

    /**
     * Created on first use by setRoomPeopleAdapter or by setMyGameUser(false), together with the
     * RecyclerView's layout manager and overlap decoration. Later calls only hand it new lists, so
     * the decoration is added once.
     */
    private LiveTitleAdapter roomAdapter;
    // 添加保机计时器
    private CountDownTimer baoJiCountDownTimer;
    /**
     * Image URL of the last online player passed to setGameUserData; it is only written in this
     * class.
     */
    private String mLastGamingUser = "";
    /**
     * Read once at construction from preferences under the key "def_avatar", then used as the
     * fallback URL when a player avatar fails to load.
     */
    protected final String defaultAvatarUrl = PreferenceUtils.getString("def_avatar", "");

    @Override
    public View getRootLayoutView(LayoutInflater inflater) {
        ThirdVGameActivityBinding binding = ThirdVGameActivityBinding.inflate(inflater);
        attachBinding(binding);
        return binding.getRoot();
    }

    public void setMachineNameText(String text) {
        getBinding().commonGame.tvMachineName.setText(text);
    }

    /**
     * Finds the button by id rather than through the binding, and skips the update when the lookup
     * returns null.
     */
    public void setShouCangImage(boolean isShouCang) {
        ImageView view = (ImageView) get(R.id.btn_shoucang);
        if (view != null)
            view.setImageResource(isShouCang ? R.drawable.game_icon_collection_yi : R.drawable.game_icon_collection);
    }

    /**
     * Maps latency in milliseconds to three bands, each with its own icon, label and color: up to
     * 80 inclusive shows "较好", 81 to 199 shows "一般", and 200 or more shows "较差". For example, 150
     * ms lands in the middle band and a negative value in the first. Returns early if either view
     * is missing.
     */
    public void setNetworkStatus(long ms) {
        ImageView iv = (ImageView) get(R.id.iv_netword);
        TextView tv = (TextView) get(R.id.tv_netword_status);
        if (iv == null || tv == null) return;

        if (ms <= 80) {
            iv.setImageResource(R.drawable.ttl_netword_1);
            tv.setText("较好");
            tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_33c888));
        } else if (ms < 200) {
            iv.setImageResource(R.drawable.ttl_netword_2);
            tv.setText("一般");
            tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_fdc72f));
        } else {
            iv.setImageResource(R.drawable.ttl_netword_3);
            tv.setText("较差");
            tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.bg_custom_fafafa));
        }
    }

    /**
     * Writes the pair as "(num/selfNun)", so 3 and 10 give "(3/10)". A selfNun of -1 hides the
     * label, though its text is still set.
     */
    public void applyCircuseeCount(int num, int selfNun) {
        getBinding().commonGame.baseRightButton.tvCircusee.setVisibility(selfNun == -1 ? View.GONE : View.VISIBLE);
        getBinding().commonGame.baseRightButton.tvCircusee.setText(String.format("(%s/%s)", num, selfNun));
    }

    /**
     * isOpen true picks the gbwg icon and false picks the kqwg icon.
     */
    public void applyCircuseeIcon(boolean isOpen) {
        getBinding().commonGame.baseRightButton.circusee.setImageResource(isOpen ? R.drawable.common_icon_gbwg : R.drawable.common_icon_kqwg);
    }

    public void setGameShowTimeCountdown(String countDownText) {
        getBinding().commonGame.gameShowTime.countdown.setText(countDownText);
    }

    public void setGameShowTimeVisible(boolean isVisible) {
        // 控制倒计时显示的通用方法
        getBinding().commonGame.gameShowTime.getRoot().setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setAutoPushCoinNumText(String numText) {
        getBinding().commonGame.baseRightButton.autoText.setText(numText);
    }

    /**
     * Starting runs the given animation on autoAnimation and hides unAuto; stopping clears the
     * animation and shows unAuto again, so the two views alternate. The animation argument is only
     * read when start is true.
     */
    public void setAutoPushAnimation(boolean start, Animation animation) {
        if (start) {
            getBinding().commonGame.baseRightButton.autoAnimation.startAnimation(animation);
            getBinding().commonGame.baseRightButton.unAuto.setVisibility(View.GONE);
        } else {
            getBinding().commonGame.baseRightButton.autoAnimation.clearAnimation();
            getBinding().commonGame.baseRightButton.unAuto.setVisibility(View.VISIBLE);
        }
    }

    public void setGameTitle(String title) {

    }

    public void setAnnouncement(String text) {
    }

    /**
     * Empties the otherFragment container by removing every child view it holds.
     */
    public void clearOtherFragment() {
        getBinding().otherFragment.removeAllViews();
    }
    public void setRoomPeopleAdapter(List<GameStartReturn.RoomDataBean> arr, String myName, String myImgUrl, boolean isShowThanks) {
        // Passes img_list as 0, so the count label is built from the list size alone.
        setRoomPeopleAdapter(arr, myName, myImgUrl, isShowThanks, 0);
    }

    public void setServiceTimeText(String gameTime) {
        getBinding().commonGame.time.setText(gameTime);
    }

    public void setChatLinVisible(boolean isVisible) {
        getBinding().commonGame.chatLin.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setChatVisible(boolean isChatOn) {
        // Unlike setChatLinVisible, this also sets the selected state of the hideChatList toggle
        // so it matches the chat panel.
        getBinding().commonGame.hideChatList.setSelected(isChatOn);
        getBinding().commonGame.chatLin.setVisibility(isChatOn ? View.VISIBLE : View.GONE);
    }

    public void setMyGameUser(boolean isMe) {
        // For isMe true, fills the player slot from the logged-in user and gives an existing
        // adapter an empty list. For false, shows the vacant slot and lists the logged-in user as
        // the only viewer. When the session has no user info, no user data is drawn, but the count
        // label is still reset.
        if (isMe) {
            UserInfo userInfo = UserSession.getInstance().getUserInfo();
            if (userInfo != null) {
                // Loads the user's image into the avatar, falling back to defaultAvatarUrl.
                ImageRequests.loadWithFallback(getBinding().commonGame.avatar.getContext(), userInfo.getUser_img(), defaultAvatarUrl)
                        .into(getBinding().commonGame.avatar);
                getBinding().commonGame.tvName.setText(userInfo.getUser_nickname());
                getBinding().commonGame.tvName.getText().toString();
                getBinding().commonGame.tvTip.setText("");
                getBinding().commonGame.tvTip.setVisibility(View.GONE);

                // 上机用户头像挂框
                if (!userInfo.getMember_level_logo().isEmpty()) {
                    Glide.with(getBinding().commonGame.avatarFrame.getContext())
                            .load(userInfo.getMember_level_logo())
                            .into(getBinding().commonGame.avatarFrame);
                    getBinding().commonGame.avatarFrame.setVisibility(View.VISIBLE);
                } else {
                    getBinding().commonGame.avatarFrame.setVisibility(View.INVISIBLE);
                }
            }
            // num stays 0 in this branch, so the label reads "0人围观".
            int num = 0;
            getBinding().commonGame.viewRoomCountTvPersonCount.setText(String.format(Locale.getDefault(), "%d人围观", num, num));
            if (roomAdapter != null) {
                if (userInfo != null) {
                    // Only an adapter that already exists is updated. If none has been created
                    // yet, the viewer strip stays as it was.
                    roomAdapter.setRoomUserList(new ArrayList<>(), userInfo.getUser_nickname(), userInfo.getUser_img());
                }
            }
        } else {
            // 当isMe为false时，清空上机用户的头像、昵称、头像框信息
            UserInfo userInfo = UserSession.getInstance().getUserInfo();
            if (userInfo != null) {
                // 创建一个新的RoomDataBean对象来保存当前用户头像信息
                GameStartReturn.RoomDataBean currentUser = new GameStartReturn.RoomDataBean();
                // Null image, nickname and id become empty strings; the member level logo is
                // copied as is.
                currentUser.setUser_img(userInfo.getUser_img() != null ? userInfo.getUser_img() : "");
                currentUser.setUser_nickname(userInfo.getUser_nickname() != null ? userInfo.getUser_nickname() : "");
                currentUser.setUser_id(userInfo.getUser_id() != null ? userInfo.getUser_id() : "");
                currentUser.setPrivilege_id("");
                currentUser.setGrade_icon("");
                currentUser.setPrivilege_logo("");
                currentUser.setMember_level_logo(userInfo.getMember_level_logo());
                currentUser.setUser_is_watch("");

                // 创建列表并添加当前用户头像信息
                List<GameStartReturn.RoomDataBean> roomUserList = new ArrayList<>();
                roomUserList.add(currentUser);

                // 更新RecyclerView显示当前用户头像
                if (roomAdapter == null) {
                    // The first use builds the adapter, a horizontal layout manager and an item
                    // decoration, the same setup as in setRoomPeopleAdapter.
                    roomAdapter = new LiveTitleAdapter(getActivity(), roomUserList);
                    @SuppressLint("WrongConstant") LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    getBinding().commonGame.viewRoomCountImgRecyclerView.setLayoutManager(manager);
                    getBinding().commonGame.viewRoomCountImgRecyclerView.setAdapter(roomAdapter);
                    getBinding().commonGame.viewRoomCountImgRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            // Every item after the first gets a left offset of -10 dp so the
                            // avatars overlap, while the first item keeps its normal position.
                            if (parent.getChildLayoutPosition(view) != 0)
                                outRect.left = DensityUtils.dpToPx(-10);
                        }
                    });
                } else {
                    // When an adapter already exists, only its list is swapped, so the decoration
                    // is not added a second time.
                    roomAdapter.setRoomUserList(roomUserList, userInfo.getUser_nickname(), userInfo.getUser_img());
                }
            }

            // 当isMe为false时，清空上机用户的头像、昵称、头像框信息
            ((RequestBuilder) ImageRequests.loadResId(getBinding().commonGame.avatar.getContext(), R.drawable.default_avatar)
                    .placeholder(R.drawable.default_avatar))
                    .into(getBinding().commonGame.avatar);
            getBinding().commonGame.tvName.setText("虚位以待");
            getBinding().commonGame.tvTip.setText("");
            getBinding().commonGame.tvTip.setVisibility(View.GONE);
            // Resetting the tip color to white and hiding the frame leaves the slot in the same
            // state as the offline branch of setGameUserData.
            getBinding().commonGame.tvTip.setTextColor(Color.parseColor("#ffffff"));
            getBinding().commonGame.avatarFrame.setVisibility(View.INVISIBLE);

            // 重置人数显示
            int num = 1;
            getBinding().commonGame.viewRoomCountTvPersonCount.setText(String.format(Locale.getDefault(), "%d人围观", num, 0));
        }
    }

    // 顶部用户头像
    public void setGameUserData(boolean isOnline, GameStartReturn.GameUserBean gameUserBean, String loadingTip, String loadingErrorTip) {
        // The player is drawn only when a bean is given and isOnline is true; any other
        // combination falls through to the vacant "虚位以待" state.
        if (gameUserBean != null && isOnline) {
            // 判断上机用户是否发生变化
            if (!mLastGamingUser.equals(gameUserBean.getUser_img())) {
                mLastGamingUser = gameUserBean.getUser_img();
            }

            ImageRequests.loadWithFallback(getBinding().commonGame.avatar.getContext(), gameUserBean.getUser_img(), defaultAvatarUrl)
                    .into(getBinding().commonGame.avatar);
            getBinding().commonGame.tvName.setText(gameUserBean.getUser_nickname());
            getBinding().commonGame.tvTip.setText("");
            getBinding().commonGame.tvTip.setVisibility(View.GONE);

            // 上机用户头像挂框
            if (!gameUserBean.getPrivilege_logo().isEmpty()) {
                Glide.with(getBinding().commonGame.avatarFrame.getContext())
                        .load(gameUserBean.getPrivilege_logo())
                        .into(getBinding().commonGame.avatarFrame);
                getBinding().commonGame.avatarFrame.setVisibility(View.VISIBLE);
            } else {
                getBinding().commonGame.avatarFrame.setVisibility(View.INVISIBLE);
            }
        } else {
            // 显示默认头像
            ((RequestBuilder) ImageRequests.loadResId(getBinding().commonGame.avatar.getContext(), R.drawable.default_avatar)
                    .placeholder(R.drawable.default_avatar))
                    .into(getBinding().commonGame.avatar);

            // 显示默认昵称
            getBinding().commonGame.tvName.setText("虚位以待");

            // 清空提示文本
            getBinding().commonGame.tvTip.setText("");
            getBinding().commonGame.tvTip.setVisibility(View.GONE);
            getBinding().commonGame.tvTip.setTextColor(Color.parseColor("#ffffff"));

            // 隐藏头像框
            getBinding().commonGame.avatarFrame.setVisibility(View.INVISIBLE);
        }
    }

    public void showFaBuBtn(boolean isShow) {
        getBinding().commonGame.baseRightButton.btnFaquan.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setMenuVisible(boolean isShow) {
        // ChangeBounds is started before the layout params change, so the transition animates the
        // menu's move instead of the menu jumping into place.
        ChangeBounds changeBound = new ChangeBounds();
        TransitionManager.beginDelayedTransition(getBinding().commonGame.baseRightButton.getRoot(), changeBound);
        androidx.constraintlayout.widget.ConstraintLayout.LayoutParams layoutParams = (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) getBinding().commonGame.baseRightButton.linRight.getLayoutParams();
        // Shown anchors the menu's end to the parent's end. Hidden anchors its start to the
        // parent's end, which places it just past the right edge.
        if (isShow) {
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
            getBinding().commonGame.baseRightButton.spreadAndFold.setImageResource(R.drawable.icon_fold);
        } else {
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.startToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            getBinding().commonGame.baseRightButton.spreadAndFold.setImageResource(R.drawable.icon_expand);
        }
        getBinding().commonGame.baseRightButton.linRight.setLayoutParams(layoutParams);
        View operateLayout = getBinding().commonGame.operateLayout.getRoot();
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) operateLayout.getLayoutParams();
        // In portrait, the operate layout's top margin follows the menu: dp_95 when shown and
        // dp_65 when folded. In landscape it is 0.
        param.topMargin = getActivity().getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE ? getActivity().getResources().getDimensionPixelSize(isShow ? R.dimen.dp_95 : R.dimen.dp_65) : 0;
        operateLayout.setLayoutParams(param);

    }


    public void setPushCoinBaojiBtn(int visibility) {
        // In landscape, the button inside baseRightButton is always hidden whatever visibility is
        // passed.
        boolean isLandscape = getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(isLandscape ? View.GONE : visibility);
        // The commonGame copy of the button is in some layout variants only, so the binding field
        // may be null. When present, it takes the given visibility unchanged.
        if (getBinding().commonGame.pushCoinMachineBaojiBtn != null) {
            getBinding().commonGame.pushCoinMachineBaojiBtn.setVisibility(visibility);
        }
    }

    /**
     * 上机时 某些功能的显示
     * 是否显示清屏按钮
     * 包机标签是否显示
     * 道具是否能够使用
     */
    public void applyIsMyGame(boolean isCanClearScreen, boolean isHideBaoJi, boolean isNumPropSelAble) {
        // The operateLayout props view is only ever hidden here, when isNumPropSelAble is false;
        // the commonGame props view is hidden whenever it exists.
        if (!isNumPropSelAble) {
            getBinding().commonGame.operateLayout.props.setVisibility(View.GONE);
        }
        if (getBinding().commonGame.props != null) {
            getBinding().commonGame.props.setVisibility(View.GONE);
        }

        getBinding().commonGame.baseRightButton.pushCoinMachineFixBtn.setVisibility(isCanClearScreen ? View.VISIBLE : View.GONE);
        // The baoji button shows only when clearing is allowed and baoji is not hidden. For
        // example, (true, false) gives VISIBLE, while (true, true) or (false, anything) gives
        // GONE.
        int baojiVisibility = isCanClearScreen && !isHideBaoJi ? View.VISIBLE : View.GONE;
        setPushCoinBaojiBtn(baojiVisibility);

        // The auto coin, wiper, circusee and lock buttons are hidden on every call.
        getBinding().commonGame.baseRightButton.btnAutoCoin.setVisibility(View.GONE);
        getBinding().commonGame.baseRightButton.wiper.setVisibility(View.GONE);
        getBinding().commonGame.baseRightButton.circusee.setVisibility(View.GONE);
        getBinding().commonGame.baseRightButton.lockMachine.setVisibility(View.GONE);
    }

    /**
     * 是否在上机点击清屏
     */
    public void applyClearScreen(boolean isClearScreen, boolean isSelAble, boolean isHideBaoJi) {
        // The operate layout's visibility is set first because the lines below read it back,
        // copying its value or turning GONE into INVISIBLE. Moving this line later would make them
        // follow the old state.
        getBinding().commonGame.operateLayout.getRoot().setVisibility(isClearScreen ? View.GONE : View.VISIBLE);

        if (getBinding().commonGame.props != null) {
            getBinding().commonGame.props.setVisibility(View.GONE);
        }
        // The title turns INVISIBLE rather than GONE while the screen is cleared, so it keeps its
        // space in the layout.
        getBinding().commonGame.title.setVisibility(getBinding().commonGame.operateLayout.getRoot().getVisibility() == View.GONE ? View.INVISIBLE : View.VISIBLE);

        // clSpare is GONE in landscape. In portrait it is INVISIBLE while the screen is cleared
        // and VISIBLE otherwise.
        int tag = getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : (getBinding().commonGame.operateLayout.getRoot().getVisibility() == View.GONE ? View.INVISIBLE : View.VISIBLE);
        getBinding().commonGame.clSpare.setVisibility(tag);
        getBinding().commonGame.llNetword.setVisibility(getBinding().commonGame.operateLayout.getRoot().getVisibility());
        getBinding().commonGame.time.setVisibility(getBinding().commonGame.operateLayout.getRoot().getVisibility());
        getBinding().commonGame.hideChatList.setVisibility(getBinding().commonGame.operateLayout.getRoot().getVisibility());
        getBinding().commonGame.listOfViewers.setVisibility(getBinding().commonGame.operateLayout.getRoot().getVisibility());//第三游戏房间人显示（右上角的人头像）
        // tvBaoji follows the operate layout only when isSelAble and isHideBaoJi are both true;
        // otherwise its visibility is left as it was.
        if (isSelAble && isHideBaoJi) {
            getBinding().commonGame.tvBaoji.setVisibility(getBinding().commonGame.operateLayout.getRoot().getVisibility());
        }
        if (isSelAble) {
            getBinding().commonGame.operateLayout.props.setVisibility(View.GONE);
        }
        // The hide button's background switches between the hf and qp icons according to
        // isClearScreen.
        getBinding().commonGame.baseRightButton.pushCoinMachineHide.setBackgroundResource(isClearScreen ? R.drawable.xsb_common_icon_hf : R.drawable.xsb_common_icon_qp);
    }

    public void setRoomPeopleAdapter(List<GameStartReturn.RoomDataBean> arr, String myName, String myImgUrl, boolean isShowThanks, int img_list) {
        // The label text depends only on arr.size() and isShowThanks. For example, five entries
        // with isShowThanks false give "5人围观", and with it true give "5谢绝围观中". arr must be
        // non-null.
        if (isShowThanks) {
            if (img_list > 0) {
                getBinding().commonGame.viewRoomCountTvPersonCount.setText(String.format(Locale.getDefault(), "%d谢绝围观中", arr.size(), img_list));
            } else {
                getBinding().commonGame.viewRoomCountTvPersonCount.setText(String.format(Locale.getDefault(), "%d谢绝围观中", arr.size()));
            }
        } else {
            if (img_list > 0) {
                getBinding().commonGame.viewRoomCountTvPersonCount.setText(String.format(Locale.getDefault(), "%d人围观", arr.size(), img_list));
            } else {
                getBinding().commonGame.viewRoomCountTvPersonCount.setText(String.format(Locale.getDefault(), "%d人围观", arr.size()));
            }
        }

        // On creation only arr reaches the adapter; myName and myImgUrl are passed only on later
        // calls to the existing adapter.
        if (roomAdapter == null) {
            roomAdapter = new LiveTitleAdapter(getActivity(), arr);
            @SuppressLint("WrongConstant") LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            getBinding().commonGame.viewRoomCountImgRecyclerView.setLayoutManager(manager);
            getBinding().commonGame.viewRoomCountImgRecyclerView.setAdapter(roomAdapter);
            getBinding().commonGame.viewRoomCountImgRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildLayoutPosition(view) != 0)
                        outRect.left = DensityUtils.dpToPx(-10);
                }
            });
        } else {
            roomAdapter.setRoomUserList(arr, myName, myImgUrl);
        }

    }

    public void setBaoJiUserInfo(GameStartReturn gameStartReturnBean) {
        // getGameUser() and its baoji end and cutdown times must be non-null, since they are
        // logged and read before any check.
        Log.d("setBaoJiUserInfo", gameStartReturnBean.getGameUser().getBaoji_end_time());


        // 初始化变量，确保作用域覆盖整个方法
        String baojiTime = "";

        // 检查 gameUser 是否有 baoji_cutdown_time，如果没有则从 positionData 里找当前用户
        if (!gameStartReturnBean.getGameUser().getBaoji_cutdown_time().isEmpty()) {
            baojiTime = gameStartReturnBean.getGameUser().getBaoji_cutdown_time();
        } else {
            // If several position entries match the game user's id, the last one wins, because the
            // loop does not stop at the first match.
            for (GameStartReturn.PositionDataBean positionData : gameStartReturnBean.getPositionData()) {
                if (gameStartReturnBean.getGameUser() != null &&
                        gameStartReturnBean.getGameUser().getUser_id() != null &&
                        positionData.getUser_id() != null &&
                        positionData.getUser_id().equals(gameStartReturnBean.getGameUser().getUser_id())) {
                    baojiTime = positionData.getBaoji_cutdown_time();
                }
            }
        }

// 如果时间不为空，才处理包机状态
        if (!baojiTime.isEmpty() ) {
            // The value is in seconds and is turned into milliseconds. For example, "3725" gives
            // 3,725,000 ms, shown as "包机中01:02:05". This label is static, because no timer is
            // started here. A non-numeric string makes parseLong throw, and zero or negative
            // values leave the label untouched.
            long endTime = Long.parseLong(baojiTime)*1000;
            if (endTime > 0) {
                long remainingTime = endTime; // 剩余时间
                if (remainingTime > 0) {
                    long hours = remainingTime / (60 * 60 * 1000);
                    long minutes = (remainingTime % (60 * 60 * 1000)) / (60 * 1000);
                    long seconds = (remainingTime % (60 * 1000)) / 1000;

                    String timeText;
                    if (hours == 0) {
                        // 没有时，显示 mm:ss
                        timeText = String.format(Locale.getDefault(), "包机中%02d:%02d", minutes, seconds);
                    } else {
                        // 有时，显示 HH:mm:ss
                        timeText = String.format(Locale.getDefault(), "包机中%02d:%02d:%02d", hours, minutes, seconds);
                    }

                    // 显示倒计时并设置颜色
                    getBinding().commonGame.tvBaoji.setText(timeText);
                    getBinding().commonGame.tvBaoji.setVisibility(View.VISIBLE);
                    getBinding().commonGame.tvBaoji.setTextColor(Color.parseColor("#fffedd"));


                }
            }
        } else {
            // 如果时间为空，隐藏包机状态
            getBinding().commonGame.tvBaoji.setVisibility(View.GONE);
        }
    }

    public void setBaoJiTime(long remainingTime) {
        // 先清除之前的计时器
        stopBaoJiTimer();

        // Negative input is clamped to 0, which draws "包机中00:00" and returns without a timer. Any
        // other value is drawn at once, before the first tick arrives.
        long time = Math.max(0, remainingTime);
        updateBaoJiTimeText(time);
        if (time == 0) {
            return;
        }

        // 创建新的计时器倒计时逻辑
        baoJiCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 更新剩余时间显示
                updateBaoJiTimeText(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // 计时结束后的逻辑（比如清空计时器）
                baoJiCountDownTimer = null;
                updateBaoJiTimeText(0L);
            }
        };

        // 启动计时器
        baoJiCountDownTimer.start();
    }

    public void setBaoJiTvVisible(int visibility) {
        getBinding().commonGame.tvBaoji.setVisibility(visibility);
        // Hiding also cancels the timer, because each tick calls updateBaoJiTimeText, and that
        // call would set the label back to VISIBLE.
        if (visibility != View.VISIBLE) {
            stopBaoJiTimer();
        }
    }

    private void updateBaoJiTimeText(long remainingTime) {
        // Splits milliseconds into hours, minutes and seconds, dropping any partial second, and
        // leaves out the hours field when it is zero. For example, 65,999 ms gives "包机中01:05" and
        // 3,600,000 ms gives "包机中01:00:00". The label is also forced visible and its color reset
        // on every call.
        long hours = remainingTime / (60 * 60 * 1000);
        long minutes = (remainingTime % (60 * 60 * 1000)) / (60 * 1000);
        long seconds = (remainingTime % (60 * 1000)) / 1000;

        String timeText;
        if (hours == 0) {
            timeText = String.format(Locale.getDefault(), "包机中%02d:%02d", minutes, seconds);
        } else {
            timeText = String.format(Locale.getDefault(), "包机中%02d:%02d:%02d", hours, minutes, seconds);
        }

        getBinding().commonGame.tvBaoji.setText(timeText);
        getBinding().commonGame.tvBaoji.setVisibility(View.VISIBLE);
        getBinding().commonGame.tvBaoji.setTextColor(Color.parseColor("#fffedd"));
    }

    public void stopBaoJiTimer() {
        // Does nothing when no timer is held. Otherwise it cancels the timer and clears the field,
        // so a later setBaoJiTime starts from a clean state.
        if (baoJiCountDownTimer != null) {
            baoJiCountDownTimer.cancel();
            baoJiCountDownTimer = null;
        }
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }


    /**
     * 设置未读消息提示
     */
    @Override
    public void unReadCountTip(int count) {
        // Checks each link of the binding chain, down to the kfHd view, and returns quietly if any
        // link is null. The dot shows for any count above zero.
        ThirdVGameActivityBinding binding = getBinding();
        if (binding == null) return;
        XsbCommonGameBinding commonGameBinding = binding.commonGame;
        if (commonGameBinding == null) return;
        BaseRightXsbButtonBinding baseRightXsbButtonBinding = commonGameBinding.baseRightButton;
        if (baseRightXsbButtonBinding == null) return;
        if (baseRightXsbButtonBinding.kfHd == null) return;
        getBinding().commonGame.baseRightButton.kfHd.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setMXTBgVisible(boolean isShow) {
        // Shows or hides the background, then picks its look from the current page index. TaoNiu
        // gets a drawable, no icon and a fixed height. TiaoTiaoQiu gets a solid color and the
        // icon. NewVerticalAmusement gets another drawable with no icon. Any other page keeps the
        // background the view already has.
        getBinding().mxtimageView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        Log.d("setMXTBgVisible", "0000");
        if (isShow) {
            // 根据不同的游戏类型设置不同的背景
            if (AppGlobals.getPageIndex() == GameTitle.TaoNiu.getCode()) {  // 套牛游戏
                Log.d("setMXTBgVisible", "1111");
                // 隐藏图标
                getBinding().mxtimageViewIcon.setVisibility(View.GONE);
                // 使用套牛的背景图片
                getBinding().mxtimageView.setBackgroundResource(R.drawable.taoniu_bg);
                // 设置固定高度 812dp
                int height = getActivity().getResources().getDimensionPixelSize(R.dimen.dp_812);
                ViewGroup.LayoutParams layoutParams = getBinding().mxtimageView.getLayoutParams();
                // Existing FrameLayout params are reused, with width set to MATCH_PARENT and
                // height to dp_812. Params of any other type are replaced by new FrameLayout
                // params of the same size.
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    ((FrameLayout.LayoutParams) layoutParams).height = height;
                    ((FrameLayout.LayoutParams) layoutParams).width =
                            FrameLayout.LayoutParams.MATCH_PARENT;
                } else {
                    layoutParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            height
                    );
                }
                getBinding().mxtimageView.setLayoutParams(layoutParams);
            } else if (AppGlobals.getPageIndex() == GameTitle.TiaoTiaoQiu.getCode()) {  // 弹跳游戏
                getBinding().mxtimageView.setBackgroundColor(Color.parseColor("#FF380B7C"));
                getBinding().mxtimageViewIcon.setVisibility(View.VISIBLE);
            } else if (AppGlobals.getPageIndex() == GameTitle.NewVerticalAmusement.getCode()) {
                getBinding().mxtimageView.setBackgroundResource(R.drawable.nva_bg_zs);
                getBinding().mxtimageViewIcon.setVisibility(View.GONE);
            }
        }
    }

}
