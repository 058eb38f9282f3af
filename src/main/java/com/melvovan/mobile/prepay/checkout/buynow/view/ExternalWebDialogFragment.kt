/*
 * Shows a two-button dialog on a transparent window. btn0 only closes it. btn1 closes it and opens
 * the "url" argument in the browser. In onStart the dialog is made non-cancelable and its window
 * is resized to the screen width minus a fixed margin.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toDrawable
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.base.ui.activity.BaseActivity
import com.melvovan.mobile.commons.extentions.anko.windowManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.prepay.R

class ExternalWebDialogFragment : WiderDialog() {

    override fun getLayout(): Int = R.layout.buy_now_open_browser_dialog

    override fun init() {
        activity?.let {
            // This runs only while attached to an activity. Clearing the transformation methods
            // shows the button labels exactly as written.
            mButton0?.transformationMethod = null
            mButton1?.transformationMethod = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(layout, container)

        // make dialog without background
        dialog?.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        view.findViewById<View>(R.id.btn0).setOnClickListener {
            dismissAllowingStateLoss()
        }
        view.findViewById<View>(R.id.btn1).setOnClickListener {
            dismissAllowingStateLoss()
            // A missing or blank url, or a context that is not a BaseActivity, leaves only the
            // dismiss.
            arguments?.getString("url")?.takeIf { it.isNotNullOrBlank() }?.let {
                (context as? BaseActivity)?.let { activity -> NavigationUtil.openUrlInBrowser(activity,it) }
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()

        // Without a dialog there is no window to resize.
        if (dialog == null) {
            return
        }

        // This is required because otherwise the dialog will be cleared if the user touches outside of the bounds of the dialog.
        dialog?.setCancelable(false)
        resizeFragment()
    }

    private fun resizeFragment() {
        val windowManager = context?.windowManager
        val display = windowManager?.defaultDisplay

        if (display != null) {
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)
            // For example, if the margin comes to 192px on a 1080px-wide display, the window
            // becomes 888px wide.
            val margin = NonBusinessUtils.dpToPx(64)
            val screenWidth = displayMetrics.widthPixels - margin

            dialog?.window?.let {
                // Only the width changes; the window keeps whatever height its attributes already
                // hold.
                val height = it.attributes.height
                it.setLayout(screenWidth, height)
            }
        }
    }
}
