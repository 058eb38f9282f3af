/*
 * Shows a checkout bottom sheet that lists up to three nearby pickup lockers, with a footer button
 * to choose from a map instead. getInstance builds the sheet and sets its handler, address,
 * shipping method, country code, close callback and entry. ContentView then asks
 * ShipToDataSourceViewModel to load lockers once and renders according to the state of
 * pickupActionData. Picking a row logs analytics, reports the choice through closeCallback,
 * dispatches PickupHere and dismisses. An error or missing state shows a shimmer, then after one
 * second dismisses the sheet and opens the map.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.prepay.api.Locker
import com.melvovan.mobile.prepay.compose.CheckoutText
import com.melvovan.mobile.prepay.compose.common.CustomRadioButton2

class NearbyLockerBottomSheetDrawer : CheckoutBottomSheetDialogFragment() {
    /**
     * Receives every CheckoutAction this sheet sends: OpenMap, PickupHere and
     * ShowSequencePopupFromNearbyLocker.
     */
    internal var checkoutHandler: CheckoutHandler? = null
    /**
     * Used to load lockers, to fill the header text, to give the country code for logging, and it
     * is passed on to OpenMap.
     */
    internal var address: ShippingAddress? = null
    private var shippingMethodModel: ShippingMethodModel? = null
    private var defaultShippingCountryCode: String? = null
    /**
     * Tells the caller how the sheet ended: (true, false) on a manual close, (false, true) when a
     * locker is picked, and (false, false) when switching to the map.
     */
    internal var closeCallback: ((NearbyLockerAction) -> Unit)? = null
    /**
     * Its name decides whether a close also raises the sequence popup, and it is the entry the
     * footer passes to the map.
     */
    private var nearbyEntry: NearbyLocationEntry = ORDER_PREVIEW_MANUAL

    /**
     * Notifies closeCallback with both flags false before dispatching OpenMap, and a null entry
     * becomes an empty string. Exceptions are handed to HandleExceptionUtils instead of being
     * thrown.
     */
    internal fun openMap(entry: String?, checkoutHandlers: CheckoutHandler?) {
        @Suppress("TooGenericExceptionCaught")
        try {
            closeCallback?.invoke(NearbyLockerAction(false, false))
            checkoutHandlers?.dispatch(CheckoutAction.OpenMap(entry ?: "", shippingMethodModel, address))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openMap", e, "Checkout")
        }
    }

    /**
     * Wraps dismissAllowingStateLoss so a failure while dismissing is reported rather than thrown.
     */
    internal fun hideNearbyDrawer() {
        @Suppress("TooGenericExceptionCaught")
        try {
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hideNearbyDrawer", e, "Checkout")
        }
    }

    companion object {
        /**
         * Sets every field through apply on a fresh instance. It returns null only if that setup
         * throws, so callers must handle a null sheet.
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
         * closeManually marks a close from the sheet's own close action, and pupSelected marks
         * that a locker was chosen.
         */
        data class NearbyLockerAction(val closeManually: Boolean, val pupSelected: Boolean)
    }

    @Composable
    override fun ContentView(): Unit {
        // This sits in the composable body, so it runs on every composition of ContentView, not
        // only on the first.
        logRedesignScreenView("checkout_lockers")

        // Footer calls viewModel() in the same way, so both read the same state when they share an
        // owner.
        val viewModel = viewModel<ShipToDataSourceViewModel>()
        // Keyed on Unit, so the load runs once while the content stays composed. ifAllNotNull
        // skips the request entirely if context, address, country code or shipping model is null,
        // which leaves the state as it was.
        LaunchedEffect(Unit) {
            ifAllNotNull(context, this@NearbyLockerBottomSheetDrawer.address, defaultShippingCountryCode, shippingMethodModel) { context, address, defaultShippingCountryCode, shippingMethodModel ->
                viewModel.getNearbyLockersR(
                    address = address,
                    shippingMethodModel = shippingMethodModel,
                    defaultShippingCountryCode = defaultShippingCountryCode,
                    entry = ORDER_PREVIEW_MANUAL
                )
            }
        }

        // Precondition: the view model state must be a non-null ShipToState, otherwise this cast
        // throws during composition.
        val shipToSate = viewModel.getOrderReviewState()?.value as ShipToState
        // Holds the payload's entryLocation when the data is a Success with one, and the literal
        // default otherwise. Only the error fallback passes it to openMap.
        var entry = "ORDER_PREVIEW_MANUAL"
        shipToSate.pickupActionData.let {
            if (it is DataState.Success) {
                entry = it.payload.entryLocation ?: "ORDER_PREVIEW_MANUAL"
            }
        }
        val dataState = shipToSate.pickupActionData

        // The trailing lambda adds lazy-list items with item and itemsIndexed, so every branch
        // below contributes rows to one scrolling list under the footer.
        BottomSheetDialogListContent(
            title = stringResource(id = R.string.ids_txt_select_a_pickup_location),
            contentPadding = PaddingValues(horizontal = ICLTokens.dimensions.spacingLg),
            footer = { Footer() },
            onClose = {
                if (nearbyEntry.name == "ORDER_PREVIEW_AUTO") {
                    // Only the ORDER_PREVIEW_AUTO entry raises the sequence popup, and it does so
                    // before the callback reports the manual close.
                    checkoutHandler?.dispatch(CheckoutAction.ShowSequencePopupFromNearbyLocker)
                }
                this@NearbyLockerBottomSheetDrawer.closeCallback?.invoke(NearbyLockerAction(true, false))
            }
        ) {
            // Loading, Error or null, and Success each produce their own list items.
            when (dataState) {
                is DataState.Loading -> {
                    // Loading adds an empty item, so only the title and footer are visible.
                    item {
                    }
                }

                is DataState.Error, null -> {
                    // The effect lives inside this item. If the state changes before the 1000 ms
                    // pass, the item leaves composition, the effect is cancelled, and the map is
                    // never opened. Otherwise it dismisses first, then openMap reports (false,
                    // false) and dispatches OpenMap.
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
                    // Reads the same Success already matched through dataState.
                    val payload = shipToSate.pickupActionData.payload
                    // Any other payload type renders nothing inside the list, leaving only the
                    // footer button.
                    if (payload.type == PickupActionType.ShowNearbyPickup.type) {
                        // Caps the list at three lockers: a payload with five shows the first
                        // three, with indexes 0 to 2. A null list shows no rows.
                        val items = payload.lockers?.take(3) ?: emptyList()
                        item {
                            // orEmpty turns a null locker address into an empty string, so the
                            // header still renders.
                            NearbyLockerHeader(address.getLockerAddress().orEmpty())
                        }
                        item {

                        }
                        // A null key makes items keyed by position, and the contentType lambda
                        // gives every row the same null type.
                        itemsIndexed(
                            items = items,
                            key = null,
                            contentType = { _, _ -> null }
                        ) { index, item ->
                            NearbyLockerRow(
                                index = index,
                                locker = item,
                                onClick = {
                                    @Suppress("TooGenericExceptionCaught")
                                    try {
                                        // The analytics events fire before any state change, so
                                        // they are logged even if a later step throws.
                                        AnalyticsUtil.getInstance().logOptimizelyEvent(
                                            AnalyticsEvent.Builder().asName("select_pickup_locker").build()
                                        )
                                        // item.name and the address country code can both be null
                                        // here.
                                        logSelectShippingMethod(item.name, address?.countryCode)
                                        logSelectPickupLocker(address?.countryCode)
                                        logRedesignSelectPickupLocker(address?.countryCode)
                                        // The callback learns that a locker was picked before
                                        // PickupHere is dispatched. In PickupHere, a null
                                        // pickupNearbyServiceId becomes an empty string and it is
                                        // the clicked locker passed back by NearbyLockerRow.
                                        closeCallback?.invoke(NearbyLockerAction(false, true))
                                        checkoutHandler?.dispatch(CheckoutAction.PickupHere(shipToSate.pickupNearbyServiceId ?: "", it))
                                        // Dismissal comes last. An exception at any earlier step
                                        // skips the remaining steps and is only reported.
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

    /**
     * The button is enabled only once pickup data is a Success. Pressing it dismisses the sheet,
     * then opens the map with nearbyEntry's name, which is "ORDER_PREVIEW_MANUAL" by default.
     */
    @Composable
    fun Footer() {
        val viewModel = viewModel<ShipToDataSourceViewModel>()
        // Same precondition as ContentView: the state must be a non-null ShipToState.
        val shipToSate = viewModel.getOrderReviewState()?.value as ShipToState

        ICLTextButton(
            modifier = Modifier
                .footerButton()
                .melvovanId("select_from_map_button"),
            enabled = shipToSate.pickupActionData is DataState.Success,
            colors = OutlinedButtonColors.secondary,
            onClick = {
                hideNearbyDrawer()
                openMap(nearbyEntry.name, checkoutHandler)
            }
        ) {
        }
    }
}



/**
 * Draws an info icon beside the nearby-location title, then the given address inside a gray
 * rounded box below.
 */
@Composable
internal fun NearbyLockerHeader(address: String) {
    Row(verticalAlignment = Alignment.Top) {
        Icon(
            painter = painterResource(R.drawable.icon_info),
            contentDescription = "Close",
            modifier = Modifier.size(20.dp),
            tint = colorResource(R.color.ColorTextSecondary),
        )

        // weight(1f) gives the title all the width left after the 20 dp icon, so long text wraps
        // instead of pushing the icon out.
        ICLText(
            text = stringResource(R.string.ids_text_pickup_location_nearby),
            modifier = Modifier
                .padding(start = 4.dp)
                .weight(1f)
                .melvovanId("nearby_locker_title"),
            style =
                ICLTokens.typography.bodySmall
                    .copy(color = colorResource(R.color.ColorTextSecondary)),
        )
    }

    Spacer(Modifier.height(ICLTokens.dimensions.spacingXxs))

    Box(
        modifier =
            Modifier
                .background(
                    colorResource(R.color.ColorBgGray),
                    RoundedCornerShape(ICLTokens.dimensions.spacingXs),
                ).padding(
                    horizontal = ICLTokens.dimensions.spacingMd,
                    vertical = ICLTokens.dimensions.spacingXs,
                ),
        contentAlignment = Alignment.TopStart,
    ) {
        ICLText(
            text = address,
            modifier = Modifier.fillMaxWidth().melvovanId("nearby_locker_address"),
            style =
                ICLTokens.typography.bodySmall
                    .copy(color = colorResource(R.color.ColorTextSecondary)),
        )
    }
}

/**
 * Both the whole row and the radio button call onClick with the same locker, so tapping either one
 * selects it.
 */
@Composable
internal fun NearbyLockerRow(
    index: Int,
    locker: Locker,
    onClick: (Locker) -> Unit = {},
) {
    // Every row except the first gets spacing above it
    if (index != 0) {
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(ICLTokens.dimensions.spacingSm),
        )
    }
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable { onClick(locker) },
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs),
        verticalAlignment = Alignment.Top,
    ) {
        CustomRadioButton2(onClick = {
            onClick(locker)
        })
        Column(
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXs), horizontalAlignment = Alignment.Start,
        ) {
            ICLText(
                text = locker.name ?: "",
                modifier = Modifier.melvovanId("name_text"),
                style =
                    ICLTokens.typography.bodyDefaultB
                        .copy(color = colorResource(R.color.ColorTextPrimary)),
            )

            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // pickupType 2 picks the store resources and 3 the post-office ones. Any other
                // value, null included, falls to the locker icon, label and color; for example, 5
                // shows as a locker.
                val iconRes =
                    when (locker.pickupType) {
                        2 -> R.drawable.icon_store
                        3 -> R.drawable.icon_post_office
                        else -> R.drawable.icon_locker
                    }

                val typeTextRes =
                    when (locker.pickupType) {
                        2 -> R.string.ids_pickup_location_map_type_store
                        3 -> R.string.ids_pickup_location_map_type_post_office
                        else -> R.string.ids_pickup_location_map_type_locker
                    }

                val typeColor =
                    when (locker.pickupType) {
                        2 -> ICLTokens.colors.colorTextPromo
                        3 -> ICLTokens.colors.colorTextErrorDiscount
                        else -> ICLTokens.colors.colorTextEmphasisTrial
                    }

                // The type chip uses the same pickupType branch for its icon, its label and its
                // tint, so the three always match.
                LockerMarker2(
                    icon = iconRes,
                    text = stringResource(typeTextRes),
                    testTag = "type_text",
                    tint = typeColor,
                )

                // A null distanceText still draws the chip, with an empty label.
                LockerMarker2(
                    icon = R.drawable.icon_directions,
                    text = locker.distanceText ?: "",
                    testTag = "distance_text",
                    tint = ICLTokens.colors.colorTextInfo,
                )
            }

            ICLText(
                text = locker.toOneLineAddress(),
                modifier = Modifier.melvovanId("location_text"),
                style =
                    ICLTokens.typography.bodySmall
                        .copy(color = colorResource(R.color.ColorTextPrimary)),
            )
        }
    }
}

/**
 * Draws a gray pill with a 16 dp icon and bold tiny text. icon is passed to Coil as its model, so
 * a drawable resource id works, as the defaults show. A null tint leaves the image in its own
 * colors.
 */
@Composable
fun LockerMarker2(
    icon: Any = R.drawable.icon_locker,
    text: String = "Locker",
    testTag: String = "id",
    tint: Color? = null,
) {
    Row(
        modifier =
            Modifier
                .background(
                    ICLTokens.colors.colorBgGray,
                    RoundedCornerShape(24.dp),
                ).padding(
                    horizontal = ICLTokens.dimensions.spacingXs,
                    vertical = ICLTokens.dimensions.spacingXxs,
                ),
        horizontalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingXxs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            model = icon,
            contentDescription = "svg",
            imageLoader = AppImageLoader.get(LocalContext.current)!!,
            modifier = Modifier.size(16.dp),
            colorFilter = tint?.let { ColorFilter.tint(it) },
        )

        // testTag becomes the text's melvovanId, so each chip can be told apart, for example
        // "type_text" and "distance_text".
        CheckoutText(
            text = text,
            modifier = Modifier.melvovanId(testTag),
            style =
                ICLTokens.typography.bodyTinyB
                    .copy(color = ICLTokens.colors.colorTextPrimary),
        )
    }
}
