/*
 * Loads, saves, deletes and fetches a user's product review, uploads review images and loads
 * product detail for the review screen. Review, save, delete and upload calls are Retrofit calls
 * enqueued with a private BaseCallBack subclass. Product detail comes from an RxJava stream.
 * getReview shows the activity's loading bar, and saveReview and deleteReview show its gray
 * overlay; the matching callback hides it when a response arrives. Each callback reads the
 * activity through the interactor's context field and reports outcomes to the WriteReviewCallback
 * it was given.
 */
package com.melvovan.mobile.content.reviewkt

import android.net.Uri
import com.google.gson.GsonBuilder
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.communication.network.ApiService
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.product.reviews.models.writereview.WriteReviewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.net.HttpURLConnection
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

/**
 * The activity serves both as the base for every callback and as the owner of the progress
 * indicators these methods toggle.
 */
class WriteReviewInteractorImpl(private val apiManager: ApiManager, private val context: BaseActivity) : ReviewsContract.WriteReview.Interactor {

    override fun getReview(pid: String, callback: ReviewsContract.WriteReviewCallback ) {
        context.showLoadingBar()
        val call = apiManager.secureUserGeneratedContentApiInterface.getSpecificCustomerProductReview(MelvoVanAccountManager.getAuthorizationHeader(), pid)
        // Specific error parsing is turned on with only HTTP 403 listed, and
        // handleSpecificErrorMessageWithResponseCode below checks for that code.
        call.enqueue(GetReviewCallback(this, callback, context, needSpecificErrorParsing = true, listOfErrorCodes = arrayListOf(HttpURLConnection.HTTP_FORBIDDEN)))
    }

