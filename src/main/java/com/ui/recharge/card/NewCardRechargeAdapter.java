/*
 * Binds recharge-card list rows, each offering one base purchase entry plus up to two stacked
 * entries, stack two and stack three, which the user steps through with the plus and add buttons.
 * A count stored per list id in selectedCountMap decides which entry a row shows. onBindViewHolder
 * and updateSelectedCount both resolve that count with getSelectedCount, turn it into an entry
 * with getSelectedPayItem, then run the bind helpers for texts, buy button, stack badge and count
 * controls in that order. Changing the count rebinds only the tapped holder, so
 * updateSelectedCount first records the first visible row's offset and restoreScrollAnchor puts it
 * back on the next pre-draw. Submitting a new list or detaching drops any pending anchor listener,
 * and submitting also clears the stored counts.
 */
package com.ui.recharge.card;

import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.bean.CardRechargeBean;
import com.gz.common.ui.binding.BaseBindingAdapter;
import com.gz.common.ui.binding.viewholder.VBViewHolder;
import com.yc.home.R;
import com.yc.home.databinding.AdapterNewRechargeCardBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import uh.CardType;

/**
 * Rows are keyed by getList_id, so two rows that share a list id also share one selected count.
 */
public class NewCardRechargeAdapter extends BaseBindingAdapter<CardRechargeBean.CardRechargeList, AdapterNewRechargeCardBinding> {
    /**
     * Bounds for the stepper; each row's real upper bound is further limited by how many valid
     * stack entries it has.
     */
    private static final int MIN_COUNT = 1;
    private static final int MAX_COUNT = 3;

    private static final int COLOR_WEEK = Color.parseColor("#FF4D4574");
    private static final int COLOR_MONTH = Color.parseColor("#FF463274");
    private static final int COLOR_YEAR = Color.parseColor("#FF714707");
    private static final int COLOR_BUY_STROKE = Color.parseColor("#FFD48C00");
    private static final int COLOR_DISABLE_STROKE = Color.parseColor("#FF676767");

    /**
     * Selected stack count per list id, filled lazily by getSelectedCount and cleared only by
     * submitCardList.
     */
    private final Map<Integer, Integer> selectedCountMap = new HashMap<>();
    /**
     * Pre-draw listener still waiting to restore the scroll anchor, kept with the RecyclerView it
     * was added to; at most one is pending, and a new request replaces the old one.
     */
    private ViewTreeObserver.OnPreDrawListener pendingAnchorListener;
    private RecyclerView pendingAnchorRecyclerView;

    public NewCardRechargeAdapter(List<CardRechargeBean.CardRechargeList> data) {
        super(data);
    }

