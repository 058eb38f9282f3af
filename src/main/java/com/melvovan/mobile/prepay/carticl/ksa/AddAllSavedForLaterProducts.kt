/*
 * Runs after a cart request finishes: when a non-null result arrived, it asks the saved-for-later
 * source in CartStore to refresh. Unit means done; null means an exception was logged under the
 * "Checkout" label.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore

internal
class AddAllSavedForLaterProducts {
    suspend operator fun invoke(
        request: CartRequest,
        result: Any?
    ): Unit? {
        try {
            if (result != null) {
                CartStore.additionalDataSource.savedForLaterDataSource?.refreshSavedForLater()
            }
            return Unit
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invokeSuspend", e, "Checkout")
            return null
        }
    }
}
