/*
 * Sends any error from the profile request to the view model's failure handler.
 */
package com.melvovan.mobile.postpay.myaccount

internal class PalProfileFailureHandler(private val viewModel: MyAccountViewModel) : ((Throwable) -> Unit) {
    override fun invoke(throwable: Throwable) {
        viewModel.fetchProfilePalFailed(throwable)
    }
}
