package coin.dialog;

/**
 * Enum representing different directions with their corresponding codes.
 */
public enum Direction {
    /**
     * index equals declaration order. The code is "1" to "5" for the five main directions and "-1"
     * for all four diagonals, so a diagonal cannot be told apart by its code.
     */
    DIRECTION_UP(0, "1"),
    DIRECTION_DOWN(1, "2"),
    DIRECTION_LEFT(2, "3"),
    DIRECTION_RIGHT(3, "4"),
    DIRECTION_CENTER(4, "5"),
    DIRECTION_UP_LEFT(5, "-1"),
    DIRECTION_UP_RIGHT(6, "-1"),
    DIRECTION_DOWN_LEFT(7, "-1"),
    DIRECTION_DOWN_RIGHT(8, "-1");

    /**
     * Code associated with the direction.
     */
    public String code;

    /**
     * Index of the direction.
     */
    public int index;

    /**
     * Constructor for Direction enum.
     *
     * @param index The index of the direction.
     * @param code  The code associated with the direction.
     */
    Direction(int index, String code) {
        this.code = code;
        this.index = index;
    }

    /**
     * Get all directions as an array.
     *
     * @return Array containing all directions.
     */
    public static Direction[] allDirections() {
        // Returns a new array on each call, in declaration order.
        return new Direction[]{
                DIRECTION_UP,
                DIRECTION_DOWN,
                DIRECTION_LEFT,
                DIRECTION_RIGHT,
                DIRECTION_CENTER,
                DIRECTION_UP_LEFT,
                DIRECTION_UP_RIGHT,
                DIRECTION_DOWN_LEFT,
                DIRECTION_DOWN_RIGHT
        };
    }
}
