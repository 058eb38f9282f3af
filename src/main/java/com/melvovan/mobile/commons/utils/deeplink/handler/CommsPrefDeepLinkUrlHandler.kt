/*
 * Opens the communication preferences screen from the account service only when the second path
 * segment is preferences, and marks the link as secure through isSecure. Every other path returns
 * null.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler
import com.melvovan.mobile.service.MyAccountService

import org.koin.core.component.get

class CommsPrefDeepLinkUrlHandler : DeepLinkHandler() {

    override fun parsePath(context: Context, uri: Uri): Intent? {
        try {
            // The size check runs first so that segment 1 is never indexed on a one-segment path.
            // For example, /x alone gives null, while /x/preferences opens the screen.
            if (uri.pathSegments.size >= 2 && uri.pathSegments[1] == SEG_PREF) {
                val myAccountService = get<MyAccountService>()
                return myAccountService.provideCommunicationActivityIntent(context)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons")
        }
        return null
    }

    override fun isSecure() = true

    companion object {
        private const val SEG_PREF = "preferences"
    }
}
