/*
 * Holds the on/off switches and settings for the tracking providers and hands them, together with
 * an Android Context, to ProviderInitUtil when a provider is set up. A caller fills a Builder
 * through chained calls, then build() copies every Builder field into a new instance through the
 * private constructor, and that instance is read-only from then on. The init methods must run on a
 * built instance, because they pass this object and its context to ProviderInitUtil. Every getter,
 * Builder step and init method catches Exception, reports it through HandleExceptionUtils with the
 * tag Tracking, and falls back to false, null or no action instead of throwing.
 */
package com.melvovan.mobile.tracking.providers

import android.content.Context

import com.melvovan.mobile.tracking.utils.ProviderInitUtil

/**
 * Only reachable through Builder.build(), which makes sure a non-null Context reaches initContext;
 * every other setting may arrive as false or null.
 */
class AnalyticsProviderControl private constructor(
        initEnableFirebaseProvider: Boolean,
        initEnableAppsFlyerProvider: Boolean,
        initEnableFacebookProvider: Boolean,
        initEnableNewrelicProvider: Boolean,
        initEnableAnalytics: Boolean,
        initAfKey: String? = null,
        initAfOneLink: String? = null,
        initNewRelicToken: String? = null,
        initNewRelicType: String? = null,
        initNewRelicPerformanceType: String? = null,
        initNewRelicTypePrefix: String? = null,
        initDeviceId: String? = null,
        initApplicationId: String? = null,
        initAppName: String? = null,
        initContext: Context) {
    /**
     * Each property below copies its constructor argument once and serves it through a getter
     * that, on an exception, reports under the getter's own name and returns false for flags or
     * null for strings.
     */
    val enableFirebaseProvider = initEnableFirebaseProvider
        get() {
            try {
                return field
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getEnableFirebaseProvider", e, "Tracking")
                return false
            }
        }
    val enableAppsFlyerProvider = initEnableAppsFlyerProvider
        get() {
            try {
                return field
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getEnableAppsFlyerProvider", e, "Tracking")
                return false
            }
        }
    val enableFacebookProvider = initEnableFacebookProvider
        get() {
            try {
                return field
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getEnableFacebookProvider", e, "Tracking")
                return false
            }
        }
    val enableNewrelicProvider = initEnableNewrelicProvider
        get() {
            try {
                return field
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getEnableNewrelicProvider", e, "Tracking")
                return false
            }
        }
    val enableAnalytics = initEnableAnalytics
        get() {
            try {
                return field
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getEnableAnalytics", e, "Tracking")
                return false
            }
        }
    val afKey = initAfKey
        get() {
            try {
                return field
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getAfKey", e, "Tracking")
                return null
            }
        }
    val afOneLink = initAfOneLink
        get() {
            try {
                return field
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getAfOneLink", e, "Tracking")
                return null
            }
        }
    val newrelicToken = initNewRelicToken
        get() {
            try {
                return field
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getNewrelicToken", e, "Tracking")
                return null
            }
        }
    val newrelicType = initNewRelicType
        get() {
            try {
                return field
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getNewrelicType", e, "Tracking")
                return null
            }
        }
    val newrelicPerformanceType = initNewRelicPerformanceType
        get() {
            try {
                return field
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getNewrelicPerformanceType", e, "Tracking")
                return null
            }
        }
    val newrelicTypePrefix = initNewRelicTypePrefix
        get() {
            try {
                return field
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getNewrelicTypePrefix", e, "Tracking")
                return null
            }
        }
    val deviceId = initDeviceId
        get() {
            try {
                return field
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getDeviceId", e, "Tracking")
                return null
            }
        }
    val applicationId = initApplicationId
        get() {
            try {
                return field
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getApplicationId", e, "Tracking")
                return null
            }
        }
    val appName = initAppName
        get() {
            try {
                return field
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getAppName", e, "Tracking")
                return null
            }
        }
    /**
     * Typed nullable although the constructor takes a non-null Context, so the getter's fallback
     * can return null; the init methods below assert it with !!.
     */
    val context: Context? = initContext
        get() {
            try {
                return field
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("getContext", e, "Tracking")
                return null
            }
        }

    /**
     * Mutable staging area where all flags start false and all strings and the context start null.
     * Every step returns this Builder, or null if it caught an exception, so chains are written
     * with ?. and a null skips the remaining steps.
     */
    class Builder(
            private var enableFirebaseProvider: Boolean = false,
            private var enableAppsFlyerProvider: Boolean = false,
            private var enableFacebookProvider: Boolean = false,
            private var enableNewrelicProvider: Boolean = false,
            private var enableAnalytics: Boolean = false,
            private var afKey: String? = null,
            private var afOneLink: String? = null,
            private var newrelicToken: String? = null,
            private var newrelicType: String? = null,
            private var newrelicPerformanceType: String? = null,
            private var newrelicTypePrefix: String? = null,
            private var deviceId: String? = null,
            private var applicationId: String? = null,
            private var appName: String? = null,
            private var context: Context? = null) {

        /**
         * The argument defaults to true, so enableFirebaseProvider() switches the flag on and
         * enableFirebaseProvider(false) switches it back off; the other enable methods follow the
         * same rule.
         */
        fun enableFirebaseProvider(enable: Boolean = true): Builder? {
            try {
                this.enableFirebaseProvider = enable
                return this
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("enableFirebaseProvider", e, "Tracking")
                return null
            }
        }

        fun enableAppsFlyerProvider(enable: Boolean = true): Builder? {
            try {
                this.enableAppsFlyerProvider = enable
                return this
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("enableAppsFlyerProvider", e, "Tracking")
                return null
            }
        }

        fun enableFacebookProvider(enable: Boolean = true): Builder? {
            try {
                this.enableFacebookProvider = enable
                return this
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("enableFacebookProvider", e, "Tracking")
                return null
            }
        }

        fun enableNewrelicProvider(enable: Boolean = true): Builder? {
            try {
                this.enableNewrelicProvider = enable
                return this
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("enableNewrelicProvider", e, "Tracking")
                return null
            }
        }

        /**
         * Sets both fields together: configAppsFlyer(key) with no second argument also resets
         * afOneLink to null, even if an earlier call had set it.
         */
        fun configAppsFlyer(afKey: String?, afOneLink: String? = null): Builder? {
            try {
                this.afKey = afKey
                this.afOneLink = afOneLink
                return this
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("configAppsFlyer", e, "Tracking")
                return null
            }
        }

        /**
         * Overwrites all four fields at once, so configNewRelic(token) alone clears any type,
         * performanceType and typePrefix set earlier; only the token must be non-null.
         */
        fun configNewRelic(token: String, type: String? = null, performanceType: String? = null, typePrefix: String? = null): Builder? {
            try {
                this.newrelicToken = token
                this.newrelicType = type
                this.newrelicPerformanceType = performanceType
                this.newrelicTypePrefix = typePrefix
                return this
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("configNewRelic", e, "Tracking")
                return null
            }
        }

        /**
         * Replaces all three values, storing null for any argument passed as null.
         */
        fun configGeneralInfo(deviceId: String?, applicationId: String?, appName: String?): Builder? {
            try {
                this.deviceId = deviceId
                this.applicationId = applicationId
                this.appName = appName
                return this
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("configGeneralInfo", e, "Tracking")
                return null
            }
        }

        fun enableAnalytics(enable: Boolean = true): Builder? {
            try {
                this.enableAnalytics = enable
                return this
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("enableAnalytics", e, "Tracking")
                return null
            }
        }

        /**
         * Required before build(); without it build() yields null.
         */
        fun setContext(context: Context): Builder? {
            try {
                this.context = context
                return this
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("setContext", e, "Tracking")
                return null
            }
        }

        /**
         * Returns a new instance made from the current fields, or null when no context was set or
         * construction failed; the Builder keeps its state and can build again.
         */
        fun build(): AnalyticsProviderControl? {
            try {
                if (context != null) {
                    // Arguments follow the constructor's parameter order; context still needs !!
                    // because Kotlin does not smart-cast a var property after a null check.
                    return AnalyticsProviderControl(
                            enableFirebaseProvider,
                            enableAppsFlyerProvider,
                            enableFacebookProvider,
                            enableNewrelicProvider,
                            enableAnalytics,
                            afKey,
                            afOneLink,
                            newrelicToken,
                            newrelicType,
                            newrelicPerformanceType,
                            newrelicTypePrefix,
                            deviceId,
                            applicationId,
                            appName,
                            context!!
                    )
                } else {
                    // Thrown inside the try, so the catch below reports it under build and the
                    // caller receives null rather than an exception.
                    throw IllegalStateException("Please set a context before invoking build()")
                }
            } catch (e: Exception) {
                com.melvovan.aop.plugin.HandleExceptionUtils.handleException("build", e, "Tracking")
                return null
            }
        }
    }


    /*Setup Method*/

    fun initAnalyticsNewrelicProvider(provider: INewRelicProvider, enableFirebaseAnalytics: Boolean = false) {
        // Passes this instance, the provider and the asserted context to ProviderInitUtil; if
        // context were null, !! would throw NullPointerException, which is reported and
        // ProviderInitUtil is never reached. enableFirebaseAnalytics defaults to false and is
        // forwarded unchanged.
        try {
            ProviderInitUtil.initAnalyticsNewrelicProvider(this, provider, context!!, enableFirebaseAnalytics)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("initAnalyticsNewrelicProvider", e, "Tracking")
        }
    }

    fun initAnalyticsFirebaseProvider(provider: IFirebaseProvider, enableFirebaseAnalytics: Boolean = false) {
        try {
            // Same delegation as the method above, taking a Firebase-typed provider instead.
            ProviderInitUtil.initAnalyticsFirebaseProvider(this, provider, context!!, enableFirebaseAnalytics)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("initAnalyticsFirebaseProvider", e, "Tracking")
        }
    }

    fun initAnalyticsFacebookProvider(provider: IFacebookProvider) {
        try {
            // Unlike the two methods above, no enableFirebaseAnalytics flag is forwarded here.
            ProviderInitUtil.initAnalyticsFacebookProvider(this, provider, context!!)
        } catch (e: Exception) {
            com.melvovan.aop.plugin.HandleExceptionUtils.handleException("initAnalyticsFacebookProvider", e, "Tracking")
        }
    }
}
