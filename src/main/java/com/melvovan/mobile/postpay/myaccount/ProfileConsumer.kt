/*
 * Handles a customer profile response by storing the user's name and contact details in the
 * account manager and updating the view model's customer model. It does this only for a non-null
 * model while the view state is logged in. Unlike the code-checked path, it never reports a
 * failure. The load timing ends in every case.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.updateViewState
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.CustomerModel
import io.reactivex.functions.Consumer

internal class ProfileConsumer(private val viewModel: MyAccountViewModel) : Consumer<CustomerModel?> {
    override fun accept(model: CustomerModel?) {
        // A null model or logged-out state skips straight to tracking with no error raised.
        if (model != null && viewModel.viewStateSubject.value?.isLogin == true) {
            MelvoVanAccountManager.setUserInfo(
                model.firstName, model.firstName, model.lastName,
                model.emailAddress, model.phoneNumber?.e164
            )
            val customerModel = viewModel.getCustomerModel()
            customerModel.name = model.firstName
            val dateRegistered = model.dateRegistered
            if (dateRegistered != null) {
                // When the registration date is missing, registerYearMonth keeps its earlier
                // value.
                customerModel.registerYearMonth = Utils.getFormatDateString(dateRegistered)
            }
            // Only the name and registration date change here; rewards fields stay as they were.
            viewModel.viewStateSubject.updateViewState { it.copy(customerModel = customerModel) }
        }
        OptimizeEventManager.getInstance().trackEnd(
            OptimizeEventManager.TrackPage.MyAccountPageLoadData,
            System.currentTimeMillis(),
            OptimizeEventManager.TrackAPI.My_Account_Get_Profile
        )
    }
}
