/*
 * Fills the views of a vertical game screen from server game data. It drives the announcement
 * line, a countdown label, the spectator count and avatar strip, the current player card, a
 * background chosen per game page, and rank marquee entries. Callers pass values taken from
 * `GameStartReturn` into each setter, and every view is reached through `getBinding()`. The only
 * state kept between calls is the last announcement text, the last player avatar URL, and a
 * spectator adapter that is created on first use and then reused.
 */
package com.game.verticalGame.newVerticalAmusement;

import app.game.command.GameTitle;
import app.image.ImageRequests;
import app.list.LiveTitleAdapter;

import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.common.utils.DensityUtils;
import com.common.utils.PreferenceUtils;
import com.game.AppBindingDelegate;
import com.game.bean.GameStartReturn;
import com.gz.common.ui.views.MarqueeView;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.XsbGameActivityBinding;

import java.util.List;
import java.util.Locale;

/**
 * Screen-specific delegate whose setters each touch one area of the `XsbGameActivityBinding`
 * layout; the setters do not depend on one another and can be called in any order.
 */
public class NewVerticalAmusementGameBindingDelegate extends AppBindingDelegate<XsbGameActivityBinding> {

    /**
     * Text currently shown in the announcement view. It lets `setAnnouncement` skip redundant
     * `setText` calls, and it is cleared on empty input so the same text is shown again after a
     * gap.
     */
    private String mLastInfoData = "";
    /**
     * Avatar URL of the player most recently passed to `setGameUserData` with `isShow` true.
     */
    private String mLastGamingUser = "";

    /**
     * Null until the first `setRoomPeopleAdapter` call; whether it is null decides between
     * building the RecyclerView setup and only pushing a new list.
     */
    private LiveTitleAdapter adapter;

    /**
     * Read once when the object is created, from the `def_avatar` preference; used as the fallback
     * image when the player avatar fails to load.
     */
    private final String defaultAvatarUrl = PreferenceUtils.getString("def_avatar", "");

    @Override
    public void initWidget() {
        super.initWidget();
    }

    /**
     * Null or empty text hides the view and resets the cache. Otherwise the text is set and shown
     * only when it differs from the cached value, so calling with "A" twice writes the view once.
     */
    public void setAnnouncement(String data) {
        if (data == null || data.isEmpty()) {
            this.mLastInfoData = "";
            getBinding().pushCoinTvAnnouncement.setVisibility(View.GONE);
            return;
        }
        if (!this.mLastInfoData.equals(data)) {
            this.mLastInfoData = data;
            getBinding().pushCoinTvAnnouncement.setVisibility(View.VISIBLE);
            getBinding().pushCoinTvAnnouncement.setText(data);
        }

    }

    /**
     * Shows the remaining countdown for the game user. The value comes from the game user's own
     * countdown field when it is non-empty. Otherwise it comes from the position entry whose
     * `user_id` matches the game user's; a later matching entry overwrites an earlier one.
     */
    public void setBaoJiUserInfo(GameStartReturn response) {

        String bojicutdown = "";
        Log.d("setBaoJiUserInfo = ", response.getGameUser().getBaoji_end_time());


        if (!response.getGameUser().getBaoji_cutdown_time().isEmpty()) {
            bojicutdown = response.getGameUser().getBaoji_cutdown_time();
        } else {
            for (GameStartReturn.PositionDataBean positionDataBean : response.getPositionData()) {
                if (response.getGameUser() != null && response.getGameUser().getUser_id() != null && positionDataBean.getUser_id() != null) {
                    if (positionDataBean.getUser_id().equals(response.getGameUser().getUser_id())) {
                        bojicutdown = positionDataBean.getBaoji_cutdown_time();
                    }
                }
            }
        }

        // The value is whole seconds parsed with `Long.parseLong`, so text that is not numeric
        // throws `NumberFormatException`. An empty value hides the label with INVISIBLE, which
        // keeps its layout space.
        if (!bojicutdown.isEmpty()) {
            long durationMillis = Long.parseLong(bojicutdown) * 1000;
            // A zero or negative duration changes nothing, so the label keeps its previous text
            // and visibility. For example, "3725" gives 3,725,000 ms, which is 1 h 2 min 5 s and
            // shows 包机中01:02:05.
            if (durationMillis > 0) {
                // 计算小时、分钟、秒数
                long hours = durationMillis / (1000 * 60 * 60);
                long minutes = (durationMillis % (1000 * 60 * 60)) / (1000 * 60);
                long seconds = (durationMillis % (1000 * 60)) / 1000;

                String timeText = String.format(Locale.getDefault(), "包机中%02d:%02d:%02d", hours, minutes, seconds);
                // With no whole hours the hour field is dropped, so "125" seconds shows 包机中02:05
                // instead of 包机中00:02:05.
                if (hours == 0) {
                    timeText = String.format(Locale.getDefault(), "包机中%02d:%02d", minutes, seconds);
                }
                // 更新 TextView
                getBinding().commonGame.tvBaoji.setText(timeText);
                getBinding().commonGame.tvBaoji.setVisibility(View.VISIBLE);
                getBinding().commonGame.tvBaoji.setTextColor(Color.parseColor("#fffedd"));
            }
        } else {
            getBinding().commonGame.tvBaoji.setVisibility(View.INVISIBLE);
        }
    }

