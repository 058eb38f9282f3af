/*
 * Carries out the checkout actions that the order review screen dispatches. Each function reads
 * `orderReviewViewModel.uiState` and then does one of three things: opens a drawer or dialog,
 * calls a view-model method, or dispatches a follow-up `CheckoutAction` through
 * `checkoutActionHandler`. Many actions carry a `nextAction`, so steps chain: a confirmed dialog
 * dispatches the next step, and a step whose check does not apply passes straight on. Shipping
 * handlers choose among the nearby-locker drawer, the pickup map and the method list, based on the
 * country's locker mode and whether an address is saved. Preference keys, state flags and the
 * file-level `lastPopupTime` keep one-shot popups from repeating.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.ab.CheckoutABEventTracker
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.cart.view.sections.promocode.NewBlikOTPInputDrawer
import com.melvovan.mobile.prepay.checkout.base.invokeSafelyOnOrderPreview
import com.melvovan.mobile.prepay.checkout.emailchange.NewEmailChangeDrawer
import com.melvovan.mobile.prepay.checkout.log.PaymentPreOrderTransfer
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.actions.openMap
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.getPickup
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.PopupData
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.ShipToData
import com.melvovan.mobile.prepay.checkout.orderreview.placeorder2.PlaceOrderChain2
import com.melvovan.mobile.prepay.checkout.orderreview.view.AuMelatoninConfirmDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.DapContentActivity
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isPickup
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isKsaSplitOrder
import com.melvovan.mobile.prepay.checkout.orderreview.domain.toShippingMethodModel
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getUnAvailableItems
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ScrollState
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.AuMelatoninConfirmActDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.ChangeAnSToOneTimePopupDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.CurrencyConfirmActDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.MADAActDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.PriceChangeActDialog
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.shipto.NearbyLockerBottomSheetDrawer
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.shipto.ShippingMethodListDrawerR
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.customs.CustomsInfoModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.OrderSummaryItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.PayWithItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.getSupportedPayDisplay
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.getCardLogo
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import com.melvovan.mobile.prepay.checkout.revamp.compose.shipto.getShippingMethodId
import com.melvovan.mobile.prepay.checkout.revamp.compose.shipto.getShippingPromoBannerMessage
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.UpdateExpirationDateDialogV2
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.NewVerifyCardDrawer
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.VerifyCardFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.MADAHelper
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.isAydenCard
import com.melvovan.mobile.prepay.shipping.domain.NearbyLocationEntry
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.prepay.track.CheckoutEvents
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.prepay.model.Address

import kotlinx.coroutines.launch

import org.koin.core.context.GlobalContext

import timber.log.Timber

/**
 * Hands the chosen service id and locker to the view model's pickup selection, without opening any
 * UI.
 */
fun OrderReviewComposeFragment.pickupHere(action: CheckoutAction.PickupHere) {
    orderReviewViewModel.selectPickup(action.shippingServiceId, action.locker)
}

/**
 * Opens the nearby-locker drawer in the child fragment manager, with the fragment's
 * `checkoutActionHandler` and the action's address, method, country and entry point. When
 * `getInstance` returns null, nothing is shown.
 */
fun OrderReviewComposeFragment.openNearbyLockerDrawer(action: CheckoutAction.ShowNearbyLockerDrawer) {
    NearbyLockerBottomSheetDrawer.getInstance(
        checkoutActionHandler,
        action.address,
        action.shippingMethod,
        action.defaultShippingCountryCode,
        entry = action.entry
    )?.show(childFragmentManager, "nearby_locker_drawer")
}

/**
 * Asks whether to switch currency. The bundle key "switch" carries the destination currency and
 * "continue" carries the `cclCurrency`.
 */
fun OrderReviewComposeFragment.showCurrencyConfirmActDialog(action: CheckoutAction.ShowCurrencyChangeDialog) {
    CurrencyConfirmActDialog.newInstance(
        Bundle().apply {
            putString("switch", action.currencyChangeData.destCurrency)
            putString("continue", action.currencyChangeData.cclCurrency)
        }
    )?.apply {
        // Keeping the current currency lets checkout go on with the pending `nextAction`
        // unchanged.
        setOnNegativeAction {
            dismissAllowingStateLoss()
            checkoutActionHandler.dispatch(action.nextAction)
        }
        setOnPositiveAction {
            dismissAllowingStateLoss()
            // The chosen destination currency is saved first. The order review is then reloaded
            // with loading shown, so prices come back in the new
            // currency. The pending nextAction is not dispatched on this path.
            GlobalContext.get().get<MyAccountService>().saveCurrency(action.currencyChangeData.destCurrency)
            orderReviewViewModel.getOrderReviewR(
                showLeaf = true
            )
        }
    }?.show(childFragmentManager, "CurrencyConfirmActDialog")
}

