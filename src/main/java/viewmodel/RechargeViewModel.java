package viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.data.response.ExchangeTicket;
import com.data.response.UserCurrency;
import com.example.bean.RechargeBean;
import com.example.bean.TicketCenterBean;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.example.http.retrofit.MyRetrofitCallback;

import app.api.TicketApi;
import app.event.ConsumableMessage;
import app.event.ConsumableValue;
import app.event.MessageViewModel;
import app.session.UserSession;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * State of the recharge centre, shared by its tabs: the tab to show, the charter (包机) flag that
 * stops recharging, the gift-pack red dot, the coin packages with the VIP standing, the diamond
 * and marble lists the tabs load themselves, the balances and the points (ticket) exchange.
 */
public class RechargeViewModel extends MessageViewModel {

    /** Set by RechargeActivity: the page fills the screen, with no room kept for a bottom bar. */
    public boolean fullScreen;
    /** While a machine is chartered (包机) no recharge is allowed. */
    public boolean baoji;
    /** The host screen's charter flag (its intent's is_baoji); a tab's own arguments do not clear it. */
    public boolean baojiMode;
    public final MutableLiveData<Integer> tabIndex = new MutableLiveData<>();
    /** The gift-pack tab's red dot: a free reward waits there. */
    public final MutableLiveData<Boolean> giftVisible = new MutableLiveData<>(false);
    /** The coin packages, with the coins and the VIP standing (level_difference, level_name). */
    public final MutableLiveData<RechargeBean> rechargeData = new MutableLiveData<>();
    public final MutableLiveData<RechargeBean> diamondLiveData = new MutableLiveData<>();
    /** The marble packages. */
    public final MutableLiveData<RechargeBean> rechargeBean = new MutableLiveData<>();
    public final MutableLiveData<UserCurrency> currency = new MutableLiveData<>();
    public final MutableLiveData<TicketCenterBean> ticketCenter = new MutableLiveData<>();
    public final MutableLiveData<ConsumableValue<ExchangeTicket>> exchangeResult = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<Integer> getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int index) {
        postValue(tabIndex, index);
    }

    public void selectTab(int index) {
        setTabIndex(index);
    }

    public MutableLiveData<Boolean> getGiftVisible() {
        return giftVisible;
    }

    public void setFreeRewardAvailable(boolean available) {
        postValue(giftVisible, available);
    }

    /** The app-wide gift-pack reward flag (AppGlobals.isPlaying). */
    public void setPlaying(boolean playing) {
        setFreeRewardAvailable(playing);
    }

    public boolean isBaoji() {
        return baoji || baojiMode;
    }

    public void setBaoji(boolean baoji) {
        this.baoji = baoji;
    }

    public void setBaojiMode(boolean baoji) {
        baojiMode = baoji;
    }

    public boolean isCharterMode() {
        return baoji;
    }

    public void setCharterMode(boolean baoji) {
        setBaoji(baoji);
    }

    public boolean isInPackagePeriod() {
        return baoji;
    }

    public MutableLiveData<ConsumableMessage> getMessageEvent() {
        return getSingleMessage();
    }

    public MutableLiveData<RechargeBean> getRechargeData() {
        return rechargeData;
    }

    public MutableLiveData<RechargeBean> getRechargeLiveData() {
        return rechargeData;
    }

    public MutableLiveData<RechargeBean> getLevelInfo() {
        return rechargeData;
    }

    public MutableLiveData<RechargeBean> getDiamondLiveData() {
        return diamondLiveData;
    }

    public MutableLiveData<RechargeBean> getRechargeBean() {
        return rechargeBean;
    }

    public MutableLiveData<UserCurrency> getCurrency() {
        return currency;
    }

    public MutableLiveData<UserCurrency> getCurrencyData() {
        return currency;
    }

    public MutableLiveData<UserCurrency> getUserCurrency() {
        return currency;
    }

    public MutableLiveData<TicketCenterBean> getTicketCenter() {
        return ticketCenter;
    }

    public MutableLiveData<ConsumableValue<ExchangeTicket>> getExchangeResult() {
        return exchangeResult;
    }

    /** Loads the coin packages (userIndex_getRechargeList.do). */
    public void loadRechargeList() {
        HttpBody body = HttpBody.getBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        body.add("type", "1");
        ApiUtil.getTtlApi().getRechargeList(body.toJson()).enqueue(new MyRetrofitCallback<RechargeBean>() {
            @Override
            public void onSuccess(RechargeBean data, String msg) {
                postValue(rechargeData, data);
            }

            @Override
            public void onFailure(String msg, String code) {
                postSingleMessage(msg);
            }
        });
    }

    public void loadRechargeInfo() {
        loadRechargeList();
    }

    /** Reloads the VIP standing, which comes with the coin packages. */
    public void refreshState() {
        loadRechargeList();
    }

    public void loadUserCurrency() {
        disposables.add(TicketApi.fetchUserCurrency(UserSession.getInstance().getUserId()).subscribe(
                result -> {
                    JsonResult<UserCurrency> jsonResult = (JsonResult<UserCurrency>) result;
                    if (jsonResult.isSuccess()) {
                        postValue(currency, jsonResult.getData());
                    } else {
                        postSingleMessage(jsonResult.getInfo());
                    }
                },
                e -> postSingleMessage(((Throwable) e).getMessage())));
    }

    public void loadCurrency() {
        loadUserCurrency();
    }

    public void loadTicketCenter() {
        disposables.add(TicketApi.fetchTicketCenter(UserSession.getInstance().getUserId()).subscribe(
                result -> {
                    JsonResult<TicketCenterBean> jsonResult = (JsonResult<TicketCenterBean>) result;
                    if (jsonResult.isSuccess()) {
                        postValue(ticketCenter, jsonResult.getData());
                    } else {
                        postSingleMessage(jsonResult.getInfo());
                    }
                },
                e -> postSingleMessage(((Throwable) e).getMessage())));
    }

    /** Exchanges the user's points for coins; the centre and the balances are reloaded after. */
    public void exchangeTicket() {
        disposables.add(TicketApi.exchangeTicket(UserSession.getInstance().getUserId()).subscribe(
                result -> {
                    JsonResult<ExchangeTicket> jsonResult = (JsonResult<ExchangeTicket>) result;
                    if (jsonResult.isSuccess()) {
                        postValue(exchangeResult, new ConsumableValue<>(jsonResult.getData()));
                        loadTicketCenter();
                        loadUserCurrency();
                    } else {
                        postSingleMessage(jsonResult.getInfo());
                    }
                },
                e -> postSingleMessage(((Throwable) e).getMessage())));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
