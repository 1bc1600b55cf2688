/*
 * Plays a red packet overlay over the activity's content view, one packet at a time, for messages
 * arriving in the attached room. Incoming messages go to a queue and raise pendingCount.
 * startAnimation then adds a full-size ImageView and loads the packet image through Glide into a
 * DrawableTarget, which plays an animated image once, waits a second and flies the view,
 * shrinking, onto the view returned by destination. When the flight ends, the load fails or the
 * timeout fires, restartIfCurrent clears the overlay and starts the next pending packet. Each
 * scheduled callback carries the generation it was made under and is ignored once clear or a new
 * start has bumped it.
 */
package app.redpacket;


import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.ImageView;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.data.response.GameRoomChitchatListResponse;
import com.gz.common.R;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;


import app.session.UserSession;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;



public final class RedPacketAnimator {
    public static final Settings2 companion = new Settings2();
    /**
     * attach registers animators here so that turning the setting off can clear all of them; the
     * weak keys keep the set from holding an animator alive.
     */
    public static final Set<RedPacketAnimator> activeInstances = Collections.newSetFromMap(new WeakHashMap());

    public final Activity activity;
    public final Function0 destination;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PacketQueue packetQueue = new PacketQueue();

    public boolean attached;
    // Bumped on every start and clear; delayed callbacks compare against it to drop stale work.
    public long generation;
    public ImageView overlayView;
    public ViewGroup container;
    public String roomId;
    public String userId;
    /**
     * Number of packets still waiting to be shown. startAnimation takes one at a time, and clear
     * resets it to 0.
     */
    public int pendingCount;
    public Drawable currentDrawable;
    public CustomTarget loadTarget;
    // A size change of the content view cancels the running animation.
    public final View.OnLayoutChangeListener layoutListener = (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
        if (right - left == oldRight - oldLeft && bottom - top == oldBottom - oldTop) return;
        clear();
    };

