package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.ReplacementRequest

/*
 * Result callbacks handed to CartEvents.CartEventCallback by CartSplitShipmentViewModel. Each runs
 * its handler class with the finished request and its result; a callback that gets no request
 * does nothing.
 */

/** Tracks the removal of [allLineItems] once a delete-all request has finished. */
internal fun deleteAllCallback(allLineItems: List<LineItemViewState>): suspend (CartRequest?, Any?) -> Unit =
    { request, result ->
        request?.let { DeleteAll(allLineItems)(it, result) }
    }

/** Refreshes the saved-for-later list once all its products were moved to the cart. */
internal fun addAllSavedForLaterProductsCallback(): suspend (CartRequest?, Any?) -> Unit =
    { request, result ->
        request?.let { AddAllSavedForLaterProducts()(it, result) }
    }

/** Applies the outcome of replacing a product by the chosen property ([request]). */
internal fun replaceWithPropertyCallback(
    request: ReplacementRequest,
    callback: CartSplitShipmentViewModel
): suspend (CartRequest?, Any?) -> Unit =
    { cartRequest, result ->
        cartRequest?.let { ApplyReplaceWithProperty(request, callback)(it, result) }
    }
