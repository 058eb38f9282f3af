/*
 * Declares Retrofit endpoints for OAuth token exchange and revocation, coupon terms, stock
 * notifications, simple subscriptions, customer interests and customer profile data. Token calls
 * use form-encoded fields, and most other calls take JSON bodies or query parameters. Paths that
 * begin with a slash resolve from the host root and drop any path in the base URL, while paths
 * without one are appended to it. Methods return plain Calls or RxJava Observable and Single
 * types, which send nothing until they are executed or subscribed.
 */
package com.melvovan.mobile.product.network.externalapi;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoRequest;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoResponse;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.oauth.AuthConnectTokenResponse;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.customerlocale.CustomerLocaleRequest;
import com.melvovan.mobile.content.mylist.model.NotifyListItem;
import com.melvovan.mobile.content.mylist.model.ProductIds;
import com.melvovan.mobile.prepay.cart.model.Cart;
import com.melvovan.mobile.product.onboarding.model.InterestedRequest;
import com.melvovan.mobile.product.onboarding.model.InterestedResponse;
import com.melvovan.mobile.product.pdp.model.CreateSubscriptionResponse;
import com.melvovan.mobile.product.pdp.model.SubscribeRequestBody;
import com.melvovan.mobile.product.pdp.model.SubscriptionBundleData;
import com.melvovan.mobile.product.pdp.model.SubscriptionRaw;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SecureCheckoutWebsiteInterface {


    /**
     * Authorization-code exchange: the code_verifier must match the challenge sent when the code
     * was issued, and redirect_uri must match the one used then.
     */
    @FormUrlEncoded
    @POST("auth/connect/token")
    Call<AuthConnectTokenResponse> authConnectTokenEmail(@Header("device-id") String deviceId, @Field("grant_type") String grantType, @Field("client_id") String clientId, @Field("code") String code, @Field("code_verifier") String codeVerifier, @Field("redirect_uri") String redirectUri);

    /**
     * Exchanges a token obtained from another sign-in provider, sending the client secret in the
     * form body rather than a header.
     */
    @FormUrlEncoded
    @POST("auth/connect/token")
    Call<AuthConnectTokenResponse> authConnectTokenThirdParty(@Header("device-id") String deviceId, @Field("grant_type") String grantType, @Field("client_id") String clientId, @Field("token") String socialToken, @Field("client_secret") String clientSecret);

    @FormUrlEncoded
    @POST("auth/connect/revocation")
    Call<ResponseBody> authRevokeToken(@Field("token") String token, @Field("token_type_hint") String tokenTypeHint, @Field("client_id") String clientId);

    /**
     * Same revocation request as authRevokeToken, but wrapped in a Single for RxJava callers.
     */
    @FormUrlEncoded
    @POST("auth/connect/revocation")
    Single<ResponseBody> authRevokeTokenRx(@Field("token") String token, @Field("token_type_hint") String tokenTypeHint, @Field("client_id") String clientId);

    @GET("/api/Carts/0/getTermsCondition")
    Call<Cart.CartModel.CouponInfo> getCouponCodeInfo(@Query("promoCode") String couponCode, @Query("discountType") Integer discountType);

    /**
     * Retrofit repeats the parameter once for each array element, e.g. {3, 7} becomes
     * productIds=3&productIds=7, and skips null elements.
     */
    @GET("/api/Carts/Product/stockNotification")
    Observable<ArrayList<NotifyListItem>> getStockNotification(@Query("productIds") Integer[] productId);

    @GET("/api/Carts/Product/stockNotification")
    Observable<ArrayList<NotifyListItem>> getStockNotification(@Query("productIds") Integer[] productId, @Query("zipCode") String zipCode);

    @GET("/api/SimpleSubscribe/Bundles")
    Observable<SubscriptionRaw<SubscriptionBundleData>> getSubscriptionBundle(@Query("productId") int productId, @Query("quantity") int quantity);

    @HTTP(method = "DELETE", path = "/api/Carts/Product/stockNotification", hasBody = true)
    Observable<ResponseBody> deleteStockNotification(@Body ProductIds productIds);

    @HTTP(method = "DELETE", path = "/api/Carts/Product/stockNotification", hasBody = true)
    Observable<ResponseBody> deleteStockNotification(@Body ProductIds productIds, @Query("zipCode") String zipCode);

    /**
     * Retrofit omits a null productId from the query, so the request then goes out with no
     * product.
     */
    @POST("/api/Carts/Product/stockNotification")
    Observable<ResponseBody> postStockNotification(@Query("productId") Integer productId);

    @POST("/api/Carts/Product/stockNotification")
    Observable<ResponseBody> postStockNotification(@Query("productId") Integer productId, @Query("zipCode") String zipCode);

    @POST("/api/SimpleSubscribe/New")
    Observable<SubscriptionRaw<CreateSubscriptionResponse>> newSubscription(@Body SubscribeRequestBody body);

    @GET("/api/userprofile/api/CustomerInterests")
    Observable<InterestedResponse> getCustomerInterests();

    @POST("/api/userprofile/api/CustomerInterests")
    Observable<ResponseBody> postCustomerInterests(@Body InterestedRequest request);

    /**
     * The token is sent as the whole Authorization value, so the caller supplies any scheme
     * prefix.
     */
    @GET("api/customers")
    Single<CustomerInfoResponse> getCustomerInfoRx(
            @Header("Authorization") String token);

    @PATCH("api/customers")
    Single<CustomerInfoResponse> patchCustomerInfoRx(
            @Header("Authorization") String token,
            @Body CustomerInfoRequest request);

    /**
     * Although named post, this sends a PATCH, and Response<Void> discards the body so callers can
     * read only the status and headers.
     */
    @PATCH("api/customers/preferences")
    Single<Response<Void>> postCustomerLocaleRx(
            @Header("Authorization") String token,
            @Body CustomerLocaleRequest request
    );
}
