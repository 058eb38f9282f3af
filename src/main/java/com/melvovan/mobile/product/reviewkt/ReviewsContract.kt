/*
 * Declares the view, presenter, interactor and callback contracts for three review screens: all
 * reviews, the user's own reviews, and writing a review. On each screen the view calls the
 * presenter, the presenter passes the request and a callback to the interactor, and the callback
 * results are pushed back into the view. The Reviews callback delivers read-only lists with
 * nullable elements, while its view takes mutable lists, so the presenter converts between them.
 * For example, List<IReviewsItem?> becomes MutableList<IReviewsItem>. The write-review upload
 * callbacks return the image URI string on both success and failure, so the view can tell which
 * picked image a result belongs to.
 */
package com.melvovan.mobile.product.reviewkt

import android.net.Uri

import com.melvovan.mobile.base.ui.views.interfaces.BasePresenter
import com.melvovan.mobile.base.ui.views.interfaces.BaseView
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.network.response.ReviewTag
import com.melvovan.mobile.product.reviews.models.customerreviewsummary.CustomerReviewSummary
import com.melvovan.mobile.product.reviews.models.languages.LanguagesModel
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsModel
import com.melvovan.mobile.product.reviews.models.productreviews.IReviewsItem
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem
import com.melvovan.mobile.product.reviews.models.profile.UGCProfile
import com.melvovan.mobile.product.reviews.models.reviewsummary.LanguagesItem
import com.melvovan.mobile.product.reviews.models.writereview.WriteReviewModel

interface ReviewsContract {
    /**
     * The all-reviews screen: ReviewsFragment is the view, ReviewsPresenter the presenter and its
     * own ReviewsCallback, ReviewsInteractorImpl the interactor.
     */
    interface Reviews {
        interface View : BaseView {
            /**
             * The total rating count arrives as a String alongside the language list, so the view
             * shows it as given rather than formatting a number.
             */
            fun setLanguageCount(languages: MutableList<LanguagesItem>?, totalRatingCount: String?)
            /**
             * The count, page size and page are nullable, so the view must cope with a list that
             * arrives without paging information.
             */
            fun updateView(reviewsItems: MutableList<IReviewsItem>?, reviewCount: Int?, pageSize: Int?, page: Int?)
            fun setRatingInfo(
                avgRating: String?,
                totalRatingCount: String?,
                ratingCounts: MutableList<String?>?,
                ratingLocalizedCounts: MutableList<String?>?,
            )
            fun setLanguageList(languageList: MutableList<LanguagesModel>?)
            fun setLanguageCode(languageCode: String?)
            /**
             * The next page is a String here, whereas MyReviews.View.setNextPageNumber takes an
             * Int total count.
             */
            fun setNextPageNumber(nextPageNumber: String?)
            fun setTags(tags: MutableList<ReviewTag>?)
        }

        interface Presenter : BasePresenter<View> {
            /**
             * Option values may be null, and the map is passed on to Interactor.getReviews in this
             * shape.
             */
            fun callGetReviews(queryOptions: Map<String, String?>?)
            fun callGetReviewSummary(pid: String?)
            fun callGetLanguages()
        }

        interface Interactor {
            fun getReviews(queryOptions: Map<String, String?>?, callback: ReviewsCallback?)
            /**
             * Unlike getReviews, this takes a mutable map, and its callback parameter is named
             * presenter.
             */
            fun getPALReviews(queryOptions: MutableMap<String, String?>?, presenter: ReviewsCallback?)
            fun getReviewSummary(pid: String?, presenter: ReviewsCallback?)
            fun getLanguages(callback: ReviewsCallback?)
        }
    }

    /** What the reviews interactor reports back to the presenter. */
    interface ReviewsCallback {
        /**
         * List elements are nullable here, so null entries have to be dropped or mapped before
         * View.updateView, which takes MutableList<IReviewsItem>.
         */
        fun handleGetReviewsResult(
            reviewsItems: List<IReviewsItem?>?,
            reviewTags: List<ReviewTag?>?,
            reviewCount: Int?,
            languageCode: String?,
            nextPageNumber: String?,
            pageSize: Int?,
            page: Int?,
        )
        /**
         * The first four parameters match View.setRatingInfo, and languagesItems matches the first
         * argument of View.setLanguageCount.
         */
        fun handleGetReviewSummaryResult(
            avgRating: String?,
            totalRatingCount: String?,
            ratingCounts: List<String?>?,
            ratingLocalizedCounts: List<String?>?,
            languagesItems: List<LanguagesItem?>?,
        )
        fun handleGetLanguagesResult(languagesModelList: List<LanguagesModel>?)
    }

