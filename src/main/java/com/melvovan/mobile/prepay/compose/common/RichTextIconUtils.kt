/*
 * Builds text that starts with an inline icon and keeps wrapped lines clear of it. An inline
 * placeholder is reserved at the start of the first paragraph, and a paragraph indent on the
 * following lines equals the placeholder width. The string overload parses HTML into the text and
 * opens tapped URL links through a UriHandler, reporting any failures to HandleExceptionUtils.
 * Both LeadingIconCartText overloads build this text and hand it, with its inline content map, to
 * CartText, plus optional step-based auto sizing. The placeholder id inside the string must match
 * a key in the map, so both halves of the returned pair must be used together.
 */
package com.melvovan.mobile.prepay.compose.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.toDp
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners4
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.Pair

/**
 * Builds an AnnotatedString with a leading icon using indent-based layout (no overlap).
 *
 * The icon is placed as an inline content which needs to be passed to the Text composable's [inlineContent] parameter.
 *
 * @param content DSL builder for appending the actual text content.
 */
@Composable
fun buildLeadingIconAnnotatedString(
        @DrawableRes imageRes: Int,
        iconSize: TextUnit = 20.sp,
        iconPadding: TextUnit = 4.sp,
        id: String = "startImage",
        shape: Shape = roundedCorners4,
        iconTint: Color = Color.Unspecified,
        onIconClick: (() -> Unit)? = null,
        content: AnnotatedString.Builder.() -> Unit
): Pair<AnnotatedString, Map<String, InlineTextContent>> {
    // Adds the raw numbers of both units, so the area reserved for the icon includes the gap
    // before the text. With the defaults here, 20 + 4 gives 24, meaning a 24sp wide placeholder
    // and a 24sp indent on wrapped lines; with the LeadingIconCartText defaults, 24 + 8 gives 32.
    val indent = iconSize.value + iconPadding.value

    // Holds one entry keyed by id, which must match the id passed to appendInlineContent below or
    // the icon is not drawn. The placeholder is as wide as icon plus padding but only as tall as
    // the icon, and it is centred on the text line.
    val inlineContent =
            mapOf(
                    id to
                            InlineTextContent(
                                    Placeholder(
                                            width = indent.sp,
                                            height = iconSize,
                                            placeholderVerticalAlign =
                                                    PlaceholderVerticalAlign.TextCenter
                                    )
                            ) {
                                // The box fills the whole placeholder and pads its end by
                                // iconPadding, so the image is left with about iconSize of width.
                                // For example, a 24sp slot minus 4sp of padding leaves a 20sp icon
                                // area, which keeps a visible gap before the text.
                                Box(modifier = Modifier.fillMaxSize().padding(end = iconPadding.toDp()),
                                    contentAlignment = Alignment.CenterStart){
                                    Image(
                                        modifier = Modifier.clip(shape).fillMaxSize().let {
                                            // A click handler is attached only when a callback is
                                            // given, so an icon without one takes no taps. It is
                                            // placed after clip and fillMaxSize, so the tap target
                                            // is the same area the image fills.
                                            if (onIconClick != null) it.singleClickable(onClick = onIconClick)
                                            else it
                                        }.melvovanId(id),
                                        painter = painterResource(id = imageRes),
                                        colorFilter = if (iconTint == Color.Unspecified) null else ColorFilter.tint(iconTint),
                                        contentDescription = "startImageIcon"
                                    )
                                }
                            }
            )

    // The ParagraphStyle wraps both the placeholder and the content, so every line the content
    // wraps onto gets the indent.
    val annotatedString =
            buildAnnotatedString {
                // Lines after the first are indented by the icon area width
                withStyle(
                        ParagraphStyle(
                                textIndent =
                                        TextIndent(firstLine = 0.sp, restLine = indent.sp)
                        )
                ) {
                    // The placeholder goes first, so it takes the first line's start. The first
                    // line needs no indent because the placeholder itself uses the space.
                    appendInlineContent(id)
                    content()
                }
            }
    // The caller must pass inlineContent to the Text's inlineContent parameter; otherwise the
    // placeholder stays as empty space.
    return annotatedString to inlineContent
}

/**
 * Takes HTML instead of a builder, parses it into styled text with link styling, and delegates to
 * the builder overload above.
 */
@Composable
fun buildLeadingIconAnnotatedString(
    @DrawableRes imageRes: Int,
    content: String,
    iconSize: TextUnit = 20.sp,
    iconPadding: TextUnit = 4.sp,
    id: String = "startImage",
    shape: Shape = roundedCorners4,
    iconTint: Color = Color.Unspecified,
    styles: TextLinkStyles = TextLinkStyles(style = SpanStyle(color = ICLTokens.colors.colorTextLink)),
    uriHandler: UriHandler? = LocalUriHandler.current,
    onIconClick: (() -> Unit)? = null,
): Pair<AnnotatedString, Map<String, InlineTextContent>> {
    // Remembered with uriHandler as its key, so the listener is rebuilt only when the handler
    // changes across recompositions.
    val linkInteractionListener: LinkInteractionListener? = remember(uriHandler) {
        LinkInteractionListener {
            try {
                // Only URL link annotations are acted on. Other link kinds, or a null handler,
                // make a tap do nothing.
                if (it is LinkAnnotation.Url && uriHandler != null) {
                    uriHandler.openUri(it.url)
                }
            } catch (e: Exception) {
                // Errors thrown while opening the link are reported here and go no further, so a
                // failed open does not crash the tap.
                HandleExceptionUtils.handleException(
                    "buildLeadingIconAnnotatedString_8870O6g\$lambda\$0\$0",
                    e,
                    "Checkout"
                )
            }
        }
    }
    return buildLeadingIconAnnotatedString(
        imageRes = imageRes,
        iconSize = iconSize,
        iconPadding = iconPadding,
        id = id,
        shape = shape,
        iconTint = iconTint,
        onIconClick = onIconClick
    ) {
        // If parsing or appending the HTML throws, the error is reported and nothing is appended,
        // so the result holds only the icon placeholder.
        try {
            append(AnnotatedString.fromHtml(content, styles, linkInteractionListener))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "buildLeadingIconAnnotatedString_8870O6g\$lambda\$1\$0",
                e,
                "Checkout"
            )
        }
    }
}

