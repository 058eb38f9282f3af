/*
 * Routes a deeplink Uri through a fixed chain of handlers. When the chain returns a wrapper that
 * carries an intent, the router starts that intent from the given activity. The outcome is
 * reported three ways: trackDeeplink analytics, StatesListener events and
 * OnDeeplinkProcessedListener callbacks. Any exception thrown while routing is caught, logged and
 * reported as a failure, and both listeners get onFinish at the end.
 */
package com.melvovan.app.deeplinks.router

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.melvovan.app.deeplinks.exception.DeeplinkRouterException
import com.melvovan.app.deeplinks.handler.AdjustHandler
import com.melvovan.app.deeplinks.handler.AppsflyerHandler
import com.melvovan.app.deeplinks.handler.DMAPrivacyConsentHandler
import com.melvovan.app.deeplinks.handler.LegacyDeeplinkHandler
import com.melvovan.app.deeplinks.handler.NewDeeplinkHandler
import com.melvovan.app.deeplinks.handler.OnBoardingHandler
import com.melvovan.app.deeplinks.handler.PartnerizeHandler
import com.melvovan.app.deeplinks.handler.PromoRewardsHandler
import com.melvovan.app.deeplinks.startDeepLinkIntent
import com.melvovan.app.deeplinks.utils.logDeeplinkException
import com.melvovan.app.deeplinks.utils.trackDeeplink
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper

object NewDeeplinkRouter : DeeplinkRouter {
    /**
     * Java callers get overloads that drop deeplinkProcessedListener, and then also
     * defaultHandler; statesListener has no default, so it is always required.
     */
    @JvmOverloads
    internal fun route(
        uri: Uri,
        activity: Activity,
        defaultHandler: DefaultHandlers = DefaultHandlers.HOME,
        statesListener: StatesListener?,
        deeplinkProcessedListener: OnDeeplinkProcessedListener? = null
    ) {
        // Catches any Throwable from the handler chain, the listeners or the intent launch, and
        // sends it to the getOrElse failure path below.
        runCatching {
            // handle is called only on the outermost handler. The others are passed as constructor
            // arguments in nesting order, with the handler built for defaultHandler innermost.
            uri.let { callUri ->
                // 执行处理链逻辑
                val wrapper: IntentWrapper? = DMAPrivacyConsentHandler(
                    OnBoardingHandler(
                        PromoRewardsHandler(
                            PartnerizeHandler(
                                AppsflyerHandler(
                                    AdjustHandler(
                                        NewDeeplinkHandler(
                                            LegacyDeeplinkHandler(DefaultHandlerFactory.getInstance(defaultHandler))
                                        )
                                    )
                                )
                            )
                        )
                    )
                ).handle(callUri, activity)
                if (wrapper != null) {
                    val intent: Intent? = wrapper.intent
                    if (intent != null) {
                        // Success is tracked and reported before the intent is started, so if
                        // startDeepLinkIntent throws, listeners that already got onHandle and
                        // SuccessEvent also get onFailed.
                        trackDeeplink(
                            callUri.toString(),
                            true,
                            activity.javaClass.simpleName
                        )

                        deeplinkProcessedListener
                            ?.onHandle(callUri)

                        statesListener
                            ?.onEvent(SuccessEvent(intent.toString()))
                        // The wrapper's isSecure and isHomeScreen flags are forwarded together
                        // with the intent.
                        activity.startDeepLinkIntent(
                            intent,
                            wrapper.isSecure,
                            wrapper.isHomeScreen
                        )
                    } else {
                        //if intent == null, the wrapper info is not an Intent info.
                        val exception = DeeplinkRouterException(("Intent is null for uri $callUri"))
                        // Unlike the null-wrapper branch, this failure is never sent to
                        // trackDeeplink.
                        logDeeplinkException(exception)
                        statesListener?.onEvent(
                            ErrorEvent(exception.message)
                        )
                        deeplinkProcessedListener?.onFailed()
                    }
                } else {
                    //if wrapper == null, means the Uri cannot be handled by
                    //sub classes.
                    val exception = DeeplinkRouterException(("IntentWrapper is null for uri $callUri"))
                    logDeeplinkException(exception)
                    statesListener?.onEvent(ErrorEvent(exception.message))
                    deeplinkProcessedListener?.onFailed()
                    trackDeeplink(
                        callUri.toString(),
                        false,
                        activity.javaClass.simpleName
                    )
                }
            }
        }.getOrElse {
            // Wraps the caught throwable as the cause, then reports it the same way as the
            // null-wrapper failure, tracked as unsuccessful.
            val exception = DeeplinkRouterException(("Error occurs in NewDeeplinkRouter:"), it)
            logDeeplinkException(exception)
            statesListener?.onEvent(ErrorEvent(exception.message))
            deeplinkProcessedListener?.onFailed()
            trackDeeplink(
                uri.toString(),
                false,
                activity.javaClass.simpleName
            )
        }

        // Reached after success and after both failure paths, so each listener gets onFinish once
        // per route call, unless a callback on a failure path itself throws.
        statesListener?.onFinish()
        deeplinkProcessedListener?.onFinish()
    }
}
