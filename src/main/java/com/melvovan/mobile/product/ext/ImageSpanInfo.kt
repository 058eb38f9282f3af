/*
 * Holds a drawable resource id, a placeholder string and an optional click callback.
 */
package com.melvovan.mobile.product.ext

data class ImageSpanInfo(
    val drawableId : Int,
    val placeHolder : String,
    val click : (() -> (Unit))? = null
)
