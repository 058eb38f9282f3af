/*
 * Wraps the Material3 ModalBottomSheet in a sheet whose content column can be dragged down by its
 * title area, and adds helpers that hide the sheet or the soft keyboard before running a callback.
 * setBottomSheetDraggable reads raw pointer events and writes the downward offset into a
 * BottomSheetDraggableState. On release it either begins closing through a suspend callback or
 * resumes. DraggableBottomSheet uses the measured title height as the drag anchor and sends
 * dismiss, back and title-button closes through one guarded trigger lambda. That lambda hides the
 * IME first, using lambdas that DialogImeRegistration installs into DialogImeState during
 * composition. Root system-bar insets are tracked by a layout listener and applied as manual
 * padding, because the sheet's own window insets are zeroed.
 */
package com.melvovan.android.compose.ui.bottomsheet

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.ime
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.melvovan.android.compose.ui.theme.ICLTokenTheme
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.TopRoundedCorners16
import kotlin.math.roundToInt
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * 擴展函數，用於在組件中觸發隱藏操作。
 *
 * @param onHide 隱藏操作的回調函數。
 * @return 一個執行隱藏操作的函數。
 */
@Composable
fun BottomSheetDraggableState.rememberExecuteHide(
    onHide: () -> Unit,
): () -> Unit {
    // The launched hide belongs to this composition's scope, so it is cancelled if the caller
    // leaves composition before it finishes.
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the state and onHide, so a caller that passes a new lambda on every recomposition
    // also gets a new action each time.
    return remember(this, onHide) {
        {
            coroutineScope.launch {
                // onHide runs only after triggerHide returns; if the coroutine is cancelled while
                // suspended here, onHide never runs.
                triggerHide()
                onHide()
            }
        }
    }
}

/**
 * 擴展函數，用於攔截並處理觸摸事件。
 *
 * @param onTap 單擊事件的回調函數。
 * @param onPress 按下事件的回調函數。
 * @param onDoubleTap 雙擊事件的回調函數。
 * @param onLongPress 長按事件的回調函數。
 * @return 修改後的 Modifier。
 */
fun Modifier.consumeTouchEvents(
    onTap: ((position: Offset) -> Unit)? = null,
    onPress: ((position: Offset) -> Unit)? = null,
    onDoubleTap: ((position: Offset) -> Unit)? = null,
    onLongPress: ((position: Offset) -> Unit)? = null
): Modifier = this
    .pointerInput(
        onTap,
        onPress,
        onDoubleTap,
        onLongPress
    ) {
        // Each slot gets a non-null wrapper, so the detector treats double-tap and long-press as
        // active even when their callbacks are null, and onTap fires only after the double-tap
        // window has passed.
        detectTapGestures(
            onTap = { onTap?.invoke(it) },
            onPress = { onPress?.invoke(it) },
            onDoubleTap = { onDoubleTap?.invoke(it) },
            onLongPress = { onLongPress?.invoke(it) }
        )
    }

/**
 * One DefaultBottomSheetDraggableState per call site, holding this composition's coroutine scope;
 * remember has no keys, so the same state survives recomposition.
 */
@Composable
fun rememberBottomSheetDraggableState(): BottomSheetDraggableState {
    val scope = rememberCoroutineScope()
    return remember { DefaultBottomSheetDraggableState(scope) }
}

/**
 * 設置 Bottom Sheet 的拖曳功能 Modifier。
 *
 * @param dragState 拖曳狀態的對象 [BottomSheetDraggableState]，用於管理拖曳過程中的狀態。
 * @param draggableAnchorY 可開始拖曳的區域下緣，單位為像素。
 * @param stateChangeThreshold 拖曳距離的閾值，單位為 dp。當拖曳超過此距離時，會觸發關閉操作。
 * @param onTriggerHide 觸發關閉時的回調函數，用於執行關閉等操作。
 * @return 返回一個 Modifier，用於檢測和處理拖曳手勢。
 */
