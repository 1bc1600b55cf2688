/*
 * Shows chat bullets, which are text lines or stickers, one at a time in a single bubble view,
 * with optional voice playback. Bullets enter through enqueueBullet, used by the static
 * showBulletForRoom for the user's own sends, or through handleChatList for polled server
 * messages; echoes of the user's own sends are dropped by matching recentKeys. showNext takes one
 * queued bullet, prepareBubble builds or reuses the bubble, and showBubbleFor makes it visible. An
 * animation or delay then ends in dismiss, which clears busy and calls showNext again. The static
 * voiceSubtitles and voicePaths maps, filled by the refresh methods, supply sticker and voice
 * paths by bullet id, and attach must run before anything is shown.
 */
package app.chat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.common.utils.PreferenceUtils;
import com.data.response.GameBullet;
import com.data.response.GameRoomChitchatListResponse;
import com.data.response.GameRoomChitchatMessage;
import com.gz.common.R;
import com.views.NetWorkImageView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import app.session.UserSession;

public final class BulletOverlay {

    /**
     * Called only from findLandscapeAnchor, which passes isGameActive() as the second argument;
     * returning null or a view not attached to a window means there is no landscape anchor.
     */
    public interface AnchorFinder {
        View findAnchor(String senderId, boolean isBankerSide);
    }

    /**
     * A non-empty name from this provider replaces the session user id as the sender to compare
     * against in isSelfSender.
     */
    public interface TargetNameProvider {
        String getTargetName();
    }

    /**
     * A null checker counts as inactive in isGameActive.
     */
    public interface ActiveChecker {
        boolean isActive();
    }

    /**
     * Per-bullet-id data for sticker bullets: the image path, and whether it belongs to the
     * regular pack, which selects the 40dp size instead of 66dp.
     */
    public static class VoiceSubtitle {
        public final String subtitlePath;
        public final boolean regularPack;

        public VoiceSubtitle(String subtitlePath, boolean regularPack) {
            this.subtitlePath = subtitlePath;
            this.regularPack = regularPack;
        }
    }

    /**
     * Immutable queue entry: isSticker chooses the layout, voicePath is the sticker image loaded
     * by Glide, and voiceFilePath is audio that is set only for type 1 bullets.
     */
    public static class BulletItem {
        public final String userId;
        public final String userAvatar;
        public final String userName;
        public final String content;
        public final String voicePath;
        public final boolean regularPackFlag;
        public final String voiceFilePath;
        public final int bulletId;
        public final boolean isSticker;

        public BulletItem(String userId, String userAvatar, String userName,
                          String content, String voicePath, boolean regularPackFlag,
                          String voiceFilePath, int bulletId, boolean isSticker) {
            this.userId = userId;
            this.userAvatar = userAvatar;
            this.userName = userName;
            this.content = content;
            this.voicePath = voicePath;
            this.regularPackFlag = regularPackFlag;
            this.voiceFilePath = voiceFilePath;
            this.bulletId = bulletId;
            this.isSticker = isSticker;
        }

        /**
         * Type 2 messages fill an empty path and the pack flag from the static subtitle map, and
         * type 1 messages fill an empty voice file from voicePaths. Each lookup locks the map
         * object, as the refresh methods do. For example, a type 1 message with bullet id 7, an
         * empty path and voicePaths holding 7 gives that entry as voiceFilePath. Any other type
         * yields no audio and a text bubble.
         */
        public static BulletItem fromMessage(GameRoomChitchatMessage message) {
            String voicePath = message.getVoiceSubtitlesPath();
            String voiceFilePath = message.getVoiceSubtitlesPath();
            boolean regularPack = false;
            if (message.getBulletType() == 2) {
                synchronized (BulletOverlay.getVoiceSubtitles()) {
                    VoiceSubtitle subtitle = BulletOverlay.getVoiceSubtitles().get(message.getBulletId());
                    if (subtitle != null) {
                        if (TextUtils.isEmpty(voicePath)) {
                            voicePath = subtitle.subtitlePath;
                        }
                        regularPack = subtitle.regularPack;
                    }
                }
            }
            if (TextUtils.isEmpty(voiceFilePath)
                    && message.getBulletType() == 1) {
                synchronized (BulletOverlay.getVoicePaths()) {
                    voiceFilePath = BulletOverlay.getVoicePaths().get(message.getBulletId());
                }
            }
            return new BulletItem(
                    message.getUserId(),
                    message.getUserImg(),
                    message.getUserNickname(),
                    message.getContent(),
                    voicePath,
                    regularPack,
                    message.getBulletType() == 1 ? voiceFilePath : null,
                    message.getBulletId(),
                    message.getBulletType() == 2);
        }

