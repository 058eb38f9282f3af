/*
 * Shows queued toast messages either over the current page or on the window of a dialog that is
 * showing or about to show. ToastOverlay collects ToastController.pendingToastDisplayState and
 * waits until the lifecycle is started. It then asks awaitTopToastWindow for a visible dialog
 * window, which it finds through ComposeDialogWindowManager first and the DialogFragment tree
 * second, polling once per frame for up to WINDOW_SETTLE_TIMEOUT_MS. The result routes the toast
 * into either the window state or the page state, and the other side's dismiss-up-to id is raised
 * so its stale toast animates out. For a dialog, WindowToastOverlay adds its own ComposeView to
 * the dialog's decor view; both routes end in ToastComponent, which plays the slide and fade
 * animations, runs the auto-dismiss timer and reports back through onDismissed.
 */
package com.melvovan.mobile.prepay.compose

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.layout.positionOnScreen
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.withStarted
import com.melvovan.android.compose.ui.bottomsheet.ComposeDialogWindowManager
import com.melvovan.android.compose.ui.common.AnnotatedHtmlText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.singleClickable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.roundedCorners6
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.android.compose.ui.toPx
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.design.icons.MelvovanIcons
import com.melvovan.design.icons.generated.Close
import com.melvovan.design.theme.MelvovanTheme
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastSuccess
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.prepay.compose.common.DrawerConfig
import com.melvovan.mobile.prepay.compose.common.LeadingIconCartText
import com.melvovan.mobile.prepay.compose.theme.CartComposeTheme
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

// 滑入/滑出/淡入淡出动画时长
private const val ANIM_DURATION_MS = 300

// 等待弹窗 window 真正出现的超时时间
private const val WINDOW_SETTLE_TIMEOUT_MS = 400L

// 单调递增的 Toast id
internal val toastIdGenerator = AtomicLong(0)

/**
 * 获取最顶层 DialogFragment 对应的 Window
 */
private fun FragmentActivity.getTopDialogFragmentWindow(): Window? {
    // Any exception from the fragment lookup is reported through HandleExceptionUtils and turned
    // into null, so callers treat it the same as having no dialog window.
    return try {
        findTopDialogFragment(supportFragmentManager)?.dialog?.window
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getTopDialogFragmentWindow", e, "Checkout")
        null
    }
}

/**
 * 在 FragmentManager 树中查找最顶层的弹框 Fragment（requireShowing 时要求弹框正在显示）
 */
private fun findTopDialogFragment(fragmentManager: FragmentManager, requireShowing: Boolean = true): DialogFragment? {
    return try {
        val fragments = fragmentManager.fragments
        // Walks fragments from last to first and searches each fragment's children before the
        // fragment itself, so the deepest, most recently added dialog wins; with fragments [A, B],
        // where B is a DialogFragment holding a child dialog C, C is returned.
        for (i in fragments.indices.reversed()) {
            val fragment = fragments[i] ?: continue
            val nestedChild = findTopDialogFragment(fragment.childFragmentManager, requireShowing)
            if (nestedChild != null) return nestedChild
            // With requireShowing = false, a dialog that has been created but is not yet showing
            // also matches; hasOpeningToastWindow relies on this.
            if (
                fragment is DialogFragment &&
                fragment.isAdded &&
                fragment.showsDialog &&
                fragment.dialog != null &&
                (!requireShowing || fragment.dialog?.isShowing == true)
            ) {
                return fragment
            }
        }
        null
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("findTopDialogFragment", e, "Checkout")
        null
    }
}

private fun resolveTopToastWindow(activity: FragmentActivity?): Window? {
    return try {
        // Compose dialog windows take priority over DialogFragment windows, and each candidate
        // counts only if its decor view is both attached and shown; otherwise the lookup falls
        // through to the next source and finally to null.
        ComposeDialogWindowManager.getTopDialogWindow()
            ?.takeIf { it.decorView.isAttachedToWindow && it.decorView.isShown }
            ?: activity?.getTopDialogFragmentWindow()
                ?.takeIf { it.decorView.isAttachedToWindow && it.decorView.isShown }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("resolveTopToastWindow", e, "Checkout")
        null
    }
}

/**
 * 弹窗/window 尚未拉起但正在打开的状态判断，用于决定是否需要等待
 */
