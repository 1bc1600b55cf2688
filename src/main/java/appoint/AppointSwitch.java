package appoint;

/**
 * Whether reservation (预约) results are passed on to the screens. On unless switched off.
 */
public class AppointSwitch {

    public static final AppointSwitch instance = new AppointSwitch();

    private final boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }
}
