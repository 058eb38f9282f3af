package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData
import io.reactivex.Observable
import retrofit2.Response

class RussiaPostHandler : CustomsV1Handler() {
    override fun updateCustomsData(
        customsRequest: CustomsRequestInfo,
        customsData: Map<String, String>
    ): Observable<Response<Void>> {
        if (customsData["PassportCountryCode"].isNullOrBlank()) {
            // Falls back to the shipping country when no passport country is set
            val customsDataMap = customsData as? MutableMap<String, String?>
            customsDataMap?.put(
                "PassportCountryCode",
                customsDataMap["countryCode"]
            )
        }
        return super.updateCustomsData(customsRequest, customsData)
    }

    override fun convertToCustomsViewData(customsData: Map<String, String>): CustomsViewData? {
        return try {
            if (customsData.isEmpty()) {
                return null
            }

            // Only the joined name is shown; passport fields are not read. Missing or empty name
            // parts are left out of it.
            CustomsViewData(
                customsFullName(customsData)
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
