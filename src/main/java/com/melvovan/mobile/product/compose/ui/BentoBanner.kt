/*
 * Shows a horizontally paged banner carousel in which each page is either a remote image or an
 * HTML snippet in a web view, with a timer that advances pages and a pill that shows the position
 * and toggles play or pause. BentoBanner keeps the pager state and four remembered flags that
 * three effects share: one reports the shown page, one pauses the timer when the user drags, and
 * one runs the timer while it is enabled. Page width and side padding come from the available
 * width, so neighbouring pages peek in on every page except the first and last. Pages narrower
 * than the HTML source width wrap their HTML in a string-resource template through scaleHtml
 * before loading it.
 */
package com.melvovan.mobile.product.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokenColors
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.storelanding.view.WebView
import com.melvovan.mobile.product.storelanding.view.rememberWebViewStateWithHTMLData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import timber.log.Timber
import kotlin.time.Duration.Companion.milliseconds

/**
 * Source size in dp that scaleHtml scales from; pages at least 332 wide get the HTML unchanged.
 */
private const val HTML_SOURCE_WIDTH = 332f
private const val HTML_SOURCE_HEIGHT = 249f


/**
 * Sizes a page as designWidth:designHeight of the width, capped at 393dp, then
 * imageWidth:imageHeight for the page itself. onItemClick, when given, replaces opening the item's
 * url. onItemShow gets the current page index, and onAutoScrollToggle gets every change of the
 * play state. autoScrollDelay is in milliseconds.
 */