/**
 * Offers only a positive action. The pending `nextAction` goes through the view model's
 * `actionctionDelegate` rather than `checkoutActionHandler`, so when that delegate is null the
 * dialog just closes.
 */
fun OrderReviewComposeFragment.showPriceChangeActDialog(action: CheckoutAction.ShowPriceChangeDialog) {
    PriceChangeActDialog.newInstance(action.message)?.apply {
        setOnPositiveAction {
            dismissAllowingStateLoss()
            orderReviewViewModel.actionctionDelegate?.invoke(action.nextAction)
        }
    }?.show(childFragmentManager, "PriceChangeActDialog")
}

/**
 * Requires `uiState` to hold an `Order`, because the cast throws otherwise. One-locker countries
 * go to the locker drawer or the map, and multi-locker countries get the pickup method list. A
 * country that matches neither check leaves the screen as it is.
 */
fun OrderReviewComposeFragment.switchToPickup(action: CheckoutAction.SwitchToPickup, checkoutActionHandler: CheckoutHandler) {
    val viewState = orderReviewViewModel.uiState.value as Order
    val orderReviewModel = viewState.orderReviewModel
    val shippingAddress = orderReviewModel?.shippingAddress
    with(orderReviewViewModel) {
        when {
            // With a selected home-delivery address and a shipping address on the order, lockers
            // are searched around that address. Without them, the map opens from the address-form
            // entry point.
            isInOneLockerCountry(shippingCountryCode) -> {
                if (viewState.selectedHomeDeliveryAddressId != null && shippingAddress != null) {
                    checkoutActionHandler.dispatch(
                        CheckoutAction.ShowNearbyLockerDrawer(
                            address = shippingAddress,
                            shippingMethod = viewState.shipToData?.getPickup() ?: ShippingMethodModel(),
                            defaultShippingCountryCode = shippingCountryCode,
                            entry = NearbyLocationEntry.ORDER_PREVIEW_MANUAL
                        )
                    )
                } else {
                    // No saved address exists, so the map is seeded with the placeholder address
                    // from state. The method falls back from the current pickup method, to the
                    // first pickup method in `fallBackShippingMethods`, to an empty model.
                    val dummyAddress = viewState.addressWhenNoAddressOnPreview
                    checkoutActionHandler.dispatch(
                        CheckoutAction.OpenMap(
                            locationEntry = "ADDRESS_FORM",
                            shippingMethodModel = viewState.shipToData?.getPickup()
                                ?: viewState.fallBackShippingMethods?.firstOrNull { it.isPickup() } ?: ShippingMethodModel(),
                            shippingAddress = dummyAddress
                        )
                    )
                }
            }

            // Keeps only the pickup methods of the order and converts them to models, dropping
            // nulls. A null order model yields an empty list, and the drawer still opens.
            isInMultiLockerCountry(shippingCountryCode) -> {
                val shipMethods = orderReviewModel?.shippingMethods?.filter {
                    it.isPickup()
                } ?: emptyList()
                checkoutActionHandler.dispatch(
                    CheckoutAction.ShowShippingMethodDrawerR(shipMethods.mapNotNull { it?.toShippingMethodModel() }, isPickup = true, fromBtn = action.fromBtn)
                )
            }
        }
    }
}

/**
 * Picks the path by how many non-null pickup methods the address form offered. For [home, lockerA,
 * null] the count is 1, so the map opens directly for lockerA. With two or more methods, the user
 * chooses first.
 */
fun OrderReviewComposeFragment.openPickupMapFromAddressForm(action: CheckoutAction.OpenMapFromAddressForm) {
    val pickupShippingMethods = action.shippingMethodModel.filter { it != null && it.isPickup() }.filterNotNull()
    when (pickupShippingMethods.size) {
        0 -> {
            // no pickup methods, ignored.
        }

        1 -> {
            switchPickupAndOpenMap(action, pickupShippingMethods[0])
        }

        else -> {
            showShippingMethodForCountry(action, pickupShippingMethods)
        }
    }
}

/**
 * The address modal is closed, then the state is switched to pickup, then the map is opened. The
 * map is given the action's entry point and address along with the selected method.
 */
fun OrderReviewComposeFragment.switchPickupAndOpenMap(
    action: CheckoutAction.OpenMapFromAddressForm,
    selected: ShippingMethodModel,
) {
    // 1. close address model
    AddressModalEffects.hideAddressModal()

    // 2. swicth to pickup
    with(orderReviewViewModel) {
        // The state switches to pickup before the map opens, so the map result lands in pickup
        // mode. shippingList holds every non-null method from the action, not only the pickup
        // ones.
        setState {
            copy(
                shipToData = ShipToData(
                    countryCode = action.shippingAddress?.countryCode,
                    shippingList = action.shippingMethodModel.filterNotNull()
                )
            )
        }

        // Signals the UI effects that pickup is now the active delivery mode, after `shipToData`
        // has been replaced above.
        orderReviewEffect.switchToPickup()
    }

    // 3. open pickup map with preset shipping address, select pickup method
    openMap(CheckoutAction.OpenMap(action.locationEntry, selected, action.shippingAddress))
}

