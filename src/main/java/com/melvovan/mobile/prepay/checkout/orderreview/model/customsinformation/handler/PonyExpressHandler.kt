/*
 * Sends customs details for one shipping service to the Pony Express endpoints of the ApiService
 * that Koin supplies when the handler is built. Create, update and get each need a non-empty
 * shipping service id and country code, and otherwise return an error Observable. Every outgoing
 * map first goes through capitalizeKey, and update fetches the stored record first to choose
 * between creating and updating. convertToCustomsViewData turns a fetched map into passport view
 * data.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsViewData
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.mode.CountryRegion
import io.reactivex.Observable
import org.koin.core.component.get
import retrofit2.Response
import timber.log.Timber

class PonyExpressHandler : ICustomsDataHandler {
    /**
     * Koin's get() resolves this when the handler is constructed, so a missing definition fails at
     * creation, not at first use.
     */
    private val apiService: ApiService = get()
    fun getApiService(): ApiService? {
        return try {
            apiService
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getApiService",
                e,
                "Checkout"
            )
            null

        }
    }

    override fun createCustomsData(
        customsRequest: CustomsRequestInfo,
        customsData: Map<String, String>
    ): Observable<Response<Void>> {
        // Both values are checked even though only shippingServiceId is sent. The map itself is
        // not validated.
        return if (customsRequest.shippingServiceId.isNullOrEmpty() || customsRequest.countryCode.isNullOrEmpty()) {
            return Observable.error(Exception(INVALID_PARAMETER))
        } else {
            apiService.getCustomsInformationApi()!!.createPonyExpressInfo(
                customsRequest.shippingServiceId, capitalizeKey(customsData)!!
            )
        }

    }

    override fun updateCustomsData(
        customsRequest: CustomsRequestInfo,
        customsData: Map<String, String>
    ): Observable<Response<Void>> {
        return if (customsRequest.shippingServiceId.isNullOrEmpty() || customsRequest.countryCode.isNullOrEmpty()) {
            return Observable.error(Exception(INVALID_PARAMETER))
        } else {
            // Creates the record when none exists yet, otherwise updates it
            apiService.getCustomsInformationApi()!!.getPonyExpressInfo(
                customsRequest.shippingServiceId, customsRequest.countryCode
            ).onErrorReturn {
                // Any failed fetch, not only a missing record, becomes an empty map and so leads
                // to a create call.
                emptyMap()
            }.flatMap {
                if (it.isEmpty()) {
                    // capitalizeKey runs here and again inside createCustomsData. The second pass
                    // gives the same map, because the lowercase keys are already gone and the two
                    // fixed values are just written again.
                    createCustomsData(customsRequest, capitalizeKey(customsData)!!)
                } else {
                    apiService.getCustomsInformationApi()!!.updatePonyExpressInfo(
                        customsRequest.shippingServiceId, capitalizeKey(customsData)!!
                    )
                }
            }
        }

    }

    override fun getCustomsData(
        customsRequest: CustomsRequestInfo
    ): Observable<Map<String, String>> {
        return if (customsRequest.shippingServiceId.isNullOrEmpty() || customsRequest.countryCode.isNullOrEmpty()) {
            return Observable.error(Exception(INVALID_PARAMETER))
        } else {
            apiService.getCustomsInformationApi()!!.getPonyExpressInfo(
                customsRequest.shippingServiceId, customsRequest.countryCode
            )
        }
    }

    /**
     * Returns null for an empty map or when building the view data throws. PassportCountry is the
     * same key that capitalizeKey sets on outgoing maps.
     */
    override fun convertToCustomsViewData(customsData: Map<String, String>): CustomsViewData? {
        return try {
            Timber.d(customsData.toString())
            if (customsData.isEmpty()) {
                return null
            }

            // Missing or empty name parts are left out of the joined name.
            CustomsViewData(
                customsFullName(customsData),
                customsData["PassportId"],
                customsData["PassportCountry"], CustomsViewData.Type.PASSPORT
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

    private fun capitalizeKey(customsData: Map<String, String>): MutableMap<String, String>? {
        return try {
            // Works on a copy, so the caller's map is unchanged. For example, {addressId=42,
            // customerName=Ann} becomes {AddressId=42, CustomerName=Ann,
            // PassportCountry=CountryRegion.Russia's code, IdentificationType=1}.
            val updateJsonObject = customsData.toMutableMap()
            // Any incoming PassportCountry is overwritten, so every request carries the Russia
            // region code.
            updateJsonObject["PassportCountry"] =
                CountryRegion.Russia.code
            updateJsonObject["addressId"]?.let {
                updateJsonObject["AddressId"] = it
                updateJsonObject.remove("addressId")
            }
            updateJsonObject["countryCode"]?.let {
                updateJsonObject["countryCode".capitalize()] = it
                updateJsonObject.remove("countryCode")
            }
            updateJsonObject["customerName"]?.let {
                updateJsonObject["CustomerName"] = it
                updateJsonObject.remove("customerName")
            }
            updateJsonObject["IdentificationType"] = "1"

            updateJsonObject
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "capitalizeKey",
                e,
                "Checkout"
            )
            // Null is returned only after the exception has been reported under the "Checkout"
            // tag.
            null
        }
    }

    companion object {
        /**
         * Message of the error emitted when the shipping service id or the country code is null or
         * empty.
         */
        const val INVALID_PARAMETER: String = "Invalid Parameter"
    }
}
