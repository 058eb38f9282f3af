/*
 * Private counterpart of InstrumentAvailabilityAdapter: turns a StoredCardViewModel into a
 * function value that passes each instrument to instrumentAvailability and returns its answer
 * unchanged.
 */
package com.garvatro.components.merchantstoredcards

import com.garvatro.components.interfaces.model.paymentsession.StoredCardInstrument
import com.garvatro.components.merchantstoredcards.model.StoredCardAvailability

/**
 * Reference to [instrumentAvailability][StoredCardViewModel.instrumentAvailability].
 */
private class InstrumentAvailabilityReference(
    private val model: StoredCardViewModel,
) : (StoredCardInstrument) -> StoredCardAvailability {

    /**
     * Keeps no state of its own.
     */
    override fun invoke(instrument: StoredCardInstrument): StoredCardAvailability =
        model.instrumentAvailability(instrument)
}
