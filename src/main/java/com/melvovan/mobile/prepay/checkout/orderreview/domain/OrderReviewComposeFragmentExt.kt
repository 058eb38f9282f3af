/*
 * Implements the checkout actions of OrderReviewComposeFragment as extension functions. Each one
 * reads the current Order snapshot from orderReviewViewModel.uiState, opens a drawer or dialog on
 * childFragmentManager, parentFragmentManager or the activity's supportFragmentManager, and wires
 * the callbacks back into the view model or into checkoutActionHandler.dispatch. Several handlers
 * chain work by dispatching a follow-up CheckoutAction (nextAction) once the user confirms. This
 * lets a sequence such as card verification, then expiry, then billing run one dialog at a time.
 * State changes go through orderReviewViewModel.setState with copy(), shippingServiceTrackingRef
 * flags record how a shipping change came about, and the file-level lastPopupTime throttles
 * showSequencePopup.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.domain

import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.ViewGroup
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.optimizely.isKSASplitEnabled
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.ab.CheckoutABEventTracker
import com.melvovan.mobile.prepay.api.response.PlaceOrderResponse
import com.melvovan.mobile.prepay.carticl.domain.ToastMessageHelper
import com.melvovan.mobile.prepay.carticl.ui.composables.NewBlikOTPInputDrawer
import com.melvovan.mobile.prepay.checkout.base.invokeSafelyOnOrderPreview
import com.melvovan.mobile.prepay.checkout.emailchange.NewEmailChangeDrawer
import com.melvovan.mobile.prepay.checkout.log.PaymentPreOrderTransfer
import com.melvovan.mobile.prepay.checkout.log.logSelectShippingMethodForRedesignExpress
import com.melvovan.mobile.prepay.checkout.log.reportGooglePayExit
import com.melvovan.mobile.prepay.checkout.log.reportGooglePayNavigation
import com.melvovan.mobile.prepay.checkout.log.reportGooglePayPopupClick
import com.melvovan.mobile.prepay.checkout.log.reportPayPalExit
import com.melvovan.mobile.prepay.checkout.log.reportPayPalNavigation
import com.melvovan.mobile.prepay.checkout.log.reportPaypalPopupClick
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.actions.openMap
import com.melvovan.mobile.prepay.checkout.orderreview.helper.OptimizelyHelper
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.PopupData
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.ShipToData
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.getPickup
import com.melvovan.mobile.prepay.checkout.orderreview.placeorder2.PlaceOrderChain2
import com.melvovan.mobile.prepay.checkout.orderreview.view.AuMelatoninConfirmDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.DapContentActivity
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ScrollState
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.AuMelatoninConfirmActDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.ChangeAnSToOneTimePopupDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.CurrencyConfirmActDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.ExpressSelectOtherPaymentMethodsActDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.LeaveExpressPayActDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.MADAActDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.PriceChangeActDialog
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.shipto.NearbyLockerBottomSheetDrawer
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.shipto.ShippingMethodListDrawerR
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewComposeFragment
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.isExpress
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.OrderSummaryItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.PayWithItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.getCardLogo
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.getSupportedPayDisplay
import com.melvovan.mobile.prepay.checkout.revamp.compose.shipto.getShippingMethodId
import com.melvovan.mobile.prepay.checkout.revamp.express.ExpressPayDataSource
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.UpdateExpirationDateDialogV2
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.NewVerifyCardDrawer
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard.VerifyCardFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.MADAHelper
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.isAydenCard
import com.melvovan.mobile.prepay.shipping.domain.NearbyLocationEntry
import com.melvovan.mobile.prepay.shipping.shippingmethod.model.ShippingMethodModel
import com.melvovan.mobile.prepay.track.CheckoutEvents
import com.melvovan.mobile.prepay.util.ClickEventCheckUtils
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.prepay.model.Address
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * 处理取货点操作
 */
internal fun OrderReviewComposeFragment.pickupHere(action: CheckoutAction.PickupHere) {
    // Passes the action's shipping service id and locker straight to the view model; this handler
    // shows no UI of its own.
    orderReviewViewModel.selectPickup(action.shippingServiceId, action.locker)
}

/**
 * 打开附近储物柜底部抽屉
 */
internal fun OrderReviewComposeFragment.openNearbyLockerDrawer(action: CheckoutAction.ShowNearbyLockerDrawer) {
    val entry = action.entry
    // getInstance may return null; the safe call then skips show and nothing appears. The
    // selection callback acts only when the drawer was not closed manually and no pickup point was
    // chosen. In that case it flags the shipping service as different and stores the action's
    // shipping method id as the order's service id.
    NearbyLockerBottomSheetDrawer.getInstance(
        checkoutActionHandler,
        action.address, action.shippingMethod, action.defaultShippingCountryCode,
        { nearbyLockerSelect ->
            if(!nearbyLockerSelect.closeManually) {
                if (!nearbyLockerSelect.pupSelected) {
                    orderReviewViewModel.shippingServiceTrackingRef.isDifferentShippingService = true

                    // Only orderShippingServiceId changes here; every other state field is carried
                    // over by copy.
                    orderReviewViewModel.setState{
                        this.copy(
                            orderShippingServiceId = action.shippingMethod.serviceId
                        )
                    }
                }
            }
        },
        entry
    )?.show(
        childFragmentManager,
        "nearby_locker_drawer"
    )
}

/**
 * 显示货币变化确认对话框
 */
internal fun OrderReviewComposeFragment.showCurrencyConfirmActDialog(action: CheckoutAction.ShowCurrencyChangeDialog) {
    // 设置对话框参数
    val bundle = Bundle()
    // The keys "switch" and "continue" carry the destination currency and the currently used
    // currency into the dialog.
    bundle.putString("switch", action.currencyChangeData.destCurrency)
    bundle.putString("continue", action.currencyChangeData.cclCurrency)

    // If the dialog cannot be created, the function returns without showing anything and without
    // dispatching nextAction, so the pending flow stops here.
    val dialog = CurrencyConfirmActDialog.newInstance(bundle) ?: return
    // Declining keeps the current currency and continues the flow by dispatching the action's
    // nextAction.
    dialog.setOnNegativeAction {
        dialog.dismissAllowingStateLoss()
        checkoutActionHandler.dispatch(action.nextAction)
    }

    // Accepting saves the destination currency through MyAccountService taken from the global Koin
    // container, then refreshes payment. nextAction is not dispatched on this path.
    dialog.setOnPositiveAction {
        dialog.dismissAllowingStateLoss()
        // 保存新货币
        GlobalContext.get().get<MyAccountService>().saveCurrency(action.currencyChangeData.destCurrency)
        // 根据场景触发相应的操作
        if (action.inAutoPopFlow) {
            // In the automatic popup flow the state is set to a plain copy of itself, and the
            // ship-to data source then handles the payment follow-up for the new currency.
            orderReviewViewModel.setState{
                this.copy()
            }
            orderReviewViewModel.shipToDataSource.popPaymentMethodOnCurrencyChange()
        } else {
            // Outside the automatic popup flow, only the pay-with data source updates the selected
            // payment for the new currency.
            orderReviewViewModel.payWithDataSource.updatePaymentOnCurrencyChange()
        }
    }
    dialog.show(
        childFragmentManager,
        "CurrencyConfirmActDialog"
    )
}


