/*
 * Saves and reads Korea customs data for checkout by chaining Rx calls on the customs information
 * API from the root Koin scope. Saving runs as one chain: look up the SSN record for the address,
 * create or update it, then look up the ID-validation record and create or update that too.
 * Updates first pass the form map through addPrefixOfKorea, while creates send it as given.
 * Reading fetches the ID-validation map only when an SSN token exists, and
 * convertToCustomsViewData maps that map's keys into the view model.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.checkout.customsinfo.model.data.SsnInfo
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.CountryRegion
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import retrofit2.Response
import java.io.IOException
import java.util.Locale

class KoreaHandler : ICustomsDataHandler, KoinComponent {
    /**
     * Resolved once, from the root Koin scope, when the handler is constructed; every API call
     * below goes through this one instance.
     */
    private val apiService: ApiService = getKoin().scopeRegistry.rootScope.get()

    fun getApiService(): ApiService? {
        try {
            return apiService
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getApiService", ex, "Checkout")
            return null
        }
    }

    override fun createCustomsData(
            customsRequest: CustomsRequestInfo,
            customsData: Map<String, String>
    ): Observable<Response<Void>> {
        return createOrUpdateCustomsInfo(customsRequest, customsData)
    }

    /**
     * Unlike createCustomsData, the map is copied and may get the passport prefix before it is
     * sent; the copy is mutable, so writes made in createOrUpdateCustomsInfo land on the copy
     * rather than on the caller's map.
     */
    override fun updateCustomsData(
            customsRequest: CustomsRequestInfo,
            customsData: Map<String, String>
    ): Observable<Response<Void>> {
        return createOrUpdateCustomsInfo(
            customsRequest,
            addPrefixOfKorea(customsData)
        )
    }

    @Suppress("UNCHECKED_CAST")
    private fun createOrUpdateCustomsInfo(
            customsRequest: CustomsRequestInfo,
            customsData: Map<String, String>?
    ): Observable<Response<Void>> {
        // Same instance as customsData, so later writes reach the request body
        val map = customsData as MutableMap<String, String?>

        // Built before the chain runs, so it keeps the caller's addressId even after the last step
        // overwrites map["addressId"]; idValidationValue is sent as the SSN value.
        val ssn = mapOf("addressId" to map["addressId"], "ssn" to map["idValidationValue"], "name" to map["customerName"])

        // A failed SSN lookup is treated as no record: the empty SsnInfo has no token, so the next
        // step creates a new SSN instead of failing.
        return apiService.getCustomsInformationApi()!!.getSsnInfo(map["addressId"]).onErrorReturn { SsnInfo() }
            .flatMap {
                if (it.ssnTokenId.isNullOrBlank()) {
                    apiService.getCustomsInformationApi()!!.createCustomsSSN(ssn)
                } else apiService.getCustomsInformationApi()!!.updateCustomsSSN(it.ssnTokenId ?: "", ssn)
            }
            .flatMap {
                // An IOException still ends the chain, but any other error becomes an empty map,
                // which the next step reads as no existing record and answers with a create.
                apiService.getCustomsInformationApi()!!.getCustomsIdValidation(customsRequest.shippingAddressId.toString())
                    .onErrorResumeNext(Function<Throwable, Observable<Map<String, String>>> { e ->
                        if (e is IOException) Observable.error(e) else Observable.just(mapOf())
                    })
            }
            .flatMap {
                when {
                    it.isEmpty() -> apiService.getCustomsInformationApi()!!.createCustomsIdValidation(customsData)
                    else -> {
                        // Copies the server's addressId into the caller's map, which is also the
                        // request body for the update below.
                        map["addressId"] = it["addressId"]
                        val tokenId = it["tokenId"]
                        if (tokenId != null) {
                            apiService.getCustomsInformationApi()!!.updateCustomsIdValidation(tokenId, customsData)
                        } else {
                            // An existing record without tokenId cannot be addressed for update,
                            // so the chain fails with Invalid Parameter.
                            Observable.error<Response<Void>>(java.lang.Exception("Invalid Parameter"))
                        }
                    }
                }
            }
    }

    override fun getCustomsData(customsRequest: CustomsRequestInfo): Observable<Map<String, String>> {
        // A null or empty address ID fails at once, without any API call.
        if (customsRequest.shippingAddressId.isNullOrEmpty())
            return Observable.error(java.lang.Exception("Invalid Parameter"))

        // Subscribes on the IO scheduler; a lookup error becomes an empty SsnInfo, so the caller
        // gets an empty map rather than an error.
        return apiService.getCustomsInformationApi()!!.getSsnInfo(customsRequest.shippingAddressId)
                .subscribeOn(Schedulers.io())
                .onErrorReturn { SsnInfo() }
            .flatMap {
                if (!it.ssnTokenId.isNullOrBlank()) {
                    apiService.getCustomsInformationApi()!!.getCustomsIdValidation(customsRequest.shippingAddressId)
                } else {
                    // No SSN token means nothing is saved yet; the empty map makes
                    // convertToCustomsViewData return null.
                    Observable.just(mapOf())
                }
            }
    }

    override fun convertToCustomsViewData(customsData: Map<String, String>): CustomsViewData? {
        try {
            return when {
                customsData.isEmpty() -> null
                else -> {
                    CustomsViewData(
                        name = customsData["customerName"],
                        id = customsData["idValidationValue"],
                        countryCode = customsData["passportCountry"],
                        type = getType(customsData["idValidationType"])
                    )
                }
            }
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("convertToCustomsViewData", e, "Checkout")
            return null
        }
    }

    /**
     * Matching ignores case, so "passport" and "Passport" both give PASSPORT; null or any other
     * value falls back to ID.
     */
    private fun getType(type: String?) : CustomsViewData.Type? {
    try {
        return when {
            type?.lowercase() == "ID".lowercase() -> CustomsViewData.Type.ID
            type?.lowercase() == "PASSPORT".lowercase() -> CustomsViewData.Type.PASSPORT
            else -> CustomsViewData.Type.ID
        }
        } catch (e: java.lang.Exception) {
           HandleExceptionUtils.handleException("getType", e, "Checkout")
           return null
        }
    }

    /**
     * Returns a changed copy and leaves the input untouched. The prefix is added only when
     * countryCode, upper-cased, equals the Korea code and idValidationType is exactly "Passport".
     * Example: passportCountry "US" with idValidationValue "M123" becomes "FUSM123".
     */
    fun addPrefixOfKorea(map: Map<String, String>): Map<String, String>? {
        try{
            val returnMap = map.toMutableMap()
            if(returnMap.containsKey("countryCode") && returnMap.containsKey("idValidationType")){
                val countryCode = returnMap["countryCode"]?.uppercase(Locale.ENGLISH)
                val idValidationType = returnMap["idValidationType"]
                if (countryCode == CountryRegion.Korea.code && idValidationType == "Passport") {
                    returnMap["idValidationValue"] =
                            "F" + returnMap["passportCountry"] + returnMap["idValidationValue"]
                }
            }
            return returnMap
        }catch (ex: Exception){
            HandleExceptionUtils.handleException("addPrefixOfKorea", ex, "Checkout")
            return null
        }
    }
}
