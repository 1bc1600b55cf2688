package app.base;

import android.util.Log;

import com.gz.common.service.PollingService;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to cancelling a reservation from the "your machine is free" dialog: once the server has
 * taken it, the room stops polling the reservation.
 */
public class CancelAppointCallback implements Callback<ResponseBody> {

    private final GameActivity activity;

    public CancelAppointCallback(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.body() != null) {
            response.body().close();
        }
        if (response.isSuccessful() && !activity.isFinishing() && !activity.isDestroyed()) {
            PollingService.stopPolling(activity);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.e("CancelAppointCallback", "cancel reservation failed", t);
    }
}
