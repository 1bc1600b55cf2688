package checkout;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.common.utils.ToastUtils;

import app.pay.PayChannel;
import app.pay.wx.WxPayTask;
import pay.UnionPayTask;
import task.BaseTask;

/**
 * Starts the payment of a server order on one channel. WeChat gets the order's JSON (appid,
 * partnerid, prepayid, noncestr, timestamp, sign), UnionPay a JSON with the order number "tn";
 * both go through their pay task. Alipay's order is a link that the Alipay app or the browser
 * opens.
 */
public class PayChannelLauncher {

    public final PayChannel channel;

    public PayChannelLauncher(PayChannel channel) {
        this.channel = channel;
    }

    public void launch(Context context, String payload) {
        if (channel == PayChannel.ALI) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payload));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                ToastUtils.showToastOnUiContext(context, "支付宝客户端未安装！");
                return;
            }
            context.startActivity(intent);
            return;
        }
        BaseTask task = channel == PayChannel.WECHAT ? new WxPayTask(context) : new UnionPayTask(context);
        task.onPreExecute();
        task.onPostExecute(payload);
    }
}
