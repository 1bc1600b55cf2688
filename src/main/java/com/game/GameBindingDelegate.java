/*
 * Drives the views of the coin-pusher game screen through its generated binding. Callers push
 * state in and each method updates one area: the announcement bar, the charter countdown, the
 * seated player's avatar, name and frame, the paused background chosen by the current game page,
 * the right-side buttons, the spectator count and avatar strip, and the rank marquee queue. Two
 * pieces of state persist between calls: the last announcement text, used to skip redundant
 * updates, and the avatar adapter, which is built on the first spectator update and refreshed
 * afterwards. Only unReadCountTip and showRankMarquee check the binding for null; the other
 * methods expect it to exist.
 */
package com.game;

import app.game.command.GameTitle;

import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.common.utils.DensityUtils;
import com.common.utils.PreferenceUtils;
import com.game.bean.GameStartReturn;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.views.MarqueeView;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.BaseRightButtonBinding;
import com.midalor.live.qisheng.databinding.CommonGameBinding;
import com.midalor.live.qisheng.databinding.PushCoinGameActivityBinding;

import app.image.ImageRequests;

import app.list.LiveTitleAdapter;

import java.util.List;
import java.util.Locale;

public class GameBindingDelegate extends AppBindingDelegate<PushCoinGameActivityBinding> {
    /**
     * Stays null until the first setRoomPeopleAdapter call. Its being non-null is what marks the
     * avatar strip as already set up.
     */
    private LiveTitleAdapter adapter;
    /**
     * Holds the announcement currently shown, so the same text is not set again. It is reset to
     * empty when the bar is hidden, so that text reappears if it is sent later.
     */
    private String mLastInfoData = "";
    /**
     * Holds the image URL of the seated user most recently passed to setGameUserData.
     */
    private String mLastGamingUser = "";
    /**
     * Read once at construction from preferences and used as the fallback image when a seated
     * user's avatar fails to load. It is empty when the preference is absent.
     */
    private final String defaultAvatarUrl;

