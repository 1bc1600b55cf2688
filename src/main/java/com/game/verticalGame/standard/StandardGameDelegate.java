/*
 * Fills the vertical game screen's bound views from game data: an announcement line, a countdown
 * label, the seated player's avatar, name and frame, a queue of ranking notices for the marquee,
 * an unread indicator, and a viewer count with a horizontal avatar strip. Each public method
 * writes into the binding returned by getBinding(), so that binding must be attached before they
 * run. Only two fields carry state between calls: mLastInfoData, which skips rewriting identical
 * announcement text, and adapter, which is built on the first room-people call and only refreshed
 * afterwards.
 */
package com.game.verticalGame.standard;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.common.utils.DensityUtils;
import com.common.utils.PreferenceUtils;
import com.game.AppBindingDelegate;
import com.game.bean.GameStartReturn;
import com.gz.common.ui.views.MarqueeView;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.CommonVerticalGameActivityBinding;

import java.util.List;
import java.util.Locale;

import app.image.ImageRequests;

import app.list.LiveTitleAdapter;

public class StandardGameDelegate extends AppBindingDelegate<CommonVerticalGameActivityBinding> {
    /**
     * Null until the first setRoomPeopleAdapter call; once set, the RecyclerView is already wired
     * and later calls only hand it new data.
     */
    private LiveTitleAdapter adapter;
    /**
     * Starts empty, so the first non-empty announcement always differs from it and is written to
     * the view.
     */
    private String mLastInfoData = "";
    /**
     * Read once when the delegate is constructed, from preference key def_avatar with an empty
     * default, and passed as the fallback URL when loading a seated player's image.
     */
    private final String defaultAvatarUrl = PreferenceUtils.getString("def_avatar", "");

    public void setAnnouncement(String info) {
        if (info != null && !info.isEmpty()) {
            // Text is only reset when it changes, so repeated pushes of the same announcement
            // leave the view untouched; visibility is still reasserted on every non-empty call.
            if (!mLastInfoData.equals(info)) {
                mLastInfoData = info;
                getBinding().pushCoinTvAnnouncement.setText(info);
            }
            getBinding().pushCoinTvAnnouncement.setVisibility(View.VISIBLE);
        } else {
            // Null or empty hides the view but keeps mLastInfoData, so if the same text comes back
            // later it is only shown again, not rewritten.
            getBinding().pushCoinTvAnnouncement.setVisibility(View.GONE);
        }
    }

    /**
     * Treats the user's cutdown time as seconds and shows it as hours, minutes and seconds; e.g.
     * 3725 gives 01:02:05, and hours are not wrapped, so 360000 gives 100:00:00.
     */
    public void setBaoJiUserInfo(GameStartReturn model) {
        GameStartReturn.GameUserBean user = model.getGameUser();
        long baoJiTime = 0;
        // A null user leaves the time at 0; a null or non-numeric string makes Long.parseLong
        // throw NumberFormatException, which is swallowed, leaving 0.
        try {
            baoJiTime = user != null ? Long.parseLong(user.getBaoji_cutdown_time()) : 0;
        } catch (NumberFormatException ignore) {
        }
        // Negative values clamp to 0, which hides the label; the text is still set (to 00:00:00)
        // even while hidden.
        baoJiTime = Math.max(0, baoJiTime);
        getBinding().commonGame.tvBaoji.setVisibility(baoJiTime > 0 ? View.VISIBLE : View.GONE);
        getBinding().commonGame.tvBaoji.setText(String.format(Locale.getDefault(), "包机中%02d:%02d:%02d",
                baoJiTime / 3600, (baoJiTime / 60) % 60, baoJiTime % 60));
    }

