/*
 * Category list for a brand category that, when the PLP brand-banner config is on, also fetches a
 * brand banner into the view model.
 */
package com.melvovan.mobile.product.plp.compose.datasource

import android.net.Uri
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.plp.compose.ProductListViewModel

import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class BrandCategoryDataSource(
  arguments: Bundle?, deeplink: Uri?, viewModel: ProductListViewModel
) : CategoryDataSource(arguments, deeplink, viewModel) {

  /**
   * plpType is ignored; plpUrl is used as the brand name for the banner request.
   */
  override fun loadBanner(plpType: String, plpUrl: String) = try {
    getBrandBanner(plpUrl)
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("loadBanner", e, "Product")
  }

  /**
   * A failed banner request is only logged, leaving the view state's banner unchanged; the
   * subscription joins the inherited compositeDisposable.
   */
  private fun getBrandBanner(brandName: String) {
    if (Configs.enablePLPBrandBanner()) {
      compositeDisposable.add(
        getApiService().catalogV3Api.getBrandBanner(brandName)
          .subscribeOn(Schedulers.io()).subscribe({
            getViewModel().setViewState(brandBanner = it)
            Timber.tag("PRODUCT_LIST_TAG").d("$this getBrandBanner success")
          }, { e ->
            Timber.tag("PRODUCT_LIST_TAG").e(e, "$this getBrandBanner failed")
          })
      )
    }
  }
}
