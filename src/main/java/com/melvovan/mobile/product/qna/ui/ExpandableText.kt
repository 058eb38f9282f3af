/*
 * Shows text that collapses to a fixed number of lines and expands on demand, with optional
 * highlighting, clickable links and review images. The String overloads and
 * ExpandableTextWithImages turn raw text into an AnnotatedString through highlightWithMarkTag,
 * which first decodes entities with unescapeHtml and then styles each mark-tagged run. They pass
 * the result to the AnnotatedString ExpandableText, which keeps the expanded flag and the last
 * text layout in remembered state. The layout tells it whether the collapsed text was cut off, and
 * that decides whether a show more or show less toggle appears. When expanded with a ReviewItem,
 * it shows an image carousel whose taps fill the list and index handed to ImagesDetailBottomSheet,
 * while toAnnotatedString turns HTML links into URL_ annotations that the clickableLinks path
 * opens through LocalUriHandler.
 */
package com.melvovan.mobile.product.qna.ui

import android.text.style.URLSpan
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.PlainButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.yellow200
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.FontSize
import com.melvovan.mobile.product.compose.Size
import com.melvovan.mobile.product.pdp.smartqna.replaceIconICLV2ForChevronArrow
import com.melvovan.mobile.product.review.compose.model.AllReviewImageItem
import com.melvovan.mobile.product.review.compose.model.ReviewItem
import com.melvovan.mobile.product.review.compose.ui.ImagesDetailBottomSheet
import com.melvovan.mobile.product.review.compose.ui.ReviewCardImageCarousel

/**
 * Number of lines shown while collapsed; the parameter that uses it is named minLines but is
 * applied as maxLines when not expanded.
 */