fun Modifier.setBottomSheetDraggable(
    dragState: BottomSheetDraggableState,
    draggableAnchorY: Float,
    stateChangeThreshold: Dp,
    onTriggerHide: suspend () -> Unit
): Modifier = this
    .onSizeChanged { dragState.setThreshold(it.height.toFloat()) }
    .offset { IntOffset(0, dragState.offset.roundToInt()) }
    .pointerInput(Unit) {
        // The threshold is converted to pixels once, with the density of the pointer input scope,
        // when the gesture coroutine starts.
        val threshold: Float = stateChangeThreshold.toPx()
        // This scope lets the release branch launch onTriggerHide as a child job without blocking
        // the event loop, and cancels that job together with the pointer input.
        coroutineScope {
            // The offset, velocity and timing are kept per gesture and reset on each qualifying
            // press; offsetY never goes below 0.
            var offsetY = 0f
            var lastOffsetY = 0f
            var lastTime: Long = 0L
            var velocityY = 0f
            var isDragging = false

            awaitPointerEventScope {
                while (true) {
                    // Only the first change of each event is read, so any extra fingers are
                    // ignored.
                    val event: PointerEvent = awaitPointerEvent()

                    when (event.type) {
                        PointerEventType.Press -> {
                            val change: PointerInputChange = event.changes.first()
                            // 只有在錨點以上（例如標題區）按下時才開始拖曳
                            isDragging = change.position.y <= draggableAnchorY
                            if (isDragging) {
                                dragState.onBeginDrag()
                                // The state offset is zeroed at every new drag, so a drag never
                                // continues from an earlier one.
                                dragState.onSetOffsetY(0f)
                                offsetY = 0f
                                lastOffsetY = 0f
                                lastTime = change.uptimeMillis
                            }
                        }

                        PointerEventType.Move -> {
                            if (isDragging) {
                                val change: PointerInputChange = event.changes.first()
                                val currentTime: Long = change.uptimeMillis
                                val dragAmount: Offset = change.positionChange()
                                // The clamp stops the sheet from being pulled above its rest
                                // position. For example, an offset of 30 with a move of -50 gives
                                // -20, which becomes 0.
                                val newOffsetY: Float = (offsetY + dragAmount.y).coerceAtLeast(0f)
                                val deltaTime: Long = currentTime - lastTime

                                // The velocity is in px per second and uses only the last sample.
                                // For example, 40 px over 20 ms gives 40 / 0.02 = 2000. Upward
                                // moves give negative values, and a zero time step gives 0.
                                velocityY = if (deltaTime > 0) (newOffsetY - lastOffsetY) / (deltaTime / 1000f) else 0f

                                offsetY = newOffsetY
                                dragState.onSetOffsetY(offsetY)
                                lastOffsetY = newOffsetY
                                lastTime = currentTime
                                // Consuming the move keeps the sheet's own gestures and any
                                // scrolling content from also reacting to it.
                                change.consume()
                            }
                        }

                        PointerEventType.Release -> {
                            if (isDragging) {
                                // 當用戶鬆手時，決定是否關閉
                                val exceededThreshold = offsetY > threshold || velocityY > 800
                                if (exceededThreshold) {
                                    // 觸發光簾關閉
                                    dragState.onBeginClose()
                                    // Launched so that the loop keeps reading events; onEndDrag
                                    // below runs before onTriggerHide completes.
                                    launch { onTriggerHide() }
                                } else {
                                    // 光簾回到原位
                                    dragState.onResumeDrag()
                                }
                                dragState.onEndDrag()
                                // Only velocity and the drag flag are reset here; offsetY keeps
                                // its value until the next qualifying press.
                                velocityY = 0f
                                isDragging = false
                            }
                        }
                    }
                }
            }
        }
    }

/**
 * 記住一個 [DialogImeState]。
 */
@Composable
fun rememberDialogImeState(): DialogImeState {
    // Has no keys, so each call site keeps one DialogImeState for its whole time in composition.
    return remember { DialogImeState() }
}

/**
 * 回傳一個先隱藏 IME、再執行 callback 的函式。
 */
@Composable
fun DialogImeState.rememberHideImeAction(
    scope: CoroutineScope = rememberCoroutineScope()
): (callback: () -> Unit) -> Unit = remember(this, scope) {
    { callback ->
        scope.launch {
            // Runs whichever hide lambda DialogImeRegistration last installed, and always runs it
            // before the callback.
            hide()
            callback()
        }
    }
}

/**
 * SideEffect runs after every successful composition, so the installed lambdas always hold the
 * current keyboard controller, focus manager, insets and density.
 */
@Composable
private fun DialogImeRegistration(
    state: DialogImeState
) {
    val keyboard: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    val focusManager: FocusManager = LocalFocusManager.current
    // Reading getBottom later returns the current IME height in pixels, or 0 while the keyboard is
    // closed.
    val imeInsets: WindowInsets = WindowInsets.ime
    val density = LocalDensity.current

    SideEffect {
        state.getImeBottom = { imeInsets.getBottom(density) }
        // clearFocus(true) forces focus off even when the focused field would keep it, so a text
        // field cannot reopen the keyboard.
        state.hide = {
            keyboard?.hide() // compose 層面隱藏 keyboard
            focusManager.clearFocus(true)
        }
    }
}

