/*
 * Draws the home page's horizontal strip of first-level category tabs, with a divider under it,
 * and handles taps on those tabs. CategoryLandingSection turns the config's non-null categories
 * into tab cells. It keeps the selected index and each cell's measured content width in remembered
 * state, then hands the cells and an indicator lambda to CustomScrollableTabRow. That row measures
 * the cells in a SubcomposeLayout, computes each cell's left edge and width, feeds those positions
 * to the indicator and reports the layout to ScrollableTabData. customTabIndicatorOffset animates
 * the bar under the selected cell's content, and a "New" badge shows per category until its tab is
 * tapped, with that flag kept in preferences.
 */
package com.melvovan.mobile.product.home.views.sections

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melvovan.android.compose.ui.tag.tag
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.LocalICLTokenColors
import com.melvovan.android.compose.ui.theme.LocalICLTokenDimensions
import com.melvovan.android.compose.ui.theme.white
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.home.HomeIntent
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.track.PageEventTrackStore

/**
 * Stacks the tab strip above a 1dp full-width divider; when the config has no category list the
 * strip draws nothing and only this divider remains.
 */
@Composable
fun L1CategoriesSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.L1CategoriesNavigationConfig,
    onIntent: (HomeIntent) -> Unit = {},
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        CategoryLandingSection(modifier, config, onIntent)
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 1.dp,
            color = ICLTokens.colors.colorDividerSecondary,
        )
    }
}

