/*
 * Holds one shared composable lambda that emits no UI. Its getter reports any Exception thrown
 * while reading the field under "Checkout" and then returns null.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.runtime.Composable

import com.melvovan.aop.plugin.HandleExceptionUtils

object ComposableSingletonsPromoCodeDrawerKt {
    /**
     * Empty composable content used by PromoCodeDrawer.
     */
    internal val emptyContent: (@Composable () -> Unit)? = @Composable {
    }
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda$-1174903864\$checkout_release", e, "Checkout")
            null
        }
}
