package model;

/**
 * One choice of the exchange-gunpowder dialog: a number of inserts and its label.
 */
public class GunpowderOption {

    private final long count;
    private final String points;

    public GunpowderOption(long count, String points) {
        this.count = count;
        this.points = points;
    }

    public long getCount() {
        return count;
    }

    public String getPoints() {
        return points;
    }
}
