/*
 * Implements the customer repository by delegating each call to the secure checkout web interface,
 * passing the access token from MelvoVanAccountManager. The patch path first packs its arguments
 * into a CustomerInfoRequest.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.repository

import com.melvovan.mobile.base.communication.apiservice.legacy.api.SecureCheckoutWebsiteInterface
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoRequest
import com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.customerinfo.CustomerInfoResponse
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager

import io.reactivex.Single

class CustomerRepositoryImpl(private val checkoutWebService: SecureCheckoutWebsiteInterface) :
    CustomerRepository {
    override fun getCustomerInfo(): Single<CustomerInfoResponse> {
        // The token is read when this method runs, not when the returned Single is subscribed, so
        // a Single subscribed later still carries the earlier token.
        return checkoutWebService.getCustomerInfoRx(MelvoVanAccountManager.getAccessToken())
    }

    override fun patchCustomerInfo(
        fullName: String,
        emailAddress: String?,
        currentPassword: String
    ): Single<CustomerInfoResponse> {
        // The email is passed by position and so binds to the request's first constructor
        // parameter; a null email is forwarded as null.
        val customerInfoRequest = CustomerInfoRequest(
            emailAddress,
            fullName = fullName,
            currentPassword = currentPassword
        )
        return checkoutWebService.patchCustomerInfoRx(
            MelvoVanAccountManager.getAccessToken(),
            customerInfoRequest
        )
    }
}
