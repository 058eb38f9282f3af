/*
 * Fetches customs information for a service name and country code as an Observable of
 * CustomsInformationResponse.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model

import com.melvovan.mobile.prepay.checkout.orderreview.model.customsinformation.CustomsInformationResponse

import io.reactivex.Observable

interface ICustomsInformationService {
    fun getCustomsInformation(
        serviceName: String,
        countryCode: String
    ): Observable<CustomsInformationResponse>
}
