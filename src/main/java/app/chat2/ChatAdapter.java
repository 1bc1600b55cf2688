/*
 * Shows a chat list in a RecyclerView. Each row's layout is chosen from the message type and
 * whether the sender is the user, then filled with avatar, badge, background and type-specific
 * content. Lucky-packet rows run a per-row one-second countdown that starts when the row is
 * attached or bound and stops when it is detached, rebound or recycled. Bullet lists supplied from
 * outside are looked up during binding to size and load sticker images and to find voice URLs. A
 * single adapter-wide MediaPlayer plays voice clips, so starting one clip releases any other.
 */
package app.chat2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.transition.Transition;

import com.data.response.GameBullet;
import com.data.response.LuckyPacketChatContent;
import com.example.event.HttpEvent;
import com.gz.common.R;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.MessageType;

import event.EventBusHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

/**
 * The messages list is the only source for the item count and view types. Setters that replace the
 * bullet lists rebind every row, because binding reads those lists.
 */
public class ChatAdapter extends RecyclerView.Adapter {
    /**
     * Holds the three numbers parsed from a machine row's senderLevel. typeIndex selects the tag
     * and description arrays in bindMessage, and current/total are shown as a progress fraction.
     */
    public static class BulletSlot {
        public final int typeIndex;
        public final int current;
        public final int total;

        public BulletSlot(int typeIndex, int current, int total) {
            this.typeIndex = typeIndex;
            this.current = current;
            this.total = total;
        }

