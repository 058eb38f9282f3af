/*
 * Read-only contract for a review badge: its name plus its translated name, title and description.
 */
package com.melvovan.mobile.product.reviews.models.productreviews

interface IReviewsBadge {
    val badgeName: String?
    val badgeTranslatedName: String?
    val badgeTranslatedTitle: String?
    val badgeTranslatedDescription: String?
}
