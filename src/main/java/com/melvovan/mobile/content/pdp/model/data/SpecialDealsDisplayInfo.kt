/*
 * Carries the bar and text colors, progress message and whole-number claimed percentage for
 * display.
 */
package com.melvovan.mobile.content.pdp.model.data

data class SpecialDealsDisplayInfo(
    val barColor: Int, val textColor: Int,
    val claimedText: String, val percentageClaimed: Int
)
