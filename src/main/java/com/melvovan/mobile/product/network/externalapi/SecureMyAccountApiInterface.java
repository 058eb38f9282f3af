/*
 * Declares authenticated Retrofit endpoints for wishlist folders and survey answers. Each call
 * takes the Authorization value as an argument and sends it as a header on that request. The paths
 * are relative to the base URL, and each returns an unexecuted Call. Apart from the folder lookup,
 * responses come back as a raw ResponseBody that the caller must read and close.
 */
package com.melvovan.mobile.product.network.externalapi;

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.SurveyResponse;
import com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.addremoveproducts.AddRemoveProductsToWishList;
import com.melvovan.mobile.content.catalog.legacy.catalog.productdetails.models.wishlistfolders.WishListFoldersForProductModel;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface SecureMyAccountApiInterface {

    @GET("wl/gwfp")
    Call<WishListFoldersForProductModel> getWishListFoldersForProduct(@Header("Authorization") String authToken,
                                                                      @Query("pid") String pid);

    /**
     * The body is a raw okhttp RequestBody, so the caller sets both its content and its media
     * type.
     */
    @POST("wl/pcf")
    Call<ResponseBody> postWishListCreateFolder(@Header("Authorization") String authToken,
                                                @Body RequestBody wishListFolderForCreate);

    @POST("wl/apw")
    Call<ResponseBody> addProductsToWishList(@Header("Authorization") String authToken,
                                             @Body AddRemoveProductsToWishList addRemoveProductsToWishList);

    /**
     * Uses the same body model as addProductsToWishList; only the path decides whether products
     * are added or removed.
     */
    @POST("wl/rpw")
    Call<ResponseBody> removeProductsToWishList(@Header("Authorization") String authToken,
                                             @Body AddRemoveProductsToWishList addRemoveProductsToWishList);

    @POST("survey/psvy")
    Call<ResponseBody> postSurveyAnswers(@Header("Authorization") String authToken,
                                         @Body SurveyResponse response);
}
