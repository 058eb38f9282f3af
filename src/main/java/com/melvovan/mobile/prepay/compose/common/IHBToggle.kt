/*
 * Draws an animated on/off switch: a 52 by 32 dp pill whose background fades between the theme's
 * on and off colors while a white 28 dp knob slides from the left edge. The local checked state
 * starts from isChecked and is rebuilt whenever the caller passes a different isChecked. A tap
 * flips it and hands the new value to onCheckedChange. When enabled is false, the whole switch is
 * drawn at 45% opacity and taps do nothing.
 */
package com.melvovan.mobile.prepay.compose.common

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens

@Composable
fun IHBToggle(
    isChecked: Boolean,
    modifier: Modifier,
    enabled: Boolean = true,
    testTag: String = melvovanId("melvovan_toggle"),
    onCheckedChange: (Boolean) -> Unit,
){
    // Keyed on isChecked, so the switch flips on screen as soon as it is tapped, and a new value
    // from the caller replaces the local state.
    var checked by remember (isChecked) {
        mutableStateOf(isChecked)
    }

    val bgColor by animateColorAsState(
        when {
            checked -> ICLTokens.colors.switchColorBgOn
            else -> ICLTokens.colors.switchColorBgOff
        },
        animationSpec = tween(250, easing = FastOutSlowInEasing)
    )

    // Off, the knob sits 2 dp from the left edge; on, 22 dp plus its 28 dp width reaches 50 dp,
    // leaving the same 2 dp gap inside the 52 dp track.
    val knobOffset by animateDpAsState(
        targetValue = if (checked) 22.dp else 2.dp,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioNoBouncy,
            stiffness = Spring.StiffnessHigh
        )
    )
    val knobWidth by animateDpAsState(
        targetValue = 28.dp,
        animationSpec = tween(250, easing = FastOutSlowInEasing)
    )

    // Remembered so the clickable keeps one interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // The alpha layer comes first so the dimming covers the track and the knob. Clip comes before
    // background so the color fills only the rounded pill shape.
    val finalModifier = modifier
        .graphicsLayer {
            // 控制透明度：启用状态为 1f，禁用状态为 0.45f
            alpha = if (enabled) 1f else 0.45f
        }
        .width(52.dp)
        .height(32.dp)
        .clip(CircleShape)
        .background(bgColor)
        .clickable(
            interactionSource = interactionSource,
            indication = null, // ✅ 关闭系统水波纹效果
            enabled = enabled,
            onClick = {
                checked = !checked
                onCheckedChange(checked)
            },
        )
        .id(testTag)
    // CenterStart centers the 28 dp knob in the 32 dp height, leaving 2 dp above and below, and
    // measures the knob offset from the left edge.
    Box(
        modifier = finalModifier,
        contentAlignment = Alignment.CenterStart
    ) {
        // The shadow is applied before clip and background, so it is drawn around the knob rather
        // than cut off by the clip.
        Box(
            modifier = Modifier
                .offset(
                    x = knobOffset
                )
                .shadow(
                    8.dp,
                    shape = CircleShape,
                    spotColor = Color(0x1F000000),
                    ambientColor = Color(0x1F000000)
                )
                .size(
                    width = knobWidth,
                    height = 28.dp
                )
                .clip(CircleShape)
                .background(
                    color = Color.White,
                    shape = CircleShape
                ),
        )
    }
}
