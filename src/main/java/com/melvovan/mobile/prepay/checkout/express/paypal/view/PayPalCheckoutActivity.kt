/*
 * Hosts the PayPal express checkout screen: onCreate builds a PayPalCheckoutFragment from the
 * launching intent's extras, shows it and logs a checkout screen view. A display-frame timer
 * starts in onCreate and is ended in onResume, while onPause clears all tracking data, so a start
 * and end pair exists only for the first resume after creation. The toolbar back arrow asks for
 * confirmation before leaving, whereas the system back key is handed to the fragment.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.core.models.legacy.BackPressedListener
import com.melvovan.mobile.prepay.checkout.CheckoutActivity

class PayPalCheckoutActivity : CheckoutActivity() {
    /**
     * Public lateinit assigned in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var payPalCheckoutFragment: PayPalCheckoutFragment
    private var backPressedListener: BackPressedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initOptimizeTrack()
        setToolBarTitle(getString(R.string.checkout))
        payPalCheckoutFragment = PayPalCheckoutFragment.newInstance(intent.extras)
        // The same fragment instance is the back handler, so back presses reach the fragment that
        // is on screen.
        backPressedListener = payPalCheckoutFragment
        openFragment(payPalCheckoutFragment, "PayPalCheckout")
        findViewById<AppCompatImageView>(R.id.back).setOnClickListener {
            showLeaveConfirmDialog()
        }
        AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                        .withBundle(AnalyticsBundleFactory.getCheckoutScreenEventParams())
                        .build()
        )
    }

    private fun initOptimizeTrack() {
        OptimizeEventManager.getInstance().trackStart(OptimizeEventManager.TrackPage.CheckoutPageDisplayFrame, System.currentTimeMillis())
        // Hands the manager the five order-review API track keys for this page's landing check.
        val allSet = setOf(OptimizeEventManager.TrackAPI.OrderReviewPage_Customer_Preference,
                OptimizeEventManager.TrackAPI.OrderReviewPage_Get_CreditCard,
                OptimizeEventManager.TrackAPI.OrderReviewPage_Get_Cart,
                OptimizeEventManager.TrackAPI.OrderReviewPage_Get_OrderReview,
                OptimizeEventManager.TrackAPI.OrderReviewPage_Get_Servicelist)
        OptimizeEventManager.getInstance().setCheckLandingTrack(allSet)
    }

    override fun onResume() {
        super.onResume()
        // Ends the timer started in initOptimizeTrack; after onPause clears the data, a later
        // resume has no matching start from this activity.
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.CheckoutPageDisplayFrame, System.currentTimeMillis())
    }

    override fun onPause() {
        super.onPause()
        OptimizeEventManager.getInstance().clearAllTrackData() //clear trackPage&time during activity lifecycle
    }

    fun showLeaveConfirmDialog() {
        // Button 1 only closes the dialog, button 2 leaves checkout, and button 3 does nothing.
        val dialog = DialogFactory.getDialog(43, object : OnDialogAction {
            override fun onButton1(dialogFragment: DialogFragment) {
                dialogFragment.dismiss()
            }

            override fun onButton2(dialogFragment: DialogFragment) {
                dialogFragment.dismiss()
                // finish is called before the exit event is built, but the rest of this callback
                // still runs, so the event is logged.
                finish()
                val exitBundle = Bundle()
                exitBundle.putString("name", "Braintree_PayPal")
                exitBundle.putString("location", "cancel")
                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_EXPRESS_CHECKOUT_EXIT).withBundle(exitBundle).build())
            }

            override fun onButton3(dialogFragment: DialogFragment) {

            }

        })
        dialog.show(supportFragmentManager, "")
    }

    override fun onBackPressed() {
        // super.onBackPressed is never called, so the system back key closes nothing here by
        // itself; the fragment decides, and with a null listener the press is ignored.
        backPressedListener?.onBackPressed()
    }
}
