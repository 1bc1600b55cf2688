/*
 * Drives a two-page chat panel. Page 0 lists voice bullets vertically, and page 1 shows emoji
 * bullets in a grid, with an optional horizontal strip of emoji-pack tabs above it. Each bind
 * builds fresh child adapters over the lists passed to the constructor. A pack tab click updates
 * selectedPackIndex, which showPack and getPackBullets read to filter allBullets by the pack's
 * emoji bullet ids and to size the grid. Emoji taps inside a pack pass through sendBullet's VIP
 * and card check before reaching bulletSendListener, while voice bullet taps go straight to
 * bulletClickListener.
 */
package com.ui.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.session.UserSession;
import com.bumptech.glide.Glide;
import com.common.utils.PreferenceUtils;
import com.data.response.GameBullet;
import com.data.response.GameEmoji;
import com.data.response.GameEmojiPack;
import com.gz.common.R;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.utils.AppGlobals;

import java.util.ArrayList;
import java.util.List;
import util.ActivityUtils;

/**
 * 聊天面板适配器
 *
 */
public class ChatBqAdapter extends RecyclerView.Adapter {

    /**
     * yyBullets feeds page 0. allBullets is both the pool that pack filtering searches and the
     * whole grid when there are no packs.
     */
    public final List yyBullets;
    public final List allBullets;
    public final List packs;
    public final String roomId;
    public final com.ui.chat.ChatBqAdapter.BulletSendListener bulletSendListener;
    public final com.ui.chat.ChatBqAdapter.BulletClickListener bulletClickListener;

    /**
     * Index into packs of the pack shown in the grid. It starts at 0, is clamped on each bind of
     * page 1, and is changed only by onPackSelected.
     */
    public int selectedPackIndex;

    /**
     * 创建聊天面板适配器。
     *
     * @param yyBullets 语音弹幕列表
     * @param allBullets 全部弹幕列表
     * @param packs 表情包列表
     * @param roomId 房间号
     * @param bulletClickListener 语音弹幕点击回调
     * @param bulletSendListener 表情弹幕发送回调
     */
    public ChatBqAdapter(
            List yyBullets,
            List allBullets,
            List packs,
            String roomId,
            com.ui.chat.ChatBqAdapter.BulletClickListener bulletClickListener,
            com.ui.chat.ChatBqAdapter.BulletSendListener bulletSendListener) {
        // The lists are kept as given. A null yyBullets or packs list is tolerated, because the
        // child adapters count null as empty and bindItem falls back when packs is null.
        this.yyBullets = yyBullets;
        this.allBullets = allBullets;
        this.packs = packs;
        this.roomId = roomId;
        this.bulletClickListener = bulletClickListener;
        this.bulletSendListener = bulletSendListener;
    }

    /**
     * 固定返回语音弹幕与表情两个面板。
     */
    @Override
    public int getItemCount() {
        // Always exactly two pages: 0 is the voice list and 1 is the emoji panel, matching the
        // view types below.
        return 2;
    }

    /**
     * 使用 position 作为 viewType。
     */
    @Override
    public int getItemViewType(int position) {
        // Making the view type equal to the page index lets onCreateViewHolder pick each page's
        // layout. A recycled holder is therefore never rebound with the other page's layout.
        return position;
    }

    /**
     * 绑定语音弹幕面板或表情面板。
     */
    public void bindItem(com.ui.chat.ChatBqAdapter.PanelViewHolder holder, int position) {
        // Page 1 looks up both inner lists. Any position other than 1 falls through to the voice
        // list setup below.
        if (position == 1) {
            RecyclerView emojiRecyclerView = holder.itemView.findViewById(R.id.rl_bb);
            RecyclerView titleRecyclerView = holder.itemView.findViewById(R.id.rl_bq_title);
            titleRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.HORIZONTAL, false));

