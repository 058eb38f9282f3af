/*
 * Keeps three shared composable lambdas: one renders the unavailable-items HTML string as
 * full-width text with link styling, and two are identical horizontal spacers for lazy list items.
 * Each has its own getter that returns the stored lambda, or on an exception logs it through
 * HandleExceptionUtils under the getter's name and the "Checkout" tag and returns null.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.nonksa

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.revamp.common.ORDER_LIST_SHADOW_WIDTH

@Suppress("All")
object `ComposableSingletons$NonKsaShipmentKt` {
    /**
     * The string resource is read during composition, so it follows the current configuration.
     * Primary text colour and bodyDefault typography apply to the plain text, while linkStyles
     * gives link spans colorTextLink.
     */
    private val nonKsaUnavailableItemsLambda: @Composable () -> Unit = {
        val html = stringResource(R.string.ids_unavailable_items_detail)
        AnnotatedHtmlText(
            Modifier.fillMaxWidth(),
            html,
            ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodyDefault,
            linkStyles = TextLinkStyles(
                SpanStyle(
                    color = ICLTokens.colors.colorTextLink,
                ),
            ),
        )
    }
    /**
     * Same width rule as the spacer below: ORDER_LIST_SHADOW_WIDTH minus 8.dp, so a 20.dp shadow
     * width yields a 12.dp gap.
     */
    private val nonKsaShipmentSpacerLambda1189824732: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.width(ORDER_LIST_SHADOW_WIDTH.minus(8.dp)),
        )
    }
    /**
     * This is a separate instance from the spacer above, and each getter hands out only its own
     * lambda.
     */
    private val nonKsaShipmentSpacerLambda141633459: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier.width(ORDER_LIST_SHADOW_WIDTH.minus(8.dp)),
        )
    }

    fun `getLambda$1732805069$checkout_release`(): (@Composable () -> Unit)? {
        try {
            return nonKsaUnavailableItemsLambda
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getLambda$1732805069\$checkout_release",
                e,
                "Checkout",
            )
            // Returning null lets callers skip this text rather than fail, and the logged name
            // matches this getter's own name.
            return null
        }
    }

    fun `getLambda$-1189824732$checkout_release`(): (@Composable LazyItemScope.() -> Unit)? {
        try {
            return nonKsaShipmentSpacerLambda1189824732
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getLambda$-1189824732\$checkout_release",
                e,
                "Checkout",
            )
            return null
        }
    }

    fun `getLambda$-141633459$checkout_release`(): (@Composable LazyItemScope.() -> Unit)? {
        try {
            return nonKsaShipmentSpacerLambda141633459
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getLambda$-141633459\$checkout_release",
                e,
                "Checkout",
            )
            return null
        }
    }
}
