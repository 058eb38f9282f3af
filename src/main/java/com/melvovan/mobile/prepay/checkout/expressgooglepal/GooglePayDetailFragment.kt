package com.melvovan.mobile.prepay.checkout.expressgooglepal

import android.os.Bundle
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.expressgooglepal.viewmodel.ExpressGooglePayCheckoutViewModel
import com.melvovan.mobile.prepay.checkout.expresspaypal.view.OrderPreviewDetailFragmentD
import com.melvovan.mobile.prepay.checkout.expresspaypal.viewmodel.PayPalCheckoutViewModel

import org.koin.android.viewmodel.ext.android.sharedViewModel

/**
 * Detail sheet for express Google Pay; reuses the PayPal detail layout but resolves the Google Pay
 * view model shared with the activity.
 */
class GooglePayDetailFragment : OrderPreviewDetailFragmentD() {
    override val viewModel: ExpressGooglePayCheckoutViewModel by sharedViewModel()

    /**
     * Returns the Google Pay view model here too, so inherited code that asks for the PayPal type
     * gets this one.
     */
    public override fun getPayPalViewModel(): PayPalCheckoutViewModel? {
        return try {
            getExpressGooglePayViewModel()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getViewModel", e)

            null
        }
    }

    /**
     * Any failure while resolving the shared view model is reported and turned into null; callers
     * must handle null.
     */
    protected fun getExpressGooglePayViewModel(): ExpressGooglePayCheckoutViewModel? {
        return try {
            viewModel
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getViewModel", e)

            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            viewBinding?.let { binding ->
                binding.placeOrderButton?.setOnClickListener {
                    try {
                        dismiss()

                        // Runs on the activity's UI thread after the sheet is dismissed, so the
                        // click goes to the checkout screen that stays behind.
                        requireActivity().runOnUiThread {
                            try {
                                // Finds the checkout by its fragment tag; if it is absent or of
                                // another type, the cast yields null and nothing is clicked.
                                val checkoutFragment = parentFragmentManager.findFragmentByTag(
                                    "ExpressGooglePayCheckout"
                                ) as? ExpressGooglePayCheckoutFragment
                                // Clicks the checkout's own place-order button so the order is
                                // placed by one path only.
                                checkoutFragment?.view?.findViewById<View>(
                                    R.id.google_pay_checkout_bottombar_placeorder
                                )?.performClick()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("run", e)
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onViewCreated\$lambda$1", e)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e)
        }
    }
}
