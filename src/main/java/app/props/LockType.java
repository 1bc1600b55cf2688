/*
 * Lock types with the integer codes that requests send as the type field.
 */
package app.props;

/** 锁机类型. */
public enum LockType {

  PROPS_LOCK(0), FREEDOM_LOCK(1), FREE_LOCK(2);

  public final int type;

  LockType(int type) {
    this.type = type;
  }
  public static LockType[] allTypes() {
    // Returns a fresh array on each call, in declaration order.
    return new LockType[] {PROPS_LOCK, FREEDOM_LOCK, FREE_LOCK};
  }
  public int getType() {
    return type;
  }
}
