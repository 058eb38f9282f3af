/*
 * Shows a ToastMessageView over an activity's decor view. Any ToastMessageView that is already a
 * direct child of that view is removed first, so a new toast replaces earlier ones rather than
 * stacking on them.
 */
package com.melvovan.mobile.myaccount.util

import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastVariation

class GreenHouseToastView {
    companion object {
        @JvmStatic
        fun showGreenHouseToastView(
            activity: FragmentActivity?,
            message: String,
            toastVariation:ToastVariation
        ) {
            try {
                val container = activity?.window?.decorView as? ViewGroup
                // The bottom offset is 100 converted to pixels by ToastMessageView's pxf
                // extension, then truncated to Int.
                val bottom = with(ToastMessageView) { 100.pxf }.toInt()
                // With a null activity the container is null, so nothing is removed and the check
                // below skips showing.
                removeIfNeeded(container)
                if (activity != null) {
                    ToastMessageView(activity).apply {
                        this.toastVariation = toastVariation
                        this.setMessage(message)
                    }.show(container, bottom)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("showGreenHouseToastView", e, "MyAccount")
            }
        }

        /**
         * Only direct children of the container are checked. Nested toasts are left in place.
         */
        private fun removeIfNeeded(container: ViewGroup?) {
            if (container != null) {
                try {
                    // Iterating backward, so removing a child never shifts one not yet visited.
                    for (index in container.childCount - 1 downTo 0) {
                        val child = container.getChildAt(index)
                        if (child is ToastMessageView) {
                            container.removeView(child)
                        }
                    }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("removeIfNeeded", e, "MyAccount")
                }
            }
        }
    }

}
