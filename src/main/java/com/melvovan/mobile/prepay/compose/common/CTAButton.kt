/*
 * A call-to-action button composable that, while loading, shows a flipping leaf icon over its
 * label and stops reacting to clicks. CTALoadingButton passes its styling to ICLTextButton and
 * fills the button with a centred Box. That Box overlays the animated icon on a label which is
 * hidden but still laid out.
 */
package com.melvovan.mobile.prepay.compose.common

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.button.v3.ButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.prepay.R

/**
 * An optional textColor overrides both the button's text style and the label's own colour. With no
 * textColor, the label uses Color.Unspecified and takes its colour from elsewhere.
 */
@Composable
public fun CTALoadingButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = ICLTokens.typography.bodyDefaultB,
    colors: ButtonColors = ICLButtonColors.filledPrimaryColors,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    iconColor: Color = Color.White,
    id: String = melvovanId("ctaButton"),
    // When given, the label takes this colour instead of the text style's.
    textColor: Color? = null,
    onClick: () -> Unit
) {
    val loading = isLoading
    val content = text
    // Clicks are ignored while loading
    val click: () -> Unit = if (loading) remember { { } } else onClick
    // Labels wrap to at most two lines, and longer text ends in an ellipsis.
    ICLTextButton(
        modifier = modifier,
        onClick = click,
        enabled = enabled,
        testId = id,
        colors = colors,
        maxLines = 2,
        textStyle = if (textColor != null) textStyle.copy(color = textColor) else textStyle,
        overflow = TextOverflow.Ellipsis
    ) {
        // The Box draws its children on top of one another, both centred, so the icon sits where
        // the label would be.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.fillMaxWidth()
        ) {
            if(loading) {
                val easing = LinearEasing
                // This flag lives only while the loading branch is in composition. Each new
                // loading period therefore starts the flip again from 0 degrees.
                var isFlipped by remember { mutableStateOf(false) }
                // After the target changes to 180, the infinite reverse spec keeps swinging the
                // value 0→180→0 without end. Each direction takes 600 ms.
                val rotation = animateFloatAsState(
                    targetValue = if (isFlipped) 180f else 0f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 600, easing = easing),
                        repeatMode = RepeatMode.Reverse,
                    ),
                    label = ""
                )
                Image(
                    modifier = Modifier
                        .graphicsLayer {
                            rotationY = rotation.value
                            // This sets the perspective depth for the Y-axis rotation, so the flip
                            // looks three-dimensional.
                            cameraDistance = 10f
                        }
                        .then(Modifier.size(24.dp)),
                    painter = painterResource(id = R.drawable.ic_compose_module_leaf),
                    contentDescription = "leaf",
                    colorFilter = ColorFilter.tint(iconColor)
                )
                // This runs once each time loading starts, and switches the target to 180. Without
                // it the target would stay at 0 and the icon would never move.
                LaunchedEffect(Unit) {
                    isFlipped = !isFlipped
                }
            }
            ICLText(
                modifier = Modifier
                    .melvovanId("ctaButtonLabel")
                    .graphicsLayer {
                        // The label is made invisible rather than removed, so it still takes its
                        // space. This keeps the button the same size during loading.
                        alpha = if (loading) {
                            0f
                        } else {
                            1f
                        }
                    },
                color = textColor ?: Color.Unspecified,
                text = content
            )
        }
    }
}
