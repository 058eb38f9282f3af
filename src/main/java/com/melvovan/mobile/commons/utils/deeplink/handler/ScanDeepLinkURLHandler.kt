/*
 * Handles a scan deep link by starting a barcode scan from the current activity instead of
 * building an intent, so parsePath returns null in every case. The installation dialog's title,
 * message and button texts are set from string resources before the scan starts.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.IntentIntegrator
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler

class ScanDeepLinkURLHandler : DeepLinkHandler() {

    override fun parsePath(context: Context, uri: Uri): Intent? {
        try {
            // A context that is not a FragmentActivity skips the scan silently, with nothing
            // reported.
            val activity = context as? FragmentActivity
            activity?.run {
                val integrator = IntentIntegrator(this)
                integrator.setTitleByID(R.string.ids_ttl_barcode_scanner_installation)
                integrator.setMessageByID(R.string.ids_txt_barcode_scanner_installation)
                integrator.setButtonYesByID(R.string.ids_btn_yes)
                integrator.setButtonNoByID(R.string.ids_btn_cancel)
                integrator.initiateScan()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons") }
        return null
    }

    /**
     * Overrides the base value to true, while the quiz handler returns false.
     */
    override fun isInterrupted(): Boolean = true
}
