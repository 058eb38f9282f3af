/*
 * Backs a review-detail screen with LiveData holders that it fills from network calls: a single
 * review, the product, a page of review search results, the customer's own review, review images,
 * the can-post check and an abuse-report flow. Each fetch method subscribes an RxJava request on
 * the io scheduler and observes it on the main thread. It wraps the outcome in ViewData with
 * SUCCESS or ERROR status, pushes it into one holder and keeps the subscription in a shared
 * CompositeDisposable that onCleared clears. Two Boolean LiveData are derived from the holders:
 * one from the customer's own review alone, and one from that review combined with the search
 * results. The abuse flow shares currentAbuseRid, and getAbuseReportStatus must store a non-blank
 * id before getAbuseReportSetting or reportAbuse send anything.
 */
package com.melvovan.mobile.product.review.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import com.melvovan.mobile.product.ext.LiveDataExt.deriveFrom
import com.melvovan.mobile.product.ext.LiveDataExt.distinctUntilChanged
import com.melvovan.mobile.product.ext.getProductApiService
import com.melvovan.mobile.product.ext.LiveDataExt.map
import com.melvovan.mobile.product.pdp.model.ProductReview
import com.melvovan.mobile.product.pdp.model.ProductReviewImages
import com.melvovan.mobile.product.pdp.model.ProductReviews
import com.melvovan.mobile.product.review.model.AbuseReportReasonItem
import com.melvovan.mobile.product.review.model.AbuseReported
import com.melvovan.mobile.product.review.model.IReviewService
import com.melvovan.mobile.product.review.model.ReportReason
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

/**
 * Single-review and product lookups go through the injected IReviewService. The search,
 * pending-review, image, can-post, helpful-vote and abuse calls go through
 * getProductApiService().secureUgcApi. Every public method catches exceptions and passes them to
 * HandleExceptionUtils with its own name and the "Product" tag, so failures do not propagate to
 * the caller.
 */
