/*
 * Maps a GameStartReturn response to one of four start states: isResultValid screens the response,
 * then resolveState checks the game-user flags before the queue fields.
 */
package game;

import com.game.bean.GameStartReturn;

/**
 * 游戏开始/预约状态
 * 根据 GameStartReturn 返回值判定当前应执行的操作
 */
public enum GameStartState {
    PLAYING,
    START,                // 直接开始游戏
    RESERVE,              // 未排队，可预约
    CANCEL_RESERVATION;   // 已排队，可取消预约

    /**
     * Returns a fresh array on each call, in declaration order, so callers may modify it.
     */
    public static GameStartState[] all() {
        return new GameStartState[]{PLAYING, START, RESERVE, CANCEL_RESERVATION};
    }

    /**
     * Valid only when the response is non-null, the result code equals CORRECT_CODE and error is
     * anything but 1.
     */
    public static boolean isResultValid(GameStartReturn gsr) {
        return gsr != null && gsr.getResultCode() == GameStartReturn.CORRECT_CODE && gsr.getError() != 1;
    }

    /**
     * 从接口响应推导当前状态
     *
     * <p>先检查 is_gameUser / is_my_game 字段，
     * 再根据 is_queue / queue_nums 判定。</p>
     */
    public static GameStartState resolveState(GameStartReturn gsr) {
        // is_gameUser=1 且 is_my_game=0
        if ("1".equals(gsr.getIs_gameUser()) && "0".equals(gsr.getIs_my_game())) {
            return PLAYING;
        }

        GameStartReturn.GameUserBean gu = gsr.getGameUser();
        if (gu == null || gu.getIs_queue() == null || gu.getIs_queue().isEmpty()) {
            // 缺少队列信息时返回 START
            return START;
        }

        boolean isQueue = "1".equals(gu.getIs_queue());
        int queueNums = gu.getQueue_nums();

        // Only non-game-users reach START here; for example is_gameUser "1", is_my_game "1",
        // is_queue "0", queue_nums 0 falls through to RESERVE.
        if (!"1".equals(gsr.getIs_gameUser()) &&
                ((isQueue && queueNums == 1) || (!isQueue && queueNums == 0))) {
            return START;
        }

        // 区分是否已排队
        return isQueue ? CANCEL_RESERVATION : RESERVE;
    }

    public static boolean isFirstOnly(boolean isFirst, boolean isOnly) {
        return isFirst && !isOnly;
    }
}
