/*
 * Shows best-selling products in a list with no filtering or paging. initParams reads the bundle
 * and sets the tracking path and share link. bindObserver listens to the view model's best-seller
 * data, merges the groups it receives into one product list, and shows it with a count.
 * getProductsV3 starts the load; a retry calls it again.
 */
package com.melvovan.mobile.content.plp.view

import android.os.Bundle
import android.view.View
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.base.exception.ProductListNonFatalException
import com.melvovan.mobile.content.plp.model.AllBestSelling
import com.melvovan.mobile.content.plp.viewmodel.PLPObserver

class BestSellerFragmentR : ProductListFragmentR() {

    // region <<< Members >>>
    private var mSetName: String? = null

    // endregion
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Filter and sort controls are hidden, because filterProductsV3 and next do nothing here.
        mFilterSortButton.visibility = View.GONE
        mFiltersRecyclerView.visibility = View.GONE
    }

    // region <<< Methods: Init >>>
    override fun initParams(bundle: Bundle?) {
        // With a null bundle nothing is set, so mSetName stays null and the inherited trackingPath
        // and shareLink remain.
        if (bundle != null) {
            // The fallback is the current mSetName, so a missing key keeps the earlier value.
            mSetName = bundle.getString("products_set_name", mSetName)
            trackingPath = "/catalog/topsellers"
            shareLink = Paths.getMobileWebUrl() + "/catalog/topsellers"
        }
    }

    // endregion
    override fun setPeekabooMenuText(text: String) {
        // The passed text is ignored; the title is always the best_selling string.
        setListTitleText(getString(com.melvovan.R.string.best_selling))
    }

    override fun bindObserver() {
        // Results are delivered through this observer, which is tied to the fragment's lifecycle.
        productListViewModelLazy.value.bestSellerLiveData.observe(this, object : PLPObserver<List<AllBestSelling?>>(baseActivity) {
            public override fun onComplete(allBestSelling: List<AllBestSelling?>) {
                try {
                    // Merge the non-null products of every best-selling group into one list
                    val products = allBestSelling.filterNotNull()
                            .map {
                                if (it.products != null) it.products.filterNotNull()
                                else emptyList()
                            }.flatten()
                    // The count is just the merged list size. For example, groups holding 3 and 2
                    // non-null products give "5 " plus the results string.
                    var counter = 0
                    counter += products.size
                    showProductsR(products)
                    setProductCount(counter.toString() + " " + getString(com.melvovan.R.string.results))
                } catch (e: Exception) {
                    Utils.handleException(e)
                    Utils.setLog("RecommendationFragmentR", "onComplete", e.message)
                    AnalyticsUtil.getInstance().logException(ProductListNonFatalException(e.message))
                }
            }

            override fun onTryAgain() {
                getProductsV3()
            }
        })
    }

    override fun getProductsV3() {
        // This only starts the load; the list arrives through bestSellerLiveData observed in
        // bindObserver.
        productListViewModelLazy.value.getAllBestSelling()
    }

    override fun filterProductsV3() {
    }

    override fun next() {
    }

    override fun getFiltersPath(): String {
        // Both filter accessors return empty strings.
        return ""
    }

    override fun getFiltersName(): String {
        return ""
    }
}
