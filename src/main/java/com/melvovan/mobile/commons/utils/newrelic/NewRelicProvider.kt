/*
 * Forwards app analytics to the New Relic agent as custom events. init must store a token before
 * start launches the agent; start itself only acts for an Application context.
 * logEvent(AnalyticsEvent) takes an event through several steps: a remote upload filter, removal
 * of unsupported bundle entries, GA4 customer id tagging, merging of session and preference
 * attributes, and conversion to a prefixed map with SSAID and signature added. The event is then
 * recorded under either the default or the performance event type. trackAPIPerformance turns a
 * JSON object into a prefixed map through Gson. The instance fields fall back to the companion
 * constants, while checkoutSession lives in the companion and is shared by every instance.
 */
package com.melvovan.mobile.commons.utils.newrelic

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.melvovan.mobile.base.communication.network.ApiUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.AppSession
import com.melvovan.mobile.commons.utils.BundleUtil
import com.melvovan.mobile.commons.utils.GlobalJson
import com.melvovan.mobile.commons.utils.SignatureUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.getAndroidNewRelicEventsConfig
import com.melvovan.mobile.tracking.providers.INewRelicProvider
import com.newrelic.agent.android.FeatureFlag
import com.newrelic.agent.android.NewRelic
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Provides functionalities to send required data to NewRelic
 * */
open class NewRelicProvider : INewRelicProvider {

    /**
     * Null until init runs; the private getters below substitute the companion defaults, so
     * passing null to init also falls back to them.
     */
    private var type: String? = null
    private var typePrefix: String? = null
    private var performanceType: String? = null
    private val TAG = "NewRelicProvider"
    private var token: String? = null
    private var deviceId: String? = null
    private var applicationId: String? = null
    private var appName: String? = null


    /**
     * Must run before start, which throws IllegalStateException while token is still null.
     */
    fun init(
        token: String,
        type: String? = NEWRELIC_TYPE,
        performanceType: String? = NEWRELIC_TYPE_PERFORMANCE,
        typePrefix: String? = NEWRELIC_TYPE_PREFIX
    ) {
        this.token = token
        this.type = type
        this.performanceType = performanceType
        this.typePrefix = typePrefix
    }

    /**
     * These values are read only by setUserType, where each null falls back to an ApiUtils lookup
     * or a fixed app name.
     */
    fun initAppAndDeviceInfo(deviceId: String?, applicationId: String?, appName: String?) {
        this.deviceId = deviceId
        this.applicationId = applicationId
        this.appName = appName
    }

    private fun getType(): String = type ?: NEWRELIC_TYPE

    private fun getPerformanceType(): String = performanceType ?: NEWRELIC_TYPE_PERFORMANCE

    private fun getTypePrefix(): String = typePrefix ?: NEWRELIC_TYPE_PREFIX

    /**
     * A null or non-Application context does nothing at all, not even the token check, so the
     * agent is silently never started.
     */
    override fun start(context: Context?) {
        (context as? Application)?.let {
            if (token == null) throw IllegalStateException("Please call init(...) before start")

            // Both features are disabled before the agent starts.
            NewRelic.disableFeature(FeatureFlag.InteractionTracing)
            NewRelic.disableFeature(FeatureFlag.DistributedTracing)
            NewRelic.withApplicationToken(token)
                .start(it)
        }
    }

    override fun logEvent(event: String?) {
        //No-op
    }

    override fun logEvent(event: String?, bundle: Bundle?, context: Context?) {
        //No-op
    }

