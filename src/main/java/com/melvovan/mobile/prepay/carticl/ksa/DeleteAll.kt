/*
 * Reports a delete-all cart action to tracking. When the request is a DeleteAllRequest and a
 * result came back, each line item captured at construction becomes a tracking bundle. All bundles
 * go out in one remove-from-cart event. Returns Unit when done, or null after an exception is
 * logged.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.getItemParam

internal
class DeleteAll(
    val allLineItems: List<LineItemViewState>
) {
    suspend operator fun invoke(
        request: CartRequest,
        result: Any?
    ): Unit? {
        try {
            if (result != null && request is CartRequest.DeleteAllRequest) {
                // Tracking positions are 1-based
                val items: Array<Bundle> =
                    allLineItems.mapIndexedNotNull { index: Int, item: LineItemViewState ->
                        item.getItemParam(
                            index = index + 1,
                            locationDetail = "cart all"
                        )
                    }.toTypedArray()
                CartTrackingUtils.trackRemoveFromCart(
                    locationDetail = "cart all",
                    bundles = *items
                )
            }
            return Unit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
            return null
        }
    }
}
