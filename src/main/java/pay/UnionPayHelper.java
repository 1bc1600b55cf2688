package pay;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.pay.PayManager;

import uppay.PayLauncher;

public class UnionPayHelper {
    public static UnionPayHelper instance;
    public Context context;

    // 检查设备是否装有银联App
    public static boolean isUnionPayInstalled(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("upwallet://pay"));
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    public UnionPayHelper(Context context) {
        this.context = context;
    }

    public static UnionPayHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (UnionPayHelper.class) {
                if (instance == null) {
                    instance = new UnionPayHelper(context);
                }
            }
        }
        return instance;
    }

    public void payWithTn(String tn, PayManager.PayCallback payCallback) {
        // 检查设备是否装有银联App
        if (!isUnionPayInstalled(context)) {
            Toast.makeText(context, "云闪付客户端未安装！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The payment page's answer goes to the caller's callback.
        String result = PayLauncher.startPay(context, null, null, tn, "00").getStringExtra(PayLauncher.EXTRA_PAY_RESULT);
        // Only "success", case ignored, counts as paid; a cancel result calls onPayCancel, and
        // anything else, null included, goes to onPayError with code 1 and the raw result.
        if ("success".equalsIgnoreCase(result)) {
            payCallback.onPaySuccess();
        } else if (PayLauncher.RESULT_CANCEL.equalsIgnoreCase(result)) {
            payCallback.onPayCancel();
        } else {
            payCallback.onPayError(1, result);
        }
    }
}
