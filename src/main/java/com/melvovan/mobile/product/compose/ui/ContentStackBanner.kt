/*
 * Shows a list of banners in an endlessly looping horizontal pager that moves to the next page on
 * a timer, with a tappable counter pill that pauses or resumes the timer. Both public composables
 * map a very large page number back to a banner by taking it modulo the list size. Three effects
 * share one set of state: one reports each shown banner, one switches auto scroll off when the
 * user drags and back on under a page rule, and one runs the timed advance loop while auto scroll
 * is on. The second variant also tracks whether any part of the banner lies within the screen
 * height, and reports shown banners only while it does. Each page picks its renderer by checking
 * the item in order: a Braze BannerView, a remote image, or HTML.
 */
package com.melvovan.mobile.product.compose.ui

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.braze.ui.banners.BannerView
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.theme.ICLTokenColors
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.product.R
import kotlinx.coroutines.delay

/**
 * Holding a finger on an image or HTML page pauses the timer until release. Tapping it calls
 * onItemClick with the real banner index, or opens the item's url when no callback is given.
 * onAutoScrollToggle receives every change to the auto-scroll flag that comes from a drag or from
 * the indicator.
 */
@Composable
fun ContentStackBanner(
    banners: List<BannerItem>,
    modifier: Modifier = Modifier,
    startIndex: Int = 0,
    contentPadding: PaddingValues = PaddingValues(
        start = 0.dp,
        top = ICLTokens.dimensions.spacing.md,
        end = 0.dp,
        bottom = ICLTokens.dimensions.spacing.sm
    ),
    height: Dp = 0.dp,
    pageContentPadding: PaddingValues =
        PaddingValues(
            horizontal = ICLTokens.dimensions.spacing.md, // margin left and right
            vertical = 0.dp
        ),
    pageSpacing: Dp = ICLTokens.dimensions.spacing.md,
    shape: RoundedCornerShape = RoundedCornerShape(8.dp),
    autoScrollDelay: Long = 5000L,
    showIndicator: Boolean = true,
    onItemClick: ((position: Int) -> Unit)? = null,
    onItemShow: ((position: Int) -> Unit)? = null,
    onAutoScrollToggle: ((Boolean) -> Unit)? = null
) {
    // Nothing is composed for an empty list, which also keeps every later "% pageCount" from
    // dividing by zero.
    if (banners.isEmpty()) return
    val pageCount = banners.size
    // Starting deep inside an Int.MAX_VALUE page range lets the user swipe backwards as well as
    // forwards. Because pageCount * 10000 is a multiple of pageCount, the first real index is
    // startIndex % pageCount. For example, 3 banners with startIndex 1 start on page 30001, and
    // 30001 % 3 = 1.
    val pagerState = rememberPagerState(pageCount * 10000 + startIndex) { Int.MAX_VALUE }

    val uriHandler = LocalUriHandler.current
    val configuration = LocalConfiguration.current

    // A height of 0.dp means derive it from the screen width minus 16dp on each side, at a 151:361
    // ratio, using integer math. A 393dp-wide screen gives 361 * 151 / 361 = 151dp, and a
    // 360dp-wide screen gives 328 * 151 / 361 = 137dp after truncation.
    val pagerHeight = if (height != 0.dp) height else ((configuration.screenWidthDp - 16 * 2) * 151 / 361).dp

    // Single on/off switch for the timer, written by the drag effect, the press handlers and the
    // indicator. The loop effect below restarts whenever it changes.
    val isAutoScrollEnabled = remember { mutableStateOf(true) }
    // True only while the loop's own animation runs, so the scroll-start branch below can tell a
    // timer scroll from a user drag.
    val isAutoScrolling = remember { mutableStateOf(false) }
    // Page recorded when the previous scroll ended. The first run of the effect below replaces the
    // 0 with the start page, because that page is at least 10000 for a non-negative startIndex.
    val lastPage = remember { mutableIntStateOf(0) }

    // Runs on first composition and on every page change. It reports the real index, so looping
    // past the end reports earlier indexes again.
    LaunchedEffect(pagerState.currentPage) {
        onItemShow?.invoke(pagerState.currentPage % pageCount)
    }

    // For example, with a start page of 30001, the first run sets lastPage to 30001. A drag to
    // 30002 turns auto scroll off and reports false; when the drag ends, lastPage becomes 30002
    // and auto scroll stays off. A drag that snaps back to the page stored in lastPage turns it on
    // again. Timer scrolls skip the start branch, and at their end they only update lastPage.
    LaunchedEffect(pagerState.isScrollInProgress) {
        if (pagerState.isScrollInProgress) {
            if (isAutoScrolling.value.not()) {
                isAutoScrollEnabled.value = false
                onAutoScrollToggle?.invoke(false)
            }
        } else {
            if (lastPage.intValue == pagerState.currentPage) {
                isAutoScrollEnabled.value = true
                onAutoScrollToggle?.invoke(true)
            } else {
                lastPage.intValue = pagerState.currentPage
            }
        }
    }

    // Keyed on the flag, so setting it false cancels a running loop, and setting it true starts a
    // fresh one. A single banner never auto scrolls.
    LaunchedEffect(isAutoScrollEnabled.value, pageCount) {
        if (pageCount > 1) {
            if (isAutoScrollEnabled.value.not()) {
                return@LaunchedEffect
            }
            // After each restart the timer waits one full delay before the first advance.
            delay(autoScrollDelay)
            while (true) {
                // While a drag is in progress this round skips the advance but still waits out the
                // next delay.
                if (!pagerState.isScrollInProgress) {
                    isAutoScrolling.value = true
                    // The finally block clears the flag even when the animation is cancelled
                    // because the flag flip restarted this effect. Without it, a later user drag
                    // would be mistaken for a timer scroll.
                    try {
                        // The modulo uses the pager's Int.MAX_VALUE page count, so in practice
                        // this is just the next page.
                        pagerState.animateScrollToPage((pagerState.currentPage + 1) % pagerState.pageCount)
                    } finally {
                        isAutoScrolling.value = false
                    }
                }
                // The loop stops here if the flag went false during the animation without the
                // effect being cancelled yet.
                if (isAutoScrollEnabled.value.not()) {
                    break
                }
                delay(autoScrollDelay)
            }
        }
    }

    // BottomCenter alignment places the indicator, composed after the pager, over the bottom edge
    // of the pages.
    Box(
        contentAlignment = Alignment.BottomCenter,
        modifier = modifier
            .padding(contentPadding)
            .fillMaxWidth()
    ) {
        // One page on each side of the viewport is kept composed. Swiping is turned off when there
        // is only one banner.
        HorizontalPager(
            state = pagerState,
            contentPadding = pageContentPadding,
            modifier = Modifier
                .height(pagerHeight)
                .fillMaxWidth()
                .id("endless_banner"),
            beyondViewportPageCount = 1,
            pageSpacing = pageSpacing,
            userScrollEnabled = pageCount > 1
        ) { index ->
            val realIndex = index % pageCount
            // Maps the virtual page back to the list; for example, page 30002 with 3 banners shows
            // banners[2].
            val item = banners[realIndex]
            when {
                // A url equal to "BrazeBanner" marks a Braze placement. In that case imageUrl
                // carries the placement id, not an image address, and this branch attaches no
                // press or tap handling.
                item.url == "BrazeBanner" -> {
                    AndroidView(
                        factory = { context ->
                            BannerView(context).apply {
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                // The factory runs only when the view is created and there is no
                                // update block, so the placement id is set once per created view.
                                placementId = item.imageUrl
                            }
                        },
                        modifier = Modifier.clip(shape = shape)
                    )
                }
                // This branch is reached only when url is not the Braze marker; otherwise HTML is
                // shown.
                item.imageUrl.isNotNullOrBlank() -> {
                    // On a load failure the default banner drawable is shown. The skeleton colour
                    // fills the area until the image covers it, and FillBounds stretches the image
                    // to the pager size regardless of its aspect ratio.
                    AsyncImage(
                        model = ImageRequest
                            .Builder(LocalContext.current)
                            .data(item.imageUrl)
                            .error(R.drawable.i_herb_default_banner_new)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(shape = shape)
                            .fillMaxSize()
                            .background(color = ICLTokens.colors.common.skeleton)
                            .pointerInput(item, realIndex, onItemClick) {
                                // The keys restart this gesture block when the item, index or
                                // callback changes, so the lambdas never use stale values. Setting
                                // the flag false on press cancels the loop, and restoring the
                                // earlier value on release restarts it with a full delay. In
                                // onTap, invoke returns Unit, so the url branch runs only when
                                // onItemClick is null.
                                detectTapGestures(
                                    onPress = {
                                        // pause auto scroll while the banner is held
                                        val wasEnabled = isAutoScrollEnabled.value
                                        isAutoScrollEnabled.value = false
                                        tryAwaitRelease()
                                        isAutoScrollEnabled.value = wasEnabled
                                    },
                                    onTap = {
                                        onItemClick?.invoke(realIndex) ?: item.url?.let { uriHandler.openUri(it) }
                                    }
                                )
                            },
                        contentScale = ContentScale.FillBounds
                    )
                }
                else -> {
                    // Null HTML is rendered as an empty string. As in the image branch,
                    // onItemClick wins if given; otherwise the item's URL is opened, if any.
                    HtmlBannerWithoutCard(
                        item.html ?: "",
                        modifier = Modifier
                            .clip(shape = shape)
                            .background(color = ICLTokens.colors.common.skeleton)
                            .pointerInput(item, realIndex, onItemClick) {
                                // This uses the same press-to-pause and tap logic as the image
                                // branch. The same tap action is also passed to
                                // HtmlBannerWithoutCard as onClick.
                                detectTapGestures(
                                    onPress = {
                                        // pause auto scroll while the banner is held
                                        val wasEnabled = isAutoScrollEnabled.value
                                        isAutoScrollEnabled.value = false
                                        tryAwaitRelease()
                                        isAutoScrollEnabled.value = wasEnabled
                                    },
                                    onTap = {
                                        onItemClick?.invoke(realIndex) ?: item.url?.let { uriHandler.openUri(it) }
                                    }
                                )
                            },
                        onClick = {
                            onItemClick?.invoke(realIndex) ?: item.url?.let { uriHandler.openUri(it) }
                        }
                    )
                }
            }
        }
        // The counter shows the same real index as the page. A click flips the flag, which cancels
        // or restarts the loop effect, and then reports the new value.
        if (showIndicator) {
            BannerIndicator(
                count = pageCount,
                index = (pagerState.currentPage) % pageCount,
                isPlaying = isAutoScrollEnabled.value,
                onClick = {
                    isAutoScrollEnabled.value = !isAutoScrollEnabled.value
                    onAutoScrollToggle?.invoke(isAutoScrollEnabled.value)
                }
            )
        }
    }
}

