/*
 * Runs the three review network requests for the reviews screen and turns their responses into
 * calls on a ReviewsCallback. Each method shows the activity's loading bar, enqueues an
 * asynchronous Retrofit call through the user-generated-content API interface, and in the response
 * handler lets BaseCallback see the response first. Data reaches the callback only when the
 * response is successful with a non-null body. Exceptions thrown while extracting or delivering
 * the data are logged under TAG with the method name and then swallowed, so in that case the
 * callback is simply never invoked.
 */
package com.melvovan.mobile.content.reviews;

import android.app.Application;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.commons.utils.EvreRenUtil;
import com.melvovan.mobile.commons.utils.legacy.Utils;
import com.melvovan.mobile.product.reviews.models.languages.LanguagesModel;
import com.melvovan.mobile.content.reviews.models.productreviews.ItemsItem;
import com.melvovan.mobile.product.reviews.models.productreviews.ProductReviews;
import com.melvovan.mobile.product.reviews.models.reviewsummary.Rating;
import com.melvovan.mobile.product.reviews.models.reviewsummary.ReviewSummary;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class ReviewsInteractorImpl implements ReviewsContract.Reviews.Interactor {

    private static final String TAG = ReviewsInteractorImpl.class.getSimpleName();

    private ApiManager apiManager;

    private PreferenceManager preferenceManager;

    /**
     * The activity shows the loading bar before each request and is also handed to every
     * BaseCallback as its context.
     */
    private BaseActivity context;

    @Inject
    ReviewsInteractorImpl(ApiManager apiManager, Application application, PreferenceManager preferenceManager, BaseActivity context) {
        this.apiManager = apiManager;
        this.preferenceManager = preferenceManager;
        this.context = context;
    }

    @Override
    public void getLanguages(final ReviewsContract.ReviewsCallback reviewsCallback) {
        context.showLoadingBar();
        // Falls back to "en-US" when no languageCode preference is stored, and that code is what
        // the languages endpoint receives.
        String languagePref = preferenceManager.getStringValue("languageCode", "en-US");
        apiManager.getSecureUserGeneratedContentApiInterface().getLanguages(languagePref).enqueue(new BaseCallback<List<LanguagesModel>>(context) {
            @Override
            public void onResponse(Call<List<LanguagesModel>> call, Response<List<LanguagesModel>> response) {
                // A null response returns before BaseCallback is involved, so neither
                // super.onResponse nor the callback runs for it.
                if (response == null)
                    return;
                // super.onResponse runs ahead of the success check, so BaseCallback handles every
                // non-null response, failed ones included.
                super.onResponse(call, response);
                if (response.isSuccessful() && null != response.body()) {
                    try {
                        List<LanguagesModel> res = response.body();
                        reviewsCallback.handleGetLanguagesResult(res);
                    } catch (Exception e) {
                        Utils.setLog(TAG, "getLanguages", e.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void getReviews(final Map<String, String> query, final ReviewsContract.ReviewsCallback reviewsCallback) {
        context.showLoadingBar();
        // Sends the shared HTTP headers, the authorization header, the caller's query map and a
        // page size of 10; the same 10 is passed back to the callback as count_size.
        apiManager.getSecureUserGeneratedContentApiInterface().getProductReviews(EvreRenUtil.Companion.httpHeaders(), MelvoVanAccountManager.getAuthorizationHeader(), query, 10).enqueue(new BaseCallback<ProductReviews>(context) {
            @Override
            public void onResponse(Call<ProductReviews> call, Response<ProductReviews> response) {
                if (response == null)
                    return;
                super.onResponse(call, response);
                if (response.isSuccessful() && null != response.body()) {
                    try {
                        ProductReviews productReviews = response.body();
                        List<ItemsItem> data = productReviews.getItems();
                        // query must map "page" to a decimal integer string, since Integer.valueOf
                        // throws on a missing or non-numeric value and the catch then skips the
                        // callback. For example, {"lc":"de","page":"2"} reaches the callback as
                        // language code "de" and page number 2.
                        String lcValue = query.get("lc");
                        reviewsCallback.handleGetReviewsResult(data, productReviews.getTotalCount(), lcValue, productReviews.getNextPageToken(), 10, Integer.valueOf(query.get("page")));
                    } catch (Exception e) {
                        Utils.setLog(TAG, "getReviews", e.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void getReviewSummary(String query, final ReviewsContract.ReviewsCallback reviewsCallback) {
        context.showLoadingBar();
        apiManager.getSecureUserGeneratedContentApiInterface().getProductReviewSummary(query).enqueue(new BaseCallback<ReviewSummary>(context) {
            @Override
            public void onResponse(Call<ReviewSummary> call, Response<ReviewSummary> response) {
                if (response == null)
                    return;
                super.onResponse(call, response);
                if (response.isSuccessful() && null != response.body()) {
                    try {
                        ReviewSummary ratingData = response.body();
                        Rating ratings = ratingData.getRating();
                        // Without a rating block the summary is dropped and the callback is not
                        // called.
                        if (ratings == null)
                            return;
                        // Per-star counts are collected as strings from one to five stars,
                        // skipping any star whose bucket or count is null. For example, counts 3,
                        // 7, 9, 12 for one, three, four and five stars with twoStar missing give a
                        // four-entry list, so a position no longer equals a star level.
                        List<String> ratingCount = new ArrayList<>();
                        Integer count = ratings.getCount();
                        if (ratings.getOneStar() != null && (ratings.getOneStar().getCount() != null))
                            ratingCount.add(ratings.getOneStar().getCount().toString());
                        if (ratings.getTwoStar() != null && (ratings.getTwoStar().getCount() != null))
                            ratingCount.add(ratings.getTwoStar().getCount().toString());
                        if (ratings.getThreeStar() != null && (ratings.getThreeStar().getCount() != null))
                            ratingCount.add(ratings.getThreeStar().getCount().toString());
                        if (ratings.getFourStar() != null && (ratings.getFourStar().getCount() != null))
                            ratingCount.add(ratings.getFourStar().getCount().toString());
                        if (ratings.getFiveStar() != null && (ratings.getFiveStar().getCount() != null))
                            ratingCount.add(ratings.getFiveStar().getCount().toString());
                        // The callback fires only when both the total count and the average rating
                        // are present; each is passed in its toString form.
                        if (count != null && ratings.getAverageRating() != null)
                            reviewsCallback.handleGetReviewSummaryResult(ratings.getAverageRating().toString(), count.toString(), ratingCount, ratingData.getLanguages());
                    } catch (Exception e) {
                        Utils.setLog(TAG, "getReviewSummary", e.getMessage());

                    }
                }
            }
        });
    }
}
