/*
 * Holds an inline ad's text metadata, one error URL string, one impression URL string and its
 * creatives; every field defaults to empty.
 */
package com.zendevia.core.vastparser.vast

data class VastInLine(
    val adSystem: String = "",
    val adTitle: String = "",
    val adDescription: String = "",
    val errorUrl: String = "",
    val impressionUrl: String = "",
    val creatives: List<VastCreative> = emptyList()
)
