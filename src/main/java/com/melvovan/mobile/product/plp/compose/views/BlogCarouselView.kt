/*
 * Renders a horizontally scrolling carousel of blog articles on a product list, with a header
 * title and a close button above it. The Product overload reads the product's plpBlog and, only
 * when it is present, hands it to the model overload, turning a close tap into an
 * Action.CloseBlogCarousel for that product sent to the handler. Each card shows a cover image, a
 * small type badge and a title. Tapping a card routes its link through LinkRouter and then logs a
 * SELECT_CONTENT analytics event. The caller passes in the LazyListState, so the scroll position
 * lives wherever the caller keeps that state.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.aggregate.PlpBlog
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.compose.actions.Action
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.plp.compose.model.PlpBlogModel

@Composable
fun BlogCarouselView(
    scrollState: LazyListState,
    product: Product,
    handler: ProductListActionHandler,
    withBottomDivider: Boolean = true
) {
    // When plpBlog is null nothing is emitted, so neither the header, the row nor the divider
    // takes any space.
    product.plpBlog?.let { plpBlogModel ->
        BlogCarouselView(
            scrollState = scrollState,
            model = plpBlogModel,
            withBottomDivider = withBottomDivider,
            onClose = { handler.handle(Action.CloseBlogCarousel(product)) })
    }
}

@Composable
fun BlogCarouselView(
    scrollState: LazyListState,
    model: PlpBlogModel,
    onClose: () -> Unit,
    withBottomDivider: Boolean = true,
) {
    // The outer Column stacks the white content block and the optional divider, so the divider
    // sits below the white background rather than on it.
    Column {
        Column(modifier = Modifier.background(colorResource(id = R.color.ColorBgWhite))) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the title all the width the close button leaves, so a long
                // title wraps instead of pushing the button out of the row.
                ICLText(
                    text = stringResource(id = R.string.ids_related_articles_carousel_lbl),
                    textStyle = TextStyle(
                        color = colorResource(id = R.color.ColorTextPrimary),
                        fontSize = 18.sp,
                        fontWeight = FontWeight(700),
                        lineHeight = 24.sp
                    ),
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 16.dp) // 16
                        .padding(end = 12.dp) // 12
                        .id("iCLPlpBlogCarouselTitle")
                )
                // Modifier order matters here. The clip, background and click area all cover the
                // full 32dp circle, and the padding(6.dp) that comes after them only shrinks the
                // icon's drawing area to 32 - 2×6 = 20dp.
                Image(
                    painter = painterResource(id = R.drawable.close_small),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(32.dp) // 32
                        .clip(CircleShape)
                        .background(
                            color = colorResource(id = R.color.ColorBgGray),
                            shape = CircleShape
                        )
                        .clickable(onClick = onClose)
                        .padding(6.dp) // 6
                        .id("iCLPlpBlogCarouselClose")
                )
            }
            // The 16dp content padding lines the first and last cards up with the header's 16dp
            // inset, while scrolled cards can still reach the row's edges. Cards are spaced 12dp
            // apart.
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp), // 16
                horizontalArrangement = Arrangement.spacedBy(12.dp), // 12
                modifier = Modifier
                    .padding(bottom = 16.dp) // 16
                    .tag("articleList"),
                state = scrollState
            ) {
                // One card is composed per blogList entry. An empty list leaves the row blank
                // while the header still shows.
                items(model.blogList) { blog ->
                    WellnessCard(
                        blog = blog
                    )
                }
            }
        }
        if (withBottomDivider) PLPDivider(Modifier.padding(horizontal = 16.dp)) // 16
    }
}

/**
 * Routing happens only when the context casts to Activity and the link is non-null. A failed cast
 * or a null link becomes a null argument to ifAllNotNull. The inner catch reports failures from
 * LinkRouter, and the outer catch reports anything thrown before routing starts.
 */
private val WellnessHubArticleOnClick: (String?, Context) -> Unit = { link, context ->
    try {
        ifAllNotNull(context as? Activity, link?.let { Uri.parse(it) }) { activity, notEmptyLink ->
            try {
                LinkRouter().route(notEmptyLink, activity)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("WellnessHubArticleOnClick\$lambda\$0\$0", e, "Product")
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("WellnessHubArticleOnClick\$lambda\$0", e, "Product")
    }
}

/**
 * Every field below is read null-safely. A null blog therefore shows gray images and no title, and
 * a tap on it still logs an event, just without content_id.
 */
@Composable
private fun WellnessCard(blog: PlpBlog? = null) {

    val typeUrl = blog?.typeUrl
    val imageUrl = blog?.imageUrl
    val title = blog?.title
    val url = blog?.url // String?
    // The context is captured during composition so that the click lambda, which runs later, can
    // use it for routing.
    val context = LocalContext.current

    // The width is fixed at 160dp, and the image's 1.5 aspect ratio gives a cover of about 160 /
    // 1.5 ≈ 106.7dp tall.
    Column(modifier = Modifier
        .width(160.dp) // 160
        .clickable {
            // The click lambda catches its own exceptions, so tracking still runs after a skipped
            // or failed route.
            WellnessHubArticleOnClick(url, context)
            trackBlogClickEvent(blog?.articleId?.toString())
        }
        .tag("openArticle")) {
        Box() {
            // The gray ColorPainter covers both the loading state and a failed load. FillHeight
            // scales the image to the box height, which can crop it at the sides.
            AsyncImage(
                model = imageUrl ?: "",
                contentDescription = imageUrl ?: "",
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .aspectRatio(1.5f),
                placeholder = ColorPainter(colorResource(R.color.compose_gray)),
                error = ColorPainter(colorResource(R.color.compose_gray)),
                contentScale = ContentScale.FillHeight
            )
            // Box draws later children on top, so this 32×24dp badge overlays the cover's
            // top-start corner. It rounds only its top-start and bottom-end corners, so it follows
            // the cover's 8dp rounded corner.
            AsyncImage(
                model = typeUrl ?: "",
                contentDescription = typeUrl ?: "",
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .size(32.dp, 24.dp) //32, 24
                    .clip(
                        RoundedCornerShape(
                            topStart = 8.dp,
                            bottomEnd = 8.dp
                        )
                    ), //8
                placeholder = ColorPainter(colorResource(R.color.compose_gray)),
                error = ColorPainter(colorResource(R.color.compose_gray))
            )
        }
        // TextDirection.Content takes the direction from the title text itself, so Start aligns
        // right-to-left titles on the right. Titles are cut to two lines with an ellipsis.
        ICLText(
            text = title ?: "",
            textStyle = TextStyle(
                color = iclColors.primaryText,
                fontSize = 14.sp, // 14
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                textDirection = TextDirection.Content,
                lineHeight = 20.sp // 20
            ), modifier = Modifier.padding(top = 12.dp),// 12
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Builds a SELECT_CONTENT event whose bundle always carries content_type and location_detail. Any
 * exception while building or logging it is passed to HandleExceptionUtils under the
 * "trackBlogClickEvent" tag.
 */
fun trackBlogClickEvent(blogId: String?) {
    try {
        val sendBundle = Bundle().apply {
            putString(
                "content_type",
                "blog article"
            )
            putString(
                "location_detail",
                "plp blog carousel"
            )
            // content_id is added only for a non-null id, so an article without articleId logs the
            // event with no content_id key.
            blogId?.let { putString("content_id", it) }
        }

        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SELECT_CONTENT)
                .withBundle(sendBundle)
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackBlogClickEvent", e, "Product")
    }
}
