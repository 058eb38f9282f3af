/*
 * Fills the specialty category grid from hash tag stores in two passes. It first does a
 * synchronous read through the cached API service, then enqueues the network request, whose result
 * rebuilds the grid again. Tapping a category opens its product list under the specialty path.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.tasks.BaseCallback
import com.melvovan.mobile.content.plp.model.helper.BaseProductListActivityRHelper
import retrofit2.Call
import retrofit2.Response

class SpecialtyFragment : CategoryFragment() {
    override fun callApi() {
        baseActivity.showLoadingBar()
        val apiManager = apiManager
        val cachedData = apiManager.cachedCatalogApiService.allHashTag
        val call = apiManager.catalogApiService.allHashTag
        try {
            // execute() blocks the calling thread. An unsuccessful result or an exception falls
            // through to the network request.
            val response = cachedData.execute()
            if (!response.isSuccessful) {
                //load from network if the cached data is not available
            } else if (!isAdded) {
                // Returning here when detached also skips the network request below.
                return
            } else {
                handleGetAllHashTags(response)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // The request runs even after a cache hit, so the grid can be populated twice.
        call.enqueue(object : BaseCallback<AllHashTagStoresResponse>(baseActivity) {
            override fun onResponse(call: Call<AllHashTagStoresResponse>, response: Response<AllHashTagStoresResponse>) {
                // The detached check comes before the base callback, so a detached fragment skips
                // the base handling as well.
                if (!isAdded) {
                    return
                }
                super.onResponse(call, response)
                if (response.isSuccessful) {
                    handleGetAllHashTags(response)

                }
            }



        })
    }

    override fun openCategory(categoryModelInterface: CategoryModelInterface) {
        // A category without a url is ignored.
        if (categoryModelInterface.url != null) {
            val intent =
                BaseProductListActivityRHelper.getCategoryIntent(this.context, categoryModelInterface.url, Constants.CatalogV3Path.SPECIALTY.urlName)
            if (null != intent) {
                startActivity(intent)
            }
        }
    }

    private fun handleGetAllHashTags(response: Response<AllHashTagStoresResponse>) {
        // The list is overwritten even when the body is null. The adapter is rebuilt only when
        // both the list and the grid exist.
        mCategoryModelList = response.body()?.allHashTagStores?.hashTagList
        if (mCategoryModelList != null && mGridView != null) {
            mGridView.adapter= CategoryListAdapter(context, mCategoryModelList!!, this)
        }

    }

}
