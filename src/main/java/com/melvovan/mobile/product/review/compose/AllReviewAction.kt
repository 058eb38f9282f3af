/*
 * Defines the closed set of actions for the all-reviews code: data classes carry their arguments,
 * and data objects are single instances. Because the interface is sealed, a `when` over
 * AllReviewAction can be exhaustive without an else branch.
 */
package com.melvovan.mobile.product.review.compose

import android.app.Activity
import android.content.Context
import com.melvovan.mobile.product.qna.ProductBriefInfo
import com.melvovan.mobile.product.review.compose.model.FilterType
import com.melvovan.mobile.product.review.compose.model.ReviewItem
import com.melvovan.mobile.product.review.compose.model.ReviewQuery
import com.melvovan.mobile.product.review.compose.model.Tag
import com.melvovan.mobile.product.review.model.ReportReason

sealed interface AllReviewAction {

    // base action
    data class InitReviewDetail(val productBriefInfo: ProductBriefInfo?, val review: ReviewItem?) :
        AllReviewAction
    data class Init(val productBriefInfo: ProductBriefInfo) : AllReviewAction
    /**
     * Data objects have a single instance, so equality is by identity and toString prints the
     * object name.
     */
    data object ShareAllReviewPage : AllReviewAction
    data class ShareReview(val rid: String, val profileLink: String, val source: String?) :
        AllReviewAction
    /**
     * Both fields are nullable, so whatever handles this action has to deal with a missing context
     * or profile.
     */
    data class OpenProfile(val context: Context?, val profile: String?) :
        AllReviewAction
    data object LoadMoreReviews : AllReviewAction
    data object LoadMoreImages : AllReviewAction
    /**
     * Built with only a review id, this records positive feedback with no Activity attached.
     */
    data class FeedBack(val reviewId: String, val positive: Boolean = true, val act: Activity? = null) :
        AllReviewAction
    /**
     * The type defaults to "review" when only an id is given.
     */
    data class StartReportAbuse(val id: String, val type: String = "review") :
        AllReviewAction

    data class SearchReview(val textToSearch: String?) : AllReviewAction
    data class SelectSort(val sortId: String) : AllReviewAction
    data object RemoveSort : AllReviewAction
    data class SelectFilter(val filterType: FilterType) : AllReviewAction
    data class RemoveFilter(val filterType: FilterType) : AllReviewAction
    data class SelectAiTag(val tag: Tag) : AllReviewAction
    /**
     * Unlike SelectAiTag, this carries a non-null Context along with the tag.
     */
    data class SelectAiTagOnPDP(val tag: Tag, val context: Context) : AllReviewAction
    data object RemoveAiTag : AllReviewAction
    data class GetReview(val rid: String): AllReviewAction
    /**
     * Every field is nullable, so a report can be built before an id, type or reason is known.
     */
    data class ReportAbuse(
        val abuseId: String?,
        val abuseType: String?,
        val reportReason: ReportReason?,
    ): AllReviewAction
    data class InitWithQuery(
        val productBriefInfo: ProductBriefInfo,
        val reviewQuery: ReviewQuery,
        val langName: String?
    ): AllReviewAction

    /**
     * Carries the same query and language as InitWithQuery, but without product info.
     */
    data class ApplySortAndFilter(
        val reviewQuery: ReviewQuery,
        val langName: String?
    ): AllReviewAction

    data object StickToFilterLayout : AllReviewAction

}
