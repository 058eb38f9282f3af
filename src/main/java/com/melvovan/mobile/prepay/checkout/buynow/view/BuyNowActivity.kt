/*
 * Buy-now version of the order review screen. It hosts a BuyNowFragment built from the launching
 * intent's extras and logs a screen-view analytics event when created. When back is pressed with
 * no fragments on the back stack, it asks the user to confirm leaving.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import android.content.Intent
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragmentR

class BuyNowActivity : OrderReviewActivity() {

    /**
     * This empty override replaces the parent's dispatch, so this activity does nothing with new
     * intents it receives.
     */
    override fun dispatchNewIntent(intent: Intent) {

    }

    override fun createFragment(): OrderReviewFragmentR? {
        try {
            return BuyNowFragment().apply {
                // The activity's intent extras become the fragment's arguments without changes. If
                // the intent carries no extras, the arguments stay null.
                arguments = this@BuyNowActivity.intent.extras
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createFragment", e, "Checkout")
            return null
        }
    }

    override fun onBackPressed() {
        try {
            // An empty back stack means the root screen is showing. In that case the activity
            // shows a leave confirmation dialog and sets the checkout title again instead of
            // closing. Otherwise only the top back-stack entry is popped.
            if (supportFragmentManager.backStackEntryCount == 0) {
                showLeaveConfirmDialog()
                updateTitle(getString(R.string.ids_ttl_checkout))
            } else {
                supportFragmentManager.popBackStack()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Checkout")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // The parent setup runs before the event is logged. If that setup throws, the
            // analytics event is skipped.
            super.onCreate(savedInstanceState)
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("checkout_screen_view")
                    .withBundle(Bundle().apply {
                        putString("label", "simple checkout buy now")
                    })
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }
}
