/*
 * Declares the shipping address operations as RxJava streams: listing addresses of a ShippingType;
 * reading, creating, updating and deleting one address; and reading and patching customer
 * preferences. It also sends locker info or a key-value request under a shipping service id, each
 * yielding a String.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

import com.melvovan.mobile.base.communication.apiservice.legacy.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PonyExpressLockerInfo

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body

interface IShippingAddressService {
    fun getAllAddressByType(addressType: ShippingType, needValidate: Boolean): Observable<List<Address>>

    /**
     * updateAddress is overloaded: this Map form returns an Observable of the response, while the
     * Address form below returns a Single.
     */
    fun updateAddress(addressId:String, addressRequest: Map<String, String>): Observable<Response<Void>>

    /**
     * Both create calls return the raw ResponseBody, one built from a key-value map and the other
     * from an Address.
     */
    fun createAddress(addressRequest: Map<String, String>): Observable<ResponseBody>
    fun createAddressByModel(addressRequest: Address): Observable<ResponseBody>
    fun updateAddress(addressId:String, addressRequest: Address): Single<Response<Void>>

    fun getAddressById(addressId:String): Observable<Address>
    fun deleteAddress(addressId: String): Single<Response<Void>>

    fun getCustomerPreferences() : Observable<SecureCheckoutApiInterfaceV3.CustomerPreferences>
    fun patchCustomerPreferences(customerPreferences : SecureCheckoutApiInterfaceV3.CustomerPreferences) : Single<Response<Void>>



    fun createPonyExpressInfo(shippingServiceId:String, ponyExpressLockerInfo: PonyExpressLockerInfo): Observable<String>

    fun getBoxBerryInfo(shippingServiceId: String,boxBerryInfoRequest: Map<String, String>): Observable<String>

    fun copyAddressShippingOrBilling(@Body addressId: String): Observable<String>

}
