/*
 * Defines seven composables that differ only in the base TextStyle they give to ICLText: the three
 * titles are bold at 18, 20 and 22 sp, and the four text styles are 14 or 16 sp, regular or bold.
 * Each one resolves its color resource, unpacks the MelvovanTextParameters fields in one fixed
 * order, and forwards them with the caller's text, modifier, font size and layout callback. No
 * state is kept, and each call composes exactly one ICLText.
 */
package com.melvovan.mobile.product.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R

/**
 * Bold 18 sp title. Only text is required, so callers pass it by name (text = ...) unless they
 * also give modifier and colorRes first. The color defaults to R.color.off_black, and fontSize
 * defaults to TextUnit.Unspecified.
 */
@Composable
fun MediumTitle(
        modifier: Modifier = Modifier,
        colorRes: Int = R.color.off_black,
        text: String,
        fontSize: TextUnit = TextUnit.Unspecified,
        parameters: MelvovanTextParameters = MelvovanTextParameters(),
        onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // No argument is named, so each value reaches ICLText by position alone. If the order changes,
    // or a parameter is added to ICLText, neighbouring values of the same type could compile yet
    // land in the wrong slot, so keep this list in step with the other six calls.
    ICLText(
            text,
            modifier,
            colorResource(colorRes),
            fontSize,
            parameters.fontStyle,
            parameters.fontWeight,
            parameters.fontFamily,
            parameters.letterSpacing,
            parameters.textDecoration,
            parameters.textAlign,
            parameters.lineHeight,
            parameters.overflow,
            parameters.softWrap,
            parameters.maxLines,
            parameters.minLines,
            onTextLayout,
            TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textDirection = TextDirection.Content
            )
    )
}

/**
 * Bold 20 sp title, between MediumTitle (18 sp) and HugeTitle (22 sp). The parameters default
 * builds a fresh MelvovanTextParameters for each call that does not pass one.
 */
@Composable
fun LargeTitle(
        modifier: Modifier = Modifier,
        colorRes: Int = R.color.off_black,
        text: String,
        fontSize: TextUnit = TextUnit.Unspecified,
        parameters: MelvovanTextParameters = MelvovanTextParameters(),
        onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // colorResource turns the integer resource ID into a Color within the current composition.
    // colorRes must therefore name a color resource, and passing a raw ARGB value instead of an
    // R.color ID would not give that color.
    ICLText(
            text,
            modifier,
            colorResource(colorRes),
            fontSize,
            parameters.fontStyle,
            parameters.fontWeight,
            parameters.fontFamily,
            parameters.letterSpacing,
            parameters.textDecoration,
            parameters.textAlign,
            parameters.lineHeight,
            parameters.overflow,
            parameters.softWrap,
            parameters.maxLines,
            parameters.minLines,
            onTextLayout,
            TextStyle(
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    textDirection = TextDirection.Content
            )
    )
}

/**
 * Bold 22 sp title, the largest of the sizes set here.
 */
@Composable
fun HugeTitle(
        modifier: Modifier = Modifier,
        colorRes: Int = R.color.off_black,
        text: String,
        fontSize: TextUnit = TextUnit.Unspecified,
        parameters: MelvovanTextParameters = MelvovanTextParameters(),
        onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // TextDirection.Content picks the direction from the characters of the string itself. A Hebrew
    // or Arabic string is then laid out right to left even inside a left-to-right screen, which
    // every composable here relies on.
    ICLText(
            text,
            modifier,
            colorResource(colorRes),
            fontSize,
            parameters.fontStyle,
            parameters.fontWeight,
            parameters.fontFamily,
            parameters.letterSpacing,
            parameters.textDecoration,
            parameters.textAlign,
            parameters.lineHeight,
            parameters.overflow,
            parameters.softWrap,
            parameters.maxLines,
            parameters.minLines,
            onTextLayout,
            TextStyle(
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    textDirection = TextDirection.Content
            )
    )
}

/**
 * Regular-weight 14 sp text. Its base style sets no fontWeight, unlike SmallBoldText.
 */