            // With no packs, the tab strip is hidden and all bullets appear in a 5-column grid.
            // Taps there call bulletSendListener directly, so the VIP check in sendBullet is not
            // applied.
            if (packs == null || packs.isEmpty()) {
                titleRecyclerView.setVisibility(View.GONE);
                emojiRecyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 5));
                emojiRecyclerView.setAdapter(new com.ui.chat.ChatBqAdapter.EmojiBulletAdapter(allBullets, bulletSendListener));
                return;
            }

            titleRecyclerView.setVisibility(View.VISIBLE);
            // Keeps the saved index inside the current pack list, for example an index of 3 with 2
            // packs becomes 1. The list is non-empty here, so the result is at least 0.
            selectedPackIndex = Math.min(selectedPackIndex, packs.size() - 1);
            showPack(emojiRecyclerView);
            // The tab adapter starts from the same index. Its listener returns onPackSelected's
            // result, which is always true, so a tab click always moves the highlight.
            titleRecyclerView.setAdapter(new com.ui.chat.ChatBqAdapter.PackTitleAdapter(packs, selectedPackIndex, index
                    -> onPackSelected(emojiRecyclerView, index)));
            return;
        }

        RecyclerView yyRecyclerView = holder.itemView.findViewById(R.id.rl_yy);
        yyRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        // Rebinding the page would otherwise stack another 5dp divider decoration on the same
        // RecyclerView each time.
        if (yyRecyclerView.getItemDecorationCount() == 0) {
            int space = yyRecyclerView.getResources().getDimensionPixelSize(R.dimen.dp_5);
            yyRecyclerView.addItemDecoration(new RecyclerDividerDecoration(space, 0));
        }
        yyRecyclerView.setAdapter(new com.ui.chat.ChatBqAdapter.BulletListAdapter(yyBullets, bulletClickListener));
    }

    /**
     * 根据类型加载语音弹幕面板或表情面板布局。
     */
    @NonNull
    @Override
    public com.ui.chat.ChatBqAdapter.PanelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 gets the voice list layout, and every other type gets the emoji panel
        // layout.
        int layoutId = viewType == 0 ? R.layout.chat_yy_view : R.layout.chat_bq_view;
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new com.ui.chat.ChatBqAdapter.PanelViewHolder(view);
    }

    /**
     * 切换表情包时重新绑定当前表情列表。
     */
    public final boolean onPackSelected(@NonNull RecyclerView emojiRecyclerView, int index) {
        // Reselecting the current pack skips rebuilding the grid but still returns true.
        if (index == selectedPackIndex) {
            return true;
        }
        selectedPackIndex = index;
        showPack(emojiRecyclerView);
        return true;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((com.ui.chat.ChatBqAdapter.PanelViewHolder) holder, position);
    }

    /**
     * 显示当前选中表情包的表情网格，普通表情包每行 8 个，其余每行 5 个。
     */
    public final void showPack(@NonNull RecyclerView emojiRecyclerView) {
        // Requires a non-empty packs list and an in-range index. bindItem guarantees both before
        // calling this, and tab positions come from the same list.
        GameEmojiPack pack = (GameEmojiPack) packs.get(selectedPackIndex);
        // Pack id 1, or a name containing the plain-pack marker, selects the denser layout: 8
        // columns with compact 40dp cells instead of 5 columns with 66dp cells.
        boolean isNormalPack = pack.getPackId() == 1L || pack.getPackName().contains("普通");
        emojiRecyclerView.setLayoutManager(new GridLayoutManager(emojiRecyclerView.getContext(), isNormalPack ? 8 : 5));
        // The click lambda captures this pack, so sendBullet checks the VIP level and card cost of
        // the pack that was showing when the grid was built.
        emojiRecyclerView.setAdapter(new com.ui.chat.ChatBqAdapter.EmojiBulletAdapter(
                getPackBullets(),
                bullet -> onBulletSelected(emojiRecyclerView, pack, bullet),
                isNormalPack));
    }

    /**
     * 返回当前表情包对应的弹幕；未提供表情包时返回全部弹幕。
     */
    public final List getPackBullets() {
        // Keeps the same fallback as bindItem, so the grid shows every bullet when there are no
        // packs.
        if (packs == null || packs.isEmpty()) {
            return allBullets;
        }
        GameEmojiPack selectedPack = (GameEmojiPack) packs.get(selectedPackIndex);
        List packBullets = new ArrayList<>();
        // Output follows the pack's emoji order and keeps the first matching bullet for each
        // emoji. Emojis with no match are dropped. For example, emoji bullet ids [7, 3, 9] against
        // bullets [3, 7] give [7, 3].
        for (GameEmoji emoji : selectedPack.getEmojis()) {
            for (GameBullet bullet : (List<GameBullet>) allBullets) {
                if (bullet.getId() == emoji.getBulletId()) {
                    packBullets.add(bullet);
                    break;
                }
            }
        }
        return packBullets;
    }

    /**
     * 点击表情时按所属表情包校验后发送。
     */
    public final void onBulletSelected(
            @NonNull RecyclerView emojiRecyclerView,
            @NonNull GameEmojiPack pack,
            @NonNull GameBullet bullet) {
        // Uses the grid's context so sendBullet can reach the hosting activity for its dialog.
        sendBullet(emojiRecyclerView.getContext(), pack, bullet);
    }

    /**
     * VIP 等级不足且未设置不再提示时弹出弹幕卡消耗提示，否则直接发送。
     */
    public final void sendBullet(
            @NonNull Context context,
            @NonNull GameEmojiPack pack,
            @NonNull GameBullet bullet) {
        // Sending is allowed when the user's game level meets the pack's VIP level, or when this
        // user has set the per-pack preference flag keyed by ChatBqTipDialog. For example, level 2
        // against a VIP3 pack with no flag shows the tip instead.
        int userVipLevel = AppGlobals.getGameLevel();
        String userId = UserSession.getInstance().getUserId();
        boolean canSend = userVipLevel >= pack.getVipLevel()
                || PreferenceUtils.getBoolean(ChatBqTipDialog.getTipPreferenceKey(userId, pack.getPackId()), false);
        if (canSend) {
            bulletSendListener.onBulletSend(bullet);
            return;
        }

        // The dialog needs a live FragmentActivity. Without one, the tap is dropped silently.
        FragmentActivity activity = getFragmentActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The pack's card count and VIP level fill the two tip lines, for example 2 cards and
        // VIP3.
        String cardTip = "发送需消耗" + pack.getCardNum() + "张弹幕卡";
        String vipTip = "VIP" + pack.getVipLevel() + "及以上无限免费使用";
        // Showing after state is saved would make the fragment commit throw. The tag lookup stops
        // repeated taps from stacking several tip dialogs.
        if (!activity.getSupportFragmentManager().isStateSaved()
                && activity.getSupportFragmentManager().findFragmentByTag("chat_bq_pack_tip") == null) {
            // The dialog receives the bullet, pack, user and room ids, so any follow-up send is
            // handled from there rather than by bulletSendListener.
            ChatBqTipDialog.newInstance(
                    "VIP特效表情",
                    cardTip,
                    vipTip,
                    bullet.getId(),
                    pack.getPackId(),
                    userId,
                    roomId
            ).show(activity.getSupportFragmentManager(), "chat_bq_pack_tip");
        }
    }

    /**
     * 从 View 上下文链还原 FragmentActivity，用于打开提示弹窗。
     */
    public final FragmentActivity getFragmentActivity(@NonNull Context context) {
        return ActivityUtils.findFragmentActivity(context);
    }

    /**
     * Receives emoji bullets from the fallback grid directly, or from pack grids after sendBullet
     * allows the send.
     */
    public interface BulletSendListener {
        /**
         * 发送表情弹幕。
         *
         * @param bullet 弹幕
         */
        void onBulletSend(@NonNull GameBullet bullet);
    }

    public interface BulletClickListener {
        /**
         * 点击可用的语音弹幕。
         *
         * @param bullet 语音弹幕
         */
        void onBulletClick(GameBullet bullet);
    }

    /**
     * Voice bullet rows. Each row shows content, a VIP badge, a card cost, a voice marker and a
     * used state.
     */
    public static class BulletListAdapter extends RecyclerView.Adapter {
        public final List bullets;
        public final com.ui.chat.ChatBqAdapter.BulletClickListener clickListener;

        public BulletListAdapter(List bullets, com.ui.chat.ChatBqAdapter.BulletClickListener clickListener) {
            this.bullets = bullets;
            this.clickListener = clickListener;
        }

        @Override
        public int getItemCount() {
            // A null list shows no rows instead of failing.
            return bullets == null ? 0 : bullets.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((com.ui.chat.ChatBqAdapter.BulletListAdapter.BulletViewHolder) holder, position);
        }

        @NonNull
        @Override
        public com.ui.chat.ChatBqAdapter.BulletListAdapter.BulletViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_yy_adapter, parent, false);
            return new com.ui.chat.ChatBqAdapter.BulletListAdapter.BulletViewHolder(view);
        }

        /**
         * 绑定弹幕文字、VIP 标签、弹幕卡数量及可用状态。
         */
        public void bindItem(@NonNull com.ui.chat.ChatBqAdapter.BulletListAdapter.BulletViewHolder holder, int position) {
            GameBullet bullet = (GameBullet) bullets.get(position);
            TextView titleTextView = holder.itemView.findViewById(R.id.tvName);
            if (titleTextView != null) {
                titleTextView.setText(bullet.getContent());
            }

            ImageView vipImage = holder.itemView.findViewById(R.id.ivVip);
            TextView vipTextView = holder.itemView.findViewById(R.id.tvVip);
            ImageView cardImage = holder.itemView.findViewById(R.id.ivcard);
            TextView cardTextView = holder.itemView.findViewById(R.id.tvcard);
            ImageView htImage = holder.itemView.findViewById(R.id.ivHt);
            int userVipLevel = AppGlobals.getGameLevel();
            int vipLevel = bullet.getVipLevel();
            // Only levels 1 to 10 get a VIP badge. The card cost shows when the user is below a
            // badged level or the bullet has a restriction count. For example, a VIP5 bullet with
            // user level 2 and restriction 0 shows a card with "1".
            boolean showVip = vipLevel >= 1 && vipLevel <= 10;
            boolean showCard = (userVipLevel < vipLevel && showVip) || bullet.getBulletScreenRestriction() > 0;
            if (vipImage != null) {
                vipImage.setVisibility(showVip ? View.VISIBLE : View.GONE);
            }
            if (vipTextView != null) {
                vipTextView.setVisibility(showVip ? View.VISIBLE : View.GONE);
                vipTextView.setText(showVip ? "VIP" + vipLevel : "");
            }

            if (cardImage != null) {
                // INVISIBLE rather than GONE keeps the card column's space, so rows stay aligned
                // whether or not a cost is shown.
                cardImage.setVisibility(showCard ? View.VISIBLE : View.INVISIBLE);
            }

            if (cardTextView != null) {
                cardTextView.setVisibility(showCard ? View.VISIBLE : View.INVISIBLE);
                // A locked VIP bullet with no restriction count still reports at least one card.
                cardTextView.setText(showCard ? String.valueOf(Math.max(1, bullet.getBulletScreenRestriction())) : "0");
            }

            boolean hasVoice = !TextUtils.isEmpty(bullet.getVoiceSubtitlesPath());
            if (htImage != null) {
                htImage.setVisibility(hasVoice ? View.VISIBLE : View.INVISIBLE);
            }
            // Status 1 marks the bullet as used. Every property is set in both branches, so a
            // recycled row never keeps an earlier row's disabled state, dimming or listener.
            boolean used = bullet.getStatus() == 1;
            holder.itemView.setEnabled(!used);
            holder.itemView.setAlpha(used ? 0.5f : 1f);
            holder.itemView.setOnClickListener(used ? null : v -> onBulletClick(bullet, v));
        }

        private void onBulletClick(@NonNull GameBullet bullet, @NonNull View view) {
            clickListener.onBulletClick(bullet);
        }

        public static class BulletViewHolder extends RecyclerView.ViewHolder {
            public BulletViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Emoji grid cells. Each cell loads the bullet's voice subtitle path as an image and forwards
     * taps to sendListener.
     */
    public static class EmojiBulletAdapter extends RecyclerView.Adapter {
        public final List bullets;
        public final com.ui.chat.ChatBqAdapter.BulletSendListener sendListener;
        /**
         * True for the plain-pack grid, where cells shrink from 66dp to 40dp.
         */
        public final boolean compact;

        public EmojiBulletAdapter(List bullets, com.ui.chat.ChatBqAdapter.BulletSendListener sendListener) {
            this(bullets, sendListener, false);
        }

        public EmojiBulletAdapter(
                List bullets,
                com.ui.chat.ChatBqAdapter.BulletSendListener sendListener,
                boolean compact) {
            this.bullets = bullets;
            this.sendListener = sendListener;
            this.compact = compact;
        }

        @Override
        public int getItemCount() {
            return bullets == null ? 0 : bullets.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((com.ui.chat.ChatBqAdapter.EmojiBulletAdapter.EmojiBulletViewHolder) holder, position);
        }

        @NonNull
        @Override
        public com.ui.chat.ChatBqAdapter.EmojiBulletAdapter.EmojiBulletViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bq_adapter, parent, false);
            return new com.ui.chat.ChatBqAdapter.EmojiBulletAdapter.EmojiBulletViewHolder(view);
        }

        public void bindItem(@NonNull com.ui.chat.ChatBqAdapter.EmojiBulletAdapter.EmojiBulletViewHolder holder, int position) {
            GameBullet bullet = (GameBullet) bullets.get(position);
            // The listener is replaced on every bind, so a recycled cell always sends the bullet
            // it currently shows.
            holder.itemView.setOnClickListener(v -> onItemClick(bullet, v));

            ImageView emojiImage = holder.itemView.findViewById(R.id.ivbg);
            if (emojiImage != null) {
                // The size is reapplied on each bind because cells keep the layout params of
                // whichever grid they were last used in.
                int size = emojiImage.getResources().getDimensionPixelSize(compact ? R.dimen.dp_40 : R.dimen.dp_66);
                ViewGroup.LayoutParams layoutParams = emojiImage.getLayoutParams();
                layoutParams.width = size;
                layoutParams.height = size;
                emojiImage.setLayoutParams(layoutParams);
                Glide.with(emojiImage).load(bullet.getVoiceSubtitlesPath()).into(emojiImage);
            }
        }

        public final void onItemClick(@NonNull GameBullet bullet, @NonNull View view) {
            sendListener.onBulletSend(bullet);
        }

        public static class EmojiBulletViewHolder extends RecyclerView.ViewHolder {
            public EmojiBulletViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Tab strip of pack icons. It keeps its own copy of the selected index, which the parent keeps
     * in step through the selection callback.
     */
    public static class PackTitleAdapter extends RecyclerView.Adapter {
        public final List packs;
        public final com.ui.chat.ChatBqAdapter.PackTitleAdapter.PackSelectListener selectListener;
        public int selectedIndex;

        public PackTitleAdapter(
                List packs,
                int selectedIndex,
                com.ui.chat.ChatBqAdapter.PackTitleAdapter.PackSelectListener selectListener) {
            this.packs = packs;
            this.selectedIndex = selectedIndex;
            this.selectListener = selectListener;
        }

        @Override
        public int getItemCount() {
            return packs == null ? 0 : packs.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((com.ui.chat.ChatBqAdapter.PackTitleAdapter.PackTitleViewHolder) holder, position);
        }

        @NonNull
        @Override
        public com.ui.chat.ChatBqAdapter.PackTitleAdapter.PackTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bq_title_adapter, parent, false);
            return new com.ui.chat.ChatBqAdapter.PackTitleAdapter.PackTitleViewHolder(view);
        }

        public void bindItem(@NonNull com.ui.chat.ChatBqAdapter.PackTitleAdapter.PackTitleViewHolder holder, int position) {
            GameEmojiPack pack = (GameEmojiPack) packs.get(position);
            ImageView iconImage = holder.itemView.findViewById(R.id.ivbg);
            View selectedView = holder.itemView.findViewById(R.id.view);
            Glide.with(iconImage).load(pack.getPackIcon()).into(iconImage);
            // The selected state drives the indicator view's look. The captured position
            // identifies the tab on click.
            selectedView.setSelected(position == selectedIndex);
            holder.itemView.setOnClickListener(v -> onTabClick(position, v));
        }

        private void onTabClick(int position, @NonNull View view) {
            // Clicks on the current tab, or ones the listener refuses, change nothing. Otherwise a
            // full refresh is needed because both the old and new tabs must redraw their
            // indicator.
            if (position != selectedIndex && selectListener.canSelect(position)) {
                selectedIndex = position;
                notifyDataSetChanged();
            }
        }

        /**
         * Returning false keeps the current tab highlighted.
         */
        public interface PackSelectListener {
            /**
             * 判断切换表情包是否允许立即执行。
             *
             * @param position 目标表情包位置
             */
            boolean canSelect(int position);
        }

        public static class PackTitleViewHolder extends RecyclerView.ViewHolder {
            public PackTitleViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }

    public static class PanelViewHolder extends RecyclerView.ViewHolder {
        public PanelViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
