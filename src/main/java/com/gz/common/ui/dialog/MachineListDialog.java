/*
 * Shows a bottom sheet listing the machines returned by AppGlobals.getRemainGameMachines. Pressing
 * an entry's go action stores that entry's value as the last search text and posts a
 * MqttService_JumpMachine event. Tapping the ly background area closes the sheet.
 */
package com.gz.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.event.HttpEvent;
import com.gz.common.R;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.common.ui.utils.MessageType;

import java.util.ArrayList;

import adapters.EvviZaAdapter2;

import base.adapter.BaseListAdapter;

import base.dialog.BaseSheetDialog;

import event.EventBusHelper;

public class MachineListDialog extends BaseSheetDialog {

    public Context context;
    public MachineSelectListener listener = null;
    public RecyclerView recyclerView;
    public EvviZaAdapter2 adapter;

    /**
     * 构造函数
     */
    public MachineListDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int initLayoutId() {
        return R.layout.ttl_dialog_machine_list_tbj;
    }

    @Override
    public void initView() {
        this.setCancelable(false);
        // Android turns cancelable back on when outside-touch cancelling is enabled, so after
        // these two calls both back presses and outside taps close the sheet.
        this.setCanceledOnTouchOutside(true);

        //点击其他区域关闭窗口
        findViewById(R.id.ly).setOnClickListener(this::onCloseClick);

        //机器列表
        recyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // The adapter starts empty; its list is set at the end of initView.
        adapter = new EvviZaAdapter2(recyclerView, new ArrayList<>(), "");
        recyclerView.setAdapter(adapter);

        //监听机器点击事件
        adapter.setOnItemClickListener((v,p) -> {

        });

        //监听机器前往事件
        adapter.setOnOtherClickListener(new BaseListAdapter.OnOtherClickListener() {
            @Override
            public void onOtherClick(View v, Object m) {
                //切换机器
                AppGlobals.setLastSearchText((String) m);
                // The object from the adapter must be a String or the cast above throws. The value
                // is stored before the event is posted so that handlers can read it.
                EventBusHelper.post(new HttpEvent(MessageType.MqttService_JumpMachine.getId()));
            }
        });

        //绑定数据
        adapter.dataLists = AppGlobals.getRemainGameMachines();
        // The global machine list becomes the adapter's data in place of the empty one and is then
        // redrawn.
        adapter.notifyDataSetChanged();

    }

    public void setListener(MachineSelectListener listener) {
        this.listener = listener;
    }

    public interface MachineSelectListener {

    }

    /**
     * 关闭弹窗
     */
    public final void onCloseClick(View view) {
        this.dismiss();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
