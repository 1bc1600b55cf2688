package event;

/**
 * Sticky event that asks the new home page to select the machine tab of the given
 * EvviZaType type when it shows again.
 */
public class MachineTypeEvent {
    private final int type;

    public MachineTypeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
