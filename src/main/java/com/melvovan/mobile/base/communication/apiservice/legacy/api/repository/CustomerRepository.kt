/*
 * Contract for reading the customer profile and for patching its name and email. Each call yields
 * an Rx Single with the resulting customer info.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.repository

import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoResponse

import io.reactivex.Single

interface CustomerRepository {
    fun getCustomerInfo(): Single<CustomerInfoResponse>
    fun patchCustomerInfo(
        fullName: String,
        emailAddress: String?,
        currentPassword: String
    ): Single<CustomerInfoResponse>
}
