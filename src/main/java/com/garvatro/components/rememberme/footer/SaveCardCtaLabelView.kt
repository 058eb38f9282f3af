/*
 * Renders a footer call-to-action label as either plain text or text with one tappable link
 * segment. SaveCardCtaLabelView checks for the opening marker and picks PlainCtaLabel or
 * InteractiveCtaLabel. The interactive path strips the markers, underlines and annotates the
 * enclosed text, and sends each tap through handleCheckoutLinkClick. Taps on the annotated segment
 * call onCheckoutInfoClick, and taps elsewhere call onToggle.
 */
package com.garvatro.components.rememberme.footer

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration

import com.garvatro.components.ui.model.TextLabelViewItem
import com.garvatro.components.ui.view.TextLabelView

/**
 * Renders the save card CTA label view
 */
@Composable
fun SaveCardCtaLabelView(
    labelViewItem: TextLabelViewItem,
    onCheckoutInfoClick: () -> Unit,
    onToggle: () -> Unit
) {
    // Only the opening marker is tested. Text with "<checkout>" but no closing marker still takes
    // the interactive path, where it is shown with the raw marker left in.
    when (labelViewItem.state.text.value.contains("<checkout>")) {
        true -> InteractiveCtaLabel(labelViewItem, onCheckoutInfoClick, onToggle)
        false -> PlainCtaLabel(labelViewItem)
    }
}

@Composable
private fun PlainCtaLabel(item: TextLabelViewItem) = TextLabelView(item.style, item.state)

@Composable
private fun InteractiveCtaLabel(
    item: TextLabelViewItem,
    onCheckoutInfoClick: () -> Unit,
    onToggle: () -> Unit
) {
    // Build the annotated string with a clickable segment for <checkout>...</checkout>
    val style = item.style.style ?: LocalTextStyle.current
    val text = item.state.text.value
    val linkColor = style.color
    val startTag = "<checkout>"
    val endTag = "</checkout>"

    val startIndex = text.indexOf(startTag)
    val endIndex = text.indexOf(endTag)

    val annotatedString = buildAnnotatedString {
        // Example: "Save <checkout>info</checkout> now" gives startIndex 5 and endIndex 19, so
        // "info" becomes the link text and " now" follows it.
        if (startIndex != -1 && endIndex != -1 && endIndex >= startIndex) {
            append(text.substring(0, startIndex))
            // Add annotation range for clickable area
            pushStringAnnotation("checkout", "checkout")
            // Underline styling for the clickable text only
            val linkStyle = SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)
            val style = pushStyle(linkStyle)
            try {
                append(text.substring(startIndex + startTag.length, endIndex))
            } finally {
                // Popping the style before the annotation unwinds the two pushes in reverse order,
                // so the annotation covers exactly the underlined text.
                pop(style)
            }
            pop()
            append(text.substring(endIndex + endTag.length))
        } else {
            append(text)
        }
    }

    val modifier = item.style.modifier
    val softWrap = item.style.softWrap
    val overflow = item.style.overflow
    val maxLines = item.style.maxLines
    val onTextLayout = item.style.onTextLayout

    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        onClick = { offset ->
            handleCheckoutLinkClick(annotatedString, onCheckoutInfoClick, onToggle, offset)
        }
    )
}

private fun handleCheckoutLinkClick(
    string: AnnotatedString,
    onCheckoutInfoClick: () -> Unit,
    onToggle: () -> Unit,
    offset: Int
) {
    // A zero-width range at the tapped offset matches an annotation that covers that character.
    val hasAnnotation = string.getStringAnnotations(tag = "checkout", start = offset, end = offset).firstOrNull()
    when (hasAnnotation) {
        // Any tap outside the segment calls onToggle, and so does every tap when the markers were
        // not matched.
        null -> onToggle()
        else -> onCheckoutInfoClick()
    }
}
