package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

import androidx.fragment.app.DialogFragment

import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem

/**
 * Buttons of the remove-card dialog of PaymentMethodListFragmentV2: button 1 cancels, button 2
 * dismisses and sends the delete request for the card (nothing is sent when it has no id).
 */
class DeleteCreditCardDialogAction(
    private val creditCard: CreditCardsItem,
    private val fragment: PaymentMethodListFragmentV2
) : OnDialogAction {
    override fun onButton1(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        creditCard.creditCardId?.let {
            fragment.paymentMethodListViewModel.deleteCreditCard(it)
        }
    }

    override fun onButton3(dialogFragment: DialogFragment) {
    }
}
