/*
 * Draws one review image tile in a lazy list: a clickable image, 76dp high, full width and with
 * 5dp rounded corners, loaded with Coil's AsyncImage. Tapping the tile passes its
 * AllReviewImageItem to handleImageClick. The modifier chain is built first and then handed to
 * AsyncImage through let.
 */
package com.melvovan.mobile.product.review.compose.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.review.compose.model.AllReviewImageItem

class ReviewImageItemContent(
    private val items: List<AllReviewImageItem>,
    private val handleImageClick: (item: AllReviewImageItem) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // clip comes before clickable, so the click ripple stays inside the rounded corners.
        Modifier
            .height(76.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(5.dp))
            .clickable {
                // An exception thrown by the click callback is reported here instead of escaping
                // the click handler.
                try {
                    handleImageClick(item)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e, "Product")
                }
            }
            .id("icl_reviews_on_pdp_plan_b_image_item")
            .let {
                // Uses the paths entry keyed "m"; if the map is null or has no such entry, the
                // model falls back to an empty string.
                val path = item.paths?.get("m") ?: ""
                // The skeleton color is shown while the image loads, and the gray color is shown
                // if loading fails.
                AsyncImage(
                    model = path,
                    contentDescription = "Avatar",
                    modifier = it,
                    placeholder = ColorPainter(colorResource(R.color.skeleton_color)),
                    error = ColorPainter(colorResource(R.color.compose_gray))
                )
            }
    }
}
