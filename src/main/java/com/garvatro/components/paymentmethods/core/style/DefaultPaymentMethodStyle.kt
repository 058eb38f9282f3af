/*
 * Builds default styles for the payment-method screens: input fields, the pay button, footnotes,
 * the info icon and the resend-code action, each from a PaymentMethodConfig. The input styles all
 * go through buildInputComponentStyle and differ only in keyboard type, IME action, label and
 * padding. The other styles delegate to the button and footnote builders, or read colours and
 * fonts from config.designTokens through Utils extensions. The object holds no state, so its
 * methods can be called in any order.
 */
package com.garvatro.components.paymentmethods.core.style

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

import com.garvatro.components.interfaces.component.PaymentMethodConfig
import com.garvatro.components.paymentmethods.core.buildErrorFootNoteStyle
import com.garvatro.components.paymentmethods.core.buildFootNoteStyle
import com.garvatro.components.paymentmethods.core.buildInputComponentStyle
import com.garvatro.components.paymentmethods.core.buildPayButtonStyle
import com.garvatro.components.ui.model.Padding
import com.garvatro.components.ui.model.style.base.ButtonStyle
import com.garvatro.components.ui.model.style.base.ImageStyle
import com.garvatro.components.ui.model.style.base.InputComponentStyle
import com.garvatro.components.ui.model.style.base.TextLabelStyle
import com.garvatro.components.ui.utils.extensions.Utils

internal object DefaultPaymentMethodStyle {

    /**
     * The name field keeps the default keyboard type and shows a Next key, so entry carries on to
     * a later field.
     */
    fun nameStyle(
        config: PaymentMethodConfig,
        labelText: String
    ): InputComponentStyle = buildInputComponentStyle(
        componentConfig = config,
        labelText = labelText,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Next
        ),
        padding = Padding(top = 8)
    )

    /**
     * Uses the email keyboard layout with a Next key, and the same top padding of 8 as the other
     * inputs.
     */
    fun emailStyle(
        config: PaymentMethodConfig,
        labelText: String
    ): InputComponentStyle = buildInputComponentStyle(
        componentConfig = config,
        labelText = labelText,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Next
        ),
        padding = Padding(top = 8)
    )

    /**
     * The country input gets no label text of its own and sets only a Done action, leaving the
     * keyboard type at its default.
     */
    fun phoneCountryStyle(
        config: PaymentMethodConfig
    ): InputComponentStyle = buildInputComponentStyle(
        componentConfig = config,
        labelText = "",
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done
        ),
        padding = Padding(top = 8)
    )

    /**
     * Uses a phone keypad with Done. This is the only input with end padding (4) as well as top
     * padding.
     */
    fun phoneNumberStyle(
        config: PaymentMethodConfig,
        labelText: String
    ): InputComponentStyle = buildInputComponentStyle(
        componentConfig = config,
        labelText = labelText,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Done
        ),
        padding = Padding(top = 8, end = 4)
    )

    /**
     * A numeric keypad suits a digits-only code, and Done ends entry because no field follows.
     */
    fun otpCodeStyle(
        config: PaymentMethodConfig,
        labelText: String
    ): InputComponentStyle = buildInputComponentStyle(
        componentConfig = config,
        labelText = labelText,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done
        ),
        padding = Padding(top = 8)
    )

    /**
     * The pay button gets top padding of 12 and start padding of 8, more space above it than the
     * inputs' 8.
     */
    fun payButtonStyle(
        config: PaymentMethodConfig,
        labelText: String
    ): ButtonStyle = buildPayButtonStyle(
        config,
        labelText,
        Padding(top = 12, start = 8)
    )

    fun errorLabelStyle(
        config: PaymentMethodConfig
    ): TextLabelStyle = buildErrorFootNoteStyle(config)

    /**
     * with(Utils) brings the design-token extension functions into scope, and the icon border
     * takes the secondary colour.
     */
    fun infoIconStyle(
        resId: Int,
        config: PaymentMethodConfig
    ): ImageStyle = with(Utils) {
        ImageStyle(
            iconResId = resId,
            borderColor = config.designTokens.secondaryColor()
        )
    }

    fun infoLabelStyle(config: PaymentMethodConfig, labelText: String): TextLabelStyle =
        buildFootNoteStyle(config, labelText)

    /**
     * Replaces both ResendCodeStyle defaults with the config's action colour and footnote font.
     */
    fun resendCodeButtonStyle(config: PaymentMethodConfig): ResendCodeStyle = with(Utils) {
        ResendCodeStyle(
            actionColor = config.designTokens.actionColor(),
            font = config.designTokens.footnoteFont()
        )
    }
}
