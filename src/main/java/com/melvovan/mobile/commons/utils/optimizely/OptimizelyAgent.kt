/*
 * Wraps an Optimizely Android client as an IConfigSource for flag and variable lookups and event
 * tracking. init builds the client from an SDK key and a bundled datafile, then creates one user
 * context carrying device and account attributes, and refreshes those attributes when a
 * SyncCountryNameEvent arrives. Each typed getter first takes a default from remoteConfigDefaults,
 * then asks DecisionCache for the user's decision and reads the variable, falling back to the
 * default on any gap or failure. Until init runs, user is null, so getters return defaults,
 * isFeatureEnabled returns false and decide returns null, while
 * registerDecisionNotificationListener and getOptimizelyClient read the lateinit client and need
 * init first.
 */
package com.melvovan.mobile.commons.utils.optimizely

import android.app.Application
import android.os.Build
import android.os.Bundle
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.CommonUtils
import com.melvovan.mobile.commons.utils.GlobalJson
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.NetworkUtil
import com.melvovan.mobile.commons.utils.legacy.toJson
import com.melvovan.mobile.commons.utils.optimizely.MelvovanOptimizelyErrorHandler.MelvovanOptimizelyException
import com.melvovan.mobile.postpay.preferences.PreferenceSubscriber
import com.melvovan.mobile.postpay.preferences.SyncCountryNameEvent
import com.melvovan.mobile.track.ScreenViewUtils
import com.optimizely.ab.OptimizelyDecisionContext
import com.optimizely.ab.OptimizelyForcedDecision
import com.optimizely.ab.OptimizelyUserContext
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager
import com.optimizely.ab.notification.DecisionNotification
import com.optimizely.ab.optimizelydecision.OptimizelyDecideOption
import com.optimizely.ab.optimizelydecision.OptimizelyDecision
import java.util.ArrayList
import java.util.Collections
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * remoteConfigDefaults is keyed first by flag key and then by variable key, and its values supply
 * the fallback for every getter.
 */
