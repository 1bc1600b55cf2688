/*
 * Supplies the machine-room chat channel to BaseChatFragment by loading and sending messages
 * through the game-room endpoints. Both calls read a "machineId" string from the fragment
 * arguments. newInstance leaves that argument unset, so it has to be added to the arguments before
 * the calls can reach the network. Until then, both calls emit an empty JsonResult instead.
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

@Route(path = "/home/f_game_chat_fragment")
public class ChatGameFragment extends BaseChatFragment {

    public static ChatGameFragment newInstance() {
        Bundle bundle = new Bundle();
        ChatGameFragment fragment = new ChatGameFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isMachineChatChannel() {
        // Marks this channel as a machine chat channel; ChatWorldFragment keeps the inherited
        // answer.
        return true;
    }

    @Override
    public Observable<JsonResult<GameRoomChitchatListResponse>> requestMessages(Long lastId) {
        String machineId = getArguments() == null ? "" : getArguments().getString("machineId", "");
        if (machineId.isEmpty()) {
            // Emits a default-constructed JsonResult right away, with no network call.
            return Observable.just(new JsonResult<>());
        }
        HttpBody body = HttpBody.getBody();
        body.add("machineId", machineId);
        // A null lastId leaves the field out; otherwise it is sent as a string, so 120 becomes
        // "120".
        if (lastId != null) {
            body.add("lastId", String.valueOf(lastId));
        }
        String userId = UserSession.getInstance().getUserId();
        // The user id is added only when the session has one.
        if (userId != null) {
            body.add("user_id", userId);
        }
        return ApiUtil.getTtlApi().getGameRoomChitchatList(body.toJson());
    }

    @Override
    public Observable<JsonResult<String>> sendBullet(HttpBody body) {
        String machineId = getArguments() == null ? "" : getArguments().getString("machineId", "");
        if (machineId.isEmpty()) {
            return Observable.just(new JsonResult<>());
        }
        // Adds the machine id to the caller's body in place before serialising it.
        body.add("machineId", machineId);
        return ApiUtil.getTtlApi().sendGameRoomChitchatMessage(body.toJson());
    }
}
