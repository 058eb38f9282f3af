/*
 * Turns explore-screen user actions into view-model state changes, product navigation, cart
 * requests and deeplink routing. handleAction is the one entry point and branches on the Actions
 * subtype. Branches that need a screen reach the fragment through a weak reference. The
 * add-to-cart branch writes a product id and a running flag into Compose state, which
 * isAddingToCartPair exposes to the UI. Each public method catches its own exceptions and passes
 * them to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.explore.compose.actions

import android.app.Activity
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.product.explore.compose.ExploreViewModel
import com.melvovan.mobile.product.ext.addToCart
import com.melvovan.mobile.product.ext.goToProductInfo
import com.melvovan.mobile.product.newhome.personalized.tracking.PersonalizedTracker
import java.lang.ref.WeakReference

class ActionHandler(
    private val viewModel: ExploreViewModel,
    fragment: Fragment
) {
    /**
     * Held weakly so this handler does not keep the fragment alive; the product, cart and
     * read-more branches skip their work when get() returns null.
     */
    private val fragmentRef = WeakReference(fragment)

    // Product id currently being added to the cart and whether that request is still running
    private val addingToCartPairState = mutableStateOf(Pair("-1", false))
    /**
     * Returns null only when reading the state throws.
     */
    fun isAddingToCartPair(): Pair<String, Boolean>? {
        return try {
            addingToCartPairState.value
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isAddingToCartPair", e, "Product")
            null
        }
    }

    fun setAddingToCartPair(pair: Pair<String, Boolean>) {
        try {
            addingToCartPairState.value = pair
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setAddingToCartPair", e, "Product")
        }
    }

    fun handleAction(actions: Actions) {
        try {
            when (actions) {
                is Actions.ClickTab -> {
                    // If the view model has no tab state, the click is dropped.
                    viewModel.getCurrentTabState()?.value = actions.tabIndex
                }

                is Actions.ProductClick -> {
                    // Tracked before the fragment check, so the event is logged even when
                    // navigation is skipped.
                    trackSelectMenu()
                    fragmentRef.get()?.let { fragment ->
                        fragment.goToProductInfo(
                            pid = actions.product.pid.toString(),
                            index = actions.index?.toLong() ?: 1L,
                            sponsored = actions.product.isSponsored ?: false,
                            location = actions.name ?: ""
                        )
                    }
                }

                is Actions.AddToCart -> {
                    fragmentRef.get()?.let { fragment ->
                        val activity = fragment.activity ?: return
                        // Reached only with a live activity, because the return above exits
                        // handleAction; the flag is raised before the request starts.
                        setAddingToCartPair(Pair(actions.product.pid.toString(), true))
                        actions.product.addToCart(
                            activity,
                            null,
                            actions.index ?: 1,
                            actions.name
                        ) {
                            // Trailing lambda given to addToCart; when it runs it clears the flag
                            // for the same pid.
                            setAddingToCartPair(Pair(actions.product.pid.toString(), false))
                        }
                    }
                }

                is Actions.ClickCategory -> {
                    // Toggles the expanded row: with row 2 open, clicking 2 sets -1 and clicking 3
                    // sets 3.
                    viewModel.getActionRow()?.let { actionRow ->
                        actionRow.intValue =
                            if (actionRow.intValue.equals(actions.index)) -1 else actions.index
                    }
                }

                is Actions.ClickReadMore -> {
                    fragmentRef.get()?.let { fragment ->
                        fragment.activity ?: return
                        // A null deeplink means nothing is routed or tracked.
                        actions.deeplink?.let { deeplinkUrl ->
                            LinkRouter().route(
                                android.net.Uri.parse(deeplinkUrl),
                                fragment.activity as Activity
                            )
                            // Logged after routing, with the URI's path or an empty string when it
                            // has none.
                            PersonalizedTracker.inPageNavigation(
                                group = "see more blog",
                                path = android.net.Uri.parse(deeplinkUrl)?.path ?: ""
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleAction", e, "Product")
        }
    }
}
