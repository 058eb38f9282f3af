/*
 * Registers one tracking provider per call with the shared AnalyticsUtil instance and starts it,
 * each method gated by flags on AnalyticsProviderControl. Every registration is followed at once
 * by a start call, so initializing several providers calls start once per provider. Exceptions,
 * including a failed cast to AnalyticsProvider, go to the exception handler rather than being
 * thrown.
 */
package com.melvovan.mobile.tracking.utils

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.tracking.providers.AnalyticsProvider
import com.melvovan.mobile.tracking.providers.AnalyticsProviderControl
import com.melvovan.mobile.tracking.providers.IFacebookProvider
import com.melvovan.mobile.tracking.providers.IFirebaseProvider
import com.melvovan.mobile.tracking.providers.INewRelicProvider

object ProviderInitUtil {
    /**
     * Initialize Analytics newrelic provider
     *
     * @param providerControl AnalyticsProviderControl
     * @param provider INewRelicProvider
     * @param context Application MainContext
     * @param enableFirebaseAnalytics if true, then ignore newrelic provider control
     */
    @JvmStatic
    fun initAnalyticsNewrelicProvider(
        providerControl: AnalyticsProviderControl, provider: INewRelicProvider,
        context: Context, enableFirebaseAnalytics: Boolean = false
    ) {
        try {
            // Either flag alone is enough; enableFirebaseAnalytics bypasses enableNewrelicProvider
            // entirely.
            if (providerControl.enableNewrelicProvider || enableFirebaseAnalytics) {
                // The cast runs before registration, so a provider that is not an
                // AnalyticsProvider throws here and nothing is registered or started.
                AnalyticsUtil.getInstance().registerProvider(provider as AnalyticsProvider)
                // Only this method passes the application context; the Firebase and Facebook
                // methods pass the given context unchanged.
                AnalyticsUtil.getInstance().start(context.applicationContext)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initAnalyticsNewrelicProvider", e, "Tracking")
        }
    }

    /**
     * Initialize Analytics firebase provider
     *
     * @param providerControl AnalyticsProviderControl
     * @param provider IFirebaseProvider
     * @param context Application MainContext
     * @param enableFirebaseAnalytics if true, ignore firebase analytics control
     */

    @JvmStatic
    fun initAnalyticsFirebaseProvider(
        providerControl: AnalyticsProviderControl, provider: IFirebaseProvider,
        context: Context, enableFirebaseAnalytics: Boolean = false
    ) {
        try {
            // enableFirebaseAnalytics overrides only enableAnalytics; with enableFirebaseProvider
            // false, nothing is registered whatever the override says.
            if (providerControl.enableFirebaseProvider) {
                if (providerControl.enableAnalytics || enableFirebaseAnalytics) {
                    AnalyticsUtil.getInstance().registerProvider(provider as AnalyticsProvider)
                    AnalyticsUtil.getInstance().start(context)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initAnalyticsFirebaseProvider", e, "Tracking")
        }
    }

    /**
     * Initialize Analytics facebook provider
     *
     * @param providerControl AnalyticsProviderControl
     * @param provider IFacebookProvider
     * @param context Application MainContext
     */
    @JvmStatic
    fun initAnalyticsFacebookProvider(
        providerControl: AnalyticsProviderControl,
        provider: IFacebookProvider,
        context: Context
    ) {
        try {
            // Both flags must be true, and unlike the other two methods there is no override
            // parameter.
            if (providerControl.enableFacebookProvider) {
                if (providerControl.enableAnalytics) {
                    AnalyticsUtil.getInstance().registerProvider(provider as AnalyticsProvider)
                    AnalyticsUtil.getInstance().start(context)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initAnalyticsFacebookProvider", e, "Tracking")

        }
    }
}
