/*
 * A flat record of one machine repair report, holding user, machine, platform, time and status
 * fields; bz, cmpstId, lrzh, solveSj and zt may be null.
 */
package com.data.response

data class RepairData(
    val bz: Any?,
    val cmpstId: Any?,
    val cmpstZt: Int,
    val gxsj: String,
    val imgUrl: String,
    val isPlay: Int,
    val jixiuAccount: String,
    val logId: Int,
    val lrsj: String,
    val lrzh: String?,
    val machineAlias: String,
    val machineId: String,
    val machineName: String,
    val pltfmCode: String,
    val pltmlCode: String,
    val solveSj: String?,
    val urgencyLevel: Int,
    val userCode: String,
    val userContext: String,
    val userNickname: String,
    val zt: String?
)
