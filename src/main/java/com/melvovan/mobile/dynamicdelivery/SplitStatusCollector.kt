/*
 * Each emitted feature state overwrites the activity's session id and five status text views, so
 * the screen only shows the latest emission.
 */
package com.melvovan.mobile.dynamicdelivery

import com.melvovan.mobile.commons.tools.dynamicdelivery.DynamicFeatureManager

import kotlinx.coroutines.flow.FlowCollector

// Shows the install state of a dynamic feature module on the status screen.
class SplitStatusCollector(
    private val activity: SplitStatusActivity,
    private val moduleName: String
) : FlowCollector<DynamicFeatureManager.DynamicFeatureState> {
    override suspend fun emit(value: DynamicFeatureManager.DynamicFeatureState) {
        // Kept on the activity as well as displayed, and overwritten on every emission.
        activity.mySessionId = value.sessionId
        activity.binding.tvName.text = "Module: $moduleName"
        activity.binding.tvSession.text = "SessionId: ${value.sessionId}"
        activity.binding.tvProgress.text = "Progress: ${value.progress}%"
        // A null status or error pair shows as the text null, because the safe call yields null
        // inside the template.
        activity.binding.tvStatus.text = "Status: ${value.status?.second}"
        activity.binding.tvError.text = "Error: ${value.error?.second}"
    }

}
