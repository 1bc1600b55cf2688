/*
 * Handles the server reply of a background task: onPostExecute passes the result string to
 * onResult, which reads the "tn" field from the JSON and hands it to PayManager.payWithInfo. The
 * outcome is shown as a toast and broadcast through EventBusHelper as a PayCodeEvent, 0 for
 * success, 2 for cancel and 1 for failure. super.onResult runs afterwards whether parsing
 * succeeded, failed or was skipped for an empty reply.
 */
package pay;

import android.content.Context;
import android.util.Log;

import com.common.utils.EmptyUtils;
import com.common.utils.ToastUtils;

import event.EventBusHelper;

import payment.PayCodeEvent;

import json.JsonUtils;

import app.pay.PayManager;

import task.BaseTask;

public class UnionPayTask extends BaseTask {

    public UnionPayTask(Context context) {
        this.context = context;
    }

    public String result = "";

    @Override
    public void onResult(String result) {
        Log.i("UnionPayTask", "result=" + result);
        try {
            if (!EmptyUtils.isEmpty(result)) {
                // 解析结果并获取tn值
                String tn = JsonUtils.parseObject(result).getString("tn");
                Log.d("UnionPayTasktn=", tn);
                PayManager.getInstance(context).payWithInfo(tn, new PayManager.PayCallback() {
                    @Override
                    public void onPaySuccess() {
                        ToastUtils.showToastOnUiContext(context, "支付成功");
                        EventBusHelper.post(new PayCodeEvent(0));
                    }

                    @Override
                    public void onPayCancel() {
                        ToastUtils.showToastOnUiContext(context, "支付取消");
                        EventBusHelper.post(new PayCodeEvent(2));
                    }

                    @Override
                    public void onPayError(int errorCode, String errorMessage) {
                        ToastUtils.showToastOnUiContext(context, "支付失败：" + errorMessage);
                        EventBusHelper.post(new PayCodeEvent(1));
                    }
                });

            } else {
                System.out.println("get  AliPay exception, is null");
            }
        } catch (Exception e) {
            Log.e("PAY_GET", "异常：" + e.getMessage());
            ToastUtils.showToastOnUiContext(context, "异常：" + e.getMessage());
        }
        super.onResult(result);
    }


    @Override
    public void onPostExecute(Object o) {
        // The cast expects the background step to have produced a String; any other type throws
        // ClassCastException.
        onResult((String) o);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }
}
