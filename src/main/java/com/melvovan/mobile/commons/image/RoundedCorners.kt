/*
 * Holds four nullable corner values, and radius(8) sets all four to 8.
 */
package com.melvovan.mobile.commons.image

data class RoundedCorners(
    val left: Int?,
    val top: Int?,
    val right: Int?,
    val bottom: Int?,
) {
    companion object {
        fun radius(roundingRadius: Int) =
            RoundedCorners(roundingRadius, roundingRadius, roundingRadius, roundingRadius)
    }
}
