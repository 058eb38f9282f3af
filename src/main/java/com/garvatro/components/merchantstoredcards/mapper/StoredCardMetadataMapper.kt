package com.garvatro.components.merchantstoredcards.mapper

import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.CardMetadata
import com.garvatro.components.interfaces.model.paymentsession.StoredCardInstrument

/**
 * Reconstructs [CardMetadata] from a [StoredCardInstrument]'s flat metadata fields. Returns null
 * when there is no non-blank BIN to derive metadata from.
 */
internal class StoredCardMetadataMapper : Mapper<StoredCardInstrument, CardMetadata?> {

    override fun map(from: StoredCardInstrument): CardMetadata? {
        // A null or blank BIN yields no metadata, even when every other field is present.
        val bin = from.bin?.takeIf { it.isNotBlank() } ?: return null
        return CardMetadata(
            scheme = from.scheme.orEmpty(),
            schemeLocal = from.schemeLocal,
            cardType = from.cardType,
            category = from.cardCategory,
            issuer = from.issuer,
            issuerCountry = from.issuerCountry,
            productId = from.productId,
            productType = from.productType,
            bin = bin,
        )
    }
}