    override fun getProductInfo(pid: String, callback: ReviewsContract.WriteReviewCallback) {

        // When no ApiService instance is available the method returns without calling either
        // callback method, so the caller hears nothing.
        val apiService = ApiService.getInstance(context) ?: return

        val apiInterface = apiService.catalogV3Api

        val disposable = apiInterface.getProductDetail(pid)


        // The request runs on the io scheduler and the results are delivered on the main thread,
        // so the callback may touch views; a null product triggers neither handler.
        disposable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer { productDetailBeanV3 ->
                            if (productDetailBeanV3 != null) {
                                callback.handGetProductInfo(productDetailBeanV3)
                            }
                        },
                        Consumer<Throwable> { throwable ->
                            AnalyticsUtil.getInstance().logException(throwable)
                            // Errors are logged to analytics before the callback is told, so a
                            // failure is recorded even if the screen ignores it.
                            callback.handleFailedGetProductDetail()
                        })
    }

    override fun saveReview(reviewInfoModel: WriteReviewModel, callback: ReviewsContract.WriteReviewCallback) {

        context.showGrayOverlayDialog()

        // A null or empty id means a new review, so "" posts an add, while an id such as "42"
        // sends a patch to review "42"; the non-null assertion depends on this check.
        val call = if (StringUtil.isNullOrEmpty(reviewInfoModel.id))
            apiManager.secureUserGeneratedContentApiInterface.postAddReview(MelvoVanAccountManager.getAuthorizationHeader(), reviewInfoModel)
        else
            apiManager.secureUserGeneratedContentApiInterface.patchUpdateReview(MelvoVanAccountManager.getAuthorizationHeader(), reviewInfoModel.id!!, reviewInfoModel)

        call.enqueue(SaveReviewCallback(this, callback, context))
    }


    override fun deleteReview(reviewId: String, callback: ReviewsContract.WriteReviewCallback) {

        context.showGrayOverlayDialog()

        val call = apiManager.secureUserGeneratedContentApiInterface.deleteReview(MelvoVanAccountManager.getAuthorizationHeader(), reviewId)

        call.enqueue(DeleteReviewCallback(this, callback, context))
    }

    override fun uploadAssetFile(imageUri: Uri, callback: ReviewsContract.WriteReviewCallback ) {

        // The Uri's path component is used directly as a filesystem path.
        val file = File(imageUri.path)
        val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
        // The image goes as a multipart part named "file", carrying the file's own name and a
        // wildcard image media type.
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        val call = apiManager.secureUserGeneratedContentApiInterface.postAssetFile(MelvoVanAccountManager.getAuthorizationHeader(), body)

        // The Uri travels with the callback so the success handler can pair the server reply with
        // the image that produced it.
        call.enqueue(UploadAssetFileCallback(this, callback, imageUri, context))
    }

    /**
     * Callbacks
     * */
    private class GetReviewCallback(private val interactor: WriteReviewInteractorImpl, private val callback: ReviewsContract.WriteReviewCallback, context: BaseActivity, needSpecificErrorParsing: Boolean, listOfErrorCodes: ArrayList<Int>) : BaseCallBack<ResponseBody>(context, needSpecificErrorParsing, listOfErrorCodes) {
        override fun onResponseBody(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            interactor.context.hideLoadingBar()
            if (response.isSuccessful) {
                // The raw body is read as a string and parsed with a plain Gson instance; a
                // missing body gives a null string, which Gson turns into a null model passed on
                // to the callback.
                val jsonString = response.body()?.string()

                val writeReviewModel = GsonBuilder().create().fromJson(jsonString, WriteReviewModel::class.java)
                callback.handleGetReviewSuccessResponse(writeReviewModel)
            }
            else
                handleErrorResponse(response)
        }

        /**
         * Errors are handled in the ...WithResponseCode overrides, so this hook does nothing.
         */
        override fun handleError(errorMessage: String, errorCode: Int) {}

        override fun handleGeneralErrorMessageWithResponseCode(msg: String?, responseCode: Int?) {
            callback.showToast(msg)
            callback.handleFailedWriteReviewProcess()
        }

        override fun handleUnknownErrorMessageWithResponseCode(responseCode: Int?) {
            callback.showToast(null)
            callback.handleFailedWriteReviewProcess()
        }

        /**
         * Only a 403 is acted on, taken as the user not having bought the product, and the screen
         * is sent back; other codes fall through silently.
         */
        override fun handleSpecificErrorMessageWithResponseCode(msg: String?, responseCode: Int?) {
            if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                interactor.context.hideLoadingBar()
                callback.goBackWhenNotPurchased(msg)
            }
        }

        /**
         * A transport failure, such as no network, tells the screen the review can't be edited
         * instead of showing a toast.
         */
        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            interactor.context.hideLoadingBar()
            callback.showUnableToEdit()
        }
    }

    private class SaveReviewCallback(private val interactor: WriteReviewInteractorImpl, private val callback: ReviewsContract.WriteReviewCallback, context: BaseActivity) : BaseCallBack<ResponseBody>(context) {
        override fun onResponseBody(call: Call<ResponseBody>, response: Response<ResponseBody>) {
            interactor.context.hideGrayOverlayDialog()

            if (response.isSuccessful)
                callback.handleSuccessResponse()
            else
                handleErrorResponse(response)
        }

        override fun handleError(errorMessage: String, errorCode: Int) {}

        /**
         * This class overrides handleFailure rather than onFailure, so the overlay opened by
         * saveReview is hidden on that path.
         */
        override fun handleFailure(call: Call<ResponseBody>, t: Throwable) {
            callback.showUnableToEdit()
            interactor.context.hideGrayOverlayDialog()
        }

    }

    private class DeleteReviewCallback(private val interactor: WriteReviewInteractorImpl, private val callback: ReviewsContract.WriteReviewCallback, context: BaseActivity) : BaseCallBack<ResponseBody>(context) {
        override fun onResponseBody(call: Call<ResponseBody>, response: Response<ResponseBody>) {

            interactor.context.hideGrayOverlayDialog()

            if (response.isSuccessful)
                callback.handleSuccessDeleteCallback()
            else
                handleErrorResponse(response)
        }

        /**
         * Delete errors only show a toast on the activity, and the WriteReviewCallback is not
         * told, so the screen stays as it was.
         */
        override fun handleGeneralErrorMessageWithResponseCode(msg: String?, responseCode: Int?) {
            interactor.context.showToast(msg)
        }

        override fun handleUnknownErrorMessageWithResponseCode(responseCode: Int?) {
            interactor.context.showToast(null)
        }

        override fun handleSpecificErrorMessageWithResponseCode(msg: String?, responseCode: Int?) {}

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            callback.showUnableToEdit()
            interactor.context.hideGrayOverlayDialog()
        }

    }

    /**
     * Specific error parsing is disabled. A non-successful response is reported through the
     * error upload callback.
     */
    private class UploadAssetFileCallback(private val interactor: WriteReviewInteractorImpl, private val callback: ReviewsContract.WriteReviewCallback, private val imageUri: Uri, context: BaseActivity) : BaseCallBack<AmazonS3ResponseModel>(context, false, null) {
        /**
         * Uploads never show or hide a progress indicator, and the success body is asserted
         * non-null before it is passed on.
         */
        override fun onResponseBody(call: Call<AmazonS3ResponseModel>, response: Response<AmazonS3ResponseModel>) {

            if (response.isSuccessful)
                callback.handleSuccessfulUploadAssetFile(imageUri, response.body()!!)
            else
                callback.handleErrorUploadAssetFile()
        }

        override fun onFailure(call: Call<AmazonS3ResponseModel>, t: Throwable) {
            callback.handleErrorUploadAssetFile()
        }
    }

    companion object {

        private val TAG = WriteReviewInteractorImpl::class.java.simpleName

    }
}
