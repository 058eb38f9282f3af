/*
 * Routes the order review screen's checkout actions and cart intents either to the hosting
 * fragment or to the shared view model. OrderReviewActionHandler holds the fragment only through a
 * weak reference. Each fragment-bound branch resolves it with get() and quietly does nothing once
 * the fragment has been collected, while branches that touch only the view model or
 * AddressModalEffects still run. Some branches re-enter dispatch with a follow-up action, so one
 * user event can pass through several branches; for example, StartShippingMethod builds a
 * ShowShippingMethodDrawerR. The handler also passes itself into several fragment extensions.
 * LocalOrderReviewActionHandler exposes an instance to Compose, and reading it without a provider
 * throws.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import androidx.fragment.app.DialogFragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.extentions.toSpannedString
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.api.response.getCheckoutErrorToastEvent
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.SubscribeHandler
import com.melvovan.mobile.prepay.carticl.ui.views.CartActivity
import com.melvovan.mobile.prepay.carticl.ui.views.CartTooltipICL
import com.melvovan.mobile.prepay.carticl.ui.views.NotificationDialog
import com.melvovan.mobile.prepay.carticl.ui.views.invokeSafelyOnCart
import com.melvovan.mobile.prepay.checkout.log.logAddShippingInfoForRedesignExpress
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutActionHandler
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.actions.openMap
import com.melvovan.mobile.prepay.checkout.orderreview.actions.openWebViewForCIVerity
import com.melvovan.mobile.prepay.checkout.orderreview.actions.showAgeRestrictionPopup
import com.melvovan.mobile.prepay.checkout.orderreview.actions.showOpenBrowserDialog
import com.melvovan.mobile.prepay.checkout.orderreview.actions.showProposition65Popup
import com.melvovan.mobile.prepay.checkout.orderreview.domain.checkEmailBinding
import com.melvovan.mobile.prepay.checkout.orderreview.domain.checkSubscriptionAndSelectPayment
import com.melvovan.mobile.prepay.checkout.orderreview.domain.addMataCard
import com.melvovan.mobile.prepay.checkout.orderreview.domain.gotoDapContentPage
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isPickup
import com.melvovan.mobile.prepay.checkout.orderreview.domain.onExpressPayPlaceOrder
import com.melvovan.mobile.prepay.checkout.orderreview.domain.onPlaceOrderAPISucceed
import com.melvovan.mobile.prepay.checkout.orderreview.domain.openAydenBlikDrawer
import com.melvovan.mobile.prepay.checkout.orderreview.domain.openCustomInfos
import com.melvovan.mobile.prepay.checkout.orderreview.domain.openEditCardPage
import com.melvovan.mobile.prepay.checkout.orderreview.domain.openNearbyLockerDrawer
import com.melvovan.mobile.prepay.checkout.orderreview.domain.openPickupMapFromAddressForm
import com.melvovan.mobile.prepay.checkout.orderreview.domain.pickupHere
import com.melvovan.mobile.prepay.checkout.orderreview.domain.placeOrder
import com.melvovan.mobile.prepay.checkout.orderreview.domain.showCardActionSequence
import com.melvovan.mobile.prepay.checkout.orderreview.domain.showCardForm
import com.melvovan.mobile.prepay.checkout.orderreview.domain.showCardList
import com.melvovan.mobile.prepay.checkout.orderreview.domain.showCurrencyConfirmActDialog
import com.melvovan.mobile.prepay.checkout.orderreview.domain.showExpiryCardDialog
import com.melvovan.mobile.prepay.checkout.orderreview.domain.showExpressCheckoutErrorPopup
import com.melvovan.mobile.prepay.checkout.orderreview.domain.showExpressShippingMethod
import com.melvovan.mobile.prepay.checkout.orderreview.domain.showMadaDialogR
import com.melvovan.mobile.prepay.checkout.orderreview.domain.showPriceChangeActDialog
import com.melvovan.mobile.prepay.checkout.orderreview.domain.showSequencePopup
import com.melvovan.mobile.prepay.checkout.orderreview.domain.showShippingMethodDialog
import com.melvovan.mobile.prepay.checkout.orderreview.domain.showShippingMethodDrawerR
import com.melvovan.mobile.prepay.checkout.orderreview.domain.showSubscriptionWarningDialogOnAutoPop
import com.melvovan.mobile.prepay.checkout.orderreview.domain.showSwitchSimpleCheckoutPopup
import com.melvovan.mobile.prepay.checkout.orderreview.domain.showToast
import com.melvovan.mobile.prepay.checkout.orderreview.domain.showUnavailableProductsTutorial
import com.melvovan.mobile.prepay.checkout.orderreview.domain.showUpdateEmailDialog
import com.melvovan.mobile.prepay.checkout.orderreview.domain.showVerifyYourCardDialog
import com.melvovan.mobile.prepay.checkout.orderreview.domain.shippingServiceSelected
import com.melvovan.mobile.prepay.checkout.orderreview.domain.showAuMelatoninActDialog
import com.melvovan.mobile.prepay.checkout.orderreview.domain.switchToPickup
import com.melvovan.mobile.prepay.checkout.orderreview.domain.toShippingMethodModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.PopupData
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ScrollState
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ToastState
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.CCLChangeConfirmActDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.ChangeAnSToOneTimePopupDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.SyncEditedAddressInformationToAnSSubscriptionDestinationDialog
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import com.melvovan.mobile.prepay.checkout.revamp.compose.shipto.mergeIntoShippingAddress
import com.melvovan.mobile.prepay.compose.dialog.CheckoutDialogFragment
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.EditAddressConfirmationDialog
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressIncorrectDialog
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressMissingDialog
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressNoSuggestDialog
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressSuggestDialog
import com.melvovan.mobile.service.MyAccountService
import java.lang.ref.WeakReference
import org.koin.core.context.GlobalContext
import timber.log.Timber
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Implements both CheckoutHandler dispatch overloads for the revamped order review. The weak
 * reference keeps this handler from pinning the fragment, so callers must expect UI actions to be
 * dropped once that fragment is gone. The view model is held strongly and is shared by every
 * branch.
 */
