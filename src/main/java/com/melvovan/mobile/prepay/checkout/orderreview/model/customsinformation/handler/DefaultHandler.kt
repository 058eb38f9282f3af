/*
 * Talks to the customs information API for one shipping address and turns a fetched key-value
 * record into a CustomsViewData. Reads go through getCustomsData. updateCustomsData first fetches
 * the existing record, then either creates a new one through createCustomsData or updates the old
 * one by its tokenId, so both write paths end in the same two API calls. Conversion works only on
 * a map that has already been fetched.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData
import io.reactivex.Observable
import io.reactivex.functions.Function
import retrofit2.Response
import java.io.IOException

class DefaultHandler: ICustomsDataHandler {

    /**
     * Resolved once from the Koin root scope when the handler is built, and shared by every call
     * below.
     */
    val apiService: ApiService = getKoin().scopeRegistry.rootScope.get()

    override fun createCustomsData(
        customsRequest: CustomsRequestInfo,
        customsData: Map<String, @JvmSuppressWildcards String>
    ): Observable<Response<Void>> = apiService.getCustomsInformationApi()!!.createCustomsIdValidation(customsData)

    override fun updateCustomsData(
        customsRequest: CustomsRequestInfo,
        customsData: Map<String, @JvmSuppressWildcards String>
    ): Observable<Response<Void>> {
        // A failed lookup counts as "no existing record", so a new one gets created; a network
        // failure fails the update instead.
        return apiService.getCustomsInformationApi()!!.getCustomsIdValidation(customsRequest.shippingAddressId.toString()).onErrorResumeNext(Function<Throwable, Observable<Map<String, String>>> { e ->
            if (e is IOException) Observable.error(e) else Observable.just(mapOf())
        }).flatMap { result ->
            when {
                // An empty map means no record exists, whether it was fetched or put in place of a
                // non-network error. A non-empty record is updated by its tokenId: for example,
                // {tokenId=abc} sends the update for abc, while a record without tokenId fails
                // with Invalid Parameter.
                result.isEmpty() -> createCustomsData(customsRequest, customsData)
                else -> result["tokenId"]?.let { tokenId ->
                    apiService.getCustomsInformationApi()!!.updateCustomsIdValidation(tokenId, customsData)
                } ?: Observable.error(Exception("Invalid Parameter"))
            }
        }
    }

    /**
     * A null or empty shippingAddressId fails at once, without sending a request.
     */
    override fun getCustomsData(customsRequest: CustomsRequestInfo): Observable<Map<String, String>> =
        when(customsRequest.shippingAddressId.isNullOrEmpty()) {
            true -> Observable.error(Exception("Invalid Parameter"))
            else -> apiService.getCustomsInformationApi()!!.getCustomsIdValidation(customsRequest.shippingAddressId)
        }

    /**
     * An empty map gives null. Otherwise the four values are read by key, and any exception is
     * reported under Checkout and turned into null.
     */
    override fun convertToCustomsViewData(customsData: Map<String, String>): CustomsViewData? = try {
        when(customsData.isEmpty()) {
            true -> null
            else -> {

                val name = customsData["customerName"]
                val type = customsData["idValidationType"]
                val nationality = customsData["passportCountry"]
                val idNumber = customsData["idValidationValue"]

                CustomsViewData(
                    name,
                    idNumber,
                    nationality,
                    getType(type)
                )
            }
        }
    } catch (e: Exception) { HandleExceptionUtils.handleException("convertToCustomsViewData",e, "Checkout"); null }

    private fun getType(type: String?) = try {
        // Compares lowercase forms, so Passport or passport gives PASSPORT; any other value,
        // including null, gives ID.
        when(type?.lowercase()) {
            "ID".lowercase() -> CustomsViewData.Type.ID
            "PASSPORT".lowercase() -> CustomsViewData.Type.PASSPORT
            else -> CustomsViewData.Type.ID
        }
    } catch (e: Exception) { HandleExceptionUtils.handleException("getType",e, "Checkout"); null }
}
