/*
 * Connects a my-reviews screen to its interactor. The call methods forward a request to the
 * interactor and pass this presenter as the callback. The handle methods then push each result to
 * whichever view is bound. A view is held only between bind and unbind, so results that arrive
 * while no view is bound are dropped by the null-safe calls. Each method catches any exception and
 * reports it under its own method name instead of letting it propagate.
 */
package com.melvovan.mobile.product.reviewkt

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.reviews.models.customerreviewsummary.CustomerReviewSummary
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsModel
import com.melvovan.mobile.product.reviews.models.profile.UGCProfile

class MyReviewsPresenter(val interactor: ReviewsContract.MyReviews.Interactor)
    : ReviewsContract.MyReviews.Presenter, ReviewsContract.MyReviewsCallback {

    /**
     * Null before bind and after unbind; every view call goes through ?. so it is skipped at those
     * times.
     */
    private var view: ReviewsContract.MyReviews.View? = null

    override fun bind(view: ReviewsContract.MyReviews.View?) {
        try {
            this.view = view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e)
        }
    }

    override fun unbind() {
        try {
            this.view = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("unbind", e)
        }
    }

    override fun callGetMyReviews(
        page: Int,
        pageSizeLimit: Int,
        filter: Int,
        sort: Int,
        textToSearch: String
    ) {
        try {
            // Arguments are passed through unchanged, and the reply comes back through
            // handleGetMyReviewsResult on this object.
            interactor.getMyReviews(page, pageSizeLimit, filter, sort, textToSearch, this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("callGetMyReviews", e)
        }
    }

    override fun callGetUGCProfile() {
        try {
            interactor.getUGCProfile(this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("callGetUGCProfile", e)
        }
    }

    override fun callGetMyReviewsHistory() {
        try {
            interactor.getMyReviewsHistory(this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("callGetMyReviewsHistory", e)
        }
    }

    override fun handleGetMyReviewsResult(myReviewModel: MyReviewsModel) {
        try {
            // A null or empty items list shows the empty state. Otherwise the list is shown only
            // when totalCount is present, since setNextPageNumber and updateView both sit inside
            // its let; a null totalCount leaves the view unchanged.
            myReviewModel?.items.let {
                if (it.isNullOrEmpty()) {
                    view?.showEmptyReview()
                } else {
                    myReviewModel?.totalCount?.let { totalCount ->
                        view?.setNextPageNumber(totalCount)
                        view?.updateView(it)
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleGetMyReviewsResult", e)
        }
    }

    override fun handleGetUGCProfile(ugcProfile: UGCProfile) {
        try {
            view?.setUGCProfile(ugcProfile)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleGetUGCProfile", e)
        }
    }

    override fun handleGetMyReviewsHistoryResult(customerReviewSummary: CustomerReviewSummary) {
        try {
            view?.setCustomerReviewsSummary(customerReviewSummary)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleGetMyReviewsHistoryResult", e)
        }
    }

    companion object {
        private const val TAG = "MyReviewsPresenter"
    }
}
