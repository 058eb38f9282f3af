/*
 * Adds an item to the cart through the V2 API, then runs the caller's cart events against the
 * result and reloads the cart. A failed add call is logged and becomes a null response rather than
 * stopping the flow. Any exception thrown by the events or the reload is handled and gives null.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.carticl.model.AddToCartDeepLinkResponse
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestWithOriginalQuery
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents

import timber.log.Timber

suspend fun CartRepository.addToCartAndReload(cartEvents: Array<out CartEvents>,cartRequest: CartRequest, addToCartRequest: AddToCartRequestWithOriginalQuery): AddToCartDeepLinkResponse? {
    try {
        // The call is wrapped so that its failure yields null, and the events and reload below
        // still run.
        val response: AddToCartDeepLinkResponse? = runCatching {
            cartApiV2.addToCartWithOriginalDeeplinkQuery(
                addToCartRequest,
                "Cart",
                this.ihCity
            )
        }.onSuccess {
            // The token is stored only when it is non-blank, so a blank value never overwrites a
            // saved one.
            if (it?.data?.anonymousToken.isNullOrBlank().not())
                MelvoVanAccountManager.setAnonymousToken(it?.data?.anonymousToken)
        }.onFailure {
            Timber.tag("CartSplitShipmentDataSource").d("$addToCartRequest occurs error," +
                    " reason is ${it.message}")
        }.getOrNull()

        // Toast events are skipped here; they reach loadCart below along with the others. Each
        // remaining event runs its executor with the possibly-null response, is posted to the view
        // model, and then finishes.
        cartEvents
            .filterNot { it is CartEvents.CartToastEffect }
            .forEach {
                it.executor?.execute(cartRequest, response)
                viewModel?.setEvent(it)
                it.onFinish()
            }
        this.loadCart(CartRequest.LoadCartRequest, *cartEvents)
        return response
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
        return null
    }
}
