/*
 * Pairs an optional MaskPhoneNumber with a nullable MFA-enabled flag.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.model

data class MfaModel(
        val maskPhoneNumber: MaskPhoneNumber? = null,
        val mfaEnabled: Boolean? = null
                   )
