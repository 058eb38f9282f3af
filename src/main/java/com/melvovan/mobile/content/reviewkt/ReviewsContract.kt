/*
 * Declares the contracts for three review features: product reviews, writing a review and the
 * user's own reviews. Each is split into a View, a Presenter bound to that View through
 * BasePresenter, and an Interactor. Interactor methods return nothing and instead take a callback
 * interface, whose handler methods carry the fetched results. Those handler parameters largely
 * mirror the View methods that show the same data. Only signatures live here, with no state or
 * implementation.
 */
package com.melvovan.mobile.content.reviewkt

import android.net.Uri

import com.melvovan.mobile.base.ui.views.interfaces.BasePresenter
import com.melvovan.mobile.base.ui.views.interfaces.BaseView
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.reviews.models.customerreviewsummary.CustomerReviewSummary
import com.melvovan.mobile.product.reviews.models.languages.LanguagesModel
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsModel
import com.melvovan.mobile.content.reviews.models.productreviews.IReviewsItem
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem
import com.melvovan.mobile.product.reviews.models.profile.UGCProfile
import com.melvovan.mobile.product.reviews.models.reviewsummary.LanguagesItem
import com.melvovan.mobile.product.reviews.models.writereview.WriteReviewModel

interface ReviewsContract {

    interface Reviews {

        interface View : BaseView {
            /**
             * totalRatingCount is a String here, matching
             * ReviewsCallback.handleGetReviewSummaryResult, which also supplies the LanguagesItem
             * list.
             */
            fun setLanguageCount(languageList: List<LanguagesItem>, totalRatingCount: String)

            /**
             * reviewCount, pageSize and page are nullable, so implementations must cope with a
             * missing count or page.
             */
            fun updateView(reviewsItems: List<IReviewsItem>, reviewCount: Int?, pageSize: Int?, page: Int?)

            fun setRatingInfo(avgRating: String, totalRatingCount: String, ratingCounts: List<String>)

            fun setLanguageList(languageList: List<LanguagesModel>)

            fun setLanguageCode(languageCode: String)

            /**
             * The page number travels as a String, the same type as nextPageNumber in
             * handleGetReviewsResult.
             */
            fun setNextPageNumber(nextPageNumber: String)

        }

        interface Presenter : BasePresenter<View> {
            /**
             * Query options are a string-to-string map, the same type that Interactor.getReviews
             * and getPALReviews accept.
             */
            fun callGetReviews(queryOptions: Map<String, String>)

            fun callGetReviewSummary(pid: String)

            fun callGetLanguages()
        }

        interface Interactor {
            fun getReviews(queryOptions: Map<String, String>, callback: ReviewsCallback)

            /**
             * Same signature and callback type as getReviews, so both deliver results through
             * handleGetReviewsResult.
             */
            fun getPALReviews(queryOptions: Map<String, String>, callback: ReviewsCallback)

            fun getReviewSummary(pid: String, callback: ReviewsCallback)

            fun getLanguages(callback: ReviewsCallback)
        }
    }

    interface ReviewsCallback {
        /**
         * Carries more than View.updateView needs: languageCode and nextPageNumber match
         * setLanguageCode and setNextPageNumber.
         */
        fun handleGetReviewsResult(reviewsItems: List<IReviewsItem>, reviewCount: Int?, languageCode: String, nextPageNumber: String, pageSize: Int?, page: Int?)
        /**
         * Bundles the values for View.setRatingInfo with the LanguagesItem list used by
         * setLanguageCount.
         */
        fun handleGetReviewSummaryResult(avgRating: String, totalRatingCount: String, ratingCounts: List<String>, languagesItems: List<LanguagesItem>)
        fun handleGetLanguagesResult(languagesModelList: List<LanguagesModel>)
    }

