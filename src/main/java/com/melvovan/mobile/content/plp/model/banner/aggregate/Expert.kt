/*
 * Holds three optional strings: description, name and url, each defaulting to null.
 */
package com.melvovan.mobile.content.plp.model.banner.aggregate

data class Expert(
    val description: String? = null,
    val name: String? = null,
    val url: String? = null
)
