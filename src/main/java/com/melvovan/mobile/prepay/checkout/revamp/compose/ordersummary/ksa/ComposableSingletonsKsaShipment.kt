/*
 * Holds one shared composable lambda, a horizontal spacer for lazy list items, and exposes it
 * through a getter that returns it, or logs any exception through HandleExceptionUtils and returns
 * null.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.ksa

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.revamp.common.ORDER_LIST_SHADOW_WIDTH

@Suppress("All")
object `ComposableSingletons$KsaShipmentKt` {
    /**
     * Width is ORDER_LIST_SHADOW_WIDTH less 8.dp; for example, a 24.dp shadow width gives a 16.dp
     * gap.
     */
    private val ksaShipmentSpacerLambda: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.width(ORDER_LIST_SHADOW_WIDTH.minus(8.dp)),
        )
    }

    fun `getLambda$-311529070$checkout_release`(): (@Composable LazyItemScope.() -> Unit)? {
        try {
            return ksaShipmentSpacerLambda
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getLambda$-311529070\$checkout_release",
                e,
                "Checkout",
            )
            // The return type is nullable, so callers must handle this failure path.
            return null
        }
    }
}
