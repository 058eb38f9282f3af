/*
 * Sends login and onboarding analytics events through AnalyticsUtil, and each function wraps its
 * work in runCatching or a try/catch so failures are reported to HandleExceptionUtils or
 * logNewRelicException instead of reaching the caller. The public landing-page overloads reduce an
 * Activity, an Intent or a URL to a class simple name and/or a URL path. They then pass both to
 * one private function, which resolves a source type from the remote landing-page config via
 * findSourceTypeByValue. That function emits one login-metrics event and one New Relic event.
 * Login-metric events share session ID, application ID, country code and an environment code.
 */
package com.melvovan.mobile.login.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.network.ApiUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.WebViewFragment
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.toJson
import com.melvovan.mobile.login.config.Configs
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Records an AUTH_LOGIN_METRICS event with the caller's sign type and user action type, plus the
 * common session, app, country and environment fields.
 */
fun logAuthLoginEvent(signType: String, userActionType: String) {
    try {
        runCatching {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asName(AuthTrack.AUTH_LOGIN_METRICS).withBundle(
                    Bundle().apply {
                        putString(
                            AuthTrack.AUTH_LOGIN_METRICS_PARAM_SIGN_TYPE,
                            signType
                        )
                        putString(
                            AuthTrack.AUTH_LOGIN_METRICS_PARAM_USERACTION_TYPE,
                            userActionType
                        )
                        putString(
                            AuthTrack.AUTH_LOGIN_METRICS_PARAM_SESSION_ID,
                            MelvoVanAccountManager.getSessionID()
                        )
                        // The Application comes from Koin's global context, so Koin must already
                        // be started; if it is not, the failure is swallowed by runCatching.
                        putString(
                            AuthTrack.AUTH_LOGIN_METRICS_PARAM_APP_VERSION,
                            ApiUtils.getApplicationID(GlobalContext.get().get<Application>())
                        )
                        putString(
                            AuthTrack.AUTH_LOGIN_METRICS_PARAM_CCL_COUNTRY,
                            MelvoVanAccountManager.getCountryCode()
                        )
                        // Maps the stored environmentName preference to a code: "TEST" gives "0"
                        // and "PREPROD" gives "1". Any other value gives "2", including the
                        // "PRODUCTION" default used when the preference is unset.
                        putString(
                            AuthTrack.AUTH_LOGIN_METRICS_PARAM_ENVIRONMENT,
                            when (PreferenceManager.getInstance().getStringValue(
                                "environmentName",
                                "PRODUCTION"
                            )) {
                                "TEST" -> "0"
                                "PREPROD" -> "1"
                                else -> "2"
                            }
                        )
                    }
                ).build()
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logAuthLoginEvent", e, "Login")
    }

}

/**
 * For Auth,Login,Onboard landing page distribution metrics
 * @param activity Activity whose simple name identifies the landing page.
 */
fun logAuthLandingPageDistributionEvent(activity: Activity?) {
    // A null activity returns from the whole function without logging, because runCatching is
    // inline.
    runCatching {
        if (activity == null) return
        val classSimpleName = activity.javaClass.simpleName
        var path: String? = null
        if (classSimpleName == "WebView2Activity") {
            val webViewFragment =
                (activity as? WebView2Activity)?.supportFragmentManager?.findFragmentByTag("webview") as? WebViewFragment
            webViewFragment?.mUrlString?.let {
                path = Uri.parse(it)?.path
            }
        }
        Timber.d("logAuthLandingPageDistributionEvent activity simpleName $classSimpleName path $path")
        logAuthLandingPageDistributionEvent(classSimpleName, path)
    }.onFailure {
        AnalyticsUtil.getInstance().logNewRelicException(it)
    }
}

/**
 * For an explicit Intent, the simple name is the text after the last dot of the component class,
 * e.g. "com.x.LoginActivity" gives "LoginActivity". An Intent without a component gives null,
 * which is still logged.
 */
fun logAuthLandingPageDistributionEvent(intent: Intent) {
    runCatching {
        var path: String? = null
        val classSimpleName =
            intent.component?.className?.substringAfterLast('.')
        if (classSimpleName != null) {
            if (classSimpleName == "WebView2Activity") {
                // The path comes from the "url" extra rather than from a live fragment, since the
                // activity may not exist yet.
                path = intent.getStringExtra("url")?.let { Uri.parse(it)?.path }
            }
        }
        Timber.d("logAuthLandingPageDistributionEvent intent $classSimpleName path $path")
        logAuthLandingPageDistributionEvent(classSimpleName, path)
    }.onFailure {
        AnalyticsUtil.getInstance().logNewRelicException(it)
    }
}

/**
 * A null URL, or one that parses without a path, returns without logging. Otherwise only the path
 * is sent and the class name is null.
 */
fun logAuthLandingPageDistributionEvent(url: String?) {
    runCatching {
        if (url == null) return
        var path = Uri.parse(url)?.path ?: return
        Timber.d("logAuthLandingPageDistributionEvent url  path $path")
        logAuthLandingPageDistributionEvent(null, path)
    }.onFailure {
        AnalyticsUtil.getInstance().logNewRelicException(it)
    }
}


/**
 * For Auth,Login,Onboard landing page distribution metrics
 * @param classSimpleName Activity simple name.
 */
private fun logAuthLandingPageDistributionEvent(classSimpleName: String?, path: String? = null) {
    runCatching {
        // The config maps a page group (read here as "nativePage" and "webPage") to source-type
        // keys, each listing class names or paths that belong to it.
        val authLandingPageConfig = Configs.getAuthLandingPageConfig()
        Timber.d("authLandingPageConfig $authLandingPageConfig")
        val nativePage = authLandingPageConfig["nativePage"]
        Timber.d(nativePage?.toJson())
        val webPage = authLandingPageConfig["webPage"]
        Timber.d(webPage?.toJson())

        // A non-empty path takes priority over the class name. A null or empty path, e.g. for a
        // plain native activity, falls back to matching classSimpleName.
        val sourceType =
            if (path != null && path.isNotEmpty()) findSourceTypeByValue(
                authLandingPageConfig,
                path
            ) else findSourceTypeByValue(authLandingPageConfig, classSimpleName)
        Timber.d("sourceType $sourceType")
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asName(AuthTrack.AUTH_LOGIN_METRICS).withBundle(
                Bundle().apply {
                    // The user action type is fixed at "24" here, unlike logAuthLoginEvent, where
                    // the caller supplies it.
                    putString(
                        AuthTrack.AUTH_LOGIN_METRICS_PARAM_USERACTION_TYPE,
                        "24"
                    )
                    putString(
                        AuthTrack.AUTH_LOGIN_METRICS_PARAM_SOURCE_TYPE,
                        sourceType
                    )
                    putString(
                        AuthTrack.AUTH_LOGIN_METRICS_PARAM_SESSION_ID,
                        MelvoVanAccountManager.getSessionID()
                    )
                    putString(
                        AuthTrack.AUTH_LOGIN_METRICS_PARAM_APP_VERSION,
                        ApiUtils.getApplicationID(GlobalContext.get().get<Application>())
                    )
                    putString(
                        AuthTrack.AUTH_LOGIN_METRICS_PARAM_CCL_COUNTRY,
                        MelvoVanAccountManager.getCountryCode()
                    )
                    putString(
                        AuthTrack.AUTH_LOGIN_METRICS_PARAM_ENVIRONMENT,
                        when (PreferenceManager.getInstance().getStringValue(
                            "environmentName",
                            "PRODUCTION"
                        )) {
                            "TEST" -> "0"
                            "PREPROD" -> "1"
                            else -> "2"
                        }
                    )
                }
            ).build()
        )

        // The New Relic event carries the raw class name and path next to the resolved sourceType,
        // so an unmatched "99" result can be traced to the input that produced it.
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("auth_landing_distribution").withBundle(
                Bundle().apply {
                    putString(
                        "sourceType",
                        sourceType
                    )
                    putString(
                        "classSimpleName",
                        classSimpleName
                    )
                    putString(
                        "path",
                        path
                    )
                }
            ).build()
        )
    }.onFailure { e ->
        AnalyticsUtil.getInstance().logNewRelicException(e)
    }
}

