/*
 * Holds a countdown's hours, minutes and seconds as strings ready for display.
 */
package com.melvovan.mobile.prepay.carticl.model

data class DisplayCountdownState(
    val hours: String,
    val minutes: String,
    val seconds: String
)
