/*
 * Holds two composable lambdas that render the no-payment-needed text inside a checkout section
 * container without a right arrow. The container lambda passes the text lambda as its content, so
 * both use one text instance. Callers read each through a nullable getter that reports any
 * exception to HandleExceptionUtils under the Checkout tag.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.view.clickableWithDebounce
import com.melvovan.mobile.prepay.checkout.revamp.common.CheckoutSectionContainerWithRightArrow
import com.melvovan.mobile.prepay.checkout.revamp.compose.containerPadding

object `ComposableSingletons$PayWithItemKt` {

    private val lambda1942604364Instance: @Composable () -> Unit = {
        ICLText(
            text = stringResource(id = R.string.ids_no_payment_needed),
            style = ICLTokens.typography.bodyDefaultB,
        )
    }

    /**
     * The debounced click handler is empty and showArrow is false, so tapping this container
     * triggers no action.
     */
    private val lambda213067943Instance: @Composable () -> Unit = {
        CheckoutSectionContainerWithRightArrow(
            modifier =
                Modifier
                    .clickableWithDebounce { }
                    .containerPadding(),
            showArrow = false,
            content = lambda1942604364Instance,
        )
    }

    // Read failures are reported and yield null.
    internal val `lambda$1942604364`: (@Composable () -> Unit)?
        get() =
            try {
                lambda1942604364Instance
            } catch (e: Exception) {
                // The first argument names the failing getter, so reports can tell the two lambdas
                // apart.
                HandleExceptionUtils.handleException("getLambda\$1942604364\$checkout_release", e, "Checkout")
                null
            }

    internal val `lambda$213067943`: (@Composable () -> Unit)?
        get() =
            try {
                lambda213067943Instance
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getLambda\$213067943\$checkout_release", e, "Checkout")
                null
            }
}
