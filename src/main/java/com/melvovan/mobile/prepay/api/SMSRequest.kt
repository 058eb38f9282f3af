/*
 * Carries a required country code and number; verifyPhoneActionType is 4 unless given.
 */
package com.melvovan.mobile.prepay.api

data class SMSRequest(
        val phoneCountryCode: String,
        val phoneNumber: String,
        val verifyPhoneActionType: Int = 4
)
