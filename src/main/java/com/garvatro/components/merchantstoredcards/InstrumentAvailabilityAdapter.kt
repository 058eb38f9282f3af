/*
 * Wraps a StoredCardViewModel as a function value that forwards each instrument to
 * instrumentAvailability, fitting parameters such as the one pickDefaultInstrument takes.
 */
package com.garvatro.components.merchantstoredcards

import com.garvatro.components.interfaces.model.paymentsession.StoredCardInstrument
import com.garvatro.components.merchantstoredcards.model.StoredCardAvailability

/**
 * Second reference to [instrumentAvailability][StoredCardViewModel.instrumentAvailability].
 */
internal class InstrumentAvailabilityAdapter(
    private val model: StoredCardViewModel,
) : (StoredCardInstrument) -> StoredCardAvailability {

    /**
     * Stores nothing; each call asks the model again.
     */
    override fun invoke(instrument: StoredCardInstrument): StoredCardAvailability =
        model.instrumentAvailability(instrument)
}
