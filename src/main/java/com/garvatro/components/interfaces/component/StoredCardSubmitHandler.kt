package com.garvatro.components.interfaces.component

import com.garvatro.components.interfaces.api.TokenizableComponent

/**
 * Interface defining the contract for handling stored card payment submissions.
 */
interface StoredCardSubmitHandler {
    /**
     * Submits payment using a stored card.
     * @param instrumentReference The reference of the stored card instrument.
     * @param bin The BIN of the stored card.
     * @param cvvComponent Optional CVV input component for cards that require security code.
     */
    suspend fun submitPayment(
        instrumentReference: String,
        bin: String,
        cvvComponent: TokenizableComponent<CardCvvTokenizeResult>? = null
    )

    /**
     * Tokenizes a new card that user has manually entered.
     */
    suspend fun tokenizeNewCard()

    /**
     * Submits payment of a new card entered by user.
     */
    suspend fun submitNewCard()

    companion object {
        /**
         * No-op implementation of [StoredCardSubmitHandler].
         */
        val noOp = object : StoredCardSubmitHandler {
            // Every method returns at once without doing anything, so a component wired to this
            // handler can be built and rendered but never submits or tokenizes.
            override suspend fun submitPayment(
                instrumentReference: String,
                bin: String,
                cvvComponent: TokenizableComponent<CardCvvTokenizeResult>?
            ) {}

            override suspend fun tokenizeNewCard() {}

            override suspend fun submitNewCard() {}
        }
    }
}
