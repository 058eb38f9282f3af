/*
 * Immutable width and height pair, compared by value as a data class.
 */
package com.melvovan.mobile.commons.image

data class Size(
    val width: Int,
    val height: Int,
)
