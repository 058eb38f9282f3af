package com.melvovan.mobile.prepay.carticl.usecase

import com.melvovan.mobile.prepay.carticl.domain.CartEvents
import com.melvovan.mobile.prepay.carticl.domain.CartOperationContext
import com.melvovan.mobile.prepay.carticl.domain.CartRequest

/**
 * 各類 cart 變更請求（如 [CartRequest.ApplyCouponRequest]）自足的處理單元。每個 handler 拿到
 * [CartOperationContext] 後可以：
 * - 在 context.scope 上另外 launch 自己的工作
 * - 透過 executeAndPipelineRawCart 跑標準 api call + pipeline
 * - 自訂的 error 處理流程
 */
internal fun interface CartRequestHandler {
    /**
     * Implementations must ignore request types they do not handle, because callers may pass any
     * request to every handler.
     */
    suspend fun handle(request: CartRequest, context: CartOperationContext, cartEvents: Array<out CartEvents>)
}
