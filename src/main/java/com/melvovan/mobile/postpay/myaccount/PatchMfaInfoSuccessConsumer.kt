/*
 * RxJava success handler for the MFA patch request. When the user is logged in, it logs an
 * analytics event, hides the MFA hint and pushes a success message into the view state.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.R
import com.melvovan.mobile.commons.extentions.updateViewState
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

import io.reactivex.functions.Consumer

import retrofit2.Response

internal class PatchMfaInfoSuccessConsumer(private val viewModel: MyAccountViewModel) :
    Consumer<Response<Void>> {

    override fun accept(response: Response<Void>) {

        // Without a logged-in current state, nothing runs, not even the analytics event.
        if (viewModel.viewStateSubject.value?.isLogin == true) {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
                    .withBundle(
                        AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage(
                            "mfa_turnon_success"
                        )
                    )
                    .build()
            )

            // apply mutates the view model's own customer model in place, so the hint stays off
            // wherever that object is used later.
            val customerModel = viewModel.customerModel.apply { displayMfaHint = false }

            // Clearing errorMessage stops an earlier failure text from showing beside the success
            // message.
            viewModel.viewStateSubject.updateViewState { copy(customerModel = customerModel, errorMessage = null, messageResId = R.string.ids_pa_txt_successfully_turn_on_2step) }
        }
    }
}
