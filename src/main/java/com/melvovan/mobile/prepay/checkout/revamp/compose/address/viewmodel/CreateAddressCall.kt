/*
 * Sends the parameter map to the address API's create call and returns the raw response.
 * AddressApi is fetched from the checkout Koin root scope on each call.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.prepay.api.AddressApi
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

import kotlinx.coroutines.CoroutineScope

import okhttp3.ResponseBody

import retrofit2.Response

internal class CreateAddressCall(
    private val param: Map<String, String>
) {
    suspend operator fun invoke(scope: CoroutineScope): Response<ResponseBody>? {
        val api = CheckoutKoinContext.get().scopeRegistry.rootScope.get<AddressApi>()
        return api.createNewAddress(param)
    }
}