/**
 * Records the Optimizely event and the "step 3" shipping log before the method is applied, so both
 * are logged even if applying it changes the screen.
 */
fun OrderReviewComposeFragment.shippingServiceSelected(action: CheckoutAction.ShippingServiceSelected) {
    val shippingMethod = action.shippingMethodModel
    CheckoutABEventTracker.trackOptimizelyEvent("select_shipping_method")
    logShippingInfoEvent("step 3")
    orderReviewViewModel.setShippingMethod(shippingMethod)
}

/**
 * Shows the pickup method list for the address form's country when several pickup methods exist.
 * Only the country code and a postal code are known here, so the drawer gets addresses built from
 * those alone.
 */
fun OrderReviewComposeFragment.showShippingMethodForCountry(
    action: CheckoutAction.OpenMapFromAddressForm,
    pickupList: List<ShippingMethodModel>,
) {
    // A missing country becomes "", so the label lookup below finds nothing and the name falls
    // back to "".
    val countryCode = action.shippingAddress?.countryCode ?: ""

    // The postal code is the value `enableILCheckoutFlowWithGenericZipCode` returns for this
    // country.
    val address = CheckoutKoinContext.get().get<PrepayConfig>().enableILCheckoutFlowWithGenericZipCode(countryCode).let {
        ShippingAddress(countryCode = countryCode, postalCode = it)
    }

    val countryName = orderReviewViewModel.shipToDataSource.mutableCountryModelsState.firstOrNull {
        it.code == countryCode
    }?.label ?: ""

    // Each pickup pick goes back through `switchPickupAndOpenMap` with the same address-form
    // action, as in the single-method case.
    ShippingMethodListDrawerR.newInstance(
        isPickup = true,
        shippingAddress = Address(countryCode = countryCode),
        finalShippingAddress = address,
        checkoutActionHandler = checkoutActionHandler,
        isKSASplitCountry = isKSASplitEnabled(countryCode),
        "",
        shippingPromoBannerMessage = null,
        countryName = countryName,
        pickupMethods = pickupList,
        onPickupItemClick = {
            switchPickupAndOpenMap(action, it)
        }
    ).show(childFragmentManager, "ShippingMethodListDrawerR")
}

/**
 * The state is read once when the drawer opens, and the click handler uses that snapshot. So the
 * saved address id and service id are those at opening time, not at click time.
 */
fun OrderReviewComposeFragment.showShippingMethodDrawerR(action: CheckoutAction.ShowShippingMethodDrawerR) {
    val order = orderReviewViewModel.uiState.value
    val orderModel = orderReviewViewModel.uiState.value.orderReviewModel
    val countryCode = order.shippingCountryCode
    val countryName = orderReviewViewModel.shipToDataSource.mutableCountryModelsState.firstOrNull {
        it.code == countryCode
    }?.label ?: ""

    // Without a saved address id, the drawer uses the placeholder address from state; otherwise it
    // uses the order's shipping address.
    val shippingAddress = if (order.shippingAddressId == null) order.addressWhenNoAddressOnPreview else orderModel?.shippingAddress
    // build shipping address
    val shippingAddressModel = Address(
        addressId = order.shippingAddressId,
        countryCode = countryCode,
        shippingServiceId = if (action.noSelectedMethod) null else (orderModel?.getShippingMethodId())
    )

    ShippingMethodListDrawerR.newInstance(
        isPickup = action.isPickup,
        shippingAddress = shippingAddressModel,
        finalShippingAddress = shippingAddress,
        checkoutActionHandler = checkoutActionHandler,
        isKSASplitCountry = orderModel?.isKsaSplitOrder() ?: false,
        "",
        shippingPromoBannerMessage = orderModel?.getShippingPromoBannerMessage(),
        countryName = countryName,
        pickupMethods = action.list,
        onPickupItemClick = {
            if (it.isPickup()) {
                // A pickup pick with a saved address opens the nearby-locker drawer. The country
                // falls back to the account's country code when the state has none.
                if (order.shippingAddressId != null) {
                    checkoutActionHandler.dispatch(
                        CheckoutAction.ShowNearbyLockerDrawer(
                            address = shippingAddress ?: ShippingAddress(),
                            shippingMethod = it,
                            defaultShippingCountryCode = countryCode ?: MelvoVanAccountManager.getCountryCode(),
                            entry = NearbyLocationEntry.ORDER_PREVIEW_MANUAL
                        )
                    )
                } else {
                    // Without a saved address, the picked pickup service id is stored in
                    // `lastServiceIdOfOpenMap` before the map opens. It stays in state while the
                    // user picks a point on the map.
                    orderReviewViewModel.setState {
                        copy(
                            lastServiceIdOfOpenMap = it.serviceId
                        )
                    }
                    checkoutActionHandler.dispatch(
                        CheckoutAction.OpenMap(
                            locationEntry = "ORDER_PREVIEW_MANUAL",
                            shippingMethodModel = it,
                            shippingAddress = shippingAddress
                        )
                    )
                }
            } else {
                // A delivery pick is dispatched with a flag that is true only when it differs from
                // the current method. For example, current 12 and picked 12 gives false, while
                // current 12 and picked 15 gives true.
                checkoutActionHandler.dispatch(
                    CheckoutAction.ShippingServiceSelected(
                        it,
                        shippingAddressModel,
                        it.serviceId != shippingAddressModel.shippingServiceId
                    )
                )
            }
        }
    ).show(childFragmentManager, "ShippingMethodListDrawerR")
}

