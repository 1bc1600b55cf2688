package app.callback;

import appdata.AppData;
import appdata.Error;

/**
 * Callback 函数接口
 * 处理 (AppData data, Error error) 回调
 */
public interface Callback {

    /**
     * 处理回调
     * @param data 业务数据
     * @param error 错误信息（null 表示无错误）
     */
    void handle(AppData data, Error error);
}
