/*
 * Renders an AI product summary card whose body is cut to a fixed height, with a bottom gradient
 * and a read-more pill, whenever its measured content is taller than that height. The top-level
 * composable owns the expanded flag and the window-space bounds of the content and of the inline
 * collapse button, which ExpandableFullContentSection reports back through callbacks. A derived
 * state combines those bounds with the window height, navigation bar inset and sticky nav
 * visibility to decide whether a sticky collapse control should show, and that decision is
 * dispatched to the PDP context store only when it changes. Collapsing, inline or through the
 * sticky intent, clears the flag and scrolls back to a spacer anchor shifted upward by
 * restoreTopOffset.
 */
package com.melvovan.mobile.product.pdp.compose.overview

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.id
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.theme.Config
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.compose.melvovanShadow
import com.melvovan.mobile.product.pdp.compose.LocalPdpContextStore
import com.melvovan.mobile.product.pdp.compose.LocalPdpStickyUiState
import com.melvovan.mobile.product.pdp.compose.LocalPdpUiState
import com.melvovan.mobile.product.pdp.compose.PdpEventTracker
import com.melvovan.mobile.product.pdp.compose.model.PdpStickyUiIntent
import com.melvovan.mobile.product.pdp.model.AiSummary
import com.melvovan.mobile.product.pdp.viewmodel.BuyingMode
import com.melvovan.mobile.product.util.AppPalette
import com.melvovan.mobile.product.util.LocalAppColors
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.launch

// 遮罩高度常量：渐变遮罩的高度
private val BottomFadeHeight = 88.dp
// 折叠高度常量：控制折叠时的限制高度
private val CollapsedHeight = 400.dp
// 恢复顶部偏移量常量：折叠时滚动恢复的顶部偏移
private val RestoreTopOffset = 48.dp
// StickyBottom按钮可见性查看填充常量：确保按钮可见的底部填充
private val StickyBottomButtonVisibilityPadding = 96.dp
// Sticky区域缓冲：视图可见区域缓冲值
private val StickyVisibleAreaBuffer = 100.dp

/**
 * AI概述可展开卡片组件
 * 显示AI生成的产品概述内容，支持展开/折叠功能
 * 包含内容描述和"查看更多"/"收起"交互按钮
 */