/**
 * Flattens every non-null group into one sequence of entries in map iteration order and returns
 * the key of the first list containing target. If a value is listed under two keys, the earlier
 * one wins. With {"nativePage":{"3":["LoginActivity"]}}, "LoginActivity" gives "3", while "Foo" or
 * a null target gives "99". An exception gives null.
 */
fun findSourceTypeByValue(
    config: Map<String, Map<String, List<String>?>?>,
    target: String?,
): String? {
    try {
        val nativeDistribution =
            config.values.filterNotNull().flatMap { it.entries } .firstOrNull { it.value?.contains(target)==true }
        return nativeDistribution?.key ?: "99"
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("findSourceTypeByValue", e, "Login")
        return null
    }
}

/**
 * Sends an AUTH-typed event through logEventExcludeFA, with parameters built by
 * AnalyticsBundleFactory from type, action and the optional errorMessage.
 */
fun logLoginTrackEvent(
    type: String,
    action: String,
    errorMessage: String? = null
) {
    try {
        AnalyticsUtil.getInstance().logEventExcludeFA(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.AUTH).withBundle(
                AnalyticsBundleFactory.getLoginTrackEventParams(type, action, errorMessage)
            ).build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logLoginTrackEvent", e, "Login")

    }
}


/**
 * Logs a LINK_CLICK event with fixed interaction_type and location_detail values for skipping
 * onboarding to the home page.
 */
fun trackSkipToHomePage() {
    try {
        (Bundle()).apply {
            putString(
                "interaction_type",
                "skip to homepage"
            )
            putString(
                "location_detail",
                "app onboarding"
            )
        }.let {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.LINK_CLICK)
                    .withBundle(it).build()
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackSkipToHomePage", e, "Login")
    }
}

/**
 * Logs an ONBOARDING_SIGNIN_IMPRESSION event with no bundle, so only the event type is recorded.
 */
fun trackLoginPageImpression() {
    try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ONBOARDING_SIGNIN_IMPRESSION)
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackLoginPageImpression", e, "Login")

    }
}