class OrderReviewActionHandler(
    private val fragmentRef: WeakReference<OrderReviewComposeFragment>,
    private val orderReviewViewModel: OrderReviewViewModel
) : CheckoutHandler {
    /**
     * One exhaustive-style when over CheckoutAction, where each branch either calls a fragment
     * extension, mutates view model state through setState copies, or dispatches another action
     * recursively. Actions not matched fall into the final empty else and are ignored.
     */
    override fun dispatch(action: CheckoutAction) {
        when (action) {
            // Popups
            is CheckoutAction.ShowSequencePopup -> {
                // The popup data is passed through unchanged. If the weak reference has been
                // cleared, the popup is silently skipped.
                fragmentRef.get()?.let {
                    it.showSequencePopup(action.popupData)
                }
            }

            is CheckoutAction.ShowSequencePopupFromNearbyLocker -> {
                fragmentRef.get()?.let {
                    // Rebuilds popup data from the currently loaded order review model instead of
                    // using data carried by the action. While that model is still null, no popup
                    // is shown at all.
                    val orderReviewResult = orderReviewViewModel.uiState.value.orderReviewModel
                    if (orderReviewResult != null) {
                        // The rebuilt attributes are paired with System.currentTimeMillis(), so
                        // two popups built from the same model still carry different second
                        // values.
                        it.showSequencePopup(
                            PopupData(
                                orderReviewViewModel.updateAttributeAfterOrderReviewSuccess(orderReviewResult),
                                System.currentTimeMillis()
                            )
                        )
                    }
                }
            }

            is CheckoutAction.UnavailableItemTutorialDialog -> {
                fragmentRef.get()?.let {
                    // Needs only the fragment and takes no data from the action.
                    it.showUnavailableProductsTutorial()
                }
            }

            is CheckoutAction.AuMelatoninProductDialog -> {
                fragmentRef.get()?.let {
                    // Passes this handler along with the action, so the dialog extension has a
                    // dispatcher to send later actions to.
                    it.showAuMelatoninActDialog(action, this)
                }
            }

            is CheckoutAction.CheckCurrencyChangeDialog -> {
                // The view model receives both the action to continue with and the auto-pop flag,
                // and all further decisions are made there rather than in this handler.
                orderReviewViewModel.checkCurrencyChangeDialog(
                    action.nextAction,
                    action.inAutoPopFlow
                )
            }

            is CheckoutAction.CheckPriceChangeDialog -> {
                // As with the currency check, the follow-up action is handed over and the view
                // model decides what happens next.
                orderReviewViewModel.checkPriceChangeDialog(action.nextAction)
            }

            is CheckoutAction.CheckMADADialog -> {
                // The MADA check is also delegated, and it carries the next action to run.
                orderReviewViewModel.checkMADANotification(action.nextAction)
            }

            is CheckoutAction.ShowMADADialog -> {
                fragmentRef.get()?.let {
                    it.showMadaDialogR()
                }
            }

            is CheckoutAction.ShowSubscriptionWarningDialog -> {
                // When no subscription warning is required, the warning is skipped entirely and
                // the chained next action runs at once through a recursive dispatch. When the
                // warning is required, it runs only if the fragment still exists.
                if (action.shouldShowASPopup) {
                    fragmentRef.get()?.let {
                        it.showSubscriptionWarningDialogOnAutoPop(action,this)
                    }
                } else {
                    // This recursion can chain further checks, because nextAction is itself any
                    // CheckoutAction.
                    dispatch(action.nextAction)
                }
            }

            is CheckoutAction.ShowPriceChangeDialog -> {
                fragmentRef.get()?.let {
                    it.showPriceChangeActDialog(action)
                }
            }

            is CheckoutAction.ShowCurrencyChangeDialog -> {
                fragmentRef.get()?.let {
                    it.showCurrencyConfirmActDialog(action)
                }
            }

            // Address
            is CheckoutAction.ShowAddressBookDrawer -> {
                // Goes through AddressModalEffects instead of the fragment, so it works even after
                // the weak reference has cleared.
                AddressModalEffects.showAddressBook()
            }

            is CheckoutAction.ShippingServiceSelected -> {
                fragmentRef.get()?.let {
                    // The whole action is forwarded, and the fragment extension reads the chosen
                    // service from it.
                    it.shippingServiceSelected(action)
                }
            }

            is CheckoutAction.ShowMoreInfoAboutOrderAndDelivery -> {
                fragmentRef.get()?.let {
                    Utils.showToastMessage(it.context, "ShowMoreInfoAboutOrderAndDelivery")
                }
            }

            is CheckoutAction.ShippingAddressSelected -> {
                // Logs the address id and both flags under the AddressViewModel tag before any
                // branching, so every selection is traced whichever flow handles it.
                Timber.tag("AddressViewModel").i("CheckoutAction.ShippingAddressSelected: ${action.shippingAddress.addressId}, showLoading: ${action.showLoading}, action.isEdit: ${action.isEdit}")
                // The flow comes from the fragment. If the fragment is gone or the flow value is
                // null, the selection falls through to the standard selectAddress path below.
                val checkoutFlow =  fragmentRef.get()?.getCheckoutFlow()?.value
                if (checkoutFlow != null && checkoutFlow.isExpress()) {
                    // In express flows the home delivery list is closed first, before any address
                    // merge or refetch happens.
                    orderReviewViewModel.setState {
                        copy(showHomeDeliveryList = false)
                    }
                    // A null country code is logged as an empty string. The current order review
                    // model, which may be null, is passed along with it.
                    logAddShippingInfoForRedesignExpress(
                        action.shippingAddress.countryCode ?: "", orderReviewViewModel.uiState.value.orderReviewModel
                    )
                    // Only Google Pay and PayPal keep their own address state. The picked address
                    // is merged into whichever one matches the flow, and other express flows skip
                    // the merge but still refetch below.
                    if (checkoutFlow.isGooglePay()) {
                        orderReviewViewModel.setState {
                            copy(
                                googleShippingAddress = action.shippingAddress.mergeIntoShippingAddress(
                                    googleShippingAddress
                                )
                            )
                        }
                    } else if (checkoutFlow.isPayPal()) {
                        orderReviewViewModel.setState {
                            copy(
                                paypalShippingAddress = action.shippingAddress.mergeIntoShippingAddress(
                                    paypalShippingAddress
                                )
                            )
                        }
                    }
                    // Every express flow refetches its order review with true after the optional
                    // merge, so the merged address is already in state when the request is made.
                    orderReviewViewModel.expressPaypalDataSource.getExpressOrderReview(true)
                } else {
                    // The standard checkout path, which forwards the address together with the
                    // loading and edit flags unchanged.
                    orderReviewViewModel.selectAddress(action.shippingAddress, action.showLoading, action.isEdit)
                }
            }

            is CheckoutAction.SwitchToPickup -> {
                // Switching to pickup needs a loaded order review. While orderReviewModel is null,
                // for example right after SwitchToHomeDelivery, this action does nothing.
                if (orderReviewViewModel.uiState.value.orderReviewModel != null) {
                    // The tracking flag is set before either path runs, so it is recorded even if
                    // the fragment is gone and no switch happens.
                    orderReviewViewModel.shippingServiceTrackingRef.isSwitchToPickup = true
                    // When the subscription popup is required for address changes, the shipping
                    // method dialog is shown first. Its callback refreshes the order review and
                    // only then performs the switch.
                    if (orderReviewViewModel.uiState.value.showSubscriptionPopForAddress) {
                        fragmentRef.get()?.let {
                            it.showShippingMethodDialog(this) {
                                // This refresh runs inside the dialog callback. The fragment is
                                // therefore looked up again afterwards, because it may have been
                                // collected while the dialog or request was pending.
                                orderReviewViewModel.getOrderReviewR(true) { _, _ ->
                                    fragmentRef.get()?.let {
                                        it.switchToPickup(action, this)
                                    }
                                }
                            }
                        }
                    } else {
                        fragmentRef.get()?.let {
                            // Direct path without the subscription dialog, which passes this
                            // handler so the pickup switch can dispatch follow-up actions.
                            it.switchToPickup(action, this)
                        }
                    }
                }
            }

            is CheckoutAction.UpdateOrderReviewData -> {
                // The refresh is skipped until a model has loaded at least once, so it cannot
                // trigger a first load.
                if (orderReviewViewModel.uiState.value.orderReviewModel != null) {
                    orderReviewViewModel.getOrderReviewR(true)
                }
            }

            is CheckoutAction.SwitchToHomeDelivery -> {
                // Clearing the model makes SwitchToPickup and UpdateOrderReviewData no-ops until a
                // new order review arrives. The address book then opens for a home delivery
                // address.
                orderReviewViewModel.setState {
                    copy(orderReviewModel = null)
                }
                AddressModalEffects.showAddressBook()
            }

            // Payment options
            is CheckoutAction.ShowMorePaymentOption -> {
                // Only hides the view-all button through the view model's effect holder, and no
                // payment data changes.
                orderReviewViewModel.orderReviewEffect.hideViewAllButton()
            }

            is CheckoutAction.SelectPaymentOptionAndCheckSubscription -> {
                fragmentRef.get()?.let {
                    // The fragment extension both checks subscription rules and applies the
                    // selection, using the action's payload.
                    it.checkSubscriptionAndSelectPayment(action)
                }
            }

            is CheckoutAction.AddMataCard -> {
                fragmentRef.get()?.let {
                    // The whole action is forwarded to the fragment extension.
                    it.addMataCard(action)
                }
            }

            is CheckoutAction.ClearSelectedPayment -> {
                // An empty PaymentTypeWrapper stands for "nothing selected". The other branches
                // here reset the selection the same way.
                orderReviewViewModel.setState {
                    copy(selectedPaymentType = PaymentTypeWrapper())
                }
            }

            is CheckoutAction.ClearSelectedAccountPayment -> {
                // Remove the account from the payment list
                val paymentWrapper = orderReviewViewModel.uiState.value.payWithData.paymentWrapper?.copy(
                    paymentAccounts = orderReviewViewModel.uiState.value.payWithData.paymentWrapper?.paymentAccounts
                        ?.filter { account -> account.paymentAccountId != action.accountId } ?: emptyList()
                )
                // Writes the filtered accounts and clears the selection in one state update. For
                // example, accounts [A, B] with accountId B leave [A]. If paymentWrapper was null,
                // it stays null because the copy is taken on a null receiver.
                orderReviewViewModel.setState {
                    copy(
                        payWithData = payWithData.copy(paymentWrapper = paymentWrapper),
                        selectedPaymentType = PaymentTypeWrapper()
                    )
                }
            }

            is CheckoutAction.RemoveAccountPayment -> {
                // Remove the account from the payment list
                val paymentWrapper = orderReviewViewModel.uiState.value.payWithData.paymentWrapper?.copy(
                    paymentAccounts = orderReviewViewModel.uiState.value.payWithData.paymentWrapper?.paymentAccounts
                        ?.filter { account -> account.paymentAccountId != action.accountId } ?: emptyList()
                )
                // Uses the same filtering as ClearSelectedAccountPayment, but the current
                // selection is left as it is.
                orderReviewViewModel.setState {
                    copy(
                        payWithData = payWithData.copy(paymentWrapper = paymentWrapper)
                    )
                }
            }

            is CheckoutAction.DeleteCard -> {
                // Runs in the view model's scope, so uiState and setState below refer to
                // orderReviewViewModel.
                orderReviewViewModel.run {
                    // The selection is reset only when the deleted card is the selected one.
                    // Deleting any other card keeps the current choice.
                    if (action.creditCardId == uiState.value.selectedPaymentType.creditCardsItem?.creditCardId) {
                        setState {
                            copy(
                                selectedPaymentType = PaymentTypeWrapper()
                            )
                        }
                    }
                    // State is read again after the possible reset, so the card filtering starts
                    // from the already-cleared selection and does not overwrite it.
                    val payWithData = uiState.value.payWithData
                    // Drops every card whose id matches. For example, cards [c1, c2] with
                    // creditCardId c1 leave [c2]. A null paymentWrapper stays null, and a null
                    // card list becomes empty.
                    val updatedPayWithData = payWithData.copy(
                        paymentWrapper = payWithData.paymentWrapper?.copy(
                            creditCards = uiState.value.payWithData.paymentWrapper?.creditCards?.filter { creditCardsItem ->
                                creditCardsItem.creditCardId != action.creditCardId
                            } ?: emptyList()
                        )
                    )
                    // This is a second setState, separate from the selection reset above. The two
                    // updates are applied one after the other.
                    setState {
                        copy(
                            payWithData = updatedPayWithData
                        )
                    }
                }
            }

            is CheckoutAction.ShowCardForm -> {
                fragmentRef.get()?.let {
                    // Opens the card entry form through the fragment extension, using no action
                    // data.
                    it.showCardForm()
                }
            }

            is CheckoutAction.ShowCardList -> {
                fragmentRef.get()?.let {
                    // Shows the saved card list. Like the other fragment-bound actions, it is
                    // skipped once the fragment has been released.
                    it.showCardList()
                }
            }

            is CheckoutAction.ShowAccountPayList -> {
                fragmentRef.get()?.let {
                    // Uses the fragment's own nullable orderReviewViewModel instead of the
                    // constructor one. The drawer's payment method is stored in state before the
                    // external payment list is shown.
                    it.orderReviewViewModel?.apply {
                        setState {
                            copy(
                                curDrawPaymentMethod = action.paymentMethodModel
                            )
                        }
                        // The list is opened through CardModalEffects, with the same payment
                        // method that was just written to curDrawPaymentMethod.
                        CardModalEffects.showExternalPaymentList(action.paymentMethodModel)
                    }
                }
            }

            is CheckoutAction.BindAccount -> {
                // Goes straight to the view model's pay-with data source, so binding proceeds even
                // if the fragment is gone.
                orderReviewViewModel.payWithDataSource.bindPaypalAccount(action.paymentMethodModel)
            }

            // Shipping method
            is CheckoutAction.StartShippingMethod -> {
                // Reads the raw order review result. When the result or its method list is null,
                // this becomes an empty list and the drawer still opens, just with no methods.
                val shippingAddress = orderReviewViewModel.orderReviewResult?.shippingMethods ?: emptyList()
                // The pickup flag comes from the result's shipping address and is passed to the
                // drawer together with the methods.
                val pickup = orderReviewViewModel.orderReviewResult?.shippingAddress.isPickup()
                // Null entries, and entries whose conversion yields null, are dropped by
                // mapNotNull. The drawer is then opened through a recursive dispatch.
                dispatch(
                    CheckoutAction.ShowShippingMethodDrawerR(
                        shippingAddress.mapNotNull { it?.toShippingMethodModel() },
                        pickup
                    )
                )
            }

            is CheckoutAction.ShowShippingMethodDrawerR -> {
                fragmentRef.get()?.let {
                    // The action already carries the converted methods and the pickup flag.
                    it.showShippingMethodDrawerR(action)
                }
            }

            is CheckoutAction.ShowExpressShippingMethodDrawerR -> {
                fragmentRef.get()?.let {
                    // The express variant takes nothing from the action.
                    it.showExpressShippingMethod()
                }
            }

            // Nearby lockers
            is CheckoutAction.OpenMap -> {
                fragmentRef.get()?.let {
                    // The map is opened from the order review. OpenMapFromAddressForm is the
                    // separate entry point used from the address form.
                    it.openMap(action)
                }
            }

            is CheckoutAction.OpenMapFromAddressForm -> {
                fragmentRef.get()?.let {
                    // Forwards the whole action to the extension that opens the pickup map from
                    // the address form.
                    it.openPickupMapFromAddressForm(action)
                }
            }

            is CheckoutAction.PickupHere -> {
                fragmentRef.get()?.let {
                    // Passes the action to the fragment's pickupHere extension.
                    it.pickupHere(action)
                }
            }

            is CheckoutAction.ShowNearbyLockerDrawer -> {
                fragmentRef.get()?.let {
                    // The locker drawer gets the whole action.
                    it.openNearbyLockerDrawer(action)
                }
            }

            // Dialogs
            is CheckoutAction.ShowBottomSheetDialogFragment -> {
                fragmentRef.get()?.let {
                    // Shows the sheet on the fragment's child manager, tagged with its class
                    // simple name. A second instance of the same class gets the same tag.
                    action.fragment.show(it.childFragmentManager, action.fragment::class.java.simpleName)
                }
            }

            is CheckoutAction.ShowDialogFragment -> {
                fragmentRef.get()?.let {
                    // Uses the same child-manager and simple-name tagging as the bottom sheet
                    // branch.
                    action.dialogFragment.show(it.childFragmentManager, action.dialogFragment::class.java.simpleName)
                }
            }

            is CheckoutAction.ShowLoqateVerifyPopup -> {
                fragmentRef.get()?.let {
                    it.activity?.apply {
                        // The verify dialog is attached to the activity's manager, not the
                        // fragment's child manager. This is why ClearLoqateVerifyPopup searches
                        // the activity's manager.
                        action.handler.initVerifyFragment(this,supportFragmentManager)
                    }
                }
            }

            is CheckoutAction.ClearLoqateVerifyPopup -> {
                fragmentRef.get()?.let {
                    it.activity?.apply {
                        try{
                            // Looks the dialog up by the fixed tag "verifyAddrDialog". A fragment
                            // that is missing or is not a DialogFragment is ignored, and any
                            // thrown error is only logged.
                            val fragment = supportFragmentManager.findFragmentByTag("verifyAddrDialog")
                            if (fragment is DialogFragment) fragment.dismissAllowingStateLoss()
                        }catch (err: Throwable){
                            Timber.e(err)
                        }
                    }
                }
            }

            is CheckoutAction.ShowEditAddressConfirmation -> {
                fragmentRef.get()?.let {
                    it.activity?.apply {
                        // Shows a forced dialog with three button callbacks. Each callback wraps
                        // its work so an exception is reported to HandleExceptionUtils under
                        // "Checkout" instead of propagating.
                        DialogUtil.showForceDialog(
                            this, EditAddressConfirmationDialog.newInstance(object : OnDialogAction {
                                // The first button runs the callback carried by the action.
                                override fun onButton1(dialogFragment: DialogFragment?) {
                                    try{
                                        action.callback.invoke()
                                    }catch (e: Exception){
                                        HandleExceptionUtils.handleException(
                                            "onButton1",
                                            e, "Checkout"
                                        )
                                    }
                                }

                                override fun onButton2(dialogFragment: DialogFragment?) {
                                    try{
                                        // The dialog reference is nullable, so the dismiss runs
                                        // only when one is passed in.
                                        dialogFragment?.dismiss()
                                    }catch (e: Exception){
                                        HandleExceptionUtils.handleException(
                                            "onButton2",
                                            e, "Checkout"
                                        )
                                    }
                                }

                                override fun onButton3(dialogFragment: DialogFragment?) {
                                    try{
                                        // Resolves MyAccountService from Koin's root scope at
                                        // click time and builds the subscription list intent from
                                        // the host activity captured by apply.
                                        val intent = GlobalContext.get().scopeRegistry.rootScope.get<MyAccountService>()
                                            .provideSubscribeListActivityIntent(this@apply)
                                        startActivity(intent)
                                    }catch (e: Exception){
                                        HandleExceptionUtils.handleException(
                                            "onButton3",
                                            e, "Checkout"
                                        )
                                    }
                                }
                            })
                        )
                    }
                }
            }

            is CheckoutAction.GoToCart -> {
                fragmentRef.get()?.let {
                    // The LEGACY_FLOW extra is set to true before the cart is opened.
                    val intent = Intent(it.context, CartActivity::class.java)
                    intent.putExtra("LEGACY_FLOW", true)
                    it.startActivity(intent)
                    // The checkout activity is finished after the cart launch is requested, so
                    // back navigation does not return to this review.
                    it.finishActivity()
                }
            }

            is CheckoutAction.RefreshOrderOnLaunch -> {
                orderReviewViewModel.run {
                    // The state is set to Loading first, so the screen shows loading while
                    // initCheckout(null) restarts the checkout.
                    setState {
                        copy(
                            loadState = DataState.Loading
                        )
                    }
                    shipToDataSource.initCheckout(null)
                }
            }

            is CheckoutAction.RefreshOrderWhenPaymentError -> {
                // Refreshes the order review with refreshPayment set, so payment data is reloaded
                // too.
                orderReviewViewModel.getOrderReviewR(true, refreshPayment = true)
            }

            is CheckoutAction.RefreshExpressPayOrderOnLaunch -> {
                // On launch, the express review reloads as the first launch (a failure becomes the page error).
                orderReviewViewModel.expressPaypalDataSource.getExpressOrderReview(showLeaf = false, isInitLaunch = true)
            }

            is CheckoutAction.ShowProp65Dialog -> {
                fragmentRef.get()?.let {
                    // The Proposition 65 popup receives the whole action.
                    it.showProposition65Popup(action)
                }
            }

            is CheckoutAction.ShowAgeRestrictionDialog -> {
                fragmentRef.get()?.let {
                    // Shows the age restriction popup using the action's data.
                    it.showAgeRestrictionPopup(action)
                }
            }

            is CheckoutAction.ShowToastMessageOnTop -> {
                fragmentRef.get()?.let {
                    // The fragment is only checked for presence. A fresh ToastState with the
                    // current time replaces the old value, so repeating the same message still
                    // produces a new state object.
                    orderReviewViewModel.orderReviewEffect.toastState.value =
                        ToastState(action.toastVariation, action.msg, true, System.currentTimeMillis())
                }
            }

            is CheckoutAction.ScrollItem -> {
                fragmentRef.get()?.let {
                    // tryEmit does not suspend, and its result is ignored. If the flow cannot take
                    // the value at once, this scroll request is lost.
                    orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(
                        ScrollState(
                            action.clazz,
                            action.message
                        )
                    )
                }
            }

            is CheckoutAction.UpdateSubscriptionFrequency -> {
                // Shows loading through AddressModalEffects before the update, and hides it here
                // only on failure.
                fragmentRef.get()?.let { fragment ->
                    AddressModalEffects.setShowLoading(true)
                    // Calls SubscribeHandler with the product id, the old and new frequency ids,
                    // and the checkout flag. The result comes back through a callback taking
                    // success and error.
                    SubscribeHandler.updateSubscribe(
                        action.data.pid,
                        action.data.oldFrequencyId,
                        action.data.newFrequencyId,
                        action.data.isFromCheckout
                    ) { success, error ->
                        if (success) {
                            // On success the order review is reloaded with default arguments, so
                            // updated frequencies and prices show.
                            orderReviewViewModel.getOrderReviewR()
                        } else {
                            AddressModalEffects.setShowLoading(false)
                            // The generic "service unavailable" text is the fallback used when the
                            // error is null or maps to no toast event.
                            var msg: String =
                                fragment.getString(R.string.ids_txt_generic_service_unavailable)
                            // The message is taken from the error's checkout toast event when one
                            // exists.
                            error?.let { throwable -> throwable.getCheckoutErrorToastEvent() }?.let {
                                // The message is normalised to a String. An Int is read as a
                                // string resource, a Spanned is used as it is, and anything else
                                // goes through toString. For example, a resource id becomes its
                                // localised text.
                                msg = when (it.msg) {
                                    is Int -> fragment.getString(it.msg).toSpannedString()
                                    is Spanned -> it.msg
                                    else -> it.msg.toString().toSpannedString()
                                }.toString()
                            }
                            // The failure is shown by dispatching a top toast with the error
                            // variation through this handler, so it goes through the same
                            // ToastState path.
                            dispatch(CheckoutAction.ShowToastMessageOnTop(msg, ToastError))
                        }
                    }
                }
            }

            is CheckoutAction.CheckUpdateEmail -> {
                fragmentRef.get()?.let {
                    // The fragment extension checks whether an email is bound.
                    it.checkEmailBinding()
                }
            }

            is CheckoutAction.ShowUpdateEmailDialog -> {
                fragmentRef.get()?.let {
                    // Shows the update email dialog with the action's data.
                    it.showUpdateEmailDialog(action)
                }
            }

            is CheckoutAction.OpenDAPContentPage -> {
                fragmentRef.get()?.let {
                    // Navigates to the DAP content page through the fragment extension.
                    it.gotoDapContentPage()
                }
            }

            is CheckoutAction.PlaceOrderAction -> {
                fragmentRef.get()?.let {
                    // Placing the order is handled entirely by the fragment extension, and no
                    // action data is passed.
                    it.placeOrder()
                }
            }

            is CheckoutAction.AydenBlikAction -> {
                fragmentRef.get()?.let {
                    // Opens the BLIK drawer through the fragment extension.
                    it.openAydenBlikDrawer()
                }
            }

            is CheckoutAction.PaypalAction -> {
                fragmentRef.get()?.let {
                    // Calls the fragment's openPaypal.
                    it.openPaypal()
                }
            }

            is CheckoutAction.PlaceOrderAPISucceedAction -> {
                fragmentRef.get()?.let {
                    // Passes the result action to the fragment extension that runs after a
                    // successful place-order call.
                    it.onPlaceOrderAPISucceed(action)
                }
            }

            is CheckoutAction.ShowCheckoutToastMessage -> {
                fragmentRef.get()?.let {
                    // Hands the action to the fragment's toast extension. This is separate from
                    // the top toast held in ToastState.
                    it.showToast(action)
                }
            }

            is CheckoutAction.VerifyCardAction -> {
                fragmentRef.get()?.let {
                    // The verify-card dialog is shown with the action's data.
                    it.showVerifyYourCardDialog(action)
                }
            }

            is CheckoutAction.ExpiryCardAction -> {
                fragmentRef.get()?.let {
                    // Shows the expired card dialog using the action's data.
                    it.showExpiryCardDialog(action)
                }
            }

            is CheckoutAction.BillingMissCardAction -> {
                fragmentRef.get()?.let {
                    // A card with missing billing details opens the edit card page.
                    it.openEditCardPage(action)
                }
            }

            is CheckoutAction.CardActionSequence -> {
                fragmentRef.get()?.let {
                    // Forwards the action to the fragment extension that shows the card action
                    // sequence.
                    it.showCardActionSequence(action)
                }
            }

            is CheckoutAction.OnOpenCustomsInfo -> {
                fragmentRef.get()?.let {
                    // Opens the customs information page through the fragment extension.
                    it.openCustomInfos()
                }
            }

            is CheckoutAction.CustomsInfoUpdated -> {
                fragmentRef.get()?.let {
                    // Reuses the fragment's result handler with RESULT_OK, as though an activity
                    // had returned successfully.
                    it.onCustomsInfoResult(Activity.RESULT_OK)
                }
            }

            is CheckoutAction.DocumentTypeSelector -> {
                fragmentRef.get()?.let {
                    // The fragment shows the document type selector for the action.
                    it.showDocumentTypeSelector(action)
                }
            }

            is CheckoutAction.SwitchPreviousCheckout -> {
                fragmentRef.get()?.let {
                    // Only an OrderReviewActivity host can switch back to the previous checkout.
                    // Any other host makes this action a no-op.
                    when (it.activity) {
                        is OrderReviewActivity -> {
                            (it.activity as OrderReviewActivity).openFragment()
                        }

                        else -> {}
                    }
                }
            }

            is CheckoutAction.ClearAddressDialogs -> {
                // Dismiss the address related dialogs
                fragmentRef.get()?.let {
                    // Scans the activity's manager for the seven listed address dialog types and
                    // dismisses each one allowing state loss, so it does not fail after state has
                    // been saved.
                    it.activity?.apply {
                        supportFragmentManager.fragments.forEach { fragment ->
                            when (fragment) {
                                is CCLChangeConfirmActDialog,
                                is SyncEditedAddressInformationToAnSSubscriptionDestinationDialog,
                                is ChangeAnSToOneTimePopupDialog,
                                is VerifyAddressIncorrectDialog,
                                is VerifyAddressMissingDialog,
                                is VerifyAddressNoSuggestDialog,
                                is VerifyAddressSuggestDialog -> {
                                    fragment.dismissAllowingStateLoss()
                                }
                            }
                        }
                    }
                    // The fragment's child manager is scanned as well, because these dialogs may
                    // be attached to either manager.
                    it.childFragmentManager.fragments.forEach { fragment ->
                        when (fragment) {
                            is CCLChangeConfirmActDialog,
                            is SyncEditedAddressInformationToAnSSubscriptionDestinationDialog,
                            is ChangeAnSToOneTimePopupDialog,
                            is VerifyAddressIncorrectDialog,
                            is VerifyAddressMissingDialog,
                            is VerifyAddressNoSuggestDialog,
                            is VerifyAddressSuggestDialog -> {
                                fragment.dismissAllowingStateLoss()
                            }
                        }
                    }
                }


            }

            is CheckoutAction.ClearCTALoadingOfCheckoutDialog -> {
                // Reset the button loading state of the checkout dialogs
                fragmentRef.get()?.let {
                    // Resets both loading flags on every CheckoutDialogFragment in the activity's
                    // manager, then in the child manager below.
                    it.activity?.apply {
                        supportFragmentManager.fragments.forEach { fragment ->
                            when (fragment) {
                                is CheckoutDialogFragment -> {
                                    fragment.run {
                                        showPositiveLoading = false
                                        showNegativeLoading = false
                                    }
                                }
                            }
                        }
                    }
                    // The child manager is handled the same way, so a dialog shown through
                    // ShowDialogFragment also gets its loading flags reset.
                    it.childFragmentManager.fragments.forEach { fragment ->
                        when (fragment) {
                            is CheckoutDialogFragment -> {
                                fragment.run {
                                    showPositiveLoading = false
                                    showNegativeLoading = false
                                }
                            }
                        }
                    }
                }


            }

            is CheckoutAction.CheckSelectedAddressIsDeleted -> {
                // The loaded model's address id is converted to a string before it is compared
                // with the deleted address id. When they match, the same address data is selected
                // again with a null id as an edit, without a loading indicator.
                if (orderReviewViewModel.uiState.value.orderReviewModel?.shippingAddress?.addressId?.toString() == action.deletedAddress.addressId) {
                    orderReviewViewModel.selectAddress(
                        action.deletedAddress.copy(addressId = null),
                        showLoading = false,
                        isEdit = true
                    )
                }
            }

            is CheckoutAction.ShowOpenBrowserDialog -> {
                fragmentRef.get()?.let {
                    // Hands the action to the fragment's open browser dialog extension.
                    it.showOpenBrowserDialog(action)
                }
            }

            is CheckoutAction.SwitchToSimpleCheckoutPopup -> {
                fragmentRef.get()?.let {
                    // Shows the popup that offers a switch to the simple checkout.
                    it.showSwitchSimpleCheckoutPopup(action)
                }
            }

            is CheckoutAction.SwitchToSimpleCheckout -> {
                fragmentRef.get()?.let {
                    // The actual switch passes the address id and the express address to the
                    // fragment's redirect.
                    it.redirectToStandardFlow(action.addressId, action.expressAddress)
                }
            }

            is CheckoutAction.ExpressCheckoutErrorPopup -> {
                fragmentRef.get()?.let {
                    // Shows the express checkout error popup with the action's data.
                    it.showExpressCheckoutErrorPopup(action)
                }
            }

            is CheckoutAction.ExpressPayPlaceOrderAction -> {
                fragmentRef.get()?.let {
                    // Express pay order placement is run by the fragment extension.
                    it.onExpressPayPlaceOrder(action)
                }
            }

            is CheckoutAction.DummyAction -> {
                // this action is to do nothing
            }

            is CheckoutAction.OpenWebViewForCIVerity -> {
                fragmentRef.get()?.let {
                    // Forwards the action to open the web view.
                    it.openWebViewForCIVerity(action)
                }
            }

            is CheckoutAction.ShowLoading -> {
                // The view model's loading flag is set directly, whether or not the fragment still
                // exists.
                orderReviewViewModel.showLoading(action.show)
            }

            is CheckoutAction.EditShippingAddress -> {
                // The address form opens with the action's address through AddressModalEffects,
                // without using the fragment.
                AddressModalEffects.showAddressForm(action.address)
            }

            else -> {}
        }
    }

    /**
     * Cart intents from the shared cart UI are handled here. Most branches run inside
     * invokeSafelyOnCart with a label, and intents not listed fall through to a toast showing
     * their toString.
     */
    override fun dispatch(action: CartIntent) {
        when (action) {
            is CartIntent.ChangeQuantity -> {

            }

            is CartIntent.DeleteProduct -> {

            }

            is CartIntent.ShowQuantityLimitDesc -> {
                // The tooltip is shown only when the host activity is a BaseActivity. The maximum
                // quantity is passed as a string under MAX_AVAILABLE_QUANTITY.
                invokeSafelyOnCart("limitQuantityCb") {
                    val fragmentActivity = fragmentRef.get()?.run {
                        activity as? BaseActivity
                    }
                    fragmentActivity?.let {
                        DialogUtil.showForceDialog(
                            it, CartTooltipICL.Factory.newInstance(
                                Bundle().apply {
                                    putString("MAX_AVAILABLE_QUANTITY", action.maxQuantity.toString())
                                }
                            )
                        )
                    }
                }
            }

            is CartIntent.ShowNotificationMessage -> {
                // newInstance may return null, in which case nothing is shown. The dialog attaches
                // to the activity's manager with a null tag.
                invokeSafelyOnCart("ShowNotificationMessage") {
                    fragmentRef.get()?.apply {
                        activity?.apply {
                            NotificationDialog.newInstance(action.title, action.message)?.show(supportFragmentManager, null)
                        }
                    }
                }
            }

            is CartIntent.ShowSubscribeDrawer -> {
                invokeSafelyOnCart("llIclSubscribeFrequencyCb") {
                    // The fragment is passed as a possibly-null value, so the static handler
                    // receives null once the weak reference has cleared.
                    CheckoutActionHandler.llIclSubscribeFrequencyClick(action.lineItem, this, fragmentRef.get())
                }
            }

            is CartIntent.ClickSubscribeContent -> {
                invokeSafelyOnCart("llIclSubscribeContentCb") {
                    // Also passes whether a temporary card is currently selected, read from the
                    // view model state when the intent arrives.
                    CheckoutActionHandler.llIclSubscribeContentClickR(
                        action.lineItem,
                        this,
                        fragmentRef.get(),
                        orderReviewViewModel.uiState.value.isTemporaryCardSelected()
                    )
                }
            }

            is CartIntent.ToggleSubscription -> {
                invokeSafelyOnCart("ToggleSubscription") {
                    // Only the view model is needed to toggle skipping the next delivery for the
                    // line item.
                    orderReviewViewModel.toggleSkipNextDeliveryForDrawer(action.lineItem)
                }
            }

            else -> {
                fragmentRef.get()?.run {
                    // Any other cart intent is shown as a toast of its toString, and only while
                    // the fragment is still present.
                    Utils.showToastMessage(context, action.toString())
                }
            }
        }

    }

}



/**
 * A static CompositionLocal, so a new provided value recomposes the whole providing subtree. The
 * value type is nullable, so a provider may supply null explicitly.
 */
val LocalOrderReviewActionHandler =
    staticCompositionLocalOf<OrderReviewActionHandler?> {
        // Reading the local with no provider above it throws an IllegalStateException instead of
        // returning null.
        error("CompositionLocal OrderReviewActionHandler is not present")
    }
