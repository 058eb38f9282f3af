/*
 * Subscribes the user to a back-in-stock alert for one product and, if the API answers the literal
 * text "true", marks that product as subscribed in both the view state and the cached
 * stock-notification result. The success callback and side effects then run on the main thread,
 * and only after that is the store updated with the new view state. Any other response, a null
 * body or a thrown exception goes to the context's error pipeline instead.
 */
package com.melvovan.mobile.prepay.carticl.ksa.domain.handler

import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.ksa.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.ksa.domain.StockNotificationFetcher
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.model.NotifyMeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddStockNotificationRequestHandler : CartRequestHandler {
    override suspend fun handle(request: CartRequest, context: CartOperationContext, cartEvents: Array<out CartEvents>) {
        // Any other request type returns at once with no effect.
        if (request !is CartRequest.AddStockNotificationRequest) return
        val pid = request.pid
        val regionalInfo = context.regionalShippingInfo

        var isSuccess = false
        var error: Throwable? = null

        runCatching {
            CartManager.cartApiV2.stockNotification(pid, regionalInfo.postalCode)
        }.onSuccess { responseBody ->
            val resultString = responseBody?.string()
            // Only the exact body text "true" counts as success; a null body, "false" or padded
            // text such as " true" falls to the error branch.
            if (resultString == "true") {
                isSuccess = true
            } else {
                error = Throwable("api path v1/ec/product/stockNotification returns false")
            }
        }.onFailure { throwable ->
            error = throwable
        }

        if (isSuccess) {
            val newViewState = context.viewState.plus(NotifyMeModel(pid, true))
            val stockCache = CartStore.additionalDataCache["StockNotificationFetcher"]
            val currentResult = stockCache as? StockNotificationFetcher.StockResult

            // If the cache holds no StockResult, both updatedList and the copy below are null, so
            // null is passed to updateAdditionalCache.
            val updatedList = currentResult?.notifyList?.map { item ->
                if (item.productId.toString() == pid) {
                    item.copy(hasSubscribed = true)
                } else item
            }

            CartStore.updateAdditionalCache(
                "StockNotificationFetcher",
                currentResult?.copy(updatedList)
            )
            // The success callback and side effects run on the main thread before the store update
            // below.
            withContext(Dispatchers.Main){
                request.invokeSuccess(newViewState,true)
                context.processSideEffects(request,newViewState,true,cartEvents)
            }

            context.updateStore(request, newViewState)
        } else {
            // A null error means the body was not "true", so a generic error is supplied here.
            val finalError = error ?: Throwable("api path v1/ec/product/stockNotification returns false")
            context.processErrorPipeline(request, finalError)
        }
    }
}
