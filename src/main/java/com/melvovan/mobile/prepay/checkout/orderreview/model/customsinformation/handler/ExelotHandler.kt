/*
 * Builds a CustomsViewData from a customs record whose document type arrives as a code, and keeps
 * the create, update and fetch calls of CustomsV1Handler. The converter resolves the type with
 * getDocumentType, then lets getId pick the number that matches it. ILGlobalAirLocker reuses both
 * helpers and changes only which key supplies the ID number.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData

open class ExelotHandler : CustomsV1Handler() {

    private val typeId: String = "2"
    private val typePassport: String = "3"

    override fun convertToCustomsViewData(customsData: Map<String, String>): CustomsViewData? = try {

        // Puts FirstName with a trailing space before LastName. Ana and Lee give Ana Lee, Ana
        // alone gives Ana with a trailing space, Lee alone gives Lee, and neither gives null.
        var fullName: String? =
                if (!customsData["FirstName"].isNullOrEmpty()) {
                    "${customsData["FirstName"]} "
                } else { null }
        if (!customsData["LastName"].isNullOrEmpty()) {
            fullName = fullName.orEmpty() + "${customsData["LastName"]}"
        }

        val idCode: String? = customsData["PassportNumber"]
        val passportNumber: String? = customsData["PassportNumber"]
        val passportCountryCode: String? = customsData["PassportCountryCode"]
        val identificationType: CustomsViewData.Type? =  getDocumentType(customsData["IdentificationType"])

        // The empty-map check comes after the reads, which on an empty map just return nulls. An
        // empty id from getId becomes null.
        if (customsData.isEmpty()) null else CustomsViewData(
            fullName,
            getId(identificationType, idCode.orEmpty(), passportNumber.orEmpty())?.takeIf { it.isNotEmpty() },
            passportCountryCode,
            identificationType
        )
    } catch (e: Exception) { HandleExceptionUtils.handleException("convertToCustomsViewData",e, "Checkout"); null }

    fun getDocumentType(type: String?) = try {
        // Matches the exact string; any other value, including null, falls back to ID.
        when(type) {
            typeId -> CustomsViewData.Type.ID
            typePassport -> CustomsViewData.Type.PASSPORT
            else ->  CustomsViewData.Type.ID
        }
    } catch (e: Exception) { HandleExceptionUtils.handleException("getDocumentType",e, "Checkout"); null }


    fun getId(type: CustomsViewData.Type?, id: String, passport: String) = try {
        // A null type gives an empty string, which the converter then turns into null.
        when(type) {
            CustomsViewData.Type.ID -> id
            CustomsViewData.Type.PASSPORT -> passport
            else -> ""
        }
    } catch (e: Exception) { HandleExceptionUtils.handleException("getId",e, "Checkout"); null }

}
