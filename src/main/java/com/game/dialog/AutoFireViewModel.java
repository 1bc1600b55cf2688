package com.game.dialog;

import androidx.lifecycle.h0_2;

import com.common.utils.TodayReminder;
import com.example.http.retrofit.JsonResult;

import app.api.MachineDrpRepository;
import app.event.MessageViewModel;
import app.event.ResultData;
import app.session.UserSession;

import tj.a_2;
import tj.b_2;

import vj.c_2;

import app.collections.o_2;

/**
 * Holds the request result and the auto-fire switch for the dialog. The switch starts as false.
 */
public final class AutoFireViewModel extends MessageViewModel
{
    /**
     * rx
     */
    public final a_2 disposables = new a_2();

    /**
     * 请求的结果
     */
    public final h0_2 resultLiveData = new h0_2();

    /**
     * 是否自动开炮
     */
    public final h0_2 autoFireLiveData = new h0_2(false);

    public final h0_2 getResultLiveData()
    {
        return resultLiveData;
    }

    public final h0_2 getAutoFireLiveData()
    {
        return autoFireLiveData;
    }

    /**
     * 按当前用户请求数据，结果推送到 resultLiveData
     */
    public final void loadData()
    {
        final String userId = UserSession.getInstance().getUserId();
        o_2.c(userId);
        // Success and failure both end in resultLiveData. Observers tell them apart by the success
        // flag of ResultData.
        b_2 disposable = MachineDrpRepository.setMachineDrp(userId)
            .i(
                new c_2()
                {
                    public final void handle(JsonResult it)
                    {
                        o_2.f(it, "it");
                        ResultData data = new ResultData(it.getData(), it.getInfo(), it.isSuccess());
                        postValue(getResultLiveData(), data);
                    }

                    @Override
                    public void accept(Object o)
                    {
                        handle((JsonResult) o);
                    }
                },
                new c_2()
                {
                    public final void handle(Throwable it)
                    {
                        o_2.f(it, "it");
                        String message = it.getMessage();
                        // On error the data is null, and a null message becomes an empty info
                        // string. The raw message is also posted as a single message.
                        ResultData data = new ResultData(null, message == null ? "" : message, false);
                        postValue(getResultLiveData(), data);
                        postSingleMessage(it.getMessage());
                    }

                    @Override
                    public void accept(Object o)
                    {
                        handle((Throwable) o);
                    }
                }
            );
        o_2.e(disposable, "subscribe(...)");
        disposables.b(disposable);
    }

    /**
     * 切换自动开炮开关并保存
     */
    public final void toggleAutoFire()
    {
        // autoFire is the negation of the o_2.a check against true. The same value is both posted
        // and saved under "autoFireCannon".
        boolean autoFire = o_2.a(autoFireLiveData.f(), true) ? false : true;
        postValue(autoFireLiveData, autoFire);
        TodayReminder.setTodayReminder("autoFireCannon", autoFire);
    }

    @Override
    public void onCleared()
    {
        super.onCleared();
        disposables.g();
    }
}
