/*
 * Wraps each review request in a Retrofit callback or an RxJava chain and turns the outcome into
 * one call on the WriteReviewCallback the presenter passes in. Reading, saving, deleting and
 * uploading go through the user-generated-content API with the account's authorization header,
 * while product details come from the catalog API without one. Each Retrofit handler lets
 * BaseCallback's onResponse run first and then checks the status itself. Exceptions thrown while a
 * request is built or enqueued go to HandleExceptionUtils instead of the caller.
 */
package com.melvovan.mobile.product.reviewkt

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.reviews.models.productreviews.ItemsItem
import com.melvovan.mobile.product.reviews.models.writereview.WriteReviewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

/**
 * Runs the network calls for writing, editing, deleting and attaching photos to a review, and
 * reports each outcome to the presenter callback. The loading bar and gray overlay are shown only
 * when the activity implements BaseActivityInterface; hiding them is left to the base callback.
 */
class WriteReviewInteractorImpl(
    private val apiService: ApiService,
    private val activity: FragmentActivity,
) : ReviewsContract.WriteReview.Interactor {

    companion object {
        private const val TAG = "WriteReviewInteractorImpl"
    }

    /**
     * Fetches the customer's own review of product pid and shows the loading bar before the
     * request starts.
     */
    override fun getReview(pid: String, callback: ReviewsContract.WriteReviewCallback) {
        try {
            (activity as? BaseActivityInterface)?.showLoadingBar()
            // 403 is handled here instead of by the base callback.
            apiService.secureUserGeneratedContentApiInterface.getSpecificCustomerProductReview(
                MelvoVanAccountManager.getAuthorizationHeader(),
                pid
            ).enqueue(object : BaseCallback<ItemsItem?>(
                activity,
                true,
                arrayListOf(HttpURLConnection.HTTP_FORBIDDEN)
            ) {
                override fun onResponse(call: Call<ItemsItem?>, response: Response<ItemsItem?>) {
                    try {
                        super.onResponse(call, response)
                        // The 403 check comes before isSuccessful because a 403 is never
                        // successful. For example, 403 calls handleGetReviewForbiddenError, 200
                        // calls handleGetReviewResult, and a 500 calls neither.
                        if (response.code() == HttpURLConnection.HTTP_FORBIDDEN) {
                            callback.handleGetReviewForbiddenError()
                        } else if (response.isSuccessful) {
                            // A successful response may still have a null body, and the callback
                            // receives it as it is.
                            callback.handleGetReviewResult(response.body())
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getReview", e, "Product")
        }
    }

    /**
     * No loading bar is shown here. The request runs on the io scheduler and its result arrives on
     * the main thread, so the callback may touch views.
     */
    override fun getProductInfo(pid: String, callback: ReviewsContract.WriteReviewCallback) {
        try {
            // The subscription is not kept, so it cannot be cancelled.
            apiService.catalogV3Api.getProductDetail(pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ productDetailBeanV3 ->
                    callback.handGetProductInfo(productDetailBeanV3)
                }, { throwable ->
                    AnalyticsUtil.getInstance().logException(throwable)
                    // Network and parse errors alike are logged to analytics, and the callback
                    // learns only that the request failed.
                    callback.handleFailedGetProductDetail()
                })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductInfo", e, "Product")
        }
    }

    /**
     * Shows the gray overlay, then sends the whole model either as a new review or as an update.
     */
    override fun saveReview(reviewInfoModel: WriteReviewModel, callback: ReviewsContract.WriteReviewCallback) {
        try {
            (activity as? BaseActivityInterface)?.showGrayOverlayDialog()
            // A null or empty id means a new review; any other id updates that review in place.
            val api = apiService.secureUserGeneratedContentApiInterface
            // For example, an id of "" sends a POST, while an id of "abc" sends a PATCH to review
            // abc with the same model.
            val call = if (StringUtil.isNullOrEmpty(reviewInfoModel.id)) {
                api.postAddReview(MelvoVanAccountManager.getAuthorizationHeader(), reviewInfoModel)
            } else {
                api.patchUpdateReview(MelvoVanAccountManager.getAuthorizationHeader(), reviewInfoModel.id, reviewInfoModel)
            }
            // The one-argument BaseCallback constructor passes no extra status codes, unlike the
            // one in getReview.
            call.enqueue(object : BaseCallback<ResponseBody?>(activity) {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    try {
                        super.onResponse(call, response)
                        if (response.isSuccessful) {
                            // Success is reported without reading the response body.
                            callback.handleSaveReviewResult()
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("saveReview", e, "Product")
        }
    }

    /**
     * Shows the gray overlay, then deletes the review with this id.
     */
    override fun deleteReview(reviewId: String, callback: ReviewsContract.WriteReviewCallback) {
        try {
            (activity as? BaseActivityInterface)?.showGrayOverlayDialog()
            apiService.secureUserGeneratedContentApiInterface.deleteReview(
                MelvoVanAccountManager.getAuthorizationHeader(),
                reviewId
            ).enqueue(object : BaseCallback<ResponseBody?>(activity) {
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    try {
                        super.onResponse(call, response)
                        if (response.isSuccessful) {
                            // As with saving, only a successful status reaches the callback.
                            callback.handleDeleteReviewResult()
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onResponse", e, "Product")
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("deleteReview", e, "Product")
        }
    }

    /**
     * Uploads one image as a multipart part named "file".
     */
    override fun uploadAssetFile(imageUri: Uri, callback: ReviewsContract.WriteReviewCallback) {
        try {
            // The upload reads the file at the uri's path, so the uri must point to a local file.
            val file = File(imageUri.path.orEmpty())
            val body = MultipartBody.Part.createFormData(
                "file",
                file.name,
                file.asRequestBody("image/*".toMediaTypeOrNull())
            )
            apiService.secureUserGeneratedContentApiInterface.postAssetFile(
                MelvoVanAccountManager.getAuthorizationHeader(),
                body
            ).enqueue(object : BaseCallback<ResponseBody?>(activity, false, null) {
                // Each path ends in one callback. Success returns early, and everything else falls
                // through to the failure call.
                override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                    super.onResponse(call, response)
                    val responseBody = response.body()
                    if (response.isSuccessful && responseBody != null) {
                        try {
                            // The server returns the stored path as a quoted string.
                            val ugcImageFilePath = responseBody.string().replace("\"", "")
                            Timber.d("ugcImageFilePath: $ugcImageFilePath")
                            // Passing both the server path and the local uri lets the caller pair
                            // each uploaded image with the one it picked.
                            callback.handleSuccessfulUploadAssetFileResult(ugcImageFilePath, imageUri.toString())
                            return
                        } catch (e: IOException) {
                            Timber.e(e)
                        }
                    }
                    // An error status, an empty body or an unreadable body: the local uri lets
                    // the view find which image failed.
                    callback.handleFailedUploadAssetFileFail(imageUri.toString())
                }

                // A transport error, or a file that cannot be read while the request is written,
                // reports the same failure with the local uri.
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    super.onFailure(call, t)
                    callback.handleFailedUploadAssetFileFail(imageUri.toString())
                }
            })
        } catch (e: Exception) {
            // Only errors thrown while building or enqueueing the request reach this handler.
            // Errors in the response handlers happen later, on the callback.
            HandleExceptionUtils.handleException("uploadAssetFile", e, "Product")
        }
    }
}
