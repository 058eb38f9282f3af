/*
 * Integer codes 0 to 3 for the status of a user's own review.
 */
package com.melvovan.mobile.content.reviews.models.myreviews

object ReviewStatus {
    const val IN_PROCESS: Int = 0
    const val FOR_REVIEW: Int = 1
    const val REJECTED: Int = 2
    const val APPROVED: Int = 3
}