    @Override
    public void onBindViewHolder(VBViewHolder<AdapterNewRechargeCardBinding> holder, int position, CardRechargeBean.CardRechargeList item) {
        if (item == null) {
            return;
        }
        // Earlier rows get a higher elevation so they draw over later ones where cards overlap;
        // position 0 gets 10000 and position 3 gets 9997.
        holder.itemView.setElevation(10000 - position);
        bindCardStyle(holder, item.getCard_type());
        // getSelectedCount also seeds or clamps the stored count, so it has to run before the pay
        // item is picked from that count.
        int selectedCount = getSelectedCount(item);
        CardRechargeBean.CardRechargeInfo selectedPayItem = getSelectedPayItem(item);
        bindSelectedCard(holder, selectedPayItem, selectedCount);
        bindBuyButton(holder, selectedPayItem);
        bindStackControls(holder, item);
        bindCountControls(holder, item, selectedPayItem);
        // ivPlus lowers the count and ivAdd raises it. The count is read again at click time
        // rather than captured at bind, and updateSelectedCount clamps the result, so a tap past
        // either end changes nothing.
        holder.getBinding().ivPlus.setOnClickListener(v -> updateSelectedCount(holder, item, getSelectedCount(item) - 1));
        holder.getBinding().ivAdd.setOnClickListener(v -> updateSelectedCount(holder, item, getSelectedCount(item) + 1));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Removes a pre-draw listener still registered on the RecyclerView being left, so it
        // cannot fire against a view this adapter no longer drives.
        clearPendingAnchorListener();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public void submitCardList(List<CardRechargeBean.CardRechargeList> list) {
        // Stored counts are cleared along with the list, so each row of the new data starts again
        // from getInitialSelectedCount.
        clearPendingAnchorListener();
        selectedCountMap.clear();
        submitList(list);
    }

    private void bindSelectedCard(VBViewHolder<AdapterNewRechargeCardBinding> holder, CardRechargeBean.CardRechargeInfo payItem, int selectedCount) {
        if (payItem == null) {
            return;
        }
        long vipAwardCost = payItem.getVip_award_cost();
        String totalGet;
        // A zero or negative VIP bonus hides the extra-bonus label and leaves the bonus out of the
        // total; the label's text below is still written either way.
        if (vipAwardCost <= 0) {
            holder.getBinding().tvSendmore.setVisibility(View.INVISIBLE);
            totalGet = "总获得" + payItem.getTotal_award_cost() + "金币";
        } else {
            holder.getBinding().tvSendmore.setVisibility(View.VISIBLE);
            totalGet = "总获得" + payItem.getTotal_award_cost() + "+" + payItem.getVip_award_cost() + "金币";
        }
        holder.getBinding().tvSendmore.setText("V" + (payItem.getMember_level_id() - 1) + "多送" + payItem.getVip_award_cost() + "金币");
        holder.getBinding().tvTotalget.setText(totalGet);
        holder.getBinding().tvLide.setText(payItem.getAward_cost() + "金币");
        holder.getBinding().tvMeiri.setText(payItem.getDaily_award_cost() + "金币/天");
        holder.getBinding().tvBuyNum.setText(String.valueOf(selectedCount));
        holder.getBinding().tvShouyiword.setText(payItem.getList_earnings());
        holder.getBinding().includeCard.discount.setText(payItem.getDiscount() + "折");
        // A discount of 0 hides the discount badge, although its text was still set above.
        holder.getBinding().includeCard.discount.setVisibility(payItem.getDiscount() != 0 ? View.VISIBLE : View.INVISIBLE);

        // The boxed discount is unboxed for the positive check and the box text, while the boxed
        // value itself is formatted into the tip through %s.
        Double xuFeiDiscount = payItem.getXuFeiDiscount();
        double xuFeiDiscountValue = xuFeiDiscount;

        // The renewal box appears only when the continue-button flag is exactly 1 and the discount
        // is positive; its texts are written even while it is hidden.
        boolean showXuFei = payItem.getIs_show_continue_btn() == 1 && xuFeiDiscountValue > 0;
        holder.getBinding().includeXufei.getRoot().setVisibility(showXuFei ? View.VISIBLE : View.INVISIBLE);
        holder.getBinding().includeXufei.tvXuka.setText(xuFeiDiscountValue + "折");
        String cardName = getDisplayCardName(payItem.getMonth_card_name());
        // A remaining day count of 0 picks the expires-today text, and any other value is
        // formatted into the day-count sentence; both carry red font tags that Html.fromHtml turns
        // into colour.
        String expireText = payItem.getRemain_day_count() == 0
                ? "<font color='#ff0000'>今日到期</font>"
                : String.format(Locale.getDefault(), "还剩<font color='#ff0000'>%d天</font>到期", payItem.getRemain_day_count());
        String xuFeiTip = String.format(Locale.getDefault(), "%s%s，提前续费享<font color='#ff0000'>%s折</font>优惠！", cardName, expireText, xuFeiDiscount);
        holder.getBinding().includeXufei.tvTip.setText(Html.fromHtml(xuFeiTip));

        holder.getBinding().remaining.setText(String.format("剩余：%s天", payItem.getRemain_day_count()));
        // The remaining-days label is shown only for a positive count.
        holder.getBinding().remaining.setVisibility(payItem.getRemain_day_count() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    private void bindBuyButton(VBViewHolder<AdapterNewRechargeCardBinding> holder, CardRechargeBean.CardRechargeInfo payItem) {
        if (payItem == null) {
            return;
        }
        // State 1 shows a label with the daily award cost on the active background, state 2 a
        // fixed label on the grey background, and every other state the price text on the active
        // background.
        switch (payItem.getState()) {
            case 1:
                setTextIfChanged(holder.getBinding().tvBuy, "领取" + payItem.getDaily_award_cost() + "币");
                bindBuyButtonStyle(holder, R.drawable.icon_btn_h_m, COLOR_BUY_STROKE);
                break;
            case 2:
                setTextIfChanged(holder.getBinding().tvBuy, "已领取");
                bindBuyButtonStyle(holder, R.drawable.icon_btn_grey_m, COLOR_DISABLE_STROKE);
                break;
            default:
                setTextIfChanged(holder.getBinding().tvBuy, "￥" + payItem.getPriceText());
                bindBuyButtonStyle(holder, R.drawable.icon_btn_h_m, COLOR_BUY_STROKE);
                break;
        }
    }

    /**
     * Background and stroke colour are applied together, so skipping on the background alone
     * relies on each background resource always being paired with the same stroke colour, as every
     * call in bindBuyButton does.
     */
    private void bindBuyButtonStyle(VBViewHolder<AdapterNewRechargeCardBinding> holder, int backgroundRes, int strokeColor) {
        // The view tag remembers the last applied background so unchanged styles are skipped.
        Object lastBackground = holder.getBinding().ivBuy.getTag(R.id.iv_buy);
        if (lastBackground instanceof Integer && (Integer) lastBackground == backgroundRes) {
            return;
        }
        holder.getBinding().ivBuy.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), backgroundRes, null));
        holder.getBinding().tvBuy.setStrokeColor(strokeColor);
        holder.getBinding().ivBuy.setTag(R.id.iv_buy, backgroundRes);
    }

