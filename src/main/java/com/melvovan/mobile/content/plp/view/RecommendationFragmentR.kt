/*
 * Shows recommended products in the product-list screen, fed by the view model's recommendations
 * live data. bindObserver subscribes, getProductsV3 starts the request and also serves as the
 * retry action, and showRecommendations renders each result. Filtering, paging and filter paths
 * are empty here. An empty or null result sends a Recommendations2Activity host to best sellers
 * instead.
 */
package com.melvovan.mobile.content.plp.view

import android.os.Bundle
import com.melvovan.R
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.exception.ProductListNonFatalException
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.catalog.legacy.catalog.Recommendations2Activity
import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import com.melvovan.mobile.content.plp.model.helper.PLBeanConverter
import com.melvovan.mobile.content.plp.viewmodel.PLPObserver
import java.util.Locale

class RecommendationFragmentR : ProductListFragmentR() {
    override fun initParams(bundle: Bundle?) {

    }

    /**
     * The incoming text is ignored, so the title is always the recommendations string.
     */
    override fun setPeekabooMenuText(text: String?) {
        setListTitleText(getString(R.string.recommendations))
    }

    override fun bindObserver() {

        productListViewModelLazy.value.recommendationsLiveData.observe(this, object : PLPObserver<RecommendationRelated, Throwable?>(baseActivity) {

            override fun onComplete(t: RecommendationRelated) {
                // Rendering errors are caught, logged and reported as non-fatal rather than
                // crashing the screen.
                try {
                    showRecommendations(t)
                } catch (e: Exception) {
                    Utils.handleException(e)
                    Utils.setLog("RecommendationFragmentR", "onComplete", e.message)
                    val ex = ProductListNonFatalException(e.message)
                    AnalyticsUtil.getInstance().logException(ex)
                }

            }

            override fun onTryAgain() {
                // A retry issues the same request, so its result arrives through this observer
                // again.
                getProductsV3()
            }
        })

    }

    override fun getProductsV3() {
        productListViewModelLazy.value.getRecommendations()
    }

    override fun filterProductsV3() {

    }

    override fun next() {


    }

    override fun getFiltersPath(): String {
        return ""
    }

    override fun getFiltersName(): String {
        return ""
    }


    fun showRecommendations(recommendations: RecommendationRelated?) {

        val preProducts = recommendations?.getProducts()

        if (preProducts != null && preProducts.isNotEmpty()) {

            // Converted items are appended to the list that backs the base fragment's adapter.
            productList!!.addAll(preProducts.map { PLBeanConverter.convertRecommendationProduct(it) })

            // With 3 products this gives "3" plus a space and the localized results word.
            val productCount = String.format(Locale.getDefault(), "%d %s", recommendations.getProducts()!!.size, getString(R.string.results))
            setProductCount(productCount)

            adapter!!.notifyDataSetChanged()
        } else {

            // Nothing to recommend: fall back to the best sellers screen
            if (activity != null && activity is Recommendations2Activity) {

                val application = MelvoVanApplication.get(activity!!)
                // Under unit test the method returns before any navigation.
                if (application.isUnitTest) {
                    return
                }
                (activity as Recommendations2Activity).openBestSeller()

            }
        }
    }

}
