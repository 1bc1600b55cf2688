/*
 * Turns a JSON string of payment parameters into a PayOrder, starts the payment through
 * PayManager, and reports the outcome. Each outcome shows a toast, posts a PayCodeEvent (0
 * success, 1 error, 2 cancel) and then the finish HttpEvent from notifyPayFinished. onPostExecute
 * routes the task's result into onPayResult.
 */
package app.pay.wx;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONObject;
import json.JsonUtils;

import app.pay.PayManager;

import com.common.utils.ToastUtils;
import com.example.event.HttpEvent;
import com.gz.common.ui.utils.MessageType;

import event.EventBusHelper;

import app.pay.order.PayOrder;

import payment.PayCodeEvent;

import task.BaseTask;

public class WxPayTask extends BaseTask {

    public String resultMessage = "";

    public WxPayTask(Context act) {
        context = act;
    }

    // 处理支付结果参数
    @Override
    public void onPayResult(String result) {
        Log.i("WXPayTask", "result=" + result);
        // A null result returns early, so neither the finish event nor super.onPayResult happens.
        if (null == result) {
            Toast.makeText(context, "支付数据错误", Toast.LENGTH_SHORT).show();
            return;
        }
        //解析result json串
        try {
                String wxpay2Str = result;
                PayOrder payInfo = new PayOrder();
                // A missing key makes getString throw JSONException, which the catch below
                // handles.
                JSONObject resultObj = JsonUtils.parseObject(wxpay2Str);
                payInfo.setAppId(resultObj.getString("appid"));
                // The package value is a fixed constant, not read from the JSON.
                payInfo.setPackageValue("Sign=WXPay");
                payInfo.setNonceStr(resultObj.getString("noncestr"));
                payInfo.setPartnerId(resultObj.getString("partnerid"));
                payInfo.setPrepayId(resultObj.getString("prepayid"));
                payInfo.setTimeStamp(resultObj.getString("timestamp"));
                payInfo.setSign(resultObj.getString("sign"));


                PayManager.getInstance(context).payWithOrder(payInfo, new PayManager.PayCallback() {
                    public void onPayCancel() {
                        ToastUtils.showToastOnUiContext(WxPayTask.this.context, "支付取消");
                        EventBusHelper.post(new PayCodeEvent(2));
                        notifyPayFinished();
                    }

                    public void onPayError(int code, String error) {
                        ToastUtils.showToastOnUiContext(WxPayTask.this.context, "支付失败：" + error);
                        EventBusHelper.post(new PayCodeEvent(1));
                        notifyPayFinished();
                    }

                    public void onPaySuccess() {
                        ToastUtils.showToastOnUiContext(WxPayTask.this.context,   "支付成功");
                        EventBusHelper.post(new PayCodeEvent(0));
                        notifyPayFinished();
                    }
                });
        } catch (Exception e) {
            // A parse or start failure still posts the finish event, so this path ends the same
            // way the callbacks do.
            Log.e("PAY_GET", "异常：" + e.getMessage());
            Toast.makeText(context, "异常：" + e.getMessage(), Toast.LENGTH_SHORT).show();
                notifyPayFinished();
        }
        // Reached both after the payment was started and after a caught exception.
        super.onPayResult(result);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onPostExecute(Object result) {
        // The result must be a String or null; any other type throws ClassCastException here.
        onPayResult((String) result);
    }

    public void notifyPayFinished() {
        EventBusHelper.post(new HttpEvent(MessageType.OpenXiaJiTime.getId()));
    }
}
