/*
 * Handles a debounced tap by logging a login tracking event and then asking the landing fragment
 * to open the login web page.
 */
package com.melvovan.mobile.postpay.auth.view

import android.view.View
import com.melvovan.mobile.commons.utils.DebouncedOnClickListener
import com.melvovan.mobile.postpay.auth.logLoginTrackEvent

class DebouncedLoginClickListener(
    private val fragment: PreloadNativeLoginLandingFragment
) : DebouncedOnClickListener() {
    override fun onDebouncedClick(v: View) {
        logLoginTrackEvent("web_login", "click")
        fragment.launchLoginWebPage()
    }
}
