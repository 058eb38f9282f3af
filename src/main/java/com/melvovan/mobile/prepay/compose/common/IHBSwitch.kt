/*
 * Draws a custom on/off switch as a 52×32 dp rounded track holding a 28 dp white circular thumb.
 * The caller owns the checked state: a tap reports the requested value through onCheckedChange,
 * and the switch only moves once the caller passes the new checked value back. On each change, the
 * track color fades between the on and off tokens while the thumb springs between the left and
 * right edges. When disabled, the whole control is drawn at reduced opacity and ignores taps.
 */
package com.melvovan.mobile.prepay.compose.common

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens

@Composable
fun IHBSwitch(
    checked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The track color cross-fades over 250 ms with ease-in-out rather than switching instantly.
    val bgColor = animateColorAsState(
        targetValue = if (checked) ICLTokens.colors.switchColorBgOn else ICLTokens.colors.switchColorBgOff,
        animationSpec = tween(250, easing = FastOutSlowInEasing)
    )
    // The offsets leave a 2 dp gap on each side: off puts the thumb at 2 dp, and on puts it at 22
    // dp, so 22 + 28 = 50 ends 2 dp short of the 52 dp track.
    val position = animateDpAsState(
        targetValue = if (checked) 22.dp else 2.dp,
        animationSpec = spring(stiffness = Spring.StiffnessHigh)
    )
    // With a 32 dp track and CenterStart alignment, this 28 dp thumb also gets 2 dp of space above
    // and below.
    val width = 28.dp
    val shadowColor = Color(0x1F000000)
    val widthAnimation = animateDpAsState(
        targetValue = width,
        animationSpec = tween(250, easing = FastOutSlowInEasing)
    )
    Box(
        modifier = modifier
            .graphicsLayer {
                // Alpha is applied on the graphics layer of the outer box, so the dimming covers
                // both the track and the thumb.
                alpha = if (enabled) 1f else 0.45f
            }
            .width(52.dp)
            .height(32.dp)
            .clip(CircleShape)
            .background(bgColor.value)
            .semantics {
                // The semantics expose the control as a switch with an on/off state, so
                // accessibility services announce it that way.
                this.role = Role.Switch
                this.toggleableState = ToggleableState(checked)
            }
            .toggleable(
                value = checked,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = enabled,
                role = Role.Switch,
                onValueChange = onCheckedChange,
            )
            .melvovanId("address_default_toggle"),
        contentAlignment = Alignment.CenterStart
    ) {
        // The offset is applied before the shadow so that the shadow moves with the thumb. The
        // shadow is drawn before the clip, so the clip does not cut it off.
        Box(
            modifier = Modifier
                .offset(x = position.value)
                .shadow(8.dp, shape = CircleShape, ambientColor = shadowColor, spotColor = shadowColor)
                .size(widthAnimation.value, width)
                .clip(CircleShape)
                .background(color = Color.White, shape = CircleShape)
        )
    }
}
