package com.game.verticalGame.thirdGame;

import http.ApiCall;
import http.Callback;
import http.HttpResponse;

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

    /**
     * The cancel result is ignored on both paths. The page is not notified when the request
     * finishes.
     */
    @Override
    public void onFailure(ApiCall inviteCall, Throwable throwable) {
    }

    @Override
    public void onResponse(ApiCall inviteCall, HttpResponse response) {
    }
}