fun OrderReviewComposeFragment.showSequencePopup(popupData: PopupData) {
    val currTime = System.currentTimeMillis()
    // Calls that arrive within 2000 ms of lastPopupTime are dropped. For example, lastPopupTime =
    // 10_000 and currTime = 11_500 gives a gap of 1500, so nothing is shown. A call that passes
    // records its time in lastPopupTime.
    if (currTime - lastPopupTime < 2000) {
        return
    }
    lastPopupTime = currTime
    // The popup runs 500 ms later, only if the order review fragment is still on top and a review
    // result exists. `runCatching` drops any exception from this deferred work. With no view
    // nothing is posted, yet `lastPopupTime` has already moved on.
    view?.postDelayed(
        {
            runCatching {
                if (isOrderReviewFragmentOnTop()) {
                    Timber.i("CheckoutLandingAutoPopup: $popupData")
                    orderReviewViewModel.orderReviewResult?.let {
                        orderReviewViewModel.showPopupOfCheckout(it, popupData.showAS)
                    }
                }
            }
        },
        500
    )
}

/**
 * Shows the tutorial once per stored preference. It is shown only when the review has unavailable
 * items and "unavailable-items-tutorial" is still false. The flag is set before the scroll, so a
 * later call skips it even if the spotlight never appears.
 */
fun OrderReviewComposeFragment.showUnavailableProductsTutorial() {
    val shouldShowTutorial = orderReviewViewModel.orderReviewResult?.run {
        getUnAvailableItems().orEmpty().isNotEmpty() && !PreferenceManager.getInstance().getBooleanValue("unavailable-items-tutorial", false)
    } ?: false
    if (shouldShowTutorial) {
        PreferenceManager.getInstance().setBooleanValue("unavailable-items-tutorial", true)
        // scroll to order summary
        orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(ScrollState(OrderSummaryItem::class.java))

        // show spotlight
        view?.postDelayed(
            {
                // The spotlight turns on 500 ms after the scroll request, so the order summary can
                // come into view first.
                orderReviewViewModel.orderReviewEffect.showSpotlight.value = true
            },
            500
        )
    }
}

/**
 * Runs only while attached to an activity, and the dialog is hosted in the activity's fragment
 * manager. Confirming continues with `nextAction`. Declining finishes the whole activity, which
 * ends checkout. The tag is the simple name of `AuMelatoninConfirmDialog`, not of the dialog class
 * shown.
 */
fun OrderReviewComposeFragment.showAuMelatoninActDialog(action: CheckoutAction.AuMelatoninProductDialog, handler: CheckoutHandler) {
    activity?.let { ac: FragmentActivity ->
        with(AuMelatoninConfirmActDialog()) {
            viewModel = orderReviewViewModel
            setOnPositiveAction {
                dismissAllowingStateLoss()
                handler.dispatch(action.nextAction)
            }
            setOnNegativeAction {
                ac.finish()
            }
            show(ac.supportFragmentManager, AuMelatoninConfirmDialog::class.simpleName)
        }
    }
}

/**
 * Shows the switch-to-one-time warning at most once while `subscriptionAndWarningShowed` stays
 * false in state. The flag is set before the dialog appears, and any later call just dispatches
 * `nextAction`. Without an activity, nothing happens at all.
 */
fun OrderReviewComposeFragment.showSubscriptionWarningDialogOnAutoPop(
    action: CheckoutAction.ShowSubscriptionWarningDialog,
    handler: CheckoutHandler
) {
    activity?.let { ac: FragmentActivity ->
        if (!orderReviewViewModel.uiState.value.subscriptionAndWarningShowed) {
            orderReviewViewModel.setState {
                copy(subscriptionAndWarningShowed = true)
            }
            // The dialog receives the supported pay displays derived from the current payment
            // method models, or an empty list when there are none.
            with(
                orderReviewViewModel.uiState.value.payWithData.paymentWrapper?.paymentMethodModels
                    ?.let { it.getSupportedPayDisplay() }.orEmpty()
            ) {
                with(ChangeAnSToOneTimePopupDialog.newInstance("PAYMENT_METHOD", this)) {
                    setOnPositiveAction {
                        dismissAllowingStateLoss()
                        handler.dispatch(action.nextAction)
                    }
                    // Declining clears the selected payment instead of continuing, so the pending
                    // `nextAction` is dropped.
                    setOnNegativeAction {
                        dismissAllowingStateLoss()
                        handler.dispatch(CheckoutAction.ClearSelectedPayment)
                    }
                    show(ac.supportFragmentManager, ChangeAnSToOneTimePopupDialog::class.simpleName)
                }
            }
        } else {
            handler.dispatch(action.nextAction)
        }
    }
}

