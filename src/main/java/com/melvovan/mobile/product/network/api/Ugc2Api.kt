/*
 * Declares the RxJava Retrofit endpoints for the user profile and for favorite folders and their
 * items. They list, search and sort folders and items, fetch one folder or a page of its items,
 * create, update or delete folders, and add, delete or move products in bulk. Every method returns
 * an Observable, so the Retrofit instance that creates this interface needs an RxJava call
 * adapter. No method declares an Authorization header.
 */
package com.melvovan.mobile.product.network.api

import com.melvovan.mobile.content.mylist.model.SearchResultItem
import com.melvovan.mobile.content.mylist.model.SortItem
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
    @GET("profile")
    fun getUserProfile(
        @Query("languageCode") languageCode: String?
    ): Observable<MyPageProfileInfo>

    /**
     * All four query arguments are non-null Ints, so each request carries all of them.
     */
    @GET("favorite")
    fun getFolders(@Query("sortId") sortId: Int,
                   @Query("limit") limit: Int,
                   @Query("page") page: Int,
                   @Query("productId") productId: Int,
    ): Observable<UgcFavoriteFolders>

    /**
     * Query keys are sent with the exact capitalization written here. The three optional filters
     * default to null and are then omitted, so the minimal call sends only Phrase.
     */
    @GET("favorite/_search")
    fun getSearchBy(@Query("Phrase") phrase: String,
                    @Query("SortBy") sortId: Int? = null,
                    @Query("CategoryName") categoryName: String? = null,
                    @Query("CategoryId") categoryId: String? = null
                    ): Observable<ArrayList<SearchResultItem>>


    @GET("favorite/item/sort")
    fun getSortItems(@Query("languageCode") languageCode: String?): Observable<ArrayList<SortItem>>

    @GET("favorite/{folderId}")
    fun getFolderById(@Path("folderId") id: String): Observable< UgcFavoriteFolder>

    @GET("favorite/{folderId}/item")
    fun getFavoriteItemByFolderId(@Path("folderId") folderId: String,
                                  @Query("sortId") sortId:Int?,
                                  @Query("limit") limit: Int,
                                  @Query("page") page: Int
                                  ): Observable< UgcFavoriteItems>

    /**
     * Unlike addProductsToWishList, this route has no folder segment. The whole list is sent as
     * one JSON array body.
     */
    @POST("favorite/item/_bulkAdd")
    fun addProductsToDefaultList(@Body list: List<AddProductToWishlistRequest>): Observable<ResponseBody>

    @POST("favorite/{folderId}/item/_bulkAdd")
    fun addProductsToWishList(
        @Path("folderId") folderId: String,
        @Body list: List<AddProductToWishlistRequest>
    ): Observable<ResponseBody>

    @HTTP(method = "DELETE", path = "favorite/{folderId}/item/_bulkDelete", hasBody = true)
    fun deleteProductsFromWishList(
        @Path("folderId") folderId: String,
        @Body list: List<Int>
    ): Observable<ResponseBody>

    @POST("favorite")
    fun createFolder(@Body favoriteFolderRequest: FavoriteFolderRequest): Observable< UgcFavoriteFolder>

    /**
     * As with the other ResponseBody results, whoever consumes the emitted body should close it to
     * release the connection.
     */
    @DELETE("favorite/{folderId}")
    fun deleteFolder(@Path("folderId") id: String): Observable< ResponseBody>

    @PATCH("favorite/{folderId}")
    fun updateFolder(
        @Path("folderId") id: String,
        @Body favoriteFolderRequest: FavoriteFolderRequest
    ): Observable< ResponseBody>

    @POST("favorite/{folderId}/item/_bulkMove")
    fun moveProductsByFolderId(
        @Path("folderId") folderId: String,
        @Body moveProductRequest: MoveProductRequest
    ): Observable<ResponseBody>

}
