/*
 * Loads a user's bullet list from the API, merges emoji pack data into it, and keeps the result in
 * static fields shared by all callers. loadBullets either answers at once from the cache, adds the
 * listener to the request already running for the same user, or starts a new request that replaces
 * any earlier one. onResponse and notifyFailure then pass the result to the waiting listeners. A
 * request is identified by requestUserId together with a rising requestId token, and answers whose
 * pair no longer matches are dropped. Shared fields are read and written under the class lock, and
 * listeners are called outside it.
 */
package app.chat;

import android.text.TextUtils;

import com.data.response.GameBullet;
import com.data.response.GameBulletListResponse;
import com.data.response.GameEmoji;
import com.data.response.GameEmojiPack;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.AppSchedulers;

/**
 * Caches the bullet list per user and lets all listeners waiting for the same
 * user share one request.
 */
public abstract class GameBulletCache {

    /**
     * Each call receives its own copies of the lists, so a listener can change them without
     * touching the cache.
     */
    public interface Listener {
        void onLoaded(List<GameBullet> textBullets, List<GameBullet> emojiBullets, List<GameEmojiPack> packs);

        void onFailure();
    }

    /**
     * Listeners waiting on the request identified by requestUserId and requestId. The list is
     * cleared when a request for another user starts or when the current request ends.
     */
    public static final List<Listener> pendingListeners = new ArrayList<>();
    /**
     * User of the request in flight; null when none is running.
     */
    public static String requestUserId;
    /**
     * Increases with each new request; together with requestUserId it marks a late answer as
     * stale.
     */
    public static long requestId;

    /**
     * User whose lists are cached; set only by a successful response.
     */
    public static String loadedUserId;
    public static List<GameBullet> textBullets = Collections.emptyList();
    public static List<GameBullet> emojiBullets = Collections.emptyList();
    public static List<GameEmojiPack> emojiPacks = Collections.emptyList();

    /**
     * Starts or joins a load without a listener, so a later loadBullets can hit the cache.
     */
    public static void prefetch(String userId) {
        loadBullets(userId, null);
    }

    public static void loadBullets(String userId, Listener listener) {
        // A null or empty id fails at once and leaves the shared state untouched.
        if (TextUtils.isEmpty(userId)) {
            if (listener != null) {
                listener.onFailure();
            }
            return;
        }

        List<GameBullet> cachedTextBullets = null;
        List<GameBullet> cachedEmojiBullets = null;
        List<GameEmojiPack> cachedEmojiPacks = null;
        long token = 0L;
        boolean shouldFetch = false;

        synchronized (GameBulletCache.class) {
            // On a cache hit, copies are made under the lock so the listener, called after the
            // lock is released, gets a stable snapshot.
            if (TextUtils.equals(userId, loadedUserId)) {
                cachedTextBullets = new ArrayList<>(textBullets);
                cachedEmojiBullets = new ArrayList<>(emojiBullets);
                cachedEmojiPacks = new ArrayList<>(emojiPacks);
            } else {
                // For another user, listeners of the earlier request are dropped without any
                // callback, and the new token makes that request's answer stale. Example: user A's
                // request holds token 3; a call for B sets token 4, so A's answer with token 3
                // fails isCurrentRequest.
                if (!TextUtils.equals(userId, requestUserId)) {
                    pendingListeners.clear();
                    requestUserId = userId;
                    token = ++requestId;
                    shouldFetch = true;
                } else {
                    // When the same user is already loading, the caller only joins and no second
                    // network call is made.
                    token = requestId;
                }
                if (listener != null) {
                    pendingListeners.add(listener);
                }
            }
        }

        if (cachedTextBullets != null) {
            if (listener != null) {
                listener.onLoaded(cachedTextBullets, cachedEmojiBullets, cachedEmojiPacks);
            }
            return;
        }
        // Callers that joined return here; onResponse or notifyFailure will call them later.
        if (!shouldFetch) {
            return;
        }

        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        // The token is captured so the answer can be checked against requestId when it arrives.
        long finalToken = token;
        // Stream errors go to notifyFailure with the same user and token.
        ApiUtil.getTtlApi().getBulletList(body.toJson())
                .observeOn(AppSchedulers.applySchedulers())
                .subscribe(response -> onResponse(userId, finalToken,
                                (GameBulletListResponse) ((JsonResult) response).getData(),
                                ((JsonResult) response).isSuccess()),
                        throwable -> notifyFailure(userId, finalToken));
    }

