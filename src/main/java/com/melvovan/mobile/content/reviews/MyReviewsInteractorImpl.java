/*
 * Fetches the customer's review data through three independent asynchronous Retrofit calls on the
 * secure user-generated-content API: a paged, filtered and sorted review history, the UGC profile,
 * and the review summary. Each method shows the activity's loading bar, sends the authorization
 * header from MelvoVanAccountManager, and enqueues a BaseCallback bound to the injected
 * BaseActivity. When a response succeeds and has a body, the result goes to the matching handler
 * on the MyReviewsCallback passed in, and OptimizeEventManager.trackEnd is recorded for the
 * MyReviewPageLoadData page. Because the requests run separately, their results can reach the
 * callback in any order.
 */
package com.melvovan.mobile.content.reviews;

import android.app.Application;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager;
import com.melvovan.mobile.product.reviews.models.customerreviewsummary.CustomerReviewSummary;
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsModel;
import com.melvovan.mobile.product.reviews.models.profile.UGCProfile;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

class MyReviewsInteractorImpl implements ReviewsContract.MyReviews.Interactor {
    private static final String TAG = MyReviewsInteractorImpl.class.getSimpleName();

    private ApiManager apiManager;
    private Application application;
    /**
     * The activity shows the loading bar and is passed as the context to every BaseCallback
     * created below.
     */
    private BaseActivity context;
    private PreferenceManager preferenceManager;

    @Inject
    MyReviewsInteractorImpl(ApiManager apiManager, Application application, PreferenceManager preferenceManager, BaseActivity context) {
        this.apiManager = apiManager;
        this.application = application;
        this.preferenceManager = preferenceManager;
        this.context = context;
    }

    @Override
    public void getMyReviews(int pageNumber, int pageSize, int ratingValue, int languageId, String sortBy, ReviewsContract.MyReviewsCallback callback) {
        // Shown on the calling thread before the request is queued, so it appears even if the
        // request later fails.
        context.showLoadingBar();

        apiManager.getSecureUserGeneratedContentApiInterface()
                .getCustomerProductReviewHistory(MelvoVanAccountManager.getAuthorizationHeader(), pageNumber, ratingValue, languageId, pageSize,sortBy)
                .enqueue(new BaseCallback<MyReviewsModel>(context) {

                    @Override
                    public void onResponse(Call<MyReviewsModel> call, final Response<MyReviewsModel> response) {
                        // A null response skips both the base callback handling and the presenter
                        // callback. trackEnd is still called, but with 0L where the success path
                        // passes the current time.
                        if (response == null) {
                            OptimizeEventManager.Companion.getInstance().trackEnd(OptimizeEventManager.TrackPage.MyReviewPageLoadData, 0L, OptimizeEventManager.TrackAPI.MyReivewPage_Get_My_Reviews_History);
                            return;
                        }
                        // Base handling runs for every non-null response, including unsuccessful
                        // ones, before the success check below.
                        super.onResponse(call, response);
                        // Only a 2xx response with a non-null body reaches the presenter. An error
                        // status or an empty body delivers nothing to the callback.
                        if (response.isSuccessful() && (response.body() != null)) {
                            callback.handleGetMyReviewsResult(response.body());
                            // trackEnd runs after the callback returns, so the recorded time
                            // includes the time spent handling the result.
                            OptimizeEventManager.Companion.getInstance().trackEnd(OptimizeEventManager.TrackPage.MyReviewPageLoadData, System.currentTimeMillis(), OptimizeEventManager.TrackAPI.MyReivewPage_Get_My_Reviews_History);
                        }
                    }
                });
    }

    @Override
    public void getUGCProfile(ReviewsContract.MyReviewsCallback callback) {
        context.showLoadingBar();

        apiManager.getSecureUserGeneratedContentApiInterface()
                .getUGCProfile(MelvoVanAccountManager.getAuthorizationHeader())
                .enqueue(new BaseCallback<UGCProfile>(context) {
                    @Override
                    public void onResponse(Call<UGCProfile> call, final Response<UGCProfile> response) {

                        // Same null and success handling as getMyReviews. Only the tracked API
                        // value and the callback handler differ.
                        if (response == null) {
                            OptimizeEventManager.Companion.getInstance().trackEnd(OptimizeEventManager.TrackPage.MyReviewPageLoadData, 0L, OptimizeEventManager.TrackAPI.MyReivewPage_Get_Get_My_Review_UGC_Profile);
                            return;
                        }

                        super.onResponse(call, response);
                        if (response.isSuccessful() && (response.body() != null)) {
                            callback.handleGetUGCProfile(response.body());
                            OptimizeEventManager.Companion.getInstance().trackEnd(OptimizeEventManager.TrackPage.MyReviewPageLoadData, System.currentTimeMillis(), OptimizeEventManager.TrackAPI.MyReivewPage_Get_Get_My_Review_UGC_Profile);
                        }
                    }
                });
    }

    @Override
    public void getMyReviewsHistory(ReviewsContract.MyReviewsCallback callback) {
        context.showLoadingBar();

        apiManager.getSecureUserGeneratedContentApiInterface()
                .getCustomerReviewSummary(MelvoVanAccountManager.getAuthorizationHeader())
                .enqueue(new BaseCallback<CustomerReviewSummary>(context) {
                    @Override
                    public void onResponse(Call<CustomerReviewSummary> call, final Response<CustomerReviewSummary> response) {

                        // As in the other two methods, a null response records trackEnd with 0L
                        // and never reaches handleGetMyReviewsHistoryResult.
                        if (response == null) {
                            OptimizeEventManager.Companion.getInstance().trackEnd(OptimizeEventManager.TrackPage.MyReviewPageLoadData, 0L, OptimizeEventManager.TrackAPI.MyReivewPage_Get_Get_My_Reviews_Summary);
                            return;
                        }

                        super.onResponse(call, response);
                        if (response.isSuccessful() && (response.body() != null)) {
                            callback.handleGetMyReviewsHistoryResult(response.body());
                            OptimizeEventManager.Companion.getInstance().trackEnd(OptimizeEventManager.TrackPage.MyReviewPageLoadData, System.currentTimeMillis(), OptimizeEventManager.TrackAPI.MyReivewPage_Get_Get_My_Reviews_Summary);
                        }
                    }
                });

    }
}
