package com.melvovan.mobile.product.storelanding.api

import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.storelanding.data.StoreLandingData
import com.melvovan.mobile.product.storelanding.data.StoreLandingProductsComponents

/**
 * Store landing page requests: the page layout and the products of its sections.
 */
interface StoreLandingApi {

    /**
     * The page of the store at catPath/urlName; a failed response is thrown as its exception.
     */
    suspend fun loadStoreLanding(catPath: String, urlName: String): StoreLandingData

    /**
     * The components named by queryList, as they come from the server.
     */
    suspend fun fetchStoreLandingComponents(
        catPath: String,
        urlName: String,
        queryList: List<String?>
    ): PalResponse<StoreLandingData>

    /**
     * The product components named by queryList, as they come from the server.
     */
    suspend fun fetchStoreLandingProducts(
        catPath: String,
        urlName: String,
        queryList: List<String>
    ): PalResponse<StoreLandingProductsComponents>

    /**
     * The product components named by field; a failed response is thrown as its exception.
     */
    suspend fun loadProducts(
        catName: String,
        catUrl: String,
        field: List<String>
    ): StoreLandingProductsComponents?
}
