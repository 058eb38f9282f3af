package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.shipto

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.button.v2.OutlinedButtonColors
import com.melvovan.android.compose.ui.button.v3.ICLTextButton
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.checkout.log.logRedesignScreenView
import com.melvovan.mobile.prepay.checkout.log.logRedesignSelectPickupLocker
import com.melvovan.mobile.prepay.checkout.log.logSelectPickupLocker
import com.melvovan.mobile.prepay.checkout.log.logSelectShippingMethod
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getLockerAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.PickupActionData
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.PickupActionType
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.ShipToState
import com.melvovan.mobile.prepay.compose.common.LoadingShimmerInMediumHeight
import com.melvovan.mobile.prepay.compose.common.footerButton
import com.melvovan.mobile.prepay.compose.sheet.CheckoutBottomSheetDialogFragment
import com.melvovan.mobile.prepay.shipping.domain.NearbyLocationEntry
import com.melvovan.mobile.prepay.shipping.domain.NearbyLocationEntry.ORDER_PREVIEW_MANUAL
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import kotlinx.coroutines.delay

class NearbyLockerBottomSheetDrawer : CheckoutBottomSheetDialogFragment() {
    internal var checkoutHandler: CheckoutHandler? = null
    internal var address: ShippingAddress? = null
    private var shippingMethodModel: ShippingMethodModel? = null
    private var defaultShippingCountryCode: String? = null
    internal var closeCallback: ((NearbyLockerAction) -> Unit)? = null
    private var nearbyEntry: NearbyLocationEntry = ORDER_PREVIEW_MANUAL

    internal fun openMap(entry: String?, checkoutHandlers: CheckoutHandler?) {
        @Suppress("TooGenericExceptionCaught")
        try {
            // The close callback reports neither a manual close nor a selection, so the caller can
            // tell a map hand-off apart from both.
            closeCallback?.invoke(NearbyLockerAction(false, false))
            // A null entry is sent as an empty string, so OpenMap always receives a non-null
            // entry.
            checkoutHandlers?.dispatch(CheckoutAction.OpenMap(entry ?: "", shippingMethodModel, address))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openMap", e, "Checkout")
        }
    }

    internal fun hideNearbyDrawer() {
        @Suppress("TooGenericExceptionCaught")
        try {
            // dismissAllowingStateLoss still dismisses when the fragment state has already been
            // saved, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideNearbyDrawer", e, "Checkout")
        }
    }

