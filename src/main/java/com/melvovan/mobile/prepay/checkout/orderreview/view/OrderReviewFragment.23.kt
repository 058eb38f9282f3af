package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.melvovan.R
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.ShippingService
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel

class OrderReviewFragment : BaseNetworkErrorFragment(), CartProductsPreviewAdapter.CheckoutCartProductsPreviewCallback {

    private var mOrderReviewModel: OrderReviewModel? = null

    private fun getPaymentMethods(countryCode: String) {
        getPaymentMethodViewModel().getPaymentMethods(
            countryCode,
            preferenceManager.getStringValue("currency"),
            context
        )
    }

    private fun isPickupService(): Boolean {
        // A null model, method or attribute list all count as not a pickup service.
        return mOrderReviewModel?.shippingMethod?.serviceAttributes?.contains("IsLocker") == true
    }

    // Address type 6 marks a pickup address
    private fun isPickupAddress(): Boolean {
        return mOrderReviewModel?.shippingAddress?.addressType == 6
    }

    private fun isCERIService(): Boolean {
        return ShippingService.isCERIService(mOrderReviewModel?.shippingMethod?.serviceName)
    }

    private fun getPaymentErrors(errorItems: List<CheckoutErrorsItem?>): List<CheckoutErrorsItem> {
        // Copied to a mutable list so the locally built error can be appended without changing the
        // caller's list.
        val list = errorItems.toMutableList()
        if (isCERIService()) {
            list.add(getInvalidPaymentMethodError())
        }
        // Nulls from the input and the added item are dropped first, then only codes in
        // paymentErrors are kept. The local 999 item survives only if that set contains 999.
        return list.filterNotNull().filter { paymentErrors.contains(it.errorCode) }
    }

    // Error code 32 is the invalid credit card address error
    private fun hasInvalidCreditCardAddressError(errorItems: List<CheckoutErrorsItem?>): Boolean {
        return errorItems.any { it?.errorCode == 32 }
    }

    // Error code 999 marks the locally built invalid payment method error
    private fun getInvalidPaymentMethodError(): CheckoutErrorsItem {
        return CheckoutErrorsItem(
            getString(R.string.ids_txt_cards_not_shown_shipping),
            999
        )
    }

    private var isShippingAddressSelected = false
    private var isShippingMethodSelected = false

    fun toShowOrderSummary(): Boolean {
        // Both flags start false, so the summary stays hidden until an address and a method have
        // each been marked selected.
        return isShippingAddressSelected && isShippingMethodSelected
    }

    override fun onProductPreviewClick(items: ArrayList<String>?) {
        onCartClick(items)
    }

    override fun showLoadingBar() {
        // Skipped when the fragment is detached, since view lookups and getString need an attached
        // fragment.
        if (isAdded) {
            super.showLoadingBar()
            // Swallow clicks on the loading overlay so they don't reach the views below
            view?.findViewById<FrameLayout>(R.id.loading_v)
                ?.setOnClickListener { }
        }
    }

    override fun dismissLoadingBar() {
        if (isAdded) {
            super.dismissLoadingBar()
            // Clears the swallowing listener set in showLoadingBar so the overlay stops consuming
            // clicks once hidden.
            view?.findViewById<FrameLayout>(R.id.loading_v)
                ?.setOnClickListener(null)
            view?.findViewById<FrameLayout>(R.id.loading_v)
                ?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * lateinit, so reading it before it is assigned throws
         * UninitializedPropertyAccessException on the first getPaymentErrors call.
         */
        private lateinit var paymentErrors: Set<Int>

        fun newInstance(bundle: Bundle?): OrderReviewFragment {
            return OrderReviewFragment().apply {
                // A null bundle leaves the fragment with no arguments.
                arguments = bundle
            }
        }
    }
}
