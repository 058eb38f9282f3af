/*
 * Resolves links through the configured target table. onIntercept parses the URI into a
 * DeeplinkTarget and looks up its processor. Both are stored in fields that onHandle reads
 * afterwards, so onHandle is only valid right after onIntercept for the same URI, which is what
 * handle does. A missing target or missing processor is logged, and the link is then declined.
 */
package com.melvovan.app.deeplinks.handler

import android.content.Context
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkParser
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.exception.DeeplinkHandlerException
import com.melvovan.app.deeplinks.router.TargetManager
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.app.deeplinks.utils.logDeeplinkException
import com.melvovan.app.deeplinks.utils.trackDeeplinkFailed
import com.melvovan.app.deeplinks.utils.trackDeeplinkSuccess
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper

class NewDeeplinkHandler(successor: DeeplinkHandler? = null): DeeplinkHandler(successor) {
    /**
     * Set by onIntercept and read by onHandle. It holds the last parsed target, or null if parsing
     * found none.
     */
    private var target: DeeplinkTarget? = null
    /**
     * This processor is non-null exactly when onIntercept returned true.
     */
    private var processor: TargetProcessor? = null

    override fun onIntercept(uri: Uri): Boolean {
        return try {
            target = DeeplinkParser.parse(uri)
            // Built-in targets plus any target maps registered in Koin
            val targetMap = TargetManager.targetMap.toMutableMap().apply {
                // Every Map<String, TargetProcessor> registered in Koin is merged in. A key that
                // repeats overrides the built-in entry, or the entry from a map merged earlier.
                getKoin().getAll<Map<String, TargetProcessor>>().forEach {
                    putAll(it)
                }
            }
            processor = target?.targetName?.let { targetMap[it] }
            if (target == null) {
                // A missing target is only logged. A target with no processor is also reported
                // through trackDeeplinkFailed.
                logDeeplinkException(DeeplinkHandlerException("Unable to find target for URI:$uri"))
            } else if (processor == null) {
                "Failed to find processor for target:${target?.targetName} -- link: $uri".let { link ->
                    logDeeplinkException(DeeplinkHandlerException(link))
                    trackDeeplinkFailed(link)
                }
            }
            processor != null
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onIntercept", exception, "com.melvovan.app.deeplinks.handler")
            false
        }
    }

    override fun onHandle(uri: Uri, context: Context): IntentWrapper? {
        return try {
            target?.let {
                val intentWrapper = processor?.handle(it, context)
                // Success is tracked once the processor returns, even if the wrapper it returned
                // is null.
                trackDeeplinkSuccess()
                intentWrapper
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onHandle", exception, "com.melvovan.app.deeplinks.handler")
            null
        }
    }


}
