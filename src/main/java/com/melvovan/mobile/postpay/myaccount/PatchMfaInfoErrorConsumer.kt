/*
 * RxJava error handler for the MFA patch request that shows the throwable's localized message as
 * the error, keeps the view model's customer model and clears messageResId.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.commons.extentions.updateViewState

import io.reactivex.functions.Consumer

internal class PatchMfaInfoErrorConsumer(private val viewModel: MyAccountViewModel) :
    Consumer<Throwable> {

    override fun accept(e: Throwable) {

        // Only acts when a current state exists and isLogin is true; otherwise the error is
        // dropped.
        if (viewModel.viewStateSubject.value?.isLogin == true) {
            viewModel.viewStateSubject.updateViewState {
                copy(
                    customerModel = viewModel.customerModel,
                    errorMessage = e.localizedMessage,
                    messageResId = null
                )
            }
        }
    }
}
