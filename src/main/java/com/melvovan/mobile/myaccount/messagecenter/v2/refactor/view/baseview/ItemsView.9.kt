package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.view.baseview

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel.PullDownRefreshLoadState

/**
 * 封装通用的下拉刷新/上拉加载更多列表组件
 * @param modifier
 * @param refreshState 下拉刷新状态
 * @param loadState 加载更多状态
 * @param onRefresh 刷新回调
 * @param onRetryLoad 重试加载更多回调
 * @param items 列表数据
 * @param emptyView 空布局View
 * @param itemView item View
 *
 * */
@Composable
fun <T : Any> ItemsView(
    modifier: Modifier,
    refreshState: Boolean,
    loadState: PullDownRefreshLoadState,
    onRefresh: () -> Unit,
    onRetryLoad: () -> Unit,
    items: List<T>,
    emptyView: (@Composable () -> Unit),
    itemView: @Composable (item: T) -> Unit,
) {
    // The caller's modifier sizes this Box, and every non-empty branch fills it with fillMaxSize.
    Box(
        modifier = modifier
    ) {
        // Refreshing with no items renders nothing. Not refreshing with no items shows emptyView,
        // which sits outside PullToRefreshBox, so no pull gesture reaches onRefresh from the empty
        // state. Any items at all show the list, even while refreshing, with the indicator over
        // it.
        when {
            // 首次加载
            refreshState && items.isEmpty() -> {
                // 不显示内容
            }

            // 空数据
            !refreshState && items.isEmpty() -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    emptyView()
                }
            }

            // 正常列表
            else -> {
                // loadCompleteMessage is not passed here, so the COMPLETE footer always falls back
                // to the default string resource.
                PullDownRefreshColumn(
                    refreshState = refreshState,
                    loadState = loadState,
                    onRefresh = onRefresh,
                    onRetryLoad = onRetryLoad,
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Each element becomes its own lazy item with no key, so items are identified
                    // by position and reordering the list recreates their content.
                    items.forEach { item ->
                        item { itemView(item) }
                    }
                }
            }
        }
    }
}

/**
 * 封装通用的下拉刷新/上拉加载更多列表组件
 * @param modifier
 * @param refreshState 下拉刷新状态
 * @param loadState 加载更多状态
 * @param onRefresh 刷新回调
 * @param onRetryLoad 重试加载更多回调
 * @param loadCompleteMessage 加载完成提示语
 * @param itemContent 列表内容
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullDownRefreshColumn(
    modifier: Modifier = Modifier,
    refreshState: Boolean,
    loadState: PullDownRefreshLoadState,
    onRefresh: () -> Unit,
    onRetryLoad: () -> Unit,
    loadCompleteMessage: String? = null,
    itemContent: LazyListScope.() -> Unit, // LazyList Scope method content
) {
    // 1. 下拉刷新状态
    val pullRefreshState = rememberPullToRefreshState()

    // 2. 执行下拉刷新逻辑
    PullToRefreshBox(
        isRefreshing = refreshState,
        onRefresh = { onRefresh() },
        state = pullRefreshState,
        modifier = modifier,
    ) {

        // The bottom contentPadding of 20 dp keeps the footer off the screen edge. The
        // "pull_down_refresh_column" tag is the hook for UI tests.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("pull_down_refresh_column"),
            contentPadding = PaddingValues(bottom = 20.dp) // Add some bottom padding
        ) {
            // Inject the passed itemContent
            itemContent()

            // The footer is always appended as the last lazy item, after all itemContent, even
            // when loadState is Idle and it has no content.
            item {
                // Footer (Load More / Complete)
                LoadMoreFooter(
                    message = loadCompleteMessage,
                    loadState = loadState,
                    onRetry = onRetryLoad
                )
            }
        }

    }
}

@Composable
fun LoadMoreFooter(
    message: String? = null,
    loadState: PullDownRefreshLoadState,
    onRetry: () -> Unit
) {
    // Strings are read through this context with getString rather than stringResource.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center // 居中显示
    ) {
        // Every PullDownRefreshLoadState value has a branch. Idle leaves the padded Box empty, so
        // the footer takes no height.
        when (loadState) {

            // 1.加载
            PullDownRefreshLoadState.Loading -> {
                // 是否启用翻转
                var keepFlip by remember { mutableStateOf(true) }
                // 只转了 Y 轴，看起来就像平躺的硬币 "—"
                // 垂直旋转动画 (翻转: 0 -> 180)
                val infiniteTransition = rememberInfiniteTransition(label = "flip_control")
                // With RepeatMode.Reverse one pass goes 0 to 180 degrees in 800 ms and then back,
                // so a full back-and-forth cycle takes 1600 ms.
                val rotationAngle by infiniteTransition.animateFloat(
                    initialValue = 0f,
                    targetValue = 180f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(800, easing = LinearEasing), // 800ms 一轮，速度适中，看清翻转
                        repeatMode = RepeatMode.Reverse // 正反转来回
                    ),
                    label = "rotation_flip"
                )

                Box(
                    modifier = Modifier.padding(vertical = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The 32 dp circle stays still while only the 20 dp icon inside it is rotated
                    // by graphicsLayer.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .background(colorResource(R.color.ButtonColorBgPrimary), CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // 白色叶子，3D 翻转效果 (XY Center Flip)
                        Icon(
                            painter = painterResource(R.drawable.icon_message_load_leaf),
                            contentDescription = "Flipping",
                            modifier = Modifier
                                .size(20.dp)
                                .graphicsLayer {
                                    // 关键点：绕垂直轴翻转
                                    rotationY = if (keepFlip) rotationAngle else 0f

                                    // 增加透视，让 XY 翻转更有立体感
                                    cameraDistance = 12 * density // 稍微加大数值，减少畸变
                                },
                            tint = Color.White
                        )
                    }
                }
            }
            // 2. 失败
            PullDownRefreshLoadState.Error -> {
                Box(
                    // 设置上下 padding
                    modifier = Modifier.padding(vertical = 24.dp),
                    // 内容靠左上对齐
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        ICLText(
                            text = context.getString(R.string.ids_unable_load_notifications),
                            style = TextStyle(
                                color = colorResource(R.color.ColorTextDisabled),
                                fontSize = 12.sp
                            )
                        )
                        // Only the retry text is clickable and calls onRetry. The error text
                        // beside it ignores taps.
                        ICLText(
                            text = context.getString(R.string.ids_retry),
                            modifier = Modifier.clickable { onRetry() },
                            style = TextStyle(
                                color = colorResource(R.color.blue5),
                                fontSize = 12.sp
                            )
                        )
                    }
                }
            }
            // 3. 没更多消息
            PullDownRefreshLoadState.COMPLETE -> {
                // The "load_complete" tag is set before the padding, so the tagged node includes
                // the vertical padding.
                Box(
                    modifier = Modifier
                        .testTag("load_complete")
                        .padding(vertical = 16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A null message falls back to the default string resource, so this branch
                    // always shows some text.
                    ICLText(
                        text = message ?: context.getString(R.string.ids_app_normal_msg_tip),
                        style = TextStyle(
                            color = colorResource(R.color.ColorTextDisabled),
                            fontSize = 12.sp
                        )
                    )
                }
            }
            // 4. 待命
            PullDownRefreshLoadState.Idle -> {

            }
        }
    }
}