/**
 * Launches in the view model's scope, so the request is tied to the view model's lifetime and not
 * to this fragment's view. `shipToDataSource` handles the result.
 */
fun OrderReviewComposeFragment.checkEmailBinding() {
    with(orderReviewViewModel) {
        viewModelScope.launch {
            shipToDataSource.getOrderReviewForEmailBindingToken()
        }
    }
}

/**
 * A blank token is turned into null, which sends the flow to the generic service-unavailable error
 * toast. Any other token opens the email change drawer on the parent fragment manager. After a
 * successful submit, the order review reloads through `invokeSafelyOnOrderPreview`.
 */
fun OrderReviewComposeFragment.showUpdateEmailDialog(action: CheckoutAction.ShowUpdateEmailDialog) {
    val serviceError = getString(R.string.ids_txt_generic_service_unavailable)
    action.token.ifBlank { null }?.let { emailBindingToken ->
        with(NewEmailChangeDrawer()) {
            arguments = Bundle().apply {
                putString("emailBindingToken", emailBindingToken)
            }
            submitSucceedCb = {
                invokeSafelyOnOrderPreview("setChangeEmailListener") {
                    orderReviewViewModel.getOrderReviewR()
                }
            }
            show(parentFragmentManager, null)
        }
    } ?: run {
        checkoutActionHandler.dispatch(CheckoutAction.ShowCheckoutToastMessage(serviceError, ToastError))
    }
}

/**
 * Defined on any `Fragment`. It opens `DapContentActivity` with the additional shipping terms
 * label as its "title" extra.
 */
fun Fragment.gotoDapContentPage() {
    val dapIntent = Intent(context, DapContentActivity::class.java)
    dapIntent.putExtra("title", getString(R.string.ids_lbl_additional_shipping_terms))
    startActivity(dapIntent)
}

/**
 * Does nothing unless the fragment is added. The order is: click analytics (excluded from FA), the
 * `PLACE_ORDER` event, the redesign event, and only then the view model's place-order call. A
 * missing flow type is logged as "".
 */
fun OrderReviewComposeFragment.placeOrder() {
    if (isAdded) {
        // place order click
        AnalyticsUtil.getInstance().logEventExcludeFA(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_PLACE_ORDER_CLICK)
                .withBundle(
                    Bundle().apply {
                        putString("checkout_flow", PreferenceManager.getInstance().getStringValue("PROPERTY_CHECKOUT_FLOW_TYPE") ?: "")
                    }
                ).build()
        )

        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.PLACE_ORDER)
                .withBundle(
                    Bundle().apply {
                        // Adds the A/B test fields for the shipping country first; the flow type,
                        // payment type and destination follow. The payment type is added only when
                        // one is selected.
                        CheckoutEvents.applyCheckoutAbTestEvent(orderReviewViewModel.shippingCountryCode, this)
                        putString(
                            "checkout_flow",
                            PreferenceManager.getInstance().getStringValue("PROPERTY_CHECKOUT_FLOW_TYPE") ?: ""
                        )
                        orderReviewViewModel.uiState.value.selectedPaymentType.paymentType?.let {
                            putString("payment_type", it)
                        }
                        putString("shipping_destination", orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode)
                    }
                ).build()
        )
        logResignPlaceOrder(orderReviewViewModel)
        orderReviewViewModel.placeOrder()
    }
}

/**
 * Logs "place_order_redesign" only when the stored flow type equals "simple checkout". Its bundle
 * has the same fields as the `PLACE_ORDER` event.
 */
fun logResignPlaceOrder(orderReviewViewModel: OrderReviewViewModel) {
    if (PreferenceManager.getInstance().getStringValue("PROPERTY_CHECKOUT_FLOW_TYPE") == "simple checkout") {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asName("place_order_redesign")
                .withBundle(
                    Bundle().apply {
                        CheckoutEvents.applyCheckoutAbTestEvent(orderReviewViewModel.shippingCountryCode, this)
                        putString(
                            "checkout_flow",
                            PreferenceManager.getInstance().getStringValue("PROPERTY_CHECKOUT_FLOW_TYPE") ?: ""
                        )
                        orderReviewViewModel.uiState.value.selectedPaymentType.paymentType?.let {
                            putString("payment_type", it)
                        }
                        putString("shipping_destination", orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode)
                    }
                ).build()
        )
    }
}

