/*
 * Changes two steps of the CustomsV1Handler flow. Before an update it fills a missing passport
 * country from the shipping country in the caller's own map, and when a fetched map is converted
 * it shows the passport number and country. Create and get are inherited unchanged.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData
import io.reactivex.Observable
import retrofit2.Response

class RU5PostHandler : CustomsV1Handler() {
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

            // The analytics event is logged only when the fallback ran and the shipping country is
            // RU. For example, {countryCode=RU, PassportCountryCode=""} logs it.
            if ("RU".equalsIgnoreCase(customsDataMap?.get("countryCode"))) {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_COPY_COUNTRY_CODE_TO_PASSPORT_COUNTRY_CODE)
                        .build()
                )
            }
        }
        return super.updateCustomsData(customsRequest, customsData)
    }

    override fun convertToCustomsViewData(customsData: Map<String, String>): CustomsViewData? {
        return try {
            if (customsData.isEmpty()) {
                return null
            }

            // Missing or empty name parts are left out of the joined name.
            CustomsViewData(
                customsFullName(customsData),
                customsData["PassportNumber"],
                customsData["PassportCountryCode"],
                CustomsViewData.Type.PASSPORT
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
