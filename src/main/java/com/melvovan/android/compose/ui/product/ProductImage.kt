/*
 * Draws a square product image whose corner radius grows with its size, plus previews of how
 * modifier order decides whether a background gets clipped. ICLImage builds one sized, clipped
 * modifier, then shows a loading skeleton, caller content or an image loaded through Coil. The
 * drawOffscreen extension wraps content drawing in a saved canvas layer.
 */
package com.melvovan.android.compose.ui.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.R
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.state.ICLState
import com.melvovan.android.compose.ui.theme.iclColors

@Composable
fun ICLImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    size: ImageSize = ImageSize.Large,
    state: ICLState = ICLState.DEFAULT,
    content: (@Composable () -> Unit)? = null
) {
    // Size comes before clip so the rounded shape fits the square side; the skeleton and the
    // loaded image share this chain and so match.
    val sizedModifier = modifier
        .size(size.side)
        .clip(
            RoundedCornerShape(
                when (size) {
                    // The three smallest sizes share 6.dp; from Middle up each step adds 4.dp,
                    // from 8.dp to 20.dp.
                    ImageSize.xxSmall, ImageSize.xSmall, ImageSize.Small -> 6.dp
                    ImageSize.Middle -> 8.dp
                    ImageSize.Large -> 12.dp
                    ImageSize.xLarge -> 16.dp
                    ImageSize.xxLarge -> 20.dp
                }
            )
        )

    // LOADING takes priority, so the skeleton shows even when content is given.
    if (state == ICLState.LOADING) {
        Box(modifier = sizedModifier.background(iclColors.skeleton))
    } else if (content != null) {
        // Content is drawn as given, without sizedModifier, so it sets its own size and shape.
        content()
    } else {
        // The same gray painter serves as placeholder and error, so a failed load looks like a
        // pending one.
        AsyncImage(
            model = imageUrl,
            contentDescription = imageUrl,
            modifier = sizedModifier.id("iCLProductImage"),
            placeholder = ColorPainter(colorResource(id = R.color.compose_gray)),
            error = ColorPainter(colorResource(id = R.color.compose_gray)),
        )
    }
}

@Preview
@Composable
fun ImagePreview() {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.Gray)) {
        // Content is passed, so the URL is never loaded and the shadowed 120.dp gradient box shows
        // instead.
        ICLImage(
            modifier = Modifier.align(Alignment.Center),
            imageUrl = "https://cdn.example/image/upload/f_auto," +
                    "q_auto:eco/images/cgn/cgn01179/r/151.jpg",
            content = {
                    Box(
                        modifier = Modifier
                            .size(120.dp)
                            .shadow(10.dp, CircleShape)
                            .background(Brush.verticalGradient(colors = listOf(Color.Yellow, Color.Red)))
                    )
            }
        )
    }
}

// Draws the content into its own offscreen layer
private fun Modifier.drawOffscreen() = drawWithContent {
        val canvasNative = drawContext.canvas.nativeCanvas
        // Null bounds make the layer cover the current clip; restoreToCount composites it back and
        // also closes any saves drawContent left open.
        val saved = canvasNative.saveLayer(null, null)

        drawContent()

        canvasNative.restoreToCount(saved)
    }

@Composable
fun ClipBeforeBackground() {
    // The clip comes first, so the background drawn after it gets rounded corners.
    Box(
        modifier = Modifier
            .size(100.dp)
            .clip(RoundedCornerShape(16.dp)) // Clipping before background
            .background(Color.Red)
    )
}

@Composable
fun BackgroundBeforeClip() {
    // The later clip only shapes what is drawn after it, and nothing is, so the red square keeps
    // sharp corners.
    Box(
        modifier = Modifier
            .size(100.dp)
            .background(Color.Red) // Background goes outside the clipped shape
            .clip(RoundedCornerShape(16.dp))
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewClipBackgroundOrder() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text("Clip before background:")
        ClipBeforeBackground()

        Text("Background before clip:")
        BackgroundBeforeClip()
    }
}
