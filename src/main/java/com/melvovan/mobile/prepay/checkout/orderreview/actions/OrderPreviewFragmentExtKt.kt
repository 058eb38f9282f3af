/*
 * Turns CheckoutAction values from the order review screens into UI effects: a pickup map, new
 * activities, bottom-sheet drawers and confirmation or restriction dialogs. Each function wraps
 * its body in a try/catch that reports to HandleExceptionUtils under the function's name and the
 * "Checkout" tag, so no exception reaches the caller. Dialog buttons continue the flow by sending
 * a follow-up action through checkoutActionHandler or the view model's action delegate, or by
 * calling view model methods directly. showSequnecePopup reads and writes the file-level
 * lastPopupTime, which is shared by all fragments in the process.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.actions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.StateRestrictionType
import com.melvovan.mobile.prepay.cart.StateRestrictionData
import com.melvovan.mobile.prepay.checkout.ci.activity.CIWebviewActivity
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isKsaSplitOrder
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.PopupData
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragmentR
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.AgeRestrictionPopup
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.CurrencyConfirmActDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.MADAActDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.PriceChangeActDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.Proposition65Popup
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.showPopupOfCheckout
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.shipto.NearbyLockerBottomSheetDrawer
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.stage.shipto.ShippingMethodListDrawerR
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewComposeFragment
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.MADAHelper
import com.melvovan.mobile.prepay.shipping.domain.NearbyAddressHelper
import com.melvovan.mobile.prepay.shipping.domain.getNearbyLocationEntryByName
import com.melvovan.mobile.prepay.shipping.domain.putShippingInfo
import com.melvovan.mobile.prepay.util.isSAR
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.prepay.model.Address
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Returns without effect if the shipping address, the shipping method or the nearby location entry
 * looked up by action.locationEntry is null. Otherwise it pairs the converted shipping method with
 * that entry and passes the pair to NearbyAddressHelper, along with the host activity and this
 * fragment.
 */
@Suppress("TooGenericExceptionCaught")
fun Fragment.openMap(action: CheckoutAction.OpenMap) {
    try {
        val shippingAddress = action.shippingAddress ?: return
        val shippingMethodModel = action.shippingMethodModel ?: return
        val nearLocationEntry = getNearbyLocationEntryByName(action.locationEntry) ?: return
        val shippingMethodPair = Pair(OrderReviewViewModelR.convertShippingMethod(shippingMethodModel), nearLocationEntry)
        (this.activity as? Activity)?.let {
            NearbyAddressHelper.openPopupPickupAddressMapR(
                it,
                this,
                shippingMethodPair,
                shippingAddress,
                "",
                ""
            )
        }
    } catch (e: Exception){
        HandleExceptionUtils.handleException("openMap", e, "Checkout")
    }
}

/**
 * Reopens OrderReviewActivity with the chosen shipping service id and the locker as extras.
 */
@Suppress("TooGenericExceptionCaught")
fun OrderReviewFragmentR.pickupHere(action: CheckoutAction.PickupHere) {
    try {
        // runCatching captures any exception from building or starting the intent in a Result that
        // is then dropped, so those errors never reach the catch block and HandleExceptionUtils.
        kotlin.runCatching {
            // putShippingInfo returns a nullable Intent, and when it returns null no activity is
            // started.
            val intent = Intent(context, OrderReviewActivity::class.java).putShippingInfo(
                shippingServiceId = action.shippingServiceId
            )?.apply {
                putExtra("locker", action.locker)
            }
            intent?.let { startActivity(it) }
        }
    } catch (e: Exception){
        HandleExceptionUtils.handleException("pickupHere", e, "Checkout")
    }
}

/**
 * Passes checkoutActionHandler to the drawer so that a choice made there returns as a checkout
 * action. getInstance can return null, and then nothing is shown.
 */
@Suppress("TooGenericExceptionCaught")
fun OrderReviewFragmentR.openNearbyLockerDrawer(action: CheckoutAction.ShowNearbyLockerDrawer) {
    try {
        val drawer = NearbyLockerBottomSheetDrawer.getInstance(
            this.checkoutActionHandler,
            action.address,
            action.shippingMethod,
            action.defaultShippingCountryCode,
            entry = action.entry
        )
        drawer?.show(childFragmentManager, "nearby_locker_drawer")
    } catch (e: Exception){
        HandleExceptionUtils.handleException("openNearbyLockerDrawer", e, "Checkout")
    }
}

/**
 * Builds the drawer's inputs from the cached orderReviewResult. When that result is null, the
 * address ids and the data are null and isKsaSplitOrder is false, but the drawer is still shown.
 */
