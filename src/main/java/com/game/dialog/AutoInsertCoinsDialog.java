/*
 * Lets the player set an automatic coin-insert speed and how many coins to spend, collecting both
 * into one AutoCoinSetting that the confirm listener receives. newInstance stores the coin
 * balance, the cost per insert and the top speed. initView reads them, works out how many inserts
 * the balance covers, and fills a three-column grid of count options ending with an option for all
 * of them. Selecting an option sets the spend to count times the per-insert cost, and the seek bar
 * sets the speed from 1 to the maximum.
 */
package com.game.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.seekbar.SeekBarStyles;

import com.game.dialog.adapter.AutoInsertCoinsSingleSelectAdapter;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseDialogStyleFragment;
import com.common.utils.DensityUtils;
import com.midalor.live.qisheng.R;
import com.midalor.live.qisheng.databinding.DialogStyleAutoInsertCoinsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.listener.ConfirmListener;
import app.listener.ConfirmListener2;

import app.autocoin.AutoCoinSetting;
import models.CoinOption;

public class AutoInsertCoinsDialog extends BaseDialogStyleFragment<DialogStyleAutoInsertCoinsBinding> {

    private ConfirmListener<AutoCoinSetting> confirmListener = null;
    private ConfirmListener2 cancelListener = null;
    private AutoInsertCoinsSingleSelectAdapter adapter;
    /**
     * One object is updated in place for every change and passed on every confirm, so the listener
     * receives the same instance each time.
     */
    private final AutoCoinSetting autoInsertCoinsData = new AutoCoinSetting();
    private long coinSize = 0;
    private long singleCoin = 0;
    /**
     * Defaults to 1 when the arguments lack a value, which gives a bar max of 0 and a fixed speed
     * of 1.
     */
    private int mMaxAutoSpeed = 1;
    private final int mMinValue = 1;
    private long maxInsertCoinsSize = 0;

    @NonNull
    public static AutoInsertCoinsDialog newInstance(long coinSize, long singleCoin, int maxAutoSpeed) {

        Bundle args = new Bundle();
        AutoInsertCoinsDialog fragment = new AutoInsertCoinsDialog();
        args.putLong(COIN_SIZE, coinSize);
        args.putLong(SINGLE_COIN, singleCoin);
        args.putInt(MAX_AUTO_SPEED, maxAutoSpeed);
        fragment.setArguments(args);
        fragment.setCancelable(false);
        return fragment;
    }

    private static final String SINGLE_COIN = "singleCoin";
    private static final String COIN_SIZE = "coinSize";
    private static final String MAX_AUTO_SPEED = "maxAutoSpeed";

    @Override
    public String getTitle() {
        return "自动投设置";
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            coinSize = arguments.getLong(COIN_SIZE, 0);
            singleCoin = arguments.getLong(SINGLE_COIN, 0);
            mMaxAutoSpeed = arguments.getInt(MAX_AUTO_SPEED, 1);
            // Integer division rounds down: a balance of 1050 with 100 per insert gives 10
            // inserts.
            maxInsertCoinsSize = coinSize / singleCoin;

        }
        // Writes speed 1 and spend 0 into the settings. The grid's default selection then replaces
        // the spend when the adapter returns a selected item.
        setSpeed(0);
        setConsumed(0);

        // A maximum of 5 gives a bar from 0 to 4, shown as speeds 1 to 5.
        getBinding().seekbar.setMax(mMaxAutoSpeed - mMinValue);
        SeekBarStyles.applyStyle(getBinding().seekbar, requireContext(), R.drawable.icon_thumb);

        initAdapter();
        initListener();
    }

    private void initAdapter() {

        List<CoinOption> list = new ArrayList<>();
        list.add(new CoinOption(50, "50次"));
        list.add(new CoinOption(100, "100次"));
        list.add(new CoinOption(200, "200次"));
        list.add(new CoinOption(500, "500次"));
        list.add(new CoinOption(1000, "1000次"));
        // The last option's count is the computed maximum, so its value and label follow the
        // balance; 10 inserts, for example, yields a count of 10.
        list.add(new CoinOption(maxInsertCoinsSize, "全部\n(" + maxInsertCoinsSize + "次)"));
        adapter = new AutoInsertCoinsSingleSelectAdapter(list, maxInsertCoinsSize);
        // Selection is applied to the adapter first, then the spend is set to the option's count
        // times singleCoin; with 100 per insert, an option whose count is 200 gives 20000.
        adapter.setOnItemSelectedListener((data, position) -> {
            adapter.setSelectedPosition(position);
            setConsumed(data.getCount() * singleCoin);
        });
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dpToPx(requireContext(), 5.0F), 0));
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));

        // The list always holds six options, so position 0 is selected and, when the adapter
        // returns that item, the spend starts from its count.
        if (adapter.getItemCount() > 0) {
            adapter.setSelectedPosition(0);
            CoinOption selectedItem = adapter.getSelectedItem();
            if (selectedItem != null) {
                setConsumed(selectedItem.getCount() * singleCoin);
            }
        }

    }

    private void initListener() {
        getBinding().start.setOnClickListener(v -> {
            if (confirmListener != null) {
                // Marked confirmed before the listener sees it. The dialog closes only when
                // onConfirm returns true, and nothing happens without a confirm listener.
                autoInsertCoinsData.setConfirmed(true);
                if (confirmListener.onConfirm(autoInsertCoinsData)) {
                    dismiss();
                }
            }
        });
        getBinding().seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setSpeed(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void setSpeed(int progress) {
        progress += mMinValue;
        autoInsertCoinsData.setSpeed(progress);
        getBinding().speed.setText(String.format(Locale.getDefault(), "%d 币每秒", autoInsertCoinsData.getSpeed()));
    }

    private void setConsumed(long progress) {
        autoInsertCoinsData.setConsumed(progress);
        getBinding().consumed.setText(String.format(Locale.getDefault(), "消耗金币数：%d", progress));
    }

    @Override
    public View.OnClickListener getCloseListener() {
        return v -> {
            // When a cancel listener is set, its result decides whether close dismisses; without
            // one, close always dismisses.
            if (cancelListener != null) {
                if (cancelListener.onConfirm()) {
                    dismiss();
                }
            } else {
                dismiss();
            }
        };
    }

    public AutoInsertCoinsDialog setConfirmListener(ConfirmListener<AutoCoinSetting> confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public AutoInsertCoinsDialog setCancelListener(ConfirmListener2 cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Forces a wrap-content size before each show.
        super.setSize(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        super.show(manager, tag);
    }
}
