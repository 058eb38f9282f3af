/*
 * Holds a card's layout resource id, width, height and hideElementPlace flag as one value.
 */
package com.melvovan.mobile.product.components

data class CardStuff(
    val resourceId: Int,
    val width: Int,
    val height: Int,
    val hideElementPlace: Boolean
) {
    companion object {
        const val UNKNOWN_RESOURCE = -100
    }
}
