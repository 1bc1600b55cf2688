/*
 * Shows a full-screen reward popup listing GxhdBean items under an optional title and plays a
 * sound once it loads. The list and title come from the constructor. initView builds a SoundPool,
 * lays the items out in a grid sized to their count, and closes on a tap on the root, first
 * calling any callback registered through doSomething. onDestroyView releases the pool.
 */
package com.gz.common.ui.dialog;

import android.media.AudioManager;
import android.media.SoundPool;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.common.utils.DensityUtils;
import com.example.bean.GxhdBean;
import com.gz.common.R;
import com.gz.common.databinding.TtlDialogXunhanghaoliGxhdBinding;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class NewGxhdDialog extends BaseDialogFragment<TtlDialogXunhanghaoliGxhdBinding> {
    private SoundPool mSoundPool; // 声明一个SoundPool
    private int longzhuGxhd; //定义音效
    /**
     * Null when no callback is registered; the root click then just dismisses.
     */
    private CloseCallback closeFunction = null;
    private final List<GxhdBean> mGxheList = new ArrayList<>();
    /**
     * Created once with the fragment; initView hands it the stored list each time a view is built.
     */
    private final NewGxhdAdapter newGxhdAdapter = new NewGxhdAdapter(new ArrayList<GxhdBean>());
    public String mName = "";

    public NewGxhdDialog() {
    }

    /**
     * Copies the items into this dialog's own list; a null or empty name hides the title in
     * initView.
     */
    public NewGxhdDialog(final List<GxhdBean> list, final String name) {
        mGxheList.clear();
        mGxheList.addAll(list);
        mName = name;
    }

    public void doSomething(CloseCallback callback) {
        closeFunction = callback;
    }

    @Override
    public void initView() {
        mSoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        longzhuGxhd = mSoundPool.load(requireActivity(),R.raw.longzhugxhd, 1);//加载音效
        // Plays only after a successful load (status 0) of this sample on the current pool, so a
        // load finishing on a pool already replaced or released is ignored.
        mSoundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            if (status == 0) {
                if (sampleId == longzhuGxhd && soundPool == mSoundPool) {
                    playLongZhuGxhd();
                }
            }
        });
        // The back key does not cancel, outside touches do, and a tap on the root dismisses
        // explicitly.
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        getBinding().getRoot().setOnClickListener(view -> {
            if (closeFunction != null) {
                closeFunction.execute();
            }
            dismiss();
        });

        // More than five items give five columns, so seven items form rows of five and two; one to
        // five items sit in one row, one column each. An empty list uses a linear manager because
        // a grid span count must be at least 1.
        if (mGxheList.size() > 5) {
            getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 5));
        } else if (!mGxheList.isEmpty()) {
            getBinding().recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), mGxheList.size()));
        } else {
            getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        }
        getBinding().recyclerView.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.toPxInt(5), 0));
        getBinding().recyclerView.setAdapter(newGxhdAdapter);
        newGxhdAdapter.submitList(mGxheList);
        if (mName == null || mName.isEmpty()) {
            getBinding().tvName.setVisibility(View.GONE);
        } else {
            getBinding().tvName.setText(mName);
            getBinding().tvName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        if (mSoundPool != null) {
            // The listener is cleared before release so no late load reaches the dialog, and
            // nulling the field makes playLongZhuGxhd a no-op.
            mSoundPool.setOnLoadCompleteListener(null);
            mSoundPool.release();
            mSoundPool = null;
        }
        super.onDestroyView();
    }

    public void playLongZhuGxhd() {
        // Needs a live pool and a positive sound id; it plays at full volume on both channels,
        // once, at normal rate.
        if (mSoundPool != null && longzhuGxhd > 0) {
            mSoundPool.play(longzhuGxhd, 1, 1, 0, 0, 1);
        }
    }

    public interface CloseCallback {// 定义一个接口
        void execute();
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        super.show(fragmentManager, tag);
    }
}
