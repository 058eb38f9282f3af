/*
 * Watches incoming deep links for Iterable ones and stores each match through IterableUtil,
 * without claiming the link or building an intent for it.
 */
package com.melvovan.app.deeplinks.handler

import android.content.Context
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.commons.utils.legacy.IterableUtil

class IterableHandler constructor(successor: DeeplinkHandler) : DeeplinkHandler(successor) {
    /**
     * Any exception from the Iterable check or the store is reported and swallowed, and the method
     * returns false in every case.
     */
    override fun onIntercept(uri: Uri): Boolean {
        try {
            if (IterableUtil.isIterableLink(uri)) {
                IterableUtil.setDeepLinkUri(uri)
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onIntercept", ex)
        }

        return false
    }

    override fun onHandle(uri: Uri, context: Context): IntentWrapper? {

        try {
            return null
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onHandle", ex)
        }
        return null
    }
}
