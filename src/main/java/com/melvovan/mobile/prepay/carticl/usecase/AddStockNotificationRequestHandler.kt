/*
 * Handles a cart request to subscribe to back-in-stock notifications for one product. It ignores
 * other request types and calls the stock-notification API with the product id and the regional
 * postal code. Any failure, or a reply other than "true", goes to the context's error pipeline. On
 * success it marks the product in a new view state and in the cached product-and-stock result,
 * saves both, then reports success and side effects on the main thread.
 */
package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.domain.ProductAndStockFetcher
import com.melvovan.mobile.prepay.carticl.model.NotifyMeModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext

class AddStockNotificationRequestHandler : CartRequestHandler {
    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        if (request !is CartRequest.AddStockNotificationRequest) return

        val pid = request.pid
        val regionalShippingInfo = context.regionalShippingInfo

        // A timeout counts as a failed request; any other cancellation propagates.
        val response =
            try {
                Result.success(
                    CartComponents.domainManager.cartApiV2.stockNotification(
                        pid,
                        regionalShippingInfo.postalCode
                    )
                )
            } catch (e: TimeoutCancellationException) {
                // The timeout clause must stay before the CancellationException clause, because
                // TimeoutCancellationException is a subtype and would otherwise be rethrown.
                Result.failure(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

        // A body of anything other than exactly "true", or a failed Result, gives false.
        val success = response.getOrNull()?.string() == "true"

        if (!success) {
            context.processErrorPipeline(
                request,
                response.exceptionOrNull()
                    ?: Throwable("api path v1/ec/product/stockNotification returns false")
            )
            return
        }

        val viewState = context.viewState + NotifyMeModel(pid, true)

        // A missing entry or one of another type casts to null, and that null passes through to
        // updateAdditionalCache.
        val cache =
            CartComponents.store.additionalDataCache["ProductAndStockFetcher"] as?
                ProductAndStockFetcher.CombinedProductAndStockResult

        val updatedNotifyList =
            cache?.notifyStatusModel?.notifyList?.map {
                // Ids are compared as strings, so only entries whose productId text equals pid get
                // the flag.
                if (it.productId.toString() == pid) {
                    it.copy(existStockNotification = true)
                } else {
                    it
                }
            }

        val updatedCache =
            cache?.copy(
                notifyStatusModel =
                    cache.notifyStatusModel?.copy(
                        notifyList = updatedNotifyList
                    )
            )
        CartComponents.store.updateAdditionalCache(
            "ProductAndStockFetcher",
            updatedCache
        )
        context.updateStore(request, viewState)

        // This runs only after both store writes, so callbacks see the saved state.
        withContext(Dispatchers.Main) {
            request.invokeSuccess(viewState, true)
            context.processSideEffects(request, viewState, true, cartEvents)
        }
    }
}
