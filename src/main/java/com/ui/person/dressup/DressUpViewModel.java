/*
 * Holds the dress-up screen's state as LiveData and runs the network calls that equip items and
 * reload item lists for the current session user. Every request reads the user id from the
 * UserSession singleton, subscribes through CostumeRepository and adds its Disposable to
 * disposables2, which onCleared empties. The three write calls (applyCostume, equipCostume,
 * loadCostumes) call the inherited fetchIndexInfo on any server reply and then post the reply's
 * info text through postSingleMessage. The five load methods each post a successful result's data
 * into one fixed LiveData. Failures and thrown errors become a single message.
 */
package com.ui.person.dressup;

import androidx.lifecycle.MutableLiveData;

import app.api.CostumeRepository;
import app.session.UserSession;

import com.data.response.CostumeAnnounceResponse;
import com.data.response.CostumeAvatarFrameResponse;
import com.data.response.CostumeAvatarResponse;
import com.data.response.CostumeChatResponse;
import com.data.response.CostumeModelResponse;
import com.data.response.Model;
import com.example.http.retrofit.JsonResult;
import com.ui.person.UserInfoViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Objects;

public final class DressUpViewModel extends UserInfoViewModel {
    /**
     * Owns every subscription started by this class. It is separate from any container in
     * UserInfoViewModel and is cleared in onCleared.
     */
    public final CompositeDisposable disposables2 = new CompositeDisposable();
    /**
     * Starts at 0 and visible starts at true, so observers get a value right away. The typed list
     * holders below start as null until their loader succeeds.
     */
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> visible = new MutableLiveData<>(true);
    public final MutableLiveData<Model> costumeList = new MutableLiveData<>();
    public final MutableLiveData<Model> costumeDetail = new MutableLiveData<>();
    public final MutableLiveData<Model> suitList = new MutableLiveData<>();
    public final MutableLiveData<Model> selectedAvatarFrame = new MutableLiveData<>();
    public final MutableLiveData<Model> resultMessage = new MutableLiveData<>();
    /**
     * Each typed holder is filled by exactly one loader. loadFaces fills pendingSuit, loadHats
     * fills hatList, loadBags fills bagList, loadSuits fills shoeList and loadShoes fills
     * faceList, so observe the holder a loader writes rather than the one its name suggests.
     */
    public final MutableLiveData<CostumeModelResponse> pendingSuit = new MutableLiveData<>(null);
    public final MutableLiveData<CostumeAnnounceResponse> hatList = new MutableLiveData<>(null);
    public final MutableLiveData<CostumeAvatarFrameResponse> bagList = new MutableLiveData<>(null);
    public final MutableLiveData<CostumeAvatarResponse> shoeList = new MutableLiveData<>(null);
    public final MutableLiveData<CostumeChatResponse> faceList = new MutableLiveData<>(null);
    /**
     * Sends the equip request for costumeCode, then reloads the one list tied to costumeType. For
     * example, type 2 reloads through loadBags into bagList and type 0 reloads through loadFaces
     * into pendingSuit. Type 1 or any value other than 0, 2, 3 and 4 reloads nothing.
     */
    public final void applyCostume(String costumeCode, final int costumeType) {
        UserSession companion = UserSession.getInstance();
        String userId = companion.getUserId();
        // Throws NullPointerException before any request is made if the session has no user id.
        // The same guard opens every network method in this class.
        Objects.requireNonNull(userId);

        Disposable disposable = CostumeRepository.costumeEquip(userId, costumeCode)
                .subscribe(new Consumer<JsonResult<? extends Object>>() {
                    @Override
                    public void accept(JsonResult<? extends Object> it) {
                        // Runs before the success check, so index info is refreshed even when the
                        // server rejects the request.
                        fetchIndexInfo();
                        if (it.isSuccess()) {
                            postSingleMessage(it.getInfo());
                            // reload the list that belongs to the applied costume type
                            if (costumeType == 0) {
                                loadFaces();
                            } else if (costumeType == 2) {
                                loadBags();
                            } else if (costumeType == 3) {
                                loadHats();
                            } else if (costumeType == 4) {
                                loadShoes();
                            }
                        } else {
                            // A rejected request still reports the server's info text, but no list
                            // is reloaded.
                            postSingleMessage(it.getInfo());
                        }
                    }

                }, new Consumer<Throwable>() {
                    public final void accept(Throwable it) {
                        final DressUpViewModel dressUpViewModel = DressUpViewModel.this;
                        String msg = it.getMessage();
                        // An exception without a message falls back to a fixed text, so the user
                        // always gets some message. Every error handler in this class does the
                        // same.
                        if (msg == null) {
                            msg = "未知异常";
                        }
                                dressUpViewModel.postSingleMessage(msg);
                            }
                });
        // Stored so that onCleared can dispose the request if the ViewModel is destroyed while the
        // request is still running.
        disposables2.add(disposable);
    }
    /**
     * Equips an avatar-type costume. On success it posts the message, reloads through loadSuits
     * and then runs onSuccess. On a rejected reply or an error, onSuccess is never invoked.
     */
    public final void equipCostume(String costumeCode, final Function0<Unit> onSuccess) {
        UserSession companion = UserSession.getInstance();
        String userId = companion.getUserId();
        Objects.requireNonNull(userId);

        Disposable disposable = CostumeRepository.costumeEquipAvatar(userId, costumeCode)
                .subscribe(new Consumer<JsonResult<? extends Object>>() {
                    @Override
                    public void accept(JsonResult<? extends Object> it) {
                        fetchIndexInfo();
                        if (it.isSuccess()) {
                            postSingleMessage(it.getInfo());
                            // loadSuits is asynchronous, so onSuccess runs before the reloaded
                            // list has arrived and must not expect fresh data.
                            loadSuits();
                            onSuccess.invoke();
                        } else {
                            postSingleMessage(it.getInfo());
                        }
                    }

                }, new Consumer<Throwable>() {
                    public final void accept(Throwable it) {
                        final DressUpViewModel dressUpViewModel = DressUpViewModel.this;
                        String msg = it.getMessage();
                        if (msg == null) {
                            msg = "未知异常";
                        }
                        dressUpViewModel.postSingleMessage(msg);
                    }
                });
        disposables2.add(disposable);
    }