@Composable
fun CategoryLandingSection(
    modifier: Modifier = Modifier,
    config: ItemConfig.L1CategoriesNavigationConfig,
    onIntent: (HomeIntent) -> Unit = {},
) {
    val uriHandler = LocalUriHandler.current

    // Null entries are dropped; a null list ends composition below, while an empty list still
    // draws an empty tab row.
    val categoryLandingData = config.data?.categories?.filterNotNull()

    val colors = LocalICLTokenColors.current
    val dimens = LocalICLTokenDimensions.current

    // The early return comes after the composition locals are read but before any remember call,
    // so the remembered state below exists only while a list is present.
    if (categoryLandingData == null) {
        return
    }
    // Converts each cell's measured pixel width to dp for tabWidths. isFallbackData below is true
    // when no category has the id "-1"; in that case the indicator is skipped and no tab gets the
    // selected text colour.
    val density = LocalDensity.current

    // 判断是否是接口返回异常情况使用的占位数据
    val isFallbackData = categoryLandingData.none { it.l1CategoryId == "-1" }

    // 当前选中的Tab索引
    val selectedTabIndex = remember { mutableIntStateOf(0) }

    // 记录每个Tab内容的宽度
    val tabWidths = remember { mutableStateMapOf<Int, Dp>() }

    // IDs allowed to show the "New" badge, rebuilt as a set on every recomposition; a null config
    // gives an empty set, so no badge appears.
    val configEnableTabs = Configs.getCategoryNewTagConfig().orEmpty().toSet()

    // Shared by every tab's text-colour animation; the indicator's width and offset use the same
    // 250 ms curve in customTabIndicatorOffset.
    val animationSpec = tween<Color>(
        durationMillis = 250,
        easing = FastOutSlowInEasing
    )

    // The indicator lambda returns without drawing when isFallbackData is true or the selected
    // index is past the measured positions; a missing width entry is passed as 0.dp, so
    // customTabIndicatorOffset falls back to the whole cell width.
    CustomScrollableTabRow(
        selectedIndex = selectedTabIndex.intValue,
        modifier = modifier.fillMaxWidth(),
        containerColor = ICLTokens.colors.common.bgWhite,
        contentColor = colors.common.textPrimary,
        edgePadding = 8.dp,
        divider = {
            HorizontalDivider(
                thickness = 1.dp,
                color = colors.common.dividerSecondary
            )
        },
        indicator = { tabPositions ->
            if (isFallbackData || selectedTabIndex.intValue >= tabPositions.size) return@CustomScrollableTabRow
            val width = tabWidths[selectedTabIndex.intValue] ?: 0.dp
            CustomTabIndicator(
                modifier = Modifier.customTabIndicatorOffset(
                    tabPositions[selectedTabIndex.intValue],
                    width // 使用安全的width值
                ),
                color = ICLTokens.colors.buttonColorBorderSecondary
            )
        },
        tabs = {
            categoryLandingData.forEachIndexed { index, item ->
                val targetColor =
                    if (!isFallbackData && index == selectedTabIndex.intValue) ICLTokens.colors.buttonColorTextSecondary
                    else ICLTokens.colors.colorTextPrimary

                // Each tab animates its own text colour between the selected and primary tokens
                // whenever the selection moves.
                val textColor by animateColorAsState(
                    targetValue = targetColor,
                    label = "textColor",
                    animationSpec = animationSpec
                )

                // Keep new icon local status
                val localJudgeStatus = remember(item.l1CategoryId) {
                    // Read from preferences once per category id and then kept in state, so the
                    // badge can be hidden right after a tap without reading preferences again.
                    mutableStateOf(getCategoryLabelLocalStatus(item.l1CategoryId))
                }

                // Paired with indication = null below, so taps show no ripple.
                val interactionSource = remember { MutableInteractionSource() }

                // Rebuilt only when its keys change; it writes to the shared selectedTabIndex and
                // to this tab's localJudgeStatus.
                val onCLickTab: () -> Unit = remember(item, index, onIntent, uriHandler, config) {
                    {
                        // 点击跳转逻辑
                        val disabledL1CategoryId: List<String> =
                            Configs.getEnabledL1CategoryIds()?.get("ids") ?: emptyList()
                        // && binds tighter than ||, so the tab switches in place when the landing
                        // flag is on and either the id is non-blank and listed under "ids", or the
                        // id is "-1"; otherwise the link is opened. Example: with the flag on, id
                        // "12" and list ["12"], the tab switches; the same id with an empty list
                        // opens item.link.
                        if (Configs.enableL1CategoryLanding() && (item.l1CategoryId?.isNotBlank() == true && disabledL1CategoryId.contains(item.l1CategoryId) || item.l1CategoryId == "-1")) {
                            // 更新选中状态
                            selectedTabIndex.intValue = index
                            // 清空对应categoryId New状态
                            if (item.l1CategoryId != "-1") {
                                // Only reached for a non-blank id, so the stored key never uses a
                                // null id; the state flag is cleared too, so the badge disappears
                                // on the next recomposition.
                                recordCategoryLabelLocalStatus(item.l1CategoryId)
                                localJudgeStatus.value = false
                            }
                            // Passes the tapped index and category id to the caller's intent
                            // handler.
                            onIntent(HomeIntent.SwitchCategory(index, item.l1CategoryId))
                        } else {
                            // With no link and the switch condition unmet, the tap does nothing
                            // except the tracking below.
                            if (item.link != null) {
                                uriHandler.openUri(item.link!!)

                                NeoHomeTracker.trackGlobalNavigation("subheader", item.link)
                            }
                        }

                        // 关闭一级品类落地页开关
                        if (disabledL1CategoryId.contains(item.l1CategoryId)) {
                            // Runs after either branch whenever the tapped id is listed, so the
                            // switch-or-link decision above has already read the landing flag
                            // before false is passed to it here.
                            Configs.enableL1CategoryLanding(false)
                            Configs.getL1CategoryLandingCatDrawer()
                        }
                        // Every tap is tracked, whichever branch ran.
                        NeoHomeTracker.trackCategoryClickEvent(config, item)
                    }
                }

                // The Box adds 8dp horizontal and 12dp vertical padding around the content, so the
                // measured cell is wider than the Row width recorded in tabWidths; the indicator
                // uses the Row width and is centred inside the cell.
                Box(
                    modifier = Modifier
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = onCLickTab
                        )
                        .padding(horizontal = 8.dp, vertical = 12.dp)
                        .tag("openCategory"),
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.onSizeChanged { size ->
                            // 记录内容宽度
                            val width = with(density) { size.width.toDp() }
                            // Writing only on change stops the state map from notifying readers
                            // such as the indicator on every size pass that reports the same
                            // width.
                            if (tabWidths[index] != width) {
                                tabWidths[index] = width
                            }
                        }
                    ) {
                        Text(
                            text = item.label.orEmpty(),
                            style = ICLTokens.typography.body.small.copy(
                                color = textColor,
                                fontWeight = FontWeight.Bold
                            ),
                        )
                        // The badge needs all three conditions: the id listed in config, the local
                        // not-yet-seen flag, and the global badge switch.
                        if (configEnableTabs.contains(item.l1CategoryId) && localJudgeStatus.value && Configs.enableCategoryNewTag()) {
                            Spacer(modifier = Modifier.width(4.dp))
                            NewTag()
                        }
                    }
                }
            }
        }
    )
}

/**
 * Returns true when nothing is stored for the id, so new categories start with a badge; a null id
 * is keyed with an empty string, and a preference failure is reported and yields false, which
 * hides the badge.
 */
private fun getCategoryLabelLocalStatus(cid: String?): Boolean {
    return try {
        PreferenceManager.getInstance()
            .getBooleanValue("PREFERENCE_CATEGORY_${cid ?: ""}_IS_NEW", true)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCategoryLabelLocalStatus", e, "Product")
        false
    }
}

/**
 * Stores false under the same key pattern that getCategoryLabelLocalStatus reads; failures are
 * reported and otherwise ignored.
 */
