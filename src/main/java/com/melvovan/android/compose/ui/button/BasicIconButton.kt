/*
 * Draws square icon buttons in two styles, SolidIconButton and StrokeIconButton, which differ only
 * in whether IconButtonBox adds a 1dp border. The box size comes from ButtonScale, and the
 * container, border and icon colours come from ICLButtonColors for the enabled state. The
 * background switches to the pressed colour while the button is pressed or selected, but only when
 * it is enabled. Clicks go through a remembered interaction source with no indication, so that
 * colour change is the only touch feedback.
 */
package com.melvovan.android.compose.ui.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Filled icon button drawn by ICLSolidIconButton: a square of the scale's size (48, 40 or 32dp,
 * matching the loading placeholder), filled with the container colour (the pressed colour while
 * pressed or selected) and the icon tinted with the icon colour.
 */
@Composable
fun SolidIconButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconResource: Int,
    shape: Shape,
    scale: ButtonScale = ButtonScale.LARGE,
    colors: ICLButtonColors,
    iconSize: Size? = null,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    onClick: () -> Unit,
) {
    IconButtonBox(modifier, iconResource, shape, scale, colors, iconSize, isEnabled, isSelected, false, onClick)
}

/**
 * Outlined icon button drawn by ICLStrokeIconButton: like [SolidIconButton], with a 1dp border in
 * the border colour around the container.
 */
@Composable
fun StrokeIconButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconResource: Int,
    shape: Shape,
    scale: ButtonScale = ButtonScale.LARGE,
    colors: ICLButtonColors,
    iconSize: Size? = null,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    onClick: () -> Unit,
) {
    IconButtonBox(modifier, iconResource, shape, scale, colors, iconSize, isEnabled, isSelected, true, onClick)
}

@Composable
private fun IconButtonBox(
    modifier: Modifier,
    @DrawableRes iconResource: Int,
    shape: Shape,
    scale: ButtonScale,
    colors: ICLButtonColors,
    iconSize: Size?,
    isEnabled: Boolean,
    isSelected: Boolean,
    withBorder: Boolean,
    onClick: () -> Unit,
) {
    // Remembered so that clickable and collectIsPressedAsState share one source across
    // recompositions; a new source each time would lose the pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val containerColor by colors.containerColor(isEnabled)
    val borderColor by colors.borderColor(isEnabled)
    val iconColor by colors.iconColor(isEnabled)
    // A disabled button keeps the container colour even while selected.
    val background = if (isEnabled && (isPressed || isSelected)) colors.pressedColor() else containerColor
    // clip comes before background, so the fill follows the shape, and the border is drawn with
    // the same shape on top of it.
    Box(
        modifier = modifier
            .size(
                when (scale) {
                    // LARGE gives 48dp, MEDIUM 40dp and any other scale 32dp.
                    ButtonScale.LARGE -> 48.dp
                    ButtonScale.MEDIUM -> 40.dp
                    else -> 32.dp
                }
            )
            .clip(shape)
            .background(background)
            .then(if (withBorder) Modifier.border(BorderStroke(1.dp, borderColor), shape) else Modifier)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The icon has no content description and is tinted with the icon colour for the enabled
        // state.
        Image(
            painter = painterResource(id = iconResource),
            contentDescription = null,
            colorFilter = ColorFilter.tint(iconColor),
            modifier = if (iconSize != null) {
                // An explicit iconSize overrides the default that getIconSize gives for the scale.
                Modifier.size(width = iconSize.width, height = iconSize.height)
            } else {
                Modifier.size(getIconSize(scale))
            },
        )
    }
}
