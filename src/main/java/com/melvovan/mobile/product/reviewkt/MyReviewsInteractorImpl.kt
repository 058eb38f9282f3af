/*
 * Fetches the signed-in user's review data for a My Reviews screen: a paged review history, a UGC
 * profile and a review summary. Each method shows the loading bar when the activity implements
 * BaseActivityInterface and enqueues an authorized call on the user-generated-content API. Its
 * BaseCallback subclass first runs the base onResponse, then passes a non-null successful body to
 * the matching callback method. After that it records the end of a MyReviewPageLoadData timing
 * event. Errors during call setup and inside the response handler go to HandleExceptionUtils
 * instead of propagating.
 */
package com.melvovan.mobile.product.reviewkt

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.reviews.models.customerreviewsummary.CustomerReviewSummary
import com.melvovan.mobile.product.reviews.models.myreviews.MyReviewsModel
import com.melvovan.mobile.product.reviews.models.profile.UGCProfile
import retrofit2.Call
import retrofit2.Response

/**
 * The FragmentActivity serves two roles: it is cast to show the loading bar, and it is handed to
 * every BaseCallback as its constructor argument.
 */
class MyReviewsInteractorImpl constructor(
    private val apiService: ApiService,
    private val application: Application,
    private val preferenceManager: PreferenceManager,
    private val context: FragmentActivity,
) : ReviewsContract.MyReviews.Interactor {

    companion object {
        private const val TAG = "MyReviewsInteractorImpl"
    }

    /**
     * The API receives these arguments in a different order from this signature: page, filter,
     * sort, pageSizeLimit, textToSearch. For example, getMyReviews(2, 10, 0, 1, "") sends 2, 0, 1,
     * 10, "".
     */
    override fun getMyReviews(
        page: Int,
        pageSizeLimit: Int,
        filter: Int,
        sort: Int,
        textToSearch: String,
        callback: ReviewsContract.MyReviewsCallback
    ) {
        try {
            (context as? BaseActivityInterface)?.showLoadingBar()
            // The authorization header is read each time the method runs, so the request uses
            // whichever account is current at that moment.
            apiService.secureUserGeneratedContentApiInterface.getCustomerProductReviewHistory(
                MelvoVanAccountManager.getAuthorizationHeader(),
                page,
                filter,
                sort,
                pageSizeLimit,
                textToSearch
            ).enqueue(object : BaseCallback<MyReviewsModel?>(
                context
            ) {
                override fun onResponse(
                    call: Call<MyReviewsModel?>,
                    response: Response<MyReviewsModel?>
                ) {
                    try {
                        // The base handling runs before the success check, so it happens for
                        // failed and empty responses too.
                        super.onResponse(call, response)
                        // A non-success status or an empty body falls through without a trace: the
                        // callback is not called and no timing end is recorded.
                        if (response.isSuccessful && response.body() != null) {
                            // The body is read a second time and cast to the non-null type, which
                            // the null check just above allows.
                            callback?.handleGetMyReviewsResult(response.body() as MyReviewsModel)
                            // The end timestamp is taken after the callback returns, so the
                            // recorded span includes the callback's own work.
                            OptimizeEventManager.getInstance()
                                .trackEnd(
                                    OptimizeEventManager.TrackPage.MyReviewPageLoadData,
                                    System.currentTimeMillis(),
                                    OptimizeEventManager.TrackAPI.MyReivewPage_Get_My_Reviews_History
                                )
                        }
                    } catch (e: Exception) {
                        // This also catches exceptions thrown by the callback, so a failure in the
                        // receiver stops here instead of escaping Retrofit's callback.
                        HandleExceptionUtils.handleException("onResponse", e)
                    }
                }
            })
        } catch (e: Exception) {
            // Covers failures while building or enqueuing the request, such as reading the
            // authorization header; errors raised at response time are handled inside onResponse.
            HandleExceptionUtils.handleException("getMyReviews", e)
        }
    }

    /**
     * Same flow as getMyReviews with no paging arguments; the timing event is tagged with the UGC
     * profile API.
     */
    override fun getUGCProfile(callback: ReviewsContract.MyReviewsCallback) {
        try {
            (context as? BaseActivityInterface)?.showLoadingBar()
            apiService.secureUserGeneratedContentApiInterface.getUGCProfile(
                MelvoVanAccountManager.getAuthorizationHeader()
            )
                .enqueue(object : BaseCallback<UGCProfile?>(
                    context
                ) {
                    override fun onResponse(
                        call: Call<UGCProfile?>,
                        response: Response<UGCProfile?>
                    ) {
                        try {
                            super.onResponse(call, response)
                            if (response.isSuccessful && response.body() != null) {
                                callback?.handleGetUGCProfile(response.body() as UGCProfile)
                                OptimizeEventManager.getInstance()
                                    .trackEnd(
                                        OptimizeEventManager.TrackPage.MyReviewPageLoadData,
                                        System.currentTimeMillis(),
                                        OptimizeEventManager.TrackAPI.MyReivewPage_Get_Get_My_Review_UGC_Profile
                                    )
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onResponse", e)
                        }
                    }
                })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getUGCProfile", e)
        }
    }

    /**
     * The name says history, but this requests the customer review summary and delivers it to
     * handleGetMyReviewsHistoryResult.
     */
    override fun getMyReviewsHistory(callback: ReviewsContract.MyReviewsCallback) {
        try {
            (context as? BaseActivityInterface)?.showLoadingBar()
            apiService.secureUserGeneratedContentApiInterface.getCustomerReviewSummary(
                MelvoVanAccountManager.getAuthorizationHeader()
            )
                .enqueue(object : BaseCallback<CustomerReviewSummary?>(
                    context
                ) {
                    override fun onResponse(
                        call: Call<CustomerReviewSummary?>,
                        response: Response<CustomerReviewSummary?>
                    ) {
                        try {
                            super.onResponse(call, response)
                            if (response.isSuccessful && response.body() != null) {
                                callback?.handleGetMyReviewsHistoryResult(response.body() as CustomerReviewSummary)
                                OptimizeEventManager.getInstance()
                                    .trackEnd(
                                        OptimizeEventManager.TrackPage.MyReviewPageLoadData,
                                        System.currentTimeMillis(),
                                        OptimizeEventManager.TrackAPI.MyReivewPage_Get_Get_My_Reviews_Summary
                                    )
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onResponse", e)
                        }
                    }
                })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMyReviewsHistory", e)
        }
    }
}
