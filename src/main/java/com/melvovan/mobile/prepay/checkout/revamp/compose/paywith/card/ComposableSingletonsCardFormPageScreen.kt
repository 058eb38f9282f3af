/*
 * Keeps the card form page's composable lambdas as long-lived values in one object, so list items
 * reuse the same lambda instance instead of building a new one on each call. Three lambdas draw
 * the same bold billing address label in the primary text color. The fourth draws an error info
 * box with the expiry-date update text. Every getter wraps the field read in a try block and
 * returns null after reporting an exception, so callers must cope with a null lambda.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.infobox.InfoBox
import com.melvovan.android.compose.ui.infobox.InfoBoxDefaults
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R

/**
 * Wrapper class for storing lambdas in a singleton to prevent them from being recreated on
 * every call.
 */
object ComposableSingletonsCardFormPageScreen {

    /**
     * The type is nullable only because the getter can return null; the lambda stored in the field
     * is never null.
     */
    internal val billingAddressHeading: (@Composable LazyItemScope.() -> Unit)? = {
        ICLText(
            text = stringResource(R.string.ids_lbl_billing_address),
            style = ICLTokens.typography.bodyDefaultB.copy(
                color = ICLTokens.colors.colorTextPrimary,
            ),
        )
    }
        get() = try {
            field
        } catch (e: Exception) {
            // The first argument is a fixed tag that names this getter in the report; each getter
            // passes its own tag.
            HandleExceptionUtils.handleException("getLambda\$1808428438\$checkout_release", e, "Checkout")
            null
        }

    /**
     * Draws exactly the same text and style as billingAddressHeading but is a distinct instance.
     */
    internal val secondBillingAddressHeading: (@Composable LazyItemScope.() -> Unit)? = {
        ICLText(
            text = stringResource(R.string.ids_lbl_billing_address),
            style = ICLTokens.typography.bodyDefaultB.copy(
                color = ICLTokens.colors.colorTextPrimary,
            ),
        )
    }
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$708450607\$checkout_release", e, "Checkout")
            null
        }

    internal val thirdBillingAddressHeading: (@Composable LazyItemScope.() -> Unit)? = {
        ICLText(
            text = stringResource(R.string.ids_lbl_billing_address),
            style = ICLTokens.typography.bodyDefaultB.copy(
                color = ICLTokens.colors.colorTextPrimary,
            ),
        )
    }
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$1664424710\$checkout_release", e, "Checkout")
            null
        }

    /**
     * Fills the row width and is tagged with the id "expire_warning". The message can wrap to four
     * lines, and any link inside it uses the link color.
     */
    internal val expiredCardWarning: (@Composable LazyItemScope.() -> Unit)? = {
        InfoBox(
            modifier = Modifier.fillMaxWidth().id("expire_warning"),
            message = stringResource(R.string.ids_text_update_expiry_date),
            maxLines = 4,
            properties = InfoBoxDefaults.error,
            linkStyles = TextLinkStyles(
                style = SpanStyle(
                    color = ICLTokens.colors.colorTextLink,
                ),
            ),
        )
    }
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$-611002577\$checkout_release", e, "Checkout")
            null
        }
}
