/*
 * Names four integer review-status codes, 0 to 3, as compile-time constants.
 */
package com.melvovan.mobile.product.reviews.models.myreviews

object ReviewStatus {
    const val IN_PROCESS: Int = 0
    const val FOR_REVIEW: Int = 1
    const val REJECTED: Int = 2
    const val APPROVED: Int = 3
}
