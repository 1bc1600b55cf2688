/*
 * Shows one page of the current user's records in a list and lets the user step between pages.
 * initView wires the close and paging buttons, attaches an adapter to the list and loads the first
 * page. Each page change calls loadRecords, which posts the user id, page number and page size.
 * The response replaces the adapter's rows and sets the page label from the returned total count.
 * The dialog registers with the event bus in onCreate and unregisters in onStop, and only logs the
 * events it receives.
 */
package com.gz.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.utils.ToastUtils;
import com.example.bean.CunQianGuanRecordBean;
import com.example.event.HttpEvent;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;
import com.gz.common.R;

import java.util.List;

import app.session.UserSession;

import event.EventBusHelper;

import adapters.CunQianGuanAdapter;

import base.dialog.BaseLoadingDialog;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class CunQianGuanRecordDialog extends BaseLoadingDialog {

    public Context context;
    public ImageView closeButton = null;
    public RecyclerView recyclerView;
    public CunQianGuanAdapter adapter;
    public TextView pageText = null;
    public int pageSize = 5; // 每页显示数量
    /**
     * 1-based page number that is sent to the server; the paging buttons change it before each
     * load.
     */
    public int currentPage = 1; // 当前页
    /**
     * Set only by a successful load, so it stays 0 until the first response arrives.
     */
    public int totalPages = 0; // 总页数

    public CunQianGuanRecordDialog(Context context) {
        super(context);
        this.context = context;
    }


    public void close() {
        dismiss();
    }

    public void loadRecords() {
        final HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserId());
        httpBody.add("curr_page", String.valueOf(currentPage));
        httpBody.add("page_count", String.valueOf(pageSize));
        ApiUtil.getTtlApi().qunQianGuanRecord(httpBody.toJson()).enqueue(new MyRetrofitCallback() {
            @Override
            public void onSuccess(Object data, String msg) {
                CunQianGuanRecordBean bean = (CunQianGuanRecordBean) data;
                adapter.dataLists = bean.getDataList();
                adapter.notifyDataSetChanged();
                // Rounds up, so 12 records at 5 per page give ceil(2.4) = 3 pages, and 0 records
                // give 0 pages.
                totalPages = (int) Math.ceil((double) bean.getTotalCount() / pageSize);
                pageText.setText(bean.getCurrPage() + "/" + totalPages);
                // With no records the label would read "x/0", so it is overwritten with "1/1".
                if (totalPages == 0)
                    pageText.setText("1/1");
            }

            @Override
            public void onFailure(String msg, String code) {
                ToastUtils.showToastOnUiContext(context, msg);
            }
        });

    }

    @Override
    public int initLayoutId() {
        // m_ori comes from the base dialog; a value of 1 selects the first layout and any other
        // value selects the second.
        if (m_ori == 1) {
            return R.layout.ttl_dialog_cunqianguan_mingxi;
        } else {
            return R.layout.ttl_dialog_cunqianguan_mingxi_wsy;
        }
    }

    @Override
    public void initView() {
        closeButton = findViewById(R.id.iv_close);
        closeButton.setOnClickListener((v) -> {
            close();
        });
        pageText = findViewById(R.id.page);
        findViewById(R.id.pageleft).setOnClickListener((v) -> {
            currentPage--;
            // Keeps the page at 1 or above, so pressing left on page 1 reloads page 1.
            if (currentPage <= 0)
                currentPage = 1;

            loadRecords();
        });
        findViewById(R.id.pageright).setOnClickListener((v) -> {
            currentPage++;
            // The upper limit applies only when totalPages is known (above 0); before the first
            // response arrives, the page can move past the real last page.
            if (currentPage > totalPages && totalPages > 0)
                currentPage = totalPages;

            loadRecords();
        });

        // 初始化RecyclerView
        recyclerView = findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts from an empty bean, and loadRecords swaps in the real rows later.
        adapter = new CunQianGuanAdapter(this.context, recyclerView,new CunQianGuanRecordBean());
        recyclerView.setAdapter(adapter);
        loadRecords();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onStop so the bus does not keep a reference to a closed
        // dialog.
        EventBusHelper.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(HttpEvent message){
        Log.d("LuckyTreeDialog","message="+message.getStatus());
    }
    @Override
    public void onStop() {
        super.onStop();
        EventBusHelper.unregister(this);
    }
}
