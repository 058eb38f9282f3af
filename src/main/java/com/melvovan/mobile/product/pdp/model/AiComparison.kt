/*
 * Holds AI comparison content; every field defaults to null except imageUrlDark, which callers
 * must always pass, even as null.
 */
package com.melvovan.mobile.product.pdp.model

data class AiComparison(
    val id: Int? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val imageUrl: String? = null,
    val imageUrlDark: String?,
    val overview: String? = null,
    val overviewLinkString: String? = null,
    val details: String? = null,
    val feedbackPage: String? = null,
    val items: List<AiComparisonItem>? = null
)
