package app.model;

/**
 * Result of the auto-fire dialogs: on or off, the firing speed, the duration in minutes (-1 for
 * no limit), whether it is permanent, whether auto fire was running when it was set, and which
 * part the dialog changed (0 time, 1 speed, -1 both). The rooms read it under several names.
 */
public class AutoFireSettings {

    private final boolean enabled;
    private final int speed;
    private final int minutes;
    private final boolean permanent;
    private final boolean autoFire;
    private final int type;

    public AutoFireSettings(boolean enabled, int speed, int minutes) {
        this(enabled, speed, minutes, minutes == -1, false, -1);
    }

    public AutoFireSettings(boolean enabled, int speed, int minutes, boolean permanent, boolean autoFire, int type) {
        this.enabled = enabled;
        this.speed = speed;
        this.minutes = minutes;
        this.permanent = permanent;
        this.autoFire = autoFire;
        this.type = type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isConfirmed() {
        return enabled;
    }

    public boolean isAutoPush() {
        return enabled;
    }

    public boolean isAutoFire() {
        return autoFire;
    }

    public int getSpeed() {
        return speed;
    }

    public int getRate() {
        return speed;
    }

    public int getProgress() {
        return speed;
    }

    public int getMinutes() {
        return minutes;
    }

    public int getDuration() {
        return minutes;
    }

    public boolean isPermanent() {
        return permanent;
    }

    public boolean isForever() {
        return permanent;
    }

    public int getType() {
        return type;
    }

    public int getMode() {
        return type;
    }
}
