/*
 * Turns raw machine rows (EvviZaData) into display entries, each holding one or more rows with
 * values merged across them: name, logo, highest price, VIP level and new-user days, and seated
 * and watching users. fromMachineList either merges rows that share machine_group_num or gives one
 * entry per row, depending on the EvviZaType, and getEvviZa builds each entry. fromEvviZaList
 * wraps this in a MediatorLiveData that rebuilds the whole list whenever the machine list or the
 * collected list changes, marking each row's isCollect in place. fromKeWan and fromKongXian are
 * later filters over the built list.
 */
package com.data.domain

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.data.response.EvviZaData
import com.data.response.EvviZaResponse
import com.sybelix.config.EvviZaType

class EvviZa(
    val groupNum: String,
    val name: String,
    val linkageName: String,
    val detailImg: String,
    val maxPrice: Int,
    val maxVip: Int,
    val maxUserUseTime: Int,
    val machineList: List<EvviZaData>,
    val playingUserInfo: List<GameUserInfo>,
    val watchUserInfo: List<GameUserInfo>,
    var isCollect: Boolean,
    var machineZoneLevel: Int = 0
) {
    //是否只显示有空闲机位的机器
    var showOnlyIdlePositions = false

    /**
     * Returns the first row whose zt is not "0", or null when every row is "0" or the list is
     * empty. When the entry comes from getEvviZa, rows are sorted by machine_position, so this is
     * the lowest such position.
     */
    val canEnterRoom: EvviZaData?
        get() {
            for (evviZaData in machineList) {
                if (evviZaData.zt != "0") return evviZaData
            }
            return null
        }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun fromEvviZaList(
            evviZaList: MutableLiveData<List<EvviZaData>>,
            collectEvviZaList: MutableLiveData<List<EvviZaData>>,
            evviZaType: EvviZaType? = null
        ): MediatorLiveData<List<EvviZa>> {
            val viewModel: MediatorLiveData<List<EvviZa>> =
                MediatorLiveData<List<EvviZa>>()
            // Reads both LiveData values rather than t, so whichever source fires, the latest of
            // each is used. If the collected list has no value yet, collectMap is null and every
            // row gets isCollect false. apply mutates the shared EvviZaData objects.
            val observer: Observer<List<EvviZaData>> = Observer<List<EvviZaData>> { t ->
                val collectMap: Map<String?, EvviZaData?>? =
                    collectEvviZaList.value?.associateBy {
                        it.machine_id
                    }
                val result: MutableList<EvviZaData> = ArrayList<EvviZaData>()
                evviZaList.value?.forEach {
                    result.add(
                        it.apply {
                            isCollect = collectMap?.containsKey(it.machine_id) ?: false
                        })
                }
                viewModel.value = fromMachineList(result, evviZaType, false)
            }

            viewModel.addSource(evviZaList, observer)
            // Same rebuild as above, but keyed from the emitted collected list; if evviZaList has
            // no value yet, an empty list is emitted.
            viewModel.addSource(collectEvviZaList, Observer<List<EvviZaData>> { t ->
                val collectMap = t.associateBy { it.machine_id }
                val result = ArrayList<EvviZaData>()
                evviZaList.value?.forEach {
                    result.add(it.apply {
                        isCollect = collectMap.containsKey(it.machine_id)
                    })
                }
                viewModel.value = fromMachineList(result, evviZaType, false)
            })
            return viewModel
        }

        @JvmStatic
        fun fromEvviZaResponse(
            evviZaResponse: EvviZaResponse?,
            evviZaType: EvviZaType?,
            isCollect: Boolean
        ): List<EvviZa> {
            // A null response yields an empty list.
            return evviZaResponse?.let {
                fromMachineList(it.machineList, evviZaType, isCollect)
            } ?: ArrayList<EvviZa>()
        }

        @JvmStatic
        fun fromEvviZaResponse(
            evviZaResponse: EvviZaResponse?,
            isCollect: Boolean
        ): List<EvviZa> {
            return fromEvviZaResponse(evviZaResponse, null, isCollect)
        }

        //筛选出VIP等级足够可玩的机器
        @JvmStatic
        fun fromKeWan(list: List<EvviZa>, myVip: Int?): List<EvviZa> {
            // A null VIP level returns the input list itself, unfiltered.
            myVip ?: return list
            val result = ArrayList<EvviZa>()
            list.forEach {
                // Keeps an entry when the highest member_level among its rows is within reach;
                // maxVip 3 with myVip 2 drops it.
                if (it.maxVip <= myVip) {
                    result.add(it)
                }
            }
            return result
        }

        //onlyIdle为true时只保留有空闲机位的机器
        @JvmStatic
        @JvmOverloads
        fun fromKongXian(list: List<EvviZa>, onlyIdle: Boolean = true): List<EvviZa> {
            // The flag is written on every entry, including ones dropped below, so passing false
            // resets it on all of them.
            list.forEach {
                it.showOnlyIdlePositions = onlyIdle
            }
            if (onlyIdle) {
                val result = ArrayList<EvviZa>()
                list.forEach {
                    if (it.playingUserInfo.isNotEmpty()) {
                        // An entry is kept once if any seated user is at an idle position; break
                        // stops it being added again.
                        for (gameUserInfo in it.playingUserInfo) {
                            if (gameUserInfo.isIdlePosition()) {
                                result.add(it)
                                break
                            }
                        }
                    }
                }
                return result
            }
            return list
        }

        /**
         * Takes the row with the lowest machine_position and uses its linkage_name when that is
         * non-empty, else its machine_name, else "" for an empty list. Both minByOrNull calls
         * return the first minimum, so they pick the same row.
         */
        fun linkageName(machineList: List<EvviZaData>): String {
            return machineList.minByOrNull {
                it.machine_position
            }?.linkage_name?.takeIf { it.isNotEmpty() } ?: machineList.minByOrNull {
                it.machine_position
            }?.machine_name ?: ""
        }

        @JvmStatic
        private fun fromMachineList(
            machineList: List<EvviZaData>,
            evviZaType: EvviZaType?,
            isCollect: Boolean
        ): List<EvviZa> {
            val result = ArrayList<EvviZa>()
            // LinkedHashMap keeps groups in the order their first row appears.
            val groupMap = LinkedHashMap<String, MutableList<EvviZaData>>()

            machineList.forEach {
                groupMap.getOrPut(it.machine_group_num) { ArrayList() }.add(it)
            }

            // Grouped types merge rows sharing machine_group_num; the four single types give one
            // EvviZa per row. Rows in groups A, B, A give [A(2 rows), B] when grouped, and
            // three entries otherwise.
            when (evviZaType) {
                // With no type, rows are grouped the same way as the grouped types.
                null -> groupMap.forEach { (groupNum, machineList) ->
                    result.add(getEvviZa(groupNum, machineList, isCollect))
                }

                EvviZaType.PUSHING_MACHINE,
                EvviZaType.JP_WHEEL,
                EvviZaType.CLAW_MACHINE,
                EvviZaType.HOODLE_MACHINE -> {
                    // Walks machineList directly, so each row becomes its own entry in input
                    // order, even when rows share a group number.
                    machineList.forEach {
                        result.add(
                            getEvviZa(it.machine_group_num, mutableListOf(it), isCollect)
                        )
                    }
                }

                EvviZaType.ARCADE_HALL,
                EvviZaType.DEVIL_CITY,
                EvviZaType.AMUSEMENT_MACHINE,
                EvviZaType.XIAOXIAOLE_MACHINE -> {
                    groupMap.forEach {
                        result.add(getEvviZa(it.key, it.value, isCollect))
                    }
                }
            }
            return result
        }

        /**
         * machineList must be non-empty, since the maxBy calls below throw on an empty list.
         * Callers here always pass a group with at least one row or a single row.
         */
        private fun getEvviZa(
            groupNum: String, machineList: MutableList<EvviZaData>, isCollect: Boolean
        ): EvviZa {
            val playingUserInfo: MutableList<GameUserInfo> = ArrayList<GameUserInfo>()
            val watchUserInfo: MutableList<GameUserInfo> = ArrayList<GameUserInfo>()

            // Each row adds exactly one seated user: the first user with is_Game "1", or a nobody
            // placeholder. Every user whose is_Game is not "1" is added as a watcher.
            machineList.forEach { evviZa ->
                val info: GameUserInfo = when {
                    evviZa.gameUserImg.isNotEmpty() -> {

                        evviZa.gameUserImg.filter {
                            it.is_Game != "1"
                        }.forEach { groupUserList ->
                            //观战用户
                            watchUserInfo.add(
                                GameUserInfo.watchGame(
                                    groupUserList,
                                    evviZa
                                )
                            )
                        }
                        //正在玩的用户
                        evviZa.gameUserImg.firstOrNull {
                            it.is_Game == "1"
                        }?.let { GameUserInfo.inGame(it, evviZa) } ?: GameUserInfo.nobody(
                            evviZa
                        )
                    }

                    else -> GameUserInfo.nobody(evviZa)
                }

                playingUserInfo.add(info)
            }

            return EvviZa(
                groupNum = groupNum,
                name = machineList.minByOrNull {
                    it.machine_position
                }?.machine_name ?: "",
                linkageName = linkageName(machineList),
                detailImg = machineList.filter {
                    it.zt != "5"
                }.minByOrNull {
                    it.machine_position
                }?.machine_logo ?: "",
                maxPrice = machineList.maxBy {
                    it.machine_price
                }.machine_price,
                maxVip = machineList.maxBy {
                    it.member_level
                }.member_level,
                maxUserUseTime = machineList.maxBy {
                    it.new_user_use_day
                }.new_user_use_day,
                machineList = machineList.sortedBy { it.machine_position },
                playingUserInfo = playingUserInfo,
                watchUserInfo = watchUserInfo,
                isCollect = machineList.any {
                    it.isCollect
                },
                machineZoneLevel = machineList.firstOrNull()?.machine_zone_level ?: 0
            )
        }
    }

    /**
     * The tag of the first row, in stored order, whose first_user_use_tag is non-null.
     */
    val firstUserUseTag: String?
        get() = machineList.firstOrNull { it.first_user_use_tag != null }?.first_user_use_tag

    /**
     * True when any seated user has state "3".
     */
    val isBj: Boolean
        get() = playingUserInfo.any { it.state == "3" }

    fun isBj(position: Int): Boolean {
        // Same check, limited to seated users at the given position.
        return playingUserInfo.filter { it.position == position }.any { it.state == "3" }
    }
}
