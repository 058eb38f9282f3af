/*
 * Pages the brands-of-the-week category list through the base class's catalog request and, on the
 * first load only, fetches the separate brands-of-the-week data into the view model. The fixed
 * filter name drives the request, the share link and the tracking path. An isLoading flag, set
 * when a load-more starts and cleared in onComplete, keeps load-more requests from overlapping;
 * the extra request sits in a CompositeDisposable that onCleared disposes.
 */
package com.melvovan.mobile.product.plp.compose.datasource

import android.app.Application
import android.net.Uri
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.model.BrandsOfWeekData

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import org.koin.core.context.GlobalContext

class BowDataSource(
  arguments: Bundle?, deeplink: Uri?, viewModel: ProductListViewModel
) : ProductListDataSource(viewModel, arguments, deeplink) {

  private var isLoading = false;
  private val compositeDisposable = CompositeDisposable()

  override fun load(loadState: LoadState) {
    try {

      when (loadState) {
        // Load also fetches the brands-of-the-week data; Refresh only resets paging and reloads
        // the list, so that data keeps its earlier value.
        LoadState.Load -> {
          resetPage()
          getDataSource(
            loadState,
            Constants.CatalogV3Path.CATEGORY.urlName, getFilterName()
          )
          getBrandsOfTheWeek()
        }
        LoadState.Refresh -> {
          resetPage()
          getDataSource(
            loadState,
            Constants.CatalogV3Path.CATEGORY.urlName, getFilterName()
          )
        }
        LoadState.LoadMore -> {
          // Only load-more checks and sets isLoading; one arriving while another is in flight, or
          // after the last page, is dropped.
          if (getPagination().hasNextPage && isLoading.not()) {
            isLoading = true
            getDataSource(
              loadState,
              Constants.CatalogV3Path.CATEGORY.urlName, getFilterName()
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
      // Cleared after the base handling so the next load-more can start.
      isLoading = false
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("onComplete", e, "Product")
    }
  }

  override fun onCleared() {
    super.onCleared()
    compositeDisposable.dispose()
  }

  override fun getShareLink(): String? = try {
    Paths.getMobileWebUrl() + "/${getFilterName()}"
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("getShareLink", e, "Product")
    null
  }

  override fun getTrackingPath(): String = "/${getFilterName()}"

  override fun getFilterPath(): String? = try {
    Constants.CatalogV3Path.CATEGORY.urlName
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("getFilterPath", e, "Product")
    null
  }

  override fun getFilterName() = "brands-of-the-week"

  override fun getTitle(): String? = try {
    GlobalContext.get().get<Application>()
      .getString(R.string.ids_lbl_brands_of_week)
  } catch (e: Exception) {
    HandleExceptionUtils.handleException("getTitle", e, "Product")
    null
  }

  /**
   * The success callback runs on the io thread, as no observeOn is set. Models whose
   * convertNewBrands returns null are dropped, and the raw response is stored with the sort-filter
   * model current when it arrives. Errors only go to HandleExceptionUtils.
   */
  private fun getBrandsOfTheWeek() {
    compositeDisposable.add(
      getApiService().catalogV3Api.getBrandsOfTheWeek()
        .subscribeOn(Schedulers.io()).subscribe({
          getViewModel().setViewState(
            brandsOfWeekData = BrandsOfWeekData(
              getViewModel().sortFilterModel,
              it.list?.mapNotNull { model -> model.convertNewBrands() },
              it
            )
          )
        }, { error ->
          HandleExceptionUtils.handleException(
            "getBrandsOfTheWeek", error, "Product"
          )
        })
    )

  }
}
