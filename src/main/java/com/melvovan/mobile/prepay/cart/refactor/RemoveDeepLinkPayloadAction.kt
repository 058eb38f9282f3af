package com.melvovan.mobile.prepay.cart.refactor

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Drops the deep link cart payload from the fragment arguments once it has been applied.
 */
internal class RemoveDeepLinkPayloadAction(private val arguments: Bundle) : () -> Unit {
    override fun invoke() {
        try {
            removePayload()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }

    private fun removePayload() {
        try {
            // Removing the key means a later read of these arguments finds no payload, so the same
            // deep link cart is not applied twice.
            arguments.remove("extra_deeplink_cart_payload")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
        }
    }
}