/**
 * 显示价格变化确认对话框
 */
internal fun OrderReviewComposeFragment.showPriceChangeActDialog(action: CheckoutAction.ShowPriceChangeDialog) {
    // A null dialog ends the function, so nextAction is never passed on in that case.
    val dialog = PriceChangeActDialog.newInstance(action.message) ?: return

    dialog.setOnPositiveAction {
        dialog.dismissAllowingStateLoss()
        // Only the positive button is wired. The delegate is nullable, so when it is unset the
        // follow-up action is not invoked.
        orderReviewViewModel.actionctionDelegate?.invoke(action.nextAction)
    }

    dialog.show(
        childFragmentManager,
        "PriceChangeActDialog"
    )
}

/**
 * Chooses how to switch to pickup by shipping country. A one-locker country goes to the locker
 * drawer or the map, and a multi-locker country lists its pickup methods in a drawer. Any other
 * country leaves everything unchanged.
 */
internal fun OrderReviewComposeFragment.switchToPickup(action: CheckoutAction.SwitchToPickup, checkoutActionHandler: CheckoutHandler) {
    // The order snapshot is read once, so the branches below see the state as it was before the
    // setState call that follows.
    val order = orderReviewViewModel.uiState.value
    val orderReviewModel = order.orderReviewModel
    val shippingAddress = orderReviewModel?.shippingAddress
    if (orderReviewViewModel.isInOneLockerCountry(orderReviewViewModel.shippingCountryCode)) {//单锁国家
        // The pickup service id falls back to SharedShippingRegionalInfo.cartPickupService when
        // the view model returns none.
        orderReviewViewModel.setState {
            this.copy(
                orderShippingServiceId = orderReviewViewModel.getPickupShippingServiceId() ?: SharedShippingRegionalInfo.cartPickupService
            )
        }
        // When both a home-delivery address id and a shipping address exist, the nearby locker
        // drawer opens for that address. The pickup method defaults to an empty
        // ShippingMethodModel when shipToData has none.
        if(order.selectedHomeDeliveryAddressId != null && shippingAddress != null){
            val addressShippingInfo = order.shipToData?.getPickup()?: ShippingMethodModel()
            checkoutActionHandler.dispatch(
                CheckoutAction.ShowNearbyLockerDrawer(
                    shippingAddress, addressShippingInfo,
                    orderReviewViewModel.shippingCountryCode,
                    NearbyLocationEntry.ORDER_PREVIEW_MANUAL)
            )
        } else {
            // Without an address, the map is opened from the address-form entry. It uses the
            // fallback address kept for previews that have no address.
            val addressWhenNoAddressOnPreview =(orderReviewViewModel.uiState.value as Order).addressWhenNoAddressOnPreview
            // The pickup method is searched first in shipToData, then in fallBackShippingMethods,
            // and finally defaults to an empty model.
            val addressShippingInfo = order.shipToData?.getPickup() ?: order.fallBackShippingMethods?.find { it.isPickup() } ?: ShippingMethodModel()
            checkoutActionHandler.dispatch(
                CheckoutAction.OpenMap(
                "ADDRESS_FORM", addressShippingInfo,  addressWhenNoAddressOnPreview)
            )
        }
    } else if (orderReviewViewModel.isInMultiLockerCountry(orderReviewViewModel.shippingCountryCode)) {//多锁国家
        // A missing order model or method list gives an empty list, so the drawer can still open
        // with no entries.
        val pickupMethods = orderReviewModel?.shippingMethods?.filter { it.isPickup() } ?: emptyList()
        val fromBtn = action.fromBtn
        checkoutActionHandler.dispatch(
            CheckoutAction.ShowShippingMethodDrawerR(
                pickupMethods.mapNotNull {
                    // Null entries are dropped by mapNotNull before the converted list is
                    // dispatched together with the pickup flag and the action's fromBtn.
                    it?.toShippingMethodModel()
                },
                true,
                fromBtn
            )
        )
    }
}

/**
 * 从地址表单打开取货点地图
 */
internal fun OrderReviewComposeFragment.openPickupMapFromAddressForm(action: CheckoutAction.OpenMapFromAddressForm) {
    // Null entries are removed and only pickup methods are kept; the size of this list decides
    // which path runs below.
    val pickupList = action.shippingMethodModel.filterNotNull().filter { it.isPickup() }

    when (pickupList.size) {
        // With no pickup method available, the action is ignored.
        0 -> {
            // do nothing
        }

        1 -> {
            // A single pickup method is used directly. The switch is flagged for tracking before
            // the map opens.
            orderReviewViewModel.shippingServiceTrackingRef.isSwitchToPickup = true
            switchPickupAndOpenMap(action, pickupList[0])
        }

        else -> {
            // 多个可用的取货点，显示配送方式选择界面
            showShippingMethodForCountry(action, pickupList)
        }
    }
}

/**
 * 切换到取货模式并打开地图
 */
internal fun OrderReviewComposeFragment.switchPickupAndOpenMap(
    action: CheckoutAction.OpenMapFromAddressForm,
    selected: ShippingMethodModel
) {
    // 关闭地址弹框
    AddressModalEffects.hideAddressModal()

    // The full non-null method list is kept so the user can switch back from pickup.
    orderReviewViewModel.setState{
        // shipToData is rebuilt from the action's address country and method list rather than
        // taken from the current order.
        this.copy(
            orderShippingServiceId = selected.serviceId,
            shipToData = ShipToData(
                countryCode = action.shippingAddress?.countryCode,
                shippingList = action.shippingMethodModel.filterNotNull()
            )
        )
    }
    // Notifies the screen's effects of the switch to pickup before the map opens for the selected
    // method.
    orderReviewViewModel.orderReviewEffect.switchToPickup()
    // The map opens with the action's location entry and shipping address, together with the
    // chosen pickup method.
    openMap(
        CheckoutAction.OpenMap(
            action.locationEntry,
            selected,
            action.shippingAddress
        )
    )
}
/**
 * 配送方式选择处理
 */
