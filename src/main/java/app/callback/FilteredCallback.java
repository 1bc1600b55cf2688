package app.callback;

import appdata.AppData;
import appdata.Error;

/**
 * FilteredCallback 抽象类——用于过滤回调数据
 * 当 error == null 且 data 不为空时才触发处理
 */
public abstract class FilteredCallback implements Listener {

    @Override
    public void handle(AppData data, Error error) {
        // 只处理成功且数据不为空的情况
        if (error == null && data != null && !data.isEmpty()) {
            // Errors, null data and empty data are dropped without notice, so onAccepted only ever
            // receives non-empty data.
            onAccepted(data);
        }
    }

    /**
     * 处理已接受的数据
     */
    public abstract void onAccepted(AppData data);
}
