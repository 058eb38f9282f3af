/*
 * Draws one review image thumbnail as a lazy-list item, at position index in items. The image is
 * loaded by Coil's AsyncImage from the image's paths.m, so a null is passed as the model when
 * paths is missing. The thumbnail is a 101 dp square with 8-dp-rounded corners. Tapping it runs a
 * ReviewImageClickAction with the whole images list and this same index, so items and images must
 * line up position by position.
 */
package com.melvovan.mobile.product.pdp.smartqna

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.theme.roundedCorners8

class ReviewImageItemContent(
    private val items: List<SmartQnaReview.Image>,
    private val context: Context,
    private val images: ArrayList<String>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws when index is outside items.
        val image = items[index]
        AsyncImage(
            model = image.paths?.m,
            contentDescription = "review image",
            modifier = Modifier
                .size(101.dp)
                .clip(roundedCorners8)
                .clickable(
                    onClick = ReviewImageClickAction(context, images, index)
                ),
            contentScale = ContentScale.FillBounds
        )
    }
}
