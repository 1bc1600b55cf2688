/*
 * Shows a chat list that polls the subclass's message endpoint every five seconds, appends only
 * items whose id is above a cursor and maps server bullet types to list item types. Red-packet
 * messages also have their own refresh loop, which re-fetches the full list to update packet
 * status on a 20-second interval or at packet open times, and drops stale replies by a version
 * counter. Tapping a packet opens a dialog or grabs it; in landscape the list position is captured
 * first and restored once no red-packet dialog remains. Popups send bullets and recruit messages
 * behind in-flight flags, and all subscriptions and handler callbacks are released in
 * onDestroyView.
 */
package com.ui.chat;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.common.utils.PreferenceUtils;
import com.data.response.GameBullet;
import com.data.response.GameEmojiPack;
import com.data.response.GameRoomChitchatListResponse;
import com.data.response.GameRoomChitchatMessage;
import com.data.response.LuckyPacketChatContent;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.gz.common.R;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.sybelix.bean.UserInfo;
import com.yc.home.databinding.FragmentChildChatBinding;

import app.chat.BulletOverlay;
import app.chat.ChatPanelManager;

import app.redpacket.HaoYunPopup;
import app.redpacket.RedPacketDetailDialog;
import app.redpacket.RedPacketOpenDialog;

import app.chat2.ChatAdapter;
import app.chat2.ChatViewModel;
import app.chat2.LuckyPacketMessage;

import app.session.UserSession;

import app.game.cache.SpaceItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import listener.GameItemListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Subclasses supply only the two network calls; everything else (polling, scrolling, red packets,
 * popups) runs here on the main thread, so the plain fields need no locking.
 */
