/*
 * Immutable holder for a new email address with its device, token and code values.
 */
package com.melvovan.mobile.prepay.api

data class ChangeEmailRequest(
    val newEmailAddress: String,
    val deviceId: String,
    val emailBindingToken: String,
    val temporaryCode: String,
)
