/*
 * Read-only view of a review badge: its name plus translated name, description and title.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

interface IReviewsBadge {
    val badgeName: String?
    val badgeTranslatedName: String?
    val badgeTranslatedDescription: String?
    val badgeTranslatedTitle: String?
}
