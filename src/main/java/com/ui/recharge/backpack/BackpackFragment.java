/*
 * Hosts a two-page pager of store props and owned props, with a horizontal title strip kept in
 * step with the pager. It can also overlay a recharge page when the shared view model posts a
 * notice. The GamePropsViewModel is taken from the activity, so this host and both child list
 * fragments share one machine id, ready flag, diamond count and notice stream. initView must run
 * before initData, because initData uses the view model that initView assigns. The arguments seed
 * the machine id and lock state. A notice whose flag is true builds the recharge page through the
 * router and adds it to the child container, and a false flag removes whatever sits there.
 */
package com.ui.recharge.backpack;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.DensityUtils;
import com.gz.common.ui.adapter.TitleBarAdapter;
import com.gz.common.ui.base.RecyclerDividerDecoration;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.yc.home.R;
import com.yc.home.databinding.FragmentBackpackBinding;

import app.game.cache.TabPagerAdapter;
import app.props.GamePropsViewModel;
import app.route.AppRouter;

@Route(path = "/home/f_backpack")
public class BackpackFragment extends BaseBindingFragment<FragmentBackpackBinding> {
    /**
     * Activity-scoped, so it is the same instance the two list fragments obtain; it is assigned in
     * initView.
     */
    private GamePropsViewModel viewModel;

    /**
     * Static, so it is shared by every instance of this class; it holds the last overlay page
     * built from a notice and is cleared when a false notice removes it.
     */
    private static Fragment mOtherFragment;

    @Override
    public void initData() {
        // Sets the shared notice to false before the observers are registered, so the
        // activity-scoped state starts in the remove case.
        viewModel.postNotice(false, "");
        Bundle arguments = getArguments();
        if (arguments != null) {
            String machineId = arguments.getString("machineId");
            // Defaults to false when absent; it is stored as the view model's ready flag, which
            // the store list reads when deciding whether to show its tip for type 2 props.
            boolean isLockMachine = arguments.getBoolean("isLockMachine", false);
            viewModel.setMachineId(machineId);
            viewModel.setReady(isLockMachine);
        }
        // Formatting with %s means a null count is shown as the text null instead of throwing.
        viewModel.getDiamondCount().observe(this,
                data -> getBinding().commonDiamond.diamond.setText(String.format("%s", data))
        );
        viewModel.getSingleMessage().observe(this, message -> {
            // take marks the message consumed, so the same toast is not shown again if the
            // observer is handed the same value a second time.
            if (!message.isConsumed()) {
                String take = message.take();
                showToast(take);
            }
        });
        viewModel.getNoticeData().observe(this, data -> {
            // On a true flag, the notice value is the label passed to the recharge page; tapping
            // the diamond bar posts true with its own label. The page is created by the router and
            // slid into the otherFragment container.
            if (data.isFlag()) {
                String where = (String) data.getValue();
                Postcard postcard = AppRouter.buildPostcard("/home/f_game_coin_recharge")
                        .withString("labelName", where);
                mOtherFragment = (Fragment) postcard.navigation();
                showFragment(getBinding().otherFragment.getId(), mOtherFragment);
            } else {
                // Removes the fragment from the child manager by container id, then clears any
                // views left in the container.
                FragmentManager childManager = getChildFragmentManager();
                Fragment shown = childManager.findFragmentById(getBinding().otherFragment.getId());
                if (shown != null) {
                    childManager.beginTransaction().remove(shown).commit();
                }
                getBinding().otherFragment.removeAllViews();
                mOtherFragment = null;
            }
        });
    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(requireActivity()).get(GamePropsViewModel.class);
        TabPagerAdapter adapter = new TabPagerAdapter(this);
        // Insertion order fixes the indices: position 0 is the store list and position 1 is the
        // owned list, and the title strip uses the same positions.
        adapter.addFragment(GameStorePropsListFragment.newInstance(), "道具");
        adapter.addFragment(GamePropsListFragment.newInstance(), "背包");
        getBinding().viewPager2.setAdapter(adapter);
        getBinding().viewPager2.setUserInputEnabled(true);
        final TitleBarAdapter titleBarAdapter = new TitleBarAdapter(adapter.getTitles());
        getBinding().rlvTitle.setAdapter(titleBarAdapter);
        getBinding().rlvTitle.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        getBinding().rlvTitle.addItemDecoration(new RecyclerDividerDecoration(DensityUtils.dpToPx(10), 0));
        // A title click selects the title and moves the pager, and the page callback below selects
        // the title after a swipe, so both stay in step whichever one the user touches.
        titleBarAdapter.setOnItemClickListener((adapter1, view, position) -> {
            titleBarAdapter.selected(position);
            getBinding().viewPager2.setCurrentItem(position);
        });
        getBinding().viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                titleBarAdapter.selected(position);
            }
        });
        // Opens the recharge overlay indirectly, by posting a notice that the observer in initData
        // acts on.
        getBinding().commonDiamond.getRoot().setOnClickListener(view -> {
            viewModel.postNotice(true, "钻石");
        });

    }
    /**
     * Uses this fragment's child manager, not the activity's fragment manager, and slides the page
     * in and out from the bottom.
     */
    public void showFragment(int viewId, Fragment fragment) {
        FragmentManager supportFragmentManager = getChildFragmentManager();
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.slide_in_bottom,
                        R.anim.slide_out_bottom
                ).add(viewId,fragment)
                        .commit();
    }

}
