/*
 * Holds four integer margin sides, each defaulting to zero when omitted.
 */
package com.melvovan.android.compose.ui.button

data class Margins(
    val start: Int = 0,
    val end: Int = 0,
    val top: Int = 0,
    val bottom: Int = 0,
) {
}
