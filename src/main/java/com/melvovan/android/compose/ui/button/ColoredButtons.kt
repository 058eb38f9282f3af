/*
 * Provides six public text buttons that all forward to one private Material3 Button. They come as
 * solid or stroked, with text on unlimited lines, on a single line, or on at most a given number
 * of lines. Each takes ICLButtonColors: the enabled and disabled container and text colours go to
 * ButtonDefaults.buttonColors, while the text, icons and border get the colours for the current
 * enabled state directly. Optional start and end icons share one size and sit innerPadding dp from
 * the text.
 */
package com.melvovan.android.compose.ui.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText

/**
 * Filled button drawn in [buttonColors], with optional start and end icons of [size] placed
 * [innerPadding] dp from the text.
 */
@Composable
fun SolidButton(
    text: String,
    buttonColors: ICLButtonColors,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    enabled: Boolean = true,
    @DrawableRes drawableStart: Int? = null,
    @DrawableRes drawableEnd: Int? = null,
    size: Size,
    innerPadding: Int,
    isSelected: Boolean = false,
    contentPadding: PaddingValues,
    onClick: () -> Unit,
) = ColoredButton(text, buttonColors, modifier, textStyle, enabled, drawableStart, drawableEnd, size, innerPadding, contentPadding, stroke = false, maxLines = Int.MAX_VALUE, onClick = onClick)

/**
 * Outlined button: [buttonColors] also give the border color.
 */
@Composable
fun StrokeButton(
    text: String,
    buttonColors: ICLButtonColors,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    enabled: Boolean = true,
    @DrawableRes drawableStart: Int? = null,
    @DrawableRes drawableEnd: Int? = null,
    size: Size,
    innerPadding: Int,
    isSelected: Boolean = false,
    contentPadding: PaddingValues,
    onClick: () -> Unit,
) = ColoredButton(text, buttonColors, modifier, textStyle, enabled, drawableStart, drawableEnd, size, innerPadding, contentPadding, stroke = true, maxLines = Int.MAX_VALUE, onClick = onClick)

/**
 * [SolidButton] whose text stays on one line, ellipsized when it does not fit.
 */
@Composable
fun SingleLineSolidButton(
    text: String,
    buttonColors: ICLButtonColors,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    @DrawableRes drawableStart: Int? = null,
    @DrawableRes drawableEnd: Int? = null,
    size: Size,
    innerPadding: Int,
    enabled: Boolean = true,
    isSelected: Boolean = false,
    contentPadding: PaddingValues,
    onClick: () -> Unit,
) = ColoredButton(text, buttonColors, modifier, textStyle, enabled, drawableStart, drawableEnd, size, innerPadding, contentPadding, stroke = false, maxLines = 1, onClick = onClick)

/**
 * [StrokeButton] whose text stays on one line, ellipsized when it does not fit.
 */
@Composable
fun SingleLineStrokeButton(
    text: String,
    buttonColors: ICLButtonColors,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    @DrawableRes drawableStart: Int? = null,
    @DrawableRes drawableEnd: Int? = null,
    size: Size,
    innerPadding: Int,
    enabled: Boolean = true,
    isSelected: Boolean = false,
    contentPadding: PaddingValues,
    onClick: () -> Unit,
) = ColoredButton(text, buttonColors, modifier, textStyle, enabled, drawableStart, drawableEnd, size, innerPadding, contentPadding, stroke = true, maxLines = 1, onClick = onClick)

/**
 * [SolidButton] whose text takes at most [maxLines] lines.
 */
@Composable
fun AutoSizeTextSolidButton(
    text: String,
    buttonColors: ICLButtonColors,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    @DrawableRes drawableStart: Int? = null,
    @DrawableRes drawableEnd: Int? = null,
    size: Size,
    innerPadding: Int,
    enabled: Boolean = true,
    isSelected: Boolean = false,
    maxLines: Int,
    contentPadding: PaddingValues,
    onClick: () -> Unit,
) = ColoredButton(text, buttonColors, modifier, textStyle, enabled, drawableStart, drawableEnd, size, innerPadding, contentPadding, stroke = false, maxLines = maxLines, onClick = onClick)

/**
 * [StrokeButton] whose text takes at most [maxLines] lines.
 */
@Composable
fun AutoSizeTextStrokeButton(
    text: String,
    buttonColors: ICLButtonColors,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    @DrawableRes drawableStart: Int? = null,
    @DrawableRes drawableEnd: Int? = null,
    size: Size,
    innerPadding: Int,
    enabled: Boolean = true,
    isSelected: Boolean = false,
    maxLines: Int,
    contentPadding: PaddingValues,
    onClick: () -> Unit,
) = ColoredButton(text, buttonColors, modifier, textStyle, enabled, drawableStart, drawableEnd, size, innerPadding, contentPadding, stroke = true, maxLines = maxLines, onClick = onClick)

/**
 * Shared body of every button here. stroke chooses the 1dp border, and maxLines limits the text,
 * which is always ellipsized on overflow. Int.MAX_VALUE therefore lets the text wrap freely, and 1
 * gives a single ellipsized line.
 */
@Composable
private fun ColoredButton(
    text: String,
    buttonColors: ICLButtonColors,
    modifier: Modifier,
    textStyle: TextStyle,
    enabled: Boolean,
    @DrawableRes drawableStart: Int?,
    @DrawableRes drawableEnd: Int?,
    size: Size,
    innerPadding: Int,
    contentPadding: PaddingValues,
    stroke: Boolean,
    maxLines: Int,
    onClick: () -> Unit,
) {
    // Resolved for the current enabled state, so the text and icons switch colour when enabled
    // changes.
    val textColor = buttonColors.textColor(enabled).value
    val iconColor = buttonColors.iconColor(enabled).value
    // Button chooses between the enabled and disabled colour pairs itself, so both are resolved
    // here. The shape is fixed at 8dp rounded corners and the border colour follows enabled.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = buttonColors.containerColor(true).value,
            contentColor = buttonColors.textColor(true).value,
            disabledContainerColor = buttonColors.containerColor(false).value,
            disabledContentColor = buttonColors.textColor(false).value,
        ),
        border = if (stroke) BorderStroke(1.dp, buttonColors.borderColor(enabled).value) else null,
        contentPadding = contentPadding,
    ) {
        // The spacer follows the start icon, so without an icon the text begins at the content
        // padding with no gap.
        drawableStart?.let {
            // Both icons use the same width and height from size.
            Icon(painterResource(it), contentDescription = null, tint = iconColor, modifier = Modifier.size(size.width, size.height))
            Spacer(Modifier.width(innerPadding.dp))
        }
        // The ellipsis only appears once the text needs more than maxLines lines.
        ICLText(
            text = text,
            style = textStyle,
            color = textColor,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
        // The spacer comes before the end icon, mirroring the start, so the gap is always between
        // the text and the icon.
        drawableEnd?.let {
            Spacer(Modifier.width(innerPadding.dp))
            Icon(painterResource(it), contentDescription = null, tint = iconColor, modifier = Modifier.size(size.width, size.height))
        }
    }
}
