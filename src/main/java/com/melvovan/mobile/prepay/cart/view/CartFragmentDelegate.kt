/*
 * Declares cart calls for checking express checkout availability, fetching it with a Boolean
 * callback, and starting PayPal checkout.
 */
package com.melvovan.mobile.prepay.cart.view

import com.melvovan.mobile.prepay.cart.model.Cart
import io.reactivex.functions.Consumer

interface CartFragmentDelegate {

    fun isEnableExpressCheckout(): Boolean

    /**
     * The default consumer ignores the result, so callers may leave it out.
     */
    fun fetchExpressCheckout(success: Consumer<Boolean> = Consumer {  })

    fun paypalCheckout(cart: Cart)

}
