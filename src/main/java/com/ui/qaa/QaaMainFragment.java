/*
 * Hosts the Q&A screen: a horizontal strip of four title tabs over a ViewPager2 with one page per
 * title, kept in step in both directions, plus a customer-service button and a greeting for the
 * current user. initView builds the titles, tabs and pages, and initData then looks up the
 * labelName argument in that titles list to preselect a page, so it relies on initView having run
 * first. The service button gets its click handler only in initOnlineService, which runs once
 * getQyWeChatData's fetch succeeds, and the handler's target depends on the fetched mServiceModel.
 */
package com.ui.qaa;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.utils.WatermarkUtils;
import com.example.bean.OnlineServiceBean;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.tools.BottomTitleAdapter;
import com.gz.common.ui.binding.BaseBindingFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.wechat.login.WXShareOrLogin;
import com.sybelix.SharedApp;
import com.sybelix.bean.UserInfo;
import com.yc.home.databinding.FragmentQaqMainBinding;

import java.util.ArrayList;
import java.util.List;

import app.api.OnlineServiceRepository;
import app.game.cache.TabPagerAdapter;
import app.route.AppRouter;
import app.session.UserSession;

/**
 * Q&A main page
 */
@Route(path = "/home/f_qaa")
public class QaaMainFragment extends BaseBindingFragment<FragmentQaqMainBinding> {
    /**
     * Tab labels in page order; an index into this list is also the pager page index, which is
     * what lets initData map a label to its page.
     */
    private final List<String> titles = new ArrayList<>();
    /**
     * Stays null until the service fetch succeeds; the click handler treats null as "show the
     * service dialog".
     */
    OnlineServiceBean mServiceModel = null;

    private BottomTitleAdapter titleTabAdapter;

    /**
     * labelName chooses the starting page and must equal one of the titles exactly, for example
     * "举报有奖" opens page 1.
     */
    public static QaaMainFragment newInstance(String labelName) {
        Bundle args = new Bundle();
        args.putString("labelName", labelName);
        QaaMainFragment qaaMainFragment = new QaaMainFragment();
        qaaMainFragment.setArguments(args);
        return qaaMainFragment;
    }

    /**
     * Click order: with no service model show the service dialog; otherwise prefer the kjlink URL,
     * opened in the in-app customer service route, then the qwlink, handed to ACTION_VIEW, and
     * fall back to the dialog when both are empty.
     */
    private void initOnlineService() {
        getBinding().ivKf.setOnClickListener(view -> {
            if (mServiceModel == null) {
                AppRouter.showDialogFragmentByPath("/home/df_online_custom_service", requireActivity().getSupportFragmentManager(), "在线客服");
            } else {
                // The emptiness check below tests the result of appendUserParams, not the raw
                // link.
                String url = AppGlobals.appendUserParams(mServiceModel.getKjlink());
                String qwUrl = mServiceModel.getQwlink();
                if (!TextUtils.isEmpty(url)) {
                    AppRouter.buildPostcard("/home/customer_service")
                            .withString("data", url).navigation();
                } else if (!TextUtils.isEmpty(qwUrl)) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(qwUrl));
                    requireActivity().startActivity(intent);
                } else {
                    AppRouter.showDialogFragmentByPath("/home/df_online_custom_service", requireActivity().getSupportFragmentManager(), "在线客服");
                }
            }
        });

    }

    public void getQyWeChatData() {
        // A failure only shows a toast, leaving mServiceModel and the button untouched.
        OnlineServiceRepository.getOnlineCustomService(UserSession.getInstance().getUserId(), AppGlobals.getUserType()).enqueue(new MyRetrofitCallback<OnlineServiceBean>() {

            @Override
            public void onFailure(String msg, String code) {
                showToast(msg);
            }

            @Override
            public void onSuccess(OnlineServiceBean item, String code) {
                mServiceModel = item;
                // setOnClickListener replaces any earlier listener, so repeated fetches still
                // leave a single handler.
                initOnlineService();
            }
        });
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        if (args != null) {
            // Falls back to the first label, page 0, when the argument is missing.
            String labelName = args.getString("labelName", "常见问题");
            int indexTarget = titles.indexOf(labelName);

            // indexOf gives -1 for an unknown label, in which case nothing is preselected and the
            // pager stays on its default first page.
            if (titleTabAdapter != null && indexTarget >= 0) {
                titleTabAdapter.selected(indexTarget);
                // At this point, RecyclerView may not have finished loading items, but scrollToPosition handles this case
                getBinding().commonRecyclerTitle.rlvTitle.scrollToPosition(indexTarget);

                // false skips the smooth scroll so the chosen page shows at once; onPageSelected
                // then selects the same tab again.
                getBinding().viewPager2.setCurrentItem(indexTarget, false);
            }
        }
        getQyWeChatData();

        ((SharedApp) requireActivity().getApplication()).getAppViewModel().getCurrentUserLiveData().observe(this, userInfo -> {
            // The observer is bound to this fragment's lifecycle, so the greeting is rewritten on
            // every user change while the fragment is active.
            getBinding().welcome.setText(String.format("HI，%s", userInfo.getUser_nickname()));
        });
    }

    @Override
    public void initView() {
        // Cleared first so a second initView does not append another set of labels.
        titles.clear();
        titles.add("常见问题");
        titles.add("举报有奖");
        titles.add("给主管反馈");
        titles.add("商务合作");

        getBinding().commonRecyclerTitle.rlvTitle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        titleTabAdapter = new BottomTitleAdapter(WatermarkUtils.wrapItems(titles));
        getBinding().commonRecyclerTitle.rlvTitle.setAdapter(titleTabAdapter);

        // A tap selects the tab and moves the pager; swipes go the other way through
        // onPageSelected below.
        titleTabAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            titleTabAdapter.selected(position);
            getBinding().viewPager2.setCurrentItem(position);
        });

        // Page offset transformer
        getBinding().viewPager2.setPageTransformer((page, position) -> {
            // The two minus signs cancel, so the shift is position times twice dpToPx(2f); if that
            // call gives 4, the page at position 1 moves 8 px and the one at -1 moves -8 px.
            page.setTranslationX(-position * (-(2 * AppGlobals.dpToPx(requireContext(), 2f))));
        });

        // Keep the title tabs in sync with the pager
        getBinding().viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                titleTabAdapter.selected(position);
            }
        });

        // Page order must match the titles order, since one index serves both.
        List<Fragment> fgs = new ArrayList<>();
        fgs.add(QaaProblemFragment.newInstance());
        fgs.add(QaaFragmentRewardsReporting.newInstance());
        fgs.add(QaaFragmentProblemFeedback.newInstance());
        fgs.add(BusinessCooperationFragment.newInstance());

        TabPagerAdapter adapter = new TabPagerAdapter(this);
        adapter.setFragments(fgs);
        getBinding().viewPager2.setAdapter(adapter);
        // A limit equal to the page count keeps all four pages created and retained once built.
        getBinding().viewPager2.setOffscreenPageLimit(fgs.size());
    }

    public void jumpQykf(String openUserId, String openSendId) {
        WXShareOrLogin.getInstance(requireActivity()).openCustomerServiceChat(openUserId, openSendId);
    }
}
