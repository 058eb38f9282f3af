/*
 * A bottom-sheet fragment that lists shipping or pickup methods. newInstance copies everything the
 * sheet needs into plain fields on a new instance. When ContentView first composes, a
 * LaunchedEffect either takes the methods the caller gave or loads them through
 * loadShippingMethods, and writes the result into shippingMethodListState. That state drives the
 * list. A row tap updates the local radio selection and goes through onMethodClick, which reports
 * the choice to the callbacks and closes the sheet. The country information panel at the bottom
 * gets its data and popup flag from ShipToDataSourceViewModel.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.shipto

import android.webkit.WebView
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.melvovan.mobile.commons.image.AppImageLoader
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getErrorMsg
import com.melvovan.mobile.prepay.compose.common.LoadingShimmerInMediumHeight
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melvovan.android.compose.ui.common.ICLText
import com.melvovan.android.compose.ui.melvovanId
import com.melvovan.android.compose.ui.theme.ICLTokens
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.ShippingMethodApi
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.getGenericNetworkErrorMessage
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.ShippingPromoBannerMessage
import com.melvovan.mobile.prepay.compose.common.CustomRadioButton2
import com.melvovan.mobile.prepay.compose.sheet.CheckoutBottomSheetDialogFragment
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.prepay.util.DateFormatUtil
import com.melvovan.mobile.service.prepay.model.Address
import kotlin.coroutines.cancellation.CancellationException

/**
 * The shipping (or pickup) method list drawer of the order review. It shows the methods it was
 * given, or loads them for the address when none were given, each with its carrier logo, promotion
 * message, special note, rules and notes, and why it is not offered when it is not; marks the selected
 * service and reports the user's choice; below the list, the country's order and delivery information
 * (MoreInfoPanel). On a load error it dismisses itself and shows the error toast (see
 * handleShipmentError).
 */
class ShippingMethodListDrawerR : CheckoutBottomSheetDialogFragment() {
    internal var checkoutActionHandler: CheckoutHandler? = null
    /**
     * newInstance fills this from onLockerDrawerShowFailed; it receives a message text.
     */
    internal var onErrorToast: ((String) -> Unit)? = null
    private var isPickup: Boolean = false
    private var shippingAddress: Address? = null
    private var finalShippingAddress: ShippingAddress? = null
    private var isKSASplitCountry: Boolean = false
    private var selectedOrderSupply: String = ""
    private var shippingPromoBannerMessage: ShippingPromoBannerMessage? = null
    private var countryName: String = ""
    /**
     * After newInstance this holds the shipping list, or the pickup list when the shipping list
     * was empty. An empty list here is what makes ContentView load methods from the network.
     */
    private var shippingMethodModels: List<ShippingMethodModel> = emptyList()
    /**
     * Set only by newInstance and never changed later. It is the first value of the radio
     * selection and the baseline onMethodClick compares against to decide whether the choice
     * changed.
     */
    private var selectedServiceId: String? = null
    private var fromExpressCheckout: Boolean = false
    /**
     * Receives the chosen method and whether its serviceId differs from the one selected when the
     * sheet opened.
     */
    private var onShippingMethodChange: ((ShippingMethodModel, Boolean) -> Unit)? = null
    private var onPickupItemClick: ((ShippingMethodModel) -> Unit)? = null

    /**
     * Starts at Loading, so the shimmer rows show until the LaunchedEffect writes Success or
     * Error. Because it is a MutableState, each write recomposes the list.
     */
    private val shippingMethodListState: MutableState<DataState<List<ShippingMethodModel>>> =
        mutableStateOf(DataState.Loading)

