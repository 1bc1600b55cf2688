/*
 * Hosts the help-question detail fragment under a title bar whose image is picked from the "name"
 * extra. initView reads the extras and sets the bar's visibility and image. It hides the bar when
 * "data" is an http(s) URL whose query has isFullScreen=1. It then attaches the fragment at
 * "/home/f_help_question_details", passing the same data string.
 */
package com.ui.help;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gz.common.databinding.ActivityFragmentContainer2Binding;
import com.gz.common.ui.binding.BaseBindingActivity;
import com.gz.common.ui.utils.AppGlobals;
import com.yc.home.R;

import app.route.AppRouter;

import java.util.Map;

@Route(path = "/home/help_question_details")
public class HelpQuestionDetailsActivity extends BaseBindingActivity<ActivityFragmentContainer2Binding> {
    @Override
    public void initListener() {
        // The title bar's back button finishes the activity.
        getBinding().commonTitle.backPage.setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        String name = getIntent().getStringExtra("name");
        String data = getIntent().getStringExtra("data");
        // The title bar shows by default when the extra is absent.
        boolean showTitle = getIntent().getBooleanExtra("show_title", true);

        int titleBg = getTitleBg(name);
        getBinding().commonTitle.getRoot().setVisibility(showTitle ? View.VISIBLE : View.GONE);
        getBinding().commonTitle.pagetitlebg.setImageResource(titleBg);

        // Runs after the show_title visibility is applied, so a full-screen URL hides the bar even
        // when show_title is true.
        handleFullScreenTitle(data);

        AppRouter.attachFragment(
                AppRouter.buildPostcard("/home/f_help_question_details")
                        .withString("data", data),
                getSupportFragmentManager(),
                R.id.fl_container
        );
    }

    /**
     * Maps a known section name to its title image. Null, empty and unknown names get the generic
     * title_xq image, and "隐私协议" and "隐私政策" share one image.
     */
    private static int getTitleBg(String name) {
        int titleBg = R.drawable.title_xq;
        if (name == null || name.isEmpty()) return titleBg;
        switch (name) {
            case "个人中心": return R.drawable.title_grzx;
            case "充值中心": return R.drawable.title_czzx;
            case "会员权益": return R.drawable.title_hyqy;
            case "邀请好友": return R.drawable.title_yqhy;
            case "加成券": return R.drawable.title_jcq;
            case "任务福利": return R.drawable.title_flrw;
            case "系统设置": return R.drawable.title_xtsz;
            case "记录查询": return R.drawable.title_jlcx;
            case "客服中心": return R.drawable.title_kfzx;
            case "邮件列表": return R.drawable.title_yjlb;
            case "用户协议": return R.drawable.title_yhxy;
            case "隐私协议": return R.drawable.title_yszc;
            case "电玩潮圈": return R.drawable.title_dwcq;
            case "隐私政策": return R.drawable.title_yszc;
            default: return titleBg;
        }
    }

    private void handleFullScreenTitle(String data) {
        if (data == null || (!data.startsWith("http://") && !data.startsWith("https://"))) return;
        try {
            Map<String, String> params = AppGlobals.parseQueryParams(new java.net.URL(data));
            // Only the exact value "1" hides the bar; a missing parameter gives null and keeps it
            // visible.
            if ("1".equals(params.get("isFullScreen"))) {
                getBinding().commonTitle.getRoot().setVisibility(View.GONE);
            }
        } catch (java.net.MalformedURLException | java.io.UnsupportedEncodingException e) {
            // A URL that passes the prefix check but fails to parse is rethrown as an unchecked
            // RuntimeException out of initView.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void initData() {

    }
}
