/*
 * Pairs a possibly null RepairData with a non-null prompt string.
 */
package com.data.response

data class RepairResponse(
    val repairData: RepairData?,
    val repairPrompt: String
)
