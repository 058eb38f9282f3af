/*
 * Publishes the fetched calling-code list to MfaViewModel's callingCodesLiveData as SUCCESS
 * ViewData. An empty list still counts as success.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.postpay.myaccount.phoneNumber.model.CallingCodesResponse

import io.reactivex.functions.Consumer

internal class CallingCodesConsumer(private val viewModel: MfaViewModel) : Consumer<List<CallingCodesResponse>> {
    override fun accept(t: List<CallingCodesResponse>) {
        viewModel.callingCodesLiveData.value = ViewData(ViewData.Status.SUCCESS, t)
    }
}
