/*
 * Sends the cart's available quantity, as text, to the fragment after the next Compose frame, by
 * posting the update onto the view's message queue.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.view.View
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameMillis
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.yield

internal suspend fun postCartCount(
    composeView: View,
    cartViewState: State<CartViewState>,
    fragment: CartSplitShipmentFragment
) {
    try {
        // Wait for the next frame before reading the count
        withFrameMillis { }
        yield()

        // The value is read after the frame wait, so it reflects state applied in that frame. For
        // example, availableQuantity 3 becomes "3".
        val cartCount = cartViewState.value.availableQuantity.toString()

        composeView.post {
            try {
                fragment.updateCartCount(cartCount)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invokeSuspend\$lambda\$1", e, "Checkout")
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the caller's coroutine stops normally instead of being
        // logged as a failure.
        throw e
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
    }
}
