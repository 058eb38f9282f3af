/*
 * Sets up networking for chat. installSharedNetworkClient derives an OkHttpClient from the
 * Koin-provided one, with logging removed, a 55-second ping and no call or read timeout, and hands
 * it to NetworkClient. chatEndpoints builds ChatEndpoints from URLs stored in PreferenceManager
 * and falls back to ChatEndpoints.Default for null or blank values.
 */
package com.melvovan.mobile.product.network

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.chatbot.network.ChatEndpoints
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.network.NetworkClient
import com.melvovan.network.useOkHttpClient
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.context.GlobalContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toJavaDuration

private const val UGC_API_PATH_SUFFIX = "/ugc/api"

fun installSharedNetworkClient() {
    // Requires Koin to be started with an OkHttpClient binding; otherwise Koin throws, and unlike
    // chatEndpoints nothing here catches it.
    val baseClient = GlobalContext.get().get<OkHttpClient>()

    val sharedClient = baseClient.newBuilder()
        .apply {
            // The builder holds its own copy of the interceptor list, so removing the logging
            // interceptors here leaves baseClient and its interceptor instances untouched.
            interceptors()
                .removeAll { it is HttpLoggingInterceptor }
        }
        .pingInterval(55.toDuration(DurationUnit.SECONDS).toJavaDuration())
        .callTimeout(0.toDuration(DurationUnit.MINUTES).toJavaDuration())
        .readTimeout(0.toDuration(DurationUnit.MINUTES).toJavaDuration())
        .writeTimeout(2.toDuration(DurationUnit.MINUTES).toJavaDuration())
        .build()

    NetworkClient.useOkHttpClient(sharedClient)
}

internal fun chatEndpoints(
    prefs: PreferenceManager = PreferenceManager.getInstance(),
): ChatEndpoints? = try {
    val defaults = ChatEndpoints.Default
    val catalogUrl = prefs.catalogV3ApiDomain.orDefault(defaults.catalogBaseUrl)
    val palUrl = prefs.palCatalogDomain.orDefault(defaults.palBaseUrl)
    // Example: "host/ugc/api/ " is trimmed to "host/ugc/api", and the suffix removal then leaves
    // "host".
    val ugcUrl = prefs.ugcApiUrl
        ?.trim()
        ?.trimEnd('/')
        ?.removeSuffix(UGC_API_PATH_SUFFIX)
    // chatBaseUrl reuses the catalog domain.
    defaults.copy(
        chatBaseUrl = catalogUrl,
        catalogBaseUrl = catalogUrl,
        ugcBaseUrl = ugcUrl.orDefault(defaults.ugcBaseUrl),
        palBaseUrl = palUrl,
    )
} catch (e: Exception) {
    HandleExceptionUtils.handleException("chatEndpoints", e, "Product")
    null
}

/**
 * Null or blank gives the default, so "  " yields default while " a " is returned untrimmed.
 */
private fun String?.orDefault(default: String): String =
    this?.takeUnless { it.isBlank() } ?: default
