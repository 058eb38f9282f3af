/*
 * Supplies the close-button content for the promo code drawer: a 32 dp icon from
 * icon_buy_now_close_button, tinted with the ColorTextPrimary color resource and labelled "Close"
 * for accessibility services. A singleton object keeps the lambda, and its getter returns it, or
 * null once an exception has been reported.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

object `ComposableSingletons$CheckoutPromoCodeDrawerComposePreviewKt` {
    /**
     * The painter and the color are resolved each time this lambda is composed, not when the
     * object is created.
     */
    private var `lambda$189440241`: @Composable() (() -> Unit) = {
        Icon(
            painter = painterResource(
                id = R.drawable.icon_buy_now_close_button
            ),
            contentDescription = "Close",
            modifier = Modifier.size(size = 32.dp),
            tint = colorResource(id = R.color.ColorTextPrimary)
        )
    }

    // Failures are reported to the checkout exception handler instead of being thrown
    internal fun `getLambda$189440241`(): (@Composable() () -> Unit)? {
        return try {
            `lambda$189440241`
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$189440241\$checkout_release", e, "Checkout")
            null
        }
    }
}