/**
 * Needs an attached activity. Place order is re-enabled on the view model before the BLIK drawer
 * opens. The code entered there is trimmed and passed to `realPostPlaceOrder`. The drawer receives
 * an empty bundle.
 */
fun OrderReviewComposeFragment.openAydenBlikDrawer() {
    activity?.supportFragmentManager?.let {
        with(orderReviewViewModel) {
            isPlaceOrderEnable = true
            val bundle = Bundle()

            NewBlikOTPInputDrawer.newInstance(bundle) {
                realPostPlaceOrder(it.trim())
            }?.show(it, NewBlikOTPInputDrawer::class.simpleName)
        }
    }
}

/**
 * Handles both outcomes of the place-order call, and only while the fragment is added. On success,
 * loading is hidden and any response data goes to `PlaceOrderChain2`. On error, only loading is
 * hidden. Other statuses are ignored.
 */
fun OrderReviewComposeFragment.onPlaceOrderAPISucceed(action: CheckoutAction.PlaceOrderAPISucceedAction) {
    when (action.viewData.status) {
        ViewData.Status.SUCCESS -> {
            if (isAdded) {
                orderReviewViewModel.hideOrderLoading()
                action.viewData.data?.let { placeOrderResponse ->
                    PlaceOrderChain2().handleResponse(
                        fragment = this,
                        response = placeOrderResponse,
                        viewModel = orderReviewViewModel
                    )
                }
                // For a Tamara pre-order, the stored place-order result is reset to null after
                // handling.
                if (PaymentPreOrderTransfer.isPreOrderOfTamara()) {
                    orderReviewViewModel.placeOrderResult.postValue(null)
                }
            }
        }

        ViewData.Status.ERROR -> {
            if (isAdded) {
                orderReviewViewModel.hideOrderLoading()
            }
        }

        else -> {
        }
    }
}

/**
 * Accepts a string resource id, a `Spanned`, or any other value, which is shown through
 * `toString`.
 */
fun OrderReviewComposeFragment.showToast(action: CheckoutAction.ShowCheckoutToastMessage) {
    val spannedMsg = when (val msg = action.msg) {
        is Int -> msg.let { getString(it).toSpannedString() }
        is Spanned -> msg
        else -> msg.toString().toSpannedString()
    }
    // The toast is anchored to the topmost dialog among child fragments, or else the topmost
    // dialog in the activity. When neither is a dialog, the container is null.
    val dialogDecorView: ViewGroup? = (childFragmentManager.fragments.lastOrNull() as? DialogFragment)?.dialog?.window?.decorView as? ViewGroup
    val activityDecorView = dialogDecorView ?: ((activity?.supportFragmentManager?.fragments?.lastOrNull() as? DialogFragment)?.dialog?.window?.decorView as? ViewGroup)
    // Needs an attached activity. A null message returns before any toast is shown.
    activity?.let { ac: FragmentActivity ->
        ToastMessageHelper.showToast(
            activity = ac,
            dialogFragmentContainer = activityDecorView,
            isComposeDialog = action.isComposeDialog,
            message = spannedMsg ?: return,
            toastVariation = action.toastVariation,
            offset = action.offset
        )
    }
}

/**
 * Each step receives the same card and address id. A step whose error flag is false dispatches its
 * `nextAction` at once, so only the failing checks show UI.
 */
fun OrderReviewComposeFragment.showCardActionSequence(action: CheckoutAction.CardActionSequence) {
    val creditCard = action.creditCardItem
    val shippingAddressId = action.shippingAddressId
    // verify card first, then expiry card, then billing address
    checkoutActionHandler.dispatch(
        CheckoutAction.VerifyCardAction(
            shippingAddressId = shippingAddressId,
            creditCardItem = creditCard,
            nextAction = CheckoutAction.ExpiryCardAction(
                shippingAddressId = shippingAddressId,
                creditCardItem = creditCard,
                nextAction = CheckoutAction.BillingMissCardAction(
                    shippingAddressId = shippingAddressId,
                    creditCardItem = creditCard
                )
            )
        )
    )
}

/**
 * Verification UI is shown only when `verifyError` is set and the card is an Adyen card. A
 * non-Adyen card with the error set, or a card without the error, moves straight to `nextAction`.
 * When there is no next step, the chain stops here.
 */
