/*
 * Declares Retrofit endpoints for favorite folders and their items, plus the profile lookup, all
 * on paths relative to the base URL. Item changes are made in bulk: one request adds, deletes or
 * moves a whole list of products, either in a given folder or, for addProductsToDefaultList,
 * without a folder id. Responses typed ResponseBody are returned raw and unparsed for the caller
 * to consume.
 */
package com.melvovan.mobile.base.communication.apiservice

import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.content.wishlist.model.MoveProductRequest
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.postpay.myaccount.model.MyPageProfileInfo
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface Ugc2Api {

    @POST("favorite/{folderId}/item/_bulkAdd")
    fun addProductsToWishList(@Path("folderId") folderId: String, @Body request: List<AddProductToWishlistRequest>): Observable<ResponseBody>

    @POST("favorite/item/_bulkAdd")
    fun addProductsToDefaultList(@Body request: List<AddProductToWishlistRequest>): Observable<ResponseBody>

    @HTTP(method = "DELETE", path = "favorite/{folderId}/item/_bulkDelete", hasBody = true)
    fun deleteProductsFromWishList(@Path("folderId") folderId: String, @Body productIds: List<Int>): Observable<ResponseBody>

    @GET("profile")
    fun getUserProfile(@Query("languageCode") languageCode: String): Observable<MyPageProfileInfo>

    @GET("favorite")
    fun getFolders(@Query("sortId") sortId: Int,
                   @Query("limit") limit: Int,
                   @Query("page") page: Int,
                   @Query("productId") productId: Int): Observable<UgcFavoriteFolders>

    @GET("favorite/{folderId}")
    fun getFolderById(@Path("folderId") folderId: String): Observable<UgcFavoriteFolder>

    @GET("favorite/{folderId}/item")
    fun getFavoriteItemByFolderId(@Path("folderId") folderId: String,
                                  @Query("sortId") sortId: Int?,
                                  @Query("limit") limit: Int,
                                  @Query("page") page: Int): Observable<UgcFavoriteItems>

    @POST("favorite/{folderId}/item/_bulkMove")
    fun moveProductsByFolderId(@Path("folderId") folderId: String, @Body moveProductRequest: MoveProductRequest): Observable<ResponseBody>

    @POST("favorite")
    fun createFolder(@Body createTemplateRequest: FavoriteFolderRequest): Observable<UgcFavoriteFolder>

    @DELETE("favorite/{folderId}")
    fun deleteFolder(@Path("folderId") templateId: String): Observable<ResponseBody>

    @PATCH("favorite/{folderId}")
    fun updateFolder(@Path("folderId") templateId: String, @Body updateTemplateRequest: FavoriteFolderRequest): Observable<ResponseBody>

}
