/*
 * Wraps a single nullable data string for a web-to-app cart request.
 */
package com.melvovan.mobile.prepay.carticl.model

import androidx.annotation.Keep

@Keep
data class WebToAppCartRequest(
    val data: String?
)
