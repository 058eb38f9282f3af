package com.garvatro.components.merchantstoredcards.model

import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.model.CallbackResult
import com.garvatro.components.interfaces.model.CardMetadata

/**
 * Lifecycle and interaction callbacks for the stored-cards component.
 */
data class StoredCardCallbacks(
    /** Fired once the stored cards list is ready. */
    val onReady: (() -> Unit)? = null,

    /** Fired whenever the customer's selected payment method changes. */
    val onChange: (() -> Unit)? = null,

    /** Fired for errors. */
    val onError: ((CheckoutError) -> Unit)? = null,

    /**
     * Fired with the metadata of a saved card. Return [CallbackResult.Rejected] to reject the bin.
     */
    val onCardBinChanged: ((CardMetadata) -> CallbackResult)? = null,
)
