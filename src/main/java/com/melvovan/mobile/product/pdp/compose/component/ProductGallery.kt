/*
 * Shows a product's images in a horizontal pager with a thumbnail row below it, drawing plain, 360
 * and video entries differently, and sends impression and interaction events through
 * PdpEventTracker. Which pages were already reported is kept in PDPImageTrackStore, keyed by the
 * product pid and page index. One effect scrolls back to the first page when the product changes.
 * Another watches the current page and reports it once scrolling has stopped. Thumbnail taps
 * scroll the same PagerState and record their page in the store as well. ProductImage loads each
 * URL with Glide and records load timing; ProductImage360 and ProductVideo draw an icon on top of
 * it.
 */
package com.melvovan.mobile.product.pdp.compose.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.content.res.Configuration.UI_MODE_TYPE_NORMAL
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.GlideSubcomposition
import com.bumptech.glide.integration.compose.RequestState
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.iclColors
import com.melvovan.android.compose.ui.theme.skeleton
import com.melvovan.android.compose.ui.theme.white
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.pdp.view.ImagePreviewHelper
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.PdpEventTracker
import com.melvovan.mobile.product.pdp.compose.PdpUiState
import com.melvovan.mobile.product.pdp.compose.LocalPdpUiState
import com.melvovan.mobile.product.pdp.compose.size
import com.melvovan.mobile.product.pdp.compose.colors
import com.melvovan.mobile.product.productdetail.model.PDPImageTrackStore

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@Composable
fun ProductGallery(
    images: List<ImagePreviewHelper>,
    onPageSelect: ((Int, ImagePreviewHelper?) -> Unit)? = null,
    onPageChange: (Int) -> Unit = {}
) {
    // The pager reads its page count from this lambda, so it follows the size of images at each
    // composition.
    val pageCount: Int = images.size
    val pagerState: PagerState = rememberPagerState { pageCount }

    val pdpUiState: PdpUiState = LocalPdpUiState.current
    val productDetailBean: ProductDetailBeanV3? = pdpUiState.product
    // Holds the pid last handled by the reset effect below, not a page index. It starts as the
    // current pid, so the first composition returns early and only a later product change resets
    // the pager.
    var mLastPageIndex: String? by remember {
        mutableStateOf(productDetailBean?.pid)
    }

    val coroutineScope = rememberCoroutineScope()

    // Keyed on productDetailBean, so it reruns when the product changes. For example, if the pid
    // moves from A to B while the pager is on page 2, it waits for layout, animates to page 0,
    // marks (B, 0) and stores B.
    LaunchedEffect(pagerState, productDetailBean) {
        val isSameProduct = productDetailBean?.pid == mLastPageIndex
        if (isSameProduct) return@LaunchedEffect
        val pid = productDetailBean?.pid
        // With no usable pid or no pages there is nothing to scroll or mark, so only the pid is
        // recorded, which keeps later runs for the same product from repeating this step.
        if (pid.isNullOrBlank() || pageCount <= 0) {
            mLastPageIndex = productDetailBean?.pid
        } else {
            if (pagerState.currentPage != 0) {
                // Wait until the pager has been laid out before scrolling back to the first page
                snapshotFlow { pagerState.layoutInfo.pageSize }.first { it > 0 }
                // The scroll can be cancelled, for example by a user drag or by this effect
                // restarting; that cancellation is passed on, so the markTrack step below is
                // skipped.
                runCatching {
                    pagerState.animateScrollToPage(0)
                }.onFailure { if (it is CancellationException) throw it }
            }
            // Marking here means the collector below finds this page already tracked for the new
            // pid and sends no impression events for it.
            PDPImageTrackStore.markTrack(pid, pagerState.currentPage)
            mLastPageIndex = productDetailBean?.pid
        }
    }

    // isScrollInProgress is a key, so the effect restarts when a scroll starts or ends.
    // snapshotFlow emits the current page as soon as collection begins, so a page reached while
    // swiping is reported on the restart that follows the end of the scroll. onPageSelect is also
    // called again on each restart.
    LaunchedEffect(pagerState, images, productDetailBean, pagerState.isScrollInProgress) {
        snapshotFlow { pagerState.currentPage }.collect { currentPage ->
            onPageSelect?.invoke(currentPage, images.getOrNull(currentPage))
            // A null pid becomes an empty string, which the isNotNullOrBlank check below rejects,
            // so no events are sent without a product.
            val pid = productDetailBean?.pid ?: ""
            val alreadyTracked = PDPImageTrackStore.isTracked(pid, currentPage)
            // All four conditions must hold: the (pid, page) pair is not yet tracked, a pid
            // exists, the pager is at rest and the index lies within images.
            if (!alreadyTracked && pid.isNotNullOrBlank() && !pagerState.isScrollInProgress && currentPage in images.indices) {
                PDPImageTrackStore.markTrack(pid, currentPage)
                PdpEventTracker.trackExperimentEvent("pdp_images_impression")
                // The index comes from the pager and is checked against images in the condition
                // above, so it stays in range; onPageSelect above uses getOrNull
                // because it runs for every page change.
                val currentImagePreviewHelper = images[currentPage]
                // Enhanced and 360 flags are checked separately, so an image with both sends both
                // extra events.
                if (currentImagePreviewHelper.isEnhancedImage) {
                    PdpEventTracker.trackExperimentEvent("pdp_enhanced_images_impression")
                }
                if (currentImagePreviewHelper.is360) {
                    PdpEventTracker.trackExperimentEvent("pdp_360_images_impression")
                }
                PdpEventTracker.trackExperimentEvent("pdp_images_interaction")
            }
        }
    }

    Column {
        Spacer(modifier = Modifier.padding(top = size.spacingXs))
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.Companion
                .height(311.dp)
                .fillMaxWidth()
                .background(iclColors.primaryContainer)
                .id("gallery")
        ) { page ->
            val currentImagePreviewHelper = images[page]
            // A null zoom path becomes an empty string, which is still passed on to the loader.
            val url = currentImagePreviewHelper.imgPathZoomString ?: ""
            Box(
                modifier = Modifier
                    .padding(horizontal = size.spacingMd)
                    .fillMaxSize()
                    .clickable {
                        // The tapped page index goes to the caller before the gallery event is
                        // sent.
                        onPageChange(page)
                        PdpEventTracker.trackExperimentEvent("pdp_image_gallery_impression")
                    }
                    .id("gallery_item")
            ) {
                // The 360 flag is checked first, so an entry flagged both 360 and video is drawn
                // as 360.
                if (currentImagePreviewHelper.is360) {
                    ProductImage360(url = url)
                } else if (currentImagePreviewHelper.isVideo) {
                    ProductVideo(url = url)
                } else {
                    ProductImage(url = url, modifier = Modifier.fillMaxSize())
                }
            }
        }
        // scrollToPage suspends, so it is launched in the composable's remembered scope. The
        // tracking check below runs right away, without waiting for the scroll.
        ThumbnailCarousel(images, pagerState) { selectedPage ->
            coroutineScope.launch {
                pagerState.scrollToPage(selectedPage)
            }

            // The pid key comes from mLastPageIndex rather than the product, falling back to an
            // empty string. Only the interaction event is sent here, and the marked pair is the
            // one the pager collector checks with isTracked when this page becomes current.
            if (!PDPImageTrackStore.isTracked(mLastPageIndex ?: "", selectedPage)) {
                PDPImageTrackStore.markTrack(mLastPageIndex ?: "", selectedPage)
                PdpEventTracker.trackExperimentEvent("pdp_images_interaction")
            }
        }
    }
}

