/*
 * Starts product review requests and hands each enqueued call to a callback object, which receives
 * this interactor, the caller's callback and the activity, so results arrive asynchronously. The
 * first three request methods show the activity's loading bar before enqueueing. getReviews and
 * getPALReviews both fix the page size at 10 and pass the caller's options on to their callbacks.
 * getPALReviews first rewrites those options into a separate query map for the PAL API.
 */
package com.melvovan.mobile.content.reviewkt

import android.app.Application
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import io.reactivex.disposables.CompositeDisposable
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class ReviewsInteractorImpl(private val apiManager: ApiManager,
                            application: Application?,
                            private val preferenceManager: PreferenceManager,
                            private val context: BaseActivity) : ReviewsContract.Reviews.Interactor {

    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Resolved from Koin while the object is built, because .value is read at once; only
     * getPALReviews uses it.
     */
    var apiService: ApiService = KoinJavaComponent.inject(ApiService::class.java).value

    override fun getLanguages(callback: ReviewsContract.ReviewsCallback?) {
        context.showLoadingBar()
        // Falls back to "en-US" when no language code is stored.
        val languageCode = preferenceManager.getStringValue("languageCode", "en-US")
        val call = apiManager.secureUserGeneratedContentApiInterface.getLanguages(languageCode)
        call.enqueue(GetLanguagesCallback(this, callback, context))
    }

    override fun getReviews(queryOptions: Map<String, String>?, callback: ReviewsContract.ReviewsCallback?) {
        OptimizeEventManager.getInstance().trackStart(OptimizeEventManager.TrackPage.ReviewsAllPageLoadData, System.currentTimeMillis())
        context.showLoadingBar()
        val itemsPerPage = 10
        // Sends the authorization header, the caller's options and the page size of 10.
        val call = apiManager.secureUserGeneratedContentApiInterface.getProductReviewsAdaptive(MelvoVanAccountManager.getAuthorizationHeader(), queryOptions, itemsPerPage)
        call.enqueue(GetReviewsCallback(this, queryOptions, callback, itemsPerPage, context))
    }

    override fun getReviewSummary(pid: String?, callback: ReviewsContract.ReviewsCallback?) {
        context.showLoadingBar()
        val call = apiManager.secureUserGeneratedContentApiInterface.getProductReviewSummary(pid)
        call.enqueue(GetReviewSummaryCallback(this, callback, context))
    }

    override fun getPALReviews(queryOptions: Map<String, String>?, callback: ReviewsContract.ReviewsCallback?) {
        // Build the PAL query from the review options, dropping keys the PAL API does not take
        val query = HashMap<String, String>()
        try {
            if (queryOptions != null) {
                with(queryOptions) {
                    for (entry in entries) {
                        if (!entry.key.isNullOrEmpty() && !entry.value.isNullOrEmpty()) {
                            // These keys are never copied into the query. pid is sent as its own
                            // argument further down.
                            if (entry.key == "pid" ||
                                    entry.key == "withUgcSummary" ||
                                    entry.key == "translations") continue
                            // Renamed to the singular key, so {"ratings": "5"} becomes {"rating":
                            // "5"}.
                            if (entry.key == "ratings") {
                                query["rating"] = entry.value
                                continue
                            }
                            // Only the value "all" is dropped, so lc=en-US is still copied.
                            if ("lc" == entry.key && "all" == entry.value) continue
                            query[entry.key] = entry.value
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // On an exception the partly built query is kept and the request still goes out.
            Timber.d("Params is not correct")
        }

        val itemsPerPage = 10
        // The product id is read from the unfiltered options rather than from the query map.
        val pid = queryOptions!!["pid"]
        val call = apiService.palApi.getPALProductReviews(pid, MelvoVanAccountManager.getAuthorizationHeader(), query, itemsPerPage)
        // The callback gets the original options, not the filtered query.
        call.enqueue(GetPalReviewsCallback(this, queryOptions, callback, itemsPerPage, context))
    }

    companion object {

        private val TAG = ReviewsInteractorImpl::class.java.simpleName
    }
}
