/*
 * Renders a product image from a URL, painting the theme skeleton colour as a placeholder and
 * scaling with Fit so the whole picture stays inside the given bounds.
 */
package com.melvovan.mobile.product.card.atom

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.image.OnlineImage

@Composable
fun ProductThumbnail(
    imageUrl: String,
    modifier: Modifier = Modifier,
) {
    // A null content description marks the image as decorative for accessibility services.
    OnlineImage(
        url = imageUrl,
        contentDescription = null,
        modifier = modifier.testTag("productCardV2_image"),
        placeholder = ColorPainter(MelvovanTheme.colors.bgSkeleton),
        contentScale = ContentScale.Fit,
    )
}
