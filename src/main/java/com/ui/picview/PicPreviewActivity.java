/*
 * Shows a picture preview fragment under a toolbar, built from a picture list and a start index
 * that start() passes as Intent extras; start() also keeps both values in static fields. initView
 * fills the coin and diamond counters from the session only when the user is online, and makes a
 * tap on the coin counter open the recharge route. It then hides both counter containers and the
 * base title, so the screen shows just the preview.
 */
package com.ui.picview;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gz.common.ui.base.ToolbarBaseActivity;
import com.gz.goldcoin.R;

import app.route.AppRouter;
import app.session.UserSession;
import picpreview.PicturePreviewFragment;

import java.util.ArrayList;
import java.util.List;

public class PicPreviewActivity extends ToolbarBaseActivity {

    /**
     * Written by start(). The fragment is built from the Intent's extras, which the system keeps
     * when it restores this activity in a new process, where these fields start empty.
     */
    public static List pictureList;
    public static int startPosition;

    public static void start(Context context, List pictureList, int startPosition) {
        PicPreviewActivity.pictureList = pictureList;
        PicPreviewActivity.startPosition = startPosition;
        // The list is copied into an ArrayList, which is Serializable, so it can travel as an
        // Intent extra.
        context.startActivity(new Intent(context, PicPreviewActivity.class)
                .putExtra("pictureList", new ArrayList<>(pictureList))
                .putExtra("startPosition", startPosition));
    }

    @Override
    public PicturePreviewFragment getFragment() {
        // The list is read back with getSerializableExtra, and the start index falls back to 0
        // when the extra is absent.
        return new PicturePreviewFragment((List) getIntent().getSerializableExtra("pictureList"),
                getIntent().getIntExtra("startPosition", 0));
    }

    @Override
    public void initData() {
        setTitle("");
    }

    @Override
    public int initLayoutId() {
        return R.layout.ttl_activity_fragment_base_coin;
    }

    @Override
    public void initView() {
        super.initView();
        TextView tvCoin = findViewById(R.id.tv_coin);
        if (UserSession.getInstance().isOnline())
            tvCoin.setText(UserSession.getInstance().getUserInfo().getUser_cost());
        tvCoin.setOnClickListener(v -> AppRouter.navigateToPath("/home/recharge"));
        TextView tvDiamond = findViewById(R.id.tv_diamond);
        if (UserSession.getInstance().isOnline())
            tvDiamond.setText(UserSession.getInstance().getUserInfo().getUser_integral());
        // INVISIBLE keeps the two counter blocks' layout space, while GONE removes the title's
        // space entirely.
        findViewById(R.id.cl_integral).setVisibility(View.INVISIBLE);
        findViewById(R.id.cl_coin).setVisibility(View.INVISIBLE);
        findViewById(R.id.base_title).setVisibility(View.GONE);
    }
}
