/*
 * Shows blog banners as a horizontal pager of Glide images. Each page is as tall as a fixed
 * fraction of the screen width. Banners without an image URL are dropped first, so an empty or
 * missing feed draws nothing. Tapping a page routes its URL through LinkRouter. Swipes, arrow
 * buttons and indicator dots all share one pager state and one coroutine scope. Swipes and arrows
 * wrap around at both ends.
 */
package com.melvovan.mobile.product.blogkt.landing.view.sections.banner

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.toDp
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.HomeBannerV3
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.util.sizeWrapper
import kotlinx.coroutines.launch

/**
 * Emits nothing when banners is null, when its data is null, or when no item has a non-blank image
 * URL.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun NativeBlogBanner(banners: BlogHomeBanners?) {
    // An item whose imageUrl is null gives null from the safe call, which is not equal to true, so
    // it is dropped just like a blank one. time keeps the index from the original data list, not
    // from the filtered list. For example, if item 1 of three is blank, the two kept banners have
    // time 0 and 2.
    val bannerList =
        banners?.data?.let { data ->
            data
                .mapIndexed { index, item ->
                    if (item.imageUrl?.isNotNullOrBlank() == true)
                        HomeBannerV3(
                            imageUrl = item.imageUrl,
                            pageInfo = null,
                            trackingInfo = item.trackingInfo,
                            time = index,
                            url = item.url,
                        )
                    else null
                }.filterNotNull()
        }
    run {
        // Everything below, including the remembered pager state and scope, is composed only while
        // at least one banner survives the filter.
        if (!bannerList.isNullOrEmpty()) {
            val context = LocalContext.current
            // The count is read through the lambda, so the pager follows the size of the
            // bannerList built in this composition.
            val pagerState = rememberPagerState(pageCount = { bannerList.size })
            // The height is derived from the width in pixels and then converted to dp below. For a
            // 1080 px wide screen, 1080 × 0.6933333 is about 748.8, and toInt truncates it to 748
            // px.
            val bannerHeight = (context.resources.displayMetrics.widthPixels * 0.6933333f).toInt()
            // Page animations launched from gestures and buttons run in this scope, which is tied
            // to this composable's place in the composition.
            val scope = rememberCoroutineScope()
            // The pager fills the box from the top start. The dots and arrows are drawn after it,
            // so they sit on top of the images through their own align modifiers.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Each page is one banner image. The horizontal drag handler on the image consumes
                // drags, so page changes come from the launched animateScrollToPage calls rather
                // than from the pager's own scrolling.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.sizeWrapper(),
                ) { page ->
                    GlideImage(
                        model = bannerList[page].imageUrl,
                        contentDescription = "bannerImageView",
                        modifier =
                            Modifier
                                .sizeWrapper()
                                .height(bannerHeight.toDp())
                                .clickable {
                                    // The URL is read when the tap happens. A null URL, or a
                                    // context that is not an Activity, makes the tap do nothing.
                                    val url = bannerList[page].url
                                    if (url != null) {
                                        val activity = context as? Activity
                                        if (activity != null) {
                                            LinkRouter().route(Uri.parse(url), activity)
                                        }
                                    }
                                }.pointerInput(Unit) {
                                    // The drag is consumed here, so the pager never sees it. The
                                    // first drag event with a nonzero horizontal delta in each
                                    // gesture launches one page change, wrapping from the last
                                    // page to the first and from the first to the last.
                                    var pageChanged = false
                                    // onDragStart clears the flag, so every new gesture may move
                                    // one page, however long the drag lasts.
                                    detectHorizontalDragGestures(onDragStart = { pageChanged = false }) { change, dragAmount ->
                                        change.consume()
                                        // Later events in the same gesture are still consumed
                                        // above but cause no further page change.
                                        if (pageChanged) return@detectHorizontalDragGestures
                                        pageChanged = dragAmount != 0f
                                        if (dragAmount < 0) {
                                            // Swipe left
                                            scope.launch {
                                                // currentPage is read when the coroutine runs, not
                                                // when the drag event arrived. With three banners, a
                                                // left swipe on page 2 goes to page 0, and one on
                                                // page 1 goes to page 2.
                                                if (pagerState.currentPage == bannerList.lastIndex) {
                                                    pagerState.animateScrollToPage(0)
                                                } else {
                                                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                                                }
                                            }
                                        } else if (dragAmount > 0) {
                                            // Swipe right
                                            scope.launch {
                                                // A right swipe on the first page jumps to the last.
                                                // With three banners, page 0 goes to page 2, and
                                                // page 1 goes to page 0.
                                                if (pagerState.currentPage == 0) {
                                                    pagerState.animateScrollToPage(bannerList.lastIndex)
                                                } else {
                                                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                                                }
                                            }
                                        }
                                    }
                                },
                        contentScale = ContentScale.FillWidth,
                        loading = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray))),
                        failure = placeholder(ColorDrawable(ContextCompat.getColor(context, R.color.compose_gray))),
                    )
                }
                // Only show indicators when there are 2 or more banners
                if (bannerList.size > 1) {
                    // Dots Indicator at the bottom
                    Row(
                        modifier =
                            Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 16.dp)
                                .background(
                                    Color(0x80000000),
                                    shape = RoundedCornerShape(8.dp),
                                ).padding(horizontal = 8.dp, vertical = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // There is one dot per banner, in pager order. currentPage is observable
                        // pager state, so the highlighted dot is recomputed as the current page
                        // changes.
                        repeat(bannerList.size) { index ->
                            Box(
                                modifier =
                                    Modifier
                                        .size(8.dp)
                                        .clip(CircleShape)
                                        .background(
                                            if (pagerState.currentPage == index) {
                                                Color.White
                                            } else {
                                                iclColors.secondaryGray
                                            },
                                        ),
                            )
                        }
                    }
                    // pageCount comes from the same lambda as bannerList.size, so pageCount - 1
                    // equals bannerList.lastIndex. This matches the wraparound used by the
                    // right-swipe path, for example from page 0 to page 3 with four banners.
                    IconButton(
                        onClick = {
                            scope.launch {
                                val prevPage =
                                    if (pagerState.currentPage == 0) pagerState.pageCount - 1 else pagerState.currentPage - 1
                                pagerState.animateScrollToPage(prevPage)
                            }
                        },
                        modifier =
                            Modifier
                                .align(Alignment.CenterStart),
                    ) {
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowLeft,
                            contentDescription = "Previous",
                            tint = Color.White,
                        )
                    }
                    // Right Arrow
                    IconButton(
                        onClick = {
                            scope.launch {
                                // This is the same wraparound as a left swipe. With four banners,
                                // page 3 goes to 0 and page 1 goes to 2.
                                val nextPage =
                                    if (pagerState.currentPage == pagerState.pageCount -
                                        1
                                    ) {
                                        0
                                    } else {
                                        pagerState.currentPage + 1
                                    }
                                // Each press launches its own animation. A second press during an
                                // animation reads whatever currentPage is at that moment.
                                pagerState.animateScrollToPage(nextPage)
                            }
                        },
                        modifier =
                            Modifier
                                .align(Alignment.CenterEnd),
                    ) {
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowRight,
                            contentDescription = "Next",
                            tint = Color.White,
                        )
                    }
                }
            }
        }
    }
}