open class ReviewDetailsViewModel(
    private val reviewService: IReviewService
) : LifecycleViewModel() {
    /**
     * Holds the result of getSpecificProductReview and has no value until that call completes.
     */
    private val reviewLiveData: MutableLiveData<ViewData<ItemsItem, Throwable>> =
        MutableLiveData()

    /**
     * Returns the holder itself, so callers can both observe it and write to it. Because the
     * return type is nullable, callers reach it with ?. .
     */
    fun getReviewLiveData(): MutableLiveData<ViewData<ItemsItem, Throwable>>? {
        return try {
            reviewLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getReviewLiveData",
                e,
                "Product"
            )
            null
        }
    }

    /**
     * This is a var, unlike the other holders, so that setProductLiveData can swap it. The
     * getProductDetail callbacks read the field when the response arrives, so they post into
     * whichever instance is current at that moment.
     */
    private var productLiveData: MutableLiveData<ViewData<ProductDetailBeanV3, Throwable>> =
        MutableLiveData()

    fun getProductLiveData(): MutableLiveData<ViewData<ProductDetailBeanV3, Throwable>>? {
        return try {
            productLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getProductLiveData",
                e,
                "Product"
            )
            null
        }
    }

    /**
     * Replaces the holder outright. Observers of the previous instance receive no later product
     * results, and a getProductDetail response still in flight lands in the new instance.
     */
    fun setProductLiveData(data: MutableLiveData<ViewData<ProductDetailBeanV3, Throwable>>) {
        try {
            productLiveData = data
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "setProductLiveData",
                e,
                "Product"
            )
        }
    }

    /**
     * Holds the outcome of patchAbuseReview, with the raw Retrofit Response as its data.
     */
    private val abuseLiveData: MutableLiveData<ViewData<Response<Void>, Throwable>> =
        MutableLiveData()

    fun getAbuseLiveData(): MutableLiveData<ViewData<Response<Void>, Throwable>>? {
        return try {
            abuseLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getAbuseLiveData",
                e,
                "Product"
            )
            null
        }
    }

    /**
     * Filled by getAbuseReportStatus and reset to null by clearAbuseStatus.
     */
    private val abuseStatusLiveData: MutableLiveData<ViewData<AbuseReported, Throwable>> =
        MutableLiveData()

    /**
     * This getter is open, as are the other two abuse getters. getAbuseReportStatus and
     * clearAbuseStatus go through the getter rather than the field, so a subclass override also
     * redirects their reads and writes.
     */
    open fun getAbuseStatusLiveData(): MutableLiveData<ViewData<AbuseReported, Throwable>>? {
        return try {
            abuseStatusLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getAbuseStatusLiveData",
                e,
                "Product"
            )
            null
        }
    }

    /**
     * Holds the filtered list of report reasons from getAbuseReportSetting.
     */
    private val abuseSettingLiveData: MutableLiveData<ViewData<List<AbuseReportReasonItem>, Throwable>> =
        MutableLiveData()

    open fun getAbuseSettingLiveData(): MutableLiveData<ViewData<List<AbuseReportReasonItem>, Throwable>>? {
        return try {
            abuseSettingLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getAbuseSettingLiveData",
                e,
                "Product"
            )
            null
        }
    }

    /**
     * Holds the response of reportAbuse and is cleared together with the other abuse holders by
     * clearAbuseStatus.
     */
    private val abuseResultLiveData: MutableLiveData<ViewData<Response<Void>, Throwable>> =
        MutableLiveData()

    open fun getAbuseResultLiveData(): MutableLiveData<ViewData<Response<Void>, Throwable>>? {
        return try {
            abuseResultLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getAbuseResultLiveData",
                e,
                "Product"
            )
            null
        }
    }

    /**
     * Holds the page from getReviewSearchList. getHelpfulStatus later reposts it with the vote
     * fields filled in, and noReviewsDisplayLiveData reads it.
     */
    private val reviewSearchLiveData: MutableLiveData<ViewData<ProductReviews, Throwable>> =
        MutableLiveData()

    fun getReviewSearchLiveData(): MutableLiveData<ViewData<ProductReviews, Throwable>>? {
        return try {
            reviewSearchLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getReviewSearchLiveData",
                e,
                "Product"
            )
            null
        }
    }

    /**
     * Holds the review from getReviewById, and clearReview resets it to an EMPTY ViewData.
     */
    private val reviewNewLiveData: MutableLiveData<ViewData<ProductReview, Throwable>> =
        MutableLiveData()

    fun getReviewNewLiveData(): MutableLiveData<ViewData<ProductReview, Throwable>>? {
        return try {
            reviewNewLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getReviewNewLiveData",
                e,
                "Product"
            )
            null
        }
    }

    /**
     * Accumulates images across getReviewImages pages instead of holding only the latest page.
     */
    private val reviewImagesLiveData: MutableLiveData<ViewData<ProductReviewImages, Throwable>> =
        MutableLiveData()

    fun getReviewImagesLiveData(): MutableLiveData<ViewData<ProductReviewImages, Throwable>>? {
        return try {
            reviewImagesLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getReviewImagesLiveData",
                e,
                "Product"
            )
            null
        }
    }

    /**
     * Holds the customer's own review from getCustomerPendingReview, and both derived Boolean
     * holders are built on it.
     */
    private val pendingReviewLiveData: MutableLiveData<ViewData<ItemsItem, Throwable>> =
        MutableLiveData()

    fun getPendingReviewLiveData(): MutableLiveData<ViewData<ItemsItem, Throwable>>? {
        return try {
            pendingReviewLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getPendingReviewLiveData",
                e,
                "Product"
            )
            null
        }
    }

    // True once the customer's own review has loaded and carries a status
    private val updateReviewButtonDisplayLiveData =
        pendingReviewLiveData.map {
            // Example: SUCCESS with data.status 2 gives true. SUCCESS with a null status gives
            // false, as do an ERROR value and a null value. An exception inside the mapping is
            // passed to the handler and maps to false.
            try {
                if (it?.status == ViewData.Status.SUCCESS) it.data?.status != null else false
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("updateReviewButtonDisplayLiveData\$lambda\$0", e, "Product")
                false
            }
        }?.distinctUntilChanged()

    /**
     * Exposed as LiveData rather than MutableLiveData, so callers can only observe this derived
     * flag.
     */
    fun getUpdateReviewButtonDisplayLiveData(): LiveData<Boolean>? {
        return try {
            updateReviewButtonDisplayLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getUpdateReviewButtonDisplayLiveData",
                e,
                "Product"
            )
            null
        }
    }

    /**
     * Combines the search holder (mainData) with the customer's own review holder (info). The flag
     * is true only when the search returned no items and the customer's review does not count as
     * pending.
     */
    private val noReviewsDisplayLiveData =
        deriveFrom(
                reviewSearchLiveData,
                pendingReviewLiveData
            ) { mainData, info ->
                try {
                    // let is called without ?., so a missing review still enters the when with
                    // reviewState null. Every branch then compares against null, and isPending
                    // comes out false.
                    val isPending = info?.data.let { reviewState ->
                        when {
                            // Status 0 or 1 counts as pending regardless of the frozen flag.
                            // Status 3 counts only when isFrozen is true, and any other status,
                            // such as 2, does not count.
                            reviewState?.status == 0 || reviewState?.status == 1 -> true
                            reviewState?.isFrozen == true -> reviewState.status == 3
                            else -> false
                        }
                    }

                    // A null ViewData, null data or null items list all count as empty, so this is
                    // true before the search has answered.
                    val isReviewSearchListEmpty = mainData?.data.let {
                        it?.items.isNullOrEmpty()
                    }
                    // Example: no search items plus a review of status 1 gives false, while no
                    // items plus status 2 gives true. One or more search items gives false
                    // whatever the review says.
                    isReviewSearchListEmpty && !isPending

                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("noReviewsDisplayLiveData\$lambda\$2", e, "Product")
                    false
                }
            }?.distinctUntilChanged()

    /**
     * Exposed read-only; an exception while building the derived flag is handled inside the
     * combining lambda, which then yields false.
     */
    fun getNoReviewsDisplayLiveData(): LiveData<Boolean>? {
        return try {
            noReviewsDisplayLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getNoReviewsDisplayLiveData",
                e,
                "Product"
            )
            null
        }
    }

    /**
     * Carries SUCCESS without data for a 200 or 204 answer, ERROR with data 403 for a 403 answer,
     * and ERROR without data for anything else.
     */
    private val canPostReviewDisplayData: MutableLiveData<ViewData<Int, Throwable>> =
        MutableLiveData()

    fun getCanPostReviewDisplayData(): MutableLiveData<ViewData<Int, Throwable>>? {
        return try {
            canPostReviewDisplayData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getCanPostReviewDisplayData",
                e,
                "Product"
            )
            null
        }
    }

    /**
     * Collects every subscription the fetch methods create, so onCleared can dispose of them
     * together. Without it, responses arriving after the ViewModel is cleared would still post
     * into the holders.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Review id remembered by getAbuseReportStatus. getAbuseReportSetting and reportAbuse do
     * nothing while it is null or blank, and reportAbuse files its report against this id.
     */
    private var currentAbuseRid: String? = null
    /**
     * Fetches one review by id through reviewService and posts it into reviewLiveData.
     */
    fun getSpecificProductReview(
        reviewId: String
    ) {
        try {
            // subscribeOn runs the request on the io scheduler and observeOn returns the callbacks
            // to the main thread; every fetch in this class follows this pattern.
            val disposable = reviewService.getSpecificProductReview(
                reviewId
            ).subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({
                try {
                    // postValue is used even though this runs on the main thread, so observers get
                    // the value on a later main-loop turn rather than during this callback.
                    reviewLiveData.postValue(
                        ViewData(
                            ViewData.Status.SUCCESS,
                            data = it
                        )
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getSpecificProductReview\$lambda\$3", e, "Product")
                }
            }, {
                try {
                    // The error ViewData carries the throwable and an HttpInfo. Its URL is
                    // Paths.getUserGeneratedContentSubdomain() followed by review/ and the id, so
                    // id abc gives a URL ending in review/abc. Its second argument is false.
                    reviewLiveData.postValue(
                        ViewData(
                            errorBody = it,
                            status = ViewData.Status.ERROR,
                            httpInfo = ViewData.HttpInfo(
                                Paths.getUserGeneratedContentSubdomain() + "review/" +
                                        reviewId, false
                            )
                        )
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getSpecificProductReview\$lambda\$5", e, "Product")
                }
            })
            // addAll with a single argument adds just this subscription, which onCleared later
            // disposes.
            compositeDisposable.addAll(disposable)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getSpecificProductReview", e, "Product")
        }
    }

    /**
     * Loads product details for pid through reviewService and posts them into the current
     * productLiveData, which setProductLiveData may have replaced.
     */
    fun getProductDetail(pid: String) {
        try {
            val disposable = reviewService.getProductDetail(
                pid
            ).subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({
                try {
                    productLiveData.postValue(
                        ViewData(
                            ViewData.Status.SUCCESS,
                            data = it
                        )
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductDetail\$lambda\$7", e, "Product")
                }
            }, {
                try {
                    // On failure, the HttpInfo URL is Paths.getDomainSecureCatalogV3ApiUrl()
                    // followed by product/ and the pid, so pid 123 gives a URL ending in
                    // product/123.
                    productLiveData.postValue(
                        ViewData(
                            errorBody = it,
                            status = ViewData.Status.ERROR,
                            httpInfo = ViewData.HttpInfo(
                                Paths.getDomainSecureCatalogV3ApiUrl() + "product/" +
                                        pid, false
                            )
                        )
                    )
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("getProductDetail\$lambda\$9", e, "Product")
                }
            })
            compositeDisposable.addAll(disposable)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductDetail", e, "Product")
        }
    }

    /**
     * Sends the abuse patch for reviewId with the caller's token. Unlike reportAbuse, it does not
     * depend on currentAbuseRid.
     */
    fun patchAbuseReview(userToken: String, reviewId: String) {
        try {
            val disposable = reviewService.patchAbuseReview(
                userToken,
                reviewId
            ).subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                {
                    try {
                        // An unsuccessful HTTP response posts ERROR with the response as data.
                        // A thrown failure reaches the error branch.
                        abuseLiveData.postValue(
                            ViewData(
                                if (it.isSuccessful) ViewData.Status.SUCCESS else ViewData.Status.ERROR,
                                data = it
                            )
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("patchAbuseReview\$lambda\$11", e, "Product")
                    }
                },
                {
                    try {
                        // Reached for thrown failures such as network errors. Here the throwable
                        // becomes the error body and no response is attached.
                        abuseLiveData.postValue(
                            ViewData(
                                errorBody = it,
                                status = ViewData.Status.ERROR
                            )
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("patchAbuseReview\$lambda\$13", e, "Product")
                    }
                }
            )

            compositeDisposable.addAll(disposable)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("patchAbuseReview", e, "Product")
        }
    }

    /**
     * A null or blank reviewId posts nothing and leaves the previous currentAbuseRid in place.
     */
    fun getAbuseReportStatus(reviewId: String?) {
        try {
            if (!reviewId.isNullOrBlank()) {
                // Stored before the request is sent, so the later setting and report calls are
                // enabled even if this status request fails.
                currentAbuseRid = reviewId
                val disposable = getProductApiService()
                    .secureUgcApi
                    .getAbuseReportStatus(
                        reviewId
                    )
                    .subscribeOn(
                        Schedulers.io()
                    ).observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe(
                        {
                            try {
                                // Posts through the open getter, so a subclass override receives
                                // the value. If that getter returns null, the result is dropped.
                                getAbuseStatusLiveData()?.postValue(ViewData(ViewData.Status.SUCCESS, data = it))
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "getAbuseReportStatus\$lambda\$15",
                                    e,
                                    "Product"
                                )
                            }
                        },
                        {
                            try {
                                getAbuseStatusLiveData()?.postValue(ViewData(errorBody = it, status = ViewData.Status.ERROR))
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "getAbuseReportStatus\$lambda\$17",
                                    e,
                                    "Product"
                                )
                            }
                        }
                    )

                compositeDisposable.addAll(disposable)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAbuseReportStatus", e, "Product")
        }
    }

    /**
     * Loads the report reasons, and the request itself takes no review id. It only runs after
     * getAbuseReportStatus has stored a non-blank id.
     */
    fun getAbuseReportSetting(reviewId: String? = null) {
        try {
            if (!currentAbuseRid.isNullOrBlank()) {
                val disposable = getProductApiService()
                    .secureUgcApi
                    .getAbuseReportReasons()
                    .subscribeOn(
                        Schedulers.io()
                    ).observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe(
                        {
                            try {
                                // Drops null entries and any reason missing an id or content, so
                                // [A(id, content), null, B(id null)] becomes [A]. A null response
                                // leaves listData null, which is still posted as SUCCESS.
                                val listData = it?.filterNotNull()?.filter { item -> item.id != null && item.content != null }
                                getAbuseSettingLiveData()?.postValue(
                                    ViewData(
                                        ViewData.Status.SUCCESS,
                                        data = listData
                                    )
                                )
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "getAbuseReportSetting\$lambda\$20",
                                    e,
                                    "Product"
                                )
                            }
                        },
                        {
                            try {
                                getAbuseSettingLiveData()?.postValue(
                                    ViewData(
                                        errorBody = it,
                                        status = ViewData.Status.ERROR
                                    )
                                )
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "getAbuseReportSetting\$lambda\$22",
                                    e,
                                    "Product"
                                )
                            }
                        }
                    )
                compositeDisposable.addAll(disposable)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAbuseReportSetting", e, "Product")
        }
    }

    /**
     * Posts the chosen reason for currentAbuseRid with the given type, which defaults to review.
     * Nothing is sent or posted unless currentAbuseRid is non-blank and reportReason is non-null.
     */
    fun reportAbuse(reviewId: String?, reportReason: ReportReason?, type: String = "review") {
        try {
            if (!currentAbuseRid.isNullOrBlank() && reportReason != null) {
                // The !! on currentAbuseRid follows the condition above, which has just checked
                // that it is non-blank.
                val disposable = getProductApiService()
                    .secureUgcApi
                    .postAbuseReport(type, currentAbuseRid!!, reportReason)
                    .subscribeOn(
                        Schedulers.io()
                    ).observeOn(
                        AndroidSchedulers.mainThread()
                    )
                    .subscribe(
                        {
                            try {
                                getAbuseResultLiveData()?.postValue(
                                    ViewData(
                                        ViewData.Status.SUCCESS,
                                        data = it
                                    )
                                )
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "reportAbuse\$lambda\$24",
                                    e,
                                    "Product"
                                )
                            }
                        },
                        {
                            try {
                                getAbuseResultLiveData()?.postValue(
                                    ViewData(
                                        errorBody = it,
                                        status = ViewData.Status.ERROR
                                    )
                                )
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "reportAbuse\$lambda\$26",
                                    e,
                                    "Product"
                                )
                            }
                        }
                    )
                compositeDisposable.addAll(disposable)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reportAbuse", e, "Product")
        }
    }

    /**
     * Clears the abuse report status, reasons and result.
     */
    fun clearAbuseStatus() {
        try {
            // Uses setValue, so observers see null at once; LiveData requires this call to be made
            // on the main thread. The writes go through the open getters, so overridden holders
            // are cleared too.
            getAbuseStatusLiveData()?.value = null
            getAbuseSettingLiveData()?.value = null
            getAbuseResultLiveData()?.value = null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearAbuseStatus", e, "Product")
        }
    }

    /**
     * Searches the product's reviews with fixed numeric, string and flag arguments. Each returned
     * item is stamped with pid as its productCode, and the helpful-vote status of the returned ids
     * is then requested.
     */
    fun getReviewSearchList(pid: String) {
        try {
            val disposable = getProductApiService()
                .secureUgcApi
                .searchProductReviews(
                    pid,
                    6,
                    "",
                    3,
                    true,
                    false,
                    true,
                    true
                )
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    { td: ProductReviews ->
                        try {
                            // pid.toIntOrNull() turns "123" into 123 and a non-numeric pid such as
                            // abc into null. A null items list stays null.
                            reviewSearchLiveData.postValue(
                                ViewData(
                                    ViewData.Status.SUCCESS,
                                    td.copy(items = td.items?.map { item ->
                                        item.copy(
                                            productCode = pid.toIntOrNull()
                                        )
                                    })
                                )
                            )
                            // Takes the ids from the unstamped response and drops items whose id
                            // is null. getHelpfulStatus then skips the request if the list is
                            // empty or the user is logged out.
                            td.items?.mapNotNull { item -> item.id }?.run { getHelpfulStatus(this) }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getReviewSearchList\$lambda\$31", e, "Product")
                        }
                    },
                    { t: Throwable ->
                        try {
                            // An error posts a new ViewData in place of the earlier page in this
                            // holder.
                            reviewSearchLiveData.postValue(
                                ViewData(
                                    ViewData.Status.ERROR,
                                    errorBody = t
                                )
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getReviewSearchList\$lambda\$33", e, "Product")
                        }
                    }
                )
            compositeDisposable.add(disposable)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getReviewSearchList", e, "Product")
        }
    }

    /**
     * Calls back end to retrieve the Pending Review
     *
     * @param pid
     */
    fun getCustomerPendingReview(pid: String) {
        // Sends the authorization header from the account manager together with pid to fetch the
        // customer's own review for this product.
        try {
            getProductApiService()
                .secureUgcApi
                .getSpecificCustomerProductReview(MelvoVanAccountManager.getAuthorizationHeader(), pid)
                .subscribeOn(
                    Schedulers.io()
                )
                .observeOn(
                    AndroidSchedulers
                        .mainThread()
                )
                .subscribe(
                    { item: ItemsItem ->
                        try {
                            // Uses setValue, which is valid here because observeOn delivers this
                            // callback on the main thread. Observers of the holder see the review
                            // before the callback returns.
                            pendingReviewLiveData.value = ViewData(ViewData.Status.SUCCESS, item)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getCustomerPendingReview\$lambda\$35", e, "Product")
                        }
                    },
                    { t: Throwable ->
                        try {
                            // An error removes SUCCESS from the holder, so the mapping lambdas
                            // above turn the update-button flag false and stop counting the review
                            // as pending.
                            pendingReviewLiveData.value = ViewData(ViewData.Status.ERROR, errorBody = t)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getCustomerPendingReview\$lambda\$37", e, "Product")
                        }
                    }
                ).apply {
                    // Adds the subscription so that onCleared disposes it.
                    compositeDisposable.add(this)
                }
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("getCustomerPendingReview", t, "Product")
        }
    }

    /**
     * Fetches one review by rid into reviewNewLiveData, which clearReview can later reset to
     * EMPTY.
     */
    fun getReviewById(rid: String) {
        try {
            getProductApiService()
                .secureUgcApi
                .fetchReview(rid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { productReview: ProductReview ->
                        try {
                            reviewNewLiveData.postValue(
                                ViewData(
                                    status = ViewData.Status.SUCCESS,
                                    data = productReview
                                )
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getReviewById\$lambda\$39", e, "Product")
                        }
                    },
                    { t: Throwable ->
                        try {
                            reviewNewLiveData.postValue(
                                ViewData(
                                    status = ViewData.Status.ERROR,
                                    errorBody = t
                                )
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getReviewById\$lambda\$41", e, "Product")
                        }
                    }
                ).apply {
                    compositeDisposable.add(this)
                }
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("getReviewById", t, "Product")
        }
    }

    /**
     * Requests one page of images for pid with a fixed numeric argument and the given pageNumber,
     * then appends the page to what the holder already has.
     */
    fun getReviewImages(pid: String, pageNumber: Int) {
        try {
            getProductApiService()
                .secureUgcApi
                .fetchProductReviewImages(pid, 21, pageNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { productReviewImages: ProductReviewImages ->
                        try {
                            val currentData = reviewImagesLiveData.value?.data
                            // When the holder has no value or no items yet, the new page starts
                            // from an empty list.
                            val currentImages = currentData?.items?.toMutableList() ?: mutableListOf()

                            // Example: with 21 images held and a page of 21 returned, the holder
                            // then has 42. The other fields of the posted object come from the
                            // newest page through copy.
                            currentImages.addAll(productReviewImages.items)
                            reviewImagesLiveData.postValue(
                                ViewData(status = ViewData.Status.SUCCESS, data = productReviewImages.copy(items = currentImages))
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getReviewImages\$lambda\$43", e, "Product")
                        }
                    },
                    { t: Throwable ->
                        try {
                            reviewImagesLiveData.postValue(
                                ViewData(
                                    status = ViewData.Status.ERROR,
                                    errorBody = t
                                )
                            )
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("getReviewImages\$lambda\$45", e, "Product")
                        }
                    }
                ).apply {
                    compositeDisposable.add(this)
                }
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("getReviewImages", t, "Product")
        }
    }

    fun clearReview() {
        try {
            // Replaces the last review or error in reviewNewLiveData with an EMPTY status.
            reviewNewLiveData.postValue(ViewData(status = ViewData.Status.EMPTY))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("clearReview", e, "Product")
        }
    }

    /**
     * Asks whether the signed-in user may post a review for pid, sending pid as a string, so 42
     * becomes "42". A null pid sends nothing and leaves the holder unchanged.
     */
    fun checkCanPostReview(pid: Int?) {
        try {
            if (pid != null) {
                getProductApiService()
                    .secureUgcApi
                    .getCanPost(MelvoVanAccountManager.getAuthorizationHeader(), pid.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            try {
                                canPostReviewDisplayData.value = when {
                                    // The decision uses the HTTP code of the Retrofit Response, so
                                    // a non-2xx answer still arrives in this success callback
                                    // rather than the error one.
                                    it.code() == 200 || it.code() == 204 -> ViewData(ViewData.Status.SUCCESS)
                                    // 403 is the only code passed on as data, which lets observers
                                    // tell it apart from other failures such as 500.
                                    it.code() == 403 -> ViewData(ViewData.Status.ERROR, data = it.code())
                                    else -> ViewData(ViewData.Status.ERROR)
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "checkCanPostReview\$lambda\$47",
                                    e,
                                    "Product"
                                )
                            }
                        },
                        {
                            try {
                                // A thrown failure posts ERROR without a code, the same as an
                                // unexpected HTTP code.
                                canPostReviewDisplayData.value = ViewData(ViewData.Status.ERROR)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "checkCanPostReview\$lambda\$49",
                                    e,
                                    "Product"
                                )
                            }
                        }
                    ).apply {
                        compositeDisposable.add(this)
                    }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("checkCanPostReview", e, "Product")
        }
    }

    /**
     * Fetches the user's helpful votes for the given review ids and merges them into the search
     * holder. It runs only for a logged-in user with at least one id.
     */
    private fun getHelpfulStatus(ids: List<String>) {
        try {
            if (MelvoVanAccountManager.isLoggedIn() && ids.isNotEmpty()) {
                compositeDisposable.add(
                    getProductApiService()
                        .secureUgcApi.getHelpfulStatus(ids)
                        .subscribeOn(
                            Schedulers.io()
                        ).observeOn(
                            AndroidSchedulers.mainThread()
                        ).subscribe({
                            try {
                                // Reads the holder when the vote response arrives, so the votes
                                // are merged into whatever search page is current at that moment.
                                val currentReviewData = reviewSearchLiveData.value?.data
                                // Each item gets the vote whose id matches its own, or null if
                                // none matches; votes only for r1 leave r2 with a null
                                // helpfulVote. A null vote list makes it!! throw, and the handler
                                // gets the exception with the holder unchanged. A null current
                                // value posts SUCCESS with null data.
                                reviewSearchLiveData.postValue(
                                    ViewData(
                                        ViewData.Status.SUCCESS,
                                        data = currentReviewData?.copy(
                                            items = currentReviewData.items?.map { reviewItem ->
                                                reviewItem.copy(
                                                    helpfulVote = it!!.find { vote -> vote.id == reviewItem.id }?.vote
                                                )
                                            }
                                        )
                                    )
                                )
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "getHelpfulStatus\$lambda\$53",
                                    e,
                                    "Product"
                                )
                            }
                        }, {
                            // A failed vote lookup leaves the current list as it is.
                        })
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getHelpfulStatus", e, "Product")
        }
    }

    /**
     * Calls super first, then clears the container.
     */
    override fun onCleared() {
        try {
            super.onCleared()
            // clear disposes every subscription added above and leaves the container usable.
            // Callbacks of disposed requests no longer post into the holders.
            compositeDisposable.clear()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCleared", e, "Product")
        }
    }
}
