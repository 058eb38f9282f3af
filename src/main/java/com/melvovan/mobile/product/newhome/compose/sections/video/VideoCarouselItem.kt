/*
 * Draws one card of the home video carousel and its loading placeholder. Both are sized by the
 * shared thumbnail constants, so loaded and loading cards take the same width. The card is a
 * column: a cropped video thumbnail, then a row with the tagged product's square image and up to
 * three lines of its label. A missing thumbnail, product or label falls back to an empty string.
 * The image placeholder and error painters use the skeleton colour, so an image that fails to load
 * still keeps the card's shape.
 */
package com.melvovan.mobile.product.newhome.compose.sections.video

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.product.R

// Stand-ins for the cards of the compose home video carousel, written from VideoCarouselSection:
// the same card as the home social video section (thumbnail over the tagged product).

private val ThumbnailWidth = 202.dp
/**
 * 202 by 303 dp is a 2:3 portrait frame, since 202 × 1.5 = 303.
 */
private val ThumbnailHeight = 303.dp

/**
 * One video of the carousel: its thumbnail, then the tagged product's image and label; a tap on the
 * card calls onClick.
 */
@Composable
fun VideoCarouselItem(
    item: VideoCarousel.VideoModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Fixing the column to the thumbnail width keeps the product row below inside 202dp. The
    // clickable covers the whole card, product row included.
    Column(
        modifier = modifier
            .width(ThumbnailWidth)
            .clickable(onClick = onClick),
    ) {
        // Crop fills the 202 by 303 frame and cuts off the edges instead of leaving bars when the
        // video frame has a different shape.
        AsyncImage(
            model = item.thumbnailUrl ?: "",
            contentDescription = item.thumbnailUrl,
            modifier = Modifier
                .size(ThumbnailWidth, ThumbnailHeight)
                .clip(RoundedCornerShape(12.dp)),
            placeholder = ColorPainter(colorResource(id = R.color.skeleton_color)),
            error = ColorPainter(colorResource(id = R.color.skeleton_color)),
            contentScale = ContentScale.Crop,
        )
        // Top alignment keeps the image and the first line of the label level when the label wraps
        // to several lines.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The product image is a 58dp square with smaller 8dp corners, using the same
            // skeleton-colour fallbacks as the thumbnail.
            AsyncImage(
                model = item.product?.productImageUrl ?: "",
                contentDescription = item.product?.productImageUrl,
                modifier = Modifier
                    .size(58.dp)
                    .clip(RoundedCornerShape(8.dp)),
                placeholder = ColorPainter(colorResource(id = R.color.skeleton_color)),
                error = ColorPainter(colorResource(id = R.color.skeleton_color)),
            )
            // The label gets the width the image and gap leave, 202 − 58 − 8 = 136 dp, and is cut
            // with an ellipsis after three lines.
            ICLText(
                item.product?.productLabel ?: "",
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = TextStyle(
                    color = colorResource(id = R.color.ColorTextPrimary),
                    fontSize = 14.sp
                )
            )
        }
    }
}

/**
 * The placeholder of one video card while the carousel loads, as large as a thumbnail.
 */
@Composable
fun VideoCarouselSkeletonItem() {
    // Only the thumbnail area is drawn, with the same 12dp corners and no product row, so the
    // placeholder is shorter than a loaded card.
    Spacer(
        modifier = Modifier
            .size(ThumbnailWidth, ThumbnailHeight)
            .background(colorResource(id = R.color.skeleton_color), RoundedCornerShape(12.dp))
    )
}
