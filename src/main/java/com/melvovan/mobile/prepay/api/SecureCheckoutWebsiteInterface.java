/*
 * Declares Retrofit endpoints on the website host for token exchange and revocation, customer
 * profile and locale updates, coupon terms, and stock notifications. The token calls are
 * form-encoded posts, and the paired revocation methods differ only in returning a Call or an
 * RxJava Single.
 */
package com.melvovan.mobile.prepay.api;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoRequest;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoResponse;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.oauth.AuthConnectTokenResponse;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.customerlocale.CustomerLocaleRequest;
import com.melvovan.mobile.prepay.cart.model.Cart;
import com.melvovan.mobile.prepay.mylist.model.NotifyListItem;
import com.melvovan.mobile.prepay.mylist.model.ProductIds;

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
     * This is the authorization-code exchange: as PKCE requires, code_verifier must match the
     * challenge sent when the code was issued, and redirect_uri must repeat the one used then.
     */
    @FormUrlEncoded
    @POST("auth/connect/token")
    Call<AuthConnectTokenResponse> authConnectTokenEmail(
            @Header("device-id") String deviceId,
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("code") String code,
            @Field("code_verifier") String codeVerifier,
            @Field("redirect_uri") String redirectUrl);

    /**
     * Exchanges a third-party id token rather than a code and adds a client secret; Retrofit
     * leaves any field passed as null out of the form.
     */
    @FormUrlEncoded
    @POST("auth/connect/token")
    Call<AuthConnectTokenResponse> authConnectTokenThirdParty(
            @Header("device-id") String deviceId,
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("token") String idToken,
            @Field("client_secret") String clientSecret);

    @FormUrlEncoded
    @POST("auth/connect/revocation")
    Call<ResponseBody> authRevokeToken(
            @Field("token") String token,
            @Field("token_type_hint") String typeHint,
            @Field("client_id") String clientId);

    /**
     * Same revocation as authRevokeToken, wrapped in a Single that fails with an HTTP error on a
     * non-2xx status.
     */
    @FormUrlEncoded
    @POST("auth/connect/revocation")
    Single<ResponseBody> authRevokeTokenRx(
            @Field("token") String token,
            @Field("token_type_hint") String typeHint,
            @Field("client_id") String clientId);

    @PATCH("api/customers")
    Single<CustomerInfoResponse> patchCustomerInfoRx(
            @Header("Authorization") String authToken,
            @Body CustomerInfoRequest body);

    /**
     * Unlike the PATCH above, this method takes no Authorization argument, so no token header is
     * set per call.
     */
    @GET("api/customers")
    Single<CustomerInfoResponse> getCustomerInfoRx();

    /**
     * Because the result is wrapped in Response, the Single succeeds for any HTTP status and
     * callers must check isSuccessful themselves; Void discards the body.
     */
    @PATCH("api/customers/preferences")
    Single<Response<Void>> postCustomerLocaleRx(
            @Header("Authorization") String authToken,
            @Body CustomerLocaleRequest body);

    @POST("/api/Carts/Product/stockNotification")
    Observable<ResponseBody> postStockNotification(@Query("productId") Integer productId,
                                                   @Query("zipCode") String zipCode);

    /**
     * An Integer array becomes one productIds parameter per element, for example
     * productIds=1&productIds=2.
     */
    @GET("/api/Carts/Product/stockNotification")
    Observable<ArrayList<NotifyListItem>> getStockNotificationWishlist(@Query("productIds") Integer[] productIds );

    @GET("/api/Carts/0/getTermsCondition")
    Call<Cart.CartModel.CouponInfo> getCouponCodeInfo(@Query("promoCode") String couponCode, @Query("discountType") Integer discountType);

    @GET("v1/ec/product/listStockNotification")
    Observable<ArrayList<NotifyListItem>> getStockNotification(
            @Query("productIds") Integer[] productIds,
            @Query("email") String email);

    @HTTP(method = "DELETE", path = "/api/Carts/Product/stockNotification", hasBody = true)
    Observable<ResponseBody> deleteStockNotification(@Body ProductIds ids);
}
