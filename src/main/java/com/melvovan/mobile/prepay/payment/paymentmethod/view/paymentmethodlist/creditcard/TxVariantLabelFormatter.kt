package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.adyen.checkout.card.data.CardType

/**
 * Formatter to show txVariant in labels.
 */
internal object TxVariantLabelFormatter : (CardType) -> CharSequence? {

    /**
     * Returns the txVariant unchanged and without quotes, so a null txVariant gives a null label.
     */
    override fun invoke(it: CardType): CharSequence? = it.txVariant
}
