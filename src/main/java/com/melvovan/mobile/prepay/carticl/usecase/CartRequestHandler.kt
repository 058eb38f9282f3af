package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.isCityNeeded
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest
import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

/**
 * 各類 cart 變更請求（如 [CartRequest.ApplyCouponRequest]）自足的處理單元。每個 handler 拿到
 * [CartOperationContext] 後可以：
 * - 在 context.scope 上另外 launch 自己的工作
 * - 透過 executeAndPipelineRawCart 跑標準 api call + pipeline
 * - 自訂的 error 處理流程
 */
fun interface CartRequestHandler {
    /**
     * Implementations must ignore request types they do not handle, because callers may pass any
     * request to every handler.
     */
    suspend fun handle(request: CartRequest, context: CartOperationContext, cartEvents: Array<out CartEvents>)
}

/**
 * Null both for countries that need no city and when the lookup throws.
 */
fun getIHCity(regionalInfo: ShippingRegionalInfo): String? {
    try {
        return if (isCityNeeded(regionalInfo.countryCode))
            regionalInfo.cityValue
        else null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getIHCity", e, "Checkout")
        return null
    }
}

/**
 * Unrecognised types pass through unchanged. A reduction that throws returns null rather than
 * propagating.
 */
fun CartViewState.reduceRawCart(rawCart: Any?): CartViewState? {
    try {
        return when (rawCart) {
            is CartV3 -> {
                plus(rawCart)
            }

            is Cart.CartModel -> {
                plus(rawCart)
            }

            else -> this
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("reduceRawCart", e, "Checkout")
        return null
    }
}

/**
 * The standard request body of a cart request. Executes the API call, then
 * routes the result through processResponsePipeline. A failed call or an empty
 * response routes to processErrorPipeline instead, with no cart event fired.
 */
suspend fun <T> CartOperationContext.executeAndPipeline(
    request: CartRequest,
    cartEvents: Array<out CartEvents>,
    emptyResponseMessage: String,
    reduce: (CartViewState, T) -> CartViewState?,
    onSuccess: suspend (T) -> Unit = {},
    block: suspend () -> T?
) {
    // Timeouts count as failures; any other cancellation propagates.
    val result = try {
        Result.success(block())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result.exceptionOrNull()?.let { error ->
        Timber.tag("MELVOVAN_CartArchitecture").e(error, "${request::class.java.simpleName} failed")
        processErrorPipeline(request, error)
        return
    }
    val body = result.getOrNull()
    // A null body is treated as a failure and reported with emptyResponseMessage.
    if (body == null) {
        Timber.tag("MELVOVAN_CartArchitecture").e("${request::class.java.simpleName} returned no cart body: $emptyResponseMessage")
        processErrorPipeline(request, Throwable(emptyResponseMessage))
        return
    }
    // Runs before the response pipeline, and an exception here is not caught by the try above.
    onSuccess(body)
    // A reduce that gives no state keeps the current one.
    processResponsePipeline(request, reduce(viewState, body) ?: viewState, body, *cartEvents)
}

suspend fun CartOperationContext.executeAndPipelineRawCart(
    request: CartRequest,
    cartEvents: Array<out CartEvents>,
    emptyResponseMessage: String,
    onSuccess: suspend (Any) -> Unit = {},
    block: suspend () -> Any?
) = executeAndPipeline(request, cartEvents, emptyResponseMessage, { state, raw -> state.reduceRawCart(raw) }, onSuccess, block)
