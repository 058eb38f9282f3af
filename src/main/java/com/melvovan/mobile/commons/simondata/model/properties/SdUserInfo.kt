package com.melvovan.mobile.commons.simondata.model.properties

/**
 * The user's contact details inside SdTraits; SimonDataCollector puts in SHA-256 digests, never
 * the plain values.
 */
data class SdUserInfo(
        val email: String? = null,
        val phoneNumber: String? = null)
