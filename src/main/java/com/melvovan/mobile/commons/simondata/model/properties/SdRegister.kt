package com.melvovan.mobile.commons.simondata.model.properties

/**
 * Properties of the predefined "registration" event; all fields default to null, as in SdAuth.
 */
data class SdRegister(
        val userId: String? = null,
        val email: String? = null,
        val properties: Any? = null) : SdProperty
