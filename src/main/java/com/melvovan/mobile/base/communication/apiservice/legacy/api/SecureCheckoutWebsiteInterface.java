/*
 * Declares Retrofit endpoints for customer preferences and profile data, which send an
 * Authorization header, and for token revocation, which sends form fields instead. Most calls
 * return RxJava Singles; revocation also has a plain Call form that can be executed or enqueued.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoRequest;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoResponse;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.customerlocale.CustomerLocaleRequest;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

public interface SecureCheckoutWebsiteInterface {

    /**
     * Wrapping the result in Response<Void> discards the body and lets the caller read the status
     * code, so a non-2xx reply arrives as a value rather than as an error.
     */
    @PATCH("api/customers/preferences")
    Single<Response<Void>> postCustomerLocaleRx(@Header("Authorization") String IDToken, @Body CustomerLocaleRequest customerLocaleRequest);

    /**
     * A non-2xx reply makes the Single fail with an HttpException.
     */
    @GET("api/customers")
    Single<CustomerInfoResponse> getCustomerInfoRx(@Header("Authorization") String IDToken);


    @PATCH("api/customers")
    Single<CustomerInfoResponse> patchCustomerInfoRx(@Header("Authorization") String IDToken, @Body CustomerInfoRequest customerInfoRequest);

    /**
     * The three fields are sent as an application/x-www-form-urlencoded body; a null field is left
     * out.
     */
    @FormUrlEncoded
    @POST("auth/connect/revocation")
      Call<ResponseBody> authRevokeToken(@Field("token") String token, @Field("token_type_hint") String tokenTypeHint, @Field("client_id") String clientId);

    @FormUrlEncoded
    @POST("auth/connect/revocation")
    Single<ResponseBody> authRevokeTokenRx(@Field("token") String token, @Field("token_type_hint") String tokenTypeHint, @Field("client_id") String clientId);

}
