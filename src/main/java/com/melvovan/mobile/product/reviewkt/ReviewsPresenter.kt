/*
 * Connects the reviews view to its interactor. After the view binds itself, it triggers requests
 * for languages, a page of reviews or a rating summary, and each is forwarded to the interactor
 * with this object passed as the callback. The interactor replies through the handle methods,
 * which push results into whichever view is bound at that moment. Results that arrive after unbind
 * are dropped by the null-safe calls. Every method here logs its exceptions under "Product" and
 * returns normally instead of throwing.
 */
package com.melvovan.mobile.product.reviewkt

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.network.response.ReviewTag
import com.melvovan.mobile.product.reviews.models.languages.LanguagesModel
import com.melvovan.mobile.product.reviews.models.productreviews.IReviewsItem
import com.melvovan.mobile.product.reviews.models.reviewsummary.LanguagesItem

class ReviewsPresenter(
    var interactor: ReviewsContract.Reviews.Interactor,
) : ReviewsContract.Reviews.Presenter, ReviewsContract.ReviewsCallback {

    /**
     * This is null before bind and after unbind. Every view call goes through ?. so it is skipped
     * while this is null.
     */
    var view: ReviewsContract.Reviews.View? = null

    // --- BasePresenter ------------------------------------------------------

    override fun bind(view: ReviewsContract.Reviews.View?) {
        try {
            this.view = view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }

    override fun unbind() {
        try {
            this.view = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("unbind", e, "Product")
        }
    }

    // --- Presenter ----------------------------------------------------------

    override fun callGetLanguages() {
        try {
            // Passing this as the callback routes the interactor's reply back into this object's
            // handle methods.
            interactor.getLanguages(callback = this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("callGetLanguages", e, "Product")
        }
    }

    override fun callGetReviews(queryOptions: Map<String, String?>?) {
        try {
            // A null queryOptions fails this non-null cast. The exception is logged below and no
            // request is sent.
            interactor.getPALReviews(queryOptions = queryOptions as MutableMap<String, String?>, presenter = this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("callGetReviews", e, "Product")
        }
    }

    override fun callGetReviewSummary(pid: String?) {
        try {
            interactor.getReviewSummary(pid = pid, presenter = this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("callGetReviewSummary", e, "Product")
        }
    }

    // --- Callback -----------------------------------------------------------

    override fun handleGetLanguagesResult(languagesModelList: List<LanguagesModel>?) {
        try {
            // The cast is nullable, so a null list reaches the view as null instead of failing.
            view?.setLanguageList(languageList = languagesModelList as MutableList<LanguagesModel>?)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleGetLanguagesResult", e, "Product")
        }
    }

    override fun handleGetReviewsResult(
        reviewsItems: List<IReviewsItem?>?,
        reviewTags: List<ReviewTag?>?,
        reviewCount: Int?,
        languageCode: String?,
        nextPageNumber: String?,
        pageSize: Int?,
        page: Int?,
    ) {
        // The page number, language code and tags are set first, so they are already in place when
        // updateView receives the new items and paging values.
        try {
            view?.setNextPageNumber(nextPageNumber = nextPageNumber)
            view?.setLanguageCode(languageCode = languageCode)
            view?.setTags(tags = reviewTags as MutableList<ReviewTag>?)
            view?.updateView(
                reviewsItems = reviewsItems as MutableList<IReviewsItem>?,
                reviewCount = reviewCount,
                pageSize = pageSize,
                page = page,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleGetReviewsResult", e, "Product")
        }
    }

    override fun handleGetReviewSummaryResult(
        avgRating: String?,
        totalRatingCount: String?,
        ratingCounts: List<String?>?,
        ratingLocalizedCounts: List<String?>?,
        languagesItems: List<LanguagesItem?>?,
    ) {
        try {
            // totalRatingCount goes to both view calls, first with the per-rating counts and then
            // with the per-language items.
            view?.setRatingInfo(
                avgRating = avgRating,
                totalRatingCount = totalRatingCount,
                ratingCounts = ratingCounts as MutableList<String?>?,
                ratingLocalizedCounts = ratingLocalizedCounts as MutableList<String?>?,
            )
            view?.setLanguageCount(
                languages = languagesItems as MutableList<LanguagesItem>?,
                totalRatingCount = totalRatingCount,
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleGetReviewSummaryResult", e, "Product")
        }
    }
}
