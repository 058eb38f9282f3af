/*
 * Shows a best-selling product list on top of the shared ProductListFragmentR flow, with the
 * filter/sort button and the filter list hidden. initParams sets the tracking path and share link.
 * getProductsV3 asks the view model for all best sellers. The observer registered in bindObserver
 * then gets the resulting PlpData from plpViewData and renders the products and their count. Each
 * method catches its own exceptions and passes them to HandleExceptionUtils instead of rethrowing.
 */
package com.melvovan.mobile.product.plp.view

import android.os.Bundle
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.exception.ProductListNonFatalException
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.plp.model.PlpData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.viewmodel.PLPObserver

class BestSellerFragmentR : ProductListFragmentR() {

    private var mSetName: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)

            mFilterSortButton.visibility = View.GONE
            mFiltersRecyclerView.visibility = View.GONE
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onViewCreated", e)
        }
    }

    override fun initParams(bundle: Bundle?) {
        try {
            if (bundle != null) {
                mSetName = bundle.getString("products_set_name", mSetName)

                // Tracking path and share link are set only when a bundle is passed; with a null
                // bundle they keep whatever the base class holds.
                trackingPath = "/catalog/topsellers"
                shareLink = Paths.getMobileWebUrl() + "/catalog/topsellers"
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initParams", e)
        }
    }

    override fun setPeekabooMenuText(text: String?) {
        try {
            // The passed text is ignored, so the title is always the best-selling label.
            setListTitleText(getString(R.string.ids_lbl_best_selling))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setPeekabooMenuText", e)
        }
    }

    override fun bindObserver() {
        try {
            // The fragment itself is the lifecycle owner of this observation.
            productListViewModelLazy.value.plpViewData.observe(this, object : PLPObserver<PlpData, Throwable>(baseActivity) {
                override fun onComplete(plpObj: PlpData) {
                    try {
                        showProductsR(plpObj.products, null)
                        // The count is the size of the returned list followed by the results
                        // label, so 12 products give "12 " plus that label.
                        setProductCount("${plpObj.products.size} ${getString(R.string.ids_lbl_results)}")
                    } catch (e: Exception) {
                        NonBusinessUtils.handleException(e)
                        Utils.setLog("RecommendationFragmentR", "onComplete", e.message)
                        AnalyticsUtil.getInstance().logException(ProductListNonFatalException(e.message))
                    }
                }

                override fun onTryAgain() {
                    try {
                        // Reload the best sellers when the user asks to try again
                        this@BestSellerFragmentR.getProductsV3()
                    } catch (ex: Exception) {
                        HandleExceptionUtils.handleException("onTryAgain", ex)
                    }
                }
            })
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindObserver", e)
        }
    }

    override fun getProductsV3() {
        try {
            // Results are not returned here; they arrive through plpViewData at the observer set
            // up in bindObserver.
            productListViewModelLazy.value.getAllBestSelling()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductsV3", e)
        }
    }

    /**
     * Filtering does nothing for this list, matching the hidden filter controls.
     */
    override fun filterProductsV3() {

    }

    override fun getFiltersPath(): String {
        return ""
    }

    override fun getFiltersName(): String {
        return ""
    }

    /**
     * Asking for the next page requests nothing for this list.
     */
    override fun next() {

    }

}
