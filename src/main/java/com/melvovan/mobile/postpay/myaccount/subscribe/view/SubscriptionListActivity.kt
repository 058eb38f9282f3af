/*
 * Hosts the subscription list screen and refreshes it when a result arrives with REQUEST_CODE and
 * RESULT_OK. onCreate logs a screen-view event and opens the fragment instance held in a field.
 * onActivityResult later calls fetchData on that same instance and shows a toast with the returned
 * "message" extra. Because the field is created along with the activity, the fragment that was
 * opened and the fragment that is refreshed are the same object.
 */
package com.melvovan.mobile.postpay.myaccount.subscribe.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastMessageView

class SubscriptionListActivity : BaseToolBarActivity() {
    
    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, SubscriptionListActivity::class.java)
        }

        /**
         * A screen started for a result must use this code, or onActivityResult ignores its
         * result.
         */
        const val REQUEST_CODE = 1001
    }
    
    private val subscriptionListFragment = SubscriptionListFragment()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                .withBundle(AnalyticsBundleFactory.getSubscriptionParams("s_ss_list"))
                .build()
        )
        
        openFragment(subscriptionListFragment, subscriptionListFragment.javaClass.simpleName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            subscriptionListFragment.fetchData()

            // If data is null, message is also null and is passed to setMessage unchanged.
            val message = data?.getStringExtra("message")
            val toastMessageView = ToastMessageView(this@SubscriptionListActivity)
            toastMessageView.textLines = 3
            toastMessageView.setMessage(message)
            toastMessageView.setToastVariation(ToastGeneral)
            toastMessageView.show(this@SubscriptionListActivity, Utils.dpToPx(83))
        }
    }
}
