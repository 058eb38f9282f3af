/*
 * Forwards each click it receives to the dialog's onButtonClicked with true, while the reject
 * listener passes false for the same dialog.
 */
package com.melvovan.mobile.legal

import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener

class AcceptConsentClickListener(private val dialog: DMAPrivacyConsentDialog) : DebouncedOnClickListener() {

    override fun onDebouncedClick(v: View) {
        try {
            // Any exception is handed to HandleExceptionUtils under this method's name, so it does
            // not propagate from the click.
            dialog.onButtonClicked(true)
        } catch (e: Exception){
            HandleExceptionUtils.handleException("onDebouncedClick",e)
        }
    }
}