    interface WriteReview {
        interface View : BaseView {
            /**
             * Receives a single ItemsItem, the same type handleGetReviewResult delivers.
             */
            fun updateView(reviewInfoModel: ItemsItem)
            fun handleSaveReviewClick()
            fun handleDeleteReviewClick()
            fun handleReviewSaved()
            /**
             * Upload results carry imageUri as a String so the view can tell which image they
             * concern; success also adds ugcImageFilePath.
             */
            fun handleFailedAssetFileUploaded(imageUri: String)
            fun handleReviewDeleted()
            fun handleSuccessfulAssetFileUploaded(ugcImageFilePath: String, imageUri: String)
            fun updateProductInfo(productDetailBeanV3: ProductDetailBeanV3)
            fun handleFailedGetProductDetail()
            fun showPurchaseProductDialog()
            /**
             * The parameter is fully qualified because View inside this interface means the
             * contract's own View.
             */
            fun handleDeleteImageClick(view: android.view.View, imageUri: String)
            fun starsOnClick(v: android.view.View)
        }

        interface Presenter : BasePresenter<View> {
            fun callGetProductInfo(pid: String)
            fun callGetReview(pid: String)
            /**
             * The save, delete and upload inputs are nullable, so implementations must handle
             * null.
             */
            fun callSaveReview(reviewInfoModel: WriteReviewModel?)
            fun callDeleteReview(reviewId: String?)
            fun callUploadAssetFile(imageUri: Uri?)
        }

        interface Interactor {
            fun getProductInfo(pid: String, callback: WriteReviewCallback)
            fun getReview(pid: String, callback: WriteReviewCallback)
            fun saveReview(reviewInfoModel: WriteReviewModel?, callback: WriteReviewCallback)
            fun deleteReview(reviewId: String?, callback: WriteReviewCallback)
            fun uploadAssetFile(imageUri: Uri?, callback: WriteReviewCallback)
        }

        /**
         * Kept apart from View and limited to updating the title.
         */
        interface ActivityView{
            fun updateTitle(titleStr: String)
        }
    }

    interface WriteReviewCallback {
        /**
         * Pairs with View.updateProductInfo; its failure counterpart shares the name
         * handleFailedGetProductDetail with the View.
         */
        fun handGetProductInfo(productDetailBeanV3: ProductDetailBeanV3)
        fun handleFailedGetProductDetail()
        fun handleGetReviewResult(reviewInfoModel: ItemsItem)
        /**
         * A distinct failure path for getReview with no matching View method declared.
         */
        fun handleGetReviewForbiddenError()
        fun handleSaveReviewResult()
        fun handleDeleteReviewResult()
        fun handleFailedUploadAssetFileFail(imageUri: String)
        fun handleSuccessfulUploadAssetFileResult(ugcImageFilePath: String, imageUri: String)
    }

    interface MyReviews {
        interface View : BaseView {
            fun updateView(reviewsList: List<MyReviewsItem>)
            /**
             * Takes an Int total count, unlike the String page number in
             * Reviews.View.setNextPageNumber.
             */
            fun setNextPageNumber(totalCount: Int)
            fun setCustomerReviewsSummary(customerReviewSummary: CustomerReviewSummary)
            fun setUGCProfile(ugcProfile: UGCProfile)
            fun openSortAndFilter(type: Int)
            fun search(keyword: String)
            /**
             * Takes no data, so the empty state needs nothing from the result.
             */
            fun showEmptyReview()
        }

        interface Presenter : BasePresenter<View> {
            /**
             * filter and sort are Int codes, the same type openSortAndFilter receives.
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

    interface MyReviewsCallback {
        /**
         * Delivers the whole MyReviewsModel, while the View takes a list and a count separately,
         * so the model must be unpacked in between.
         */
        fun handleGetMyReviewsResult(myReviewModel: MyReviewsModel)
        fun handleGetMyReviewsHistoryResult(customerReviewSummary: CustomerReviewSummary)
        fun handleGetUGCProfile(ugcProfile: UGCProfile)
    }
}
