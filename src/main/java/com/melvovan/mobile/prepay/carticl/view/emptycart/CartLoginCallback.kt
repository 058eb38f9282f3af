package com.melvovan.mobile.prepay.carticl.view.emptycart

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.service.LoginCallback
import org.koin.core.component.get

/**
 * LoginCallback that reloads the cart data after a successful login.
 *
 * @param view The [ProductCardEmptyView] used to look up the [CartViewModel].
 */
class CartLoginCallback(private val view: ProductCardEmptyView) : LoginCallback {

    /**
     * Called when the login operation is completed.
     *
     * Reloads the cart data when the login succeeded; does nothing otherwise.
     *
     * @param isSuccessful `true` if the user successfully logged in, `false` otherwise.
     */
    override fun onLoginCallback(isSuccessful: Boolean) {
        // A failed login leaves the cart as it is.
        if (isSuccessful) {
            try {
                // The view model comes from the view's Koin scope, so the reload acts on the same
                // instance the empty-cart view observes.
                view.get<CartViewModel>().loadData()
            } catch (e: Exception) {
                // Errors from the lookup or reload are handed to the handler and not rethrown to
                // the login flow.
                HandleExceptionUtils.handleException("onLoginCallback", e)
            }
        }
    }
}
