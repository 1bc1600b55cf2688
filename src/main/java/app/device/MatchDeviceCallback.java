/*
 * Records the match attempt by setting "match_device" to true in both onSuccess and onFailure.
 * After either callback fires, DeviceInfo.matchDeviceIfNeeded skips sending again.
 */
package app.device;

import android.util.Log;

import com.common.utils.PreferenceUtils;
import com.example.bean.EmptyBean;
import com.example.http.retrofit.MyRetrofitCallback;

public class MatchDeviceCallback extends MyRetrofitCallback<EmptyBean> {

    private final DeviceInfo deviceInfo;

    public MatchDeviceCallback(DeviceInfo deviceInfo) {
        super();
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void onSuccess(EmptyBean bean, String msg) {
        Log.d("match", "匹配成功");
        PreferenceUtils.putBoolean("match_device", true);
    }

    @Override
    public void onFailure(String msg, String code) {
        PreferenceUtils.putBoolean("match_device", true);
    }

}
