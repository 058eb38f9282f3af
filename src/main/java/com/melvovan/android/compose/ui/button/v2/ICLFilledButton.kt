/*
 * Draws the v2 filled and outlined buttons: a row holding an optional start icon, a text that can
 * shrink to fit, and an optional end icon. Both public buttons forward every argument to one
 * private builder, which hands them to the v3 ICLButton. While loading, the row shows only the
 * flipping leaf. The text lowers its font size step by step through a remembered scale that its
 * own layout callback changes, so each shrink causes one more layout pass.
 */
package com.melvovan.android.compose.ui.button.v2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.animation.FlipAnimation
import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8

// Leaf icon that keeps flipping back and forth while something is loading.
@Composable
fun LoadingIcon(color: Color?) {
    // FlipAnimation hands in a modifier that the image must keep; the test id is added to it. A
    // null color means no tint filter, so the drawable keeps its own colors.
    FlipAnimation { modifier ->
        Image(
            painter = painterResource(id = R.drawable.ic_leaf_solid),
            contentDescription = "loading",
            modifier = modifier.id("loading_icon"),
            colorFilter = color?.let { ColorFilter.tint(color = it) }
        )
    }
}

/**
 * Filled (solid) button: a text between optional start and end icons, on [colors] (v3 colors, see
 * [FilledButtonColors]).
 *
 * @param alpha the opacity the button takes while disabled.
 * @param minFontScale the text shrinks down to this share of its size (e.g. 0.75f) before it is
 * cut at [maxLines]; 1f keeps the size.
 * @param isLoading shows the flipping leaf instead of the content; clicks are ignored meanwhile.
 */
@Composable
fun ICLFilledButton(
    modifier: Modifier = Modifier,
    text: String,
    colors: ButtonColors = FilledButtonColors.primary,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    shape: Shape = roundedCorners8,
    buttonStyle: ButtonStyle = ButtonStyle(),
    textStyle: TextStyle = ICLTokens.typography.bodyDefaultB,
    startIconRes: Painter? = null,
    endIconRes: Painter? = null,
    alpha: Float = 1f,
    maxLines: Int = 1,
    minFontScale: Float = 1f,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    contentPadding: PaddingValues = ButtonPaddings.large,
    testTag: String? = melvovanId("ICLFilledButton"),
    onClick: () -> Unit
) {
    // Arguments are passed by position, so their order must match ICLV2Button exactly. alpha and
    // minFontScale are both Float, so swapping them would still compile but act wrongly.
    ICLV2Button(
        modifier, text, colors, enabled, isLoading, shape, buttonStyle, textStyle, startIconRes,
        endIconRes, alpha, maxLines, minFontScale, horizontalArrangement, contentPadding, testTag,
        onClick
    )
}

/**
 * Outlined button: same layout as [ICLFilledButton], on [OutlinedButtonColors] by default.
 */
@Composable
fun ICLOutlinedButton(
    modifier: Modifier = Modifier,
    text: String,
    colors: ButtonColors = OutlinedButtonColors.general,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    shape: Shape = roundedCorners8,
    buttonStyle: ButtonStyle = ButtonStyle(),
    textStyle: TextStyle = ICLTokens.typography.bodyDefaultB,
    startIconRes: Painter? = null,
    endIconRes: Painter? = null,
    alpha: Float = 1f,
    maxLines: Int = 1,
    minFontScale: Float = 1f,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Center,
    contentPadding: PaddingValues = ButtonPaddings.large,
    testTag: String? = melvovanId("ICLOutlinedButton"),
    onClick: () -> Unit
) {
    // Only the default colors and test tag differ from ICLFilledButton; the forwarding has the
    // same order rule.
    ICLV2Button(
        modifier, text, colors, enabled, isLoading, shape, buttonStyle, textStyle, startIconRes,
        endIconRes, alpha, maxLines, minFontScale, horizontalArrangement, contentPadding, testTag,
        onClick
    )
}

/**
 * The button stays enabled while loading and only drops the click inside the lambda, so it keeps
 * its enabled look. The leaf is centered whatever arrangement the caller chose.
 */
