/*
 * Shows a single ToastMessageView by adding it to the decor view of the activity, a
 * DialogFragment's dialog or a Compose dialog, replacing any earlier one. The three entry points
 * pick the container and the vertical offset differently. Each entry point first detaches the
 * weakly tracked currentToastView and clears any ToastMessageView still in the target. It then
 * builds the new view, records it and shows it. Window lookup prefers a Compose dialog window
 * registered through RegisterComposeDialogWindow, then the topmost showing DialogFragment, then
 * the activity window. Exceptions are reported to HandleExceptionUtils instead of propagating.
 */
package com.melvovan.mobile.myaccount.healthgoals.view

import android.text.Spanned
import android.util.TypedValue
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.unit.DpOffset
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import java.lang.ref.WeakReference
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider

/**
 * 用于在Activity上方显示一个可手动或自动关闭的Toast消息。
 */
object ToastManager : MyAccountComponent {

    /**
     * Fixed action bar height used by calculateOffset for non-dialog containers; the theme's
     * actionBarSize is not consulted there.
     */
    private const val ACTION_BAR_HEIGHT_DP = 52f

    /**
     * The toast last shown by any entry point, held weakly so this singleton does not keep the
     * view, or the activity it was built with, reachable; cleared before each new toast.
     */
    private var currentToastView: WeakReference<ToastMessageView>? = null

    /**
     * Result of currentWindowInfo: whether the chosen window belongs to a dialog, plus that
     * window, which may be null.
     */
    data class WindowInfo(
        val isDialogShowing: Boolean,
        val window: Window?
    )

    /**
     * 显示 Toast 消息
     *
     * @param activity Activity 实例
     * @param dialogFragmentContainer Dialog 容器（可选），为空则使用 Compose Dialog 或 Activity 根布局显示
     * @param isComposeDialog 是否优先显示在 Compose Dialog 的窗口中
     * @param message 消息内容
     * @param toastVariation ToastVariation 类型
     * @param offset 额外的纵向偏移量
     * @param autoDismissForError error 变体的自动关闭开关
     */
    fun showToast(
        activity: FragmentActivity,
        dialogFragmentContainer: ViewGroup?,
        isComposeDialog: Boolean,
        message: Spanned,
        toastVariation: ToastVariation = ToastGeneral,
        offset: DpOffset = DpOffset.Zero,
        autoDismissForError: Boolean = true
    ) {
        try {
            // Detaching the tracked toast first covers the case where it sits in a different
            // container from the one chosen below.
            currentToastView?.get()?.let { toastView ->
                (toastView.parent as? ViewGroup)?.removeView(toastView)
            }
            currentToastView = null

            val composeDialogWindow = ComposeDialogWindowManager.getTopDialogWindow()
            val composeDialogContainer = composeDialogWindow?.decorView as? ViewGroup
            val activityContainer = activity.window?.decorView as? ViewGroup
            // With isComposeDialog set, the top Compose dialog window is tried first, then the
            // given fragment container; without it, only the fragment container is tried; either
            // way the activity decor view is the fallback.
            val targetContainer = if (isComposeDialog) {
                composeDialogContainer
                    ?: dialogFragmentContainer
            } else {
                dialogFragmentContainer
            } ?: activityContainer

            // Also removes a toast in the target that is not the tracked one, for example after
            // the weak reference was cleared.
            removeIfNeeded(targetContainer)

            // True only when the toast is placed in a dialog container; the Compose window counts
            // only when isComposeDialog is set.
            val isDialog = (isComposeDialog && composeDialogContainer != null) || dialogFragmentContainer != null
            // In a dialog only the status bar height is used and offset is ignored; outside one,
            // the action bar height and offset.y are added.
            val toastOffsetPx = calculateOffset(activity, isDialog, offset)

            val toastView = ToastMessageView(activity).apply {
                this.toastVariation = toastVariation
                setMessage(message)
                setEnableAutoDismiss(autoDismissForError)
            }
            // Recorded before show so that the next call can detach this view.
            currentToastView = WeakReference(toastView)
            toastView.show(targetContainer, toastOffsetPx)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showToast-tdI1MjM", e, "MyAccount")
        }
    }