        /**
         * Builds bulletId|type|content with type 2 for stickers and 1 otherwise, the same format
         * that removeRecentKey rebuilds from server messages; id 5, sticker, content "hi" gives
         * "5|2|hi".
         */
        public String toKey() {
            return bulletId + "|" + (isSticker ? 2 : 1) + "|" + content;
        }
    }

    /**
     * lastId is the highest message id seen so far; initialized stays false until the first batch
     * has been handled.
     */
    public static class MessageCursor {
        public long lastId;
        public boolean initialized;

        public void reset() {
            lastId = 0L;
            initialized = false;
        }
    }

    public final FragmentActivity activity;
    public View bubbleView;
    public AnchorFinder anchorFinder;
    public View secondaryAnchor;
    public ActiveChecker activeChecker;
    /**
     * Gates all queuing and showing; set by attach and cleared by detach.
     */
    public boolean attached;
    /**
     * True from the moment showNext starts a bullet until dismiss, so only one bubble is on screen
     * at a time.
     */
    public boolean busy;
    public MediaPlayer voicePlayer;
    public String targetId;
    public TargetNameProvider targetNameProvider;
    public View selfAnchorView;
    public View otherAnchorView;
    /**
     * These four fields describe how the current bubble was built; prepareBubble compares them to
     * decide whether it can reuse the view.
     */
    public boolean stickerMode;
    public boolean anchorFromSelf;
    public boolean hasAnchor;
    public View anchorView;
    /**
     * Held so that cancelAnimation can stop the running animation on a target change or a detach.
     */
    public Animator currentAnimator;

    /**
     * Keyed by bullet id narrowed from long to int; readers and writers lock the map object
     * itself.
     */
    public static final Map<Integer, VoiceSubtitle> voiceSubtitles = new HashMap<>();
    public static final Map<Integer, String> voicePaths = new HashMap<>();

    /**
     * FIFO of bullets waiting for the bubble; it is cleared on detach, on a target change and
     * whenever chat is disabled.
     */
    public final Queue<BulletItem> pendingBullets = new ArrayDeque<>();
    public final MessageCursor bulletCursor = new MessageCursor();

    /**
     * Cursor used by onChatMessages; setTargetId resets it so that the first batch for a new
     * target only seeds it.
     */
    public final MessageCursor chatCursor = new MessageCursor();

    // Keys of bullets shown locally, so their echo from the server is not shown twice.
    public final Queue<String> recentKeys = new ArrayDeque<>();

    /**
     * Weak reference to the last attached overlay, so that the static showBulletForRoom can reach
     * it without keeping the activity alive.
     */
    public static WeakReference<BulletOverlay> instance;

    /**
     * Rebuilds the map from scratch; a null list leaves it empty. Only type 2 bullets with a
     * non-empty path are kept. Because && binds tighter than ||, a bullet counts as regular pack
     * when its pack id equals 1, or when it has a pack name containing the fixed marker text.
     */
    public static void refreshVoiceSubtitles(List<GameBullet> bullets) {
        Map<Integer, VoiceSubtitle> target = getVoiceSubtitles();
        synchronized (target) {
            target.clear();
            if (bullets == null) {
                return;
            }
            for (GameBullet bullet : bullets) {
                if (bullet.getType() == 2
                        && !TextUtils.isEmpty(bullet.getVoiceSubtitlesPath())) {
                    boolean regularPack = Long.valueOf(1L).equals(bullet.getPackId())
                            || !TextUtils.isEmpty(bullet.getPackName())
                            && bullet.getPackName().contains("普通");
                    target.put((int) bullet.getId(),
                            new VoiceSubtitle(bullet.getVoiceSubtitlesPath(), regularPack));
                }
            }
        }
    }

    /**
     * Rebuilds the audio-path map from type 1 bullets with a non-empty path; a null list leaves it
     * empty.
     */
    public static void refreshVoicePaths(List<GameBullet> bullets) {
        Map<Integer, String> target = getVoicePaths();
        synchronized (target) {
            target.clear();
            if (bullets == null) {
                return;
            }
            for (GameBullet bullet : bullets) {
                if (bullet.getType() == 1
                        && !TextUtils.isEmpty(bullet.getVoiceSubtitlesPath())) {
                    target.put((int) bullet.getId(), bullet.getVoiceSubtitlesPath());
                }
            }
        }
    }