    public void setChatLinVisible(boolean visable) {
        getBinding().commonGame.chatLin.setVisibility(visable ? View.VISIBLE : View.GONE);
    }

    /**
     * Same as the full overload with `count2` set to 0, so the reservation suffix is never added.
     */
    public void setRoomPeopleAdapter(List<GameStartReturn.RoomDataBean> listShowEntry, String haveMax, String ossBaseDomain, boolean bl) {
        setRoomPeopleAdapter(listShowEntry,haveMax,ossBaseDomain,bl,0);
    }

    /**
     * The label counts `listShowEntry.size()`. `bl` chooses the 谢绝围观 wording over the 人围观 wording,
     * and a positive `count2` adds a reservation count. For example, 3 entries, `bl` false and
     * `count2` 2 give "3人围观·2预约".
     */
    public void setRoomPeopleAdapter(List<GameStartReturn.RoomDataBean> listShowEntry, String haveMax, String ossBaseDomain, boolean bl,int count2) {
        String strNumber = "";

        if (bl) {
            if(count2>0){
                strNumber = String.format(Locale.getDefault(), "%d谢绝围观中·%d预约", listShowEntry.size(),count2);
            }else{
                strNumber = String.format(Locale.getDefault(), "%d谢绝围观中", listShowEntry.size());
            }

        } else {
            if(count2>0){
                strNumber = String.format(Locale.getDefault(), "%d人围观·%d预约", listShowEntry.size(),count2);
            }else{
                strNumber = String.format(Locale.getDefault(), "%d人围观", listShowEntry.size());
            }
        }

        getBinding().commonGame.viewRoomCountTvPersonCount.setText(strNumber);

        // Later calls hand the new list, `haveMax` and `ossBaseDomain` to the existing adapter. On
        // the first call the adapter is built from the activity and the list only.
        if (adapter != null) {
            adapter.setRoomUserList(listShowEntry, haveMax, ossBaseDomain);
        } else {

            //房间围观人员列表
            adapter = new LiveTitleAdapter(getActivity(), listShowEntry);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            getBinding().commonGame.viewRoomCountImgRecyclerView.setLayoutManager(manager);
            getBinding().commonGame.viewRoomCountImgRecyclerView.setAdapter(adapter);
            // This decoration is added only once, because this branch runs only while `adapter` is
            // null. Every item after position 0 gets a −10 dp left offset, so the avatars overlap
            // horizontally.
            getBinding().commonGame.viewRoomCountImgRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (parent.getChildLayoutPosition(view) != 0)
                        outRect.left = DensityUtils.dpToPx(-10);
                }
            });

        }

    }


    public void setGameTitle(String response) {
    }

    /**
     * 设置当前游戏用户信息
     *
     * @param isShow   是否显示
     * @param userInfo 游戏用户信息
     */
    public void setGameUserData(boolean isShow, GameStartReturn.GameUserBean userInfo, String coin, String string) {
        // A non-null user with `isShow` true gets the user's avatar (with the preference
        // fallback), nickname, and optional privilege frame. Every other case shows the default
        // avatar drawable and the 虚位以待 placeholder name. Both branches clear and hide `tvTip`.
        if (userInfo != null && isShow) {
            if (!mLastGamingUser.equals(userInfo.getUser_img())) {
                mLastGamingUser = userInfo.getUser_img();
            }

            ImageRequests.loadWithFallback(getBinding().commonGame.avatar.getContext(), userInfo.getUser_img(), defaultAvatarUrl)
                    .into(getBinding().commonGame.avatar);
            getBinding().commonGame.tvName.setText(userInfo.getUser_nickname());
            //统一设置
            getBinding().commonGame.tvTip.setText("");
            getBinding().commonGame.tvTip.setVisibility(View.GONE);
            // An empty privilege logo makes the frame INVISIBLE rather than GONE, so the avatar
            // layout does not shift.
            if (!userInfo.getPrivilege_logo().isEmpty()) {
                Glide.with(getBinding().commonGame.avatarFrame.getContext())
                        .load(userInfo.getPrivilege_logo())
                        .into(getBinding().commonGame.avatarFrame);

                getBinding().commonGame.avatarFrame.setVisibility(View.VISIBLE);
            } else {
                getBinding().commonGame.avatarFrame.setVisibility(View.INVISIBLE);
            }
        } else {
            ((com.bumptech.glide.RequestBuilder) ImageRequests.loadResId(getBinding().commonGame.avatar.getContext(), R.drawable.default_avatar)
                    .placeholder(R.drawable.default_avatar))
                    .into(getBinding().commonGame.avatar);
            getBinding().commonGame.tvName.setText("虚位以待");
            //统一设置
            getBinding().commonGame.tvTip.setText("");
            getBinding().commonGame.tvTip.setVisibility(View.GONE);

            // The tip text colour is reset to white only in the empty-seat branch.
            getBinding().commonGame.tvTip.setTextColor(Color.parseColor("#FFFFFF"));
            getBinding().commonGame.avatarFrame.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void unReadCountTip(int count) {
        // Every link in the binding chain is checked, so a call made before the binding exists, or
        // against a layout without `kfHd`, does nothing. A positive count shows the badge.
        if (getBinding() != null && getBinding().commonGame != null
                && getBinding().commonGame.baseRightButton != null
                && getBinding().commonGame.baseRightButton.kfHd != null) {
            getBinding().commonGame.baseRightButton.kfHd.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Toggles the charter button and the auto-coin button together. INVISIBLE keeps their space
     * when hidden.
     */
    @Deprecated
    public void showGameButton(boolean isShow) {
        //包机按钮状态
        getBinding().commonGame.baseRightButton.pushCoinMachineBaojiBtn.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        //自动上分状态
        getBinding().commonGame.baseRightButton.btnAutoCoin.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Unlike the buttons above, the publish button is hidden with GONE and gives up its layout
     * space.
     */
    public void showFaBuBtn(boolean isShow) {
        getBinding().commonGame.baseRightButton.btnFaquan.setVisibility(isShow ? View.VISIBLE : View.GONE);

    }

    /**
     * 隐藏显示背景图
     *
     * @param visable
     */
    @Override
    public void setMXTBgVisible(boolean visable) {
        // Visibility is applied first. Styling is then chosen only when visible, by comparing
        // `AppGlobals.getPageIndex()` with `GameTitle` codes; a page that matches none of them
        // keeps whatever background was set before.
        getBinding().mxtimageView.setVisibility(visable ? View.VISIBLE : View.GONE);
        Log.d("setMXTBgVisible", "0000");
        if (visable) {
            if (com.gz.common.ui.utils.AppGlobals.getPageIndex() == GameTitle.TaoNiu.getCode()) {
                Log.d("setMXTBgVisible", "1111");
                getBinding().mxtimageViewIcon.setVisibility(View.GONE);
                getBinding().mxtimageView.setBackgroundResource(R.drawable.taoniu_bg);
                // For `TaoNiu` the image spans the full width and takes the `dp_812` dimension as
                // its height. The existing `FrameLayout` params are changed in place, and new ones
                // are built only when the current params are some other type.
                int heightPx = getActivity().getResources().getDimensionPixelSize(R.dimen.dp_812);
                ViewGroup.LayoutParams layoutParams = getBinding().mxtimageView.getLayoutParams();
                FrameLayout.LayoutParams params;
                if (layoutParams instanceof FrameLayout.LayoutParams) {
                    params = (FrameLayout.LayoutParams) layoutParams;
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    params.height = heightPx;
                } else {
                    params = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            heightPx
                    );
                }
                getBinding().mxtimageView.setLayoutParams(params);
            } else if (com.gz.common.ui.utils.AppGlobals.getPageIndex() == GameTitle.TiaoTiaoQiu.getCode()) {
                // `TiaoTiaoQiu` uses a solid colour and is the only branch that shows the overlay
                // icon.
                getBinding().mxtimageView.setBackgroundColor(Color.parseColor("#FF380B7C"));
                getBinding().mxtimageViewIcon.setVisibility(View.VISIBLE);
            } else if (com.gz.common.ui.utils.AppGlobals.getPageIndex() == GameTitle.NewVerticalAmusement.getCode()) {
                getBinding().mxtimageView.setBackgroundResource(R.drawable.nva_bg_zs);
                getBinding().mxtimageViewIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showRankMarquee(List<GameStartReturn.GlobalAnnounce> announces) {
        // A null or empty list returns before the binding is touched, and a missing marquee view
        // also returns without queuing anything.
        if (announces == null || announces.isEmpty()) return;

        // 空值保护
        if (getBinding() == null || getBinding().commonGame == null || getBinding().commonGame.rankMarqueeView == null)
            return;

        // Each announcement with a non-null subject becomes one marquee item, queued in list
        // order; announcements without a subject are skipped.
        for (GameStartReturn.GlobalAnnounce a : announces) {
            GameStartReturn.AnnounceUser subject = a.getSubject();
            if (subject == null) continue;

            GameStartReturn.AnnounceUser target = a.getTarget();
            // The target counts only with a non-zero user id and a non-empty nickname. Otherwise
            // the shorter tail without a second avatar is used.
            boolean hasTarget = target != null && target.getUserId() != 0
                    && target.getNickname() != null && !target.getNickname().isEmpty();

            MarqueeView.MarqueeItem item = new MarqueeView.MarqueeItem();

            // —— 第一段：标题 + subject 头像/等级 + “… 勇斩<分类>数{subjectScore}” ——
            item.leadText = "重磅喜报！";
            item.iconUrl = subject.getAvatar();
            item.badgeUrl = (subject.getLevelLogo() != null && !subject.getLevelLogo().isEmpty()) ? subject.getLevelLogo() : null;
            // Null nickname and label become empty strings, and the score is appended as is. For
            // example, nickname "A", label "X" and score 5 give "A 勇斩X数5".
            item.middleText =
                    ((subject.getNickname() != null) ? subject.getNickname() : "")
                            + " 勇斩" + ((a.getScoreLabel() != null) ? a.getScoreLabel() : "")
                            + "数" + a.getSubjectScore();

            // Only the `ranking_change` type gets the rising-arrow drawable; other types leave
            // `imageDrawable` as the new item has it.
            if ("ranking_change".equals(a.getType())) {
                // 上升箭头：从资源加载
                item.imageDrawable = androidx.core.content.ContextCompat.getDrawable(getBinding().commonGame.rankMarqueeView.getContext(), com.gz.common.R.drawable.icon_ng);
            }
            // ==== 尾部模板按 hasTarget 分支 ====
            if (hasTarget) {
                // —— 第二段：超过 + target(头像/等级/名) + 冲上【榜单名】第X位 ——
                item.trailingText = "超过 ";
                item.avatarUrl = target.getAvatar();
                item.avatarBadgeUrl = (target.getLevelLogo() != null && !target.getLevelLogo().isEmpty()) ? target.getLevelLogo() : null;
                // For example, target "B", ranking name "R" and rank 3 give "B冲上【R】第3位！" after the
                // "超过 " lead-in and the target avatar.
                item.tailText = ((target.getNickname() != null) ? target.getNickname() : "")
                        + "冲上【" + ((a.getRankingName() != null) ? a.getRankingName() : "") + "】"
                        + "第" + a.getRank() + "位！";
            } else {
                // 无 target → 只展示：冲上【榜单名】第X位
                item.trailingText = "冲上【" + ((a.getRankingName() != null) ? a.getRankingName() : "") + "】第" + a.getRank() + "位！";
            }

            // Items are handed to the marquee's own queue, which decides when each one scrolls
            // into view.
            getBinding().commonGame.rankMarqueeView.enqueue(item);
        }
    }

}
