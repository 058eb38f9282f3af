/*
 * Shows a one-line chat disclaimer whose trailing read-more link opens a dialog with the full
 * text, all strings coming from cmsString lookups. One saveable boolean drives the flow: the
 * clickable link sets it true, and the dialog's dismiss request, close icon and confirm button
 * each set it false. Links inside the full text go to the caller's onLinkClick when one is given,
 * otherwise to the platform URI handler. The confirm button uses a local transparent, outlined
 * color variant.
 */
package com.melvovan.chatbot.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.window.DialogProperties

import com.melvovan.chatbot.i18n.ChatCmsKeys
import com.melvovan.chatbot.ui.chatSurfaceColor
import com.melvovan.design.components.button.MelvovanButton
import com.melvovan.design.components.button.MelvovanButtonColors
import com.melvovan.design.components.iconbutton.MelvovanIconButton
import com.melvovan.design.components.iconbutton.MelvovanIconButtonColors
import com.melvovan.design.components.iconbutton.MelvovanIconButtonSizes
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Close
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.i18n.cmsString

/**
 * Passing onLinkClick lets a host or test catch URLs tapped in the dialog body instead of
 * launching them.
 */
@Composable
internal fun WelcomeDisclaimer(
    modifier: Modifier = Modifier,
    onLinkClick: ((String) -> Unit)? = null
) {
    // rememberSaveable keeps the dialog open across configuration changes such as rotation, where
    // a plain remember would lose the flag and close it.
    val showDialog = rememberSaveable { mutableStateOf(false) }
    val uriHandler = LocalUriHandler.current
    // The fallback lambda is remembered against uriHandler, so the same instance is reused while
    // the handler is unchanged; a supplied onLinkClick skips it entirely.
    val openUrl = onLinkClick ?: remember(uriHandler) {
        { url: String -> uriHandler.openUri(url) }
    }
    // Link color without underline, passed with the dialog content to htmlWithLinks; the read-more
    // link below builds its own style that adds an underline.
    val linkStyles = TextLinkStyles(SpanStyle(color = MelvovanTheme.colors.textLink))
    // Keyed on the state holder, which stays the same object across recompositions, so the
    // listener is built once and only flips the flag.
    val openDialogListener = remember(showDialog) {
        LinkInteractionListener { showDialog.value = true }
    }
    // Builds the short disclaimer, a space, then the read-more label, with only the label
    // clickable; its listener opens the dialog rather than following a URL, and the tag only
    // labels the annotation.
    val annotated = buildAnnotatedString {
        append(cmsString(ChatCmsKeys.DisclaimerShort))
        append(' ')
        withLink(
            LinkAnnotation.Clickable(
                tag = "read_more",
                styles = TextLinkStyles(
                    SpanStyle(
                        color = MelvovanTheme.colors.textLink,
                        textDecoration = TextDecoration.Underline
                    )
                ),
                linkInteractionListener = openDialogListener
            )
        ) { append(cmsString(ChatCmsKeys.ReadMore)) }
    }
    Text(
        text = annotated,
        style = MelvovanTheme.typography.bodyTiny,
        color = MelvovanTheme.colors.textSecondary,
        modifier = modifier.testTag("chat_welcome_disclaimer")
    )

    // The dialog is in composition only while the flag is true; every close path resets this same
    // flag, so tapping the link again reopens it.
    if (showDialog.value) {
        BasicAlertDialog(
            onDismissRequest = { showDialog.value = false },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MelvovanTheme.measures.spacingMd)
                    .testTag("chat_welcome_disclaimer_dialog"),
                shape = MelvovanTheme.shapes.radiusXxl,
                color = chatSurfaceColor
            ) {
                // The column pads only its bottom; each child adds its own horizontal spacing, and
                // the header row pads only its start side.
                Column(
                    modifier = Modifier
                        .padding(bottom = MelvovanTheme.measures.spacingMd),
                    verticalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingMd),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.padding(start = MelvovanTheme.measures.spacingMd),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the title all row width the close button does not take,
                        // so a long title wraps instead of pushing the button out.
                        Text(
                            text = cmsString(ChatCmsKeys.InfoTitle),
                            style = MelvovanTheme.typography.titleH4,
                            color = MelvovanTheme.colors.textPrimary,
                            modifier = Modifier
                                .weight(1f)
                                .testTag("chat_welcome_disclaimer_title")
                        )
                        MelvovanIconButton(
                            icon = MelvovanIcons.Editing.Close,
                            onClick = { showDialog.value = false },
                            contentDescription = "Close",
                            colors = MelvovanIconButtonColors.transparentBlack(),
                            sizes = MelvovanIconButtonSizes.medium(),
                            testTag = "chat_welcome_disclaimer_close"
                        )
                    }
                    // The CMS content is turned into annotated text whose links use linkStyles and
                    // hand their URL to openUrl.
                    Text(
                        text = htmlWithLinks(cmsString(ChatCmsKeys.InfoContent), linkStyles, openUrl),
                        style = MelvovanTheme.typography.bodyTiny,
                        color = MelvovanTheme.colors.textPrimary,
                        modifier = Modifier
                            .padding(horizontal = MelvovanTheme.measures.spacingMd)
                            .testTag("chat_welcome_disclaimer_content")
                    )
                    MelvovanButton(
                        label = cmsString(ChatCmsKeys.GotIt),
                        onClick = { showDialog.value = false },
                        colors = tertiaryButtonColors(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = MelvovanTheme.measures.spacingMd),
                        testTag = "chat_welcome_disclaimer_ok"
                    )
                }
            }
        }
    }
}

/** Transparent, outlined variant of the default button colors. */
@Composable
private fun tertiaryButtonColors(): MelvovanButtonColors {
    // Read once so the overrides below share the current theme's palette.
    val colors = MelvovanTheme.colors
    // copy keeps every other field of the default button colors and replaces only container,
    // content, disabled content and border colors.
    return MelvovanButtonColors.default().copy(
        containerColor = Color.Transparent,
        contentColor = colors.bgBrandPrimary,
        disabledContentColor = colors.textPrimary,
        borderColor = colors.borderPrimary
    )
}
