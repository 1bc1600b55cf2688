package mapper;

import com.data.domain.EvviZa;
import com.data.response.EvviZaData;
import com.sybelix.config.EvviZaType;

/**
 * Turns a tap on a lobby entry into the machine to enter. A single-machine type (push, JP wheel,
 * claw) enters the machine it is given. In a group of machines a machine under repair (zt "0")
 * gives way to the group's first machine that is not, and a group with none gives null.
 */
public final class GameMachineDataMapper {

    public static EvviZaData toData(EvviZa machine, EvviZaType machineType, EvviZaData data) {
        if (data == null || machineType != null && EvviZaType.isSingle(machineType.getType())) {
            return data;
        }
        return "0".equals(data.getZt()) ? machine.getCanEnterRoom() : data;
    }
}
