package com.garvatro.components.rememberme.utils

/**
 * Collection of error and failure messages used throughout the remember me authentication flow.
 * Centralized location for maintaining consistent error messaging.
 */
internal object ErrorMessages {

    // Authentication Flow Errors
    const val NONE_PAYMENT_METHOD_SELECTED = "None of the payment methods are selected"
    /**
     * These three messages end with a trailing space, so they read cleanly when a further detail
     * is appended after them; the other messages have no trailing space and stand alone.
     */
    const val MERCHANT_TOKEN_CREATION_FAILED = "Could not create merchant token. "
    const val GET_WALLET_REQUEST_FAILED = "Could not fetch user's wallet. "
    const val CVV_TOKEN_CREATION_FAILED = "Could not create cvv token. "

    // JWT Processing Errors
    const val JWT_TOKEN_CREATION_FAILED = "Could not create JWT token."
    const val INVALID_JWT_TOKEN_FORMAT = "Invalid JWT token format"
    const val CONSUMER_TOKEN_DECODED_FAILED = "Failed to decode consumer token"

    // Validation Errors
    const val INPUT_FIELD_INVALID = "Email and/or phone number fields are invalid"
    const val MISSING_CONSUMER_TOKEN = "Consumer token is missing"

    // JWT Failure Reasons
    const val JWT_FAILURE_JSON_SERIALIZATION = "JSON serialization of JWT payload"
    const val JWT_FAILURE_BASE64_ENCODING = "Base64 encoding of JWT payload"
    const val JWT_FAILURE_TOKEN_CREATION = "JWT token creation"
}