/**
 * 基于 Compose 框架的图片加载函数
 *
 * 该函数用于在 Compose 中加载远程图片，并对加载过程中的各种状态（加载中、失败、成功）进行处理
 *
 * @param url 图片的远程 URL
 * @param modifier 用于修饰图片的 Modifier 对象，默认为 Modifier
 * @param scale 图片在容器中的缩放模式，默认为 ContentScale.Fit
 * @param imageAlpha 图片的透明度，默认为 1f
 * @param shape 图片的形状，默认为圆角矩形，圆角为 12.dp
 */
@OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)
@Composable
fun ProductImage(
    url: String,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
    imageAlpha: Float = 1f,
    shape: RoundedCornerShape = RoundedCornerShape(12.dp)
) {
    GlideSubcomposition(model = url, modifier = modifier) {
        // The Loading branch calls trackStart and the Success branch calls trackEnd, so the
        // recorded span covers the load. Failure calls neither. Both calls run during composition
        // of their branch.
        when (state) {
            is RequestState.Loading -> {
                // 图片加载中的占位组件
                Box(
                    modifier = Modifier
                        .background(skeleton)
                        .fillMaxSize()
                )
                // 提交监控埋点
                OptimizeEventManager.getInstance()
                    .trackStart(
                        OptimizeEventManager.TrackPage.ProductDetailDisplayImage,
                        System.currentTimeMillis()
                    )
            }

            is RequestState.Failure -> {
                // 图片加载失败的占位组件
                Box(
                    modifier = Modifier
                        .background(skeleton)
                        .fillMaxSize()
                )
            }

            is RequestState.Success -> {
                // alpha comes before background, so the white shaped background fades with the
                // image. clip then keeps the picture inside the same rounded shape.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .alpha(imageAlpha)
                        .fillMaxSize()
                        .background(white, shape)
                        .clip(shape),
                    contentScale = scale
                )
                // 提交监控埋点
                OptimizeEventManager.getInstance()
                    .trackEnd(
                        OptimizeEventManager.TrackPage.ProductDetailDisplayImage,
                        System.currentTimeMillis()
                    )
            }
        }
    }
}

