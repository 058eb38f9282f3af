/*
 * Converts records the way ExelotHandler does, with the same name joining and type codes, but
 * reads the ID number from its own key.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData

class ILGlobalAirLocker : ExelotHandler() {

    override fun convertToCustomsViewData(customsData: Map<String, String>): CustomsViewData? = try {

        var fullName: String? =
                if (!customsData["FirstName"].isNullOrEmpty()) {
                    "${customsData["FirstName"]} "
                } else { null }
        if (!customsData["LastName"].isNullOrEmpty()) {
            fullName = fullName.orEmpty() + "${customsData["LastName"]}"
        }

        // Unlike the parent, the ID value comes from IdentificationCode and the passport value
        // from PassportNumber. IdentificationType 3 picks PassportNumber, any other value picks
        // IdentificationCode, and an empty pick becomes null.
        val idCode: String? = customsData["IdentificationCode"]
        val passportNumber: String? = customsData["PassportNumber"]
        val passportCountryCode: String? = customsData["PassportCountryCode"]
        val identificationType: CustomsViewData.Type? =  getDocumentType(customsData["IdentificationType"])

        if (customsData.isEmpty()) null else CustomsViewData(
            fullName,
            getId(identificationType, idCode.orEmpty(), passportNumber.orEmpty())?.takeIf { it.isNotEmpty() },
            passportCountryCode,
            identificationType
        )
    } catch (e: Exception) { HandleExceptionUtils.handleException("convertToCustomsViewData",e, "Checkout"); null }

}
