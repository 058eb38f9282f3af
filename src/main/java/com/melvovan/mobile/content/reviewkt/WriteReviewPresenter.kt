/*
 * Sends each write-review request (fetch a review or product info, save, delete, upload an image)
 * to the interactor, passing itself as the callback, and hands each result on to the bound view. A
 * view is held only between bind and unbind. Results that arrive while no view is bound are
 * dropped silently, since every hand-off uses a null-safe call.
 */
package com.melvovan.mobile.content.reviewkt

import android.net.Uri
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.content.reviews.models.productreviews.ItemsItem
import com.melvovan.mobile.product.reviews.models.writereview.WriteReviewModel
class WriteReviewPresenter(val interactor: ReviewsContract.WriteReview.Interactor) :
    ReviewsContract.WriteReview.Presenter,
    ReviewsContract.WriteReviewCallback {

    companion object {
        private val TAG = WriteReviewPresenter::class.java.simpleName
    }

    /**
     * Set by bind and cleared by unbind; starting a request never checks it.
     */
    private var view: ReviewsContract.WriteReview.View? = null

    override fun bind(view: ReviewsContract.WriteReview.View) {
        this.view = view
    }

    override fun unbind() {
        view = null
    }

    /**
     * Passing this as the callback routes the outcome back through the handle methods below.
     */
    override fun callGetReview(pid: String) {
        interactor.getReview(pid, this)
    }

    override fun callGetProductInfo(pid: String) {
        interactor.getProductInfo(pid, this)
    }

    override fun callSaveReview(reviewInfoModel: WriteReviewModel) {
        interactor.saveReview(reviewInfoModel, this)
    }

    override fun callDeleteReview(reviewId: String) {
        interactor.deleteReview(reviewId, this)
    }

    override fun callUploadAssetFile(imageUri: Uri) {
        interactor.uploadAssetFile(imageUri, this)
    }

    override fun handleGetReviewResult(reviewInfoModel: ItemsItem?) {
        view?.updateView(reviewInfoModel)
    }

    override fun handGetProductInfo(productDetailBeanV3: ProductDetailBeanV3) {
        view?.updateProductInfo(productDetailBeanV3)
    }

    /**
     * A forbidden response to the review fetch is shown as a purchase prompt, not an error.
     */
    override fun handleGetReviewForbiddenError() {
        view?.showPurchaseProductDialog()
    }

    override fun handleSaveReviewResult() {
        view?.handleReviewSaved()
    }

    override fun handleDeleteReviewResult() {
        view?.handleReviewDeleted()
    }

    /**
     * Both strings go to the view unchanged.
     */
    override fun handleSuccessfulUploadAssetFileResult(ugcImageFilePath: String, imageUri: String) {
        view?.handleSuccessfulAssetFileUploaded(ugcImageFilePath, imageUri)
    }

    override fun handleFailedUploadAssetFileFail(imageUri: String) {
        view?.handleFailedAssetFileUploaded(imageUri)
    }

    override fun handleFailedGetProductDetail() {
        view?.handleFailedGetProductDetail()
    }

}
