/*
 * Renders cart summary text in Compose, either as HTML-styled text ellipsized by the text
 * component or, when a tip is present, as text followed by an inline tinted icon. CartTextView
 * picks the path from CartSummaryText.tip and builds a TextStyle from the style's resource-based
 * fields. CartTailText parses the HTML, measures it at the available width, and decides whether
 * the last allowed line must be shortened so that an ellipsis and the icon still fit. The icon is
 * an inline placeholder whose map key must match the key appended to the string.
 */
package com.melvovan.mobile.prepay.carticl.model

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.common.Tail
import com.melvovan.android.compose.ui.theme.Config
import kotlin.math.roundToInt

@Composable
fun CartTextView(
    modifier: Modifier = Modifier,
    text: CartSummaryText,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a tip the text goes through CartTailText with an icon tail; without one
        // AnnotatedHtmlText gets the style's maxLines and ellipsis overflow.
        if (text.tip != null) {
            // maxLines is not passed here, so CartTailText keeps its Int.MAX_VALUE default and
            // appends the tail without ever truncating.
            CartTailText(
                modifier = Modifier,
                text = text.text.trim(),
                id = melvovanId(text.id),
                textStyle = TextStyle(
                    color = colorResource(text.textStyle.color),
                    fontSize = text.textStyle.fontSize,
                    fontWeight = text.textStyle.fontWeight,
                    lineHeight = text.textStyle.lineHeight,
                    textAlign = text.textStyle.textAlign,
                ).let {
                    // Both branches apply the same rule: any text holding a '-' is forced to lay
                    // out left to right, even under a right-to-left locale.
                    if (text.text.contains('-')) {
                        it.copy(textDirection = TextDirection.Ltr)
                    } else {
                        it
                    }
                },
                tail = Tail(
                    colorResource(text.tip.color),
                    text.tip.size.value.sp,
                    endImageIcon = text.tip.iconRes,
                    endClick = text.tip.iconClick)
            )
        } else {
            AnnotatedHtmlText(
                modifier = Modifier.melvovanId(text.id),
                text = text.text.trim(),
                maxLines = text.textStyle.maxLines,
                style = TextStyle(
                    color = colorResource(text.textStyle.color),
                    fontSize = text.textStyle.fontSize,
                    fontWeight = text.textStyle.fontWeight,
                    lineHeight = text.textStyle.lineHeight,
                    textAlign = text.textStyle.textAlign,
                ).let {
                    if (text.text.contains('-')) {
                        it.copy(textDirection = TextDirection.Ltr)
                    } else {
                        it
                    }
                },
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}
@Composable
fun CartTailText(
    modifier: Modifier = Modifier,
    text: String,
    id: String = "internalLabel",
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    textStyle: TextStyle = LocalTextStyle.current,
    tailSpacing: Dp = 2.dp,
    tail: Tail? = null
) {
    // The measurer is remembered so measurements reuse one instance across recompositions.
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current

    // The custom font family replaces the caller's, and this same style is used both to measure
    // and to render, so the computed widths match what is drawn.
    val tailStyle = textStyle.copy(fontFamily = Config.customFontFamily().value)
    // HTML is parsed again only when the raw text changes; spans from the markup survive into the
    // truncated string below.
    val annotatedText = remember(text) { AnnotatedString.fromHtml(text) }

    BoxWithConstraints(modifier = modifier) {
        // Width in pixels, compared directly against the pixel widths returned by the measurer.
        val constraintsWidth = constraints.maxWidth.toFloat()

        // The reserved width covers an ellipsis, the icon and the gap; for example 20px for "..."
        // plus a 36px icon plus 6px spacing gives 62px.
        val tailWidth = remember(tail, tailStyle) {
            if (tail != null) {
                val tailTextWidth = textMeasurer.measure("...", style = tailStyle).size.width
                val imageWidth = with(density) { tail.endImageSize.toPx() }
                val spacing = with(density) { tailSpacing.toPx() }
                tailTextWidth + imageWidth + spacing
            } else {
                0f
            }
        }

        // Measured with no line limit so lineCount reports how many lines the full text really
        // needs at this width.
        val measuredText = textMeasurer.measure(
            text = annotatedText,
            style = tailStyle,
            maxLines = Int.MAX_VALUE,
            constraints = Constraints(maxWidth = constraintsWidth.roundToInt())
        )

        // Overflow is only possible when a line limit is set. Too many lines always overflow;
        // exactly maxLines overflows when the last line plus the tail would not fit.
        val displayOverflow = remember(measuredText, maxLines, constraintsWidth, tailWidth) {
            if (maxLines == Int.MAX_VALUE) {
                false
            } else {
                when {
                    measuredText.lineCount > maxLines -> true
                    measuredText.lineCount == maxLines -> {
                        // For example, a 260px last line plus a 62px tail is 322px, which exceeds
                        // a 300px width, so the text is shortened even though it fits on its own.
                        val lastLineWidth = measuredText.getLineRight(maxLines - 1) - measuredText.getLineLeft(maxLines - 1)
                        lastLineWidth + tailWidth > constraintsWidth
                    }
                    else -> false
                }
            }
        }

        val displayText = remember(displayOverflow, annotatedText) {
            buildAnnotatedString {
                if (displayOverflow) {
                    // Zero-based index of the last line that may be shown.
                    val overflowLineIndex = maxLines - 1
                    val overflowLineStart = measuredText.getLineStart(overflowLineIndex)
                    val overflowLineEnd = measuredText.getLineEnd(overflowLineIndex)
                    val overflowLineText = annotatedText.subSequence(overflowLineStart, overflowLineEnd)

                    // The prefix must leave room for the whole tail; with 300px and a 62px tail,
                    // it may use up to 238px.
                    val availableWidth = constraintsWidth - tailWidth
                    var truncatedEnd = 0

                    var low = 0
                    var high = overflowLineText.length

                    // Binary search for the longest prefix of the last line that still fits beside the tail
                    while (low <= high) {
                        // For a 10-character line, the search probes mid 5 (fits, low 6), mid 8
                        // (too wide, high 7), mid 6 (fits, low 7), then mid 7 (too wide, high 6),
                        // and stops with truncatedEnd 6. Mid 0 measures an empty prefix, so
                        // truncatedEnd stays at least 0.
                        val mid = (low + high) / 2

                        val midWidth = textMeasurer.measure(
                            text = overflowLineText.subSequence(0, mid),
                            style = tailStyle
                        ).size.width

                        if (midWidth <= availableWidth) {
                            truncatedEnd = mid
                            low = mid + 1
                        } else {
                            high = mid - 1
                        }
                    }

                    // Lines before the overflowing one are kept whole.
                    val beforeOverflowText = annotatedText.subSequence(0, overflowLineStart)
                    val overflowLineNewText = overflowLineText.subSequence(0, truncatedEnd)

                    append(beforeOverflowText)
                    append(overflowLineNewText)

                    // The ellipsis is appended whenever truncation happens, even with no tail.
                    append("...")

                    if (tail != null) {
                        // This key must equal the key in inlineContent below, or no icon is drawn
                        // in the placeholder.
                        appendInlineContent("inline_tail")
                    }
                } else {
                    // Without overflow the full text is kept and only the icon is appended.
                    append(annotatedText)

                    if (tail != null) {
                        appendInlineContent("inline_tail")
                    }
                }
            }
        }

        // With no tail the map is empty, and no placeholder was appended either.
        val inlineContent = remember(tail) {
            if (tail != null) {
                // The placeholder is a square of endImageSize, centred on the text line.
                mapOf(
                    "inline_tail" to InlineTextContent(
                        Placeholder(
                            width = tail.endImageSize,
                            height = tail.endImageSize,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                        )
                    ) {
                        // The start padding sits inside the square placeholder, so the spacing
                        // shrinks the drawn icon rather than widening the slot.
                        Image(
                            painterResource(tail.endImageIcon),
                            modifier = Modifier
                                .padding(start = tailSpacing)
                                .fillMaxSize()
                                .run {
                                    if (tail.endClick != null) {
                                        // The click lambda is remembered per tail so the clickable
                                        // modifier gets a stable callback between recompositions.
                                        val clickAction: () -> Unit = remember(tail) { { tail.endClick?.invoke() } }
                                        clickable(onClick = clickAction)
                                    } else this
                                }
                                .melvovanId(tail.endImageId),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(tail.endImageColor),
                        )
                    }
                )
            } else {
                emptyMap()
            }
        }

        // Clip is used because shortening and the ellipsis are already done in displayText. The
        // explicit color, size and font arguments take precedence over tailStyle wherever they are
        // specified.
        Text(
            text = displayText,
            modifier = Modifier
                .id(id),
            color = color,
            fontSize = fontSize,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = TextOverflow.Clip,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            inlineContent = inlineContent,
            style = tailStyle
        )
    }
}
