// Blog article card of the blog pages (image with its content-type badge, category and title), written from its callers.
package com.melvovan.mobile.product.compose.blog.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.core.models.legacy.blog.BlogArticleV3
import com.melvovan.mobile.product.R

/**
 * Each click on the card hands the same article back to onOpenBlogArticle. Each getter that
 * returns null either becomes an empty string or drops its row, so an article with only a title
 * still lays out.
 */
@Composable
fun BlogCardView(
    blog: BlogArticleV3,
    modifier: Modifier = Modifier,
    onOpenBlogArticle: (BlogArticleV3) -> Unit,
) {
    // The clickable sits on the Column, so a tap on the image, the category or the title opens the
    // article.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onOpenBlogArticle(blog) }
    ) {
        // Box stacks its children in order, so the content-type badge, drawn second, lies over the
        // top-left corner of the cover image.
        Box {
            // The width fills the card and aspectRatio 1.5 sets the height from it: a 300dp-wide
            // card gets a 200dp-high image. Crop fills that box and trims the edges of images with
            // another shape, and the gray ColorPainter shows while loading and on error.
            AsyncImage(
                model = blog.getImage() ?: "",
                contentDescription = blog.getTitle() ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .aspectRatio(1.5f),
                placeholder = ColorPainter(colorResource(R.color.compose_gray)),
                error = ColorPainter(colorResource(R.color.compose_gray)),
                contentScale = ContentScale.Crop
            )
            // The badge is drawn only for a non-null, non-blank URL. Only its top-start and
            // bottom-end corners are rounded, at the same 8dp as the image, so it follows the
            // image's rounded corner. The URL also serves as its content description.
            blog.getContentTypeImageUrl()?.takeIf { it.isNotBlank() }?.let { typeUrl ->
                AsyncImage(
                    model = typeUrl,
                    contentDescription = typeUrl,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .size(32.dp, 24.dp)
                        .clip(RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp))
                )
            }
        }
        // When the category is null or blank this row is left out, and the title's 4dp top padding
        // then sits directly under the image.
        blog.getCategoryDisplayName()?.takeIf { it.isNotBlank() }?.let { category ->
            ICLText(
                text = category,
                textStyle = TextStyle(color = iclColors.secondaryText, fontSize = 12.sp, lineHeight = 16.sp),
                modifier = Modifier.padding(top = 8.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        // The title is always drawn, as empty text when null, and long titles stop at two lines
        // with an ellipsis.
        ICLText(
            text = blog.getTitle() ?: "",
            textStyle = TextStyle(
                color = iclColors.primaryText,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 20.sp
            ),
            modifier = Modifier.padding(top = 4.dp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}
