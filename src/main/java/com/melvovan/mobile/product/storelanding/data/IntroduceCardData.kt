/*
 * Plain class, not a data class, so instances lack generated equals and copy; every field defaults
 * to null.
 */
package com.melvovan.mobile.product.storelanding.data

class IntroduceCardData(
        val image: String? = null,
        val title: String? = null,
        val subTitle: String? = null,
        val slogan: String? = null,
        val comment: String? = null,
        val tags: List<String>? = null,
        val viewAllLabel: String? = null,
        val viewAllUrl: String? = null,
        val backgroundColor: String? = null
)
