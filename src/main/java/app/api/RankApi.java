/*
 * Reads and likes entries of the JP ranking. Both methods put the user id, rank type and type into
 * a JSON body and return an Observable that delivers on the Android main thread. The list request
 * can name an earlier period, and a synthetic overload supplies a null default for it so callers
 * may leave that argument out.
 */
package app.api;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;

public final class RankApi {

    public static final RankApi INSTANCE = new RankApi();

    public static final Observable fetchJpRankList(String userId, int rankType, int type, Integer lastPeriod) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("rankType", String.valueOf(rankType));
        body.add("type", String.valueOf(type));
        // When lastPeriod is null the key is left out entirely, so the body holds only user_id,
        // rankType and type.
        if (lastPeriod != null) {
            body.add("last_period", String.valueOf(lastPeriod));
        }
        Observable observable = ApiUtil.getTtlApi()
                .getJpRankList(body.toJson())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");
        return observable;
    }

    public static final Observable likeJpRanking(String userId, int rankType, int type, String targetUserId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        HttpBody body = HttpBody.getBody();
        body.add("user_id", userId);
        body.add("type", String.valueOf(type));
        body.add("rankType", String.valueOf(rankType));
        body.add("target_user_id", targetUserId);
        Observable observable = ApiUtil.getTtlApi()
                .jpRankingLike(body.toJson())
                .observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observable, "observeOn(...)");
        return observable;
    }

    public static /* synthetic */ Observable fetchJpRankList(String userId, int rankType, int type, Integer lastPeriod, int mask, Object handler) {
        // Bit 8 marks the fourth argument as omitted. With mask 8, any lastPeriod that was passed
        // is replaced by null; with mask 0 it is kept.
        if ((mask & 8) != 0) {
            lastPeriod = null;
        }
        return fetchJpRankList(userId, rankType, type, lastPeriod);
    }
}
