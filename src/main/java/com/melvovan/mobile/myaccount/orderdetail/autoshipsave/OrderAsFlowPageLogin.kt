/*
 * Login-gated subscribe action. It dismisses the fragment, then runs LoginService's secure flow.
 * Once login succeeds, it starts the subscribe intent built from the created subscription's id.
 * Services come from the Koin global context at call time. If the fragment's context is not an
 * Activity, only the dismiss happens.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import android.app.Activity
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.myaccount.salesandoffers.model.DataState
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.context.GlobalContext

internal class OrderAsFlowPageLogin(private val fragment: OrderASFragment) : () -> Unit {
    override fun invoke() {
        try {
            fragment.dismiss()
            (fragment.context as? Activity)?.let { activity ->
                val isLoggedIn = MelvoVanAccountManager.isLoggedIn()
                // The isLoggedIn value is read before this flow starts, so the callback can tell
                // whether this flow is what signed the user in.
                GlobalContext.get().get<LoginService>().launchSecureAction(
                    activity,
                    object : LoginCallback {
                        override fun onLoginCallback(isSuccessful: Boolean) {
                            if (isSuccessful) {
                                try {
                                    // The subscription id is passed only when the creation state
                                    // is DataState.Success; otherwise null is passed. A null
                                    // intent makes the !! throw, the catch below reports it, and
                                    // no activity starts.
                                    val intent = GlobalContext.get().get<MyAccountService>().triggerSubscribeIntent(
                                        activity,
                                        (fragment.viewModel.getSubscriptionCreationState().value as? DataState.Success)?.data?.subscriptionId,
                                    )!!
                                    activity.startActivity(intent)

                                    // The landing-page event is logged only for users who were
                                    // signed out before the flow began.
                                    if (!isLoggedIn) {
                                        GlobalContext.get().get<LoginService>().logAuthLandingPageDistributionEvent(intent)
                                    }
                                } catch (e: Exception) {

                                    HandleExceptionUtils.handleException("onLoginCallback", e, "MyAccount")
                                }
                            }
                        }
                    },
                )
            }
        } catch (e: Exception) {

            HandleExceptionUtils.handleException("invoke", e, "MyAccount")
        }
    }
}