    public RedPacketAnimator(Activity activity, Function0 destination) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.activity = activity;
        this.destination = destination;
    }

    /**
     * Static bridges that let the nested target and settings classes reach this instance's state
     * and methods.
     */
    public static final void cancelFor(RedPacketAnimator redPacketAnimator) {
        redPacketAnimator.clear();
    }

    public static final void retryFromLoad(RedPacketAnimator redPacketAnimator, long token) {
        redPacketAnimator.restartIfCurrent(token);
    }

    public static final void animateFor(RedPacketAnimator redPacketAnimator, ImageView imageView, ViewGroup viewGroup) {
        redPacketAnimator.animateToTarget(imageView, viewGroup);
    }

    public static final Set getActive() {
        return activeInstances;
    }

    public static final Handler getHandler(RedPacketAnimator redPacketAnimator) {
        return redPacketAnimator.handler;
    }

    public static final long getGeneration(RedPacketAnimator redPacketAnimator) {
        return redPacketAnimator.generation;
    }

    public static final void setDrawable(RedPacketAnimator redPacketAnimator, Drawable drawable) {
        redPacketAnimator.currentDrawable = drawable;
    }

    public static final boolean isActive(RedPacketAnimator redPacketAnimator) {
        return redPacketAnimator.canShow();
    }

    public final void attach(String roomId) {
        String currentUserId = UserSession.getInstance().getUserId();
        // A change of room or user drops the running packet and the queued messages, so packets
        // from the previous room or account are not shown afterwards.
        if (!Intrinsics.areEqual(this.roomId, roomId) || !Intrinsics.areEqual(userId, currentUserId)) {
            clear();
            this.roomId = roomId;
            this.userId = currentUserId;
            packetQueue.clear();
        }
        // A null or empty room id leaves the animator detached, yet it is still registered in
        // activeInstances.
        this.attached = roomId != null && !roomId.isEmpty();
        activeInstances.add(this);
    }

    public final void detach() {
        this.attached = false;
        activeInstances.remove(this);
        clear();
    }

    public final void onNewMessages(GameRoomChitchatListResponse newMsg) {
        Intrinsics.checkNotNullParameter(newMsg, "messages");
        onRoomMessages(newMsg, false);
    }

    public final void onHistoryMessages(GameRoomChitchatListResponse listResponse) {
        Intrinsics.checkNotNullParameter(listResponse, "messages");
        onRoomMessages(listResponse, true);
    }

    public final void onRoomMessages(GameRoomChitchatListResponse response, boolean isHistory) {
        if (!attached) return;
        // If the signed-in user changed since attach, the animator detaches instead of showing
        // packets for another account.
        if (!Intrinsics.areEqual(userId, UserSession.getInstance().getUserId())) {
            detach();
            return;
        }
        // Messages reach the queue even while the animation is switched off, but the packets it
        // reports as added count as pending only while the animation is on.
        int added = packetQueue.enqueue(response, isHistory);
        if (companion.isEnabled(activity)) {
            pendingCount += added;
            startAnimation();
        }
    }

    public final boolean canShow() {
        // All of these must hold: attached, the activity neither finishing nor destroyed, the same
        // user as at attach, and the setting on.
        return attached && !activity.isFinishing() && !activity.isDestroyed() && Intrinsics.areEqual(userId, UserSession.getInstance().getUserId()) && companion.isEnabled(activity);
    }

    public final void startAnimation() {
        // Only one overlay exists at a time. While one is showing, new packets only add to
        // pendingCount, and restartIfCurrent starts them later.
        if (overlayView == null && pendingCount != 0 && canShow()) {
            ViewGroup parent = activity.findViewById(android.R.id.content);
            // Returning before the decrement keeps the packet pending when the content view is
            // missing or not laid out yet, so the next message or restart tries again.
            if (parent == null || parent.getWidth() == 0 || parent.getHeight() == 0) return;
            pendingCount -= 1;
            // The new generation becomes the token for the target, the timeout and the later
            // callbacks of this packet.
            generation++;
            long token = generation;
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The overlay is hidden from accessibility and takes no clicks or focus either.
            imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            imageView.setClickable(false);
            imageView.setFocusable(false);
            overlayView = imageView;
            // The overlay is full size and centred, which the offsets in animateToTarget rely on.
            parent.addView(imageView, new FrameLayout.LayoutParams(parent.getWidth(), parent.getHeight(), Gravity.CENTER));
            container = parent;
            parent.addOnLayoutChangeListener(layoutListener);
            CustomTarget target = new DrawableTarget(token, this, imageView, parent, parent.getWidth(), parent.getHeight());
            // The target is kept so that clear can cancel the Glide request. The request below
            // also bypasses Glide's memory cache.
            loadTarget = target;
            ((RequestBuilder) ((RequestBuilder) Glide.with(activity).asDrawable().load(R.drawable.redpacket_hb_get).dontTransform()).skipMemoryCache(true)).into(target);
            // Safety timeout in case the load or animation never finishes.
            handler.postDelayed(() -> retryDelayed(this, token), 12000L);
        }
    }

    public final void animateToTarget(ImageView imageView, ViewGroup viewGroup) {
        if (!canShow()) {
            clear();
            return;
        }
        // The destination is looked up again on each flight, so it may give a different view, or
        // null, each time.
        View view = (View) destination.invoke();
        if (view == null || !view.isAttachedToWindow() || !view.isShown()) {
            // A missing, detached or hidden destination skips this packet and moves on to the next
            // pending one.
            restartIfCurrent(generation);
            return;
        }
        final long token = generation;
        int[] intArray = new int[2];
        int[] intArray2 = new int[2];
        viewGroup.getLocationOnScreen(intArray);
        view.getLocationOnScreen(intArray2);
        // The translation moves the overlay's centre onto the destination's centre, measured from
        // the container's screen position. With the container at x 0 and 1080 wide, and the
        // destination at x 900 and 100 wide, translationX is 900 + 50 - 540 = 410, which moves the
        // centre from 540 to 950. Scaling to 0.08 about the view's centre then shrinks it over 500
        // ms.
        imageView.animate().translationX((intArray2[0] - intArray[0]) + (view.getWidth() / 2.0F) - (imageView.getWidth() / 2.0F)).translationY((intArray2[1] - intArray[1]) + (view.getHeight() / 2.0F) - (imageView.getHeight() / 2.0F)).scaleX(0.08F).scaleY(0.08F).setDuration(500L).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                // The token is captured before the flight starts, so an end that arrives after a
                // clear finds a newer generation and does nothing.
                retryFromLoad(RedPacketAnimator.this, token);
            }
        }).start();
    }

    // Clears the current packet and starts the next pending one, unless the token is stale.
    public final void restartIfCurrent(long token) {
        if (token != generation) return;
        // clear zeroes pendingCount, so the count is saved around it and restored before the next
        // packet starts.
        int pending = pendingCount;
        clear();
        pendingCount = pending;
        if (canShow()) startAnimation();
    }

    public final void clear() {
        // Bumping the generation makes the target and every callback holding the old token ignore
        // its result.
        generation++;
        pendingCount = 0;
        // Drops the 12 second timeout and any delayed flight start, since all of them were posted
        // to this handler.
        handler.removeCallbacksAndMessages(null);
        ImageView imageView = overlayView;
        if (imageView != null) {
            ViewPropertyAnimator animate = imageView.animate();
            if (animate != null) {
                // The listener is removed before cancelling because a cancelled
                // ViewPropertyAnimator still reports its end, which would otherwise reach
                // retryFromLoad.
                ViewPropertyAnimator listener = animate.setListener(null);
                if (listener != null) listener.cancel();
            }
        }
        // AnimatedImageDrawable exists only from API 28 (P). Its callback is removed and playback
        // stopped so that the end callback cannot schedule a flight.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Drawable drawable = currentDrawable;
            AnimatedImageDrawable animatedImageDrawable = drawable instanceof AnimatedImageDrawable ? (AnimatedImageDrawable) drawable : null;
            if (animatedImageDrawable != null) {
                animatedImageDrawable.clearAnimationCallbacks();
                animatedImageDrawable.stop();
            }
        }
        currentDrawable = null;
        CustomTarget loadTarget = this.loadTarget;
        if (loadTarget != null) {
            // The application context is used because Glide.with throws for a destroyed activity,
            // and clear also runs when the activity can no longer show packets.
            Glide.with(activity.getApplicationContext()).clear(loadTarget);
        }
        this.loadTarget = null;
        ImageView imageView2 = overlayView;
        if (imageView2 != null) {
            ViewParent parent = imageView2.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) viewGroup.removeView(imageView2);
        }
        overlayView = null;
        if (container != null) {
            // The layout listener is removed together with the overlay, so size changes of the
            // content view stop triggering clear while nothing is showing.
            container.removeOnLayoutChangeListener(layoutListener);
        }
        container = null;
    }

    public static final void retryDelayed(RedPacketAnimator redPacketAnimator, long token) {
        redPacketAnimator.restartIfCurrent(token);
    }

    // Shows the loaded packet image, lets it play once, then flies it to the destination view.
    public static final class DrawableTarget extends CustomTarget {
        public final long generation;
        public final RedPacketAnimator owner;
        public final ImageView overlay;
        public final ViewGroup container;

        public DrawableTarget(long generation, RedPacketAnimator redPacketAnimator, ImageView imageView, ViewGroup viewGroup, int width, int height) {
            // The target is given the content view's size, so Glide requests the image at that
            // size.
            super(width, height);
            this.generation = generation;
            this.owner = redPacketAnimator;
            this.overlay = imageView;
            this.container = viewGroup;
        }

        @Override
        public void onResourceReady(Object resource, Transition transition) {
            onResourceReady((Drawable) resource, transition);
        }

        public void onResourceReady(Drawable resource, Transition transition) {
            Intrinsics.checkNotNullParameter(resource, "resource");
            // A result for an older generation, or one that arrives once the animator can no
            // longer show, is dropped.
            if (this.generation != RedPacketAnimator.getGeneration(this.owner) || !RedPacketAnimator.isActive(this.owner)) return;
            RedPacketAnimator.setDrawable(this.owner, resource);
            this.overlay.setImageDrawable(resource);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && (resource instanceof AnimatedImageDrawable)) {
                ((AnimatedImageDrawable) resource).setRepeatCount(0);
                ((AnimatedImageDrawable) resource).registerAnimationCallback(new Animatable2.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable completed) {
                        Intrinsics.checkNotNullParameter(completed, "completed");
                        if (generation != RedPacketAnimator.getGeneration(owner) || !RedPacketAnimator.isActive(owner)) return;
                        // The finished frame stays for one second before the flight starts. The
                        // generation is checked again when the delay runs out.
                        RedPacketAnimator.getHandler(owner).postDelayed(() -> {
                            if (generation == RedPacketAnimator.getGeneration(owner)) {
                                RedPacketAnimator.animateFor(owner, overlay, container);
                            }
                        }, 1000L);
                    }
                });
                ((AnimatedImageDrawable) resource).start();
            } else {
                // Images that are not animated get the same one second pause before their flight.
                RedPacketAnimator.getHandler(this.owner).postDelayed(() -> {
                    if (generation == RedPacketAnimator.getGeneration(owner)) {
                        RedPacketAnimator.animateFor(owner, overlay, container);
                    }
                }, 1000L);
            }
        }

        @Override
        public void onLoadCleared(Drawable drawable) {
            // Glide is releasing the drawable, so the overlay must stop showing it.
            this.overlay.setImageDrawable((Drawable) null);
        }

        @Override
        public void onLoadFailed(Drawable drawable) {
            // A failed load skips this packet. Posting through the handler lets a clear that runs
            // first remove the retry.
            RedPacketAnimator.getHandler(this.owner).post(() -> RedPacketAnimator.retryFromLoad(owner, generation));
        }
    }

    public static final class Settings2 {
        public Settings2() {
        }

        public final boolean isEnabled(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The setting lives in its own private preferences file and is on when it has never
            // been set.
            return context.getSharedPreferences("room_red_packet_animation", Context.MODE_PRIVATE).getBoolean("enabled", true);
        }

        public final void setEnabled(Context context, boolean enabled) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.getSharedPreferences("room_red_packet_animation", Context.MODE_PRIVATE).edit().putBoolean("enabled", enabled).apply();
            // Turning the setting off clears every registered animator at once; the loop runs over
            // a list copy of the weak set.
            if (!enabled) {
                Set active = getActive();
                Intrinsics.checkNotNullExpressionValue(active, "access$getActive$cp(...)");
                for (RedPacketAnimator redPacketAnimator : (List<RedPacketAnimator>) CollectionsKt.toList((Iterable) active)) {
                    cancelFor(redPacketAnimator);
                }
            }
        }
    }
}
