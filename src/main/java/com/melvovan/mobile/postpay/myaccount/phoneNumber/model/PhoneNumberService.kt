/*
 * Implements the phone number service by passing each call unchanged to an API held by the shared
 * ApiService. It adds no caching, retries or scheduling, so subscribers choose threads and handle
 * errors.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoRequest
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoResponse
import com.melvovan.mobile.base.communication.network.ApiService

import io.reactivex.Single

class PhoneNumberService(val apiService: ApiService) : IPhoneNumberService {

    override fun getCustomerInfo(accessToken: String): Single<CustomerInfoResponse> { return apiService.secureCheckoutWebsiteApi.getCustomerInfoRx(accessToken) }
    /**
     * changePhoneNumber is served by the verify phone number endpoint, with no separate change
     * call.
     */
    override fun changePhoneNumber(accessToken: String, request: VerifyPhoneNumberRequest): Single<VerifyPhoneNumberResponse> = apiService.secureCheckoutWebsiteApi.verifyPhoneNumber(accessToken,request)
    override fun patchCustomerInfo(accessToken: String, body: CustomerInfoRequest): Single<CustomerInfoResponse> = apiService.secureCheckoutWebsiteApi.patchCustomerInfoRx(accessToken, body)

    /**
     * The calling code list comes from the my account API, while the other three methods use the
     * checkout website API.
     */
    override fun getCountryCallingCode(): Single<List<CallingCodesResponse>> = apiService.secureMyAccountApi.getCountryCallingCodesList()
}
