/*
 * Two composables for product controls: a pill-shaped quantity selector that shows a label and an
 * expand icon, and an icon button that can show a loading placeholder. The selector builds its
 * colours and its modifier chain from the single enabled flag, then lays the text and icon out in
 * a row. The icon button picks a corner shape and colour set from its parameters, then either
 * draws a skeleton box or hands everything to StrokeIconButton. Neither keeps state; clicks go
 * straight to the caller's lambda.
 */
package com.melvovan.mobile.prepay.carticl.view.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.button.ButtonScale
import com.melvovan.android.compose.ui.button.ICLButtonColors
import com.melvovan.android.compose.ui.button.IconButtonType
import com.melvovan.android.compose.ui.button.Size
import com.melvovan.android.compose.ui.button.StrokeIconButton
import com.melvovan.android.compose.ui.button.getSolidColors
import com.melvovan.android.compose.ui.button.wrapContent
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.mobile.prepay.R

/**
 * enabled defaults to false, so a caller that passes only text and onClick gets a greyed-out
 * selector that ignores taps.
 */
@Composable
fun ProductQuantityDropDown(
    modifier: Modifier,
    text: String,
    enabled: Boolean = false,
    onClick: () -> Unit
) {

    // Text and icon share the same primary or disabled colour, so they always change together.
    val color = if (enabled) colorResource(R.color.ColorTextPrimary)
    else colorResource(R.color.ColorTextDisabled)
    val iconColor = if (enabled) colorResource(R.color.ColorTextPrimary)
    else colorResource(R.color.ColorTextDisabled)
    // The pill fill is white when enabled and the disabled selection colour otherwise; the border
    // colour stays the same in both states.
    val iconBgColor = if (enabled) colorResource(R.color.ColorBgWhite)
    else colorResource(R.color.SelectionColorBgDisable)

    // This shadows the modifier parameter. Background and clip come before clickable, so the
    // ripple is clipped to the circle. Padding comes after clickable, so the 16dp inset stays
    // inside the touch area. The width is fixed at 81dp, and heightIn sets a 32dp minimum height.
    val modifier = if (enabled) {
        modifier.border(
            border = BorderStroke(1.dp, colorResource(R.color.ColorBorder)),
            shape = CircleShape
        )
            .width(81.dp)
            .heightIn(32.dp)
            .background(iconBgColor, CircleShape)
            .clip(CircleShape)
            .clickable { onClick() }
            .padding(horizontal = 16.dp)
    } else {
        // Same chain without clickable, so onClick is never invoked while disabled.
        modifier.border(
            border = BorderStroke(1.dp, colorResource(R.color.ColorBorder)),
            shape = CircleShape
        )
            .width(81.dp)
            .heightIn(32.dp)
            .background(iconBgColor, CircleShape)
            .clip(CircleShape)
            .padding(horizontal = 16.dp)
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        ICLText(
            text = text,
            modifier = Modifier.wrapContent(),
            style = TextStyle(
                color = color,
                fontWeight = FontWeight(700),
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
        )

        // The weighted spacer takes the leftover width inside the 81dp pill, pushing the icon to
        // the right edge whatever the text length.
        Spacer(modifier = Modifier.weight(1f))

        Icon(
            painter = painterResource(id = R.drawable.product_card_spinner_expand),
            contentDescription = "image description",
            modifier = Modifier
                .padding(1.dp)
                .size(24.dp),
            tint = iconColor,
        )

    }

}

@Composable
fun ProductOperationIcon(
    @DrawableRes iconResource: Int,
    modifier: Modifier = Modifier,
    state: ICLState = ICLState.DEFAULT,
    isCircle: Boolean = true,
    type: IconButtonType = IconButtonType.GeneralWhite,
    colors: ICLButtonColors? = null,
    scale: ButtonScale = ButtonScale.LARGE,
    isEnabled: Boolean = true,
    isSelected: Boolean = false,
    size: Size? = null,
    onClick: () -> Unit,
) {
    // isCircle is checked first and wins over scale. For example, isCircle = false with MEDIUM
    // gives roundedCorners6, and with LARGE gives roundedCorners8.
    val shape = when {
        isCircle -> CircleShape
        scale == ButtonScale.LARGE -> roundedCorners8
        else -> roundedCorners6
    }

    // Explicit colors override the type; type is used only when colors is null.
    val componentColors = colors ?: getSolidColors(type)

    // While loading, no button is drawn and onClick cannot fire. The box size follows scale: LARGE
    // is 48dp, MEDIUM is 40dp, and any other scale is 32dp.
    if (state == ICLState.LOADING) {
        // Skeleton placeholder sized to the button scale while loading
        Box(
            modifier = modifier
                .clip(shape)
                .size(
                    when (scale) {
                        ButtonScale.LARGE -> 48.dp
                        ButtonScale.MEDIUM -> 40.dp
                        else -> 32.dp
                    }
                )
                .background(color = iclColors.skeleton)
        )
    } else {
        // The nullable size is passed through unchanged as iconSize.
        StrokeIconButton(
            iconResource = iconResource,
            shape = shape,
            scale = scale,
            colors = componentColors,
            modifier = modifier,
            iconSize = size,
            isEnabled = isEnabled,
            isSelected = isSelected,
            onClick = onClick,
        )
    }
}
