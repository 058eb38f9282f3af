package com.melvovan.mobile.prepay.payment.paymentmethod.model

class CreditCardService {
    companion object {
        /**
         * This is process-wide state shared by every caller, and it holds the whole card item
         * rather than an id despite the name.
         */
        private var creditCardIdToBeDeleted: CreditCardsItem? = null

        fun getCreditCardIdToBeDeleted(): CreditCardsItem? = creditCardIdToBeDeleted

        // Called without an argument to clear the pending card
        fun setCreditCardIdToBeDeleted(creditCardId: CreditCardsItem? = null) {
            creditCardIdToBeDeleted = creditCardId
        }
    }
}