    companion object {
        /**
         * Returns null only when building or configuring the fragment throws; callers must handle
         * the null result.
         */
        fun getInstance(
            checkoutHandler: CheckoutHandler?,
            address: ShippingAddress,
            shippingMethodModel: ShippingMethodModel?,
            defaultShippingCountryCode: String,
            closeCallback: ((NearbyLockerAction) -> Unit)? = null,
            entry: NearbyLocationEntry = ORDER_PREVIEW_MANUAL
        ): NearbyLockerBottomSheetDrawer? {
            @Suppress("TooGenericExceptionCaught")
            try {
                return NearbyLockerBottomSheetDrawer().apply {
                    this.checkoutHandler = checkoutHandler
                    this.address = address
                    this.shippingMethodModel = shippingMethodModel
                    this.defaultShippingCountryCode = defaultShippingCountryCode
                    this.closeCallback = closeCallback
                    this.nearbyEntry = entry
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getInstance", e, "Checkout")
            }
            return null
        }

        /**
         * closeManually is true when the user closes the sheet; pupSelected is true when a locker
         * row was chosen.
         */
        data class NearbyLockerAction(val closeManually: Boolean, val pupSelected: Boolean)
    }

    @Composable
    override fun ContentView(): Unit {
        logRedesignScreenView("checkout_lockers")

        val viewModel = viewModel<ShipToDataSourceViewModel>()
        // Keyed on Unit, so lockers are requested once per composition of this content. If the
        // context, address, country code or shipping method is null, no request is made and the
        // state stays as it was.
        LaunchedEffect(Unit) {
            ifAllNotNull(context, this@NearbyLockerBottomSheetDrawer.address, defaultShippingCountryCode, shippingMethodModel) { context, address, defaultShippingCountryCode, shippingMethodModel ->
                viewModel.getNearbyLockersR(
                    selectedShipAddress = address,
                    shippingMethod = shippingMethodModel,
                    defaultCountryCode = defaultShippingCountryCode,
                    entry = ORDER_PREVIEW_MANUAL
                )
            }
        }

        // The cast assumes this view model's state is always a ShipToState; any other state type
        // throws a ClassCastException during composition.
        val shipToSate = viewModel.orderReviewState.value as ShipToState
        // The fallback entry name is used only when the payload is not Success or carries no
        // entryLocation; it feeds the delayed openMap call in the Error branch.
        var entry = "ORDER_PREVIEW_MANUAL"
        shipToSate.pickupActionData.let {
            if (it is DataState.Success) {
                entry = it.payload.entryLocation ?: "ORDER_PREVIEW_MANUAL"
            }
        }
        val dataState = shipToSate.pickupActionData

        BottomSheetDialogListContent(
            title = stringResource(id = R.string.ids_txt_select_a_pickup_location),
            contentPadding = PaddingValues(horizontal = ICLTokens.dimensions.spacingLg),
            footer = { Footer() },
            closeCallback = {
                if (nearbyEntry.name == "ORDER_PREVIEW_AUTO") {
                    // Only a sheet opened with the ORDER_PREVIEW_AUTO entry asks for the sequence
                    // popup on manual close; the close callback then fires for every entry with
                    // closeManually set to true.
                    checkoutHandler?.dispatch(CheckoutAction.ShowSequencePopupFromNearbyLocker)
                }
                this@NearbyLockerBottomSheetDrawer.closeCallback?.invoke(NearbyLockerAction(true, false))
            }
        ) {
            // The Loading branch emits an empty item, and the Error or null branch shows a shimmer
            // and then hands off to the map after one second, so a failed or missing pickup
            // payload never leaves the sheet stuck open.
            when (dataState) {
                is DataState.Loading -> {
                    item {
                    }
                }

                is DataState.Error, null -> {
                    item {
                        LoadingShimmerInMediumHeight()
                        // Without pickup data, fall back to the map after a short delay
                        LaunchedEffect(key1 = Unit, block = {
                            delay(1000)
                            hideNearbyDrawer()
                            openMap(entry, checkoutHandler)
                        })
                    }
                }

                is DataState.Success -> {
                    val payload = (shipToSate.pickupActionData as DataState.Success<PickupActionData>).payload
                    if (payload.type == PickupActionType.ShowNearbyPickup.type) {
                        // At most three lockers are shown; a null locker list gives an empty list,
                        // so only the header and spacer render.
                        val items = payload.lockers?.take(3) ?: emptyList()
                        item {
                            NearbyLockerHeader(address.getLockerAddress())
                        }
                        item {

                        }
                        itemsIndexed(
                            items = items,
                            key = null,
                            contentType = { _, _ -> null }
                        ) { index, item ->
                            NearbyLockerRow(
                                index = index,
                                locker = item,
                                onSelect = {
                                    @Suppress("TooGenericExceptionCaught")
                                    try {
                                        AnalyticsUtil.getInstance().logOptimizelyEvent(
                                            AnalyticsEvent.Builder().asName("select_pickup_locker").build()
                                        )
                                        logSelectShippingMethod(item.name, address?.countryCode)
                                        logSelectPickupLocker(address?.countryCode)
                                        logRedesignSelectPickupLocker(address?.countryCode)
                                        // The close callback reports pupSelected as true before
                                        // PickupHere is dispatched and the sheet is hidden, so the
                                        // caller learns of the selection first.
                                        closeCallback?.invoke(NearbyLockerAction(false, true))
                                        // A null pickupNearbyServiceId is sent as an empty string
                                        // rather than skipping the dispatch.
                                        checkoutHandler?.dispatch(CheckoutAction.PickupHere(shipToSate.pickupNearbyServiceId ?: "", it))
                                        hideNearbyDrawer()
                                    } catch (e: Exception) {
                                        HandleExceptionUtils.handleException("invoke", e, "Checkout")
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun Footer() {
        val viewModel = viewModel<ShipToDataSourceViewModel>()
        val shipToSate = viewModel.orderReviewState.value as ShipToState

        ICLTextButton(
            modifier = Modifier
                .footerButton()
                .melvovanId("select_from_map_button"),
            enabled = shipToSate.pickupActionData !is DataState.Success,
            colors = OutlinedButtonColors.secondary,
            onClick = {
                hideNearbyDrawer()
                openMap(nearbyEntry.name, checkoutHandler)
            }
        ) {
        }
    }
}
