package com.garvatro.components.merchantstoredcards.model

import com.garvatro.components.interfaces.component.StoredCardConfiguration
import com.garvatro.components.interfaces.model.CardSchemeName
import com.garvatro.components.interfaces.model.CardTypeName
import com.garvatro.components.interfaces.model.paymentsession.StoredCardInstrument
import com.garvatro.components.merchantstoredcards.TodayReferenceFunction
import com.garvatro.components.ui.model.CardScheme
import com.garvatro.components.ui.utils.extensions.toCardScheme

/**
 * Resolves a [StoredCardInstrument]'s availability from its flat fields. Expiry is compared with
 * the reference taken from [todayProvider] at construction; an expiry month outside 1..12 skips
 * the expiry check rather than counting as expired. The scheme check runs only when accepted
 * schemes resolve and the card has a non-blank scheme; an unrecognised scheme reads as
 * [CardScheme.UNKNOWN]. When the scheme passes and card types are restricted, an unrecognised or
 * unaccepted card type is unsupported; a card without a card type passes the type check.
 *
 * @param configuration provides the merchant's accepted card schemes and types
 * @param todayProvider returns the current expiry reference
 */
internal class StoredCardAvailabilityResolver(
    configuration: StoredCardConfiguration,
    todayProvider: () -> ExpiryReference = TodayReferenceFunction(ExpiryReference),
) {

    /**
     * Read once at construction, so a long-lived resolver keeps judging expiry against the month
     * it was created in.
     */
    private val today: ExpiryReference = todayProvider()

    /**
     * Accepted scheme names that do not resolve to a CardScheme are dropped; if none resolve, the
     * list is empty and the scheme check is skipped entirely.
     */
    private val acceptedSchemes: List<CardScheme> = configuration.acceptedCardSchemes
        ?.mapNotNull { schemeName -> CardSchemeName.displayName(schemeName).toCardScheme() }
        .orEmpty()

    private val acceptedCardTypes: List<CardTypeName> = configuration.acceptedCardTypes.orEmpty()

    fun resolve(instrument: StoredCardInstrument): StoredCardAvailability {
        // Out-of-window month is ceded from the expiry check — treated as not expired.
        val expiryMonth = instrument.expiryMonth?.takeIf { it in MONTH_RANGE }
        // A card counts as expired only when both month and year are present; the card stays
        // usable through its whole expiry month. With today at 2024/5, an expiry of 24/5 becomes
        // 2024/5 and is not expired, while 24/4 is.
        val expired = expiryMonth != null && instrument.expiryYear?.let { rawYear ->
            val year = if (rawYear in TWO_DIGIT_YEAR_RANGE) rawYear + CENTURY else rawYear
            year < today.year || (year == today.year && expiryMonth < today.month)
        } == true
        val schemeReason: StoredCardUnavailableReason.SchemeNotSupported? = if (acceptedSchemes.isEmpty()) {
            // No accepted schemes ⇒ no scheme restriction ⇒ no scheme check.
            null
        } else {
            // A null or blank scheme yields no reason, so such a card passes the scheme check even
            // when schemes are restricted.
            instrument.scheme?.takeIf { it.isNotBlank() }?.let { scheme ->
                val name = scheme.toCardScheme() ?: CardScheme.UNKNOWN
                if (name in acceptedSchemes) null else StoredCardUnavailableReason.SchemeNotSupported(name)
            }
        }
        // A scheme reason wins over a card-type reason, so a card failing both reports only
        // SchemeNotSupported.
        val reason = when {
            // A scheme outside the accepted schemes is unsupported.
            schemeReason != null -> schemeReason
            // Scheme check passed (or skipped) and card types aren't restricted → no reason.
            acceptedCardTypes.isEmpty() -> null
            // Card types restricted: an unrecognised or unaccepted card type is unsupported.
            else -> run {
                val cardTypeRaw = instrument.cardType?.takeIf { it.isNotBlank() }
                val cardType = cardTypeRaw?.let { CardTypeName.fromString(it) }
                when {
                    // Null/blank card type skips the type check.
                    cardTypeRaw == null -> null
                    // Reached only when card types are restricted and the raw type is non-blank; a
                    // type that CardTypeName.fromString cannot recognise is tested against the
                    // accepted list as it stands, and the reason carries that value.
                    cardType !in acceptedCardTypes -> StoredCardUnavailableReason.CardTypeNotSupported(cardType)
                    else -> null
                }
            }
        }
        return StoredCardAvailability(isExpired = expired, reason = reason)
    }

    private companion object {

        /**
         * Added only to years in 0..99, so 27 becomes 2027 while a four-digit 2027 is kept as is.
         */
        const val CENTURY = 2000

        private val MONTH_RANGE = 1..12

        private val TWO_DIGIT_YEAR_RANGE = 0..99
    }
}
