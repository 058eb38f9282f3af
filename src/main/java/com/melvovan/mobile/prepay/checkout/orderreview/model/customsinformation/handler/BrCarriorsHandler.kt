/*
 * Adapts the generic customs handler to a carrier whose stored fields use different keys. Before
 * create and update, it copies idValidationValue and idValidationType into IdentificationCode and
 * IdentificationType. It then hands the same map to the parent, which sends it. When reading back,
 * it builds the view data from those carrier keys rather than the parent's.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData

import io.reactivex.Observable

import retrofit2.Response

import timber.log.Timber

class BrCarriorsHandler : CustomsV1Handler() {

    override fun createCustomsData(
        customsRequest: CustomsRequestInfo,
        customsData: Map<String, String>
    ): Observable<Response<Void>> {
        // Copy the validation fields into the keys the service expects, when the map is writable
        val mutableData = customsData as? MutableMap<String, String?>

        // The map passed in is changed in place, so the caller's map also gains these keys. A
        // missing source key stores null.
        mutableData?.put("IdentificationCode", mutableData["idValidationValue"])

        mutableData?.put("IdentificationType", mutableData["idValidationType"])

        return super.createCustomsData(customsRequest, customsData)
    }

    override fun updateCustomsData(
        customsRequest: CustomsRequestInfo,
        customsData: Map<String, String>
    ): Observable<Response<Void>> {
        // Copy the validation fields into the keys the service expects, when the map is writable
        val mutableData = customsData as? MutableMap<String, String?>

        mutableData?.put("IdentificationCode", mutableData["idValidationValue"])

        mutableData?.put("IdentificationType", mutableData["idValidationType"])

        return super.updateCustomsData(customsRequest, customsData)
    }

    override fun convertToCustomsViewData(customsData: Map<String, String>): CustomsViewData? {
        return try {
            Timber.d(customsData.toString())
            if (customsData.isEmpty()) {
                return null
            }
            // Only the exact value "3" selects passport. Anything else, including a missing type,
            // is treated as an ID.
            val type = if (customsData["IdentificationType"] == "3") CustomsViewData.Type.PASSPORT else CustomsViewData.Type.ID
            var id: String? = when (type) {
                CustomsViewData.Type.PASSPORT -> customsData["PassportNumber"]
                else -> customsData["IdentificationCode"]
            }
            // If the number chosen by type is empty, PassportNumber is tried and then
            // IdentificationCode. For example, type "3" with an empty PassportNumber and
            // IdentificationCode "A1" gives id "A1".
            if ((id == null || id.isEmpty()) && !customsData["PassportNumber"].isNullOrEmpty()) {
                id = customsData["PassportNumber"]
            }
            if ((id == null || id.isEmpty()) && !customsData["IdentificationCode"].isNullOrEmpty()) {
                id = customsData["IdentificationCode"]
            }
            // A missing name gives an empty string, not the text "null".
            val fullName = customsData["customerName"].orEmpty()
            // The country key depends on the type: passportCountry for passports and countryCode
            // otherwise. Either may be null.
            val country = when (type) {
                CustomsViewData.Type.PASSPORT -> customsData["passportCountry"]
                else -> customsData["countryCode"]
            }
            CustomsViewData(
                fullName, id, country, type
            )
        } catch (e: Exception) {
            // Any failure is reported and turned into null, which is the same result an empty map
            // gives.
            HandleExceptionUtils.handleException("convertToCustomsViewData", e, "Checkout")
            null
        }
    }
}