@Composable
fun AiOverviewExpandableCard(
    modifier: Modifier = Modifier,
    list: List<AiSummary>?,
    collapsedHeight: Dp = CollapsedHeight,
    restoreTopOffset: Dp = RestoreTopOffset
) {
    // Nothing is drawn when the list is null or empty, or when the count check finds no entries.
    if (list.isNullOrEmpty() || list.count { it!=null }<= 0) {
        return
    }
    // Only onToggle sets this to true; the productId effect, onCollapse and the sticky collapse
    // click all set it back to false.
    val expanded = remember { mutableStateOf(false) }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val scope = rememberCoroutineScope()
    // 目标矩形，用于处理固定定位时的滚动对齐
    val targetRect = remember { mutableStateOf<Rect?>(null) }
    val density = LocalDensity.current
    val view = LocalView.current
    val appColors = LocalAppColors.current
    // These hold window-space Y values of the content box and of the inline collapse button; null
    // means no measurement yet or no inline button in the current layout, and the sticky check
    // treats any null as "do not show".
    val contentTopInWindow = remember { mutableStateOf<Float?>(null) }
    val contentBottomInWindow = remember { mutableStateOf<Float?>(null) }
    val reservedAnchorTopInWindow = remember { mutableStateOf<Float?>(null) }
    val reservedAnchorBottomInWindow = remember { mutableStateOf<Float?>(null) }
    // Holds the last sticky visibility value sent to the store, so the sync effect below can skip
    // a value that a collapse path has already handled.
    val lastDispatchedStickyState = remember { mutableStateOf<Boolean?>(null) }
    val pdpContext = LocalPdpContextStore.current

    val buyBoxUiState = LocalPdpUiState.current.buyBoxUiState
    // If no sticky UI state is provided, composition stops here and no card is drawn.
    val stickyUiIntent = LocalPdpStickyUiState.current ?: return
    // Buyable products keep a larger margin in the anchor check below, which covers the sticky buy
    // area at the bottom.
    val isBuyable = buyBoxUiState.buyingMode != null && buyBoxUiState.buyingMode != BuyingMode.OUT_OF_STOCK
    val currentProduct = buyBoxUiState.product
    val productId = currentProduct?.id
    // With the default 400.dp at a density of 2.75, this is 1100 px.
    val collapsedHeightPx = with(density) { collapsedHeight.toPx() }
    // This is the bottom navigation bar inset in pixels; it is subtracted from the root view
    // height to get the lowest Y that is actually visible.
    val navBarBottom = WindowInsets.navigationBars.getBottom(density)
    // Sticky 状态下底部按钮需要预留的最小空间，保证折叠按钮不会被 StickyBottom 覆盖。
    val stickyBottomButtonVisibilityPadding = with(density) { StickyBottomButtonVisibilityPadding.roundToPx() }
    val stickyVisibleAreaBuffer = with(density) { StickyVisibleAreaBuffer.toPx() }

    // Whenever the product detail changes, the expandable content should restart collapsed.
    LaunchedEffect(productId) {
        expanded.value = false
    }
    // Sticky折叠ui的显示判断，一是内容可见高度足够，二是内联收起按钮不在可见区域内
    val shouldShowStickyCollapse = remember(
        expanded.value,
        contentTopInWindow.value,
        contentBottomInWindow.value,
        reservedAnchorTopInWindow.value,
        reservedAnchorBottomInWindow.value,
        collapsedHeightPx,
        navBarBottom,
        stickyBottomButtonVisibilityPadding,
        stickyVisibleAreaBuffer,
        stickyUiIntent.stickyNavVisible,
        isBuyable,
        view
    ) {
        derivedStateOf {
            // A collapsed card never needs the sticky control.
            if (!expanded.value) {
                false
            } else {
                // Any bound still null, such as before the first layout or while the inline button
                // is not placed, yields false.
                val actualContentTop = contentTopInWindow.value ?: return@derivedStateOf false
                val contentBottom = contentBottomInWindow.value ?: return@derivedStateOf false
                val reservedAnchorTop = reservedAnchorTopInWindow.value ?: return@derivedStateOf false
                val reservedAnchorBottom = reservedAnchorBottomInWindow.value ?: return@derivedStateOf false
                // 顶导可见时额外预留的距离
                val stickyAnchorGuard = if(stickyUiIntent.stickyNavVisible) NonBusinessUtils.dpToPx(54) else 0
                // 扣除导航栏的底部遮挡
                val visibleBottom = view.rootView.height - navBarBottom
                // 显示时 要预留底部按钮不能被遮挡，这里容器再向上退【Sticky 区域总高度】的高度。
                val stickyLimit = view.rootView.height - navBarBottom - stickyBottomButtonVisibilityPadding
                // 顶部超出窗口时按 0 计算
                val visibleWindowTop = max(actualContentTop, 0f)
                // 卡片在当前可视区域内剩余的可见高度；小于等于 0 说明卡片已经完全滚出可见区域。
                val reservedVisibleHeight = max(min(contentBottom, visibleBottom.toFloat()) - visibleWindowTop, 0f)
                // 可见高度是否足以容纳折叠高度和缓冲区
                val hasEnoughSpace = reservedVisibleHeight >= collapsedHeightPx + stickyVisibleAreaBuffer
                // The inline button counts as reachable only while its bottom is still below the
                // top of the window, meaning it has not scrolled off above.
                val anchorReachable = reservedAnchorBottom > 0f
                // 内联收起按钮已进入可见区域（未被底部 Sticky 遮挡）时，不再显示 Sticky 折叠按钮。
                val anchorOverlapHeader = if(isBuyable)reservedAnchorBottom > 0f &&
                        reservedAnchorTop < stickyLimit - NonBusinessUtils.dpToPx(48) - stickyAnchorGuard else
                            reservedAnchorBottom > 0f && reservedAnchorTop < stickyLimit - NonBusinessUtils.dpToPx(16)
                // Example: root 2400 px, nav bar 66, padding 264, so stickyLimit is 2070 and
                // visibleBottom is 2334. With content spanning -500 to 3000, visible height is
                // 2334, which is at least 1100 + 275, so there is enough space. An anchor at 2900
                // to 2990 is reachable and below the line, so the result is true.
                hasEnoughSpace && anchorReachable && !anchorOverlapHeader
            }
        }
    }

    // Keep composed Sticky compact UI in sync with the real in-place collapsed button visibility.
    LaunchedEffect(shouldShowStickyCollapse.value) {
        if (lastDispatchedStickyState.value == shouldShowStickyCollapse.value) {
            return@LaunchedEffect
        }
        lastDispatchedStickyState.value = shouldShowStickyCollapse.value
        // When no context store is provided, no event is sent, but the recorded value has already
        // been updated.
        pdpContext?.dispatchEvent(
            PdpStickyUiIntent.UpdateStickyCollapsedDisplayState(
                shouldShowStickyCollapse.value
            ))
    }

    // Sticky 触发折叠
    LaunchedEffect(stickyUiIntent.stickyCollapseClicked) {
        if(stickyUiIntent.stickyCollapseClicked) {
            expanded.value = false
            // Marking false here means that when the derived state drops to false after
            // collapsing, the sync effect above sends nothing further.
            lastDispatchedStickyState.value = false
            // 滚动回卡片开始位置，没有测量结果时直接滚动到锚点
            val rect = targetRect.value
            // bringIntoView suspends in this effect's coroutine; the measured rect keeps
            // restoreTopOffset of space above the anchor, and the call without a rect shows just
            // the spacer.
            if (rect != null) {
                bringIntoViewRequester.bringIntoView(rect)
            } else {
                bringIntoViewRequester.bringIntoView()
            }
            pdpContext?.dispatchEvent(PdpStickyUiIntent.ClickStickyCollapsed(false))
        }
    }

    // Dark mode is read from a state in Config, so a theme change recomposes the card with the
    // other colour of each pair.
    val isDarkMode = Config.isDarkMode.value
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = roundedCorners8,
        colors = CardDefaults.cardColors(
            containerColor = if(isDarkMode) AppPalette.neutral900 else appColors.bgPrimary
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    brush = Brush.linearGradient(
                        listOf(
                            if(isDarkMode) AppPalette.blue700 else AppPalette.blue300,
                            if (isDarkMode) AppPalette.teal800 else AppPalette.teal200
                        )
                    ),
                    shape = roundedCorners8
                )
        ) {
            // This spacer is the scroll anchor for both collapse paths; it is the first child, so
            // it sits at the top edge of the card content.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ICLTokens.dimensions.spacingSm) // 顶部间距，作为折叠后滚动回卡片开始位置的锚点
                    .bringIntoViewRequester(bringIntoViewRequester)
                    .onGloballyPositioned { coordinates ->
                        val bounds = coordinates.boundsInParent()
                        // 目标区域整体上移 restoreTopOffset
                        val restoreTopOffsetPx = with(density) { restoreTopOffset.toPx() }
                        // The rect is re-measured after each placement. Example: bounds (0, 0,
                        // 1000, 22) with 48.dp at density 2.75 (132 px) give Rect(0, -132, 1000,
                        // -110).
                        targetRect.value = Rect(
                            bounds.left,
                            bounds.top - restoreTopOffsetPx,
                            bounds.right,
                            bounds.bottom - restoreTopOffsetPx
                        )
                    }
            )
            // hideFade is true while the sticky control shows, so the inline collapse button is
            // made transparent and only one collapse button is visible at a time.
            ExpandableFullContentSection(
                expanded = expanded.value,
                // Sticky 折叠按钮显示时隐藏内联收起按钮
                hideFade = shouldShowStickyCollapse.value,
                collapsedHeight = collapsedHeight,
                onToggle = {
                    expanded.value = true
                    PdpEventTracker.trackExperimentEvent("pdp_ai_overview_expand_click")
                },
                onContentBoundsChanged = { top: Float?, bottom: Float? ->
                    contentTopInWindow.value = top
                    contentBottomInWindow.value = bottom
                },
                onReservedAnchorBoundsChanged = { top: Float?, bottom:Float? ->
                    reservedAnchorTopInWindow.value = top
                    reservedAnchorBottomInWindow.value = bottom
                },
                onCollapse = {
                    expanded.value = false
                    lastDispatchedStickyState.value = false
                    pdpContext?.dispatchEvent(PdpStickyUiIntent.UpdateStickyCollapsedDisplayState(false))
                    scope.launch {
                        val rect = targetRect.value
                        if (rect != null) {
                            bringIntoViewRequester.bringIntoView(rect)
                        } else {
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                    PdpEventTracker.trackExperimentEvent("pdp_ai_overview_collapse_click")
                },
            ) {
                AiOverviewDescSection(list)
            }
        }
    }
}

