/*
 * Shows the one-time-code channel choices on a challenge screen. For each hint that is not null,
 * it draws the matching control, and a tap passes that same hint to createChallenge. The SMS hint
 * gets a caption and a button, WhatsApp gets a button, and email gets a text button, emitted in
 * that order. A null hint draws nothing, so with all three null the function emits no UI. The
 * controls are emitted as siblings with no container of their own, so the caller's layout arranges
 * them.
 */
package com.garvatro.components.kmp.rememberme.view.challenge

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.garvatro.components.kmp.rememberme.generated.resources.Res
import com.garvatro.components.kmp.rememberme.generated.resources.cko_ic_phone
import com.garvatro.components.kmp.rememberme.generated.resources.cko_ic_whatsapp
import com.garvatro.components.kmp.rememberme.generated.resources.cko_otp_code_phone
import com.garvatro.components.kmp.rememberme.generated.resources.cko_otp_code_send
import com.garvatro.components.kmp.rememberme.generated.resources.cko_otp_code_send_discreet
import com.garvatro.components.kmp.rememberme.generated.resources.cko_otp_code_whatsapp
import com.garvatro.components.kmp.rememberme.generated.resources.cko_otp_resend_email
import com.garvatro.components.kmp.rememberme.shared.model.Hint
import com.garvatro.components.kmp.rememberme.shared.model.customization.DesignTokens
import com.garvatro.components.kmp.rememberme.utils.ResourceProvider
import com.garvatro.components.kmp.rememberme.utils.actionColor
import com.garvatro.components.kmp.rememberme.utils.asAtomicRun
import com.garvatro.components.kmp.rememberme.utils.buildTextForEmbolden
import com.garvatro.components.kmp.rememberme.utils.emboldenPartialText
import com.garvatro.components.kmp.rememberme.utils.primaryColor
import com.garvatro.components.kmp.rememberme.utils.secondaryColor
import com.garvatro.components.kmp.rememberme.view.ui.TextButtonView
import com.garvatro.components.kmp.rememberme.view.ui.TextView

@Composable
internal fun ChallengeButtonsView(
    resourceProvider: ResourceProvider,
    designTokens: DesignTokens,
    whatsappHint: Hint?,
    emailHint: Hint?,
    smsHint: Hint?,
    discreet: Boolean,
    createChallenge: (Hint) -> Unit
) {
    smsHint?.let { sms ->
        val stringResource = if (discreet) {
            Res.string.cko_otp_code_send_discreet
        } else {
            Res.string.cko_otp_code_send
        }

        // The caption text comes from buildTextForEmbolden on the chosen resource. The caption is
        // drawn in secondaryColor, and sms.value, made atomic by asAtomicRun, is passed as the
        // subset to embolden in primaryColor.
        TextView(
            modifier = Modifier
                .fillMaxWidth(),
            color = secondaryColor(designTokens),
            font = designTokens.fonts.subheading,
            text = emboldenPartialText(
                fullText = resourceProvider.buildTextForEmbolden(stringResource),
                subsetTextForEmbolden = sms.value.asAtomicRun(),
                color = primaryColor(designTokens)
            ),
            textAlign = TextAlign.Center
        )

        // The SMS button uses actionColor, while the WhatsApp button below uses secondaryColor.
        // The testTag strings on each control are how UI tests find them, so renaming a tag breaks
        // those tests.
        ChallengeButtonView(
            painterResource = Res.drawable.cko_ic_phone,
            tokens = designTokens,
            buttonText = resourceProvider.getString(Res.string.cko_otp_code_phone),
            action = {
                createChallenge(sms)
            },
            buttonColor = actionColor(designTokens),
            modifier = Modifier.testTag("rm_auth_sms_button")
        )
    }

    // WhatsApp gets only a button, with no caption, even though it calls createChallenge the same
    // way as SMS.
    whatsappHint?.let { whatsapp ->
        ChallengeButtonView(
            painterResource = Res.drawable.cko_ic_whatsapp,
            tokens = designTokens,
            buttonText = resourceProvider.getString(Res.string.cko_otp_code_whatsapp),
            action = {
                createChallenge(whatsapp)
            },
            buttonColor = secondaryColor(designTokens),
            modifier = Modifier.testTag("rm_auth_whatsapp_button")
        )
    }

    // Email is offered as a plain TextButtonView labelled with the resend-email string, not as an
    // icon button.
    emailHint?.let { email ->
        TextButtonView(
            text = resourceProvider.getString(Res.string.cko_otp_resend_email),
            tokens = designTokens,
            modifier = Modifier.testTag("rm_auth_email_button"),
            onClick = {
                createChallenge(email)
            }
        )
    }
}
