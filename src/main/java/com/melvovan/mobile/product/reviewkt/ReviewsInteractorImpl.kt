/*
 * Loads product review data for a review screen: the language list, one page of reviews from
 * either of two review endpoints, and a star-rating summary. Each request runs asynchronously
 * through Retrofit's enqueue with a BaseCallback tied to the activity. A successful, non-null
 * response is reshaped and handed to the ReviewsCallback supplied by the caller. Both review-list
 * paths mark the same page-load metric at request start and at result delivery. getPALReviews
 * first rewrites the caller's query map into request parameters, then hands the reply to
 * handleResponse.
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
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.network.response.ReviewTag
import com.melvovan.mobile.product.network.response.ReviewsModel
import com.melvovan.mobile.product.reviews.models.languages.LanguagesModel
import com.melvovan.mobile.product.reviews.models.productreviews.ProductReviews
import com.melvovan.mobile.product.reviews.models.reviewsummary.ReviewSummary
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

/**
 * Dependencies come in through the constructor. The activity is used both as the BaseCallback
 * context and, when it implements BaseActivityInterface, to show a loading bar before each
 * request.
 */
class ReviewsInteractorImpl(
    private val apiService: ApiService,
    application: Application?,
    private val preferenceManager: PreferenceManager,
    private val context: FragmentActivity
) : ReviewsContract.Reviews.Interactor {

    companion object {
        /**
         * Tag passed to Utils.setLog when turning a response into a callback result fails.
         */
        private const val TAG = "ReviewsInteractorImpl"
    }

    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun getLanguages(callback: ReviewsContract.ReviewsCallback?) {
        // An exception thrown while building or enqueuing the request is reported through
        // HandleExceptionUtils, and the callback is then never invoked.
        try {
            (context as? BaseActivityInterface)?.showLoadingBar()

            // Falls back to "en-US" when no language code is stored. If the preference manager
            // still returns null, the !! below throws, the outer catch handles it, and no request
            // is sent.
            val languageCode: String? = preferenceManager.getStringValue(
                "languageCode", "en-US"
            )

            val call: Call<List<LanguagesModel>> =
                apiService.secureUserGeneratedContentApiInterface.getLanguages(languageCode!!) as Call<List<LanguagesModel>>
            call.enqueue(object : BaseCallback<List<LanguagesModel>>(context) {
                override fun onResponse(
                    call: Call<List<LanguagesModel>>,
                    response: Response<List<LanguagesModel>>
                ) {
                    try {
                        // The base callback runs first, before any result reaches the caller.
                        super.onResponse(call, response)

                        // An unsuccessful status or an empty body produces no callback call here,
                        // so the caller receives nothing for that case.
                        if (response.isSuccessful && response.body() != null) {
                            try {
                                val languages: List<LanguagesModel>? = response.body()
                                callback?.handleGetLanguagesResult(languages)
                            } catch (e: Exception) {
                                Utils.setLog(TAG, "getLanguages", e.message)
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLanguages", e, "Product")
        }
    }

    override fun getReviews(queryOptions: Map<String, String?>?, callback: ReviewsContract.ReviewsCallback?) {
        try {
            // Starts the page-load timer. It is only ended inside the success branch below, so
            // failed or empty responses leave it open.
            OptimizeEventManager.getInstance().trackStart(
                OptimizeEventManager.TrackPage.ReviewsAllPageLoadData,
                System.currentTimeMillis()
            )

            (context as? BaseActivityInterface)?.showLoadingBar()

            // The query map is cast to non-null values without filtering, unlike getPALReviews,
            // which drops null and empty values first.
            val call: Call<ProductReviews> = apiService.secureUserGeneratedContentApiInterface
                .getProductReviewsAdaptive(
                    MelvoVanAccountManager.getAuthorizationHeader(),
                    queryOptions as Map<String, String>?,
                    10 // Reviews Limit pagination
                ) as Call<ProductReviews>

            call.enqueue(object : BaseCallback<ProductReviews>(context) {
                override fun onResponse(
                    call: Call<ProductReviews>,
                    response: Response<ProductReviews>
                ) {
                    try {
                        super.onResponse(call, response)
                        if (response.isSuccessful && response.body() != null) {
                            try {
                                val reviews: ProductReviews? = response.body()
                                val reviewsList = reviews?.items
                                // The language code and page number are read back from the
                                // original query map, not from the response.
                                val languageCode: String? = queryOptions?.get("lc")

                                // This endpoint returns no tags, so null is passed in that slot.
                                // The page is parsed leniently: "2" becomes 2, while a missing or
                                // non-numeric value such as "abc" becomes null.
                                callback?.handleGetReviewsResult(
                                    reviewsList,
                                    null,
                                    reviews?.totalCount,
                                    languageCode,
                                    reviews?.nextPageToken,
                                    10, // Reviews Limit pagination
                                    queryOptions?.get("page")?.toIntOrNull()
                                )

                                OptimizeEventManager.getInstance().trackEnd(
                                    OptimizeEventManager.TrackPage.ReviewsAllPageLoadData,
                                    System.currentTimeMillis(),
                                    OptimizeEventManager.TrackAPI.Reviews_Get_All
                                )

                            } catch (exception: Exception) {
                                Utils.setLog(TAG, "getReviews", exception.message)

                                // A time of 0 closes the timer when building the result throws,
                                // which sets this case apart from a normal end stamped with the
                                // current time.
                                OptimizeEventManager.getInstance().trackEnd(
                                    OptimizeEventManager.TrackPage.ReviewsAllPageLoadData,
                                    0,
                                    OptimizeEventManager.TrackAPI.Reviews_Get_All
                                )
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getReviews", e, "Product")
        }
    }

    override fun getReviewSummary(pid: String?, callback: ReviewsContract.ReviewsCallback?) {
        try {
            (context as? BaseActivityInterface)?.showLoadingBar()

            // The product id goes to the API as given, including null.
            val call: Call<ReviewSummary> =
                apiService.secureUserGeneratedContentApiInterface.getProductReviewSummary(pid) as Call<ReviewSummary>

            call.enqueue(object : BaseCallback<ReviewSummary>(context) {
                override fun onResponse(
                    call: Call<ReviewSummary>,
                    response: Response<ReviewSummary>
                ) {
                    try {
                        super.onResponse(call, response)

                        if (response.isSuccessful && response.body() != null) {
                            try {
                                val reviewSummary: ReviewSummary? = response.body()

                                // Raw counts are collected in ascending star order: index 0 holds
                                // one-star and index 4 holds five-star. A missing star bucket adds
                                // null, so the list always has five entries.
                                val ratingCountList: MutableList<String?> = mutableListOf()
                                ratingCountList.add(reviewSummary?.rating?.oneStar?.count?.toString())
                                ratingCountList.add(reviewSummary?.rating?.twoStar?.count?.toString())
                                ratingCountList.add(reviewSummary?.rating?.threeStar?.count?.toString())
                                ratingCountList.add(reviewSummary?.rating?.fourStar?.count?.toString())
                                ratingCountList.add(reviewSummary?.rating?.fiveStar?.count?.toString())

                                // Localized counts are collected in the opposite order: index 0
                                // holds five-star and index 4 holds one-star. Any consumer has to
                                // index the two lists differently.
                                val ratingCDList: MutableList<String?> = mutableListOf()
                                ratingCDList.add(reviewSummary?.rating?.fiveStar?.countLocalized)
                                ratingCDList.add(reviewSummary?.rating?.fourStar?.countLocalized)
                                ratingCDList.add(reviewSummary?.rating?.threeStar?.countLocalized)
                                ratingCDList.add(reviewSummary?.rating?.twoStar?.countLocalized)
                                ratingCDList.add(reviewSummary?.rating?.oneStar?.countLocalized)

                                // The average and total are converted to strings here. Either one
                                // is null when the summary or its rating block is missing.
                                callback?.handleGetReviewSummaryResult(
                                    reviewSummary?.rating?.averageRating?.toString(),
                                    reviewSummary?.rating?.count?.toString(),
                                    ratingCountList,
                                    ratingCDList,
                                    reviewSummary?.languages
                                )

                            } catch (e: Exception) {
                                Utils.setLog(TAG, "getReviewSummary", e.message)
                            }
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getReviewSummary", e, "Product")
        }
    }

    /**
     * Maps "ratings" to the "rating" key in [adaptiveParams]; returns true when the
     * entry was handled here or must be skipped ("lc" set to "all").
     */
    private fun handleSpecificKey(
        param: Map.Entry<String, String?>,
        adaptiveParams: HashMap<String, String?>
    ): Boolean {
        try {
            // The caller's "ratings" key goes out under the request name "rating". Returning true
            // stops the caller from also copying it under its original key.
            if (param.key == "ratings") {
                adaptiveParams["rating"] = param.value
                return true
            }
            // Returning true for lc=all drops the language filter entirely, so all languages are
            // requested. Any other lc value returns false and is copied unchanged.
            return "lc" == param.key && "all" == param.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleSpecificKey", e, "Product")
            // On failure the entry is treated as unhandled, so the caller copies it as is.
            return false
        }
    }

    override fun getPALReviews(
        queryOptions: MutableMap<String, String?>?,
        callback: ReviewsContract.ReviewsCallback?
    ) {
        try {
            val adaptiveParams = HashMap<String, String?>()
            try {
                // Entries with a null or empty key or value are skipped. So are pid, which is sent
                // separately as the first API argument, and withUgcSummary and translations.
                // Example: {pid=123, ratings=5, lc=all, page=2, sort=} becomes {rating=5, page=2}.
                queryOptions?.forEach { (key, value) ->
                    if (key.isNullOrEmpty() || value.isNullOrEmpty() ||
                        key == "pid" || key == "withUgcSummary" || key == "translations"
                    ) {
                        return@forEach
                    }

                    // Each entry is wrapped in a one-element map so that handleSpecificKey
                    // receives a Map.Entry.
                    if (!handleSpecificKey(mutableMapOf(key to value).entries.first(), adaptiveParams)) {
                        adaptiveParams[key] = value
                    }
                }
            } catch (e: Exception) {
                // A failure during conversion is only logged, and the request still goes out with
                // whatever parameters were copied before it.
                Timber.d("Params is not correct")
            }
            // A null query map sends no request and starts no timer, so the callback is never
            // called.
            if (queryOptions != null) {
                OptimizeEventManager.getInstance().trackStart(
                    OptimizeEventManager.TrackPage.ReviewsAllPageLoadData,
                    System.currentTimeMillis()
                )

                // A missing pid makes the !! throw. The outer catch then reports it, and no
                // request is sent even though the timer has already started. The cast is sound
                // because null and empty values were filtered out above.
                val call: Call<ReviewsModel> = apiService.palApi.getPALProductReviews(
                    queryOptions["pid"]!!,
                    MelvoVanAccountManager.getAuthorizationHeader(),
                    adaptiveParams as Map<String, String>,
                    10 // Reviews Limit pagination
                )
                call.enqueue(object : BaseCallback<ReviewsModel>(context) {
                    override fun onResponse(
                        call: Call<ReviewsModel>,
                        response: Response<ReviewsModel>
                    ) {
                        try {
                            super.onResponse(call, response)
                            // The unfiltered query map is passed on, so lc=all still reaches the
                            // callback as the language code even though it was left out of the
                            // request.
                            handleResponse(response, queryOptions, 10, callback)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("onResponse", e, "Product")
                        }
                    }
                })
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getPALReviews", e, "Product")
        }
    }

    /**
     * Builds the review-list result from a PAL response and closes the page-load timer. The
     * pageSizeLimit should match the limit used in the request.
     */
    private fun handleResponse(response: Response<ReviewsModel>, queryOptions: Map<String, String?>, pageSizeLimit: Int, callback: ReviewsContract.ReviewsCallback?){
        try {
        // Responses that are unsuccessful or have no body are ignored, and the timer is left open.
        if (response.isSuccessful && response.body() != null) {
            try {
                val reviews: ReviewsModel? = response.body()
                val reviewsList = reviews?.reviewsItems
                val languageCode: String? = queryOptions.get("lc")
                // Tags come from the nested data block and are null when that block is absent.
                val reviewTags: List<ReviewTag>? = reviews?.data?.tags

                callback?.handleGetReviewsResult(
                    reviewsList,
                    reviewTags,
                    reviews?.reviewsTotalCount,
                    languageCode,
                    reviews?.reviewsNextPageToken,
                    pageSizeLimit,
                    queryOptions.get("page")?.toIntOrNull() ?: 0
                )

                OptimizeEventManager.getInstance().trackEnd(
                    OptimizeEventManager.TrackPage.ReviewsAllPageLoadData,
                    System.currentTimeMillis(),
                    OptimizeEventManager.TrackAPI.Reviews_Get_All
                )

            } catch (exception: Exception) {
                // This path logs under the name "getReviews", so its messages share a label with
                // the other review-list path.
                Utils.setLog(TAG, "getReviews", exception.message)

                // A time of 0 closes the timer when building the result throws.
                OptimizeEventManager.getInstance().trackEnd(
                    OptimizeEventManager.TrackPage.ReviewsAllPageLoadData,
                    0,
                    OptimizeEventManager.TrackAPI.Reviews_Get_All
                )
            }
        }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleResponse", e, "Product")
        }
    }
}
