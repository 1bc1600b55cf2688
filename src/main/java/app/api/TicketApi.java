/*
 * Covers three ticket calls: exchanging tickets for coins, reading the ticket center and reading
 * the user's currency. None of them builds an HttpBody; the raw userId is passed straight to the
 * Ttl API method. Each returns an Observable whose results arrive on the Android main thread once
 * subscribed.
 */
package app.api;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import com.example.http.retrofit.ApiUtil;

public final class TicketApi {

    public static final TicketApi INSTANCE = new TicketApi();

    public static final Observable exchangeTicket(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // userId goes in as a plain argument here, not wrapped in a JSON body.
        Observable observable = ApiUtil.getTtlApi()
                .exchangeTicketToCoin(userId)
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");
        return observable;
    }

    public static final Observable fetchTicketCenter(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Observable observable = ApiUtil.getTtlApi()
                .getTicketCenter(userId)
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");
        return observable;
    }

    public static final Observable fetchUserCurrency(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Observable observable = ApiUtil.getTtlApi()
                .getUserCurrency(userId)
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");
        return observable;
    }
}