internal fun OrderReviewComposeFragment.shippingServiceSelected(action: CheckoutAction.ShippingServiceSelected) {
    val shippingMethodModel = action.shippingMethodModel
    // Both the Optimizely event and the step 3 shipping log are sent before the selection is
    // applied.
    CheckoutABEventTracker.trackOptimizelyEvent("select_shipping_method")
    logShippingInfoEvent("step 3")
    // Whether the service actually changed comes from the action and is stored for tracking.
    orderReviewViewModel.shippingServiceTrackingRef.isDifferentShippingService = action.isShippingServiceChanged
    // Express checkout stores the method through the express setter and logs the redesign-express
    // event. Every other flow uses setShippingMethod.
    if (getCheckoutFlow().value.isExpress) {
        orderReviewViewModel.setExpressPayShippingMethod(shippingMethodModel)
        logSelectShippingMethodForRedesignExpress()
    } else {
        orderReviewViewModel.setShippingMethod(shippingMethodModel)
    }
}

/**
 * 显示地址输入页面时的配送方式选择
 */
internal fun OrderReviewComposeFragment.showShippingMethodForCountry(
    action: CheckoutAction.OpenMapFromAddressForm,
    pickupList: List<ShippingMethodModel>
) {
    // A missing country gives an empty code. That code matches no country model, so the country
    // name below also ends up empty.
    val shippingCountryCode = action.shippingAddress?.countryCode ?: ""
    // 生成地址对象
    val address = ShippingAddress(
        postalCode = CheckoutKoinContext.get().get<PrepayConfig>()
            .enableILCheckoutFlowWithGenericZipCode(shippingCountryCode),
        countryCode = shippingCountryCode
    )
    // 生成国家对象
    val address1 = with(orderReviewViewModel.shipToDataSource.mutableCountryModelsState) {
        // Linear search over the country models; the first model whose code matches wins.
        find {
            it.code == shippingCountryCode
        }
    }
    // An unmatched country gives an empty label, which is passed on as the drawer's country name.
    val countryName = address1?.label ?: ""
    val address2 = Address(
        countryCode = shippingCountryCode
    )

    // 显示配送方式选择抽屉
    ShippingMethodListDrawerR.newInstance(
        true,
        address2,
        address,
        checkoutActionHandler,
        isKSASplitEnabled(shippingCountryCode),
        "",
        null,
        countryName = countryName,
        shippingMethodModels = pickupList,
        onShippingMethodChange = { shippingMethodModel, changed ->
            val order = orderReviewViewModel.uiState.value
            if(order.selectedPickupAddressId == null || !order.selectedPickupAddressId.isNotNullOrBlank() || changed){
                // The callback proceeds when no pickup address is selected yet (null or blank) or
                // when the choice changed. It records the change flag, then switches to pickup and
                // opens the map with the chosen method.
                orderReviewViewModel.shippingServiceTrackingRef.isDifferentShippingService = changed
                switchPickupAndOpenMap(action, shippingMethodModel)
            }
        },
        onLockerDrawerShowFailed = {
            activity?.let { activity ->
                ToastMessageHelper.showToast(activity, null, false, it.toSpannedString() ?: return@let, ToastError, DpOffset(0.dp, (-52.dp)))
            }
        },
        serviceId = orderReviewViewModel.getPickupShippingServiceId()
    ).show(
        childFragmentManager,
        "ShippingMethodListDrawerR"
    )
}

/**
 * 显示快速配送方式选择
 */
internal fun OrderReviewComposeFragment.showExpressShippingMethod() {
    // Builds the shipping method drawer for express checkout from the current order. An empty
    // method list is passed here, together with fromExpressCheckout set to true.
    val order = orderReviewViewModel.uiState.value
    val orderReviewModel = order.orderReviewModel

    val countryCode = order.shippingCountryCode
    val address1 = orderReviewViewModel.shipToDataSource.mutableCountryModelsState.let { list ->
        list.find {
            it.code == countryCode
        }
    }
    // An unknown or null country code gives an empty country name.
    val countryName = address1?.label ?: ""

    // serviceID is turned into a String. A missing model or method leaves it null. The same value
    // fills the Address and marks the current choice in the drawer.
    val serviceId = order.orderReviewModel?.shippingMethod?.serviceID?.toString()
    // The Address carries the saved address id, the express address's postal code, the current
    // service id and the country.
    val address = Address(
        addressId = order.shippingAddressId,
        postalCode = order.expressShippingAddress?.postalCode,
        shippingServiceId = serviceId,
        countryCode = countryCode
    )
    // The KSA split flag is true only when the order model exists and reports a split order.
    ShippingMethodListDrawerR.newInstance(
        false,
        address,
        order.expressShippingAddress,
        checkoutActionHandler,
        orderReviewModel != null && orderReviewModel.isKsaSplitOrder(),
        "",
        countryName = countryName,
        shippingMethodModels = emptyList(),
        onShippingMethodChange = { shippingMethodModel, changed ->
            if (changed) {
                // Unchanged selections are ignored. A change is dispatched as
                // ShippingServiceSelected together with the address built above.
                checkoutActionHandler.dispatch(
                    CheckoutAction.ShippingServiceSelected(
                        shippingMethodModel,
                        address,
                        changed
                    )
                )
            }
        },
        serviceId = serviceId,
        onLockerDrawerShowFailed = {
            activity?.let { activity ->
                ToastMessageHelper.showToast(activity, null, false, it.toSpannedString() ?: return@let, ToastError, DpOffset(0.dp, (-52.dp)))
            }
        },
        fromExpressCheckout = true
    ).show(
        childFragmentManager,
        "ShippingMethodListDrawerR"
    )
}

/**
 * Opens the shipping method list for the action's methods and routes the user's pick. A pickup
 * method goes to the locker drawer or the map. Any other method is dispatched as
 * ShippingServiceSelected, but only when it changed.
 */
