/*
 * Two composable icon buttons, a solid one and a stroke one, share the same flow. Each picks a
 * clip shape from isCircle and buttonScale, then resolves its colors from an IconButtonType
 * through the color lookup functions. If the state is LOADING, it draws a skeleton box sized by
 * scale. Otherwise it passes everything to SolidIconButton or StrokeIconButton. Only the solid
 * variant lets the caller override the looked-up colors.
 */
package com.melvovan.android.compose.ui.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.android.compose.ui.theme.roundedCorners8

@Deprecated(
    message = "Replace with com.melvovan.android.compose.ui.button.v2.ICLFilledButton",
    replaceWith = ReplaceWith(
        expression = """com.melvovan.android.compose.ui.button.v2.ICLFilledButton(
modifier = modifier,
text = text,
drawableStart = drawableStart,
drawableEnd = drawableEnd,
onClick = onClick,
)""",
        imports = [],
    )
)
@Composable
fun ICLSolidIconButton(
    @DrawableRes iconResource: Int,
    modifier: Modifier = Modifier,
    state: ICLState = ICLState.DEFAULT,
    isCircle: Boolean = true,
    type: IconButtonType = IconButtonType.GeneralWhite,
    buttonColors: ICLButtonColors? = null,
    buttonScale: ButtonScale = ButtonScale.LARGE,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    iconSize: Size? = null,
    onClick: () -> Unit,
) {
    // isCircle takes priority over scale. For non-circular buttons only LARGE uses
    // roundedCorners8, and every other scale falls to roundedCorners6.
    val shape = if (isCircle) {
        CircleShape
    } else {
        if (buttonScale == ButtonScale.LARGE) {
            roundedCorners8
        } else {
            roundedCorners6
        }
    }

    // A non-null buttonColors replaces the type-based lookup entirely, so type only matters when
    // buttonColors is null.
    val buttonColor = buttonColors ?: getSolidColors(type = type)

    // While loading, a plain clipped skeleton box stands in for the button. It has no click
    // handling, and iconResource, colors, isEnabled and isSelected are ignored. The caller's
    // modifier is applied before clip and size.
    if (state == ICLState.LOADING)
        Box(
            modifier = modifier
                .clip(shape)
                .size(
                    when (buttonScale) {
                        // Placeholder size follows scale: LARGE gives 48.dp, MEDIUM gives 40.dp,
                        // and any other ButtonScale value gives 32.dp.
                        ButtonScale.LARGE -> 48.dp
                        ButtonScale.MEDIUM -> 40.dp
                        else -> 32.dp
                    }
                )
                .background(iclColors.skeleton)
        )
    else
        SolidIconButton(
            modifier = modifier,
            iconResource = iconResource,
            shape = shape,
            scale = buttonScale,
            colors = buttonColor,
            iconSize = iconSize,
            isEnabled = isEnabled,
            isSelected = isSelected,
            onClick = onClick,
        )
}

@Deprecated(
    message = "Replace with com.melvovan.android.compose.ui.button.v2.ICLOutlinedIconButton",
    replaceWith = ReplaceWith(
        expression = """com.melvovan.android.compose.ui.button.v2.ICLOutlinedIconButton(
modifier = modifier,
text = text,
onClick = onClick,
)""",
        imports = [],
    )
)
@Composable
fun ICLStrokeIconButton(
    @DrawableRes iconResource: Int,
    modifier: Modifier = Modifier,
    state: ICLState = ICLState.DEFAULT,
    isCircle: Boolean = true,
    type: IconButtonType = IconButtonType.GeneralWhite,
    buttonScale: ButtonScale = ButtonScale.LARGE,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    iconSize: Size? = null,
    onClick: () -> Unit,
) {
    val shape = if (isCircle) {
        CircleShape
    } else {
        if (buttonScale == ButtonScale.LARGE) {
            roundedCorners8
        } else {
            roundedCorners6
        }
    }

    // There is no color override parameter here, so stroke colors always come from type.
    val buttonColor = getStrokeColors(type = type)

    // Same loading placeholder as the solid variant, with identical size mapping and skeleton
    // color.
    if (state == ICLState.LOADING)
        Box(
            modifier = modifier
                .clip(shape)
                .size(
                    when (buttonScale) {
                        ButtonScale.LARGE -> 48.dp
                        ButtonScale.MEDIUM -> 40.dp
                        else -> 32.dp
                    }
                )
                .background(iclColors.skeleton)
        )
    else
        StrokeIconButton(
            modifier = modifier,
            iconResource = iconResource,
            shape = shape,
            scale = buttonScale,
            colors = buttonColor,
            iconSize = iconSize,
            isEnabled = isEnabled,
            isSelected = isSelected,
            onClick = onClick,
        )
}

@Composable
fun getSolidColors(type: IconButtonType): ICLButtonColors = when (type) {
    IconButtonType.GeneralWhite -> DefaultColors.generalWhiteSolidColors
    IconButtonType.Atc -> DefaultColors.atcSolidColors
    IconButtonType.GeneralBlack -> DefaultColors.generalBlackSolidColors
    IconButtonType.Primary -> DefaultColors.primarySolidColors
    IconButtonType.Warning -> DefaultColors.warningSolidColors
}

@Composable
fun getStrokeColors(type: IconButtonType): ICLButtonColors = when (type) {
    IconButtonType.GeneralWhite -> DefaultColors.generalWhiteStrokeColors
    IconButtonType.Atc -> DefaultColors.atcStrokeColors
    IconButtonType.GeneralBlack -> DefaultColors.generalBlackStrokeColors
    IconButtonType.Primary -> DefaultColors.primaryStrokeColors
    IconButtonType.Warning -> DefaultColors.warningStrokeColors
}

@Preview
@Composable()
fun IconScreen() {
    ICLTheme {
        Column {
        }
    }
}