/**
 *
 * @param title 對話框標題。
 * @param onDismiss 關閉對話框的回調函數。
 * @param onBack 返回操作的回調函數。
 * @param shape BottomSheet 形狀。
 * @param topPadding 上邊距
 * @param scrimColor 背景遮罩顏色。
 * @param dragState 拖曳狀態對象。
 * @param isDraggable 是否允許拖曳。
 * @param onTriggerHide 觸發隱藏操作的回調函數。
 * @param onNavigate 導航操作的回調函數。
 * @param onNavigateBack 返回導航操作的回調函數。
 * @param topInset 內容高度的上限。
 * @param maxHeight 內容的最小高度。
 * @param titleContent 標題內容的 Composable 函數。
 * @param imeState IME 狀態。
 * @param content 主要內容的 Composable 函數。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DraggableBottomSheet(
    title: String? = null,
    onDismiss: (() -> Unit)? = null,
    onDismissed: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null,
    shape: Shape = TopRoundedCorners16,
    topPadding: Dp = 58.dp,
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    dragState: BottomSheetDraggableState = rememberBottomSheetDraggableState(),
    isDraggable: Boolean = false,
    onTriggerHide: (suspend () -> Unit)? = null,
    onNavigate: (() -> Unit)? = null,
    onNavigateBack: (() -> Unit)? = null,
    topInset: Dp? = null,
    maxHeight: Dp? = null,
    titleContent: (@Composable ColumnScope.() -> Unit)? = null,
    imeState: DialogImeState = rememberDialogImeState(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // 使用 rememberUpdatedState 確保在各種生命週期階段都能獲得最新的 isDraggable 值
    val currentIsDraggable by rememberUpdatedState(isDraggable)

    // Skipping the partially expanded state leaves dragging mostly to setBottomSheetDraggable
    // (material3 1.3 has no switch to turn the sheet's own gestures off).
    val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Close sequences run here and are cancelled when the sheet leaves composition.
    val scope: CoroutineScope = rememberCoroutineScope()

    // 當正在關閉時，將背景色設為透明
    val animatedScrimColor: State<Color> = animateColorAsState(
        targetValue = if (dragState.isClosing) Color.Transparent else scrimColor,
        animationSpec = tween(durationMillis = 300),
        label = "ScrimFadeAnimation"
    )

    // Set to true while a close sequence runs; trigger ignores calls while it is true.
    var show by remember { mutableStateOf(false) }

    // 觸發關閉流程；已在進行中時忽略重複觸發
    val trigger: (callback: (() -> Unit)?) -> Unit = { callback ->
        if (!show) {
            // For example, a back press followed quickly by a scrim tap sees show already true, so
            // the second call is dropped and its callback never runs.
            show = true
            scope.launch {
                imeState.hide()
                // currentIsDraggable is read inside the coroutine, so it reflects the latest
                // isDraggable even if that changed after the trigger.
                if (currentIsDraggable) {
                    dragState.onBeginClose()
                    // onTriggerHide suspends, and the callback waits for it. When dragging is off,
                    // the callback and onNavigate run right after the IME hide.
                    onTriggerHide?.invoke()
                }
                callback?.invoke()
                onNavigate?.invoke()
                // Cleared only after both callbacks, so a later trigger can start a new close.
                show = false
            }
        }
    }

    val view = LocalView.current
    val density: Density = LocalDensity.current

    // 即時監聽 root insets 的資料結構
    val insets: MutableState<Insets> = remember(view) {
        // Read at once for the first frame; Insets.NONE is used while the view has no root insets,
        // for example before it is attached.
        val initialInsets = ViewCompat.getRootWindowInsets(view)
            ?.getInsets(WindowInsetsCompat.Type.systemBars()) ?: Insets.NONE
        mutableStateOf(initialInsets)
    }

    // 監聽 insets 變化
    DisposableEffect(view) {
        // Global layout fires on every layout pass; a null result keeps the previous insets.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            ViewCompat.getRootWindowInsets(view)
                ?.getInsets(WindowInsetsCompat.Type.systemBars())
                ?.let { newInsets ->
                    insets.value = newInsets
                }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            // The listener is removed when the effect leaves or when view changes, so no listener
            // is left on an old view tree.
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    // 將 inset 轉為 dp
    val topDp = with(density) { insets.value.top.toDp() }
    // The bottom inset later becomes padding that keeps content above the navigation bar.
    val bottomDp: Dp = with(density) { insets.value.bottom.toDp() }

    // For example, a 24 dp status bar plus the default 58 dp starts the sheet 82 dp below the
    // window top.
    val surfaceModifier: Modifier = Modifier
        .padding(top = topDp + topPadding)

    // dragHandle is null and contentWindowInsets are zero, so the inner Column handles dragging
    // and insets itself.
    ModalBottomSheet(
        onDismissRequest = { trigger(onDismissed) },
        modifier = surfaceModifier,
        sheetState = sheetState,
        shape = shape,
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        scrimColor = animatedScrimColor.value,
        dragHandle = null,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        // 可用高度：視窗高度扣除上方 inset 與上邊距
        val availableHeight: Dp =
            with(density) { LocalWindowInfo.current.containerSize.height.toDp() } - topDp - topPadding
        // For example, with a 800 dp window, 24 dp top inset and 58 dp padding, the available
        // height is 718; a topInset of 500 gives 500, and 900 gives 718.
        val sheetMaxHeight: Dp = topInset?.coerceAtMost(availableHeight) ?: availableHeight

        // Token wrapper
        ICLTokenTheme {
            // 註冊 IME 狀態
            DialogImeRegistration(state = imeState)
            val view: View = LocalView.current
            val isDark = ICLTokens.isDarkMode
            // Keyed on isDark, so a theme change reruns the effect and reapplies the navigation
            // bar icon appearance.
            DisposableEffect(view, isDark) {
                val window: Window? = ComposeDialogWindowManager.getWindow(view)
                // addWindow is paired with removeWindow in onDispose, which looks the window up
                // again from the view.
                ComposeDialogWindowManager.addWindow(window)
                window?.apply {
                    // Drawing edge to edge lets the manual inset padding on the Column decide the
                    // spacing.
                    WindowCompat.setDecorFitsSystemWindows(this, false)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        isNavigationBarContrastEnforced = false
                    }
                    // The bar color setters are only called below API 35.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        navigationBarColor = android.graphics.Color.TRANSPARENT
                        statusBarColor = android.graphics.Color.TRANSPARENT
                    }

                    WindowCompat.getInsetsController(this, view).apply {
                        // Light navigation bar icons are requested only when the token theme is
                        // not dark.
                        isAppearanceLightNavigationBars = !isDark
                    }
                }
                onDispose {
                    ComposeDialogWindowManager.removeWindow(ComposeDialogWindowManager.getWindow(view))
                }
            }
            BackHandler(enabled = true) {
                // runCatching only covers exceptions thrown before trigger launches its coroutine,
                // not exceptions from the callbacks inside it.
                runCatching { trigger(onNavigateBack) }
            }
            // The title height in px is the drag anchor. It starts at 0, so until the title is
            // measured only presses at y ≤ 0 can start a drag.
            var titleHeight by remember { mutableFloatStateOf(0f) }
            // setBottomSheetDraggable comes first, so its offset moves the whole column with its
            // background, clip and padding. heightIn's min comes from maxHeight; when that is null
            // the minimum stays unspecified.
            Column(
                modifier = Modifier
                    .setBottomSheetDraggable(dragState, titleHeight, 150.dp) {
                        // Reached after onBeginClose on a drag past the threshold. Unlike trigger,
                        // this path skips the IME hide, the show guard and onDismissed; when
                        // dragging is off it calls onResumeDrag instead.
                        if (currentIsDraggable) {
                            onTriggerHide?.invoke()
                            onNavigate?.invoke()
                        } else {
                            dragState.onResumeDrag()
                        }
                    }
                    .fillMaxWidth()
                    .heightIn(min = maxHeight ?: Dp.Unspecified, max = sheetMaxHeight)
                    .clip(shape)
                    .background(ICLTokens.colors.colorBgWhite, shape)
                    .windowInsetsPadding(
                        WindowInsets(
                            left = 0.dp,
                            right = 0.dp,
                            top = 0.dp,
                            bottom = bottomDp
                        ).union(WindowInsets.ime)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Either title path reports its height through onSizeChanged, so custom title
                // content also sets the drag anchor.
                if (titleContent != null) {
                    Column(
                        modifier = Modifier.onSizeChanged { titleHeight = it.height.toFloat() }
                    ) {
                        titleContent()
                    }
                } else {
                    NavHostTitleLayout(
                        Modifier.onSizeChanged { titleHeight = it.height.toFloat() },
                        title ?: "",
                        if (onDismiss != null) {
                            { trigger(onDismiss) }
                        } else {
                            // With no onDismiss, null is passed instead of a close action; the
                            // back action always goes through trigger with onBack.
                            null
                        },
                        { trigger(onBack) }
                    )
                }
                // The content sits below the title in the same column, so it moves with the drag,
                // but presses on it start no drag because they fall below titleHeight.
                content()
            }
        }
    }
}

/**
 * Same as [BottomSheetDraggableState.rememberExecuteHide], for callers that pass the state as an
 * argument: the returned action slides the sheet down, then runs [onHidden].
 */
@Composable
@JvmName("rememberExecuteHideOf")
fun rememberExecuteHide(
    state: BottomSheetDraggableState,
    onHidden: () -> Unit,
): () -> Unit = state.rememberExecuteHide(onHidden)
