/*
 * Wraps Material Text in two overloads that differ only in the text type. The String overload
 * turns null into an empty AnnotatedString and forwards every argument by name to the
 * AnnotatedString overload, which does all the work. That overload merges the three text styles,
 * then collapses each pair of new and legacy parameters into the single argument Text takes. A
 * change to any parameter therefore has to be made in both signatures and in the forwarding call.
 */
package com.melvovan.android.compose.ui.common

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * The design library's text: a Material Text whose style starts from the theme's text style
 * (ICLTokenTheme provides the body style), then [style], then [textStyle]. The text* parameters
 * are the names of the first version of this component; each is applied only when given, and the
 * plain parameters (color, fontSize, textAlign, ...) win over them and over the styles. A null
 * text shows nothing.
 */
@Composable
fun ICLText(
    text: String?,
    modifier: Modifier = Modifier,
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
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    textStyle: TextStyle? = null,
    textColor: Color = Color.Unspecified,
    textSize: TextUnit = TextUnit.Unspecified,
    textAlignment: TextAlign? = null,
    textModifier: Modifier = Modifier,
    textOverflow: TextOverflow? = null,
    textMaxLines: Int? = null,
    textFamily: FontFamily? = null,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
) {
    // Every argument is passed by name, so this overload adds no defaults or rules of its own.
    ICLText(
        text = AnnotatedString(text ?: ""),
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
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        style = style,
        textStyle = textStyle,
        textColor = textColor,
        textSize = textSize,
        textAlignment = textAlignment,
        textModifier = textModifier,
        textOverflow = textOverflow,
        textMaxLines = textMaxLines,
        textFamily = textFamily,
    )
}

/**
 * A plain parameter counts as given only when it differs from its default. So passing color =
 * Color.Unspecified or overflow = TextOverflow.Clip explicitly still lets textColor or
 * textOverflow apply.
 */
@Composable
fun ICLText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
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
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    textStyle: TextStyle? = null,
    textColor: Color = Color.Unspecified,
    textSize: TextUnit = TextUnit.Unspecified,
    textAlignment: TextAlign? = null,
    textModifier: Modifier = Modifier,
    textOverflow: TextOverflow? = null,
    textMaxLines: Int? = null,
    textFamily: FontFamily? = null,
) {
    // The theme's style is the base even when a caller passes a partial TextStyle.
    val mergedStyle = LocalTextStyle.current.merge(style).let { base ->
        if (textStyle != null) base.merge(textStyle) else base
    }
    // The pairs resolve as follows. maxLines 3 with textMaxLines 2 gives 3; maxLines at its
    // default with textMaxLines 2 gives 2; both unset gives Int.MAX_VALUE. Overflow Clip with
    // textOverflow Ellipsis gives Ellipsis. Text uses the resolved colour only when it is
    // specified and otherwise the merged style's colour, so the style colour shows only when color
    // and textColor are both unset. textModifier is chained after modifier, and fontStyle,
    // fontWeight, letterSpacing and lineHeight have no legacy twin.
    Text(
        text = text,
        modifier = modifier.then(textModifier),
        color = if (color != Color.Unspecified) color else textColor,
        fontSize = if (fontSize != TextUnit.Unspecified) fontSize else textSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily ?: textFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign ?: textAlignment,
        lineHeight = lineHeight,
        overflow = if (overflow != TextOverflow.Clip) overflow else textOverflow ?: overflow,
        softWrap = softWrap,
        maxLines = if (maxLines != Int.MAX_VALUE) maxLines else textMaxLines ?: maxLines,
        minLines = minLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        style = mergedStyle,
    )
}
