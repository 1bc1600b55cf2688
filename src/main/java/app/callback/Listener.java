package app.callback;

import appdata.AppData;
import appdata.Error;

/**
 * Listener 函数接口
 */
public interface Listener {

    /**
     * 处理回调
     * @param data 业务数据
     * @param error 错误信息（null 表示无错误）
     */
    void handle(AppData data, Error error);
}
