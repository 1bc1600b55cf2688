/*
 * Shows a customer-service panel anchored to the bottom-right corner and fills it from a server
 * request started in the constructor. init sets the layout and the touch and copy handlers first.
 * It then enqueues the request for the current user id and user type. On success the callback
 * writes the tips text, the service-time row, the QR image and a one-column list of codes built by
 * initAdater; on failure it toasts the error code and dismisses. The close button is wired later,
 * in onCreate.
 */
package com.gz.goldcoin.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.ClipboardUtils;
import com.common.utils.EmptyUtils;
import com.common.utils.ToastUtils;
import com.example.bean.OnlineServiceBean;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.R;

import app.api.OnlineServiceRepository;

import adapters.CustomerServiceAdapter;

import app.image.AvatarLoader;

import app.session.UserSession;

import base.adapter.BaseListAdapter;

public class KefuDialog extends Dialog {

    private Context mC;


    /**
     * Codes shown in the list, split from the server string; null when that string is null or
     * empty.
     */
    String[] _customs = null;

    public KefuDialog(Context context) {

        super(context, R.style.Dialog_No_Border_Touch_OutSide);
        this.mC = context;

        init();
    }

    /**
     * Rebuilds the list from a '#'-separated string, e.g. "a#b" gives two rows, "a" and "b"; each
     * call replaces any earlier adapter with a new one.
     */
    public void initAdater(String wxcods) {
        _customs = null;
        if (null != wxcods && !wxcods.isEmpty()) {
            _customs = wxcods.split("#");
        }
        CustomerServiceAdapter mAdapter = new CustomerServiceAdapter(mRecyclerView, _customs);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Tapping row pos copies _customs[pos], the same entry the adapter was given for
                // that row.
                if (_customs.length > 0) {
                    ToastUtils.showToastOnUiContext(mC, "已复制");
                    ClipboardUtils.copyToClipboard(mC, _customs[pos]);
                }

            }
        });

    }

    private void init() {
        getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        int ori = mC.getResources().getConfiguration().orientation;     // 获取屏幕方向

        setContentView(R.layout.ttl_kefu_dialog);

        mRecyclerView = findViewById(com.gz.common.R.id.mRecyclerView);
        // A span count of 1 lays the codes out as a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mC, 1));
        // Any touch on this view dismisses the dialog, not only a tap, and returning true consumes
        // the event.
        findViewById(R.id.fl).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });

        TextView codeTv = findViewById(R.id.tv_code);
        ImageView qrcodeTv = findViewById(R.id.iv_qrcode);
        TextView tipsTv = findViewById(R.id.tv_tips);
        // Copies whatever tv_code currently displays.
        findViewById(R.id.tv_copy).setOnClickListener(v -> {
            ToastUtils.showToastOnUiContext(mC, "已复制");
            ClipboardUtils.copyToClipboard(mC, codeTv.getText().toString());
        });

        OnlineServiceRepository.getOnlineCustomService(UserSession.getInstance().getUserId(), AppGlobals.getUserType()).enqueue(new MyRetrofitCallback<OnlineServiceBean>() {
            @Override
            public void onFailure(String code, String msg) {
                // The toast shows the error code, not msg.
                ToastUtils.showToastOnUiContext(mC, code);
                dismiss();
            }

            @Override
            public void onSuccess(OnlineServiceBean result, String msg) {
                // An empty server message keeps the tips text from the layout.
                if (!EmptyUtils.isEmpty(result.getServiceMsg())) {
                    tipsTv.setText(result.getServiceMsg());
                }
                initAdater(result.getWxcode());
                AvatarLoader.INSTANCE.loadAvatar(qrcodeTv, result.getImg());
                if (!EmptyUtils.isEmpty(result.getTime())) {
                    TextView serviceTimeTv = findViewById(R.id.tv_service_time);
                    serviceTimeTv.setText("客服工作时间：" + result.getTime());
                }
            }
        });
    }

    protected RecyclerView mRecyclerView;

    /**
     * Runs when the dialog is first created, after init has already set the content view, so
     * iv_close can be found.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
    }
}
