/*
 * Follows the same flow as the add-action callback, but for wishlist adds. A failed login drops
 * the action. A successful one invokes it first, then fetches LoginService from Koin and logs the
 * landing-page distribution event.
 */
package com.melvovan.mobile.product.plp.compose.actions

import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import org.koin.core.context.GlobalContext

class AddToWishListLoginCallback(
    private val addAction: () -> Unit,
    private val activity: FragmentActivity?,
) :
    LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        if (isSuccessful) {
            addAction.invoke()
            val loginService: LoginService = GlobalContext.get().get()
            loginService.logAuthLandingPageDistributionEvent(activity)
        }
    }
}
