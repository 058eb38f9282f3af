/*
 * Carries out the write-review screen's network work and reports results to a WriteReviewCallback,
 * usually the presenter. Loading a review, saving (add or update), deleting and uploading an image
 * go through the user-content API with an authorization header and Retrofit callbacks built on
 * BaseCallback. Product details come through an RxJava call that runs on the IO scheduler and
 * delivers on the main thread. The activity passed in is used to show loading and overlay
 * indicators before a request starts.
 */
package com.melvovan.mobile.content.reviews;

import android.app.Application;
import android.net.Uri;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager;
import com.melvovan.mobile.base.communication.network.ApiService;
import com.melvovan.mobile.base.legacy.base.BaseActivity;
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager;
import com.melvovan.mobile.base.legacy.classes.PreferenceManager;
import com.melvovan.mobile.base.legacy.tasks.BaseCallback;
import com.melvovan.mobile.commons.utils.EvreRenUtil;
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil;
import com.melvovan.mobile.commons.utils.legacy.StringUtil;
import com.melvovan.mobile.content.reviews.models.productreviews.ItemsItem;
import com.melvovan.mobile.product.reviews.models.writereview.WriteReviewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

class WriteReviewInteractorImpl implements ReviewsContract.WriteReview.Interactor {

    private static final String TAG = WriteReviewInteractorImpl.class.getSimpleName();

    /**
     * The Application argument is accepted for injection but not stored.
     */
    @Inject
    WriteReviewInteractorImpl(
            ApiManager apiManager,
            Application application,
            PreferenceManager preferenceManager,
            BaseActivity context
    ) {
        this.apiManager = apiManager;
        this.preferenceManager = preferenceManager;
        this.context = context;
    }

    /**
     * Shows the loading bar, then fetches one review by id; results reach the callback only for a
     * 403 or a success status.
     */
    @Override
    public void getReview(String reviewId, ReviewsContract.WriteReviewCallback presenterCallback) {
        context.showLoadingBar();

        Call<ItemsItem> call = apiManager.getSecureUserGeneratedContentApiInterface().getSpecificCustomerProductReview(MelvoVanAccountManager.getAuthorizationHeader(), reviewId);

        // 403 is handled here instead of by the base callback
        call.enqueue(new BaseCallback<ItemsItem>(context, true, new ArrayList<>(Arrays.asList(403))) {
            @Override
            public void onResponse(Call<ItemsItem> call, Response<ItemsItem> response) {
                // The base handling runs first, then this method picks a branch; any other error
                // status gets no callback from here.
                super.onResponse(call, response);
                if (response.code() == 403) {
                    presenterCallback.handleGetReviewForbiddenError();
                } else if (response.isSuccessful()) {
                    presenterCallback.handleGetReviewResult(response.body());
                }
            }
        });
    }

    /**
     * Fetches product details by id and hands the result to handGetProductInfo, or logs the error
     * and calls handleFailedGetProductDetail.
     */
    @Override
    public void getProductInfo(String productId, ReviewsContract.WriteReviewCallback presenterCallback) {
        ApiService apiService = ApiService.Companion.getInstance(context);
        // When no ApiService instance is available the request is skipped and the callback hears
        // nothing.
        if (apiService != null) {
            apiService.getCatalogV3Api().getProductDetail(productId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(presenterCallback::handGetProductInfo, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            AnalyticsUtil.getInstance().logException(throwable);
                            presenterCallback.handleFailedGetProductDetail();
                        }
                    });
        }
    }

    /**
     * Adds a new review or updates an existing one, chosen by whether the model already has an id.
     */
    @Override
    public void saveReview(WriteReviewModel writeReviewModel, ReviewsContract.WriteReviewCallback presenterCallback) {
        Call<ResponseBody> call = null;

        context.showGrayOverlayDialog();

        // A null or empty id means the review is new, so it is POSTed with extra HTTP headers;
        // otherwise it is PATCHed under its id, for example id "r1" updates review r1.
        if (StringUtil.isNullOrEmpty(writeReviewModel.getId())) {
            call = apiManager.getSecureUserGeneratedContentApiInterface().postAddReview(EvreRenUtil.Companion.httpHeaders(), MelvoVanAccountManager.getAuthorizationHeader(), writeReviewModel);
        } else {
            call = apiManager.getSecureUserGeneratedContentApiInterface().patchUpdateReview(MelvoVanAccountManager.getAuthorizationHeader(), writeReviewModel.getId(), writeReviewModel);
        }

        call.enqueue(new BaseCallback<ResponseBody>(context) {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // A null response returns before the base callback runs, so nothing further is
                // done for it here.
                if (response == null) {
                    return;
                }

                super.onResponse(call, response);

                // Only a success status reaches the presenter; error statuses are left to the base
                // callback.
                if (response.isSuccessful()) {
                    presenterCallback.handleSaveReviewResult();
                }
            }

        });
    }

    /**
     * Shows the overlay dialog and deletes the review with the given id, reporting only a
     * successful status back.
     */
    @Override
    public void deleteReview(String reviewId, ReviewsContract.WriteReviewCallback presenterCallback) {
        context.showGrayOverlayDialog();

        apiManager.getSecureUserGeneratedContentApiInterface().deleteReview(MelvoVanAccountManager.getAuthorizationHeader(), reviewId).enqueue(new BaseCallback<ResponseBody>(context) {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response == null) {
                    return;
                }

                super.onResponse(call, response);

                if (response.isSuccessful()) {
                    presenterCallback.handleDeleteReviewResult();
                }
            }

        });
    }

    @Override
    public void uploadAssetFile(Uri imageUri, ReviewsContract.WriteReviewCallback presenterCallback) {
        File originalImageFile = new File(imageUri.getPath());

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", originalImageFile.getName(), RequestBody.create(MediaType.parse("image/*"), originalImageFile));

        apiManager.getSecureUserGeneratedContentApiInterface().postAssetFile(MelvoVanAccountManager.getAuthorizationHeader(), body).enqueue(new BaseCallback<ResponseBody>(context, false, null) {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                super.onResponse(call, response);

                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        String ugcImageFilePath;
                        try {
                            // The body arrives quoted, so every double quote is stripped; a body
                            // of "ugc/a.jpg" in quotes becomes ugc/a.jpg.
                            ugcImageFilePath = responseBody.string().replace("\"", "");
                            Timber.d("ugcImageFilePath: " + ugcImageFilePath);
                            presenterCallback.handleSuccessfulUploadAssetFileResult(ugcImageFilePath, imageUri.toString());

                            // Returning here is what keeps the failure callback below from also
                            // firing after a success.
                            return;
                        } catch (IOException e) {
                            Timber.e(e);
                        }
                    }
                }

                // Reached for a non-success status, a null body or an IOException while reading
                // the body.
                presenterCallback.handleFailedUploadAssetFileFail(imageUri.toString());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network-level failures are reported to the presenter as well, so every upload
                // ends in exactly one success or failure callback.
                super.onFailure(call, t);

                presenterCallback.handleFailedUploadAssetFileFail(imageUri.toString());
            }
        });

    }

    private ApiManager apiManager;
    private PreferenceManager preferenceManager;
    private BaseActivity context;
}
