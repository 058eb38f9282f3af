/*
 * Renders a full-width pay button styled by the design tokens. A solid style is built from token
 * colours, radius and font, then mapped to a view style and a button state for InternalButtonView.
 * Each derived value is remembered, so the style is rebuilt only when text or tokens change, and
 * the state only when that style or enabled changes. A tap clears focus first and then calls
 * onClick.
 */
package com.garvatro.components.paymentmethods.core.savedcard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.ui.mapper.ButtonStyleToInternalStateMapper
import com.garvatro.components.ui.mapper.ButtonStyleToInternalViewStyleMapper
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper
import com.garvatro.components.ui.style.DefaultButtonStyle
import com.garvatro.components.ui.utils.extensions.Utils
import com.garvatro.components.ui.view.InternalButtonView

/**
 * Full-width pay button styled from the design tokens; clears focus before invoking [onClick].
 */
@Composable
fun ComponentPayButtonView(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    tokens: DesignTokens? = null,
    state: PaymentState? = null,
    contentDescription: String? = null,
) {
    val focusManager = LocalFocusManager.current
    val style =
        remember(text, tokens) {
            DefaultButtonStyle.solid(
                label = text,
                textColor = Utils.inverseColor(tokens),
                backgroundColor = Utils.actionColor(tokens),
                loadingIndicatorColor = Utils.successColor(tokens),
                cornerRadius = Utils.borderButtonRadius(tokens),
                textStyle = Utils.buttonFont(tokens),
            )
        }
    // Keyed on the style object, so it is re-mapped only when the style above has been rebuilt.
    val viewStyle = remember(style) { ButtonStyleToInternalViewStyleMapper.DEFAULT.map(style) }
    val buttonState =
        remember(style, enabled) {
            // When enabled flips, a fresh state is mapped and its enabled flag is set, rather than
            // one state being kept across toggles.
            ButtonStyleToInternalStateMapper(TextLabelStyleToStateMapper()).map(style).apply {
                isEnabled.value = enabled
            }
        }
    // The copy replaces the mapped modifier with fillMaxWidth, so any modifier from the mapped
    // style is dropped.
    InternalButtonView(
        buttonViewStyle = viewStyle.copy(modifier = Modifier.fillMaxWidth()),
        buttonState = buttonState,
        state = state,
        onClick = {
            focusManager.clearFocus()
            onClick()
        },
        contentDescription = contentDescription,
    )
}
