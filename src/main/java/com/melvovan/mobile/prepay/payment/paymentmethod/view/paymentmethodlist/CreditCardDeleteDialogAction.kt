/*
 * Handles the buttons of the credit card deletion dialog: button 1 only closes it, button 2 closes
 * it and deletes the card through the fragment's view model, and button 3 does nothing.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import androidx.fragment.app.DialogFragment

import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem

class CreditCardDeleteDialogAction(private val creditCard: CreditCardsItem, private val fragment: PaymentMethodListFragment) : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()

        creditCard.creditCardId?.let {
            fragment.paymentMethodListViewModel.deleteCreditCard(it)
        }
        // The card is recorded as deleted even when it has no id and no delete request was sent.
        fragment.deletedCreditCards.add(creditCard)
    }

    override fun onButton3(dialogFragment: DialogFragment) {

    }
}
