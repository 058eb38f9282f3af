/*
 * Suspending contract that runs an optional cart request alongside an untyped, nullable extra
 * argument.
 */
package com.melvovan.mobile.prepay.carticl.ksa.actions

import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest

interface EventExecutor {
    suspend fun execute(cartRequest: CartRequest?, any: Any?)
}