    /**
     * Builds the lists before taking the lock and publishes them only if the request is still
     * current.
     */
    public static void onResponse(String userId, long token,
                                  GameBulletListResponse data, boolean success) {
        if (!success || data == null) {
            notifyFailure(userId, token);
            return;
        }

        List<GameBullet> textList = new ArrayList<>();
        List<GameBullet> emojiList = new ArrayList<>();
        List<GameEmojiPack> packList = new ArrayList<>(data.getEmojiConfigs());
        for (GameBullet bullet : data.getTextConfigs()) {
            // The matching pack is the first one holding an emoji with this bullet's id. Its
            // fields are copied onto the bullet, and an empty voice subtitle path is filled from
            // the emoji's gadget image.
            GameEmojiPack pack = findPack(packList, bullet.getId());
            if (pack != null) {
                bullet.setPackId(pack.getPackId());
                bullet.setPackName(pack.getPackName());
                bullet.setPackVipLevel(pack.getVipLevel());
                bullet.setPackCardNum(pack.getCardNum());
                GameEmoji emoji = findEmoji(pack, bullet.getId());
                if (emoji != null && TextUtils.isEmpty(bullet.getVoiceSubtitlesPath())) {
                    bullet.setVoiceSubtitlesPath(emoji.getGadgetsImg());
                }
            }
            // Type 1 goes to the text list and type 2 to the emoji list; any other type is
            // dropped.
            if (bullet.getType() == 1) {
                textList.add(bullet);
            } else if (bullet.getType() == 2) {
                emojiList.add(bullet);
            }
        }
        // Adds bullets for pack emojis whose bullet id is not already in the emoji list.
        appendEmojiBullets(packList, emojiList);

        List<Listener> listenersToNotify;
        synchronized (GameBulletCache.class) {
            // A stale answer, for a different user or an older token, is discarded: the cache is
            // unchanged and no listener is called.
            if (!isCurrentRequest(userId, token)) {
                return;
            }
            // BulletOverlay receives the new lists under the lock, before they are cached.
            BulletOverlay.refreshVoicePaths(textList);
            BulletOverlay.refreshVoiceSubtitles(emojiList);
            textBullets = new ArrayList<>(textList);
            emojiBullets = new ArrayList<>(emojiList);
            emojiPacks = new ArrayList<>(packList);
            // With no request in flight, the next call for this user hits the cache and a call for
            // another user starts a new request.
            requestUserId = null;
            loadedUserId = userId;
            listenersToNotify = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
        }

        for (Listener target : listenersToNotify) {
            target.onLoaded(new ArrayList<>(textList), new ArrayList<>(emojiList),
                    new ArrayList<>(packList));
        }
    }

    /**
     * Only the current request's listeners are failed. loadedUserId and the cached lists are left
     * unchanged, so an earlier user's cache survives.
     */
    public static void notifyFailure(String userId, long token) {
        List<Listener> listenersToNotify;
        synchronized (GameBulletCache.class) {
            if (!isCurrentRequest(userId, token)) {
                return;
            }
            // Lets the next loadBullets for this user start a new request.
            requestUserId = null;
            listenersToNotify = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
        }
        for (Listener target : listenersToNotify) {
            target.onFailure();
        }
    }

    /**
     * Both values must match, since the same user can be requested again. Example: A with token 1,
     * then B with token 2, then A with token 3; the answer to token 1 matches the user but not the
     * token.
     */
    public static boolean isCurrentRequest(String userId, long token) {
        return TextUtils.equals(userId, requestUserId) && token == requestId;
    }

    /**
     * Returns the first pack holding an emoji with this bullet id, or null if none does.
     */
    public static GameEmojiPack findPack(List<GameEmojiPack> packs, long bulletId) {
        for (GameEmojiPack pack : packs) {
            if (findEmoji(pack, bulletId) != null) {
                return pack;
            }
        }
        return null;
    }

    public static GameEmoji findEmoji(GameEmojiPack pack, long bulletId) {
        for (GameEmoji emoji : pack.getEmojis()) {
            if (emoji.getBulletId() == bulletId) {
                return emoji;
            }
        }
        return null;
    }

    /**
     * findBullet rescans target as it grows, so an emoji whose bullet id appears in several packs
     * is added only once, built from the first of those packs.
     */
    public static void appendEmojiBullets(List<GameEmojiPack> packs, List<GameBullet> target) {
        for (GameEmojiPack pack : packs) {
            for (GameEmoji emoji : pack.getEmojis()) {
                if (findBullet(target, emoji.getBulletId()) == null) {
                    target.add(emoji.toGameBullet(pack));
                }
            }
        }
    }

    /**
     * Returns the first bullet with this id, or null if none has it.
     */
    public static GameBullet findBullet(List<GameBullet> bullets, long bulletId) {
        for (GameBullet bullet : bullets) {
            if (bullet.getId() == bulletId) {
                return bullet;
            }
        }
        return null;
    }
}
