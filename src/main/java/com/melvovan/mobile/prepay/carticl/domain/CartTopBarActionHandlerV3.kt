/*
 * Turns cart top-bar actions into work: deleting everything, sharing the cart, opening the wish
 * list, or opening the ship-to drawer. It holds the fragment only weakly, so every branch that
 * needs it does nothing once the fragment has been collected. Sharing fetches a share URL from the
 * cart API. The result comes back asynchronously and goes to the activity's share sheet, analytics
 * and a view-model toast event. Wish-list access either opens the list directly or runs a login
 * flow first. Failures there are reported through HandleExceptionUtils rather than thrown.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.getCartErrorToastEvent
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.CartEffectsIntent
import com.melvovan.mobile.prepay.carticl.ui.composables.CartSplitShipmentFragment
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService

import java.lang.ref.WeakReference

import org.koin.core.context.GlobalContext

class CartTopBarActionHandlerV3(
    private val viewModel: CartSplitShipmentViewModel,
    fragment: Fragment
) {
    /**
     * Held weakly so this handler does not keep the fragment alive; get() may return null after
     * the fragment is gone.
     */
    private val fragmentWeakRef = WeakReference(fragment)


    fun handle(cartTopBarAction: CartTopBarAction) {
        // Despite its name this is the fragment itself, or null, read once per action.
        val weakContext = fragmentWeakRef.get()
        when (cartTopBarAction) {
            is CartTopBarAction.DeleteAll -> {
                // Needs no fragment, so it runs even when the weak reference is already cleared.
                viewModel.deleteAll()
            }

            is CartTopBarAction.ShareAction -> {
                // Read before the request, so the later toast check uses this snapshot, not the
                // state at response time.
                val cartViewState = viewModel.cartUIState.value
                weakContext?.activity?.let { context ->
                    if (MelvoVanAccountManager.isLoggedIn() || !cartViewState.isAvailableProductListEmpty) {
                        // The response arrives later, so the activity is held weakly too and
                        // rechecked for finishing or destroyed before sharing.
                        val activityRef = WeakReference(context)
                        CartComponents.domainManager.cartApiV2.getSharedCart()
                            .compose(schedulers()).subscribe({ shareCartModel ->
                                if (shareCartModel?.shareUrl != null) {
                                    if (!shareCartModel.shareUrl.isNullOrBlank()) {
                                        val bundle = Bundle()
                                        bundle.putString("content_type", "cart")
                                        bundle.putString("location_detail", "cart inline")
                                        // The share-widget event is logged before the activity
                                        // check, so it is recorded even if the share sheet cannot
                                        // be shown.
                                        val event: AnalyticsEvent = AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET).withBundle(bundle).build()
                                        AnalyticsUtil.getInstance().logEvent(event)
                                        val activity = activityRef.get()
                                        if (activity is BaseActivityInterface && !activity.isFinishing && !activity.isDestroyed) {
                                            activity.shareWithLocation(
                                                activity.getString(R.string.ids_msg_share_your_cart),
                                                shareCartModel.shareUrl,
                                                true,
                                                false,
                                                "cart global navigation",
                                                "cart"
                                            )
                                        }
                                    }
                                    // The toast depends only on a non-null URL and a selected
                                    // quantity above zero, not on whether the share sheet opened.
                                    // For example, a quantity of 0 shows no toast.
                                    if (cartViewState.selectedQuantity > 0) {
                                        // Any API error becomes the cart's error toast event
                                        // instead of propagating.
                                        viewModel.setEvent(
                                            CartEvents.CartToastEffect(R.string.ids_cart_share_url_toast, ToastGeneral)
                                        )
                                    }
                                }
                            }, { throwable: Throwable ->
                                viewModel.setEvent(throwable.getCartErrorToastEvent())
                            })
                    } else {
                        // Guest with an empty cart: share the store home page instead
                        if (context is BaseActivityInterface) {
                            // Shares only when the activity implements BaseActivityInterface;
                            // otherwise nothing happens.
                            context.share(
                                context.getString(R.string.ids_lbl_share_rewards_code_sms),
                                "https://www.store.example/", true
                            )
                        }
                    }
                }
            }

            is CartTopBarAction.WishlistAction -> {
                weakContext?.activity?.let {
                    gotoWishList(it)
                }
            }

            CartTopBarAction.ChangeDestinationAction -> {
                // If the fragment is gone or is not a CartSplitShipmentFragment, neither the
                // analytics event nor the drawer fires.
                weakContext?.let { (it as? CartSplitShipmentFragment) }?.let { fragment ->
                    fun getCurrentDestinationInfo(): String {
                        val cartViewState = viewModel.cartUIState.value
                        val hasValidRegionalInfo = (cartViewState.shippingRegionalInfo.addressId != null)
                        // An address id wins. With no address id, a missing list or no selected
                        // method gives "none". Otherwise it gives "shipping destination". For
                        // example, a null addressId plus one method with isSelected true yields
                        // "shipping destination".
                        return when {
                            hasValidRegionalInfo -> "shipping address"
                            (cartViewState.shippingMethodList?.find { it.isSelected == true } == null) -> "none"
                            else -> "shipping destination"
                        }
                    }

                    AnalyticsUtil.getInstance().logNewRelicEvent(AnalyticsEvent.Builder().asName("button_click").withBundle(Bundle().apply {
                        putString("interaction_type", "cart shipping destination")
                        putString("location_id", "shipping destination header")
                        putString("label", getCurrentDestinationInfo())
                    }).build())
                    // Analytics are logged even for a detached fragment, but the drawer is only
                    // requested while it is added.
                    if (fragment.isAdded) {
                        CartComponents.effects.dispatch(CartEffectsIntent.SetShowCartShipToDrawer(true))
                    }
                }
            }
        }
    }

    /**
     * A logged-in user goes straight to the list; anyone else goes through the login flow first,
     * which opens the list on success.
     */
    private fun gotoWishList(context: FragmentActivity) {
        try {
            if (MelvoVanAccountManager.isLoggedIn()) {
                startMyListActivity(context)
            } else {
                setLoginCallback(context)
            }
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("gotoWishList", e, "Checkout")
        }
    }

    private fun startMyListActivity(context: Context) {
        try {
            // CheckoutService is looked up from the Koin global context at call time, so a missing
            // registration surfaces as a caught exception.
            GlobalContext.get().get<CheckoutService>().startWishListActivity(context)
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("startMyListActivity", e, "Checkout")
        }
    }

    private fun setLoginCallback(context: FragmentActivity) {
        try {
            // Captured before launching login, so the callback can tell whether this flow is what
            // logged the user in.
            val isLoggedIn: Boolean = MelvoVanAccountManager.isLoggedIn()
            GlobalContext.get().get<LoginService>().launchSecureAction(context, object : LoginCallback {
                override fun onLoginCallback(isLoggedInSuccess: Boolean) {
                    try {
                        if (isLoggedInSuccess) {
                            startMyListActivity(context)
                            // The landing-page distribution event is logged only when the user was
                            // logged out at the start, not when already signed in.
                            if (!isLoggedIn) {
                                val intent =
                                    Intent(context, GlobalContext.get().get<CheckoutService>().getWishListLandingPageActivityClass())
                                GlobalContext.get().get<LoginService>().logAuthLandingPageDistributionEvent(intent)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // Errors inside the callback are caught separately, because it runs later,
                        // outside the surrounding try.
                        HandleExceptionUtils.handleException("onLoginCallback", e, "Checkout")
                    }
                }
            })
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("setLoginCallback", e, "Checkout")
        }
    }
}
