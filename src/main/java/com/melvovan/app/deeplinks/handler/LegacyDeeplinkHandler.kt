/*
 * Passes links known to LegacyDeeplinkRouter to that router. It takes a URI only when the router
 * maps it to an activity.
 */
package com.melvovan.app.deeplinks.handler

import android.content.Context
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LegacyDeeplinkRouter
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper

class LegacyDeeplinkHandler(successor: DeeplinkHandler?): DeeplinkHandler(successor) {

    override fun onIntercept(uri: Uri): Boolean {
        return try {
            // Intercepts only when LegacyDeeplinkRouter.getActivity finds an activity for the URI.
            LegacyDeeplinkRouter.getActivity(uri) != null
        } catch (exception: java.lang.Exception) {
            HandleExceptionUtils.handleException("onIntercept", exception, "com.melvovan.app.deeplinks.handler")
            false
        }
    }

    override fun onHandle(uri: Uri, context: Context): IntentWrapper? {
        return try {
            // route is called with the context, and null is then returned, so the caller never
            // gets an IntentWrapper from this handler.
            LegacyDeeplinkRouter.route(uri, context)
            null
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onHandle", exception, "com.melvovan.app.deeplinks.handler")
            null
        }
    }
}
