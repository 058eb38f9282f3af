/*
 * Declares the Retrofit endpoints for the cart, coupons, login merging, Alipay payment lookups,
 * receipts, shared baskets and stock alerts, each returning either a Call or an RxJava Observable.
 * Many cart methods take both an AnonymousToken and an Authorization header, and Retrofit leaves
 * out any header whose argument is null, so one method can serve signed-out and signed-in callers.
 * Several endpoints appear twice: the variants ending in R parse the reply as a
 * CartContainerModel, while their partners return the raw ResponseBody.
 */
package com.melvovan.mobile.prepay.api;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.cartcount.CartCountModel;
import com.melvovan.mobile.core.models.legacy.AppliedCoupons;
import com.melvovan.mobile.core.models.legacy.CartContainerModel;
import com.melvovan.mobile.core.models.legacy.LoginInfoModel;
import com.melvovan.mobile.core.models.legacy.ProductItemModel;
import com.melvovan.mobile.core.models.legacy.checkout.OrderReceipt;
import com.melvovan.mobile.prepay.checkout.orderreview.model.AlipayPaymentResponse;
import com.melvovan.mobile.prepay.mylist.model.ProductIds;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface SecureCheckoutApiInterface {

    /**
     * Signed-out counterpart of getShoppingCart on a different path; each map entry becomes a
     * query parameter, and Retrofit rejects a null key or value in the map.
     */
    @GET("ec/gasc")
    Call<CartContainerModel> getAnonymousShoppingCart(
            @Header("AnonymousToken") String anonToken,
            @QueryMap Map<String, String> map);

    /**
     * Sends both tokens to acc/arm, the same request as postLoginDictionaryRX, which differs only
     * in returning an Observable.
     */
    @POST("acc/arm")
    Call<LoginInfoModel> postLoginDictionary(
            @Header("AnonymousToken") String anonToken,
            @Header("Authorization") String authToken);

    @GET("ec/gsc")
    Call<CartContainerModel> getShoppingCart(
            @Header("Authorization") String authToken,
            @QueryMap Map<String, String> map);

    @GET("ec/gcartcount")
    Call<CartCountModel> getCartCount(@Header("Authorization") String authToken);

    /**
     * The caller supplies the already-encoded body and its Content-Type header; sourceModule is
     * appended to the query string and is left out when null.
     */
    @POST("pr/pac")
    Call<CartCountModel> productAddCart(
            @Header("AnonymousToken") String anonToken,
            @Header("Authorization") String authToken,
            @Header("Content-Type") String contentType,
            @Body RequestBody requestBody,
            @Query("sourceModule") String sourceModule);

    @PUT("ec/upq")
    Call<ResponseBody> updateQuantityCart(
            @Header("AnonymousToken") String anonToken,
            @Header("Authorization") String authToken,
            @Header("Content-Type") String contentType,
            @Body ProductItemModel productItemModel,
            @Query("sourceModule") String sourceModule);

    /**
     * Same PUT as updateQuantityCart, but it parses the reply as the refreshed cart and sends
     * newVersion instead of sourceModule; the boolean is written as true or false in the query
     * string.
     */
    @PUT("ec/upq")
    Call<CartContainerModel> updateQuantityCartR(
            @Header("AnonymousToken") String anonToken,
            @Header("Authorization") String authToken,
            @Header("Content-Type") String contentType,
            @Body ProductItemModel productItemModel,
            @Query("newVersion") boolean newVersion);

    /**
     * The product to remove travels in the query map rather than a body, since this is a plain
     * DELETE; deleteProductCartR hits the same path and only parses the reply as a cart.
     */
    @DELETE("ec/dpc")
    Call<ResponseBody> deleteProductCart(
            @Header("AnonymousToken") String anonToken,
            @Header("Authorization") String authToken,
            @QueryMap Map<String, String> map,
            @Query("sourceModule") String sourceModule);

    @DELETE("ec/dpc")
    Call<CartContainerModel> deleteProductCartR(
            @Header("AnonymousToken") String anonToken,
            @Header("Authorization") String authToken,
            @QueryMap Map<String, String> map,
            @Query("sourceModule") String sourceModule);

    /**
     * Empties the cart; unlike deleteAllProductsCartR, this variant also sends sourceModule and
     * leaves the reply unparsed.
     */
    @DELETE("ec/dap")
    Call<ResponseBody> deleteAllProductsCart(
            @Header("AnonymousToken") String anonToken,
            @Header("Authorization") String authToken,
            @Query("sourceModule") String sourceModule);

    @DELETE("ec/dap")
    Call<CartContainerModel> deleteAllProductsCartR(
            @Header("AnonymousToken") String anonToken,
            @Header("Authorization") String authToken);

    /**
     * The coupon code goes in the query string and the Observable emits the resulting
     * AppliedCoupons; deleteCoupon removes it by sending the same code to ec/dc.
     */
    @POST("ec/pac")
    Observable<AppliedCoupons> postApplyCouponRx(
            @Header("AnonymousToken") String anonToken,
            @Header("Authorization") String authToken,
            @Query("couponCode") String couponCode);

    @DELETE("ec/dc")
    Call<AppliedCoupons> deleteCoupon(
            @Header("AnonymousToken") String anonToken,
            @Header("Authorization") String authToken,
            @Query("couponCode") String couponCode);

    @POST("acc/arm")
    Observable<LoginInfoModel> postLoginDictionaryRX(
            @Header("AnonymousToken") String anonToken,
            @Header("Authorization") String authToken);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL, unlike the relative cart paths; getAlipayPaymentQuery below sends
     * the same request as a Call.
     */
    @GET("/api/v2/payments/alipays")
    Observable<AlipayPaymentResponse> getAlipayPaymentQueryObservable
            (@Header("Authorization") String authorization,
             @Query("orderNumber") String orderNumber,
             @Query("orderTotal") String orderTotal);

    @GET("/api/v2/payments/alipays")
    retrofit2.Call<AlipayPaymentResponse> getAlipayPaymentQuery
            (@Header("Authorization") String authorization,
             @Query("orderNumber") String orderNumber,
             @Query("orderTotal") String orderTotal);

    /**
     * The path is relative, so it is appended to the base URL's path; the order id is sent as the
     * on query parameter.
     */
    @GET("api/v2/orderReceipts")
    retrofit2.Call<OrderReceipt> getOrderReceipt(@Header("Authorization") String authorization,
                                                 @Query("on") String orderId);

    @POST("v2/ec/share/showItems")
    Call<ResponseBody> getCreateBasket(@Header("AnonymousToken") String anonToken,
                                       @Header("Authorization") String authToken, @Body Map<String, String> body);


    @POST("/v1/ec/product/stockNotification")
    Observable<ResponseBody> postStockNotificationV1(@Query("productId") Integer productId,
                                                     @Query("zipCode") String zipCode,
                                                     @Query("countryCode") String countryCode);

    @POST("/v1/ec/product/stockNotificationByEmail")
    Observable<String> postStockNotificationByEmail(@Query("email") String email,
                                                    @Query("productId") Integer productId,
                                                    @Query("zipCode") String zipCode,
                                                    @Query("countryCode") String countryCode);

    @HTTP(method = "DELETE", path = "/v1/ec/product/stockNotification", hasBody = true)
    Observable<ResponseBody> deleteStockNotificationV1(@Body ProductIds ids);
}
