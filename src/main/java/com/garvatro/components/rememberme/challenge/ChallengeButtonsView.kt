/*
 * Lays out up to three controls for requesting a challenge, each shown only when its HintItem is
 * non-null: a phone description with an SMS button, a WhatsApp button, and a clickable
 * resend-email label. Each control passes its own item to createChallenge, so the caller decides
 * what a tap does. The controls appear in a fixed order: phone, then WhatsApp, then email. Each
 * has a test tag so tests can find it.
 */
package com.garvatro.components.rememberme.challenge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.rememberme.R
import com.garvatro.components.rememberme.model.authentication.AuthenticationScreenStyle
import com.garvatro.components.rememberme.model.authentication.HintItem
import com.garvatro.components.rememberme.utils.emboldenPartialText
import com.garvatro.components.ui.utils.extensions.Utils.actionColor
import com.garvatro.components.ui.utils.extensions.Utils.primaryColor
import com.garvatro.components.ui.utils.extensions.Utils.secondaryColor
import com.garvatro.components.ui.view.AnnotatedTextLabelView
import com.garvatro.components.ui.view.TextLabelView

@Composable
fun ChallengeButtonsView(
    tokens: DesignTokens?,
    style: AuthenticationScreenStyle,
    whatsappItem: HintItem?,
    resendEmailItem: HintItem?,
    phoneItem: HintItem?,
    createChallenge: (HintItem) -> Unit
) {
    // Inside apply, value is the HintItem's own property. If it is null, an empty string is passed
    // as the text to embolden.
    phoneItem?.apply {
        AnnotatedTextLabelView(
            styleItem = style.phoneDescriptionItem,
            annotatedString = emboldenPartialText(
                fullText = style.phoneDescriptionItem.state.text.value as String,
                partialText = value ?: "",
                color = Color(tokens.primaryColor())
            )
        )
        // The phone button uses the tokens' action colour and the WhatsApp button uses the
        // secondary colour, so the two buttons look different.
        ChallengeButtonView(
            iconRes = R.drawable.cko_ic_phone,
            tokens = tokens,
            buttonTextItem = style.phoneButtonTextItem,
            onClick = { createChallenge(phoneItem) },
            containerColor = Color(tokens.actionColor()),
            modifier = Modifier.testTag("rm_auth_sms_button")
        )
    }

    whatsappItem?.apply {
        ChallengeButtonView(
            iconRes = R.drawable.cko_ic_whatsapp,
            tokens = tokens,
            buttonTextItem = style.whatsappButtonTextItem,
            onClick = { createChallenge(whatsappItem) },
            containerColor = Color(tokens.secondaryColor()),
            modifier = Modifier.testTag("rm_auth_whatsapp_button")
        )
    }

    // Email is shown as a tappable label rather than a button. Role.Button makes accessibility
    // services announce it as a button.
    resendEmailItem?.apply {
        TextLabelView(
            styleItem = style.resendEmailItem.style.copy(
                modifier = style.resendEmailItem.style.modifier.clickable(
                    onClick = { createChallenge(resendEmailItem) },
                    role = Role.Button
                ).padding(horizontal = 8.dp, vertical = 2.dp).testTag("rm_auth_email_button")
            ),
            state = style.resendEmailItem.state
        )
    }
}
