/*
 * Pages a brand's category product list, using the brand category name from the arguments as the
 * filter name and in the share and tracking paths. Load and Refresh reset paging and reload;
 * load-more is gated by an isLoading flag that onComplete clears.
 */
package com.melvovan.mobile.product.plp.compose.datasource

import android.net.Uri
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.product.plp.compose.ProductListViewModel

class BrandDataSource(
  arguments: Bundle?, deeplink: Uri?, viewModel: ProductListViewModel
) : ProductListDataSource(viewModel, arguments, deeplink) {

  private var isLoading = false

  /**
   * Empty when the argument is missing; the request then uses an empty filter name and the share
   * link ends in a slash.
   */
  private var brandCategoryName = arguments?.getString("catBrandCategoryName") ?: ""
  override fun load(loadState: LoadState) {
    try {
      // The base load runs first for every state, before this class issues its own request.
      super.load(loadState)
      when (loadState) {
        LoadState.Refresh -> {
          resetPage()
          getDataSource(
            loadState,
            Constants.CatalogV3Path.CATEGORY.urlName, brandCategoryName
          )
        }
        LoadState.Load -> {
          resetPage()
          getDataSource(
            loadState,
            Constants.CatalogV3Path.CATEGORY.urlName, brandCategoryName
          )
        }
        LoadState.LoadMore -> {
          // A load-more while one is in flight or after the last page is ignored.
          if (getPagination().hasNextPage && isLoading.not()) {
            isLoading = true
            getDataSource(
              loadState,
              Constants.CatalogV3Path.CATEGORY.urlName, brandCategoryName
            )
          }
        }

      }
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("load", e, "Product")
    }
  }

  override fun onComplete(loadState: LoadState) {
    try {
      super.onComplete(loadState)
      isLoading = false
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onComplete", e, "Product")
    }
  }

  /**
   * The share and tracking paths use the category path's shareName while requests use its urlName;
   * for brand "x" the link is the mobile web URL plus "/<shareName>/x".
   */
  override fun getShareLink(): String? = try {
    Paths.getMobileWebUrl() + "/${Constants.CatalogV3Path.CATEGORY.shareName}/$brandCategoryName"
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("getShareLink", e, "Product")
    null
  }

  override fun getTrackingPath(): String? = try {
    "/${Constants.CatalogV3Path.CATEGORY.shareName}/$brandCategoryName"
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("getTrackingPath", e, "Product")
    null
  }

  override fun getFilterPath(): String? = try {
    Constants.CatalogV3Path.CATEGORY.urlName
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("getFilterPath", e, "Product")
    null
  }

  override fun getFilterName(): String? = try {
    brandCategoryName
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("getFilterName", e, "Product")
    null
  }
}
