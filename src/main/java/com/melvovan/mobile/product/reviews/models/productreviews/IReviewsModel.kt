/*
 * Exposes one page of reviews: its items, the total count and a token for the next page.
 */
package com.melvovan.mobile.product.reviews.models.productreviews

interface IReviewsModel {
    val reviewsNextPageToken: String?
    val reviewsTotalCount: Int?
    val reviewsItems: List<IReviewsItem>?
}
