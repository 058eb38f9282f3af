/*
 * Base dialog fragment that, once started, makes its dialog non-cancelable and widens the window
 * to the display width minus a fixed margin on each side, keeping the window's current height.
 */
package com.melvovan.mobile.base.ui.views

import android.util.DisplayMetrics
import android.view.WindowManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils

abstract class WiderDialog : CustomDialogFragment2() {

    companion object {
        const val MARGIN_SIZE_DP = 32
    }

    override fun onStart() {
        super.onStart()
        if (dialog == null)
            return
        dialog?.setCancelable(false)
        resizeFragment()
    }

    private fun resizeFragment() {
        context?.getSystemService(WindowManager::class.java)?.defaultDisplay?.let { display ->
            val dMetrics = DisplayMetrics()
            display.getMetrics(dMetrics)
            // This is the margin for both sides, 2 × 32 dp in pixels; for example, if dpToPx(64)
            // gives 192, a 1080 px display yields an 888 px wide dialog.
            val margin = NonBusinessUtils.dpToPx(2 * MARGIN_SIZE_DP)
            val screenWidth = dMetrics.widthPixels - margin
            val fragmentWidth = (screenWidth)
            dialog?.window?.let { window -> window.setLayout(fragmentWidth, window.attributes.height) }
        }
    }
}
