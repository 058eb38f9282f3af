/*
 * On successful login only, runs the deferred add action and then logs the auth landing-page
 * distribution event for the possibly null activity, using a LoginService resolved from Koin's
 * global context.
 */
package com.melvovan.mobile.product.plp.compose.actions

import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import org.koin.core.context.GlobalContext

class AddActionLoginCallback(private val addAction: () -> Unit, private val activity: FragmentActivity?) :
    LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        if (isSuccessful) {
            addAction.invoke()
            val loginService: LoginService = GlobalContext.get().get()
            loginService.logAuthLandingPageDistributionEvent(activity)
        }
    }
}
