package com.melvovan.mobile.prepay.compose.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

@Composable
fun CheckoutTextWithTailLink(
    modifier: Modifier = Modifier,
    text: String,
    linkText: String,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    tag: String = melvovanId("label"),
    textColor: Color = ICLTokens.colors.colorTextPrimary,
    linkColor: Color = ICLTokens.colors.colorTextLink,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    onLinkClick: (() -> Unit)? = null,
) {
    val ellipsis = "..."
    val textMeasurer = rememberTextMeasurer()

    val baseStyle = remember(style, textColor) {
        style.merge(TextStyle(color = textColor))
    }

    val currentOnLinkClick by rememberUpdatedState(onLinkClick)

    BoxWithConstraints(
        modifier = modifier,
    ) {
        val constraintMaxWidth = this.constraints.maxWidth

        val annotatedString = remember(
            text,
            linkText,
            baseStyle,
            constraintMaxWidth,
            maxLines,
            linkColor,
        ) {
            val lines = maxLines.coerceAtLeast(1)
            val htmlAnnotated = AnnotatedString.fromHtml(text)

            val full = buildAnnotatedString {
                append(htmlAnnotated)
                append(linkText)
            }

            val laidOut = textMeasurer.measure(
                text = full,
                style = baseStyle,
                maxLines = lines,
                constraints = constraints,
            )
            val needsTruncation = laidOut.hasVisualOverflow || laidOut.lineCount > lines

            if (!needsTruncation || linkText.isBlank()) {
                buildAnnotatedString {
                    append(htmlAnnotated)
                    if (linkText.isNotBlank()) {
                        withLink(
                            LinkAnnotation.Clickable(
                                tag = "link",
                                styles = TextLinkStyles(style = SpanStyle(color = linkColor)),
                                linkInteractionListener = {
                                    currentOnLinkClick?.invoke()
                                },
                            ),
                        ) {
                            append(linkText)
                        }
                    }
                }
            } else {
                val safeLine = (lines - 1).coerceIn(0, laidOut.lineCount - 1)

                var lineStart = laidOut.getLineStart(safeLine).coerceIn(0, htmlAnnotated.length)
                var lineEnd = laidOut.getLineEnd(safeLine).coerceIn(0, htmlAnnotated.length)

                var prefix = htmlAnnotated.subSequence(lineStart, lineEnd)

                var l = 0
                var r = prefix.length
                var best = 0

                // Binary search for the longest part of the last line that fits on one line with the ellipsis and link
                while (l <= r) {
                    val m = (l + r) / 2
                    val preferredRight = run {
                        var cut = m
                        if (m > 0 && m < prefix.length) {
                            if (prefix[m].isLowSurrogate() && prefix[m - 1].isHighSurrogate()) {
                                cut--
                            }
                        }
                        cut
                    }
                    val left = prefix.subSequence(0, preferredRight)

                    val candidate = buildAnnotatedString {
                        append(left)
                        append(ellipsis)
                        append(linkText)
                    }
                    val candidateLaid = textMeasurer.measure(
                        text = candidate,
                        style = baseStyle,
                        softWrap = false,
                        maxLines = 1,
                    )
                    val fits = candidateLaid.size.width <= constraintMaxWidth

                    if (fits) {
                        best = preferredRight
                        l = m + 1
                    } else {
                        r = m - 1
                    }
                }

                val left = prefix.subSequence(0, best)

                val beforeLine = htmlAnnotated.subSequence(0, lineStart)

                buildAnnotatedString {
                    append(beforeLine)
                    append(left)
                    append(ellipsis)
                    withLink(
                        LinkAnnotation.Clickable(
                            tag = "link",
                            styles = TextLinkStyles(style = SpanStyle(color = linkColor)),
                            linkInteractionListener = {
                                currentOnLinkClick?.invoke()
                            },
                        ),
                    ) {
                        append(linkText)
                    }
                }
            }
        }

        Text(
            modifier = Modifier
                .id(tag),
            text = annotatedString,
            textAlign = textAlign,
            overflow = overflow,
            softWrap = true,
            maxLines = maxLines,
            minLines = minLines,
            style = baseStyle,
        )
    }
}

@Preview
@Composable
fun CheckoutTailLinkTextPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        CheckoutTextWithTailLink(
            text = "Save up to $ 12.17 with this 10% off promo promo promo!",
            linkText = " " + stringResource(R.string.ids_lbl_details),
            maxLines = 1,
        )
    }
}