private fun recordCategoryLabelLocalStatus(cid: String?) {
    try {
        PreferenceManager.getInstance()
            .setBooleanValue("PREFERENCE_CATEGORY_${cid}_IS_NEW", false)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("recordCategoryLabelLocalStatus", e, "Product")
    }
}

@Composable
fun NewTag() {
    val density = LocalDensity.current
    // Rebuilt only when density changes, because the end point is in pixels.
    val gradient = remember(density) {
        // 预计算渐变参数
        val startOffset = Offset.Zero
        // The gradient runs diagonally from the top-left corner to 32dp by 16dp, which matches the
        // badge's 16dp height.
        val endOffset = with(density) { Offset(32.dp.toPx(), 16.dp.toPx()) }

        Brush.linearGradient(
            listOf(Color(0xFFCA2222), Color(0xFFF38A00)),
            start = startOffset,
            end = endOffset
        )
    }
    // Height is fixed at 16dp, while width wraps the text plus 4dp of padding on each side.
    val newTagModifier = Modifier
        .wrapContentWidth()
        .height(16.dp)

    Box(
        newTagModifier
            .clip(RoundedCornerShape(4.dp))
            .background(
                brush = gradient,
            )
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Uses its own font size and bold weight instead of a theme style; centred line-height
        // alignment with no trim keeps the label vertically centred in the 16dp box.
        Text(
            text = stringResource(R.string.ids_lbl_category_new),
            style = TextStyle(
                color = white,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Normal,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            )
        )
    }
}

/**
 * A solid bar, 4dp tall by default; its width and x offset come from the passed modifier, since
 * fillMaxWidth here only fills the width that modifier already fixed.
 */
@Composable
fun CustomTabIndicator(
    modifier: Modifier = Modifier,
    height: Dp = 4.dp,
    color: Color
) {

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .background(color = color)
    )
}

/**
 * Lays tab cells side by side at their natural widths, with edgePadding before the first and after
 * the last. The row scrolls horizontally when the cells overflow, places the indicator along the
 * bottom and draws the divider lambda in a separate box.
 */
