/*
 * Forwards Optimizely flag decisions to analytics as an optimizely_decision event.
 * syncEventOnNotification registers a listener on the agent, and that listener passes each
 * notification to processDecision. Only flag-type notifications whose decision event was
 * dispatched reach logEventToGA. logEventToGA sends each distinct flag, rule and variation
 * combination at most once per process.
 */
package com.melvovan.mobile.commons.utils.optimizely

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.enableOptimizelySyncGA
import com.optimizely.ab.notification.DecisionNotification
import org.koin.java.KoinJavaComponent

internal object OptimizelyGASyncManager {
    /**
     * Resolved from Koin once, when the object is first used; it is null if the bound
     * IConfigSource is not an OptimizelyAgent, and then no listener is registered.
     */
    private val agent: OptimizelyAgent? =
        KoinJavaComponent.get<IConfigSource>(IConfigSource::class.java) as? OptimizelyAgent
    /**
     * Holds the signatures already logged; nothing ever removes them, so each combination is sent
     * at most once per process.
     */
    private val eventRecorder = mutableSetOf<String>()

    private const val OPTIMIZELY_DECISION_EVENT_NAME = "optimizely_decision"
    private const val GA_FLAG_KEY = "optimizely_flag"
    private const val GA_RULE_KEY = "optimizely_rule"
    private const val GA_VARIATION_KEY = "optimizely_variation"

    private const val OPTIMIZELY_DECISION_EVENT_DISPATCHED_KEY = "decisionEventDispatched"
    private const val OPTIMIZELY_DECISION_INFO_FLAG_KEY = "flagKey"
    private const val OPTIMIZELY_DECISION_RULE_KEY = "ruleKey"
    private const val OPTIMIZELY_DECISION_VARIATION_KEY = "variationKey"
    private const val OPTIMIZELY_FLAG_KEY = "flag"

    fun syncEventOnNotification() {
        try {
            // Nothing is registered when the GA sync switch is off.
            if (enableOptimizelySyncGA()) {
                agent?.registerDecisionNotificationListener { decision ->
                    try {
                        processDecision(decision)
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("syncEventOnNotification\$lambda\$0", e, "Commons")
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("syncEventOnNotification", e, "Commons")
        }
    }

    private fun processDecision(decision: DecisionNotification) {
        try {
            if (decision.type == OPTIMIZELY_FLAG_KEY) {
                val isDispatched =
                    decision.decisionInfo[OPTIMIZELY_DECISION_EVENT_DISPATCHED_KEY] as? Boolean

                // A missing or non-Boolean dispatched value counts as not dispatched, so decisions
                // made without sending a decision event are not mirrored.
                if (isDispatched == true) {
                    // Missing or non-string keys become empty strings, and the event is still
                    // logged.
                    val flagKey =
                        decision.decisionInfo[OPTIMIZELY_DECISION_INFO_FLAG_KEY] as? String ?: ""
                    val ruleKey =
                        decision.decisionInfo[OPTIMIZELY_DECISION_RULE_KEY] as? String ?: ""
                    val variationKey =
                        decision.decisionInfo[OPTIMIZELY_DECISION_VARIATION_KEY] as? String ?: ""

                    logEventToGA(flagKey, ruleKey, variationKey)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("processDecision", e, "Commons")
        }
    }

    private fun logEventToGA(flagKey: String, ruleKey: String, variationKey: String) {
        try {
            val bundle = Bundle().apply {
                putString(GA_FLAG_KEY, flagKey)
                putString(GA_RULE_KEY, ruleKey)
                putString(GA_VARIATION_KEY, variationKey)
            }
            // The keys are joined without a separator; for example, flag "a", rule "b" and
            // variation "c" give "abc".
            val eventSignature = flagKey + ruleKey + variationKey
            if (!eventRecorder.contains(eventSignature)) {
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().withBundle(bundle).asName(OPTIMIZELY_DECISION_EVENT_NAME).build()
                )
                // The signature is recorded only after logEvent returns, so a throwing send leaves
                // it unrecorded and a later matching decision tries again.
                eventRecorder.add(eventSignature)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logEventToGA", e, "Commons")
        }
    }
}
