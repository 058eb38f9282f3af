/*
 * Opens the message center from an Activity. It first logs analytics, then hands navigation to the
 * quick-links adapter found in that activity's view tree. The class holds no state, and its only
 * entry point is the companion function. That function reports any exception under the "MyAccount"
 * tag and does not rethrow it.
 */
package com.melvovan.mobile.myaccount.menu

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.menu.quicklinks.QuickLinksItemAdapter

class MessageItem {
    companion object {
        /**
         * A null activity returns before any event is logged or any view is looked up.
         */
        fun openMessageCenter(activity: Activity?) {
            try {
                if (activity == null) {
                    return
                }

                // Only signed-out users get the login-landing event, tagged with the
                // message-center source. It is logged in addition to, not instead of, the
                // menu-click and navigation events below.
                if (!MelvoVanAccountManager.isLoggedIn()) {
                    AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                                    .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("s_msgcenter"))
                                    .build()
                    )
                }

                AnalyticsUtil.getInstance().logEventExcludeFA(
                        AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
                                .withBundle(AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage("msgcenter"))
                                .build()
                )

                logSimpleEvent(
                        AnalyticsEvent.EventType.ACCOUNT_NAVIGATION,
                        AnalyticsBundleFactory.getCommonNavigationEventParams(
                                "quick links",
                                "/communications/preferences/messagecenter"
                        )
                )

                // If the quick-links RecyclerView is absent or its adapter is another type, the ?.
                // and as? make this step do nothing, after all events have already been logged.
                val adapter = activity.findViewById<RecyclerView>(R.id.quick_links_recyclerview)?.adapter
                (adapter as? QuickLinksItemAdapter)?.goToMessageCenter()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("openMessageCenter", e, "MyAccount")
            }
        }
    }
}
