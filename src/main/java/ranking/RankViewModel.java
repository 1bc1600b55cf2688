/*
 * Holds the ranking screen's filters (dateType, rangeType, category) and serves ranking lists
 * through an LRU cache keyed "dateType-rangeType-category". Changing a filter calls refreshList,
 * which either posts a cached result at once or posts an empty placeholder and fetches. Each
 * request captures its key at call time and always caches successful data under it. It posts to
 * listData or shows messages only while that key still matches the current filters, so late
 * responses for abandoned filters do not replace the screen. Likes go through sendLike, whose
 * success patches the cached list in place, and onCleared clears all subscriptions collected in
 * disposables.
 */
package ranking;

import android.util.LruCache;


import com.data.response.JpRankLikeResponse;
import com.data.response.JpRankListResponse;
import com.data.response.Ranking;
import com.example.http.retrofit.JsonResult;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;


import app.api.RankApi;

import app.session.UserSession;

import app.event.MessageViewModel;
import app.event.ResultData;
import app.event.ConsumableValue;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;



/**
 * describe： 排行榜 ViewModel
 * - 缓存：按 dateType-rangeType-category 缓存列表结果
 * - 点赞：成功后更新缓存中的点赞状态
 **/

public final class RankViewModel extends MessageViewModel {
    // ===== 状态 =====
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Current filters: together they form the cache key and decide whether a response is still
     * current. The defaults 1, 1, 0 are restored by reset, and partly by setDateType.
     */
    public int dateType = 1;
    public int rangeType = 1;
    public int category = 0;

    // 各范围对应的标签
    private final HashMap<Integer, List<String>> rangeLabels = MapsKt.hashMapOf(
            TuplesKt.to(1, CollectionsKt.listOf(new String[]{"本周", "上周"})),
            TuplesKt.to(2, CollectionsKt.listOf(new String[]{"本月", "上月"})),
            TuplesKt.to(3, CollectionsKt.listOf(new String[]{"本赛季", "上赛季"}))
    );

    // ===== 缓存 =====
    public final LruCache cache;

    public final int getCategory() {
        return category;
    }

    // ===== 对外暴露LiveData =====
    public final MutableLiveData<ResultData> listData;
    /**
     * Starts with a ConsumableValue holding null; each like response, whether it succeeds or not,
     * is posted here with its data.
     */
    public final MutableLiveData<ConsumableValue> likeData;

    // 当前列表数据，无数据时返回 null
    public final JpRankListResponse getRankList() {
        final ResultData result = listData.getValue();
        return (JpRankListResponse) (result != null ? result.getData() : null);
    }

    public RankViewModel() {
        // Sets the cache limit to one eighth of the heap's maximum in bytes; since SizeCache sizes
        // each entry as 1, this limit acts as an entry count.
        this.cache = new SizeCache((int) (Runtime.getRuntime().maxMemory() / 8));
        // Observers see an empty, data-less result rather than null before the first load.
        this.listData = new MutableLiveData<>(new ResultData(null, "", false));
        this.likeData = new MutableLiveData<>(new ConsumableValue(null, true));
    }

    // ===== 工具方法 =====
    public final String buildCacheKey() {
        // Example: dateType 2, rangeType 1, category 3 gives "2-1-3"; fetchRankList builds the
        // same format from its arguments, so the two must stay in step.
        return dateType + "-" + rangeType + "-" + category;
    }

    /**
     * Unlike the other setters this always refreshes, even for an unchanged value, and first
     * resets rangeType and category, so a new date type starts from key "X-1-0".
     */
    public final void setDateType(final int value) {
        dateType = value;
        rangeType = 1;
        category = 0;
        refreshList();
    }

    public final void setCategory(final int value) {
        // Returns early on an unchanged value, so reselecting the same category touches neither
        // cache nor network; setRangeType below does the same.
        if (category == value) return;
        category = value;
        refreshList();
    }

    public final void setRangeType(final int value) {
        if (rangeType == value) return;
        rangeType = value;
        refreshList();
    }

