/*
 * Holds four optional targeting lists of strings, each null unless supplied.
 */
package com.melvovan.mobile.content.plp.model.banner.gam

data class PageLevelTargeting  (
    val country: List<String>? = null,
    val pageType: List<String>? = null,
    val platformType: List<String>? = null,
    val language: List<String>? = null
)
