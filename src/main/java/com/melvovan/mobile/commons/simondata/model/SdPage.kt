package com.melvovan.mobile.commons.simondata.model

/**
 * The page an event was sent from, as SdContext carries it; every field may be null.
 */
data class SdPage(
        val path: String? = null,
        val referrer: String? = null,
        val search: String? = null,
        val title: String? = null,
        val url: String? = null)
