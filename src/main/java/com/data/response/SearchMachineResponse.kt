/*
 * Holds one EvviZaData list under the JSON key machineList.
 */
package com.data.response

data class SearchMachineResponse(
    val machineList: List<EvviZaData>
)
