/*
 * Dialog callbacks for deleting one credit card. The second button asks PaymentMethodListViewModel
 * to delete the card and shows a toast when the callback fires; the other two buttons never delete
 * anything.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

import androidx.fragment.app.DialogFragment

import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem

class CreditCardDeleteAction(
    private val creditCardItem: CreditCardsItem,
    private val fragment: PaymentMethodListFragmentV2,
) :
    OnDialogAction {
    /**
     * Cancel path: only closes the dialog.
     */
    override fun onButton1(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
    }

    override fun onButton2(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        // A card with no id still closes the dialog, but no delete is requested and no toast
        // appears.
        creditCardItem.creditCardId?.let { creditCardId ->
            fragment.paymentMethodListViewModel.deleteCreditCard(creditCardId) {
                Utils.showToastMessage(
                    fragment.context,
                    fragment.getString(R.string.ids_msg_credit_card_deleted)
                )
            }
        }
    }

    /**
     * Intentionally empty; this dialog has no third action.
     */
    override fun onButton3(dialogFragment: DialogFragment) {
    }
}