    /**
     * Every parameter here is non-null, unlike ReviewsCallback, so an interactor needs a parsed
     * result before calling any of these.
     */
    interface MyReviewsCallback {
        fun handleGetMyReviewsResult(myReviewModel: MyReviewsModel)
        fun handleGetMyReviewsHistoryResult(customerReviewSummary: CustomerReviewSummary)
        fun handleGetUGCProfile(ugcProfile: UGCProfile)
    }

    interface MyReviews {
        interface View: BaseView {
            fun setUGCProfile(ugcProfile: UGCProfile)
            /**
             * Despite the name, this receives a total count as an Int, not a page number.
             */
            fun setNextPageNumber(totalCount: Int)
            fun setCustomerReviewsSummary(customerReviewSummary: CustomerReviewSummary)
            fun updateView(reviewsList: List<MyReviewsItem>)
            fun showEmptyReview()
            fun openSortAndFilter(type: Int)
            fun search(keyword: String)
        }

        interface Presenter: BasePresenter<View> {
            /**
             * Takes the same arguments as Interactor.getMyReviews except the callback, so the
             * presenter can forward them unchanged.
             */
            fun callGetMyReviews(page: Int, pageSizeLimit: Int, filter: Int, sort: Int, textToSearch: String)
            fun callGetMyReviewsHistory()
            fun callGetUGCProfile()
        }

        interface Interactor {
            fun getMyReviews(page: Int, pageSizeLimit: Int, filter: Int, sort: Int, textToSearch: String, callback: MyReviewsCallback)
            fun getMyReviewsHistory(callback: MyReviewsCallback)
            fun getUGCProfile(callback: MyReviewsCallback)
        }
    }

    /**
     * A forbidden response on getReview has its own handler, separate from handleGetReviewResult,
     * which may also receive null.
     */
    interface WriteReviewCallback {
        fun handGetProductInfo(productDetailBeanV3: ProductDetailBeanV3)
        fun handleGetReviewResult(reviewInfoModel: ItemsItem?)
        fun handleGetReviewForbiddenError()
        fun handleDeleteReviewResult()
        /**
         * Both upload outcomes echo the image URI string that was uploaded, so the view can update
         * the matching thumbnail.
         */
        fun handleSuccessfulUploadAssetFileResult(ugcImageFilePath: String, imageUri: String)
        fun handleFailedUploadAssetFileFail(imageUri: String)
        fun handleFailedGetProductDetail()
        fun handleSaveReviewResult()
    }
    interface WriteReview {
        interface Presenter : BasePresenter<View> {
            /**
             * The presenter takes a Uri, while every upload callback and view method reports the
             * URI back as a String.
             */
            fun callUploadAssetFile(imageUri: Uri)
            fun callSaveReview(reviewInfoModel: WriteReviewModel)
            fun callGetReview(pid: String)
            fun callDeleteReview(reviewId: String)
            fun callGetProductInfo(pid: String)
        }

        interface View: BaseView {
            /**
             * Nullable here, although WriteReviewCallback.handGetProductInfo delivers a non-null
             * bean.
             */
            fun updateProductInfo(productDetailBeanV3: ProductDetailBeanV3?)
            fun updateView(reviewInfoModel: ItemsItem?)
            fun handleDeleteReviewClick()
            fun handleSaveReviewClick()
            fun handleDeleteImageClick(view: android.view.View, imageUri: String?)
            fun starsOnClick(v: android.view.View?)
            fun handleSuccessfulAssetFileUploaded(ugcImageFilePath: String?, imageUri: String?)
            fun handleFailedAssetFileUploaded(imageUri: String?)
            fun handleReviewSaved()
            fun handleReviewDeleted()
            fun showPurchaseProductDialog()
            fun handleFailedGetProductDetail()
        }

        interface Interactor {
            fun uploadAssetFile(imageUri: Uri, callback: WriteReviewCallback)
            fun saveReview(reviewInfoModel: WriteReviewModel, callback: WriteReviewCallback)
            fun getReview(pid: String, callback: WriteReviewCallback)
            fun deleteReview(reviewId: String, callback: WriteReviewCallback)
            fun getProductInfo(pid: String, callback: WriteReviewCallback)
        }

        /**
         * Kept apart from View and not extending BaseView, so a host activity can accept title
         * updates without implementing the whole view contract.
         */
        interface ActivityView {
            fun updateTitle(titleStr: String)
        }
    }
}
