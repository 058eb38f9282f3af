/*
 * Shows the recently viewed products by reusing the ProductListFragment list screen and wiring a
 * RecentlyViewedContract interactor and presenter into it. onCreate builds the interactor and then
 * the presenter, which gets this fragment as its view. callApi starts the presenter, and results
 * come back through updateProductAdapter and setProductCount. Both fields are lateinit, so
 * onCreate must run before callApi, or reading them throws.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.recentlyviewed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melvovan.R
import com.melvovan.mobile.content.catalog.legacy.catalog.ProductListFragment
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.prepay.cart.Module

class RecentlyViewedFragment : ProductListFragment(), RecentlyViewedContract.View {

    lateinit var recentlyViewedInteractor: RecentlyViewedContract.Interactor

    lateinit var recentlyViewedPresenter: RecentlyViewedContract.Presenter

    /**
     * Replaces the whole list instead of appending to it, and drops null entries; a null list
     * clears it. Calls that arrive while the fragment is not added are ignored.
     */
    override fun updateProductAdapter(productList: List<ProductModelInterface?>?) {
        if (isAdded) {
            this.productList.clear()
            this.productList.addAll(productList.orEmpty().filterNotNull())
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The interactor is built first because the presenter's constructor takes it.
        recentlyViewedInteractor = RecentlyViewedInteractor(context, apiManager, preferenceManager)
        recentlyViewedPresenter = RecentlyViewedPresenter(this, recentlyViewedInteractor)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rv = super.onCreateView(inflater, container, savedInstanceState)!!
        setListTitle(getString(R.string.recently_viewed))

        return rv
    }

    override fun callApi() {
        recentlyViewedPresenter.init()
    }

    /**
     * Adds the results label after the count, so "12" is shown as "12" plus a space and that
     * string; calls made while the fragment is not added are dropped.
     */
    override fun setProductCount(productCount: String) {
        if (isAdded) {
            super.setProductCount(productCount + " " + getString(R.string.results))
        }
    }

    override fun addToCart(v: View?, action: String?, source: Module) {
        super<ProductListFragment>.addToCart(v, action, source)
    }
}
