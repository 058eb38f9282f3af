/*
 * Read-only view of one product review, with its rating, text, author, images, vendor reply and
 * badge. Only the helpful counters and the thumbs-up flag can be changed through it, which lets a
 * caller update a vote in place.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

interface IReviewsItem {
    val itemId: String?
    val itemRatingValue: Int?
    val isItemVerifiedPurchase: Boolean
    /**
     * These flags are nullable Booleans, so callers must handle null apart from false.
     */
    fun hasItemThumbsUp(): Boolean?
    fun hasItemRewarded(): Boolean?
    val itemReviewTitle: String?
    val itemReviewText: String?
    val itemCustomerNickname: String?
    val itemPostedDate: String?
    val itemImages: List<String?>?
    val itemHelpfulYes: Int?
    fun setItemHelpfulYes(helpfulYes: Int)
    val itemHelpfulNo: Int?
    fun setItemHelpfulNo(helpfulNo: Int)
    /**
     * Unlike the String item id, the product id is a nullable Int.
     */
    val itemProductId: Int?
    val isItemTranslated: Boolean?
    val itemVendorCommentUserName: String?
    val itemVendorCommentContent: String?
    val itemVendorCommentPostedDate: String?
    fun setItemThumbsUp(hasThumbsUp: Boolean)
    val itemBadge: IReviewsBadge?
    val itemCustomerProfileLink: String?
}
