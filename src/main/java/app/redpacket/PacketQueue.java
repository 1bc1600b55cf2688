package app.redpacket;

import com.data.response.GameRoomChitchatListResponse;
import com.data.response.GameRoomChitchatMessage;

import java.util.HashSet;
import java.util.Set;

/**
 * The red-packet messages (bullet type 5) a room's chat has delivered, each counted once by its
 * message id. Packets that arrive with the history are only remembered, so they never fly.
 */
public final class PacketQueue {
    private static final int BULLET_TYPE_PACKET = 5;

    private final Set<Long> seenIds = new HashSet<>();

    /**
     * Returns how many packets of the given messages are new and should be shown.
     */
    public int enqueue(GameRoomChitchatListResponse response, boolean isHistory) {
        int added = 0;
        for (GameRoomChitchatMessage message : response) {
            if (message.getBulletType() == BULLET_TYPE_PACKET && seenIds.add(message.getId()) && !isHistory) {
                added++;
            }
        }
        return added;
    }

    public void clear() {
        seenIds.clear();
    }
}
