/*
 * Holds the list of promotions that make up an activity center.
 */
package com.example.bean

data class ActivityCenter(
    val promotions: List<Promotion>
)
