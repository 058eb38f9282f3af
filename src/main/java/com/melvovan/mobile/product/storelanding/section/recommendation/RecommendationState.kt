/*
 * Immutable snapshot of one recommendation section: the fetched products, a loading flag, the
 * request params, the paging query, and display fields such as labels, the view-all link, colour
 * and cell style.
 */
package com.melvovan.mobile.product.storelanding.section.recommendation

import com.melvovan.mobile.product.storelanding.StoreLandingParams
import com.melvovan.mobile.product.storelanding.data.StoreLandingProduct

/**
 * The defaults describe a section that is still loading and has nothing fetched.
 */
data class RecommendationState(
    val data: List<StoreLandingProduct>? = null,
    val isLoading: Boolean = true,
    val params: StoreLandingParams? = null,
    val query: String? = null,
    val nextQuery: String? = null,
    val label: String? = null,
    val subTitle: String? = null,
    val viewAllLabel: String? = null,
    val viewAllUrl: String? = null,
    val backgroundColor: String? = null,
    val productCellStyle: Int? = null,
)