@Composable
fun CustomScrollableTabRow(
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = Color.Transparent,
    contentColor: Color = MaterialTheme.colorScheme.primary,
    edgePadding: Dp = 0.dp,
    indicator: @Composable (List<CustomTabPosition>) -> Unit,
    divider: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier,
        color = containerColor,
        contentColor = contentColor
    ) {
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()
        // Remembered against the scroll state and coroutine scope, so it is recreated only if
        // either of those changes.
        val scrollableTabData = remember(scrollState, coroutineScope) {
            ScrollableTabData(
                scrollState,
                coroutineScope
            )
        }

        // 创建滚动跟踪的 NestedScrollConnection
        val scrollTrackConnection = remember {
            // Created once with no keys; it watches drags on their way to horizontalScroll without
            // changing them.
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    return try {
                        // 仅处理拖拽手势
                        if (source == NestedScrollSource.Drag && available.x != 0f) {
                            val pageTag = "home_page"
                            val key = "hp_scroll_top_nav_tab"

                            // The event fires only for a horizontal finger drag that
                            // PageEventTrackStore has not yet marked for this page and key;
                            // marking right after sending stops repeats.
                            if (!PageEventTrackStore.isTracked(pageTag, key)) {
                                NeoHomeTracker.trackABTestEvent(key)
                                PageEventTrackStore.markTrack(pageTag, key)
                            }
                        }
                        // Returning zero leaves the full delta for horizontalScroll, so tracking
                        // does not alter scrolling.
                        Offset.Zero // 不消费任何滚动距离
                    } catch (e: Exception) {
                        // A tracking failure is reported and still returns zero, so the drag
                        // continues.
                        HandleExceptionUtils.handleException("onPreScroll-OzD1aCk", e, "Product")
                        Offset.Zero
                    }
                }

                /**
                 * This and the remaining callbacks only delegate to the interface defaults.
                 */
                override fun onPostScroll(
                    consumed: Offset, available: Offset, source: NestedScrollSource
                ): Offset {
                    return super.onPostScroll(consumed, available, source)
                }

                override suspend fun onPreFling(available: Velocity): Velocity {
                    return super.onPreFling(available)
                }

                override suspend fun onPostFling(
                    consumed: Velocity, available: Velocity
                ): Velocity {
                    return super.onPostFling(consumed, available)
                }
            }
        }

        BoxWithConstraints(Modifier.fillMaxWidth()) {
            // The visible width, passed to ScrollableTabData in pixels, while the layout itself
            // may be wider and scroll.
            val tabRowMaxWidth = maxWidth
            // nestedScroll sits before horizontalScroll in the chain, so the connection sees each
            // drag before the scroll container consumes it.
            SubcomposeLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.CenterStart)
                    .nestedScroll(scrollTrackConnection)
                    .horizontalScroll(scrollState)
                    .selectableGroup()
            ) { constraints ->
                val padding = edgePadding.roundToPx()
                // minWidth 0 lets each cell take its natural width even when the incoming
                // constraints carry a minimum from fillMaxWidth.
                val tabPlaceables = subcompose("tabs", tabs).map {
                    it.measure(constraints.copy(minWidth = 0))
                }

                // 计算每个Tab的位置
                val tabPositions = mutableListOf<CustomTabPosition>()
                // Running left edge in pixels, starting after the leading padding. Example at
                // density 2 with 8dp padding and cells 100px and 120px wide: positions start at
                // 16px and 116px, and the row is 16 + 220 + 16 = 252px.
                var layoutWidth = padding
                // Both width arguments receive the full cell width, padding included; the content
                // width the indicator uses comes separately from tabWidths.
                tabPlaceables.forEach { placeable ->
                    tabPositions.add(
                        CustomTabPosition(
                            layoutWidth.toDp(),
                            placeable.width.toDp(),
                            placeable.width.toDp()
                        )
                    )
                    layoutWidth += placeable.width
                }
                val tabRowWidth = layoutWidth + padding

                // The indicator is composed only after the positions exist and is measured at
                // exactly the full row width, so its offset modifier works from the row's left
                // edge.
                val indicatorPlaceables = subcompose("indicator") {
                    indicator(tabPositions)
                }.map {
                    it.measure(constraints.copy(minWidth = tabRowWidth, maxWidth = tabRowWidth))
                }

                // Height is the tallest cell, or 0 with no tabs; the indicator adds no height and
                // is drawn over the bottom of the cells.
                layout(tabRowWidth, tabPlaceables.maxOfOrNull { it.height } ?: 0) {
                    var left = padding
                    tabPlaceables.forEach {
                        it.placeRelative(left, 0)
                        left += it.width
                    }
                    // 指示器贴底放置
                    indicatorPlaceables.forEach {
                        // Setting y to the tallest cell height minus the indicator height puts the
                        // bar's bottom on the row's bottom.
                        it.placeRelative(
                            0,
                            (tabPlaceables.maxOfOrNull { placeable -> placeable.height } ?: 0) - it.height
                        )
                    }
                    // Called inside the placement block after placing, with the edge padding, the
                    // dp positions, the selected index and the visible width in pixels.
                    scrollableTabData.onLaidOut(
                        this@SubcomposeLayout,
                        padding,
                        tabPositions,
                        selectedIndex,
                        tabRowMaxWidth.roundToPx()
                    )
                }
            }
        }

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Drawn in its own full-width box outside the scrolling layout, so the divider does
            // not move with the tabs.
            divider()
        }
    }
}

fun Modifier.customTabIndicatorOffset(
    currentTabPosition: CustomTabPosition,
    contentWidth: Dp
): Modifier {
    // composed gives each modified element its own animation state; inspector info is attached
    // only when debug inspection is enabled.
    return composed(
        inspectorInfo = if (isDebugInspectorInfoEnabled) {
            {
                name = "customTabIndicatorOffset"
                value = currentTabPosition
            }
        } else {
            NoInspectorInfo
        }
    ) {
        // 确保 contentWidth 是有效值
        val safeContentWidth = if (contentWidth <= 0.dp) {
            // Covers both a missing measurement and a zero one: the bar then spans the whole cell.
            currentTabPosition.width
        } else {
            contentWidth
        }
        val indicatorWidth by animateDpAsState(
            targetValue = safeContentWidth, // 使用安全的宽度值
            animationSpec = tween(
                durationMillis = 250, easing = FastOutSlowInEasing
            ),
            label = "tabIndicatorWidth"
        )

        // Centres the bar in the cell. Example: a cell at 40dp with width 80dp and content 64dp
        // gives 40 + (80 - 64) / 2 = 48dp.
        val targetOffset =
            currentTabPosition.left + (currentTabPosition.width - safeContentWidth) / 2
        // Width and offset animate separately on the same 250 ms curve, so on a tab change the bar
        // slides and resizes together.
        val indicatorOffset by animateDpAsState(
            targetValue = targetOffset, animationSpec = tween(
                durationMillis = 250, easing = FastOutSlowInEasing
            ), label = "tabIndicatorOffset"
        )

        // Fills the row width the indicator was measured at, then wraps to bottom-start so the
        // offset and width apply from the row's left edge.
        fillMaxWidth()
            .wrapContentSize(Alignment.BottomStart)
            .offset(x = indicatorOffset)
            .width(indicatorWidth)
    }
}
