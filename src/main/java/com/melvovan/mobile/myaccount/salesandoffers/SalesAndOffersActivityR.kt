/*
 * Shows the sales-and-offers Compose fragment in a toolbar activity and logs a screen-view
 * analytics event each time the screen resumes. onCreate opens the fragment. onResume calls
 * initView, which builds the event with screen_name and screen_class extras. onCreate, onResume
 * and initView each catch exceptions and pass them to HandleExceptionUtils with their method name
 * and a MyAccount tag, so nothing propagates.
 */
package com.melvovan.mobile.myaccount.salesandoffers

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.salesandoffers.view.SalesAndOffersComposeFragment
import com.melvovan.mobile.tracking.providers.IFirebaseProvider

class SalesAndOffersActivityR : BaseToolBarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            openFragment(SalesAndOffersComposeFragment(), SalesAndOffersComposeFragment.getTAG())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "MyAccount")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Runs on every resume, not only after creation, so returning to this screen logs the
            // view again.
            initView()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "MyAccount")
        }
    }

    private fun initView() {
        try {
            val instance = AnalyticsUtil.getInstance()
            // When no Firebase provider is registered the lookup is null and no event is sent.
            instance.getSpecifiedProvider(IFirebaseProvider::class.java)?.let {
                val event = AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.SCREEN_DASH_VIEW)
                    .withBundle(Bundle().apply {
                        putString("screen_name", "sales_and_offers")
                        putString("screen_class", "info")
                    })
                    .build()
                instance.logFirebaseWithCopyEvent(it, event)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e, "MyAccount")
        }
    }

}