@Composable
public fun BentoBanner(
    banners: List<BannerItem>,
    modifier: Modifier = Modifier,
    initialPage: Int = 0,
    designWidth: Float = 393f,
    designHeight: Float = 249f,
    imageWidth: Float = 4f,
    imageHeight: Float = 3f,
    contentPadding: Dp = 16.dp,
    pageSpacing: Dp = 12.dp,
    autoScrollDelay: Long = 5000L,
    autoScroll: Boolean = true,
    onItemClick: ((Int) -> Unit)? = null,
    onItemShow: ((Int) -> Unit)? = null,
    onAutoScrollToggle: ((Boolean) -> Unit)? = null,
) {
    // An empty list renders nothing and starts no effects.
    if (banners.size < 1) return

    val pageCount: Int = banners.size
    val pagerState: PagerState =
        rememberPagerState(
            initialPage = initialPage,
            pageCount = { pageCount },
        )
    val uriHandler: UriHandler = LocalUriHandler.current
    
    // Starts true whatever autoScroll says; the timer effect restarts on every change of this
    // flag.
    var isAutoScrollEnabled: Boolean by remember { mutableStateOf(value = true) }
    // True only while the timer's own animateScrollToPage runs, so the gesture effect can tell
    // timer scrolling from a user drag.
    var isAutoScrolling: Boolean by remember { mutableStateOf(value = false) }
    // Snapshot taken when a drag starts, read when it settles to decide whether to resume.
    var wasPlayingBeforeGesture: Boolean by remember { mutableStateOf(value = false) }
    var pageAtGestureStart: Int by remember { mutableIntStateOf(value = 0) }

    // Runs on first composition and again each time the settled page changes.
    LaunchedEffect(key1 = pagerState.currentPage) {
        onItemShow?.invoke(pagerState.currentPage % pageCount)
    }

    // A user drag pauses auto-scroll; it resumes only if the drag ends on the page where it started.
    LaunchedEffect(key1 = pagerState.isScrollInProgress) {
        // The effect restarts on each flip of isScrollInProgress, so this branch runs once per
        // scroll start and the else branch once per scroll end.
        if (pagerState.isScrollInProgress) {
            if (!isAutoScrolling) {
                wasPlayingBeforeGesture = isAutoScrollEnabled
                pageAtGestureStart = pagerState.currentPage
                if (isAutoScrollEnabled) {
                    isAutoScrollEnabled = false
                    onAutoScrollToggle?.invoke(false)
                }
            }
        } else {
            // Example: a drag begun on page 2 that snaps back to page 2 resumes playing; one that
            // lands on page 3 stays paused until the indicator is tapped.
            if (!isAutoScrolling && wasPlayingBeforeGesture) {
                if (pageAtGestureStart == pagerState.currentPage) {
                    isAutoScrollEnabled = true
                    onAutoScrollToggle?.invoke(true)
                }
            }
        }
    }

    // Toggling the flag cancels a running loop, including its delay or animation, and a re-enable
    // waits a full delay before the next advance.
    LaunchedEffect(key1 = isAutoScrollEnabled) {
        // A single page never advances.
        if (pageCount <= 1) return@LaunchedEffect
        if (!isAutoScrollEnabled) return@LaunchedEffect
        // Suspends until the pager has a measured, non-zero viewport, so the first animation runs
        // against a laid-out pager.
        snapshotFlow { pagerState.layoutInfo.viewportSize }
            .first { size: IntSize -> size.width > 0 && size.height > 0 }
        if (!isAutoScrollEnabled) return@LaunchedEffect
        delay(duration = autoScrollDelay.milliseconds)
        while (true) {
            // While the user is scrolling, this tick is skipped but the loop keeps going.
            if (!pagerState.isScrollInProgress) {
                // Wraps to the start: with 3 pages, page 2 goes to 0, animating back across every
                // page.
                val next: Int = if (pagerState.currentPage + 1 < pageCount) pagerState.currentPage + 1 else 0
                // The finally block clears the flag even when the animation is cancelled by the
                // effect restarting.
                isAutoScrolling = true
                try {
                    pagerState.animateScrollToPage(page = next)
                } finally {
                    isAutoScrolling = false
                }
            }
            if (!isAutoScrollEnabled) return@LaunchedEffect
            delay(duration = autoScrollDelay.milliseconds)
        }
    }

    BoxWithConstraints(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomStart,
    ) {
        // Example: maxWidth 393 gives baseHeight 249, itemWidth 332 and sideInset (393 - 332) / 2
        // - 16 = 14.5. Middle pages then get 30.5dp on each side, which centres them. At 360 wide,
        // itemWidth is about 304.1 and sideInset about 11.9.
        val baseWidth = minOf(393.dp, maxWidth)
        val baseHeight = baseWidth * (designHeight / designWidth)
        val itemWidth = baseHeight * (imageWidth / imageHeight)
        val sideInset = ((baseWidth - itemWidth) / 2) - contentPadding
        // Edge pages use only contentPadding, so the first and last pages sit flush to the 16dp
        // margin instead of centred; reading currentPage recomposes this on each page change.
        val startPadding = if (pagerState.currentPage == 0) contentPadding else contentPadding + sideInset
        val endPadding =
            if (pagerState.currentPage == banners.lastIndex) {
                contentPadding
            } else {
                contentPadding + sideInset
            }
        
        // Every page is exactly itemWidth whatever space is available; if converting it to pixels
        // throws, the error is reported and the page gets width 0.
        val customPageSize = remember(itemWidth) {
            object : PageSize {
                override fun Density.calculateMainAxisPageSize(
                    availableSpace: Int,
                    pageSpacing: Int,
                ): Int = try {
                    itemWidth.roundToPx()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("calculateMainAxisPageSize", e, "Product")
                    0
                }
            }
        }

        HorizontalPager(
            state = pagerState,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(baseHeight)
                    .id(id = "endless_banner"),
            contentPadding =
                PaddingValues(
                    start = startPadding,
                    top = 0.dp,
                    end = endPadding,
                    bottom = 0.dp,
                ),
            pageSize = customPageSize,
            beyondViewportPageCount = 0,
            pageSpacing = pageSpacing,
            snapPosition = SnapPosition.Center,
        ) { page: Int ->
            val item: BannerItem = banners[page]
            
            // One shape clips the image, the HTML box and the click overlay alike.
            val shape = RoundedCornerShape(8.dp)

            // With no onItemClick and no url, a tap does nothing.
            val onClick: () -> Unit = {
                if (onItemClick != null) {
                    onItemClick.invoke(page)
                } else {
                    item.url?.let { uriHandler.openUri(uri = it) }
                }
            }

            // The pager height times the aspect ratio equals itemWidth, so the box fills its page.
            Box(
                modifier =
                    Modifier
                        .fillMaxHeight()
                        .aspectRatio(ratio = imageWidth / imageHeight)
                        .id(id = "banner_item"),
                contentAlignment = Alignment.TopStart,
            ) {
                // A non-blank imageUrl wins; any other item takes the HTML path even when its html
                // is null.
                if (item.imageUrl.isNotNullOrBlank()) {
                    // Shown in place of the image when loading fails.
                    val errorImage: Painter = painterResource(R.drawable.i_herb_default_banner_new)
                    AsyncImage(
                        model = item.imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(shape)
                            .clickable(onClick = onClick),
                        error = errorImage,
                        contentScale = ContentScale.FillBounds
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(shape)
                    ) {
                        // A null html loads as an empty document.
                        val originalHtmlContent = item.html ?: ""
                        
                        // Compares the dp value of the page width with the 332 source width.
                        val htmlContent = if (itemWidth.value < HTML_SOURCE_WIDTH) {
                            originalHtmlContent.scaleHtml(
                                sourceWidth = HTML_SOURCE_WIDTH,
                                sourceHeight = HTML_SOURCE_HEIGHT,
                                targetWidth = itemWidth.value
                            )
                        } else {
                            originalHtmlContent
                        }

                        val state = rememberWebViewStateWithHTMLData(htmlContent)
                        WebView(state = state)

                        // A transparent clickable layer over the web view, so a tap on the HTML
                        // page calls onClick.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color.Transparent, shape)
                                .clip(shape)
                                .clickable(onClick = onClick)
                        )
                    }
                }
            }
        }

        // autoScroll gates only the indicator; the timer effect above does not read it.
        if (autoScroll) {
            var indicatorWidth by remember { mutableIntStateOf(0) }

            // A tap flips the play state, which restarts the timer effect and notifies the
            // callback.
            BentoBannerIndicator(
                pageCount = pageCount,
                currentPage = pagerState.currentPage % pageCount,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .onSizeChanged { indicatorWidth = it.width }
                    .id("indicator"),
                isPlaying = isAutoScrollEnabled,
                onClick = {
                    isAutoScrollEnabled = !isAutoScrollEnabled
                    onAutoScrollToggle?.invoke(isAutoScrollEnabled)
                }
            )
        }
    }
}