        /**
         * Accepts only a non-empty run of digit characters, so signs, spaces and empty fields are
         * rejected before Integer.parseInt is reached.
         */
        public static boolean isDigits(String text) {
            if (TextUtils.isEmpty(text)) {
                return false;
            }
            for (int i = 0; i < text.length(); i++) {
                if (!Character.isDigit(text.charAt(i))) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Parses "typeIndex|current|total" into a slot, or returns null on any malformed or
         * out-of-range input. The type index must be below typeCount, and 0 <= current <= total with total
         * > 0. For example, "2|3|5" with typeCount = 4 gives typeIndex 2, current 3, total 5. "4|1|2" with
         * typeCount = 4 gives null.
         */
        public static BulletSlot parse(String text, int typeCount) {
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            // The -1 limit keeps trailing empty fields. "1|2|" therefore splits into three parts
            // and fails on the empty third part, instead of collapsing to two parts.
            String[] split = text.split("\\|", -1);
            if (split.length != 3 || !isDigits(split[0]) || !isDigits(split[1]) || !isDigits(split[2])) {
                return null;
            }
            // isDigits has already ruled out signs and letters, so the catch can only be reached
            // by digit strings too large for an int, such as "99999999999".
            try {
                int typeIndex = Integer.parseInt(split[0]);
                int current = Integer.parseInt(split[1]);
                int total = Integer.parseInt(split[2]);
                if (typeIndex < 0 || typeIndex >= typeCount || current < 0 || total <= 0 || current > total) {
                    return null;
                }
                return new BulletSlot(typeIndex, current, total);
            } catch (NumberFormatException unused) {
                return null;
            }
        }
    }

    /**
     * Each holder remembers the message it shows and owns one Runnable reused for every countdown
     * tick. That lets removeCallbacks cancel exactly the pending tick for this row.
     */
    public static class ChatViewHolder extends RecyclerView.ViewHolder {
        public CustomTarget<Bitmap> bgTarget;
        public LuckyPacketMessage message;
        public final Runnable statusTicker;

        public ChatViewHolder(View view) {
            super(view);
            // Each tick redraws the status text and then schedules the next tick. The chain ends
            // by itself once startCountdown's conditions stop holding.
            this.statusTicker = new Runnable() {
                @Override
                public void run() {
                    updateStatus();
                    startCountdown();
                }
            };
        }

        public static void setMessage(ChatViewHolder holder, LuckyPacketMessage message) {
            holder.message = message;
        }

        /**
         * Picks the bubble background in priority order: a remote image from packetExtra, then a
         * local resource id stored in packetCount, then the default bubble for self or others. Any
         * earlier Glide load is cancelled first so a recycled view is not overwritten by a stale
         * result.
         */
        public void bindBackground(LuckyPacketMessage item) {
            final View bgView = this.itemView.findViewById(R.id.chatBg);
            if (bgView == null) {
                return;
            }
            clearBackgroundTarget();
            Glide.with(bgView).clear(bgView);
            // Only voice rows (type 0) are mirrored, and the scale is set on every bind so a
            // reused view does not keep the flip of an earlier row.
            if (item.messageType == 0) {
                bgView.setScaleX(item.isSent ? -1.0f : 1.0f);
            }
            if (!TextUtils.isEmpty(item.packetExtra)) {
                final String bgUrl = item.packetExtra;
                // The default bubble is shown while the remote bitmap loads, and it stays if the
                // load never completes.
                bgView.setBackgroundResource(item.isSelf ? R.drawable.chat_ltk_my_mr : R.drawable.chat_ltk_mr);
                this.bgTarget = new CustomTarget<Bitmap>() {
                    public void onBitmapReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {
                        // 视图已换了背景地址时不再覆盖
                        if (bgUrl.equals(bgView.getTag())) {
                            bgView.setBackground(NinePatchBitmapDrawable.createScaled(bitmap, bgView.getResources().getDisplayMetrics().density));
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable errorDrawable) {
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        onBitmapReady(resource, glideAnimation);
                    }
                };
                // The tag records which URL this view currently expects. onBitmapReady compares
                // against it so a late bitmap for an older URL is dropped.
                bgView.setTag(bgUrl);
                Glide.with(bgView).asBitmap().load(bgUrl).into(this.bgTarget);
                return;
            }
            // The tag is cleared so any remote load still in flight for this view fails the tag
            // check and does not replace the local background.
            bgView.setTag(null);
            if (item.packetCount != 0) {
                int bgResId = item.packetCount;
                // packetCount is used directly as a drawable resource id. If it does not decode to
                // a bitmap, such as a vector or XML drawable, the resource is applied as a plain
                // background instead.
                Bitmap bgBitmap = BitmapFactory.decodeResource(bgView.getResources(), bgResId);
                if (bgBitmap != null) {
                    bgView.setBackground(new NinePatchBitmapDrawable(bgBitmap, calcCornerRadius(bgView, item)));
                    return;
                } else {
                    bgView.setBackgroundResource(bgResId);
                    return;
                }
            }
            bgView.setBackgroundResource(item.isSelf ? R.drawable.chat_ltk_my_mr : R.drawable.chat_ltk_mr);
        }

        public void clearBackgroundTarget() {
            if (this.bgTarget != null) {
                Glide.with(this.itemView).clear(this.bgTarget);
                this.bgTarget = null;
            }
        }

        /**
         * Treats packetType as a length in dp and rounds it to the nearest pixel. For example, 5
         * at density 1.5 gives (int)(7.5 + 0.5) = 8.
         */
        public final int calcCornerRadius(View view, LuckyPacketMessage item) {
            float density = view.getResources().getDisplayMetrics().density;
            return (int) (item.packetType * density + 0.5f);
        }

        public void setTextById(int id, String text) {
            TextView v = this.itemView.findViewById(id);
            if (v != null) {
                v.setText(text);
            }
        }

        /**
         * Schedules a tick one second from now only while the row is attached, its packet status
         * is 3 (waiting to open) and the open time, in epoch seconds, is still in the future.
         * Calling stopCountdown first keeps at most one tick pending.
         */
        public void startCountdown() {
            stopCountdown();
            LuckyPacketChatContent content = this.message == null ? null : this.message.content;
            if (!this.itemView.isAttachedToWindow() || content == null || content.getStatus() != 3 || content.getOpenTime() == null) {
                return;
            }
            if (content.getOpenTime() <= System.currentTimeMillis() / 1000) {
                return;
            }
            this.itemView.postDelayed(this.statusTicker, 1000L);
        }

        public void stopCountdown() {
            this.itemView.removeCallbacks(this.statusTicker);
        }

        /**
         * Maps the packet status code to the label in the status TextView. Unknown codes clear the
         * text, so a reused view never keeps an old label.
         */
        public void updateStatus() {
            LuckyPacketChatContent content = this.message == null ? null : this.message.content;
            if (content == null) {
                return;
            }
            View chatView = this.itemView.findViewById(R.id.chat);
            if (chatView == null) {
                return;
            }
            TextView statusView = chatView.findViewById(R.id.tv_status);
            if (statusView == null) {
                return;
            }
            switch (content.getStatus()) {
                case 0:
                    statusView.setText("可领取");
                    return;
                case 1:
                    statusView.setText("已抢完");
                    return;
                case 2:
                    statusView.setText("已失效");
                    return;
                case 3:
                    // Remaining seconds are clamped at zero. For 3725 seconds left the label shows
                    // 01:02:05 (3725/3600 = 1, 3725/60 % 60 = 2, 3725 % 60 = 5). Hours are not
                    // wrapped at 24.
                    long openTime = content.getOpenTime() == null ? 0L : Math.max(0L, content.getOpenTime() - (System.currentTimeMillis() / 1000));
                    statusView.setText(openTime > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d后开启", Long.valueOf(openTime / 3600), Long.valueOf((openTime / 60) % 60), Long.valueOf(openTime % 60)) : "待开启");
                    return;
                case 4:
                    statusView.setText("你已领取");
                    return;
                default:
                    statusView.setText("");
                    return;
            }
        }
    }

    public final List<LuckyPacketMessage> messages = new ArrayList<>();
    public final List<GameBullet> bullets = new ArrayList<>();
    public final List<GameBullet> voiceBullets = new ArrayList<>();
    /**
     * Compared by identity in payload lists. A new Object means no other payload can match it by
     * accident.
     */
    public static final Object PAYLOAD_REFRESH = new Object();
    /**
     * One player is shared by the whole adapter. playingUrl and prepared describe that player and
     * are reset together in releasePlayer.
     */
    public MediaPlayer mediaPlayer;
    public String playingUrl;
    public boolean prepared;
    public Consumer<LuckyPacketMessage> onItemClickListener;

    /**
     * Stopping the countdown on detach keeps hidden rows from posting ticks. attachHolder restarts
     * it.
     */
    public void detachHolder(ChatViewHolder holder) {
        holder.stopCountdown();
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * The message reference and the Glide background target are dropped so a recycled holder keeps
     * no ticks, data or pending bitmap from its last row.
     */
    public void recycleHolder(ChatViewHolder holder) {
        holder.stopCountdown();
        ChatViewHolder.setMessage(holder, null);
        holder.clearBackgroundTarget();
        super.onViewRecycled(holder);
    }

    public void attachHolder(ChatViewHolder holder) {
        // super is called first, and startCountdown checks isAttachedToWindow, so the countdown
        // starts only after the view is actually attached.
        super.onViewAttachedToWindow(holder);
        holder.updateStatus();
        holder.startCountdown();
    }

    public void bindPayloads(ChatViewHolder holder, int position, List<Object> payloads) {
        LuckyPacketMessage item = this.messages.get(position);
        // A full rebind runs unless the row is a lucky packet and the payloads include
        // PAYLOAD_REFRESH. Then only the packet area is redrawn and the avatar, background and
        // name are left as they are.
        if (payloads.isEmpty() || item.messageType != 4 || !payloads.contains(PAYLOAD_REFRESH)) {
            bindMessage(holder, position);
        } else {
            // 红包局部刷新只重绑红包区域
            bindLuckyPacket(holder, item);
        }
    }

    public void releasePlayer() {
        if (this.mediaPlayer != null) {
            // reset before release puts the player back to idle, so no further prepared or
            // completion callbacks come from it. The identity checks in those callbacks also
            // ignore a player that is no longer current.
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        this.playingUrl = null;
        this.prepared = false;
    }

    public void setOnItemClickListener(Consumer<LuckyPacketMessage> listener) {
        this.onItemClickListener = listener;
    }

    public void setBullets(List<GameBullet> bullets) {
        this.bullets.clear();
        if (bullets != null) {
            this.bullets.addAll(bullets);
        }
        notifyItemRangeChanged(0, getItemCount());
    }

    public void setVoiceBullets(List<GameBullet> bullets) {
        this.voiceBullets.clear();
        if (bullets != null) {
            this.voiceBullets.addAll(bullets);
        }
        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Updates incrementally when the new list starts with the same message objects by reference.
     * For example, an old size of 3 and a new list of 5 whose first 3 entries are the same objects
     * inserts 2 rows at position 3. Any other change replaces the whole list and rebinds
     * everything.
     */
    public void setMessages(List<LuckyPacketMessage> messages) {
        if (messages == null || messages.isEmpty()) {
            // A null or empty list removes all rows with one range notification, or does nothing
            // if the list was already empty.
            if (!this.messages.isEmpty()) {
                int count = this.messages.size();
                this.messages.clear();
                notifyItemRangeRemoved(0, count);
            }
            return;
        }
        int oldSize = this.messages.size();
        if (oldSize <= messages.size() && isPrefixSame(messages, oldSize)) {
            if (oldSize < messages.size()) {
                this.messages.addAll(messages.subList(oldSize, messages.size()));
                notifyItemRangeInserted(oldSize, messages.size() - oldSize);
                return;
            }
            // The same objects in the same count mean nothing changed, so no notification is sent.
            return;
        }
        this.messages.clear();
        this.messages.addAll(messages);
        notifyDataSetChanged();
    }

    public final boolean isPrefixSame(List<LuckyPacketMessage> next, int prefixSize) {
        for (int i = 0; i < prefixSize; i++) {
            // Compares references, not equals. An equal but newly created message at the same
            // index forces a full reset.
            if (this.messages.get(i) != next.get(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * An empty sender shows a toast and stops. Otherwise the sender is stored as the last search
     * text before the jump event is posted, so whatever handles the event can read it.
     */
    public final void joinRoom(View v, String sender) {
        if (TextUtils.isEmpty(sender)) {
            Toast.makeText(v.getContext(), "房间信息不存在", Toast.LENGTH_SHORT).show();
            return;
        }
        AppGlobals.setLastSearchText(sender);
        EventBusHelper.post(new HttpEvent(MessageType.MqttService_JumpMachine.getId()));
    }

    public final void notifyItemClick(LuckyPacketMessage item, View v) {
        if (this.onItemClickListener != null) {
            this.onItemClickListener.accept(item);
        }
    }

    public final void onVoiceClick(String url, View v) {
        playVoice(url);
    }

    /**
     * Both the join button and the buy icon pass packetTitle as the room identifier, so the two
     * buttons behave the same.
     */
    public final void onJoinMachineClick(LuckyPacketMessage item, View v) {
        joinRoom(v, item.packetTitle);
    }

    public final void onBuyClick(LuckyPacketMessage item, View v) {
        joinRoom(v, item.packetTitle);
    }

    /**
     * Only the current player counts. A callback from a player already replaced by a newer
     * playVoice call is ignored.
     */
    public final void onPrepared(MediaPlayer player) {
        if (player == this.mediaPlayer) {
            this.prepared = true;
            player.start();
        }
    }

    public final void onCompletion(MediaPlayer player) {
        if (player == this.mediaPlayer) {
            releasePlayer();
        }
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call the completion
     * listener for it.
     */
    public final boolean onPlayError(MediaPlayer player, int what, int extra) {
        if (player == this.mediaPlayer) {
            releasePlayer();
        }
        return true;
    }

    /** 刷新单条消息，红包消息走局部刷新 */
    public void refreshMessage(LuckyPacketMessage item) {
        // indexOf uses equals, so it finds the first matching message. Nothing is notified when
        // the item is not in the list.
        int index = this.messages.indexOf(item);
        if (index >= 0) {
            if (item.messageType == 4) {
                // 红包用 payload 只重绑红包区域
                notifyItemChanged(index, PAYLOAD_REFRESH);
            } else {
                notifyItemChanged(index);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        LuckyPacketMessage item = this.messages.get(position);
        // Produces 0 to 9: messageType times two, plus one for the user's own messages, except
        // system messages (type 3), which always use the left layout. For example, an own type 2
        // message gives 5 and any type 3 message gives 6. onCreateViewHolder throws for any
        // messageType outside 0 to 4.
        return (item.messageType * 2) + ((!item.isSelf || item.messageType == 3) ? 0 : 1);
    }

    /** 追加一段前景色文字 */
    public final void appendColored(SpannableStringBuilder span, String text, String color) {
        int start = span.length();
        span.append(text);
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text appended later does not inherit the color.
        // parseColor throws on an invalid color string.
        span.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** 按弹幕包类型设置表情尺寸：普通包用 dp_40，其余用 dp_66 并给父布局设最小尺寸 */
    public final void sizeBulletIcon(ImageView icon, GameBullet gb) {
        // A bullet counts as normal when its pack id is 1 or its pack name contains the
        // normal-pack label. A missing bullet is treated as large.
        boolean normal = gb != null && (Long.valueOf(1L).equals(gb.getPackId()) || (!TextUtils.isEmpty(gb.getPackName()) && gb.getPackName().contains("普通")));
        int size = icon.getResources().getDimensionPixelSize(normal ? R.dimen.dp_40 : R.dimen.dp_66);
        ViewGroup.LayoutParams lp = icon.getLayoutParams();
        lp.width = size;
        lp.height = size;
        icon.setLayoutParams(lp);
        // The minimum size is reset to 0 for normal icons so a reused container does not keep the
        // larger minimum from an earlier large icon.
        View container = icon.getParent() instanceof View ? (View) icon.getParent() : null;
        if (container != null) {
            container.setMinimumWidth(normal ? 0 : container.getResources().getDimensionPixelSize(R.dimen.dp_97));
            container.setMinimumHeight(normal ? 0 : container.getResources().getDimensionPixelSize(R.dimen.dp_66));
        }
    }

    /**
     * Fills the packet card from the message content, then records the message on the holder and
     * starts the status label and countdown. Rows without content or without the card view are
     * left unbound.
     */
    public final void bindLuckyPacket(ChatViewHolder holder, LuckyPacketMessage item) {
        View chatView = holder.itemView.findViewById(R.id.chat);
        LuckyPacketChatContent content = item.content;
        if (content == null || chatView == null) {
            return;
        }
        ((TextView) chatView.findViewById(R.id.tv_name)).setText(content.getSkinName());
        String text = content.getText();
        if (text == null) {
            text = "";
        }
        CharSequence normalized = text;
        // Only text containing '<' goes through HtmlCompat.fromHtml. Plain text is shown as is.
        if (text.indexOf(60) >= 0) {
            normalized = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT);
        }
        int start = 0;
        int end = normalized.length();
        // Trims leading and trailing characters up to and including space, so whitespace and
        // control characters such as the line breaks fromHtml can add do not show at either end.
        while (start < end && normalized.charAt(start) <= ' ') {
            start++;
        }
        while (end > start && normalized.charAt(end - 1) <= ' ') {
            end--;
        }
        ((TextView) chatView.findViewById(R.id.tv_text)).setText(normalized.subSequence(start, end));
        // A total of 0 falls back to the per-share amount, so the card always shows one
        // non-zero-preferred coin figure.
        long coin = content.getTotalCoin() == 0L ? content.getPerCoin() : content.getTotalCoin();
        ((TextView) chatView.findViewById(R.id.tv_num)).setText(String.valueOf(coin));
        View statusView = chatView.findViewById(R.id.iv_status);
        // The icon shows only for status 1, 2 or 4, and still holds its space otherwise.
        statusView.setVisibility((content.getStatus() == 1 || content.getStatus() == 2 || content.getStatus() == 4) ? View.VISIBLE : View.INVISIBLE);
        // The message must be set before updateStatus and startCountdown, because both read the
        // holder's message to find the content.
        ChatViewHolder.setMessage(holder, item);
        holder.updateStatus();
        holder.startCountdown();
        chatView.setOnClickListener(v -> notifyItemClick(item, v));
    }

    /** 按标签文字宽度给正文首行缩进，为标签留出位置 */
    public final CharSequence createHangingIndent(TextView textView, String marker, String text) {
        // Only the first line is indented (the rest margin is 0), leaving room for the tag drawn
        // over the text. For example, at density 2 with a marker 84.3 px wide, the indent is
        // ceil(20 + 84.3) = 105 px.
        SpannableString span = new SpannableString(text);
        float margin = 10.0f * textView.getResources().getDisplayMetrics().density;
        int indent = (int) Math.ceil(margin + textView.getPaint().measureText(marker));
        span.setSpan(new LeadingMarginSpan.Standard(indent, 0), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Builds one of three congratulation texts, falling back to default name, title and VIP
     * strings when fields are empty. The template and the rank both come from the row position
     * unless senderLevel "2" or "3" forces the template. For example, position 14 gives rank 5 and
     * template 2.
     */
    public final CharSequence buildAnnouncement(LuckyPacketMessage item, int position) {
        String nick = (TextUtils.isEmpty(item.senderName) || "系统消息".equals(item.senderName)) ? "南瓜战神" : item.senderName;
        String title = TextUtils.isEmpty(item.senderTitle) ? "英雄南瓜榜20倍机" : item.senderTitle;
        String vip = TextUtils.isEmpty(item.vipLevel) ? "VIP10" : item.vipLevel;
        int rank = position % 10 + 1;
        int style = position % 3;
        if ("2".equals(item.senderLevel)) {
            style = 1;
        } else if ("3".equals(item.senderLevel)) {
            style = 2;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder();
        if (style == 0) {
            sb.append("恭喜玩家【");
            appendColored(sb, nick, "#FFBE69");
            sb.append("】（").append(vip).append("）在 ");
            sb.append(title);
            sb.append(" 获得全盘大奖！海量金币滚滚掉落，欧气直接拉满，快来沾沾好运！");
        } else if (style == 1) {
            sb.append("【全服喜报】英雄南瓜榜巅峰诞生！大佬【");
            appendColored(sb, nick, "#FFBE69");
            sb.append("】强势登顶榜单第一，全服围观高光时刻，快来膜拜大神！");
        } else {
            sb.append("【全服贺电】黑马杀出！玩家【");
            appendColored(sb, nick, "#FFBE69");
            sb.append("】强势突围，一举冲上英雄南瓜榜第 ");
            appendColored(sb, String.valueOf(rank), "#79F062");
            sb.append(" 名！群雄逐鹿逆转排名，属实惊艳全场！");
        }
        return sb;
    }

    /**
     * Type 1 rows store the bullet id in sendTime. A linear scan returns the first match, or null
     * when the bullets have not been set yet.
     */
    public final GameBullet findBulletById(int id) {
        for (GameBullet gameBullet : this.bullets) {
            if (id == gameBullet.getId()) {
                return gameBullet;
            }
        }
        return null;
    }

    /** 优先用消息自带的 packetUrl，否则取弹幕配置的字幕地址 */
    public final String resolveSubtitle(LuckyPacketMessage item, GameBullet gb) {
        if (!TextUtils.isEmpty(item.packetUrl)) {
            return item.packetUrl;
        }
        if (gb != null && !TextUtils.isEmpty(gb.getVoiceSubtitlesPath())) {
            return gb.getVoiceSubtitlesPath();
        }
        return null;
    }

    /** 根据 packetUrl 或同 sendTime 的语音弹幕包解析语音字幕地址 */
    public final String resolveVoiceSubtitle(LuckyPacketMessage item) {
        if (!TextUtils.isEmpty(item.packetUrl)) {
            return item.packetUrl;
        }
        // Voice rows use the same convention: sendTime holds the id of a voice bullet, and the
        // first match with a non-empty subtitle path wins.
        for (GameBullet gb : voiceBullets) {
            if (item.sendTime == gb.getId() && !TextUtils.isEmpty(gb.getVoiceSubtitlesPath())) {
                return gb.getVoiceSubtitlesPath();
            }
        }
        return null;
    }

    /**
     * Full bind for one row. Shared parts (time, name, VIP badge, avatar, head frame, background)
     * are set first, then the branch for the message type. Holders are reused, so the countdown,
     * message and click listener are cleared before anything is set.
     */
    public void bindMessage(ChatViewHolder holder, int position) {
        LuckyPacketMessage item = this.messages.get(position);
        holder.stopCountdown();
        ChatViewHolder.setMessage(holder, null);
        holder.itemView.setOnClickListener(null);
        holder.setTextById(R.id.time, item.timeText);
        boolean isSystem = item.messageType == 3;
        holder.setTextById(R.id.tv_name, isSystem ? "系统消息" : item.senderName);
        // System rows with no level show the default VIP text. Other rows show vipLevel as given,
        // even if it is empty.
        holder.setTextById(R.id.vip, isSystem && TextUtils.isEmpty(item.vipLevel) ? "VIP10" : item.vipLevel);
        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        if (tv_name != null) {
            tv_name.setTextColor(Color.parseColor(isSystem ? "#B28662" : "#9492B9"));
        }
        View vipBg = holder.itemView.findViewById(R.id.vipBg);
        TextView vip = holder.itemView.findViewById(R.id.vip);
        // The VIP badge is hidden for system rows and for packet rows without a level.
        int vipVisibility = (isSystem || (item.messageType == 4 && TextUtils.isEmpty(item.vipLevel))) ? View.GONE : View.VISIBLE;
        if (vipBg != null) {
            vipBg.setVisibility(vipVisibility);
        }
        if (vip != null) {
            vip.setVisibility(vipVisibility);
        }
        ImageView avatar = holder.itemView.findViewById(R.id.iv_avatar);
        if (avatar != null) {
            // Every image view is cleared in Glide before loading so a pending request from the
            // previous row cannot land in this one.
            Glide.with(avatar).clear(avatar);
            if (isSystem) {
                avatar.setImageResource(R.drawable.chat_tx_xt);
            } else if (!TextUtils.isEmpty(item.senderAvatar)) {
                if (item.messageType == 4) {
                    Glide.with(avatar).load(item.senderAvatar).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into(avatar);
                } else {
                    Glide.with(avatar).load(item.senderAvatar).into(avatar);
                }
            } else {
                avatar.setImageResource(R.drawable.default_avatar);
            }
        }
        ImageView iconFrame = holder.itemView.findViewById(R.id.iv_headframe);
        if (iconFrame != null) {
            Glide.with(iconFrame).clear(iconFrame);
            if (!isSystem && !TextUtils.isEmpty(item.senderSince)) {
                iconFrame.setVisibility(View.VISIBLE);
                Glide.with(iconFrame).load(item.senderSince).into(iconFrame);
            } else {
                iconFrame.setImageDrawable(null);
                iconFrame.setVisibility(View.INVISIBLE);
            }
        }
        // Only voice (0) and sticker (1) rows use bindBackground. Machine, system and packet
        // layouts keep their own backgrounds.
        if (item.messageType != 2 && item.messageType != 3 && item.messageType != 4) {
            holder.bindBackground(item);
        }
        int type = item.messageType;
        if (type == 4) {
            bindLuckyPacket(holder, item);
            return;
        }
        if (type == 3) {
            TextView chatWordView = holder.itemView.findViewById(R.id.chatWord);
            if (chatWordView instanceof TextView) {
                chatWordView.setText(item.isAnnouncement ? buildAnnouncement(item, position) : item.senderLevel);
            }
        } else if (type == 0) {
            String subtitle = resolveVoiceSubtitle(item);
            TextView chatWordView = holder.itemView.findViewById(R.id.chatWord);
            if (chatWordView instanceof TextView) {
                chatWordView.setText(item.senderLevel);
            }
            // The row is clickable and the voice icon is shown only when a voice URL was found, so
            // rows without audio do nothing on tap.
            if (!TextUtils.isEmpty(subtitle)) {
                holder.itemView.setOnClickListener(v -> onVoiceClick(subtitle, v));
            }
            ImageView voiceView = holder.itemView.findViewById(R.id.iv_voice);
            if (voiceView != null) {
                voiceView.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
            }
        } else if (type == 1) {
            ImageView bulletIcon = holder.itemView.findViewById(R.id.ivbq);
            if (bulletIcon != null) {
                // Sizing runs even when no bullet matches, in which case the icon gets the large
                // size and the image is cleared.
                GameBullet gb = findBulletById(item.sendTime);
                sizeBulletIcon(bulletIcon, gb);
                String packetUrl = resolveSubtitle(item, gb);
                Glide.with(bulletIcon).clear(bulletIcon);
                if (!TextUtils.isEmpty(packetUrl)) {
                    Glide.with(bulletIcon).load(packetUrl).into(bulletIcon);
                } else {
                    bulletIcon.setImageDrawable(null);
                }
            }
        } else if (type == 2) {
            String[] lotteryTypeTags = {"求带飞", "找搭子", "无聊一起耍", "起爆金币"};
            String[] lotteryTypeDescs = {"休闲娱乐，开心为主，有没有一起玩的兄弟！话不多说快上车。", "在线找搭子，佛系一起玩，主打一个陪伴。", "在线蹲人，冲分车队已就位，来个靠谱队友一起赢。", "同房切磋，紧张又带感，喜欢刺激局的朋友速来组队！"};
            // senderLevel carries "typeIndex|current|total" for machine rows. A null slot hides
            // the tag and empties the description, while the title is shown without a count.
            BulletSlot slot = BulletSlot.parse(item.senderLevel, lotteryTypeTags.length);
            ImageView imageView = holder.itemView.findViewById(R.id.machineBg);
            if (imageView != null) {
                Glide.with(imageView).clear(imageView);
                if (TextUtils.isEmpty(item.packetId)) {
                    imageView.setImageResource(R.drawable.default_avatar);
                } else {
                    Glide.with(imageView).load(item.packetId).into(imageView);
                }
            }
            String fullTitle = item.senderTitle;
            if (slot != null) {
                // Appends the progress as HTML so only the current count is colored. For example,
                // title "A" with 3 of 5 becomes A(<font color='#CA7D1A'>3</font>/5). fromHtml then
                // parses the title too, so markup in senderTitle is rendered.
                fullTitle = fullTitle + String.format("(<font color='#CA7D1A'>%d</font>/", Integer.valueOf(slot.current)) + slot.total + ")";
            }
            TextView nameView = holder.itemView.findViewById(R.id.machineName);
            if (nameView != null) {
                nameView.setText(Html.fromHtml(fullTitle));
            }
            View tipView = holder.itemView.findViewById(R.id.tip);
            if (tipView instanceof View) {
                TextView chatView = tipView.findViewById(R.id.chat);
                TextView typeView = tipView.findViewById(R.id.tvType);
                if (typeView != null) {
                    typeView.setVisibility(slot == null ? View.GONE : View.VISIBLE);
                    if (slot != null) {
                        typeView.setText(lotteryTypeTags[slot.typeIndex]);
                    }
                }
                if (chatView != null) {
                    chatView.setText(slot == null ? "" : createHangingIndent(chatView, lotteryTypeTags[slot.typeIndex], lotteryTypeDescs[slot.typeIndex]));
                }
            }
            TextView buyButton = holder.itemView.findViewById(R.id.tv_buy);
            if (buyButton instanceof TextView) {
                buyButton.setText("立即加入");
                buyButton.setOnClickListener(v -> onJoinMachineClick(item, v));
            }
            ImageView buyIcon = holder.itemView.findViewById(R.id.iv_buy);
            if (buyIcon != null) {
                buyIcon.setOnClickListener(v -> onBuyClick(item, v));
            }
        }
    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layout ids follow the view-type encoding from getItemViewType: even types are the left
        // layouts and odd types are the right ones, in messageType order 0 to 4.
        int layoutId;
        switch (viewType) {
            case 0:
                layoutId = R.layout.chat_left_type_1_view;
                break;
            case 1:
                layoutId = R.layout.chat_right_type_1_view;
                break;
            case 2:
                layoutId = R.layout.chat_left_type_3_view;
                break;
            case 3:
                layoutId = R.layout.chat_right_type_3_view;
                break;
            case 4:
                layoutId = R.layout.chat_left_type_2_view;
                break;
            case 5:
                layoutId = R.layout.chat_right_type_2_view;
                break;
            case 6:
                layoutId = R.layout.chat_left_type_4_view;
                break;
            case 7:
                layoutId = R.layout.chat_right_type_4_view;
                break;
            case 8:
                layoutId = R.layout.chat_left_type_5_view;
                break;
            case 9:
                layoutId = R.layout.chat_right_type_5_view;
                break;
            default:
                throw new IllegalArgumentException("Unsupported chat view type: " + viewType);
        }
        return new ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    /**
     * Tapping the clip that is already loaded toggles pause and resume, but taps are ignored until
     * preparation finishes. Tapping another clip releases the current player and prepares a new
     * one asynchronously, and onPrepared starts it.
     */
    public final void playVoice(String url) {
        if (this.mediaPlayer != null && TextUtils.equals(this.playingUrl, url)) {
            if (!this.prepared) {
                return;
            }
            if (this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.pause();
                return;
            } else {
                this.mediaPlayer.start();
                return;
            }
        }
        releasePlayer();
        try {
            MediaPlayer player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(url);
            player.setOnPreparedListener(m -> onPrepared(m));
            player.setOnCompletionListener(m -> onCompletion(m));
            player.setOnErrorListener((m, what, ext) -> onPlayError(m, what, ext));
            // The fields are set before prepareAsync so the identity check in onPrepared
            // recognises this player when its callback arrives.
            this.mediaPlayer = player;
            this.playingUrl = url;
            this.prepared = false;
            player.prepareAsync();
        } catch (IOException | IllegalStateException ignored) {
            releasePlayer();
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        bindMessage((ChatViewHolder) h, position);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        attachHolder((ChatViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        detachHolder((ChatViewHolder) holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleHolder((ChatViewHolder) holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bindPayloads((ChatViewHolder) holder, position, payloads);
    }
}
