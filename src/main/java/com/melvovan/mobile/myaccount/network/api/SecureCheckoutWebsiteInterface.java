package com.melvovan.mobile.myaccount.network.api;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoRequest;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoResponse;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.customerlocale.CustomerLocaleRequest;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

/**
 * APIs used to communicate with server about customer information
 */
public interface SecureCheckoutWebsiteInterface {

    /**
     * Get the customer info
     * @param token header Authorization
     * @return CustomerInfoResponse
     */
    @GET("api/customers")
    Single<CustomerInfoResponse> getCustomerInfoRx(@Header("Authorization") String token);

    /**
     * Patch to update the customer info
     * @param token header Authorization
     * @param customerInfo request body with the customer info to update
     * @return CustomerInfoResponse
     */
    @PATCH("api/customers")
    Single<CustomerInfoResponse> patchCustomerInfoRx(@Header("Authorization") String token,
                                                     @Body CustomerInfoRequest customerInfo);

    /**
     * Revoke a customer token
     * @param deviceId header cam-device-id
     * @param tokenObject The token to revoke
     * @param tokenType The token type hint of the token to revoke
     * @param clientId client id
     * @return raw response body
     */
    @FormUrlEncoded
    @POST("auth/connect/revocation")
    Single<ResponseBody> authRevokeTokenRx(@Header("cam-device-id") String deviceId,
                                           @Field("token") String tokenObject,
                                           @Field("token_type_hint") String tokenType,
                                           @Field("client_id") String clientId);

    /**
     * Update Customer's locale preferences
     * @param token header Authorization
     * @param customerLocaleRequest customer locale info to be changed
     * @return response without body
     */
    @PATCH("api/customers/preferences")
    Single<Response<Void>> postCustomerLocaleRx(@Header("Authorization") String token,
                                                @Body CustomerLocaleRequest customerLocaleRequest);
}
