/*
 * Holds optional integer email and push frequencies; each defaults to null when left out.
 */
package com.melvovan.mobile.postpay.communicationprefs.model

data class NotificationFrequencyModel(
    val email: Int? = null,

    val push: Int? = null
)
