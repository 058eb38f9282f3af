/*
 * Renders a horizontal row of review photos, each a 101dp rounded square loaded asynchronously,
 * and reports the tapped photo's position to an optional callback. Null entries are dropped before
 * indexing, so the reported index counts only non-null images. An exception thrown by the callback
 * goes to the shared exception handler instead of escaping the click.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.review.compose.model.ReviewImage

@Composable
internal fun ReviewCardImageCarousel(
    list: List<ReviewImage>?,
    onClick: ((Int) -> Unit)? = null
) {
    val context = LocalContext.current
    val contentIdName = "reviewCardContent"
    // A null list, an empty list or a list of only nulls all become null, so the row is not
    // composed at all. For example, [a, null, b] becomes [a, b], and tapping b reports index 1.
    val images = list?.filterNotNull()?.takeIf { it.isNotEmpty() }
    if (images != null) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .paddingTop(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            itemsIndexed(
                items = images,
            ) { index, image ->
                val imageModifier = Modifier
                    .size(101.dp)
                    .clip(RoundedCornerShape(4.dp))
                // The lambda is keyed on the callback and the index, so it is rebuilt only when
                // either one changes. The trailing Unit makes the lambda's type () -> Unit, which
                // clickable expects.
                val onImageClick = remember(onClick, index) {
                    {
                        try {
                            onClick?.invoke(index)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("invoke", e, "Product")
                        }
                        Unit
                    }
                }
                val clickableModifier = imageModifier.clickable(onClick = onImageClick)
                // Every image gets the same contentIdName tag, so the tag does not tell one image
                // from another.
                val taggedModifier = clickableModifier.id(contentIdName)
                // The image loads from the "m" entry of paths, and "" is used when the map or the
                // key is missing. The placeholder colour shows while the image loads, and the gray
                // painter shows if the load fails.
                AsyncImage(
                    model = image.paths?.get("m") ?: "",
                    contentDescription = "Avatar",
                    modifier = taggedModifier,
                    placeholder = ColorPainter(colorResource(R.color.skeleton_color)),
                    error = ColorPainter(colorResource(R.color.compose_gray))
                )
            }

        }
    }
}
