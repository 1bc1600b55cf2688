/*
 * Handles the callback passed with a fault report: when the activity's fix message queue is on
 * page number 2, it reruns the repair check for the current machine, and that check's result
 * callback restarts the fragment's countdown. Both methods return false.
 */
package app.oblelor;

import com.common.utils.LogUtils;
import com.data.response.RepairData;
import com.game.verticalGame.pushing_coins.PushingCoinsActivity;

import app.faultreport.RepairUtil;

import report.DismissCallback;

public class RepairCallback implements DismissCallback {
    public final MessageHandler messageHandler;
    public RepairCallback(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }
    @Override
    public boolean onRepairNeeded() {
        ObleLorFragment fragment = messageHandler.fragment;
        if (((PushingCoinsActivity)fragment.activity).fixMsgQueue.pageNumber == 2){
            RepairUtil.checkRepair(fragment, fragment.gameItem.data, this::onRepairResult);
        }
        return false;
    }

    public final boolean onRepairResult(RepairData repair) {
        LogUtils.error("RepairUtil：每秒一次 selectUnderRepair");
        messageHandler.fragment.startCountDown();
        return false;
    }

}
