/*
 * Nullable expiry value and language code, defaulting to 0 and "Unspecified".
 */
package com.melvovan.mobile.service.prepay.model

data class Metadata(
        val expireAt: Long? = 0,
        val languageCode: String? = "Unspecified")
