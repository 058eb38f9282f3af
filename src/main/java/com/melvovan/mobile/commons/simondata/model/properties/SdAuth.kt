/*
 * Authentication payload whose fields all default to null; properties accepts any object.
 */
package com.melvovan.mobile.commons.simondata.model.properties

data class SdAuth(
        val userId: String? = null,
        val isLoggedIn: String? = null,
        val ARN: String? = null,
        val email: String? = null,
        val properties: Any? = null) : SdProperty