private fun hasOpeningToastWindow(activity: FragmentActivity?): Boolean {
    // Only reached after resolveTopToastWindow found nothing visible, so true here means a dialog
    // exists but its window is not attached or shown yet.
    return try {
        ComposeDialogWindowManager.getTopDialogWindow() != null ||
            (activity != null &&
                findTopDialogFragment(activity.supportFragmentManager, requireShowing = false) != null)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("hasOpeningToastWindow", e, "Checkout")
        false
    }
}

/**
 * 等待弹窗/弹窗fragment拉起后获取 window，超时返回 null
 */
internal suspend fun awaitTopToastWindow(activity: FragmentActivity?): Window? {
    resolveTopToastWindow(activity)?.let { return it }
    // When no dialog is opening, returns at once so page toasts are not delayed by the timeout.
    if (!hasOpeningToastWindow(activity)) return null

    // Re-checks once per frame, using the frame clock that LaunchedEffect supplies; after 400 ms
    // the result is null and the toast goes on the page instead.
    return withTimeoutOrNull(WINDOW_SETTLE_TIMEOUT_MS) {
        var window = resolveTopToastWindow(activity)
        while (window == null) {
            withFrameNanos { }
            window = resolveTopToastWindow(activity)
        }
        window
    }
}

/**
 * 顶层 Toast 容器：监听 ToastController 并渲染 Toast。
 * 有弹窗 window 时 Toast 渲染到该 window 上，否则渲染在当前页面。
 */
@Composable
fun ToastOverlay() {
    // A non-FragmentActivity gives null here, and then only Compose dialog windows are considered.
    val activity = LocalActivity.current as? FragmentActivity
    val lifecycleOwner = LocalLifecycleOwner.current

    // 当前弹窗 window（存在时 Toast 渲染到该 window 上）
    var targetWindow by remember { mutableStateOf<Window?>(null) }
    // 页面上显示的 toast
    var composableToastDisplayState by remember { mutableStateOf<ToastDisplayState?>(null) }
    // 弹窗 window 上显示的 toast
    var windowToastDisplayState by remember { mutableStateOf<ToastDisplayState?>(null) }
    // ToastComponent closes its current toast once that toast's id is less than or equal to these
    // values, so raising one of them dismisses the toast on that side.
    var composableDismissUpToId by remember { mutableLongStateOf(0L) }
    var windowDismissUpToId by remember { mutableLongStateOf(0L) }

    // 收到待显示的 Toast 后，等待可能正在打开的弹窗，再决定显示位置
    LaunchedEffect(activity) {
        // collectLatest cancels a still-running lifecycle or window wait when a newer pending
        // toast arrives, so only the latest toast is placed.
        snapshotFlow { ToastController.pendingToastDisplayState }
            .filterNotNull()
            .collectLatest { pending ->
                lifecycleOwner.lifecycle.withStarted { }
                val window = awaitTopToastWindow(activity)
                if (window != null) {
                    // 有弹窗：显示在弹窗 window 上，并关闭页面上的 toast
                    composableDismissUpToId = pending.id
                    composableToastDisplayState = null
                    targetWindow = window
                    windowToastDisplayState = pending
                } else {
                    // 无弹窗：显示在页面上，并关闭弹窗上的 toast
                    windowDismissUpToId = pending.id
                    targetWindow = null
                    composableToastDisplayState = pending
                }
            }
    }

    DisposableEffect(Unit) {
        onDispose {
        }
    }

    // A local copy lets the nullable state be smart-cast in the branches below.
    val decorWindow = targetWindow

    // 监听 decorView 是否 attach 到 window 上，detach 后不再在该 window 上显示
    DisposableEffect(decorWindow) {
        if (decorWindow != null) {
            val listener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = Unit

                // When the dialog's decor view detaches, both states are cleared, so the next
                // composition draws toasts on the page; the window toast disappears without an
                // exit animation.
                override fun onViewDetachedFromWindow(v: View) {
                    targetWindow = null
                    windowToastDisplayState = null
                }
            }

            decorWindow.decorView.addOnAttachStateChangeListener(listener)

            onDispose {
                // Unregisters from the old decor view when the window changes or the overlay
                // leaves composition.
                decorWindow.decorView.removeOnAttachStateChangeListener(listener)
            }
        } else {
            onDispose { }
        }
    }

    if (decorWindow != null) {
        WindowToastOverlay(
            topOffsetPx = MelvovanTheme.measures.spacingMd
                .toPx()
                .roundToInt(),
            window = decorWindow,
            toast = windowToastDisplayState,
            dismissUpToId = max(
                ToastController.dismissedUpToId,
                windowDismissUpToId
            ),
            onDismissed = { id ->
                if (windowToastDisplayState?.id == id) {
                    windowToastDisplayState = null
                }
            }
        )
    } else {
        // The page route also adds DrawerConfig.paddingTop plus the status-bar correction measured
        // by the host.
        StatusBarAwareToastHost { correctionPx ->
            ToastComponent(
                topOffsetPx = (MelvovanTheme.measures.spacingMd + DrawerConfig.paddingTop)
                    .toPx()
                    .roundToInt() + correctionPx,
                modifier = Modifier,
                toastState = composableToastDisplayState,
                dismissUpToId = max(ToastController.dismissedUpToId, composableDismissUpToId),
                onDismissed = { id ->
                    if (composableToastDisplayState?.id == id) {
                        composableToastDisplayState = null
                    }
                }
            )
        }
    }
}

