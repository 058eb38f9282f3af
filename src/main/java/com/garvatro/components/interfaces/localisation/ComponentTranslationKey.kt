package com.garvatro.components.interfaces.localisation

/**
 * The texts of a component that the host app may replace, one key per label, placeholder or error
 * message. A key with no translation keeps the component's own text.
 */
enum class ComponentTranslationKey {
    CardNumber,
    CardNumberInvalid,
    CardHolderName,
    CardExpiryDate,
    CardExpiryDateIncomplete,
    CardExpiryDateInvalid,
    CardExpiryDatePlaceholderMonth,
    CardExpiryDatePlaceholderYear,
    CardSecurityCode,
    CardSecurityCodeInvalid,
    CardSecurityCodePlaceholder,
    FormRequired,
    STORED_CARD_OTHER_PAYMENT_METHODS,
}