    private void bindCardStyle(VBViewHolder<AdapterNewRechargeCardBinding> holder, int cardType) {
        // The year colour is the fallback, so a type outside the three groups below gets it while
        // its two background images stay as the recycled view last had them.
        int themeColor = COLOR_YEAR;
        if (isWeekCard(cardType)) {
            holder.getBinding().tvImg.setImageResource(R.mipmap.rechangecard_hyk_zkbg);
            holder.getBinding().tvDieJia.setBackgroundResource(R.mipmap.rechangecard_dt_zk);
            themeColor = COLOR_WEEK;
        } else if (isMonthCard(cardType)) {
            holder.getBinding().tvImg.setImageResource(R.mipmap.rechangecard_hyk_ykbg);
            holder.getBinding().tvDieJia.setBackgroundResource(R.mipmap.rechangecard_dt_yk);
            themeColor = COLOR_MONTH;
        } else if (isYearCard(cardType)) {
            holder.getBinding().tvImg.setImageResource(R.mipmap.rechangecard_hyk_nkbg);
            holder.getBinding().tvDieJia.setBackgroundResource(R.mipmap.rechangecard_dt_nk);
        }

        holder.getBinding().tvTotalget.setTextColor(themeColor);
        holder.getBinding().textView19.setTextColor(themeColor);
        holder.getBinding().tvLide.setTextColor(themeColor);
        holder.getBinding().textView20.setTextColor(themeColor);
        holder.getBinding().tvMeiri.setTextColor(themeColor);

        // Types 1 through 6 each pick an icon and a word image; any other value leaves both images
        // as the view's previous binding set them.
        switch (cardType) {
            case 1:
                holder.getBinding().includeCard.tvImgIcon.setImageResource(R.mipmap.rechangecard_icon_hyk_7tcyk);
                holder.getBinding().includeCard.tvImgWord.setImageResource(R.mipmap.rechangecard_font_cyzk);
                break;
            case 2:
                holder.getBinding().includeCard.tvImgIcon.setImageResource(R.mipmap.rechangecard_icon_hyk_30tcyk);
                holder.getBinding().includeCard.tvImgWord.setImageResource(R.mipmap.rechangecard_font_cyyk);
                break;
            case 3:
                holder.getBinding().includeCard.tvImgIcon.setImageResource(R.mipmap.rechangecard_icon_hyk_7tgjk);
                holder.getBinding().includeCard.tvImgWord.setImageResource(R.mipmap.rechangecard_font_gjzk);
                break;
            case 4:
                holder.getBinding().includeCard.tvImgIcon.setImageResource(R.mipmap.rechangecard_icon_hyk_30tgjk);
                holder.getBinding().includeCard.tvImgWord.setImageResource(R.mipmap.rechangecard_font_gjyk);
                break;
            case 5:
                holder.getBinding().includeCard.tvImgIcon.setImageResource(R.mipmap.rechangecard_icon_hyk_bnk);
                holder.getBinding().includeCard.tvImgWord.setImageResource(R.mipmap.rechangecard_font_bnk);
                break;
            case 6:
                holder.getBinding().includeCard.tvImgIcon.setImageResource(R.mipmap.rechangecard_icon_hyk_nk);
                holder.getBinding().includeCard.tvImgWord.setImageResource(R.mipmap.rechangecard_font_gjnk);
                break;
        }
    }

