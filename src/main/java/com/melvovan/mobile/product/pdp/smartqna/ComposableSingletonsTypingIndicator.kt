/*
 * Holds one composable lambda that fills its parent with a colour blinking between transparent and
 * the theme's primaryText, driven by an infinite transition. Its getter reports to
 * HandleExceptionUtils and returns null if reading the stored lambda throws.
 */
package com.melvovan.mobile.product.pdp.smartqna

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils

internal object `ComposableSingletons$TypingIndicatorKt` {
    internal val typingIndicatorLambda: (@Composable (String) -> Unit)? = androidx.compose.runtime.internal.composableLambdaInstance(1299722170,
        false, @Composable { typing: String ->
            val infiniteTransition = rememberInfiniteTransition("infinite")

            val color1 = Color.Transparent
            val color2 = iclColors.primaryText
            // tween(500, 500) means a 500ms delay followed by a 500ms linear fade, and Restart
            // snaps back to transparent instead of reversing. Each 1000ms cycle stays clear for
            // 500ms, is halfway to primaryText at 750ms and reaches it at 1000ms.
            val animatedColor = infiniteTransition.animateColor(
                initialValue = color1,
                targetValue = color2,
                animationSpec = infiniteRepeatable(
                    animation = tween(500, 500, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                ),
                label = "color",
            )
            // fillMaxSize takes the whole incoming constraints, so the indicator's size is set
            // entirely by where the caller places it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(animatedColor.value)
            )
        }) as @Composable (String) -> Unit
        @JvmName("getLambda\$1299722170\$product_release")
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$1299722170\$product_release", e, "Product")
            null
        }
}
