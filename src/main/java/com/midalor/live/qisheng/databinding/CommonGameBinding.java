/*
 * Gives typed access to the views of the common_game layout so callers find each view once rather
 * than looking it up again and again. Both inflate overloads inflate that layout and pass its root
 * to bind. bind finds each required child by id in a fixed order and wraps three of them in their
 * own binding classes. Only after every lookup succeeds does it call the private constructor. The
 * object holds nothing but final references to views and nested bindings. The first id it cannot
 * find ends the lookup with a NullPointerException that names that id.
 */
package com.midalor.live.qisheng.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.game.view.MaskImageView;
import com.gz.common.ui.views.MarqueeView;
import com.gz.common.ui.views.changwan.ChangWanView;
import com.gz.common.ui.views.chat.ChatCommonView;
import com.midalor.live.qisheng.R;
import com.view.RoundImageView;

/**
 * Instances come only from bind because the constructor is private. Each field is final and set
 * once, so a binding keeps pointing at the same views for as long as it lives.
 */
public final class CommonGameBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose ConstraintLayout return type narrows the
     * View that ViewBinding declares. bind casts the root to that type, and it does so only on the
     * success path.
     */
    private final ConstraintLayout rootView;

    public final RoundImageView avatar;

    public final ImageView avatarFrame;

    /**
     * A nested binding rather than a view. Its root is the child found under
     * R.id.base_right_button, and its own fields hold that child's views.
     */
    public final BaseRightButtonBinding baseRightButton;

    public final ImageView baseTitleIbtBack;

    public final ImageView btnShenyin;

    public final LinearLayout chatLin;

    public final ConstraintLayout clSpare;

    public final ChangWanView gameChangwanview;

    /**
     * Also a nested binding. GameShowTimeBinding.bind resolves the child ids it needs inside the
     * view found under R.id.gameShowTime.
     */
    public final GameShowTimeBinding gameShowTime;

    public final ImageView hideChatList;

    /**
     * Declared in this position, but it is the last constructor parameter, after
     * viewRoomCountTvPersonCount. A new field has to be added in step with both the parameter list
     * and the argument list in bind.
     */
    public final TextView hideChatListWord;

    public final ChatCommonView includeChat;

    public final ImageView ivNetword;

    public final ConstraintLayout listOfViewers;

    public final LinearLayout llNetword;

    public final LinearLayout more;

    /**
     * The field is named after the id operate_layout, but its type is BaseLeftButtonBinding. The
     * type, not the name, decides which ids are expected inside that child.
     */
    public final BaseLeftButtonBinding operateLayout;

    public final ListView pushCoinMachineChatLv;

    public final MaskImageView pushCoinMachineCommentIv;

    public final MarqueeView rankMarqueeView;

    public final TextView time;

    public final ConstraintLayout title;

    public final TextView tvBaoji;

    public final TextView tvMachineName;

    public final TextView tvName;

    public final TextView tvNetwordStatus;

    public final TextView tvTip;

    public final RecyclerView viewRoomCountImgRecyclerView;

    public final TextView viewRoomCountTvPersonCount;

    /**
     * Stores the references exactly as given, with no null checks. bind has already rejected each
     * missing view, and this constructor has no other caller.
     */
    private CommonGameBinding(ConstraintLayout rootView, RoundImageView avatar,
            ImageView avatarFrame, BaseRightButtonBinding baseRightButton,
            ImageView baseTitleIbtBack, ImageView btnShenyin,
            LinearLayout chatLin, ConstraintLayout clSpare,
            ChangWanView gameChangwanview, GameShowTimeBinding gameShowTime,
            ImageView hideChatList, ChatCommonView includeChat,
            ImageView ivNetword, ConstraintLayout listOfViewers,
            LinearLayout llNetword, LinearLayout more,
            BaseLeftButtonBinding operateLayout, ListView pushCoinMachineChatLv,
            MaskImageView pushCoinMachineCommentIv, MarqueeView rankMarqueeView,
            TextView time, ConstraintLayout title, TextView tvBaoji,
            TextView tvMachineName, TextView tvName,
            TextView tvNetwordStatus, TextView tvTip,
            RecyclerView viewRoomCountImgRecyclerView,
            TextView viewRoomCountTvPersonCount, TextView hideChatListWord) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.avatarFrame = avatarFrame;
        this.baseRightButton = baseRightButton;
        this.baseTitleIbtBack = baseTitleIbtBack;
        this.btnShenyin = btnShenyin;
        this.chatLin = chatLin;
        this.clSpare = clSpare;
        this.gameChangwanview = gameChangwanview;
        this.gameShowTime = gameShowTime;
        this.hideChatList = hideChatList;
        this.includeChat = includeChat;
        this.ivNetword = ivNetword;
        this.listOfViewers = listOfViewers;
        this.llNetword = llNetword;
        this.more = more;
        this.operateLayout = operateLayout;
        this.pushCoinMachineChatLv = pushCoinMachineChatLv;
        this.pushCoinMachineCommentIv = pushCoinMachineCommentIv;
        this.rankMarqueeView = rankMarqueeView;
        this.time = time;
        this.title = title;
        this.tvBaoji = tvBaoji;
        this.tvMachineName = tvMachineName;
        this.tvName = tvName;
        this.tvNetwordStatus = tvNetwordStatus;
        this.tvTip = tvTip;
        this.viewRoomCountImgRecyclerView = viewRoomCountImgRecyclerView;
        this.viewRoomCountTvPersonCount = viewRoomCountTvPersonCount;
        this.hideChatListWord = hideChatListWord;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means the root's layout_ attributes have no container to build
     * LayoutParams from. Whoever adds the root to a parent later has to supply them.
     */
    public static CommonGameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated against parent with attach set to false, so parent still shapes the
     * root's LayoutParams; the root is then added by hand only when requested. parent must be
     * non-null whenever attachToParent is true, because addView is called on it.
     */
    public static CommonGameBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. A missing id therefore throws while the root is already
        // attached to parent.
        return bind(root);
    }

    /**
     * Each step sets id before its lookup, so after a break id still holds the id that failed. The
     * lookup order therefore decides which id is reported when several are missing.
     * findChildViewById searches the children of rootView and their subtrees, not rootView itself.
     * If rootView is not a ViewGroup, nothing is found and R.id.avatar is reported. The generic
     * result is cast at each assignment, so a view of the wrong class throws ClassCastException
     * instead of breaking out.
     */
    public static CommonGameBinding bind(View rootView) {
        int id;
        // The labelled block works as a forward jump: a failed check leaves it for the error path
        // below. Control cannot fall off its end, because the block finishes with a return.
        missingId: {
            id = R.id.avatar;
            RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.avatarFrame;
            ImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrame == null) {
                break missingId;
            }

            id = R.id.base_right_button;
            // Looked up as a plain View because BaseRightButtonBinding.bind does its own typed
            // lookups inside it. That nested bind may throw for its own missing child, and its
            // message then names an id inside this child rather than base_right_button.
            View baseRightButton = ViewBindings.findChildViewById(rootView, id);
            if (baseRightButton == null) {
                break missingId;
            }
            BaseRightButtonBinding baseRightButtonBinding = BaseRightButtonBinding.bind(baseRightButton);

            id = R.id.base_title_ibt_back;
            ImageView baseTitleIbtBack = ViewBindings.findChildViewById(rootView, id);
            if (baseTitleIbtBack == null) {
                break missingId;
            }

            id = R.id.btn_shenyin;
            ImageView btnShenyin = ViewBindings.findChildViewById(rootView, id);
            if (btnShenyin == null) {
                break missingId;
            }

            id = R.id.chatLin;
            LinearLayout chatLin = ViewBindings.findChildViewById(rootView, id);
            if (chatLin == null) {
                break missingId;
            }

            id = R.id.cl_spare;
            ConstraintLayout clSpare = ViewBindings.findChildViewById(rootView, id);
            if (clSpare == null) {
                break missingId;
            }

            id = R.id.game_changwanview;
            ChangWanView gameChangwanview = ViewBindings.findChildViewById(rootView, id);
            if (gameChangwanview == null) {
                break missingId;
            }

            id = R.id.gameShowTime;
            // Same two-step pattern as base_right_button. A failure inside
            // GameShowTimeBinding.bind propagates straight out of this method with that class's
            // own message.
            View gameShowTime = ViewBindings.findChildViewById(rootView, id);
            if (gameShowTime == null) {
                break missingId;
            }
            GameShowTimeBinding gameShowTimeBinding = GameShowTimeBinding.bind(gameShowTime);

            id = R.id.hideChatList;
            ImageView hideChatList = ViewBindings.findChildViewById(rootView, id);
            if (hideChatList == null) {
                break missingId;
            }

            // hideChatList_word is looked up here, between hideChatList and include_chat. So if
            // both it and a later id are missing, this is the one reported.
            id = R.id.hideChatList_word;
            TextView hideChatListWord = ViewBindings.findChildViewById(rootView, id);
            if (hideChatListWord == null) {
                break missingId;
            }

            id = R.id.include_chat;
            ChatCommonView includeChat = ViewBindings.findChildViewById(rootView, id);
            if (includeChat == null) {
                break missingId;
            }

            id = R.id.iv_netword;
            ImageView ivNetword = ViewBindings.findChildViewById(rootView, id);
            if (ivNetword == null) {
                break missingId;
            }

            id = R.id.list_of_viewers;
            ConstraintLayout listOfViewers = ViewBindings.findChildViewById(rootView, id);
            if (listOfViewers == null) {
                break missingId;
            }

            id = R.id.ll_netword;
            LinearLayout llNetword = ViewBindings.findChildViewById(rootView, id);
            if (llNetword == null) {
                break missingId;
            }

            id = R.id.more;
            LinearLayout more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.operate_layout;
            // Found as a View and handed to BaseLeftButtonBinding.bind, which throws on its own
            // missing children before any later id here is checked.
            View operateLayout = ViewBindings.findChildViewById(rootView, id);
            if (operateLayout == null) {
                break missingId;
            }
            BaseLeftButtonBinding operateLayoutBinding = BaseLeftButtonBinding.bind(operateLayout);

            id = R.id.push_coin_machine_chat_lv;
            ListView pushCoinMachineChatLv = ViewBindings.findChildViewById(rootView, id);
            if (pushCoinMachineChatLv == null) {
                break missingId;
            }

            id = R.id.push_coin_machine_comment_iv;
            MaskImageView pushCoinMachineCommentIv = ViewBindings.findChildViewById(rootView, id);
            if (pushCoinMachineCommentIv == null) {
                break missingId;
            }

            id = R.id.rank_marqueeView;
            MarqueeView rankMarqueeView = ViewBindings.findChildViewById(rootView, id);
            if (rankMarqueeView == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_baoji;
            TextView tvBaoji = ViewBindings.findChildViewById(rootView, id);
            if (tvBaoji == null) {
                break missingId;
            }

            id = R.id.tv_machine_name;
            TextView tvMachineName = ViewBindings.findChildViewById(rootView, id);
            if (tvMachineName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_netword_status;
            TextView tvNetwordStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvNetwordStatus == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.view_room_count_img_recycler_view;
            RecyclerView viewRoomCountImgRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (viewRoomCountImgRecyclerView == null) {
                break missingId;
            }

            id = R.id.view_room_count_tv_person_count;
            TextView viewRoomCountTvPersonCount = ViewBindings.findChildViewById(rootView, id);
            if (viewRoomCountTvPersonCount == null) {
                break missingId;
            }

            // Reached only when all 29 lookups succeeded. Arguments must follow the constructor's
            // parameter order; many neighbours share a type (ImageView, TextView, LinearLayout),
            // so a swap would still compile.
            return new CommonGameBinding((ConstraintLayout) rootView, avatar, avatarFrame,
                    baseRightButtonBinding, baseTitleIbtBack, btnShenyin, chatLin, clSpare,
                    gameChangwanview, gameShowTimeBinding, hideChatList, includeChat, ivNetword,
                    listOfViewers, llNetword, more, operateLayoutBinding, pushCoinMachineChatLv,
                    pushCoinMachineCommentIv, rankMarqueeView, time, title, tvBaoji, tvMachineName,
                    tvName, tvNetwordStatus, tvTip, viewRoomCountImgRecyclerView, viewRoomCountTvPersonCount,
                    hideChatListWord);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/name form. For example, a missing tv_tip yields a message ending in
        // id/tv_tip.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never get a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
