/*
 * Loads the promotion list for the signed-in user and exposes it read-only as LiveData. Each
 * refresh enqueues one request, and its callback posts either the list or a one-off message.
 */
package app.activitycenter;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.bean.ActivityCenter;
import com.example.bean.Promotion;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.MyRetrofitCallback;

import java.util.List;

import app.event.MessageViewModel;
import app.session.UserSession;

/**
 * The promotions of the activity centre, each opened by its link code. A failed load keeps the
 * list shown and posts the server's message.
 */
public class ActivityCenterViewModel extends MessageViewModel {
    private final MutableLiveData<List<Promotion>> activitiesCenterList = new MutableLiveData<>();

    public LiveData<List<Promotion>> getActivitiesCenterList() {
        return activitiesCenterList;
    }

    public void refresh() {
        ApiUtil.getTtlApi().activityCenterList(UserSession.getInstance().getUserId()).enqueue(new MyRetrofitCallback<ActivityCenter>() {
            @Override
            public void onSuccess(ActivityCenter data, String msg) {
                // A null body leaves the current list as it is; a body whose promotions are null
                // still posts null.
                if (data != null) {
                    postValue(activitiesCenterList, data.getPromotions());
                }
            }

            @Override
            public void onFailure(String msg, String code) {
                // The failure code is dropped; only the message reaches observers.
                postSingleMessage(msg);
            }
        });
    }
}
