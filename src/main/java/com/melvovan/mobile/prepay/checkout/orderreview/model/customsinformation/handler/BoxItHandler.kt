/*
 * Handles BoxIt customs data on top of CustomsV1Handler, whose request logic it reuses. Before
 * updating or reading, it replaces the request's serviceName with the name looked up from
 * serviceId among the "IL" shipping services, preferring the alternative name.
 * convertToCustomsViewData maps a stored record to view data and picks the ID card or passport
 * number according to the stored identification type code.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.ShippingService
import io.reactivex.Observable
import retrofit2.Response

class BoxItHandler : CustomsV1Handler() {
    // identification type values stored in the customs data
    private val typeId = "2"
    private val typePassport = "3"

    override fun updateCustomsData(customsRequest: CustomsRequestInfo, customsData: Map<String, String>): Observable<Response<Void>> {
        // With no service id, the request goes through unchanged and serviceName is not replaced.
        val serviceId = customsRequest.serviceId ?: return super.updateCustomsData(customsRequest, customsData)
        // Prefers alternativeName and falls back to serviceName. If no service matches the id,
        // both are null and the copy below carries a null serviceName.
        val serviceAlternativeName = ShippingService.getShippingServiceById(serviceId, "IL").run {
            this?.alternativeName ?: this?.serviceName
        }
        // copy keeps every other request field and changes only serviceName.
        return super.updateCustomsData(customsRequest.copy(serviceName = serviceAlternativeName), customsData)
    }

    override fun getCustomsData(customsRequest: CustomsRequestInfo): Observable<Map<String, String>> {
        // Same name substitution as updateCustomsData, so reads and writes use one service name.
        val serviceId = customsRequest.serviceId ?: return super.getCustomsData(customsRequest)
        val serviceAlternativeName = ShippingService.getShippingServiceById(serviceId, "IL").run {
            this?.alternativeName ?: this?.serviceName
        }
        return super.getCustomsData(customsRequest.copy(serviceName = serviceAlternativeName))
    }

    override fun convertToCustomsViewData(customsData: Map<String, String>): CustomsViewData? {
        return try {
            // Example: FirstName "A" and LastName "B" give "A B". Only FirstName gives "A " with a
            // trailing space, only LastName gives "B", and neither leaves fullName null.
            var fullName = if (customsData["FirstName"]?.isNotEmpty() == true) "${customsData["FirstName"]} " else null
            if (customsData["LastName"]?.isNotEmpty() == true) {
                fullName = (fullName ?: "") + customsData["LastName"].toString()
            }
            // A missing number is passed as an empty string, and an empty result is returned as a
            // Kotlin null.
            val idNumberDocument = customsData["IdCardNumber"].orEmpty()
            val passportDocument = customsData["PassportNumber"].orEmpty()
            val passportCountry = customsData["PassportCountryCode"]
            // getDocumentType returns null only from its catch; otherwise the type here is ID or
            // PASSPORT.
            val type = getDocumentType(customsData["IdentificationType"])
            val id = getId(type!!, idNumberDocument, passportDocument)?.takeIf { it.isNotEmpty() }
            // The empty check runs after the values are built, and an empty map gives null
            // regardless of them.
            if (customsData.isEmpty()) null else CustomsViewData(
                fullName,
                id,
                passportCountry,
                type
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("convertToCustomsViewData", e, "Checkout")
            null
        }
    }

    private fun getDocumentType(type: String?): CustomsViewData.Type? {
        return try {
            // Stored code "2" is ID and "3" is PASSPORT; null or any other code falls to ID.
            if (type == typeId) CustomsViewData.Type.ID else if (typePassport == type) CustomsViewData.Type.PASSPORT else CustomsViewData.Type.ID
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getDocumentType", e, "Checkout")
            null
        }
    }

    /**
     * Picks the ID card number for ID and the passport number for PASSPORT. Any other type, such
     * as ITIN, gives an empty string, which convertToCustomsViewData turns into null.
     */
    fun getId(type: CustomsViewData.Type, id: String, passport: String): String? {
        return try {
            when (type) {
                CustomsViewData.Type.ID -> id
                CustomsViewData.Type.PASSPORT -> passport
                else -> ""
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getId", e, "Checkout")
            null
        }
    }
}
