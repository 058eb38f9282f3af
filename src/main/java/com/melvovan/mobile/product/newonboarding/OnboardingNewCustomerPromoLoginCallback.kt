/*
 * Reacts to a login result by refreshing the dialog's promo display, running its confirm callback
 * and marking simple onboarding finished in preferences. These steps run whatever isSuccessful
 * says.
 */
package com.melvovan.mobile.product.newonboarding

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService

import org.koin.core.context.GlobalContext

class OnboardingNewCustomerPromoLoginCallback(
	private val dialog: OnboardingNewCustomerPromoDialog,
	private val loggedIn: Boolean,
	private val activity: FragmentActivity

) : LoginCallback {

    override fun onLoginCallback(isSuccessful: Boolean) {
        try {
            dialog.updatePromoDisplay()
            dialog.confirmAction?.invoke()
            PreferenceManager.getInstance().setSimpleOnboardingFinished(true)
            // The auth landing event is logged only when the user was not logged in when this
            // callback was built. loggedIn is fixed at that point and never re-read.
            if (!loggedIn) {
                GlobalContext.get().get<LoginService>().logAuthLandingPageDistributionEvent(activity)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
        }
    }
}