const val DEFAULT_MINIMUM_TEXT_LINE = 5
@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    minLines: Int = DEFAULT_MINIMUM_TEXT_LINE,
    style: TextStyle = TextStyle(color = iclColors.primaryText, fontSize = FontSize.bodyMd),
    initialExpanded: Boolean = false,
    showToggle: Boolean = false,
    clickableLinks: Boolean = false,
    onExpandChange: (Boolean) -> Unit = {},
    reviewItem: ReviewItem? = null,
) {
    // remember has no key, so expanded takes initialExpanded only on first composition and later
    // changes to that argument are ignored.
    var expanded by remember { mutableStateOf(initialExpanded) }
    // Holds the latest TextLayoutResult reported by the text below; writing it is what makes
    // hasOverflow recompute.
    var textLayout = remember { mutableStateOf<TextLayoutResult?>(null) }
    // True when the collapsed text was cut at maxLines or the review has any images, so a review
    // with one short line still gets a toggle that reveals its photos. Once expanded, maxLines is
    // unlimited and didOverflowHeight turns false, which is why the toggle check below also
    // accepts expanded.
    val hasOverflow =
        remember(reviewItem) {
            derivedStateOf {
                textLayout.value?.didOverflowHeight == true || reviewItem?.images?.isNotEmpty() == true
            }
        }

    val uriHandler = LocalUriHandler.current
    // showImages, imageIndex and selectedItem feed the image sheet. list is a plain remembered
    // ArrayList, not state; it is refilled in the same click that sets showImages, and that state
    // change drives the recomposition that reads it.
    val showImages = remember { mutableStateOf(false) }
    val imageIndex = remember { mutableIntStateOf(0) }
    val list = remember { ArrayList<AllReviewImageItem>() }
    val selectedItem = remember { mutableStateOf<ReviewItem?>(null) }

    // Calculate display text and properties
    val displayText = text
    // Example: with the default of 5, collapsed text is cut to five lines with an ellipsis;
    // expanded, it has no line limit.
    val displayMaxLines = if (expanded) Int.MAX_VALUE else minLines
    // Remembered without keys because it only writes into the remembered textLayout, so one lambda
    // stays valid for the composable's whole lifetime.
    val onTextLayout = remember<(TextLayoutResult) -> Unit> {
        { result -> textLayout.value = result }
    }
    // Keyed on onExpandChange so a new callback is picked up; expanded is read through its
    // delegate at call time, so each tap flips the current value and reports the new one.
    val onToggle = remember<() -> Unit>(onExpandChange) {
        {
            expanded = !expanded
            onExpandChange(expanded)
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Links work only on this path, and only with an AnnotatedString that carries "URL_"
        // annotations, such as one built by toAnnotatedString.
        if (clickableLinks) {
            // Handle clickable links
            val displayStyle = style.copy(fontFamily = Config.geCustomFont())
            // A click opens the "URL_" annotation at the tapped offset. Nothing happens if there
            // is no such annotation there.
            val onLinkClick: (Int) -> Unit = remember(text, uriHandler) {
                { offset: Int ->
                    text.getStringAnnotations(offset, offset).firstOrNull { a -> a.tag.startsWith("URL_") }?.let {
                        uriHandler.openUri(it.item)
                    }
                }
            }

            // Only this branch adds the font family from Config.geCustomFont; the ICLText branch
            // uses style as given.
            ClickableText(
                text = displayText,
                style = displayStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = displayMaxLines,
                onTextLayout = onTextLayout,
                onClick = onLinkClick,
            )
        } else {
            // Regular text
            ICLText(
                text = displayText,
                style = style,
                overflow = TextOverflow.Ellipsis, // Show ellipsis if it exceeds the allowed lines
                maxLines = displayMaxLines,
                onTextLayout = onTextLayout,
            )
        }
        // Images are shown only while expanded, so the collapsed card shows just the text and the
        // toggle.
        reviewItem?.images?.let {
            if (expanded) {
                Spacer(Modifier.padding(top = Size.spaceXxs))
                // ind is the tapped carousel position. Images without paths are dropped from
                // datas, so the index is mapped to the matching position in datas.
                ReviewCardImageCarousel(it.filterNotNull()) { ind ->
                    val datas =
                        it.mapNotNull { image ->
                            image?.paths?.let { paths ->
                                AllReviewImageItem(
                                    paths = paths,
                                )
                            }
                        }
                    // Example: non-null images [A with paths, B without, C with]. Tapping C gives
                    // ind 2; the first two hold one image with paths, so imageIndex is 1, which is
                    // C in datas [A, C]. Tapping B also gives 1, the next image with paths. The
                    // clamp covers a tap past the last image with paths, as B in [A, B] maps to
                    // datas.lastIndex 0. Nothing opens when no image has paths.
                    if (datas.isNotEmpty()) {
                        showImages.value = true
                        imageIndex.intValue =
                            it.filterNotNull().take(ind).count { image -> image.paths != null }
                                .coerceAtMost(datas.lastIndex)
                        selectedItem.value = reviewItem
                        // clear comes before addAll so a later tap replaces the earlier images
                        // instead of appending to them.
                        list.clear()
                        list.addAll(datas)
                    }
                }
            }
        }
        // "Show More" / "Show Less" Button or Text
        if (hasOverflow.value || expanded) {
            // showToggle picks a text link styled like the body text; otherwise a large
            // PlainButton with a chevron chosen from expanded. Both run the same onToggle and swap
            // between the show more and show less strings.
            if (showToggle) {
                Spacer(Modifier.padding(top = Size.spaceXxs))
                ICLText(
                    text = stringResource(if (expanded) R.string.ids_as_show_less else R.string.ids_as_show_more),
                    modifier = Modifier.clickable { onToggle() },
                    color = ICLTokens.colors.colorTextLink,
                    style = style,
                )
            } else {
                Spacer(Modifier.padding(top = Size.spaceXxs))
                PlainButton(
                    text = stringResource(id = if (expanded) R.string.ids_as_show_less else R.string.ids_as_show_more),
                    scale = ButtonScale.LARGE,
                    onClick = onToggle,
                ) {
                    Icon(replaceIconICLV2ForChevronArrow(expanded), "arrow", tint = color)
                }
            }
        }
    }
    // Sits after the Column, not inside it, and receives the showImages state object itself, not
    // its value, along with the index, review and list filled by the carousel click.
    ImagesDetailBottomSheet(
        showImages,
        imageIndex.intValue,
        selectedItem.value,
        list,
        { },
        { },
        { },
    )
}

/**
 * Lets the caller choose the highlight SpanStyle, whose default is a transparent background. A
 * call that omits spanStyle also matches the overload below, and Kotlin picks that one because it
 * leaves fewer defaults unspecified, so this one is reached only when spanStyle is given.
 */
@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    text: String,
    minLines: Int = DEFAULT_MINIMUM_TEXT_LINE,
    style: TextStyle = TextStyle(color = iclColors.primaryText, fontSize = FontSize.bodyMd),
    spanStyle: SpanStyle = SpanStyle(background = Color.Transparent),
    initialExpanded: Boolean = false,
    showToggle: Boolean = false,
    clickableLinks: Boolean = false,
    onExpandChange: (Boolean) -> Unit = {},
) {
    val spanText = highlightWithMarkTag(text, highlightStyle = spanStyle)
    // No reviewItem is passed, so the String overloads never show images and their toggle appears
    // only when the text overflows.
    ExpandableText(
        modifier,
        spanText!!,
        minLines,
        style,
        initialExpanded,
        showToggle,
        clickableLinks,
        onExpandChange,
    )
}

