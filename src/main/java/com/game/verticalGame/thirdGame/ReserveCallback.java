/*
 * Retrofit callback used by cancelReservation; both onResponse and onFailure are empty, so the
 * result of the cancel request and any error are ignored, and the stored controller is never read.
 */
package com.game.verticalGame.thirdGame;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ReserveCallback
 * <p>
 * 取消预约请求的回调，结果不做处理。
 *
 */
public class ReserveCallback implements Callback {
    private final GameRoomController roomController;

    public ReserveCallback(GameRoomController roomController) {
        this.roomController = roomController;
    }

    @Override
    public void onFailure(Call inviteCall, Throwable throwable) {
    }

    @Override
    public void onResponse(Call inviteCall, Response response) {
    }
}
