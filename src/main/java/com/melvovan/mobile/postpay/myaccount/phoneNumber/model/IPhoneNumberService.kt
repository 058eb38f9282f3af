/*
 * Declares the calls for changing a customer's phone number, reading and patching customer info,
 * and loading country calling codes; each returns an RxJava Single that emits one result or an
 * error.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoRequest
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoResponse

import io.reactivex.Single

interface IPhoneNumberService {
    fun changePhoneNumber(accessToken: String, request: VerifyPhoneNumberRequest):Single<VerifyPhoneNumberResponse>
    fun getCustomerInfo(accessToken: String): Single<CustomerInfoResponse>
    fun patchCustomerInfo(accessToken: String, body: CustomerInfoRequest): Single<CustomerInfoResponse>
    /**
     * Unlike the other three calls, this one takes no access token.
     */
    fun getCountryCallingCode():Single<List<CallingCodesResponse>>
}