/**
 * 获取底部遮罩高度
 */
fun getBottomFadeHeight(): Dp {
    // This normally returns BottomFadeHeight (88.dp); the catch branch reports through
    // HandleExceptionUtils under "Product" and returns 0.dp.
    try {
    return BottomFadeHeight
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "getBottomFadeHeight",
            e, "Product")
        return  0.dp
    }
}

/**
 * 可展开内容区域组件：处理内容的实际展开/折叠逻辑
 * 通过测量内容高度来决定是否需要折叠；需要折叠时提供折叠态和展开态两种布局
 */
@Composable
private fun ExpandableFullContentSection(
    expanded: Boolean,
    hideFade: Boolean,
    collapsedHeight: Dp,
    onToggle: () -> Unit,
    onCollapse: () -> Unit,
    onContentBoundsChanged: (top: Float?, bottom: Float?) -> Unit,
    onReservedAnchorBoundsChanged: (top: Float?, bottom: Float?) -> Unit,
    content: @Composable () -> Unit
) {
    // Until SubcomposeLayout has measured once, this holds the initial MeasuredContentInfo(false,
    // 0), so the first frame takes the uncollapsed branch and recomposes after the measurement is
    // stored.
    val measureInfo = rememberMeasuredContentInfo(
        collapsedHeight = collapsedHeight,
        content = content
    )
    val isDarkMode = Config.isDarkMode.value
    // 如果内容高度不超过折叠高度，不需要展开按钮，直接显示内容
    if (!measureInfo.shouldCollapse) {
        // Both bounds are cleared after each composition of this branch. onGloballyPositioned
        // below then reports the content bounds again after layout, but the anchor stays null, so
        // the sticky check stays false.
        SideEffect {
            onContentBoundsChanged(null, null)
            onReservedAnchorBoundsChanged(null, null)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = ICLTokens.dimensions.spacingMd,
                    vertical = 0.dp
                )
                .onGloballyPositioned { coordinates ->
                    coordinates.unclippedVerticalBoundsInWindow()?.let { (top, bottom) ->
                        onContentBoundsChanged(top, bottom)
                    }
                }
        ) {
            content()
        }
        return
    }

    // In the collapsed state only the anchor is cleared; the content bounds keep their last
    // values, and the sticky check already returns false because expanded is false.
    if (!expanded) {
        // 折叠态：内容区域和底部遮罩分开放置，添加展开按钮
        SideEffect {
            onReservedAnchorBoundsChanged(null, null)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize() // 使用这个方法来处理高度的动画效果
                .height(collapsedHeight)
        ) {
            // 内容区域：只负责裁剪内容
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(
                        horizontal = ICLTokens.dimensions.spacingMd,
                        vertical = 0.dp
                    )
                    .clipToBounds()
            ) {
                content()
            }

            // 底部遮罩
            BottomFadeMask(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(BottomFadeHeight)
            )

            // 实体背景预留独立一块
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(ICLTokens.dimensions.spacingLg)
                    .background(if(isDarkMode) AppPalette.neutral950 else Color.White)
            )
            // 展开按钮
            CircleArrowButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = ICLTokens.dimensions.spacingMd),
                expanded = false,
                onClick = onToggle
            )
        }
    } else {
        // 展开态：显示完整内容，添加收回按钮
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    // 我们需要非裁剪边界，否则坐标在折叠动画过程中会不准确
                    coordinates.unclippedVerticalBoundsInWindow()?.let { (top, bottom) ->
                        onContentBoundsChanged(top, bottom)
                    }
                }
        ) {
            // The 64.dp bottom padding leaves room for the gradient and the collapse button, which
            // overlay the bottom of this box.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ICLTokens.dimensions.spacingMd,
                        vertical = 0.dp
                    )
                    .padding(bottom = 64.dp)
            ) {
                content()
            }
            // 底部遮罩 - 展开态：保留按钮遮罩过渡效果
            BottomFadeMask(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(BottomFadeHeight)
            )
            // 收回按钮
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = ICLTokens.dimensions.spacingMd)
                    //  当Sticky的折叠按钮正在显示时，浮动按钮需要完全隐藏，避免出现双按钮叠显。
                    .graphicsLayer {
                        // 使用 alpha 保持占位不变，只切换可见性，避免 measure/layout 抖动。
                        alpha = if(hideFade) 0f else 1f
                    }
                    .onGloballyPositioned { coordinates ->
                        // 记录收回按钮的停靠位置
                        // 我们需要非裁剪边界，否则坐标在展开/折叠动画过程中会不准确
                        coordinates.unclippedVerticalBoundsInWindow()?.let { (top, bottom) ->
                            onReservedAnchorBoundsChanged(top, bottom)
                        }
                    }
            ) {
                CircleArrowButton(
                    expanded = true,
                    onClick = onCollapse
                )
            }
        }
    }
}