@Suppress("TooGenericExceptionCaught")
fun OrderReviewFragmentR.showShippingMethodDrawer(action: CheckoutAction.ShowShippingMethodDrawerR) {
    try {
        val orderReview = orderReviewViewModel.orderReviewResult
        val isPickup = action.isPickup
        // The ids are converted to strings here. The country code comes from the view model's
        // shippingAddress, not from orderReviewResult.
        val address = Address().apply {
            addressId = orderReview?.shippingAddress?.addressId?.toString()
            shippingServiceId = orderReview?.shippingMethod?.serviceID?.toString()
            countryCode = orderReviewViewModel.shippingAddress?.countryCode
        }
        val data = orderReview?.shippingAddress
        val listener = checkoutActionHandler
        val isKsaSplitOrder = orderReview != null && orderReview.isKsaSplitOrder()
        val selectedOrderSupply = ""
        // Reads the LiveData's current value only and does not observe it, so a later banner
        // message does not update the open drawer.
        val shippingPromoBannerMessage =
            orderReviewViewModel.orderLiveData.value?.shippingMethod?.data?.shippingPromoBannerMessage
        val selectedShippingType = action.serviceIdInPicker
        ShippingMethodListDrawerR.newInstance(
            isPickup,
            address,
            data,
            listener,
            isKsaSplitOrder,
            selectedOrderSupply,
            shippingPromoBannerMessage,
            selectedShippingType = selectedShippingType
        ).show(childFragmentManager, "ShippingMethodListDrawer")
    } catch (e: Exception){
        HandleExceptionUtils.handleException("showShippingMethodDrawer", e, "Checkout")
    }
}

/**
 * Routes by URL. A URL whose text contains "/contact" opens in the in-app WebView2Activity with
 * the customer service title and auth extras. The match ignores case, so a path such as
 * /Contact/help also matches. Any other URL first shows a dialog that asks before it opens an
 * external browser.
 */
@Suppress("TooGenericExceptionCaught")
fun Fragment.showOpenBrowserDialog(action: CheckoutAction.ShowOpenBrowserDialog) {
    try {
        if (action.url.contains("/contact", true)){
            (activity)?.let {
                val intent = Intent(context, WebView2Activity::class.java).apply {
                    putExtra("url", action.url)
                    putExtra("title", it.getString(R.string.ids_lbl_customer_service))
                    putExtra("enable_no_search_bar", true)
                    putExtra("isSensitive", true)
                    putExtra("WEB_VIEW_NEEDS_AUTH", true)
                    putExtra("navigation_task_root_id", R.id.myaccount_dest)
                    putExtra("is_only_verify_token_after_login", true)
                    putExtra("from", "checkout")
                }
                it.startActivity(intent)
            }

        } else {
            kotlin.runCatching {
                // Button 1 only dismisses the dialog. Button 2 dismisses it and then opens the URL
                // in an external browser. Button 3 does nothing.
                val onActionListener = object : OnDialogAction {
                    override fun onButton1(dialogFragment: DialogFragment) {
                        try{
                            dialogFragment.dismissAllowingStateLoss()
                        } catch (e: Exception){
                            HandleExceptionUtils.handleException("onButton1", e, "Checkout")
                        }
                    }

                    override fun onButton2(dialogFragment: DialogFragment) {
                        try{
                            dialogFragment.dismissAllowingStateLoss()
                            kotlin.runCatching {
                                // The fragment's activity is read when the button is pressed, not
                                // when the dialog is built, so it can be null by then.
                                NavigationUtil.openUrlInBrowser(
                                    this@showOpenBrowserDialog.activity,
                                    action.url
                                )
                            }
                        } catch (e: Exception){
                            HandleExceptionUtils.handleException("onButton2", e, "Checkout")
                        }
                    }

                    override fun onButton3(dialogFragment: DialogFragment) {
                        // no-op
                    }

                }
                activity?.let {
                    // If the factory returns something that is not an AppCompatDialogFragment, the
                    // cast throws, and the surrounding runCatching drops the error without
                    // reporting it.
                    DialogUtil.showForceDialog(
                        it,
                        // 19: open-in-external-browser dialog type
                        DialogFactory.getDialogWithBundle(
                            19,
                            null,
                            onActionListener
                        ) as AppCompatDialogFragment
                    )
                }
            }
        }
    } catch (e: Exception){
        HandleExceptionUtils.handleException("showOpenBrowserDialog", e, "Checkout")
    }
}

/**
 * Opens CIWebviewActivity only for a URL that is neither null nor blank. Other URLs, or a detached
 * fragment, leave the action ignored with no feedback.
 */
