/*
 * Shows one ToastMessageView at a time on the frontmost surface: a Compose dialog window, a
 * showing DialogFragment's dialog, a caller-given container, or the activity decor view. Each show
 * method first detaches the toast held in currentToastView and sweeps ToastMessageView children
 * from the containers it touches. It then works out a vertical pixel offset from the status bar,
 * action bar and caller offset, and records the new view before showing it. popGreenHouseMessage
 * builds a highlighted toast that is never recorded.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.util.TypedValue
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.compose.ui.unit.DpOffset
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melvovan.android.compose.ui.bottomsheet.ComposeDialogWindowManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.carticl.ui.views.enableHighlight
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.newrelic.agent.android.NewRelic
import com.warkiz.widget.SizeUtils
import java.lang.ref.WeakReference
import android.text.Spanned
import timber.log.Timber

object ToastMessageHelper : CheckoutComponent {
    /**
     * Used unchanged as the y offset by showCartToast when no dialog is showing. It stays 0 until
     * set from outside this helper.
     */
    var cartContentY: Int = 0
    private const val ACTION_BAR_HEIGHT_DP = 52f
    /**
     * Held weakly so this process-wide object doesn't keep a removed view, or the activity context
     * it was built with, reachable.
     */
    private var currentToastView: WeakReference<ToastMessageView?>? = null

    fun showToast(
        activity: FragmentActivity,
        dialogFragmentContainer: ViewGroup?,
        isComposeDialog: Boolean,
        message: Spanned,
        toastVariation: ToastVariation = ToastGeneral,
        offset: DpOffset = DpOffset.Zero,
        autoDismissForError: Boolean = true,
    ) {
        // The previous toast may sit in a different window than the one chosen now, so it is
        // detached from whatever parent it has.
        currentToastView?.get()?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
        currentToastView = null
        // 获取最顶层的 Compose Dialog 窗口
        val topComposeWindow = ComposeDialogWindowManager.getTopDialogWindow()
        // Null when no Compose dialog is registered. The Compose branch is then skipped even if
        // isComposeDialog is true, and calculateOffset's isDialog repeats exactly these first two
        // branches.
        val composeDialogContainer = topComposeWindow?.decorView as? ViewGroup
        // 3. Determine Toast Container (优先级从高到低)
        val targetContainer =
            when {
                // 最高优先级：Compose Dialog
                isComposeDialog && composeDialogContainer != null -> composeDialogContainer
                // 次级优先级：Android 原生 DialogFragment
                dialogFragmentContainer != null -> dialogFragmentContainer
                // 默认：Activity 根容器
                else -> (activity.window?.decorView as? ViewGroup)
            }

        // 4. Remove Old Toasts before adding new one
        removeIfNeeded(targetContainer)
        // 5. Calculate final Toast offset
        val toastOffset = calculateOffset(
            activity, isDialog = ((isComposeDialog && composeDialogContainer != null) || dialogFragmentContainer != null), offset
        )
        // 6. Create and show new Toast
        val toastMessageView = ToastMessageView(activity).apply {
            this@apply.toastVariation = toastVariation
            this@apply.setMessage(message)
            this@apply.setEnableAutoDismiss(autoDismissForError)
        }
        // Recorded before show so the next call can find and detach this view.
        currentToastView = WeakReference(toastMessageView)
        toastMessageView.show(targetContainer, toastOffset)
    }

    /**
     * 为购物车显示Toast消息
     */
    fun showCartToast(
        activity: FragmentActivity?,
        message: Spanned,
        toastVariation: ToastVariation = ToastGeneral,
        autoDismissForError: Boolean = true,
    ) {
        // Runs before the null check, so a null activity still dismisses the old toast without
        // showing a new one.
        currentToastView?.get()?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
        currentToastView = null
        if (activity == null) return
        val currentWindowInfo = activity.currentWindowInfo()
        val targetContainer = currentWindowInfo.window?.decorView as? ViewGroup ?: return
        Timber.tag("ToastMessageHelper")
            .i("showCart, isDialogShowing: ${currentWindowInfo.isDialogShowing}")
        // 移除Activity级别的ToastMessageView
        removeIfNeeded((activity.window?.decorView as? ViewGroup))
        // 移除目标容器中的ToastMessageView
        removeIfNeeded(targetContainer)
        // Over a dialog only the status bar is skipped. Otherwise cartContentY is used, so cart
        // toasts ignore the action bar.
        val offsetY = if (currentWindowInfo.isDialogShowing) {
            getStatusBarHeight(activity)
        } else {
            cartContentY
        }
        val toastMessageView = ToastMessageView(activity).apply {
            this@apply.toastVariation = toastVariation
            this@apply.setMessage(message)
            this@apply.setEnableAutoDismiss(autoDismissForError)
        }
        currentToastView = WeakReference(toastMessageView)
        toastMessageView.show(targetContainer, offsetY)
    }

    fun show(
        activity: FragmentActivity,
        message: Spanned,
        toastVariation: ToastVariation = ToastGeneral,
        offset: DpOffset = DpOffset.Zero,
        autoDismissForError: Boolean = true,
    ) {
        currentToastView?.get()?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
        currentToastView = null
        // 获取目标容器
        val currentWindowInfo = activity.currentWindowInfo()
        // Unlike showToast, the container comes from the live window stack. The method returns if
        // no decor ViewGroup exists.
        val targetContainer = currentWindowInfo.window?.decorView as? ViewGroup ?: return
        // 移除Activity级别的ToastMessageView
        val activityContainer = (activity.window?.decorView as? ViewGroup)
        // Clears a toast left on the activity window when the target is a dialog window.
        removeIfNeeded(activityContainer)
        // 移除目标容器中的ToastMessageView
        removeIfNeeded(targetContainer)
        // 检查是否有Dialog显示
        val isDialogShowing = currentWindowInfo.isDialogShowing
        // True for a Compose dialog or any showing DialogFragment, which cuts the offset to the
        // status bar height.
        val toastOffset = calculateOffset(activity, isDialogShowing, offset)
        val toastMessageView = ToastMessageView(activity).apply {
            this@apply.toastVariation = toastVariation
            this@apply.setMessage(message)
            this@apply.setEnableAutoDismiss(autoDismissForError)
        }
        currentToastView = WeakReference(toastMessageView)
        toastMessageView.show(targetContainer, toastOffset)
    }

    fun show(
        activity: FragmentActivity,
        container: ViewGroup?,
        message: Spanned,
        toastVariation: ToastVariation = ToastGeneral,
        autoDismissForError: Boolean = true,
    ) {
        currentToastView?.get()?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
        currentToastView = null

        // A caller-given container wins. Otherwise the frontmost decor view is used, and the
        // method returns when that is missing.
        val container = container ?: run {
            val currentWindowInfo = activity.currentWindowInfo()
            currentWindowInfo.window?.decorView as? ViewGroup
            ?: return
        }
        removeIfNeeded((activity.window?.decorView as? ViewGroup))
        removeIfNeeded((container))
        // Only the status bar height, whether or not a dialog is showing.
        val toastOffset = getStatusBarHeight(activity)
        val toastMessageView = ToastMessageView(activity).apply {
            this@apply.toastVariation = toastVariation
            this@apply.setMessage(message)
            this@apply.setEnableAutoDismiss(autoDismissForError)
        }
        currentToastView = WeakReference(toastMessageView)
        toastMessageView.show(container, toastOffset)
    }

    /**
     * Walks fragments from last to first and searches each added fragment's children before the
     * fragment itself, so deeper or later dialogs win. Returns the first DialogFragment whose
     * dialog is non-null and showing, or null.
     */
    fun FragmentManager.findTopDialog(): DialogFragment? {
        val fragments = this.fragments
        for (i in fragments.indices.reversed()) {
            val f = fragments[i]
            if (!f.isAdded) continue
            val child = f.childFragmentManager.findTopDialog()
            if (child != null) return child
            if (f is DialogFragment) {
                val dlg = f.dialog
                if (dlg != null && dlg.isShowing) return f
            }
        }
        return null
    }

    data class WindowInfo(val isDialogShowing: Boolean, val window: Window?)

    /**
     * A Compose dialog window takes precedence over DialogFragments. If a found DialogFragment's
     * dialog has no window, isDialogShowing stays true while the activity window is returned.
     */
    fun FragmentActivity.currentWindowInfo(): WindowInfo {
        val topDialogFragment = ComposeDialogWindowManager.getTopDialogWindow()
        if (topDialogFragment != null) {
            return WindowInfo(true, topDialogFragment)
        } else {
            val dialogFragment = supportFragmentManager.findTopDialog()
            return WindowInfo(dialogFragment != null, dialogFragment?.dialog?.window ?: window)
        }
    }

    /**
     * Returns pixels; offset.x is never used. With a 72px status bar at density 3 and offset.y of
     * 10dp, a non-dialog toast gets about 72 + 156 + 30 = 258px, while a dialog toast gets 72px.
     */
    private fun calculateOffset(activity: FragmentActivity, isDialog: Boolean, offset: DpOffset = DpOffset.Zero): Int {
        var toastOffset = getStatusBarHeight(activity)
        // Dialog 中只偏移状态栏高度
        if (isDialog) return toastOffset
        toastOffset += SizeUtils.dp2px(activity, ACTION_BAR_HEIGHT_DP)
        toastOffset += SizeUtils.dp2px(activity, offset.y.value)
        return toastOffset
    }

    fun popGreenHouseMessage(
        activity: FragmentActivity?,
        toastContainer: ViewGroup?,
        message: Spanned,
        toastVariation: ToastVariation,
    ) {
        val container = toastContainer ?: (activity?.window?.decorView as? ViewGroup)
        val offsetPx = NonBusinessUtils.dpToPx(16)
        // Without a given container the toast lands on the activity decor and is pushed below the
        // action bar as well. With one, only the status bar plus 16dp is skipped.
        val displayY = if (toastContainer == null) {
            (getStatusBarHeight(activity) + getActionBarHeight(activity)) + offsetPx
        } else {
            getStatusBarHeight(activity) + offsetPx
        }
        // Runs even when the method then returns for lack of a context. Later show calls reach
        // this untracked toast only through these sweeps.
        removeIfNeeded(container)
        val context = container?.context ?: return
        val toastMessageView = ToastMessageView(context).apply {
            // ToastGeneral gets the dark green highlight. Any failure is caught so the toast still
            // shows, and only Exceptions, not Errors, are recorded with NewRelic.
            try {
                val isGeneral = toastVariation == ToastGeneral
                val tvMessage = this.findViewById<TextView>(R.id.tvMessage)
                if (isGeneral) {
                    tvMessage.enableHighlight(R.color.primary_green_dark)
                } else {
                    tvMessage.enableHighlight()
                }
            } catch (e: Throwable) {
                if (e is Exception) {
                    NewRelic.recordHandledException(e)
                }
            }
        }
        // Auto-dismiss is left at the view's default here.
        toastMessageView.toastVariation = toastVariation
        toastMessageView.setMessage(message)
        toastMessageView.show(container, displayY)
    }

    /**
     * Gives 0 when the activity is null or the platform status_bar_height dimension isn't found.
     */
    private fun getStatusBarHeight(activity: FragmentActivity?): Int {
        val res = activity?.resources ?: return 0
        val resourceId = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            activity?.resources?.getDimensionPixelSize(resourceId) ?: 0
        } else {
            0
        }
    }

    /**
     * Resolves the theme's actionBarSize to its dimension resource and returns its pixel size, or
     * 0 for a null activity.
     */
    private fun getActionBarHeight(activity: FragmentActivity?): Int {
        val tv = TypedValue()
        activity?.theme?.resolveAttribute(android.R.attr.actionBarSize, tv, true)
        return activity?.resources?.getDimensionPixelSize(tv.resourceId) ?: 0
    }

    /**
     * Removes only the first ToastMessageView child and stops. The break also keeps the loop from
     * indexing past the list that just shrank.
     */
    private fun removeIfNeeded(container: ViewGroup?) {
        if (null == container) return
        for (i in 0..<container.childCount) {
            val childAt = container.getChildAt(i)
            if (childAt is ToastMessageView) {
                container.removeView(childAt)
                break
            }
        }
    }

    /**
     * Each call removes one ToastMessageView child through removeIfNeeded, and a null container
     * does nothing.
     */
    fun dismissAllGreenHouseMessage(container: ViewGroup?) {
        removeIfNeeded(container)
    }
}
