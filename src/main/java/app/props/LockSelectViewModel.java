/*
 * Holds the lock-selection state for one machine: the chosen lock type, three kinds of card, a
 * times count and a pay flag. Setters post into LiveData, while getters read the current values.
 * buildRequest turns that state into an HTTP body for the chosen type. If no usable type is
 * chosen, it posts a prompt and returns null.
 */
package app.props;

import androidx.lifecycle.MutableLiveData;

import com.example.bean.PropsLockingCard0;
import com.example.bean.PropsLockingCard1;
import com.example.http.retrofit.HttpBody;

import app.event.MessageViewModel;

/** 锁定选项卡中的锁定卡选择内容 */
public class LockSelectViewModel extends MessageViewModel {

  public final MutableLiveData<Integer> timesLeft;
  public final MutableLiveData<PropsLockingCard1> selectedGadget;
  public final MutableLiveData<PropsLockingCard0> freedomCard;
  public final MutableLiveData<PropsLockingCard1> propsCard;
  public final MutableLiveData<LockType> lockType;
  public String machineId;
  public boolean needPay;

  public LockSelectViewModel() {
    super();
    machineId = "";
    needPay = false;
    // Zero means no explicit count, so FREEDOM_LOCK falls back to the card's own times.
    timesLeft = new MutableLiveData<>(0);
    selectedGadget = new MutableLiveData<>();
    freedomCard = new MutableLiveData<>();
    propsCard = new MutableLiveData<>();
    // Defaults to FREE_LOCK, which buildRequest rejects unless needPay is true, so a type must be
    // picked or payment flagged first.
    lockType = new MutableLiveData<>(LockType.FREE_LOCK);
  }

  public MutableLiveData<Integer> getTimesData() {
    return timesLeft;
  }

  public PropsLockingCard1 getSelectedGadget() {
    return selectedGadget.getValue();
  }

  public PropsLockingCard1 getPropsCard() {
    return propsCard.getValue();
  }

  public PropsLockingCard0 getFreedomCard() {
    return freedomCard.getValue();
  }

  public void setSelectedGadget(PropsLockingCard1 card1) {
    postValue(selectedGadget, card1);
  }

  public void setPropsCard(PropsLockingCard1 card1) {
    postValue(propsCard, card1);
  }

  public void setFreedomCard(PropsLockingCard0 card0) {
    postValue(freedomCard, card0);
  }

  public void setMachineId(String machineId) {
    this.machineId = machineId;
  }

  public String getMachineId() {
    return machineId;
  }

  public void setTimes(int times) {
    postValue(timesLeft, times);
  }

  public MutableLiveData<LockType> getLockTypeData() {
    return lockType;
  }

  public LockType getLockType() {
    return lockType.getValue();
  }

  public void setLockType(LockType lt) {
    postValue(lockType, lt);
  }

  public void setNeedPay(boolean payState) {
    needPay = payState;
  }

  public boolean isNeedPay() {
    return needPay;
  }

  public HttpBody buildRequest(String currentID) {
    LockType currLockType = lockType.getValue();
    // Example: needPay false with the default FREE_LOCK posts the prompt and returns null, while
    // needPay true with FREE_LOCK builds a body.
    if (currLockType == null || (!isNeedPay() && currLockType == LockType.FREE_LOCK)) {
      postSingleMessage("请选择锁机类型");
      return null;
    }
    return buildBody(currentID, currLockType);
  }

  /**
   * Every body carries machine_id, user_id and the numeric type code. gadgets_id comes from
   * selectedGadget for PROPS_LOCK, from freedomCard for FREEDOM_LOCK and from propsCard for
   * FREE_LOCK. The card for the chosen type must be set first, because its value is dereferenced
   * directly.
   */
  public final HttpBody buildBody(String currentID, LockType currLockType) {
    HttpBody body = HttpBody.getBody();
    body.add("machine_id", machineId);
    body.add("user_id", currentID);
    body.add("type", "" + currLockType.getType());
    switch (currLockType) {
      case PROPS_LOCK: {
        body.add("gadgets_id", "" + getSelectedGadget().getGadgetsID());
        break;
      }
      case FREEDOM_LOCK: {
        PropsLockingCard0 card = getFreedomCard();
        long gadgetsID = card.getGadgetsID();
        Integer times = timesLeft.getValue();
        // Null or 0 uses the card's gadgetsTimes. For example, times 3 sends "3", while times 0
        // sends the card's own count.
        if (times == null || times == 0) {
          body.add("times", "" + card.getGadgetsTimes());
        } else {
          body.add("times", "" + times);
        }
        body.add("gadgets_id", "" + gadgetsID);
        break;
      }
      case FREE_LOCK: {
        PropsLockingCard1 card = getPropsCard();
        body.add("gadgets_id", "" + card.getGadgetsID());
      }
    }
    return body;
  }
}
