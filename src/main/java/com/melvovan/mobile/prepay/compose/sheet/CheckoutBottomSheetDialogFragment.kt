/*
 * Provides a base for checkout bottom sheets: the dialog's bottom sheet is made transparent, fixed
 * as expanded and non-draggable, and capped below the status bar, while the sheet itself is drawn
 * in Compose. When the dialog shows, the listener stores the sheet's BottomSheetBehavior in a
 * shared field that the setDraggable and setHideable helpers later change. Subclasses supply
 * ContentView, and inside it usually call one of the two content helpers. These helpers draw their
 * own rounded panel, dismiss on taps above it or on their own drag gesture, and animate closing
 * through a BottomSheetDraggableState. The window is switched edge-to-edge in onStart, and the
 * panels add navigation bar padding to match.
 */
package com.melvovan.mobile.prepay.compose.sheet

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvovan.android.compose.ui.bottomsheet.BottomSheetDraggableState
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.bottomsheet.setBottomSheetDraggable
import com.melvovan.android.compose.ui.composescrollbars.ScrollbarsState
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.compose.common.DrawerConfig
import com.melvovan.mobile.prepay.compose.common.ListContentLayout
import com.melvovan.mobile.prepay.compose.common.ScrollableContentLayout
import com.melvovan.mobile.prepay.compose.theme.CheckoutComposeTheme
import kotlinx.coroutines.launch

@Deprecated(
    message = "Due to excessive redundancy in implementation",
    replaceWith = ReplaceWith(
        expression = "DraggableBottomSheet",
        imports = arrayOf("com.melvovan.android.compose.ui.bottomsheet")
    )
)
abstract class CheckoutBottomSheetDialogFragment : BottomSheetDialogFragment() {

    // Holds the dialog's sheet behavior, set by the show listener. It is null before the dialog
    // shows, if the design_bottom_sheet view is missing, or when the fallback dialog is used, so
    // every write through it is a no-op in those cases.
    private var behavior: BottomSheetBehavior<*>? = null

    // Gives the dialog the checkout sheet style. The catch path reports the exception and returns
    // 0.
    override fun getTheme(): Int {
        try {
            return R.style.CheckoutBottomSheetTheme
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTheme", e, "Checkout")
            return 0
        }
    }

    // On failure this reports the exception and falls back to a plain dialog, instead of throwing.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        try {
            val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

            // Runs after the dialog is attached and shown, so the sheet view and its root window
            // insets can be looked up here.
            dialog.setOnShowListener { _ ->
                try {
                    try {
                        val bottomSheet =
                            dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
                        behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
                        // keep the sheet below the status bar
                        bottomSheet?.let {
                            // This is the height of the whole display, taken from system
                            // resources, not the app's window. For example, a display height of
                            // 2400 px and a status bar inset of 80 px give a max height of 2320;
                            // without insets the top is 0 and the full height is used.
                            val screenHeight = Resources.getSystem().displayMetrics.heightPixels
                            val topInset = ViewCompat.getRootWindowInsets(it)
                                ?.getInsets(WindowInsetsCompat.Type.statusBars())
                                ?.top
                                ?: 0
                            // setBehavior runs right after this and keeps this value when one is
                            // already set.
                            behavior?.maxHeight = screenHeight - topInset
                        }
                        behavior?.let { it.setBehavior() }
                    } catch (e: Exception) {
                        // Errors inside the listener are logged here and not rethrown, so a failed
                        // lookup only leaves the sheet with default behavior.
                        AnalyticsUtil.getInstance().logException(e)
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateDialog\$lambda\$0", e, "Checkout")
                }
            }
            // Lets a tap outside the sheet view cancel the dialog.
            dialog.setCanceledOnTouchOutside(true)
            return dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateDialog", e, "Checkout")
            // The fallback dialog has no show listener, so behavior stays null and the drag and
            // hide helpers do nothing for it.
            return super.onCreateDialog(savedInstanceState)
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // Turning off decor fitting draws the dialog behind the system bars, and the
            // navigationBarsPaddingIf(true) on each sheet panel keeps its content above the
            // navigation bar. Before the fragment starts, dialog or window may be null, and then
            // this block is skipped.
            dialog?.window?.let { window ->
                WindowCompat.setDecorFitsSystemWindows(window, false)
                EdgeToEdgeUtils.adjustNavigationBarContrast(window, resources.configuration)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e, "Checkout")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each ComposeView hosts the subclass's ContentView inside the checkout theme. Dismissal
        // is handled by the sheet helpers and the dialog, not by this view.
        return ComposeView(inflater.context).apply {
            setContent {
                CheckoutComposeTheme {
                    ContentView()
                }
            }
        }
    }

