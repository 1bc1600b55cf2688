/*
 * Fetches the current user's card list and claims card rewards over the HTTP API, publishing the
 * results through LiveData. Both requests build a body holding the session's user id and are
 * enqueued asynchronously, and their callbacks publish with postValue. A successful reward claim
 * posts the server message, reloads the card list and then emits the claimed card's sort value
 * wrapped in a ConsumableValue. A failure from either request is sent out through
 * postSingleMessage. The flag field is a separate boolean with its own getter and setter.
 */
package uh;

import androidx.lifecycle.MutableLiveData;

import com.example.bean.CardRechargeBean;
import com.example.bean.EmptyBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.MyRetrofitCallback;

import app.session.UserSession;
import app.event.ConsumableValue;
import app.event.MessageViewModel;

public class CardRechargeViewModel extends MessageViewModel {

    /**
     * Starts false. setFlag posts asynchronously, so getFlag called straight after setFlag may
     * still return the old value.
     */
    public final MutableLiveData<Boolean> flag = new MutableLiveData<>(false);
    /**
     * Stays null until the first successful loadCardList response arrives.
     */
    public final MutableLiveData<CardRechargeBean> cardList = new MutableLiveData<>(null);
    public final MutableLiveData<ConsumableValue<Long>> reward = new MutableLiveData<>();

    public void loadCardList() {
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserId());

        ApiUtil.getTtlApi().newWmCardList(httpBody.toJson()).enqueue(new MyRetrofitCallback() {

            @Override
            public void onSuccess(Object data, String message) {
                // Assumes this endpoint delivers a CardRechargeBean. Any other type throws
                // ClassCastException here.
                CardRechargeBean responseData = (CardRechargeBean) data;
                onCardList(responseData, message);
            }

            public void onCardList(CardRechargeBean responseData, String message) {
                cardList.postValue(responseData);
            }

            @Override
            public void onFailure(String message, String email) {
                postSingleMessage(message);
            }
        });
    }
    public void receiveReward(String cardTypeId, long sort) {
        HttpBody httpBody = HttpBody.getBody();
        httpBody.add("user_id", UserSession.getInstance().getUserId());
        httpBody.add("list_id", cardTypeId);
        ApiUtil.getTtlApi().getWmCardReward(httpBody.toJson()).enqueue(new MyRetrofitCallback() {
            @Override
            public void onFailure(String message, String email) {
                postSingleMessage(message);
            }

            @Override
            public void onSuccess(Object data, String message) {
                // Routes to the EmptyBean overload below. The payload itself is not used
                // afterwards.
                onSuccess((EmptyBean) data, message);
            }

            public void onSuccess(EmptyBean data, String message) {
                postSingleMessage(message);
                // Reloads the list so that cardList observers receive data fetched after the
                // claim.
                loadCardList();
                // The emitted value is the caller's sort argument, not anything taken from the
                // response.
                reward.postValue(new ConsumableValue<>(sort));
            }
        });
    }

    public MutableLiveData<CardRechargeBean> getCardList() {
        return cardList;
    }

    public MutableLiveData<ConsumableValue<Long>> getReward() {
        return reward;
    }

    public Boolean getFlag() {
        return flag.getValue();
    }

    public void setFlag(boolean flag) {
        this.flag.postValue(flag);
    }

}
