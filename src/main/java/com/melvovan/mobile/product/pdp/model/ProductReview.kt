/*
 * Holds one product review as a data record, with optional nested images, translations, author
 * profile and official replies. The `SerializedName` annotations show it is meant for Gson, which
 * maps JSON keys to these properties by name. Every property is nullable and defaults to null, so
 * any field may be absent.
 */
package com.melvovan.mobile.product.pdp.model

import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.product.reviews.models.productreviews.TranslationsItem
import com.melvovan.mobile.product.reviews.models.profile.UGCProfile

/**
 * The two `SerializedName` values match their property names, so they bind the same JSON keys that
 * name-based mapping would.
 */
data class ProductReview(
    val id: String? = null,
    val score: Double? = null,
    val images: List<ReviewImage>? = null,
    val imagesCount: Int? = null,
    val status: Int? = null,
    val oldReviewId: Int? = null,
    val reviewTitle: String? = null,
    val reviewText: String? = null,
    val ratingValue: Int? = null,
    val helpfulYes: Int? = null,
    val helpfulNo: Int? = null,
    val translations: List<TranslationsItem>? = null,
    val profileInfo: UGCProfile? = null,
    val productId: Int? = null,
    val productDisplayName: String? = null,
    val customerNickname: String? = null,
    val customerProfileLink: String? = null,
    val postedDate: String? = null,
    val postedDateLocalized: String? = null,
    val lastModifiedByCustomerDateLocalized: String? = null,
    val approved: Boolean? = null,
    val approvedDate: String? = null,
    val canWrite: Boolean? = null,
    val languageCode: String? = null,
    val abuseCount: Int? = null,
    val reviewed: Boolean? = null,
    val storeId: Int? = null,
    val verifiedPurchase: Boolean? = null,
    val hasRewarded: Boolean? = null,
    val hasThumbsUp: Boolean? = null,
    val violation: Int? = null,
    val isFrozen: Boolean? = null,
    val relevantScore: Double? = null,
    val relevantScoreWithDate: Double? = null,
    val skippedTranslations: List<String>? = null,
    val isDeleted: Boolean? = null,
    val isInstantRewarded: Boolean? = null,
    val isClean: Boolean? = null,
    val languageName: String? = null,
    val translatedTo: String? = null,

    @SerializedName("vendorComments")
    val vendorComments: OfficialComments? = null,

    @SerializedName("customerServiceComments")
    val customerServiceComments: OfficialComments? = null,

    val productCode: Int? = null,

    val helpfulVote: Boolean? = null
) {
    // Because it is declared in the body rather than the primary constructor, it is left out of
    // the generated `equals`, `hashCode`, `toString` and `copy`. This mutable state is therefore
    // not carried over by `copy`.
    var helpfulStatus: HelpfulStatus? = null
}