    /**
     * Does nothing unless an overlay is attached and bound to the same targetId. The bullet is
     * built with the session user as sender and ":" added to the name, then posted to the UI
     * thread. enqueueBullet records its key there, so the server echo of the same bullet is
     * skipped later.
     */
    public static void showBulletForRoom(String targetId,
                                         GameBullet bullet,
                                         String userAvatar,
                                         String userName) {
        BulletOverlay overlay = instance == null ? null : instance.get();
        if (overlay == null || !overlay.attached
                || !TextUtils.equals(targetId, overlay.targetId)) {
            return;
        }
        overlay.activity.runOnUiThread(() -> overlay.enqueueBullet(
                new BulletItem(UserSession.getInstance().getUserId(),
                        userAvatar, userName + ":", bullet.getContent(),
                        bullet.getVoiceSubtitlesPath(),
                        Long.valueOf(1L).equals(bullet.getPackId())
                                || !TextUtils.isEmpty(bullet.getPackName())
                                && bullet.getPackName().contains("普通"),
                        bullet.getType() == 1 ? bullet.getVoiceSubtitlesPath() : null,
                        (int) bullet.getId(), bullet.getType() == 2)));
    }

    public static Map<Integer, VoiceSubtitle> getVoiceSubtitles() {
        return voiceSubtitles;
    }

    public static Map<Integer, String> getVoicePaths() {
        return voicePaths;
    }

