/*
 * Shows a tooltip in a checkout dialog, with the state's title as the heading and its message
 * rendered as HTML text whose links take the theme's link color.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles

import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartEffectsIntent
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialog

@Composable
fun TooltipPopup(state: TooltipPopupState) {
    // The dialog keeps no visibility state of its own: dismissing it sends
    // SetShowTooltipPopup(null) through the shared CartComponents.effects dispatcher.
    CheckoutDialog(
        title = state.title,
        onDismiss = { CartComponents.effects.dispatch(CartEffectsIntent.SetShowTooltipPopup(null)) }
    ) {
        AnnotatedHtmlText(
            modifier = Modifier
                .fillMaxWidth()
                .melvovanId("tooltip_message"),
            text = state.message,
            color = ICLTokens.colors.colorTextPrimary,
            style = ICLTokens.typography.bodyDefault,
            linkStyles = TextLinkStyles(SpanStyle(color = ICLTokens.colors.colorTextLink))
        )
    }
}
