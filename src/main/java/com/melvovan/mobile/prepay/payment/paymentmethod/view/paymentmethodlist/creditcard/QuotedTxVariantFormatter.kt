package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.adyen.checkout.card.data.CardType

/**
 * Display txVariant name in the format of "txVariant".
 */
internal object QuotedTxVariantFormatter : (CardType) -> CharSequence? {

    /**
     * Wraps the txVariant in double quotes, so a CardType with txVariant visa renders as "visa"
     * with the quotes kept.
     */
    override fun invoke(it: CardType): CharSequence {
        return "\"${it.txVariant}\""
    }
}
