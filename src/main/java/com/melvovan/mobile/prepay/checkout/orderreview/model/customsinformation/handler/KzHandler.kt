/*
 * Adapts the base V1 customs handler in two places. Before an update it fills a missing passport
 * country from the address country. When showing saved data it builds the name with
 * customsFullName and gets the ID from getId, passing it idValidationType along with both the
 * individual ID number and the passport number.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData
import io.reactivex.Observable
import retrofit2.Response

class KzHandler : CustomsV1Handler() {
    @Suppress("UNCHECKED_CAST")
    override fun updateCustomsData(
        customsRequest: CustomsRequestInfo,
        customsData: Map<String, String>
    ): Observable<Response<Void>> {
        // A blank or missing PassportCountryCode is filled from countryCode; because of the as?
        // cast, a read-only map is passed on unchanged instead of throwing.
        if (customsData["PassportCountryCode"].isNullOrBlank()){
            (customsData as? MutableMap<String, String?>)?.set("PassportCountryCode",customsData["countryCode"])
        }
        return super.updateCustomsData(customsRequest,customsData)
    }

    override fun convertToCustomsViewData(customsData: Map<String, String>): CustomsViewData? {
    try {
        return when {
            customsData.isEmpty() -> null
            else -> {
                val type = customsData["idValidationType"]
                val idValue = customsData["IndividualIDNumber"]
                val passport = customsData["PassportNumber"]
                // Missing or empty name parts are left out of the joined name.
                val name = customsFullName(customsData)
                // id stays null when idValidationType is missing or when getId gives null or an
                // empty string; absent ID fields reach getId as empty strings.
                CustomsViewData(
                        name = name,
                        id = type?.let { getId(it, idValue.orEmpty(), passport.orEmpty())?.takeIf { id -> id.isNotEmpty() } },
                        countryCode = customsData["PassportCountryCode"],
                        type = getType(type)
                )
            }
        }
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("convertToCustomsViewData", e, "Checkout")
            return null
        }
    }
}
