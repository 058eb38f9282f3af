/*
 * Handles one profile response from an RxJava stream by turning failures into a view model error
 * and successes into an updated customer model in the view state. A null model or a code other
 * than 1 goes to the view model's failure path and returns early. Otherwise, only when the current
 * view state is logged in, it copies the response's names, contact, registration date, rewards and
 * hint flags into the view model's customer model and republishes the state.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.updateViewState
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.postpay.myaccount.model.MeTabModel
import io.reactivex.functions.Consumer

internal class PalProfileConsumer(private val viewModel: MyAccountViewModel) : Consumer<MeTabModel?> {
    override fun accept(model: MeTabModel?) {
        // A null message still yields a Throwable, just one whose message is null.
        if (model == null || model.code != 1) {
            viewModel.fetchProfilePalFailed(Throwable(model?.message))
            return
        }
        // When logged out, nothing is written, but the load timing below still ends.
        if (viewModel.viewStateSubject.value?.isLogin == true) {
            val customerModel = viewModel.getCustomerModel()
            val userModel = model.data
            if (userModel != null) {
                val firstName = userModel.firstName
                MelvoVanAccountManager.setUserInfo(
                    firstName, userModel.firstName, userModel.lastName,
                    userModel.emailAddress, userModel.phoneNumber?.e164
                )
                customerModel.name = userModel.firstName
                val dateRegistered = userModel.dateRegistered
                if (dateRegistered != null) {
                    // When the registration date is missing, registerYearMonth keeps its earlier
                    // value.
                    customerModel.registerYearMonth = Utils.getFormatDateStringFromLong(dateRegistered)
                }
            }
            val data = model.data
            if (data != null) {
                customerModel.rewardsCode = data.rewardsCode
                customerModel.rewardsAvailable = data.availableRewards
                customerModel.hasRewardsCode = data.hasRewardsCode
            }
            // These two are set even when data is null, so they become null and do not keep
            // earlier values.
            customerModel.displayMfaHint = model.data?.displayMfaHint
            customerModel.hasPhoneNumber = model.data?.hasPhoneNumber
            // The mutated customer model goes into a copy of the current state, so other view
            // state fields stay as they were.
            viewModel.viewStateSubject.updateViewState { it.copy(customerModel = customerModel) }
        }
        // Reached only on the success path, so a failed response never ends this timing.
        OptimizeEventManager.getInstance().trackEnd(
            OptimizeEventManager.TrackPage.MyAccountPageLoadData,
            System.currentTimeMillis(),
            OptimizeEventManager.TrackAPI.My_Account_Get_Account_Profile
        )
    }
}
