/*
 * Runs one game machine room: it parses the machine item from the launch intent, plays its live
 * video, drives room-state requests through GameViewModel and reacts to LiveData results, EventBus
 * messages and push events. Entering a room goes from consumePendingIntent to enterRoomIfNeeded to
 * the view model. enterToken, the request-count snapshot and reservedEndToken let late callbacks
 * from an earlier intent, room or reserved switch be recognised and dropped. A paused xiaJi phase
 * dismisses PanelCallback fragments and ticks every 2 s through RoomCheckTask; it then either
 * restores those panels or takes the user off the machine, while reservedEnd and exitReservedEnd
 * bracket a switch to a reserved machine. Around this the class builds the six-slot activity icon
 * bar, the slyz countdown entry, chat and bullet overlays, reservation and gadget dialogs and
 * reward animations, and leaves autoPushChanged, autoPushCoinNum and collectResultChanged to
 * subclasses.
 */
package app.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.base.view.AppDelegate;
import com.base.view.IDelegate;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.common.utils.DensityUtils;
import com.common.utils.GsonUtils;
import com.common.utils.LogUtils;
import com.common.utils.PreferenceUtils;
import com.common.utils.RedDotData;
import com.common.utils.ToastUtils;
import com.common.utils.WatermarkUtils;
import com.data.response.AppointInfoResponse;
import com.data.response.Award;
import com.data.response.GameRoomChitchatListResponse;
import com.data.response.Prizelist;
import com.data.response.SlyzChallenge;
import com.data.response.SlyzResponse;
import com.data.response.Task;
import com.data.response.WelfareGetResponse;
import com.example.bean.CunQianGuanBean;
import com.example.bean.EmptyBean;
import com.example.bean.GxhdBean;
import com.example.bean.JpWheelBean;
import com.example.bean.TiXingBean;
import com.example.bean.UseGamePropsBean;
import com.example.event.HttpEvent;
import com.example.http.bean.EveryDayGifBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.example.http.retrofit.MyRetrofitCallback;
import com.game.bean.GadgetPaybackInfo;
import com.game.bean.GameStartReturn;
import com.game.dialog.jackpot.JackpotDialog;
import com.gz.common.service.PollingService;
import com.gz.common.ui.dialog.CunQianGuanDialog;
import com.gz.common.ui.dialog.EverydayGiftDialog;
import com.gz.common.ui.dialog.LongZhuZhuanPanDialog;
import com.gz.common.ui.dialog.LuckyTreeDialog;
import com.gz.common.ui.dialog.LuckyWheelDialog;
import com.gz.common.ui.dialog.NewGxhdDialog;
import com.gz.common.ui.dialog.PhoneVerification2Dialog;
import com.gz.common.ui.dialog.ReminderTimeDialog;
import com.gz.common.ui.dialog.ReminderTipDialog;
import com.gz.common.ui.dialog.ShowGameDialog;
import com.gz.common.ui.dialog.TipsDialog;
import com.gz.common.ui.dialog.reservation.ReservationDialogFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.GameActivities;
import com.gz.common.ui.utils.MessageType;
import com.gz.common.ui.views.changwan.ChangWanActivationViewModel;
import com.gz.common.ui.views.chat.ChatCommonView;
import com.midalor.live.qisheng.R;
import com.sybelix.SharedApp;
import com.sybelix.bean.ActivityBean;
import com.sybelix.bean.GameItem;
import com.sybelix.bean.IndexBean;
import com.sybelix.bean.UserInfo;
import com.sybelix.config.ActivityTypeEnum;
import com.sybelix.viewmodel.SharedViewModel;
import com.tencent.xbright.lebwebrtcsdk.LEBWebRTCSurfaceView;
import com.view.RoundImageView;
import com.views.StrokeTextView;

import app.game.order.AccountHelper;
import app.activity.icon.ActivityIconDispatcher;
import app.api.GamePropsRepository;
import app.api.MarbleRepository;
import base.BaseActivity;
import callback.ActivityCallback;
import app.chat.BulletOverlay;
import app.chat.ChatPanelManager;
import app.chat.ChitchatPoller;
import app.chat.GameBulletCache;
import coin.dialog.BackConfirmDialog;
import app.game.command.GameTitle;
import app.game.command.RoomEvent;
import app.event.ConsumableMessage;
import app.event.ConsumableValue;
import app.game.countdown.TimeSpan;
import app.coin.AnnounceOverlay;
import app.coin.ClaimToken;
import app.coin.SoundEffectPlayer;
import event.EventBusHelper;
import app.game.cache.GameState;
import ub.AppointEvent;
import ub.GameViewModel;
import app.game.model.SlyzViewHelper;
import androidx.core.text.HtmlCompat;
import app.image.ImageRequests;
import app.norrator.GameNavigator;
import retrofit2.Response;
import app.callback2.GameItemCallback;
import app.callback2.PanelCallback;
import app.callback2.SaveCallback;
import payment.GameStateEvent;
import payment.PayEventHandler;
import app.util.AppFileUtils;
import app.util.GrayServiceChecker;
import push.MessageDispatcher;
import pushevent.PushTimeEvent;
import app.redpacket.RedPacketAnimator;
import app.reservation.ReservationType;
import app.route.AppRouter;
import app.session.MachineLoginManager;
import app.session.UserSession;
import app.spine.SpineHelp;

import app.video.VideoUtil;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import org.greenrobot.eventbus.ThreadMode;

public abstract class GameActivity extends BaseActivity<AppDelegate> implements MessageDispatcher.EnterRoomListener, ActivityIconDispatcher.ActivityIconCallbacks, GameActivities.ItemProvider {
    private static final String TAG = "GameActivity";
    /**
     * Commands starting with this prefix are session starts: sendVideoCommand hands them to the
     * current player on the UI thread and never saves a screenshot for them.
     */
    private static final String SESSION_START_PREFIX = "start-session:";
    /**
     * An "end" command sent while saveCallback is a GameItemCallback is saved as this prefix plus
     * reservedEndToken, for example "reserved-end:3"; normalizeReservedToken later turns it back
     * into "end" only if that token is still current and no reserved end is in progress.
     */
    private static final String RESERVED_END_PREFIX = "reserved-end:";
    /**
     * Intent extra read by onNewIntent into waitReservedRoom and by consumePendingIntent; a start
     * right at entry needs both this flag and the next one.
     */
    private static final String KEY_WAIT_RESERVED_ROOM = "wait_reserved_room";
    /**
     * Intent extra asking for a start; without the flag above it is applied through
     * delayedStartGame, with it through the request-count-guarded path in enterRoomIfNeeded.
     */
    private static final String KEY_GAME_IMMEDIATELY_START = "game_immediately_start";
    /**
     * Intent extra carrying the machine item as JSON; onCreate parses it into gameItem and stores
     * the raw string as the saved game info.
     */
    public static final String KEY_GAME_ITEM_DATA = "game_item_data";

    /**
     * Static, so every game screen shares the player; initVideo replaces it, and the background
     * threads in sendVideoCommand and saveScreenshotAsync read it afresh when they run.
     */
    public static VideoUtil currentVideo;
    /**
     * Fragment attached into R.id.game_machine when an MqttService_OpenKongXianMachine message
     * arrives; resetRoomViews clears that container's views.
     */
    public static Fragment machineFragment;
    /**
     * Polls the chat of the current machine; initChatViews rebinds it to the machine id on every
     * resume and routes its results through onChatListLoaded.
     */
    public ChitchatPoller machineChatPoller;
    public RedPacketAnimator redPacketAnimator;
    public BulletOverlay bulletOverlay;
    /**
     * elapsedRealtime of the last loadNewCqgInfo call; 0 means none since the NewCqg icon was last
     * absent, so its next appearance loads at once.
     */
    public long lastNewCqgTime;
    public GameItem gameItem;
    /**
     * Fallback for getCurrentStartReturn when the view model holds no value; storeStartReturn only
     * keeps results whose is_game is "0", and onRoomOk and onNewIntent clear it.
     */
    public GameStartReturn gameStartReturn;
    /**
     * Paths under the app's TuiYou storage folder, set in onCreate.
     */
    public String screenshotPath;
    public String sitScreenshotPath;
    /**
     * Ties one xiaJi phase to the item, machine id, user id and request count at its start;
     * isClaimValid and restorePendingFragments compare against it, and resetChat marks it
     * consumed.
     */
    public ClaimToken claimToken;
    /**
     * Session id from the last PushTimeEvent that started a xiaJi phase; 0 means a plain event
     * started it or none is known, and OpenXiaJiTime pushes are matched against it.
     */
    public long xiaJiId;
    /**
     * xiaJiActive is true from startXiaJi until the phase resumes or resets; xiaJiPending is true
     * between resumeXiaJi and restorePendingFragments. resetChat does nothing while both are
     * false.
     */
    public boolean xiaJiActive;
    public boolean xiaJiPending;
    /**
     * Whether startXiaJi dismissed any PanelCallback; if it dismissed none, a successful restore
     * calls onFragmentsClosed instead.
     */
    public boolean hasPendingFragments;
    public SharedViewModel sharedViewModel;
    public GameViewModel gameViewModel;
    /**
     * Created in onCreate; scheduleTimedRefresh does nothing while it is null, and onDestroy nulls
     * it after removing the task.
     */
    public Handler timedRefreshHandler;
    public TimedRefreshTask timedRefreshTask;
    /**
     * Doubles as the run flag of RoomCheckTask: cancelRoomCheck nulls it, after which the task
     * stops re-posting itself.
     */
    public Handler roomCheckHandler;
    public RoomCheckTask roomCheckTask;
    /**
     * Registered on EventBus in onCreate and again in onResume, unregistered in onPause and
     * onDestroy, so it receives pay events while the screen is in front.
     */
    public PayEventHandler payEventHandler;
    public FrameLayout luckyTreeLayout;
    public FrameLayout longZhuLayout;
    public FrameLayout jpWheelLayout;
    public SaveCallback saveCallback;
    public ConstraintLayout slyzLayout;
    /**
     * True between reservedEnd and exitReservedEnd or the next onNewIntent; while set, downMachine
     * does nothing, red packets stay detached and a reserved "end" command is not saved.
     */
    public boolean reservedEnded;
    /**
     * The slyz countdown; only one runs at a time because startCountdown cancels the previous one
     * first.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set from the launch intent in onNewIntent; the next reloadGameItem hands the new item to
     * every GameItemCallback fragment once and clears it.
     */
    public boolean waitReservedRoom;
    /**
     * The in-flight slyz info request; a new request or cancelSlyz disposes it so a late reply
     * cannot overwrite newer state.
     */
    public io.reactivex.rxjava3.disposables.Disposable slyzSubscription;
    /**
     * Incremented by every reservedEnd; callbacks capture it, and isCurrentRoom and
     * normalizeReservedToken compare against it to drop results of an earlier switch.
     */
    public long reservedEndToken;
    /**
     * True while the slyz challenge is resting or challenging; fillBackDialogArgs then adds a
     * warning text to the leave confirmation.
     */
    public boolean challengeActive;
    /**
     * Set by consumePendingIntent when both start flags are present; enterRoomIfNeeded and
     * onStartGameReturn clear it once the start is used or the request count changes.
     */
    public boolean immediateStart;
    /**
     * Guards the single observer that initSlyz puts on the no-look LiveData.
     */
    public boolean slyzObserved;
    /**
     * Incremented on every consumePendingIntent; start-game callbacks capture it and are ignored
     * once a newer intent has arrived.
     */
    public long enterToken;
    /**
     * Wall-clock time of the last slyz request; scheduleSlyzRequest measures its window from it,
     * and refreshSlyzState resets it to 0 to allow an immediate request.
     */
    public long lastSlyzRequestTime;
    /**
     * Request count of the view model when the current intent was consumed; isSameRequestCount
     * compares with it, so any downMachine or reservedEnd since then cancels a pending immediate
     * start.
     */
    public long requestCountSnapshot;
    /**
     * True while slyzDelayTask is posted, so postSlyzDelay never queues it twice.
     */
    public boolean slyzDelayPending;
    /**
     * Machine the running slyz countdown belongs to; refreshSlyzState stops the countdown when the
     * current machine differs.
     */
    public String countdownMachineId;
    public ChitchatPoller chatPoller;
    /**
     * Parsed from machine_flip in onCreate.
     */
    public int machineFlip = 0;
    public final int timedRefreshDelayMs;
    public final SoundEffectPlayer soundEffectPlayer;
    public final int roomCheckDelayMs;
    /**
     * Main-looper handler used only for the delayed slyz refresh.
     */
    public final Handler mainHandler;
    /**
     * Kept as one Runnable instance so removeCallbacks in cancelSlyz and refreshSlyzState cancels
     * exactly the posted refresh.
     */
    public final Runnable slyzDelayTask;
    public boolean musicChoose;
    public int posChoose;
    public int initialMode;
    public int initialIndex;
    /**
     * True while the xiaJi phase waits; RoomCheckTask only counts while both this and xiaJiActive
     * are set.
     */
    public boolean xiaJiPaused;
    /**
     * Grows by 2 on each 2-second RoomCheckTask run, so it tracks elapsed seconds; at the limit of
     * 300, after 150 runs, the user is taken off the machine.
     */
    public int xiaJiCount;
    public int xiaJiLimit;
    /**
     * PanelCallback fragments dismissed by startXiaJi, each mapped to the fragment that implements
     * it; restorePendingFragments retries them and removeFragmentCallback resets the phase once
     * the map empties.
     */
    public final Map<PanelCallback, Fragment> pendingFragments;
    public ReminderTipDialog reminderTipDialog;
    public LongZhuZhuanPanDialog longZhuDialog;
    public ShowGameDialog showGameDialog;
    /**
     * Added with observeForever, which has no lifecycle owner, so onDestroy must remove it.
     */
    public Observer gameReturnObserver;
    /**
     * Set when the user cancels a reservation on another machine; while set,
     * handleReservationEvent does not show that other-machine dialog again.
     */
    public boolean appointCancelling;
    /**
     * One activity-icon countdown per link_fun, so rebuilding the icon bar keeps a running timer
     * instead of starting a second one; onDestroy cancels them all.
     */
    public final Map<String, CountDownTimer> countdownTimers;
    /**
     * Icon views keyed by link_fun, filled by updateActivityIcons.
     */
    public final Map<String, View> linkFunViews;
    /**
     * Count badges keyed by promotion id; updateActivityIcons refills it on each rebuild and
     * updatePromotionCounts writes into it.
     */
    public final Map<Integer, TextView> promotionCountViews;
    public final SlyzViewHelper slyzViewHelper;
    /**
     * The one jackpot dialog at a time; showJackpotDialog dismisses the previous one before
     * showing a new one.
     */
    public JackpotDialog jackpotDialog;

    /**
     * Sets defaults only; onCreate overwrites musicChoose and posChoose from preferences and sets
     * everything that needs the view models or the intent.
     */
    public GameActivity() {
        timedRefreshDelayMs = 2000;
        soundEffectPlayer = new SoundEffectPlayer();
        roomCheckDelayMs = 2000;
        mainHandler = new Handler(Looper.getMainLooper());
        slyzDelayTask = this::resetSlyzDelay;
        musicChoose = false;
        posChoose = 2;
        initialMode = 1;
        initialIndex = 0;
        xiaJiPaused = false;
        xiaJiCount = 0;
        xiaJiLimit = 300;
        pendingFragments = new HashMap<>();
        reminderTipDialog = null;
        longZhuDialog = null;
        showGameDialog = null;
        gameReturnObserver = null;
        appointCancelling = false;
        countdownTimers = new HashMap<>();
        linkFunViews = new HashMap<>();
        promotionCountViews = new HashMap<>();
        slyzViewHelper = new SlyzViewHelper();
        jackpotDialog = null;
    }

    /**
     * Supplies the current machine item to GameActivities callers; null until onCreate parses the
     * intent.
     */
    @Override
    public GameItem getItem() {
        return gameItem;
    }

    /**
     * Only the "showGame" panel is handled, with extra as the machine id; other names are ignored.
     */
    public void onOpenPanel(String name, String extra) {
        if ("showGame".equals(name)) {
            showGameDialog(extra);
        }
    }

    /**
     * Called with true after a successful collect request and false after a successful cancel;
     * failures only toast and do not call it.
     */
    public abstract void collectResultChanged(boolean result);

    /**
     * Sends the user id and machine group number; on success collectResultChanged(true) runs and
     * the server's info text is toasted, on failure its msg text.
     */
    public void collectMachine(String item) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        body.add("machine_group_num", item);
        ApiUtil.getTtlApi().collectMachine(body.toJson()).enqueue(new MyRetrofitCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data, String info) {
                GameActivity.this.collectResultChanged(true);
                ToastUtils.show(GameActivity.this, info);
            }

