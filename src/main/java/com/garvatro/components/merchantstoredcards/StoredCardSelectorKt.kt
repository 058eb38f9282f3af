package com.garvatro.components.merchantstoredcards

import com.garvatro.components.interfaces.model.paymentsession.StoredCardInstrument
import com.garvatro.components.merchantstoredcards.model.StoredCardAvailability

/**
 * Picks the instrument the selector should highlight.
 *
 * Only instruments with a non-blank reference whose [instrumentAvailability] is payable are
 * considered. Among those, the first one flagged as default wins; otherwise the first one is
 * used, or `null` when none qualifies.
 */
internal fun pickDefaultInstrument(
    instruments: List<StoredCardInstrument>,
    instrumentAvailability: (StoredCardInstrument) -> StoredCardAvailability,
): StoredCardInstrument? {
    // Blank or null references are dropped before the default check, so a default-flagged card
    // without a usable reference is never picked, even when it is the only default.
    val enrichedInstruments = instruments.filter { instrument ->
        instrument.instrumentReference.isNullOrBlank().not() &&
            instrumentAvailability(instrument).isPayable
    }
    // Comparing to true treats a null isDefault as not default; order of the input list decides
    // ties.
    return enrichedInstruments.firstOrNull { it.isDefault == true }
        ?: enrichedInstruments.firstOrNull()
}