internal fun OrderReviewComposeFragment.showShippingMethodDrawerR(action: CheckoutAction.ShowShippingMethodDrawerR) {
    val order = orderReviewViewModel.uiState.value
    val orderReviewModel = order.orderReviewModel
    //国家名称
    val countryCode = order.shippingCountryCode
    val address1 = orderReviewViewModel.shipToDataSource.mutableCountryModelsState.let { list ->
        list.find {
            it.code == countryCode
        }
    }
    val countryName = address1?.label ?: ""

    // Without a saved address id, the fallback address for previews is used; otherwise the order
    // model's shipping address is used.
    val address = if (order.shippingAddressId == null) {
        order.addressWhenNoAddressOnPreview
    } else {
        orderReviewModel?.shippingAddress
    }
    //快递选中的值
    val serviceId = if(getCheckoutFlow().value.isExpress){
        // In express checkout the order's service id is sent. Otherwise the model's shipping
        // method id is sent, unless the action asks for no preselected method, which gives null.
        order.orderShippingServiceId
    } else if (!action.noSelectedMethod) {
        orderReviewModel?.getShippingMethodId()
    } else {
        null
    }
    // address2 holds only ids and the country, and it is the one sent with
    // ShippingServiceSelected. The drawer's own preselection comes from action.serviceIdInPicker.
    val address2 = Address(
        addressId = order.shippingAddressId,
        countryCode = countryCode,
        shippingServiceId = serviceId,
    )

    ShippingMethodListDrawerR.newInstance(
        action.isPickup,
        address2,
        address,
        checkoutActionHandler,
        orderReviewModel != null && orderReviewModel.isKsaSplitOrder(),
        "",
        countryName = countryName,
        shippingMethodModels = action.list,
        onShippingMethodChange = { shippingMethodModel, changed ->
            if (shippingMethodModel.isPickup()) {
                // The state is read again here because the callback runs after the drawer opened,
                // later than the order snapshot.
                val selectedPickupAddressId = orderReviewViewModel.uiState.value.selectedPickupAddressId
                // Continues when no pickup address is selected yet (null or blank) or when the
                // user changed the method.
                if(selectedPickupAddressId == null || !selectedPickupAddressId.isNotNullOrBlank() || changed){
                    // This home-delivery check uses the snapshot taken when the drawer opened. It
                    // falls back to an empty ShippingAddress when no address is known, and to the
                    // account's country when the order has no country code.
                    if (order.selectedHomeDeliveryAddressId != null) {
                        checkoutActionHandler.dispatch(
                            CheckoutAction.ShowNearbyLockerDrawer(
                                address ?: ShippingAddress(),
                                shippingMethodModel,
                                (countryCode
                                    ?: MelvoVanAccountManager.getCountryCode())!!,
                                NearbyLocationEntry.ORDER_PREVIEW_MANUAL
                            )
                        )
                    } else {
                        // Without a home-delivery address, the change flag and the chosen service
                        // id are stored before the map opens in manual preview mode.
                        orderReviewViewModel.shippingServiceTrackingRef.isDifferentShippingService = changed
                        orderReviewViewModel.setState {
                            this.copy(
                                orderShippingServiceId = shippingMethodModel.serviceId
                            )
                        }
                        checkoutActionHandler.dispatch(
                            CheckoutAction.OpenMap(
                                "ORDER_PREVIEW_MANUAL",
                                shippingMethodModel,
                                address
                            )
                        )
                    }
                }
            } else if (changed) {
                // A non-pickup method is dispatched only when the selection changed, using the
                // id-only address2.
                checkoutActionHandler.dispatch(
                    CheckoutAction.ShippingServiceSelected(
                        shippingMethodModel,
                        address2,
                        changed
                    )
                )
            }
        },
        serviceId = action.serviceIdInPicker,
        onLockerDrawerShowFailed = {
            activity?.let { activity ->
                ToastMessageHelper.showToast(activity, null, false, it.toSpannedString() ?: return@let, ToastError, DpOffset(0.dp, (-52.dp)))
            }
        }
    ).show(
        childFragmentManager,
        "ShippingMethodListDrawerR"
    )
}

/**
 * Timestamp in milliseconds of the last accepted popup request. Its starting value of zero lets
 * the first request through.
 */
private var lastPopupTime = 0L

/**
 * 显示序列化弹窗
 */
fun OrderReviewComposeFragment.showSequencePopup(popupData: PopupData) {
    val time = 2000L

    // Throttle: a popup request arriving within 2000 ms of lastPopupTime is dropped. lastPopupTime
    // is file-level state shared by every fragment instance, and it is set each time a request
    // passes the check.
    if (System.currentTimeMillis() - lastPopupTime < time) return
    lastPopupTime = System.currentTimeMillis()


    // The popup is posted 500 ms later on the fragment's view. If the view is null nothing runs,
    // but lastPopupTime has already been updated.
    view?.postDelayed({
        // runCatching swallows any exception thrown in the delayed block, so a failure here shows
        // no popup and does not crash.
        runCatching {
            // The popup is shown only when the order review fragment is still on top after the
            // delay and an order review result exists.
            if (isOrderReviewFragmentOnTop()) {
                Timber.i("CheckoutLandingAutoPopup: ${popupData}")
                val orderReviewResult = orderReviewViewModel.orderReviewResult

                if (orderReviewResult != null) {
                    orderReviewViewModel.showPopupOfCheckout(
                        orderReviewResult,
                        popupData.showAS,
                        popupData.inAutoPopFlow
                    )
                }
            }
        }
    }, 500)
}

internal fun OrderReviewComposeFragment.showUnavailableProductsTutorial() {
    // True only when the result has unavailable items and the "unavailable-items-tutorial"
    // preference is still false. A missing result counts as no unavailable items.
    val isUnavailable = (
            orderReviewViewModel.orderReviewResult?.getUnAvailableItems()?.isNotEmpty() ?: false
        )&&!preferenceManager.getBooleanValue("unavailable-items-tutorial", false)
    if(isUnavailable){
        // The flag is saved before the scroll and the spotlight. The tutorial is therefore not
        // offered again, even if the spotlight never appears.
        preferenceManager.setBooleanValue("unavailable-items-tutorial", true)
        val shouldScrollPosition = OrderSummaryItem::class.java
        // tryEmit does not suspend and returns false when the flow cannot take the value. The
        // spotlight is switched on 500 ms later, after the scroll request.
        orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(ScrollState(shouldScrollPosition))
        view?.postDelayed({
            orderReviewViewModel.orderReviewEffect.showSpotlight.value = true
        }, 500)
    }
}

/**
 * Shows a non-cancelable confirmation on the activity's fragment manager. Confirm continues with
 * nextAction and cancel finishes the activity. When there is no activity, nothing happens and
 * nextAction is not dispatched.
 */