    private void bindCountControls(VBViewHolder<AdapterNewRechargeCardBinding> holder, CardRechargeBean.CardRechargeList item, CardRechargeBean.CardRechargeInfo payItem) {
        int rewardCount = getRewardCardCount(item);
        // A reward count above zero means one of this row's entries is in state 1 or 2.
        boolean hasReward = rewardCount > 0;
        boolean hasStackOption = hasStackOption(item);
        int controlVisibility = hasStackOption ? View.VISIBLE : View.INVISIBLE;
        // Stepper and tip show only when at least one stack entry is valid; bindStackControls sets
        // the same two views from the same test.
        holder.getBinding().flControl.setVisibility(controlVisibility);
        holder.getBinding().tvBuyTip.setVisibility(controlVisibility);
        // When some entry is in a reward state but the selected one is not, the buy button is
        // hidden. For example, with stack two in state 1 and count 1 the base item is selected,
        // which is not in a reward state, so the button stays hidden until the user steps to 2.
        int buyVisibility = hasReward && !isRewardState(payItem) ? View.INVISIBLE : View.VISIBLE;
        holder.getBinding().ivBuy.setVisibility(buyVisibility);
        holder.getBinding().tvBuy.setVisibility(buyVisibility);
        // The struck-through original price is shown only when no entry of the row is in a reward
        // state.
        if (isRewardState(payItem) || hasReward) {
            setVisibilityIfChanged(holder.getBinding().tvOribuy, View.INVISIBLE);
            return;
        }
        bindOriginalBuyPrice(holder, payItem, COLOR_BUY_STROKE);
    }

    private void bindStackControls(VBViewHolder<AdapterNewRechargeCardBinding> holder, CardRechargeBean.CardRechargeList item) {
        boolean hasStackOption = hasStackOption(item);
        int visibility = hasStackOption ? View.VISIBLE : View.INVISIBLE;
        holder.getBinding().flControl.setVisibility(visibility);
        holder.getBinding().tvBuyTip.setVisibility(visibility);
        // The count is 1 plus one for each valid stack entry, so the badge appears only with at
        // least one valid stack and reads the total, at most 3.
        int cardCount = getAvailableCardCount(item);
        holder.getBinding().tvDieJia.setVisibility(cardCount > 1 ? View.VISIBLE : View.INVISIBLE);
        holder.getBinding().tvDieJia.setText("可叠加x" + cardCount);
    }

