package model;

/**
 * Result of the exchange-gunpowder dialog: how many inserts were chosen and whether it was
 * confirmed.
 */
public class CoinExchangeResult {

    private long count;
    private boolean confirmed;

    public long getCount() {
        return count;
    }

    public long getTimes() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public boolean isEnabled() {
        return confirmed;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }
}
