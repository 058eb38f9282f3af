/*
 * Integer codes for the gold-code auto-apply groups, with zero meaning unknown.
 */
package com.melvovan.mobile.prepay.carticl.model

object GoldCodeAutoApplyGroup {
    const val UNKNOWN = 0
    const val CONTROL = 1
    const val VARIATION_A = 2
    const val VARIATION_B = 3
}
