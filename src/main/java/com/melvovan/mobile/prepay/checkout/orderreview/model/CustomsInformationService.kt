/*
 * Fetches customs information for a service name and a country code by forwarding both to the
 * customs API from apiService.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsInformationResponse
import io.reactivex.Observable

open class CustomsInformationService(val apiService: ApiService) : ICustomsInformationService {

    override fun getCustomsInformation(serviceName: String, countryCode: String): Observable<CustomsInformationResponse> {
        // The !! throws NullPointerException at call time when apiService returns no customs API.
        return apiService.getCustomsInformationApi()!!.getCustomsInformation(serviceName, countryCode)
    }
}
