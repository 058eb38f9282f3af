/*
 * Declares two lookups of an AddressFormModel by country code, one for billing and one for
 * shipping, each returned as an RxJava Observable.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

import com.melvovan.mobile.prepay.checkout.model.AddressFormModel

import io.reactivex.Observable

interface IAddressFormService {
    fun getBillingAddressForm(countryCode:String): Observable<AddressFormModel>
    fun getShippingAddressForm(countryCode: String): Observable<AddressFormModel>
}
