package com.garvatro.components.paymentmethods.core

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

import com.garvatro.components.interfaces.component.PaymentMethodConfig
import com.garvatro.components.interfaces.uicustomisation.font.FontName
import com.garvatro.components.ui.model.Padding
import com.garvatro.components.ui.model.style.base.ButtonStyle
import com.garvatro.components.ui.model.style.base.InputComponentStyle
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.style.DefaultButtonStyle
import com.garvatro.components.ui.style.DefaultStyle
import com.garvatro.components.ui.utils.extensions.Utils

/**
 * Creates a [TextLabelStyle] for danger-colored (error) foot notes.
 */
internal fun PaymentMethodConfig.buildErrorFootNoteStyle(): TextLabelStyle =
    DefaultStyle.textLabelStyle(
        color = Utils.errorColor(designTokens),
        font = Utils.footnoteFont(designTokens)
    )

/**
 * Creates a [TextLabelStyle] for foot notes. Defaults to secondary colour.
 * Pass an explicit [color] for custom colouring.
 */
internal fun PaymentMethodConfig.buildFootNoteStyle(
    text: String,
    color: Long = Utils.secondaryColor(designTokens),
): TextLabelStyle =
    DefaultStyle.textLabelStyle(
        text = text,
        color = color,
        font = Utils.footnoteFont(designTokens)
    )

/**
 * Creates an [InputComponentStyle] for text input fields.
 * The keyboard's IME action defaults to Done.
 */
internal fun PaymentMethodConfig.buildInputComponentStyle(
    labelText: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    padding: Padding? = null,
): InputComponentStyle =
    DefaultStyle.createInputComponentStyle(
        labelText,
        designTokens,
        padding,
        keyboardOptions,
        DefaultStyle.emptyContainerStyle(),
    )

/**
 * Creates a solid [ButtonStyle] for the pay button.
 */
internal fun PaymentMethodConfig.buildPayButtonStyle(
    labelText: String,
    padding: Padding = Padding(20, 12),
): ButtonStyle =
    DefaultButtonStyle.solid(
        text = labelText,
        primaryColor = designTokens?.colorTokens?.colorAction,
        textColor = designTokens?.colorTokens?.colorInverse,
        backgroundColor = designTokens?.colorTokens?.colorSuccess,
        borderRadius = designTokens?.borderButtonRadius,
        font = designTokens?.fonts?.get(FontName.Button),
        padding = padding,
    )
