package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.content.Intent
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.CheckoutActivity
import com.melvovan.mobile.prepay.checkout.expresspaypal.FROM_EXPRESS_CHECKOUT
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.LeaveCheckoutActDialog
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewComposeFragment
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The checkout (order review) screen. The cart opens it with "checkout_redesign_flag": true shows
 * the Compose page (OrderReviewComposeFragment), otherwise the classic page (OrderReviewFragmentR
 * from createFragment()). The two can switch into each other through CheckoutAction
 * SwitchComposeCheckout / SwitchPreviousCheckout. Both pages and the payment forms share the
 * activity's OrderReviewViewModelR.
 */
open class OrderReviewActivity : CheckoutActivity(), CheckoutComponent {

    companion object {
        const val EXTRA_REDESIGN_FLAG = "checkout_redesign_flag"
        const val EXTRA_REDESIGN_GROUP = "checkout_redesign_group"

        /**
         * The checkout variant the shopper is in ("redesign", "original" or "off"), as the cart
         * passed it; checkout analytics events carry it as "redesign_group".
         */
        @JvmStatic
        var redesignGroup: String = "off"
    }

    val orderReviewModel: OrderReviewViewModelR by viewModel()

    /** The classic page while it is shown, else null. */
    var orderReviewFragmentR: OrderReviewFragmentR? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            redesignGroup = intent?.getStringExtra(EXTRA_REDESIGN_GROUP) ?: "off"
            setToolBarTitle(getString(R.string.ids_ttl_checkout))
            // After a recreation the fragment manager restores the page that was shown.
            if (savedInstanceState == null) {
                if (intent?.getBooleanExtra(EXTRA_REDESIGN_FLAG, false) == true) {
                    openComposeFragment(null)
                } else {
                    openFragment()
                }
            } else {
                orderReviewFragmentR = supportFragmentManager.fragments
                    .filterIsInstance<OrderReviewFragmentR>().lastOrNull()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    override fun onNewIntent(intent: Intent) {
        try {
            super.onNewIntent(intent)
            setIntent(intent)
            dispatchNewIntent(intent)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onNewIntent", e, "Checkout")
        }
    }

    /**
     * A new launch while the screen is open (for example back from a payment page) reopens the
     * page in use with the new extras.
     */
    open fun dispatchNewIntent(intent: Intent) {
        try {
            if (orderReviewFragmentR != null) {
                openFragment()
            } else {
                openComposeFragment(null)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dispatchNewIntent", e, "Checkout")
        }
    }

    /**
     * The classic page, built with the activity's launch extras; null when it cannot be built.
     */
    open fun createFragment(): OrderReviewFragmentR? {
        try {
            return OrderReviewFragmentR.newInstance(intent.extras)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createFragment", e, "Checkout")
            return null
        }
    }

    /**
     * Shows the classic page.
     */
    fun openFragment() {
        try {
            val fragment = createFragment() ?: return
            orderReviewFragmentR = fragment
            openFragment(fragment, OrderReviewFragmentR::class.java.simpleName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openFragment", e, "Checkout")
        }
    }

    /**
     * Shows the Compose page. A switch from the classic page hands over the address and country
     * chosen there.
     */
    fun openComposeFragment(action: CheckoutAction.SwitchComposeCheckout?) {
        try {
            val args = Bundle(intent.extras ?: Bundle())
            action?.let {
                args.putString("EXTRA_SHIPPING_ADDRESS_ID", it.addressId)
                args.putString("countryCode", it.countryCode)
            }
            orderReviewFragmentR = null
            openFragment(
                OrderReviewComposeFragment.newInstance(args),
                OrderReviewComposeFragment::class.java.simpleName
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openComposeFragment", e, "Checkout")
        }
    }

    /** True when the checkout was started from an express (PayPal / Google Pay) button. */
    fun getFromExpressCheckout(): Boolean =
        intent?.getBooleanExtra(FROM_EXPRESS_CHECKOUT, false) ?: false

    /**
     * Asks before leaving the checkout: "leave" closes the screen, "continue" keeps it.
     */
    fun showLeaveConfirmDialog() {
        try {
            LeaveCheckoutActDialog.newInstance()?.apply {
                setOnPositiveAction {
                    dismissAllowingStateLoss()
                    this@OrderReviewActivity.finish()
                }
                setOnNegativeAction {
                    dismissAllowingStateLoss()
                }
            }?.show(supportFragmentManager, LeaveCheckoutActDialog::class.java.simpleName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showLeaveConfirmDialog", e, "Checkout")
        }
    }

    override fun onBackPressed() {
        try {
            if (supportFragmentManager.backStackEntryCount == 0) {
                showLeaveConfirmDialog()
            } else {
                supportFragmentManager.popBackStack()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBackPressed", e, "Checkout")
        }
    }
}