fun OrderReviewComposeFragment.showVerifyYourCardDialog(action: CheckoutAction.VerifyCardAction) {
    val error = orderReviewViewModel.uiState.value.selectedPaymentType.cardErrorData
    val cardId = action.creditCardItem?.creditCardId
    val shippingAddressId = action.shippingAddressId

    if (error?.verifyError == true) {
        if (action.creditCardItem?.isAydenCard == true) {
            cardId.ifAllNotNull(shippingAddressId) { cardIdNotNull, shippingAddressIdNotNull ->
                NewVerifyCardDrawer.createAndShow(
                    creditCardId = cardIdNotNull,
                    shippingAddressId = shippingAddressIdNotNull,
                    fm = childFragmentManager
                ) { associationResult, _, _ ->
                    runCatching {
                        // Only `SUCCESS` clears `verifyError` and moves on, to the next step or,
                        // when there is none, a review reload. Any other result leaves the flag
                        // set and stops the chain.
                        if (associationResult == VerifyCardFragment.Companion.AssociationResult.SUCCESS) {
                            orderReviewViewModel.setState {
                                copy(
                                    selectedPaymentType = selectedPaymentType.copy(
                                        cardErrorData = error.copy(verifyError = false)
                                    )
                                )
                            }
                            action.nextAction?.let {
                                checkoutActionHandler.dispatch(it)
                            } ?: run {
                                orderReviewViewModel.getOrderReviewR()
                            }
                        }
                    }
                }
            }
        } else {
            action.nextAction?.let { next ->
                checkoutActionHandler.dispatch(next)
            }
        }
    } else {
        action.nextAction?.let { next ->
            checkoutActionHandler.dispatch(next)
        }
    }
}

/**
 * Requires the context to be a `FragmentActivity`. When `expireError` is set, the card is passed
 * to the date update dialog with its string ids and dates parsed by `toIntOrNull`. For example,
 * "07" becomes 7 and "" becomes null. Otherwise the chain moves on.
 */
fun OrderReviewComposeFragment.showExpiryCardDialog(action: CheckoutAction.ExpiryCardAction) {
    val error = orderReviewViewModel.uiState.value.selectedPaymentType.cardErrorData
    val creditCardItem = action.creditCardItem
    val isMada = orderReviewViewModel.uiState.value.enableMada()
    // The logo URL is chosen from the panel's payment methods by card type, with MADA taken into
    // account when it is enabled.
    val logoUrl = orderReviewViewModel.uiState.value.paymentPanelMethodModels?.getCardLogo(isMada, action.creditCardItem.cardType)
    val fragmentManager = (context as FragmentActivity).supportFragmentManager
    if (error?.expireError == true) {
        // if expired card need update
        UpdateExpirationDateDialogV2().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "creditCard",
                    CreditCardItem(
                        billingAddressID = creditCardItem.billingAddressId?.toIntOrNull(),
                        cardDigit = creditCardItem.cardDigits,
                        cardHolderName = creditCardItem.cardHolderName,
                        cardType = creditCardItem.cardType,
                        cardTypeDisplayName = creditCardItem.displayName,
                        creditCardID = creditCardItem.creditCardId?.toIntOrNull(),
                        expirationMonth = creditCardItem.expirationMonth?.toIntOrNull(),
                        expirationYear = creditCardItem.expirationYear?.toIntOrNull(),
                        tokenID = creditCardItem.tokenID
                    )
                )
                putString("logoUrl", logoUrl)
            }
            // Whatever the dialog reports, `expireError` is cleared before the next step is
            // dispatched.
            callback = { _, _ ->
                orderReviewViewModel.setState {
                    copy(
                        selectedPaymentType = selectedPaymentType.copy(
                            cardErrorData = error.copy(expireError = false)
                        )
                    )
                }
                action.nextAction?.let {
                    checkoutActionHandler.dispatch(it)
                }
            }
        }.show(fragmentManager, "UpdateExpirationDateDialogV2")
    } else {
        action.nextAction?.let { next ->
            checkoutActionHandler.dispatch(next)
        }
    }
}

/**
 * Last step of the card sequence: it opens the edit form only when `billingError` is set. This
 * action carries no `nextAction`, so the chain ends either way.
 */
fun OrderReviewComposeFragment.openEditCardPage(action: CheckoutAction.BillingMissCardAction) {
    val error = orderReviewViewModel.uiState.value.selectedPaymentType.cardErrorData
    if (error?.billingError == true) {
        val creditCardItem = action.creditCardItem
        orderReviewViewModel.uiState.value.let {
            CardModalEffects.showCardEditFormNoBack(
                creditCardsItem = creditCardItem,
                cardStatus = it.cardStatus,
                currentOrderStatus = it.creditCardCurrentOrderStatus
            )
        }
    }
}

/**
 * A null country code is passed as "". Both buttons mark MADA as shown. Confirming sets the
 * "open_credit_card_page_for_MADA" preference and opens the new card form. Declining scrolls to
 * the pay-with section.
 */
fun OrderReviewComposeFragment.showMadaDialogR() {
    with(orderReviewViewModel.uiState.value.shippingCountryCode) {
        MADAActDialog.newInstance(this.orEmpty())?.apply {
            setOnPositiveAction {
                dismissAllowingStateLoss()
                PreferenceManager.getInstance().setBooleanValue("open_credit_card_page_for_MADA", true)
                MADAHelper.setMADAShowed()
                showCardForm()
            }
            setOnNegativeAction {
                dismissAllowingStateLoss()
                MADAHelper.setMADAShowed()
                orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(ScrollState(PayWithItem::class.java))
            }
        }?.show(childFragmentManager, "MADAActDialog")
    }
}

