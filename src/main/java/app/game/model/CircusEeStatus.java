package app.game.model;

/**
 * State of a room's watch (circusee) button: whether no-look is on, the remaining and total
 * number of no-look uses and whether turning it on needs payment. The getters under several names
 * read the same few fields.
 */
public class CircusEeStatus {

    private boolean noLook;
    private int count;
    private int total = -1;
    private boolean needPay;

    public CircusEeStatus() {
    }

    public CircusEeStatus(boolean noLook) {
        this.noLook = noLook;
    }

    public CircusEeStatus(boolean noLook, int count, int total, boolean needPay) {
        this.noLook = noLook;
        this.count = count;
        this.total = total;
        this.needPay = needPay;
    }

    /** The used count is given: the remaining count is the total minus it, as in the constructor. */
    public void update(boolean noLook, int usedTimes, int totalTimes, boolean needPay) {
        this.noLook = noLook;
        this.count = totalTimes - usedTimes;
        this.total = totalTimes;
        this.needPay = needPay;
    }

    public boolean isNoLook() {
        return noLook;
    }

    public void setNoLook(boolean noLook) {
        this.noLook = noLook;
    }

    public boolean isOpen() {
        return noLook;
    }

    public boolean isOpened() {
        return noLook;
    }

    public boolean isEnabled() {
        return noLook;
    }

    public boolean isWatchOn() {
        return noLook;
    }

    public boolean isWatching() {
        return noLook;
    }

    public boolean isLocked() {
        return noLook;
    }

    public boolean isLockMachine() {
        return noLook;
    }

    public boolean isNeedPay() {
        return needPay;
    }

    public boolean needPay() {
        return needPay;
    }

    public boolean isPayRequired() {
        return needPay;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public int getCount() {
        return count;
    }

    public int getCurrent() {
        return count;
    }

    public int getCurrentCount() {
        return count;
    }

    public int getNum() {
        return count;
    }

    public int getWatchCount() {
        return count;
    }

    public int getUsedCount() {
        return total - count;
    }

    public int getLimit() {
        return total;
    }

    public int getMax() {
        return total;
    }

    public int getMaxNum() {
        return total;
    }

    public int getMaxCount() {
        return total;
    }

    public int getMaxWatchCount() {
        return total;
    }

    public int getWatchLimit() {
        return total;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalCount() {
        return total;
    }
}