@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    text: String,
    minLines: Int = DEFAULT_MINIMUM_TEXT_LINE,
    style: TextStyle = TextStyle(color = iclColors.primaryText, fontSize = FontSize.bodyMd),
    initialExpanded: Boolean = false,
    showToggle: Boolean = false,
    clickableLinks: Boolean = false,
    onExpandChange: (Boolean) -> Unit = {},
) {
    // The highlight background follows Config.isDarkMode, choosing between two color resources,
    // and is rebuilt on every recomposition since nothing here is remembered.
    val spanText =
        highlightWithMarkTag(
            text,
            highlightStyle =
                SpanStyle(
                    background =
                        if (Config.isDarkMode().value) {
                            colorResource(R.color.ContainerColorBgYellow)
                        } else {
                            colorResource(R.color.ColorBgHighlight)
                        },
                ),
        )
    ExpandableText(
        modifier,
        spanText!!,
        minLines,
        style,
        initialExpanded,
        showToggle,
        clickableLinks,
        onExpandChange,
    )
}

/**
 * Same dark mode highlighting as the overload above, but forwards a ReviewItem and fixes
 * showToggle to false, so the toggle is always the PlainButton with a chevron.
 */
@Composable
fun ExpandableTextWithImages(
    modifier: Modifier = Modifier,
    text: String,
    minLines: Int = DEFAULT_MINIMUM_TEXT_LINE,
    style: TextStyle = TextStyle(color = iclColors.primaryText, fontSize = FontSize.bodyMd),
    initialExpanded: Boolean = false,
    clickableLinks: Boolean = false,
    onExpandChange: (Boolean) -> Unit = {},
    reviewItem: ReviewItem? = null,
) {
    val spanText =
        highlightWithMarkTag(
            text,
            highlightStyle =
                SpanStyle(
                    background =
                        if (Config.isDarkMode().value) {
                            colorResource(R.color.ContainerColorBgYellow)
                        } else {
                            colorResource(R.color.ColorBgHighlight)
                        },
                ),
        )
    ExpandableText(
        modifier,
        spanText!!,
        minLines,
        style,
        initialExpanded,
        false,
        clickableLinks,
        onExpandChange,
        reviewItem,
    )
}

/**
 * Parses HTML with HtmlCompat in legacy mode and appends the result to an empty builder, so span
 * offsets taken from spanned line up with the builder. Each link gets linkStyle and an annotation
 * tagged URL_ plus its index, so two links become URL_0 and URL_1, the prefix the clickableLinks
 * path looks for. Returns null after reporting through HandleExceptionUtils if anything throws.
 */
fun String.toAnnotatedString(
    linkStyle: TextStyle = TextStyle(color = iclColors.linkText),
): AnnotatedString? {
    try {
        val spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val builder = AnnotatedString.Builder()
        builder.append(spanned)
        spanned.getSpans(0, builder.length, URLSpan::class.java).forEachIndexed { i, span ->

            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)

            // getSpans already returns only URLSpan objects, so this single branch handles every
            // span found.
            when (span) {
                is URLSpan -> {
                    builder.addStyle(linkStyle.toSpanStyle(), start, end)
                    builder.addStringAnnotation("URL_$i", span.url, start, end)
                }
            }
        }
        return builder.toAnnotatedString()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toAnnotatedString", e, "Product")
        return null
    }
}

/**
 * Returns null after reporting through HandleExceptionUtils if decoding or building throws.
 */
