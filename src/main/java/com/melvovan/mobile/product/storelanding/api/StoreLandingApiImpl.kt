package com.melvovan.mobile.product.storelanding.api

import android.content.Context
import com.melvovan.mobile.product.network.externalapi.PALApi
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.storelanding.data.StoreLandingData
import com.melvovan.mobile.product.storelanding.data.StoreLandingProductsComponents

/**
 * Serves the store landing requests from the PAL catalog service.
 *
 * @param context the application context of the Koin container
 */
class StoreLandingApiImpl(
    private val palApi: PALApi,
    private val context: Context
) : StoreLandingApi {

    override suspend fun loadStoreLanding(catPath: String, urlName: String): StoreLandingData {
        val response = palApi.storeLanding(catPath, urlName)
        // A body code other than OK, or an empty body, is a failure of the page.
        if (!response.isSuccessful()) throw response.toException()
        return response.data ?: throw response.toException()
    }

    override suspend fun fetchStoreLandingComponents(
        catPath: String,
        urlName: String,
        queryList: List<String?>
    ): PalResponse<StoreLandingData> =
        // A missing query is sent as an empty string, as the other section requests do.
        palApi.fetchStoreLandingComponents(catPath, urlName, queryList.map { it.orEmpty() })

    override suspend fun fetchStoreLandingProducts(
        catPath: String,
        urlName: String,
        queryList: List<String>
    ): PalResponse<StoreLandingProductsComponents> =
        palApi.fetchStoreLandingProducts(catPath, urlName, queryList)

    override suspend fun loadProducts(
        catName: String,
        catUrl: String,
        field: List<String>
    ): StoreLandingProductsComponents? {
        val response = palApi.fetchStoreLandingProducts(catName, catUrl, field)
        if (!response.isSuccessful()) throw response.toException()
        return response.data
    }
}
