package com.melvovan.mobile.postpay.auth.viewModel

import com.melvovan.aop.CrashHandle
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.CustomerModel

import io.reactivex.functions.Consumer

/**
 * Forwards a fetched profile to the view model. The profile is handed over first, then the login
 * flow is logged, so the logging runs after the response has been handled.
 */
internal class ProfileSuccessConsumer(private val viewModel: LoginViewModel): Consumer<CustomerModel> {

    /**
     * @desc    Callback for correct retrieving of user profile.
     * @param   it - user profile model.
     */
    @CrashHandle
    override fun accept(it: CustomerModel?) {

        viewModel.handleGetProfileResponse(it)
        viewModel.logLoginFlow()

    }

}
