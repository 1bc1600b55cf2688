/*
 * Maps a machine list and its tab's grouping to an integer layout code. resolveTabCode and
 * resolveTabCodeNoHighlight fix the highlight flag and pass to resolveTabCodeWithFlag. That method
 * handles the special-group pair case itself and otherwise calls codeForMachineType on the shared
 * INSTANCE.
 */
package app.elvitix;

import com.sybelix.config.EvviZaType;

import java.util.List;

public final class ElviTixCodes {

    public static final ElviTixCodes INSTANCE = new ElviTixCodes();

    public static final int CODE_PUSH_PLAIN = 101;
    public static final int CODE_SMALL_PLAIN = 104;
    public static final int CODE_MID_PLAIN = 106;
    public static final int CODE_LARGE_PLAIN = 108;
    public static final int CODE_HOODLE_PLAIN = 111;
    public static final int CODE_PAIR_PLAIN = 120;

    /**
     * Each highlight code is its plain counterpart plus 100, so 104 becomes 204 and 120 becomes
     * 220.
     */
    public static final int CODE_PUSH_HIGHLIGHT = 201;
    public static final int CODE_SMALL_HIGHLIGHT = 204;
    public static final int CODE_MID_HIGHLIGHT = 206;
    public static final int CODE_LARGE_HIGHLIGHT = 208;
    public static final int CODE_HOODLE_HIGHLIGHT = 211;
    public static final int CODE_PAIR_HIGHLIGHT = 220;

    public static final int resolveTabCode(
        List machineList,
        TabEvviZaType tabEvviZaType
    ) {
        return resolveTabCodeWithFlag(machineList, tabEvviZaType, true);
    }

    public static final int resolveTabCodeNoHighlight(
        List machineList,
        TabEvviZaType tabEvviZaType
    ) {
        return resolveTabCodeWithFlag(machineList, tabEvviZaType, false);
    }

    public static final int resolveTabCodeWithFlag(
        List machineList,
        TabEvviZaType tabEvviZaType,
        boolean highlight
    ) {
        // machineList must be non-null, and both branches read only its size, never its elements.
        int size = machineList.size();

        // 特殊分组：groupType == "2"
        if (tabEvviZaType.isSpecialGroup()) {
            // A special group with 2 to 5 machines gets the pair code whatever its machine type,
            // so 3 machines without highlight give 120. With 1 or 6 machines it falls through to
            // the machine-type rule.
            if (size >= 2 && size <= 5) {
                return highlight ? CODE_PAIR_HIGHLIGHT : CODE_PAIR_PLAIN;
            }
            return INSTANCE.codeForMachineType(machineList, tabEvviZaType.getEvviZaType(), highlight);
        }

        return INSTANCE.codeForMachineType(machineList, tabEvviZaType.getEvviZaType(), highlight);
    }

    public final int codeForMachineType(
        List machines,
        EvviZaType type,
        boolean highlight
    ) {
        int size = machines.size();
        return switch (type) {
            case PUSHING_MACHINE,
                 JP_WHEEL,
                 CLAW_MACHINE -> highlight ? CODE_PUSH_HIGHLIGHT : CODE_PUSH_PLAIN;

            case HOODLE_MACHINE -> highlight ? CODE_HOODLE_HIGHLIGHT : CODE_HOODLE_PLAIN;

            case XIAOXIAOLE_MACHINE,
                 ARCADE_HALL,
                 DEVIL_CITY,
                 AMUSEMENT_MACHINE -> {
                // Buckets are checked from the smallest up: 0 to 4 machines give the small code, 5
                // or 6 the mid code, and 7 or more the large code. So 5 machines with highlight
                // give 206, and an empty list gives the small code.
                if (size <= 4) {
                    yield highlight ? CODE_SMALL_HIGHLIGHT : CODE_SMALL_PLAIN;
                }
                if (size <= 6) {
                    yield highlight ? CODE_MID_HIGHLIGHT : CODE_MID_PLAIN;
                }
                yield highlight ? CODE_LARGE_HIGHLIGHT : CODE_LARGE_PLAIN;
            }
        };
    }
}
