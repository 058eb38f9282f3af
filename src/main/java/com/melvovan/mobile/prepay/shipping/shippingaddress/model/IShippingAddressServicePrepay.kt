/*
 * Declares the same kind of address operations as IShippingAddressService. Its Address and
 * ShippingType come from the service.prepay.model package and its CustomerPreferences from the
 * prepay.api SecureCheckoutApiInterfaceV3, not from the packages that interface uses. It adds V2
 * variants of both update overloads.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

import com.melvovan.mobile.prepay.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PonyExpressLockerInfo
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.ShippingType

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body

interface IShippingAddressServicePrepay {
    fun getAllAddressByType(addressType: ShippingType, needValidate: Boolean): Observable<List<Address>>

    /**
     * Each update comes in an Address form returning a Single and a Map form returning an
     * Observable; the V2 pair below mirrors those signatures exactly.
     */
    fun updateAddress(addressId:String, addressRequest: Address): Single<Response<Void>>
    fun updateAddress(addressId:String, addressRequest: Map<String, String>): Observable<Response<Void>>

    fun updateAddressV2(addressId:String, addressRequest: Address): Single<Response<Void>>
    fun updateAddressV2(addressId:String, addressRequest: Map<String, String>): Observable<Response<Void>>

    fun createAddress(addressRequest: Map<String, String>): Observable<ResponseBody>
    fun createAddressByModel(addressRequest: Address): Observable<ResponseBody>

    fun getAddressById(addressId: String): Observable<Address>
    fun deleteAddress(addressId: String): Single<Response<Void>>

    fun getCustomerPreferences(): Observable<SecureCheckoutApiInterfaceV3.CustomerPreferences>
    /**
     * Unlike the other interface, this one accepts a null CustomerPreferences; how a null is
     * handled is left to the implementation.
     */
    fun patchCustomerPreferences(customerPreferences: SecureCheckoutApiInterfaceV3.CustomerPreferences?): Single<Response<Void>>


    fun createPonyExpressInfo(shippingServiceId: String, ponyExpressLockerInfo: PonyExpressLockerInfo): Observable<String>

    fun getBoxBerryInfo(shippingServiceId: String, boxBerryInfoRequest: Map<String, String>): Observable<String>

    fun copyAddressShippingOrBilling(@Body addressId: String): Observable<String>
}
