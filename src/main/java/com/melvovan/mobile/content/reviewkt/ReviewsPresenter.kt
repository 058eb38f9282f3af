/*
 * Connects a reviews view to an interactor: each call method forwards a request to the interactor
 * with this presenter as the callback, and each handle method passes the returned data on to the
 * bound view. The view is held only between bind and unbind, and results that arrive while it is
 * null are dropped by the safe calls.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.commons.utils.legacy.isAndroidPalApiEnable
import com.melvovan.mobile.product.reviews.models.languages.LanguagesModel
import com.melvovan.mobile.content.reviews.models.productreviews.IReviewsItem
import com.melvovan.mobile.content.reviews.models.reviewsummary.LanguagesItem

class ReviewsPresenter(var interactor: ReviewsContract.Reviews.Interactor) :
    ReviewsContract.Reviews.Presenter, ReviewsContract.ReviewsCallback {

    var view: ReviewsContract.Reviews.View? = null

    override fun bind(view: ReviewsContract.Reviews.View?) {
        this.view = view
    }

    override fun unbind() {
        view = null
    }

    override fun callGetLanguages() {
        interactor.getLanguages(this)
    }

    override fun callGetReviews(queryOptions: Map<String, String>?) {
        // A global flag picks the PAL reviews endpoint; otherwise the options go unchanged to
        // getReviews.
        if (isAndroidPalApiEnable()) {
            interactor.getPALReviews(queryOptions as Map<String?, String?>, this)
        } else {
            interactor.getReviews(queryOptions, this)
        }
    }

    override fun callGetReviewSummary(pid: String?) {
        interactor.getReviewSummary(pid, this)
    }

    override fun handleGetLanguagesResult(languagesModelList: List<LanguagesModel>?) {
        view?.setLanguageList(languagesModelList)
    }

    override fun handleGetReviewsResult(
        reviewsItems: List<IReviewsItem>?,
        reviewCount: Int?,
        languageCode: String?,
        nextPageNumber: String?,
        pageSize: Int?,
        page: Int?
    ) {
        // Paging and language state reach the view before updateView receives the items and
        // counts.
        view?.setNextPageNumber(nextPageNumber)
        view?.setLanguageCode(languageCode)
        view?.updateView(reviewsItems, reviewCount, pageSize, page)
    }

    override fun handleGetReviewSummaryResult(
        avgRating: String?,
        totalRatingCount: String?,
        ratingCounts: List<String>?,
        languagesItems: List<LanguagesItem>?
    ) {
        view?.setRatingInfo(avgRating, totalRatingCount, ratingCounts)
        // The same total rating count is passed to both view setters.
        view?.setLanguageCount(languagesItems, totalRatingCount)
    }

}
