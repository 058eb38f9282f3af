/*
 * Builds a cart screen fragment on top of a base cart fragment and swaps in a Compose top bar
 * showing the cart's product count, a wish list button and a share button. The top bar observes
 * the view model's cart live data, so the title count recomposes whenever that data changes.
 * Opening the wish list depends on login state: logged-in users reach it through a CheckoutService
 * taken from Koin's global context, and others go through LoginService's secure action first. When
 * the fragment stops, it passes false to the view model's edit-button handler.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.id
import com.melvovan.mobile.prepay.R

class CartFragmentICLHome: CartFragmentICL() {
    override fun onStop() {
        super.onStop()
        // Runs after the base class's stop handling and passes false to the edit-button handler
        // each time the fragment stops.
        viewModel.onEditBtnClicked(false)
    }


    @Composable
    override fun composeTopBar() {
        ICLTheme {
            val cartUIModel by viewModel.cartLiveData.observeAsState()
            // Falls back to 0 when the live data has no value yet or any link in the nested chain
            // is null. For example, with no cart loaded, TopBarCart shows the bare title.
            val totalCountInt = cartUIModel?.cart?.cart?.prodQty?.toInt() ?: 0
            TopBarCart(
                totalCountInt,
                onShareClick = {
                    share()
                },
                onWishListClick = {
                    // Failures while opening the wish list or the login flow are swallowed
                    runCatching {
                        // Logged-in users go straight to gotoWishList. Otherwise the secure login
                        // flow runs first, and the wish list opens only when its callback reports
                        // success.
                        if (MelvoVanAccountManager.isLoggedIn()) {
                            gotoWishList()
                        } else {
                            GlobalContext.get().get<LoginService>()
                                .launchSecureAction(context as Activity, object : LoginCallback {
                                    override fun onLoginCallback(isSuccessful: Boolean) {
                                        if (isSuccessful) {
                                            gotoWishList()
                                        }
                                    }
                                })
                        }
                    }
                })
        }
    }


    /**
     * Checks login state again before opening anything. If the account is still not logged in, it
     * starts another secure login through setLoginCallback. activity!! requires the fragment to be
     * attached.
     */
    private fun gotoWishList() {
        if (MelvoVanAccountManager.isLoggedIn()) {
            startMyListActivity()
        } else {
            setLoginCallback(activity!!)
        }
    }

    /**
     * Resolves CheckoutService from Koin on every call. context!! throws if the fragment is
     * detached.
     */
    private fun startMyListActivity() {
        GlobalContext.get().get<CheckoutService>()
            .startWishListActivity(
                (context!!)
            )
    }

    /**
     * Unlike the top-bar path, a successful login here opens the wish list directly without
     * checking login state again.
     */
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

/**
 * Stateless header, so any caller can supply its own count and actions. The count defaults to 0
 * and both callbacks default to no-ops.
 */
@androidx.compose.runtime.Composable
public fun TopBarCart(count: kotlin.Int = 0, onShareClick: () -> kotlin.Unit = {}, onWishListClick: () -> kotlin.Unit = {}) {
	// A 52 dp full-width bar in the header color holds one row: the wish list button, a title
	// weighted to fill the space between the buttons, and the share button.
	androidx.compose.foundation.layout.Box(modifier = androidx.compose.ui.Modifier
		.semantics(mergeDescendants = false) {
			try {
				// Exposes test tags as resource ids to UI automation tools. Any exception here is
				// handed to HandleExceptionUtils instead of propagating.
				testTagsAsResourceId = true
			} catch (e : java.lang.Exception) {
				com.melvovan.aop.plugin.HandleExceptionUtils.handleException("invoke", e)
			}
		}
		.testTag("com.melvovan:id/toolbar")
		.layoutId("com.melvovan:id/toolbar")
		.fillMaxWidth()
		.height(52.dp)
		.background(colorResource(R.color.HeaderColorPrimary)), content = {
			androidx.compose.foundation.layout.Row(modifier = androidx.compose.ui.Modifier
				.align(androidx.compose.ui.Alignment.Center)
				.padding(start = 0.dp, top = 10.dp, end = 8.dp, bottom = 10.dp), content = {
					androidx.compose.material3.IconButton(modifier = androidx.compose.ui.Modifier
						.semantics(mergeDescendants = false) {
							try {
								// This label is the only accessible description for the wishlist
								// button; its icon carries none of its own.
								contentDescription = "Wishlist"
							} catch (e : java.lang.Exception) {
								com.melvovan.aop.plugin.HandleExceptionUtils.handleException("invoke", e)
							}
						}
						.id("com.melvovan:id/wishlist"), onClick = {
							try {
								// An exception thrown by the caller's callback is reported to
								// HandleExceptionUtils, so a failing action does not crash the
								// composition.
								onWishListClick()
							} catch (e : java.lang.Exception) {
								com.melvovan.aop.plugin.HandleExceptionUtils.handleException("invoke", e)
							}
						}, content = {
							androidx.compose.material3.Icon(painter = painterResource(android.R.drawable.btn_star_big_off), contentDescription = null)
						})
					
					val cartString = stringResource(R.string.ids_header_title_cart)
					val displayText = if (count > 0) {
						"$cartString ($count)"
					} else {
						// A count of 3 shows the title followed by " (3)", while zero or a
						// negative count shows the title alone.
						cartString
					}
					
					androidx.compose.material3.Text(text = displayText, color = androidx.compose.ui.graphics.Color.White, fontWeight = androidx.compose.ui.text.font.FontWeight.Bold, textAlign = androidx.compose.ui.text.style.TextAlign.Center, modifier = androidx.compose.ui.Modifier
						.background(androidx.compose.ui.graphics.Color.Transparent)
						.align(androidx.compose.ui.Alignment.CenterVertically)
						.weight(1f, true)
						.fillMaxWidth()
						.id("com.melvovan:id/action_bar_title"))
						
					androidx.compose.material3.IconButton(modifier = androidx.compose.ui.Modifier
						.testTag("com.melvovan:id/action_share")
						.layoutId("com.melvovan:id/action_share"), onClick = onShareClick, content = {
							androidx.compose.material3.Icon(painter = painterResource(android.R.drawable.ic_menu_share), contentDescription = "Share")
						})
				})
		})
}
