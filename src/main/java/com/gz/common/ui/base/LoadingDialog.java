package com.gz.common.ui.base;

import android.content.Context;

import com.core.yc.common.R;

import base.dialog.BaseLoadingDialog;

/**
 * The plain loading spinner that BaseActivity and BaseFragment show around requests.
 */
public class LoadingDialog extends BaseLoadingDialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {
    }

    @Override
    public int initLayoutId() {
        return R.layout.ttl_dialog_loading;
    }
}
