/*
 * Integer constants for one control group and two variation groups.
 */
package com.melvovan.mobile.prepay.carticl.model

object RecommendationsGroup {
    const val CONTROL = 1
    const val VARIATION_A = 2
    const val VARIATION_B = 3
}
