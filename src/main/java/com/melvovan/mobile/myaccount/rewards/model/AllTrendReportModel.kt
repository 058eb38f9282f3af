/*
 * Holds a trend report response organized by date range, where each date range key selects the
 * matching customer, country, global or brand report. The report maps are private and reached only
 * through the getters, which look up the given key. Each getter returns null if its map is absent
 * or the key is missing. If the lookup throws, the getter passes the exception to
 * HandleExceptionUtils with its own name and returns null.
 */
package com.melvovan.mobile.myaccount.rewards.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.tools.updater.PalModel

data class AllTrendReportModel(
    val dateRange: List<DateRange>? = null,
    val trendReportViews: List<ReportView>? = null,
    private val customerReport: Map<String, ReportModel>? = null,
    private val countryReport: Map<String, ReportModel>? = null,
    private val globalReport: Map<String, ReportModel>? = null,
    val brandReport: BrandReportModel? = null,
    val countryDisplayName: String? = null
) : PalModel<AllTrendReportModel>() {
    fun getCustomerReport(dateRangeKey: String?): ReportModel? {
        return try {
            customerReport?.get(dateRangeKey)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getCustomerReport", ex)
            null
        }
    }

    fun getCountryReport(dateRangeKey: String?): ReportModel? {
        return try {
            countryReport?.get(dateRangeKey)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getCountryReport", ex)
            null
        }
    }

    fun getGlobalReport(dateRangeKey: String?): ReportModel? {
        return try {
            globalReport?.get(dateRangeKey)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getGlobalReport", ex)
            null
        }
    }

    /**
     * The lookup goes through brandReport, so a null brandReport or a null map inside it also
     * gives null.
     */
    fun getBrandCountryReport(dateRangeKey: String?): CountryReportModel? {
        return try {
            brandReport?.countryReport?.get(dateRangeKey)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getBrandCountryReport", ex)
            null
        }
    }

    fun getBrandGlobalReport(dateRangeKey: String?): CountryReportModel? {
        return try {
            brandReport?.globalReport?.get(dateRangeKey)
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getBrandGlobalReport", ex)
            null
        }
    }
}
