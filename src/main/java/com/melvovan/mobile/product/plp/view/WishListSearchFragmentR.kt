/*
 * Shows a product list holding the result of a keyword search within the wishlist. initParams
 * restores the keyword and category from saved state and turns off the sticky banner;
 * onViewCreated hides the filter and sort controls. addHeaderView installs a header with a return
 * button that finishes the activity. bindObserver watches the view model's wishlist search data:
 * each result replaces the product list, fills the header text and sets the count. getProductsV3
 * issues the request and is reused for retry; next and filterProductsV3 do nothing, so the list
 * holds only what one response returns.
 */
package com.melvovan.mobile.product.plp.view

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.plp.model.PlpData
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.learnandwin.util.ViewExt.setDebouncedOnClick
import com.melvovan.mobile.product.plp.viewmodel.PLPObserver

class WishListSearchFragmentR : ProductListFragmentR() {

    private var mSearchKeyWord: String? = null
    private var mReturnEntranceButton: TextView? = null
    private var mReturnEntranceInfo: TextView? = null
    private var mCategoryName: String? = null
    private var mCategoryId: String? = null
    private var header: View? = null

    override fun initParams(savedInstanceState: Bundle?) {
        try {
            // Fields are filled only when saved state exists; otherwise they stay null and the
            // keyword is sent as an empty string. Each getString falls back to the field's current
            // value when the key is absent.
            savedInstanceState?.run {
                trackingPath = "/search_wishlist_result"
                shareLink = getString("share_url", "")
                mSearchKeyWord = getString("keyword", mSearchKeyWord)
                mCategoryName = getString("catUrlName", mCategoryName)
                mCategoryId = getString("catID", mCategoryId)
            }

            // Hide StickyBanner in Wishlist products list
            activity.run {
                (this as? BaseProductListActivityR)?.apply {
                    setShouldShowStickyBanner(false)
                    hideStickyBanner()
                }
            }
        } catch (e: Exception) {
            handleException("initParams", e)
        }
    }

    /**
     * Empty filter path and name, since this screen offers no filters.
     */
    override fun getFiltersPath(): String = ""
    override fun getFiltersName(): String = ""
    override fun getScreenName(): String {
        return "search_wishlist_result"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            mFilterSortButton.visibility = View.GONE
            mFiltersRecyclerView.visibility = View.GONE
        } catch (e: Exception) {
            handleException("onViewCreated", e)
        }
    }

    override fun addHeaderView(savedInstanceState: Bundle?) {
        try {
            addWishListSearchHeader()
        } catch (e: Exception) {
            handleException("addHeaderView", e)
        }
    }

    private fun addWishListSearchHeader() {
        try {
            // Inflated with a null parent, so layout_* attributes on the layout's root are not
            // applied; the same view instance is then given to both adapters.
            header = layoutInflater.inflate(R.layout.wishlist_return_entrance_layout, null)
            mReturnEntranceButton = header?.findViewById(R.id.return_entrance_return)
            mReturnEntranceInfo = header?.findViewById(R.id.return_entrance_info)
            mReturnEntranceButton?.setDebouncedOnClick {
                try {
                    finishActivity()
                } catch (e: Exception) {
                    handleException("addWishListSearchHeader", e)
                }
            }
            mLinearAdapter.addHeaderView(header)
            mGridAdapter.addHeaderView(header)
        } catch (e: Exception) {
            handleException("addWishListSearchHeader", e)
        }
    }

    /**
     * The incoming text is ignored; the title is always the wishlist label.
     */
    override fun setPeekabooMenuText(text: String?) {
        try {
            setListTitleText(getString(R.string.ids_gen_wishlist))
        } catch (e: Exception) {
            handleException("setPeekabooMenuText", e)
        }
    }

    override fun bindObserver() {
        try {
            productListViewModelLazy.value.wishListSearchLiveData.observe(this@WishListSearchFragmentR,
                object : PLPObserver<PlpData, Throwable>(baseActivity) {
                    override fun onComplete(t: PlpData) {
                        try {
                            try {
                                // The keyword, or an empty string, is substituted into the result
                                // message through CMSUtils.parameterReplace.
                                header?.visibility = View.VISIBLE
                                mReturnEntranceInfo?.text =
                                    CMSUtils.parameterReplace(
                                        this@WishListSearchFragmentR.getString(R.string.ids_txt_plp_wishlist_search_result),
                                        mSearchKeyWord ?: ""
                                    )
                                // Clearing before addAll makes each response replace the list
                                // instead of appending to it.
                                mProductList?.clear()
                                mProductList?.addAll(t.products)

                                showProductsR(mProductList, null)
                                mLinearAdapter.setShowHeader(true)
                                mGridAdapter.setShowHeader(true)
                                // For example, 12 products give "12 " followed by the results
                                // label.
                                val text = "${t.products.size} ${
                                    getString(R.string.ids_lbl_results)
                                }"
                                setProductCount(text)
                            } catch (e: Exception) {
                                // The inner catch reports and logs errors from building the list;
                                // the outer one catches anything thrown by that reporting itself.
                                NonBusinessUtils.handleException(e)
                                Utils.setLog("WishListSearchFragmentR", "onComplete", e.message)
                            }
                        } catch (e: Exception) {
                            handleException("onComplete", e)
                        }
                    }

                    override fun onTryAgain() {
                        try {
                            getProductsV3()
                        } catch (e: Exception) {
                            handleException("onTryAgain", e)
                        }
                    }
                })
        } catch (e: Exception) {
            handleException("bindObserver", e)
        }
    }

    override fun getProductsV3() {
        try {
            // Only the keyword and category name are passed; mCategoryId is not sent.
            productListViewModelLazy.value.getWishListSearchResult(mSearchKeyWord ?: "", mCategoryName)
        } catch (e: Exception) {
            handleException("getProductsV3", e)
        }
    }

    override fun filterProductsV3() {
    }

    override fun next() {
    }
}
