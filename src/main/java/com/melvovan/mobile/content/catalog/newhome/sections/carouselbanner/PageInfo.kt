/*
 * Carries the page details referenced by a banner; all three fields default to null.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner

data class PageInfo(

    val data: String? = null,

    val pageName: String? = null,

    val pageType: Int? = null
)
