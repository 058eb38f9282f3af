/*
 * Adapts the Optimizely agent to the app's analytics-provider interface. initOptimizely must run
 * first: it resolves the agent from Koin, initialises it with the SDK key and starts GA decision
 * syncing. Until then, every call that goes through the agent does nothing. Event logging goes to
 * trackEvent, while the user ID and attributes go to the agent's user context. The purchase,
 * default-parameter, user-type, start and performance calls are empty.
 */
package com.melvovan.mobile.commons.utils.optimizely

import android.content.Context
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.other.debugOptimizely
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.enableOptimizely
import com.melvovan.mobile.tracking.providers.IOptimizelyProvider
import org.json.JSONObject
import org.koin.java.KoinJavaComponent
import timber.log.Timber

internal class OptimizelyProvider(val sdkKey: String? = null) : IOptimizelyProvider {
    /**
     * Stays null when Optimizely is disabled or initialisation threw, which turns agent-backed
     * calls into no-ops.
     */
    private var mOptimizelyAgent: OptimizelyAgent? = null

    fun initOptimizely() {
        try {
            // Returning here also skips GA syncing and the debug hook.
            if (!enableOptimizely()) {
                Timber.v("Optimizely is not available")
                return
            }

            KoinJavaComponent.get<IConfigSource>(IConfigSource::class.java).also {
                // This is a hard cast, so a binding that is not an OptimizelyAgent throws here,
                // the exception is caught below, and the agent stays null.
                mOptimizelyAgent = it as OptimizelyAgent
                mOptimizelyAgent?.init(sdkKey)
            }

            // GA syncing starts only when agent initialisation did not throw.
            OptimizelyGASyncManager.syncEventOnNotification()

            debugOptimizely(mOptimizelyAgent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initOptimizely", e, "Commons")
        }
    }

    override fun logEvent(event: AnalyticsEvent?) {
        try {
            logEvent(event?.name, event?.bundle, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logEvent", e, "Commons")
        }
    }

    override fun logEvent(event: String?) {
        try {
            logEvent(event, null, null)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logEvent", e, "Commons")
        }
    }

    override fun logEvent(event: String?, bundle: Bundle?, context: Context?) {
        try {
            // A null event name is dropped, and the context argument is never used.
            event?.let { mOptimizelyAgent?.trackEvent(it, bundle) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logEvent", e, "Commons")
        }
    }

    override fun logPurchaseEvent(bundle: Bundle?) {

    }

    override fun setDefaultEventParameters(bundle: Bundle?) {

    }

    override fun setUserID(userID: String?) {
        try {
            // A null ID is passed through to the agent unchanged.
            mOptimizelyAgent?.updateUserContext(userID)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setUserID", e, "Commons")
        }
    }

    /**
     * Set the single attribute in optimizely custom targeting
     * Note: Attribute value should be string or boolean
     **/
    fun setCustomAttribute(attrKey: String?, attrValue: Any?) {
        try {
            // A null key drops the call, but a null value is passed on as a map entry.
            attrKey?.let { setCustomAttributes(mapOf(it to attrValue)) }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCustomAttribute", e, "Commons")
        }
    }

    /**
     * Set the custom targeting parameters in optimizely
     * Note: attribute value should be string or boolean
     * **/
    fun setCustomAttributes(attributes: Map<String, Any?>) {
        try {
            mOptimizelyAgent?.setCustomAttributes(attributes)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setCustomAttributes", e, "Commons")
        }
    }

    override fun setUserType(context: Context?, isNewUser: Boolean, screenName: String?) {

    }

    override fun start(context: Context?) {

    }

    override fun trackAPIPerformance(eventName: String?, json: JSONObject?) {

    }
}