fun highlightWithMarkTag(
    html: String,
    markStartTag: String = "<mark>",
    markEndTag: String = "</mark>",
    highlightStyle: SpanStyle =
        SpanStyle(
            background = yellow200,
        ),
): AnnotatedString? {
    try {
        // Entities are decoded before tags are searched, so an escaped "&lt;mark&gt;" also counts
        // as a highlight marker.
        val text = unescapeHtml(html)!!
        var currentIndex = 0
        val builder = AnnotatedString.Builder()
        // Example: "a<mark>b</mark>c" finds the start at 1 and the end at 8, appends "a", then "b"
        // under highlightStyle, moves to 15 and appends "c", giving "abc" with b highlighted.
        // Empty input skips the loop and yields an empty string.
        while (currentIndex < text.length) {
            val startIndex = text.indexOf(markStartTag, currentIndex)
            // The closing tag is searched only after the opening one, so a stray closing tag
            // earlier in the text stays as ordinary text, and an opening tag with no closing tag
            // ends the loop and stays as literal text too.
            val endIndex = text.indexOf(markEndTag, startIndex + markStartTag.length)
            if (startIndex == -1 || endIndex == -1 || startIndex >= endIndex) {
                // No more markers found, append remaining text
                builder.append(text.substring(currentIndex))
                break
            }
            // Append text before the marker
            builder.append(text.substring(currentIndex, startIndex))
            // Append the highlighted text
            builder.pushStyle(highlightStyle)
            builder.append(text.substring(startIndex + markStartTag.length, endIndex))
            builder.pop()
            // The run ends at the first closing tag, so a nested opening tag inside it is copied
            // into the highlight as literal text.
            currentIndex = endIndex + markEndTag.length
        }
        return builder.toAnnotatedString()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("highlightWithMarkTag", e, "Product")
        return null
    }
}

/**
 * Replacements run in a fixed order, and "&amp;" is decoded after "&lt;" and "&gt;". So "&amp;lt;"
 * becomes "&lt;", not "<". Any other entity is left as it is.
 */
fun unescapeHtml(input: String): String? {
    // &nbsp; becomes an ordinary space, not a non-breaking one.
    try {
        return input
            .replace("&nbsp;", " ")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("&amp;", "&")
            .replace("&quot;", "\"")
            .replace("&#39;", "'")
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("unescapeHtml", e, "Product")
        return null
    }
}

@Composable
@Preview
fun ExpandableTextPreview() {
    MaterialTheme {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text("Short Text Example:", fontWeight = FontWeight.Bold)
            // These calls pass a String without spanStyle, so they use the dark mode highlighting
            // overload.
            ExpandableText(
                Modifier.padding(bottom = 16.dp),
                "This is a short text that likely won't need expansion.",
            )

            Text("Long Text Example:", fontWeight = FontWeight.Bold)
            ExpandableText(
                Modifier.padding(bottom = 16.dp),
                "This is a longer piece of text &nbsp; <marker>designed</marker> to demonstrate the 'Show More' functionality. It needs to be sufficiently long to exceed the default minimum line count, which is typically around 4 lines. Let's add another sentence to ensure it overflows properly in the preview.",
            )

            Text("Long Text Example (Customized):", fontWeight = FontWeight.Bold)
            // minLines = 2 collapses this sample to two lines instead of five.
            ExpandableText(
                Modifier.padding(bottom = 16.dp),
                "This is a longer piece of text &nbsp; <marker>designed</marker> to demonstrate the 'Show More' functionality. It needs to be sufficiently long to exceed the default minimum line count, which is typically around 4 lines. Let's add another sentence to ensure it overflows properly in the preview.",
                minLines = 2,
            )
            ExpandableText(
                Modifier.padding(bottom = 16.dp),
                "This is a longer piece of text &nbsp; <marker>designed</marker> to demonstrate the 'Show More' functionality. It needs to be sufficiently long to exceed the default minimum line count, which is typically around 4 lines. Let's add another sentence to ensure it overflows properly in the preview.",
            )
            // Plain Text shows the link styling from toAnnotatedString but has no click handling;
            // the link opens only when passed to the AnnotatedString ExpandableText with
            // clickableLinks set.
            Text(
                "hello  &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;<a href='https://baidu.com'>Hello world </a>"
                    .toAnnotatedString()!!,
            )
        }
    }
}