    public final void reset() {
        dateType = 1;
        rangeType = 1;
        category = 0;
        refreshList();
    }

    /**
     * describe: 刷新列表，优先读取缓存，无缓存则请求
     **/
    public final void refreshList() {
        // On a hit the stored ResultData is posted directly. On a miss an empty placeholder is
        // posted so the old list is cleared, then a request goes out with the current dateType and
        // rangeType, while fetchRankList reads the category itself.
        final ResultData cached = (ResultData) cache.get(buildCacheKey());
        if (cached == null) {
            listData.postValue(new ResultData(null, "", false));
            fetchRankList(dateType, rangeType);
        } else {
            listData.postValue(cached);
        }
    }

    /**
     * describe: 请求排行榜列表
     **/
    public final void fetchRankList(int dateType, int rangeType) {
        // The key is fixed here from the arguments and the category at call time, so a later
        // filter change makes this response stale.
        final String sessionId = UserSession.getInstance().getUserId();
        final int currentCategory = getCategory();
        final String key = dateType + "-" + rangeType + "-" + currentCategory;
        final Disposable disposable = RankApi.fetchJpRankList(sessionId, dateType, rangeType, currentCategory).subscribe(
                new Consumer() {
                    @Override
                    public void accept(Object o) {
                        final JsonResult it = (JsonResult) o;
                        if (it.isSuccess()) {
                            final Object data = it.getData();
                            final String info = it.getInfo();
                            final ResultData cached = new ResultData(data, info, false, 4, null);
                            // Successful data is cached even when stale, so returning to those
                            // filters later is served from the cache without a request.
                            RankViewModel.getCache(RankViewModel.this).put(key, cached);
                            if (RankViewModel.isKeyCurrent(RankViewModel.this, key)) {
                                RankViewModel.this.getListData().postValue(cached);
                            }
                        } else if (RankViewModel.isKeyCurrent(RankViewModel.this, key)) {
                            // 广播错误
                            final MutableLiveData value = RankViewModel.this.getListData();
                            // On failure, only a current request replaces the list with an empty
                            // result carrying the server info (null becomes "") and also shows
                            // that info as a one-time message.
                            final String info = it.getInfo();
                            value.postValue(new ResultData(null, (info != null ? info : ""), false));
                            RankViewModel.this.postSingleMessage(it.getInfo());
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        final Throwable it = (Throwable) o;
                        // A thrown error shows only a message; listData keeps whatever was posted
                        // before, such as the placeholder from refreshList.
                        if (RankViewModel.isKeyCurrent(RankViewModel.this, key)) {
                            RankViewModel.this.postSingleMessage(it.getMessage());
                        }
                    }
                }
        );
        // Tracked so onCleared can dispose requests still in flight.
        disposables.add(disposable);
    }

    /**
     * describe: 点赞发送
     **/
    public final void sendLike(final int lUserId) {
        final String sessionId = UserSession.getInstance().getUserId();
        // Captured before the request, so the response updates the list that was shown when the
        // like was sent, even if the filters change meanwhile.
        final String key = buildCacheKey();
        // The like request carries dateType and rangeType but not category.
        final Disposable disposable = RankApi.likeJpRanking(sessionId, getDateType(), getRangeType(), String.valueOf(lUserId)).subscribe(
                new Consumer() {
                    @Override
                    public void accept(Object o) {
                        final JsonResult it = (JsonResult) o;
                        // Every response is posted to likeData. On success its data is cast to
                        // JpRankLikeResponse, and firstLike and likeCount are read to patch the
                        // cache.
                        RankViewModel.this.getLikeData().postValue(new ConsumableValue(it.getData(), false, 2, null));
                        if (it.isSuccess()) {
                            RankViewModel.forwardUpdateLike(RankViewModel.this, key, lUserId,
                                    ((JpRankLikeResponse) it.getData()).getFirstLike(),
                                    ((JpRankLikeResponse) it.getData()).getLikeCount());
                        } else if (RankViewModel.isKeyCurrent(RankViewModel.this, key)) {
                            // 广播错误
                            RankViewModel.this.postSingleMessage(it.getInfo());
                        }
                    }
                },new Consumer() {
                    @Override
                    public void accept(Object o) {
                        final Throwable it = (Throwable) o;
                        if (RankViewModel.isKeyCurrent(RankViewModel.this, key)) {
                            // 只处理当前 key 的错误
                            final String message = it.getMessage();
                            // A null throwable message becomes "" before it is posted.
                            RankViewModel.this.postSingleMessage(message == null ? "" : message);
                        }
                    }
                }
        );
        disposables.add(disposable);
    }

    /**
     * describe: 更新点赞态
     **/
    public final void updateLikeInCache(final String key, final int lUserId, final boolean like, final int likeCount) {
        // Does nothing when the key was never loaded or has been evicted.
        final ResultData cached = (ResultData) RankViewModel.this.cache.get(key);
        if (cached != null) {
            final JpRankListResponse data = (JpRankListResponse) cached.getData();
            if (data != null) {
                // firstLike is a flag on the whole list response, set from the like result.
                data.setFirstLike(like);
            }
            final JpRankListResponse rankResponse = (JpRankListResponse) cached.getData();
            if (rankResponse != null) {
                final List<Ranking> rankList = rankResponse.getRankingList();
                if (rankList != null) {
                    // A single linear search for the first ranking whose user id equals lUserId;
                    // the outer while(true) always breaks after one inner pass. If no ranking
                    // matches, only firstLike changes.
                    final Iterator<Ranking> iterator = rankList.iterator();
                    Ranking tmp = null;
                    while (true) {
                        while (iterator.hasNext()) {
                            Ranking ranking;
                            if ((ranking = iterator.next()).getUserId() == lUserId) {
                                tmp = ranking;
                                break;
                            }
                        }
                        break;
                    }
                    if (tmp != null) {
                        tmp.setLikeCount(likeCount);
                    }
                }
            }
            // The entry was changed in place, so put mainly marks it most recently used; listData
            // then re-posts the same object only if the key is still current.
            RankViewModel.this.cache.put(key, cached);
            if (RankViewModel.isKeyCurrent(RankViewModel.this, key)) {
                RankViewModel.this.listData.postValue(cached);
            }
        }
    }

    // ===== 资源释放 =====

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposes every tracked subscription, so pending callbacks are not delivered after the
        // ViewModel is cleared.
        disposables.clear();
    }

