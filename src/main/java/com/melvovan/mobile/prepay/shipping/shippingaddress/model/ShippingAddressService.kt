/*
 * Adapts the address API from the injected ApiService to IShippingAddressServicePrepay. Each call
 * fetches the API again through getAddressApi(), so the instance in place at that moment is used.
 * If that call returns null, the !! throws a NullPointerException. Return types are inferred from
 * the matching API methods. The class is open, so subclasses can replace single calls.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.model

import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.api.SecureCheckoutApiInterfaceV3
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PonyExpressLockerInfo
import com.melvovan.mobile.service.prepay.model.Address

/**
 * Every method forwards to apiService.getAddressApi()!! unchanged, adding no validation, caching or error
 * handling.
 */
open class ShippingAddressService(val apiService: ApiService) : IShippingAddressServicePrepay {

    override fun getCustomerPreferences() = apiService.getAddressApi()!!.getCustomerPreferences()

    override fun patchCustomerPreferences(customerPreferences: SecureCheckoutApiInterfaceV3.CustomerPreferences?) = apiService.getAddressApi()!!
            .patchCustomerPreferences(customerPreferences)

    override fun getBoxBerryInfo(shippingServiceId: String, boxBerryInfoRequest: Map<String, String>) = apiService.getAddressApi()!!
            .getBoxBerryInfo(shippingServiceId, boxBerryInfoRequest)


    override fun createPonyExpressInfo(shippingServiceId: String, ponyExpressLockerInfo: PonyExpressLockerInfo) =
            apiService.getAddressApi()!!.createPonyExpressInfo(shippingServiceId, ponyExpressLockerInfo)


    /**
     * The parameter type is written out in full because it is the ShippingType from the service
     * model package, not the enum with the same name in this package.
     */
    override fun getAllAddressByType(addressType: com.melvovan.mobile.service.prepay.model.ShippingType, needValidate: Boolean) = apiService.getAddressApi()!!
            .getAllAddressByType(addressType, needValidate)

    override fun deleteAddress(addressId: String) = apiService.getAddressApi()!!.deleteAddress(addressId)

    override fun getAddressById(addressId: String) = apiService.getAddressApi()!!.getAddressById(addressId)

    /**
     * Under a different name, this forwards to the createAddress overload that takes an Address
     * model instead of a field map.
     */
    override fun createAddressByModel(addressRequest: Address) = apiService.getAddressApi()!!.createAddress(addressRequest)

    override fun updateAddress(addressId: String, addressRequest: Address) = apiService.getAddressApi()!!.updateAddress(addressId, addressRequest)

    /**
     * The V2 methods differ from updateAddress only in which API method they call; this class
     * treats both the same.
     */
    override fun updateAddressV2(addressId: String, addressRequest: Address) = apiService.getAddressApi()!!.updateAddressV2(addressId, addressRequest)

    /**
     * The Map overloads send raw key-value fields instead of an Address model, so nothing here
     * checks the keys.
     */
    override fun updateAddress(addressId: String, addressRequest: Map<String, String>) = apiService.getAddressApi()!!.updateAddress(addressId, addressRequest)

    override fun updateAddressV2(addressId: String, addressRequest: Map<String, String>) = apiService.getAddressApi()!!.updateAddressV2(addressId, addressRequest)


    override fun createAddress(addressRequest: Map<String, String>) = apiService.getAddressApi()!!.createAddress(addressRequest)

    override fun copyAddressShippingOrBilling(addressId: String) = apiService.getAddressApi()!!.copyAddressShippingOrBilling(addressId)
}
