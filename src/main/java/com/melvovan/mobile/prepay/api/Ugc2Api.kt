/*
 * Declares the Retrofit endpoints for favorite folders, their items, sorting and search, and the
 * user profile, with each path resolved against the client's base URL. Coroutine callers use the
 * suspend methods, which return the parsed body or throw on failure. Rx callers use the Observable
 * methods, which send the request only when subscribed. Some endpoints exist in both forms, such
 * as favorite and favorite/v2/{folderId}/items. A nullable query argument passed as null is left
 * out of the URL, while Kotlin default values are filled in at the call site and so are always
 * sent.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.content.wishlist.model.AddProductToWishlistRequest
import com.melvovan.mobile.content.wishlist.model.MoveProductRequest
import com.melvovan.mobile.content.wishlistfolder.model.FavoriteFolderRequest
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolder
import com.melvovan.mobile.content.wishlistfolder.model.UgcFavoriteFolders
import com.melvovan.mobile.postpay.myaccount.model.MyPageProfileInfo
import com.melvovan.mobile.prepay.api.request.FavoriteFolderIdsRequest
import com.melvovan.mobile.prepay.api.response.ProductInfos
import com.melvovan.mobile.prepay.mylist.model.SearchResultItem
import com.melvovan.mobile.prepay.mylist.model.SortItem
import com.melvovan.mobile.prepay.wishlist.data.SharedWishListModel
import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import com.melvovan.mobile.service.model.product.wishlist.UgcItem

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface Ugc2Api {
    @GET("favorite/sort")
    suspend fun getLandingPageSortOptions(@Query("languageCode") languageCode : String) : List<SortItem>

    /**
     * Same request as getFolders, but suspending instead of returning an Observable.
     */
    @GET("favorite")
    suspend fun getMyListFolders(
        @Query("sortId") sortId: Int,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("productId") productId: Int
    ): UgcFavoriteFolders


    /**
     * phrase is always sent, while a null sortId drops that parameter. With the defaults the query
     * ends GetAvailableProducts=false&GetOnSaleProducts=false&page=0&limit=200.
     */
    @GET("favorite/v2/{folderId}/items")
    suspend fun getMyListProductList(
        @Path("folderId") folderId: String,
        @Query("Phrase") phrase: String,
        @Query("sortId") sortId: Int?,
        @Query("GetAvailableProducts") hideUnavailable: Boolean = false,
        @Query("GetOnSaleProducts") showOnSale: Boolean = false,
        @Query("page") page: Int = 0,
        @Query("limit") limit: Int = 200
    ): SharedWishListModel

    @GET("favorite")
    fun getFolders(
        @Query("sortId") sortId : Int,
        @Query("limit") limit : Int,
        @Query("page") page : Int,
        @Query("productId") productId  : Int
    ) : Observable<UgcFavoriteFolders>

    @POST("favorite")
    fun createFolder(@Body favoriteFolderRequest: FavoriteFolderRequest): Observable<UgcFavoriteFolder>

    @HTTP(method = "DELETE", path = "favorite/{folderId}/item/_bulkDelete", hasBody = true)
    fun deleteProductsFromWishList(
        @Path("folderId") folderId: String,
        @Body list: List<Int>
    ): Observable<ResponseBody>

    @POST("favorite/{folderId}/item/_bulkAdd")
    fun addProductsToWishList(
        @Path("folderId") folderId: String,
        @Body list: List<AddProductToWishlistRequest>
    ): Observable<ResponseBody>

    @POST("favorite/item/_bulkAdd")
    fun addProductsToDefaultList(@Body list: List<AddProductToWishlistRequest>): Observable<ResponseBody>

    /**
     * Retrofit repeats a List query parameter once per element, so listOf("1", "2") becomes
     * productIds=1&productIds=2.
     */
    @GET("favorite/item/folderInfos")
    fun getItemFolders(@Query("productIds") products: List<String>): Observable<ItemFoldersResponse>

    @GET("favorite/item/sort")
    fun getSortItems(@Query("languageCode") languageCode: String): Observable<ArrayList<SortItem>>


    @POST("favorite/item/multiMove")
    fun moveItemsFromMultipleListsToSingleList(@Body request: MoveItemsRequest): Observable<ResponseBody>

    /**
     * The parameter names here are SortBy, CategoryName and CategoryId, capitalized unlike
     * searchGlobally's sortBy, and each one left null is omitted.
     */
    @GET("favorite/_search")
    fun getSearchBy(
        @Query("Phrase") phrase: String,
        @Query("SortBy") sortId: Int? = null,
        @Query("CategoryName") categoryName: String? = null,
        @Query("CategoryId") categoryId: String? = null
    ): Observable<ArrayList<SearchResultItem>>

    @GET("favorite/productInfos")
    fun getProductInfos(@Query("PartNumbers") partNumbers: List<String>): Observable<ProductInfos>

    /**
     * Hits the same _search path as getSearchBy but sends the availability and on-sale flags
     * instead of category filters.
     */
    @GET("favorite/_search")
    fun searchGlobally(
        @Query("Phrase") phrase: String,
        @Query("sortBy") sortId: Int?,
        @Query("GetAvailableProducts") hideUnavailable: Boolean = false,
        @Query("GetOnSaleProducts") showOnSale: Boolean = false
    ): Observable<List<UgcItem>>

    @GET("favorite/{folderId}/_search")
    fun searchFolder(
        @Path("folderId") folderId: String,
        @Query("Phrase") phrase: String,
        @Query("sortBy") sortId: Int?,
        @Query("GetAvailableProducts") hideUnavailable: Boolean = false,
        @Query("GetOnSaleProducts") showOnSale: Boolean = false,
        @Query("page") page: Int = 0,
        @Query("limit") limit: Int = 200
    ): Observable<List<UgcItem>>

    @PATCH("favorite/{folderId}")
    fun updateFolder(
        @Path("folderId") id: String,
        @Body favoriteFolderRequest: FavoriteFolderRequest,
    ): Observable<ResponseBody>

    @DELETE("favorite/{folderId}")
    fun deleteFolder(@Path("folderId") id: String): Observable<ResponseBody>

    @GET("profile")
    fun getUserProfile(@Query("languageCode") languageCode: String): Observable<MyPageProfileInfo>

    @GET("favorite/{folderId}")
    fun getFolderById(@Path("folderId") id: String): Observable<UgcFavoriteFolder>

    /**
     * Same URL and parameters as getMyListProductList, in Observable form.
     */
    @GET("favorite/v2/{folderId}/items")
    fun sharedFolder(
        @Path("folderId") folderId: String,
        @Query("Phrase") phrase: String,
        @Query("sortId") sortId: Int?,
        @Query("GetAvailableProducts") hideUnavailable: Boolean = false,
        @Query("GetOnSaleProducts") showOnSale: Boolean = false,
        @Query("page") page: Int = 0,
        @Query("limit") limit: Int = 200
    ): Observable<SharedWishListModel>

    /**
     * folderLimit defaults to Int.MAX_VALUE, sent as 2147483647. folderPage defaults to 1, while
     * the other page defaults in this interface are 0.
     */
    @GET("favorite/folderWithDetails")
    fun getAllFoldersAndItems(
        @Query("sortId") sortId: Int,
        @Query("folderLimit") limit: Int = Int.MAX_VALUE,
        @Query("itemLimit") itemLimit: Int = 200,
        @Query("folderPage") page: Int = 1
    ): Observable<UgcFavoriteFolders>

    /**
     * limit and page have no defaults here, so every caller must choose the page size and index.
     */
    @GET("favorite/{folderId}/item")
    fun getFavoriteItemByFolderId(
        @Path("folderId") folderId: String,
        @Query("sortId") sortId: Int?,
        @Query("limit") limit: Int,
        @Query("page") page: Int,
        @Query("GetAvailableProducts") hideUnavailable: Boolean = false,
        @Query("GetOnSaleProducts") showOnSale: Boolean = false
    ): Observable<UgcFavoriteItems>

    @PATCH("favorite/removeItems")
    fun removeItemsFromLists(@Body request: RemoveItemsRequest): Observable<ResponseBody>

    /**
     * Because the result is wrapped in Response, the Observable also emits for non-2xx statuses,
     * so the caller must check isSuccessful instead of relying on onError.
     */
    @PATCH("favorite/item")
    fun updateFavoriteFolders(@Body favoriteFolderRequest: FavoriteFolderIdsRequest): Observable<Response<PatchFolderResponse>>

    /**
     * The destination folder comes from the path and the raw ResponseBody is returned unparsed.
     */
    @POST("favorite/{folderId}/item/_bulkMove")
    fun moveProductsByFolderId(
        @Path("folderId") folderId: String,
        @Body moveProductRequest: MoveProductRequest
    ): Observable<ResponseBody>

}
