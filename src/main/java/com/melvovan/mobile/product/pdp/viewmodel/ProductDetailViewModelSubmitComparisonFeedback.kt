/*
 * Wraps isSuccess as isHelpful in a ComparisonFeedback and submits it through the secure UGC API;
 * runCatching catches any Throwable, and exceptionOrNull simply discards it.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.product.ext.productApiService
import com.melvovan.mobile.product.pdp.comparison.ComparisonFeedback

/**
 * Submits comparison feedback; failures are ignored.
 */
internal suspend fun ProductDetailViewModel.sendComparisonFeedback(
    isSuccess: Boolean
) {
    runCatching {
        productApiService.secureUgcApi.submitComparisonFeedback(
            ComparisonFeedback(isHelpful = isSuccess)
        )
    }.exceptionOrNull()
}
