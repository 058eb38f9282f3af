/*
 * Lays out one blog article card inside a ConstraintLayout: a cropped cover image with a small
 * type badge, a bold title, a byline, an eye icon and a view count. Each child after the image
 * gets a constraint object built from the previous child's reference, which chains them as image,
 * title, author, icon, views. Content needs a ConstraintLayoutScope receiver.
 */
package com.melvovan.mobile.product.plp.compose.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.blogkt.model.BlogArticle

/**
 * Holds only the article; Content reads imageUrl, contentTypeImageUrl, title, sourceName and
 * pageView from it.
 */
class BlogItemConstraints(private val article: BlogArticle) {

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun ConstraintLayoutScope.Content() {
        // There is one reference per child, and each is passed into the next child's constraints,
        // so reordering them changes what anchors to what.
        val (imageRef, titleRef, authorRef, eyeIconRef, viewsRef) = createRefs()
        // The cover and the badge share one constrained Box, so the badge needs no reference and
        // sits at the Box's default top-start corner.
        Box(Modifier.constrainAs(imageRef, ImageConstraints)) {
            // Height follows width through aspectRatio, so a 300 dp wide image gets about 176 dp
            // of height (300 / 1.7081); only the top corners are rounded.
            GlideImage(
                model = article.imageUrl,
                contentDescription = "articleImage",
                modifier = Modifier
                    .aspectRatio(1.70810810f)
                    .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
                contentScale = ContentScale.Crop
            )
            // It is drawn after the cover, so it paints on top of it.
            AsyncImage(
                model = article.contentTypeImageUrl,
                contentDescription = null,
                modifier = Modifier
                    .height(24.dp)
                    .width(32.dp),
                contentScale = ContentScale.Crop
            )
        }
        // A null title shows as empty text; remember keyed on imageRef reuses the constraint
        // object until that reference changes.
        Text(
            text = article.title ?: "",
            modifier = Modifier.constrainAs(
                titleRef,
                remember(imageRef) { BlogTitleConstraints(imageRef) }
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = TextStyle(
                color = iclColors.primaryBlack,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
        )
        // The byline is the localized label, a space, then sourceName.
        val blogBy = "${stringResource(id = R.string.ids_blog_by)} ${article.sourceName}"
        Text(
            text = blogBy,
            modifier = Modifier.constrainAs(
                authorRef,
                remember(titleRef) { BlogAuthorConstraints(titleRef) }
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = iclColors.primaryBlack,
                fontSize = 14.sp
            )
        )

        Image(
            painter = painterResource(id = R.drawable.ic_visibility),
            contentDescription = "eye",
            modifier = Modifier.constrainAs(
                eyeIconRef,
                remember(authorRef) { BlogMetaConstraints(authorRef) }
            )
        )

        // For example, a pageView of 120 prints "120" followed by the localized views label.
        Text(
            text = "${article.pageView} ${stringResource(id = R.string.ids_lbl_views)}",
            modifier = Modifier.constrainAs(
                viewsRef,
                remember(eyeIconRef) { BlogViewCountConstraints(eyeIconRef) }
            ),
            style = TextStyle(
                color = iclColors.primaryGray,
                fontSize = 12.sp
            )
        )
    }
}
