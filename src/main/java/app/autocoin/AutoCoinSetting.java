/*
 * Holds three values that are set one at a time and read back through many getters. Each getter
 * returns one of the three fields unchanged, with no conversion between names.
 */
package app.autocoin;

/**
 * Result of the auto-insert-coin dialog: whether it was confirmed, the speed in coins per second
 * and the coins the chosen number of inserts consumes. The rooms read these three fields under
 * several names.
 */
public class AutoCoinSetting {

    /**
     * Every boolean getter returns this flag, including getCost, getMode and getPushState; it
     * stays false until setConfirmed is called.
     */
    private boolean confirmed;
    /**
     * All int getters, such as getCount, getRounds and getCoinsPerTime, return this same value.
     */
    private int speed;
    /**
     * All long getters, including getInterval and getDuration, return this same coin count,
     * unchanged.
     */
    private long consumed;

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setConsumed(long consumed) {
        this.consumed = consumed;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public boolean isEnabled() {
        return confirmed;
    }

    public boolean getCost() {
        return confirmed;
    }

    public boolean getMode() {
        return confirmed;
    }

    public boolean getType() {
        return confirmed;
    }

    public boolean getConfig() {
        return confirmed;
    }

    public boolean getPushState() {
        return confirmed;
    }

    public int getSpeed() {
        return speed;
    }

    public int getCount() {
        return speed;
    }

    public int getCoinCount() {
        return speed;
    }

    public int getRounds() {
        return speed;
    }

    public int getTimes() {
        return speed;
    }

    public int getCoinsPerTime() {
        return speed;
    }

    public long getConsumed() {
        return consumed;
    }

    public long getInterval() {
        return consumed;
    }

    public long getIntervalMillis() {
        return consumed;
    }

    public long getDuration() {
        return consumed;
    }

    public long getCoinAmount() {
        return consumed;
    }

    public long getTotal() {
        return consumed;
    }

    public long getTotalCoins() {
        return consumed;
    }
}
