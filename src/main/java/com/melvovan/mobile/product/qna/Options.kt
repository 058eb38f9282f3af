/*
 * Bundles sort and category ReviewFilterModel lists, each empty unless the caller supplies one.
 */
package com.melvovan.mobile.product.qna

import com.melvovan.mobile.product.reviewkt.model.ReviewFilterModel

internal data class Options(
    val sorts: List<ReviewFilterModel> = emptyList(),
    val categories: List<ReviewFilterModel> = emptyList(),
)
