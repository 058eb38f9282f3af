/*
 * Pairs a review earning model with a review prediction model so both can be passed around as one
 * value.
 */
package com.melvovan.mobile.product.reviewkt

import com.melvovan.mobile.product.review.model.ReviewEarningModel

data class RewardsTooltipZipData(
    val reviewEarningModel: ReviewEarningModel,
    val reviewPredictionModel: ReviewPredictionModel
)
