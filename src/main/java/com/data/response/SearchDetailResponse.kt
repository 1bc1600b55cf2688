/*
 * Carries two EvviZaData lists, and the JSON keys must match the property names exactly.
 */
package com.data.response

data class SearchDetailResponse(
    val recentNewMachineList: List<EvviZaData>,
    val recentPlayMachineList: List<EvviZaData>
)
