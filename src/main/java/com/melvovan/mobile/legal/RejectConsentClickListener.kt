/*
 * Forwards each click it receives to the dialog's onButtonClicked with false, while the accept
 * listener passes true for the same dialog.
 */
package com.melvovan.mobile.legal

import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener

class RejectConsentClickListener(private val dialog: DMAPrivacyConsentDialog) :
    DebouncedOnClickListener() {

    override fun onDebouncedClick(v: View) {
        try {
            // Any exception is handed to HandleExceptionUtils under this method's name, so it does
            // not propagate from the click.
            dialog.onButtonClicked(false)
        } catch (e: Exception){
            HandleExceptionUtils.handleException("onDebouncedClick",e)
        }
    }
}
