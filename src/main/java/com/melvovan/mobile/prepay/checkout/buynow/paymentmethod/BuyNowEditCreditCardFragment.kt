/*
 * Card edit screen for buy-now, built through a factory that packs the card to edit into the
 * fragment arguments.
 */
package com.melvovan.mobile.prepay.checkout.buynow.paymentmethod

import android.os.Bundle
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.CreditCardEditFragment

class BuyNowEditCreditCardFragment : CreditCardEditFragment() {

    companion object {
        /**
         * A null card leaves arguments unset, so the fragment starts with no bundle rather than an
         * empty one.
         */
        fun newInstance(
            creditCardsItem: CreditCardsItem?
        ): BuyNowEditCreditCardFragment {
            return BuyNowEditCreditCardFragment().apply {
                creditCardsItem?.let {
                    arguments = Bundle().apply {
                        // Anything that reads this card back must use this exact key.
                        putParcelable("EXTRA_CREDIT_CARD_ITEM", creditCardsItem)
                    }
                }
            }
        }
    }

}
