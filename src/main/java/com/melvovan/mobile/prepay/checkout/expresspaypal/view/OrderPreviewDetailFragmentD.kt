package com.melvovan.mobile.prepay.checkout.expresspaypal.view

import android.os.Bundle
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.expresspaypal.viewmodel.PayPalCheckoutViewModel
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderPreviewDetailFragment

import org.koin.android.viewmodel.ext.android.sharedViewModel

/**
 * Base detail sheet for express PayPal; subclasses override getPayPalViewModel to supply their own
 * view model.
 */
open class OrderPreviewDetailFragmentD : OrderPreviewDetailFragment() {
    override val viewModel: PayPalCheckoutViewModel by sharedViewModel()

    /**
     * Failures while resolving the shared view model are reported and yield null.
     */
    protected open fun getPayPalViewModel(): PayPalCheckoutViewModel? {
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
                        // Dismisses the detail sheet before clicking on the checkout screen below
                        // it.
                        dismiss()

                        requireActivity().runOnUiThread {
                            try {
                                // If no fragment has the "PayPalCheckout" tag or it is not a
                                // PaypalCheckoutFragment, no click happens.
                                val checkoutFragment = parentFragmentManager.findFragmentByTag(
                                    "PayPalCheckout"
                                ) as? PaypalCheckoutFragment
                                // Reuses the place-order button of the checkout screen rather than
                                // placing the order from this sheet.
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