/**
 * Same pager, timer and renderers as ContentStackBanner. The difference is that onItemShow fires
 * only while some part of the component lies vertically within the screen height.
 */
@Composable
fun ContentStackBanner2(
    banners: List<BannerItem>,
    modifier: Modifier = Modifier,
    startIndex: Int = 0,
    contentPadding: PaddingValues = PaddingValues(
        start = 0.dp,
        top = ICLTokens.dimensions.spacing.md,
        end = 0.dp,
        bottom = ICLTokens.dimensions.spacing.sm
    ),
    height: Dp = 0.dp,
    pageContentPadding: PaddingValues =
        PaddingValues(
            horizontal = ICLTokens.dimensions.spacing.md, // margin left and right
            vertical = 0.dp
        ),
    pageSpacing: Dp = ICLTokens.dimensions.spacing.md,
    shape: RoundedCornerShape = RoundedCornerShape(8.dp),
    autoScrollDelay: Long = 5000L,
    showIndicator: Boolean = true,
    onItemClick: ((position: Int) -> Unit)? = null,
    onItemShow: ((position: Int) -> Unit)? = null,
    onAutoScrollToggle: ((Boolean) -> Unit)? = null
) {
    if (banners.isEmpty()) return
    val pageCount = banners.size
    val pagerState = rememberPagerState(pageCount * 10000 + startIndex) { Int.MAX_VALUE }

    val uriHandler = LocalUriHandler.current
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Recomputed only when the configuration or density changes. For example, 800dp at density
    // 2.75 gives 2200px.
    val screenHeightPx = remember(configuration, density) {
        with(density) { configuration.screenHeightDp.dp.toPx() }
    }

    val pagerHeight = if (height != 0.dp) height else ((configuration.screenWidthDp - 16 * 2) * 151 / 361).dp

    val isAutoScrollEnabled = remember { mutableStateOf(true) }
    val isAutoScrolling = remember { mutableStateOf(false) }
    val lastPage = remember { mutableIntStateOf(0) }
    
    // 跟踪组件是否对用户可见
    val isCurrentlyVisible = remember { mutableStateOf(false) }
    
    // Keyed on visibility as well, so a banner is reported when the component scrolls into view
    // and on each page change while it is visible. Page changes while hidden are not reported.
    LaunchedEffect(pagerState.currentPage, isCurrentlyVisible.value) {
        if (isCurrentlyVisible.value){
            onItemShow?.invoke(pagerState.currentPage % pageCount)
        }
    }

    LaunchedEffect(pagerState.isScrollInProgress) {
        if (pagerState.isScrollInProgress) {
            if (isAutoScrolling.value.not()) {
                isAutoScrollEnabled.value = false
                onAutoScrollToggle?.invoke(false)
            }
        } else {
            if (lastPage.intValue == pagerState.currentPage) {
                isAutoScrollEnabled.value = true
                onAutoScrollToggle?.invoke(true)
            } else {
                lastPage.intValue = pagerState.currentPage
            }
        }
    }

    // The timer logic matches ContentStackBanner and does not read isCurrentlyVisible.
    LaunchedEffect(isAutoScrollEnabled.value, pageCount) {
        if (pageCount > 1) {
            if (isAutoScrollEnabled.value.not()) {
                return@LaunchedEffect
            }
            delay(autoScrollDelay)
            while (true) {
                if (!pagerState.isScrollInProgress) {
                    isAutoScrolling.value = true
                    try {
                        pagerState.animateScrollToPage((pagerState.currentPage + 1) % pagerState.pageCount)
                    } finally {
                        isAutoScrolling.value = false
                    }
                }
                if (isAutoScrollEnabled.value.not()) {
                    break
                }
                delay(autoScrollDelay)
            }
        }
    }

    Box(
        contentAlignment = Alignment.BottomCenter,
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                // 检测组件是否在屏幕范围内
                val position = coordinates.positionInWindow()
                // This modifier comes before padding, so the measured bounds include
                // contentPadding. Positions are in window pixels, compared with the pixel screen
                // height computed above.
                val componentTop = position.y
                val componentBottom = componentTop + coordinates.size.height
                
                // 计算组件在屏幕中的可见区域
                val visibleTop = maxOf(componentTop, 0f)
                // For a top of -200 and a height of 300, the visible span is 0 to 100, which
                // counts as visible. A top of 2500 on a 2200px screen gives 2200 - 2500, which
                // clamps to 0, so it is not visible.
                val visibleBottom = minOf(componentBottom, screenHeightPx)
                val visibleHeight = maxOf(0f, visibleBottom - visibleTop)
                
                // 只要组件有可见部分且可见高度大于0，就认为组件可见
                val visible = coordinates.size.height > 0 && visibleHeight > 0f
                // This runs on every layout position change. The effect above reacts only when the
                // boolean actually changes.
                isCurrentlyVisible.value = visible
            }
            .padding(contentPadding)
            .fillMaxWidth()
    ) {
        HorizontalPager(
            state = pagerState,
            contentPadding = pageContentPadding,
            modifier = Modifier
                .height(pagerHeight)
                .fillMaxWidth()
                .id("endless_banner"),
            beyondViewportPageCount = 1,
            pageSpacing = pageSpacing,
            userScrollEnabled = pageCount > 1
        ) { index ->
            val realIndex = index % pageCount
            val item = banners[realIndex]
            when {
                item.url == "BrazeBanner" -> {
                    AndroidView(
                        factory = { context ->
                            BannerView(context).apply {
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                placementId = item.imageUrl
                            }
                        },
                        modifier = Modifier.clip(shape = shape)
                    )
                }
                item.imageUrl.isNotNullOrBlank() -> {
                    AsyncImage(
                        model = ImageRequest
                            .Builder(LocalContext.current)
                            .data(item.imageUrl)
                            .error(R.drawable.i_herb_default_banner_new)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .clip(shape = shape)
                            .fillMaxSize()
                            .background(color = ICLTokens.colors.common.skeleton)
                            .pointerInput(item, realIndex, onItemClick) {
                                detectTapGestures(
                                    onPress = {
                                        // pause auto scroll while the banner is held
                                        val wasEnabled = isAutoScrollEnabled.value
                                        isAutoScrollEnabled.value = false
                                        tryAwaitRelease()
                                        isAutoScrollEnabled.value = wasEnabled
                                    },
                                    onTap = {
                                        onItemClick?.invoke(realIndex) ?: item.url?.let { uriHandler.openUri(it) }
                                    }
                                )
                            },
                        contentScale = ContentScale.FillBounds
                    )
                }
                else -> {
                    HtmlBannerWithoutCard(
                        item.html ?: "",
                        modifier = Modifier
                            .clip(shape = shape)
                            .background(color = ICLTokens.colors.common.skeleton)
                            .pointerInput(item, realIndex, onItemClick) {
                                detectTapGestures(
                                    onPress = {
                                        // pause auto scroll while the banner is held
                                        val wasEnabled = isAutoScrollEnabled.value
                                        isAutoScrollEnabled.value = false
                                        tryAwaitRelease()
                                        isAutoScrollEnabled.value = wasEnabled
                                    },
                                    onTap = {
                                        onItemClick?.invoke(realIndex) ?: item.url?.let { uriHandler.openUri(it) }
                                    }
                                )
                            },
                        onClick = {
                            onItemClick?.invoke(realIndex) ?: item.url?.let { uriHandler.openUri(it) }
                        }
                    )
                }
            }
        }
        if (showIndicator) {
            BannerIndicator(
                count = pageCount,
                index = (pagerState.currentPage) % pageCount,
                isPlaying = isAutoScrollEnabled.value,
                onClick = {
                    isAutoScrollEnabled.value = !isAutoScrollEnabled.value
                    onAutoScrollToggle?.invoke(isAutoScrollEnabled.value)
                }
            )
        }
    }
}