/**
 * Opens the new-card form without a back option, using the card status from the current state.
 */
fun OrderReviewComposeFragment.showCardForm() {
    orderReviewViewModel.uiState.value.let {
        CardModalEffects.showCardNewFormNoBack(it.creditCardStatus)
    }
}

fun OrderReviewComposeFragment.showCardList() {
    CardModalEffects.showCardList(orderReviewViewModel.uiState.value.creditCardCurrentOrderStatus)
}

/**
 * Runs only when the fragment is added and has a context. The PAL customs variant is shown through
 * an effect flag, and otherwise the generic customs form opens. The navigation event is logged on
 * both paths.
 */
fun OrderReviewComposeFragment.openCustomInfos() {
    if (isAdded && context != null) {
        if (orderReviewViewModel.shouldUsePalCustomsForm() || orderReviewViewModel.uiState.value.usingPalCustomerInfoDrawer()) {
            orderReviewViewModel.orderReviewEffect.showCustomsInfo.value = true
        } else {
            CustomsInfoModalEffects.showCustomsInfoForm()
        }
        logCheckoutNavigationEvent("simple checkout", "/sc/customs")
    }
}

/**
 * A deleted card is added in place to the state's `temporaryCards` list, without going through
 * `setState`. A new account pay is appended only when no account with the same `paymentAccountId`
 * exists. For example, [A1] plus A2 gives [A1, A2], and [A1] plus A1 stays [A1].
 */
fun OrderReviewComposeFragment.checkSubscriptionAndSelectPayment(action: CheckoutAction.SelectPaymentOptionAndCheckSubscription) {
    if (action.deletedCard != null) {
        orderReviewViewModel.uiState.value.temporaryCards.add(action.deletedCard!!)
    }
    with(orderReviewViewModel) {
        val newAccountPay = action.paymentTypeWrapper.accountPay

        val orderReviewPaymentWrapper = orderReviewViewModel.uiState.value.payWithData.paymentWrapper
        // add the new account pay to the payment accounts when it is not there yet
        if (action.newAccountPay == true &&
            action.paymentTypeWrapper.isAccountsPay == true &&
            newAccountPay != null &&
            orderReviewViewModel.uiState.value.payWithData.paymentWrapper?.paymentAccounts?.firstOrNull {
                it.paymentAccountId == newAccountPay.paymentAccountId
            } == null
        ) {
            val updatedPaymentWrapper = orderReviewPaymentWrapper?.run {
                copy(
                    paymentAccounts = (paymentAccounts ?: emptyList()) + listOf(newAccountPay)
                )
            }
            setState {
                copy(
                    payWithData = payWithData.copy(
                        paymentWrapper = updatedPaymentWrapper
                    )
                )
            }
        }

        // show subscription tip
        if (orderReviewViewModel.uiState.value.showSubscriptionPaymentPop(action.paymentTypeWrapper)) {
            // When the subscription warning applies, selection waits for the user's confirmation
            // in the dialog. Otherwise the method is selected right away.
            showSubscriptionWarningDialogAndVerify(action.paymentTypeWrapper)
        } else {
            selectPaymentMethod(action.paymentTypeWrapper)
        }
    }
}

/**
 * Shows the switch-to-one-time warning before a manual payment choice. Confirming selects the
 * method, and declining clears the selected payment. Unlike the auto-pop version, no state flag
 * limits how often it appears.
 */
fun OrderReviewComposeFragment.showSubscriptionWarningDialogAndVerify(selectPaymentWrapper: PaymentTypeWrapper) {
    activity?.let { ac: FragmentActivity ->
        with(
            orderReviewViewModel.uiState.value.payWithData.paymentWrapper?.paymentMethodModels
                ?.let { it.getSupportedPayDisplay() }.orEmpty()
        ) {
            with(
                ChangeAnSToOneTimePopupDialog.newInstance("PAYMENT_METHOD", this)
            ) {
                setOnPositiveAction {
                    dismissAllowingStateLoss()
                    orderReviewViewModel.selectPaymentMethod(selectPaymentWrapper)
                }
                setOnNegativeAction {
                    dismissAllowingStateLoss()
                    checkoutActionHandler.dispatch(CheckoutAction.ClearSelectedPayment)
                }
                show(ac.supportFragmentManager, ChangeAnSToOneTimePopupDialog::class.simpleName)
            }
        }
    }
}

/**
 * File-level, so one value is shared by every fragment instance in the process. Starting at 0
 * means the first `showSequencePopup` call always passes the 2000 ms check.
 */
private var lastPopupTime: Long = 0
