package com.garvatro.components.interfaces.error

/** Why a component operation failed. */
enum class CheckoutErrorCode {
    COMPONENT_INVALID,
    CONFIGURATION_INVALID,
    PAYMENT_METHOD_ATTEMPT_FAILED,
    VALIDATION_FAILED,
}
