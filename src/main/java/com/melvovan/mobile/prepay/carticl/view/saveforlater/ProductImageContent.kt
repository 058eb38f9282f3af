/*
 * Draws a 96dp rounded product image loaded asynchronously from its URL. The image is faded and
 * grayscale when the product is unavailable, and a skeleton color shows while it loads or when
 * loading fails.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.Product

internal class ProductImageContent(
    private val product: Product,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Both branches share the same size and clip. Only unavailable items add 60% opacity, and
        // the test id is applied in either case.
        val modifier = if (product.isUnavailable) {
            Modifier
                .size(96.dp)
                .clip(shape = roundedCorners6)
                .alpha(0.6F)
        } else {
            Modifier
                .size(96.dp)
                .clip(shape = roundedCorners6)
        }.id("iCLProductImage")
        // Saturation 0 strips all color, so unavailable images render grey; available ones get no
        // filter.
        val grayScale = if (product.isUnavailable) {
            ColorMatrix().apply {
                setToSaturation(0F)
            }.let {
                ColorFilter.colorMatrix(it)
            }
        } else {
            null
        }
        // The URL doubles as the content description, and the same skeleton color painter fills
        // both the loading and error states.
        AsyncImage(
            model = product.imageUrl,
            contentDescription = product.imageUrl,
            modifier = modifier,
            placeholder = ColorPainter(colorResource(R.color.ColorSkeleton)),
            error = ColorPainter(colorResource(R.color.ColorSkeleton)),
            colorFilter = grayScale,
        )
    }
}
