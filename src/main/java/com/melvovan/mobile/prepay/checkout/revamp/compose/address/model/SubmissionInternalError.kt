/*
 * A throwable that carries only a message, left open so that narrower errors can extend it.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.model

open class SubmissionInternalError(message: String) : Throwable(message)
