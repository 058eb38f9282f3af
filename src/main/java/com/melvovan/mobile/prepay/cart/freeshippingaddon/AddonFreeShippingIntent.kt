package com.melvovan.mobile.prepay.cart.freeshippingaddon

/**
 * set of actions to interact with ui for free shipping add-on component. Example:
 * handle add to cart, handle dismiss, etc
 *
 */
interface AddonFreeShippingIntent {
    /**
     * pid is the numeric product id and index is the adapter position.
     */
    fun addToCart(pid: Int, location: String, index: Int)
    fun onDismiss()
}
