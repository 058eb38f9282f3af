/*
 * Shows a bottom-sheet drawer of shipping info pages for the cart. Its UI state lives in one
 * MutableStateFlow, which a CartShippingInfoController reads and changes through lambdas. onCreate
 * starts a main-thread coroutine that picks the starting page, navigates to it and loads regional
 * info. ContentView collects the flow to draw the header and pages. From onResume until onDestroy,
 * the cart's refresh-on-resume is switched off by a message-center signal. Two companion functions
 * open the drawer, and only one of them sets the "showCountry" argument.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.melvovan.android.compose.ui.bottomsheet.consumeTouchEvents
import com.melvovan.android.compose.ui.bottomsheet.rememberBottomSheetDraggableState
import com.melvovan.android.compose.ui.bottomsheet.setBottomSheetDraggable
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.android.compose.ui.theme.topRoundedCorners16
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.EdgeToEdgeUtils.navigationBarsPaddingIf
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.ShippingRegionalState
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.domain.CartMessage
import com.melvovan.mobile.prepay.carticl.ui.views.CartShippingInfoController
import com.melvovan.mobile.prepay.carticl.ui.views.CartShippingInfoDrawerState
import com.melvovan.mobile.prepay.compose.common.DrawerConfig
import com.melvovan.mobile.prepay.compose.sheet.CheckoutBottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CartChangeShippingInfoDrawer : CheckoutBottomSheetDialogFragment() {

    /**
     * The state starts on page 1 with a fresh ShippingRegionalState built from the shared object's
     * info and address list, read when this fragment instance is constructed.
     */
    private val drawerState = MutableStateFlow(
        CartShippingInfoDrawerState(
            page = 1,
            shippingRegionalState =
                ShippingRegionalState(
                    SharedShippingRegionalInfo.shippingRegionalState.shippingRegionalInfo,
                    SharedShippingRegionalInfo.shippingRegionalState.addressList
                )
        )
    )

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others. Main.immediate
     * runs launched work at once, without redispatch, when it is already on the main thread.
     */
    private val scope: CoroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    /**
     * The controller gets a state getter, an updater that applies a reducer through
     * StateFlow.update, and a dismiss callback. The split-shipment flag is read from
     * parentFragment on first access, not at construction.
     */
    private val controller: CartShippingInfoController by lazy {
        CartShippingInfoController(
            scope,
            parentFragment is CartSplitShipmentFragment,
            { drawerState.value },
            { reducer -> drawerState.update(reducer) },
            { dismissAllowingStateLoss() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // This runs after super.onCreate so the fragment arguments are in place. Any exception
            // is passed to HandleExceptionUtils instead of crashing.
            initPageInfo()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreate", e, "Checkout")
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // The drawer stops the cart from refreshing on resume while it is shown. The message
            // sent in onDestroy turns this back on.
            CartComponents.messageCenter.sendMessage(CartMessage.DisableRefreshCartOnResume)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Checkout")
        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            CartComponents.messageCenter.sendMessage(CartMessage.EnableRefreshOnResume)
            // Cancelling the scope stops an initPageInfo coroutine that is still running once the
            // fragment is destroyed.
            scope.cancel()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e, "Checkout")
        }
    }

    private fun initPageInfo() {
        // This is true only when the argument exists and is true. changeShippingInfo attaches no
        // bundle, so it yields false.
        val showCountry = arguments?.getBoolean("showCountry") == true
        val countryCode = MelvoVanAccountManager.getCountryCode()
        // This is read before the launch, so the coroutine gets the value seen in onCreate.
        val shippingRegionalInfo = SharedShippingRegionalInfo.shippingRegionalInfo // snapshot to propagate
        // The starting page is resolved and shown before regional info starts loading.
        scope.launch {
            val targetPage = controller.resolveTargetPage(showCountry)
            controller.navigateTo(targetPage)
            // Regional info loads only when a country code is present; this coroutine is not
            // inside onCreate's try/catch.
            countryCode?.let { controller.loadRegionalInfo(it, shippingRegionalInfo) }
        }

    }

    @Composable
    override fun ContentView() {
        // Collection pauses while the lifecycle is below STARTED. Each new state value recomposes
        // this content.
        val state = drawerState.collectAsStateWithLifecycle().value
        val draggableState = rememberBottomSheetDraggableState()
        // The value stays 0 until the header is measured. It then holds the header height in
        // pixels and serves as the drag anchor.
        val visibleHeightState = remember { mutableIntStateOf(0) }
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // This transparent strip above the sheet closes the drawer on a tap.
            Spacer(
                Modifier
                    .fillMaxWidth()
                    .height(DrawerConfig.paddingTop)
                    .consumeTouchEvents(onTap = { dismissAllowingStateLoss() })
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .setBottomSheetDraggable(
                        dragState = draggableState,
                        draggableAnchorY = visibleHeightState.intValue.toFloat(),
                        stateChangeThreshold = 150.dp,
                        onTriggerHide = { draggableState.hide { dismissAllowingStateLoss() } }
                    )
                    .fillMaxSize()
                    .background(ICLTokens.colors.colorBgWhite, topRoundedCorners16)
                    .navigationBarsPaddingIf(true)

            ) {
                val page = state.page
                val pageStack = state.pageStack
                CartShippingInfoHeader(
                    modifier = Modifier.onSizeChanged {
                        // Writing only on a real change avoids extra recompositions of the
                        // draggable modifier.
                        if (visibleHeightState.intValue != it.height) {
                            visibleHeightState.intValue = it.height
                        }
                    },
                    page = page,
                    pageStack = pageStack,
                    onBackClick = {
                        controller.updateState {
                            // Back pops the last page, and the new top becomes current, or page 1
                            // if nothing is left. For example, [1, 3] becomes [1] and shows page
                            // 1, and [3] becomes [] and also shows page 1.
                            val newPageStack = it.pageStack.dropLast(1)
                            it.copy(
                                page = newPageStack.lastOrNull() ?: 1,
                                pageStack = newPageStack,
                                isGoBack = false,
                                prePage = ""
                            )
                        }
                    },
                    onCloseClick = { dismissAllowingStateLoss() }
                )
                CartShippingInfoPages(state, controller)
            }
        }
    }

    companion object {

        /**
         * This opens the drawer with showCountry set to true, under the tag
         * "CartShippingInfoDrawer". A failure from show is logged, not thrown.
         */
        fun changeCountryInfo(fragmentManager: FragmentManager) {
            try {
                val dialogFragment = CartChangeShippingInfoDrawer()
                val bundle = Bundle()
                bundle.putBoolean("showCountry", true)
                dialogFragment.arguments = bundle
                dialogFragment.show(fragmentManager, "CartShippingInfoDrawer")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("changeCountryInfo", e, "Checkout")
            }
        }

        /**
         * This opens the drawer without arguments, so initPageInfo resolves its starting page with
         * showCountry false.
         */
        fun changeShippingInfo(fragmentManager: FragmentManager) {
            try {
                CartChangeShippingInfoDrawer()
                    .show(fragmentManager, "CartShippingInfoDrawer")
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("changeShippingInfo", e, "Checkout")
            }
        }

    }

}
