/*
 * Shows a tooltip dialog whose body is the Compose split-order tooltip placed into the ComposeView
 * of its inflated layout. When the dialog starts, its window is widened to the screen width minus
 * 32 dp, and it is closed by back, an outside tap or the tooltip's callback.
 */
package com.melvovan.mobile.product.pdp.view

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.extentions.anko.getWindowManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.compose.SplitOrderFreeShippingToolTip
import androidx.compose.ui.platform.ComposeView

internal class SplitOrderToolTipDialog : WiderDialog() {

    override fun init() {}

    override fun getLayout(): Int {
        return R.layout.dialog_pdp_eta_tooltip
    }

    override fun onStart() {
        super.onStart()
        // Resized in onStart, because the dialog window exists only by then.
        resizeFragment()
        isCancelable = true
        dialog?.setCanceledOnTouchOutside(true)
    }

    private fun resizeFragment() {
        context?.getWindowManager()?.let {
            @Suppress("DEPRECATION")
            it.defaultDisplay
        }?.let {
            val dm = DisplayMetrics()
            it.getMetrics(dm)

            // At density 3, a 1080 px wide display minus dpToPx(32) = 96 gives a 984 px wide
            // window.
            val width = (dm.widthPixels - NonBusinessUtils.dpToPx(32))

            dialog?.window?.let { window ->
                window.setLayout(
                    width,
                    window.attributes.height
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ComposeView>(R.id.content_view).setContent {
            // The lambda passed to the tooltip is the dismiss action it calls.
            SplitOrderFreeShippingToolTip {
                dismissAllowingStateLoss()
            }
        }
    }
}
