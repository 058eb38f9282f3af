/*
 * Shared contract for cart request handlers: each gets the request, the shared operation context,
 * and the events to pass along with a successful response.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest

interface CartRequestHandler {
    suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    )
}
