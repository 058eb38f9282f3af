/*
 * Turns a recommendations result into a product lookup. The success handler joins the recommended
 * product ids into a comma-separated "pidList" option and hands it, with the caller's callback, to
 * getProductsByPidsCall. The error handler only logs the throwable as a warning. Main-thread and
 * I/O schedulers are taken from the ApiManager once, at construction.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import android.content.Context

import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.core.models.legacy.ProductInfoJsonModel
import com.melvovan.mobile.core.models.legacy.Recommendations

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class CatalogManager(val context: Context?, val apiManager: ApiManager, val preferenceManager: PreferenceManager) {
    val TAG = "CatalogManager"

    private val compositeDisposable = CompositeDisposable()

    private val observeOnScheduler = apiManager.getMainThread()
    private val subscribeOnScheduler = apiManager.getIoThread()



    @Deprecated("https://issues.example/browse/MOAPP-34840")
    fun getProductsByPidsCall(options: HashMap<String, String>, callback: (ProductInfoJsonModel) -> Unit) {

    }

    /**
     * Builds a comma-separated pid list from the recommendations and requests those products.
     */
    private fun onRecommendationsFetchSuccess(recommendations: Recommendations,
                                              callback: (ProductInfoJsonModel) -> Unit) {

        // Ids a and b give "a,b"; when products is null, pids stays null and the options map is
        // sent empty.
        val pids = recommendations.products?.map { it.id }?.joinToString (",")
        val options = HashMap<String, String>()
        pids?.let { options["pidList"] = it }
        getProductsByPidsCall(options, callback)
    }

    private fun onRecommendationsFetchError(throwable: Throwable) {
        Timber.w(throwable)
    }
}
