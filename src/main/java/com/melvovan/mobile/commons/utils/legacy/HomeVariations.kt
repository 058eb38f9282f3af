/*
 * String constants for a "mode" key and its values A1, A2, B and None.
 */
package com.melvovan.mobile.commons.utils.legacy

object HomeVariations {
    const val KEY_MODE = "mode"
    const val VAL_A1 = "A1"
    const val VAL_A2 = "A2"
    const val VAL_B = "B"
    const val VAL_NONE = "None"
}
