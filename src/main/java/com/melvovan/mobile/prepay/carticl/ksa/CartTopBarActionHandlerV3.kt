/*
 * Turns cart top-bar taps into work. `handle` branches on the action: delete-all goes to the view
 * model; share fetches a shared-cart link and opens the share sheet; wishlist opens the list or
 * asks for login first; change-destination logs an analytics event and opens the shipping editor.
 * The host fragment is held only weakly, so each branch looks it up again and does nothing once it
 * is gone. Results of the async share call come back through view-model events, such as toasts.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.cartErrorToastEvent
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartEvents
import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import java.lang.ref.WeakReference
import org.koin.core.context.GlobalContext

class CartTopBarActionHandlerV3(
    private val viewModel: CartSplitShipmentViewModel,
    fragment: Fragment,
) {
    /**
     * A weak reference keeps the handler from holding the fragment alive; `get()` returns null
     * once the fragment has been collected.
     */
    private val fragmentWeakRef: WeakReference<Fragment> = WeakReference(fragment)

    /**
     * The `when` must cover every `CartTopBarAction` case because the interface is sealed, so a
     * new case has to be handled here.
     */
    fun handle(cartTopBarAction: CartTopBarAction) {
        when (cartTopBarAction) {
            is CartTopBarAction.DeleteAll -> viewModel.deleteAll()
            is CartTopBarAction.ShareAction -> {
                val context = fragmentWeakRef.get()?.activity
                if (context != null) {
                    // This state is read once, at tap time, and the async callback below keeps
                    // using that snapshot.
                    val state = viewModel.uiState.value
                    // A shared-cart link is requested only for a logged-in user or a non-empty
                    // available product list; otherwise the branch falls back to sharing a fixed
                    // message and link.
                    if (MelvoVanAccountManager.isLoggedIn() || !state.isAvailableProductListEmpty) {
                        // The activity is held weakly for the subscription callback, which runs
                        // after the request finishes.
                        val activityRef = WeakReference(context)
                        CartManager.cartApiV2.getSharedCart()
                            .compose(schedulers())
                            .subscribe({ shareCartModel ->
                                val url = shareCartModel?.shareUrl
                                if (url != null) {
                                    // The share widget opens and the analytics event is logged
                                    // only for a non-blank URL.
                                    if (url.isNotBlank()) {
                                        val bundle = Bundle()
                                        bundle.putString("content_type", "cart")
                                        bundle.putString("location_detail", "cart inline")
                                        AnalyticsUtil.getInstance().logEvent(
                                            AnalyticsEvent.Builder()
                                                .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                                                .withBundle(bundle).build()
                                        )
                                        val activity = activityRef.get()
                                        // The activity is checked again because it may have
                                        // finished or been destroyed while the request was in
                                        // flight.
                                        if (activity is BaseActivityInterface && !activity.isFinishing && !activity.isDestroyed) activity.shareWithLocation(
                                            activity.getString(R.string.ids_msg_share_your_cart),
                                            url, true, false, "cart global navigation", "cart"
                                        )
                                    }
                                    // The toast depends only on a non-null URL and a selected
                                    // quantity above zero. For example, a blank URL with quantity
                                    // 2 still shows the toast.
                                    if (state.selectedQuantity > 0) {
                                        viewModel.setEvent(
                                            CartEvents.CartToastEffect(
                                                R.string.ids_cart_share_url_toast,
                                                ToastGeneral
                                            )
                                        )
                                    }
                                }
                            }, { error ->
                                viewModel.setEvent(error.cartErrorToastEvent)
                            })
                    } else {
                        // The fallback share needs a `BaseActivityInterface`; any other activity
                        // type returns silently.
                        val melvovanContext = context as? BaseActivityInterface ?: return
                        melvovanContext.share(
                            context.getString(R.string.ids_lbl_share_rewards_code_sms),
                            "https://www.store.example/", true
                        )
                    }
                }
            }

            is CartTopBarAction.WishlistAction -> {
                val context = fragmentWeakRef.get()?.activity
                if (context != null) {
                    gotoWishList(context)
                }
            }

            is CartTopBarAction.ChangeDestinationAction -> {
                // The cast makes this action do nothing when the fragment is gone or is not a
                // `CartSplitShipmentFragment`.
                val fragment = fragmentWeakRef.get() as? CartSplitShipmentFragment
                if (fragment != null) {
                    val state = viewModel.uiState.value
                    // The label follows a priority order. A set address id gives "shipping
                    // address". Otherwise a selected shipping method gives "shipping destination".
                    // A null list or no selection makes `any` yield null or false, which gives
                    // "none".
                    val value = when {
                        state.shippingRegionalInfo.addressId != null -> "shipping address"

                        else -> when ((state.shippingMethodList?.any { it.isSelected == true })) {
                            true -> "shipping destination"
                            else -> "none"
                        }
                    }

                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder().asName("button_click")
                            .withBundle(Bundle().apply {
                                putString("interaction_type", "cart shipping destination")
                                putString("location_id", "shipping destination header")
                                putString("label", value)
                            }).build()
                    )
                    // Runs after the analytics event is logged and hands the fragment to the
                    // shipping-change flow.
                    CartChangeShippingDestinationUtils.changeShippingInfo(fragment)
                }
            }
        }
    }

    /**
     * A logged-in user goes straight to the wishlist; anyone else goes through login first.
     */
    private fun gotoWishList(context: FragmentActivity) {
        if (MelvoVanAccountManager.isLoggedIn()) {
            startMyListActivity(context)
        } else {
            setLoginCallback(context)
        }
    }

    private fun startMyListActivity(context: Context) {
        // The checkout service is resolved from the global Koin container on every call.
        GlobalContext.get().get<CheckoutService>().startWishListActivity(context)
    }

    /**
     * The wishlist opens only if login succeeds; a failed or cancelled login does nothing.
     */
    private fun setLoginCallback(context: FragmentActivity) {
        GlobalContext.get().get<LoginService>()
            .launchSecureAction(context, object : LoginCallback {
                override fun onLoginCallback(isSuccessful: Boolean) {
                    if (isSuccessful) {
                        startMyListActivity(context)
                    }
                }
            })
    }
}
