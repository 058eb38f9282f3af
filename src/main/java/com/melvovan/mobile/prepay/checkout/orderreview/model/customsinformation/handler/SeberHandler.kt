/*
 * Stamps Version 1 into the caller's customs map before CustomsV1Handler sends it, and shows the
 * passport number and country when a fetched map is converted. The class is open, so subclasses
 * can change these steps.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData
import io.reactivex.Observable
import retrofit2.Response
import timber.log.Timber

open class SeberHandler : CustomsV1Handler() {
    override fun createCustomsData(
        customsRequest: CustomsRequestInfo,
        customsData: Map<String, String>
    ): Observable<Response<Void>> {
        (customsData as? MutableMap<String, String>)?.put("Version", "1")
        return super.createCustomsData(customsRequest, customsData)
    }

    override fun updateCustomsData(
        customsRequest: CustomsRequestInfo,
        customsData: Map<String, String>
    ): Observable<Response<Void>> {
        val customsDataMap = customsData as? MutableMap<String, String>

        // Update keeps an existing version: {Version=2} is sent as it is, while a missing or blank
        // Version becomes 1.
        if (customsData["Version"].isNullOrBlank()) {
            customsDataMap?.put("Version", "1")
        }
        return super.updateCustomsData(customsRequest, customsData)
    }

    override fun convertToCustomsViewData(customsData: Map<String, String>): CustomsViewData? {
        return try {
            // The whole map, passport fields included, is written to the debug log.
            Timber.d(customsData.toString())
            if (customsData.isEmpty()) {
                return null
            }

            // Missing or empty name parts are left out of the joined name.
            CustomsViewData(
                customsFullName(customsData),
                customsData["PassportNumber"],
                customsData["PassportCountryCode"], CustomsViewData.Type.PASSPORT
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "convertToCustomsViewData",
                e,
                "Checkout"
            )
            null
        }
    }
}
