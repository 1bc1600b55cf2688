package com.ui.person.dressup;

import androidx.lifecycle.MutableLiveData;

import app.api.CostumeRepository;
import callbacks.ViewSupplier;
import app.session.UserSession;

import com.example.http.retrofit.JsonResult;
import com.ui.person.UserInfoViewModel;

import functions.Consumer;

import subscriptions.Subscription;
import subscriptions.SubscriptionBag;

import java.util.Objects;

/**
 * Each request here runs for the current user. Its subscription goes into disposables2, so all of
 * them are released together in onCleared.
 */
public final class DressUpViewModel extends UserInfoViewModel {
    public final SubscriptionBag disposables2 = new SubscriptionBag();
    /**
     * The selected index starts at 0 and visible starts as true.
     */
    public final MutableLiveData selectedIndex = new MutableLiveData(0);
    public final MutableLiveData visible = new MutableLiveData(true);
    public final MutableLiveData costumeList = new MutableLiveData();
    public final MutableLiveData costumeDetail = new MutableLiveData();
    public final MutableLiveData suitList = new MutableLiveData();
    public final MutableLiveData loading2 = new MutableLiveData();
    public final MutableLiveData resultMessage = new MutableLiveData();
    /**
     * The costume lists stay null until their first successful load.
     */
    public final MutableLiveData pendingSuit = new MutableLiveData(null);
    public final MutableLiveData hatList = new MutableLiveData(null);
    public final MutableLiveData bagList = new MutableLiveData(null);
    public final MutableLiveData shoeList = new MutableLiveData(null);
    public final MutableLiveData faceList = new MutableLiveData(null);
    /**
     * Equips a costume, then reloads one list chosen by costumeType. Types other than 0, 2, 3 and
     * 4 reload nothing.
     */
    public final void applyCostume(String costumeCode, final int costumeType) {
        UserSession companion = UserSession.getInstance();
        String userId = companion.getUserId();
        // Throws NullPointerException before any request is sent when no user id is stored. The
        // same holds for every request in this class.
        Objects.requireNonNull(userId);

        Subscription disposable = CostumeRepository.costumeEquip2(userId, costumeCode)
                .subscribe(new Consumer<JsonResult<? extends Object>>() {
                    @Override
                    public void accept(JsonResult<? extends Object> it) {
                        // This runs before the success check, so index info refreshes even when
                        // the server rejects the request.
                        fetchIndexInfo();
                        if (it.isSuccess()) {
                            // Success and failure both show the server's info text. Only success
                            // reloads a list.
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
                            postSingleMessage(it.getInfo());
                        }
                    }

                }, new Consumer<Throwable>() {
                    public final void accept(Throwable it) {
                        final DressUpViewModel dressUpViewModel = DressUpViewModel.this;
                        String msg = it.getMessage();
                        // A throwable without a message still produces visible text.
                        if (msg == null) {
                            msg = "未知异常";
                        }
                                dressUpViewModel.postSingleMessage(msg);
                            }
                });
        // Kept so onCleared can release the request if it outlives the screen.
        disposables2.add(disposable);
    }
    /**
     * onSuccess runs only on a successful result, after the suit reload has been started.
     * Rejections and thrown errors never call it.
     */
    public final void equipCostume(String costumeCode, final ViewSupplier onSuccess) {
        UserSession companion = UserSession.getInstance();
        String userId = companion.getUserId();
        Objects.requireNonNull(userId);

        Subscription disposable = CostumeRepository.costumeEquipAvatar2(userId, costumeCode)
                .subscribe(new Consumer<JsonResult<? extends Object>>() {
                    @Override
                    public void accept(JsonResult<? extends Object> it) {
                        fetchIndexInfo();
                        if (it.isSuccess()) {
                            postSingleMessage(it.getInfo());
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
     * Sends the show flag. onError runs on both a rejected result and a thrown error, and never on
     * success.
     */
    public final void loadCostumes(boolean show, final ViewSupplier onError) {
        UserSession companion = UserSession.getInstance();
        String userId = companion.getUserId();
        Objects.requireNonNull(userId);


        Subscription disposable = CostumeRepository.costumeSetAnnounceShow2(userId, show)
                .subscribe(new Consumer<JsonResult<? extends Object>>() {
                    @Override
                    public void accept(JsonResult<? extends Object> it) {
                        // Refreshes index info before looking at the result, the same as in the
                        // equip requests.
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
                        onError.invoke();
                    }
                });
        disposables2.add(disposable);
    }

    public final MutableLiveData getLoading2() {
        return loading2;
    }

    public final MutableLiveData getResultMessage() {
        return resultMessage;
    }
    /**
     * On success the response data is posted to hatList. On failure the previous value stays and
     * only the message is shown.
     */
    public final void loadHats() {
        UserSession companion = UserSession.getInstance();
        String userId = companion.getUserId();
        Objects.requireNonNull(userId);

        Subscription disposable = CostumeRepository.getCostumeAnnounceList2(userId)
                .subscribe(new Consumer<JsonResult<? extends Object>>() {
                    @Override
                    public final void accept(JsonResult<? extends Object> it) {
                        if (it.isSuccess()) {
                            DressUpViewModel.this.postValue(hatList, (Object) it.getData());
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
    public final MutableLiveData getHatList() {
        return hatList;
    }

    /**
     * Uses the same success and failure handling as loadHats, feeding bagList.
     */
    public final void loadBags() {
        UserSession companion = UserSession.getInstance();
        String userId = companion.getUserId();
        Objects.requireNonNull(userId);

        Subscription disposable = CostumeRepository.getCostumeAvatarFrameList2(userId)
                .subscribe(new Consumer<JsonResult<? extends Object>>() {
                    @Override
                    public final void accept(JsonResult<? extends Object> it) {
                        if (it.isSuccess()) {
                            DressUpViewModel.this.postValue(bagList, (Object) it.getData());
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
    public final MutableLiveData getBagList() {
        return bagList;
    }
    /**
     * Uses the same success and failure handling as loadHats.
     */
    public final void loadSuits() {
        UserSession companion = UserSession.getInstance();
        String userId = companion.getUserId();
        Objects.requireNonNull(userId);
        Subscription disposable = CostumeRepository.getCostumeAvatarList2(userId)
                .subscribe(new Consumer<JsonResult<? extends Object>>() {
                    @Override
                    public final void accept(JsonResult<? extends Object> it) {
                        if (it.isSuccess()) {
                            DressUpViewModel.this.postValue(shoeList, (Object) it.getData());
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

    public final MutableLiveData getShoeList() {
        return shoeList;
    }

    /**
     * Uses the same success and failure handling as loadHats.
     */
    public final void loadShoes() {
        UserSession companion = UserSession.getInstance();
        String userId = companion.getUserId();
        Objects.requireNonNull(userId);
        Subscription disposable = CostumeRepository.getCostumeChatFrameList2(userId)
                .subscribe(new Consumer<JsonResult<? extends Object>>() {
                    @Override
                    public final void accept(JsonResult<? extends Object> it) {
                        if (it.isSuccess()) {
                            DressUpViewModel.this.postValue(faceList, (Object) it.getData());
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

    public final MutableLiveData getFaceList() {
        return faceList;
    }

    /**
     * Uses the same success and failure handling as loadHats.
     */
    public final void loadFaces() {
        UserSession companion = UserSession.getInstance();
        String userId = companion.getUserId();
        Objects.requireNonNull(userId);

        Subscription disposable = CostumeRepository.getCostumeModelList2(userId)
                .subscribe(new Consumer<JsonResult<? extends Object>>() {
                    @Override
                    public final void accept(JsonResult<? extends Object> it) {
                        if (it.isSuccess()) {
                            DressUpViewModel.this.postValue(pendingSuit, (Object) it.getData());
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

    public final MutableLiveData getPendingSuit() {
        return pendingSuit;
    }

    public final MutableLiveData getSelectedIndex() {
        return selectedIndex;
    }

    public final MutableLiveData getCostumeDetail() {
        return costumeDetail;
    }

    public final MutableLiveData getSuitList() {
        return suitList;
    }

    public final MutableLiveData getCostumeList() {
        return costumeList;
    }

    public final MutableLiveData getVisible() {
        return visible;
    }

    public final void setVisible(boolean isVisible) {
        postValue(visible, isVisible);
    }

    /**
     * The parent cleanup runs first, then every pending request subscription is cleared.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        disposables2.clear();
    }

}