@Composable
private fun ICLV2Button(
    modifier: Modifier,
    text: String,
    colors: ButtonColors,
    enabled: Boolean,
    isLoading: Boolean,
    shape: Shape,
    buttonStyle: ButtonStyle,
    textStyle: TextStyle,
    startIconRes: Painter?,
    endIconRes: Painter?,
    alpha: Float,
    maxLines: Int,
    minFontScale: Float,
    horizontalArrangement: Arrangement.Horizontal,
    contentPadding: PaddingValues,
    testTag: String?,
    onClick: () -> Unit
) {
    // The disabled alpha dims the whole button, content included, and only when enabled is false;
    // an enabled button always draws at full opacity.
    ICLButton(
        modifier = modifier.alpha(if (enabled) 1f else alpha),
        onClick = { if (!isLoading) onClick() },
        enabled = enabled,
        testId = testTag,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
        horizontalArrangement = if (isLoading) Arrangement.Center else horizontalArrangement,
        textStyle = textStyle
    ) {
        if (isLoading) {
            // The leaf takes the current LocalContentColor, the same color the text and untinted
            // icons use.
            LoadingIcon(LocalContentColor.current)
        } else {
            // ButtonIcon returns early on a null painter, so a missing icon also leaves out its
            // drawablePadding gap.
            ButtonIcon(
                painter = startIconRes,
                size = buttonStyle.startIconSize,
                color = buttonStyle.startIconColor,
                onClick = buttonStyle.startIconClick,
                modifier = Modifier.padding(end = buttonStyle.drawablePadding)
            )
            // The text sits between the icons. Its weight with fill = false lets it take only the
            // room left after both icons.
            ScalingButtonText(text, textStyle, maxLines, minFontScale)
            ButtonIcon(
                painter = endIconRes,
                size = buttonStyle.endIconSize,
                color = buttonStyle.endIconColor,
                onClick = buttonStyle.endIconClick,
                modifier = Modifier.padding(start = buttonStyle.drawablePadding)
            )
        }
    }
}

/**
 * This is a RowScope extension so the text can use Modifier.weight inside the button's row.
 */
@Composable
private fun RowScope.ScalingButtonText(
    text: String,
    textStyle: TextStyle,
    maxLines: Int,
    minFontScale: Float
) {
    // The text shrinks in 5% steps while it overflows, down to minFontScale of its size.
    var scale by remember(text, textStyle, maxLines, minFontScale) { mutableFloatStateOf(1f) }
    // An Unspecified font size has nothing to multiply, so the text keeps its style and the
    // callback never lowers the scale.
    val fontSize = textStyle.fontSize
    ICLText(
        text = text,
        modifier = Modifier.weight(1f, fill = false),
        style = if (fontSize != TextUnit.Unspecified && scale < 1f) {
            // For example, a 16.sp style at scale 0.95 is drawn at about 15.2.sp.
            textStyle.copy(fontSize = fontSize * scale)
        } else {
            textStyle
        },
        color = LocalContentColor.current,
        textAlign = TextAlign.Center,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && fontSize != TextUnit.Unspecified &&
                scale - SCALE_STEP >= minFontScale
            ) {
                // Writing the state starts a new layout with smaller text. This repeats until the
                // text fits or the next step would drop below minFontScale. After that,
                // overflowing text is cut with an ellipsis at maxLines.
                scale -= SCALE_STEP
            }
        }
    )
}

/**
 * The same step is used both in the limit check and in the decrement, so the scale never goes
 * below minFontScale.
 */
private const val SCALE_STEP = 0.05f

/**
 * Icons are decorative (no content description). A null color falls back to LocalContentColor. The
 * icon is clickable only when onClick is given, and that click is separate from the button's own
 * click.
 */
@Composable
private fun ButtonIcon(
    painter: Painter?,
    size: androidx.compose.ui.unit.Dp,
    color: Color?,
    onClick: (() -> Unit)?,
    modifier: Modifier
) {
    if (painter == null) return
    Icon(
        painter = painter,
        contentDescription = null,
        tint = color ?: LocalContentColor.current,
        modifier = modifier
            .size(size)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
    )
}
