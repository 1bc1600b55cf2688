package constant;

/**
 * Permission groups a screen can ask for, as plain int codes, plus the default code.
 */
public final class PermissionType {
    public static final int DEFAULT = 0;
    public static final int LOCATION = 1;
    public static final int PHONE = 2;
    public static final int AUDIO = 3;

    private PermissionType() {
    }

    public static int defaultType() {
        return DEFAULT;
    }

    public static int getLocationType() {
        return LOCATION;
    }

    public static int getPhoneType() {
        return PHONE;
    }

    public static int getAudioType() {
        return AUDIO;
    }
}
