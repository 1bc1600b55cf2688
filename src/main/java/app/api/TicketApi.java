package app.api;

import com.example.http.retrofit.ApiUtil;

public final class TicketApi {

    public static final TicketApi INSTANCE = new TicketApi();

    /**
     * These three calls pass userId straight to the API method, with no JSON body.
     */
    public static final sj.i_2 exchangeTicket(String userId) {
        yk.o_2.f(userId, "userId");
        sj.i_2 observable = ApiUtil.getTtlApi()
                .exchangeTicketToCoin(userId)
                .g(rj.b_2.d());
        yk.o_2.e(observable, "observeOn(...)");
        return observable;
    }

    public static final sj.i_2 fetchTicketCenter(String userId) {
        yk.o_2.f(userId, "userId");
        sj.i_2 observable = ApiUtil.getTtlApi()
                .getTicketCenter(userId)
                .g(rj.b_2.d());
        yk.o_2.e(observable, "observeOn(...)");
        return observable;
    }

    /**
     * This has the same userId-only request shape as the two methods above.
     */
    public static final sj.i_2 fetchUserCurrency(String userId) {
        yk.o_2.f(userId, "userId");
        sj.i_2 observable = ApiUtil.getTtlApi()
                .getUserCurrency(userId)
                .g(rj.b_2.d());
        yk.o_2.e(observable, "observeOn(...)");
        return observable;
    }
}