    /**
     * Any exception in these steps is logged at debug level and the event is dropped.
     */
    override fun logEvent(event: AnalyticsEvent?) {
        try {
            event?.takeIf { isUploadToNewRelic(it.name) }?.let {
                // The session id goes into the original bundle; removeUnsupportedEntry copies that
                // bundle, so the id survives the rebuild.
                if (AppSession.getId() != null) {
                    it.bundle?.putString("app_session", AppSession.getId())
                }
                val newEvent = it.removeUnsupportedEntry()
                newEvent.applyForGA4()
                // The lookup of the table-name key below expects the extracted keys to carry
                // getTypePrefix().
                val params = BundleUtil.extractMapFromBundle(
                    (newEvent.bundle ?: Bundle()).apply {
                        putBoolean(
                            "login_redesign_flow",
                            PreferenceManager.getInstance().getBooleanValue("login_is_new_login", false)
                        )
                        // Shared through the companion, so every event carries the same value
                        // until resetCheckoutSession is called.
                        putString("checkout_session", checkoutSession)
                        putBoolean(
                            "checkout_isNewCustomer",
                            PreferenceManager.getInstance().getBooleanValue("checkout_isNewCustomer", false)
                        )
                        putString(
                            "retentionType",
                            PreferenceManager.getInstance().getStringValue("retentionType", "unknown")
                        )
                        putString(
                            "retentionSource",
                            PreferenceManager.getInstance().getStringValue("retentionSource", "organic")
                        )
                    },
                    getTypePrefix()
                )
                // These two entries use literal ih_ keys and are added after extraction, so they
                // ignore a custom typePrefix.
                putSSAID(params)
                putSignature(params)
                // Events carrying a table name are recorded under the performance event type
                val tableName = params?.get(getTypePrefix() + AnalyticsEvent.Params.KEY_NEWRELIC_TYPE_EVENT_TABLE_NAME)?.toString()
                // Example: a prefixed table-name entry of "orders" records under
                // getPerformanceType() ("melvovan_performance" by default), while a missing or
                // empty value records under getType().
                if (tableName.isNullOrEmpty()) {
                    NewRelic.recordCustomEvent(getType(), newEvent.name, params)
                } else {
                    NewRelic.recordCustomEvent(getPerformanceType(), newEvent.name, params)
                }
            }
        } catch (e: Exception) {
            Timber.d("$TAG exception: ${e.message}")
        }
    }

    /**
     * Events upload unless the config maps their name to false; a missing key or a failing config
     * lookup both yield true.
     */
    private fun isUploadToNewRelic(key: String): Boolean {
        return try {
            getAndroidNewRelicEventsConfig().getOrDefault(key, true)
        } catch (e: Exception) {
            Timber.d("isUploadToNewRelic exception")
            true
        }
    }

    private fun putSignature(attrs: HashMap<String, Any>?) {
        // The signature is looked up through Koin for every event and left out when it is null.
        SignatureUtil.getMd5Signature(GlobalContext.get().get<Application>()).let {
            if (it != null && attrs != null) attrs["ih_signature"] = it
        }
    }

    private fun putSSAID(attrs: HashMap<String, Any>?) {
        AnalyticsUtil.getInstance().ssaid.let {
            if (it != null && attrs != null) attrs["ih_android_ssaid"] = it
        }
    }


    /**
     * Adds the customer id to the bundle of GA4 events
     * */
    private fun AnalyticsEvent.applyForGA4() {
        // When there is no session id, customer_id is set to a single space rather than omitted.
        if (this.type in AnalyticsEvent.GA4Events) {
            val customerId = MelvoVanAccountManager.getSessionID()
            bundle.putString("customer_id", customerId ?: " ")
        }
    }


    // Exclude some data Bundle types that New Relic
    // currently does not support
    private fun AnalyticsEvent.removeUnsupportedEntry(): AnalyticsEvent {
        val eventBundle = bundle
        // The bundle is rebuilt only when it holds items or orderReceipt; otherwise the original
        // event is returned unchanged.
        if (eventBundle != null && (eventBundle.containsKey("items") or eventBundle.containsKey("orderReceipt"))) {
            try {
                val newBundle = Bundle(eventBundle).also {
                    // Clear unsupported data
                    it.remove("orderReceipt")
                    it.remove("items")
                }
                // The type is preferred over the name when rebuilding, so a typed event keeps its
                // type.
                val builder = AnalyticsEvent.Builder()
                if (this.type != null) {
                    builder.asType(this.type)
                } else {
                    builder.asName(this.name)
                }
                return builder.withBundle(newBundle).build()!!
            } catch (exception: Exception) {
                // If rebuilding fails, the original event is returned with the unsupported entries
                // still in its bundle.
                Timber.d("$TAG exception: ${exception.message}")
            }
        }
        return this
    }

