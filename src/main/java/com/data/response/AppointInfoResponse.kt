/*
 * Holds appointment queue details; every property is nullable, and JvmOverloads gives Java callers
 * constructors that fill in the defaults.
 */
package com.data.response

data class AppointInfoResponse @JvmOverloads constructor(
    val ranking: Int?,
    val remainWaitTime: Long?,
    val waitTime: Int? = 600,
    val machineId: String?,
    val machineName: String?,
    val zt : Int? = 0,
    val maxTime: Int?,
    val suojiMsg: String? = null,
)