    // Implementations draw the whole sheet here, usually through BottomSheetDialogListContent or
    // BottomSheetDialogContentFixClickEmptyClose.
    @Composable
    protected abstract fun ContentView()

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        try {
            super.onViewStateRestored(savedInstanceState)
            // A non-null bundle means the fragment was recreated from saved state, so the restored
            // sheet is closed instead of shown again. The state-loss variant lets the dismiss run
            // even after state has been saved.
            if (savedInstanceState != null) {
                dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewStateRestored", e, "Checkout")
        }
    }

    // Called from the show listener with the stored behavior. Here isCancelable and context belong
    // to the fragment, not the behavior, so the 1080 fallback applies only when the fragment has
    // no context. Subclasses may override this to change how the sheet opens; for example,
    // skipCollapsed with STATE_EXPANDED opens the sheet straight to full height.
    protected open fun BottomSheetBehavior<*>.setBehavior() {
        try {
            isCancelable = true
            skipCollapsed = true
            isHideable = true
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
            // This keeps the status-bar-adjusted max height set in the show listener, if any.
            if (maxHeight <= 0) setMaxHeight(context?.resources?.displayMetrics?.heightPixels ?: 1080)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setBehavior", e, "Checkout")
        }
    }

    @Composable
    protected fun BottomSheetDialogListContent(
        title: String,
        maxHeight: Dp? = null,
        minHeight: Dp? = null,
        animate: Boolean = false,
        onDrag: (suspend () -> Unit)? = null,
        listState: LazyListState = rememberLazyListState(
            initialFirstVisibleItemIndex = 0,
            initialFirstVisibleItemScrollOffset = 0,
        ),
        showTopBar: Boolean = true,
        showClose: Boolean = true,
        showFooter: Boolean = true,
        header: (@Composable BoxScope.(scrollbarsState: ScrollbarsState) -> Unit)? = null,
        footer: @Composable (ColumnScope.() -> Unit)? = null,
        bottomBar: @Composable (ColumnScope.() -> Unit)? = null,
        onClose: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp),
        reverseLayout: Boolean = false,
        flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
        userScrollEnabled: Boolean = true,
        overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
        verticalArrangement: Arrangement.Vertical =
            if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
        horizontalAlignment: Alignment.Horizontal = Alignment.Start,
        listContent: LazyListScope.() -> Unit
    ) {
        /** disable dragging of the dialog's own sheet behavior */
        setDraggable(false)
        // This scope is tied to the composition, so closing coroutines started from it are
        // canceled if the content leaves composition.
        val scope = rememberCoroutineScope()
        // Updated from the layout callback passed to ListContentLayout. It is 0 until the first
        // measurement and is handed to the drag modifier as the sheet's height.
        var contentHeight by remember { mutableIntStateOf(0) }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .consumeTouchEvents(onTap = {
                    runCatching {
                        // runCatching swallows any failure. If the dismiss throws, onDismiss is
                        // not called.
                        dismissAllowingStateLoss()
                        onDismiss?.invoke()
                    }
                })
                .padding(top = DrawerConfig.paddingTop),
            verticalArrangement = Arrangement.Bottom
        ) {
            // This drag state belongs to this call and is not exposed, so only the drag gesture
            // below hides through it; other closes here dismiss directly.
            val draggableState = rememberBottomSheetDraggableState()
            // EdgeToEdgeUtils is brought into scope to provide navigationBarsPaddingIf. A drag
            // past the gesture's limit hides the panel first, then dismisses and calls onDismiss.
            // Unlike the outer column, the panel's consumeTouchEvents gets no tap action.
            val sheetModifier = with(EdgeToEdgeUtils) {
                Modifier
                    .setBottomSheetDraggable(draggableState, contentHeight.toFloat(), 150.dp) {
                        scope.launch {
                            draggableState.hide()
                            dismissAllowingStateLoss()
                            onDismiss?.invoke()
                        }
                    }
                    .consumeTouchEvents()
                    .animateContentSize(tween(500))
                    .fillMaxWidth()
                    .clip(topRoundedCorners16)
                    .heightIn(
                        max = maxHeight ?: Dp.Unspecified,
                        min = minHeight ?: Dp.Unspecified
                    )
                    .background(ICLTokens.colors.colorBgWhite, topRoundedCorners16)
                    .navigationBarsPaddingIf(true)
            }
            // The bottom bar is passed as visible only when one is given and showClose is true.
            // For example, with showClose false, a supplied bottomBar is not shown.
            val bottomBarVisible = bottomBar != null && showClose
            // with animate set, closing runs onDrag in a coroutine instead of onClose
            val onCloseClick: (() -> Unit)? = if (onClose != null) {
                {
                    // If animate is set and onDrag is null, the click launches a coroutine that
                    // does nothing and onClose is not called.
                    if (animate) {
                        scope.launch { onDrag?.invoke() }
                    } else {
                        onClose()
                    }
                }
            } else {
                null
            }
            ListContentLayout(
                sheetModifier,
                title,
                listState,
                showTopBar,
                bottomBarVisible,
                showFooter,
                reverseLayout,
                flingBehavior,
                userScrollEnabled,
                overscrollEffect,
                verticalArrangement,
                horizontalAlignment,
                contentPadding,
                header,
                { contentHeight = it.height },
                { listContent() },
                footer,
                bottomBar,
                onCloseClick,
                {
                    // This last callback closes without the hide animation, then calls onDismiss,
                    // the same order as the outside tap.
                    dismissAllowingStateLoss()
                    onDismiss?.invoke()
                }
            )
        }
    }

    @Composable
    protected fun BottomSheetDialogContentFixClickEmptyClose(
        title: String,
        state: BottomSheetDraggableState = rememberBottomSheetDraggableState(),
        onClose: (() -> Unit)? = null,
        maxHeight: Dp? = null,
        minHeight: Dp? = null,
        listState: LazyListState = rememberLazyListState(
            initialFirstVisibleItemIndex = 0,
            initialFirstVisibleItemScrollOffset = 0,
        ),
        showTopBar: Boolean = true,
        showClose: Boolean = true,
        showFooter: Boolean = true,
        contentPadding: PaddingValues = PaddingValues(horizontal = 20.dp),
        header: (@Composable ColumnScope.() -> Unit)? = null,
        footer: (@Composable ColumnScope.() -> Unit)? = null,
        back: (() -> Unit)? = null,
        content: (@Composable () -> Unit)
    ) {
        /** disable dragging of the dialog's own sheet behavior */
        setDraggable(false)
        // Every close path in this helper launches here: it first awaits state.hide() so the panel
        // animates away, then dismisses the dialog.
        val scope = rememberCoroutineScope()
        var contentHeight by remember { mutableIntStateOf(0) }
        // The handler is always enabled, so back presses never reach the dialog's own cancel and
        // always go through the animated hide. runCatching covers only starting the coroutine; the
        // hide and dismiss run later inside it.
        BackHandler(true) {
            runCatching {
                scope.launch {
                    state.hide()
                    dismissAllowingStateLoss()
                }
            }
        }
        // The full-size tap box is placed first, so the column drawn after it sits on top. Taps
        // land on the box only where the panel does not cover it.
        Box(modifier = Modifier.fillMaxSize()) {
            // empty area above the sheet closes it on tap
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .consumeTouchEvents(onTap = {
                        scope.launch {
                            state.hide()
                            dismissAllowingStateLoss()
                        }
                    })
            )
            // With a maxHeight given, the top padding is dropped and the panel's height is limited
            // by heightIn alone; otherwise DrawerConfig.paddingTop keeps a gap above it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = if (maxHeight != null) 0.dp else DrawerConfig.paddingTop),
                verticalArrangement = Arrangement.Bottom
            ) {
                // Unlike the list helper, this uses the caller's state, so the caller can also
                // hide the panel through it. A drag past the limit hides and then dismisses.
                val sheetModifier = with(EdgeToEdgeUtils) {
                    Modifier
                        .setBottomSheetDraggable(state, contentHeight.toFloat(), 150.dp) {
                            scope.launch {
                                state.hide()
                                dismissAllowingStateLoss()
                            }
                        }
                        .consumeTouchEvents()
                        .animateContentSize(tween(500))
                        .fillMaxWidth()
                        .clip(topRoundedCorners16)
                        .heightIn(
                            max = maxHeight ?: Dp.Unspecified,
                            min = minHeight ?: Dp.Unspecified
                        )
                        .background(ICLTokens.colors.colorBgWhite, topRoundedCorners16)
                        .navigationBarsPaddingIf(true)
                }
                // As in the list helper, the footer is visible only when a footer is given and
                // showClose is true.
                val footerVisible = footer != null && showClose
                val onCloseClick: (() -> Unit)? = if (onClose != null) {
                    { onClose() }
                } else {
                    null
                }
                // The second-to-last callback hides and then dismisses. back is passed through
                // unchanged to the layout.
                ScrollableContentLayout(
                    sheetModifier,
                    title,
                    listState,
                    showTopBar,
                    footerVisible,
                    showFooter,
                    contentPadding,
                    content,
                    header,
                    footer,
                    { contentHeight = it.height },
                    onCloseClick,
                    {
                        scope.launch {
                            state.hide()
                            dismissAllowingStateLoss()
                        }
                    },
                    back
                )
            }
        }
    }

    // Suspends for as long as it collects, so it must be launched from a coroutine, for example an
    // effect, and it stops only when that coroutine is canceled. Dragging is enabled only when the
    // list is at its very top: index 0 with offset 0 gives true, while a 1 px offset gives false.
    // snapshotFlow emits only when this value changes. Both content helpers call
    // setDraggable(false) each time they compose, which overrides what this last set.
    internal suspend fun checkIsDragEnabled(lazyListState: LazyListState) {
        snapshotFlow {
            lazyListState.firstVisibleItemIndex == 0 && lazyListState.firstVisibleItemScrollOffset == 0
        }
            .collect { isDragEnabled ->
                setDraggable(isDragEnabled)
            }
    }

    // Changes only the dialog's own BottomSheetBehavior, not the Compose panel's drag state. Calls
    // made before the dialog shows do nothing because behavior is still null.
    protected fun setDraggable(isDragEnabled: Boolean) {
        try {
            behavior?.isDraggable = isDragEnabled
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setDraggable", e, "Checkout")
        }
    }

    // Like setDraggable, this has no effect until the show listener has stored the behavior.
    // setBehavior sets isHideable to true when the dialog shows, which overrides an earlier value.
    protected fun setHideable(isHideable: Boolean) {
        try {
            behavior?.isHideable = isHideable
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setHideable", e, "Checkout")
        }
    }

}