/**
 * Draws a rounded pill that is clickable as a whole. It holds a pause icon while playing or a play
 * icon while paused, then a 1-based "current / total" counter.
 */
@Composable
private fun BentoBannerIndicator(
    pageCount: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
    isPlaying: Boolean = false,
    onClick: () -> Unit = {}
) {
    val spacingXs = ICLTokens.dimensions.spacingXs
    
    // The first padding sits outside the clip and background and acts as a bottom margin; the last
    // padding is inner horizontal spacing.
    Row(
        modifier =
            modifier
                .padding(bottom = spacingXs)
                .heightIn(min = 20.dp)
                .clip(CircleShape)
                .background(ICLTokenColors.Light.scrollBar.bgIndicator)
                .clickable(onClick = onClick)
                .padding(horizontal = spacingXs),
        horizontalArrangement = Arrangement.spacedBy(spacingXs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A single-page banner shows only the counter.
        if (pageCount > 1) {
            val iconRes = if (isPlaying) R.drawable.banner_pause else R.drawable.banner_play
            Icon(
                painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(8.dp, 10.dp),
                tint = ICLTokenColors.Light.common.textWhite,
            )
        }
        // Left-to-right text keeps the order "1 / 5" in right-to-left layouts.
        Text(
            text = "${currentPage + 1} / $pageCount",
            color = ICLTokenColors.Light.common.textWhite,
            style = ICLTokens.typography.exceptionCtaTiny.copy(textDirection = TextDirection.Ltr),
        )
    }
}

/**
 * Fills the placeholders of a template string resource with the three sizes, in Float.toString
 * form such as 332.0, and puts the receiver HTML in as content. Content is replaced last, so
 * placeholder-like text inside the HTML is left alone. It is composable only because it reads the
 * resource.
 */
@Composable
fun String.scaleHtml(
    sourceWidth: Float,
    sourceHeight: Float,
    targetWidth: Float,
): String {
    val template = stringResource(R.string.ids_html_scale_template)
    Timber.d("template : $template")

    return template
        .replace(oldValue = "{sourceWidth}", newValue = sourceWidth.toString())
        .replace(oldValue = "{targetWidth}", newValue = targetWidth.toString())
        .replace(oldValue = "{sourceHeight}", newValue = sourceHeight.toString())
        .replace(oldValue = "{content}", newValue = this)
}
