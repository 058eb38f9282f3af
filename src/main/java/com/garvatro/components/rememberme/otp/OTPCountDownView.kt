/*
 * Shows the OTP resend area: while seconds is positive, a countdown label built from a resource
 * string and the primary colour; at zero or below, the description label beside a tappable resend
 * call-to-action. The caller owns the countdown and passes the remaining seconds on each
 * recomposition, and this view only invokes resendChallenge on tap.
 */
package com.garvatro.components.rememberme.otp

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.rememberme.model.authentication.AuthenticationScreenStyle
import com.garvatro.components.ui.R
import com.garvatro.components.ui.utils.extensions.formatCountdown
import com.garvatro.components.ui.utils.extensions.Utils
import com.garvatro.components.ui.view.AnnotatedTextLabelView
import com.garvatro.components.ui.view.TextLabelView

@Suppress("LongParameterList")
@Composable
internal fun OTPCountDownView(
    resourceProvider: ResourceProvider,
    tokens: DesignTokens?,
    style: AuthenticationScreenStyle,
    seconds: Int,
    resendChallenge: () -> Unit,
) {
    // Zero and negative values both take the resend branch, so a countdown that reaches -1 still
    // shows the button.
    if (seconds > 0) {
        // Keyed on the provider, so the string lookup is not repeated on every tick.
        val rawText = remember(resourceProvider) {
            resourceProvider.getRawString(R.string.cko_otp_resend_countdown)
        }
        val color = remember(tokens) {
            Color(Utils.primaryColor(tokens))
        }
        // Rebuilt whenever seconds changes, for example on each step from 30 down to 1.
        val text = remember(rawText, seconds, color) {
            rawText.formatCountdown(seconds, color)
        }
        AnnotatedTextLabelView(style.otpResendDescriptionItem, text)
    } else {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            TextLabelView(style.otpResendDescriptionItem.style, style.otpResendDescriptionItem.state)
            // Clickable, padding and test tag are chained after the item's own modifier, so its
            // existing modifiers apply first.
            TextLabelView(
                style.otpResendCtaItem.style.copy(
                    modifier = style.otpResendCtaItem.style.modifier
                        .clickable(
                            role = Role.Button,
                            onClick = resendChallenge,
                        )
                        .padding(horizontal = 8.dp, vertical = 2.dp)
                        .testTag("rm_challenge_resend_button"),
                ),
                style.otpResendCtaItem.state,
            )
        }
    }
}
