/*
 * Keeps the results of a keyword search in three LiveData lists, plus a selected tab index, for
 * observers to read. search() asks GameBulletCache to load a keyword. It remembers the one
 * in-flight keyword in pendingKeyword and the last finished one in cachedKeyword, and skips a
 * repeat of either. Each callback compares its keyword with pendingKeyword, so a load that a newer
 * search has replaced changes nothing.
 */
package app.chat2;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.data.response.GameBullet;
import com.data.response.GameEmojiPack;

import app.chat.GameBulletCache;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.event.MessageViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChatViewModel extends MessageViewModel {
    private final MutableLiveData<List<GameBullet>> friendsLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<GameBullet>> groupsLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<GameEmojiPack>> membersLiveData = new MutableLiveData<>();
    private String pendingKeyword;
    private final MutableLiveData resultLiveData = new MutableLiveData();
    private final MutableLiveData<Integer> tabIndex = new MutableLiveData<>(0);
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private String cachedKeyword;
    private boolean hasCachedResult;
    private boolean isLoading;

    @Override
    public void onCleared() {
        // clear() disposes everything added to the container but leaves it usable. It runs before
        // the superclass's own cleanup.
        this.compositeDisposable.clear();
        super.onCleared();
    }

    public MutableLiveData<List<GameEmojiPack>> getMembersLiveData() {
        return this.membersLiveData;
    }

    public MutableLiveData<Integer> getTabIndex() {
        return this.tabIndex;
    }

    public MutableLiveData<List<GameBullet>> getGroupsLiveData() {
        return this.groupsLiveData;
    }

    public MutableLiveData<List<GameBullet>> getFriendsLiveData() {
        return this.friendsLiveData;
    }

    /**
     * The flag matters because TextUtils.equals(null, null) is true. Without it, a fresh model
     * would treat a null keyword as already cached.
     */
    public boolean isCachedKeyword(String keyword) {
        return this.hasCachedResult && TextUtils.equals(this.cachedKeyword, keyword);
    }

    public void search(final String keyword) {
        // Skip when the result is cached or the same keyword is already loading
        if (isCachedKeyword(keyword) || (this.isLoading && TextUtils.equals(this.pendingKeyword, keyword))) {
        } else {
            // Dropping the flag at once means the previous keyword stops being a hit. After "a"
            // finishes and "b" starts, searching "a" again loads it anew.
            this.hasCachedResult = false;
            this.isLoading = true;
            // Replacing the pending keyword turns any earlier load's callbacks into no-ops.
            this.pendingKeyword = keyword;
            GameBulletCache.loadBullets(keyword, new GameBulletCache.Listener() {
                @Override
                public void onFailure() {
                    // A failure leaves hasCachedResult false, so the same keyword can be searched
                    // again.
                    if (TextUtils.equals(ChatViewModel.this.pendingKeyword, keyword)) {
                        ChatViewModel.this.isLoading = false;
                        ChatViewModel.this.pendingKeyword = null;
                    }
                }

                @Override
                public void onLoaded(List machineSearch, List tableSearch, List coinList) {
                    if (TextUtils.equals(ChatViewModel.this.pendingKeyword, keyword)) {
                        ChatViewModel.this.isLoading = false;
                        ChatViewModel.this.pendingKeyword = null;
                        ChatViewModel.this.hasCachedResult = true;
                        ChatViewModel.this.cachedKeyword = keyword;
                        // LiveData.setValue must run on the main thread. The third list feeds
                        // members, the second feeds groups and the first feeds friends. Each list
                        // is copied, and a null list would throw here.
                        ChatViewModel.this.membersLiveData.setValue(new ArrayList(coinList));
                        ChatViewModel.this.groupsLiveData.setValue(new ArrayList(tableSearch));
                        ChatViewModel.this.friendsLiveData.setValue(new ArrayList(machineSearch));
                    }
                }
            });
        }
    }

    public void selectTab(int index) {
        // Uses setValue, so call it on the main thread; tabIndex starts at 0.
        this.tabIndex.setValue(index);
    }
}
