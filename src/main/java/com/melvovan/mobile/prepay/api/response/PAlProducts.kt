/*
 * Wraps a product list that stays null when none is supplied.
 */
package com.melvovan.mobile.prepay.api.response

import androidx.annotation.Keep

@Keep
data class PAlProducts (
    val products : List<Product>? = null
        )
