/*
 * A drawer for picking the payment method in buy-now checkout. Its child list is seeded with the
 * shared view model's current card id and external payment type. updateUserSelected writes the
 * child's choice back to the view model and then logs payment info. Afterwards at most one of
 * orderCreditCardId and paymentType is non-null. Failures in the getters and overrides are
 * reported under "Checkout" and turned into null or a no-op.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.checkout.buynow.paymentmethod.BuyNowPaymentAdapter.SelectedType.SelectedCreditCard
import com.melvovan.mobile.prepay.checkout.buynow.paymentmethod.BuyNowPaymentAdapter.SelectedType.SelectedExternalPayment
import com.melvovan.mobile.prepay.checkout.buynow.paymentmethod.BuyNowPaymentListFragment
import com.melvovan.mobile.prepay.checkout.orderreview.model.payment.ExternalPay

class BuyNowPaymentMethodDrawer : BuyNowContainerDrawer() {

    private val titleDelegate = lazy {
        try {
            // Before the fragment is attached, context is null and the title becomes an empty
            // string.
            context?.getString(R.string.ids_lbl_select_payment_method_a) ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("title_delegate\$lambda\$0", e, "Checkout")
            null
        }
    }

    private val locationDelegate = lazy {
        "payment method list"
    }

    override val title: String? get() = try { titleDelegate.value } catch (e: Exception) { HandleExceptionUtils.handleException("getTitle", e, "Checkout"); null }

    override val location: String? get() = try { locationDelegate.value } catch (e: Exception) { HandleExceptionUtils.handleException("getLocation", e, "Checkout"); null }

    override fun createChildFragment(): Fragment? = try {
        BuyNowPaymentListFragment.newInstance(Bundle()).apply {
            initialSelectedCreditCard = buyNowViewModel.orderCreditCardId
            initialSelectedExternPay = buyNowViewModel.paymentType?.paymentType
        }
    } catch (e: Exception) { HandleExceptionUtils.handleException("createChildFragment", e, "Checkout"); null }

    override fun updateUserSelected() {
        try {
            // If no BuyNowPaymentListFragment is attached, the cast of null throws. The catch then
            // runs, so the view model is left unchanged and nothing is logged.
            val paymentListFragment = childFragmentManager
                .fragments
                .firstOrNull { it is BuyNowPaymentListFragment } as BuyNowPaymentListFragment
            when (val selectedType = paymentListFragment.selectedCreditCardId) {
                is SelectedCreditCard -> {
                    val creditCardNum = selectedType.creditCardItem?.creditCardId
                    buyNowViewModel.orderCreditCardId = creditCardNum
                    buyNowViewModel.paymentType = null
                }
                is SelectedExternalPayment -> {
                    // A null external payment leaves the earlier paymentType in place, while the
                    // card id is still cleared.
                    selectedType.externalPayment?.let {
                        buyNowViewModel.paymentType = ExternalPay(it)
                    }
                    buyNowViewModel.orderCreditCardId = null
                }
                else -> { buyNowViewModel.orderCreditCardId = null }
            }

            buyNowViewModel.logPaymentInfoEvent()
        }catch (e: Exception) { HandleExceptionUtils.handleException("updateUserSelected", e, "Checkout"); }

    }
}
