/*
 * Holds optional context details for a request; every field defaults to null, so callers set only
 * what they have.
 */
package com.melvovan.mobile.commons.simondata.model

data class SdContext(
        val debug: Boolean? = null,
        val device: SdDevice? = null,
        val name: String? = null,
        val page: SdPage? = null,
        val version: String? = null,
        val userAgent: String? = null,
        val properties: Any? = null
)
