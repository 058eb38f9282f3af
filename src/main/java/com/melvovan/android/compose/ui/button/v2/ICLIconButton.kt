/*
 * Renders icon buttons, circular by default, in a filled and an outlined style, each of which
 * picks one of three looks: loading, enabled or disabled. Both functions branch the same way.
 * isLoading is checked before enabled. A supplied loading slot is drawn inside the button's
 * container and padding; without one, an empty box in the theme's skeleton color is shown. Enabled
 * buttons take their fill, border and tint from the passed ButtonColors, while disabled ones
 * ignore it for fixed iclColors values and get no click handler.
 */
package com.melvovan.android.compose.ui.button.v2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.theme.iclColors

/**
 * Filled variant: an icon on a container-colored shape, with no border in any state.
 */
@Composable
fun ICLFilledIconButton(
    modifier: Modifier = Modifier,
    res: Painter,
    contentPadding: PaddingValues = PaddingValues(8.dp),
    shape: Shape = CircleShape,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    colors: ButtonColors = FilledButtonColors.primary,
    loading: (@Composable (ButtonColors) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    // Because loading is tested first, a button that is both loading and disabled shows the
    // loading look, and onClick is never attached while loading.
    if (isLoading) {
        if (loading != null) {
            Box(
                modifier = modifier
                    .clip(shape)
                    .background(color = colors.containerColor, shape = shape)
                    .padding(contentPadding),
                contentAlignment = Alignment.Center,
            ) {
                // The slot receives the same ButtonColors so it can match the button's fill and
                // text color.
                loading(colors)
            }
        } else {
            // This placeholder has no content and no padding, so its size comes only from the
            // caller's modifier and the incoming constraints.
            Box(
                modifier = modifier
                    .clip(shape)
                    .background(iclColors.skeleton),
            )
        }
    } else {
        if (enabled) {
            // clip comes first so the background and the click ripple stay inside the shape, and
            // clickable sits before padding so the padded area is also touchable. The tint uses
            // drawableStartColor and falls back to fontColor when that is null.
            Icon(
                res,
                "res",
                modifier = modifier
                    .clip(shape)
                    .background(color = colors.containerColor, shape = shape)
                    .let {
                        // When onClick is null the modifier is passed through unchanged, so the
                        // icon gets no click semantics or ripple.
                        if (onClick != null) {
                            it.clickable(onClick = onClick)
                        } else {
                            it
                        }
                    }
                    .padding(contentPadding),
                tint = colors.drawableStartColor ?: colors.fontColor,
            )
        } else {
            // The disabled look uses theme colors only, so a caller's colors have no effect here.
            Icon(
                res,
                "res",
                modifier = modifier
                    .clip(shape)
                    .background(color = iclColors.buttonColorBgDisabled, shape = shape)
                    .padding(contentPadding),
                tint = iclColors.buttonColorTextDisabled,
            )
        }
    }
}

/**
 * Same state logic as the filled variant, plus a 1dp border drawn in the shape on top of the
 * container fill.
 */
@Composable
fun ICLOutlinedIconButton(
    modifier: Modifier = Modifier,
    res: Painter,
    shape: Shape = CircleShape,
    contentPadding: PaddingValues = PaddingValues(8.dp),
    isLoading: Boolean = false,
    enabled: Boolean = true,
    colors: ButtonColors = OutlinedButtonColors.atc,
    loading: (@Composable (ButtonColors) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    if (isLoading) {
        if (loading != null) {
            // The loading container keeps the border, so it has the same outline as the enabled
            // button.
            Box(
                modifier = modifier
                    .clip(shape)
                    .border(
                        1.dp,
                        color = colors.borderColor,
                        shape = shape,
                    )
                    .background(color = colors.containerColor, shape = shape)
                    .padding(contentPadding),
                contentAlignment = Alignment.Center,
            ) {
                loading(colors)
            }
        } else {
            Box(
                modifier = modifier
                    .clip(shape)
                    .background(iclColors.skeleton),
            )
        }
    } else {
        if (enabled) {
            Icon(
                res,
                "res",
                modifier = modifier
                    .clip(shape)
                    .border(
                        1.dp,
                        color = colors.borderColor,
                        shape = shape,
                    )
                    .background(color = colors.containerColor, shape = shape)
                    .let {
                        if (onClick != null) {
                            it.clickable(onClick = onClick)
                        } else {
                            it
                        }
                    }
                    .padding(contentPadding),
                tint = colors.drawableStartColor ?: colors.fontColor,
            )
        } else {
            // The disabled outline uses buttonColorBorderDisabled instead of colors.borderColor.
            Icon(
                res,
                "res",
                modifier = modifier
                    .clip(shape)
                    .background(color = iclColors.buttonColorBgDisabled, shape = shape)
                    .border(
                        width = 1.dp,
                        color = iclColors.buttonColorBorderDisabled,
                        shape = shape,
                    )
                    .padding(contentPadding),
                tint = iclColors.buttonColorTextDisabled,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun IconButtonPreview() {
    // Dark mode is set on every composition of the preview, before ICLTheme is entered.
    Config.setDarkMode(true)
    ICLTheme {
        // The column has no children, so the preview shows only its white background and vertical
        // padding.
        Column(
            modifier = Modifier
                .background(Color.White)
                .wrapContentSize()
                .wrapContentSize()
                .padding(0.dp, 20.dp),
        ) {}
    }
}
