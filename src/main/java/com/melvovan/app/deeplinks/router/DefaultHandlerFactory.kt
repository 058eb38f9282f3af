/*
 * Maps a DefaultHandlers value to a newly built handler on every call; though the return type is
 * nullable, this code never returns null.
 */
package com.melvovan.app.deeplinks.router

import com.melvovan.app.deeplinks.handler.DeeplinkHandler
import com.melvovan.app.deeplinks.handler.DefaultHandler
import com.melvovan.app.deeplinks.handler.WebViewDefaultHandler

object DefaultHandlerFactory {
    fun getInstance(handler: DefaultHandlers): DeeplinkHandler? {
        return when (handler) {
            // Only WEB gets the web-view handler; HOME and any other value fall through to
            // DefaultHandler.
            DefaultHandlers.WEB -> WebViewDefaultHandler()
            else -> DefaultHandler()
        }
    }
}
