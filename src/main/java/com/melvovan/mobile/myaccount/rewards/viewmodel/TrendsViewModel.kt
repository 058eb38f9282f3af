/*
 * Fetches one all-trends report from the API and then slices it locally into per-view,
 * per-date-range reports that are published through LiveData. getAllTrendReport loads on the io
 * scheduler and posts SUCCESS with the response's data, or ERROR with the throwable, into
 * allTrendReportModelLiveData. updateTrends, getViewTypeKey and getIndexByKey only read that
 * cached value, so they yield nothing useful until a fetch has succeeded. Every method catches
 * exceptions and hands them to HandleExceptionUtils under its own name.
 */
package com.melvovan.mobile.myaccount.rewards.viewmodel

import androidx.lifecycle.MutableLiveData

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.LifecycleViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.extentions.addSafely
import com.melvovan.mobile.myaccount.network.ApiService
import com.melvovan.mobile.myaccount.rewards.model.AllTrendReportModel
import com.melvovan.mobile.myaccount.rewards.model.CountryReportModel
import com.melvovan.mobile.myaccount.rewards.model.ReportModel
import com.melvovan.mobile.myaccount.rewards.view.TrendsFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class TrendsViewModel(
    private val apiService: ApiService
) : LifecycleViewModel() {
    /**
     * Holds the fetch subscription so that onCleared can dispose it once the view model goes away.
     */
    private val compositeDisposable = CompositeDisposable()
    private val reportModelLiveData = MutableLiveData<ViewData<ReportModel, Throwable>>()
    private val melvoVanBrandModelLiveData = MutableLiveData<ViewData<CountryReportModel, Throwable>>()
    /**
     * Cached full response, read through .value by every lookup below; it is replaced on each
     * fetch result.
     */
    private val allTrendReportModelLiveData =
        MutableLiveData<ViewData<AllTrendReportModel, Throwable>>()

    /**
     * The return type is nullable only because the catch path returns null, so callers go through
     * ?. as getAllTrendReport does.
     */
    fun getApiService(): ApiService? {
        try {
            return apiService
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getApiService", e)
        }
        return null
    }

    fun getReportModelLiveData(): MutableLiveData<ViewData<ReportModel, Throwable>>? {
        try {
            return reportModelLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getReportModelLiveData", e)
        }
        return null
    }

    fun getMelvoVanBrandModelLiveData(): MutableLiveData<ViewData<CountryReportModel, Throwable>>? {
        try {
            return melvoVanBrandModelLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMelvoVanBrandModelLiveData", e)
        }
        return null
    }

    fun getAllTrendReportModelLiveData(): MutableLiveData<ViewData<AllTrendReportModel, Throwable>>? {
        try {
            return allTrendReportModelLiveData
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAllTrendReportModelLiveData", e)
        }
        return null
    }

    /**
     * Null counts as empty, and so does a report whose three lists are each null, empty or made
     * only of nulls. For example, popularProducts = [null] with the other two null gives true. A
     * single non-null item in any list gives false, and so does a caught exception.
     */
    fun isReportEmpty(reportModel: ReportModel?): Boolean {
        if (reportModel == null) return true
        try {
            if (reportModel.popularProducts?.filterNotNull().isNullOrEmpty()
                && reportModel.popularBrands?.filterNotNull().isNullOrEmpty()
                && reportModel.popularCategories?.filterNotNull().isNullOrEmpty()
            ) {
                return true
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isReportEmpty", e)
        }
        return false
    }

    /**
     * Both arguments are list indexes, into trendReportViews and dateRange of the cached report.
     * An out-of-range dateRangeType makes getOrNull return null, so nothing is posted. For
     * example, dateRangeType 1 with two ranges picks the second range's key.
     */
    fun updateTrends(viewType: Int, dateRangeType: Int) {
        try {
            val data = allTrendReportModelLiveData.value?.data
            val dateRangeKey: String? =
                data?.dateRange?.getOrNull(dateRangeType)?.dateRangeKey
            // A missing or blank key leaves both report LiveData untouched, so the screen keeps
            // its previous report.
            if (!dateRangeKey.isNullOrBlank()) {
                // An out-of-range viewType yields the UNDEFINED key; unless that key equals one of
                // the four below, it ends in the final else branch.
                val viewTypeKey = getViewTypeKey(viewType)
                if (viewTypeKey == TrendsFragment.ViewType.Personal.viewTypeKey)
                    // postValue is used, so this may be called off the main thread and the value
                    // is applied asynchronously.
                    reportModelLiveData.postValue(
                        ViewData(
                            ViewData.Status.SUCCESS,
                            data?.getCustomerReport(dateRangeKey)
                        )
                    )
                else if (viewTypeKey == TrendsFragment.ViewType.Country.viewTypeKey)
                    reportModelLiveData.postValue(
                        ViewData(
                            ViewData.Status.SUCCESS,
                            data?.getCountryReport(dateRangeKey)
                        )
                    )
                else if (viewTypeKey == TrendsFragment.ViewType.Global.viewTypeKey)
                    reportModelLiveData.postValue(
                        ViewData(
                            ViewData.Status.SUCCESS,
                            data?.getGlobalReport(dateRangeKey)
                        )
                    )
                else if (viewTypeKey == TrendsFragment.ViewType.MelvoVan.viewTypeKey)
                    // The MelvoVan view carries a different model type, so it goes to its own
                    // LiveData.
                    melvoVanBrandModelLiveData.postValue(
                        ViewData(
                            ViewData.Status.SUCCESS,
                            data?.getBrandCountryReport(dateRangeKey)
                        )
                    )
                else
                    // Unknown view types fall back to the brand report
                    melvoVanBrandModelLiveData.postValue(
                        ViewData(
                            ViewData.Status.SUCCESS,
                            data?.getBrandCountryReport(dateRangeKey)
                        )
                    )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateTrends", e)
        }
    }

    fun getAllTrendReport() {
        try {
            // If getPALCentralApi() returns null, the whole chain is null and no request is made.
            compositeDisposable.addSafely(
                apiService.getPALCentralApi()?.getAllTrendReport()
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({
                        // SUCCESS is posted even when the response's data is null; updateTrends
                        // then finds no date range and posts nothing.
                        getAllTrendReportModelLiveData()?.postValue(
                            ViewData(
                                ViewData.Status.SUCCESS,
                                it?.data
                            )
                        )
                    }, {
                        // An error replaces the cached report with null data, so later
                        // updateTrends calls post nothing until a fetch succeeds again.
                        getAllTrendReportModelLiveData()?.postValue(
                            ViewData(
                                ViewData.Status.ERROR, null, it
                            )
                        )
                    })
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAllTrendReport", e)
        }

    }

    fun getViewTypeKey(viewType: Int): String? {
        try {
            // For example, index 0 of views [A, B] gives A's key; index 5, no cached data, or a
            // view whose key is null gives UNDEFINED. Null is returned only after a caught
            // exception.
            return allTrendReportModelLiveData.value?.data?.trendReportViews?.getOrNull(viewType)?.key
                ?: TrendsFragment.ViewType.UNDEFINED.viewTypeKey
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getViewTypeKey", e)
        }
        return null
    }

    // -1 when no view has the key, null when there are no views
    fun getIndexByKey(key: String): Int? {
        try {
            // With duplicate keys the first match wins; null entries never match because key is
            // non-null.
            return allTrendReportModelLiveData.value?.data?.trendReportViews?.indexOfFirst {
                it?.key == key
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getIndexByKey", e)
        }
        return null
    }

    override fun onCleared() {
        try {
            // Disposing after super stops pending fetch callbacks from posting into this cleared
            // view model.
            super.onCleared()
            compositeDisposable.dispose()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCleared", e)
        }
    }
}
