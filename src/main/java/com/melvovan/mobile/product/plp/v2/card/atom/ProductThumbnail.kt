/*
 * Loads a product image from a URL with Coil and shows it fitted inside its bounds. The request
 * crossfades in, applies CoilBgColorRemoveTransformation, and shows a gray placeholder drawable
 * while loading. The image has a fixed test tag for UI tests.
 */
package com.melvovan.mobile.product.plp.v2.card.atom

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melvovan.android.compose.ui.CoilBgColorRemoveTransformation
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.v2.card.CardPreviewContainer

@Composable
fun ProductThumbnail(
    imageUrl: String,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The request is built again on every recomposition from the current composition's context; it
    // is not remembered.
    val request = ImageRequest.Builder(context)
        .data(imageUrl)
        .crossfade(true)
        .transformations(CoilBgColorRemoveTransformation())
        .placeholder(R.drawable.bg_gray_300)
        .build()

    // A null contentDescription makes accessibility services skip the image, and ContentScale.Fit
    // keeps the whole image visible without cropping.
    AsyncImage(
        modifier = modifier.testTag("productCardV2_image"),
        model = request,
        contentDescription = null,
        contentScale = ContentScale.Fit,
    )
}

@Preview
@Composable
private fun ProductThumbnailPreview() {
    CardPreviewContainer {
        ProductThumbnail(imageUrl = "")
    }
}
