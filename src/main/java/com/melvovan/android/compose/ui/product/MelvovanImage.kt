package com.melvovan.android.compose.ui.product

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import coil.compose.AsyncImage
import com.melvovan.android.compose.R

/**
 * A product image from [imageUrl]: as wide as [imageSize] gives (the ICLImage widths) and as high
 * as [imageRatio] ("width:height", e.g. "1:1" or "4:3") makes it; an unreadable ratio counts as
 * square. Loading and failed images show the same gray.
 */
@Composable
fun MelvovanImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    imageSize: ImageSize = ImageSize.Large,
    imageRatio: String = "1:1",
) {
    val width = imageSize.side
    val parts = imageRatio.split(":")
    val ratio = if (parts.size == 2) {
        val w = parts[0].trim().toFloatOrNull()
        val h = parts[1].trim().toFloatOrNull()
        if (w != null && h != null && w > 0f && h > 0f) w / h else 1f
    } else 1f
    AsyncImage(
        model = imageUrl,
        contentDescription = imageUrl,
        modifier = modifier
            .width(width)
            .aspectRatio(ratio),
        contentScale = ContentScale.Crop,
        placeholder = ColorPainter(colorResource(id = R.color.compose_gray)),
        error = ColorPainter(colorResource(id = R.color.compose_gray)),
    )
}
