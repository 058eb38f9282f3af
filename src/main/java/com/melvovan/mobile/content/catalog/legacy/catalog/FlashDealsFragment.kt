/*
 * Lists flash deal products. callApi enqueues the flash deals request, and a successful response
 * with a body is turned into product models. These are appended to the inherited product list, and
 * the adapter is then refreshed. Results that arrive after the fragment is detached, or while it
 * has no activity, are dropped.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v2.models.flashdeals.FlashDeals
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.core.models.legacy.NativeProductJsonModel
import com.melvovan.mobile.core.models.legacy.ProductJsonModel
import retrofit2.Call
import retrofit2.Response

class FlashDealsFragment : ProductListFragment() {
    override fun callApi() {
        val apiManager = apiManager
        val call = apiManager.catalogApiService.flashDeals
        call.enqueue(object : BaseCallback<FlashDeals>(baseActivity) {
            override fun onResponse(call: Call<FlashDeals>, response: Response<FlashDeals>?) {
                // A null response returns before the base callback handles anything.
                if (response == null) {
                    return
                }
                // The base callback runs before the success check, so it also sees failed
                // responses.
                super.onResponse(call, response)
                if (!response.isSuccessful || response.body() == null) {
                    return
                }
                val flashDeals = response.body()
                if (flashDeals != null) this@FlashDealsFragment.onFlashDealsReceived(flashDeals)
            }

        })
    }

    private fun onFlashDealsReceived(response: FlashDeals) {
        // Guards against results arriving after the fragment has left its activity.
        if (!isAdded || baseActivity == null) {
            return
        }
        // Items are appended rather than replaced, so calling the API twice would list each deal
        // twice.
        productList.addAll(response.flashDeals.prodList.map { product ->
            val nativeProductJsonModel: ProductJsonModel =
                NativeProductJsonModel(product)
            nativeProductJsonModel
        })
        adapter.notifyDataSetChanged()
    }
}