    /**
     * Sends the show flag through costumeSetAnnounceShow. onError runs on a rejected reply and on
     * a thrown error, and not on success, so the caller can undo a UI toggle it has already
     * applied.
     */
    public final void loadCostumes(boolean show, final Function0<Unit> onError) {
        UserSession companion = UserSession.getInstance();
        String userId = companion.getUserId();
        Objects.requireNonNull(userId);


        Disposable disposable = CostumeRepository.costumeSetAnnounceShow(userId, show)
                .subscribe(new Consumer<JsonResult<? extends Object>>() {
                    @Override
                    public void accept(JsonResult<? extends Object> it) {
                        fetchIndexInfo();
                        if (it.isSuccess()) {
                            postSingleMessage(it.getInfo());
                        } else {
                            postSingleMessage(it.getInfo());
                            onError.invoke();
                        }
                    }

                }, new Consumer<Throwable>() {
                    public final void accept(Throwable it) {
                        final DressUpViewModel dressUpViewModel = DressUpViewModel.this;
                        String msg = it.getMessage();
                        if (msg == null) {
                            msg = "未知异常";
                        }
                        dressUpViewModel.postSingleMessage(msg);
                        // Called after the message is posted, so the caller's rollback happens
                        // after the error text is queued.
                        onError.invoke();
                    }
                });
        disposables2.add(disposable);
    }

    public final MutableLiveData<Model> getSelectedAvatarFrame() {
        return selectedAvatarFrame;
    }

    public final MutableLiveData<Model> getResultMessage() {
        return resultMessage;
    }
    /**
     * Fetches the announce list. On success it posts the data into hatList; on a rejected reply
     * only the info message is posted and hatList keeps its previous value.
     */
    public final void loadHats() {
        UserSession companion = UserSession.getInstance();
        String userId = companion.getUserId();
        Objects.requireNonNull(userId);

        Disposable disposable = CostumeRepository.getCostumeAnnounceList(userId)
                .subscribe(new Consumer<JsonResult<? extends Object>>() {
                    @Override
                    public final void accept(JsonResult<? extends Object> it) {
                        if (it.isSuccess()) {
                            // The data is posted as returned, with no null check, so hatList can
                            // receive null if a successful reply carries no data.
                            DressUpViewModel.this.postValue(hatList, it.getData());
                        } else {
                            DressUpViewModel.this.postSingleMessage(it.getInfo());
                        }
                    }
                }, new Consumer<Throwable>() {
                    public final void accept(Throwable it) {
                        final DressUpViewModel dressUpViewModel = DressUpViewModel.this;
                        String msg = it.getMessage();
                        if (msg == null) {
                            msg = "未知异常";
                        }
                        dressUpViewModel.postSingleMessage(msg);
                    }
                });
        disposables2.add(disposable);
    }
    public final MutableLiveData<CostumeAnnounceResponse> getHatList() {
        return hatList;
    }

