/*
 * Loads the best-selling products as one non-paged list and supplies the title, share link and
 * tracking path for it. Only the initial load issues a request; refresh and load-more do nothing.
 */
package com.melvovan.mobile.product.plp.compose.datasource

import android.app.Application
import android.net.Uri
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.plp.compose.ProductListViewModel

import io.reactivex.schedulers.Schedulers

import org.koin.core.context.GlobalContext

class BestSellerDataSource(
  arguments: Bundle?, deeplink: Uri?, viewModel: ProductListViewModel
) : ProductListDataSource(viewModel, arguments, deeplink) {
  override fun load(loadState: LoadState) {
    when (loadState) {
      LoadState.Load -> {
        // If the PAL API is unavailable the method returns without starting a request, so no
        // result is handed to the base class.
        val single = (getApiService().getPalApi() ?: return).getAllBestSellingProducts()
          .subscribeOn(Schedulers.io()).map {
            // Groups with a null product list and null products are dropped and the rest
            // flattened; e.g. groups [A, null] and [B] give [A, B] with count 2. If data is null,
            // both the products and the count stay null.
            val products: List<Product>? =
              it.data?.mapNotNull { t -> t.products?.filterNotNull() }?.flatten()
            PalResponse(
              0,
              AggregateProductList(
                null, null, null,
                null, null, null,
                null, null, products, null, null,
                null, products?.size
              ), ""
            )
          }
        dispose(loadState, single)
      }
      else -> {
      }
    }
  }

  override fun getTitle(): String? = try {
    GlobalContext.get().get<Application>()
      .getString(R.string.ids_lbl_best_selling)
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("getTitle", e, "Product")
    null
  }

  override fun isProductCardV2Supported(): Boolean {
    return false
  }

  /**
   * Same path as getTrackingPath, prefixed with the mobile web URL; null if building it throws.
   */
  override fun getShareLink(): String? = try {
    Paths.getMobileWebUrl() + "/catalog/topsellers"
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("getShareLink", e, "Product")
    null
  }

  override fun getTrackingPath(): String = "/catalog/topsellers"

  override fun getFilterPath(): String? = null

  override fun getFilterName(): String? = null
  override fun isQueryHighlightInfoEnable(): Boolean {
    return false
  }
}