/**
 * Pill showing "current / total" plus a play or pause icon. The whole pill is one click target.
 */
@Composable
private fun BannerIndicator(
    count: Int,
    index: Int,
    modifier: Modifier = Modifier,
    isPlaying: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The outer bottom padding lies outside the clip and background, so it spaces the pill from
    // the pager edge. Clipping before clickable keeps the ripple inside the circular shape, and
    // the last padding insets the content inside the background.
    Row(
        modifier = modifier
            .padding(bottom = ICLTokens.dimensions.spacing.xs)
            .heightIn(min = 20.dp)
            .clip(CircleShape)
            .background(color = ICLTokenColors.Light.scrollBar.bgIndicator)
            .clickable { onClick() }
            .padding(horizontal = ICLTokens.dimensions.spacing.xs),
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacing.xs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon appears only for more than one banner, matching the loop's pageCount > 1 rule.
        // It shows pause while auto scroll is on and play while it is off.
        if (count > 1) {
            Icon(
                painter = painterResource(
                    if (isPlaying) R.drawable.banner_pause else R.drawable.banner_play
                ),
                contentDescription = null,
                modifier = Modifier.size(8.dp, 10.dp),
                tint = ICLTokenColors.Light.common.textWhite
            )
        }
        // Forcing left-to-right keeps the counter reading, for example, "2 / 5" for index 1 of 5
        // in right-to-left locales.
        Text(
            text = "${index + 1} / $count",
            color = ICLTokenColors.Light.common.textWhite,
            style = ICLTokens.typography.cta.tiny.copy(textDirection = TextDirection.Ltr)
        )
    }
}