    private void updateSelectedCount(VBViewHolder<AdapterNewRechargeCardBinding> holder, CardRechargeBean.CardRechargeList item, int selectedCount) {
        int oldCount = getSelectedCount(item);
        // Clamped into 1 to the row's maximum. With only stack two valid the maximum is 2, so a
        // request of 3 becomes 2 and a request of 0 becomes 1; an unchanged result returns before
        // anything is rebound.
        int newCount = Math.max(MIN_COUNT, Math.min(getMaxSelectableCount(item), selectedCount));
        if (oldCount == newCount) {
            return;
        }
        // The anchor is captured before rebinding, because the rebound card can change height and
        // shift the rows around it. Without a RecyclerView parent that uses a LinearLayoutManager
        // the position stays NO_POSITION and restoring is skipped.
        RecyclerView recyclerView = holder.itemView.getParent() instanceof RecyclerView ? (RecyclerView) holder.itemView.getParent() : null;
        LinearLayoutManager layoutManager = recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager
                ? (LinearLayoutManager) recyclerView.getLayoutManager()
                : null;
        int firstVisiblePosition = layoutManager == null ? RecyclerView.NO_POSITION : layoutManager.findFirstVisibleItemPosition();
        View firstVisibleView = layoutManager == null || firstVisiblePosition == RecyclerView.NO_POSITION
                ? null
                : layoutManager.findViewByPosition(firstVisiblePosition);
        // The offset is measured from the inner edge of the top padding, the same way
        // restoreScrollAnchor measures it and scrollToPositionWithOffset applies it.
        int firstVisibleTop = firstVisibleView == null || recyclerView == null
                ? 0
                : firstVisibleView.getTop() - recyclerView.getPaddingTop();
        selectedCountMap.put(item.getList_id(), newCount);
        CardRechargeBean.CardRechargeInfo payItem = getSelectedPayItem(item);
        // Only this holder is rebound, in the same order as onBindViewHolder but without the card
        // style, which does not depend on the count.
        bindSelectedCard(holder, payItem, newCount);
        bindBuyButton(holder, payItem);
        bindStackControls(holder, item);
        bindCountControls(holder, item, payItem);
        restoreScrollAnchor(recyclerView, layoutManager, firstVisiblePosition, firstVisibleTop);
    }

