/*
 * Drives an auto-fire dialog through two LiveData fields. loadData sends the signed-in user's id
 * to MachineDrpRepository.setMachineDrp. It turns either the JsonResult or the error into a
 * ResultData and posts it to resultLiveData. toggleAutoFire flips autoFireLiveData and stores the
 * new value through TodayReminder. Each subscription goes into disposables, and onCleared clears
 * them so no callback posts after the view model is gone.
 */
package com.game.dialog;

import androidx.lifecycle.MutableLiveData;

import com.common.utils.TodayReminder;
import com.example.http.retrofit.JsonResult;

import app.api.MachineDrpRepository;
import app.event.MessageViewModel;
import app.event.ResultData;
import app.session.UserSession;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AutoFireViewModel extends MessageViewModel
{
    /**
     * rx
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 请求的结果
     */
    public final MutableLiveData<ResultData> resultLiveData = new MutableLiveData<>();

    /**
     * 是否自动开炮
     */
    public final MutableLiveData<Boolean> autoFireLiveData = new MutableLiveData<>(false);

    public final MutableLiveData<ResultData> getResultLiveData()
    {
        return resultLiveData;
    }

    public final MutableLiveData<Boolean> getAutoFireLiveData()
    {
        return autoFireLiveData;
    }

    /**
     * 按当前用户请求数据，结果推送到 resultLiveData
     */
    public final void loadData()
    {
        // checkNotNull throws if the session has no user id, so the request is never sent without
        // one.
        final String userId = UserSession.getInstance().getUserId();
        Intrinsics.checkNotNull(userId);
        Disposable disposable = MachineDrpRepository.setMachineDrp(userId)
            .subscribe(
                new Consumer()
                {
                    // Copies the result's data, info and success flag into one ResultData, so
                    // observers get a single object for success.
                    public final void handle(JsonResult it)
                    {
                        Intrinsics.checkNotNullParameter(it, "it");
                        ResultData data = new ResultData(it.getData(), it.getInfo(), it.isSuccess());
                        postValue(getResultLiveData(), data);
                    }

                    // RxJava calls accept with a raw Object; the cast hands it to the typed
                    // handle.
                    @Override
                    public void accept(Object o)
                    {
                        handle((JsonResult) o);
                    }
                },
                new Consumer()
                {
                    public final void handle(Throwable it)
                    {
                        Intrinsics.checkNotNullParameter(it, "it");
                        String message = it.getMessage();
                        // A null error message becomes "" and success is always false, so
                        // observers can tell a failure from a success. The raw message also goes
                        // to postSingleMessage.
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
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        // The subscription is kept so that onCleared can dispose it.
        disposables.add(disposable);
    }

    /**
     * 切换自动开炮开关并保存
     */
    public final void toggleAutoFire()
    {
        // autoFire is the negation of the Intrinsics.areEqual check against true. The same value is both posted
        // and saved under "autoFireCannon".
        boolean autoFire = Intrinsics.areEqual(autoFireLiveData.getValue(), true) ? false : true;
        // areEqual treats null as not true, so an unset value toggles to true.
        postValue(autoFireLiveData, autoFire);
        TodayReminder.setTodayReminder("autoFireCannon", autoFire);
    }

    @Override
    public void onCleared()
    {
        super.onCleared();
        // clear disposes every pending request, but the container stays usable.
        disposables.clear();
    }
}
