/*
 * Draws one cell of a lazy image grid. invoke uses the grid's index to pick that review image from
 * items and loads it through Glide as a square that fills the width, with corners clipped to
 * cornerRadius. While loading, or after a failure, the cell shows a flat compose_gray drawable
 * resolved through context. Because the class is itself a composable function of scope and index,
 * an instance can be passed to a lazy grid as its item content.
 */
package com.melvovan.mobile.product.review.compose.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.review.compose.model.AllReviewImageItem

/**
 * @param cornerRadius The radius of the corner to be applied to an image
 * @param items Item images list
 * @param context Context
 * @param onItemClick Click callback for image
 * */
class ImagesGridItemContent(
    private val cornerRadius: Dp,
    private val items: List<AllReviewImageItem>,
    private val context: Context,
    private val onItemClick: (Int, AllReviewImageItem) -> Unit
) : @Composable (LazyGridItemScope, Int) -> Unit {
    /**
     * The scope parameter is never read; only index decides which image is drawn.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // The item is looked up by index from items, so index must lie within its bounds.
        val item = items[index]
        GlideImage(
            model = item.paths?.get("m").orEmpty(),
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(1f)
                .fillMaxWidth()
                .clip(RoundedCornerShape(cornerRadius))
                .clickable(
                    onClick = remember(onItemClick, index, item) {
                        {
                            // An exception thrown by onItemClick is reported under the "Product"
                            // tag and is not rethrown, so the click handler always returns
                            // normally.
                            try {
                                onItemClick.invoke(index, item)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("invoke", e, "Product")
                            }
                        }
                    },
                ),
            loading = placeholder(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.compose_gray
                    )
                )
            ),
            failure = placeholder(
                ColorDrawable(
                    ContextCompat.getColor(
                        context,
                        R.color.compose_gray
                    )
                )
            ),
        )
    }
}