    companion object {
        /**
         * The selected service is serviceId, else selectedShippingType, else the address's own
         * shipping service id. shippingMethodModels and pickupMethods are the two callers' names
         * for the methods to show; when both are empty the list is loaded for the address.
         */
        fun newInstance(
            isPickup: Boolean,
            shippingAddress: Address,
            finalShippingAddress: ShippingAddress?,
            checkoutActionHandler: CheckoutHandler?,
            isKSASplitCountry: Boolean,
            selectedOrderSupply: String,
            shippingPromoBannerMessage: ShippingPromoBannerMessage? = null,
            countryName: String = "",
            shippingMethodModels: List<ShippingMethodModel> = emptyList(),
            pickupMethods: List<ShippingMethodModel> = emptyList(),
            onShippingMethodChange: ((ShippingMethodModel, Boolean) -> Unit)? = null,
            onPickupItemClick: ((ShippingMethodModel) -> Unit)? = null,
            onLockerDrawerShowFailed: ((String) -> Unit)? = null,
            serviceId: String? = null,
            selectedShippingType: String? = null,
            fromExpressCheckout: Boolean = false,
        ): ShippingMethodListDrawerR {
            // The values are set as fields on the new instance, not put into the fragment's
            // arguments.
            return ShippingMethodListDrawerR().apply {
                this.isPickup = isPickup
                this.shippingAddress = shippingAddress
                this.finalShippingAddress = finalShippingAddress
                this.checkoutActionHandler = checkoutActionHandler
                this.isKSASplitCountry = isKSASplitCountry
                this.selectedOrderSupply = selectedOrderSupply
                this.shippingPromoBannerMessage = shippingPromoBannerMessage
                this.countryName = countryName
                // The shipping list wins when both lists are given. For example, three shipping
                // methods and two pickup methods give the three shipping methods, and the pickup
                // list is used only when the shipping list is empty.
                this.shippingMethodModels = shippingMethodModels.ifEmpty { pickupMethods }
                this.onShippingMethodChange = onShippingMethodChange
                this.onPickupItemClick = onPickupItemClick
                this.onErrorToast = onLockerDrawerShowFailed
                // Picks the first non-null of three values. For example, serviceId null,
                // selectedShippingType "X" and an address id "Y" select "X".
                this.selectedServiceId = serviceId ?: selectedShippingType ?: shippingAddress.shippingServiceId
                this.fromExpressCheckout = fromExpressCheckout
            }
        }
    }

    /**
     * Express checkout always asks by country and postal code; otherwise an address with an id is
     * asked by id, and one without by country with the configured zip code.
     */
    private suspend fun loadShippingMethods(): DataState<List<ShippingMethodModel>> {
        // Every failure except cancellation becomes DataState.Error with the generic network
        // message, so the caller always gets a state back.
        return try {
            val api = CheckoutKoinContext.get().get<ShippingMethodApi>()
            val address = shippingAddress
            val addressId = address?.addressId
            // The country falls back to the shared regional country. If both are null, an empty
            // string is sent.
            val countryCode = address?.countryCode ?: SharedShippingRegionalInfo.countryCode
            // The express branch ignores addressId and sends the address's postal code, which may
            // be null.
            val list = if (fromExpressCheckout) {
                api.getAllMethodsByCountryCodeSuspend(countryCode.orEmpty(), address?.postalCode)
            } else if (addressId.isNullOrBlank()) {
                // The zip code for the country comes from PrepayConfig.
                val zipCode = CheckoutKoinContext.get().get<PrepayConfig>()
                    .enableILCheckoutFlowWithGenericZipCode(countryCode)
                api.getAllMethodsByCountryCodeSuspend(countryCode.orEmpty(), zipCode)
            } else {
                // addressId is not blank in this branch.
                api.getAllMethodsByAddressIdSuspend(addressId)
            }
            DataState.Success(list)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a coroutine stopped, for example when the effect
            // leaves composition, is not turned into an error state.
            throw e
        } catch (e: Exception) {
            DataState.Error(e.getGenericNetworkErrorMessage())
        }
    }

    private fun onMethodClick(model: ShippingMethodModel) {
        try {
            // This is computed against the selection from when the sheet opened, not against the
            // radio state the row tap has just updated.
            val changed = model.serviceId != selectedServiceId
            // Both callbacks run on every tap, the pickup one first, and either may be null.
            onPickupItemClick?.invoke(model)
            onShippingMethodChange?.invoke(model, changed)
            // dismissAllowingStateLoss closes the sheet even after the host has saved its state,
            // where dismiss would throw.
            dismissAllowingStateLoss()
        } catch (e: Exception) {
            // If a callback throws, the error is reported and the sheet stays open because the
            // dismiss call is skipped.
            HandleExceptionUtils.handleException("onMethodClick", e, "Checkout")
        }
    }