    /**
     * Static forwarders that let the anonymous Consumers reach this instance's cache, key check
     * and like update.
     */
    public static final LruCache getCache(RankViewModel viewModel) {
        return viewModel.cache;
    }

    public static final boolean isKeyCurrent(RankViewModel viewModel, String key) {
        return viewModel.isCurrentKey(key);
    }

    public static final void forwardUpdateLike(RankViewModel viewModel, String key, int uid, boolean like, int likeCount) {
        viewModel.updateLikeInCache(key, uid, like, likeCount);
    }

    public final boolean isCurrentKey(final String key) {
        // buildCacheKey never returns null, so a match means the same filter triple.
        return Objects.equals(key, buildCacheKey());
    }

    // ===== Getter =====

    public final int getDateType() {
        return dateType;
    }

    public final int getRangeType() {
        return rangeType;
    }

    public final MutableLiveData<ResultData> getListData() {
        return listData;
    }

    public final MutableLiveData<ConsumableValue> getLikeData() {
        return likeData;
    }

    /**
     * describe: 根据 dateType 与 rangeType 生成标签列表
     **/
    public final List<String> getRangeLabels() {
        // dateType 1 or 3 always gets the fixed two-day labels. Any other dateType looks up labels
        // by the current rangeType (1 to 3), for example rangeType 2 gives the month pair, and an
        // unknown rangeType gives an empty list.
        if (dateType != 1 && dateType != 3) {
            final List<String> labels = rangeLabels.get(getRangeType());
            return labels == null ? new ArrayList<>() : labels;
        }
        return CollectionsKt.listOf(new String[]{"今日", "昨日"});
    }
}