    /**
     * 在当前最顶层的窗口（Dialog 或 Activity）上显示 Toast
     *
     * @param activity Activity 实例
     * @param message 消息内容
     * @param toastVariation ToastVariation 类型
     * @param offset 额外的纵向偏移量
     * @param autoDismissForError error 变体的自动关闭开关
     */
    fun show(
        activity: FragmentActivity,
        message: Spanned,
        toastVariation: ToastVariation = ToastGeneral,
        offset: DpOffset = DpOffset.Zero,
        autoDismissForError: Boolean = true
    ) {
        try {
            currentToastView?.get()?.let { toastView ->
                (toastView.parent as? ViewGroup)?.removeView(toastView)
            }
            currentToastView = null

            // If currentWindowInfo returned null after an internal error, the !! throws and the
            // catch below reports it, so no toast appears.
            val windowInfo = activity.currentWindowInfo()!!
            // A window without a ViewGroup decor view ends the call here, after the old toast was
            // already detached.
            val container = windowInfo.window?.decorView as? ViewGroup ?: return
            val activityContainer = activity.window?.decorView as? ViewGroup
            // Both the activity decor view and the chosen window are cleared, so a stale toast in
            // the activity is removed even when the new one goes into a dialog window.
            removeIfNeeded(activityContainer)
            removeIfNeeded(container)

            // isDialogShowing is true for a Compose dialog or a showing DialogFragment, which
            // drops the action bar height and the caller offset.
            val toastOffsetPx = calculateOffset(
                activity = activity,
                isDialog = windowInfo.isDialogShowing,
                offset = offset
            )
            val toastView = ToastMessageView(activity).apply {
                this.toastVariation = toastVariation
                setMessage(message)
                setEnableAutoDismiss(autoDismissForError)
            }
            currentToastView = WeakReference(toastView)
            toastView.show(container, toastOffsetPx)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("show-rxAGgVk", e, "MyAccount")
        }
    }

    /**
     * 显示 Toast
     *
     * @param activity Activity 实例
     * @param container 容器 View（可选），为空则根据弹窗状态选择根布局
     * @param message 消息内容
     * @param toastVariation ToastVariation 类型
     * @param autoDismissForError error 变体的自动关闭开关
     */
    fun show(
        activity: FragmentActivity,
        container: ViewGroup?,
        message: Spanned,
        toastVariation: ToastVariation = ToastGeneral,
        autoDismissForError: Boolean = true
    ) {
        try {
            currentToastView?.get()?.let { toastView ->
                (toastView.parent as? ViewGroup)?.removeView(toastView)
            }
            currentToastView = null

            // An explicit container wins; otherwise the topmost window's decor view is used, and a
            // missing one returns early.
            val targetContainer = container ?: run {
                val windowInfo = activity.currentWindowInfo()!!
                windowInfo.window?.decorView as? ViewGroup
                    ?: return
            }

            val activityContainer = activity.window?.decorView as? ViewGroup
            removeIfNeeded(activityContainer)
            removeIfNeeded(targetContainer)
            // Unlike the other entry points, the offset here is only the status bar height, with
            // no action bar height and no caller offset, whatever container is used.
            val toastOffsetPx = getStatusBarHeight(activity)

            val toastView = ToastMessageView(activity).apply {
                this.toastVariation = toastVariation
                setMessage(message)
                setEnableAutoDismiss(autoDismissForError)
            }
            currentToastView = WeakReference(toastView)
            toastView.show(targetContainer, toastOffsetPx)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("show", e, "MyAccount")
        }
    }

    /**
     * 查找当前 FragmentManager 下最顶层显示中的 Dialog（倒序）
     */
    fun FragmentManager.findTopDialog(): DialogFragment? {
        try {
            // Fragments are walked from last added to first, so later ones win. Each added
            // fragment's children are searched before the fragment itself, so a dialog opened from
            // inside a dialog is returned over its parent. Fragments that are not added are
            // skipped along with their children.
            fragments.asReversed().forEach { fragment ->
                if (fragment.isAdded) {
                    fragment.childFragmentManager.findTopDialog()?.let { return it }
                    if (fragment is DialogFragment) {
                        val dialog = fragment.dialog
                        // A DialogFragment whose dialog is null or not showing is passed over.
                        if (dialog?.isShowing == true) {
                            return fragment
                        }
                    }
                }
            }
            return null
        } catch (e: Exception) {
            // Any exception is reported and treated as no dialog found.
            HandleExceptionUtils.handleException("findTopDialog", e, "MyAccount")
            return null
        }
    }

