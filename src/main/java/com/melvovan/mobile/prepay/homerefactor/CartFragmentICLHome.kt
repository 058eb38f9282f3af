package com.melvovan.mobile.prepay.homerefactor

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.FragmentActivity
import com.melvovan.android.compose.ui.theme.ICLTheme
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.prepay.carticl.view.CartFragmentICL
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import org.koin.core.context.GlobalContext

/**
 * Cart screen variant that adds a top bar with item count, share and a wish-list entry that asks
 * for login first when the user is signed out.
 */
class CartFragmentICLHome: CartFragmentICL() {
    override fun onStop() {
        super.onStop()
        // Leaving the screen always turns edit mode off, so the cart is not still in edit mode
        // when it is shown again.
        viewModel.onEditBtnClicked(false)
    }


    @Composable
    override fun composeTopBar() {
        ICLTheme {
            val cartUIModel by viewModel.cartLiveData.observeAsState()
            // Before the cart has loaded, or when any level is null, the badge shows 0.
            val totalCountInt = cartUIModel?.cart?.cart?.prodQty?.toInt() ?: 0
            TopBarCart(
                totalCountInt,
                shareCallback = {
                    viewModel.shareCartUrl
                },
                navigateToWishList = {
                    // Failures while opening the wish list or the login flow are swallowed
                    runCatching {
                        if (MelvoVanAccountManager.isLoggedIn()) {
                            gotoWishList()
                        } else {
                            GlobalContext.get().get<LoginService>()
                                .launchSecureAction(context as Activity, object : LoginCallback {
                                    override fun onLoginCallback(isSuccessful: Boolean) {
                                        if (isSuccessful) {
                                            // Login state is checked again inside gotoWishList, so
                                            // a callback reporting success while still logged out
                                            // opens a second login rather than the list.
                                            gotoWishList()
                                        }
                                    }
                                })
                        }
                    }
                })
        }
    }


    private fun gotoWishList() {
        if (MelvoVanAccountManager.isLoggedIn()) {
            startMyListActivity()
        } else {
            // Throws if the fragment is no longer attached to an activity.
            setLoginCallback(activity!!)
        }
    }

    private fun startMyListActivity() {
        GlobalContext.get().get<CheckoutService>()
            .startWishListActivity(
                (context!!)
            )
    }

    private fun setLoginCallback(context: FragmentActivity) {
        GlobalContext.get().get<LoginService>()
            .launchSecureAction(
                context as Activity, object : LoginCallback {
                    override fun onLoginCallback(isSuccessful: Boolean) {
                        if (isSuccessful) {
                            startMyListActivity()
                        }
                    }
                })
    }
}
