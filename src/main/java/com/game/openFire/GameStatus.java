/*
 * Keeps a snapshot of one machine's play and queue state: whether someone is playing, whether that
 * play is the local user's, the isMyBaoJi and reservation flags, the queue flag and a queue count.
 * All six values are public mutable fields set through the constructor. The query methods combine
 * these flags into the decisions callers need, such as playing, idle, waiting in queue or allowed
 * to queue. equals and hashCode both cover all six fields, so two snapshots with equal values
 * compare and hash alike.
 */
package com.game.openFire;

import com.sybelix.bean.GameItem;

public final class GameStatus {
    public boolean isGameUser;
    public boolean isMyGame;
    public boolean isMyBaoJi;
    public boolean isReservationGame;
    public boolean isQueue;
    public int queueNum;

    /** 机台名称是否包含预设名称之一 */
    public final boolean containsPresetMachine(GameItem.DataBean data) {
        return MachineNameMatcher.matchesPresetMachineName(data);
    }

    /**
     * True only when both flags are set, so isMyGame alone, with isGameUser false, still yields
     * false.
     */
    public final boolean isGameUserOfMine() {
        return isGameUser && isMyGame;
    }

    /**
     * Idle ignores whether another user holds the machine; it only requires that the local user is
     * neither playing nor queued.
     */
    public final boolean isIdle() {
        return !isGameUserOfMine() && !isQueue;
    }

    public final boolean isNotGameUser(){
        return !isGameUser;
    }

    public final boolean isMyBaoJi(){
        return isMyBaoJi;
    }

    /**
     * Only when nobody is playing: a count of zero or below allows queueing, and a positive count
     * allows it only if already queued as the sole entry, e.g. isQueue=true with queueNum=1 gives
     * true, while isQueue=false with queueNum=2 gives false.
     */
    public final boolean shouldEnterQueue() {
        if(!isGameUser){
            if (queueNum <= 0) {
                return true;
            } else {
                return isQueue && queueNum == 1;
            }
        }
        return false;
    }



    /** 是否排队中 */
    public final boolean isQueueWaiting() {
        // Queued but not yet playing locally.
        return  !isGameUserOfMine() && isQueue;
    }


    public final int getQueueNum(){
        return queueNum;
    }

    public final boolean isReservationGame(){
        return isReservationGame;
    }

    /**
     * Folds the fields with multiplier 31 in the same order equals checks them.
     */
    public int hashCode() {
        int result = Boolean.hashCode(this.isGameUser);
        result = result * 31 + Boolean.hashCode(this.isMyGame);
        result = result * 31 + Boolean.hashCode(this.isMyBaoJi);
        result = result * 31 + Boolean.hashCode(this.isReservationGame);
        result = result * 31 + Boolean.hashCode(this.isQueue);
        result = result * 31 + Integer.hashCode(this.queueNum);
        return result;
    }

    public String toString() {
        return "GameStatus(isGameUser=" + this.isGameUser + ", isMyGame=" + this.isMyGame + ", isMyBaoJi=" + this.isMyBaoJi + ", isReservationGame=" + this.isReservationGame + ", isQueue=" + this.isQueue + ", queueNum=" + this.queueNum + ")";
    }

    public GameStatus(boolean isGameUser, boolean isMyGame, boolean isMyBaoJi, boolean isReservationGame, boolean isQueue, int queueNum){
        this.isGameUser = isGameUser;
        this.isMyGame = isMyGame;
        this.isMyBaoJi = isMyBaoJi;
        this.isReservationGame = isReservationGame;
        this.isQueue = isQueue;
        this.queueNum = queueNum;
    }

    /**
     * Defaults every flag to false and the count to 0.
     */
    public GameStatus() {
        this(false, false, false, false, false, 0);
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GameStatus)) {
            return false;
        } else {
            GameStatus that = (GameStatus)other;
            if (this.isGameUser != that.isGameUser) {
                return false;
            } else if (this.isMyGame != that.isMyGame) {
                return false;
            } else if (this.isMyBaoJi != that.isMyBaoJi) {
                return false;
            } else if (this.isReservationGame != that.isReservationGame) {
                return false;
            } else if (this.isQueue != that.isQueue) {
                return false;
            } else {
                return this.queueNum == that.queueNum;
            }
        }
    }
}
