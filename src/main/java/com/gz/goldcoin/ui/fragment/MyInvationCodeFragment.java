/*
 * Shows the user's invite code from the cached session profile with two actions. One copies the
 * code to the clipboard. The other copies it too, then shares a link carrying the code through
 * WXShareOrLogin.shareUrl, with the launcher icon as the bitmap. The share view is hidden unless
 * the global user type is "0".
 */
package com.gz.goldcoin.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import com.common.utils.ClipboardUtils;
import com.gz.common.ui.base.BaseFragment;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.R;
import com.gz.goldcoin.wechat.login.WXShareOrLogin;

import app.session.UserSession;

public class MyInvationCodeFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.ttl_fragment_my_invation_code;
    }

    @Override
    public boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void initView() {

        TextView  tvCode = mView.findViewById(R.id.tv_code);
        View  ivCopy = mView.findViewById(R.id.tv_copy);
        // The code is read from the text view at click time, so it is whatever the setText below
        // put there.
        ivCopy.setOnClickListener(v->{
            showToast("已复制");
            ClipboardUtils.copyToClipboard(getActivity(),tvCode.getText().toString());
        });
        tvCode.setText(UserSession.getInstance().getUserInfo().getUser_code());
        View  yaoqing = mView.findViewById(R.id.iv_yaoqing);
        yaoqing.setOnClickListener(v->{
            showToast("已复制");
            ClipboardUtils.copyToClipboard(getActivity(),tvCode.getText().toString());
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher);
            // The same code fills both the inviteid and uid query parameters; the app name and a
            // fixed line are passed as the share's text.
            WXShareOrLogin.getInstance(getActivity()).shareUrl(bitmap, String.format("https://invite.example/test/index.html?inviteid=%s&uid=%s",tvCode.getText().toString(),tvCode.getText().toString()),getResources().getString(R.string.app_name),"好玩的游戏等你来",false);
        });
        // INVISIBLE hides the share view but keeps its space in the layout.
        if (! AppGlobals.getUserType().equals("0")){
            yaoqing.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
