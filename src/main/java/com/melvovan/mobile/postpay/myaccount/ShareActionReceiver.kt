/*
 * Handles the broadcast Android sends after the user picks a target in a share chooser. It logs a
 * my-account click analytics event labelled as a referral share, recording which component was
 * chosen. Any exception is reported and swallowed, so the receiver never crashes the app.
 */
package com.melvovan.mobile.postpay.myaccount

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent

class ShareActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            var name: ComponentName? = null
            val chosenComponent: Any? = intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT)
            // The type check treats an absent or differently typed extra the same as no choice.
            if (chosenComponent is ComponentName) {
                name = chosenComponent
            }
            AnalyticsBundleFactory.logEventExcludeFA(
                AnalyticsEvent.EventType.E_MYACCOUNT_CLICK,
                Bundle().apply {
                    putString("label", "referral_shared")
                    // With no component the template yields the text "null", so the event is still
                    // logged.
                    putString("referral_shared_to", "$name")
                }
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                Throwable().stackTrace[0].methodName,e,
                "com.melvovan.mobile.postpay.myaccount")
        }
    }
}
