/*
 * Draws one carousel image as a square, round-cornered Glide image of the given width that reports
 * its item when tapped. The same gray placeholder appears while loading and on failure.
 */
package com.melvovan.mobile.product.review.compose.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.review.compose.model.AllReviewImageItem

/**
 * Displays a Glide image item in the carousel.
 */
@OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)
@Composable
internal fun LazyItemScope.ItemImage(
  items: List<AllReviewImageItem>,
  index: Int,
  itemWidth: Dp,
  onItemClick: (AllReviewImageItem) -> Unit,
  context: Context,
) {
  // Throws if index is outside items, so callers must pass a valid position.
  val item = items[index]
  // aspectRatio 1.0 makes the height match the width, so 120.dp wide gives 120.dp tall; clipping
  // comes before clickable, so the touch area is clipped to the same rounded corners.
  val finalModifier =
    Modifier
      .width(itemWidth)
      .aspectRatio(1.0f)
      .clip(RoundedCornerShape(10.dp))
  // Keyed on both the callback and the item, so the same click object is reused across
  // recompositions until either one changes.
  val clickAction = remember(onItemClick, item) {
    ItemClickAction(onItemClick, item)
  }
  val imagesModifier = finalModifier.clickable(
    onClick = clickAction,
  )
  // The image model is the path stored under "l", or an empty model when the paths map or that
  // entry is missing; both placeholders read the gray color through the given context.
  GlideImage(
    model = item.paths?.get("l").orEmpty(),
    contentDescription = null,
    modifier = imagesModifier,
    loading = placeholder(
      ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray)),
    ),
    failure = placeholder(
      ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray)),
    ),
  )
}