    private void bindOriginalBuyPrice(VBViewHolder<AdapterNewRechargeCardBinding> holder, CardRechargeBean.CardRechargeInfo payItem, int originalBuyStrokeColor) {
        // The label is hidden and emptied when no entry is given, the original price is 0, or it
        // equals the current price.
        if (payItem == null || payItem.getOrg_price() == payItem.getPrice() || payItem.getOrg_price() == 0) {
            setVisibilityIfChanged(holder.getBinding().tvOribuy, View.INVISIBLE);
            setTextIfChanged(holder.getBinding().tvOribuy, "");
            return;
        }
        String oriText = "原价￥" + payItem.getOrgPriceText();
        SpannableString spannableString = new SpannableString(oriText);
        // The strikethrough covers the whole string, prefix included.
        spannableString.setSpan(new StrikethroughSpan(), 0, oriText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setVisibilityIfChanged(holder.getBinding().tvOribuy, View.VISIBLE);
        setTextIfChanged(holder.getBinding().tvOribuy, spannableString);
        // The tag under R.id.tv_oribuy caches the last stroke colour so an unchanged colour is not
        // applied again.
        Object lastStrokeColor = holder.getBinding().tvOribuy.getTag(R.id.tv_oribuy);
        if (lastStrokeColor != null && (Integer) lastStrokeColor == originalBuyStrokeColor) {
            return;
        }
        holder.getBinding().tvOribuy.setStrokeColor(originalBuyStrokeColor);
        holder.getBinding().tvOribuy.setTag(R.id.tv_oribuy, originalBuyStrokeColor);
    }

    private void setTextIfChanged(TextView textView, CharSequence text) {
        // TextUtils.equals compares content, so rebinding the same text skips setText and the
        // layout pass it may cause.
        if (!TextUtils.equals(textView.getText(), text)) {
            textView.setText(text);
        }
    }

    private void setVisibilityIfChanged(View view, int visibility) {
        if (view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    // Keeps the anchor item at the same offset after the rebound card changes its height.
    private void restoreScrollAnchor(RecyclerView recyclerView, LinearLayoutManager layoutManager, int anchorPosition, int targetTop) {
        // Nothing is queued when the anchor could not be measured.
        if (recyclerView == null || layoutManager == null || anchorPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // A newer request replaces any pending one, so only the latest anchor is restored.
        clearPendingAnchorListener();
        pendingAnchorRecyclerView = recyclerView;
        pendingAnchorListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself on its first call, so the correction runs for a
                // single frame.
                if (recyclerView.getViewTreeObserver().isAlive()) {
                    recyclerView.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                // The identity check keeps a listener that fires after being replaced from
                // clearing the fields of the newer request.
                if (pendingAnchorListener == this) {
                    pendingAnchorListener = null;
                    pendingAnchorRecyclerView = null;
                }
                // If the RecyclerView was detached or its layout manager swapped, the frame draws
                // unchanged.
                if (!recyclerView.isAttachedToWindow() || recyclerView.getLayoutManager() != layoutManager) {
                    return true;
                }
                View anchorView = layoutManager.findViewByPosition(anchorPosition);
                // When the anchor row is no longer laid out, the manager is asked to lay it out at
                // the saved offset; returning false cancels this frame so the next one draws at
                // the corrected position.
                if (anchorView == null) {
                    layoutManager.scrollToPositionWithOffset(anchorPosition, targetTop);
                    return false;
                }
                int currentTop = anchorView.getTop() - recyclerView.getPaddingTop();
                // A positive dy means the anchor moved down, and scrolling by dy pulls it back;
                // for example a target of 40 and a current top of 100 give dy 60. The frame is
                // cancelled so the shifted content is drawn next frame.
                int dy = currentTop - targetTop;
                if (dy != 0) {
                    recyclerView.scrollBy(0, dy);
                    return false;
                }
                return true;
            }
        };
        recyclerView.getViewTreeObserver().addOnPreDrawListener(pendingAnchorListener);
    }

    private void clearPendingAnchorListener() {
        // Removal is skipped when the observer is no longer alive, but both fields are cleared in
        // every case.
        if (pendingAnchorRecyclerView != null && pendingAnchorListener != null
                && pendingAnchorRecyclerView.getViewTreeObserver().isAlive()) {
            pendingAnchorRecyclerView.getViewTreeObserver().removeOnPreDrawListener(pendingAnchorListener);
        }
        pendingAnchorRecyclerView = null;
        pendingAnchorListener = null;
    }

    /**
     * Returns the stored count clamped to the row's current maximum and writes a clamped value
     * back; for example a stored 3 on a row with only stack two valid becomes 2. A row seen for
     * the first time is seeded from getInitialSelectedCount, and a null item gives 1 without
     * storing anything.
     */
    public int getSelectedCount(CardRechargeBean.CardRechargeList item) {
        if (item == null) {
            return MIN_COUNT;
        }
        Integer selectedCount = selectedCountMap.get(item.getList_id());
        if (selectedCount != null) {
            int safeSelectedCount = Math.min(selectedCount, getMaxSelectableCount(item));
            if (safeSelectedCount != selectedCount) {
                selectedCountMap.put(item.getList_id(), safeSelectedCount);
            }
            return safeSelectedCount;
        }
        int initialCount = getInitialSelectedCount(item);
        selectedCountMap.put(item.getList_id(), initialCount);
        return initialCount;
    }

    /**
     * Count 2 picks stack two when it is valid and otherwise stack three, because with stack two
     * missing stack three is the second entry; count 3 picks stack three. Any other count, or a
     * pick that is not valid, falls back to the item itself as the base entry.
     */
    public CardRechargeBean.CardRechargeInfo getSelectedPayItem(CardRechargeBean.CardRechargeList item) {
        if (item == null) {
            return null;
        }
        int selectedCount = getSelectedCount(item);
        if (selectedCount == 2 && isValidStackInfo(item.getStack_two())) {
            return item.getStack_two();
        }
        if (selectedCount == 2 && isValidStackInfo(item.getStack_three())) {
            return item.getStack_three();
        }
        if (selectedCount == 3 && isValidStackInfo(item.getStack_three())) {
            return item.getStack_three();
        }
        return item;
    }

    /**
     * An entry counts as valid only when it is present and has a positive price; every stack count
     * and visibility test goes through this check.
     */
    private boolean isValidStackInfo(CardRechargeBean.CardRechargeInfo info) {
        return info != null && info.getPrice() > 0;
    }

    /**
     * A row opens on its entry in state 1 or 2 when there is one, and on the base entry otherwise.
     */
    private int getInitialSelectedCount(CardRechargeBean.CardRechargeList item) {
        if (item == null) {
            return MIN_COUNT;
        }
        int rewardCount = getRewardCardCount(item);
        return rewardCount > 0 ? rewardCount : MIN_COUNT;
    }

    /**
     * The available count never exceeds 3, so MAX_COUNT here only restates the upper bound.
     */
    private int getMaxSelectableCount(CardRechargeBean.CardRechargeList item) {
        return Math.min(MAX_COUNT, getAvailableCardCount(item));
    }

    private int getAvailableCardCount(CardRechargeBean.CardRechargeList item) {
        if (item == null) {
            return MIN_COUNT;
        }
        int count = MIN_COUNT;
        if (isValidStackInfo(item.getStack_two())) {
            count++;
        }
        if (isValidStackInfo(item.getStack_three())) {
            count++;
        }
        return count;
    }

    private boolean hasStackOption(CardRechargeBean.CardRechargeList item) {
        return item != null && (isValidStackInfo(item.getStack_two()) || isValidStackInfo(item.getStack_three()));
    }

    private boolean isRewardState(CardRechargeBean.CardRechargeInfo payItem) {
        return payItem != null && (payItem.getState() == 1 || payItem.getState() == 2);
    }

    /**
     * Returns the stepper position of the first entry in state 1 or 2, checking base, then stack
     * two, then stack three. Stack three sits at position 3 when stack two is valid and at 2
     * otherwise, matching getSelectedPayItem; 0 means no entry is in either state.
     */
    private int getRewardCardCount(CardRechargeBean.CardRechargeList item) {
        if (item == null) {
            return 0;
        }
        if (isRewardState(item)) {
            return 1;
        }
        if (isValidStackInfo(item.getStack_two()) && isRewardState(item.getStack_two())) {
            return 2;
        }
        if (isValidStackInfo(item.getStack_three()) && isRewardState(item.getStack_three())) {
            return isValidStackInfo(item.getStack_two()) ? 3 : 2;
        }
        return 0;
    }

    /**
     * Week and super week share the week theme, month and super month the month theme, and year
     * and half-year the year images.
     */
    private boolean isWeekCard(int cardType) {
        return cardType == CardType.WeekCard.getCode() || cardType == CardType.SuperWeekCard.getCode();
    }

    private boolean isMonthCard(int cardType) {
        return cardType == CardType.MonthCard.getCode() || cardType == CardType.SuperMonthCard.getCode();
    }

    private boolean isYearCard(int cardType) {
        return cardType == CardType.YearCard.getCode() || cardType == CardType.HalfYearCard.getCode();
    }

    /**
     * Cuts from the first '*' or 'x', in either case, that is followed by digits through to the
     * end, then trims; "Card x3 pack" becomes "Card", and a null name gives an empty string.
     */
    private String getDisplayCardName(String cardName) {
        if (cardName == null) {
            return "";
        }
        return cardName.replaceFirst("(?i)[*x]\\d+.*$", "").trim();
    }
}
