/*
 * Connects the write-review view to the interactor and acts as the interactor's callback. Each
 * call method forwards the request with this presenter as the callback. Each handle method passes
 * the result to the bound view only if one is set, so results that arrive after unbind() are
 * dropped. bind() must be called before results can be shown.
 */
package com.melvovan.mobile.content.reviews;

import android.net.Uri;

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3;
import com.melvovan.mobile.content.reviews.models.productreviews.ItemsItem;
import com.melvovan.mobile.product.reviews.models.writereview.WriteReviewModel;

import javax.inject.Inject;

class WriteReviewPresenter implements ReviewsContract.WriteReview.Presenter, ReviewsContract.WriteReviewCallback {

    private static final String TAG = WriteReviewPresenter.class.getSimpleName();

    @Inject
    WriteReviewPresenter(ReviewsContract.WriteReview.Interactor interactor) {
        this.interactor = interactor;
    }

    /**
     * Holds the view until unbind(); a second bind replaces the earlier view.
     */
    @Override
    public void bind(ReviewsContract.WriteReview.View view) {
        this.view = view;
    }

    /**
     * After this, pending network results still reach the handle methods but are ignored.
     */
    @Override
    public void unbind() {
        view = null;
    }

    @Override
    public void callGetReview(String reviewID) {
        interactor.getReview(reviewID, this);
    }

    @Override
    public void callGetProductInfo(String productId) {
        interactor.getProductInfo(productId, this);
    }

    @Override
    public void callSaveReview(WriteReviewModel writeReviewModel) {
        interactor.saveReview(writeReviewModel, this);
    }

    @Override
    public void callDeleteReview(String reviewID) {
        interactor.deleteReview(reviewID, this);
    }

    @Override
    public void callUploadAssetFile(Uri imageUri) {
        interactor.uploadAssetFile(imageUri, this);
    }

    /**
     * Like every handle method below, this guards on view so a late response cannot touch a
     * torn-down screen.
     */
    @Override
    public void handleGetReviewResult(ItemsItem itemsItem) {
        if (view != null) {
            view.updateView(itemsItem);
        }
    }

    @Override
    public void handGetProductInfo(ProductDetailBeanV3 productDetail) {
        if (view != null) {
            view.updateProductInfo(productDetail);
        }
    }

    /**
     * A 403 on loading a review leads the view to show its purchase-product dialog.
     */
    @Override
    public void handleGetReviewForbiddenError() {
        if (view != null) {
            view.showPurchaseProductDialog();
        }
    }

    @Override
    public void handleSaveReviewResult() {
        if (view != null) {
            view.handleReviewSaved();
        }
    }

    @Override
    public void handleDeleteReviewResult() {
        if (view != null) {
            view.handleReviewDeleted();
        }
    }

    /**
     * The server path and the local uri string are passed together so the view can match the
     * result to the picked image.
     */
    @Override
    public void handleSuccessfulUploadAssetFileResult(String assetRelativeFilePath, String imageLocalPath) {
        if (view != null) {
            view.handleSuccessfulAssetFileUploaded(assetRelativeFilePath, imageLocalPath);
        }
    }

    @Override
    public void handleFailedUploadAssetFileFail(String imageLocalPath) {
        if (view != null) {
            view.handleFailedAssetFileUploaded(imageLocalPath);
        }
    }

    @Override
    public void handleFailedGetProductDetail() {
        if (view != null) {
            view.handleFailedGetProductDetail();
        }
    }

    private ReviewsContract.WriteReview.Interactor interactor;
    /**
     * Null whenever no view is bound; every handle method checks it before use.
     */
    private ReviewsContract.WriteReview.View view;
}
