/*
 * Builds Compose text that carries images inside the text flow, either at the ends of a string or
 * as a tail icon after possibly shortened text, and renders HTML text. The three buildSpannable
 * overloads take HTML, a builder lambda or a ready AnnotatedString, and return the string together
 * with the InlineTextContent map whose keys the string references; callers pass both to a Text.
 * TailText measures the text itself, decides whether the last allowed line has room for "..." plus
 * the icon, and cuts the last line by binary search when it does not. AnnotatedHtmlText parses
 * HTML with link handling routed through a UriHandler and chooses BasicText only when auto sizing
 * is requested.
 */
package com.melvovan.android.compose.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import kotlin.math.roundToInt

/**
 * 构建在文本前后插入图片的 AnnotatedString
 *
 * @param content HTML 文本
 * @param spanImages 前后图片的配置
 * @param padding 图片与文本之间的间距
 * @return Pair<AnnotatedString, Map<String, InlineTextContent>>
 */
@Composable
fun buildSpannable(
    content: String,
    spanImages: SpanImages,
    padding: Dp = 4.dp
): Pair<AnnotatedString, Map<String, InlineTextContent>> {
    // Maps an inline-content key to its placeholder and composable; the keys written here must
    // match the ones appended to the string below, or the image slot renders empty.
    val map = mutableMapOf<String, InlineTextContent>()

    // apply gives unqualified access to the SpanImages fields; each side is added only when its
    // icon is non-null, so a SpanImages with no icons yields an empty map and plain text.
    spanImages.apply {
        if (startImageIcon != null) {
            map["startImageId"] = InlineTextContent(
                Placeholder(
                    width = startImageSize,
                    height = startImageSize,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
                // The padding sits on the inner side of the start image, between image and text,
                // and lies inside the square placeholder, so it shrinks the drawn icon rather than
                // widening the slot.
                val imageModifier = Modifier
                    .padding(end = padding)
                    .fillMaxSize().let {
                        // The click handler is attached only when one is given, so an image
                        // without a callback takes no clicks.
                        if (startClick != null) {
                            it.clickable {
                                startClick()
                            }
                        } else {
                            it
                        }
                    }.melvovanId(startImageId)
                Image(
                    painter = painterResource(startImageIcon),
                    contentDescription ="startImageIcon",
                    modifier = imageModifier,
                    colorFilter = ColorFilter.tint(startImageColor)
                )
            }
        }
        // The end image mirrors the start image, with the padding on its start side so the gap
        // again faces the text.
        if (endImageIcon != null) {
            map["endImageIcon"] = run {
                InlineTextContent(
                    Placeholder(
                        width = endImageSize,
                        height = endImageSize,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                    )
                ) {
                    val imageModifier = Modifier
                        .padding(start = padding)
                        .fillMaxSize().let {
                            if (endClick != null) {
                                it.clickable {
                                    endClick()
                                }
                            } else {
                                it
                            }
                        }.melvovanId(endImageId)
                    Image(
                        painter = painterResource(endImageIcon!!),
                        contentDescription = "endImageIcon",
                        modifier = imageModifier,
                        colorFilter = ColorFilter.tint(endImageColor)
                    )
                }
            }
        }
    }

    // Order matters here: start slot, then the parsed HTML, then end slot, so the images sit at
    // the very beginning and end of the text.
    val annotatedString = buildAnnotatedString {
        if (spanImages.startImageIcon != null) {
            appendInlineContent("startImageId")
        }
        // HTML is converted to styled spans here, so tags such as b become bold rather than
        // appearing as literal text.
        append(AnnotatedString.fromHtml(content))
        if (spanImages.endImageIcon != null) {
            appendInlineContent("endImageIcon")
        }
    }

    // Both values are needed together: the string holds only key markers, and the map supplies
    // what to draw for each key.
    return Pair(annotatedString, map)
}

/**
 * Same result as the HTML overload, but the middle part is produced by a builder lambda that runs
 * inside the same builder, so its spans, styles and annotations land between the two image slots.
 */
@Composable
fun buildSpannable(
    builder: AnnotatedString.Builder.() -> Unit,
    spanImages: SpanImages,
    padding: Dp = 4.dp
): Pair<AnnotatedString, Map<String, InlineTextContent>> {
    // Uses the same "startImageId" and "endImageIcon" keys as the other overloads, so their maps
    // can be swapped freely.
    val map = mutableMapOf<String, InlineTextContent>()

    spanImages.apply {
        if (startImageIcon != null) {
            map["startImageId"] = InlineTextContent(
                Placeholder(
                    width = startImageSize,
                    height = startImageSize,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
                val imageModifier = Modifier
                    .padding(end = padding)
                    .fillMaxSize().let {
                        if (startClick != null) {
                            it.clickable {
                                startClick()
                            }
                        } else {
                            it
                        }
                    }.melvovanId(startImageId)
                Image(
                    painter = painterResource(startImageIcon),
                    contentDescription = "start",
                    modifier = imageModifier,
                    colorFilter = ColorFilter.tint(startImageColor)
                )
            }
        }
        if (endImageIcon != null) {
            map["endImageIcon"] = run {
                InlineTextContent(
                    Placeholder(
                        width = endImageSize,
                        height = endImageSize,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                    )
                ) {
                    val imageModifier = Modifier
                        .padding(start = padding)
                        .fillMaxSize().let {
                            if (endClick != null) {
                                it.clickable {
                                    endClick()
                                }
                            } else {
                                it
                            }
                        }.melvovanId(endImageId)
                    Image(
                        painter = painterResource(endImageIcon!!),
                        contentDescription = endImageIcon.toString(),
                        modifier = imageModifier,
                        colorFilter = ColorFilter.tint(endImageColor)
                    )
                }
            }
        }
    }

    val annotatedString = buildAnnotatedString {
        if (spanImages.startImageIcon != null) {
            appendInlineContent("startImageId")
        }
        // The lambda runs with this builder as receiver, so anything it appends comes after the
        // start slot and before the end slot.
        builder()
        if (spanImages.endImageIcon != null) {
            appendInlineContent("endImageIcon")
        }
    }

    return Pair(annotatedString, map)
}

/**
 * Variant for text that is already an AnnotatedString; its spans are kept unchanged and only
 * wrapped with the optional image slots.
 */
@Composable
fun buildSpannable(
    annotatedString: AnnotatedString,
    spanImages: SpanImages,
    padding: Dp = 4.dp
): Pair<AnnotatedString, Map<String, InlineTextContent>> {
    val map = mutableMapOf<String, InlineTextContent>()

    spanImages.apply {
        if (startImageIcon != null) {
            map["startImageId"] = InlineTextContent(
                Placeholder(
                    width = startImageSize,
                    height = startImageSize,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
                val imageModifier = Modifier
                    .padding(end = padding)
                    .fillMaxSize().let {
                        if (startClick != null) {
                            it.clickable {
                                startClick()
                            }
                        } else {
                            it
                        }
                    }.melvovanId(startImageId)
                Image(
                    painter = painterResource(startImageIcon),
                    contentDescription = "start",
                    modifier = imageModifier,
                    colorFilter = ColorFilter.tint(startImageColor)
                )
            }
        }
        if (endImageIcon != null) {
            map["endImageIcon"] = run {
                InlineTextContent(
                    Placeholder(
                        width = endImageSize,
                        height = endImageSize,
                        placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                    )
                ) {
                    val imageModifier = Modifier
                        .padding(start = padding)
                        .fillMaxSize().let {
                            if (endClick != null) {
                                it.clickable {
                                    endClick()
                                }
                            } else {
                                it
                            }
                        }.melvovanId(endImageId)
                    Image(
                        painter = painterResource(endImageIcon!!),
                        contentDescription = endImageIcon.toString(),
                        modifier = imageModifier,
                        colorFilter = ColorFilter.tint(endImageColor)
                    )
                }
            }
        }
    }

    // An explicit builder is used instead of buildAnnotatedString, with the same start, body, end
    // order.
    val builder = AnnotatedString.Builder()
    if (spanImages.startImageIcon != null) {
        builder.appendInlineContent("startImageId")
    }
    // Appending the AnnotatedString keeps its existing spans and annotations.
    builder.append(annotatedString)
    if (spanImages.endImageIcon != null) {
        builder.appendInlineContent("endImageIcon")
    }

    // toAnnotatedString freezes the builder into the immutable string paired with the map.
    return Pair(builder.toAnnotatedString(), map)
}

/**
 * Shows HTML text limited to maxLines with an optional tail icon after it. If the text plus "...",
 * icon and padding does not fit within maxLines, the last visible line is shortened so the
 * ellipsis and icon end it, for example "Add ￥228.24 to unl...(i)".
 */
@Composable
fun TailText(
    modifier: Modifier = Modifier,
    text: String,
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
    style: TextStyle = LocalTextStyle.current,
    padding: Dp = 2.dp,
    tail: Tail? = null
) {
    // A single remembered measurer is reused for the ellipsis, the full text and every
    // binary-search probe.
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // The measuring style must match what Text draws with: style with the custom font family,
    // overridden by any explicit size, weight, line height, family, style or spacing; unspecified
    // values keep the style's own.
    val textStyle = style.copy(fontFamily = Config.customFontFamily().value).merge(
        fontSize = fontSize,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
        fontFamily = fontFamily,
        fontStyle = fontStyle,
        letterSpacing = letterSpacing,
    )

    // HTML parsing is cached per text, so recompositions with the same string skip it.
    val annotatedString = remember(text) {
        AnnotatedString.fromHtml(text)
    }

    BoxWithConstraints(modifier) {
        // Uses the incoming max width in pixels; all measurements below use the same unit.
        val availableWidth = constraints.maxWidth.toFloat()

        // Width reserved at the end of the last line for "..." plus the tail image
        val inlineContentSizePx = remember(tail, textStyle) {
            // With no tail the reserve is 0, so only overflow beyond maxLines counts as
            // truncation.
            tail?.let { tail ->
                val placeholderView = textMeasurer.measure(
                    text = "...",
                    style = textStyle,
                )
                // Example: "..." measuring 18 px, a 24.sp icon at density 2 and font scale 1
                // giving 48 px, and 2.dp padding giving 4 px reserve 70 px.
                placeholderView.size.width + with(density) {
                    tail.endImageSize.toPx() + padding.toPx()
                }
            } ?: 0f
        }

        // The full text is laid out with no line limit so lineCount shows how many lines it really
        // needs at this width.
        val textLayoutResult = textMeasurer.measure(
            text = annotatedString,
            style = textStyle,
            maxLines = Int.MAX_VALUE,
            constraints = Constraints(maxWidth = availableWidth.roundToInt())
        )

        // Truncation rule: more lines than allowed always truncates; exactly maxLines truncates
        // only when the reserve does not fit after the last line; fewer lines never truncate.
        val isTextTruncated = remember(textLayoutResult, maxLines, availableWidth, inlineContentSizePx) {
            // Int.MAX_VALUE is the default meaning unlimited lines, so no cut is needed.
            if (maxLines == Int.MAX_VALUE) {
                false
            } else {
                var trunc = false
                if (textLayoutResult.lineCount > maxLines) {
                    trunc = true
                } else if (textLayoutResult.lineCount == maxLines) {
                    // Last line width is its right edge minus its left edge, which is correct
                    // whatever the alignment.
                    val lastLineWidth = textLayoutResult.getLineRight(maxLines - 1) - textLayoutResult.getLineLeft(
                        maxLines - 1
                    )
                    trunc = lastLineWidth + inlineContentSizePx > availableWidth
                }
                trunc
            }
        }

        // The cache is keyed on the truncation state, the text, the layout, width, maxLines and the
        // tail size, so a change in any of them rebuilds the cut string.
        val finalAnnotatedString = remember(
            isTextTruncated, annotatedString, textLayoutResult, maxLines, availableWidth, inlineContentSizePx
        ) {
            // Fits case: the whole text is kept and the tail, if any, follows the last character.
            if (!isTextTruncated) {
                buildAnnotatedString {
                    append(annotatedString)
                    tail?.let {
                        appendInlineContent("inline_tail")
                    }
                }
            } else {
                // maxLines is at least the line count here, so index maxLines - 1 is a valid line
                // of the unlimited layout.
                val lastLineIndex = maxLines - 1
                val lastLineStart = textLayoutResult.getLineStart(lastLineIndex)
                val lastLineEnd = textLayoutResult.getLineEnd(lastLineIndex)
                // Only the last visible line is shortened; the lines before it are kept exactly as
                // laid out.
                val lastLineText = annotatedString.subSequence(lastLineStart, lastLineEnd)

                // Binary search for the longest prefix of the last line that still leaves room for the tail
                var low = 0
                var high = lastLineText.length
                var bestFit = 0
                // Example with a 10-character line: mid 5 fits so bestFit is 5; mid 8 is too wide;
                // mid 6 fits so bestFit is 6; mid 7 is too wide; the loop ends with bestFit 6.
                while (low <= high) {
                    val mid = (low + high) / 2
                    val testText = lastLineText.subSequence(0, mid)
                    val measured = textMeasurer.measure(
                        text = testText,
                        style = textStyle
                    )
                    val testWidth = measured.size.width
                    // The prefix must leave the reserve free. If the reserve is wider than the
                    // whole width, even the empty prefix fails and bestFit stays 0, leaving only
                    // the ellipsis and tail on that line.
                    if (testWidth <= (availableWidth - inlineContentSizePx)) {
                        bestFit = mid
                        low = mid + 1
                    } else {
                        high = mid - 1
                    }
                }
                // Rebuilt from substrings of the original AnnotatedString, so bold and other spans
                // survive in the kept part.
                buildAnnotatedString {
                    append(annotatedString.subSequence(0, lastLineStart))
                    append(lastLineText.subSequence(0, bestFit))
                    // The ellipsis is added as plain text here, which is why Text below uses Clip
                    // instead of its own overflow ellipsis.
                    append("...")
                    tail?.let {
                        appendInlineContent("inline_tail")
                    }
                }
            }
        }

        // The "inline_tail" key must match the marker appended above; with no tail the map is
        // empty and no marker was added.
        val inlineContent = remember(tail) {
            if (tail != null) {
                mapOf(
                    "inline_tail" to InlineTextContent(
                        Placeholder(
                            width = tail.endImageSize,
                            height = tail.endImageSize,
                            placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                        )
                    ) {
                        // Like buildSpannable's end image, the start padding lies inside the
                        // placeholder square, and a click handler is added only when endClick is
                        // set.
                        val imageModifier = Modifier
                            .padding(start = padding)
                            .fillMaxSize()
                            .let { modifier ->
                                if (tail.endClick != null) {
                                    modifier.clickable { tail.endClick() }
                                } else modifier
                            }
                        Image(
                            painter = painterResource(tail.endImageIcon),
                            contentDescription = null,
                            modifier = imageModifier,
                            colorFilter = ColorFilter.tint(tail.endImageColor)
                        )
                    }
                )
            } else {
                emptyMap()
            }
        }

        // Drawn with the same maxLines, so the cut text already ends within the limit and nothing
        // further is hidden.
        Text(
            text = finalAnnotatedString,
            modifier = Modifier.melvovanId("internalLabel"),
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
            style = style.copy(fontFamily = Config.customFontFamily().value)
        )
    }
}

/**
 * Renders HTML text where links are styled with linkStyles and opened through the given
 * UriHandler; all other parameters pass straight to Text, or to BasicText when autoSize is set.
 */
@Composable
fun AnnotatedHtmlText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    autoSize: TextAutoSize? = null,
    style: TextStyle = LocalTextStyle.current,
    linkStyles: TextLinkStyles? = null,
    uriHandler: UriHandler? = LocalUriHandler.current,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // The listener is rebuilt only when uriHandler changes. It opens URL links and ignores other
    // link kinds. With a null uriHandler, taps on links do nothing.
    val listener = remember(uriHandler) {
        LinkInteractionListener {
            if (it is LinkAnnotation.Url && uriHandler != null) {
                uriHandler.openUri(it.url)
            }
        }
    }

    // Links parsed from the HTML carry this listener and the given styles, so taps go through
    // uriHandler instead of the default behaviour.
    val string = buildAnnotatedString {
        append(
            AnnotatedString.fromHtml(
                htmlString = text,
                linkStyles = linkStyles,
                linkInteractionListener = listener
            )
        )
    }

    // The material3 Text in use has no autoSize, so sized text goes to BasicText with the style
    // merged the way Text merges it.
    if (autoSize != null) {
        // Colour falls back from the explicit colour to the style's colour to LocalContentColor,
        // and a null textAlign becomes Unspecified, so unset parameters leave the style's values
        // in place.
        BasicText(
            text = string,
            modifier = modifier,
            style = style.copy(fontFamily = Config.customFontFamily().value).merge(
                color = color.takeOrElse { style.color.takeOrElse { LocalContentColor.current } },
                fontSize = fontSize,
                fontWeight = fontWeight,
                textAlign = textAlign ?: TextAlign.Unspecified,
                lineHeight = lineHeight,
                fontFamily = fontFamily,
                textDecoration = textDecoration,
                fontStyle = fontStyle,
                letterSpacing = letterSpacing,
            ),
            onTextLayout = onTextLayout,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            autoSize = autoSize,
        )
        return
    }

    // Without autoSize the material3 Text is used, which applies the colour and other parameters
    // over the style itself.
    Text(
        text = string,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = style.copy(fontFamily = Config.customFontFamily().value)
    )
}

/**
 * Preview of TailText with long repeated HTML text limited to 2 lines, so the truncation path and
 * the tail icon are both exercised.
 */
@Preview
@Composable
fun ImageSpanPreview() {

    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {

        // Only colour, size and icon are given; endClick is not passed, so in this preview the
        // icon takes no clicks.
        val tail = Tail(
            endImageColor = ICLTokens.colors.colorTextPrimary,
            endImageSize = 24.sp,
            endImageIcon = R.drawable.ic_top_bar_info
        )

        // The style sets 16.sp, which both the measurement and the drawn Text use, so the computed
        // cut matches what is shown.
        TailText(
            text = "Add <b>￥228.24</b> to unlock FREE Add <b>￥228.24</b> to unlock FREE Add <b>￥228.24</b> to unlock FREE Add <b>￥228.24</b> to unlock FREE",
            style = TextStyle(
                fontSize = 16.sp,
            ),
            tail = tail,
            maxLines = 2
        )
    }
}