    @Composable
    override fun ContentView() {
        // The Unit key makes this run once each time ContentView enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            // Methods given by the caller are shown as they are; only an empty list is loaded.
            val state = if (shippingMethodModels.isNotEmpty()) {
                DataState.Success(shippingMethodModels)
            } else {
                // Loading is written again before the suspending load, so a repeated entry shows
                // the shimmer rather than stale rows.
                shippingMethodListState.value = DataState.Loading
                loadShippingMethods()
            }
            shippingMethodListState.value = state
            // Every final state, Success included, is passed to handleShipmentError.
            handleShipmentError(state)
        }
        val title = if (isPickup) {
            stringResource(R.string.ids_select_pickup_location)
        } else {
            stringResource(R.string.ids_lbl_select_shipping_method)
        }
        // This local copy lets the radio move as soon as a row is tapped, before the sheet closes.
        // It starts from selectedServiceId.
        val selected = remember { mutableStateOf(selectedServiceId) }
        BottomSheetDialogListContent(
            title = title,
            contentPadding = PaddingValues(horizontal = ICLTokens.dimensions.spacingLg),
            verticalArrangement = Arrangement.spacedBy(ICLTokens.dimensions.spacingMd),
        ) {
            // The state is read inside the list builder, so a change between Loading, Success and
            // Error rebuilds the items.
            when (val state = shippingMethodListState.value) {
                is DataState.Success -> {
                    // The promotion banner, when there is one, is the first item, above both the
                    // methods and the empty message.
                    shippingPromoBannerMessage?.let { banner ->
                        item {
                            ICLText(
                                text = banner.message,
                                style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary),
                            )
                        }
                    }
                    // An empty Success shows the no-methods text, and the information panel below
                    // is still added.
                    if (state.payload.isEmpty()) {
                        item {
                            ICLText(
                                text = stringResource(R.string.ids_err_no_shipping_methods),
                                style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextSecondary),
                            )
                        }
                    }
                    // The non-null check stops a row with no serviceId from showing as checked
                    // when the selection is also null.
                    items(state.payload) { model ->
                        ShippingMethodRow(
                            model = model,
                            checked = model.serviceId != null && model.serviceId == selected.value,
                            onClick = {
                                selected.value = model.serviceId
                                onMethodClick(model)
                            }
                        )
                    }
                    item {
                        // The panel uses the address country, then the shared regional country,
                        // then an empty string.
                        MoreInfoPanel(shippingAddress?.countryCode ?: SharedShippingRegionalInfo.countryCode.orEmpty())
                    }
                }

