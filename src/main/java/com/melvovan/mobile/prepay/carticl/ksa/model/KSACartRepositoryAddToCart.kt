/*
 * Sends an add-to-cart request that carries the original deep-link query and keeps any non-blank
 * anonymous token from the reply. It then runs each non-toast event's executor, posts the event to
 * the view model and finishes it, and finally reloads the cart with every event. The reply is
 * shared through the Ref holder, which stays unchanged when the call fails.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.carticl.model.AddToCartDeepLinkResponse
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestWithOriginalQuery
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Adds the items and then reloads the cart. Any failure but cancellation is passed to
 * HandleExceptionUtils instead of reaching the caller. The result is also written into response so
 * the caller can read it.
 */
internal suspend fun KSACartRepository.addToCartAndReload(
    cartEvents: Array<out CartEvents>,
    response: Ref.ObjectRef<AddToCartDeepLinkResponse?>,
    cartRequest: CartRequest,
    request: AddToCartRequestWithOriginalQuery
) {

    try {
        val resultWithException = runCatching {
            val call = cartApiV2.addToCartWithOriginalDeeplinkQuery(
                request,
                "Cart",
                ihCity
            )
            call
        }
        (resultWithException.exceptionOrNull() as? CancellationException)?.let { throw it }
        if (resultWithException.isSuccess) {
            response.element = resultWithException.getOrNull()
            if (!response.element?.data?.anonymousToken.isNullOrBlank()) {
                MelvoVanAccountManager.setAnonymousToken(response.element?.data?.anonymousToken)
            }
        }
        resultWithException.exceptionOrNull()?.let { t ->
            Timber.tag("CartSplitShipmentDataSource")
                .d("$request occurs error, reason is ${t.message}")
        }
        // Toast effects are not dispatched here
        cartEvents.filter { it !is CartEvents.CartToastEffect }.forEach { event ->
            event.executor?.execute(cartRequest, response.element)
            viewModel?.setEvent(event)
            event.onFinish()
        }

        // All events go on to the reload, toast effects included.
        loadCart(
            CartRequest.LoadCartRequest,
            *cartEvents
        )

    } catch (e: CancellationException) {
        // This must come before the Exception catch, because CancellationException is an Exception
        // and would otherwise be swallowed.
        throw e
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
    }
}