    public void setGameUserData(boolean isGameStarted, GameStartReturn.GameUserBean user, String data,
                                String sign) {
        // Empty seat, either no user or game not running: default avatar, placeholder name, tip
        // cleared, hidden and reset to white, and the frame made INVISIBLE rather than GONE so it
        // keeps its layout space.
        if (user == null || !isGameStarted) {
            ((RequestBuilder) ImageRequests.loadResId(getBinding().commonGame.avatar.getContext(),
                    R.drawable.default_avatar).placeholder(R.drawable.default_avatar))
                    .into(getBinding().commonGame.avatar);
            getBinding().commonGame.tvName.setText("虚位以待");
            getBinding().commonGame.tvTip.setText("");
            getBinding().commonGame.tvTip.setVisibility(View.GONE);
            getBinding().commonGame.tvTip.setTextColor(Color.parseColor("#ffffff"));
            getBinding().commonGame.avatarFrame.setVisibility(View.INVISIBLE);
        } else {
            // Occupied seat: the user's image loads with defaultAvatarUrl as fallback, and the tip
            // is cleared and hidden here as well.
            ImageRequests.loadWithFallback(getBinding().commonGame.avatar.getContext(),
                    user.getUser_img(), defaultAvatarUrl)
                    .into(getBinding().commonGame.avatar);
            getBinding().commonGame.tvName.setText(user.getUser_nickname());
            getBinding().commonGame.tvTip.setText("");
            getBinding().commonGame.tvTip.setVisibility(View.GONE);

            String avatarFrame = user.getPrivilege_logo();
            // The frame is only shown when a privilege logo URL exists; otherwise it is hidden so
            // a frame loaded for an earlier player does not stay visible.
            if (!TextUtils.isEmpty(avatarFrame)) {
                Glide.with(getBinding().commonGame.avatarFrame.getContext())
                        .load(avatarFrame)
                        .into(getBinding().commonGame.avatarFrame);
                getBinding().commonGame.avatarFrame.setVisibility(View.VISIBLE);
            } else {
                getBinding().commonGame.avatarFrame.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Builds one marquee item per usable announcement and enqueues them in list order. A null or
     * empty list, or a missing binding or marquee view, returns early; null entries and entries
     * without a subject are skipped, so the valid rest of a list is still shown.
     */
    @Override
    public void showRankMarquee(java.util.List<GameStartReturn.GlobalAnnounce> list) {
        if (list == null || list.isEmpty()) return;

        CommonVerticalGameActivityBinding binding = getBinding();
        if (binding == null || binding.commonGame == null) return;

        com.gz.common.ui.views.MarqueeView marquee = binding.commonGame.rankMarqueeView;
        if (marquee == null) return;

        for (GameStartReturn.GlobalAnnounce announce : list) {
            if (announce == null) continue;

            GameStartReturn.AnnounceUser subject = announce.getSubject();
            if (subject == null) continue;

            GameStartReturn.AnnounceUser target = announce.getTarget();
            // A target counts only with a non-zero id and a non-empty nickname; otherwise the item
            // takes the shorter form with no second avatar.
            boolean hasTarget = (target != null)
                    && target.getUserId() != 0
                    && target.getNickname() != null
                    && !target.getNickname().isEmpty();

            MarqueeView.MarqueeItem item = new MarqueeView.MarqueeItem();
            item.leadText = "重磅喜报！";

            item.iconUrl   = subject.getAvatar();
            String subjectBadgeUrl = subject.getLevelLogo();
            // Empty badge URLs are normalised to null, so the item only ever holds a real URL or
            // null.
            item.badgeUrl = subjectBadgeUrl != null && !subjectBadgeUrl.isEmpty() ? subjectBadgeUrl : null;

            String subjectName = subject.getNickname();

            // Null name or score label becomes empty text rather than "null"; e.g. name A, label X
            // and score 5 give "A 勇斩X数5".
            item.middleText = (subjectName != null ? subjectName : "") + " " + "勇斩"
                            + (announce.getScoreLabel() != null ? announce.getScoreLabel() : "")
                            + "数"
                            + announce.getSubjectScore();
            // Only type ranking_change gets the extra drawable; calling equals on the literal
            // keeps this null-safe when getType() is null.
            if ("ranking_change".equals(announce.getType())) {
                item.imageDrawable = androidx.core.content.ContextCompat.getDrawable(marquee.getContext(),
                        com.gz.common.R.drawable.icon_ng);
            }

            // With a target, the rank phrase moves into tailText after the target's name and
            // avatar; without one, it goes straight into trailingText.
            if (hasTarget) {
                item.trailingText = "超过 ";
                String targetAvatarUrl = target.getAvatar();
                item.avatarUrl = targetAvatarUrl;
                String targetBadgeUrl = target.getLevelLogo();
                item.avatarBadgeUrl = targetBadgeUrl != null && !targetBadgeUrl.isEmpty() ? targetBadgeUrl : null;

                String targetName = target.getNickname();
                item.tailText =(targetName != null ? targetName : "") + "冲上【"
                        + (announce.getRankingName() != null ? announce.getRankingName() : "")
                        + "】第" + announce.getRank() + "位！";
            } else {
                item.trailingText = "冲上【" + (announce.getRankingName() != null ? announce.getRankingName() : "") +
                        "】第" + announce.getRank() + "位！";
            }

            marquee.enqueue(item);
        }
    }

    /**
     * Any positive count shows the indicator and zero or below hides it; the number itself is
     * never displayed. Every view on the path is null-checked, so a call before the binding exists
     * does nothing.
     */
    @Override
    public void unReadCountTip(int number) {
        if (getBinding() != null && getBinding().commonGame != null
                && getBinding().commonGame.baseRightButton != null
                && getBinding().commonGame.baseRightButton.kfHd!= null) {
            getBinding().commonGame.baseRightButton.kfHd.setVisibility(number > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Passes a reservedCount of 0, which selects the labels without the reservation suffix.
     */
    public void setRoomPeopleAdapter(List<GameStartReturn.RoomDataBean> list, String data, String sign,
                                     boolean isGameStarted) {
        setRoomPeopleAdapter(list, data, sign, isGameStarted, 0);
    }

    public void setRoomPeopleAdapter(List<GameStartReturn.RoomDataBean> list, String data, String sign,
                                     boolean isGameStarted, int reservedCount) {
        // Four label forms: game running or not, crossed with whether reservedCount is positive;
        // e.g. 3 viewers and 2 reservations while running give "3谢绝围观中·2预约". list.size() is read
        // in every branch, so list must not be null.
        if (isGameStarted) {
            if (reservedCount > 0) {
                getBinding().commonGame.viewRoomCountTvPersonCount.setText(
                        String.format(Locale.getDefault(), "%d谢绝围观中·%d预约", list.size(), reservedCount));
            } else {
                getBinding().commonGame.viewRoomCountTvPersonCount.setText(
                        String.format(Locale.getDefault(), "%d谢绝围观中", list.size()));
            }
        } else {
            if (reservedCount > 0) {
                getBinding().commonGame.viewRoomCountTvPersonCount.setText(
                        String.format(Locale.getDefault(), "%d人围观·%d预约", list.size(), reservedCount));
            } else {
                getBinding().commonGame.viewRoomCountTvPersonCount.setText(
                        String.format(Locale.getDefault(), "%d人围观", list.size()));
            }
        }
        // The first call builds the adapter, layout manager and decoration once; later calls only
        // pass new data, so the decoration is never added twice.
        if (adapter == null) {
            adapter = new LiveTitleAdapter(getActivity(), list);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            getBinding().commonGame.viewRoomCountImgRecyclerView.setLayoutManager(manager);
            getBinding().commonGame.viewRoomCountImgRecyclerView.setAdapter(adapter);
            getBinding().commonGame.viewRoomCountImgRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view,
                                           RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every item after the first overlaps its predecessor
                    int itemPosition = parent.getChildLayoutPosition(view);
                    // The first item keeps a zero offset so the strip starts flush; dpToPx(-10)
                    // turns -10dp into a negative pixel offset, so with three avatars the second
                    // and third each shift left.
                    if (itemPosition != 0)
                        outRect.left = DensityUtils.dpToPx(-10);
                }
            });
        } else {
            adapter.setRoomUserList(list, data, sign);
        }
    }

}
