/*
 * Wraps a StoredCardViewModel as a plain (StoredCardInstrument) -> StoredCardAvailability
 * function, so callers that take such a function reach baseAvailability.
 */
package com.garvatro.components.merchantstoredcards

import com.garvatro.components.interfaces.model.paymentsession.StoredCardInstrument
import com.garvatro.components.merchantstoredcards.model.StoredCardAvailability

/**
 * Reference to [baseAvailability][StoredCardViewModel.baseAvailability].
 */
private class BaseAvailabilityReference(
    private val model: StoredCardViewModel,
) : (StoredCardInstrument) -> StoredCardAvailability {

    /**
     * Stores nothing; each call asks the model again.
     */
    override fun invoke(instrument: StoredCardInstrument): StoredCardAvailability =
        model.baseAvailability(instrument)
}
