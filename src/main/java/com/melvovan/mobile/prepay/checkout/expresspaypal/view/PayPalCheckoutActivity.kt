/*
 * Runs the express PayPal checkout screen. On creation it starts performance tracking, sets the
 * toolbar title with a secure icon, opens a PaypalCheckoutFragment built from the intent extras,
 * and logs screen-view analytics. That fragment is also the back-press listener, so both the
 * system back and the toolbar back view are handed to it. Tracking started in onCreate is ended in
 * onResume and cleared in onPause. The public showLeaveConfirmDialog lets the user stay or leave;
 * leaving asks the fragment to finish and logs exit and navigation events. Each method and
 * callback body catches exceptions and reports them to HandleExceptionUtils under "Checkout".
 */
package com.melvovan.mobile.prepay.checkout.expresspaypal.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.core.models.legacy.BackPressedListener
import com.melvovan.mobile.prepay.checkout.CheckoutActivity
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.LeaveCheckoutDialog
import com.warkiz.widget.SizeUtils

class PayPalCheckoutActivity : CheckoutActivity(), CheckoutComponent {

    /**
     * Set in onCreate from the intent extras and opened as the screen's content. It later receives
     * finishActivity when the user confirms leaving. While it is null, calls made through it do
     * nothing.
     */
    private var paypalCheckoutFragmentD: PaypalCheckoutFragment? = null

    /**
     * Holds the same instance as the fragment field. onBackPressed forwards to it instead of the
     * default activity behaviour, so the fragment decides what back does.
     */
    private var backPressedListener: BackPressedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            initOptimizeTrack()
            val title = getString(com.melvovan.mobile.prepay.R.string.ids_lbl_express_paypal_title)
            setToolBarTitle(title)
            paypalCheckoutFragmentD = PaypalCheckoutFragment.newInstance(intent.extras)

            (findViewById<View>(com.melvovan.mobile.prepay.R.id.action_bar_title) as? TextView)?.run {
                // Runs only if action_bar_title exists and is a TextView. The icon goes on the
                // start side with 8dp padding, and the width becomes WRAP_CONTENT so the view hugs
                // the title text.
                val secureIcon = com.melvovan.mobile.prepay.R.drawable.icon_secure
                this.setCompoundDrawablesRelativeWithIntrinsicBounds(secureIcon, 0, 0, 0)
                this.compoundDrawablePadding = SizeUtils.dp2px(this@PayPalCheckoutActivity, 8f)
                this.layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
            }
            // Assigned after the fragment is created, so the listener is non-null from here on.
            backPressedListener = paypalCheckoutFragmentD
            openFragment(paypalCheckoutFragmentD, "PayPalCheckout")
            // The toolbar back view calls onBackPressed, so it takes the same fragment-delegated
            // path as the system back.
            findViewById<View>(com.melvovan.mobile.prepay.R.id.back)?.setOnClickListener {
                try {
                    onBackPressed()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreate\$lambda\$1", e, "Checkout")
                }
            }
            // Two separate logs follow: a generic checkout screen view, then a named event whose
            // label marks this as the express PayPal flow.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                    .withBundle(AnalyticsBundleFactory.getCheckoutScreenEventParams())
                    .build()
            )
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("checkout_screen_view")
                    .withBundle(Bundle().apply {
                        putString("label", "express paypal")
                    })
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    private fun initOptimizeTrack() {
        try {
            // Marks when the checkout page display starts. The matching trackEnd is in onResume,
            // so the measured span runs from creation to the first resume.
            OptimizeEventManager
                .getInstance()
                .trackStart(
                    OptimizeEventManager.TrackPage.CheckoutPageDisplayFrame,
                    System.currentTimeMillis()
                )
            // The order review API calls registered as landing checks for this page.
            val optimizeTracks = setOf(
                OptimizeEventManager.TrackAPI.OrderReviewPage_Customer_Preference,
                OptimizeEventManager.TrackAPI.OrderReviewPage_Get_CreditCard,
                OptimizeEventManager.TrackAPI.OrderReviewPage_Get_Cart,
                OptimizeEventManager.TrackAPI.OrderReviewPage_Get_OrderReview,
                OptimizeEventManager.TrackAPI.OrderReviewPage_Get_Servicelist,
            )

            OptimizeEventManager.getInstance().setCheckLandingTrack(optimizeTracks)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initOptimizeTrack", e, "Checkout")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Closes the display-frame span opened in initOptimizeTrack with the current time.
            OptimizeEventManager
                .getInstance()
                .trackEnd(
                    OptimizeEventManager.TrackPage.CheckoutPageDisplayFrame,
                    System.currentTimeMillis()
                )

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Checkout")
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            // Drops all tracking data on every pause, including the landing checks registered in
            // onCreate.
            OptimizeEventManager.getInstance().clearAllTrackData()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onPause", e, "Checkout")
        }
    }

    fun showLeaveConfirmDialog() {
        try {
            val leaveConfirmDialog = LeaveCheckoutDialog()
            leaveConfirmDialog.setOnDialogAction(object : OnDialogAction {
                // Stay: only closes the dialog, and checkout continues.
                override fun onButton1(dialogFragment: DialogFragment) {
                    try {
                        dialogFragment.dismiss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton1", e, "Checkout")
                    }

                }

                // Leave: dismisses the dialog, asks the fragment to finish, then logs an
                // express-checkout exit event followed by a navigation event tagged with the
                // express PayPal flow.
                override fun onButton2(dialogFragment: DialogFragment) {
                    try {
                        dialogFragment.dismiss()
                        finishActivity()
                        val exitEventParam = Bundle().apply {
                            putString("name", "Braintree_PayPal")
                            putString("location", "cancel")
                            putString("action", "click back")
                        }
                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.E_EXPRESS_CHECKOUT_EXIT)
                                .withBundle(exitEventParam)
                                .build()
                        )

                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.CHECKOUT_NAVIGATION)
                                .withBundle(Bundle().apply {
                                    putString("checkout_flow", "express paypal")
                                })
                                .build()
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton2", e, "Checkout")
                    }
                }

                // Third button is deliberately a no-op.
                override fun onButton3(dialogFragment: DialogFragment) {
                    try {
                        // Nothing to do
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onButton3", e, "Checkout")
                    }
                }

            })
            // Shown with an empty tag, so it can't be told apart by tag from other untagged
            // fragments.
            leaveConfirmDialog.show(supportFragmentManager, "")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showLeaveConfirmDialog", e, "Checkout")
        }
    }

    /**
     * Finishing is left to the fragment. If the fragment was never created, nothing happens.
     */
    private fun finishActivity() {
        try {
            paypalCheckoutFragmentD?.finishActivity()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("finishActivity", e, "Checkout")
        }
    }

    override fun onBackPressed() {
        try {
            // The default activity back behaviour is never called, so if no listener is set, back
            // does nothing.
            backPressedListener?.onBackPressed()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Checkout")
        }
    }
}