    /**
     * Purchase events go through the same filter and enrichment as any other event.
     */
    override fun logPurchaseEvent(bundle: Bundle?) {
        logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.PURCHASE)
                .withBundle(bundle).build()
        )
    }

    /**
     * The userID argument is not used; the New Relic user id comes from the account session id,
     * and nothing is set when that id is null.
     */
    override fun setUserID(userID: String?) {
        MelvoVanAccountManager.getSessionID()?.let { sessionId ->
            try {
                NewRelic.setUserId(sessionId)
                val countryCode = PreferenceManager.getInstance().countryCode
                if (!TextUtils.isEmpty(countryCode)) {
                    // The country attribute is set only for a non-empty country code.
                    NewRelic.setAttribute("melvoVanCountryCode", countryCode)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    override fun setDefaultEventParameters(bundle: Bundle?) {
        // No-op
    }

    override fun setUserType(context: Context?, isNewUser: Boolean, screenName: String) {
        // Only new users produce the first-open event; for existing users the method does nothing.
        if (isNewUser) {
            val bundle = Bundle().also {
                // deviceUuid is added only when context is non-null, even if a deviceId was
                // stored.
                context?.run { it.putString("deviceUuid", this@NewRelicProvider.deviceId ?: ApiUtils.getDeviceID(this)) }
                // appVersion is null when neither applicationId nor a context is available.
                it.putString("appVersion", applicationId ?: context?.run { ApiUtils.getApplicationID(this) })
                it.putString("appName", appName ?: "melvoVan Mobile Android App")
                it.putString("screen_name", screenName)
            }
            val event = AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_FIRST_OPEN)
                .withBundle(bundle).build()
            logEvent(event)
            // Builds a debug listing of the bundle after the event has been logged.
            var bundleMsg = "\nbundle:\n"
            for (key in event.bundle.keySet()) {
                bundleMsg += "    $key => ${event.bundle.get(key)}\n"
            }
            Timber.d("AnalyticsEvent: \nname: ${event.name} \ntype: ${event.type} $bundleMsg")
        }
    }

    /**
     * A null json becomes the string "null", which Gson parses to null, so nothing is recorded.
     * These events always use getType(), never the performance type.
     */
    override fun trackAPIPerformance(eventName: String?, json: JSONObject?) {
        try {
            (GlobalJson.gson.fromJson(json.toString(), Map::class.java)).addPrefix(getTypePrefix()).let {
                if (it != null) {
                    NewRelic.recordCustomEvent(
                        getType(),
                        eventName,
                        it
                    )
                }
            }
        } catch (e: Exception) {
            Timber.d("$TAG exception: ${e.message}")
        }
    }

    companion object {

        private const val NEWRELIC_TYPE = "melvovan"
        private const val NEWRELIC_TYPE_PERFORMANCE = "melvovan_performance"
        private const val NEWRELIC_TYPE_PREFIX = "ih_"

        /**
         * Computed once when the companion loads and replaced only by resetCheckoutSession.
         */
        private var checkoutSession: String? = ApiUtils.getRequestID()

        fun resetCheckoutSession() {
            checkoutSession = ApiUtils.getRequestID()
        }

        // Add the specified prefix to all keys in the map, dropping null values
        fun Map<*, *>?.addPrefix(typePrefix: String = NEWRELIC_TYPE_PREFIX): HashMap<String, Any>? {
            return this?.let {
                val resultMap = HashMap<String, Any>()
                for (key in it.keys) {
                    val prefixedKey = typePrefix + key
                    var prefixedValue = it[key]
                    // res_code arrives as a Double; it is sent as an Int
                    if ("res_code".equals(key)) {
                        // A res_code that is not a Double turns into null here and is therefore
                        // dropped from the result.
                        prefixedValue = (prefixedValue as? Double)?.toInt()
                    }
                    prefixedValue?.run {
                        resultMap[prefixedKey] = this
                    }
                }
                resultMap
            }
        }
    }
}