class OptimizelyAgent(private val remoteConfigDefaults: Map<String, Map<String, Any?>>) :
    IConfigSource {
    /**
     * Both dependencies are resolved from Koin's global context when the object is constructed, so
     * Koin must already be started by then.
     */
    private val mContext: Application = GlobalContext.get().get()
    private val preferenceSubscriber: PreferenceSubscriber =
        GlobalContext.get().get()
    /**
     * Stays null until init creates the context, which is why every read goes through a safe call.
     */
    private var user: OptimizelyUserContext? = null
    private lateinit var optimizelyClient: OptimizelyClient
    /**
     * Holds the id of the decision handler currently registered, so a new registration can remove
     * the old one instead of adding a second.
     */
    private var notificationId: Int? = null

    /**
     * A null sdkKey falls back to a fixed placeholder string, and the datafile is refreshed on a
     * 15-minute interval.
     */
    fun init(sdkKey: String? = null) {
        optimizelyClient = OptimizelyManager.builder()
            .withSDKKey(sdkKey ?: "YOUR_OPTIMIZELY_SDK_KEY")
            .withDatafileDownloadInterval(15, TimeUnit.MINUTES)
            .withErrorHandler(MelvovanOptimizelyErrorHandler())
            .build(mContext).initialize(mContext, R.raw.datafile, true, true)

        // Must come after the client assignment above, because configAttributes reads
        // optimizelyClient.defaultAttributes.
        user = optimizelyClient.createUserContext(generateUserId(), configAttributes())
        Timber.d("Optimizely deviceId is ${user?.userId.orEmpty()}")
        // The device id is known only once the user context exists, so it is added here rather
        // than in configAttributes; an empty string is stored if user is null.
        setCustomAttributes(mapOf(ATTR_DEVICE_ID to (user?.userId ?: "")))
        // The cache is cleared before the attributes are rewritten in place, so decisions made
        // after a country sync are computed again with the new country, language and currency.
        preferenceSubscriber.register {
            if (it is SyncCountryNameEvent) {
                DecisionCache.clearAll()
                user?.attributes?.set(ATTR_CCL_COUNTRY, MelvoVanAccountManager.getCountryCode())
                user?.attributes?.set(ATTR_COUNTRY, MelvoVanAccountManager.getCountryCode())
                user?.attributes?.set(ATTR_CCL_LANGUAGE, MelvoVanAccountManager.getLanguageCode())
                user?.attributes?.set(ATTR_CCL_CURRENCY, MelvoVanAccountManager.getCurrencyCode())
            }
        }
        debugDecision()
    }

    private fun debugDecision() {
    }

    private fun generateUserId(): String {
        // Falls back to a random id when the device id cannot be read.
        return CommonUtils.getAndroidDeviceId() ?: UUID.randomUUID().toString()
    }

    /**
     * Starts from the client's default attributes and overrides them; when the locale has no
     * country part, deviceCounty becomes "US", and country and cclCountry both get the account
     * country code.
     */
    private fun configAttributes(): MutableMap<String, Any?> {
        val toMap = optimizelyClient.defaultAttributes.toMutableMap()
        val locale = LocaleUtil.getSystemLanguageAndCountry(mContext)
        toMap[ATTR_DEVICE_COUNTRY] = locale?.second ?: "US"
        toMap[ATTR_OS_VERSION] = Build.VERSION.RELEASE
        toMap[ATTR_VERSION_SDK_INT] = Build.VERSION.SDK_INT
        toMap[ATTR_DEVICE_MODEL] = Build.MODEL
        toMap[ATTR_DEVICE_NAME] = Build.MANUFACTURER
        toMap[ATTR_APP_VERSION] = NetworkUtil.getAppVersionName(mContext)
        toMap[ATTR_CCL_COUNTRY] = MelvoVanAccountManager.getCountryCode()
        toMap[ATTR_COUNTRY] = MelvoVanAccountManager.getCountryCode()
        toMap[ATTR_CCL_LANGUAGE] = MelvoVanAccountManager.getLanguageCode()
        toMap[ATTR_CCL_CURRENCY] = MelvoVanAccountManager.getCurrencyCode()
        toMap[ATTR_CUSTOMER_ID] = MelvoVanAccountManager.getSessionID()
        return toMap
    }

    /**
     * Passing null still registers a handler, one that ignores every notification, so null does
     * not unregister.
     */
    fun registerDecisionNotificationListener(listener: ((DecisionNotification) -> Unit)?) {
        notificationId?.let {
            optimizelyClient.notificationCenter?.removeNotificationListener(it)
        }
        notificationId = optimizelyClient.addDecisionNotificationHandler { notification ->
            listener?.invoke(notification)
        }
    }

    override fun getString(
        flagKey: String,
        variableKey: String,
        options: List<CustomDecideOption>?,
    ): String {
        // The default is used only when the stored value is already a String; for example, a
        // stored value of 5 for this variable yields "" instead.
        val defaultVal: String = getDefaultVal(flagKey, variableKey, "")
        return getFeatureVariable(flagKey, variableKey, defaultVal, options)
    }

    override fun getBoolean(
        flagKey: String,
        variableKey: String,
        options: List<CustomDecideOption>?,
    ): Boolean {
        val defaultVal: Boolean = getDefaultVal(flagKey, variableKey, false)
        return getFeatureVariable(flagKey, variableKey, defaultVal, options)
    }

    override fun getInteger(
        flagKey: String,
        variableKey: String,
        options: List<CustomDecideOption>?,
    ): Int {
        // The type test in getDefaultVal is exact, so a default stored as a Double such as 3.0
        // does not count as an Int here and 0 is used.
        val defaultVal = getDefaultVal(flagKey, variableKey, 0)
        return getFeatureVariable(flagKey, variableKey, defaultVal, options)
    }


    override fun getDouble(
        flagKey: String,
        variableKey: String,
        options: List<CustomDecideOption>?,
    ): Double {
        var defaultVal = getDefaultVal(flagKey, variableKey, 0.0)
        return getFeatureVariable(flagKey, variableKey, defaultVal, options)
    }

    /**
     * Returns defaultVal when user is null, when no decision comes back, or when the variable is
     * absent; any exception during lookup or conversion is logged to analytics and also yields
     * defaultVal.
     */
    private inline fun <reified T : Any> getFeatureVariable(
        flagKey: String,
        variableKey: String,
        defaultVal: T,
        options: List<CustomDecideOption>?,
    ): T =
        runCatching {
            user?.run {
                // The lookup goes through DecisionCache with the flag key and the options, and
                // decide is called inside the fetch lambda.
                val decision = DecisionCache.getOrFetch(flagKey, options) {
                    decide(flagKey, options.mapToOptimizelyOption())
                }
                // T is reified, so its class is passed to the variable map for typed conversion.
                decision?.variables?.getValue(variableKey, T::class.java) ?: defaultVal
            } ?: defaultVal
        }.onFailure {
            AnalyticsUtil.getInstance().logException(
                MelvovanOptimizelyException("OptimizelyAgent getFeatureVariable convert $flagKey failed",it)
            )
        }.getOrDefault(defaultVal)

    /**
     * A missing flag, a missing variable or a value of another type all return fallback.
     */
    private inline fun <reified T> getDefaultVal(flagKey: String, variableKey: String, fallback: T): T {
        val finalVal = remoteConfigDefaults[flagKey]?.get(variableKey)
        val defaultVal: T = if (finalVal is T) finalVal else fallback
        return defaultVal
    }

    override fun <T> getStrAnyMap(
        flagKey: String,
        variableKey: String,
        options: List<CustomDecideOption>?,
    ): Map<String, T>? {
        // The default map is cast without checking its value type, and it stays the result
        // whenever the remote variable is null or parsing throws.
        var result: Map<String, T>? = remoteConfigDefaults[flagKey]?.get(variableKey) as? Map<String, T>
        try {
            val variable = user?.let {
                val decision = DecisionCache.getOrFetch(flagKey, options) {
                    it.decide(flagKey, options.mapToOptimizelyOption())
                }
                decision?.variables?.toMap()?.get(variableKey)
            }
            if (variable != null) {
                // The remote value is turned into JSON and parsed back as Map<String, Any>, which
                // replaces the default entirely rather than merging with it.
                result = GlobalJson.gson.fromJson(variable.toJson(), object : TypeToken<Map<String, Any>>() {}.type)
            }
        } catch (e: JsonParseException) {
            Timber.e("convert $flagKey failed: $e")
            AnalyticsUtil.getInstance().logException(MelvovanOptimizelyException("OptimizelyAgent getStrAnyMap convert $flagKey failed", e))
        } catch (e: Exception) {
            Timber.e("convert $flagKey failed: $e")
            AnalyticsUtil.getInstance().logException(MelvovanOptimizelyException("OptimizelyAgent getStrAnyMap convert $flagKey failed", e))
        }
        return result
    }

    /**
     * A null flag key becomes an empty string, and a null decision counts as disabled.
     */
    override fun isFeatureEnabled(flagKey: String?, options: List<CustomDecideOption>?): Boolean {
        val key = flagKey.orEmpty()
        val client = user ?: return false

        return DecisionCache.getOrFetch(key, options) {
            client.decide(key, options.mapToOptimizelyOption())
        }?.enabled ?: false
    }

    /**
     * Null and empty both give an empty list; the when has no else branch, so adding a
     * CustomDecideOption value fails to compile until it is mapped here.
     */
    private fun List<CustomDecideOption>?.mapToOptimizelyOption(): List<OptimizelyDecideOption> {
        if (isNullOrEmpty()) return Collections.emptyList()

        val result = ArrayList<OptimizelyDecideOption>(size)

        for (element in this) {
            val item = when (element) {
                CustomDecideOption.DISABLE_DECISION_EVENT -> OptimizelyDecideOption.DISABLE_DECISION_EVENT
                CustomDecideOption.ENABLED_FLAGS_ONLY -> OptimizelyDecideOption.ENABLED_FLAGS_ONLY
                CustomDecideOption.IGNORE_USER_PROFILE_SERVICE -> OptimizelyDecideOption.IGNORE_USER_PROFILE_SERVICE
                CustomDecideOption.INCLUDE_REASONS -> OptimizelyDecideOption.INCLUDE_REASONS
                CustomDecideOption.EXCLUDE_VARIABLES -> OptimizelyDecideOption.EXCLUDE_VARIABLES
            }

            result += item
        }

        return result
    }

    /**
     * A null or blank uid is ignored, leaving any existing customer id attribute in place.
     */
    fun updateUserContext(uid: String?) {
        if (!uid.isNullOrBlank()) {
            user?.attributes?.set(ATTR_CUSTOMER_ID, uid)
        }
    }

    fun trackEvent(event: String, bundle: Bundle?) {
        // Only events named in the project config's event mapping are sent; other events and calls
        // made with no user are dropped without logging.
        val check = user?.optimizely?.projectConfig?.eventNameMapping?.containsKey(event) ?: false
        if (check) {
            val extras = Bundle().apply {
                bundle?.let { putAll(it) }
                // The current screen parameters are written after the caller's bundle, so any key
                // they share replaces the caller's value.
                for (screenParameter in ScreenViewUtils.getCurrentScreen().orEmpty()) {
                    putString(screenParameter.key, screenParameter.value)
                }
            }
            val mapBundle = extras.bundleToMap()
            user?.trackEvent(event, mapBundle)
            Timber.v("event: $event, data: $mapBundle")
        }
    }

    // Bundle values are sent both as top-level attributes and nested under the Optimizely event properties key.
    private fun Bundle?.bundleToMap(): Map<String, Any?> {
        val map = mutableMapOf<String, Any?>()
        // If reading a key throws, entries copied so far are kept and the remaining keys are
        // skipped.
        runCatching {
            this@bundleToMap?.let {
                for (key in it.keySet()) {
                    map[key] = it.get(key)
                }
            }
        }

        // A null bundle produces a map holding only the properties key mapped to an empty map.
        return buildMap {
            putAll(map)
            put("\$opt_event_properties", map)
        }
    }

    /**
     * A null or empty map does nothing; entries with null values are set as given.
     */
    fun setCustomAttributes(attributes: Map<String, Any?>?) {
        attributes?.takeIf { it.isNotEmpty() }?.forEach {
            user?.attributes?.set(it.key, it.value)
        }
    }

    /**
     * Uses the cache with null options, so it shares entries with other lookups of this flag made
     * without options.
     */
    override fun decide(flagKey: String): OptimizelyDecision? {
        val client = user ?: return null

        return DecisionCache.getOrFetch(flagKey, null) {
            client.decide(flagKey)
        }
    }

    fun getOptimizelyClient() = optimizelyClient

    fun getOptimizelyUser() = user

    /**
     * The forced decision targets a fixed flag and rule pair and uses the stored retentionSource
     * preference, "organic" by default, as its variation; user.decide(flagKey) is then called, its
     * result is not used, and every exception is absorbed by runCatching.
     */
    override fun forceSelectFlagVariation(flagKey: String, variationKey: String) {
        runCatching {
            val source = PreferenceManager.getInstance().getStringValue("retentionSource", "organic")
            val key = OptimizelyDecisionContext(
                "android_retention_promotion",
                "openSource"
            )
            user?.setForcedDecision(key, OptimizelyForcedDecision(source))
            user?.decide(flagKey)
        }
    }

    companion object {
        private const val ATTR_DEVICE_COUNTRY = "deviceCounty"
        private const val ATTR_CUSTOMER_ID = "customerId"
        const val ATTR_IS_LOGIN = "isLogin"
        private const val ATTR_OS_VERSION = "osVersion"
        private const val ATTR_VERSION_SDK_INT = "versionSDKInt"
        private const val ATTR_DEVICE_MODEL = "deviceModel"
        private const val ATTR_DEVICE_NAME = "deviceName"
        private const val ATTR_APP_VERSION = "appVersion"
        private const val ATTR_DEVICE_ID = "deviceId"
        private const val ATTR_CCL_COUNTRY = "cclCountry"
        private const val ATTR_COUNTRY = "country"
        private const val ATTR_CCL_LANGUAGE = "cclLanguage"
        private const val ATTR_CCL_CURRENCY = "cclCurrency"
        private const val SHARED_ID_PREFIX = "melvoVan_Android_"

        /**
         * Returns null when the IConfigSource bound in Koin is not an OptimizelyAgent or when that
         * agent has no user context yet.
         */
        fun getUserId(): String? =
            KoinJavaComponent.get<IConfigSource>(IConfigSource::class.java).let { it as? OptimizelyAgent }?.user?.userId

    }
}