    public GameBindingDelegate() {
        defaultAvatarUrl = PreferenceUtils.getString("def_avatar", "");

    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    public void setGameTitle(String title) {

    }

    /**
     * 广播的文字
     */
    public void setAnnouncement(String infoData) {
        // A null or empty text hides the bar with GONE and clears the cached text.
        if (infoData != null && !infoData.isEmpty()) {
            if (!mLastInfoData.equals(infoData)) {
                mLastInfoData = infoData;
                getBinding().pushCoinTvAnnouncement.setVisibility(View.VISIBLE);
                getBinding().pushCoinTvAnnouncement.setText(infoData);
            }
        } else {
            mLastInfoData = "";
            getBinding().pushCoinTvAnnouncement.setVisibility(View.GONE);
        }
    }

    public void setBaoJiUserInfo(GameStartReturn gameData) {

        String baoji_cutdown_time = "";
        Log.d("setBaoJiUserInfo = ", gameData.getGameUser().getBaoji_end_time());

        // A non-empty countdown on the game user is used directly. Otherwise the position list is
        // scanned for an entry with the same user id, and when several match, the last one's value
        // is kept.
        if (!gameData.getGameUser().getBaoji_cutdown_time().isEmpty()) {
            baoji_cutdown_time = gameData.getGameUser().getBaoji_cutdown_time();
        } else {
            for (GameStartReturn.PositionDataBean positionDataBean : gameData.getPositionData()) {

                if (gameData.getGameUser() != null && gameData.getGameUser().getUser_id() != null &&
                        positionDataBean.getUser_id() != null &&
                        positionDataBean.getUser_id().equals(gameData.getGameUser().getUser_id())) {

                    baoji_cutdown_time = positionDataBean.getBaoji_cutdown_time();
                }
            }
        }

        // 包机界面显示
        if (!baoji_cutdown_time.isEmpty()) {
            // The countdown string is in seconds and is scaled to milliseconds. A non-numeric
            // string makes Long.parseLong throw.
            long longValue = Long.parseLong(baoji_cutdown_time) * 1000;
            // A zero or negative countdown leaves tvBaoji's text and visibility as they were.
            if (longValue > 0) {
                long ms = longValue;
                // Example: 3725 s becomes 3,725,000 ms, giving 1 hour, 2 minutes and 5 seconds,
                // shown as 01:02:05. With 125 s the hour is 0, so the shorter form 02:05 is used.
                long hours = ms / (1000 * 60 * 60);
                long minutes = ms % (1000 * 60 * 60) / (1000 * 60);
                long second = ms % (60 * 1000) / 1000;
                // 格式化时间 HH:mm:ss
                String timeFormat = String.format(Locale.getDefault(), "包机中%02d:%02d:%02d", hours, minutes, second);

                // 不足一小时时只显示分钟和秒
                if (hours == 0) {
                    // 格式化时间为 mm:ss
                    timeFormat = String.format(Locale.getDefault(), "包机中%02d:%02d", minutes, second);
                }
                getBinding().commonGame.tvBaoji.setText(timeFormat);

                getBinding().commonGame.tvBaoji.setVisibility(View.VISIBLE);
                getBinding().commonGame.tvBaoji.setTextColor(Color.parseColor("#fffedd"));
            }

        } else {
            // 不显示包机时间
            getBinding().commonGame.tvBaoji.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示或者隐藏聊天框
     */
    public void setChatLinVisible(boolean isShow) {
        getBinding().commonGame.chatLin.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置当前游戏用户的头像和昵称
     */
    public void setGameUserData(boolean isSeated, GameStartReturn.GameUserBean gameUserData, String unReciprocatedRecord, String reciprocatedRecord) {
        // A seated user with data gets their own avatar, name and frame. Every other case shows
        // the empty-seat placeholder.
        if (gameUserData != null && isSeated) {
            if (!mLastGamingUser.equals(gameUserData.getUser_img())) {
                mLastGamingUser = gameUserData.getUser_img();
            }

            // Loads the user's image into the avatar, with defaultAvatarUrl as the fallback.
            ImageRequests.loadWithFallback(getBinding().commonGame.avatar.getContext(),gameUserData.getUser_img(), defaultAvatarUrl)
                    .into(getBinding().commonGame.avatar);

            getBinding().commonGame.tvName.setText(gameUserData.getUser_nickname());
            getBinding().commonGame.tvTip.setText("");
            getBinding().commonGame.tvTip.setVisibility(View.GONE);
            // An empty privilege logo hides the frame with INVISIBLE, which keeps its layout
            // space, rather than loading an image.
            if (!gameUserData.getPrivilege_logo().isEmpty()) {
                Glide.with(getBinding().commonGame.avatarFrame.getContext())
                        .load(gameUserData.getPrivilege_logo())
                        .into(getBinding().commonGame.avatarFrame);
                getBinding().commonGame.avatarFrame.setVisibility(View.VISIBLE);
            } else {
                getBinding().commonGame.avatarFrame.setVisibility(View.INVISIBLE);
            }
        } else {
            ((RequestBuilder) ImageRequests.loadResId(getBinding().commonGame.avatar.getContext(), R.drawable.default_avatar).placeholder(R.drawable.default_avatar))
                    .into(getBinding().commonGame.avatar);
            getBinding().commonGame.tvName.setText("虚位以待");
            getBinding().commonGame.tvTip.setText("");
            getBinding().commonGame.tvTip.setVisibility(View.GONE);
            getBinding().commonGame.tvTip.setTextColor(Color.parseColor("#ffffff"));
            getBinding().commonGame.avatarFrame.setVisibility(View.INVISIBLE);
        }


    }

    @Override
    public void setMXTBgVisible(boolean isPause) {
        // The overlay shows only while paused. When not paused, only its visibility changes and
        // the last background stays on it.
        getBinding().mxtimageView.setVisibility(isPause ? View.VISIBLE : View.GONE);
        Log.d("setMXTBgVisible", "0000");
        if (isPause) {
            if (AppGlobals.getPageIndex() == GameTitle.TaoNiu.getCode()) {
                Log.d("setMXTBgVisible", "1111");
                getBinding().mxtimageViewIcon.setVisibility(View.GONE);
                getBinding().mxtimageView.setBackgroundResource(R.drawable.taoniu_bg);
                // For this page the overlay is resized to full width and the dp_812 dimension in
                // height.
                int heightPx = getActivity().getResources().getDimensionPixelSize(R.dimen.dp_812);  // 根据dimens.xml获取高度

                ViewGroup.LayoutParams lp = getBinding().mxtimageView.getLayoutParams();
                ViewGroup.LayoutParams newLp;
                // Existing FrameLayout params are modified in place, so their other fields stay.
                // Any other params type is replaced by new FrameLayout params that carry only
                // width and height.
                if (lp instanceof FrameLayout.LayoutParams) {
                    FrameLayout.LayoutParams frameLp = (FrameLayout.LayoutParams) lp;
                    frameLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    frameLp.height = heightPx;
                    newLp = frameLp;
                } else {
                    newLp = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, heightPx);
                }
                getBinding().mxtimageView.setLayoutParams(newLp);
            } else if (AppGlobals.getPageIndex() == GameTitle.TiaoTiaoQiu.getCode()) {
                getBinding().mxtimageView.setBackgroundColor(Color.parseColor("#FF380B7C"));
                getBinding().mxtimageViewIcon.setVisibility(View.VISIBLE);
            } else if (AppGlobals.getPageIndex() == GameTitle.NewVerticalAmusement.getCode()) {
                getBinding().mxtimageView.setBackgroundResource(R.drawable.nva_bg_zs);
                getBinding().mxtimageViewIcon.setVisibility(View.GONE);
            }

            // This check runs on its own, after the else-if chain above, and sets the background
            // used for this page.
            if (AppGlobals.getPageIndex() == GameTitle.MaXiTuan.getCode()) {
                Log.d("setMXTBgVisible", "1111");
                getBinding().mxtimageViewIcon.setVisibility(View.GONE);
                getBinding().mxtimageView.setBackgroundResource(R.drawable.bg);
            }
        }
    }


    /**
     * 显示或者隐藏游戏的按钮
     */
    @Deprecated
    public void showGameButton(boolean isPause) {
        // INVISIBLE rather than GONE, so the surrounding layout does not shift when the buttons
        // are hidden.
        getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(isPause ? View.VISIBLE : View.INVISIBLE);
        getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtnWord.setVisibility(isPause ? View.VISIBLE : View.INVISIBLE);
        getBinding().commonGame.baseRightButton.btnAutoCoin.setVisibility(isPause ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 是否显示客服图标
     */
    @Override
    public void unReadCountTip(int unReadContact) {
        // Each level of the binding is checked, so a call made before the views exist returns
        // without doing anything.
        PushCoinGameActivityBinding binding = this.getBinding();
        if (binding == null) {
            return;
        }
        CommonGameBinding commonGame = binding.commonGame;
        if (commonGame == null) {
            return;
        }
        BaseRightButtonBinding baseRightButton = commonGame.baseRightButton;
        if (baseRightButton == null) {
            return;
        }
        if (baseRightButton.kfHd == null) {
            return;
        }
        // The icon shows only for a positive count; zero or a negative value hides it with GONE.
        getBinding().commonGame.baseRightButton.kfHd.setVisibility(unReadContact > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 是否显示发布的按钮
     */
    public void showFaBuBtn(boolean isShow) {
        getBinding().commonGame.baseRightButton.btnFaquan.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setRoomPeopleAdapter(List<GameStartReturn.RoomDataBean> list, String declineRoom, String userId, boolean isDecline) {
        // Passes zero reservations, so the label gets no reservation suffix.
        setRoomPeopleAdapter(list, declineRoom, userId, isDecline, 0);
    }

    public void setRoomPeopleAdapter(List<GameStartReturn.RoomDataBean> list, String declineRoom, String userId, boolean isDecline, int reservationCount) {

        // The label has four forms, chosen by isDecline and whether reservationCount is positive,
        // and the count shown is list.size(). Example: 3 viewers, 2 reservations, not declined
        // gives "3人围观·2预约".
        if (isDecline) {
            if (reservationCount > 0) {
                getBinding().commonGame.viewRoomCountTvPersonCount.setText(String.format(Locale.getDefault(), "%d谢绝围观中·%d预约", list.size(), reservationCount));
            } else {
                getBinding().commonGame.viewRoomCountTvPersonCount.setText(String.format(Locale.getDefault(), "%d谢绝围观中", list.size()));
            }
        } else {
            if (reservationCount > 0) {
                getBinding().commonGame.viewRoomCountTvPersonCount.setText(String.format(Locale.getDefault(), "%d人围观·%d预约", list.size(), reservationCount));
            } else {
                getBinding().commonGame.viewRoomCountTvPersonCount.setText(String.format(Locale.getDefault(), "%d人围观", list.size()));
            }
        }
        // The first call builds the adapter from the list alone and attaches a horizontal layout
        // manager and an item decoration. Later calls pass the list with declineRoom and userId to
        // setRoomUserList.
        if (adapter == null) {
            adapter = new LiveTitleAdapter(getActivity(), list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            getBinding().commonGame.viewRoomCountImgRecyclerView.setLayoutManager(layoutManager);
            getBinding().commonGame.viewRoomCountImgRecyclerView.setAdapter(adapter);

            // Added only in the creation branch, so the offsets are applied once. Every item
            // except the first gets a -10dp left offset, so the avatars overlap.
            getBinding().commonGame.viewRoomCountImgRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildLayoutPosition(view);
                    if (position != 0) {
                        outRect.left = DensityUtils.dpToPx(-10);
                    }
                }
            });
        } else {
            adapter.setRoomUserList(list, declineRoom, userId);
        }
    }

    /**
     * 显示全站排行跑马灯
     *
     * @param announceList 广播排行榜数据
     */
    @Override
    public void showRankMarquee(List<GameStartReturn.GlobalAnnounce> announceList) {
        // A null or empty list leaves the marquee untouched.
        if (announceList == null || announceList.isEmpty()) {
            return;
        }
        
        PushCoinGameActivityBinding binding = getBinding();
        // Returns quietly if the views are not yet available, as in unReadCountTip.
        if (binding == null || binding.commonGame == null || binding.commonGame.rankMarqueeView == null) {
            return;
        }
        
        MarqueeView marqueeView = binding.commonGame.rankMarqueeView;
        
        // Each announcement that has a subject user becomes one item, enqueued in list order.
        for (GameStartReturn.GlobalAnnounce announce : announceList) {
            // 获取主体用户信息（必须存在）
            GameStartReturn.AnnounceUser subjectUser = announce.getSubject();
            if (subjectUser == null) {
                continue; // 跳过没有主体用户的公告
            }
            
            // 获取目标用户信息（可选）
            GameStartReturn.AnnounceUser targetUser = announce.getTarget();
            // A target counts only if it is present with a non-zero id and a non-empty nickname.
            // Otherwise the rank text goes into trailingText.
            boolean hasTarget = targetUser != null && targetUser.getUserId() != 0 && 
                                targetUser.getNickname() != null && !targetUser.getNickname().isEmpty();
            
            // 创建 MarqueeItem 对象
            MarqueeView.MarqueeItem marqueeItem = new MarqueeView.MarqueeItem();
            marqueeItem.leadText = "重磅喜报！";
            marqueeItem.iconUrl = subjectUser.getAvatar();
            String subjectLevelLogo = subjectUser.getLevelLogo();
            // An empty level logo becomes null, the same as a missing one.
            marqueeItem.badgeUrl = subjectLevelLogo != null && !subjectLevelLogo.isEmpty() ? subjectLevelLogo : null;
            // A null nickname or score label is replaced by an empty string, and the subject score
            // is appended as is.
            marqueeItem.middleText = (subjectUser.getNickname() != null ? subjectUser.getNickname() : "") + " 勇斩" + (announce.getScoreLabel() != null ? announce.getScoreLabel() : "") + "数" + announce.getSubjectScore();
            // The constant-first equals also handles a null type. Only "ranking_change"
            // announcements get the extra icon.
            if ("ranking_change".equals(announce.getType())) {
                marqueeItem.imageDrawable = ContextCompat.getDrawable(marqueeView.getContext(), com.gz.common.R.drawable.icon_ng);
            }
            // With a target, trailingText holds only the joining word, and the target's avatar,
            // badge, nickname and rank go into the fields that follow it.
            if (hasTarget) {
                marqueeItem.trailingText = "超过 ";
                marqueeItem.avatarUrl = targetUser.getAvatar();
                String levelLogo = targetUser.getLevelLogo();
                marqueeItem.avatarBadgeUrl = levelLogo != null && !levelLogo.isEmpty() ? levelLogo : null;
                marqueeItem.tailText = (targetUser.getNickname() != null ? targetUser.getNickname() : "") + "冲上【" + (announce.getRankingName() != null ? announce.getRankingName() : "") + "】第" + announce.getRank() + "位！";
            } else {
                marqueeItem.trailingText = "冲上【" + (announce.getRankingName() != null ? announce.getRankingName() : "") + "】第" + announce.getRank() + "位！";
            }

            // 添加到队列
            marqueeView.enqueue(marqueeItem);
        }
    }
}
