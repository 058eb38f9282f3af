/*
 * Connects the MyReviews view to the interactor. The call methods forward requests with this
 * presenter as the callback, and the handle methods push results into whichever view is bound.
 * bind must run before results arrive for them to be shown. After unbind the view is null, and
 * every handler drops its result.
 */
package com.melvovan.mobile.content.reviews;

import com.melvovan.mobile.product.reviews.models.customerreviewsummary.CustomerReviewSummary;
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsItem;
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsModel;
import com.melvovan.mobile.product.reviews.models.profile.UGCProfile;

import java.util.List;

import javax.inject.Inject;

class MyReviewsPresenter implements ReviewsContract.MyReviews.Presenter, ReviewsContract.MyReviewsCallback {
    private final static String TAG = MyReviewsPresenter.class.getSimpleName();
    private ReviewsContract.MyReviews.View view;
    private ReviewsContract.MyReviews.Interactor interactor;

    @Inject
    MyReviewsPresenter(ReviewsContract.MyReviews.Interactor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void bind(ReviewsContract.MyReviews.View view) {
        this.view = view;
    }

    @Override
    public void unbind() {
        this.view = null;
    }

    @Override
    public void callGetMyReviews(int pageNumber, int pageSize, int ratingValue, int languageId, String sortBy) {
        // Passing this makes the presenter the MyReviewsCallback, so results come back through the
        // handle methods below.
        interactor.getMyReviews(pageNumber, pageSize, ratingValue, languageId, sortBy, this);
    }

    @Override
    public void callGetUGCProfile() {
        interactor.getUGCProfile(this);
    }

    @Override
    public void callGetMyReviewsHistory() {
        interactor.getMyReviewsHistory(this);
    }

    @Override
    public void handleGetMyReviewsResult(MyReviewsModel response) {
        List<MyReviewsItem> myReviews = response.getItems();
        // A null or empty item list goes to the else branch. For example, a page returning zero
        // items calls showEmptyReview.
        if (myReviews != null && myReviews.size() != 0) {
            // If items are present but the total count is null, neither the items nor the empty
            // state are shown.
            if (view != null && response.getTotalCount() != null) {
                // The total count is passed to setNextPageNumber unchanged; turning it into a page
                // number is left to the view.
                view.setNextPageNumber(response.getTotalCount());
                view.updateView(myReviews);
            }
        } else {
            if (view != null) {
                view.showEmptyReview();
            }
        }
    }

    @Override
    public void handleGetUGCProfile(UGCProfile response) {
        if (view != null) {
            view.setUGCProfile(response);
        }
    }

    @Override
    public void handleGetMyReviewsHistoryResult(CustomerReviewSummary response) {
        if (view != null) {
            view.setCustomerReviewsSummary(response);
        }
    }
}
