/*
 * Dialog fragment that lists fixed insert counts plus an all-coins option in a two-column grid. It
 * records the chosen count in a CoinExchangeResult and hands it to confirmListener when start is
 * tapped. newInstance stores coinSize and singleCoin as arguments and makes the fragment
 * non-cancelable. initView reads them back and derives the maximum insert count before it builds
 * the adapter and the start listener. Start and close dismiss only when their listener returns
 * true; close also dismisses when no cancel listener is set.
 */
package com.game.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.game.dialog.adapter.ExchangeGunpowderSingleSelectAdapter;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseDialogStyleFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.midalor.live.qisheng.databinding.DialogStyleExchangeGunpowderBinding;

import java.util.ArrayList;
import java.util.List;

import app.listener.ConfirmListener;
import app.listener.ConfirmListener2;

import model.CoinExchangeResult;
import model.GunpowderOption;

// ExchangeGunpowderDialog：用金币兑换投币次数的对话框。
public class ExchangeGunpowderDialog extends BaseDialogStyleFragment<DialogStyleExchangeGunpowderBinding> {
    private static final String COIN_SIZE = "coinSize";
    private static final String SINGLE_COIN = "singleCoin";
    private long coinSize = 0L;
    private long singleCoin = 0L;
    /**
     * Number of whole singleCoin units that coinSize covers. Example: 250 and 20 give 12, because
     * integer division drops the remainder. The adapter receives it along with singleCoin.
     */
    private long maxInsertCoinsSize = 0L;
    private ConfirmListener<CoinExchangeResult> confirmListener = null;
    private ConfirmListener2 cancelListener = null;
    // 当前所选的兑换数据
    private final CoinExchangeResult exchangeGunpowderData = new CoinExchangeResult();

    @Override
    public void show(FragmentManager manager, String tag) {
        // The size is set before super.show so it is in place when the dialog appears.
        setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        super.show(manager, tag);
    }

    /**
     * 初始化次数选项列表
     */
    private void initAdapter() {
        // GunpowderOption是要投注量对象
        List<GunpowderOption> list = new ArrayList<>();
        list.add(new GunpowderOption(10, "投10次"));
        list.add(new GunpowderOption(50, "投50次"));
        list.add(new GunpowderOption(100, "投100次"));
        list.add(new GunpowderOption(1000, "投1000次"));
        list.add(new GunpowderOption(10000, "投10000次"));
        // Same integer division as maxInsertCoinsSize, so "全部币" is the count that uses every whole
        // coin unit.
        list.add(new GunpowderOption(coinSize / singleCoin, "全部币"));// 全部币

        final ExchangeGunpowderSingleSelectAdapter adapter = new ExchangeGunpowderSingleSelectAdapter(list, singleCoin, maxInsertCoinsSize);
        // The selected position and the saved count are updated together so the highlight and the
        // result stay in step.
        adapter.setOnItemSelectedListener((data, index) -> {
            adapter.setSelectedPosition(index);
            // 保存所选项的次数
            exchangeGunpowderData.setCount(data.getCount());
        });
        getBinding().recyclerView.setAdapter(adapter);
        // 设置分隔的gap
        getBinding().recyclerView.addItemDecoration(new RecyclerDividerDecoration(AppGlobals.dpToPx(requireContext(), 5F), 0));
        // 设置Grid布局
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));

        // Selecting the first item and seeding its count means tapping start without a choice
        // sends 10.
        adapter.setSelectedPosition(0);

        // 默认保存第一项的次数
        exchangeGunpowderData.setCount(list.get(0).getCount());
    }

    private void initListener() {
        getBinding().start.setOnClickListener(v -> {
            if(confirmListener!=null){
                // confirmed is set before the listener runs and stays true even if the listener
                // returns false and the dialog stays open.
                exchangeGunpowderData.setConfirmed(true);
                if(confirmListener.onConfirm(exchangeGunpowderData)){
                    dismiss();
                }
            }
        });
    }

    @Override
    public String getTitle() {
        return "使用金币兑换次数";
    }

    @Override
    public View.OnClickListener getCloseListener() {
        // With no cancel listener the dialog always closes; with one, it closes only when that
        // listener returns true.
        return v -> {
            if(cancelListener != null){
                if (cancelListener.onConfirm() == true) {
                    dismiss();
                }
            }
            else {
                dismiss();
            }
        };
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        if(bundle != null){
            coinSize = bundle.getLong(COIN_SIZE, 0L);
            singleCoin = bundle.getLong(SINGLE_COIN, 0L);
            // Computed before initAdapter runs, which passes it to the adapter.
            maxInsertCoinsSize = coinSize / singleCoin;
        }

        initAdapter();
        initListener();
    }

    public static ExchangeGunpowderDialog newInstance(long coinSize, long singleCoin) {
        Bundle bundle = new Bundle();
        final ExchangeGunpowderDialog fragment = new ExchangeGunpowderDialog();
        bundle.putLong(COIN_SIZE, coinSize);
        bundle.putLong(SINGLE_COIN, singleCoin);
        // Non-cancelable, so back presses and outside touches do not close it; only the close and
        // start handlers dismiss.
        fragment.setCancelable(false);
        fragment.setArguments(bundle);
        return fragment;
    }

    public ExchangeGunpowderDialog setCancelListener(ConfirmListener2 cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public ExchangeGunpowderDialog setConfirmListener(ConfirmListener<CoinExchangeResult> confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }
}
