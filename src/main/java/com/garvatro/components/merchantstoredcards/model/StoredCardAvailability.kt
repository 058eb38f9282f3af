package com.garvatro.components.merchantstoredcards.model

/**
 * Whether a stored card can be used for payment: it is neither expired nor unsupported.
 *
 * [reason] is null when the card is supported; expiry is reported by [isExpired], not by [reason].
 */
internal data class StoredCardAvailability(
    val isExpired: Boolean,
    val reason: StoredCardUnavailableReason?,
) {

    /** True when the card is neither expired nor unsupported. */
    val isPayable: Boolean get() = !isExpired && isSupported

    /** True when no unavailability reason applies; independent of expiry. */
    val isSupported: Boolean get() = reason == null

    /**
     * Which row treatment applies, in precedence order: expired, then unsupported, then available,
     * so an expired card is never shown as merely unsupported.
     */
    val category: Category
        get() = when {
            // Expiry is checked first, so an expired card that is also unsupported is shown as
            // expired.
            isExpired -> Category.EXPIRED
            !isSupported -> Category.UNAVAILABLE
            else -> Category.AVAILABLE
        }

    /** The row treatment for a card, in precedence order: expired, then unsupported, then available. */
    enum class Category { AVAILABLE, UNAVAILABLE, EXPIRED }
}