/**
 * Measures how far the host's top sits above the status bar or the top of the visible frame, and
 * passes that gap to content as an extra pixel offset; with a 72 px status bar and the host at
 * screen y 0, the correction is 72, while a host at y 100 gets 0 because of coerceAtLeast.
 */
@Composable
private fun StatusBarAwareToastHost(
    content: @Composable (topOffsetPx: Int) -> Unit
) {
    val view = LocalView.current
    val statusBarTopPx = WindowInsets.statusBars.getTop(LocalDensity.current)
    var correctionPx by remember { mutableIntStateOf(0) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates ->
                val visibleBounds = Rect().also(view::getWindowVisibleDisplayFrame)
                val contentTop = coordinates.positionOnScreen().y.roundToInt()
                // Writing the state from onGloballyPositioned recomposes the content only when the
                // correction actually changes.
                correctionPx = (max(statusBarTopPx, visibleBounds.top) - contentTop).coerceAtLeast(0)
            },
        contentAlignment = Alignment.TopStart
    ) {
        content(correctionPx)
    }
}

/**
 * A separate ComposeView is attached to the dialog's decor view so the toast can be drawn inside
 * that window, above the dialog content.
 */
@Composable
private fun WindowToastOverlay(
    topOffsetPx: Int,
    window: Window,
    toast: ToastDisplayState?,
    dismissUpToId: Long,
    onDismissed: (Long) -> Unit
) {
    val context = LocalContext.current
    // These holders are updated on every recomposition and read inside the ComposeView's own
    // composition, so new toasts, offsets, dismiss ids and callbacks reach it without recreating
    // the view.
    val currentToast = remember { mutableStateOf<ToastDisplayState?>(null) }
    currentToast.value = toast
    val currentOnDismissed = rememberUpdatedState(onDismissed)
    val currentTopOffsetPx = rememberUpdatedState(topOffsetPx)
    val currentDismissUpToId = rememberUpdatedState(dismissUpToId)

    // Keyed on the window: a new window gets a new ComposeView, and the old one is removed in
    // onDispose.
    DisposableEffect(window) {
        val hostGroup = window.decorView as? ViewGroup
        // If the decor view is not a ViewGroup, nothing is added and the toast is not shown on
        // that window.
        if (hostGroup == null) {
            return@DisposableEffect onDispose { }
        }

        val composeView = ComposeView(context).apply {
            setContent {
                // The theme is applied again because the ComposeView's composition does not
                // inherit the parent's CompositionLocals.
                CartComposeTheme {
                    StatusBarAwareToastHost { correctionPx ->
                        ToastComponent(
                            topOffsetPx = currentTopOffsetPx.value + correctionPx,
                            modifier = Modifier,
                            toastState = currentToast.value,
                            dismissUpToId = currentDismissUpToId.value,
                            onDismissed = { id -> currentOnDismissed.value(id) }
                        )
                    }
                }
            }
        }
        // MATCH_PARENT gives the host Box the full window, so the toast's top-end alignment and
        // offsets are relative to the dialog window.
        hostGroup.addView(
            composeView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        onDispose { hostGroup.removeView(composeView) }
    }
}

/**
 * Toast 显示组件：管理进入/退出动画、定时自动消失，以及 dismissUpToId / 手动关闭。
 *
 * @param topOffsetPx Toast 顶部的像素偏移
 */
@Composable
private fun ToastComponent(
    topOffsetPx: Int,
    modifier: Modifier = Modifier,
    toastState: ToastDisplayState?,
    dismissUpToId: Long = 0L,
    durationMs: Duration = 5000.milliseconds,
    onDismissed: (Long) -> Unit = {}
) {
    // displayToast is what is actually drawn; it lags behind toastState so the old content can
    // stay visible while its exit animation plays.
    var displayToast by remember { mutableStateOf<ToastDisplayState?>(null) }
    var manualDismissRequested by remember { mutableStateOf(false) }
    // slideAnim is a fraction of the toast width: 1 is fully pushed out to the right and 0 is in
    // place; alphaAnim runs from 0 (hidden) to 1.
    val slideAnim = remember { Animatable(1f) }
    val alphaAnim = remember { Animatable(0f) }
    // Stays 0 until the first measure, so the first frame has no slide offset, but alpha is 0 at
    // that point.
    var toastWidth by remember { mutableIntStateOf(0) }

    // 当前 toast 的 id 不大于 dismissUpToId 时请求关闭
    LaunchedEffect(dismissUpToId) {
        // Compares only when a toast is shown; if id 5 is showing, a dismiss id of 5 triggers the
        // exit, while 4 leaves it alone.
        if (displayToast?.id?.let { it <= dismissUpToId } == true) {
            manualDismissRequested = true
        }
    }
    // 消费外部 dismissUpToId / 手动关闭，触发退出动画并清空当前 Toast
    LaunchedEffect(manualDismissRequested) {
        if (!manualDismissRequested) return@LaunchedEffect
        try {
            val shown = displayToast
            if (shown != null) {
                playExit(slideAnim, alphaAnim)
                // Re-checked after the suspending exit, because the toastState effect may have put
                // a newer toast in displayToast in the meantime.
                if (displayToast?.id == shown.id) {
                    displayToast = null
                    onDismissed(shown.id)
                }
            }
        } finally {
            // Runs in finally so the flag is reset even on cancellation; otherwise a later true
            // would not change the key and would not restart the effect.
            manualDismissRequested = false
        }
    }

    // 每次 toastState 变化时：如在显示中则播退出 → 更新内容并预置 slide/alpha → 播进入 → 若 autoDismiss 则延迟退出
    // 以 toastState?.id 作为 key
    LaunchedEffect(toastState?.id) {
        toastState?.let { newToast ->
            // 如果已有 Toast 在显示，先播退出动画
            if (displayToast != null) {
                playExit(slideAnim, alphaAnim)
            }

            // 更新 Toast 数据并重置动画初始状态
            displayToast = newToast
            slideAnim.snapTo(1f) // 从右侧外部开始
            alphaAnim.snapTo(0f)

            // 等一帧，确保 initial state 已渲染到屏幕
            withFrameNanos { }

            // 播放进入动画
            playEnter(slideAnim, alphaAnim)

            // 仅 autoDismiss 时等待并退出
            if (newToast.isAutoDismiss) {
                delay(durationMs)
                val shown = displayToast
                // Skips the exit if a manual dismissal or a newer toast already replaced this one
                // during the delay.
                if (shown != null && shown.id == newToast.id) {
                    playExit(slideAnim, alphaAnim)
                    if (displayToast?.id == newToast.id) {
                        displayToast = null
                        onDismissed(newToast.id)
                    }
                }
            }
        }
    }

    displayToast?.let { toast ->
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopEnd
        ) {
            val style = toast.variation
            // General and Success share the success background; any unlisted variation falls back
            // to colorPrimary.
            val toastContainerColor = when (style) {
                ToastGeneral, ToastSuccess -> ICLTokens.colors.toastColorBgSuccess
                ToastError -> ICLTokens.colors.toastColorBgError
                ToastWarning -> ICLTokens.colors.toastColorBgWarning
                else -> ICLTokens.colors.colorPrimary
            }
            // Example: a width of 360 px with slideAnim at 0.5 gives an offset of 180 px to the
            // right.
            val slideOffsetPx = (slideAnim.value * toastWidth).roundToInt()

            Row(
                modifier = modifier
                    .offset {
                        // Applied in the layout phase; topOffsetPx places the toast vertically,
                        // and together with the TopEnd alignment the x offset slides it toward the
                        // right edge.
                        IntOffset(
                            x = slideOffsetPx,
                            y = topOffsetPx
                        )
                    }
                    .alpha(alphaAnim.value)
                    .onSizeChanged { size ->
                        toastWidth = size.width
                    }
                    .padding(horizontal = MelvovanTheme.measures.spacingMd)
                    .clip(roundedCorners8)
                    .background(toastContainerColor, roundedCorners8)
                    .padding(
                        start = MelvovanTheme.measures.spacingMd,
                        end = MelvovanTheme.measures.spacingSm
                    )
                    .padding(vertical = 10.dp)
                    .melvovanId("messageContainer"),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(MelvovanTheme.measures.spacingXs)
            ) {
                // An Int message is treated as a string resource id; anything else is shown
                // through toString().
                val messageText = when (val msg = toast.message) {
                    is Int -> stringResource(msg)
                    else -> msg.toString()
                }

                val messageTextStyle = MelvovanTheme.typography.bodyDefault
                val messageTextColor = toast.contentColor
                val toastIcon = toast.getToastIcon()
                // With an icon, the text is drawn by LeadingIconCartText; otherwise the
                // HTML-capable AnnotatedHtmlText is used, and both get the toast's uriHandler for
                // links.
                if (toastIcon != null) {
                    LeadingIconCartText(
                        modifier = Modifier
                            .weight(1f)
                            .melvovanId("tvMessage"),
                        content = messageText,
                        imageRes = toastIcon,
                        iconSize = 20.sp,
                        iconPadding = 8.sp,
                        id = melvovanId("ivIcon"),
                        styles = TextLinkStyles(
                            style = SpanStyle(color = messageTextColor)
                        ),
                        textColor = messageTextColor,
                        style = messageTextStyle,
                        uriHandler = toast.uriHandler,
                    )
                } else {
                    AnnotatedHtmlText(
                        modifier = Modifier
                            .weight(1f)
                            .melvovanId("tvMessage"),
                        text = messageText,
                        color = messageTextColor,
                        style = messageTextStyle,
                        uriHandler = toast.uriHandler
                    )
                }

                // Tapping close only sets the flag; the manualDismissRequested effect plays the
                // exit animation and reports the dismissal.
                Image(
                    imageVector = MelvovanIcons.Editing.Close,
                    contentDescription = "close",
                    modifier = Modifier
                        .size(MelvovanTheme.measures.spacing2xl)
                        .clip(roundedCorners6)
                        .singleClickable { manualDismissRequested = true }
                        .padding(MelvovanTheme.measures.spacing3xs)
                        .melvovanId("btnClose"),
                    colorFilter = ColorFilter.tint(messageTextColor),
                )
            }
        }
    }
}

/**
 * 执行进入动画：滑入 (300ms) + 渐显 (300ms)
 */
private suspend fun playEnter(
    slideAnim: Animatable<Float, AnimationVector1D>,
    alphaAnim: Animatable<Float, AnimationVector1D>
) {
    // Both animations run in parallel, and coroutineScope returns only after both finish, so the
    // whole enter takes about ANIM_DURATION_MS.
    coroutineScope {
        launch { slideAnim.animateTo(0f, tween(ANIM_DURATION_MS)) }
        launch { alphaAnim.animateTo(1f, tween(ANIM_DURATION_MS)) }
    }
}

/**
 * 执行退出动画：滑出 (300ms) + 渐隐 (300ms)
 */
private suspend fun playExit(
    slideAnim: Animatable<Float, AnimationVector1D>,
    alphaAnim: Animatable<Float, AnimationVector1D>
) {
    // Reverses the enter animation: slides back out to a full width offset and fades to 0, again
    // returning only when both halves are done.
    coroutineScope {
        launch { slideAnim.animateTo(1f, tween(ANIM_DURATION_MS)) }
        launch { alphaAnim.animateTo(0f, tween(ANIM_DURATION_MS)) }
    }
}
