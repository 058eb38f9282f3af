/*
 * Provides the base customs handling that some shipping services use directly and that carrier
 * handlers extend. Reading fetches a service's customs map from the customs API. Writing sends the
 * map back inside a CustomsRequest with the country code. Converting turns a stored map into
 * CustomsViewData, choosing the ID card or passport number according to idValidationType. Each
 * write first logs an analytics event for certain Russian or foreign-passport identifications.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.checkout.customsinfo.model.CustomsRequest
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData

import io.reactivex.Observable

import org.koin.core.component.get

import retrofit2.Response

/**
 * Open so that subclasses can override the interface methods while reusing the requests and
 * helpers here.
 */
open class CustomsV1Handler : ICustomsDataHandler {
    /**
     * Resolved through Koin when the handler is constructed. Every request goes through its
     * customs API, and the !! in each call throws immediately if that API is null.
     */
    val apiService: ApiService = get()

    override fun getCustomsData(customsRequest: CustomsRequestInfo): Observable<Map<String, String>> {
        // A missing service name or country produces an error Observable instead of a request; an
        // empty string counts as missing.
        if (customsRequest.serviceName.isNullOrEmpty() || customsRequest.countryCode.isNullOrEmpty()) {
            return Observable.error(Exception("Invalid Parameter"))
        }
        // The flatMap emits only the customsData map from each response.
        return apiService.getCustomsInformationApi()!!.getCustomsInformation(
            serviceName = customsRequest.serviceName,
            countryCode = customsRequest.countryCode
        ).flatMap { Observable.just(it.customsData) }
    }

    override fun createCustomsData(
        customsRequest: CustomsRequestInfo,
        customsData: Map<String, String>
    ): Observable<Response<Void>> {
        logCustomsInfoErrorEvent(customsRequest, customsData, "create")
        // Create and update call the same updateCustomsInformation endpoint with identical bodies;
        // only the label passed to the logger differs. A null service name is sent as an empty
        // string.
        return apiService.getCustomsInformationApi()!!.updateCustomsInformation(
            serviceName = customsRequest.serviceName.orEmpty(),
            requestBody = CustomsRequest(
                countryCode = customsRequest.countryCode,
                customsData = customsData
            )
        )
    }

    override fun updateCustomsData(
        customsRequest: CustomsRequestInfo,
        customsData: Map<String, String>
    ): Observable<Response<Void>> {
        logCustomsInfoErrorEvent(customsRequest, customsData, "update")
        return apiService.getCustomsInformationApi()!!.updateCustomsInformation(
            serviceName = customsRequest.serviceName.orEmpty(),
            requestBody = CustomsRequest(
                countryCode = customsRequest.countryCode,
                customsData = customsData
            )
        )
    }

    /**
     * For example, idValidationType "Passport" with PassportNumber "P1" gives id "P1" and type
     * PASSPORT. An unknown type such as "X" gives a null id and type ID.
     */
    override fun convertToCustomsViewData(customsData: Map<String, String>): CustomsViewData? {
        return try {
            if (customsData.isEmpty()) {
                return null
            }
            val type: String? = customsData["idValidationType"]
            val idCardNumber = customsData["IdCardNumber"]
            val passportNumber = customsData["PassportNumber"]
            val fullName = customsData["FullName"]
            // A missing number is passed as an empty string, and an empty result is returned as a
            // Kotlin null.
            val id: String? = if (type != null) {getId(type, idCardNumber.orEmpty(), passportNumber.orEmpty())?.takeIf { it.isNotEmpty() } } else { null }
            // The country always comes from PassportCountryCode, whatever the type.
            val country = customsData["PassportCountryCode"]
            val customsDataType = getType(type)
            CustomsViewData(fullName, id, country, customsDataType)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("convertToCustomsViewData", e, "Checkout")
            null
        }
    }

    fun getId(type: String, id: String, passport: String): String? {
        return try {
            // Both sides are lowercased before matching, so "id", "Id" and "ID" all select the ID
            // card number.
            when (type.lowercase()) {
                "ID".lowercase() -> id
                "PASSPORT".lowercase() -> passport
                else -> null
            }
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("getId", e, "Checkout")
            null
        }
    }

    fun getType(type: String?): CustomsViewData.Type? {
        return try {
            // A null or unknown type defaults to ID. Null is returned only when an exception is
            // caught.
            when (type?.lowercase()) {
                "ID".lowercase() -> CustomsViewData.Type.ID
                "PASSPORT".lowercase() -> CustomsViewData.Type.PASSPORT
                else -> CustomsViewData.Type.ID
            }
        }catch (e: Exception) {
            HandleExceptionUtils.handleException("getType", e, "Checkout")
            null
        }
    }

    private fun logCustomsInfoErrorEvent(
        customsRequest: CustomsRequestInfo,
        customsData: Map<String, String>,
        type: String
    ) {
        try {

            // The event fires when the country is RU in any case and IdentificationType is "2", or
            // when IdentificationType is "Foreign Passport" in any case. Otherwise nothing is
            // logged.
            if (("RU".equalsIgnoreCase(customsData["PassportCountryCode"]) && "2".equalsIgnoreCase(
                    customsData["IdentificationType"]
                )) || "Foreign Passport".equalsIgnoreCase(
                    customsData["IdentificationType"]
                )
            ) {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_5_POST_LOCKER_CUSTOMS_INFO_ERROR)
                        .withBundle(Bundle().also {
                            it.putString("val_service_id", customsRequest.serviceId)
                            it.putString("type", type)
                        })
                        .build()
                )
            }
        }catch (e: Exception) {
            // Logging failures are swallowed, so the create or update request is still sent.
            HandleExceptionUtils.handleException("logCustomsInfoErrorEvent", e, "Checkout")
        }
    }
}
