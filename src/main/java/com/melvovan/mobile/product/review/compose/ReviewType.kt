/*
 * Names the two contexts review code distinguishes: AllReviews and PdpReviews.
 */
package com.melvovan.mobile.product.review.compose

enum class ReviewType {
    AllReviews,
    PdpReviews
}
