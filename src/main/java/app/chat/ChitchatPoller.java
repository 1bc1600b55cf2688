/*
 * Polls a chat-list endpoint every 15 seconds and shows the newest message in a ChatCommonView. It
 * uses the world list when roomId is null and the room list otherwise. start sets the active flag
 * and requests at once. Each reply or error arrives on the main thread in onPollSuccess or
 * onPollError, which hand the list to the listener, advance lastMessageId, show the newest message
 * and schedule the next poll through the main-looper handler. The requesting flag allows at most
 * one request in flight, and stop, or setActive(false) on every poller through updateAll, cancels
 * both the pending poll and the in-flight subscription.
 */
package app.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.data.response.GameRoomChitchatListResponse;
import com.data.response.GameRoomChitchatMessage;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.gz.common.ui.views.chat.ChatCommonView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import app.session.UserSession;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class ChitchatPoller {

    public interface ChitchatListener {
        void onChitchatList(final GameRoomChitchatListResponse response);
    }

    /**
     * Weak-keyed set of every constructed poller, so updateAll can reach all of them while pollers
     * no longer referenced elsewhere can still be collected; access is guarded by synchronizing on
     * the set itself.
     */
    public static final Set<ChitchatPoller> instances = Collections.newSetFromMap(new WeakHashMap<>());

    public final ChatCommonView chatView;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ChitchatListener listener;
    public String roomId = null;
    /**
     * Highest message id seen for the current room; 0 means none yet, and in that case no lastId
     * is sent.
     */
    public long lastMessageId;
    public boolean active;
    /**
     * True while a request is outstanding; requestMessages refuses to start another until a
     * callback, stop or setActive(false) clears it.
     */
    public boolean requesting;
    public final Runnable pollRunnable = () -> requestMessages();

    public ChitchatPoller(ChatCommonView chatView) {
        this(chatView, null);
    }

    public ChitchatPoller(ChatCommonView chatView, String roomId) {
        this.chatView = chatView;
        this.roomId = roomId;
        synchronized (instances) {
            instances.add(this);
        }
    }

    /**
     * Copies the set under the lock and calls setActive outside it, so a poller constructed
     * meanwhile cannot alter the collection being iterated.
     */
    public static void updateAll(boolean active) {
        List<ChitchatPoller> all;
        synchronized (instances) {
            all = new ArrayList<>(instances);
        }
        for (ChitchatPoller item : all) {
            item.setActive(active);
        }
    }

    public void onPollSuccess(String roomId, JsonResult res) {
        // Cleared before the room check so the immediate requestMessages call below is not
        // rejected by its own guard.
        requesting = false;
        if (!TextUtils.equals(roomId, this.roomId)) {
            // the room has changed since this request was sent, request again immediately
            requestMessages();
            return;
        }
        // Replies that arrive while inactive or with preview disabled are dropped;
        // scheduleNextPoll still runs and returns early in those same cases.
        if (active && ChatCommonView.isGlobalPreviewEnabled() && res.isSuccess() && res.getData() != null) {
            if (listener != null) {
                listener.onChitchatList((GameRoomChitchatListResponse) res.getData());
            }
            // lastMessageId and the view change only for a non-empty list, while the listener also
            // receives empty lists.
            if (!((GameRoomChitchatListResponse) res.getData()).isEmpty()) {
                updateLastId((GameRoomChitchatListResponse) res.getData());
                showLatestMessage((GameRoomChitchatListResponse) res.getData());
            }
        }
        scheduleNextPoll();
    }

    public void onPollError(String roomId, Throwable throwable) {
        requesting = false;
        if (!TextUtils.equals(roomId, this.roomId)) {
            // the room has changed since this request was sent, request again immediately
            requestMessages();
            return;
        }
        scheduleNextPoll();
    }

    /**
     * The argument does not change the active field: false pauses by cancelling the pending poll
     * and the in-flight subscription, and true resumes only a poller that start has already
     * activated.
     */
    public void setActive(boolean active) {
        handler.removeCallbacksAndMessages(null);
        if (!active) {
            requesting = false;
            disposables.clear();
        } else {
            if (!this.active) {
                // poller not started, stay idle
                return;
            }
            // poller started, request now
            requestMessages();
        }
    }

    public void showMessage(GameRoomChitchatMessage message) {
        chatView.setTypeVisible(true);
        // The type label depends only on whether roomId is null, not on the message itself.
        chatView.setTypeText(roomId == null ? "世界" : "房间");
        chatView.setAvatarVisible(true);
        chatView.setNameVisible(true);
        chatView.setVipVisible(false);
        chatView.setContentVisible(true);
        chatView.setAvatarUrl(message.getUserImg());
        chatView.setNameText(message.getUserNickname());
        chatView.setVipText(message.getMemberLevelName());
        // Bullet types outside 1..5 leave the content text unchanged, and showLatestMessage
        // filters them out beforehand. Type 3 hides the avatar and name that were made visible
        // above.
        switch (message.getBulletType()) {
            case 1:
                chatView.setContentText(message.getContent());
                break;
            case 2:
                chatView.setContentText("【表情】");
                break;
            case 3:
                chatView.setAvatarVisible(false);
                chatView.setNameVisible(false);
                chatView.setVipVisible(false);
                chatView.setContentText("【系统消息】" + message.getContent());
                break;
            case 4:
                chatView.setContentText("【召集队友】" + message.getUserNickname() + "发送了一条召集信息。");
                break;
            case 5:
                chatView.setContentText("发动了一个\uD83E\uDDE7，速领！速领！领！");
                break;
        }
    }

    public void showLatestMessage(GameRoomChitchatListResponse responses) {
        GameRoomChitchatMessage message = null;
        for (GameRoomChitchatMessage scanned : responses) {
            if (scanned.getBulletType() < 1 || scanned.getBulletType() > 5) {
                continue; // ignore unknown type
            }
            // The >= lets a later message win a tie on id, so with ids 7, 9, 9 the second 9 is
            // shown.
            if (message == null || scanned.getId() >= message.getId()) {
                message = scanned;
            }
        }

        if (message == null) {
            return;
        }
        showMessage(message);
    }

    public void requestMessages() {
        if (!active || requesting) {
            return;
        }
        // With preview disabled nothing is scheduled either, so polling halts until start,
        // setActive(true) or setRoomId calls requestMessages again.
        if (!ChatCommonView.isGlobalPreviewEnabled()) {
            return;
        }
        requesting = true;
        // Captured so the callbacks can tell whether the room changed while the request was
        // pending.
        final String roomId = this.roomId;
        HttpBody body = HttpBody.getBody();
        if (roomId != null) {
            // An empty, non-null room id sends nothing but keeps the poll loop alive, so a later
            // setRoomId can take over.
            if (TextUtils.isEmpty(roomId)) {
                requesting = false;
                scheduleNextPoll();
                return;
            }
            body.add("machineId", roomId);
        }
        // lastId is sent only after a message has been seen; for example, after receiving ids 3
        // and 8 the next request carries lastId 8.
        if (lastMessageId > 0) {
            body.add("lastId", String.valueOf(lastMessageId));
        }
        String userId = UserSession.getInstance().getUserId();
        if (userId != null) {
            body.add("user_id", userId);
        }
        Observable observable;
        if (roomId == null) {
            observable = ApiUtil.getTtlApi().getGameWorldChitchatList(body.toJson());
        } else {
            observable = ApiUtil.getTtlApi().getGameRoomChitchatList(body.toJson());
        }
        // Results are delivered on the main thread, the same thread the handler runs pollRunnable
        // on, so the flags are read and written there.
        disposables.add(observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> onPollSuccess(roomId, (JsonResult) res), error -> onPollError(roomId, (Throwable) error)));
    }

    /**
     * Removing pollRunnable before posting keeps a single pending poll even when several replies
     * reschedule.
     */
    public void scheduleNextPoll() {
        if (!active) {
            return;
        }
        if (!ChatCommonView.isGlobalPreviewEnabled()) {
            return;
        }
        // cancel previous pending request
        handler.removeCallbacks(pollRunnable);
        // and schedule a new one
        handler.postDelayed(pollRunnable, 15000L);
    }

    public void setRoomId(String roomId) {
        // Changing rooms resets lastMessageId. If a request is already in flight, requestMessages
        // returns early here, and the stale reply's room check then re-requests for the new room.
        if (!TextUtils.equals(this.roomId, roomId)) {
            this.roomId = roomId;
            lastMessageId = 0;
            if (active && ChatCommonView.isGlobalPreviewEnabled()) {
                requestMessages();
            }
        }
    }

    public void setListener(ChitchatListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Repeated start calls are ignored so they issue no extra requests.
        if (active) {
            return;
        }
        active = true;
        if (ChatCommonView.isGlobalPreviewEnabled()) {
            requestMessages();
        }
    }

    public void stop() {
        active = false;
        requesting = false;

        handler.removeCallbacksAndMessages(null);
        disposables.clear();
    }

    /**
     * Keeps the largest id across calls; for example, lastMessageId 5 with ids 3 and 12 leaves it
     * at 12.
     */
    public void updateLastId(GameRoomChitchatListResponse responses) {
        for (GameRoomChitchatMessage message : responses) {
            lastMessageId = Math.max(lastMessageId, message.getId());
        }
    }
}
