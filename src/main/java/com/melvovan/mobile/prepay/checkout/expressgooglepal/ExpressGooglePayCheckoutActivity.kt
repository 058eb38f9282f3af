/*
 * Hosts the express Google Pay checkout screen by placing one fragment built from the launching
 * intent's extras and handing it both back navigation and the job of finishing checkout. onCreate
 * creates that fragment and stores it in two fields, one for back presses and one for finishing.
 * The toolbar back view and the system back button both reach onBackPressed, which forwards to the
 * fragment. showLeaveConfirmDialog offers a leave prompt whose second button finishes checkout
 * through the fragment and logs exit analytics. Each method catches its own exceptions and reports
 * them to HandleExceptionUtils under its name with the "Checkout" label.
 */
package com.melvovan.mobile.prepay.checkout.expressgooglepal

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.core.models.legacy.BackPressedListener
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.CheckoutActivity
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.LeaveCheckoutDialog
import com.newrelic.agent.android.instrumentation.Trace

class ExpressGooglePayCheckoutActivity : CheckoutActivity(), CheckoutComponent {
    /**
     * Holds the same fragment instance as the field below. It stays null if fragment creation in
     * onCreate throws, and then back presses do nothing.
     */
    private var backPressedListener: BackPressedListener? = null
    /**
     * Only finishActivity reads this field, to delegate finishing to the fragment.
     */
    private var expressPaypalCheckoutFragment: ExpressGooglePayCheckoutFragment? = null

    @Trace
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setToolBarTitle(getString(R.string.ids_lbl_express_gp))
            // intent.extras may be null, and it is passed as is to newInstance.
            ExpressGooglePayCheckoutFragment.newInstance(intent.extras).also {
                expressPaypalCheckoutFragment = it
                backPressedListener = it
                // Registers the fragment under a fixed tag through the base CheckoutActivity.
                openFragment(it, "ExpressGooglePayCheckout")
            }
            // If the layout has no view with this id, findViewById returns null and no click
            // listener is attached.
            findViewById<View>(R.id.back)?.let {
                it.setOnClickListener {
                    try {
                        onBackPressed()
                    } catch (t: Exception) {
                        // The label names the lambda, so failures in the click handler are
                        // reported apart from those in onCreate itself.
                        HandleExceptionUtils.handleException("onCreate\$lambda\$0", t, "Checkout")
                    }
                }
            }

            // report screen view
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                    .withBundle(AnalyticsBundleFactory.getCheckoutScreenEventParams())
                    .build()
            )
            //report screen view to NR
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("checkout_screen_view")
                    .withBundle(Bundle().apply {
                        // This label marks the New Relic screen view as coming from the express
                        // Google Pay flow.
                        putString("label", "express google pay")
                    }).build()
            )
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("onCreate", t, "Checkout")
        }
    }

    /**
     * Builds a new LeaveCheckoutDialog on each call and shows it with an empty tag. The first
     * button keeps the user in checkout and the second leaves it.
     */
    fun showLeaveConfirmDialog() {
        try {
            LeaveCheckoutDialog().also {
                it.setOnDialogAction(object : OnDialogAction {
                    // Only closes the dialog and leaves checkout where it was.
                    override fun onButton1(dialogFragment: DialogFragment) {
                        try {
                            dialogFragment.dismiss()
                        } catch (t: Exception) {
                            HandleExceptionUtils.handleException("onButton1", t, "Checkout")
                        }
                    }

                    override fun onButton2(dialogFragment: DialogFragment) {
                        try {
                            dialogFragment.dismiss()
                            // finishActivity catches its own exceptions, so both analytics events
                            // below are still logged if the fragment fails to finish.
                            finishActivity()
                            // block event_name: E_EXPRESS_CHECKOUT_EXIT
                            val params = Bundle().apply {
                                // These fixed values label the exit event as a cancel made by a
                                // back click.
                                putString("name", "Adyen_GooglePay")
                                putString("location", "cancel")
                                putString("action", "click back")
                            }
                            AnalyticsUtil.getInstance().logEvent(
                                AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.E_EXPRESS_CHECKOUT_EXIT)
                                    .withBundle(params)
                                    .build()
                            )
                            // report checkout navigation
                            AnalyticsUtil.getInstance()
                                .logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.CHECKOUT_NAVIGATION).withBundle(
                                    Bundle().apply {
                                        putString("checkout_flow", "express google pay")
                                    }
                                ).build())
                        } catch (t: Exception) {
                            HandleExceptionUtils.handleException("onButton2", t, "Checkout")
                        }
                    }

                    override fun onButton3(dialogFragment: DialogFragment) {
                        try {
                        } catch (t: Exception) {
                            HandleExceptionUtils.handleException("onButton3", t, "Checkout")
                        }
                    }
                })
            }.show(supportFragmentManager, "")
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("showLeaveConfirmDialog", t, "Checkout")
        }
    }

    /**
     * Does nothing when the fragment was never created.
     */
    private fun finishActivity() {
        try {
            expressPaypalCheckoutFragment?.finishActivity()
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("finishActivity", t, "Checkout")
        }
    }

    /**
     * super is not called, so the fragment alone decides what back does, and a null listener makes
     * back a no-op.
     */
    override fun onBackPressed() {
        try {
            backPressedListener?.onBackPressed()
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", t, "Checkout")
        }
    }
}
