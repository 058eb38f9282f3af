/*
 * Declares Retrofit endpoints for the cart, coupon, login-info, order-receipt and Alipay query
 * calls of checkout. Most methods send an AnonymousToken header, an Authorization header or both,
 * so one interface serves guest and signed-in carts; Retrofit drops a header whose value is null.
 * Several endpoints appear twice with the same verb and path but a different return type. One form
 * yields a raw ResponseBody, a Call or a parsed model, and the other an RxJava Observable, so
 * callers pick the shape they need.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.cartcount.CartCountModel;
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.alipay.AlipayPaymentResponse;
import com.melvovan.mobile.core.models.legacy.AppliedCoupons;
import com.melvovan.mobile.core.models.legacy.CartContainerModel;
import com.melvovan.mobile.core.models.legacy.LoginInfoModel;
import com.melvovan.mobile.core.models.legacy.ProductItemModel;
import com.melvovan.mobile.core.models.legacy.checkout.OrderReceipt;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SecureCheckoutApiInterface {

    /**
     * Each entry of fields becomes its own query parameter; an empty map adds none.
     */
    @GET("ec/gasc")
    Call<CartContainerModel> getAnonymousShoppingCart(@Header("AnonymousToken") String anonymousToken, @QueryMap Map<String, String> fields);

    /**
     * The caller passes the JSON content type as a header value, and the body is an already-built
     * RequestBody, so the caller controls its encoding.
     */
    @POST("pr/pac")
    Call<CartCountModel> productAddCart(@Header("AnonymousToken") String anonymousToken, @Header("Authorization") String IDToken,
            @Header("Content-Type") String jsonContentType, @Body RequestBody body, @Query("sourceModule") String sourceModule,
            @Header("InitialCountry") String initialCountry);

    @GET("ec/gsc")
    Call<CartContainerModel> getShoppingCart(@Header("Authorization") String IDToken, @QueryMap Map<String, String> fields);

    @PUT("ec/upq")
    Call<ResponseBody> updateQuantityCart(@Header("AnonymousToken") String anonymousToken, @Header("Authorization") String IDToken,
            @Header("Content-Type") String jsonContentType, @Body ProductItemModel productItem, @Query("sourceModule") String sourceModule);

    /**
     * Same request as deleteProductCartR below; this variant leaves the body unparsed, so the
     * caller must close the ResponseBody.
     */
    @DELETE("ec/dpc")
    Call<ResponseBody> deleteProductCart(@Header("AnonymousToken") String anonymousToken, @Header("Authorization") String IDToken,
            @QueryMap Map<String, String> fields, @Query("sourceModule") String sourceModule);

    /**
     * Decodes the reply of the same delete as a CartContainerModel, so a caller gets the updated
     * cart without a second fetch.
     */
    @DELETE("ec/dpc")
    Call<CartContainerModel> deleteProductCartR(@Header("AnonymousToken") String anonymousToken, @Header("Authorization") String IDToken,
            @QueryMap Map<String, String> fields, @Query("sourceModule") String sourceModule);

    @DELETE("ec/dap")
    Call<ResponseBody> deleteAllProductsCart(@Header("AnonymousToken") String anonymousToken, @Header("Authorization") String IDToken,
            @Query("sourceModule") String sourceModule);

    /**
     * Unlike deleteAllProductsCart, sends no sourceModule query parameter.
     */
    @DELETE("ec/dap")
    Call<CartContainerModel> deleteAllProductsCartR(@Header("AnonymousToken") String anonymousToken, @Header("Authorization") String IDToken);

    /**
     * Sends a newVersion flag instead of sourceModule and parses the updated cart; a boolean query
     * value is written as true or false.
     */
    @PUT("ec/upq")
    Call<CartContainerModel> updateQuantityCartR(@Header("AnonymousToken") String anonymousToken, @Header("Authorization") String IDToken,
            @Header("Content-Type") String jsonContentType, @Body ProductItemModel productItem, @Query("newVersion") boolean newVersion);

    @GET("tr/cb")
    Call<ResponseBody> getCreateBasket(@Header("AnonymousToken") String anonymousToken, @Header("Authorization") String IDToken,
            @QueryMap Map<String, String> fields);

    @GET("ec/gcartcount")
    Call<CartCountModel> getCartCount(@Header("Authorization") String IDToken);

    /**
     * The coupon code travels as a query parameter on a POST with no body.
     */
    @POST("ec/pac")
    Observable<AppliedCoupons> postApplyCouponRx(@Header("AnonymousToken") String anonymousToken, @Header("Authorization") String IDToken,
            @Query("couponCode") String couponCode);

    @POST("acc/arm")
    Call<LoginInfoModel> postLoginDictionary(@Header("AnonymousToken") String anonymousToken, @Header("Authorization") String IDToken);

    @POST("acc/arm")
    Observable<LoginInfoModel> postLoginDictionaryRX(@Header("AnonymousToken") String anonymousToken, @Header("Authorization") String IDToken);

    @DELETE("ec/dc")
    Call<AppliedCoupons> deleteCoupon(@Header("AnonymousToken") String anonymousToken, @Header("Authorization") String IDToken,
            @Query("couponCode") String couponCode);

    @GET("api/v2/orderReceipts")
    Call<OrderReceipt> getOrderReceipt(@Header("Authorization") String IDToken, @Query("on") String orderNumber);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL, unlike the relative paths above.
     */
    @GET("/api/v2/payments/alipays")
    Call<AlipayPaymentResponse> getAlipayPaymentQuery(@Header("Authorization") String IDToken, @Query("orderNumber") String orderNumber, @Query("orderTotal") String orderTotal);

    @GET("/api/v2/payments/alipays")
    Observable<AlipayPaymentResponse> getAlipayPaymentQueryObservable(@Header("Authorization") String IDToken, @Query("orderNumber") String orderNumber, @Query("orderTotal") String orderTotal);
}
