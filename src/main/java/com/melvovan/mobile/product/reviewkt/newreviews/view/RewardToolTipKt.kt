/*
 * Reports whether a review earning has at least one upvote; a zero or negative count, or a
 * reported exception, gives false.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.view

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.review.model.ReviewEarningModel

fun ReviewEarningModel.hasUpvoted(): Boolean {
    try {
        return this.upvotedCount > 0
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("hasUpvoted", e, "Product")
        return false
    }
}
