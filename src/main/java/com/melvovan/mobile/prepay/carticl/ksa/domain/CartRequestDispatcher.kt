/*
 * Accepts a cart request plus any number of events, returning nothing to the caller.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain

import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents

interface CartRequestDispatcher {
    fun dispatch(
        request: CartRequest,
        vararg cartEvents: CartEvents
    )
}
