package app.reservation;

/**
 * What a reservation dialog shows: the wait for a reserved machine, a success notice, a level
 * requirement or another notice.
 */
public enum ReservationType {
    TYPE_RESERVATION,
    TYPE_SUCCESS,
    TYPE_LEVEL,
    TYPE_OTHERS
}