            @Override
            public void onFailure(String msg, String info) {
                ToastUtils.show(GameActivity.this, msg);
            }
        });
    }

    /**
     * Same request shape as collectMachine against the cancel endpoint, reporting false on
     * success.
     */
    public void cancelCollectMachine(String item) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        body.add("machine_group_num", item);
        ApiUtil.getTtlApi().cancelCollectMachine(body.toJson()).enqueue(new MyRetrofitCallback<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean data, String info) {
                GameActivity.this.collectResultChanged(false);
                ToastUtils.show(GameActivity.this, info);
            }

            @Override
            public void onFailure(String msg, String info) {
                ToastUtils.show(GameActivity.this, msg);
            }
        });
    }

    /**
     * Called when the MqttService_JumpMachine message arrives.
     */
    public void jumpMachine() {
        GameNavigator.showTeleportTip(this);
    }

    /**
     * True when the activities center list holds an entry with the NewCqg id whose isOpen is
     * exactly "1"; a missing list or null entries count as closed.
     */
    private boolean isNewCqgOpen() {
        List list = (List) gameViewModel.getActivitiesCenterList().getValue();
        if (list == null) return false;
        for (ActivityBean.ActivityData item : (List<ActivityBean.ActivityData>) list) {
            if (item != null && item.getId() == ActivityTypeEnum.NewCqg.getIndex() && "1".equals(item.getIsOpen())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs from mainHandler; clearing the flag first lets scheduleSlyzRequest post a new delay if
     * the window has still not passed.
     */
    private void resetSlyzDelay() {
        slyzDelayPending = false;
        scheduleSlyzRequest();
    }

    /**
     * Writes the text of each registered badge by its promotion id. Example: map {7: "3"} shows
     * "3" on badge 7 and hides every other badge with empty text; a null map hides all of them.
     * Badges become INVISIBLE, not GONE, so the icon layout keeps its size.
     */
    private void updatePromotionCounts(Map<Integer, String> map) {
        for (Map.Entry<Integer, TextView> entry : promotionCountViews.entrySet()) {
            TextView tv = entry.getValue();
            if (tv == null) continue;
            String text = map == null ? null : map.get(entry.getKey());
            tv.setText(text == null ? "" : text);
            tv.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * True when any entry's icon list carries the NewCqg promotion id; entries with a null payload
     * or icon list are skipped.
     */
    private boolean hasNewCqgInList(List list) {
        if (list == null) return false;
        for (RedDotData item : (List<RedDotData>) list) {
            ActivityIconItem data = item == null ? null : (ActivityIconItem) item.getData();
            IndexBean.IndexIconList iconList = data == null ? null : data.getIconList();
            if (iconList != null && iconList.getPromotionId() == ActivityTypeEnum.NewCqg.getIndex()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the loading view and creates a new player bound to the WebRTC surface and the current
     * item's data, replacing the static currentVideo; gameItem must already be parsed, which
     * onCreate does first.
     */
    public void initVideo() {
        int loading = R.id.loading;
        if (findViewById(loading) != null) {
            findViewById(loading).setVisibility(View.VISIBLE);
        }
        viewDelegate.setMXTBgVisible(false);
        VideoUtil video = new VideoUtil(this, (LEBWebRTCSurfaceView) findViewById(R.id.base_game_video), gameItem.data);
        currentVideo = video;
        video.setListener(new VideoStateListener(this, video));
    }

    public final boolean isNoLookActive() {
        return gameViewModel != null && gameViewModel.isNoLookEnabled();
    }

    /**
     * Stores the flag and passes the same value to setMuted on the current player, if any.
     */
    public void setMusicEnabled(boolean b) {
        this.musicChoose = b;
        if (currentVideo != null) {
            currentVideo.setMuted(b);
        }
    }

    /**
     * Rebuilds the flipper with one row per award showing its amount and image; a null list leaves
     * the flipper unchanged, and with a single award it is filled but never flips.
     */
    public final void fillRewardFlipper(ViewFlipper container, List<Award> awards) {
        if (awards != null) {
            LayoutInflater inflater = LayoutInflater.from(this);
            container.removeAllViews();
            for (Award item : awards) {
                View itemView = inflater.inflate(com.gz.common.R.layout.task_flipper, container, false);
                TextView title = itemView.findViewById(R.id.rewardTitle);
                ImageView icon = itemView.findViewById(R.id.rewardIcon);
                TextView value = itemView.findViewById(R.id.rewardText);

                title.setText("\u5956\u52b1\uff1a");
                value.setText(String.format(Locale.getDefault(), "%d", item.getAward()));
                Glide.with(this).load(item.getImage()).into(icon);

                container.addView(itemView);
            }
            container.setInAnimation(this, R.anim.anim_marquee_in);
            container.setOutAnimation(this, R.anim.anim_marquee_out);

            if (awards.size() > 1) {
                container.startFlipping();
            }
        }
    }

    /**
     * Observes the enter-room, start-game and message results, then makes the first enter request;
     * onCreate calls it after consumePendingIntent has set the enterToken and request-count
     * snapshot this request is checked against.
     */
    public void initResultLiveData() {
        Log.e("GameActivity", "initResultLiveData1");
        this.gameViewModel.getEnterRoomReturn().observe(this, k -> this.onRoomRefreshed(k));
        this.gameViewModel.getStartGameReturn().observe(this, g -> this.storeStartReturn(g));
        this.gameViewModel.getSingleMessage().observe(this, m -> this.showErrorMessage(m));
        this.enterRoomIfNeeded();
    }

    /**
     * Null when there is no start return or it has no game user.
     */
    public final String getGameUserId() {
        GameStartReturn gameReturn = getCurrentStartReturn();
        GameStartReturn.GameUserBean gameUser = gameReturn == null ? null : gameReturn.getGameUser();
        return gameUser == null ? null : gameUser.getUser_id();
    }

    /**
     * Looks up the slyz entry; without it the slyz feature stays off. The no-look observer is
     * added only once, and LiveData delivers its current value on attach, so later calls just
     * reapply the current flag.
     */
    public void initSlyz() {
        this.slyzLayout = (ConstraintLayout) this.viewDelegate.get(R.id.slyz);
        if (this.slyzLayout == null) {
            return;
        }
        if (!this.slyzObserved) {
            this.slyzObserved = true;
            this.gameViewModel.getNoLookEnabled().observe(this, b -> this.onSlyzVisibleChanged(b));
        } else {
            this.updateSlyzEntry(this.gameViewModel.isNoLookEnabled());
        }
    }

    /**
     * A null value from the LiveData counts as hidden.
     */
    public final void onSlyzVisibleChanged(Boolean visible) {
        updateSlyzEntry(Boolean.TRUE.equals(visible));
    }

    /**
     * Opens the panel for the machine id captured when initChatViews set the listener.
     */
    public final void onChatBgClick(String machineId, View anchor) {
        showChatPanelFor(machineId);
    }

    public void setGameStartReturn(GameStartReturn result) {
        this.gameStartReturn = result;
    }

    /**
     * Decides how the room is entered. A changed request count means the user left or a reserved
     * session ended since the intent, so an immediate start is dropped. Without an immediate start
     * only ENTERING_THE_ROOM is refreshed; with one, requestStartGame is called and its callback
     * carries the enterToken and item of this moment so onStartGameReturn can tell whether they
     * are still current.
     */
    public void enterRoomIfNeeded() {
        if (!isSameRequestCount()) {
            immediateStart = false;
        }
        GameItem item = gameItem;
        if (item == null) {
            return;
        }
        if (!immediateStart) {
            gameViewModel.refreshGameState(RoomEvent.ENTERING_THE_ROOM.getCode(), gameItem);
            return;
        }
        long token = enterToken;
        gameViewModel.requestStartGame(RoomEvent.ENTERING_THE_ROOM.getCode(), item,
                (Consumer<GameStartReturn>) result -> onStartGameReturn(token, item, result));
    }

    /**
     * Starts the game only if the immediate start is still wanted for the same intent, item and
     * request count, the screen is alive, and the result is correct, has no error flag 1 and an
     * is_game other than "-2". The flag is cleared before posting so a second result cannot start
     * twice.
     */
    public final void onStartGameReturn(long token, GameItem item, GameStartReturn result) {
        if (immediateStart && isSameRequestCount() && token == enterToken && item == gameItem && !isFinishing()
                && !isDestroyed() && result.getResultCode() == GameStartReturn.CORRECT_CODE && result.getError() != 1
                && !"-2".equals(result.getIs_game())) {
            immediateStart = false;
            // Posting to the decor view runs the START_GAME step after the current callback
            // returns; startGameAfterSwitch checks again because the room may change in between.
            getWindow().getDecorView().post(() -> startGameAfterSwitch(token, item));
        }
    }

    /**
     * Anchors red packets to the table chat view when the hideChatList toggle is selected and that
     * view is on screen, otherwise to the toggle itself, which may be null.
     */
    public final View findChatAnchorView() {
        View chatList = findViewById(R.id.hideChatList);
        View tableChat = getChatView();

        if (chatList != null && chatList.isSelected() && tableChat != null && tableChat.isShown()) {
            return tableChat;
        }
        return chatList;
    }

    public void setJpWheelVisible(boolean show) {
        if (jpWheelLayout != null) {
            jpWheelLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setSaveCallback(SaveCallback saveCallback) {
        this.saveCallback = saveCallback;
    }

    /**
     * Ends any xiaJi phase, active or pending: drops the dismissed panels without retrying them,
     * consumes the claim token so it can no longer restore them, zeroes the counter and stops
     * RoomCheckTask. Does nothing when no phase is running.
     */
    public final void resetChat() {
        if (!xiaJiActive && !xiaJiPending)
            return;

        xiaJiActive = false;
        xiaJiPending = false;

        pendingFragments.clear();

        if (claimToken != null) {
            claimToken.markConsumed();
        }
        claimToken = null;

        xiaJiPaused = false;
        xiaJiCount = 0;
        cancelRoomCheck();
    }

    /**
     * Feeds machine chat to both overlays; initChatViews creates both before it starts the poller
     * that calls this.
     */
    public final void onChatListLoaded(GameRoomChitchatListResponse chatList) {
        bulletOverlay.onChatMessages(chatList);
        redPacketAnimator.onNewMessages(chatList);
    }

    public void setLongZhuVisible(boolean visible) {
        if (longZhuLayout != null) {
            longZhuLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Checked before touching views from results that arrive asynchronously.
     */
    public boolean isAliveForUi() {
        return (!isFinishing()) && (!isDestroyed()) && (viewDelegate != null);
    }

    /**
     * Applies a slyz reply only if the screen is not finishing and the machine it was requested
     * for is still the current one; failed or empty results are dropped.
     */
    public final void onSlyzInfoLoaded(String machineId, JsonResult result) {
        if (!isFinishing()) {
            GameItem item = gameItem;
            if (item != null) {
                GameItem.DataBean data = item.data;
                if (data != null && TextUtils.equals(machineId, data.getMachine_id()) && result.isSuccess()
                        && result.getData() != null) {
                    updateSlyzView((SlyzResponse) result.getData());
                }
            }
        }
    }

    public void setPosChoose(int loadPosChoose) {
        this.posChoose = loadPosChoose;
    }

    /**
     * Accepts a login-check result only while the reserved end it was started under is still in
     * progress, with the same reservedEndToken, item instance and machine id. Example:
     * checkLoginAndRoom captured token 4, another reservedEnd raised it to 5, so the old result is
     * ignored.
     */
    public final boolean isCurrentRoom(long token, GameItem source, String machineId) {
        if (!isFinishing() && !isDestroyed() && reservedEnded && token == reservedEndToken) {
            GameItem current = gameItem;
            if (source == current) {
                String currentMachineId = current != null && current.data != null ? current.data.getMachine_id() : null;
                return TextUtils.equals(machineId, currentMachineId);
            }
        }
        return false;
    }

    /**
     * Hands a session-start command to the player only if that player, item and item data are
     * still the ones captured when the command was sent.
     */
    public final void onStartSessionMessage(VideoUtil video, GameItem item, GameItem.DataBean data, String message, Object token) {
        if (isAliveForUi() && currentVideo == video) {
            GameItem current = gameItem;
            if (current == item && current.data == data) {
                video.handleSessionMessage(message, data, token);
            }
        }
    }

    /**
     * Confirm listener of the tip dialog; returns true after taking the user off the machine.
     */
    public final boolean onConfirmDownMachine() {
        downMachine();
        return true;
    }

    /**
     * Shown instead of the usual leave confirmation while isBaojiActive is true.
     */
    public void showDownMachineTip() {
        new TipsDialog("\u63d0\u793a",
                "\u6b63\u5728\u5305\u673a\u4e2d\uff0c\u4e0b\u673a\u540e\u5c06\u76f4\u63a5\u7ed3\u675f\u5305\u673a\uff0c\u786e\u8ba4\u4e0b\u673a\u5417\uff1f",
                "\u786e\u5b9a", false)
                .setConfirmListener(this::onConfirmDownMachine)
                .show(getSupportFragmentManager(), "\u5305\u673a\u4e0b\u673a");
    }

    /**
     * True only while the screen is alive, no reserved end is in progress, no-look is on and the
     * claim token still matches the current item, machine, user and request count; any downMachine
     * or reservedEnd raises the request count and so invalidates the token.
     */
    public final boolean isClaimValid() {
        return !isFinishing() && !isDestroyed() && !reservedEnded
                && gameViewModel != null && gameViewModel.isNoLookEnabled()
                && claimToken != null
                && gameItem != null && gameItem.data != null
                && claimToken.matches(gameItem, gameItem.data.getMachine_id(), UserSession.getInstance().getUserId(), gameViewModel.getRequestCount());
    }

    public final void onSlyzViewClick(View v) {
        GameActivities.openSlyz(this, this.gameItem);
    }

    /**
     * Serialises the mail list to JSON for the email detail dialog; a null list shows nothing.
     */
    public final void showEmailDetail(List mailInfoList) {
        if (mailInfoList == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("EmailDetail", GsonUtils.toJson(mailInfoList));
        AppRouter.showDialogFragment("/home/df_pop_email_detail", bundle, this.getSupportFragmentManager(), "\u5b9e\u65f6\u90ae\u4ef6");
    }

    /**
     * False once the view model's request count has moved past the value taken by
     * consumePendingIntent.
     */
    public final boolean isSameRequestCount() {
        return requestCountSnapshot == gameViewModel.getRequestCount();
    }

    /**
     * Only acts while no-look is on; the welfare result comes back through getWelfareInfo to
     * showWelfareGet.
     */
    public final void onRewardClick(Task task, View v) {
        if (gameViewModel.isNoLookEnabled()) {
            gameViewModel.loadWelfareInfo(task.getRewardId(), gameItem);
        }
    }

    public void replaceFragmentBottom(int containerResId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
                .replace(containerResId, fragment)
                .commit();
    }

    public boolean isReservedEnded() {
        return reservedEnded;
    }

    /**
     * Expand-change callback from bindTaskView: the task layout is shown only when expanded and
     * no-look is on. It always returns false.
     */
    public final boolean updateSlyzVisibility(ConstraintLayout layout, Boolean show) {
        slyzViewHelper.applyVisibility(layout, show.booleanValue() && gameViewModel.isNoLookEnabled() ? View.VISIBLE : View.GONE);
        return false;
    }

    /**
     * With a machine item the full panel gets the machine name, logo, position, seat count and
     * seat images, plus buildSeatBundle as a supplier for refreshing them; without one only the
     * machine id is passed.
     */
    public void showChatPanelFor(String machineId) {
        if (gameItem != null && gameItem.data != null) {
            Bundle seat = buildSeatBundle();
            ChatPanelManager.openChatPanelFull(this, machineId, seat.getString("machineName", ""), seat.getString("machineLogo", ""),
                    seat.getString("machinePosition", ""), seat.getInt("totalSeat", 0),
                    seat.getStringArrayList("seatUserImages"), seat.getStringArrayList("seatAvatarFrames"),
                    this::buildSeatBundle, 0);
            return;
        }
        ChatPanelManager.openChatPanel(this, machineId);
    }

    public boolean isXiaJiPaused() {
        return xiaJiPaused;
    }

    /**
     * A click on the task icon expands the task panel for 5000 ms, only while no-look is on.
     */
    public final void onSlyzHold(View v) {
        if (gameViewModel.isNoLookEnabled()) {
            slyzViewHelper.expandFor(5000L);
        }
    }

    /**
     * Replaces any open jackpot dialog; dismissAllowingStateLoss avoids a throw when state is
     * already saved, and a failure while showing the new dialog leaves jackpotDialog null.
     */
    public void showJackpotDialog(String url) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        try {
            if (jackpotDialog != null) {
                try {
                    jackpotDialog.dismissAllowingStateLoss();
                } catch (Exception ignored) {}
                jackpotDialog = null;
            }
            jackpotDialog = new JackpotDialog(url);
            jackpotDialog.setOnJackpotListener(new JackpotDialog.OnJackpotListener() {
                @Override
                public void onScreenshotSaved(String path, Bitmap bitmap) {
                }

                @Override
                public void onJackpotConfirmed(int position, String path, Bitmap bitmap) {
                    // Reads the uploaded URL from the dialog held at confirm time; it is null once
                    // the field was cleared.
                    final JackpotDialog dialog = jackpotDialog;
                    String uploadedUrl = (dialog != null) ? dialog.getUploadedUrl() : null;
                    GameActivity.this.onJackpotConfirmed(position, uploadedUrl);
                }
            });
            jackpotDialog.show(getSupportFragmentManager(), "jackpot");
        } catch (Exception e) {
            Log.e(TAG, "showJackpotDialog failed", e);
            jackpotDialog = null;
        }
    }

    /**
     * Result of a successful login check: ignored unless isCurrentRoom holds; otherwise the stale
     * start return and the pause are cleared and the reserved end is left.
     */
    public final void onRoomOk(long token, GameItem session, String machineId) {
        if (!isCurrentRoom(token, session, machineId)) {
            return;
        }
        gameStartReturn = null;
        xiaJiPaused = false;
        exitReservedEnd();
    }

    /**
     * Animates an R.drawable.longzhu image from the bottom centre of the content view towards
     * longZhuLayout, then plays the sound and removes the image; longZhuLayout must be set.
     */
    public void playLongZhuAnimation() {
        ImageView imgView = new ImageView(this);
        imgView.setImageResource(R.drawable.longzhu);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        imgView.setLayoutParams(params);

        ViewGroup rootLayout = findViewById(android.R.id.content);
        rootLayout.addView(imgView);

        float screenWidth, screenHeight;
        screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        screenHeight = this.getResources().getDisplayMetrics().heightPixels;

        // Two 200 ms steps on translationY: down to 300 px, then from 100 back to 0.
        ObjectAnimator longZhuAnimatorX = ObjectAnimator.ofFloat(imgView, "translationY", 0, 300);
        longZhuAnimatorX.setDuration(200);
        ObjectAnimator longZhuAnimatorY = ObjectAnimator.ofFloat(imgView, "translationY", 100, 0);
        longZhuAnimatorY.setDuration(200);

        // The target is the layout's screen position expressed as a translation from the image's
        // bottom-centre start: half the screen width back for X, and the screen height back, plus
        // 100, for Y.
        int[] locations = new int[2];
        longZhuLayout.getLocationOnScreen(locations);
        float targetX = locations[0] - imgView.getWidth() / 2f - screenWidth / 2f;
        float targetY = locations[1] - imgView.getHeight() / 2f - screenHeight + 100;
        ObjectAnimator targetAnimatorX = ObjectAnimator.ofFloat(imgView, "translationX", targetX);
        ObjectAnimator targetAnimatorY = ObjectAnimator.ofFloat(imgView, "translationY", targetY);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(imgView, "alpha", 1.0f, 0.5f);
        targetAnimatorX.setDuration(500);
        targetAnimatorY.setDuration(500);

        // The two drop steps run first; then X and Y move over 500 ms together with the fade to
        // half alpha.
        AnimatorSet scaleAnimator = new AnimatorSet();
        scaleAnimator.play(longZhuAnimatorX).before(longZhuAnimatorY);
        scaleAnimator.play(targetAnimatorX).with(targetAnimatorY).with(alphaAnimator).after(longZhuAnimatorY);
        scaleAnimator.start();
        scaleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                soundEffectPlayer.playLongZhuFei();
                imgView.setVisibility(View.GONE);
                ViewGroup parent = findViewById(android.R.id.content);
                parent.removeView(imgView);
            }
        });
    }

    /**
     * Reports OUT_GAME for the current item; does nothing without one.
     */
    public void onOutGame() {
        if (gameItem != null) {
            gameViewModel.refreshGameState(RoomEvent.OUT_GAME.getCode(), this.gameItem);
        }
    }

    /**
     * Result of a failed login check; it changes nothing and only reports whether the check still
     * belongs to the current room.
     */
    public final boolean onRoomNotOk(long token, GameItem session, String machineId) {
        return isCurrentRoom(token, session, machineId);
    }

    /**
     * Flies an image scaled by sizeInt (2 doubles it) from the bottom centre to giftLayout over
     * 500 ms, then plays the sound and removes it.
     */
    public void playFlyAnimation(int giftImg, FrameLayout giftLayout, int sizeInt) {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(giftImg);
        imageView.setScaleX(sizeInt);
        imageView.setScaleY(sizeInt);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        imageView.setLayoutParams(layoutParams);
        ViewGroup rootLayout = findViewById(android.R.id.content);
        rootLayout.addView(imageView);
        float startX = getResources().getDisplayMetrics().widthPixels;
        float startY = getResources().getDisplayMetrics().heightPixels;
        int[] position = new int[2];
        giftLayout.getLocationOnScreen(position);
        // The end point as a translation: the layout's centre in screen coordinates minus half the
        // screen width, plus half the image size.
        float endX = position[0] + giftLayout.getWidth() / 2f - startX / 2f + imageView.getWidth() / 2f;
        float endY = position[1] - startY + imageView.getHeight() / 2f;
        ObjectAnimator moveXAnimator = ObjectAnimator.ofFloat(imageView, "translationX", endX);
        ObjectAnimator moveYAnimator = ObjectAnimator.ofFloat(imageView, "translationY", endY);
        AnimatorSet moveAnimator = new AnimatorSet();
        moveAnimator.playTogether(moveXAnimator, moveYAnimator);
        moveAnimator.setDuration(500);
        moveAnimator.start();
        moveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                soundEffectPlayer.playLongZhuFei();
                imageView.setVisibility(View.GONE);
                ((ViewGroup) findViewById(android.R.id.content)).removeView(imageView);
            }
        });
    }

    public void onOutRoom() {
        if (gameItem != null) {
            gameViewModel.refreshGameState(RoomEvent.OUT_ROOM.getCode(), gameItem);
        }
    }

    /**
     * Normalises an empty or "null" avatar or frame to "" and counts the seat as joined only when
     * an avatar remains. Example: avatars "a.png", "null" and "" add the entries "a.png", "" and
     * "" and raise joinedSeat by 1.
     */
    public final void addSeatInfo(SeatInfo seatInfo, String avatar, String frame) {
        if (TextUtils.isEmpty(avatar) || "null".equals(avatar)) {
            avatar = "";
        }
        seatInfo.userImages.add(avatar);
        seatInfo.avatarFrames.add(TextUtils.isEmpty(frame) || "null".equals(frame) ? "" : frame);
        if (!TextUtils.isEmpty(avatar)) {
            seatInfo.joinedSeat++;
        }
    }

    /**
     * In landscape there is one entry per position of positionDataA; a position watched
     * (user_is_watch "1") by another user shows the return's own user_img instead. In portrait
     * only the game user is added, and only when is_gameUser is "1". With no start return the
     * result is empty.
     */
    public final SeatInfo buildSeatInfo() {
        SeatInfo seatInfo = new SeatInfo();
        GameStartReturn result = getCurrentStartReturn();
        if (result == null) {
            return seatInfo;
        }
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            for (GameStartReturn.PositionDataBean item : result.getPositionDataA()) {
                String avatar = item == null ? "" : item.getUser_img();
                if (item != null && "1".equals(item.getUser_is_watch())
                        && !TextUtils.isEmpty(item.getUser_id())
                        && !TextUtils.equals(item.getUser_id(), UserSession.getInstance().getUserId())) {
                    avatar = result.getUser_img();
                }
                String frame = item == null ? "" : item.getMember_level_logo();
                addSeatInfo(seatInfo, avatar, frame);
            }
        } else {
            GameStartReturn.GameUserBean user = result.getGameUser();
            if ("1".equals(result.getIs_gameUser()) && user != null) {
                addSeatInfo(seatInfo, user.getUser_img(), user.getMember_level_logo());
            }
        }
        return seatInfo;
    }

    /**
     * Seat data for the chat panel; the keys stay absent without a machine item, so readers fall
     * back to their defaults.
     */
    public final Bundle buildSeatBundle() {
        Bundle bundle = new Bundle();
        GameItem item = gameItem;
        if (item != null) {
            GameItem.DataBean data = item.data;
            if (data != null) {
                bundle.putString("machineName", data.getMachine_name());
                bundle.putString("machineLogo", gameItem.data.getMachine_logo());
                bundle.putString("machinePosition", gameItem.data.getMachine_position());
                bundle.putInt("totalSeat", getTotalSeatCount());
                SeatInfo seatInfo = buildSeatInfo();
                bundle.putStringArrayList("seatUserImages", seatInfo.userImages);
                bundle.putStringArrayList("seatAvatarFrames", seatInfo.avatarFrames);
                bundle.putInt("joinedSeat", seatInfo.joinedSeat);
            }
        }
        return bundle;
    }

    /**
     * Seat count from machine_position: "6" gives 6, "-1" gives 0, and a non-number or a missing
     * item gives 0.
     */
    public final int getTotalSeatCount() {
        GameItem item = gameItem;
        if (item != null) {
            GameItem.DataBean data = item.data;
            if (data != null) {
                try {
                    return Math.max(0, Integer.parseInt(data.getMachine_position()));
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
        }
        return 0;
    }

    public final void onStartReturn(AppointEvent event) {
        handleReservationEvent(event);
    }

    /**
     * Shows tv and formats the remaining time every second. On a non-positive value or when the
     * timer ends, tv is hidden and a slyz refresh is posted for one second later. The machine id
     * is recorded so refreshSlyzState can stop a countdown that belongs to another machine.
     */
    public final void startCountdown(long millis, TextView tv) {
        cancelCountdown();
        long remaining = Math.max(0L, millis);
        if (remaining <= 0L) {
            tv.setVisibility(View.INVISIBLE);
            postSlyzDelay(1000L);
            return;
        }
        tv.setVisibility(View.VISIBLE);
        countdownMachineId = gameItem == null || gameItem.data == null ? null : gameItem.data.getMachine_id();
        formatCountdown(tv, remaining);
        // onFinish clears the field first, so a later cancelCountdown does not touch a finished
        // timer.
        countDownTimer = new CountDownTimer(remaining, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                formatCountdown(tv, millisUntilFinished);
            }

            @Override
            public void onFinish() {
                countDownTimer = null;
                tv.setVisibility(View.INVISIBLE);
                postSlyzDelay(1000L);
            }
        }.start();
    }

    /**
     * With recycleNotUseVideo the user confirms first: the tip dialog while isBaojiActive,
     * otherwise BackConfirmDialog, carrying the challenge warning when a challenge is active.
     * Without it the machine is released and the screen finishes at once.
     */
    public void onDownMachineClick(boolean recycleNotUseVideo) {
        if (recycleNotUseVideo) {
            if (isBaojiActive()) {
                showDownMachineTip();
            } else {
                BackConfirmDialog confirmDialog = new BackConfirmDialog();
                fillBackDialogArgs(confirmDialog);
                confirmDialog.markFlag();
                confirmDialog.setListener(new BackConfirmDialog.BackDialogListener() {
                    @Override
                    public void onConfirm() {
                        downMachine();
                    }

                    @Override
                    public void cancel() {
                    }
                });
                confirmDialog.show(this.getSupportFragmentManager(), confirmDialog.toString());
            }
        } else {
            AppGlobals.setMachineSelected(false);
            downMachine();
            finish();
        }
    }

    public final void setIndexDataOnVm(IndexBean item) {
        this.sharedViewModel.setIndexData(item);
    }

    /**
     * Adds the challenge warning text only while challengeActive; otherwise the dialog keeps its
     * own arguments.
     */
    public void fillBackDialogArgs(BackConfirmDialog dialog) {
        if (!challengeActive) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("text",
                "\u65f6\u6765\u8fd0\u8f6c\u6311\u6218\u8fd8\u672a\u7ed3\u675f\uff0c\u60a8\u786e\u5b9a\u8981\u4e0b\u673a\u5417\uff1f");
        dialog.setArguments(args);
    }

    /**
     * Same flow as onDownMachineClick, but the confirmation always shows the given text.
     */
    public void onConfirmDownWithText(boolean recycleNotUseVideo, String text) {
        if (recycleNotUseVideo) {
            if (isBaojiActive()) {
                showDownMachineTip();
            } else {
                BackConfirmDialog confirmDialog = new BackConfirmDialog();
                Bundle args = new Bundle();
                args.putString("text", text);
                confirmDialog.setArguments(args);
                confirmDialog.markFlag();
                confirmDialog.setListener(new BackConfirmDialog.BackDialogListener() {
                    @Override
                    public void onConfirm() {
                        downMachine();
                    }

                    @Override
                    public void cancel() {
                    }
                });
                confirmDialog.show(this.getSupportFragmentManager(), confirmDialog.toString());
            }
        } else {
            AppGlobals.setMachineSelected(false);
            downMachine();
            finish();
        }
    }

    /**
     * Stops both chat pollers and detaches both overlays; onPause calls it and initChatViews
     * restarts them on resume.
     */
    public final void releaseTimers() {
        if (redPacketAnimator != null) {
            redPacketAnimator.detach();
        }
        if (chatPoller != null) {
            chatPoller.stop();
        }
        if (machineChatPoller != null) {
            machineChatPoller.stop();
        }
        if (bulletOverlay != null) {
            bulletOverlay.detach();
        }
    }

    /**
     * Icon list rebuilt when the index info changes. It also needs the activities list and the
     * game return and emits nothing until all three exist; buildIconListFromActivities and
     * buildIconListFromReturn do the same for the other two sources.
     */
    public final void buildIconList(MediatorLiveData liveData, IndexBean item) {
        List<IndexBean.IndexIconList> iconList = item.getGameIconList();
        List activityList = (List) gameViewModel.getActivitiesCenterList().getValue();
        if (activityList == null) return;
        GameStartReturn gameReturn = gameViewModel.getGameReturn().getValue();
        if (gameReturn == null) return;
        List itemList = new ArrayList<>();
        // One entry per game icon, with no red dot yet.
        for (IndexBean.IndexIconList icon : iconList) {
            itemList.add(new RedDotData(ActivityIconItem.fromIcon(icon, gameReturn.getMachineTypes()), false));
        }

        // Each activity that matches an icon sets that icon's red dot and limited-time state; if
        // several match, the last one wins. Example: an endTime 90 000 ms after now gives delta 90
        // 000, and the icon is limited-time if needCountdown is 1; an ended activity clears
        // limited time.
        for (RedDotData redDotData : (List<RedDotData>) itemList) {
            for (ActivityBean.ActivityData activityData : (List<ActivityBean.ActivityData>) activityList) {
                if (((ActivityIconItem) redDotData.getData()).matchesActivity(activityData.getId())) {
                    redDotData.isShowRedDot = activityData.getRedHot() == 1;
                    long delta = activityData.getEndTime() - System.currentTimeMillis();
                    if (delta > 0L) {
                        redDotData.isLimitedTime = activityData.getNeedCountdown() == 1;
                        redDotData.countdownTimestamp = delta;
                    } else {
                        redDotData.isLimitedTime = false;
                    }
                }
            }
        }
        // The welfare task entry is appended last, after all icons.
        itemList.add(new RedDotData(ActivityIconItem.fromTask(gameReturn.getWelfareTask(), gameReturn.getMachineTypes())));
        liveData.setValue(itemList);
    }

    /**
     * Rebuild triggered by the activities list; the merge rules are those of buildIconList.
     */
    public final void buildIconListFromActivities(MediatorLiveData liveData, List activityList) {
        IndexBean indexBean = gameViewModel.indexInfo.getValue();
        LogUtils.error("getActivitiesCenterList test");
        if (indexBean == null) return;
        GameStartReturn gameReturn = gameViewModel.getGameReturn().getValue();
        if (gameReturn == null) return;
        List<IndexBean.IndexIconList> iconList = indexBean.getGameIconList();
        List itemList = new ArrayList<>();
        for (IndexBean.IndexIconList icon : iconList) {
            itemList.add(new RedDotData(ActivityIconItem.fromIcon(icon, gameReturn.getMachineTypes()), false));
        }

        for (RedDotData redDotData : (List<RedDotData>) itemList) {
            for (ActivityBean.ActivityData activityData : (List<ActivityBean.ActivityData>) activityList) {
                if (((ActivityIconItem) redDotData.getData()).matchesActivity(activityData.getId())) {
                    redDotData.isShowRedDot = activityData.getRedHot() == 1;
                    long delta = activityData.getEndTime() - System.currentTimeMillis();
                    if (delta > 0L) {
                        redDotData.isLimitedTime = activityData.getNeedCountdown() == 1;
                        redDotData.countdownTimestamp = delta;
                    } else {
                        redDotData.isLimitedTime = false;
                    }
                }
            }
        }
        itemList.add(new RedDotData(ActivityIconItem.fromTask(gameReturn.getWelfareTask(), gameReturn.getMachineTypes())));
        liveData.setValue(itemList);
    }

    /**
     * Rebuild triggered by a new game return; nothing is emitted without a welfare task.
     */
    public final void buildIconListFromReturn(MediatorLiveData liveData, GameStartReturn gameReturn) {
        if (gameReturn == null || gameReturn.getWelfareTask() == null) return;
        IndexBean indexBean = gameViewModel.indexInfo.getValue();
        if (indexBean == null) return;
        List activityList = (List) gameViewModel.getActivitiesCenterList().getValue();
        if (activityList == null) return;
        List<IndexBean.IndexIconList> iconList = indexBean.getGameIconList();
        List itemList = new ArrayList<>();
        for (IndexBean.IndexIconList icon : iconList) {
            itemList.add(new RedDotData(ActivityIconItem.fromIcon(icon, gameReturn.getMachineTypes()), false));
        }

        for (RedDotData redDotData : (List<RedDotData>) itemList) {
            for (ActivityBean.ActivityData activityData : (List<ActivityBean.ActivityData>) activityList) {
                if (((ActivityIconItem) redDotData.getData()).matchesActivity(activityData.getId())) {
                    redDotData.isShowRedDot = activityData.getRedHot() == 1;
                    long delta = activityData.getEndTime() - System.currentTimeMillis();
                    if (delta > 0L) {
                        redDotData.isLimitedTime = activityData.getNeedCountdown() == 1;
                        redDotData.countdownTimestamp = delta;
                    } else {
                        redDotData.isLimitedTime = false;
                    }
                }
            }
        }
        itemList.add(new RedDotData(ActivityIconItem.fromTask(gameReturn.getWelfareTask(), gameReturn.getMachineTypes())));
        liveData.setValue(itemList);
    }

    /**
     * Taking the value makes each response show the dialog only once, even if the LiveData
     * delivers it again; there is one GxhdBean per prize, with its image loaded from its URL.
     */
    public final void showWelfareGet(ConsumableValue res) {
        if (res.isConsumed()) return;

        WelfareGetResponse response = (WelfareGetResponse) res.take();
        if (response != null) {
            List<GxhdBean> beans = new ArrayList<>();
            List<Prizelist> list = response.getPrizelist();
            for (Prizelist item : list) {
                GxhdBean bean = new GxhdBean();
                bean.setRewardNum(item.getAwardCount());
                bean.setDownLoadImgUrl(item.getImage());
                bean.setDownLoadImg(true);
                bean.setRewardName(item.getAwardName());
                beans.add(bean);
            }

            new NewGxhdDialog(beans, "").show(getSupportFragmentManager(), "\u606d\u559c\u83b7\u5f97");
        }
    }

    /**
     * Starts a xiaJi phase only when none is active, no-look is on, no reserved end is in progress
     * and there is a machine item. It captures the claim token, dismisses and records every
     * attached PanelCallback fragment, and starts the 2-second room check.
     */
    public final void startXiaJi() {
        if (xiaJiActive)
            return;
        if (gameViewModel == null || !gameViewModel.isNoLookEnabled() || reservedEnded || gameItem == null || gameItem.data == null)
            return;
        claimToken = new ClaimToken(gameItem, gameItem.data.getMachine_id(), UserSession.getInstance().getUserId(), gameViewModel.getRequestCount());
        xiaJiActive = true;
        xiaJiPending = false;
        xiaJiPaused = true;
        xiaJiCount = 0;

        pendingFragments.clear();
        // Walks the whole fragment tree, including child fragments.
        collectPendingFragments(getSupportFragmentManager().getFragments());
        hasPendingFragments = !pendingFragments.isEmpty();

        scheduleRoomCheck();
    }

    public final void pushActivitiesCenterList(List item) {
        sharedViewModel.setActivitiesCenterList(item);
    }

    /**
     * Shows the slyz entry from a server reply. The entry stays visible while a reward is
     * claimable, even with no-look off; otherwise no-look off hides it and stops the countdown.
     */
    public final void updateSlyzView(SlyzResponse info) {
        if (slyzLayout == null) return;
        TextView countdownTv = slyzLayout.findViewById(R.id.countdown);
        ImageView qljIv = slyzLayout.findViewById(R.id.iv_qlj);
        SlyzChallenge challenge = info.getChallenge();
        challengeActive = challenge != null && (challenge.getStatus() == SlyzChallenge.STATUS_RESTING || challenge.getStatus() == SlyzChallenge.STATUS_CHALLENGING);
        // Claimable when the button state says claim or the challenge's claim status is pending.
        boolean claimed = info.getButtonState() == SlyzResponse.BUTTON_STATE_CLAIM || (challenge != null && challenge.getClaimStatus() == SlyzChallenge.CLAIM_STATUS_PENDING);
        if (!gameViewModel.isNoLookEnabled() && !claimed) {
            cancelCountdown();
            slyzLayout.setVisibility(View.GONE);
            return;
        }
        slyzLayout.setVisibility(View.VISIBLE);
        if (claimed) {
            cancelCountdown();
            countdownTv.setVisibility(View.INVISIBLE);
            qljIv.setVisibility(View.VISIBLE);
            return;
        }
        qljIv.setVisibility(View.GONE);
        if (challenge == null) {
            cancelCountdown();
            countdownTv.setVisibility(View.INVISIBLE);
            return;
        }
        // While resting the countdown runs but its text stays hidden, and its end still posts the
        // next refresh.
        if (challenge.getStatus() == SlyzChallenge.STATUS_RESTING) {
            startCountdown(challenge.getRestRemainSeconds(), countdownTv);
            countdownTv.setVisibility(View.INVISIBLE);
        } else if (challenge.getStatus() == SlyzChallenge.STATUS_CHALLENGING) {
            startCountdown(challenge.getRemainSeconds(), countdownTv);
        } else {
            cancelCountdown();
            countdownTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Handles reservation room events. For YUYUE_GAME it starts polling and then shows the level
     * dialog when the member level is below the limit, or the reservation dialog with a cancel
     * button when the reservation is for this machine, or the other-machine dialog unless a cancel
     * of it is in progress. QUXIAO_YUYUE_GAME stops polling.
     */
    public void handleReservationEvent(AppointEvent event) {
        GameStartReturn result = event.getStartReturn();
        int type = event.getType();
        if (type == RoomEvent.YUYUE_GAME.getCode()) {
            PollingService.startPolling(this);
            AppointInfoResponse appointInfo = result.getAppointInfo();
            int level;
            try {
                // A member level that is not a number counts as 0, so any positive limit shows the
                // level dialog.
                level = Integer.parseInt(UserSession.getInstance().getUserInfo().getMember_level_num());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                level = 0;
            }
            if (level < result.getAppointLimitLevel()) {
                // Without appointInfo a placeholder is built that only carries the maximum
                // reservation seconds.
                ReservationDialogFragment.newInstance(appointInfo == null
                        ? new AppointInfoResponse(null, null, null, null, null,
                        Integer.valueOf(result.getAppointMaxSecond())) : appointInfo, ReservationType.TYPE_LEVEL,
                        Integer.valueOf(result.getAppointLimitLevel())).setLeftBtnDialogListener(() -> true)
                        .setRightBtnDialogListener(() -> {
                    AppRouter.buildPostcard("/home/recharge").withString("labelName", "\u8c6a\u534e\u8fde\u8d2d").navigation();
                    return true;
                }).show(getSupportFragmentManager(), "\u9884\u7ea6");
            } else if (appointInfo != null) {
                if (appointInfo.getMachineId() != null && appointInfo.getMachineId().equals(gameItem.data.getMachine_id())) {
                    // Reset so that a later reservation on another machine shows its dialog again.
                    appointCancelling = false;
                    AppointInfoResponse info = appointInfo;
                    ReservationDialogFragment.newInstance(appointInfo, ReservationType.TYPE_RESERVATION)
                            .setLeftBtnDialogListener(() -> cancelReservationAlt(info)).setRightBtnDialogListener(() -> true)
                            .show(getSupportFragmentManager(), "\u9884\u7ea6");
                } else if (appointInfo.getMachineId() != null
                        && !appointInfo.getMachineId().equals(gameItem.data.getMachine_id()) && !appointCancelling) {
                    AppointInfoResponse info = appointInfo;
                    ReservationDialogFragment.newInstance(appointInfo, ReservationType.TYPE_OTHERS)
                            .setLeftBtnDialogListener(() -> true).setRightBtnDialogListener(() -> cancelReservationOther(info))
                            .show(getSupportFragmentManager(), "\u9884\u7ea6");
                }
            }
        } else if (type == RoomEvent.QUXIAO_YUYUE_GAME.getCode()) {
            PollingService.stopPolling(this);
        }
    }

    /**
     * Hook for subclasses, called with the chosen position and the uploaded URL; empty here.
     */
    public void onJackpotConfirmed(int position, String uploadedUrl) {
    }

    /**
     * Called when a dismissed panel goes away on its own; once the last one is gone, the whole
     * phase is reset.
     */
    public void removeFragmentCallback(PanelCallback panel) {
        if (pendingFragments.remove(panel) != null && pendingFragments.isEmpty()) {
            this.resetChat();
        }
    }

    /**
     * Starts a reserved end: stops red packets and any xiaJi phase, sets reservedEnded, and raises
     * reservedEndToken and the request count so callbacks and claim tokens from the earlier room
     * no longer match. It then stops room checks and tells every GameItemCallback fragment to
     * clear.
     */
    public void reservedEnd() {
        RedPacketAnimator animator = redPacketAnimator;
        if (animator != null) {
            animator.detach();
        }
        this.resetChat();
        reservedEnded = true;
        reservedEndToken += 1L;
        gameViewModel.beginSession(true);
        gameViewModel.incrementRequestCount();
        cancelRoomCheck();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GameItemCallback) {
                ((GameItemCallback) fragment).onClear();
            }
        }
    }

    public void onFragmentCancel(String param) {
    }

    public final void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * On ACTION_UP it reads the slot index stored as the view tag and dispatches that entry of
     * AppGlobals.getGameList(), returning false so the click is not consumed. Every other action
     * returns true, so the view keeps receiving the gesture until ACTION_UP.
     */
    public final boolean onActivityIconTouch(View icon, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = (Integer) icon.getTag();
            IndexBean.IndexIconList data = AppGlobals.getGameList().get(index);
            if (data != null && data.getLink_fun() != null) {
                ActivityIconDispatcher.handleIcon(this, data);
            }
            return false;
        }
        return true;
    }

    /**
     * Leaves the reserved end: re-attaches red packets to the current machine, ends the view model
     * session and lets GameItemCallback fragments reset, the latter only when a start return
     * exists. A paused xiaJi phase gets its room check back.
     */
    public void exitReservedEnd() {
        reservedEnded = false;
        RedPacketAnimator animator = redPacketAnimator;
        if (animator != null) {
            GameItem item = gameItem;
            if (item != null) {
                GameItem.DataBean data = item.data;
                if (data != null) {
                    animator.attach(data.getMachine_id());
                }
            }
        }
        this.gameViewModel.beginSession(false);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (gameStartReturn != null && fragment instanceof GameItemCallback) {
                ((GameItemCallback) fragment).onReset();
            }
        }
        if (xiaJiPaused) {
            this.scheduleRoomCheck();
        }
    }

    /**
     * When the icon is not shown for this machine type, it hides the slyz entry and cancels all
     * its work. Otherwise it sets the icon and click and requests fresh info, and shows the entry
     * only when asked; it never hides the entry in this path.
     */
    public final void updateSlyzEntry(boolean shouldShow) {
        if (slyzLayout == null) {
            return;
        }
        if (gameItem == null
                || gameItem.data == null
                || !AppGlobals.isActivityIconShown(ActivityTypeEnum.Slyz.getIndex(), this.gameItem.data.getMachine_types())) {
            slyzLayout.setVisibility(View.GONE);
            cancelSlyz();
            return;
        }
        ImageView playActivity = slyzLayout.findViewById(R.id.playActivity);
        if (playActivity != null) {
            playActivity.setImageResource(R.drawable.slyz_icon);
        }
        slyzLayout.setOnClickListener(v -> onSlyzViewClick(v));
        if (shouldShow) {
            slyzLayout.setVisibility(View.VISIBLE);
        }
        scheduleSlyzRequest();
    }

    /**
     * Fills up to six fixed icon slots from the merged list. Every slot is first hidden and tagged
     * with its index, so a shorter list leaves the rest hidden. The appended task entry is last,
     * so it gets a slot only when fewer than six entries precede it.
     */
    public final void updateActivityIcons(List list) {
        int[] resIds = {
                R.id.playActivity0, R.id.playActivity1, R.id.playActivity2,
                R.id.playActivity3, R.id.playActivity4, R.id.playActivity5
        };
        // Cleared on each rebuild so the badges of icons that vanished are no longer updated.
        promotionCountViews.clear();
        for (int i = 0; i < 6; i++) {
            ConstraintLayout icon = (ConstraintLayout) viewDelegate.get(resIds[i]);
            if (icon != null) {
                icon.setTag(Integer.valueOf(i));
                icon.setVisibility(View.GONE);
            }
        }

        for (int i = 0; i < list.size() && 6 > i; i++) {
            RedDotData redDotData = (RedDotData) list.get(i);
            IndexBean.IndexIconList data = ((ActivityIconItem) redDotData.getData()).getIconList();
            Task task = ((ActivityIconItem) redDotData.getData()).getTask();
            if (data != null) {
                ConstraintLayout icon = (ConstraintLayout) viewDelegate.get(resIds[i]);
                if (icon != null) {
                    icon.setVisibility(View.VISIBLE);
                    icon.setClickable(true);

                    ConstraintLayout taskLayout = icon.findViewById(R.id.gameTask);
                    ImageView iconIv = icon.findViewById(R.id.playActivity);
                    TextView countdown = icon.findViewById(R.id.countdown);
                    TextView promotionCountTv = icon.findViewById(R.id.iv_num);
                    taskLayout.setVisibility(View.GONE);

                    linkFunViews.put(data.getLink_fun(), icon);
                    promotionCountViews.put(data.getPromotionId(), promotionCountTv);

                    if (!data.getIcon_img().isEmpty()) {
                        Glide.with(this).load(data.getIcon_img()).into(iconIv);
                    }

                    if (redDotData.isLimitedTime) {
                        countdown.setVisibility(View.VISIBLE);
                        // An icon whose timer already runs keeps it; the continue also skips the
                        // red dot, touch listener and task binding for that entry in this pass.
                        CountDownTimer countDownTimer = countdownTimers.get(data.getLink_fun());
                        if (countDownTimer != null) continue;
                        countDownTimer = new ActivityCountDownTimer(this, redDotData.countdownTimestamp, 1000L, countdown, data);
                        countdownTimers.put(data.getLink_fun(), countDownTimer);
                        countDownTimer.start();
                    } else {
                        countdown.setVisibility(View.INVISIBLE);
                    }

                    // The red dot is drawn onto the icon image at 12 dp, offset by 5 and 5;
                    // otherwise any earlier overlay is cleared.
                    if (redDotData.isShowRedDot) {
                        Bitmap redBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.common_hd);
                        WatermarkUtils.addBitmapOverlay(iconIv, redBitmap, DensityUtils.dp2px(12), 5.0F, 5.0F);
                    } else {
                        WatermarkUtils.clearOverlay(iconIv);
                    }
                    icon.setOnTouchListener((v, event) -> onActivityIconTouch(v, event));
                }
            }
            // Task entries are bound into the same slot only while no-look is on.
            if (gameViewModel.isNoLookEnabled()) {
                this.bindTaskView(task, resIds[i], ((ActivityIconItem) redDotData.getData()).getTaskCode());
            }
        }
        // The NewCqg feature counts as enabled only when both the icon list and the activities
        // center list have it.
        boolean hasNewCqg = hasNewCqgInList(list) && isNewCqgOpen();
        gameViewModel.setCqgEnabled(ActivityTypeEnum.NewCqg.getIndex(), hasNewCqg);
        long now = SystemClock.elapsedRealtime();
        // the new piggy-bank info is reloaded at most every 20 seconds
        if (hasNewCqg && (lastNewCqgTime == 0L || now - lastNewCqgTime >= 20_000L)) {
            lastNewCqgTime = now;
            gameViewModel.loadNewCqgInfo();
        } else if (!hasNewCqg) {
            lastNewCqgTime = 0L;
        }
        // Reapplies the last known counts to the badges just registered.
        updatePromotionCounts((Map) gameViewModel.getExtractCoinMap().getValue());
    }

    /**
     * Allows at most one show-game dialog; the dialog's callback clears the field so the next call
     * can open another.
     */
    public void showGameDialog(String machineId) {
        if (showGameDialog == null) {
            showGameDialog = new ShowGameDialog(machineId);
            showGameDialog.show(this.getSupportFragmentManager(), "\u53d1\u5708");
            showGameDialog.doSomething(() -> {
                showGameDialog = null;
            });
        }
    }

    /**
     * Rounds up to whole seconds: 61 001 ms gives 62 s and 1 ms gives 1 s, so the display reaches
     * 0 only at the end; TimeSpan splits the seconds into hours, minutes and seconds.
     */
    public final void formatCountdown(TextView tv, long millis) {
        TimeSpan timeSpan = TimeSpan.fromSecondsWithinDay((millis + 999L) / 1000L);
        tv.setText(timeSpan.hoursString() + ":" + timeSpan.minutesString() + ":" + timeSpan.secondsString());
    }

    public void resetJackpot() {
        jackpotDialog = null;
    }

    public final void onJpWheelClick(View v) {
        loadJpWheel();
    }

    /**
     * Fetches the wheel data and shows the wheel dialog on the UI thread; an empty reply or a
     * finishing screen shows nothing.
     */
    public void loadJpWheel() {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().getJpWheelInfo(body.toJson())
                .enqueue(new MyRetrofitCallback<JpWheelBean>() {
                    @Override
                    public void onSuccess(JpWheelBean data, String info) {
                        if (data == null || isFinishing()) {
                            return;
                        }
                        runOnUiThread(() -> showWheelDialog(data));
                    }

                    @Override
                    public void onFailure(String msg, String info) {
                        ToastUtils.showToastOnUi(GameActivity.this, msg);
                    }

                    // Checked again on the UI thread; an IllegalStateException from showing in an
                    // invalid state is logged instead of thrown.
                    private void showWheelDialog(JpWheelBean data) {
                        if (isFinishing()) return;
                        try {
                            new LuckyWheelDialog(GameActivity.this, data).show();
                        } catch (IllegalStateException e) {
                            Log.w(TAG, "show JPWheelDialog failed, activity state invalid", e);
                        }
                    }
                });
    }

    /**
     * Fills an icon slot with a task card. The task icon depends on whether rewardId's decimal
     * text starts with "9044", and the details show only while expanded and no-look is on. Status
     * 1 enables the button with the animated background and keeps the panel expanded. Statuses 2
     * and 4 disable it, 4 with the VIP level that unlocks it, and any other status disables it as
     * done; all but 1 collapse after 5000 ms.
     */
    public final void bindTaskView(Task reward, int containerResId, int rewardId) {
        if (reward == null) {
            return;
        }
        ConstraintLayout parent = (ConstraintLayout) viewDelegate.get(containerResId);
        if (parent == null) {
            return;
        }
        parent.setVisibility(View.VISIBLE);
        parent.setClickable(true);

        ImageView icon = parent.findViewById(R.id.playActivity);
        TextView countdown = parent.findViewById(R.id.countdown);
        countdown.setVisibility(View.GONE);

        if (String.valueOf(rewardId).startsWith("9044")) {
            ImageRequests.loadResId(this, R.drawable.game_hoodle_task_icon).into(icon);
        } else {
            ImageRequests.loadResId(this, R.drawable.game_task_icon).into(icon);
        }

        Group group = parent.findViewById(R.id.gameTaskGroup);
        ConstraintLayout contentLayout = parent.findViewById(R.id.gameTask);
        TextView title = parent.findViewById(R.id.taskTitle);
        TextView bg = parent.findViewById(R.id.taskBg);
        TextView rewardBtn = parent.findViewById(R.id.rewardBtn);
        ViewFlipper viewFlipper = parent.findViewById(R.id.viewFlipper);
        Guideline progress = parent.findViewById(R.id.progressPercent);
        TextView progressTv = (StrokeTextView) parent.findViewById(R.id.progressTv);
        Group rewardBtnGroup = parent.findViewById(R.id.rewardBtnGroup);
        ComposeView rewardBtnBg = parent.findViewById(R.id.rewardBtnBg);

        group.setVisibility(View.VISIBLE);

        // Progress is capped at the target: target 10 and progress 15 give done 10.
        int target = reward.getRewardAchieve();
        int current = reward.getProgress();
        int done = Math.min(target, current);

        contentLayout.setVisibility(slyzViewHelper.isExpanded() && gameViewModel.isNoLookEnabled() ? View.VISIBLE : View.GONE);

        if (reward.getStatus() == 1) {
            slyzViewHelper.keepExpanded(reward.getRewardId());
            rewardBtn.setText("\u9886\u53d6");
            rewardBtn.setEnabled(true);
            rewardBtn.setBackground(null);
            rewardBtnBg.setVisibility(View.VISIBLE);

            SpineHelp.attachSpine(rewardBtnBg, "spine/anim_an/anim_an.atlas", "spine/anim_an/anim_an.skel");
        } else if (reward.getStatus() == 2) {
            slyzViewHelper.collapseLater(reward.getRewardId(), 5000L);
            rewardBtn.setText("\u672a\u5b8c\u6210");
            rewardBtn.setEnabled(false);
            rewardBtnBg.setVisibility(View.INVISIBLE);
            rewardBtn.setBackgroundResource(R.drawable.game_task_reward_undone);
        } else if (reward.getStatus() == 4) {
            slyzViewHelper.collapseLater(reward.getRewardId(), 5000L);
            rewardBtn.setText(String.format("V%s\u89e3\u9501", Integer.valueOf(reward.getBeginVip())));
            rewardBtn.setEnabled(false);
            rewardBtnBg.setVisibility(View.INVISIBLE);
            rewardBtn.setBackgroundResource(R.drawable.shape_bg_aaaaaa_r100);
        } else {
            slyzViewHelper.collapseLater(reward.getRewardId(), 5000L);
            rewardBtn.setText("\u5df2\u9886\u53d6");
            rewardBtn.setEnabled(false);
            rewardBtnBg.setVisibility(View.INVISIBLE);
            rewardBtn.setBackgroundResource(R.drawable.game_task_reward_undone);
        }
        rewardBtn.setOnClickListener(v -> onRewardClick(reward, v));

        // Example: done 7 of 10 gives ratio 0.7, the guideline at 0.7 and "70%"; done 0 gives "0%"
        // but holds the bar at 0.1 so it stays visible. The fraction label shows the raw progress,
        // for example 15/10.
        float ratio = done * 1.0F / target;
        progress.setGuidelinePercent(Math.max(ratio, 0.1F));
        progressTv.setText(String.format(Locale.getDefault(), "%d%%", (int) (ratio * 100.0F)));
        title.setText(TextUtils.isEmpty(reward.getMainRewardName()) ? reward.getRewardName() : reward.getMainRewardName());
        bg.setText(HtmlCompat.fromHtml(String.format(Locale.getDefault(),
                "<font color='#FFD61B'>%d</font>/%d", Integer.valueOf(current), Integer.valueOf(target)), 0));
        fillRewardFlipper(viewFlipper, reward.getAwardlist());

        ConstraintLayout taskLayout = contentLayout;
        slyzViewHelper.setOnExpandChanged(visible -> updateSlyzVisibility(taskLayout, visible));
        icon.setOnClickListener(v -> onSlyzHold(v));
    }

    /**
     * Stops all slyz work: the countdown, the pending delayed refresh and the in-flight request;
     * clearing challengeActive also removes the warning from the leave confirmation.
     */
    public final void cancelSlyz() {
        challengeActive = false;
        cancelCountdown();
        countdownMachineId = null;
        mainHandler.removeCallbacks(slyzDelayTask);
        slyzDelayPending = false;
        if (slyzSubscription != null && !slyzSubscription.isDisposed()) {
            slyzSubscription.dispose();
        }
    }

    public final void onLongZhuClick(View v) {
        refreshLongZhu(false);
    }

    /**
     * Reuses an open dialog by refreshing it; otherwise opens one for the current machine id and
     * price, and onLongZhuDismiss clears the field when it closes. Needs gameItem.data.
     */
    public void refreshLongZhu(final boolean isAuto) {
        if (null != longZhuDialog) {
            longZhuDialog.refresh();
            return;
        }
        longZhuDialog = new LongZhuZhuanPanDialog(this, gameItem.data.getMachine_id(), gameItem.data.getMachine_price(), isAuto);
        longZhuDialog.show(getSupportFragmentManager(), "\u9f99\u73e0\u8f6c\u76d8");
        longZhuDialog.doSomething(this::onLongZhuDismiss);
    }

    /**
     * Ends the pause: a running or pending phase is resumed, which restores its panels, while a
     * pause with no phase just resets the counter and calls onXiaJiCancelled. A ClosePayDialog
     * event is then posted.
     */
    public void endRoomMode() {
        if (!xiaJiActive && !xiaJiPending) {
            if (xiaJiPaused) {
                xiaJiCount = 0;
                onXiaJiCancelled();
            }
        } else {
            resumeXiaJi();
        }
        xiaJiPaused = false;
        EventBusHelper.post(new HttpEvent(MessageType.ClosePayDialog.getId()));
    }

    public final void onLuckyTreeClick(View v) {
        showLuckyTree();
    }

    /**
     * Recharge from the dialog goes through onRecharge.
     */
    public void showLuckyTree() {
        LuckyTreeDialog luckyTreeDialog = new LuckyTreeDialog(this);
        luckyTreeDialog.show();
        luckyTreeDialog.setCallback(this::onRecharge);
    }

    /**
     * Nulling the handler is what stops RoomCheckTask, which only re-posts through a non-null
     * handler.
     */
    public void cancelRoomCheck() {
        if (this.roomCheckHandler != null) {
            this.roomCheckHandler.removeCallbacks(this.roomCheckTask);
            this.roomCheckHandler = null;
        }
    }

    /**
     * On a correct result the reminder check is requested with the come-log id, or "room-entry"
     * when there is none. A result whose code equals ENTERING_THE_ROOM repeats enterRoomIfNeeded;
     * any other result, including null, schedules the next timed refresh.
     */
    public final void onRoomRefreshed(GameStartReturn info) {
        if (info != null && info.getResultCode() == GameStartReturn.CORRECT_CODE) {
            GameItem item = gameItem;
            if (item != null && item.data != null) {
                String comeLogId = info.getUser_come_log_id();
                ChangWanActivationViewModel.requestReminder(this, gameItem.data.getMachine_id(),
                        TextUtils.isEmpty(comeLogId) ? "room-entry" : comeLogId);
            }
        }
        Log.e(TAG, "RefreshRoom gameStartReturn");
        if (info != null && RoomEvent.ENTERING_THE_ROOM.getCode() == info.getResultCode()) {
            this.enterRoomIfNeeded();
            return;
        }
        this.scheduleTimedRefresh();
    }

    /**
     * Keeps only returns with is_game "0"; others leave the previous value.
     */
    public final void storeStartReturn(GameStartReturn data) {
        if (data != null && "0".equals(data.getIs_game())) {
            gameStartReturn = data;
        }
    }

    /**
     * downMachine calls this when the start return marks the user as the game user and is_my_game
     * is "0".
     */
    public void onDownMachineEnd() {
        sendVideoCommand("end");
    }

    public void sendGameStart() {
        sendVideoCommand("start");
    }

    /**
     * The rooms keep the keep-alive service running from the start of a game to its end: the
     * video's "start" (or session-start) command starts it, its "end" command stops it.
     */
    public void startGrayService() {
    }

    public void stopGrayService() {
    }

    /**
     * Copies the video frame and draws four overlay views on top at the frame's scale. Example: a
     * 540×960 frame of a 1080×1920 window gives scale 0.5, so a view at (100, 200) is drawn at
     * (50, 100) at half size. Hidden or zero-size views are skipped; null returns null, and any
     * failure returns the source frame itself.
     */
    public final Bitmap compositeWithOverlays(Bitmap source) {
        if (source == null) {
            return null;
        }
        try {
            Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawBitmap(source, 0.0F, 0.0F, null);
            View decorView = getWindow().getDecorView();
            float scaleX = (float) source.getWidth() / decorView.getWidth();
            float scaleY = (float) source.getHeight() / decorView.getHeight();
            int[] overlayIds = {R.id.commonGame, R.id.game_content_fl, R.id.push_coin_tv_announcement, R.id.marqueeView};
            int[] decorLocation = new int[2];
            decorView.getLocationInWindow(decorLocation);
            for (int i = 0; i < 4; i++) {
                View view = findViewById(overlayIds[i]);
                if (view != null && view.getVisibility() == View.VISIBLE && view.getWidth() != 0 && view.getHeight() != 0) {
                    int[] location = new int[2];
                    view.getLocationInWindow(location);
                    float dx = (location[0] - decorLocation[0]) * scaleX;
                    float dy = (location[1] - decorLocation[1]) * scaleY;
                    canvas.save();
                    canvas.translate(dx, dy);
                    canvas.scale(scaleX, scaleY);
                    view.draw(canvas);
                    canvas.restore();
                }
            }
            return result;
        } catch (Exception e) {
            Log.e(TAG, "compositeWithOverlays error", e);
            return source;
        }
    }

    /**
     * Shows each message once; take marks it consumed, so the message is not shown again if
     * delivered again.
     */
    public final void showErrorMessage(ConsumableMessage message) {
        if (!message.isConsumed()) {
            ToastUtils.showToastOnUi(this, message.take());
        }
    }

    /**
     * Recursively collects PanelCallback fragments that are added and have a view, calling
     * onDismiss on each as it is recorded; child fragment managers are searched only below such
     * live fragments.
     */
    public final void collectPendingFragments(List list) {
        for (Fragment fragment : (List<Fragment>) list) {
            if (fragment.isAdded() && fragment.getView() != null) {
                if (fragment instanceof PanelCallback) {
                    PanelCallback panelCallback = (PanelCallback) fragment;
                    pendingFragments.put(panelCallback, fragment);
                    panelCallback.onDismiss();
                }
                collectPendingFragments(fragment.getChildFragmentManager().getFragments());
            }
        }
    }

    /**
     * Shows the lucky tree entry as AppGlobals says and refreshes its red point; nothing happens
     * without the layout.
     */
    public void refreshActivityIcon() {
        if (luckyTreeLayout != null) {
            luckyTreeLayout.setVisibility(AppGlobals.isLuckyTreeOpen() ? View.VISIBLE : View.GONE);
            refreshLuckyTreeRedPoint();
        }
    }

    /**
     * Hook called by initChatViews after the anchors are bound and before the target id is set and
     * the overlay attached.
     */
    public void configureBulletOverlay(BulletOverlay overlay) {
    }

    /**
     * Final check before START_GAME: the same request count, intent token and item, and a live
     * screen.
     */
    public final void startGameAfterSwitch(long token, GameItem session) {
        if (isSameRequestCount() && token == this.enterToken && session == this.gameItem
                && !this.isFinishing() && !this.isDestroyed()) {
            this.gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), session);
        }
    }

    /**
     * Verifies login for a reserved switch; both outcomes carry the reservedEndToken, item and
     * machine id of this call, so isCurrentRoom can reject them after another switch.
     */
    public void checkLoginAndRoom(String errorMsg) {
        long token = this.reservedEndToken;
        GameItem session = gameItem;
        GameItem.DataBean data;
        String machineId;
        if (session != null && (data = session.data) != null) {
            machineId = data.getMachine_id();
        } else {
            machineId = null;
        }
        MachineLoginManager.verifyMachine(this, errorMsg,
                () -> this.onRoomOk(token, session, machineId),
                () -> this.onRoomNotOk(token, session, machineId));
    }

    @Override
    public void enterActivityRoom(String machineId) {
        enterRoom(machineId);
    }

    /**
     * Hook for push requests to enter a room; empty here.
     */
    public void enterRoom(String machineId) {
    }

    /**
     * Moves an active phase to pending and tries restorePendingFragments right away; the room
     * check is stopped first so no tick can take the user off during the restore.
     */
    public final void resumeXiaJi() {
        if (!xiaJiActive && !xiaJiPending) {
            return;
        }
        xiaJiActive = false;
        xiaJiPending = true;
        xiaJiPaused = false;
        xiaJiCount = 0;
        cancelRoomCheck();
        restorePendingFragments();
    }

    /**
     * Loads a new machine item from JSON. The data-ready flag is cleared first so insertGameNotice
     * shows the new machine's note, and fragments receive the item only when the last intent set
     * waitReservedRoom. Then the room is entered, the player gets the new data and is refreshed,
     * and the global machine info is updated.
     */
    public void reloadGameItem(String json) {
        GameState.setDataReady(false);
        gameItem = GsonUtils.fromJsonClass(json, GameItem.class);
        ChangWanActivationViewModel.resetState(this);
        if (waitReservedRoom) {
            waitReservedRoom = false;
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof GameItemCallback) {
                    ((GameItemCallback) fragment).onItemSelected(gameItem);
                }
            }
        }
        AccountHelper.INSTANCE.getMachineInfoStore().saveGameInfo(json);
        GameState.setGameItem(gameItem);
        gameViewModel.updateWatchFromBean(gameItem.data);
        enterRoomIfNeeded();
        VideoUtil video = currentVideo;
        if (video != null) {
            video.setGameItem(gameItem.getData());
        }
        refreshVideo();
        refreshMachineName();
        AppGlobals.setExtraInfo(gameItem.data.getMachine_type());
        AppGlobals.setPageIndexAndSize(gameItem.data.getMachine_types(), gameItem.data.getOrigin_machine_types());
        AppGlobals.setMachineName(gameItem.data.getMachine_name());
    }

    /**
     * Clears the machine-selected flag after finishing; onResume sets it again.
     */
    @Override
    public void finish() {
        super.finish();
        AppGlobals.setMachineSelected(false);
    }

    public boolean isMusicChoose() {
        return musicChoose;
    }

    /**
     * Applies each new start return: the game user id is passed only when is_gameUser is "1", and
     * the flag is true when baoji_cutdown_time is neither empty nor "0". A gadget payback is
     * forwarded, a non-empty online-tip mail list is posted as Show_Email_List, and the global
     * announcement goes to the rank marquee.
     */
    public final void onGameStartUpdate(GameStartReturn result) {
        if (result == null) {
            return;
        }
        GameStartReturn.GameUserBean gameUser = result.getGameUser();
        ChangWanActivationViewModel.updateChangWanView(this,
                gameUser != null && "1".equals(result.getIs_gameUser()) ? gameUser.getUser_id() : "",
                gameUser != null && !TextUtils.isEmpty(gameUser.getBaoji_cutdown_time())
                        && !"0".equals(gameUser.getBaoji_cutdown_time()));
        if (result.getGadgetPaybackInfo() != null) {
            gameViewModel.setGadgetPayback(result.getGadgetPaybackInfo());
        }
        if (result.getOnlineTipMail() != null && result.getOnlineTipMail().getHas_online_tip() == 1
                && result.getOnlineTipMail().getMailInfoList() != null
                && !result.getOnlineTipMail().getMailInfoList().isEmpty()) {
            EventBusHelper.post(new HttpEvent(MessageType.Show_Email_List.getId(),
                    result.getOnlineTipMail().getMailInfoList()));
        }
        viewDelegate.showRankMarquee(result.getGlobalAnnounce());
    }

    public void refreshLongZhuCount() {
        if (longZhuDialog != null) {
            longZhuDialog.refreshCount();
        }
    }

    @Override
    public FragmentActivity getActivityIconHost() {
        return this;
    }

    /**
     * Fetches the data and shows its dialog; a null reply shows nothing, and failures toast on the
     * UI thread.
     */
    public void loadCunQianGuan() {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().cunQianGuan(body.toJson())
                .enqueue(new MyRetrofitCallback<CunQianGuanBean>() {
                    @Override
                    public void onSuccess(CunQianGuanBean data, String info) {
                        if (data == null) {
                            return;
                        }
                        new CunQianGuanDialog(data).show(getSupportFragmentManager(), "\u5c0f\u732a\u798f\u5229\u7f50");
                    }

                    @Override
                    public void onFailure(String msg, String info) {
                        ToastUtils.showToastOnUi(GameActivity.this, msg);
                    }
                });
    }

    /**
     * Result of using a gadget right away. Success and code "600" both proceed, while other
     * failures toast the server info. The lock dialog gets the duration in seconds, so 5 minutes
     * gives 300. When the reply says off, onDownMachine runs through ActivityCallback before the
     * dialog opens, which requires the screen to implement that interface. Types 1 and 2 toast,
     * and type 2 also turns on the watch permission.
     */
    public final void onGadgetUsed(GadgetPaybackInfo info, JsonResult result) {
        if (!result.isSuccess() && !"600".equals(result.getCode())) {
            ToastUtils.showLong(this, result.getInfo());
            return;
        }
        UseGamePropsBean data = (UseGamePropsBean) result.getData();
        Bundle bundle = new Bundle();
        bundle.putLong("seconds", data.getGadgetsTimes() * 60);
        bundle.putInt("smallGadgetsType", info.getType());
        bundle.putString("machineId", info.getMachineId());
        if (data.isOff()) {
            ((ActivityCallback) this).onCommand("onDownMachine");
        }
        AppRouter.showDialogFragment("/home/df_lock_machine", bundle, getSupportFragmentManager(), "\u9501\u673a\u4e2d");
        if (data.getGadgetsType() == 1) {
            ToastUtils.showLong(this, "\u652f\u4ed8\u6210\u529f\uff01\u9501\u673a\u529f\u80fd\u5df2\u751f\u6548\u3002");
            return;
        }
        if (data.getGadgetsType() == 2) {
            gameViewModel.updateWatchPermission(true);
            ToastUtils.showLong(this, "\u652f\u4ed8\u6210\u529f\uff01\u7981\u6b62\u56f4\u89c2\u529f\u80fd\u5df2\u751f\u6548\u3002");
        }
    }

    public void refreshLuckyTreeRedPoint() {
        int luckyTreeRedPoint = R.id.luckyTreeRedPoint;
        if (findViewById(luckyTreeRedPoint) != null) {
            findViewById(luckyTreeRedPoint).setVisibility(AppGlobals.hasSpinTimes() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the gift dialog with the reply; failures toast.
     */
    public void loadEveryDayGift() {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        ApiUtil.getTtlApi().getEveryDayGift(body.toJson())
                .enqueue(new MyRetrofitCallback<EveryDayGifBean>() {
                    @Override
                    public void onSuccess(EveryDayGifBean data, String info) {
                        EverydayGiftDialog giftDialog = EverydayGiftDialog.newInstance(data);
                        giftDialog.show(getSupportFragmentManager(), "\u8d85\u503c\u8fde\u5145");
                    }

                    @Override
                    public void onFailure(String msg, String info) {
                        ToastUtils.showLong(GameActivity.this, msg);
                    }
                });
    }

    public final void onGadgetUseError(Throwable error) {
        ToastUtils.showLong(this, "");
    }

    /**
     * Shows the name, the price and a fixed suffix; needs gameItem.getData().
     */
    public void refreshMachineName() {
        TextView tvMachineName = findViewById(R.id.tv_machine_name);
        if (tvMachineName != null) {
            tvMachineName.setText(gameItem.getData().getMachine_name() + " " + gameItem.getData().getMachine_price() + "\u5e01\u673a");
        }
    }

    /**
     * Null before the delegate exists or when the layout has no include_chat.
     */
    public final ChatCommonView getChatView() {
        IDelegate delegate = viewDelegate;
        if (delegate == null) {
            return null;
        }
        return (ChatCommonView) ((AppDelegate) delegate).get(R.id.include_chat);
    }

    /**
     * Same as onGadgetUsed for a confirmed use, except that the lock dialog opens before the
     * down-machine command runs.
     */
    public final void onGadgetConfirmUsed(GadgetPaybackInfo info, JsonResult result) {
        if (!result.isSuccess() && !"600".equals(result.getCode())) {
            ToastUtils.showLong(this, result.getInfo());
            return;
        }
        UseGamePropsBean data = (UseGamePropsBean) result.getData();
        Bundle bundle = new Bundle();
        bundle.putLong("seconds", data.getGadgetsTimes() * 60);
        bundle.putInt("smallGadgetsType", info.getType());
        bundle.putString("machineId", info.getMachineId());
        AppRouter.showDialogFragment("/home/df_lock_machine", bundle, getSupportFragmentManager(), "\u9501\u673a\u4e2d");
        if (data.isOff()) {
            ((ActivityCallback) this).onCommand("onDownMachine");
        }
        if (data.getGadgetsType() == 1) {
            ToastUtils.showLong(this, "\u652f\u4ed8\u6210\u529f\uff01\u9501\u673a\u529f\u80fd\u5df2\u751f\u6548\u3002");
            return;
        }
        if (data.getGadgetsType() == 2) {
            gameViewModel.updateWatchPermission(true);
            ToastUtils.showLong(this, "\u652f\u4ed8\u6210\u529f\uff01\u7981\u6b62\u56f4\u89c2\u529f\u80fd\u5df2\u751f\u6548\u3002");
        }
    }

    /**
     * Restarts the 2 s timer; removing first keeps at most one pending refresh. Does nothing while
     * the handler is null.
     */
    public void scheduleTimedRefresh() {
        Handler handler = timedRefreshHandler;
        if (handler != null) {
            handler.removeCallbacks(timedRefreshTask);
            timedRefreshHandler.postDelayed(timedRefreshTask, 2000L);
        }
    }

    public boolean isBaojiActive() {
        return gameViewModel.isPushCoinEnabled();
    }

    public final void onGadgetConfirmError(Throwable error) {
        ToastUtils.showLong(this, "");
    }

    /**
     * Prefers the live view model value and falls back to the stored one.
     */
    public final GameStartReturn getCurrentStartReturn() {
        GameStartReturn result = gameViewModel == null ? null : gameViewModel.getGameReturn().getValue();
        return result != null ? result : gameStartReturn;
    }

    /**
     * Confirm listener: sends the gadget use and returns true; the reply goes to
     * onGadgetConfirmUsed.
     */
    public final boolean useGadgetConfirmed(GadgetPaybackInfo info) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        body.add("machine_id", info.getMachineId());
        body.add("gadgets_id", "" + info.getGadgetsId());
        body.add("type", "" + info.getType());
        GamePropsRepository.useGameProps2(body.toJson())
                .subscribe(result -> onGadgetConfirmUsed(info, (JsonResult) result),
                        error -> onGadgetConfirmError((Throwable) error));
        return true;
    }

    /**
     * Called when no-look or the machine may have changed. A change stops the countdown and allows
     * an immediate request; any pending delayed refresh is dropped, and updateSlyzEntry then
     * requests fresh info.
     */
    public void refreshSlyzState() {
        String machineId = null;
        GameItem session = gameItem;
        if (session != null && session.data != null) {
            machineId = session.data.getMachine_id();
        }
        boolean shouldShow = gameViewModel.isNoLookEnabled();
        boolean sameMachine = TextUtils.equals(machineId, countdownMachineId);
        if (!shouldShow || !sameMachine) {
            hideSlyzCountdown();
            cancelCountdown();
            countdownMachineId = null;
        }
        mainHandler.removeCallbacks(slyzDelayTask);
        slyzDelayPending = false;
        if (!shouldShow || !sameMachine) {
            lastSlyzRequestTime = 0L;
        }
        updateSlyzEntry(shouldShow);
    }

    public int getPosChoose() {
        return posChoose;
    }

    /**
     * Clears the payback value first so the observer does not handle it again. isper 0 uses the
     * gadget at once, 1 asks first, and any other value is ignored.
     */
    public final void handleGadgetPayback(GadgetPaybackInfo info) {
        if (info != null) {
            gameViewModel.setGadgetPayback(null);
            int isper = info.getIsper();
            if (isper != 0) {
                if (isper == 1) {
                    new TipsDialog("\u63d0\u793a", "\u652f\u4ed8\u6210\u529f\uff01", "\u7acb\u5373\u4f7f\u7528")
                            .setConfirmListener(() -> useGadgetConfirmed(info))
                            .show(getSupportFragmentManager(),
                                    "\u652f\u4ed8\u6210\u529f\uff01\u9501\u673a\u529f\u80fd\u5df2\u751f\u6548\u3002");
                }
            } else {
                HttpBody body = HttpBody.getBody();
                body.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
                body.add("machine_id", info.getMachineId());
                body.add("gadgets_id", "" + info.getGadgetsId());
                body.add("type", "" + info.getType());
                GamePropsRepository.useGameProps2(body.toJson())
                        .subscribe(result -> onGadgetUsed(info, (JsonResult) result),
                                error -> onGadgetUseError((Throwable) error));
            }
        }
    }

    /**
     * Plays the machine from its other camera: the video restarts on a copy of the machine data
     * that carries the given stream address.
     */
    public void switchPlayUrl(String url) {
        VideoUtil video = currentVideo;
        if (video == null) {
            return;
        }
        // The JSON round trip gives a separate object, so gameItem.data keeps its own URL.
        GameItem.DataBean data = GsonUtils.fromJsonClass(GsonUtils.toJson(gameItem.data), GameItem.DataBean.class);
        data.setMachine_live_url1(url);
        video.setGameItem(data);
        video.release();
    }

    /**
     * Releases the player and shows the loading view; nothing happens without a player.
     */
    public void refreshVideo() {
        Log.d("refreshVideo", "refreshVideo0");
        VideoUtil video = currentVideo;
        if (video != null) {
            video.release();
            int loading = R.id.loading;
            if (findViewById(loading) != null) {
                findViewById(loading).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens recharge only when the machine item has a user id, passing the isBaojiActive result.
     */
    public void onRecharge() {
        if (!TextUtils.isEmpty(gameItem.data.getUser_id())) {
            AppRouter.buildPostcard("/home/recharge")
                    .withBoolean("is_baoji", isBaojiActive())
                    .navigation();
        }
    }

    /**
     * Clears both fragment containers and dismisses routed dialog fragments; onNewIntent calls it
     * before reading the new intent.
     */
    public void resetRoomViews() {
        ((FrameLayout) viewDelegate.get(R.id.game_machine)).removeAllViews();
        ((FrameLayout) viewDelegate.get(R.id.otherFragment)).removeAllViews();
        AppRouter.dismissDialogFragments(getSupportFragmentManager());
    }

    /**
     * Removes the pending refresh and drops the task itself.
     */
    public void stopTimedRefresh() {
        Handler handler = timedRefreshHandler;
        if (handler != null) {
            handler.removeCallbacks(timedRefreshTask);
        }
        timedRefreshTask = null;
    }

    /**
     * Forwards results to the open show-game dialog so its own requests get their answers.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Fragment dialog = this.showGameDialog;
        if (dialog != null) {
            dialog.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Sets up the room. The view models are taken before super.onCreate. Then the item is parsed
     * from the intent, its start flags are consumed, the global machine info and file paths are
     * set and the video starts. Observers follow, then the first enter request, then the EventBus
     * and push registrations, and finally the activity icons.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.sharedViewModel = ((SharedApp) this.getApplication()).getAppViewModel();
        this.gameViewModel = new ViewModelProvider(this).get(GameViewModel.class);
        super.onCreate(savedInstanceState);
        ChangWanActivationViewModel.bindViewModel(this);

        // Saved preferences override the field defaults: music on and position 2 when nothing is
        // saved.
        this.musicChoose = PreferenceUtils.getBoolean("tbj_music_choose", true);
        this.posChoose = PreferenceUtils.getInt("tbj_pos_choose", 2);
        this.soundEffectPlayer.init(this);
        GrayServiceChecker.check(this, false, true);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        String json = getIntent().getStringExtra(KEY_GAME_ITEM_DATA);
        // The extra must hold a parsable item with data; every later step reads gameItem.data.
        GameItem item = gameItem = GsonUtils.fromJsonClass(json, GameItem.class);
        this.gameViewModel.updateWatchFromBean(item.data);
        this.consumePendingIntent(this.getIntent());
        GameState.setGameItem(this.gameItem);
        AppGlobals.setExtraInfo(this.gameItem.data.getMachine_type());
        AppGlobals.setPageIndexAndSize(this.gameItem.data.getMachine_types(), this.gameItem.data.getOrigin_machine_types());
        AppGlobals.setMachineName(this.gameItem.data.getMachine_name());
        // machine_flip must be a decimal integer; Integer.parseInt throws otherwise.
        this.machineFlip = Integer.parseInt(this.gameItem.getData().getMachine_flip());
        AccountHelper.INSTANCE.getMachineInfoStore().saveGameInfo(json);
        File tuiyouFolder = AppFileUtils.getStorageDir(this, "TuiYou");
        this.screenshotPath = tuiyouFolder.getPath() + "/screenshot";
        this.sitScreenshotPath = tuiyouFolder.getPath() + "/sitscreenshot";
        this.initVideo();

        // Both tasks exist from here on; the room check handler is only created by
        // scheduleRoomCheck.
        this.timedRefreshHandler = new Handler();
        this.timedRefreshTask = new TimedRefreshTask(this);
        this.roomCheckTask = new RoomCheckTask(this);

        this.gameViewModel.getGameRunning().observe(this, data -> onAutoPushChanged(data));
        this.gameViewModel.getRoomTime().observe(this, data -> onAutoPushNums(data));

        // Entry announcements from the game return are shown in the decor view with a 90 dp
        // offset.
        ViewGroup root = (ViewGroup) this.getWindow().getDecorView();
        AnnounceOverlay.observe(this, gameViewModel.getGameReturn(),
                data -> createAnnounceView(root, data),
                root, DensityUtils.dp2px(90), () -> { });
        this.gameReturnObserver = data -> onGameStartUpdate((GameStartReturn) data);
        this.gameViewModel.getGameReturn().observeForever(gameReturnObserver);
        this.gameViewModel.getGadgetPayback().observe(this, data -> handleGadgetPayback(data));

        this.initResultLiveData();
        MessageDispatcher.get(this).register(this);
        EventBusHelper.register(this);
        AppGlobals.setMachineSelected(true);
        AppGlobals.setPreviousActivity(this);

        EventBusHelper.register(this.payEventHandler = new PayEventHandler(this));
        this.gameViewModel.getActivitiesCenterList().observe(this, data -> pushActivitiesCenterList((List) data));
        this.gameViewModel.getWelfareInfo().observe(this, data -> showWelfareGet(data));
        this.gameViewModel.appointEvent.observe(this, data -> onStartReturn(data));

        EventBusHelper.post(new HttpEvent(MessageType.KeFu_UnreadCount_Tip.getId(), AppGlobals.unreadCount));
        this.initActivityViews();
    }

    /**
     * Ends any phase and stops chat timers, slyz work, icon countdowns, announcements and the
     * LongZhu dialog. After super it removes the forever observer, the push and EventBus
     * registrations and both handlers' tasks, and posts FrameReFreshTaskRedPoint.
     */
    @Override
    public void onDestroy() {
        this.resetChat();
        this.releaseTimers();
        this.cancelSlyz();
        for (CountDownTimer timer : this.countdownTimers.values()) {
            timer.cancel();
        }
        this.countdownTimers.clear();
        AnnounceOverlay.cancel(this);
        if (this.longZhuDialog != null) {
            this.longZhuDialog.dismissAllowingStateLoss();
            this.longZhuDialog = null;
        }

        super.onDestroy();
        if (this.gameReturnObserver != null) {
            this.gameViewModel.getGameReturn().removeObserver(this.gameReturnObserver);
        }
        MessageDispatcher.get(this).unregister(this);
        if (this.timedRefreshHandler != null) {
            this.timedRefreshHandler.removeCallbacks(this.timedRefreshTask);
        }

        this.timedRefreshHandler = null;
        if (this.roomCheckHandler != null) {
            this.roomCheckHandler.removeCallbacks(this.roomCheckTask);
        }

        this.roomCheckHandler = null;
        EventBusHelper.unregister(this);

        EventBusHelper.post(new HttpEvent(MessageType.FrameReFreshTaskRedPoint.getId()));
        if (EventBusHelper.isRegistered(this.payEventHandler)) {
            EventBusHelper.unregister(this.payEventHandler);
        }
    }

    /**
     * Main-thread EventBus handler; each status is handled by at most one branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HttpEvent event) {
        // Status 9999 copies the refreshed token, its refresh time and its expiry from the last
        // response headers into the saved user info.
        if (event.getStatus() == 9999) {
            UserInfo info = UserSession.getInstance().getUserInfo();
            info.setRefreshTime(ApiUtil.getHeaderTokenRefreshtime());
            info.setExpireTime(ApiUtil.getHeaderTokenExpiretime());
            info.setToken(ApiUtil.getHeaderToken());
            UserSession.getInstance().saveUserInfo(info);
            return;
        }

        if (event.getStatus() == MessageType.Activity.getId()) {
            refreshActivityIcon();
            return;
        }

        if (event.getStatus() == MessageType.RefreshLuckyTree.getId()) {
            refreshLuckyTreeRedPoint();
            return;
        }

        if (event.getStatus() == MessageType.RewardLuckyTree.getId()) {
            refreshLuckyTreeRedPoint();
            return;
        }

        // StopXiaJiTime: a push for another user is ignored, and a push with a new session id ends
        // the old session's phase before the new id is recorded. A plain event clears the recorded
        // id unless a phase is active. startXiaJi does nothing while a phase is already running.
        if (event.getStatus() == MessageType.StopXiaJiTime.getId()) {
            if (event instanceof PushTimeEvent) {
                PushTimeEvent pushEvent = (PushTimeEvent) event;
                if (!pushEvent.isForUser(this, UserSession.getInstance().getUserId())) {
                    return;
                }
                long previousId = xiaJiId;
                if (previousId != 0L && previousId != pushEvent.getSessionId()) {
                    resetChat();
                }
                xiaJiId = pushEvent.getSessionId();
            } else if (!xiaJiActive) {
                xiaJiId = 0L;
            }

            startXiaJi();
            Log.d("onGetMessage", "StopXiaJiTime");
            return;
        }
        // OpenXiaJiTime: a push must match the user and the recorded session id; a plain event is
        // accepted only when no session id is recorded.
        if (event.getStatus() == MessageType.OpenXiaJiTime.getId()) {
            if (event instanceof PushTimeEvent) {
                PushTimeEvent pushEvent = (PushTimeEvent) event;
                if (!pushEvent.isForUser(this, UserSession.getInstance().getUserId()) || pushEvent.getSessionId() != this.xiaJiId) {
                    return;
                }
            } else if (this.xiaJiId != 0L) {
                return;
            }

            this.resumeXiaJi();
            Log.d("onGetMessage", "OpenXiaJiTime");
            return;
        }
        if (event.getStatus() == MessageType.MqttService_TiXing.getId()) {
            showTiXingDialog();
            return;
        }
        if (event.getStatus() == MessageType.MqttService_OpenKongXianMachine.getId()) {
            machineFragment = AppRouter.attachFragmentToPath("/main/f_remain_game_page_machine",
                    this.getSupportFragmentManager(), R.id.game_machine);
            return;
        }
        if (event.getStatus() == MessageType.MqttService_JumpMachine.getId()) {
            jumpMachine();
            return;
        }

        // Status 1001 opens the phone verification dialog.
        if (event.getStatus() == 1001) {
            PhoneVerification2Dialog.newInstance(true)
                    .show(getSupportFragmentManager(), "\u65b0\u7528\u6237\u624b\u673a\u9a8c\u8bc1\u793c\u5305");
            return;
        }

        if (event.getStatus() == MessageType.Show_Email_List.getId()) {
            showEmailDetail(event.getmMailInfoList());
            return;
        }

        if (event.getStatus() == MessageType.KeFu_UnreadCount_Tip.getId()) {
            unReadCountTip(event.getTag());
        }
    }

    /**
     * Prepares for a new room in the same screen: stops red packets and any phase, reads
     * waitReservedRoom, and leaves a reserved end directly, without the fragment reset or room
     * check of exitReservedEnd. After super.onNewIntent the views are cleared and the new intent's
     * start flags consumed.
     */
    @Override
    public void onNewIntent(Intent intent) {
        RedPacketAnimator animator = this.redPacketAnimator;
        if (animator != null) {
            animator.detach();
        }
        this.resetChat();
        waitReservedRoom = intent.getBooleanExtra(KEY_WAIT_RESERVED_ROOM, false);
        if (reservedEnded) {
            reservedEnded = false;
            gameViewModel.beginSession(false);
            gameStartReturn = null;
        }
        super.onNewIntent(intent);
        this.resetRoomViews();
        this.consumePendingIntent(intent);
    }

    /**
     * Stops chat timers and video playback and drops the keep-screen-on flag. For a special user
     * with an active phase the room check is scheduled again, so counting continues while away.
     */
    @Override
    public void onPause() {
        releaseTimers();
        super.onPause();
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        VideoUtil video = currentVideo;
        if (video != null) {
            video.stopPlayback();
        }
        if (AppGlobals.isSpecialUser() && xiaJiActive) {
            this.scheduleRoomCheck();
        }
        if (EventBusHelper.isRegistered(this.payEventHandler)) {
            EventBusHelper.unregister(this.payEventHandler);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    /**
     * Restores the keep-on flag, releases the player, re-registers the pay handler and restarts
     * chat. For a user who is not special, coming back ends any pause and stops the room check,
     * while a special user's phase keeps counting. Pending panels are restored in both cases if
     * the claim still holds.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        VideoUtil video = currentVideo;
        if (video != null) {
            video.release();
        }
        if (!AppGlobals.isSpecialUser()) {
            this.endRoomMode();
            this.cancelRoomCheck();
        }
        this.restorePendingFragments();
        AppGlobals.setMachineSelected(true);
        if (!EventBusHelper.isRegistered(payEventHandler)) {
            EventBusHelper.register(payEventHandler);
        }
        initChatViews();
    }

    @Override
    public void openActivityCunQianGuan() {
        loadCunQianGuan();
    }

    @Override
    public void openActivityHelp(String helpParam) {
        AppRouter.buildPostcard("/home/help_question_details").withString("data", helpParam).navigation();
    }

    @Override
    public void openActivityLuckyTree() {
        showLuckyTree();
    }

    @Override
    public void openActivityRank() {
        AppRouter.buildPostcard("/rank/integral_rank").withInt("hideBar", 0).navigation();
    }

    /**
     * Asks the view model to open the recharge dialog for subType.
     */
    @Override
    public void openActivityRecharge(int pageType, String subType) {
        gameViewModel.setDialogState(true, subType);
    }

    @Override
    public void openEveryDayGift() {
        loadEveryDayGift();
    }

    /**
     * Target of reward animations: the lottery or coin icon inside the operation area, or null
     * when part of that chain is missing; outside the operation area, the spare view.
     */
    public View getAnimationTargetView(boolean inOperationArea, boolean lottery) {
        if (inOperationArea) {
            View operationArea = viewDelegate.get(R.id.operationArea);
            if (operationArea != null) {
                if (lottery) {
                    View commonLottery = operationArea.findViewById(R.id.commonLottery);
                    if (commonLottery != null) {
                        return commonLottery.findViewById(R.id.iconLottery);
                    }
                } else {
                    View commonCoin = operationArea.findViewById(R.id.commonCoin);
                    if (commonCoin != null) {
                        return commonCoin.findViewById(R.id.iconCoin);
                    }
                }
            }
            return null;
        }
        return viewDelegate.get(R.id.cl_spare);
    }

    public final void onAutoPushChanged(Boolean isAutoPush) {
        LogUtils.errorWithTag(TAG, "isAutoPush:" + isAutoPush);
        this.autoPushChanged();
    }

    /**
     * Replaces the chat list with one notice built from the machine's bz text, once per loaded
     * item: it only runs while the data-ready flag is clear, and sets the flag afterwards. Returns
     * false when there is no note, leaving the list as it is.
     */
    public boolean insertGameNotice(List list) {
        if (list != null && !GameState.isDataReady()) {
            GameItem item = GameState.getGameItem();
            if (item != null && item.getData() != null) {
                String bz = item.getData().getBz();
                if (TextUtils.isEmpty(bz)) {
                    return false;
                }
                GameStartReturn.ChatDataBean bean = new GameStartReturn.ChatDataBean();
                bean.setInfo_id("-1");
                bean.setUser_id("-1");
                bean.setMachine_id("");
                bean.setInfo_text(bz);
                bean.setLrsj("");
                bean.setUser_img("");
                bean.setUser_nickname("\u63d0\u793a");
                bean.setLevel_logo("");
                bean.setPrivilege_logo("");
                bean.setPrivilege_id("");
                bean.setUser_is_watch("0");
                list.clear();
                list.add(bean);
                GameState.setDataReady(true);
                Log.d(TAG, "show game notice: " + bz);
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the reminder time dialog with the reply; failures toast.
     */
    public void queryReminder(String machineId) {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
        body.add("machine_group_num", machineId);
        ApiUtil.getTtlApi().queryMachineReminder(body.toJson()).enqueue(
                new MyRetrofitCallback<TiXingBean>() {
                    @Override
                    public void onSuccess(TiXingBean data, String info) {
                        new ReminderTimeDialog(GameActivity.this, machineId, data).show();
                    }

                    @Override
                    public void onFailure(String msg, String info) {
                        ToastUtils.show(GameActivity.this, msg);
                    }
                }
        );
    }

    public final void onAutoPushNums(Long nums) {
        LogUtils.errorWithTag(TAG, "autoPushCoinNums:" + nums);
        this.autoPushCoinNum(nums);
    }

    /**
     * Runs on each resume to rebind chat. The bullet overlay and red packet animator are created
     * once and re-attached to the current machine id, or "" without an item. Red packets stay
     * detached during a reserved end, and both pollers restart. Without a chat view only the
     * bullet overlay is set up.
     */
    public final void initChatViews() {
        GameItem item = gameItem;
        GameItem.DataBean data;
        String machineId;
        if (item != null && (data = item.data) != null) {
            machineId = data.getMachine_id();
        } else {
            machineId = "";
        }
        if (bulletOverlay == null) {
            bulletOverlay = new BulletOverlay(this);
        }
        bulletOverlay.setActiveChecker(() -> isNoLookActive());
        BulletOverlay overlay = bulletOverlay;
        IDelegate delegate = viewDelegate;
        View spareView = delegate == null ? null : ((AppDelegate) delegate).get(R.id.cl_spare);
        IDelegate timeDelegate = viewDelegate;
        overlay.bindAnchors(spareView, timeDelegate != null ? ((AppDelegate) timeDelegate).get(R.id.time) : null,
                () -> getGameUserId());
        configureBulletOverlay(bulletOverlay);
        bulletOverlay.setTargetId(machineId);
        bulletOverlay.attach();
        GameBulletCache.prefetch(UserSession.getInstance().getUserId());
        ChatCommonView chatView = getChatView();
        if (chatView == null) {
            return;
        }
        String chatMachineId = machineId;
        chatView.setOnBgClickListener(v -> onChatBgClick(chatMachineId, v));
        if (redPacketAnimator == null) {
            redPacketAnimator = new RedPacketAnimator(this, () -> findChatAnchorView());
        }
        if (reservedEnded) {
            redPacketAnimator.detach();
        } else {
            redPacketAnimator.attach(machineId);
        }
        if (chatPoller == null) {
            chatPoller = new ChitchatPoller(chatView);
        }
        chatPoller.setListener(redPacketAnimator::onNewMessages);
        chatPoller.start();
        if (machineChatPoller == null) {
            machineChatPoller = new ChitchatPoller(chatView, machineId);
        }
        machineChatPoller.setRoomId(machineId);
        machineChatPoller.setListener(response -> onChatListLoaded(response));
        machineChatPoller.start();
    }

    /**
     * Builds one entry-effect view from an announcement; returns null once the screen is
     * finishing.
     */
    public final View createAnnounceView(ViewGroup group, GameStartReturn.Announce announce) {
        if (!isFinishing() && !isDestroyed()) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_entry_effects, group, false);
            TextView content = view.findViewById(R.id.content);
            RoundImageView avatar = view.findViewById(R.id.avatar);
            ImageView entryEffects = view.findViewById(R.id.entryEffects);
            Glide.with(this).load(announce.getAnnounceUrl()).into(entryEffects);
            ((RequestBuilder) Glide.with(this).load(announce.getUserAvatar())
                    .placeholder(R.drawable.default_avatar)).into(avatar);
            content.setText(announce.getContent());
            return view;
        }
        return null;
    }

    /**
     * Needs the slyz layout and a machine id. Inside the window it posts a delayed retry instead:
     * a last request at 10 000 ms and now at 13 500 ms give delay 2 500, so the retry runs at 16
     * 000. The previous request is disposed, and the target machine id is captured so
     * onSlyzInfoLoaded can drop a reply for another machine.
     */
    public final void scheduleSlyzRequest() {
        if (slyzLayout == null || gameItem == null || gameItem.data == null || TextUtils.isEmpty(gameItem.data.getMachine_id())) {
            return;
        }
        long now = System.currentTimeMillis();
        // requests are throttled to one every 6 seconds
        long delay = lastSlyzRequestTime + 6000L - now;
        if (delay > 0L) {
            postSlyzDelay(delay);
            return;
        }
        lastSlyzRequestTime = now;
        if (slyzSubscription != null && !slyzSubscription.isDisposed()) {
            slyzSubscription.dispose();
        }
        String targetId = gameItem.data.getMachine_id();
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("machine_id", targetId);
        slyzSubscription = ApiUtil.getTtlApi().getSlyzInfo(body.toJson())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(data -> onSlyzInfoLoaded(targetId, (JsonResult) data),
                        error -> LogUtils.error("requestSlyzIconInfo: " + error.getMessage()));
    }

    /**
     * Replaces any open reminder tip dialog with a new one.
     */
    public void showTiXingDialog() {
        Dialog dialog = reminderTipDialog;
        if (dialog != null) {
            dialog.dismiss();
            reminderTipDialog = null;
        }
        reminderTipDialog = new ReminderTipDialog(this);
        reminderTipDialog.show();
    }

    /**
     * Left button of the own-machine reservation dialog; returns true after asking the view model
     * to cancel.
     */
    public final boolean cancelReservationAlt(AppointInfoResponse info) {
        gameViewModel.requestEnterRoom(RoomEvent.QUXIAO_YUYUE_GAME, info.getMachineId());
        return true;
    }

    public void onXiaJiCancelled() {
    }

    public void hideSlyzCountdown() {
        if (slyzLayout == null) return;
        TextView countdownTv = slyzLayout.findViewById(R.id.countdown);
        if (countdownTv != null) {
            countdownTv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * After the other-machine cancel, refreshes YUYUE_GAME for the current item; returns false.
     */
    public final boolean onReservationSwitchOff(Response data) {
        gameViewModel.refreshGameState(RoomEvent.YUYUE_GAME.getCode(), gameItem);
        return false;
    }

    /**
     * Turns a saved "reserved-end:N" message back into a command; other tokens, including null,
     * pass unchanged. Example: with reservedEndToken 3 and no reserved end in progress,
     * "reserved-end:3" gives "end", while "reserved-end:2", or any such token during a reserved
     * end, gives null.
     */
    public String normalizeReservedToken(String token) {
        if (token == null || !token.startsWith(RESERVED_END_PREFIX)) {
            return token;
        }
        return !reservedEnded && token.equals(RESERVED_END_PREFIX + reservedEndToken) ? "end" : null;
    }

    public void unReadCountTip(int unReadCount) {
        viewDelegate.unReadCountTip(unReadCount);
    }

    /**
     * Starts a new intent generation by raising enterToken and taking the request count. When both
     * flags are set, the start is left to enterRoomIfNeeded. Otherwise a background thread waits
     * 100 ms and then, only if the start flag is set, asks for START_GAME on the UI thread.
     */
    public void consumePendingIntent(Intent intent) {
        enterToken += 1L;
        requestCountSnapshot = gameViewModel.getRequestCount();
        boolean immediateStart = intent.getBooleanExtra(KEY_WAIT_RESERVED_ROOM, false)
                && intent.getBooleanExtra(KEY_GAME_IMMEDIATELY_START, false);
        this.immediateStart = immediateStart;
        if (immediateStart) {
            return;
        }
        boolean gameImmediatelyStart = intent.getBooleanExtra(KEY_GAME_IMMEDIATELY_START, false);
        new Thread(() -> delayedStartGame(gameImmediatelyStart)).start();
    }

    /**
     * Right button of the other-machine dialog: marks a cancel in progress and cancels that
     * machine's reservation, after which onReservationSwitchOff refreshes this room.
     */
    public final boolean cancelReservationOther(AppointInfoResponse info) {
        appointCancelling = true;
        gameViewModel.requestEnterRoomWithId(RoomEvent.QUXIAO_YUYUE_GAME, info.getMachineId(), null,
                data -> onReservationSwitchOff((Response) data));
        return true;
    }

    /**
     * Called after a successful restore when the phase began with no panels to dismiss.
     */
    public void onFragmentsClosed() {
    }

    /**
     * Sets up the side entries and slyz, loads the index info and the activity list, and merges
     * three LiveData sources into the icon bar.
     */
    public void initActivityViews() {
        AnimationUtils.loadAnimation(this, R.anim.anim_reward);
        initLuckyTree();
        initLongZhu();
        initJpWheel();
        initSlyz();
        gameViewModel.loadIndexInfo();
        gameViewModel.loadActivityList();
        gameViewModel.indexInfo.observe(this, data -> setIndexDataOnVm(data));
        // Each source triggers a full rebuild from the latest values of all three.
        MediatorLiveData iconData = new MediatorLiveData();
        iconData.addSource(gameViewModel.indexInfo, data -> buildIconList(iconData, (IndexBean) data));
        iconData.addSource(gameViewModel.getActivitiesCenterList(), data -> buildIconListFromActivities(iconData, (List) data));
        iconData.addSource(gameViewModel.getGameReturn(), data -> buildIconListFromReturn(iconData, (GameStartReturn) data));
        iconData.observe(this, data -> updateActivityIcons((List) data));
        gameViewModel.getExtractCoinMap().observe(this, data -> updatePromotionCounts((Map) data));
    }

    /**
     * Left button of the reservation success dialog: creates a cancel order for that machine,
     * handled by CancelAppointCallback.
     */
    public final boolean cancelQuitAppointment(String machineId) {
        MarbleRepository.createGameRoomOrderWithLog(UserSession.getInstance().getUserInfo(), machineId, "", "",
                RoomEvent.QUXIAO_YUYUE_GAME.getCode()).enqueue(new CancelAppointCallback(this));
        return true;
    }

    /**
     * The pending flag is cleared first, so this works at most once per phase. Panels are retried
     * only if the claim is valid and tryConsume succeeds for the current item, machine, user and
     * request count, and only those still added, with a view and in this activity. The map and
     * token are dropped in every case.
     */
    public final void restorePendingFragments() {
        if (!xiaJiPending) {
            return;
        }
        boolean valid = isClaimValid();
        xiaJiPending = false;
        if (valid) {
            ClaimToken token = claimToken;
            GameItem item = gameItem;
            if (token.tryConsume(item, item.data.getMachine_id(), UserSession.getInstance().getUserId(), gameViewModel.getRequestCount())) {
                // A copy is iterated so callbacks that remove entries through
                // removeFragmentCallback cannot break the loop.
                for (Iterator iterator = new HashMap<>(pendingFragments).entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    Fragment value = (Fragment) entry.getValue();
                    if (value.isAdded() && value.getView() != null && value.getActivity() == this) {
                        ((PanelCallback) entry.getKey()).onRetry();
                    }
                }
                if (!hasPendingFragments) {
                    onFragmentsClosed();
                }
            }
        }
        pendingFragments.clear();
        claimToken = null;
    }

    /**
     * The wheel loads automatically only when its activity is open and no room has loaded it
     * yet.
     */
    public void initJpWheel() {
        // The entry stays hidden when its icon is not shown for this machine type; gameItem.data
        // must be set.
        jpWheelLayout = (FrameLayout) viewDelegate.get(R.id.jpWheelFl);
        if (jpWheelLayout == null) {
            return;
        }
        if (!AppGlobals.isActivityIconShown(ActivityTypeEnum.JPWheel.getIndex(), this.gameItem.data.getMachine_types())) {
            jpWheelLayout.setVisibility(View.GONE);
            return;
        }
        jpWheelLayout.setOnClickListener(this::onJpWheelClick);
        jpWheelLayout.setVisibility(View.VISIBLE);
        if (AppGlobals.isActivityOpen(ActivityTypeEnum.JPWheel.getIndex())
                && !AppGlobals.isLuckyTreeSpinning()) {
            loadJpWheel();
            AppGlobals.setLuckyTreeSpinning(true);
        }
    }

    /**
     * Switches to a reserved machine. The log id is read before reservedEnd changes the session,
     * and the reserved end then starts. With no current machine the login check runs directly;
     * otherwise OUT_GAME is sent for the current machine, and SwitchRoomCallback continues with
     * the captured token, item and machine id. Returns true for the dialog.
     */
    public final boolean switchToReservedRoom(String currentMachineId, String targetMachineId) {
        String comeLogId = gameViewModel.getCurrentLogId();
        reservedEnd();
        long token = this.reservedEndToken;
        GameItem item = gameItem;
        GameItem.DataBean data;
        String machineId;
        if (item != null && (data = item.data) != null) {
            machineId = data.getMachine_id();
        } else {
            machineId = null;
        }
        if (TextUtils.isEmpty(currentMachineId)) {
            checkLoginAndRoom(targetMachineId);
        } else {
            MarbleRepository.createGameRoomOrderWithLog(UserSession.getInstance().getUserInfo(), currentMachineId, "",
                    comeLogId, RoomEvent.OUT_GAME.getCode())
                    .enqueue(new SwitchRoomCallback(this, token, item, machineId, targetMachineId));
        }
        return true;
    }

    /**
     * Restarts the 2 s room check, creating the handler if cancelRoomCheck removed it; removing
     * first keeps a single pending run.
     */
    public void scheduleRoomCheck() {
        if (this.roomCheckHandler != null) {
            this.roomCheckHandler.removeCallbacks(this.roomCheckTask);
            this.roomCheckHandler.postDelayed(this.roomCheckTask, 2000L);
        } else {
            this.roomCheckHandler = new Handler();
            this.roomCheckHandler.postDelayed(this.roomCheckTask, 2000L);
        }
    }

    /**
     * The click listener is always set, but visibility is only decided for the LongZhuMoFaShi
     * machine type.
     */
    public void initLongZhu() {
        longZhuLayout = (FrameLayout) viewDelegate.get(R.id.longZhuZhuanPanFl);
        if (longZhuLayout != null) {
            longZhuLayout.setOnClickListener(this::onLongZhuClick);

            if (gameItem.data.getMachine_types() == GameTitle.LongZhuMoFaShi.getCode()) {
                longZhuLayout.setVisibility(AppGlobals.isLongZhuZhuanPanOpen() ? View.VISIBLE : View.GONE);
            }
        }
    }

    public final boolean cancelReservation(AppointInfoResponse info) {
        gameViewModel.requestEnterRoom(RoomEvent.QUXIAO_YUYUE_GAME, info.getMachineId());
        return true;
    }

    /**
     * Routes a video command. Start and session-start commands call startGrayService and "end"
     * calls stopGrayService. A session start goes to onStartSessionMessage with the active player
     * captured. Other commands are saved as an image on a background thread, where an "end" with a
     * GameItemCallback save becomes "reserved-end:N" so it can later be matched to its session.
     */
    public void sendVideoCommand(String command) {
        boolean sessionStart = command != null && command.startsWith(SESSION_START_PREFIX);
        if (sessionStart || "start".equals(command)) startGrayService();
        if ("end".equals(command)) stopGrayService();
        if (sessionStart) {
            VideoUtil video = currentVideo;
            GameItem item = gameItem;
            if (video != null && item != null) {
                GameItem.DataBean data = item.data;
                if (data != null) {
                    Object token = video.getActivePlayer();
                    runOnUiThread(() -> onStartSessionMessage(video, item, data, command, token));
                }
            }
            return;
        }
        // an "end" command is dropped while a reserved session has already ended
        if (!"end".equals(command) || !(saveCallback instanceof GameItemCallback) || !reservedEnded) {
            String message = "end".equals(command) && saveCallback instanceof GameItemCallback
                    ? RESERVED_END_PREFIX + reservedEndToken : command;
            new Thread(() -> {
                VideoUtil video = currentVideo;
                if (video != null) {
                    video.saveImage(message);
                }
            }).start();
        }
    }

    public void initLuckyTree() {
        luckyTreeLayout = (FrameLayout) viewDelegate.get(R.id.luckyTreeFl);
        if (luckyTreeLayout != null) {
            luckyTreeLayout.setOnClickListener(this::onLuckyTreeClick);
        }
        refreshActivityIcon();
    }

    public final void onLongZhuDismiss() {
        longZhuDialog = null;
    }

    /**
     * Only the first request while one is pending counts; later ones, even shorter ones, are
     * ignored. A negative delay runs at once.
     */
    public final void postSlyzDelay(long delayMillis) {
        if (slyzDelayPending) return;
        slyzDelayPending = true;
        mainHandler.postDelayed(slyzDelayTask, Math.max(0L, delayMillis));
    }

    /**
     * Slides panel in from, or out past, the parent's start edge over 220 ms while fading it; the
     * toggle's selected state follows show.
     */
    public void toggleSidePanel(boolean show, View panel, View toggle) {
        ViewGroup parent = (ViewGroup) panel.getParent();
        toggle.setSelected(show);
        // A cancelled fade does not run its end action, so an earlier hide cannot make a panel
        // that is now being shown invisible.
        panel.animate().cancel();
        // Only a hidden panel starts its show from alpha 0; a panel already visible keeps its
        // alpha.
        boolean wasVisible = panel.getVisibility() == View.VISIBLE;
        if (show) {
            panel.setVisibility(View.VISIBLE);
            if (!wasVisible) {
                panel.setAlpha(0.0F);
            }
        } else {
            panel.setAlpha(1.0F);
        }
        TransitionManager.beginDelayedTransition(parent,
                new ChangeBounds().setDuration(220L).setInterpolator(new AccelerateDecelerateInterpolator()));
        // Showing pins the panel's start to the parent's start; hiding pins its end to the
        // parent's start, placing it just outside on the start side.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) panel.getLayoutParams();
        if (show) {
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToStart = ConstraintLayout.LayoutParams.UNSET;
        } else {
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.endToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        }
        panel.setLayoutParams(layoutParams);
        panel.animate().alpha(show ? 1.0F : 0.0F).setDuration(220L).setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(() -> {
                    if (!show) {
                        panel.setVisibility(View.INVISIBLE);
                    }
                }).start();
    }

    public final void startGameIfNeeded(boolean immediately) {
        if (immediately) {
            this.gameViewModel.refreshGameState(RoomEvent.START_GAME.getCode(), this.gameItem);
        }
    }

    /**
     * Runs on a worker thread; after 100 ms it hands startGameIfNeeded to the UI thread. An
     * interrupt is rethrown as a RuntimeException.
     */
    public final void delayedStartGame(boolean immediately) {
        try {
            Thread.sleep(100L);
            this.runOnUiThread(() -> this.startGameIfNeeded(immediately));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Saves a frame of the current player, labelled with tag, on a background thread; nothing
     * happens without a player.
     */
    public void saveScreenshotAsync(final String tag) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                VideoUtil video = GameActivity.currentVideo;
                if (video != null) {
                    video.saveImage(tag);
                }
            }
        }).start();
    }

    /**
     * Leaves the machine unless a reserved end is in progress. It ends any phase, raises the
     * request count so pending starts and claims are dropped, and ends the pause. It then sends
     * "end" when the user is the game user and is_my_game is "0", otherwise OUT_ROOM; without a
     * start return nothing is sent.
     */
    public void downMachine() {
        if (reservedEnded) {
            return;
        }
        resetChat();
        gameViewModel.incrementRequestCount();
        endRoomMode();
        if (gameStartReturn != null) {
            Log.i("onDownMachine", "gameStartReturn.getIs_game()=" + gameStartReturn.getIs_game());
            Log.i("onDownMachine", "gameStartReturn.getIs_my_game()=" + gameStartReturn.getIs_my_game());
            if ("1".equals(gameStartReturn.getIs_gameUser()) && "0".equals(gameStartReturn.getIs_my_game())) {
                onDownMachineEnd();
            } else {
                onOutRoom();
            }
        }
    }

    /**
     * One room-check tick. While the phase is paused and the claim holds, the count grows by 2,
     * and reaching the limit resets the phase and takes the user off the machine. If any condition
     * fails, the phase is reset instead, which also stops the check.
     */
    public void xiaJiTick() {
        if (xiaJiActive && xiaJiPaused && isClaimValid()) {
            xiaJiCount += 2;
            if (xiaJiCount >= xiaJiLimit) {
                resetChat();
                downMachine();
                xiaJiCount = 0;
                cancelRoomCheck();
            }
            return;
        }
        resetChat();
    }

    /**
     * Reservation state from the pay handler. With a remaining wait time, a reload for the current
     * machine or a missing machine id shows nothing; otherwise the success dialog offers to cancel
     * or to switch there. Without a wait time, the reservation dialog offers to cancel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(GameStateEvent event) {
        AppointInfoResponse appointInfo = (AppointInfoResponse) event.payload;

        if (appointInfo.getRemainWaitTime() != null) {
            String currentMachineId = AccountHelper.INSTANCE.getMachineInfoStore().getMachineId();
            String machineId = appointInfo.getMachineId();
            if ((event.reload && currentMachineId.equals(machineId)) || machineId == null) {
                return;
            }

            ReservationDialogFragment.newInstance(appointInfo, ReservationType.TYPE_SUCCESS)
                    .setLeftBtnDialogListener(() -> cancelQuitAppointment(machineId))
                    .setRightBtnDialogListener(() -> switchToReservedRoom(currentMachineId, machineId))
                    .show(getSupportFragmentManager(), "\u9884\u7ea6");
            return;
        }
        ReservationDialogFragment.newInstance(appointInfo, ReservationType.TYPE_RESERVATION)
                .setLeftBtnDialogListener(() -> cancelReservation(appointInfo))
                .setRightBtnDialogListener(() -> true)
                .show(getSupportFragmentManager(), "\u9884\u7ea6");
    }

    /**
     * Called with each room-time value from the view model.
     */
    public abstract void autoPushCoinNum(long num);

    /**
     * Called on every change of the game-running flag.
     */
    public abstract void autoPushChanged();

    /**
     * Re-posts itself every 2 s while roomCheckHandler is non-null and calls xiaJiTick on each
     * run; it stops when the weak reference is cleared or the view model is missing.
     */
    public class RoomCheckTask implements Runnable {
        public final WeakReference activityRef;

        public RoomCheckTask(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (this.activityRef.get() != null) {
                if (GameActivity.this.gameViewModel != null) {
                    GameActivity.this.xiaJiTick();
                    Handler handler = GameActivity.this.roomCheckHandler;
                    if (handler != null) {
                        handler.postDelayed(GameActivity.this.roomCheckTask, 2000L);
                    }
                }
            }
        }
    }

    /**
     * Refreshes TIMED_REFRESH every 2 s and re-posts itself, creating a new handler if the field
     * was nulled.
     */
    public class TimedRefreshTask implements Runnable {
        public final WeakReference activityRef;

        public TimedRefreshTask(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (this.activityRef.get() != null) {
                GameViewModel viewModel = GameActivity.this.gameViewModel;
                if (viewModel != null) {
                    viewModel.refreshGameState(RoomEvent.TIMED_REFRESH.getCode(), GameActivity.this.gameItem);
                    Handler handler = GameActivity.this.timedRefreshHandler;
                    if (handler != null) {
                        handler.postDelayed(GameActivity.this.timedRefreshTask, 2000L);
                        return;
                    }
                    GameActivity.this.timedRefreshHandler = new Handler();
                    GameActivity.this.timedRefreshHandler.postDelayed(GameActivity.this.timedRefreshTask, 2000L);
                }
            }
        }
    }

    /**
     * Seat data built by buildSeatInfo; the two lists run in parallel with one entry per seat, and
     * joinedSeat counts the seats with an avatar.
     */
    public static class SeatInfo {
        public int joinedSeat;
        public final ArrayList<String> userImages = new ArrayList<>();
        public final ArrayList<String> avatarFrames = new ArrayList<>();
    }
}
