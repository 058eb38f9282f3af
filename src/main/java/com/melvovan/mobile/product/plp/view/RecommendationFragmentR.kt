/*
 * Shows recommended products in the shared product list screen. getProductsV3 asks the view model
 * for recommendations. The observer set up in bindObserver hands each result to
 * showRecommendations, which fills the list or, when there is nothing to show, sends a
 * Recommendations2Activity host to its best sellers screen. Parameters, filtering and paging do
 * nothing here, and the filter path and name are empty.
 */
package com.melvovan.mobile.product.plp.view

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.application.MelvoVanApplication
import com.melvovan.mobile.base.exception.ProductListNonFatalException
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.helper.PLBeanConverter
import com.melvovan.mobile.product.plp.recommendation.Recommendations2Activity
import com.melvovan.mobile.product.plp.viewmodel.PLPObserver
import java.util.Locale

class RecommendationFragmentR : ProductListFragmentR() {
    override fun initParams(bundle: Bundle?) {
    }

    override fun filterProductsV3() {
    }

    override fun setPeekabooMenuText(text: String?) {
        try {
            // The incoming text is ignored, and the title is always the fixed recommendations
            // label.
            setListTitleText(getString(R.string.ids_lbl_recommendations))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setPeekabooMenuText", e)
        }
    }

    override fun bindObserver() {
        try {
            // The fragment is the lifecycle owner, so results arrive only while it is active.
            productListViewModelLazy.value.recommendationsLiveData.observe(this, object : PLPObserver<RecommendationRelated, Throwable>(baseActivity) {
                override fun onComplete(t: RecommendationRelated) {
                    try {
                        // Errors while showing a result are logged and reported as non-fatal
                        // product list exceptions with their message, so they never reach the
                        // outer handler.
                        try {
                            showRecommendations(t)
                        } catch (e: Exception) {
                            NonBusinessUtils.handleException(e)
                            Utils.setLog("RecommendationFragmentR", "onComplete", e.message)
                            AnalyticsUtil.getInstance().logException(ProductListNonFatalException(e.message))
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onComplete", e)
                    }
                }

                override fun onTryAgain() {
                    try {
                        // A retry repeats the same recommendations request.
                        this@RecommendationFragmentR.getProductsV3()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("onTryAgain", e)
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindObserver", e)
        }
    }

    override fun getProductsV3() {
        try {
            productListViewModelLazy.value.getRecommendations()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductsV3", e)
        }
    }

    override fun next() {
    }

    override fun getFiltersPath(): String? {
        return ""
    }

    override fun getFiltersName(): String? {
        return ""
    }

    fun showRecommendations(recommendations: RecommendationRelated?) {
        try {
            // A null result, a null product list and an empty one are all treated as nothing to
            // show.
            if (recommendations == null || recommendations.products == null || recommendations.products!!.isEmpty()) {
                // Nothing to show: fall back to the best sellers screen
                val currentActivity = activity
                if (currentActivity is Recommendations2Activity) {
                    // In a unit test run the best sellers screen is not opened, and any other host
                    // activity leaves the list unchanged.
                    if (MelvoVanApplication.get(currentActivity).isUnitTest) return
                    currentActivity.openBestSeller()
                }
                return
            }
            // Converted products are appended to the existing list rather than replacing it.
            productList.addAll((recommendations.products ?: emptyList()).map { product ->
                PLBeanConverter.convertRecommendationProduct(
                    product
                )
            })
            // Three products give "3 " followed by the results label, formatted for the device
            // locale.
            setProductCount(String.format(Locale.getDefault(), "%d %s", recommendations.products?.size ?: 0, getString(R.string.ids_lbl_results)))
            // The adapter is notified after the list changes so that the new rows are drawn.
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showRecommendations", e)
        }
    }
}
