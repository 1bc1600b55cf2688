/*
 * Holds the state of a fault-report form and sends it to the repair service. Three fixed lists of
 * label strings offer the error choices, and gameCode and ticketNumber are filled in through their
 * setters. submitReport sends both, with the user code from UserSession, through
 * RepairApi.fetchUnderRepair. Success and failure both arrive in resultLiveData as a ResultData,
 * and a failure also goes to the single-message channel inherited from MessageViewModel. reset
 * returns the form to its constructed values so the same instance can take a new report, and
 * onCleared drops any request still held in disposables.
 */
package app.faultreport;

import androidx.lifecycle.MutableLiveData;

import com.example.http.retrofit.JsonResult;

import java.util.ArrayList;
import java.util.List;

import app.api.RepairApi;
import app.event.MessageViewModel;
import app.event.ResultData;
import app.session.UserSession;

import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class FaultReportViewModel extends MessageViewModel {
    /**
     * Nothing in this class adds to it and only reset clears it; getCachedItems returns this same
     * mutable list, not a copy.
     */
    public final List<String> cachedItems;
    public final List<String> coinSlotErrors;
    /**
     * Collects each subscription made by submitReport so that onCleared can dispose of all of them
     * together.
     */
    public final CompositeDisposable disposables;
    public String gameCode;
    public final List<String> machineErrors;
    public final UserContext primaryContext;
    public final MutableLiveData<ResultData> resultLiveData;
    public final List<String> screenErrors;
    public final UserContext secondaryContext;
    /**
     * Raw-typed holder that starts at 0; reset posts 0 back, and nothing else in this class writes
     * to it.
     */
    public final MutableLiveData status;
    public String ticketNumber;

    public FaultReportViewModel() {
        this.disposables = new CompositeDisposable();
        String[] machineErrorLabels = {"机器异常/卡币", "中奖出故障，紧急！谢谢", "机器离线/无法上机", "投币不出币/不加积分", "无法正常下机", "视频黑屏/摄像头不正", "玻璃板较黑，请清洁", "spin不转/屏幕自动转", "雨刷控制不了"};
        this.machineErrors = CollectionsKt.mutableListOf(machineErrorLabels);
        String[] screenErrorLabels = {"机器异常/黑屏", "投币不加分/加分异常", "机器离线/无法上机", "机器没有声音/卡顿", "按键失灵/无效", "无法退票"};
        this.screenErrors = CollectionsKt.mutableListOf(screenErrorLabels);
        String[] coinSlotErrorLabels = {"入币器故障/回币器故障", "通道卡币", "雨刷失灵", "画面黑屏/加载不出画面", "投币不出币", "网络故障", "无法结算（请录屏再报修）", "掉币不加票（请录屏再报修）"};
        this.coinSlotErrors = CollectionsKt.mutableListOf(coinSlotErrorLabels);
        this.status = new MutableLiveData(Integer.valueOf(0));
        this.resultLiveData = new MutableLiveData<>();
        // Mask 7 replaces all three arguments with defaults, so the null text is never used: the
        // result is text "", page 1, enabled true.
        this.primaryContext = new UserContext(null, 0, false, 7, null);
        // Mask 4 keeps the given text and page and defaults only the flag, giving text "", page 2,
        // enabled true.
        this.secondaryContext = new UserContext("", 2, false, 4, null);
        this.cachedItems = new ArrayList();
        this.gameCode = "";
        this.ticketNumber = "";
    }

    public final List<String> getMachineErrors() {
        return this.machineErrors;
    }

    public final List<String> getScreenErrors() {
        return this.screenErrors;
    }

    public final List<String> getCoinSlotErrors() {
        return this.coinSlotErrors;
    }

    public final MutableLiveData getStatus() {
        return this.status;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }

    public final MutableLiveData<ResultData> getResultLiveData() {
        return this.resultLiveData;
    }

    public final UserContext getPrimaryContext() {
        return this.primaryContext;
    }

    public final UserContext getSecondaryContext() {
        return this.secondaryContext;
    }

    public final List<String> getCachedItems() {
        return this.cachedItems;
    }

    /**
     * Restores the constructed values through the inherited postValue. copyFrom carries only text
     * and page, so both contexts keep whatever enabled value they already had.
     */
    public final void reset() {
        this.gameCode = "";
        this.ticketNumber = "";
        postValue(this.status, 0);
        this.primaryContext.copyFrom(new UserContext(null, 0, false, 7, null));
        this.secondaryContext.copyFrom(new UserContext("", 2, false, 4, null));
        postValue(this.resultLiveData, null);
        this.cachedItems.clear();
    }

    public final void submitReport() {
        // The form fields are read at call time, so setter calls made afterwards do not change a
        // request already sent.
        String gameCode = this.gameCode;
        String ticketNumber = this.ticketNumber;
        // The user code must be non-null: if UserSession returns none, the check below throws
        // before any request is made.
        String user_code = UserSession.getInstance().getUserInfo().getUser_code();
        Intrinsics.checkNotNullExpressionValue(user_code, "getUser_code(...)");
        Disposable disposable = RepairApi.fetchUnderRepair(gameCode, ticketNumber, user_code).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                JsonResult it = (JsonResult) o;
                Intrinsics.checkNotNullParameter(it, "it");
                MutableLiveData<ResultData> resultLiveData = FaultReportViewModel.this.getResultLiveData();
                Object data = it.getData();
                String info = it.getInfo();
                Intrinsics.checkNotNullExpressionValue(info, "getInfo(...)");
                boolean success = it.isSuccess();
                FaultReportViewModel.this.postValue(resultLiveData, new ResultData(data, info, success));
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable it = (Throwable) o;
                Intrinsics.checkNotNullParameter(it, "it");
                String message = it.getMessage();
                // A throwable without a message yields an empty info text for ResultData.
                // postSingleMessage below still receives the raw message, which may be null.
                if (message == null) {
                    message = "";
                }
                FaultReportViewModel.this.postValue(FaultReportViewModel.this.getResultLiveData(), new ResultData(null, message, false));
                FaultReportViewModel.this.postSingleMessage(it.getMessage());
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // Without this, onCleared could not dispose of a request that is still running when the
        // model is cleared.
        this.disposables.add(disposable);
    }

    public final void setGameCode(String gameCode) {
        Intrinsics.checkNotNullParameter(gameCode, "<set-?>");
        this.gameCode = gameCode;
    }

    public final void setTicketNumber(String ticketNumber) {
        Intrinsics.checkNotNullParameter(ticketNumber, "<set-?>");
        this.ticketNumber = ticketNumber;
    }
}