                else -> {
                    // Loading and Error both show the same two shimmer placeholders; only Success
                    // lists rows.
                    item(content = ComposableSingletonsShippingMethodListDrawerRKt.firstLoadingShimmer)
                    item(content = ComposableSingletonsShippingMethodListDrawerRKt.secondLoadingShimmer)
                }
            }
        }
    }

    /**
     * The order and delivery information of the country: a link that loads it
     * (ShipToDataSourceViewModel.getMoreInfoAboutOrderAndDeliveryContent), then its HTML in a web view that
     * MoreInfoWebClient sizes to the page and whose links it offers to open in the browser.
     */
    @Composable
    private fun MoreInfoPanel(countryCode: String) {
        // The view model comes from the current ViewModelStoreOwner in composition, so the
        // information state is shared with anything else that uses that owner.
        val viewModel = viewModel<ShipToDataSourceViewModel>()
        // If the view model gives no effect or no state, the panel draws nothing.
        val effect = viewModel.getOrderReviewEffect() ?: return
        val state = viewModel.getOrderReviewState() ?: return
        // Until the view model sets the popup flag, only the link shows. Tapping it asks the view
        // model to load the country's content.
        if (!effect.moreInfoAboutOrderAndDeliveryPopupState.value) {
            ICLText(
                text = stringResource(R.string.ids_gen_shipping_information),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { viewModel.getMoreInfoAboutOrderAndDeliveryContent(countryCode) }
                    .padding(vertical = 8.dp)
                    .melvovanId("shipping_more_info"),
                style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextLink),
            )
            return
        }
        val content = state.value.aboutOrderAndDeliveryContent
        // Any state other than Success, loading or error, shows the shimmer in place of the
        // content.
        if (content !is DataState.Success) {
            LoadingShimmerInMediumHeight()
            return
        }
        // Pixels per dp. It converts the page height the web client measures, in pixels, back to
        // dp.
        val density = LocalDensity.current.density
        // The page height in pixels, written by MoreInfoWebClient.
        val contentHeight = remember { mutableFloatStateOf(0f) }
        // MoreInfoWebClient sets this once the content height is ready. Until then the web view
        // stays collapsed.
        val isTimerFinished = remember { mutableStateOf(false) }
        Column(modifier = Modifier.fillMaxWidth()) {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // The client gets the density and both states so it can write the measured
                        // height and the finished flag. It also gets the fragment.
                        webViewClient = MoreInfoWebClient(density, contentHeight, isTimerFinished, this@ShippingMethodListDrawerR)
                        // The HTML text is loaded directly with no base URL.
                        loadDataWithBaseURL(null, content.payload, "text/html", "utf-8", null)
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (isTimerFinished.value) (contentHeight.floatValue / density).dp else 1.dp)
                    .melvovanId("shipping_more_info_content"),
            )
            // The shimmer sits under the hidden web view until the height is known.
            if (!isTimerFinished.value) {
                LoadingShimmerInMediumHeight()
            }
        }
    }

    @Composable
    private fun ShippingMethodRow(model: ShippingMethodModel, checked: Boolean, onClick: () -> Unit) {
        // Unavailable methods are listed but cannot be chosen.
        val enabled = model.isAvailable != false
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled, onClick = onClick)
                .padding(vertical = 8.dp)
                .melvovanId("shipping_method_item"),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The radio has its own click handler, so the enabled check is repeated there.
            CustomRadioButton2(checked = checked, onClick = { if (enabled) onClick() })
            // The logo shows only when its URL is not blank and hideServiceLogo is not true.
            model.logoFullyQualifiedURL?.takeIf { it.isNotBlank() && model.hideServiceLogo != true }?.let { logo ->
                AsyncImage(
                    model = logo,
                    contentDescription = model.carrierName,
                    imageLoader = AppImageLoader.get(LocalContext.current)!!,
                    modifier = Modifier
                        .width(30.dp)
                        .height(20.dp)
                        .melvovanId("shipping_method_logo"),
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                // Unavailable methods are drawn in the secondary colour.
                val color = if (enabled) ICLTokens.colors.colorTextPrimary else ICLTokens.colors.colorTextSecondary
                // The name falls back from the display name to the service name, then to an empty
                // string.
                ICLText(
                    text = model.serviceDisplayName ?: model.serviceName ?: "",
                    style = ICLTokens.typography.bodySmall.copy(color = color),
                )
                // The date line is added only when the formatter returns non-blank text for the
                // range.
                DateFormatUtil.formatShippingDateFromTo(model.deliveryRangeFrom, model.deliveryRangeTo)
                    ?.takeIf { it.isNotBlank() }
                    ?.let {
                        ICLText(
                            text = it,
                            style = ICLTokens.typography.bodyTiny.copy(color = ICLTokens.colors.colorTextSecondary),
                        )
                    }
                model.serviceDescription?.takeIf { it.isNotBlank() }?.let {
                    ICLText(
                        text = it,
                        style = ICLTokens.typography.bodyTiny.copy(color = ICLTokens.colors.colorTextSecondary),
                    )
                }
                // This style is shared by the special note and the bullet lines below.
                val note = ICLTokens.typography.bodyTiny.copy(color = ICLTokens.colors.colorTextSecondary)
                // The promotion message uses the primary colour, unlike the other notes.
                model.shippingPromoMessage?.takeIf { it.isNotBlank() }?.let {
                    ICLText(
                        text = it,
                        modifier = Modifier.melvovanId("shipping_method_promo_message"),
                        style = ICLTokens.typography.bodyTiny.copy(color = ICLTokens.colors.colorTextPrimary),
                    )
                }
                model.specialNote?.takeIf { it.isNotBlank() }?.let {
                    ICLText(text = it, modifier = Modifier.melvovanId("shipping_method_special_note"), style = note)
                }
                (model.shippingRules.orEmpty() + model.additionalInfoList.orEmpty()).filter { it.isNotBlank() }.forEach {
                    ICLText(text = "\u2022 $it", style = note)
                }
                // Why the method is not offered for this address: its errors or unavailability notes, else the
                // generic notice when the back end gives only the reason code.
                if (!enabled || model.unavailableReasons != null) {
                    // <br> tags become newlines because ICLText shows plain text. When getErrorMsg
                    // returns null, the generic not-available text is used.
                    val error = model.getErrorMsg()?.replace("<br>", "\n")
                        ?: stringResource(R.string.ids_txt_shipping_method_not_available)
                    ICLText(
                        text = error,
                        modifier = Modifier.melvovanId("shipping_method_unavailable"),
                        style = ICLTokens.typography.bodyTiny.copy(color = ICLTokens.colors.colorTextErrorDiscount),
                    )
                }
            }
            ICLText(
                text = if (model.isFree == true) {
                    model.shippingFreeDisplayName ?: stringResource(R.string.ids_txt_free)
                } else {
                    model.cost ?: ""
                },
                style = ICLTokens.typography.bodySmall.copy(color = ICLTokens.colors.colorTextPrimary),
            )
        }
    }
}