@Suppress("TooGenericExceptionCaught")
fun OrderReviewComposeFragment.openWebViewForCIVerity(action: CheckoutAction.OpenWebViewForCIVerity) {
    try {
        if (action.url.isNotNullOrBlank()){
            (activity)?.let {
                val intent = Intent(context, CIWebviewActivity::class.java).apply {
                    putExtra("url", action.url)
                    putExtra("EXTRA_ONLY_SHOW_BACK_BUTTON", true)
                }
                it.startActivity(intent)
            }
        }
    } catch (e: Exception){
        HandleExceptionUtils.handleException("openWebViewForCIVerity", e, "Checkout")
    }
}

/**
 * Offers to switch the display currency. The dialog receives destCurrency under "switch" and
 * cclCurrency under "continue".
 */
@Suppress("TooGenericExceptionCaught")
fun OrderReviewFragmentR.showCurrencyConfirmActDialog(action: CheckoutAction.ShowCurrencyChangeDialog){
    try {
        val bundle = Bundle().apply {
            putString("switch", action.currencyChangeData.destCurrency)
            putString("continue", action.currencyChangeData.cclCurrency)
        }
        // newInstance can return null, and then no dialog is shown and neither callback is set.
        val dlg = CurrencyConfirmActDialog.newInstance(bundle) ?: return
        // The negative button keeps the current currency and carries on with action.nextAction. If
        // checkoutActionHandler is null, that next action is silently skipped.
        dlg.onNegativeAction = {
            try {
                dlg.dismissAllowingStateLoss()
                checkoutActionHandler?.dispatch(action.nextAction)
            } catch (e: Exception){
                HandleExceptionUtils.handleException("showCurrencyConfirmActDialog\$lambda\$1\$0", e, "Checkout")
            }
        }
        // The positive button saves destCurrency and asks the view model to refill the external
        // payment. nextAction is not dispatched on this path.
        dlg.onPositiveAction = {
            try {
                dlg.dismissAllowingStateLoss()
                // Resolves the service from the global Koin container. If Koin has no such
                // definition this throws, and the catch below reports it.
                val myAccountService: MyAccountService = GlobalContext.get().get()
                myAccountService.saveCurrency(action.currencyChangeData.destCurrency)
                // autoPopulateVoucher is true only when isSAR is false for destCurrency and true
                // for cclCurrency. For example, destCurrency USD with cclCurrency SAR gives true,
                // and destCurrency SAR gives false whatever cclCurrency is.
                val autoPopulateVoucher =
                    !action.currencyChangeData.destCurrency.isSAR() && action.currencyChangeData.cclCurrency.isSAR()
                orderReviewViewModel.autoPopulateExternalPayment(
                    autoPopulateVoucher = autoPopulateVoucher
                )
            } catch (e: Exception){
                HandleExceptionUtils.handleException("showCurrencyConfirmActDialog\$lambda\$1\$1", e, "Checkout")
            }
        }
        dlg.show(childFragmentManager, "CurrencyConfirmActDialog")
    } catch (e: Exception){
        HandleExceptionUtils.handleException("showCurrencyConfirmActDialog", e, "Checkout")
    }

}

/**
 * Shows a price-change notice. Only a positive action is set, and it continues the flow through
 * the view model's action delegate instead of checkoutActionHandler.
 */
@Suppress("TooGenericExceptionCaught")
fun OrderReviewFragmentR.showPriceChangeActDialog(action: CheckoutAction.ShowPriceChangeDialog){
    try {
        Timber.i("CheckoutLandingAutoPopup: showPriceChangeActDialog")
        val priceChangeDialog = PriceChangeActDialog.newInstance(action.message) ?: return
        priceChangeDialog.onPositiveAction = {
            try {
                priceChangeDialog.dismissAllowingStateLoss()
                orderReviewViewModel.actionctionDelegate.invoke(action.nextAction)
            } catch (e: Exception){
                HandleExceptionUtils.handleException("showPriceChangeActDialog\$lambda\$0\$0", e, "Checkout")
            }
        }
        priceChangeDialog.show(childFragmentManager, "PriceChangeActDialog")
    } catch (e: Exception){
        HandleExceptionUtils.handleException("showPriceChangeActDialog", e, "Checkout")
    }
}

/**
 * Gives each line item a "brand, product" label and keeps only its restrictions whose type equals
 * the age restriction type, copied into Cart.IHBStateRestriction. Items left with a null or empty
 * list are dropped, so the popup lists only age-restricted items.
 */
