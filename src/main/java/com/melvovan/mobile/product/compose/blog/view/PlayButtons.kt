/*
 * Draws two circular playback controls: a green play icon and a three-bar equalizer for the
 * playing state. BottomAlignedWaveAnimation keeps one Animatable per bar config, and a
 * LaunchedEffect keyed on isAnimating either starts a looping coroutine for each bar or snaps
 * every bar back. Bar heights are read from those Animatables during composition, so the bars
 * redraw as the values change.
 */
package com.melvovan.mobile.product.compose.blog.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.theme.gray1100
import com.melvovan.android.compose.ui.theme.primaryGreen
import com.melvovan.mobile.product.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun BottomAlignedWaveAnimation(modifier: Modifier = Modifier, isAnimating: Boolean = true) {
    // List of animation configs for three bars
    val barConfigs = remember {
        listOf(
            // First bar - starts small, grows, shrinks, grows
            BarAnimationConfig(0.4f, 0.9f),

            // Second bar - starts large, shrinks, gets large
            BarAnimationConfig(0.9f, 0.4f, initialDelayMillis = 100L),

            // Third bar - starts large, shrinks, gets large with different timing
            BarAnimationConfig(1.0f, 0.5f, initialDelayMillis = 200L)
        )
    }

    // Create the animated states
    val animatables = remember {
        // These are created once and kept across recompositions. Index i always pairs with
        // barConfigs[i], and both the effect and the bar drawing rely on that.
        barConfigs.map { Animatable(it.initialValue) }
    }

    // Launch animations
    LaunchedEffect(isAnimating, barConfigs) {
        // When isAnimating changes, Compose cancels the previous effect along with its child
        // launches, which ends the endless animations. When animation stops, the else branch then
        // snaps each bar to its initial value.
        if (isAnimating) {
            animatables.forEachIndexed { index, animatable ->
                launch {
                    val config = barConfigs[index]
                    // Apply initial delay
                    if (config.initialDelayMillis > 0) {
                        // Start delays of 0, 100 and 200 ms, together with tween durations of 400,
                        // 367 and 334 ms for indexes 0 to 2, keep the bars out of phase.
                        delay(config.initialDelayMillis)
                    }

                    // Continuously animate
                    animatable.animateTo(
                        targetValue = config.targetValue,
                        animationSpec = infiniteRepeatable(
                            animation = tween(
                                durationMillis = 400 - (index * 33), // Slightly varied animation speed
                                easing = LinearEasing
                            ),
                            repeatMode = RepeatMode.Reverse
                        )
                    )
                }
            }
        } else {
            // Reset to initial state when not animating
            animatables.forEachIndexed { index, animatable ->
                animatable.snapTo(barConfigs[index].initialValue)
            }
        }
    }

    // Padding comes before clip and background, so the 48 dp slot shows a 40 dp dark circle.
    Box(
        modifier = modifier
            .size(48.dp)
            .padding(4.dp)
            .clip(CircleShape)
            .background(gray1100),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .height(20.dp), // Container height
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Bottom // Align content to bottom
        ) {
            // Each bar's height is 20 dp times its value clamped to 0..1, so a value of 0.4 gives
            // 8 dp.
            animatables.forEach { animatable ->
                Box(
                    modifier = Modifier
                        .width(4.dp)
                        .height(20.dp * animatable.value.coerceIn(0f, 1f))
                        .clip(RoundedCornerShape(50))
                        .background(Color.White)
                )
            }
        }
    }
}

@Composable
fun PlayButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    val imageProrcessVectorRes =
        painterResource(R.drawable.play_solid)
    // The icon is clipped to a circle before clickable, so the click ripple stays circular. With
    // contentDescription null, accessibility services get no label.
    Icon(
        painter = imageProrcessVectorRes,
        contentDescription = null,
        modifier = modifier
            .size(48.dp)
            .clip(shape = CircleShape)
            .clickable(onClick = onClick),
        tint = primaryGreen,
    )
}

@Composable
fun PlayingButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // isAnimating keeps its default of true, so this button always animates.
    BottomAlignedWaveAnimation(
        modifier
            .clickable(onClick = onClick)
    )
}

@Composable
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
private fun PreviewButtons() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ){
        PlayingButton()
        PlayButton()
        var isPlaying by remember{ mutableStateOf(false)}
        // isPlaying starts false and nothing in the preview changes it, so this slot renders
        // PlayButton.
        if(isPlaying){
            PlayingButton()
        }else{
            PlayButton()
        }
    }
}
