/*
 * Draws a rounded, tappable text chip, three preset variants built on it and their previews. Pill
 * picks its background, border and text color from isSelected. It keeps the border currently shown
 * in Compose state and swaps that state from a raw pointer listener on press and release, while a
 * separate clickable modifier delivers the tap to onClick. LinkPill, FilterPill and SelectorPill
 * only fill in defaults and forward their arguments to Pill, so any change to Pill's look or input
 * handling reaches all three.
 */
package com.melvovan.android.compose.ui.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.gray1000
import com.melvovan.android.compose.ui.theme.gray200
import com.melvovan.android.compose.ui.theme.gray600
import com.melvovan.android.compose.ui.theme.green100
import com.melvovan.android.compose.ui.theme.green700
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.primaryBlack

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@Composable
fun Pill(
    modifier: Modifier,
    content: String,
    maxLines: Int = 2,
    backgroundColor: Color = gray200,
    selectedBackgroundColor: Color = green100,
    border: BorderStroke = BorderStroke(0.dp, Color.Transparent),
    pressedBorder: BorderStroke = BorderStroke(1.dp, gray1000),
    @DrawableRes iconRes: Int? = null,
    iconSize: Size = Size(24.dp, 24.dp),
    isSelected: Boolean = false,
    contentPadding: PaddingValues? = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
    textStyle: TextStyle = TextStyle(),
    onClick: (() -> Unit)? = null
) {
    // When selected, the resting border is forced to 1dp in the theme's secondary color and the
    // border argument is ignored; otherwise the caller's border is used, which by default is 0dp
    // and transparent, so no outline shows.
    val restingBorder = if (isSelected) BorderStroke(1.dp, iclColors.secondary) else border
    // Keyed on restingBorder, so a change in selection or border resets the shown border to the
    // new resting value instead of keeping an older one.
    var lastBorder by remember(restingBorder) { mutableStateOf(restingBorder) }

    val backgroundColor = if (isSelected) selectedBackgroundColor else backgroundColor
    val pillTextStyle = if (isSelected) {
        textStyle.copy(color = iclColors.secondary)
    } else {
        textStyle
    }

    // Fifty percent corners turn each end into a semicircle at any height; a 48dp tall pill gets a
    // 24dp radius.
    val shape = RoundedCornerShape(CornerSize(percent = 50))
    val mutableInteractionSource = remember { MutableInteractionSource() }

    val finalModifier = modifier
        .background(color = backgroundColor, shape = shape)
        .border(lastBorder, shape = shape)
        .clip(shape)
        .pointerInput(restingBorder, pressedBorder) {
            coroutineScope {
                launch {
                    awaitPointerEventScope {
                        // Loops until the coroutine is cancelled, which happens when the pill
                        // leaves composition or a key changes. Event types other than press and
                        // release fall through the when untouched, and no event is consumed here,
                        // so the clickable modifier below still sees the tap.
                        while (true) {
                            when (awaitPointerEvent().type) {
                                PointerEventType.Press -> {
                                    // Shows the pressed stroke, 1dp gray1000 by default, for as
                                    // long as the pointer is down.
                                    lastBorder = pressedBorder
                                }
                                PointerEventType.Release -> {
                                    lastBorder = if (isSelected) BorderStroke(
                                        width = 1.dp,
                                        color = green700
                                    ) else border
                                }
                            }
                        }
                    }
                }
            }
        }
        .clickable(interactionSource = mutableInteractionSource, indication = null) {
            onClick?.invoke()
        }

    Row(
        modifier = finalModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ICLText(
            text = content,
            modifier = Modifier.padding(contentPadding ?: PaddingValues()),
            textAlign = TextAlign.Center,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            style = pillTextStyle

        )

        // The icon follows the text in the row and has no content description, so it carries no
        // label of its own.
        if (iconRes != null) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(width = iconSize.width, height = iconSize.height)
            )
        }
    }
}

/**
 * A plain pill with no icon that cannot be shown as selected; borders and maxLines keep Pill's
 * defaults.
 */
@Composable
fun LinkPill(
    modifier: Modifier = Modifier,
    backgroundColor: Color = gray200,
    content: String,
    contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
    textStyle: TextStyle = TextStyle(),
    onClick: (() -> Unit)? = null
) {
    val finalModifier = modifier

    Pill(
        modifier = finalModifier,
        backgroundColor = backgroundColor,
        content = content,
        contentPadding = contentPadding,
        textStyle = textStyle,
        onClick = onClick
    )
}


/**
 * Shows a trailing clear icon by default; passing null for iconRes removes it. The end padding is
 * 8dp against a 20dp start to leave room for that icon.
 */
@Composable
fun FilterPill(
    modifier: Modifier = Modifier,
    backgroundColor: Color = gray200,
    content: String,
    @DrawableRes iconRes: Int? = R.drawable.ic_pill_clear,
    contentPadding: PaddingValues = PaddingValues(
        start = 20.dp,
        top = 12.dp,
        end = 8.dp,
        bottom = 12.dp
    ),
    textStyle: TextStyle = TextStyle(),
    onClick: (() -> Unit)? = null
) {
    val finalModifier = modifier

    Pill(
        modifier = finalModifier,
        backgroundColor = backgroundColor,
        content = content,
        iconRes = iconRes,
        contentPadding = contentPadding,
        textStyle = textStyle,
        onClick = onClick
    )
}

/**
 * An outlined pill, transparent in both states, with a 1dp gray600 outline. When isSelected is
 * true, Pill swaps this for a 1dp secondary-colored outline and secondary text.
 */
@Composable
fun SelectorPill(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    selectedBackgroundColor: Color = Color.Transparent,
    content: String,
    isSelected: Boolean = false,
    border: BorderStroke = BorderStroke(1.dp, gray600),
    contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp, vertical = 12.dp),
    textStyle: TextStyle = TextStyle(),
    onClick: (() -> Unit)? = null
) {
    val finalModifier = modifier

    Pill(
        modifier = finalModifier,
        backgroundColor = backgroundColor,
        selectedBackgroundColor = selectedBackgroundColor,
        content = content,
        border = border,
        isSelected = isSelected,
        contentPadding = contentPadding,
        textStyle = textStyle,
        onClick = onClick
    )
}

/**
 * All three previews use the same bold, 16sp, primaryBlack text style.
 */
@Preview()
@Composable
fun LinkPillPreview() {
    LinkPill(
        content = "LinkPillPreview",
        textStyle = TextStyle(
            color = primaryBlack,
            fontSize = 16.sp,
            fontWeight = FontWeight(700)
        )
    )
}

@Preview()
@Composable
fun FilterPillPreview() {
    FilterPill(
        content = "FilterPillPreview",
        textStyle = TextStyle(
            color = primaryBlack,
            fontSize = 16.sp,
            fontWeight = FontWeight(700)
        )
    )
}

/**
 * Rendered selected, so Pill's copy of the style replaces the primaryBlack given here with the
 * secondary color.
 */
@Preview()
@Composable
fun SelectorPillPreview() {
    SelectorPill(
        content = "SelectorPillPreview",
        isSelected = true,
        textStyle = TextStyle(
            color = primaryBlack,
            fontSize = 16.sp,
            fontWeight = FontWeight(700)
        )
    )
}
