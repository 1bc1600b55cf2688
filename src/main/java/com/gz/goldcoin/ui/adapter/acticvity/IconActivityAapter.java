/*
 * Shows a list of RedDotData entries as activity icons; each icon can have an extra label, a
 * countdown and a red-dot overlay. bindData reads the item's IndexIconList payload and fills the
 * label from activityExtraTexts, keyed by promotion ID. It then starts a per-row CountDownTimer
 * for limited-time items and loads the icon with Glide. Each timer is tracked in two places: on
 * the countdown view's tag, so a recycled row can cancel the timer it inherited, and in
 * countDownTimerMap, keyed by link_fun. cancelAllTimers stops every timer in that map and empties
 * it.
 */
package com.gz.goldcoin.ui.adapter.acticvity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.common.utils.DensityUtils;
import com.common.utils.RedDotData;
import com.common.utils.WatermarkUtils;
import com.gz.goldcoin.R;
import com.gz.goldcoin.config.AppUtil;
import com.sybelix.bean.IndexBean;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import base.adapter.BaseListAdapter;
import base.ItemViewHolder;
import app.game.countdown.TimeSpan;

public class IconActivityAapter extends BaseListAdapter<RedDotData> {

    /**
     * Keyed by link_fun, so items that share a link_fun keep only the latest timer here, and
     * starting a new one cancels the other.
     */
    private final Map<String, CountDownTimer> countDownTimerMap = new HashMap<>(); // 用于保存倒计时
    private final Activity mActivity;

    public IconActivityAapter(RecyclerView recyclerView, List<RedDotData> items, Activity activity) {
        super(recyclerView, items);
        this.mActivity = activity;
    }

    public void cancelAllTimers() {
        for (CountDownTimer timer : countDownTimerMap.values()) {
            if (timer != null) {
                timer.cancel();
            }
        }
        countDownTimerMap.clear();
    }

    @Override
    public int getItemLayoutResId(RedDotData item, int position) {
        return R.layout.common_play_activity;
    }


    /**
     * Starts as an immutable empty map, so the lookup in bindData never sees null.
     */
    private Map<Integer, String> activityExtraTexts = Collections.emptyMap();

    public void setActivityExtraTexts(Map<Integer, String> extraTexts) {
        // Copies the caller's map, so later changes to it do not affect binding; null resets it to
        // empty. Rows already on screen show a new label only when they are rebound.
        this.activityExtraTexts = extraTexts == null ? Collections.emptyMap() : new HashMap<>(extraTexts);

    }

    @Override
    public void bindData(@NonNull ItemViewHolder holder, RedDotData item, int position) {
        holder.setVisible(R.id.cl, true);
        // The cast assumes every item's data is an IndexIconList; any other type throws
        // ClassCastException.
        IndexBean.IndexIconList mdata = (IndexBean.IndexIconList) item.getData();

        // Rows without a payload return here, leaving the label, countdown and icon as the
        // holder's previous binding left them.
        if (mdata == null) {
            return;
        }

        ImageView img = (ImageView) holder.getView(R.id.playActivity);
        TextView countdown = (TextView) holder.getView(R.id.countdown);
        TextView tvNum = (TextView) holder.getView(R.id.iv_num);
        final View rootView = holder.itemView;

        // 重置显示
        tvNum.setText("");
        // Reset first because holders are reused: without this, a recycled row would keep the
        // previous item's label.
        tvNum.setVisibility(View.INVISIBLE);
        String extraText = activityExtraTexts.get(mdata.getPromotionId());
        if (!TextUtils.isEmpty(extraText)) {
            tvNum.setText(extraText);
            tvNum.setVisibility(View.VISIBLE);
        }

        // 倒计时逻辑
        Object boundTimer = countdown.getTag(R.id.countdown);
        // The timer on this view's tag belongs to whichever item last used the holder; cancelling
        // it stops that timer from writing into this row or hiding it.
        if (boundTimer instanceof CountDownTimer) {
            ((CountDownTimer) boundTimer).cancel();
        }
        countdown.setTag(R.id.countdown, null);
        if (item.isLimitedTime) {
            countdown.setVisibility(View.VISIBLE);
            String link_fun = mdata.getLink_fun();
            // A timer for the same link_fun from an earlier bind is cancelled too, so rebinding
            // the same item does not leave two timers running.
            CountDownTimer existingTimer = countDownTimerMap.get(link_fun);
            if (existingTimer != null) {
                existingTimer.cancel(); // 取消之前的倒计时
            }

            // Counts down item.countdownTimestamp milliseconds, ticking every second, so the value
            // is treated as a duration rather than a point in time.
            CountDownTimer timer = new CountDownTimer(item.countdownTimestamp, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Converts to whole seconds before formatting; for example, 3,725,400 ms
                    // becomes 3725 s.
                    TimeSpan time = TimeSpan.fromSecondsWithinDay(millisUntilFinished / 1000);
                    countdown.setText(time.hoursString() + ":" + time.minutesString() + ":" + time.secondsString());
                }

                @Override
                public void onFinish() {
                    // Hides only this holder's item view; the item itself stays in the adapter's
                    // list.
                    rootView.setVisibility(View.GONE); // 精准隐藏当前行
                }
            };
            countDownTimerMap.put(link_fun, timer); // 保存定时器
            countdown.setTag(R.id.countdown, timer);
            timer.start();
        } else {
            countdown.setVisibility(View.INVISIBLE);
        }

        // 加载图标
        Glide.with(mActivity).load(mdata.getIcon_img()).into(img);
        // The cast requires the activity passed to the constructor to be a FragmentActivity; the
        // completion callback does nothing.
        img.setOnClickListener(v -> AppUtil.bannerEvent((FragmentActivity) mActivity, mdata, () -> { }));

        // 红点逻辑
        final boolean showRedDot = item.isShowRedDot;
        if (showRedDot) {
            int drawableId = R.drawable.common_hd; // 红点资源
            // The drawable is decoded again on every bind of a red-dot row and passed to
            // WatermarkUtils along with 12 dp converted to pixels and two 5.0F values.
            Bitmap watermarkBitmap = BitmapFactory.decodeResource(mActivity.getResources(), drawableId);
            WatermarkUtils.addBitmapOverlay(img, watermarkBitmap, DensityUtils.dp2px(12), 5.0F, 5.0F);
        } else {
            // Needed for recycled holders: the icon view may still carry the overlay from a
            // previous red-dot item.
            WatermarkUtils.clearOverlay(img);
        }
    }
}