    /**
     * Fetches the avatar frame list into bagList. It is also the reload path applyCostume uses for
     * type 2.
     */
    public final void loadBags() {
        UserSession companion = UserSession.getInstance();
        String userId = companion.getUserId();
        Objects.requireNonNull(userId);

        // As in every loader here, fetchIndexInfo is not called, so only the list holder changes.
        Disposable disposable = CostumeRepository.getCostumeAvatarFrameList(userId)
                .subscribe(new Consumer<JsonResult<? extends Object>>() {
                    @Override
                    public final void accept(JsonResult<? extends Object> it) {
                        if (it.isSuccess()) {
                            DressUpViewModel.this.postValue(bagList, it.getData());
                        } else {
                            DressUpViewModel.this.postSingleMessage(it.getInfo());
                        }
                    }
                }, new Consumer<Throwable>() {
                    public final void accept(Throwable it) {
                        final DressUpViewModel dressUpViewModel = DressUpViewModel.this;
                        String msg = it.getMessage();
                        if (msg == null) {
                            msg = "未知异常";
                        }
                        dressUpViewModel.postSingleMessage(msg);
                    }
                });
        disposables2.add(disposable);
    }
    public final MutableLiveData<CostumeAvatarFrameResponse> getBagList() {
        return bagList;
    }
    /**
     * Fetches the avatar list and posts it into shoeList. equipCostume calls it after a successful
     * equip.
     */
    public final void loadSuits() {
        UserSession companion = UserSession.getInstance();
        String userId = companion.getUserId();
        Objects.requireNonNull(userId);
        Disposable disposable = CostumeRepository.getCostumeAvatarList(userId)
                .subscribe(new Consumer<JsonResult<? extends Object>>() {
                    @Override
                    public final void accept(JsonResult<? extends Object> it) {
                        if (it.isSuccess()) {
                            // shoeList is typed as CostumeAvatarResponse, matching the
                            // getCostumeAvatarList data written here.
                            DressUpViewModel.this.postValue(shoeList, it.getData());
                        } else {
                            DressUpViewModel.this.postSingleMessage(it.getInfo());
                        }
                    }
                }, new Consumer<Throwable>() {
                    public final void accept(Throwable it) {
                        final DressUpViewModel dressUpViewModel = DressUpViewModel.this;
                        String msg = it.getMessage();
                        if (msg == null) {
                            msg = "未知异常";
                        }
                        dressUpViewModel.postSingleMessage(msg);
                    }
                });
        disposables2.add(disposable);
    }

    public final MutableLiveData<CostumeAvatarResponse> getShoeList() {
        return shoeList;
    }

    /**
     * Fetches the chat frame list and posts it into faceList. applyCostume uses it for type 4.
     */
    public final void loadShoes() {
        UserSession companion = UserSession.getInstance();
        String userId = companion.getUserId();
        Objects.requireNonNull(userId);
        Disposable disposable = CostumeRepository.getCostumeChatFrameList(userId)
                .subscribe(new Consumer<JsonResult<? extends Object>>() {
                    @Override
                    public final void accept(JsonResult<? extends Object> it) {
                        if (it.isSuccess()) {
                            // faceList is typed as CostumeChatResponse, matching the chat frame
                            // data written here.
                            DressUpViewModel.this.postValue(faceList, it.getData());
                        } else {
                            DressUpViewModel.this.postSingleMessage(it.getInfo());
                        }
                    }
                }, new Consumer<Throwable>() {
                    public final void accept(Throwable it) {
                        final DressUpViewModel dressUpViewModel = DressUpViewModel.this;
                        String msg = it.getMessage();
                        if (msg == null) {
                            msg = "未知异常";
                        }
                        dressUpViewModel.postSingleMessage(msg);
                    }
                });
        disposables2.add(disposable);
    }

    public final MutableLiveData<CostumeChatResponse> getFaceList() {
        return faceList;
    }

    /**
     * Fetches the model list into pendingSuit. applyCostume uses it for type 0.
     */
    public final void loadFaces() {
        UserSession companion = UserSession.getInstance();
        String userId = companion.getUserId();
        Objects.requireNonNull(userId);

        Disposable disposable = CostumeRepository.getCostumeModelList(userId)
                .subscribe(new Consumer<JsonResult<? extends Object>>() {
                    @Override
                    public final void accept(JsonResult<? extends Object> it) {
                        if (it.isSuccess()) {
                            // Overwrites pendingSuit with the fetched data, replacing whatever an
                            // observer placed there before.
                            DressUpViewModel.this.postValue(pendingSuit, it.getData());
                        } else {
                            DressUpViewModel.this.postSingleMessage(it.getInfo());
                        }
                    }
                }, new Consumer<Throwable>() {
                    public final void accept(Throwable it) {
                        final DressUpViewModel dressUpViewModel = DressUpViewModel.this;
                        String msg = it.getMessage();
                        if (msg == null) {
                            msg = "未知异常";
                        }
                        dressUpViewModel.postSingleMessage(msg);
                    }
                });
        disposables2.add(disposable);
    }

    public final MutableLiveData<CostumeModelResponse> getPendingSuit() {
        return pendingSuit;
    }

    public final MutableLiveData<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    public final MutableLiveData<Model> getCostumeDetail() {
        return costumeDetail;
    }

    public final MutableLiveData<Model> getSuitList() {
        return suitList;
    }

    public final MutableLiveData<Model> getCostumeList() {
        return costumeList;
    }

    public final MutableLiveData<Boolean> getVisible() {
        return visible;
    }

    /**
     * Updates visible through the inherited postValue helper rather than setting the field
     * directly.
     */
    public final void setVisible(boolean isVisible) {
        postValue(visible, isVisible);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables2.clear();
    }

}
