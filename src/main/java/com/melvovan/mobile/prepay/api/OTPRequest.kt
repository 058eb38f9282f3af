/*
 * Only username is required: languageCode is read from MelvoVanAccountManager each time an
 * instance is built without one, template defaults to CHANGE_EMAIL, and the remaining ids and
 * flags default to null.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager

data class OTPRequest(
    val username: String,
    val languageCode: String = MelvoVanAccountManager.getLanguageCode(),
    val template: String = "CHANGE_EMAIL",
    val userId: String? = null,
    val isEmail: Boolean? = null,
    val sendCode: Boolean? = null,
    val sessionID: String? = null,
    val isCheckout: Boolean? = null,
    val isChangeEmail: Boolean? = null
)
