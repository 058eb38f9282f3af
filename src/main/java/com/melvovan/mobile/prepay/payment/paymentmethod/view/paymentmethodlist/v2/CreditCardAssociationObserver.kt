/*
 * After a credit-card association call succeeds, reloads the card list and records the pending
 * item in the shared deletedCreditCards list. Only then does it start createAssociation, so that
 * list already holds the item when the next step runs.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

class CreditCardAssociationObserver(
    activity: FragmentActivity,
    private val fragment: PaymentMethodListFragmentV2,
) : BaseObserver<Void, Void>(activity) {
    override fun onSuccess(data: Void?) {
        fragment.getCreditCardList()
        // Skipped when no item is pending; otherwise a copy of the item is added to the
        // companion-level list shared by every instance.
        fragment.toBeAssociatedItem?.copy()?.run {
            PaymentMethodListFragmentV2.deletedCreditCards.add(this)
        }
        fragment.createAssociation()
    }
}