/**
 * 记住测量内容信息：测量内容实际高度并缓存结果
 * 使用SubcomposeLayout测量内容高度，判断是否需要折叠
 */
@Composable
private fun rememberMeasuredContentInfo(
    collapsedHeight: Dp,
    content: @Composable () -> Unit
): MeasuredContentInfo {
    // The state is written only when the new measurement differs, which limits how often the
    // caller recomposes.
    var contentInfo by remember { mutableStateOf(MeasuredContentInfo(false, 0)) }
    // The content is measured here separately from where it is shown, so it is composed twice per
    // frame: once for measuring and once for display.
    SubcomposeLayout(modifier = Modifier.fillMaxWidth()) { constraints ->
        val collapsedHeightPx = collapsedHeight.roundToPx()

        // The width follows the parent, and the height is unbounded so the content reports its
        // natural height rather than a clamped one.
        val measurableConstraints = Constraints(
            minWidth = constraints.minWidth,
            maxWidth = constraints.maxWidth,
            minHeight = 0,
            maxHeight = Constraints.Infinity
        )
        // Heights of all root nodes emitted by the content are summed. Example: nodes of 700 and
        // 500 px give 1200, which is more than 1100, so collapsing is needed.
        val placeables = subcompose("measure", content).map { it.measure(measurableConstraints) }
        val contentHeight = placeables.sumOf { it.height }
        val contentWidth = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val newMeasuredInfo = MeasuredContentInfo(
            contentHeight > collapsedHeightPx,  // 内容高度超过折叠高度时才需要折叠
            contentHeight
        )
        if (newMeasuredInfo != contentInfo) {
            // Writing the state during measurement causes the caller to recompose and pick the
            // collapsed or uncollapsed branch.
            contentInfo = newMeasuredInfo
        }
        // 外层布局只用于测量，不放置内容，高度为 0。
        layout(contentWidth, 0) {}
    }
    // The value returned is the state read in this composition, which is the result of an earlier
    // measurement pass.
    return contentInfo
}