internal fun OrderReviewComposeFragment.showAuMelatoninActDialog(action: CheckoutAction.AuMelatoninProductDialog, handler: CheckoutHandler) {
    Timber.tag("AuMelatoninProductDialog").i("disable cancel")
    val activity = activity
    if (activity != null) {
        val dialog = AuMelatoninConfirmActDialog()
        dialog.isCancelable = false
        // The dialog receives the view model directly, in addition to the two button callbacks.
        dialog.viewModel = orderReviewViewModel
        dialog.setOnPositiveAction {
            dialog.dismissAllowingStateLoss()
            // 用户点击确认，立即触发下一个操作
            handler.dispatch(action.nextAction)
        }
        // The negative path does not dismiss the dialog; it finishes the hosting activity instead.
        dialog.setOnNegativeAction {
            // 用户点击取消，关闭 Activity
            activity.finish()
        }
        dialog.show(
            activity.supportFragmentManager,
            AuMelatoninConfirmDialog::class.simpleName
        )
    }
}

internal fun OrderReviewComposeFragment.showSubscriptionWarningDialogOnAutoPop(action: CheckoutAction.ShowSubscriptionWarningDialog, handler: CheckoutHandler) {
    // Returns without dispatching nextAction when the fragment has no activity.
    val activity = activity ?: return
    // subscriptionAndWarningShowed is set before the dialog shows, so any later call skips
    // straight to nextAction.
    if (!orderReviewViewModel.uiState.value.subscriptionAndWarningShowed) {
        // 设置标记，避免重复弹窗
        orderReviewViewModel.setState{
            this.copy(subscriptionAndWarningShowed = true)
        }
        // The supported-pay text is built from paymentMethodModels and is empty when there are
        // none.
        val payWithText = orderReviewViewModel.uiState.value.payWithData.paymentWrapper?.paymentMethodModels
            ?.let { it.getSupportedPayDisplay() } ?: ""
        val dialog = ChangeAnSToOneTimePopupDialog.newInstance("PAYMENT_METHOD", payWithText)
        dialog.setOnPositiveAction {
            dialog.dismissAllowingStateLoss()
            handler.dispatch(action.nextAction)
        }
        dialog.setOnNegativeAction {
            dialog.dismissAllowingStateLoss()
            // 用户点击取消，清除付款选择，强制用户重新选择
            handler.dispatch(CheckoutAction.ClearSelectedPayment)
        }
        dialog.show(activity.supportFragmentManager, ChangeAnSToOneTimePopupDialog::class.simpleName)
    } else {
        // 已经显示过弹窗，直接执行下一个操作
        handler.dispatch(action.nextAction)
    }
}

/**
 * Confirm unsubscribes everything, and only on a true result dismisses the dialog and runs
 * continueAction. On a false result the dialog stays open.
 */
internal fun OrderReviewComposeFragment.showShippingMethodDialog(
    handler: CheckoutHandler,
    continueAction: (() -> Unit)? = null
) {
    val activity = activity
    if (activity != null) {
        val dialog = ChangeAnSToOneTimePopupDialog.newInstance("SHIPPING_METHOD")
        dialog.setOnPositiveAction {
            // Both buttons ignore rapid repeat taps through ClickEventCheckUtils.isDoubleClick.
            if (!ClickEventCheckUtils.isDoubleClick()) {
                orderReviewViewModel.unSubscribeAll {
                    if (it) {
                        dialog.dismissAllowingStateLoss()
                        continueAction?.invoke()
                    }
                }
            }
        }
        dialog.setOnNegativeAction {
            if (!ClickEventCheckUtils.isDoubleClick()) {
                // 用户点击取消
                dialog.dismissAllowingStateLoss()
            }
        }
        dialog.show(
            activity.supportFragmentManager,
            ChangeAnSToOneTimePopupDialog::class.simpleName
        )
    }
}

/**
 * 邮箱绑定检查
 */
internal fun OrderReviewComposeFragment.checkEmailBinding() {
    // Runs in the view model's scope, so the request is tied to the view model's lifetime rather
    // than to this fragment's view.
    orderReviewViewModel.viewModelScope.launch {
        orderReviewViewModel.shipToDataSource.getOrderReviewForEmailBindingToken()
    }
}

internal fun OrderReviewComposeFragment.showUpdateEmailDialog(action: CheckoutAction.ShowUpdateEmailDialog) {
    val errorMsg = getString(R.string.ids_txt_generic_service_unavailable)
    // A blank token is treated as missing and leads to the generic error toast.
    val token = action.token.takeIf { it.isNotBlank() }
    if (token != null) {
        // Returns when a drawer with this tag already exists, so repeated actions open only one
        // drawer.
        if (parentFragmentManager.findFragmentByTag("NewEmailChangeDrawer") != null) return
        val drawer = NewEmailChangeDrawer().apply {
            submitSucceedCb = {
                invokeSafelyOnOrderPreview("setChangeEmailListener") {
                    // After a successful submit, the order review is reloaded through the view
                    // model.
                    this@showUpdateEmailDialog.orderReviewViewModel.getOrderReviewR()
                }
            }
        }
        drawer.arguments = Bundle().apply {
            putString("emailBindingToken", token)
        }
        // showNow commits synchronously, so the tag check above finds this drawer on the next
        // call.
        drawer.showNow(parentFragmentManager, "NewEmailChangeDrawer")
    } else {
        checkoutActionHandler.dispatch(
            CheckoutAction.ShowCheckoutToastMessage(
                msg = errorMsg,
                toastVariation = ToastError
            )
        )
    }
}

internal fun Fragment.gotoDapContentPage() {
    // Opens the additional shipping terms page and passes its localized title as the "title"
    // extra.
    val intent = Intent(context, DapContentActivity::class.java)
    intent.putExtra("title", getString(R.string.ids_lbl_additional_shipping_terms))
    startActivity(intent)
}

/**
 * Logs two analytics events and the redesign event, then asks the view model to place the order.
 * When the fragment is not added, nothing is logged or placed.
 */
internal fun OrderReviewComposeFragment.placeOrder() {
    if (isAdded) {
        AnalyticsUtil.getInstance().logEventExcludeFA(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_PLACE_ORDER_CLICK).withBundle(Bundle().apply {
                // A null checkout flow type is logged as an empty string.
                putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType() ?: "")
            }).build()
        )

        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.PLACE_ORDER).withBundle(Bundle().apply {
                CheckoutEvents.applyCheckoutAbTestEvent(
                    orderReviewViewModel.shippingCountryCode,
                    this
                )
                putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType() ?: "")
                // payment_type is only added when a payment type is selected; shipping_destination
                // may be null when there is no result.
                orderReviewViewModel.uiState.value.selectedPaymentType.paymentType?.let {
                    putString(
                        "payment_type",
                        it
                    )
                }
                putString("shipping_destination", orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode)
            }).build()
        )


        logResignPlaceOrder(orderReviewViewModel)
        orderReviewViewModel.placeOrder()
    }
}

