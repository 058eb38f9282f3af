/*
 * Wraps the shipping flow's regional and address lookups as suspend calls that turn any thrown
 * error into a null result. The regional model and the address list come from APIs resolved
 * through the checkout Koin context. The city list, the city or zip requirement check and zip
 * validation go through the cart API v2 held by CartComponents. Where a country code parameter has
 * a default, it reads the shared shipping regional info at call time and falls back to orEmpty
 * when that info is unset.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.api.PALApi
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.cart.model.ValidZipCodeResponse
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mylist.model.NeedCityZipCodeResponse
import com.melvovan.mobile.service.myaccount.RegionalListItem
import com.melvovan.mobile.service.myaccount.RegionalResponse
import com.melvovan.mobile.service.prepay.model.Address
import com.melvovan.mobile.service.prepay.model.ShippingType

object ShippingRegionalInfoApi {
    /**
     * The default argument is evaluated on each call, so it follows the current shared shipping
     * info. Only the data field of the response is returned.
     */
    suspend fun getRegionalModel(countryCode: String = SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode.orEmpty()): RegionalResponse? {
        return try {
            val palApi = CheckoutKoinContext.get().get<PALApi>()
            palApi.getRegionalModel(countryCode = countryCode)?.data
        } catch (e: Throwable) {
            // Failures, including a failed Koin lookup, become null, so callers cannot tell an
            // error apart from a response with no data.
            null
        }
    }

    suspend fun getCityList(countryCode: String = SharedShippingRegionalInfo.shippingRegionalInfo?.countryCode.orEmpty()): List<RegionalListItem>? {
        return try {
            val cartApi = CartComponents.domainManager.cartApiV2
            // City entries are copied into RegionalListItem keeping only value (as cclCode) and name
            // (as displayName); a null list from the API stays null.
            cartApi.getCityList(countryCode)?.map { RegionalListItem(cclCode = it.value, displayName = it.name) }
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun getCityZipCodeValidation(countryCode: String): NeedCityZipCodeResponse? {
        return try {
            val cartApi = CartComponents.domainManager.cartApiV2
            cartApi.checkCityZipCodeNeeded(countryCode)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * A null postal code is sent as an empty zip code. The city is passed through unchanged, null
     * included.
     */
    suspend fun getPostalCodeValidation(countryCode: String, postalCode: String?, ihCity: String?): ValidZipCodeResponse? {
        return try {
            val cartApi = CartComponents.domainManager.cartApiV2
            cartApi.validateZipCode(
                countryCode = countryCode,
                zipCode = postalCode ?: "",
                city = ihCity
            )
        } catch (e: Throwable) {
            null
        }
    }

    suspend fun getAddressInfo(): List<Address>? {
        // Logged-out users get null with no request made, which is the same result a failed call
        // gives.
        if (!MelvoVanAccountManager.isLoggedIn()) return null
        return try {
            val addressApi = CheckoutKoinContext.get().get<AddressApi>()
            // Asks only for shipping-type addresses, with needValidate set to true.
            addressApi.getAddressList(addressType = ShippingType.Shipping, needValidate = true)
        } catch (e: Throwable) {
            null
        }
    }
}
