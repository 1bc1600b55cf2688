/*
 * Loads the user's game props and store props, and can use a prop or buy and use one, publishing
 * the outcomes through LiveData. Each request builds a JSON body, usually with the session user
 * id. It then subscribes through GamePropsRepository and adds the subscription to the shared
 * disposables. The load handlers turn the server code into list or message events on propsResult
 * or storeResult and post the diamond cost to diamondCount. The use and lock handlers hand the
 * payload to the caller's callback and show the server info as a single message. setMachineId must
 * be called before lockProps, because that request sends machineId.
 */
package app.props;

import androidx.lifecycle.MutableLiveData;

import com.example.bean.GameProps;
import com.example.bean.GameStoreProps;
import com.example.bean.PropsLockingCard1;
import com.example.bean.UseGamePropsBean;
import com.example.http.retrofit.HttpBody;
import com.example.http.retrofit.JsonResult;

import java.util.List;

import app.api.GamePropsRepository;
import app.callback.RouteCallback;
import app.event.ConsumableMessage;
import app.event.DefaultHolder;
import app.event.EventEnvelope;
import app.event.MessageViewModel;
import app.session.UserSession;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class GamePropsViewModel extends MessageViewModel {

  /**
   * Collects each request subscription so they share one lifetime.
   */
  public final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Sent as machine_id by lockProps. getMachineId returns empty when it is null.
   */
  public String machineId = "";
  /**
   * Only handleGameProps writes this field; store loads leave it unchanged.
   */
  public long userCostDiamond;
  public boolean ready;

  /**
   * Starts with the default holder, so observers get a value before any notice is posted.
   */
  public final MutableLiveData<DefaultHolder> noticeData = new MutableLiveData<>(DefaultHolder.getDefaultInstance());
  public final MutableLiveData<EventEnvelope> storeResult = new MutableLiveData<>();
  public final MutableLiveData<EventEnvelope> propsResult = new MutableLiveData<>();
  public final MutableLiveData<GameProps> userDiamondData = new MutableLiveData<>();
  /**
   * Starts at 0, so observers see a number before any load finishes.
   */
  public final MutableLiveData<Long> diamondCount = new MutableLiveData<>(0L);

  public MutableLiveData<DefaultHolder> getNoticeData() {
    return noticeData;
  }

  public MutableLiveData<EventEnvelope> getPropsResult() {
    return propsResult;
  }

  public MutableLiveData<EventEnvelope> getStoreResult() {
    return storeResult;
  }

  /** 获取道具列表 */
  public void loadGameProps(int gadgetId) {
    HttpBody body = HttpBody.getBody();
    body.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
    disposables.add(GamePropsRepository.getGameProps(body.toJson())
      .subscribe(r -> handleGameProps(gadgetId, (JsonResult) r), e -> onGamePropsError(gadgetId, (Throwable) e)));
  }

  /**
   * Code "200" posts the props data and the diamond cost, then the prop list. Any other code posts
   * the server info as a message. gadgetId 0 selects ListUpdateEvent or StickySingleEvent, and any
   * other id selects ListEvent or SingleEvent, so observers can tell the two kinds of request
   * apart.
   */
  public final void handleGameProps(int gadgetId, JsonResult jsonResult) {
    if ("200".equals(jsonResult.getCode())) {
      GameProps gameProps = (GameProps) jsonResult.getData();
      // 用户当前道具消耗数
      postValue(userDiamondData, gameProps);
      userCostDiamond = gameProps.getUserCostDiamond();
      postValue(diamondCount, userCostDiamond);

      List<PropsLockingCard1> gadgetsList = gameProps.getAllGadgetsList();
      // Example: loadGameProps(0) yields a ListUpdateEvent with id 0, while loadGameProps(5)
      // yields a ListEvent carrying 5.
      if (gadgetId == 0) {
        propsResult.postValue(new EventEnvelope.ListUpdateEvent(gadgetId, gadgetsList));
      } else {
        propsResult.postValue(new EventEnvelope.ListEvent(gadgetId, gadgetsList));
      }
    } else {
      ConsumableMessage consumableMessage = new ConsumableMessage(jsonResult.getInfo());
      if (gadgetId == 0) {
        propsResult.postValue(new EventEnvelope.StickySingleEvent(gadgetId, consumableMessage));
      } else {
        propsResult.postValue(new EventEnvelope.SingleEvent(gadgetId, consumableMessage));
      }
    }
  }

  public final void onGamePropsError(int gadgetId, Throwable e) {
    // A throwable without a message becomes an empty string, so the event always carries non-null
    // text.
    ConsumableMessage consumableMessage = new ConsumableMessage(e.getMessage() == null ? "" : e.getMessage());
    if (gadgetId == 0) {
      propsResult.postValue(new EventEnvelope.StickySingleEvent(gadgetId, consumableMessage));
    } else {
      propsResult.postValue(new EventEnvelope.SingleEvent(gadgetId, consumableMessage));
    }
  }

  /** 获取商品道具列表 */
  public void loadStoreProps(int gadgetId) {
    HttpBody body = HttpBody.getBody();
    body.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
    disposables.add(GamePropsRepository.getGameStoreProps(body.toJson())
      .subscribe(r -> handleStoreProps(gadgetId, (JsonResult) r), e -> onStorePropsError(gadgetId, (Throwable) e)));
  }

  /**
   * Mirrors handleGameProps for store props, with the same "200" check and the same gadgetId 0
   * split. Results go to storeResult, and only diamondCount is updated.
   */
  public final void handleStoreProps(int gadgetId, JsonResult jsonResult) {

    if ("200".equals(jsonResult.getCode())) {
      GameStoreProps gameStoreProps = (GameStoreProps) jsonResult.getData();
      // This local variable shadows the field, so the userCostDiamond field keeps the value from
      // the last game-props load.
      long userCostDiamond = gameStoreProps.getUserCostDiamond();
      postValue(diamondCount, userCostDiamond);

      List<PropsLockingCard1> gadgetsList0 = gameStoreProps.getGadgetsList0();
      if (gadgetId == 0) {
        storeResult.postValue(new EventEnvelope.ListUpdateEvent(gadgetId, gadgetsList0));
      } else {
        storeResult.postValue(new EventEnvelope.ListEvent(gadgetId, gadgetsList0));
      }
    } else {
      ConsumableMessage consumableMessage = new ConsumableMessage(jsonResult.getInfo());
      if (gadgetId == 0) {
        storeResult.postValue(new EventEnvelope.StickySingleEvent(gadgetId, consumableMessage));
      } else {
        storeResult.postValue(new EventEnvelope.SingleEvent(gadgetId, consumableMessage));
      }
    }
  }

  public final void onStorePropsError(int gadgetId, Throwable e) {
    ConsumableMessage consumableMessage = new ConsumableMessage(e.getMessage() == null ? "" : e.getMessage());
    if (gadgetId == 0) {
      storeResult.postValue(new EventEnvelope.StickySingleEvent(gadgetId, consumableMessage));
    } else {
      storeResult.postValue(new EventEnvelope.SingleEvent(gadgetId, consumableMessage));
    }
  }

  /** 使用道具 */
  public void useProps(String propsId, RouteCallback<UseGamePropsBean> callback) {
    // Sends only the prop id, with no user or machine fields, and routes the response to
    // handleUseResult.
    disposables.add(GamePropsRepository.useGameProps2(propsId)
      .subscribe(r -> handleUseResult(callback, (JsonResult) r), e -> onUseError((Throwable) e)));
  }

  /**
   * A response that is neither successful nor code "600" stops after showing the server info.
   * Otherwise a null payload only shows the info. A present payload goes to the callback first,
   * and the info is then shown unless the call failed with "600" and the payload says payment is
   * needed. Example: code "600" with needPay true reaches the callback but shows no message, while
   * "600" with needPay false does both.
   */
  public final void handleUseResult(RouteCallback<UseGamePropsBean> callback, JsonResult jsonResult) {
    if (!jsonResult.isSuccess() && !"600".equals(jsonResult.getCode())) {
      postSingleMessage(jsonResult.getInfo());
      return;
    }
    UseGamePropsBean result = (UseGamePropsBean) jsonResult.getData();
    if (result == null) {
      postSingleMessage(jsonResult.getInfo());
    } else {
      // 设置道具结果
      callback.onResult(result);

      // Boolean.TRUE.equals treats a null needPay as false, so a missing flag still lets the
      // message show.
      Boolean needPay = result.getNeedPay();

      // 未成功且需要支付时不提示
      if (jsonResult.isSuccess() || !Boolean.TRUE.equals(needPay)) {
        postSingleMessage(jsonResult.getInfo());
      }
    }
  }

  public final void onUseError(Throwable e) {
    // Posts getMessage unchanged, so a throwable without a message passes null here.
    postSingleMessage(e.getMessage());
  }

  /**
   * Builds the buy-and-use request from the session user, the current machineId, the prop id and
   * the lock type string, then sends the response to handleUseResultSimple.
   */
  public void lockProps(String propsId, String lockType, RouteCallback<UseGamePropsBean> callback) {
    HttpBody body = HttpBody.getBody();
    body.add("user_id", UserSession.getInstance().getUserInfo().getUser_id());
    body.add("machine_id", machineId);
    body.add("gadgets_id", propsId);
    body.add("type", lockType);

    disposables.add(GamePropsRepository.buyAndUseGameProps(body.toJson())
      .subscribe(r -> handleUseResultSimple(callback, (JsonResult) r), e -> onLoadError((Throwable) e)));
  }

  /**
   * Unlike handleUseResult, success or code "600" passes the payload to the callback even when it
   * is null. The server info is shown in every outcome.
   */
  public final void handleUseResultSimple(RouteCallback<UseGamePropsBean> callback, JsonResult jsonResult) {
    if (jsonResult.isSuccess() || "600".equals(jsonResult.getCode())) {
      UseGamePropsBean result = (UseGamePropsBean) jsonResult.getData();
      callback.onResult(result);

      postSingleMessage(jsonResult.getInfo());
      return;
    }
    postSingleMessage(jsonResult.getInfo());
  }

  public final void onLoadError(Throwable e) {
    postSingleMessage(e.getMessage());
  }

  /*
   * getter and setter.
   */

  public void setMachineId(String machineId) {
    this.machineId = machineId;
  }

  public void setReady(boolean ready) {
    this.ready = ready;
  }

  public String getMachineId() {
    return machineId == null ? "" : machineId;
  }

  public MutableLiveData<Long> getDiamondCount() {
    return diamondCount;
  }

  public void postNotice(boolean isAdd, String message) {
    postValue(noticeData, new DefaultHolder(isAdd, message));
  }

  public boolean isReady() {
    return ready;
  }

  public MutableLiveData<GameProps> getUserDiamondData() {
    return userDiamondData;
  }
}