/**
 * 底部渐变遮罩组件：实现内容底部的渐变透明效果
 * 通过垂直渐变从透明过渡到背景色，营造内容被遮罩的视觉效果
 */
@Composable
fun BottomFadeMask(modifier: Modifier = Modifier) {
    val isDarkMode = Config.isDarkMode.value
    // The gradient goes from transparent at the top to the opaque background at the bottom; its
    // end colour matches the strip behind the button, so the fade blends into it.
    Box(
        modifier = modifier
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        if (isDarkMode) Color.Black.copy(alpha = 0f) else Color.White.copy(alpha = 0f),
                        if (isDarkMode) AppPalette.neutral950 else Color.White,
                    )
                )
            )
    )
}

/**
 * 圆形箭头按钮：展开时显示"收起"，折叠时显示"查看更多"
 */
@Composable
fun CircleArrowButton(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onClick: () -> Unit
) {
    val appColors = LocalAppColors.current
    // The label comes from string resources and is also used as the image's content description.
    val text = if (expanded) {
        stringResource(R.string.ids_lbl_read_less)
    } else {
        stringResource(R.string.ids_lbl_read_more)
    }
    val isDarkMode = Config.isDarkMode.value
    // clickable comes before padding, so the whole pill, including its padding, responds to taps;
    // the clip keeps the ripple inside the circle shape.
    Row(
        modifier = modifier
            .melvovanShadow(CircleShape)
            .clip(CircleShape)
            .background(
                if (isDarkMode) AppPalette.neutral800 else appColors.bgPrimary,
                CircleShape
            )
            .clickable { onClick() }
            .padding(horizontal = ICLTokens.dimensions.spacingSm, vertical = 6.dp)
            .id(text),
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxxs),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ICLText(
            text,
            color = appColors.textPrimary,
            style = ICLTokens.typography.bodySmall
        )
        // The same arrow drawable is used in both states and is rotated 180 degrees when the card
        // is expanded.
        Image(
            painter = painterResource(R.drawable.ic_compose_pdp_read_more_less_arrow),
            contentDescription = text,
            modifier = Modifier.rotate(if (expanded) 180f else 0f),
            colorFilter = ColorFilter.tint(appColors.textSecondary)
        )
    }
}

/**
 * 获取布局在窗口中未被父级 clip 裁剪的纵向边界（顶部，底部）。
 *
 * - actual top/bottom：用于判断卡片是否还值得显示 Sticky 折叠按钮
 * - reserved anchor top/bottom：用于判断底部收回按钮是否可见
 */
private fun LayoutCoordinates.unclippedVerticalBoundsInWindow(): Pair<Float, Float>? {
    // The top is positionInWindow().y and the bottom adds the full measured size.height, so a
    // parent clip does not shrink the span. If an exception occurs, it is reported and null is
    // returned, and callers skip the update through ?.let.
    try {
    val topInWindow = positionInWindow().y
    val measuredHeight = size.height
    return topInWindow to (topInWindow + measuredHeight)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            "unclippedVerticalBoundsInWindow",
            e, "Product")
    }
    return null
}
