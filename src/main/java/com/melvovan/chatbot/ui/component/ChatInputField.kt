package com.melvovan.chatbot.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.melvovan.chatbot.i18n.ChatCmsKeys
import com.melvovan.design.components.iconbutton.MelvovanIconButtonColors
import com.melvovan.design.components.iconbutton.MelvovanIconButton
import com.melvovan.design.components.iconbutton.MelvovanIconButtonSizes
import com.melvovan.design.components.iconbutton.MelvovanIconButtonState
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.AIChatbot
import com.melvovan.design.icons.generated.StopSolid
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.design.theme.Primitives
import com.melvovan.mobile.i18n.cmsString

/**
 * Test tags are matched by UI tests, so renaming one breaks any test that looks the node up by it.
 */
private const val INPUT_BOX_TAG = "chat_input_box"
private const val INPUT_TAG = "chat_input_field"
private const val STOP_TAG = "chat_stop_button"
private const val SEND_TAG = "chat_send_button"

/**
 * These descriptions are fixed English strings read by accessibility services; only the
 * placeholder comes from the CMS.
 */
private const val SEND_DESCRIPTION = "Send message"
private const val STOP_DESCRIPTION = "Stop response"
private const val INPUT_DESCRIPTION = "Chat message input"

private val inputBorderWidth = 1.dp

/**
 * The chat composer: a single-line field on the left and, inside the same pill (with a gradient border),
 * a trailing action on the right. The action is the *send* call-to-action normally, and becomes a *stop*
 * control while a response is streaming.
 *
 * Uses the Melvovan design system: the field itself is plain, while two UI kit `MelvovanIconButton`s provide
 * the actions — the AI Chatbot icon (transparent + gradient pill) for send and the Stop Solid icon for stop.
 *
 * @param value current text. @param onValueChange reports edits. @param onSend sends the current text.
 * @param sendEnabled whether the send action is allowed (also requires the field to be non-blank).
 * @param isStreaming true while a response streams — shows Stop instead of Send.
 * @param onStop invoked when the Stop control is tapped.
 */
@Composable
fun ChatInputField(
    value: String,
    onValueChange: (String) -> Unit,
    onSend: () -> Unit,
    sendEnabled: Boolean,
    modifier: Modifier = Modifier,
    isStreaming: Boolean = false,
    onStop: () -> Unit = {},
) {
    val colors = MelvovanTheme.colors
    val measures = MelvovanTheme.measures
    val shapes = MelvovanTheme.shapes
    // Send needs both the caller's permission and some non-whitespace text, so "   " with
    // sendEnabled true still shows a faded, disabled button.
    val enabled = sendEnabled && value.isNotBlank()
    // One brush is shared by the pill border and the send button background so the two gradients
    // match.
    val accentGradient = Brush.linearGradient(listOf(Primitives.Blue500, Primitives.Teal300))

    // Order matters: outer padding spaces the pill from its neighbours, clip and background fill
    // the pill, the border is drawn on the clipped edge, then inner padding insets the field and
    // button from that border.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = measures.spacingMd, vertical = measures.spacingSm)
            .clip(shapes.radiusFull)
            .background(colors.bgPrimary)
            .border(inputBorderWidth, accentGradient, shapes.radiusFull)
            .padding(start = measures.spacingMd, end = measures.spacingXs, top = measures.spacing3xs, bottom = measures.spacing3xs)
            .testTag(INPUT_BOX_TAG),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The placeholder copy comes from the CMS and is shown while the field is empty.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = measures.spacingSm)
                .semantics { contentDescription = INPUT_DESCRIPTION }
                .testTag(INPUT_TAG),
            textStyle = MelvovanTheme.typography.bodyDefault.copy(color = colors.textPrimary),
            cursorBrush = SolidColor(colors.textBrand),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = { if (enabled) onSend() }),
            singleLine = true,
            decorationBox = { inner ->
                if (value.isEmpty()) {
                    // The placeholder uses isEmpty, not isBlank, so typing a single space hides it
                    // even though send stays disabled.
                    val placeholder = cmsString(ChatCmsKeys.InputPlaceholder)
                    Text(
                        text = placeholder,
                        color = colors.textSecondary,
                        style = MelvovanTheme.typography.bodyDefault,
                    )
                }
                inner()
            },
        )

        // While streaming, only Stop is shown, so neither the button nor the field can send; the
        // keyboard Send action still runs through the enabled check.
        if (isStreaming) {
            // Stop: transparent-black kit colours with the primary border colour.
            MelvovanIconButton(
                icon = MelvovanIcons.Multimedia.StopSolid,
                onClick = onStop,
                contentDescription = STOP_DESCRIPTION,
                modifier = Modifier.testTag(STOP_TAG),
                colors = MelvovanIconButtonColors.transparentBlack()
                    .copy(borderColor = colors.borderPrimary),
                sizes = MelvovanIconButtonSizes.medium(),
            )
        } else {
            // Send: the AI-chatbot glyph (white) on the gradient pill, supplied via `modifier`.
            MelvovanIconButton(
                icon = MelvovanIcons.Communication.AIChatbot,
                onClick = onSend,
                contentDescription = SEND_DESCRIPTION,
                modifier = Modifier
                    .testTag(SEND_TAG)
                    .clip(CircleShape)
                    // A subtle fade when disabled.
                    .background(accentGradient, alpha = if (enabled) 1f else 0.5f),
                colors = MelvovanIconButtonColors.transparentWhite()
                    .copy(contentColor = colors.textWhite),
                sizes = MelvovanIconButtonSizes.medium(),
                state = if (enabled) MelvovanIconButtonState.Default else MelvovanIconButtonState.Disabled,
            )
        }
    }
}