@Composable
fun SmallText(
        modifier: Modifier = Modifier,
        colorRes: Int = R.color.off_black,
        text: String,
        fontSize: TextUnit = TextUnit.Unspecified,
        parameters: MelvovanTextParameters = MelvovanTextParameters(),
        onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // The base style leaves out fontWeight, so any weight here comes only from
    // parameters.fontWeight or from what ICLText does with a missing weight.
    ICLText(
            text,
            modifier,
            colorResource(colorRes),
            fontSize,
            parameters.fontStyle,
            parameters.fontWeight,
            parameters.fontFamily,
            parameters.letterSpacing,
            parameters.textDecoration,
            parameters.textAlign,
            parameters.lineHeight,
            parameters.overflow,
            parameters.softWrap,
            parameters.maxLines,
            parameters.minLines,
            onTextLayout,
            TextStyle(
                    fontSize = 14.sp,
                    textDirection = TextDirection.Content
            )
    )
}

/**
 * Bold 14 sp text. It shares its size with SmallText and differs only by FontWeight.Bold in the
 * base style.
 */
@Composable
fun SmallBoldText(
        modifier: Modifier = Modifier,
        colorRes: Int = R.color.off_black,
        text: String,
        fontSize: TextUnit = TextUnit.Unspecified,
        parameters: MelvovanTextParameters = MelvovanTextParameters(),
        onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // parameters.fontWeight is forwarded as its own argument next to the bold base style. How the
    // two combine is decided inside ICLText, so check it there before relying on a lighter
    // override.
    ICLText(
            text,
            modifier,
            colorResource(colorRes),
            fontSize,
            parameters.fontStyle,
            parameters.fontWeight,
            parameters.fontFamily,
            parameters.letterSpacing,
            parameters.textDecoration,
            parameters.textAlign,
            parameters.lineHeight,
            parameters.overflow,
            parameters.softWrap,
            parameters.maxLines,
            parameters.minLines,
            onTextLayout,
            TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    textDirection = TextDirection.Content
            )
    )
}

/**
 * Regular-weight 16 sp text, the body size between the 14 sp styles and the 18 sp MediumTitle.
 */
@Composable
fun MediumText(
        modifier: Modifier = Modifier,
        colorRes: Int = R.color.off_black,
        text: String,
        fontSize: TextUnit = TextUnit.Unspecified,
        parameters: MelvovanTextParameters = MelvovanTextParameters(),
        onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // onTextLayout is passed straight through. Callers can read the TextLayoutResult, for example
    // to find out whether maxLines cut the text short. The default lambda does nothing.
    ICLText(
            text,
            modifier,
            colorResource(colorRes),
            fontSize,
            parameters.fontStyle,
            parameters.fontWeight,
            parameters.fontFamily,
            parameters.letterSpacing,
            parameters.textDecoration,
            parameters.textAlign,
            parameters.lineHeight,
            parameters.overflow,
            parameters.softWrap,
            parameters.maxLines,
            parameters.minLines,
            onTextLayout,
            TextStyle(
                    fontSize = 16.sp,
                    textDirection = TextDirection.Content
            )
    )
}

/**
 * Bold 16 sp text. It is the same as MediumText apart from FontWeight.Bold in the base style.
 */
@Composable
fun MediumBoldText(
        modifier: Modifier = Modifier,
        colorRes: Int = R.color.off_black,
        text: String,
        fontSize: TextUnit = TextUnit.Unspecified,
        parameters: MelvovanTextParameters = MelvovanTextParameters(),
        onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // The fontSize argument, Unspecified by default, is sent separately from the 16 sp base style.
    // A caller who passes 12.sp gives ICLText both values, so the base size applies only where
    // that explicit size is left unspecified.
    ICLText(
            text,
            modifier,
            colorResource(colorRes),
            fontSize,
            parameters.fontStyle,
            parameters.fontWeight,
            parameters.fontFamily,
            parameters.letterSpacing,
            parameters.textDecoration,
            parameters.textAlign,
            parameters.lineHeight,
            parameters.overflow,
            parameters.softWrap,
            parameters.maxLines,
            parameters.minLines,
            onTextLayout,
            TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textDirection = TextDirection.Content
            )
    )
}
