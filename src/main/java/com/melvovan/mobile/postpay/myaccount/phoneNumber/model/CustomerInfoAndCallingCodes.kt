/*
 * Pairs a customer info response with a list of calling code responses in one holder.
 */
package com.melvovan.mobile.postpay.myaccount.phoneNumber.model

import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoResponse

/**
 * Both fields default to null and are var, so either may be set or left unset independently.
 */
data class CustomerInfoAndCallingCodes(
    var customerInfo: CustomerInfoResponse? = null,
    var callingCodesList: List<CallingCodesResponse>? = null
)
