/*
 * Fetches full product details for the ids saved in the comparison preference and hands them to a
 * callback as DetailProductModel items. The id string is read from the "PROPERTY_COMPARE_PRODUCT"
 * key that ProductComparisonManager writes. It is turned into a comma list and sent as the
 * "pidList" parameter, and each returned ProductDetailJsonModel is wrapped before delivery.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.comparison

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.core.models.legacy.DetailProductModel
import com.melvovan.mobile.core.models.legacy.DetailProductModelInterface
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CompareProductInteractor(
    val context: Context?,
    val apiManager: ApiManager,
    val preferenceManager: PreferenceManager
) : CompareProductContract.Interactor {

    override fun getCompareProducts(callback: (List<DetailProductModelInterface>?) -> Unit) {
        // Stored ids are "*"-separated; the API expects a comma-separated list
        val productList = preferenceManager.getStringValue("PROPERTY_COMPARE_PRODUCT", null)?.replace(
            "*", ","
        )
        // With no stored value no request is made and the callback is never invoked, so callers
        // receive nothing rather than an empty list.
        productList?.let { pidList ->
            val params = HashMap<String, String>()
            params["pidList"] = pidList
            val service = apiManager.getCatalogApiService()!!.getCompareProducts(params)
            service.enqueue(
                object :
                    BaseCallback<CompareProductResponse>(context as FragmentActivity?),
                    Callback<CompareProductResponse> {
                    override fun onResponse(
                        call: Call<CompareProductResponse>,
                        response: Response<CompareProductResponse>
                    ) {
                        // The base handler runs first for every response, successful or not.
                        super.onResponse(call, response)
                        // The callback fires only for a successful response and is not called
                        // otherwise; a successful response with no body or no productInfo still
                        // delivers an empty list.
                        if (response.isSuccessful) {
                            val compareResult = response.body()
                            val compareList = mutableListOf<DetailProductModelInterface>()
                            compareResult?.getProductInfo()?.let {
                                it.forEach { product ->
                                    compareList.add(DetailProductModel(product))
                                }
                            }
                            callback.invoke(compareList)
                        }
                    }
                })
        }
    }
}