internal fun logResignPlaceOrder(orderReviewViewModel: OrderReviewViewModel) {
    // Reports only for the "simple checkout" flow type; every other flow type logs nothing here.
    if (MelvoVanAccountManager.getCheckoutFlowType() == "simple checkout") {
        Bundle().apply {
            CheckoutEvents.applyCheckoutAbTestEvent(
                orderReviewViewModel.shippingCountryCode,
                this
            )
            putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType() ?: "")
            orderReviewViewModel.uiState.value.selectedPaymentType.paymentType?.let {
                putString(
                    "payment_type",
                    it
                )
            }
            putString(
                "shipping_destination",
                orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode
            )
            putString("redesign_group", OrderReviewActivity.redesignGroup)
            // new_customer defaults to false when no order review result exists.
            putBoolean(
                "new_customer",
                orderReviewViewModel.orderReviewResult?.isNewCustomer ?: false
            )

            // The profile is added to the same bundle before it is tracked as
            // place_order_redesign.
            OptimizelyHelper.addProfile(this)
            OptimizelyHelper.track(
                "place_order_redesign",
                this
            )
        }
    }
}

internal fun OrderReviewComposeFragment.openAydenBlikDrawer() {
    // Needs the activity's fragment manager and returns silently without it.
    val supportFragmentManager = activity?.supportFragmentManager ?: return
    // The place-order button is enabled again before the drawer opens. The OTP entered in the
    // drawer is trimmed and passed to realPostPlaceOrder.
    orderReviewViewModel.isPlaceOrderEnable = true
    NewBlikOTPInputDrawer.newInstance(Bundle()) { otp ->
        orderReviewViewModel.realPostPlaceOrder(otp.trim())
    }?.show(
        supportFragmentManager,
        NewBlikOTPInputDrawer::class.simpleName
    )
}

internal fun OrderReviewComposeFragment.onPlaceOrderAPISucceed(action: CheckoutAction.PlaceOrderAPISucceedAction) {
    // Only ERROR and SUCCESS are handled, and both require the fragment to be added. Any other
    // status does nothing.
    when (action.viewData.status) {
        ViewData.Status.ERROR -> {
            if (isAdded) {
                orderReviewViewModel.hideOrderLoading()
            }
        }

        ViewData.Status.SUCCESS -> {
            if (isAdded) {
                orderReviewViewModel.hideOrderLoading()
                val response = action.viewData.data
                if (response != null) {
                    // A non-null response is handled by PlaceOrderChain2, which receives this
                    // fragment and the view model.
                    PlaceOrderChain2()
                        .handleResponse(this, response, orderReviewViewModel)
                }
                // For a Tamara pre-order, placeOrderResult is cleared with postValue(null) after
                // the response is handled.
                if (PaymentPreOrderTransfer.isPreOrderOfTamara()) {
                    orderReviewViewModel.placeOrderResult.postValue(null)
                }
            }
        }

        else -> {
        }
    }
}

internal fun OrderReviewComposeFragment.showToast(action: CheckoutAction.ShowCheckoutToastMessage) {
    // The message may be a string resource id, a Spanned or any other value; other values are
    // turned into text with toString.
    val spannable = when(val msg = action.msg){
        is Int -> {
            getString(msg).toSpannedString()
        }
        is Spanned -> {
            msg
        }
        else -> {
            msg.toString().toSpannedString()
        }
    }
    // The last child fragment is used as the toast's host window only when it is a DialogFragment
    // with a dialog.
    val lastDialogFragment = childFragmentManager.fragments.lastOrNull() as? DialogFragment
    // 子 Fragment 中没有对话框时，改用 Activity 最上层的对话框
    val composeDialogWindowRoot = lastDialogFragment?.dialog?.window?.decorView as? ViewGroup
        ?: (activity?.supportFragmentManager?.fragments?.lastOrNull() as? DialogFragment)?.dialog?.window?.decorView as? ViewGroup
    // When there is no activity or the converted text is null, the function returns without a
    // toast.
    ToastMessageHelper.showToast(activity ?: return, composeDialogWindowRoot, action.isComposeDialog, spannable ?: return, action.toastVariation, action.offset)
}

/**
 * Builds the card checks as a chain and dispatches only its head: verify, then expiry, then
 * billing. The billing step is included only when placing the order or when billing errors must
 * stay visible.
 */
internal fun OrderReviewComposeFragment.showCardActionSequence(action: CheckoutAction.CardActionSequence) {

    val creditCardItem = action.creditCardItem
    val shippingAddressId = action.shippingAddressId
    val addressError = orderReviewViewModel.uiState.value.notHideBillingError

    val billingMissAction = CheckoutAction.BillingMissCardAction(
        shippingAddressId,
        creditCardItem,
        triggerPlaceOrder = action.triggerPlaceOrder
    )
    // For example, triggerPlaceOrder false and notHideBillingError false give nextAction null, so
    // the chain ends after the expiry step.
    val expiryAction = CheckoutAction.ExpiryCardAction(
        shippingAddressId,
        creditCardItem,
        nextAction = if (action.triggerPlaceOrder || addressError) billingMissAction else null
    )
    val verifyAction = CheckoutAction.VerifyCardAction(
        shippingAddressId,
        creditCardItem,
        nextAction = expiryAction
    )
    checkoutActionHandler.dispatch(verifyAction)
}

internal fun OrderReviewComposeFragment.showVerifyYourCardDialog(
    action: CheckoutAction.VerifyCardAction
) {
    val cardErrorData = orderReviewViewModel.uiState.value.selectedPaymentType.cardErrorData
    val creditCardId = action.creditCardItem?.creditCardId
    val shippingAddressId = action.shippingAddressId
    // The verify drawer opens only when the state flags a verify error and the card is an Ayden
    // card. Otherwise the chain moves straight on to nextAction.
    if (cardErrorData?.verifyError == true && action.creditCardItem?.isAydenCard ==true) {
        ifAllNotNull(creditCardId, shippingAddressId) { creditCardId, shippingAddressId ->
            NewVerifyCardDrawer.createAndShow(
                creditCardId,
                shippingAddressId,
                childFragmentManager
            ) { result, _, _ ->
                runCatching {
                    // On SUCCESS the verify error is cleared and the chain continues. Without a
                    // next action, the order review is reloaded instead. Any other result leaves
                    // the state unchanged.
                    if (result == VerifyCardFragment.Companion.AssociationResult.SUCCESS) {
                        orderReviewViewModel.setState{
                            this.copy(selectedPaymentType = this.selectedPaymentType.copy(cardErrorData = cardErrorData.copy(verifyError = false)))
                        }
                        action.nextAction?.let {
                            checkoutActionHandler.dispatch(it)
                        } ?: orderReviewViewModel.getOrderReviewR()
                    }
                }
            }
        }
    } else {
        action.nextAction?.let {
            checkoutActionHandler.dispatch(it)
        }
    }
}