/**
 * CartText that renders a leading icon with dynamic text content.
 *
 * The icon is always displayed at the first line start, and remaining lines are indented to avoid overlap.
 *
 * @param imageRes Drawable resource for the leading icon.
 * @param iconSize Size of the leading icon.
 * @param iconPadding Padding between icon and text.
 * @param id Inline content placeholder id.
 * @param content DSL builder for text; call [append] with plain text.
 */
@Composable
fun LeadingIconCartText(
        @DrawableRes imageRes: Int,
        modifier: Modifier = Modifier,
        maxLines: Int = Int.MAX_VALUE,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        iconSize: TextUnit = 24.sp,
        iconPadding: TextUnit = 8.sp,
        id: String = "startImage",
        shape: Shape = roundedCorners4,
        iconTint: Color = Color.Unspecified,
        style: TextStyle = ICLTokens.typography.bodyDefault,
        textColor: Color = ICLTokens.colors.colorTextPrimary,
        onIconClick: (() -> Unit)? = null,
        minTextSize: TextUnit = TextUnit.Unspecified,
        maxTextSize: TextUnit = TextUnit.Unspecified,
        content: AnnotatedString.Builder.() -> Unit
) {
    // Both parts of the pair come from the same call, so the placeholder id in the text matches
    // the key in the map.
    val (annotatedString, inlineContent) =
            buildLeadingIconAnnotatedString(
                    imageRes = imageRes,
                    iconSize = iconSize,
                    iconPadding = iconPadding,
                    id = id,
                    shape = shape,
                    iconTint = iconTint,
                    onIconClick = onIconClick,
                    content = content
            )

    // The inline content map is passed alongside the text; the icon depends on it.
    CartText(
            text = annotatedString,
            inlineContent = inlineContent,
            modifier = modifier,
            textStyle = style,
            color = textColor,
            maxLines = maxLines,
            overflow = overflow,
            autoSize = leadingIconTextAutoSize(minTextSize, maxTextSize)
    )
}

@Composable
fun LeadingIconCartText(
        @DrawableRes imageRes: Int,
        content: String,
        modifier: Modifier = Modifier,
        maxLines: Int = Int.MAX_VALUE,
        overflow: TextOverflow = TextOverflow.Ellipsis,
        iconSize: TextUnit = 24.sp,
        iconPadding: TextUnit = 8.sp,
        id: String = "startImage",
        styles: TextLinkStyles = TextLinkStyles(style = SpanStyle(color = ICLTokens.colors.colorTextLink)),
        shape: Shape = roundedCorners4,
        iconTint: Color = Color.Unspecified,
        style: TextStyle = ICLTokens.typography.bodyDefault,
        textColor: Color = ICLTokens.colors.colorTextPrimary,
        uriHandler: UriHandler? = LocalUriHandler.current,
        onIconClick: (() -> Unit)? = null,
        minTextSize: TextUnit = TextUnit.Unspecified,
        maxTextSize: TextUnit = TextUnit.Unspecified,
) {
    // Same wiring as the builder overload, but the text comes from the HTML string, and links use
    // the given styles and uriHandler.
    val (annotatedString, inlineContent) =
        buildLeadingIconAnnotatedString(
            imageRes = imageRes,
            content = content,
            iconSize = iconSize,
            iconPadding = iconPadding,
            id = id,
            shape = shape,
            iconTint = iconTint,
            styles = styles,
            uriHandler = uriHandler,
            onIconClick = onIconClick,
        )

    // The inline content map goes along with the text here too, so the icon placeholder can be
    // drawn.
    CartText(
        text = annotatedString,
        inlineContent = inlineContent,
        modifier = modifier,
        textStyle = style,
        color = textColor,
        maxLines = maxLines,
        overflow = overflow,
        autoSize = leadingIconTextAutoSize(minTextSize, maxTextSize)
    )
}

/**
 * With both bounds given, the text shrinks from [maxTextSize] down to [minTextSize] until it fits
 * its max lines; otherwise its style's size is kept.
 */
private fun leadingIconTextAutoSize(minTextSize: TextUnit, maxTextSize: TextUnit): TextAutoSize? =
    if (minTextSize.isSpecified && maxTextSize.isSpecified) {
        // Used only when both bounds are given, for example 12sp and 16sp, so the font steps down
        // from 16sp toward 12sp until the text fits.
        TextAutoSize.StepBased(minFontSize = minTextSize, maxFontSize = maxTextSize)
    } else {
        // Returned whenever either bound is unspecified, including when only one is set, so no
        // auto sizing is applied.
        null
    }