@Suppress("TooGenericExceptionCaught")
fun Fragment.showAgeRestrictionPopup(action: CheckoutAction.ShowAgeRestrictionDialog){
    try {
        val stateRestrictionDataList = action.lineItemViewStates.map {
            StateRestrictionData(
                "${it.brandName}, ${it.prodName}",
                it.stateRestrictions
                    ?.filter {
                        it.restrictionType == StateRestrictionType.AgeRestriction.type
                    }
                    ?.map {
                        Cart.IHBStateRestriction(
                            restrictionType = it.restrictionType,
                            message = it.message,
                            detail = it.detail
                        )
                    }
            )
        }.filterNot {
            it.list.isNullOrEmpty()
        }

        // Unlike the list above, mainMessage takes the first restriction of any type across all
        // items, with an empty string when none exist. For example, if item A has only a non-age
        // restriction with message X and item B has an age restriction with message Y, then
        // mainMessage is X while the list holds only B.
        val mainMessage = action.lineItemViewStates.flatMap {
            it.stateRestrictions ?: emptyList()
        }.firstOrNull()?.message ?: ""

        val dialog = AgeRestrictionPopup.newInstance(mainMessage, stateRestrictionDataList)
        dialog.show(childFragmentManager, "AgeRestrictionPopup")
    } catch (e: Exception){
        HandleExceptionUtils.handleException("showAgeRestrictionPopup", e, "Checkout")
    }
}

/**
 * Both lists come from the same filter over the same items in the same order, so index i in
 * itemNames and in messages refer to the same line item.
 */
@Suppress("TooGenericExceptionCaught")
fun Fragment.showProposition65Popup(action: CheckoutAction.ShowProp65Dialog){
    try {
        val itemNames = action.lineItemViewStates.filter {
            it.prop65Message.isNotNullOrBlank()
        }.map {
            "${it.brandName}, ${it.prodName}"
        }
        val messages = action.lineItemViewStates.filter {
            it.prop65Message.isNotNullOrBlank()
        }.mapNotNull {
            it.prop65Message
        }
        val dialog = Proposition65Popup.newInstance(itemNames, messages)
        dialog?.show(childFragmentManager, "AgeRestrictionPopup")
    } catch (e: Exception){
        HandleExceptionUtils.handleException("showProposition65Popup", e, "Checkout")
    }
}

/**
 * Top-level state, so the debounce spans every OrderReviewFragmentR instance in the process. It
 * starts at 0, so the first call always passes.
 */
private var lastPopupTime = 0L

@Suppress("TooGenericExceptionCaught")
fun OrderReviewFragmentR.showSequnecePopup(popupData: PopupData) {
    try {
        // Debounce: a call within 2000 ms of lastPopupTime is dropped. A call that passes records
        // its time in lastPopupTime.
        if (System.currentTimeMillis() - lastPopupTime < 2000L) {
            return
        }
        // The time is recorded before the view check, so if view is null nothing is posted, yet
        // calls in the next 2000 ms are still dropped.
        lastPopupTime = System.currentTimeMillis()
        // After a 500 ms delay, the popup is shown only if the order review fragment is still on
        // top and orderReviewResult is not null. The view model then picks the popup from
        // popupData.showAS.
        view?.postDelayed({
            // This code runs later, outside the outer try, so runCatching is the only thing that
            // keeps its exceptions from reaching the main looper, and they are not reported.
            kotlin.runCatching {
                if (!isOrderReviewFragmentOnTop()) {
                    return@runCatching
                }
                Timber.i("CheckoutLandingAutoPopup: $popupData")
                val result = orderReviewViewModel.orderReviewResult
                result?.let {
                    orderReviewViewModel.showPopupOfCheckout(it, popupData.showAS)
                }
            }
        }, 500L)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("showSequnecePopup", e, "Checkout")
    }
}

/**
 * Both buttons call setMADAShowed and then open the payment method page, so either choice records
 * that the dialog was seen.
 */
@Suppress("TooGenericExceptionCaught")
fun OrderReviewFragmentR.showMadaDialog(action: CheckoutAction.ShowMADADialog){
    try{
        val madaDlg = MADAActDialog.newInstance(orderReviewViewModel.shippingAddress?.countryCode ?: "") ?: return
        // Only the positive button sets the open_credit_card_page_for_MADA preference to true
        // before the payment method page opens.
        madaDlg.onPositiveAction = {
            try {
                madaDlg.dismissAllowingStateLoss()
                PreferenceManager.getInstance()
                    .setBooleanValue("open_credit_card_page_for_MADA", true)
                MADAHelper.setMADAShowed()
                orderReviewViewModel.onOpenPaymentMethod.invoke()
            } catch (e: Exception){
                HandleExceptionUtils.handleException("showMadaDialog\$lambda\$0\$0", e, "Checkout")
            }
        }
        madaDlg.onNegativeAction = {
            try {
                madaDlg.dismissAllowingStateLoss()
                MADAHelper.setMADAShowed()
                orderReviewViewModel.onOpenPaymentMethod.invoke()
            } catch (e: Exception){
                HandleExceptionUtils.handleException("showMadaDialog\$lambda\$0\$1", e, "Checkout")
            }
        }
        madaDlg.show(childFragmentManager, "MADAActDialog")
    } catch (e: Exception){
        HandleExceptionUtils.handleException("showMadaDialog", e, "Checkout")
    }
}
