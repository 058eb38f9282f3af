/*
 * Holds one composable lambda that draws a loading overlay. The overlay is a Box that fills the
 * screen with a fixed background color and centers a white-tinted 80dp leaf image wrapped in
 * FlipAnimation.
 */
package com.melvovan.mobile.product.ext

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.melvovan.android.compose.ui.animation.FlipAnimation
import com.melvovan.mobile.product.R

internal object ComposableSingletonsActivityLoadingExtKt {
    // Full-screen dimmed overlay with a white leaf icon that keeps flipping around its Y axis
    internal val loadingOverlay: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x99000000)),
            contentAlignment = Alignment.Center
        ) {
            // FlipAnimation hands its content a modifier, and the image must apply that modifier
            // for the animation to reach the drawn leaf.
            FlipAnimation { modifier ->
                Image(
                    painter = painterResource(R.drawable.ic_compose_module_leaf),
                    contentDescription = "leaf",
                    modifier = modifier.then(Modifier.size(80.dp)),
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
        }
    }
}
