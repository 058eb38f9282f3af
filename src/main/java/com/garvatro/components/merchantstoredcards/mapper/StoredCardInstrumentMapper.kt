package com.garvatro.components.merchantstoredcards.mapper

import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.paymentsession.StoredCardInstrument
import com.garvatro.components.merchantstoredcards.model.StoredCardAvailability
import com.garvatro.components.merchantstoredcards.model.StoredCardRowStyles
import com.garvatro.components.paymentmethods.core.savedcard.model.SavedCardRowItem
import com.garvatro.components.paymentmethods.core.savedcard.model.SchemeImageStyle
import com.garvatro.components.ui.model.style.base.ImageStyle
import com.garvatro.components.ui.utils.extensions.displaysDualLogo
import com.garvatro.components.ui.utils.extensions.toCardScheme

/**
 * Maps a [StoredCardInstrument] into the display [SavedCardRowItem].
 *
 * The logo uses the global scheme's image, falling back to the new-card image; a local scheme that
 * displays a dual logo and differs from the global scheme adds a secondary logo.
 *
 * Row-level copy and styling come from [StoredCardRowStyles], so [map] takes only the instrument.
 *
 * @param instrumentAvailability resolves the row's supported/expired state from the instrument
 * @param requiresCvv whether the instrument needs a CVV; defaults to no instrument requiring one
 * @param onRowClick invoked with the instrument only for a payable row; null for list display
 */
internal class StoredCardInstrumentMapper(
    private val styles: StoredCardRowStyles,
    private val instrumentAvailability: (StoredCardInstrument) -> StoredCardAvailability,
    private val requiresCvv: (StoredCardInstrument) -> Boolean = { false },
    private val onRowClick: ((StoredCardInstrument) -> Unit)? = null,
) : Mapper<StoredCardInstrument, SavedCardRowItem> {

    // Availability is resolved once per row and captured by onRowSelect, so a later change in
    // availability does not affect an already mapped row.
    override fun map(from: StoredCardInstrument): SavedCardRowItem {
        val availability = instrumentAvailability(from)
        val scheme = from.scheme?.toCardScheme()
        // The global scheme's logo comes first; a local scheme adds a second logo only when it
        // displays a dual logo and resolves to a different scheme.
        val schemeImageStyle = SchemeImageStyle(
            primaryStyle = scheme?.imageId?.let { ImageStyle(it) } ?: styles.newCardImageStyle,
            secondaryStyle = from.schemeLocal?.toCardScheme()
                ?.takeIf { it.displaysDualLogo() && it != scheme }
                ?.imageId?.let { ImageStyle(it) },
        )
        // A missing instrument reference becomes an empty string rather than null.
        return SavedCardRowItem(
            instrumentReference = from.instrumentReference.orEmpty(),
            bin = from.bin,
            schemeImageStyle = schemeImageStyle,
            isPreferred = from.isDefault == true,
            isSupported = availability.isSupported,
            isExpired = availability.isExpired,
            expiredLabel = styles.expiredLabelItem(),
            preferredLabel = styles.defaultLabelItem(),
            lastFourDigitsLabel = styles.cardNumberItem(from.last4),
            infoImageStyle = styles.infoImageStyle,
            unsupportedLabel = styles.unavailableLabelItem(availability.reason),
            onRowSelect = { if (availability.isPayable) onRowClick?.invoke(from) },
            requiresCvv = requiresCvv(from),
        )
    }
}
