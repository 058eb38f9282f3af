package com.melvovan.mobile.prepay.carticl.view.unavailableitemlist

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 *  No-op action used by the unavailable item quantity and remove operation
 */
internal object UnavailableOperationQuantityAndRemoveAction : () -> Unit {
    /**
     * As an object it is a single shared instance, so every use compares equal by reference.
     */
    override fun invoke() {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
