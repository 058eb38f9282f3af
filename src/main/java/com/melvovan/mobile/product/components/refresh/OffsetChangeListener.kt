/*
 * Declares the callback that receives a header's offset change and its new offset.
 */
package com.melvovan.mobile.product.components.refresh

interface OffsetChangeListener {
    fun onChange(delta: Int, offset: Int)
}