    /**
     * 计算当前窗口信息（是否有 Dialog + Window）
     */
    fun FragmentActivity.currentWindowInfo(): WindowInfo? {
        try {
            // A registered Compose dialog window takes priority over any DialogFragment.
            val composeDialogWindow = ComposeDialogWindowManager.getTopDialogWindow()
            if (composeDialogWindow != null) {
                return WindowInfo(
                    isDialogShowing = true,
                    window = composeDialogWindow
                )
            }

            val topDialog = supportFragmentManager.findTopDialog()
            val isDialogShowing = topDialog != null
            // If the top dialog has no window, the activity window is used while isDialogShowing
            // stays true.
            val window = topDialog?.dialog?.window
                ?: this.window
            return WindowInfo(
                isDialogShowing = isDialogShowing,
                window = window
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("currentWindowInfo", e, "MyAccount")
            // null is returned only here, after an exception.
            return null
        }
    }

    /**
     * 计算偏移量（像素）
     */
    private fun calculateOffset(
        activity: FragmentActivity,
        isDialog: Boolean,
        offset: DpOffset = DpOffset.Zero
    ): Int {
        try {
            val statusBarHeight = getStatusBarHeight(activity)
            if (isDialog) {
                // Compose/Dialog 容器本身从状态栏下方开始绘制，不需要再加 ActionBar
                return statusBarHeight
            }
            val actionBarHeight = DensityUtils.dp2px(activity, ACTION_BAR_HEIGHT_DP)
            // Example: if dp2px gives 156 px for 52 dp and 24 px for an 8 dp offset.y, a 72 px
            // status bar yields 72 + 156 + 24 = 252 px; offset.x is never used.
            return statusBarHeight + actionBarHeight + DensityUtils.dp2px(activity, offset.y.value)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("calculateOffset-GrvxvIE", e, "MyAccount")
        }
        // Reached only after an exception, so the offset falls back to 0.
        return 0
    }

    /**
     * 获取状态栏高度（像素）
     */
    private fun getStatusBarHeight(activity: FragmentActivity): Int {
        try {
            // The platform's status_bar_height dimension is looked up by name in the android
            // package; getIdentifier returns 0 when no such resource exists, which gives a height
            // of 0.
            val resId = activity.resources.getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
            )
            return if (resId > 0) {
                activity.resources.getDimensionPixelSize(resId)
            } else {
                0
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getStatusBarHeight", e, "MyAccount")
        }
        return 0
    }

    /**
     * 获取 ActionBar 高度（像素）
     */
    private fun getActionBarHeight(activity: FragmentActivity): Int {
        try {
            val tv = TypedValue()
            // The theme attribute is resolved and its resourceId is read as a dimension; any
            // failure is reported and 0 is returned.
            activity.theme?.resolveAttribute(android.R.attr.actionBarSize, tv, true)
            return activity.resources?.getDimensionPixelSize(tv.resourceId) ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getActionBarHeight", e, "MyAccount")
        }
        return 0
    }

    /**
     * 如果容器中已有 Toast，则先移除旧 Toast，确保只保留一个
     */
    private fun removeIfNeeded(container: ViewGroup?) {
        if (container ==null) {
            return
        }
        try {
            // Only the first ToastMessageView is removed. The break also stops the loop right
            // after removeView, before the shifted children could make the fixed index range run
            // past childCount.
            for (index in 0 until container.childCount) {
                val child = container.getChildAt(index)
                if (child is ToastMessageView) {
                    container.removeView(child)
                    break
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeIfNeeded", e, "MyAccount")
        }
    }

    /**
     * Clears at most one ToastMessageView from the given container via removeIfNeeded and leaves
     * currentToastView unchanged; a null container does nothing.
     */
    fun dismissAllGreenHouseMessage(container: ViewGroup?) {
        try {
            removeIfNeeded(container)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dismissAllGreenHouseMessage", e, "MyAccount")
        }
    }
}

/**
 * Registers the window of the Compose dialog hosting this composable with
 * ComposeDialogWindowManager so the toast methods can target it. It unregisters the window when
 * the composable leaves composition or the view changes.
 */
@Composable
internal fun RegisterComposeDialogWindow() {
    // 获取当前 Compose 的 View 实例
    val view = LocalView.current
    // 查找所在 Dialog 的 Window 并注册，释放时清除
    DisposableEffect(view) {
        // Walks up the view's parents until one implements DialogWindowProvider; outside a Compose
        // dialog none is found and window stays null.
        val window = generateSequence(view.parent) { it.parent }
            .filterIsInstance<DialogWindowProvider>()
            .firstOrNull()
            ?.window
        window?.let {
            ComposeDialogWindowManager.setDialogWindow(window)
        }

        // The window looked up on entry, possibly null, is the one passed to clearDialogWindow.
        onDispose {
            ComposeDialogWindowManager.clearDialogWindow(window)
        }
    }
}
