/*
 * Shows a two-button dialog that can send a URL passed in the fragment arguments to the external
 * browser. The first button runs the optional dismiss callback and closes the dialog. The second
 * button closes it and opens the "url" argument through NavigationUtil. In onStart the dialog is
 * made non-cancelable and its window is resized to the screen width minus a fixed margin, so the
 * buttons are the only way out. Every step is wrapped so that failures go to HandleExceptionUtils
 * instead of crashing.
 */
package com.melvovan.mobile.product.pdp.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.base.ui.activity.BaseActivity
import com.melvovan.mobile.commons.extentions.anko.getWindowManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil

/**
 * onDismissListener is invoked only by the first button, before the dialog closes; the second
 * button closes the dialog without calling it.
 */
class ExternalWebDialogFragment1(val onDismissListener: (() -> Unit)? = null) : WiderDialog() {
    /**
     * Clearing the transformation method makes both button labels show exactly as written in the
     * layout, not in the default all-caps form. This runs only while the fragment is attached to
     * an activity.
     */
    override fun init() {
        try {
            activity?.apply {
                mButton0?.transformationMethod = null
                mButton1?.transformationMethod = null
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "Product")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        try {
            inflater.inflate(getLayout(), container).also {
                // A transparent window background lets only the inflated layout's own shape and
                // colors show behind the content.
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                it.findViewById<View>(R.id.btn0).setOnClickListener {
                    try {
                        onDismissListener?.invoke()
                        // dismissAllowingStateLoss lets a tap that comes after the host has saved
                        // its state close the dialog without the state-loss exception that dismiss
                        // would throw.
                        dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onCreateView\$lambda\$0", e, "Product")
                    }
                }
                it.findViewById<View>(R.id.btn1).setOnClickListener {
                    try {
                        dismissAllowingStateLoss()
                        // A missing or blank "url" argument becomes null here, so the tap only
                        // closes the dialog.
                        val url = arguments?.getString("url")?.takeIf { it.isNotNullOrBlank() }
                        context?.let { ctx ->
                            if (ctx is BaseActivity) {
                                url?.apply {
                                    NavigationUtil.openUrlInBrowser(ctx, this)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onCreateView\$lambda\$1", e, "Product")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
            null
        }

    override fun getLayout(): Int =
        try {
            R.layout.open_brower_dialog
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLayout", e, "Product")
            0
        }

    override fun onStart() {
        try {
            super.onStart()
            // There is no dialog when the fragment is shown as an embedded view, so there is no
            // window to resize.
            if (dialog == null) return
            // With cancel disabled, the back key and outside taps do nothing; only the two buttons
            // close the dialog.
            dialog?.setCancelable(false)
            resizeFragment()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onStart", e, "Product")
        }
    }

    private fun resizeFragment() {
        try {
            context?.getWindowManager()?.defaultDisplay?.let {
                val metrics = DisplayMetrics()
                it.getMetrics(metrics)
                // This leaves a 64dp total margin. For example, a 1080px-wide screen where
                // dpToPx(64) is 192 gives a width of 888px, while the window keeps its current
                // height attribute.
                val width = metrics.widthPixels - NonBusinessUtils.dpToPx(64)
                dialog?.window?.let { window ->
                    window.setLayout(width, window.attributes.height)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("resizeFragment", e, "Product")
        }
    }
}
