/*
 * Contract for one review as callers see it. Identifiers, rating, text, author, badge, images and
 * vendor reply are read-only values, and setters update the helpful counts and the thumbs-up
 * state.
 */
package com.melvovan.mobile.product.reviews.models.productreviews

interface IReviewsItem {
    val itemId: String?

    val itemProductId: Int?

    val itemReviewTitle: String?
    val itemRatingValue: Int?
    val itemHelpfulYes: Int?
    val itemHelpfulNo: Int?
    fun setItemHelpfulYes( newValue : Int)
    fun setItemHelpfulNo( newValue : Int)

    val itemReviewText: String?
    val itemPostedDate: String?
    fun setItemThumbsUp(thumbsUp: Boolean)
    /**
     * Verified purchase is non-null, unlike the other flags here, so implementers must choose a
     * default.
     */
    val itemCustomerNickname: String?
    val isItemVerifiedPurchase: Boolean
    val itemCustomerProfileLink: String?
    val itemBadge: IReviewsBadge?

    val isItemTranslated: Boolean?
    val itemImages: List<String>?
    val itemVendorCommentContent: String?
    val itemVendorCommentPostedDate: String?
    val itemVendorCommentUserName: String?
    fun hasItemRewarded(): Boolean?
    fun hasItemThumbsUp(): Boolean?
}
