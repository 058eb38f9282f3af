/*
 * Connects the reviews view with the interactor. The call methods forward requests to the
 * interactor with this presenter as the callback, and the handle methods push results to the view.
 * Results are shown only while a view is bound: after unbind, every handler finds a null view and
 * drops results from requests still in flight.
 */
package com.melvovan.mobile.content.reviews;

import com.melvovan.mobile.product.reviews.models.languages.LanguagesModel;
import com.melvovan.mobile.content.reviews.models.productreviews.ItemsItem;
import com.melvovan.mobile.product.reviews.models.reviewsummary.LanguagesItem;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ReviewsPresenter implements ReviewsContract.Reviews.Presenter, ReviewsContract.ReviewsCallback {

    ReviewsContract.Reviews.View view;

    ReviewsContract.Reviews.Interactor interactor;

    @Inject
    ReviewsPresenter(ReviewsContract.Reviews.Interactor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void bind(ReviewsContract.Reviews.View view) {
        this.view = view;
    }

    @Override
    public void unbind() {
        view = null;
    }

    @Override
    public void callGetLanguages() {
        interactor.getLanguages(this);
    }

    @Override
    public void callGetReviews(Map<String, String> query) {
        // A null query sends no request, so the view gets no update for it.
        if (query != null) {
            interactor.getReviews(query, this);
        }
    }

    @Override
    public void callGetReviewSummary(String query) {
        // Same rule as callGetReviews: a null summary query is ignored.
        if (query != null) {
            interactor.getReviewSummary(query, this);
        }
    }

    @Override
    public void handleGetLanguagesResult(List<LanguagesModel> result) {
        if (view != null) {
            view.setLanguageList(result);
        }
    }

    @Override
    public void handleGetReviewsResult(List<ItemsItem> response, Integer count, String languageCode, String nextPageToken, int count_size, int pageNumber) {
        if (null != view) {
            // The view receives the next page token and language code before updateView, so they
            // are already set when it redraws with the new items.
            view.setNextPageNumber(nextPageToken);
            view.setLanguageCode(languageCode);
            view.updateView(response, count, count_size, pageNumber);
        }
    }

    @Override
    public void handleGetReviewSummaryResult(String avgRating, String ratingCount, List<String> ratings, List<LanguagesItem> languages) {
        if (view != null) {
            view.setRatingInfo(avgRating, ratingCount, ratings);
            // The total rating count goes to both view methods, alongside the star list and the
            // language list respectively.
            view.setLanguageCount(languages, ratingCount);
        }
    }
}
