/*
 * Holds the selected folder, sort choice and search text for a saved-list screen in LiveData, and
 * sends add-to-cart events to analytics. Each method with a body wraps it in try/catch and passes
 * any exception to HandleExceptionUtils, tagged with the method name, so errors do not reach the
 * caller. Choosing a folder clears sort and search before publishing the folder. Changing the sort
 * republishes the current folder. Adding a list to the cart subscribes to getAllPages on the
 * schedulersIO schedulers and routes the outcome to two private handlers.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.AppsflyerProvider
import com.melvovan.mobile.commons.utils.schedulersIO
import com.melvovan.mobile.content.mylist.model.Folder
import com.melvovan.mobile.content.mylist.model.MyListItem
import com.melvovan.mobile.content.mylist.model.SortItem
import com.melvovan.mobile.core.models.legacy.ProductModel
import com.melvovan.mobile.service.model.product.wishlist.UgcItem

class MyListItemsViewModel : LifecycleViewModel() {

    /**
     * Wraps the folder with a status, so observers receive the folder together with SUCCESS or an
     * error.
     */
    private val _defaultFolderLiveData = MutableLiveData<ViewData<Folder, Throwable>>()
    private val sortByLiveData = MutableLiveData<SortItem>()
    private val searchByLiveData = MutableLiveData<String>()

    fun getSortItems() {

    }

    fun setDefaultFolder(newFolder: Folder) {
        // The nested function is called straight away on the last line, so calling
        // setDefaultFolder simply runs this body once.
        fun setDefaultFolderLegacyAdapter() {
            try {
                // The sort and search are reset before the new folder is posted, so a filter
                // chosen for the previous folder does not carry over to this one.
                sortByLiveData.postValue(null)
                searchByLiveData.postValue(null)
                _defaultFolderLiveData.postValue(ViewData(ViewData.Status.SUCCESS, newFolder))
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("setDefaultFolder", exception)
            }
        }
        setDefaultFolderLegacyAdapter()
    }

    fun setSortBy(sortItem: SortItem?) {
        try {
            sortByLiveData.postValue(sortItem)
            // The folder data is re-posted unchanged so observers redraw it with the new sort. It
            // reads only the last value already delivered, and is null if no folder has been set
            // yet.
            _defaultFolderLiveData.postValue(
                ViewData(ViewData.Status.SUCCESS, _defaultFolderLiveData.value?.data)
            )
            // Refresh the results when a search query is active
            if (!searchByLiveData.value.isNullOrEmpty()) {
                getSearchBy()
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("setSortBy", exception)
        }
    }

    fun addListToCart(folderId: String?) {
        try {
            // Success and failure each go to their own handler. An exception thrown while building
            // the chain is caught below.
            getAllPages(folderId)
                .compose(schedulersIO())
                .subscribe({ addToCartByResponse(it) }, { addToCartFailed(it) })
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("addListToCart", exception)
        }
    }

    private fun addToCartByResponse(it: Any?) {

    }

    private fun addToCartFailed(it: Throwable) {

    }

    private fun trackUgcItemAddToAFCartEvent(items: List<UgcItem>?) {
        fun trackUgcItemAddToAFCartEventLegacyAdapter() {
            try {
                val productList: MutableList<ProductModel> = ArrayList()
                // Null entries and items without productInfo add nothing. For example, [A, null, B
                // with no productInfo] gives one ProductModel.
                items?.filterNotNull()?.forEach {
                    it.productInfo?.apply {
                        productList.add(
                            ProductModel(
                                productId.toString(),
                                partNumber,
                                displayName,
                                discountPrice?.toString(),
                                productImageUrl,
                                "1",
                                ""
                            )
                        )
                    }
                }
                // One event is logged for the whole batch, even when productList is empty.
                AnalyticsUtil.getInstance().logAFEvent(AppsflyerProvider.getAfAddToCartEvent(productList))
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("trackUgcItemAddToAFCartEvent", exception)
            }
        }
        trackUgcItemAddToAFCartEventLegacyAdapter()
    }

    private fun trackMyListItemAddToAFCartEvent(items: List<MyListItem>, partNumber: String?) {
        fun trackMyListItemAddToAFCartEventLegacyAdapter() {
            try {
                val productList: MutableList<ProductModel> = ArrayList()
                // Every item gives one ProductModel, unlike the UgcItem version. A missing id,
                // price or image becomes an empty string, and the same partNumber is used for all
                // items.
                items.forEach {
                    productList.add(
                        ProductModel(
                            it.id?.toString() ?: "",
                            partNumber ?: "",
                            it.name,
                            it.discountPrice ?: "",
                            it.imageUrl ?: "",
                            "1",
                            ""
                        )
                    )
                }
                AnalyticsUtil.getInstance().logAFEvent(AppsflyerProvider.getAfAddToCartEvent(productList))
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("trackMyListItemAddToAFCartEvent", exception)
            }
        }
        trackMyListItemAddToAFCartEventLegacyAdapter()
    }

    private fun trackAddToCartEvent(
        items: Array<Bundle>,
        source: String
    ) {
        fun trackAddToCartEventLegacyAdapter() {
            try {
                // Builds an ADD_TO_CART event whose parameters come from source and the item
                // bundles, built by AnalyticsBundleFactory.
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ADD_TO_CART)
                        .withBundle(AnalyticsBundleFactory.createAddToCartEventParam(source, items))
                        .build()
                )
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("trackAddToCartEvent", exception)
            }
        }
        trackAddToCartEventLegacyAdapter()
    }

    private fun trackAddToCartLEventLaunchDarkly() {
        fun trackAddToCartLEventLaunchDarklyLegacyAdapter() {
            try {
                // Logs a fixed-name event with no bundle attached.
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asName("add_to_cart_from_wish_list").build()
                )
            } catch (exception: Exception) {
                HandleExceptionUtils.handleException("trackAddToCartLEventLaunchDarkly", exception)
            }
        }
        trackAddToCartLEventLaunchDarklyLegacyAdapter()
    }
}
