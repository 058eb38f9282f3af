/*
 * Keep stops code shrinking from removing or renaming this class.
 */
package com.melvovan.mobile.product.pdp.smartqna

import androidx.annotation.Keep

@Keep
data class Choice(
    val delta: Delta,
    val finishReason: String? = null,
    val index: Int
)
