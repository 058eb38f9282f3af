package com.melvovan.mobile.prepay.orderreceipt.model

/**
 * Why binding the phone number failed, as parseBindPhoneError reads it from the error reply:
 * the SMS token was rejected, the server sent a message to show, or anything else.
 */
sealed interface BindPhoneError {
    /** The token id was rejected; a new code has to be requested. */
    object TokenInvalid : BindPhoneError

    /** The server's own message, shown as an error toast. */
    data class ErrorToast(val text: String) : BindPhoneError

    /** No usable detail; the generic error is shown. */
    object Generic : BindPhoneError
}