public abstract class BaseChatFragment extends BaseBindingFragment<FragmentChildChatBinding> {
    /**
     * Minimum gap between two non-forced red-packet status fetches, and the fallback delay for the
     * refresh loop.
     */
    private static final long RED_PACKET_REFRESH_INTERVAL_MS = 20_000L;
    private final ChatAdapter messageAdapter = new ChatAdapter();
    /**
     * Backing list handed to the adapter on every update; its order is arrival order, so the last
     * index is the newest message.
     */
    private final List<LuckyPacketMessage> messages = new ArrayList<>();
    private final List<GameBullet> voiceBullets = new ArrayList<>();
    private final List<GameBullet> stickerBullets = new ArrayList<>();
    private final List<GameEmojiPack> emojiPacks = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Handler pollHandler = new Handler(Looper.getMainLooper());
    /**
     * Keys of the form packetId:openTime whose open time has already triggered one forced refresh,
     * so each boundary forces at most one fetch.
     */
    private final Set<String> queriedRedPacketBoundaries = new HashSet<>();
    /**
     * Packet ids with a grab request in flight; a second tap on the same packet is ignored until
     * the reply arrives.
     */
    private final Set<String> pendingRedPackets = new HashSet<>();
    private ChatViewModel chatViewModel;
    private PopupWindow activePopup;
    private Integer pendingExpressionPanelPage;
    /**
     * Page to reopen when the input field is tapped; kept in step with the pager's selection.
     */
    private int lastExpressionPanelPage;
    /**
     * Non-null while a red-packet dialog is open in landscape; it replays the saved scroll
     * position, and while it is set new messages do not auto-scroll to the bottom.
     */
    private Runnable redPacketReadingPosition;
    private long bulletCardBalance;
    /**
     * Highest message id processed so far; zero means nothing loaded yet and makes the next
     * request a full load.
     */
    private long lastMessageId;
    private boolean requesting;
    private boolean pendingScrollToLatest;
    private boolean refreshMessagesAfterRequest;
    private boolean sendingBullet;
    private boolean requestingRedPacketStates;
    private boolean pendingRedPacketStateRefresh;
    /**
     * Bumped on each new status request, on a forced refresh that arrives mid-request, and on view
     * destruction; a reply whose captured version no longer matches is discarded.
     */
    private long redPacketStateVersion;
    /**
     * Elapsed-realtime deadline before which a non-forced refresh is skipped; zero lets the next
     * one run at once.
     */
    private long nextRedPacketRefreshAt;
    /**
     * Registered on both the child and the activity fragment managers, because red-packet dialogs
     * can be attached to either.
     */
    private final FragmentManager.FragmentLifecycleCallbacks redPacketDialogCallbacks =
            new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentDetached(FragmentManager fm, Fragment fragment) {
            if (isRedPacketReadingDialog(fragment)) {
                restoreRedPacketReadingPositionIfClosed();
            }
        }
    };

    /**
     * Called with null for a full list and with the last seen id for incremental loads; the
     * red-packet refresh also relies on the null form to get every packet's current state.
     */
    public abstract Observable<JsonResult<GameRoomChitchatListResponse>> requestMessages(Long lastMessageId);

    public abstract Observable<JsonResult<String>> sendBullet(com.example.http.retrofit.HttpBody body);

    /**
     * Posted with a five-second delay after each finished message request, forming the poll loop.
     */
    private final Runnable pollRunnable = this::loadMessages;
    /**
     * Forces a refresh only when some packet has just passed its open time for the first time;
     * otherwise the 20-second gate applies. It then reschedules itself.
     */
    private final Runnable redPacketRefreshRunnable = () -> {
        refreshRedPacketStates(hasNewRedPacketBoundary());
        scheduleRedPacketRefresh();
    };

    private void addMockSystemMessages() {
        LuckyPacketMessage m1 = new LuckyPacketMessage(3, false, "南瓜战神", "VIP10", "刚刚", "1", "英雄南瓜榜20倍机");
        m1.isRead = true;
        LuckyPacketMessage m2 = new LuckyPacketMessage(3, false, "南瓜霸王", "VIP8", "刚刚", "2", "英雄南瓜榜20倍机");
        m2.isRead = true;
        LuckyPacketMessage m3 = new LuckyPacketMessage(3, false, "欧气小王子", "VIP6", "刚刚", "3", "英雄南瓜榜20倍机");
        m3.isRead = true;

        messages.add(m1);
        messages.add(m2);
        messages.add(m3);
        messageAdapter.setMessages(messages);
        scrollToLatestAfterLayout();
    }

    /**
     * Merges a server batch into the list, advancing lastMessageId even past skipped items so they
     * are not requested again. Scroll state and the landscape anchor are captured before the
     * adapter changes, so the decisions at the end compare against the old layout.
     */
    private void appendMessages(List<GameRoomChitchatMessage> data) {
        boolean shouldScroll = (messages.isEmpty() || isAtBottom());
        Runnable restoreReadingPosition = captureLandscapeReadingPosition();
        int oldCount = messages.size();
        boolean contentChanged = false;
        String currentUserId = UserSession.getInstance().getUserId();
        for (GameRoomChitchatMessage raw : data) {
            LuckyPacketChatContent contentToSync = null;
            // Red-packet items can arrive again with an id already seen; for those only the status
            // content of the matching row is updated, found by timestamp, which holds the server
            // id.
            if (raw.getBulletType() == 5) {
                contentToSync = LuckyPacketMessage.parseContent(raw.getContent());
                if (raw.getId() <= lastMessageId) {
                    if (contentToSync != null) {
                        for (LuckyPacketMessage existing : messages) {
                            if (existing.messageType == 4
                                    && existing.timestamp == raw.getId()) {
                                // The adapter is touched only when the parsed content actually
                                // differs, so repeated polls with unchanged packets cause no
                                // rebinds.
                                if (!contentToSync.equals(existing.content)) {
                                    existing.content = contentToSync;
                                    messageAdapter.refreshMessage(existing);
                                    contentChanged = true;
                                }
                                break;
                            }
                        }
                    }
                    continue;
                }
                // A new red-packet item whose content cannot be parsed is consumed without
                // producing a row.
                if (contentToSync == null) {
                    lastMessageId = raw.getId();
                    continue;
                }
            }
            if (raw.getId() <= lastMessageId) continue;

            // 服务端弹幕类型 -> 列表消息类型
            int mt = 0;
            switch (raw.getBulletType()) {
                case 1:
                    mt = 0;
                    break;
                case 2:
                    mt = 1;
                    break;
                case 3:
                    mt = 3;
                    break;
                case 4:
                    mt = 2;
                    break;
                case 5:
                    mt = 4;
                    break; // 红包
                // Unknown bullet types also advance the cursor so the same item is not
                // reconsidered on the next poll.
                default:
                    lastMessageId = raw.getId();
                    continue;
            }

            String content = raw.getContent();
            // Formats the millisecond create time as hour:minute in the device locale, for example
            // 14:05.
            String time = new SimpleDateFormat("HH:mm", Locale.getDefault())
                    .format(new Date(raw.getCreateTime()));
            boolean isSent = currentUserId != null && currentUserId.equals(raw.getUserId());
            String machineId = raw.getMachineId();
            // Rows of list type 2 without their own machine id fall back to the fragment argument,
            // or an empty string when there are no arguments.
            if (mt == 2 && TextUtils.isEmpty(machineId)) {
                machineId = getArguments() == null ? "" : getArguments().getString("machineId", "");
            }
            String chatBubbleUrl = getBubbleBackgroundUrl(raw, isSent);
            // The sender name is replaced by a fixed self label for the user's own messages,
            // except red-packet rows, which always show the nickname.
            LuckyPacketMessage msg = new LuckyPacketMessage(
                    mt, isSent, mt == 4 || !isSent ? raw.getUserNickname() : "我", raw.getMemberLevelName(),
                    time, content, raw.getMachineName() != null ? raw.getMachineName() : "",
                    raw.getUserImg(), raw.getAvatarFrame(), raw.getMachineLogo(), machineId,
                    raw.getVoiceSubtitlesPath(), raw.getBulletId(), chatBubbleUrl);
            msg.timestamp = raw.getId();
            msg.content = contentToSync;
            msg.isSent = isSent && TextUtils.isEmpty(raw.getBubbleMirrorUrl())
                    && !TextUtils.isEmpty(chatBubbleUrl);
            messages.add(msg);
            lastMessageId = raw.getId();
        }
        // Scroll handling is chosen in priority order: a pinned red-packet position always wins,
        // then auto-scroll if the user was at the bottom and rows were added, otherwise the
        // captured landscape anchor is replayed when rows were added or content changed.
        messageAdapter.setMessages(messages);
        if (redPacketReadingPosition != null) {
            redPacketReadingPosition.run();
        } else if (shouldScroll && messages.size() > oldCount) {
            scrollToLatestAfterLayout();
        } else if (restoreReadingPosition != null
                && (contentChanged || messages.size() > oldCount)) {
            restoreReadingPosition.run();
        }
        // New red-packet rows may have open times that shorten the refresh delay, so the refresh
        // is rescheduled after every batch.
        scheduleRedPacketRefresh();
    }

    private Runnable captureLandscapeReadingPosition() {
        return captureLandscapeReadingPosition(-1);
    }

    /**
     * Returns a runnable that scrolls back to a row at its current pixel offset, or null. Portrait
     * always returns null and drops any pinned position; an existing pinned position is reused
     * rather than replaced. With -1, the first visible row is used, and nothing is captured when
     * the list is already at the bottom.
     */
    private Runnable captureLandscapeReadingPosition(int pendingDetailPosition) {
        if (!isLandscape()) {
            clearRedPacketReadingPosition();
            return null;
        }
        if (redPacketReadingPosition != null) {
            return redPacketReadingPosition;
        }
        boolean preserveDetailPosition = pendingDetailPosition != -1;
        if (getView() == null || (!preserveDetailPosition && isAtBottom())) return null;

        RecyclerView recyclerView = getBinding().recyclerView;
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) return null;

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = preserveDetailPosition
                ? pendingDetailPosition
                : layoutManager.findFirstVisibleItemPosition();
        View anchor = layoutManager.findViewByPosition(position);
        // Both an unknown position and a row that is not currently laid out yield no anchor.
        if (position == RecyclerView.NO_POSITION || anchor == null) return null;

        RecyclerView.LayoutParams params =
                (RecyclerView.LayoutParams) anchor.getLayoutParams();
        // Offset from the list's content top, for example decorated top 120, top margin 10 and
        // padding 8 give 102, which scrollToPositionWithOffset expects.
        int offset = layoutManager.getDecoratedTop(anchor)
                - params.topMargin
                - recyclerView.getPaddingTop();
        // When a specific row is pinned, the layout manager also keeps the pending scroll so it
        // can hold that position across relayouts.
        if (preserveDetailPosition && layoutManager instanceof ChatMessageLayoutManager) {
            ((ChatMessageLayoutManager) layoutManager).setPendingScroll(position, offset);
        }
        return () -> layoutManager.scrollToPositionWithOffset(position, offset);
    }

    /**
     * The requesting flag allows one message request at a time; success and error both clear it
     * before finishMessageRequest decides between an immediate reload and the next poll.
     */
    private void loadMessages() {
        if (requesting || getView() == null) return;
        requesting = true;
        disposables.add(requestMessages(lastMessageId > 0 ? lastMessageId : null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    requesting = false;
                    if (response.isSuccess() && response.getData() != null) {
                        appendMessages(response.getData());
                    }
                    finishMessageRequest();
                }, error -> {
                    requesting = false;
                    finishMessageRequest();
                }));
    }

    /**
     * After a send, the new message should appear without waiting for the poll; if a request is
     * already running, the reload is deferred until it finishes instead of being dropped.
     */
    private void refreshMessagesAfterSend() {
        if (getView() == null) return;
        if (requesting) {
            refreshMessagesAfterRequest = true;
            return;
        }
        loadMessages();
    }

    /**
     * Fetches the full list and updates the status of red-packet rows already shown. While a fetch
     * runs, a forced call only marks a follow-up and bumps the version so the running reply is
     * ignored; any call in that state also pushes the next deadline out by the interval.
     */
    private void refreshRedPacketStates(boolean force) {
        if (getView() == null || !isResumed()) return;
        if (requestingRedPacketStates) {
            if (force) {
                pendingRedPacketStateRefresh = true;
                redPacketStateVersion++;
            }
            nextRedPacketRefreshAt = SystemClock.elapsedRealtime()
                    + RED_PACKET_REFRESH_INTERVAL_MS;
            return;
        }
        if (!force && SystemClock.elapsedRealtime() < nextRedPacketRefreshAt) {
            return;
        }

        String currentUserId = UserSession.getInstance().getUserId();
        if (TextUtils.isEmpty(currentUserId)) return;
        // Each row is paired with the exact content object it had when the request started, so the
        // reply can tell whether appendMessages replaced it meanwhile.
        Map<LuckyPacketMessage, LuckyPacketChatContent> requestedContents = new HashMap<>();
        for (LuckyPacketMessage message : messages) {
            if (message.messageType == 4 && message.content != null) {
                requestedContents.put(message, message.content);
            }
        }
        if (requestedContents.isEmpty()) return;
        long version = ++redPacketStateVersion;
        View requestView = getView();
        requestingRedPacketStates = true;
        pendingRedPacketStateRefresh = false;
        nextRedPacketRefreshAt = SystemClock.elapsedRealtime()
                + RED_PACKET_REFRESH_INTERVAL_MS;

        disposables.add(requestMessages(null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A reply for an earlier view is dropped without touching the flags, because
                    // onDestroyView has already reset them.
                    if (getView() != requestView) {
                        return;
                    }
                    if (version != redPacketStateVersion
                            || !currentUserId.equals(UserSession.getInstance()
                            .getUserId())
                            || !response.isSuccess()
                            || response.getData() == null) {
                        finishRedPacketStateRefresh();
                        return;
                    }

                    Map<Long, LuckyPacketChatContent> contents = new HashMap<>();
                    for (GameRoomChitchatMessage item : response.getData()) {
                        if (item.getBulletType() != 5) continue;
                        LuckyPacketChatContent content =
                                LuckyPacketMessage.parseContent(item.getContent());
                        if (content != null) contents.put(item.getId(), content);
                    }

                    Runnable restoreReadingPosition = captureLandscapeReadingPosition();
                    boolean contentChanged = false;
                    for (Map.Entry<LuckyPacketMessage, LuckyPacketChatContent> entry
                            : requestedContents.entrySet()) {
                        LuckyPacketMessage message = entry.getKey();
                        LuckyPacketChatContent freshContent = contents.get(message.timestamp);
                        // Reference comparison: the fresh state is applied only if the row still
                        // holds the content captured at request time, so a newer poll result is
                        // never overwritten by this older one.
                        if (message.content == entry.getValue()
                                && freshContent != null
                                && !freshContent.equals(message.content)) {
                            message.content = freshContent;
                            messageAdapter.refreshMessage(message);
                            contentChanged = true;
                        }
                    }
                    if (contentChanged && restoreReadingPosition != null) {
                        restoreReadingPosition.run();
                    }
                    finishRedPacketStateRefresh();
                }, error -> {
                    if (getView() == requestView) finishRedPacketStateRefresh();
                }));
    }

    /**
     * A reload requested after a send takes precedence, and the poll is scheduled only when that
     * chain ends.
     */
    private void finishMessageRequest() {
        if (refreshMessagesAfterRequest) {
            refreshMessagesAfterRequest = false;
            loadMessages();
            return;
        }
        scheduleNextPoll();
    }

    /**
     * The pending flag is copied and cleared before calling refresh, because refresh may set it
     * again.
     */
    private void finishRedPacketStateRefresh() {
        requestingRedPacketStates = false;
        boolean refreshAspectsPending = pendingRedPacketStateRefresh;
        pendingRedPacketStateRefresh = false;
        if (refreshAspectsPending) refreshRedPacketStates(true);
        scheduleRedPacketRefresh();
    }

    /**
     * Removing the callback first keeps at most one pending poll, even when several paths finish
     * requests.
     */
    private void scheduleNextPoll() {
        if (getView() == null) return;
        pollHandler.removeCallbacks(pollRunnable);
        pollHandler.postDelayed(pollRunnable, 5_000L);
    }

    /**
     * Computes the next refresh delay as the time left until the 20-second deadline, shortened by
     * any packet in status 3 whose open time boundary is still unqueried. For example, an open
     * time 7 s ahead gives 7000 ms, one 45 s ahead is capped at 20000 ms, and one already passed
     * gives 0.
     */
    private void scheduleRedPacketRefresh() {
        pollHandler.removeCallbacks(redPacketRefreshRunnable);
        if (getView() == null || !isResumed()) return;

        long delay = Math.max(0L, nextRedPacketRefreshAt - SystemClock.elapsedRealtime());
        long nowSeconds = System.currentTimeMillis() / 1000L;
        boolean hasRedPacket = false;
        for (LuckyPacketMessage message : messages) {
            LuckyPacketChatContent content = message.content;
            if (content == null) continue;
            Long openTime = content.getOpenTime();
            if (content.getStatus() == 3
                    && openTime != null
                    && openTime > 0
                    && !queriedRedPacketBoundaries.contains(
                    content.getPacketId() + ":" + openTime)) {
                long boundaryDelay = openTime <= nowSeconds
                        ? 0L
                        : Math.min(20L, openTime - nowSeconds) * 1000L;
                delay = Math.min(delay, boundaryDelay);
            }
            // Set for any row with parsed content, so the loop stops only when no such row exists
            // or no user is signed in.
            hasRedPacket = true;
        }
        if (!hasRedPacket || TextUtils.isEmpty(UserSession.getInstance().getUserId())) {
            return;
        }
        pollHandler.postDelayed(redPacketRefreshRunnable, delay);
    }

    /**
     * Records, for each status-3 packet whose open time has passed, its packetId:openTime key;
     * returns true only if at least one key was new, so each boundary forces exactly one refresh.
     */
    private boolean hasNewRedPacketBoundary() {
        long nowSeconds = System.currentTimeMillis() / 1000L;
        boolean hasBoundary = false;
        for (LuckyPacketMessage message : messages) {
            LuckyPacketChatContent content = message.content;
            if (content == null
                    || content.getStatus() != 3
                    || content.getOpenTime() == null
                    || content.getOpenTime() <= 0
                    || content.getOpenTime() > nowSeconds) {
                continue;
            }
            hasBoundary |= queriedRedPacketBoundaries.add(
                    content.getPacketId() + ":" + content.getOpenTime());
        }
        return hasBoundary;
    }

    /**
     * Subclasses return true for a per-machine channel, which changes the emoji tip result key and
     * shows sent bullets on the room overlay.
     */
    public boolean isMachineChatChannel() {
        return false;
    }

    /**
     * The mirror bubble is used only for the user's own messages when present; everyone else's
     * rows, and own rows without a mirror, use the normal bubble.
     */
    private String getBubbleBackgroundUrl(GameRoomChitchatMessage raw, boolean isSent) {
        return isSent && !TextUtils.isEmpty(raw.getBubbleMirrorUrl())
                ? raw.getBubbleMirrorUrl()
                : raw.getBubbleUrl();
    }

    /**
     * This key must match the one given to the expression pager, because the activity fragment
     * manager routes the tip dialog's result back by it; the machine channel adds the machine id
     * so rooms do not receive each other's results.
     */
    private String getEmojiTipResultKey() {
        if (isMachineChatChannel()) {
            return "chat_bq_pack_tip_result_room_"
                    + (getArguments() == null ? "" : getArguments().getString("machineId", ""));
        }
        return "chat_bq_pack_tip_result_world";
    }

    /**
     * Wires adapters, result listeners and the shared view model, then starts the first message
     * load; the listeners are bound to the view lifecycle, so they end when the view is destroyed.
     */
    @Override
    public void initView() {
        messageAdapter.setOnItemClickListener((Consumer<LuckyPacketMessage>) this::grabRedPacket);
        getChildFragmentManager().registerFragmentLifecycleCallbacks(redPacketDialogCallbacks, false);
        requireActivity().getSupportFragmentManager()
                .registerFragmentLifecycleCallbacks(redPacketDialogCallbacks, false);
        // A changed-packet result forces a status refresh, but only when it carries the signed-in
        // user's id.
        getChildFragmentManager().setFragmentResultListener("lucky_packet_changed", getViewLifecycleOwner(),
                (key, bundle) -> {
            String packetUserId = bundle.getString("userId");
            if (!TextUtils.isEmpty(packetUserId)
                    && packetUserId.equals(UserSession.getInstance().getUserId())) {
                refreshRedPacketStates(true);
                scheduleRedPacketRefresh();
            }
        });
        requireActivity().getSupportFragmentManager()
                .setFragmentResultListener(getEmojiTipResultKey(), getViewLifecycleOwner(), (key, bundle) -> {
                    GameBullet bullet = findStickerBullet(bundle.getLong("result_bullet_id"));
                    if (bullet != null) sendVoiceBullet(bullet);
                });
        // Scoped to the activity, so bullet and emoji data survive fragment view recreation and
        // are shared with other fragments of the same activity.
        chatViewModel = new ViewModelProvider(requireActivity()).get(ChatViewModel.class);
        chatViewModel.getFriendsLiveData().observe(getViewLifecycleOwner(), list -> {
            voiceBullets.clear();
            if (list != null) voiceBullets.addAll(list);
            BulletOverlay.refreshVoicePaths(voiceBullets);
            messageAdapter.setVoiceBullets(voiceBullets);
            // If the expression panel was requested before the data arrived, it opens now on the
            // remembered page, once.
            if (pendingExpressionPanelPage != null) {
                int page = pendingExpressionPanelPage;
                pendingExpressionPanelPage = null;
                showExpressionPanel(page);
            }
        });
        chatViewModel.getGroupsLiveData().observe(getViewLifecycleOwner(), list -> {
            stickerBullets.clear();
            if (list != null) stickerBullets.addAll(list);
            BulletOverlay.refreshVoiceSubtitles(stickerBullets);
            messageAdapter.setBullets(stickerBullets);
        });
        chatViewModel.getMembersLiveData().observe(getViewLifecycleOwner(), list -> {
            emojiPacks.clear();
            if (list != null) emojiPacks.addAll(list);
        });
        chatViewModel.search(UserSession.getInstance().getUserId());
        LinearLayoutManager layoutManager = new ChatMessageLayoutManager(requireContext());
        // In landscape the list fills from the bottom so a short chat sits next to the input area.
        layoutManager.setStackFromEnd(isLandscape());
        getBinding().recyclerView.setLayoutManager(layoutManager);
        int space = getResources().getDimensionPixelSize(R.dimen.dp_5);
        getBinding().recyclerView.addItemDecoration(new SpaceItemDecoration(0, space));
        getBinding().recyclerView.setAdapter(messageAdapter);

        isDebugBuild();

        getBinding().recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean hasScrolledDown;

            @Override
            public void onScrollStateChanged(RecyclerView rv, int state) {
                // Any user drag gives up the pinned red-packet position, so later updates follow
                // normal scrolling.
                if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
                    clearRedPacketReadingPosition();
                }
                // A downward fling that comes to rest triggers an immediate load; the requesting
                // flag prevents overlap with the poll.
                if (state == RecyclerView.SCROLL_STATE_IDLE && hasScrolledDown) {
                    hasScrolledDown = false;
                    loadMessages();
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > 0) hasScrolledDown = true;
            }
        });

        getBinding().etInput.setOnClickListener(v -> showExpressionPanel(lastExpressionPanelPage));
        getBinding().ivbq.setOnClickListener(v -> showExpressionPanel(1));

        String machineId = getArguments() == null ? "" : getArguments().getString("machineId", "");
        int isShowZj = getArguments() == null ? 0 : getArguments().getInt("isShowZj", 0);
        // The recruit button needs a non-blank machine id, and stays hidden when the isShowZj
        // argument is 0 or absent.
        boolean showRecruit = machineId != null && !machineId.trim().isEmpty();
        getBinding().ivzj.setVisibility(showRecruit ? View.VISIBLE : View.GONE);
        if (showRecruit && isShowZj == 0) {
            getBinding().ivzj.setVisibility(View.GONE);
        }
        if (showRecruit) {
            getBinding().ivzj.setOnClickListener(v -> {
                ChatPanelManager.attachExtras(requireActivity());
                showRecruitPanel();
            });
        }
        loadMessages();

    }


    /**
     * Lays out one seat per entry of the avatar list, or the total seat count when that list is
     * null or empty. Empty entries show a placeholder avatar and the not-yet-joined label.
     */
    public static class SeatAvatarAdapter extends RecyclerView.Adapter<SeatAvatarAdapter.SeatViewHolder> {

        public final int seatTotal;
        public final List seatUserImages;
        public final List seatAvatarFrames;

        public SeatAvatarAdapter(int seatTotal, List seatUserImages, List seatAvatarFrames) {
            this.seatTotal = seatTotal;
            this.seatUserImages = seatUserImages;
            this.seatAvatarFrames = seatAvatarFrames;
        }

        public void bindSeat(SeatViewHolder holder, int position) {
            TextView vip = holder.itemView.findViewById(R.id.vip);
            ImageView IvAvatar = holder.itemView.findViewById(R.id.iv_avatar);
            ImageView ivHeadframe = holder.itemView.findViewById(R.id.iv_headframe);
            // Entries are cast to String, and positions past a list's end are treated as empty, so
            // the two lists may differ in length.
            String avatarUrl = seatUserImages != null && position < seatUserImages.size()
                    ? (String) seatUserImages.get(position) : "";
            String frameUrl = seatAvatarFrames != null && position < seatAvatarFrames.size()
                    ? (String) seatAvatarFrames.get(position) : "";
            boolean hasAvatar = !TextUtils.isEmpty(avatarUrl);
            vip.setVisibility(View.VISIBLE);
            vip.setText(hasAvatar ? "已加入" : "待加入");
            if (IvAvatar != null) {
                // Clearing Glide first stops a recycled view from showing an earlier seat's image
                // when no new load follows.
                Glide.with(IvAvatar).clear(IvAvatar);
                if (hasAvatar) {
                    Glide.with(IvAvatar).load(avatarUrl).into(IvAvatar);
                } else {
                    IvAvatar.setImageResource(R.drawable.chat_tb_ddzj);
                }
            }
            // A frame is drawn only over a real avatar; placeholder seats never show one.
            boolean showHeadFrame = hasAvatar && !TextUtils.isEmpty(frameUrl);
            if (ivHeadframe != null) {
                ivHeadframe.setVisibility(showHeadFrame ? View.VISIBLE : View.GONE);
                Glide.with(ivHeadframe).clear(ivHeadframe);
                if (showHeadFrame) {
                    Glide.with(ivHeadframe).load(frameUrl).into(ivHeadframe);
                }
            }
        }

        @NonNull
        @Override
        public SeatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_zhaoji_user_adapter, parent, false);
            return new SeatViewHolder(view);
        }

        @Override
        public int getItemCount() {
            // For example, seatTotal 4 with a null image list gives four placeholders, while three
            // image entries give three rows whatever seatTotal is.
            return seatUserImages == null || seatUserImages.isEmpty() ? seatTotal : seatUserImages.size();
        }

        @Override
        public void onBindViewHolder(@NonNull SeatViewHolder holder, int position) {
            bindSeat(holder, position);
        }

        public static class SeatViewHolder extends RecyclerView.ViewHolder {
            public SeatViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Shows the fixed recruit types in a single-selection list and reports each new selection
     * through the listener; the index also selects the description text and is sent as the type
     * code.
     */
    public static class RecruitTypeAdapter extends RecyclerView.Adapter<RecruitTypeAdapter.TypeViewHolder> {

        public interface OnTypeSelectedListener {
            void onTypeSelected(int position);
        }

        /**
         * Parallel to TYPE_DESCRIPTIONS by index; sendRecruitMessage accepts only indexes below 4,
         * which matches these four entries.
         */
        public static final String[] TYPE_LABELS =
                new String[]{"求带飞", "找搭子", "无聊一起耍", "起爆金币"};
        public static final String[] TYPE_DESCRIPTIONS =
                new String[]{
                        "休闲娱乐，开心为主，有没有一起玩的兄弟！话不多说快上车。",
                        "在线找搭子，佛系一起玩，主打一个陪伴。",
                        "在线蹲人，冲分车队已就位，来个靠谱队友一起赢。",
                        "同房切磋，紧张又带感，喜欢刺激局的朋友速来组队！"
                };

        public final OnTypeSelectedListener listener;
        public int selectedPosition = 0;

        public RecruitTypeAdapter(OnTypeSelectedListener listener) {
            this.listener = listener;
        }

        public void bindType(TypeViewHolder holder, int position) {
            TextView name = holder.itemView.findViewById(R.id.name);
            name.setText(TYPE_LABELS[position]);
            holder.itemView.findViewById(R.id.bg)
                    .setSelected(position == selectedPosition);
            holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));
        }

        /**
         * Reads the adapter position at click time, because the position passed to bind can be out
         * of date after changes.
         */
        public final void onItemClicked(TypeViewHolder holder, View v) {
            int pos = holder.getBindingAdapterPosition();
            selectType(pos);
        }

        /**
         * Ignores unbound and already selected positions; both the old and new rows are redrawn so
         * exactly one shows as selected.
         */
        private void selectType(int pos) {
            if (pos == RecyclerView.NO_POSITION || pos == selectedPosition) return;
            int oldPosition = selectedPosition;
            selectedPosition = pos;
            notifyItemChanged(oldPosition);
            notifyItemChanged(selectedPosition);
            listener.onTypeSelected(selectedPosition);
        }

        public int getSelectedPosition() {
            return selectedPosition;
        }

        /**
         * Out-of-range positions give an empty string rather than an exception.
         */
        public static String getTypeDescription(int position) {
            if (position < 0 || position >= TYPE_DESCRIPTIONS.length) return "";
            return TYPE_DESCRIPTIONS[position];
        }

        @NonNull
        @Override
        public TypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.chat_zhaoji_type_adapter, parent, false);
            return new TypeViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return TYPE_LABELS.length;
        }

        @Override
        public void onBindViewHolder(@NonNull TypeViewHolder holder, int position) {
            bindType(holder, position);
        }

        public static class TypeViewHolder extends RecyclerView.ViewHolder {
            public TypeViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Focusable with a transparent background, so touches outside close it; the dismiss listener
     * clears activePopup however the popup is closed.
     */
    private PopupWindow createPopup(View content, int width, int height) {
        PopupWindow popup = new PopupWindow(content, width, height, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(() -> activePopup = null);
        return popup;
    }

    private void dismissPopup() {
        if (activePopup != null) {
            activePopup.dismiss();
            activePopup = null;
        }
    }

    /**
     * Opens the bullet and emoji panel only after the view model has data for the current user;
     * otherwise the page is remembered and a search started, and the friends observer in initView
     * reopens it. Any popup already open is closed first.
     */
    private void showExpressionPanel(int page) {
        String userId = UserSession.getInstance().getUserId();
        if (chatViewModel == null || !chatViewModel.isCachedKeyword(userId)) {
            pendingExpressionPanelPage = page;
            if (chatViewModel != null) chatViewModel.search(userId);
            return;
        }

        dismissPopup();
        View contentView = LayoutInflater.from(requireContext()).inflate(
                R.layout.chat_bq_yy_view, getBinding().getRoot(), false);
        View include_card = contentView.findViewById(R.id.include_card);
        TextView card = contentView.findViewById(R.id.card);
        if (card != null) {
            // Shows the last known card balance at once, then requestBulletCardBalance overwrites
            // it when the server answers.
            card.setText(String.valueOf(bulletCardBalance));
        }
        if (include_card != null) {
            include_card.setOnClickListener(v ->
                    new GameItemListener(requireContext()).show());
        }
        requestBulletCardBalance(card);
        ImageView iv_pbdm = contentView.findViewById(R.id.iv_pbdm);
        TextView tv_pbdm = contentView.findViewById(R.id.tv_pbdm);
        iv_pbdm.setOnClickListener(view -> {
            // Flips the stored danmaku flag; the label is derived from the new value by the same
            // rule used for the initial label below.
            boolean open = PreferenceUtils.getBoolean("chat_pbdm", false);
            tv_pbdm.setText(open ? "关闭弹幕" : "开启弹幕");
            PreferenceUtils.putBoolean("chat_pbdm", !open);
        });
        tv_pbdm.setText(!PreferenceUtils.getBoolean("chat_pbdm", false) ? "关闭弹幕" : "开启弹幕");
        RecyclerView rl_title = contentView.findViewById(R.id.rl_title);
        ViewPager2 viewPage2 = contentView.findViewById(R.id.viewPage2);
        // Any page other than 1 maps to 0, so only the first two pages can be opened directly.
        int selectedPage = page == 1 ? 1 : 0;
        lastExpressionPanelPage = selectedPage;
        ChatTabAdapter tabAdapter = new ChatTabAdapter(selectedPage, index -> viewPage2.setCurrentItem(index, true));
        rl_title.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        rl_title.setAdapter(tabAdapter);
        // Voice and sticker picks both go through sendVoiceBullet, which holds the single
        // in-flight guard.
        viewPage2.setAdapter(new ChatBqAdapter(voiceBullets, stickerBullets, emojiPacks,
                getEmojiTipResultKey(), this::sendVoiceBullet, this::sendVoiceBullet));
        viewPage2.setCurrentItem(selectedPage, false);
        viewPage2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                lastExpressionPanelPage = position;
                tabAdapter.setSelectedTab(position);
            }
        });

        boolean landscape = isLandscape();
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int gravity = Gravity.BOTTOM;
        int x = 0;
        // In landscape the panel covers only the list column: its width is the list's, or the
        // root's if the list has no width yet, and it is placed at the root's x position in the
        // window.
        if (landscape) {
            gravity = Gravity.START | Gravity.BOTTOM;
            width = getBinding().recyclerView.getWidth();
            if (width <= 0) width = getBinding().getRoot().getWidth();
            int[] location = new int[2];
            getBinding().getRoot().getLocationInWindow(location);
            x = location[0];
            contentView.setLayoutParams(new ViewGroup.LayoutParams(width,
                    WindowManager.LayoutParams.MATCH_PARENT));
        }
        PopupWindow card_yy_popup = createPopup(contentView, width, dp(250));
        activePopup = card_yy_popup;
        card_yy_popup.showAtLocation(getBinding().getRoot(), gravity, x, 0);
    }

    /**
     * Builds the recruit popup from fragment arguments; seat counts for the send are read again at
     * click time, not when the panel opens.
     */
    private void showRecruitPanel() {
        dismissPopup();
        View contentView = LayoutInflater.from(requireContext()).inflate(
                R.layout.chat_zhaoji_view, getBinding().getRoot(), false);
        String machineId = getRecruitMachineId();
        String machineName = getRecruitMachineName();
        String machineLogo = getRecruitMachineLogo();
        int totalSeat = getRecruitTotalSeat();
        int joinedSeat = getRecruitJoinedSeat();
        ((TextView) contentView.findViewById(R.id.machineName)).setText(machineName);
        ImageView machineBg = contentView.findViewById(R.id.machineBg);
        if (machineBg != null && !TextUtils.isEmpty(machineLogo)) {
            Glide.with(machineBg).load(machineLogo).into(machineBg);
        }
        ((TextView) contentView.findViewById(R.id.tv_zhaoji_jindu))
                .setText(String.format(Locale.getDefault(), "召集队友 %d/%d", joinedSeat, totalSeat));
        RecyclerView rlJindu = contentView.findViewById(R.id.rl_jindu);
        rlJindu.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        rlJindu.setAdapter(new SeatAvatarAdapter(totalSeat,
                getArguments() == null ? null : getArguments().getStringArrayList("seatUserImages"),
                getArguments() == null ? null : getArguments().getStringArrayList("seatAvatarFrames")));
        RecyclerView rlType = contentView.findViewById(R.id.rl_type);
        rlType.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        TextView etInput = contentView.findViewById(R.id.et_input);
        RecruitTypeAdapter typeAdapter = new RecruitTypeAdapter(
                position -> etInput.setText(RecruitTypeAdapter.getTypeDescription(position)));
        rlType.setAdapter(typeAdapter);
        etInput.setText(RecruitTypeAdapter.getTypeDescription(
                typeAdapter.getSelectedPosition()));
        // Both the icon and the text button send with the currently selected type.
        View.OnClickListener sendClick = v ->
                sendRecruitMessage(machineId, getRecruitPlayingCount(),
                        getRecruitSeatTotal(), typeAdapter.getSelectedPosition());
        contentView.findViewById(R.id.iv_buy).setOnClickListener(sendClick);
        contentView.findViewById(R.id.tv_buy).setOnClickListener(sendClick);

        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int gravity = Gravity.CENTER;
        // In landscape the popup matches the list width and is centred vertically on the left
        // instead of the screen centre.
        if (isLandscape()) {
            width = getBinding().recyclerView.getWidth();
            if (width <= 0) width = getBinding().getRoot().getWidth();
            contentView.setLayoutParams(new ViewGroup.LayoutParams(width,
                    WindowManager.LayoutParams.WRAP_CONTENT));
            gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        }
        PopupWindow popup = createPopup(contentView,
                width,
                WindowManager.LayoutParams.WRAP_CONTENT);
        activePopup = popup;
        popup.showAtLocation(getBinding().getRoot(), gravity, 0, 0);
    }

    /**
     * Converts dp to pixels with rounding, for example 250 dp at density 2.75 gives 687.5 + 0.5 =
     * 688 px.
     */
    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int getRecruitTotalSeat() {
        return getArguments() == null ? 0 : getArguments().getInt("totalSeat", 0);
    }

    private int getRecruitJoinedSeat() {
        return getArguments() == null ? 0 : getArguments().getInt("joinedSeat", 0);
    }

    /**
     * Seat total for the message: the avatar-frame list size, else the avatar list size, else the
     * totalSeat argument.
     */
    private int getRecruitSeatTotal() {
        List seatAvatarFrames = getArguments() == null ? null : getArguments().getStringArrayList("seatAvatarFrames");
        if (seatAvatarFrames != null && !seatAvatarFrames.isEmpty()) {
            return seatAvatarFrames.size();
        }
        List seatUserImages = getArguments() == null ? null : getArguments().getStringArrayList("seatUserImages");
        if (seatUserImages != null && !seatUserImages.isEmpty()) {
            return seatUserImages.size();
        }
        return getRecruitTotalSeat();
    }

    /**
     * Counts seats holding a real avatar; empty entries and the literal text "null" are skipped,
     * so ["a", "", "null"] gives 1.
     */
    private int getRecruitPlayingCount() {
        List<String> seatUserImages = getArguments() == null
                ? null
                : getArguments().getStringArrayList("seatUserImages");
        if (seatUserImages == null) return 0;
        int count = 0;
        for (String avatar : seatUserImages) {
            if (!TextUtils.isEmpty(avatar) && !"null".equals(avatar)) {
                count++;
            }
        }
        return count;
    }

    private String getRecruitMachineId() {
        return getArguments() == null ? "" : getArguments().getString("machineId", "");
    }

    private String getRecruitMachineName() {
        return getArguments() == null ? "" : getArguments().getString("machineName", "");
    }

    private String getRecruitMachineLogo() {
        return getArguments() == null ? "" : getArguments().getString("machineLogo", "");
    }

    /**
     * Rejects a blank machine id, a non-positive total, a playing count outside 0..total and a
     * type outside 0..3, and sends nothing while another recruit send is running.
     */
    private void sendRecruitMessage(String machineId, int playingCount, int totalSeat, int type) {
        if (sendingTeamUp
                || TextUtils.isEmpty(machineId)
                || totalSeat <= 0
                || playingCount < 0
                || playingCount > totalSeat
                || type < 0
                || type >= 4) {
            return;
        }
        String userId = UserSession.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) return;

        sendingTeamUp = true;
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("machineId", machineId);
        // Packs type, playing count and total into one pipe-separated value, for example type 1
        // with 2 of 4 seats gives 1|2|4.
        body.add("content", type + "|" + playingCount + "|" + totalSeat);
        disposables.add(ApiUtil.getTtlApi()
                .sendGameWorldTeamUp(body.toJson())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    sendingTeamUp = false;
                    if (response.isSuccess()) {
                        // The popup closes only on success; on failure it stays open and the
                        // server's info text is shown.
                        dismissPopup();
                    } else {
                        Toast.makeText(requireContext(), response.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                }, error -> sendingTeamUp = false));
    }

    private boolean sendingTeamUp;

    /**
     * Looks up the sticker list only, and returns null when the id is not among the loaded
     * stickers.
     */
    private GameBullet findStickerBullet(long id) {
        for (GameBullet bullet : stickerBullets) {
            if (bullet.getId() == id) return bullet;
        }
        return null;
    }

    /**
     * The flag is set before either path, and every success, failure and error path of the
     * following requests clears it, so only one bullet send runs at a time.
     */
    private void sendVoiceBullet(GameBullet bullet) {
        if (sendingBullet) return;
        String userId = UserSession.getInstance().getUserId();
        if (userId == null) return;
        sendingBullet = true;

        // Bullets with a restriction first fetch the card balance; the send follows only when that
        // fetch succeeds with data.
        if (bullet.getBulletScreenRestriction() > 0) {
            checkBulletCardBalanceBeforeSend(bullet, userId);
            return;
        }

        sendBulletRequest(bullet, userId);
    }

    private void checkBulletCardBalanceBeforeSend(GameBullet bullet, String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        disposables.add(ApiUtil.getTtlApi().getGameBulletCardBalance(body.toJson())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        bulletCardBalance = response.getData();
                        sendBulletRequest(bullet, userId);
                    } else {
                        sendingBullet = false;
                    }
                }, error -> {
                    sendingBullet = false;
                }));
    }

    /**
     * On success, the pinned position is dropped so the list can follow the user's new message,
     * and a reload is started instead of waiting for the poll.
     */
    private void sendBulletRequest(GameBullet bullet, String userId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("bulletId", String.valueOf(bullet.getId()));
        disposables.add(sendBullet(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    sendingBullet = false;
                    if (response.isSuccess()) {
                        clearRedPacketReadingPosition();
                        refreshMessagesAfterSend();
                        if (isMachineChatChannel()) {
                            String machineId = getArguments() == null
                                    ? ""
                                    : getArguments().getString("machineId", "");
                            UserInfo info = UserSession.getInstance().getUserInfo();
                            // The user's image from the session is passed to the room overlay, or
                            // an empty string when no user info is cached.
                            String avatarFrame = info == null ? "" : info.getUser_img();
                            BulletOverlay.showBulletForRoom(
                                    machineId, bullet, avatarFrame, "");
                        }
                        dismissPopup();
                    } else {
                        Toast.makeText(requireContext(), response.getInfo(), Toast.LENGTH_SHORT).show();
                        // A failure whose info text contains the insufficient-card phrase also
                        // opens the item dialog.
                        if (response.getInfo() != null && response.getInfo().contains("弹幕卡不足")) {
                            new GameItemListener(requireContext()).show();
                        }
                    }
                }, error -> sendingBullet = false));
    }

    /**
     * Updates the cached balance and the panel label when the server answers; failures keep the
     * previous value silently.
     */
    private void requestBulletCardBalance(TextView card) {
        String userId = UserSession.getInstance().getUserId();
        if (userId == null) return;
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        disposables.add(ApiUtil.getTtlApi().getGameBulletCardBalance(body.toJson())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccess() && response.getData() != null) {
                        bulletCardBalance = response.getData();
                        if (card != null) card.setText(String.valueOf(bulletCardBalance));
                    }
                }, error -> {
                }));
    }

    private void scrollToLatestAfterLayout() {
        scrollToLatestMessage();
    }

    /**
     * Scrolls to the newest row just before the next draw, after the adapter has laid out new
     * rows. In landscape a pinned red-packet position blocks this; in portrait the pin is dropped.
     * The pending flag keeps a single listener registered.
     */
    public void scrollToLatestMessage() {
        if (redPacketReadingPosition != null) {
            if (isLandscape()) return;
            clearRedPacketReadingPosition();
        }
        if (getView() == null || messages.isEmpty()) return;
        RecyclerView recyclerView = getBinding().recyclerView;
        if (pendingScrollToLatest || !recyclerView.getViewTreeObserver().isAlive()) return;
        pendingScrollToLatest = true;
        recyclerView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (recyclerView.getViewTreeObserver().isAlive()) {
                    recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                pendingScrollToLatest = false;
                // State may have changed before the draw, so the conditions are checked again.
                if (getView() == null
                        || messages.isEmpty()
                        || redPacketReadingPosition != null) {
                    return true;
                }
                recyclerView.stopScroll();
                // scrollToPosition only brings the last row into view; scrollBy with the largest
                // int then moves to the true end, which matters when the last row is taller than
                // the list.
                recyclerView.scrollToPosition(messages.size() - 1);
                recyclerView.scrollBy(0, Integer.MAX_VALUE);
                return true;
            }
        });
        // Forces a layout pass so a pre-draw happens even if nothing else changed.
        recyclerView.requestLayout();
    }

    private boolean isAtBottom() {
        // True when the list cannot scroll further down, including when its content does not fill
        // it.
        return !getBinding().recyclerView.canScrollVertically(1);
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private boolean isDebugBuild() {
        return (requireContext().getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;

    }

    private boolean isRedPacketReadingDialog(Fragment fragment) {
        return fragment instanceof RedPacketOpenDialog
                || fragment instanceof RedPacketDetailDialog;
    }

    /**
     * Restores the pinned landscape position once no red-packet dialog is attached. It runs on a
     * posted message so the detaching dialog has left the fragment manager before the lists are
     * checked. A grab still in flight or any remaining dialog keeps the pin; portrait simply drops
     * it.
     */
    private void restoreRedPacketReadingPositionIfClosed() {
        if (getView() == null || redPacketReadingPosition == null) return;
        View requestView = getView();
        requestView.post(() -> {
            if (getView() != requestView || redPacketReadingPosition == null) return;
            if (!pendingRedPackets.isEmpty()) return;
            if (!isLandscape()) {
                clearRedPacketReadingPosition();
                return;
            }
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment.isAdded() && isRedPacketReadingDialog(fragment)) return;
            }
            for (Fragment fragment : requireActivity().getSupportFragmentManager().getFragments()) {
                if (fragment.isAdded() && isRedPacketReadingDialog(fragment)) return;
            }
            // The pin is cleared before the replay, so list updates after the restore follow
            // normal scrolling again.
            Runnable restore = redPacketReadingPosition;
            clearRedPacketReadingPosition();
            restore.run();
        });
    }

    /**
     * Clears the pending scroll in the layout manager as well, or it could jump back to the old
     * row on the next layout.
     */
    private void clearRedPacketReadingPosition() {
        redPacketReadingPosition = null;
        if (getView() != null
                && getBinding().recyclerView.getLayoutManager()
                instanceof ChatMessageLayoutManager) {
            ((ChatMessageLayoutManager) getBinding().recyclerView.getLayoutManager())
                    .clearPendingScroll();
        }
    }

    /**
     * Status 4 opens the detail dialog, status 0 the open dialog, and any other status grabs the
     * packet directly. The landscape position is pinned first; when a dialog cannot be shown it is
     * restored at once.
     */
    private void grabRedPacket(LuckyPacketMessage message) {
        if (getView() == null || !isAdded()) return;
        LuckyPacketChatContent content = message.content;
        if (content == null) return;
        String packetId = content.getPacketId();
        String currentUserId = UserSession.getInstance().getUserId();
        if (TextUtils.isEmpty(packetId) || TextUtils.isEmpty(currentUserId)) return;
        // indexOf gives -1 for a row not in the list, which falls back to anchoring on the first
        // visible row.
        redPacketReadingPosition = captureLandscapeReadingPosition(messages.indexOf(message));
        if (message.content.getStatus() == 4) {
            if (!HaoYunPopup.showDetailDialog(requireActivity(), packetId)) {
                restoreRedPacketReadingPositionIfClosed();
            }
            return;
        }
        if (message.content.getStatus() == 0) {
            if (!HaoYunPopup.showOpenDialog(
                    this,
                    message.content,
                    message.senderName,
                    message.vipLevel,
                    message.senderAvatar,
                    message.senderSince)) {
                restoreRedPacketReadingPositionIfClosed();
            }
            return;
        }
        if (!pendingRedPackets.add(packetId)) return;
        disposables.add(ApiUtil.getTtlApi().grabLuckyPacket(currentUserId, packetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    pendingRedPackets.remove(packetId);
                    // A reply after the view is gone or the user changed only drops the pinned
                    // position; no dialogs or toasts are shown.
                    if (getView() == null
                            || !currentUserId.equals(
                            UserSession.getInstance().getUserId())) {
                        clearRedPacketReadingPosition();
                        return;
                    }
                    if (response.isSuccess() && response.getData() != null) {
                        long coin = response.getData().getCoin();
                        // Falls back to a toast with the coin amount when the result dialog cannot
                        // be shown.
                        if (!HaoYunPopup.showGrabResultDialog(requireActivity(), packetId, coin)) {
                            Toast.makeText(requireContext(), "已领取" + coin + "金币", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(requireContext(), response.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                    // A grab changes the packet's state, so a forced status refresh follows every
                    // successful reply.
                    refreshRedPacketStates(true);
                    scheduleRedPacketRefresh();
                    restoreRedPacketReadingPositionIfClosed();
                }, error -> {
                    pendingRedPackets.remove(packetId);
                    if (getView() != null
                            && currentUserId.equals(
                            UserSession.getInstance().getUserId())) {
                        Toast.makeText(requireContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    restoreRedPacketReadingPositionIfClosed();
                }));
    }

    /**
     * Jumps to the newest message and restarts the red-packet loop on return; the message poll is
     * not stopped on pause, so it needs no restart.
     */
    @Override
    public void onResume() {
        super.onResume();
        scrollToLatestMessage();
        scheduleRedPacketRefresh();
    }

    @Override
    public void onPause() {
        // Only the red-packet loop stops while paused; message polling continues until the view is
        // destroyed.
        pollHandler.removeCallbacks(redPacketRefreshRunnable);
        super.onPause();
    }

    /**
     * Resets all view-bound state so a recreated view starts fresh: handler callbacks and
     * subscriptions are cancelled, and the version bump makes any reply still delivered fail its
     * version check.
     */
    @Override
    public void onDestroyView() {
        clearRedPacketReadingPosition();
        getChildFragmentManager().unregisterFragmentLifecycleCallbacks(redPacketDialogCallbacks);
        if (getActivity() != null) {
            requireActivity().getSupportFragmentManager()
                    .unregisterFragmentLifecycleCallbacks(redPacketDialogCallbacks);
        }
        pollHandler.removeCallbacksAndMessages(null);
        disposables.clear();
        redPacketStateVersion++;
        requestingRedPacketStates = false;
        pendingRedPacketStateRefresh = false;
        // Zero lets the first refresh after a new view run without waiting for the interval.
        nextRedPacketRefreshAt = 0L;
        queriedRedPacketBoundaries.clear();
        pendingRedPackets.clear();
        messageAdapter.setOnItemClickListener(null);
        requesting = false;
        refreshMessagesAfterRequest = false;
        dismissPopup();
        // Releases the adapter's playback resources together with the view.
        messageAdapter.releasePlayer();
        super.onDestroyView();
    }
}