internal fun OrderReviewComposeFragment.showExpiryCardDialog(
    action: CheckoutAction.ExpiryCardAction
) {
    // The expiry dialog appears only when the state flags an expire error. Otherwise nextAction is
    // dispatched at once.
    val cardErrorData = orderReviewViewModel.uiState.value.selectedPaymentType.cardErrorData
    val creditCardItem = action.creditCardItem
    val enableMada = orderReviewViewModel.uiState.value.enableMada()
    val logo =
        orderReviewViewModel.uiState.value.paymentPanelMethodModels?.getCardLogo(enableMada, creditCardItem.cardType)

    // The cast requires the fragment's context to be a FragmentActivity.
    val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
    if (cardErrorData?.expireError == true) {
        UpdateExpirationDateDialogV2().apply {
            arguments = Bundle().apply {
                // String ids and dates from the card are parsed with toIntOrNull, so non-numeric
                // or missing values become null.
                putParcelable("creditCard", CreditCardItem(
                    billingAddressID = creditCardItem.billingAddressId?.toIntOrNull(),
                    cardDigit = creditCardItem.cardDigits,
                    cardHolderName = creditCardItem.cardHolderName,
                    creditCardID = creditCardItem.creditCardId?.toIntOrNull(),
                    tokenID = creditCardItem.tokenID,
                    cardType = creditCardItem.cardType,
                    cardTypeDisplayName = creditCardItem.displayName,
                    expirationMonth = creditCardItem.expirationMonth?.toIntOrNull(),
                    expirationYear = creditCardItem.expirationYear?.toIntOrNull()
                ))
                putString("logoUrl", logo)
            }
            // After the update callback, the expire error is cleared in state and the chain
            // continues with nextAction, if there is one.
            callback = { _, _ ->
                this@showExpiryCardDialog.orderReviewViewModel.setState {
                    this.copy(selectedPaymentType = this.selectedPaymentType.copy(cardErrorData = cardErrorData.copy(expireError = false)))
                }
                action.nextAction?.let { nextAction ->
                    this@showExpiryCardDialog.checkoutActionHandler.dispatch(nextAction)
                }
            }
        }.show(supportFragmentManager, "NewUpdateExpirationDateDrawer")
    } else {
        action.nextAction?.let {
            checkoutActionHandler.dispatch(it)
        }
    }
}

internal fun OrderReviewComposeFragment.openEditCardPage(action: CheckoutAction.BillingMissCardAction) {
    val cardErrorData = orderReviewViewModel.uiState.value.selectedPaymentType.cardErrorData
    // Does nothing unless the state flags a billing error.
    if (cardErrorData?.billingError == true) {
        val creditCardItem = action.creditCardItem
        val order = orderReviewViewModel.uiState.value
        // When billing errors must stay visible, the edit form opens at once without trying to
        // create an address.
        if (order.notHideBillingError ) {
            CardModalEffects.showCardEditFormNoBack(creditCardItem, order.cardStatus, order.creditCardCurrentOrderStatus)
        } else {
            // Otherwise a billing address is created silently. On success the error is cleared
            // and, if the action asks for it, the order is placed.
            orderReviewViewModel.viewModelScope.launch {
                runCatching {
                    orderReviewViewModel.payWithDataSource.createBillingAddressSilently()
                }.onSuccess { created ->
                    if (created) {
                        orderReviewViewModel.setState {
                            this.copy(
                                selectedPaymentType = this.selectedPaymentType.copy(
                                    cardErrorData = cardErrorData.copy(
                                        billingError = false
                                    )
                                )
                            )
                        }
                        if (action.triggerPlaceOrder) {
                            orderReviewViewModel.placeOrder()
                        }
                    } else {
                        // Both a false result and an exception open the edit form with its address
                        // page shown.
                        CardModalEffects.showCardEditFormNoBack(
                            creditCardItem,
                            order.cardStatus,
                            order.creditCardCurrentOrderStatus.copy(showAddressPage = true)
                        )
                    }
                }.onFailure {
                    CardModalEffects.showCardEditFormNoBack(
                        creditCardItem,
                        order.cardStatus,
                        order.creditCardCurrentOrderStatus.copy(showAddressPage = true)
                    )
                }
            }
        }
    }
}

internal fun OrderReviewComposeFragment.showMadaDialogR() {
    val countryCode = orderReviewViewModel.uiState.value.shippingCountryCode
    // A null country code is passed as an empty string; a null dialog ends the function.
    val dialog = MADAActDialog.newInstance(countryCode?:"") ?: return
    dialog.setOnPositiveAction {
        dialog.dismissAllowingStateLoss()
        // Confirm stores the open-credit-card flag, marks MADA as shown and opens the new card
        // form.
        PreferenceManager.getInstance().setBooleanValue(
            "open_credit_card_page_for_MADA",
            true
        )
        MADAHelper.setMADAShowed()
        showCardForm()
    }
    dialog.setOnNegativeAction {
        dialog.dismissAllowingStateLoss()
        // Cancel also marks MADA as shown, then scrolls to the pay-with section.
        MADAHelper.setMADAShowed()
        orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(ScrollState(PayWithItem::class.java))
    }
    dialog.show(
        childFragmentManager,
        "MADAActDialog"
    )
}

internal fun OrderReviewComposeFragment.showCardForm() {
    val order = orderReviewViewModel.uiState.value
    CardModalEffects.showCardNewFormNoBack(order.creditCardStatus)
}

internal fun OrderReviewComposeFragment.showCardList() {
    val order = orderReviewViewModel.uiState.value
    CardModalEffects.showCardList(order.currentOrderStatus)
}

internal fun OrderReviewComposeFragment.openCustomInfos() {
    // Requires an attached fragment with a context. A customs info error triggers a retry that
    // opens the page. Otherwise the page is shown by setting the effect flag. The navigation event
    // is logged in both cases.
    if (!isAdded || context == null) {
        return
    }
    if (orderReviewViewModel.uiState.value.customsInfoError) {
        orderReviewViewModel.retryCustomsInfoAndOpen()
    } else {
        orderReviewViewModel.orderReviewEffect.showCustomsInfo.value = true
    }
    logCheckoutNavigationEvent("simple checkout", "/sc/customs")
}

