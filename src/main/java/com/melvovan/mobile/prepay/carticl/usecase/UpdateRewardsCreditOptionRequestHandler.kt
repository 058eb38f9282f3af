package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.domain.CartApiAdapter
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.domain.RewardsCreditOptionRequestBody
import com.melvovan.mobile.prepay.carticl.model.CartV3
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

/**
 * Handles [CartRequest.UpdateRewardsCreditOptionRequest] by calling
 * [CartApiAdapter.updateRewardsCreditOption] and routing the result through [processResponsePipeline].
 *
 * The response may be a [CartV3] or a [Cart.CartModel]; the view state is updated from whichever
 * it is and left unchanged otherwise. Failures are logged and sent to the error pipeline.
 */
class UpdateRewardsCreditOptionRequestHandler : CartRequestHandler {

    override suspend fun handle(
        request: CartRequest,
        context: CartOperationContext,
        cartEvents: Array<out CartEvents>
    ) {
        if (request !is CartRequest.UpdateRewardsCreditOptionRequest) return

        val requestBody = RewardsCreditOptionRequestBody(rewardsCreditOption = request.option)

        // Timeouts count as failures; any other cancellation is rethrown.
        val result = try {
            Result.success(CartApiAdapter.updateRewardsCreditOption(requestBody))
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; swallowing it would let a cancelled
            // caller keep running.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        // Response types other than CartV3 or Cart.CartModel still go through the pipeline, with
        // the view state unchanged.
        result.onSuccess { response ->
            val newViewState = when (response) {
                is CartV3          -> context.viewState + response
                is Cart.CartModel  -> context.viewState + response
                else               -> context.viewState
            }
            context.processResponsePipeline(
                request = request,
                newViewState = newViewState,
                rawPayload = response,
                cartEvents = *cartEvents
            )
        }

        // Failures skip the response pipeline entirely; only the error pipeline sees them.
        result.onFailure { error ->
            Timber.tag("MELVOVAN_CartArchitecture")
                .e(error, "Failed to update rewards credit option: ${request.option}")
            context.processErrorPipeline(request, error)
        }
    }
}
