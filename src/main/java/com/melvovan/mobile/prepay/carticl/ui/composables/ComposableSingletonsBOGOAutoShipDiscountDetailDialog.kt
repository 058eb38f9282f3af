/*
 * Supplies one fixed composable with no parameters that renders the BOGO AutoShip stacking message
 * from string resources as annotated HTML text, so links inside the resource become styled spans.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles

import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

internal object ComposableSingletonsBOGOAutoShipDiscountDetailDialogKt {
    /**
     * Spans the full width in the primary text colour with body-default typography; link spans
     * take only the link colour from the theme tokens.
     */
    internal val bogoAutoShipStackingMessage: @Composable () -> Unit = {
        AnnotatedHtmlText(
            Modifier.fillMaxWidth(),
            stringResource(R.string.ids_cart_bogo_autoship_stacking_message),
            ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodyDefault,
            linkStyles = TextLinkStyles(SpanStyle(color = ICLTokens.colors.colorTextLink))
        )
    }
}
