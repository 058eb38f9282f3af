/*
 * Maps an Adyen CardType to its txVariant for display, passing a null txVariant through unchanged.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.adyen.checkout.card.data.CardType

private object CardTxVariantNameFormatter : (CardType) -> CharSequence? {
    override fun invoke(it: CardType): CharSequence? {
        return it.txVariant
    }
}