@Composable
fun ProductImage360(url: String) {
    // Centred Box that stacks the faded image under the 360 icon.
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The photo is drawn at 0.2 alpha, so it shows faintly under the icon.
        ProductImage(url = url, modifier = Modifier.fillMaxSize().alpha(0.2f))
        // The icon fills the box, inset by the cornerS spacing, and keeps its aspect ratio with
        // Fit.
        Image(
            painter = painterResource(id = R.drawable.icon_360_large),
            contentDescription = null,
            modifier = Modifier.fillMaxSize().padding(size.cornerS),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
fun ProductVideo(url: String) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Unlike the 360 case, the preview image stays fully opaque.
        ProductImage(url = url, modifier = Modifier.fillMaxSize())
        // The play icon has no size modifier, so it is drawn at its intrinsic size, centred by the
        // Box.
        Image(
            painter = painterResource(id = R.drawable.ic_white_play),
            contentDescription = null
        )
    }
}

@Composable
private fun ImageIndicator(state: PagerState) {
    // Draws one dot per page in a centred row.
    Row(
        modifier = Modifier.Companion
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(
                top = MelvovanTheme.measures.spacingMd,
                bottom = MelvovanTheme.measures.spacingXs
            )
            .id("dot_indicator_layout"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // The dot index is compared with currentPage, so exactly one dot takes colors.primary
        // while the rest use the inactive pagination colour.
        repeat(state.pageCount) {
            val dotColor =
                if (state.currentPage == it) colors.primary else colorResource(R.color.PaginationColorBgDotInactive)
            Box(
                modifier = Modifier
                    .padding(MelvovanTheme.measures.spacing4xs)
                    .clip(CircleShape)
                    .background(dotColor)
                    .size(MelvovanTheme.measures.spacingXs)
                    .id("dot")
            )
        }

    }
}

@Preview
@Composable
private fun PreviewProductImage() {
    // Sample address used only to render the preview.
    val imageUrl = "https://cdn.example/uploads/sample-image-large.jpg"
    Column {
        ProductImage(url = imageUrl, modifier = Modifier.Companion.size(100.dp))
        // The 360 and video previews get empty URLs, so they show the overlay icons over whatever
        // the image loader draws for them.
        ProductImage360("")
        ProductVideo("")
    }
}

@Preview(showBackground = true)
@Preview(group = "Light Mode", showBackground = true, device = "spec:width=411dp,height=891dp")
@Preview(group = "Dark Mode", showBackground = true, device = "spec:width=411dp,height=891dp", uiMode = UI_MODE_NIGHT_YES or UI_MODE_TYPE_NORMAL)
@Composable
private fun PreviewGallery() {
    // A single default ImagePreviewHelper gives the pager one page.
    ProductGallery(images = listOf(ImagePreviewHelper()))
}
