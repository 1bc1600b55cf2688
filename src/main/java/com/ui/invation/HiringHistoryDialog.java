/*
 * Full-screen dialog listing hiring history, with a recharge-total title for the chosen cycle.
 * setHistory and setCycleType may be called before or after show. They store their values and
 * touch views only once the view exists, and initView applies whatever is stored.
 */
package com.ui.invation;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gz.common.ui.binding.BaseDialogFragment;
import com.yc.home.databinding.CyHyzmHistoryDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class HiringHistoryDialog extends BaseDialogFragment<CyHyzmHistoryDialogBinding> {
    /**
     * Tag used by show when the caller passes null.
     */
    private static final String TAG = "招募记录";

    private final HiringHistoryAdapter historyAdapter = new HiringHistoryAdapter(new ArrayList<>());
    private List<HiringHistoryAdapter.HiringHistoryItem> history = new ArrayList<>();

    //1-每日，2-每周，3-每月
    private int cycleType = 2;

    public static HiringHistoryDialog newInstance() {
        return new HiringHistoryDialog();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // The size is set before super.show so the dialog opens at full width and height.
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.show(manager, tag == null ? TAG : tag);
    }

    @Override
    public void initView() {
        getBinding().ivClose.setOnClickListener(view -> dismiss());
        getBinding().rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().rv.setAdapter(historyAdapter);
        // Submits a copy of the stored list gathered before the view existed.
        historyAdapter.submitList(new ArrayList<>(history));
        updateTotalPayTitle();
    }

    /**
     * cycleType 1 gives the daily title and 3 the monthly one; 2 and every other value give the
     * weekly title.
     */
    private void updateTotalPayTitle() {
        String title;
        if (cycleType == 1) {
            title = "本日充值";
        } else if (cycleType == 3) {
            title = "本月充值";
        } else {
            title = "本周充值";
        }
        getBinding().tvTotalpay.setText(title);
    }

    public HiringHistoryDialog setHistory(List<HiringHistoryAdapter.HiringHistoryItem> list) {
        // Copies the caller's list, so later edits to it are not seen here; a null list throws
        // from the ArrayList constructor.
        this.history = new ArrayList<>(list);
        // Before the view exists only the field changes, and initView submits it later.
        if (getView() != null) {
            historyAdapter.submitList(new ArrayList<>(history));
        }
        return this;
    }

    public HiringHistoryDialog setCycleType(int type) {
        this.cycleType = type;
        if (getView() != null) {
            updateTotalPayTitle();
        }
        return this;
    }
}
