/*
 * Sets the app cookie via CommonUtils.setCookie only when the URL contains the auto-ship-and-save
 * FAQ path or the subscription info path; a null URL does nothing.
 */
package com.melvovan.mobile.basicservice.webview.legacy

import com.melvovan.mobile.commons.utils.CommonUtils

object WebViewCookieManager {
    private const val PATH_AUTO_SHIP_AND_SAVE_FAQ = "/info/autoship-save"
    
    fun checkIsCookieNeeded(url: String?) {
        if(url?.contains(PATH_AUTO_SHIP_AND_SAVE_FAQ) == true) {
            CommonUtils.setCookie()
        } else if(url?.contains("/myaccount/subscription/info") == true) {
            CommonUtils.setCookie()
        }
    }
}