internal fun OrderReviewComposeFragment.checkSubscriptionAndSelectPayment(action: CheckoutAction.SelectPaymentOptionAndCheckSubscription) {
    if(action.deletedCard != null){
        // The deleted card is added straight to the temporaryCards list of the current state
        // object, without going through setState.
        orderReviewViewModel.uiState.value.temporaryCards.add(action.deletedCard)
    }
    // 更新paymentWrapper中的paymentAccounts
    val accountPay = action.paymentTypeWrapper.accountPay
    val currPayWithData = orderReviewViewModel.uiState.value.payWithData
    val currPaymentWrapper = currPayWithData.paymentWrapper
    // A new account payment is appended only when its paymentAccountId is not present yet. If
    // paymentWrapper is null, the updated wrapper stays null.
    if (action.newAccountPay == true && action.paymentTypeWrapper.isAccountsPay == true && accountPay != null) {
        val isContain = orderReviewViewModel.uiState.value.payWithData.paymentWrapper?.paymentAccounts?.find { it.paymentAccountId == accountPay.paymentAccountId }
        if (isContain == null) {
            val paymentAccounts = (currPaymentWrapper?.paymentAccounts ?: emptyList()) + listOf(accountPay)
            val updatedPaymentWrapper = currPaymentWrapper?.copy(paymentAccounts = paymentAccounts)

            orderReviewViewModel.setState {
                this.copy(
                    payWithData = this.payWithData.copy(
                        paymentWrapper = updatedPaymentWrapper
                    )
                )
            }
        }
    }
    // The state is read again after the update. Then either the subscription warning runs first or
    // the payment is selected directly.
    val order = orderReviewViewModel.uiState.value
    if (order.showSubscriptionPaymentPop(action.paymentTypeWrapper)) {
        showSubscriptionWarningDialogAndVerify(selectPaymentWrapper = action.paymentTypeWrapper)
    } else {
        orderReviewViewModel.selectPaymentMethod(action.paymentTypeWrapper)
    }
}

internal fun OrderReviewComposeFragment.addMataCard(action: CheckoutAction.AddMataCard) {
    // Records a created MADA card in the state's list; a null card is ignored.
    if (action.cardItem != null) {
        orderReviewViewModel.uiState.value.createdMadaCards.add(action.cardItem)
    }
}

internal fun OrderReviewComposeFragment.showSubscriptionWarningDialogAndVerify(selectPaymentWrapper: PaymentTypeWrapper) {
    // Returns without selecting anything when the fragment has no activity.
    val activity = activity ?: return
    val order = orderReviewViewModel.uiState.value
    val payWithText = order.payWithData.paymentWrapper?.paymentMethodModels?.let { it.getSupportedPayDisplay() } ?: ""
    val dialog = ChangeAnSToOneTimePopupDialog.newInstance("PAYMENT_METHOD" ,payWithText)
    // Confirm selects the payment. Cancel opens the card list for credit cards, and in every case
    // clears the selection afterwards.
    dialog.setOnPositiveAction {
        dialog.dismissAllowingStateLoss()

        orderReviewViewModel.selectPaymentMethod(selectPaymentWrapper)
    }
    dialog.setOnNegativeAction {
        dialog.dismissAllowingStateLoss()
        if (selectPaymentWrapper.isCreditCard == true) {
            checkoutActionHandler.dispatch(CheckoutAction.ShowCardList)
        }
        checkoutActionHandler.dispatch(CheckoutAction.ClearSelectedPayment)

    }
    dialog.show(activity.supportFragmentManager, ChangeAnSToOneTimePopupDialog::class.simpleName)
}

internal fun OrderReviewComposeFragment.showSwitchSimpleCheckoutPopup(action: CheckoutAction.SwitchToSimpleCheckoutPopup) {
    val activity = activity ?: return
    // Returns when there is no activity or the dialog cannot be created.
    val dialog = ExpressSelectOtherPaymentMethodsActDialog.newInstance() ?: return
    dialog.setOnNegativeAction {
        dialog.dismissAllowingStateLoss()
        reportGooglePayPopupClick("cancel")
    }
    // Continue reports Google Pay or PayPal events, chosen by the action's flags, then calls
    // createAddressAndRedirect with the action's address. Cancel only reports the click.
    dialog.setOnPositiveAction {
        dialog.dismissAllowingStateLoss()
        if (action.isGooglePay) {
            reportGooglePayPopupClick("continue")
            reportGooglePayExit()
            reportGooglePayNavigation()
        } else if (action.isPayPal) {
            reportPaypalPopupClick("continue")
            reportPayPalExit()
            reportPayPalNavigation()
        }
        orderReviewViewModel.createAddressAndRedirect(action.address)

    }
    dialog.show(activity.supportFragmentManager, "ExpressSelectOtherPaymentMethodsActDialog")

}

internal fun OrderReviewComposeFragment.showExpressCheckoutErrorPopup(action: CheckoutAction.ExpressCheckoutErrorPopup) {
    Timber.i("CheckoutLandingAutoPopup: showPriceChangeActDialog")
    // A null error message is passed as empty text. The safe calls below mean a null dialog shows
    // nothing.
    val dialog = LeaveExpressPayActDialog.newInstance(action.errorMsg?:"", action.expressPay, action.showCancelBtn)

    dialog?.setOnPositiveAction {
        dialog.dismissAllowingStateLoss()
        // Confirm creates an address and redirects; cancel finishes the activity.
        orderReviewViewModel.createAddressAndRedirect(action.address)
    }

    dialog?.setOnNegativeAction {
        dialog.dismissAllowingStateLoss()

        finishActivity()

    }
    dialog?.show(
        childFragmentManager,
        "LeaveExpressPayActDialog"
    )
}

internal fun OrderReviewComposeFragment.onExpressPayPlaceOrder(action: CheckoutAction.ExpressPayPlaceOrderAction) {
    // PayPal sends the "nonce" argument and no shipping address. Any other express pay sends
    // "googleToken" with the "express_shipping_address" argument. A missing token becomes an empty
    // string.
    orderReviewViewModel.expressPaypalDataSource.onPlaceOrder(
        (if (action.expressPay == ExpressPayDataSource.Companion.ExpressPay.PayPal) arguments?.getString("nonce") else arguments?.getString("googleToken")) ?: "",
        if (action.expressPay == ExpressPayDataSource.Companion.ExpressPay.PayPal) null else arguments?.getString("express_shipping_address")
    )
}