    public BulletOverlay(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns null outside portrait. Otherwise it picks the self or the other anchor by sender and
     * drops it if it is not attached to a window.
     */
    public final View findPortraitAnchor(String senderId) {
        if (activity.getResources().getConfiguration().orientation
                != Configuration.ORIENTATION_PORTRAIT) {
            return null;
        }
        View anchor = isSelfSender(senderId) ? selfAnchorView : otherAnchorView;
        return anchor == null || !anchor.isAttachedToWindow() ? null : anchor;
    }

    /**
     * Returns null outside landscape or when no finder is set; the finder's view is dropped if it
     * is not attached.
     */
    public final View findLandscapeAnchor(String senderId) {
        if (activity.getResources().getConfiguration().orientation
                != Configuration.ORIENTATION_LANDSCAPE
                || anchorFinder == null) {
            return null;
        }
        View anchor = anchorFinder.findAnchor(senderId, isGameActive());
        return anchor == null || !anchor.isAttachedToWindow() ? null : anchor;
    }

    /**
     * Maps the view's own bounds into the group's coordinates. offsetDescendantRectToMyCoords
     * throws IllegalArgumentException when the view is not a descendant, and that case yields null
     * like a detached view.
     */
    public final Rect getRectInGroup(ViewGroup group, View view) {
        if (!view.isAttachedToWindow()) {
            return null;
        }
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        try {
            group.offsetDescendantRectToMyCoords(view, rect);
            return rect;
        } catch (IllegalArgumentException ignored) {
            return null;
        }
    }

    public final void prepareBubble(BulletItem bullet) {
        boolean sticker = bullet.isSticker;
        View portraitAnchor = findPortraitAnchor(bullet.userId);
        // fromSelf only means that a portrait anchor was found, for either sender; the side of the
        // anchor is decided again by isSelfSender below.
        boolean fromSelf = portraitAnchor != null;
        View anchor = portraitAnchor == null ? findLandscapeAnchor(bullet.userId) : portraitAnchor;
        // Only a landscape anchor positions the bubble manually.
        boolean hasAnchor = !fromSelf && anchor != null;
        // Only text bubbles are reused, and only when placement and anchor are unchanged; a
        // sticker always gets a freshly inflated view.
        if (!sticker && bubbleView != null
                && stickerMode == sticker
                && anchorFromSelf == fromSelf
                && this.hasAnchor == hasAnchor
                && anchorView == anchor) {
            return;
        }

        // removeBubble nulls bubbleView and anchorView, so the new placement state must be
        // assigned after it.
        removeBubble();
        stickerMode = sticker;
        anchorFromSelf = fromSelf;
        this.hasAnchor = hasAnchor;
        anchorView = anchor;
        int layoutId = sticker ? R.layout.chat_common_danmu_bq_view
                : R.layout.chat_common_danmu_view;

        // Portrait placement needs a ConstraintLayout parent and an anchor id to constrain to.
        // Otherwise bubbleView stays null and showNext returns without marking busy.
        if (fromSelf) {
            ViewParent parent = anchor.getParent();
            if (!(parent instanceof ConstraintLayout) || anchor.getId() == View.NO_ID) {
                return;
            }
            ConstraintLayout layout = (ConstraintLayout) parent;
            bubbleView = LayoutInflater.from(activity).inflate(layoutId, layout, false);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topToTop = anchor.getId();
            params.bottomToBottom = anchor.getId();
            // Own bullets sit after the anchor's end and others before its start, with a 4dp gap,
            // vertically centered on the anchor.
            if (isSelfSender(bullet.userId)) {
                params.startToEnd = anchor.getId();
                params.leftMargin = dpToPx(4);
            } else {
                params.endToStart = anchor.getId();
                params.rightMargin = dpToPx(4);
            }
            layout.addView(bubbleView, params);
        } else {
            // Without a portrait anchor the bubble goes into the activity content frame at a
            // default 110dp top margin, which updateBubblePosition may replace.
            ViewGroup group = activity.findViewById(android.R.id.content);
            if (group == null) {
                return;
            }
            bubbleView = LayoutInflater.from(activity).inflate(layoutId, group, false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.START | Gravity.TOP);
            params.topMargin = dpToPx(110);
            FrameLayout panel = ChatPanelManager.findPanelContainer(activity);
            // Inserting at the chat panel's index puts the bubble before the panel in child order,
            // so the panel draws on top of it.
            int index = panel == null ? -1 : group.indexOfChild(panel);
            if (index >= 0) {
                group.addView(bubbleView, index, params);
            } else {
                group.addView(bubbleView, params);
            }
        }
        // Kept invisible until it is positioned and its images are ready; showBubbleFor uses the
        // VISIBLE state to detect that it was already shown.
        bubbleView.setVisibility(View.INVISIBLE);
    }

    /**
     * With a non-empty target name only that name matches; otherwise the sender must be the
     * session user and the game must be active.
     */
    public final boolean isSelfSender(String senderId) {
        String targetName = targetNameProvider == null
                ? null : targetNameProvider.getTargetName();
        if (!TextUtils.isEmpty(targetName)) {
            return TextUtils.equals(senderId, targetName);
        }
        return isGameActive()
                && TextUtils.equals(senderId, UserSession.getInstance().getUserId());
    }

    public final int dpToPx(int dp) {
        float density = activity.getResources().getDisplayMetrics().density;
        // Rounds to nearest; at density 2.625, 110dp gives 288.75 + 0.5, which truncates to 289px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Applies only to a landscape-anchored bubble in a FrameLayout, and needs both views attached
     * so that their rectangles exist.
     */
    public final void updateBubblePosition() {
        if (bubbleView == null || anchorView == null || !hasAnchor) {
            return;
        }
        ViewParent parent = bubbleView.getParent();
        if (!(parent instanceof FrameLayout)) {
            return;
        }
        FrameLayout group = (FrameLayout) parent;
        Rect anchorRect = getRectInGroup(group, anchorView);
        if (anchorRect == null) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bubbleView.getLayoutParams();
        // Prefers the right side of the anchor and flips to the left side on overflow. With a
        // group width of 1000, anchor 800..900, bubble width 200 and 4dp = 8px: 908 + 200 > 1000,
        // so left = 800 - 200 - 8 = 592. The margin is clamped at 0.
        int left = anchorRect.right + dpToPx(4);
        if (left + bubbleView.getWidth() > group.getWidth()) {
            left = anchorRect.left - bubbleView.getWidth() - dpToPx(4);
        }
        params.leftMargin = Math.max(0, left);
        // For stickers the avatar inside the bubble, not the whole bubble, is centered on the
        // anchor. avatarOffset is the avatar's top within the bubble, and all screen positions are
        // converted into group coordinates. Without a measured avatar the whole bubble is centered
        // instead.
        if (stickerMode) {
            View avatar = bubbleView.findViewById(R.id.ivAvatar);
            if (avatar != null && avatar.getHeight() > 0) {
                int[] groupLocation = new int[2];
                int[] anchorLocation = new int[2];
                int[] bubbleLocation = new int[2];
                int[] avatarLocation = new int[2];
                group.getLocationOnScreen(groupLocation);
                anchorView.getLocationOnScreen(anchorLocation);
                bubbleView.getLocationOnScreen(bubbleLocation);
                avatar.getLocationOnScreen(avatarLocation);
                int avatarOffset = avatarLocation[1] - bubbleLocation[1];
                int anchorCenterY = anchorLocation[1] + anchorView.getHeight() / 2 - groupLocation[1];
                params.topMargin = anchorCenterY - avatarOffset - avatar.getHeight() / 2;
            } else {
                params.topMargin = anchorRect.top + Math.max(0,
                        (anchorRect.height() - bubbleView.getHeight()) / 2);
            }
        } else {
            // Text bubbles go 4dp below the secondary anchor when it is in the group; otherwise
            // they are centered on the anchor and never placed above its top.
            Rect secondRect = secondaryAnchor == null ? null : getRectInGroup(group, secondaryAnchor);
            if (secondRect != null) {
                params.topMargin = secondRect.bottom + dpToPx(4);
            } else {
                params.topMargin = anchorRect.top + Math.max(0,
                        (anchorRect.height() - bubbleView.getHeight()) / 2);
            }
        }
        bubbleView.setLayoutParams(params);
    }

    /**
     * Regular-pack stickers use 40dp and others use 66dp, for both width and height.
     */
    public final void applyAvatarSize(View avatar, boolean smallPack) {
        ViewGroup.LayoutParams params = avatar.getLayoutParams();
        int size = avatar.getResources().getDimensionPixelSize(
                smallPack ? R.dimen.dp_40 : R.dimen.dp_66);
        params.width = size;
        params.height = size;
        avatar.setLayoutParams(params);
    }

    /**
     * Records the key before queuing so that a later server echo can be matched. Only the 20
     * newest keys are kept, and the oldest are dropped first.
     */
    public final void enqueueBullet(BulletItem bullet) {
        if (!attached || isChatDisabled()) {
            return;
        }
        recentKeys.offer(bullet.toKey());
        while (recentKeys.size() > 20) {
            recentKeys.poll();
        }
        pendingBullets.offer(bullet);
        showNext();
    }

    /**
     * While chat is disabled each call also empties the queue. While busy, the bullet waits until
     * dismiss calls back here.
     */
    public final void showNext() {
        if (!attached || busy || isChatDisabled()) {
            if (isChatDisabled()) {
                pendingBullets.clear();
            }
            return;
        }
        BulletItem bullet = pendingBullets.poll();
        if (bullet == null) {
            return;
        }

        prepareBubble(bullet);
        if (bubbleView == null) {
            return;
        }

        // busy is set before any asynchronous load starts, so callbacks and later calls cannot
        // start a second bullet.
        busy = true;
        // Voice starts at once and runs independently of the bubble's animation.
        playVoice(bullet.voiceFilePath);
        if (!bullet.isSticker) {
            NetWorkImageView avatar = bubbleView.findViewById(R.id.ivAvatar);
            TextView name = bubbleView.findViewById(R.id.tvName);
            TextView content = bubbleView.findViewById(R.id.tvword);
            if (avatar != null) {
                avatar.loadImage(bullet.userAvatar, R.drawable.default_avatar);
            }
            if (name != null) {
                name.setText(bullet.userName);
            }
            if (content != null) {
                // The reused text view must not ellipsize and must start at scroll 0, because
                // animateScrollText scrolls it by scrollX.
                content.setEllipsize(null);
                content.setHorizontallyScrolling(true);
                content.setScrollX(0);
                content.setText(bullet.content);
            }
            showBubble();
            return;
        }

        // A sticker layout without the image view is dismissed without being shown, which frees
        // busy and moves on to the next bullet.
        NetWorkImageView sticker = bubbleView.findViewById(R.id.iv_bq);
        if (sticker == null) {
            dismiss(false);
            return;
        }
        // Captured so that late image callbacks can tell whether this bubble has since been
        // replaced.
        View currentBubble = bubbleView;
        applyAvatarSize(sticker, bullet.regularPackFlag);
        if (TextUtils.isEmpty(bullet.voicePath)) {
            sticker.setImageResource(R.drawable.chat_bqb_01);
        } else {
            int size = sticker.getResources().getDimensionPixelSize(
                    bullet.regularPackFlag ? R.dimen.dp_40 : R.dimen.dp_66);
            // The image loads at the pack size. Success shows the bubble only if the image view
            // still belongs to that same bubble, while failure shows it with the error drawable.
            // Both callbacks post to the view's thread, and returning false lets Glide set the
            // drawable itself.
            Glide.with(sticker)
                    .load(bullet.voicePath)
                    .override(size, size)
                    .placeholder(R.drawable.chat_bqb_01)
                    .error(R.drawable.chat_bqb_01)
                    .listener(new com.bumptech.glide.request.RequestListener() {
                        @Override
                        public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target,
                                         com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            NetWorkImageView imageView = sticker;
                            imageView.post(() -> onImageLaidOut(currentBubble, imageView));
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException exception, Object model,
                                         com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                            sticker.post(() -> onImageReady(currentBubble));
                            return false;
                        }

                        public final void onImageLaidOut(View bubble, NetWorkImageView imageView) {
                            if (bubble == bubbleView && imageView.getParent() == bubble) {
                                showAfterLayout(bubble);
                            }
                        }

                        public final void onImageReady(View bubble) {
                            showAfterLayout(bubble);
                        }
                    })
                    .into(sticker);
        }
        NetWorkImageView avatar = bubbleView.findViewById(R.id.ivAvatar);
        if (avatar != null) {
            avatar.loadImage(bullet.userAvatar, R.drawable.default_avatar);
        }
        // Without an image path no load callback will come, so the default sticker is shown right
        // away.
        if (TextUtils.isEmpty(bullet.voicePath)) {
            showAfterLayout(currentBubble);
        }
    }

    /**
     * Stale bubbles are ignored and unanchored ones are shown at once. Anchored ones wait for the
     * first layout change or 32ms, whichever comes first. Both paths call showBubbleFor, and the
     * second call does nothing because the bubble is already visible.
     */
    public final void showAfterLayout(View bubble) {
        if (bubble != bubbleView) {
            return;
        }
        if (!hasAnchor) {
            showBubbleFor(bubble);
            return;
        }
        // Position after the next layout pass, or after a short delay if none comes.
        View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                view.removeOnLayoutChangeListener(this);
                if (view == bubbleView && hasAnchor) {
                    updateBubblePosition();
                }
                showBubbleFor(bubble);
            }
        };
        bubble.addOnLayoutChangeListener(listener);
        bubble.postDelayed(() -> onLayoutSettled(bubble, listener), 32L);
    }

    /**
     * Delayed fallback for showAfterLayout: removes the unused layout listener, then positions and
     * shows the bubble.
     */
    public final void onLayoutSettled(View bubble, View.OnLayoutChangeListener listener) {
        bubble.removeOnLayoutChangeListener(listener);
        if (bubble == bubbleView && hasAnchor) {
            updateBubblePosition();
        }
        showBubbleFor(bubble);
    }

    /**
     * Replaces any running player and prepares asynchronously. Each listener compares against
     * voicePlayer, so callbacks from a replaced player are ignored. A failing setup releases the
     * player and leaves no audio.
     */
    public final void playVoice(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        releasePlayer();
        try {
            MediaPlayer player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(path);
            player.setOnPreparedListener(preparedPlayer -> onVoicePrepared(preparedPlayer));
            player.setOnCompletionListener(completedPlayer -> onVoiceCompleted(completedPlayer));
            player.setOnErrorListener((errorPlayer, what, extra) -> onVoiceError(errorPlayer, what, extra));
            voicePlayer = player;
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            releasePlayer();
        }
    }

    public final void onVoicePrepared(MediaPlayer player) {
        if (player == voicePlayer) {
            player.start();
        }
    }

    public final void onVoiceCompleted(MediaPlayer player) {
        if (player == voicePlayer) {
            releasePlayer();
        }
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call the completion
     * listener.
     */
    public final boolean onVoiceError(MediaPlayer player, int what, int extra) {
        if (player == voicePlayer) {
            releasePlayer();
        }
        return true;
    }

    /**
     * reset can throw IllegalStateException in some player states; it is swallowed so that the
     * reference is always cleared.
     */
    public final void releasePlayer() {
        if (voicePlayer == null) {
            return;
        }
        try {
            voicePlayer.reset();
            voicePlayer.release();
        } catch (IllegalStateException ignored) {
        }
        voicePlayer = null;
    }

    /**
     * A null bubble passes the identity check in showBubbleFor, so whichever bubble is current is
     * shown.
     */
    public final void showBubble() {
        showBubbleFor(null);
    }

    /**
     * Returns for a replaced bubble, when detached, or when already visible, which makes repeated
     * calls harmless. Positioning happens before the view becomes visible, and the animation is
     * posted so that it sees the laid-out size.
     */
    public final void showBubbleFor(View bubble) {
        if ((bubble != null && bubble != bubbleView) || !attached || bubbleView == null
                || bubbleView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (hasAnchor) {
            updateBubblePosition();
        }
        bubbleView.setVisibility(View.VISIBLE);
        bubbleView.post(() -> tryShowBubble());
    }

    /**
     * Detached or disabled: hide without advancing the queue. Anchored bubbles scroll their text
     * in place, and unanchored ones slide across the screen.
     */
    public final void tryShowBubble() {
        if (!attached || bubbleView == null || isChatDisabled()) {
            dismiss(true);
            return;
        }
        if (anchorFromSelf || hasAnchor) {
            animateScrollText();
        } else {
            animateSlideIn();
        }
    }

    /**
     * Retries every 16ms until both widths are measured. With a group width of 1080 and a bubble
     * width of 400 it moves from 1080 to 340, holds, then exits to -400; that is 700ms in, a
     * 1000ms pause and 700ms out, 2.4s in all.
     */
    public final void animateSlideIn() {
        ViewGroup group = bubbleView == null ? null : (ViewGroup) bubbleView.getParent();
        if (group == null || bubbleView == null || bubbleView.getWidth() <= 0 || group.getWidth() <= 0) {
            if (bubbleView != null) {
                bubbleView.postDelayed(() -> animateSlideIn(), 16L);
            }
            return;
        }
        float start = group.getWidth();
        float center = (group.getWidth() - bubbleView.getWidth()) / 2f;
        float end = -bubbleView.getWidth();
        bubbleView.setTranslationX(start);
        ObjectAnimator slideIn = ObjectAnimator.ofFloat(bubbleView, View.TRANSLATION_X, start, center);
        slideIn.setDuration(700L);
        ObjectAnimator slideOut = ObjectAnimator.ofFloat(bubbleView, View.TRANSLATION_X, center, end);
        slideOut.setStartDelay(1000L);
        slideOut.setDuration(700L);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(slideIn, slideOut);
        set.addListener(new AnimatorListenerAdapter() {
            // onAnimationEnd also runs after a cancel, and this flag turns that case into
            // dismiss(true), so the queue does not advance.
            public boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss(cancelled);
            }
        });
        currentAnimator = set;
        set.start();
    }

    /**
     * Stickers stay 2s. Text that fits also stays 2s. Overflowing text scrolls after 500ms for at
     * least 1500ms at 18ms per pixel: 120px of overflow gives 2160ms, and 50px gives 900, which is
     * raised to 1500.
     */
    public final void animateScrollText() {
        if (bubbleView == null) {
            return;
        }
        if (stickerMode) {
            bubbleView.postDelayed(() -> dismissAfterShow(), 2000L);
            return;
        }
        TextView text = bubbleView.findViewById(R.id.tvword);
        if (text == null || text.getWidth() <= 0) {
            bubbleView.postDelayed(() -> animateScrollText(), 16L);
            return;
        }
        float distance = text.getPaint()
                .measureText(String.valueOf(text.getText())) - text.getWidth();
        if (distance <= 0) {
            bubbleView.postDelayed(() -> dismissAfterStay(), 2000L);
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofInt(text, "scrollX", 0,
                (int) Math.ceil(distance));
        animator.setStartDelay(500L);
        animator.setDuration(Math.max(1500L, (long) (distance * 18f)));
        animator.addListener(new AnimatorListenerAdapter() {
            // Set on cancel so that the end callback hides the bubble without advancing the queue.
            public boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                dismiss(cancelled);
            }
        });
        currentAnimator = animator;
        animator.start();
    }

    public final void dismissAfterShow() {
        dismiss(false);
    }

    public final void dismissAfterStay() {
        dismiss(false);
    }

    /**
     * Hides but keeps the view for reuse by prepareBubble. Clearing busy before showNext lets the
     * next bullet start; passing true only hides.
     */
    public final void dismiss(boolean fromDetach) {
        currentAnimator = null;
        busy = false;
        if (bubbleView != null) {
            bubbleView.setVisibility(View.GONE);
        }
        if (!fromDetach) {
            showNext();
        }
    }

    /**
     * Clearing anchorView as well forces the next prepareBubble to rebuild instead of reusing the
     * view.
     */
    public final void removeBubble() {
        if (bubbleView == null) {
            return;
        }
        ViewParent parent = bubbleView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(bubbleView);
        }
        bubbleView = null;
        anchorView = null;
    }

    /**
     * Reads a boolean preference, false by default, at each step, so switching it takes effect in
     * the middle of the queue.
     */
    public final boolean isChatDisabled() {
        return PreferenceUtils.getBoolean("chat_pbdm", false);
    }

    public final boolean isGameActive() {
        return activeChecker != null && activeChecker.isActive();
    }

    public void setActiveChecker(ActiveChecker checker) {
        activeChecker = checker;
    }

    public void setAnchorFinder(AnchorFinder finder) {
        anchorFinder = finder;
    }

    /**
     * Same id: no effect. A new id resets the chat cursor, so the next batch only seeds it, and
     * drops the queue, animation, voice and visible bubble; recentKeys are kept.
     */
    public void setTargetId(String targetId) {
        if (TextUtils.equals(this.targetId, targetId)) {
            return;
        }
        this.targetId = targetId;
        chatCursor.reset();
        pendingBullets.clear();
        busy = false;
        // Cancelling fires the animator's end listener, which calls dismiss(true) and does not
        // advance.
        cancelAnimation();
        releasePlayer();
        if (bubbleView != null) {
            bubbleView.setVisibility(View.GONE);
        }
    }

    public void bindAnchors(View selfAnchor, View otherAnchor, TargetNameProvider nameProvider) {
        selfAnchorView = selfAnchor;
        otherAnchorView = otherAnchor;
        targetNameProvider = nameProvider;
    }

    /**
     * The latest overlay to attach becomes the static instance used by showBulletForRoom.
     */
    public void attach() {
        attached = true;
        instance = new WeakReference<>(this);
    }

    /**
     * Stops everything and removes the bubble view. The static instance is cleared only if it
     * still points to this overlay, so detaching an older overlay leaves a newer one registered.
     */
    public void detach() {
        attached = false;
        pendingBullets.clear();
        busy = false;
        cancelAnimation();
        releasePlayer();
        removeBubble();
        if (instance != null && instance.get() == this) {
            instance = null;
        }
    }

    public void onChatMessages(GameRoomChitchatListResponse messages) {
        handleChatList(messages, chatCursor);
    }

    // The first batch only moves the cursor; later batches queue their new bullets.
    public final void handleChatList(GameRoomChitchatListResponse messages, MessageCursor cursor) {
        if (!attached) {
            return;
        }
        // An empty or null batch only marks the cursor initialized; lastId stays as it was.
        if (messages == null || messages.isEmpty()) {
            cursor.initialized = true;
            return;
        }
        // maxId covers every message in the batch, and lastId is kept as a snapshot for filtering.
        // With lastId 10 and ids 9, 11 and 12, ids 11 and 12 are queued and the cursor moves to
        // 12.
        long lastId = cursor.lastId;
        long maxId = lastId;
        for (GameRoomChitchatMessage message : messages) {
            maxId = Math.max(maxId, message.getId());
        }
        // The first batch, or any batch while chat is disabled, only advances the cursor, so
        // history is never replayed.
        if (!cursor.initialized || isChatDisabled()) {
            cursor.lastId = maxId;
            cursor.initialized = true;
            return;
        }

        for (GameRoomChitchatMessage message : messages) {
            if (message.getId() <= lastId) {
                continue;
            }
            // Only types 1 and 2 are bullets. An own bullet whose key is still in recentKeys was
            // already shown locally; it is consumed from the keys and skipped.
            if (message.getBulletType() == 1 || message.getBulletType() == 2) {
                if (!removeRecentKey(message)) {
                    pendingBullets.offer(BulletItem.fromMessage(message));
                }
            }
        }

        cursor.lastId = maxId;
        cursor.initialized = true;
        // Called once after the whole batch is queued; while busy it returns and dismiss drains
        // the queue later.
        showNext();
    }

    /**
     * Only the session user's messages are matched. The key is rebuilt in the toKey format, and
     * Queue.remove drops a single occurrence, so two identical sends are matched by two echoes.
     */
    public final boolean removeRecentKey(GameRoomChitchatMessage message) {
        if (!isSelfMessage(message)) {
            return false;
        }
        return recentKeys.remove(message.getBulletId() + "|" + message.getBulletType()
                + "|" + message.getContent());
    }

    public final boolean isSelfMessage(GameRoomChitchatMessage message) {
        String currentUserId = UserSession.getInstance().getUserId();
        // An empty session id never counts as a match, even against an empty sender id.
        return !TextUtils.isEmpty(currentUserId)
                && TextUtils.equals(currentUserId, message.getUserId());
    }

    /**
     * Cancelling runs the animator's listener, which calls dismiss(true) before the field is
     * cleared here.
     */
    public final void cancelAnimation() {
        if (currentAnimator != null) {
            currentAnimator.cancel();
            currentAnimator = null;
        }
    }
}
