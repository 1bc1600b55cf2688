/*
 * Builds a tabbed page from a horizontal RecyclerView of titles above a ViewPager of child
 * fragments, both filled from the two abstract methods that subclasses supply. initView copies the
 * titles and fragments into internal lists, hands them to a FragmentListAdapter, and wires up a
 * TabAdapter. Tapping a title moves the pager, and swiping the pager moves the highlighted title.
 * Both directions call setCurrentNum and then notifyDataSetChanged, so the TabAdapter's current
 * index is the one shared selection state. The same position indexes both the title list and the
 * fragment list, so entry n of each describes the same page.
 */
package com.gz.goldcoin.ui.fragment.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.gz.common.ui.base.BaseFragment;
import com.gz.goldcoin.R;

import java.util.ArrayList;
import java.util.List;

import adapters.FragmentListAdapter;
import adapters.TabAdapter;
import base.adapter.BaseListAdapter;

public abstract class BaseRecyclerTitleViewPagerFragment extends BaseFragment {

    private List<String> tabList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Passed unchanged to the TabAdapter constructor in initView, so a subclass must assign it
     * before initView runs for it to take effect.
     */
    protected int type=0;

    protected RecyclerView titleRlv; //标题菜单
    protected ViewPager mViewPager;

    TextView rightIconTv;

    ImageView backIv;

    protected ImageView leftIv;

    protected ImageView rightIv;

    @Override
    public int getLayoutId() {
        return R.layout.ttl_fragment_base_tab_viewpager;
    }

    @Override
    public void initView() {
        backIv = mView.findViewById(R.id.back_page);

        rightIconTv = mView.findViewById(R.id.tv_me_dynamic);
        mViewPager = mView.findViewById(R.id.mViewPager);
        titleRlv = mView.findViewById(R.id.rlv_title);
        leftIv=mView.findViewById(R.id.iv_person);
        rightIv = mView.findViewById(R.id.iv_right);

        // getTabTitles is called twice: once here for the pager adapter and again for the
        // TabAdapter. The two lists match only if a subclass returns the same content on every
        // call.
        List<String> titles = getTabTitles();
        tabList.addAll(titles);

        List<BaseFragment> fragments1 = getFragments();
        fragments.addAll(fragments1);

        FragmentListAdapter adapter = new FragmentListAdapter(getChildFragmentManager(), fragments, tabList);
        mViewPager.setAdapter(adapter);

        // The offscreen limit equals the page count, so each child fragment stays alive once
        // created; with three pages, jumping from the first to the last tears none down.
        mViewPager.setOffscreenPageLimit(fragments.size());
        // 设置recycleview的layoutmanager
        LinearLayoutManager linearLayoutManagerAll = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        titleRlv.setLayoutManager(linearLayoutManagerAll);
        final TabAdapter titleTabAdapter=new TabAdapter(titleRlv,getTabTitles(),type);
        titleRlv.setAdapter(titleTabAdapter);
        titleTabAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The highlight is updated before the pager moves. onPageSelected then sets the
                // same index again, so the selection ends up the same either way.
                titleTabAdapter.setCurrentNum(position);
                titleTabAdapter.notifyDataSetChanged();
                mViewPager.setCurrentItem(position);
            }
        });

        //页面切换时同步标题菜单的选中项
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the title bar in step when the user swipes instead of tapping.
                titleTabAdapter.setCurrentNum(position);
                titleTabAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public abstract List<String> getTabTitles();

    public abstract List<BaseFragment> getFragments();

    public ImageView getPeopleImg(){
        return  leftIv;
    }

    public TextView getRightText(){
        return  rightIconTv;
    }

    /**
     * Also forces the view visible, so calling this alone is enough to show the text.
     */
    public void setRightText(String text){
        rightIconTv.setVisibility(View.VISIBLE);
        rightIconTv.setText(text);
    }
}
