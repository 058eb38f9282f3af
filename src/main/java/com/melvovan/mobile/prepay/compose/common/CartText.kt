/*
 * Has two overloads that draw through BasicText. The String overload turns a null text into an
 * empty AnnotatedString and forwards its arguments by position to the AnnotatedString overload.
 * That overload alone builds the merged style and draws. Because the forwarding is positional, the
 * two parameter lists must keep the same order, with the String overload filling inlineContent
 * with an empty map. Auto sizing and the layout callback pass through to BasicText unchanged.
 */
package com.melvovan.mobile.prepay.compose.common

// Text of the cart and checkout screens: a BasicText whose style merges the given color, size, weight,
// decoration, alignment and line height; callers name the base style `style` or `textStyle`.

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Composable
fun CartText(
    text: String?,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    autoSize: TextAutoSize? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
    textStyle: TextStyle? = null,
) {
    // A null text is drawn as an empty string. emptyMap() fills the inlineContent slot, between
    // autoSize and onTextLayout in the other overload's order.
    CartText(AnnotatedString(text.orEmpty()), modifier, color, fontSize, fontWeight, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, autoSize, emptyMap(), onTextLayout, style, textStyle)
}

/**
 * Each explicit argument overrides the same attribute of the base style. Color.Unspecified,
 * TextUnit.Unspecified and null leave the base value in place. A null textAlign becomes
 * TextAlign.Unspecified, which merge also treats as unset.
 */
@Composable
fun CartText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    autoSize: TextAutoSize? = null,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
    textStyle: TextStyle? = null,
) {
    // textStyle, when given, takes the place of style (the two names are used by different callers).
    val merged = (textStyle ?: style).merge(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textDecoration = textDecoration,
        textAlign = textAlign ?: TextAlign.Unspecified,
        lineHeight = lineHeight,
    )
    // BasicText gets only the merged style, so color, size and the other attributes must come from
    // the arguments or the base style. When autoSize is set, BasicText chooses the font size
    // within that size's own range.
    BasicText(
        text = text,
        modifier = modifier,
        style = merged,
        onTextLayout = onTextLayout,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent,
        autoSize = autoSize,
    )
}
