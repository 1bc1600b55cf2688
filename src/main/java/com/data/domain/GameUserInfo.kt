/*
 * Builds immutable slot records for a game machine from server data, optionally joined with the
 * user shown in that slot. Three public factories (seated player, watcher, empty slot) feed
 * overloaded private builders. Those builders shift the member level down by one and reduce the
 * raw status code, the lock flag and the user code to one display state string. After
 * construction, each factory marks the record off-shelf when the raw status is "5", which
 * isIdlePosition needs because state alone maps "5" to "2".
 */
package com.data.domain

import com.data.response.EvviZaData
import com.sybelix.bean.Costume
import com.sybelix.bean.IndexBean

/**
 * The constructor is private, so records come only from the companion factories, which guarantee
 * that state has already gone through state().
 */
class GameUserInfo private constructor(
    val avatarUrl: String,
    val avatarBorderUrl: String,
    val memberLevel: Int,
    val costume: Costume?,
    val machineId: String,
    val position: Int,
    val state: String,
) {

    /**
     * Kept apart from state because state() folds "5" into "2"; it is set once, right after
     * construction, by each public factory.
     */
    private var offShelf = false

    /**
     * Example: zt "5" with gadgetSuo 0 gives state "2" and offShelf true, so the slot is not idle.
     * zt "2" for nobody gives "2" and offShelf false, so it is idle.
     */
    fun isIdlePosition() = state == "2" && !offShelf
    fun isBj() = state == "3"

    companion object {

        fun inGame(groupUser: IndexBean.GroupList.GroupUserList, data: EvviZaData) =
            inGame(
                groupUser.user_img,
                groupUser.member_level_logo,
                groupUser.member_level_id,
                groupUser.user_code,
                groupUser.costume,
                data.machine_id,
                data.machine_position,
                data.zt,
                data.gadget_suo
            ).also {
                it.offShelf = data.zt == "5"
            }

        fun watchGame(
            groupUser: IndexBean.GroupList.GroupUserList,
            data: EvviZaData
        ) = watchGame(
            groupUser.user_img,
            groupUser.member_level_logo,
            groupUser.member_level_id,
            groupUser.user_code,
            groupUser.costume,
            data.machine_id,
            data.machine_position,
            data.zt,
            data.gadget_suo
        ).also {
            it.offShelf = data.zt == "5"
        }

        fun nobody(data: EvviZaData) =
            nobody(0, data.machine_id, data.machine_position, data.zt, data.gadget_suo).also {
                it.offShelf = data.zt == "5"
            }

        /**
         * memberLevel 0 is passed, so an empty slot ends up with level -1, and blank avatar URLs
         * and a null costume mark no user. userCode "" never equals "0", so zt "1" or "2" maps to
         * "2".
         */
        private fun nobody(
            memberLevel: Int,
            machineId: String,
            position: Int,
            state: String?,
            gadgetSuo: Int
        ) =
            GameUserInfo(
                "",
                "",
                memberLevel - 1,
                null,
                machineId,
                position,
                state(state, false, gadgetSuo, "")
            )

        /**
         * Differs from watchGame only in passing isGame = true, which turns zt "1" or "2" into "1"
         * instead of "2" for a real user.
         */
        private fun inGame(
            avatarUrl: String,
            avatarBorderUrl: String,
            memberLevel: Int,
            userCode: String,
            costume: Costume?,
            machineId: String,
            position: Int,
            state: String?,
            gadgetSuo: Int
        ) = GameUserInfo(
            avatarUrl,
            avatarBorderUrl,
            memberLevel - 1,
            costume,
            machineId,
            position,
            state(state, true, gadgetSuo, userCode)
        )

        private fun watchGame(
            avatarUrl: String,
            avatarBorderUrl: String,
            memberLevel: Int,
            userCode: String,
            costume: Costume?,
            machineId: String,
            position: Int,
            state: String?,
            gadgetSuo: Int
        ) = GameUserInfo(
            avatarUrl,
            avatarBorderUrl,
            memberLevel - 1,
            costume,
            machineId,
            position,
            state(state, false, gadgetSuo, userCode)
        )

        // 根据机器状态、锁定标记和用户编号计算显示状态
        private fun state(zt: String?, isGame: Boolean = false, gadgetSuo: Int, userCode: String): String {
            // The lock flag wins over everything: gadgetSuo 1 gives "6" whatever zt and userCode
            // are.
            if (gadgetSuo == 1) return "6"
            return when (zt) {
                "0" -> "0"
                "1", "2" -> if (userCode == "0") "7" else if (isGame) "1" else "2"
                "3" -> "3"
                else -> "2"
            }
        }
    }
}
