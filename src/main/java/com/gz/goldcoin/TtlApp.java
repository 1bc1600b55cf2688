/*
 * Handles process-wide startup in onCreate. It sets up the HTTP engine and router, then
 * preferences and logging. Next it sets the channel-based user type, then the account helper and
 * the app initializer. Install tracking starts only in the main process when a resource flag
 * allows it. Customer-service setup and a user token taken from resources come last. isMainProcess
 * matches this pid's running-process name against the package name.
 */
package com.gz.goldcoin;

import android.app.ActivityManager;
import android.content.Context;

import com.common.utils.LogUtils;
import com.common.utils.PreferenceUtils;
import com.example.http.okhttp.MapOKHttpEngine;
import com.example.http.okhttp.XHttp;
import com.gz.common.ui.utils.AppGlobals;
import com.gz.goldcoin.config.AppUtil;
import com.sybelix.SharedApp;

import app.game.order.AccountHelper;

import install.InstallTracker;

import app.route.AppRouter;

import startup.AppInitializer;

public class TtlApp extends SharedApp {
    // 默认情况下为false，如果是 debug 版本， 设置为 true
    boolean isDebug = false;

    /**
     * 判断当前进程是否为主进程
     *
     * @return 是否为主进程
     */
    public boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Finds this process's entry. A secondary process runs under a name other than the bare
        // package name, so it yields false, as does a pid not in the list.
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return getApplicationInfo().packageName.equals(appProcess.processName);
            }
        }
        return false;
    }

    public boolean isNeedInitOpeninstall(){
        //此应用是否需要安装统计
        String is_openinstall  = getResources().getString(R.string.isOpenInstall);
        // Only the exact string "1" enables install tracking.
        return is_openinstall.equals("1");

    }

    @Override
    public void onCreate() {

        super.onCreate();
        XHttp.init(MapOKHttpEngine.obtain(this));
        AppRouter.setDebugEnabled(isDebug);
        AppRouter.init(this);

        // Clears the popup flag at each process start.
        AppUtil.setPopupDia(false);
        // 1,第一时间初始化 SharedPreferences
        PreferenceUtils.init(this);
        // 设置是否开发模式，开发模式会打印日志
        LogUtils.setEnabled(isDebug);


        // An empty channel_id resource is stored as user type "0".
        AppGlobals.setUserType(getResources().getString(R.string.channel_id).isEmpty()?"0":getResources().getString(R.string.channel_id));


        AccountHelper.INSTANCE.init(this,getResources().getString(R.string.app_name));
        AppInitializer.init(this);
        if(isMainProcess() && isNeedInitOpeninstall()){  //只有主进程且需要时才初始化安装统计
            // 安装统计初始化
            InstallTracker.init(this);
        }

		// 七鱼
		qiyuConfig();
		AppGlobals.setUserToken(getResources().getString(R.string.wx_id));
    }

    // 七鱼
    public void qiyuConfig(){
        AppGlobals.initKefu(this);
    }
}
