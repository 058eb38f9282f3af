/*
 * Shows a ToastMessageView over an activity's decor view after removing any toast of that type
 * already attached there. The decor view must be a ViewGroup with a context, or the call returns
 * without showing anything. Errors are logged under "Checkout" rather than thrown.
 */
package com.melvovan.mobile.prepay.cart.view

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastVariation

import kotlin.jvm.JvmStatic

class GreenHouseToastView {
    companion object {
        @JvmStatic
        fun showGreenHouseToastView(activity: FragmentActivity?, message: String, toastVariation: ToastVariation) {
            try {
                var container: ViewGroup?
                val contentView: View? = activity?.window?.getDecorView()
                container = if (contentView is ViewGroup) {
                    contentView
                } else {
                    null
                }
                // The offset of 100 goes through the pxf extension from ToastMessageView.Companion
                // and is truncated to an Int before being passed to show.
                val offsetPx: Int = with(ToastMessageView.Companion) { 100.pxf }.toInt()
                // Runs before the null check; removeIfNeeded does nothing for a null container.
                removeIfNeeded(container)
                if (container == null || container.getContext() == null) {
                    return
                }
                val toastView = ToastMessageView((container.getContext())!!)
                toastView.toastVariation = toastVariation
                toastView.setMessage(message)
                toastView.show(container, offsetPx)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("showGreenHouseToastView", e, "Checkout")
            }
        }

        private fun removeIfNeeded(container: ViewGroup?) { try {
            if (container != null) {
                var i: Int = 0
                val n: Int = container.childCount
                // Walks the children from last to first, so removing one never shifts indices
                // still to be visited. With 3 children it checks index 2, then 1, then 0.
                while (i < n) {
                    val child: View? = container.getChildAt(n - 1 - i)
                    if (child is ToastMessageView) {
                        container.removeView(child)
                    }
                    i++
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeIfNeeded", e, "Checkout")
        } }
    }
}
