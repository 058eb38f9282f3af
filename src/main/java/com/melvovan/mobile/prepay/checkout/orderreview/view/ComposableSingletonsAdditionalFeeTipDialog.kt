/*
 * Keeps one composable block that draws a 24 dp close icon from the lined_close_l drawable, with
 * an empty content description, in a singleton object. A getter hands that block to callers, or
 * null if reading it raises an exception, so callers must handle a missing icon.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

object `ComposableSingletons$AdditionalFeeTipDialogKt` {
    /**
     * Set once when the object is initialized and never reassigned here, so every call to the
     * getter returns this same lambda instance.
     */
    private var `lambda$-911895500`: @Composable() (() -> Unit) = {
        Image(
            painter = painterResource(id = R.drawable.lined_close_l),
            contentDescription = "",
            modifier = Modifier.size(size = 24.dp)
        )
    }

    // Failures are reported to the checkout exception handler instead of being thrown
    internal fun `getLambda$-911895500`(): (@Composable() () -> Unit)? {
        return try {
            `lambda$-911895500`
        } catch (e: Exception) {
            // The handler gets a fixed identifier string, the exception and the "Checkout" label;
            // null is then returned in place of the content.
            HandleExceptionUtils.handleException("getLambda\$-911895500\$checkout_release", e, "Checkout")
            null
        }
    }
}
