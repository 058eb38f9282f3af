/*
 * Read-only view of one page of reviews, with a total count and a next-page token.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

interface IReviewsModel {
    val reviewsItems: List<IReviewsItem?>?
    val reviewsTotalCount: Int?
    val reviewsNextPageToken: String?
}
