/*
 * Shows a string with its link segments underlined in the given color and tagged with their link
 * type, using ClickableText. A tap looks up the tag at the tapped offset: URL segments open
 * through the URI handler, EMAIL segments open as a mailto URI, and any other tap does nothing.
 */
package com.melvovan.mobile.product.pdp.smartqna

import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun AutoLinkText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    color: Color = Color.Green
) {
    val uriHandler = LocalUriHandler.current

    val annotatedString = buildAnnotatedString {
        val linkSegments = LinkHelper.splitTextByLink(text)

        linkSegments.forEach { (content, linkType) ->
            if (linkType != null) {
                // The tag is the segment's link type and the item is the segment text, so one
                // lookup on click gives both the kind and the target.
                pushStringAnnotation(tag = linkType, annotation = content)
                withStyle(
                    SpanStyle(
                        color = color,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(content)
                }
                // Closing the annotation here keeps later plain segments untagged.
                pop()
            } else {
                // Plain text takes only color and font size from style, so the color parameter
                // applies only to links.
                withStyle(SpanStyle(color = style.color, fontSize = style.fontSize)) {
                    append(content)
                }
            }
        }
    }

    // The lookup returns only annotations covering the tapped offset, and the first is used, so
    // taps on plain text find none.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        onClick = { offset ->
            annotatedString.getStringAnnotations(offset, offset)
                .firstOrNull()?.let { annotation ->
                    when (annotation.tag) {
                        "URL" -> uriHandler.openUri(annotation.item)
                        "EMAIL" -> {
                            val emailUri = Intent(Intent.ACTION_SENDTO).apply {
                                data = Uri.parse("mailto:${annotation.item}")
                            }.data.toString()
                            uriHandler.openUri(emailUri)
                        }
                    }
                }
        }
    )
}

@Preview
@Composable
fun AutoLinkTextPreview() {
    AutoLinkText(
        text = "Please check out my website at https://www.example.com for more information. " +
                "You can also contact me via email at test@example.com. Let's see how it works " +
                "for this long text that should be break into multiple links. You can send me an email at another@email.com. another url is https://android.com"
    )
}
