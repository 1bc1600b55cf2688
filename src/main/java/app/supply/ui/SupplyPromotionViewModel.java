/*
 * Holds the state of the supply promotion screen in LiveData: the selected tab, the promotion
 * detail, its task list and the latest task reward. The load and claim methods call the Ttl API
 * and collect every subscription in one CompositeDisposable, which onCleared clears. Successful
 * results go to the handle methods, which either post them or post the server's info as a single
 * message. A lottery draw first spins a view to the prize's section and posts the reward only when
 * the spin ends.
 */
package app.supply.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;


import app.event.ConsumableValue;
import app.event.MessageViewModel;
import app.game.cache.SoundPlayer;
import app.session.UserSession;

import com.example.bean.SupplyPromotionBean;
import com.example.bean.SupplyPromotionTaskBean;
import com.example.bean.SupplyTaskReward;
import com.example.bean.SupplyTaskRewardItem;
import com.example.bean.Task;
import com.example.http.retrofit.ApiUtil;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;
import com.gz.common.ui.dialog.LuckyWheelDialog;
import com.yc.home.R;

import java.util.List;

import wheel.Prize;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SupplyPromotionViewModel extends MessageViewModel {

    public final MutableLiveData<Integer> tabIndex = new MutableLiveData<>(0);
    public final MutableLiveData<SupplyPromotionBean> promotion = new MutableLiveData<>();
    /**
     * Begins with a ConsumableValue holding null, so observers see a placeholder before any reward
     * arrives.
     */
    public final MutableLiveData<ConsumableValue> taskReward = new MutableLiveData<>(new ConsumableValue(null, true));
    public final MutableLiveData<List<Task>> taskList = new MutableLiveData<>();
    /**
     * Owns every request subscription made in this class. It is cleared in onCleared, so no
     * handler runs after the ViewModel is gone.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public void loadPromotion() {
        HttpBody body = new HttpBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        Disposable disposable = ApiUtil.getTtlApi().supplyPromotionDetail(body.toJson())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> this.handlePromotion((JsonResult) result), err -> {

                });
        disposables.add(disposable);
    }

    public void drawLottery(String jpMachineId, View view, List<Prize> prizes) {
        Disposable disposable = ApiUtil.getTtlApi().supplyPromotionLottery(UserSession.getInstance().getUserId(), jpMachineId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> this.handleLottery(prizes, view, (JsonResult) result), err -> {

                });
        disposables.add(disposable);
    }

    public void loadPromotionTasks() {
        HttpBody body = new HttpBody();
        body.add("user_id", UserSession.getInstance().getUserId());
        Disposable disposable = ApiUtil.getTtlApi().supplyPromotionTask(body.toJson())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> this.handleTaskList((JsonResult) result), err -> {

                });
        disposables.add(disposable);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    public MutableLiveData<Integer> getTabIndex() {
        return tabIndex;
    }

    public void receiveTaskReward(String taskId) {
        // This is the only request here that subscribes on the IO scheduler. Its results still
        // return on the main thread.
        Disposable disposable = ApiUtil.getTtlApi().getSupplyTaskReward(UserSession.getInstance().getUserId(), taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> this.handleTaskReward((JsonResult) result), err -> {

                });
        disposables.add(disposable);
    }

    public final void handleTaskReward(JsonResult result) {
        if (result.isSuccess()) {
            // The data is cast to SupplyTaskReward, so a success result that carries another type
            // throws ClassCastException here.
            postValue(taskReward, new ConsumableValue((SupplyTaskReward) result.getData()));
        } else {
            postSingleMessage(result.getInfo());
        }
    }

    public final void handlePromotion(JsonResult<SupplyPromotionBean> result) {
        if (result.isSuccess()) {
            SupplyPromotionBean bean = result.getData();
            postValue(promotion, bean);
        }
    }

    /**
     * Posts without checking success. It is reached only from the spin callback in handleLottery,
     * which runs after success was already checked.
     */
    public final void postTaskReward(JsonResult jsonResult) {
        postValue(taskReward, new ConsumableValue((SupplyTaskReward) jsonResult.getData()));
    }

    public final void handleLottery(List<Prize> prizes, View view, JsonResult<SupplyTaskReward> result) {
        if (result.isSuccess()) {
            SupplyTaskReward rewardList = result.getData();
            // An empty reward list stops here: there is no spin, no sound and no value posted.
            if (!rewardList.isEmpty()) {
                SupplyTaskRewardItem info = rewardList.get(0);
                // Falls back to the first section when the prize is not in the list
                int index = 0;
                if(prizes != null) {
                    for (int position = 0; position < prizes.size(); position++) {
                        // The first prize whose id matches the reward's id wins. For example,
                        // prize ids [5, 9, 9] and reward id 9 give index 1.
                        if (prizes.get(position).id == info.getId()) {
                            index = position;
                            break;
                        }
                    }
                }
                SoundPlayer.play(view.getContext(), R.raw.longzhuzhuan);
                // Spins the view for 1500 ms as a 10-section wheel. The reward is posted only from
                // the end callback, so the observer sees it after the wheel stops.
                playRotateAnimation(view, 1500,10, index, () -> this.postTaskReward(result));

            }
        } else {
            postSingleMessage(result.getInfo());
        }
    }

    public final void handleTaskList(JsonResult<SupplyPromotionTaskBean> result) {
        if (result.isSuccess()) {
            SupplyPromotionTaskBean bean = result.getData();
            // The list is posted exactly as getTaskList returns it, with no copy or filtering.
            List<Task> list = bean.getTaskList();
            postValue(taskList, list);
        }
    }

    public void setTabIndex(int tabIndex) {
        postValue(this.tabIndex, tabIndex);
    }

    public void playRotateAnimation(View ltItem, int duration, int sectionCount, int target, LuckyWheelDialog.SpinEndCallback callback) {
        // Clears any view animation first. The rotation itself is driven by the ValueAnimator
        // below, which starts again from 0 degrees.
        ltItem.clearAnimation();

        // The end angle uses integer division. With sectionCount 10, a section is 36 degrees and
        // half a section is 18, so target 3 ends at 990 - 108 - 18 = 864 degrees. A sectionCount
        // of 0 throws ArithmeticException.
        ValueAnimator xAnim = ValueAnimator.ofInt(0, 990 - (360 / sectionCount) * target - (360 / sectionCount) / 2);
        xAnim.setDuration(duration);
        xAnim.setInterpolator(new AccelerateDecelerateInterpolator() {
            @Override
            public float getInterpolation(float input) {
                // This override replaces the parent's curve with a cosine ease-in-out. Input 0
                // maps to 0, 0.5 maps to 0.5 and 1 maps to 1, so the spin is slow at both ends and
                // fastest in the middle.
                return (float) (Math.cos((input + 1) * Math.PI) / 2.0f) + 0.5f;
            }
        });
        // Each frame sets the absolute rotation, so the view stops exactly on the computed angle.
        xAnim.addUpdateListener(animation -> ltItem.setRotation((Integer) animation.getAnimatedValue()));
        xAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after a cancel, so a cancelled spin still fires the
                // callback.
                if (callback != null) {
                    callback.execute();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        xAnim.start();
    }
}
