/*
 * Sends and reads Boxberry customs data through the customs information API, and turns a stored
 * record into view data. Each API method first rejects a request whose shipping service id or
 * country code is empty, returning an Observable that errors with INVALID_PARAMETER instead of
 * throwing. updateCustomsData reads the existing record and then either creates or updates it.
 * Both paths send the map through capitalizeKey, which renames lowercase keys and fills
 * PassportCountry from the identification type. convertToCustomsViewData works in the other
 * direction, deriving the document type back from PassportCountry.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.CountryRegion
import io.reactivex.Observable
import java.util.Locale
import org.koin.core.component.get
import retrofit2.Response
import timber.log.Timber

// Boxberry customs data, used for Kazakhstan and Russia
class BoxBerryHandler : ICustomsDataHandler {
    /**
     * Resolved through Koin's get() when the handler is constructed; getApiService returns this
     * same instance.
     */
    private val apiService: ApiService = get()
    fun getApiService(): ApiService? {
        return try {
            this.apiService
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getApiService", e, "Checkout")
            null
        }
    }
    /**
     * Posts a new record for the shipping service. The country code is checked but not sent; only
     * the service id and the rewritten map go to createBoxBerryInfo.
     */
    override fun createCustomsData(customsRequest: CustomsRequestInfo, customsData: Map<String, String>): Observable<Response<Void>> {
        if (customsRequest.shippingServiceId.isNullOrEmpty() || customsRequest.countryCode.isNullOrEmpty()) {
            return Observable.error(Exception(INVALID_PARAMETER))
        }
        return apiService.getCustomsInformationApi()!!.createBoxBerryInfo(customsRequest.shippingServiceId, capitalizeKey(customsData)!!)
    }

    override fun updateCustomsData(customsRequest: CustomsRequestInfo, customsData: Map<String, String>): Observable<Response<Void>> {
        if (customsRequest.shippingServiceId.isNullOrEmpty() || customsRequest.countryCode.isNullOrEmpty()) {
            return Observable.error(Exception(INVALID_PARAMETER))
        }
        // Fetches the existing record first, and a failed fetch becomes an empty map, so both an
        // error and a missing record lead to create. Example: an empty result calls
        // createCustomsData, while a non-empty one calls updateBoxBerryInfo with the rewritten
        // map.
        return apiService.getCustomsInformationApi()!!.getBoxBerryInfo(customsRequest.shippingServiceId, customsRequest.countryCode)
            .onErrorReturn { emptyMap() }
            .flatMap { response ->
                if (response.isEmpty()) createCustomsData(customsRequest, customsData) else apiService.getCustomsInformationApi()!!.updateBoxBerryInfo(
                    customsRequest.shippingServiceId, capitalizeKey(customsData)!!
                )
            }
    }

    override fun getCustomsData(customsRequest: CustomsRequestInfo): Observable<Map<String, String>> {

        if (customsRequest.shippingServiceId.isNullOrEmpty() || customsRequest.countryCode.isNullOrEmpty()) {
            return Observable.error(Exception(INVALID_PARAMETER))
        }

        // Unlike updateCustomsData, a failed fetch here reaches the subscriber as an error.
        return apiService.getCustomsInformationApi()!!.getBoxBerryInfo(customsRequest.shippingServiceId, customsRequest.countryCode)
    }

    override fun convertToCustomsViewData(customsData: Map<String, String>): CustomsViewData? {
        return try {
            Timber.d(customsData.keys.toString())
            // An empty record yields null, so no view data is built for it.
            if (customsData.isEmpty()) {
                return null
            }
            val id: String?
            val type: String?
            if (customsData["PassportCountry"] == CountryRegion.Kazakhstan.code) {
                id = customsData["IndividualIDNumber"]
                type = "ID"
            } else {
                id = customsData["PassportId"]
                type = "PASSPORT"
            }
            // Missing or empty name parts are left out of the joined name.
            CustomsViewData(
                customsFullName(customsData),
                id,
                customsData["PassportCountry"],
                // a Kazakhstan passport country means the document is an ID
                getType(type)
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("convertToCustomsViewData", e, "Checkout")
            null
        }
    }

    /**
     * capitalizes the keys of the customs data before it is sent
     */
    private fun capitalizeKey(customsData: Map<String, String>): Map<String, String>? {

        return try {
            // Works on a mutable copy, so the caller's map is left unchanged.
            val map = customsData.toMutableMap()
            // getType treats a missing or unknown type as ID, so a map with no IdentificationType
            // gets the Kazakhstan code. A PASSPORT type leaves PassportCountry as given.
            val type = map["IdentificationType"]
            // the identification type decides the passport country that is sent
            if (getType(type) == CustomsViewData.Type.ID) {
                map["PassportCountry"] = CountryRegion.Kazakhstan.code
            } else if (getType(type) == CustomsViewData.Type.ITIN) {
                map["PassportCountry"] = CountryRegion.Russia.code
            }
            // capitalize key
            if (map["addressId"]?.also {
                    map["AddressId"] = it
                } != null) {
                map.remove("addressId")
            }
            if (map["countryCode"]?.also {
                    // "countryCode".capitalize() gives "CountryCode", matching the literal names
                    // used in the other two blocks.
                    map["countryCode".capitalize()] = it
                } != null) {
                map.remove("countryCode")
            }
            if (map["customerName"]?.also {
                    map["CustomerName"] = it
                } != null) {
                map.remove("customerName")
            }

            // identification type is always sent as "1"
            map["IdentificationType"] = "1"
            map
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("capitalizeKey", e, "Checkout")
            null
        }
    }

    /**
     * Returns null only from its catch. The when below always yields one of ID, PASSPORT or ITIN.
     */
    private fun getType(type: String?): CustomsViewData.Type? {
        return try {
            when {
                // Both sides are lowercased with an English locale, so "Passport" or "itin" match
                // regardless of the device locale. A null type matches none of the branches and
                // falls to ID.
                type?.lowercase(Locale.ENGLISH) == "ID".lowercase(Locale.ENGLISH) -> {
                    CustomsViewData.Type.ID
                }
                type?.lowercase(Locale.ENGLISH) == "PASSPORT".lowercase(Locale.ENGLISH) -> {
                    CustomsViewData.Type.PASSPORT
                }
                type?.lowercase(Locale.ENGLISH) == "ITIN".lowercase(Locale.ENGLISH) -> {
                    CustomsViewData.Type.ITIN
                }
                else -> {
                    CustomsViewData.Type.ID
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getType", e, "Checkout")
            null
        }
    }

    companion object {
        /**
         * Message of the error returned when the service id or country code is missing.
         */
        const val INVALID_PARAMETER = "Invalid Parameter"
    }
}
