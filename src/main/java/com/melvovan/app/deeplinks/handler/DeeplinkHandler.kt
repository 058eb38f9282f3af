/*
 * Defines the base of the deeplink handler chain. Each handler is built with its successor. handle
 * asks onIntercept first, and only a declined link moves on to the successor, so the order of
 * construction sets which handler wins. Subclasses get Koin lookups through KoinComponent.
 */
package com.melvovan.app.deeplinks.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import org.koin.core.component.KoinComponent

/**
 * Chain of handlers: a link not intercepted by this handler is passed on to its successor.
 */
abstract class DeeplinkHandler(private val successorHandler: DeeplinkHandler?): KoinComponent {
    /**
     * Decides whether this handler takes the URI. Returning true stops the chain here.
     */
    abstract fun onIntercept(uri: Uri):  Boolean
    /**
     * Builds the result for a URI this handler took. A null result is returned as is, without
     * trying the successor.
     */
    abstract fun onHandle(uri: Uri, context: Context):  IntentWrapper?
    fun getSuccessor(): DeeplinkHandler? {
        return try {
            successorHandler
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getSuccessor", exception, "com.melvovan.app.deeplinks.handler")
            null
        }
    }
    
    open fun handle(uri: Uri, context: Context): IntentWrapper? {
        return try {
            if (onIntercept(uri)) {
                onHandle(uri, context)
            } else {
                // When there is no successor and this handler declines the link, the result is
                // null.
                getSuccessor()?.handle(uri, context)
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("handle", exception, "com.melvovan.app.deeplinks.handler")
            null
        }
    }
     /**
      * Returns a wrapper around an empty Intent, so the link is treated as handled but points at
      * no screen. The context is not used.
      */
     fun getDefaultIntentWrapper(context: Context): IntentWrapper? {
        return try {
            IntentWrapper(Intent())
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("getDefaultIntentWrapper", exception, "com.melvovan.app.deeplinks.handler")
            null
        }
    }

}
