package models;

/**
 * One choice of the auto-insert-coin dialog: a number of inserts and its label.
 */
public class CoinOption {

    private final long coins;
    private final String label;

    public CoinOption(long coins, String label) {
        this.coins = coins;
        this.label = label;
    }

    public long getCount() {
        return coins;
    }

    public long getCoins() {
        return coins;
    }

    public String getLabel() {
        return label;
    }
}
