/*
 * Hosts the circle screen: an ARouter-routed toolbar activity that embeds a QuanZiFragment through
 * getFragment and inflates a layout with coin and diamond balance labels. When the session is
 * online it fills both labels from the stored user info, then hides both balance containers and
 * the base title view.
 */
package com.ui.quanzi;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gz.common.ui.base.ToolbarBaseActivity;
import com.gz.goldcoin.R;

import app.route.AppRouter;
import app.session.UserSession;

@Route(path = "/home/quan_zi")
public class QuanZiActivity extends ToolbarBaseActivity {
    public TextView coinView;
    public TextView diamondView;

    @Override
    public QuanZiFragment getFragment() {
        return new QuanZiFragment();
    }
    @Override
    public void initData() {
        setTitle("圈子");
    }

    @Override
    public int initLayoutId() {
        return R.layout.ttl_activity_fragment_base_coin;
    }

    @Override
    public void initView() {
        super.initView();
        coinView = findViewById(R.id.tv_coin);
        // Balances are set only when online; offline the labels keep the text the layout gives
        // them.
        if (UserSession.getInstance().isOnline()){
            coinView.setText(UserSession.getInstance().getUserInfo().getUser_cost());
        }

        coinView.setOnClickListener(v -> AppRouter.navigateToPath("/home/recharge"));
        diamondView = findViewById(R.id.tv_diamond);
        if (UserSession.getInstance().isOnline()){
            diamondView.setText(UserSession.getInstance().getUserInfo().getUser_integral());
        }
        // The labels are still filled and the coin label is still clickable, but their containers
        // are hidden, so none of it shows.
        findViewById(R.id.cl_integral).setVisibility(View.INVISIBLE);
        findViewById(R.id.cl_coin).setVisibility(View.INVISIBLE);
        findViewById(R.id.base_title).setVisibility(View.GONE);
    }
}
