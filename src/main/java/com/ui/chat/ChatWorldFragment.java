/*
 * Supplies the world chat channel to BaseChatFragment, loading and sending messages through the
 * game-world endpoints. It needs no arguments, so both calls always go to the network.
 */
package com.ui.chat;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.data.response.GameRoomChitchatListResponse;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;

import app.session.UserSession;

import io.reactivex.rxjava3.core.Observable;

@Route(path = "/home/f_world_chat_fragment")
public class ChatWorldFragment extends BaseChatFragment {

    public static ChatWorldFragment newInstance() {
        Bundle bundle = new Bundle();
        ChatWorldFragment fragment = new ChatWorldFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Observable<JsonResult<GameRoomChitchatListResponse>> requestMessages(Long lastId) {
        HttpBody body = HttpBody.getBody();
        // Omits lastId when it is null and user_id when the session has none.
        if (lastId != null) {
            body.add("lastId", String.valueOf(lastId));
        }
        String userId = UserSession.getInstance().getUserId();
        if (userId != null) {
            body.add("user_id", userId);
        }
        return ApiUtil.getTtlApi().getGameWorldChitchatList(body.toJson());
    }

    @Override
    public Observable<JsonResult<String>> sendBullet(HttpBody body) {
        // Sends the caller's body as given, with no channel id added.
        return ApiUtil.getTtlApi().sendGameWorldChitchatMessage(body.toJson());
    }
}
