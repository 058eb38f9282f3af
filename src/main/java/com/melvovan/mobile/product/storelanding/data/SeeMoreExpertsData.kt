/*
 * Holds the title, subtitle, background colour, view-all link and optional expert list for a
 * see-more-experts section. Every field, including each expert's, is nullable and defaults to
 * null.
 */
package com.melvovan.mobile.product.storelanding.data

data class SeeMoreExpertsData(
    val title:               String? = null,
    val subTitle:            String? = null,
    val backgroundColor:     String? = null,
    val viewAllLabel:        String? = null,
    val viewAllUrl:          String? = null,
    val expertList:          List<Expert>? = null
){
    data class Expert(
        val name:           String? = null,
        val image:          String? = null,
        val comment:        String? = null,
        val url:            String? = null,
    )
}
