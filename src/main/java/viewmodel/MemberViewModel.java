/*
 * Loads the member centre for the signed-in user and hands each outcome (success, server refusal
 * or network error) to memberCenterResult as a ResultData; each request is tracked so it ends with
 * the model.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.data.response.MemberItem;
import com.example.http.retrofit.JsonResult;

import app.api.MemberCenterApi;
import app.event.MessageViewModel;
import app.event.ResultData;
import app.session.UserSession;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The member centre: every VIP level with its privileges and the user's level, and the level
 * whose details are shown.
 */
public class MemberViewModel extends MessageViewModel {
    public final MutableLiveData<ResultData> memberCenterResult = new MutableLiveData<>();
    public final MutableLiveData<MemberItem> selectedLevel = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void loadMemberCenter() {
        // The user id is read at call time, so each load asks for whoever is signed in then.
        disposables.add(MemberCenterApi.INSTANCE.fetchMemberCenter(UserSession.getInstance().getUserId()).subscribe(
                result -> {
                    JsonResult jsonResult = (JsonResult) result;
                    String info = jsonResult.getInfo();
                    // Data is passed only on success, and a null info is replaced by an empty
                    // string.
                    postValue(memberCenterResult, new ResultData(jsonResult.isSuccess() ? jsonResult.getData() : null, info == null ? "" : info, jsonResult.isSuccess()));
                },
                error -> postValue(memberCenterResult, new ResultData(null, "网络请求失败", false))));
    }

    @Override
    public void onCleared() {
        // Clearing disposes subscriptions still pending, so their callbacks post nothing after the
        // model is cleared.
        disposables.clear();
        super.onCleared();
    }
}
