/*
 * Wraps one SearchMachineListBean.MachineBean as a recent-machine entry.
 */
package com.example.bean

data class RecentMachine(
    val machineDetail: SearchMachineListBean.MachineBean
)
