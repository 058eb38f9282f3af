/*
 * Implements IAddressFormService by passing the country code straight to the address API from
 * ApiService and returning its Observable unchanged. Both calls require getAddressApi() to be
 * non-null, since !! throws otherwise.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.checkout.model.AddressFormModel

import io.reactivex.Observable

class AddressFormService(val apiService: ApiService) :IAddressFormService{

    override fun getBillingAddressForm(countryCode:String): Observable<AddressFormModel> =
            apiService.getAddressApi()!!.getBillingAddressForm(countryCode)

    override fun getShippingAddressForm(countryCode:String): Observable<AddressFormModel> =
            apiService.getAddressApi()!!.getShippingAddressForm(countryCode)
}
