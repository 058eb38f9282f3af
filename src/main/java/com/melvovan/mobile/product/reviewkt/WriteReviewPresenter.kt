/*
 * Sits between the write-review view and an interactor: the call methods pass requests to the
 * interactor with this presenter as the callback, and the handle methods relay the results to
 * whichever view is bound at that moment. A view receives results only while it is bound, from
 * bind until unbind; results that arrive with no bound view are dropped. Each method catches
 * exceptions and passes them to HandleExceptionUtils.handleException with its own name and
 * "Product".
 */
package com.melvovan.mobile.product.reviewkt

import android.net.Uri

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem
import com.melvovan.mobile.product.reviews.models.writereview.WriteReviewModel

class WriteReviewPresenter(
    val interactor: ReviewsContract.WriteReview.Interactor
) : ReviewsContract.WriteReview.Presenter, ReviewsContract.WriteReviewCallback {

    /**
     * The only state, set by bind and cleared by unbind; every handle method checks it for null
     * before touching the view.
     */
    private var view: ReviewsContract.WriteReview.View? = null

    /**
     * Binding null has the same effect as unbind, and a second bind replaces the previous view.
     */
    override fun bind(view: ReviewsContract.WriteReview.View?) {
        try {
            this.view = view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }

    override fun unbind() {
        try {
            view = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("unbind", e, "Product")
        }
    }

    override fun callGetReview(pid: String) {
        try {
            // Passing this as the WriteReviewCallback routes the interactor's reply to the handle
            // methods below.
            interactor.getReview(pid, this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("callGetReview", e, "Product")
        }
    }

    override fun callGetProductInfo(pid: String) {
        try {
            interactor.getProductInfo(pid, this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("callGetProductInfo", e, "Product")
        }
    }

    override fun callSaveReview(reviewInfoModel: WriteReviewModel) {
        try {
            interactor.saveReview(reviewInfoModel, this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("callSaveReview", e, "Product")
        }
    }

    override fun callDeleteReview(reviewId: String) {
        try {
            interactor.deleteReview(reviewId, this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("callDeleteReview", e, "Product")
        }
    }

    override fun callUploadAssetFile(imageUri: Uri) {
        try {
            interactor.uploadAssetFile(imageUri, this)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("callUploadAssetFile", e, "Product")
        }
    }

    override fun handleGetReviewResult(reviewInfoModel: ItemsItem?) {
        try {
            // A null review is still forwarded, so updateView must accept null.
            view?.let { view ->
                view.updateView(reviewInfoModel)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleGetReviewResult", e, "Product")
        }
    }

    override fun handGetProductInfo(productDetailBeanV3: ProductDetailBeanV3) {
        try {
            view?.updateProductInfo(productDetailBeanV3)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handGetProductInfo", e, "Product")
        }
    }

    /**
     * The interactor's forbidden error is turned into the purchase-product dialog on the view.
     */
    override fun handleGetReviewForbiddenError() {
        try {
            view?.showPurchaseProductDialog()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleGetReviewForbiddenError", e, "Product")
        }
    }

    override fun handleSaveReviewResult() {
        try {
            view?.handleReviewSaved()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleSaveReviewResult", e, "Product")
        }
    }

    override fun handleDeleteReviewResult() {
        try {
            view?.handleReviewDeleted()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleDeleteReviewResult", e, "Product")
        }
    }

    /**
     * The uploaded file path and the image URI are passed to the view in the same order; the URI
     * comes back as a String, not the Uri given to callUploadAssetFile.
     */
    override fun handleSuccessfulUploadAssetFileResult(
        ugcImageFilePath: String,
        imageUri: String
    ) {
        try {
            view?.handleSuccessfulAssetFileUploaded(ugcImageFilePath, imageUri)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleSuccessfulUploadAssetFileResult", e, "Product")
        }
    }

    /**
     * A failed upload carries only the image URI string, with no error detail.
     */
    override fun handleFailedUploadAssetFileFail(imageUri: String) {
        try {
            view?.handleFailedAssetFileUploaded(imageUri)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleFailedUploadAssetFileFail", e, "Product")
        }
    }

    override fun handleFailedGetProductDetail() {
        try {
            view?.handleFailedGetProductDetail()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleFailedGetProductDetail", e, "Product")
        }
    }

    companion object {
        private const val TAG = "WriteReviewPresenter"
    }

}
