/*
 * Base class for buy-now drawers that have a continue button. It builds the inherited view, then
 * makes the button visible and wires it up. A tap lets the subclass record its choice, requests a
 * fresh order review, closes the drawer and tracks the click.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR

abstract class BuyNowContainerDrawer : BuyNowToolTipContainerDrawer() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            val view = super.onCreateView(inflater, container, savedInstanceState)

            binding?.continueButton?.visibility = View.VISIBLE

            binding.continueButton?.setOnClickListener {
                try {
                    onContinuePressed()
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("onCreateView\$lambda\$0", e, "Checkout")
                }
            }

            return view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Checkout")
            return null
        }
    }

    /**
     * Each subclass implements this. It runs before the order review is requested, so the request
     * sees what it stores.
     */
    abstract fun updateUserSelected()

    /**
     * The steps run in this order: store the selection, reload the order review, dismiss the
     * drawer, then track the click with this drawer's location. If any step throws, the remaining
     * steps are skipped.
     */
    protected open fun onContinuePressed() {
        try {
            updateUserSelected()
            (buyNowViewModel as OrderReviewViewModelR).getOrderReview()
            dismissAllowingStateLoss()
            buyNowViewModel.trackButtonClick(location)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onContinuePressed", e, "Checkout")
        }
    }
}
