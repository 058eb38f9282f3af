/*
 * Routes the order review screen's checkout actions and cart intents to view model calls, dialogs,
 * drawers and fragment methods. The fragment is held only through a weak reference, so branches
 * that touch the UI resolve it first and do nothing once it has been collected. Confirmation
 * actions carry a nextAction that dialog callbacks feed back into the same dispatch, so one user
 * step can chain into the next check. Cart intents run inside invokeSafelyOnCart and pick V3 or V2
 * view model calls by isEnableSplitShipment. The companion helpers decide between a warning toast,
 * creating a subscription directly or opening the frequency picker, and report back by dispatching
 * UpdateSubscriptionFrequency to the handler they are given.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.actions

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.ab.CheckoutABEventTracker
import com.melvovan.mobile.prepay.carticl.domain.CartIntent
import com.melvovan.mobile.prepay.carticl.domain.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.getItemParam
import com.melvovan.mobile.prepay.carticl.domain.CartViewModel
import com.melvovan.mobile.prepay.carticl.domain.SubscribeHandler
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.reachedMaxSubscription
import com.melvovan.mobile.prepay.carticl.ui.composables.ChangeFrequencyFragment
import com.melvovan.mobile.prepay.carticl.ui.composables.ChangeFrequencyFragmentICL
import com.melvovan.mobile.prepay.carticl.ui.views.invokeSafelyOnCart
import com.melvovan.mobile.prepay.carticl.ui.views.CartTooltipICL
import com.melvovan.mobile.prepay.carticl.ui.views.NotificationDialog
import com.melvovan.mobile.prepay.checkout.log.logRedesignSelectShippingMethod
import com.melvovan.mobile.prepay.checkout.orderreview.domain.hasRecommended
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getFrequencyId
import com.melvovan.mobile.prepay.checkout.orderreview.domain.getTotalProduct
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isLastItem
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isLastItemV2
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isKsaSplitOrder
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isPickup
import com.melvovan.mobile.prepay.checkout.orderreview.domain.toShippingMethodModel
import com.melvovan.mobile.prepay.checkout.orderreview.view.AuMelatoninConfirmDialog
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragmentR
import com.melvovan.mobile.prepay.checkout.orderreview.view.UnavailableItemFragment
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.ShippingMethodListDrawer
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ToastState
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.addUnavailableItemsToList
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.checkCurrencyChangeDialog
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.checkMADANotification
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.checkPriceChangeDialog
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.deleteAllV2
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.deleteAllV3
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.getUnavailableItemsForKsaOrNot
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.updateQuantityV2
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.updateQuantityV3
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.toggleSkipNextDeliveryForDrawer
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardService
import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.AbandonAutoshipDialog
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingMethodViewModel
import com.melvovan.mobile.service.prepay.model.Address
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * Handles the checkout actions and cart intents raised on the order review screen.
 */
class CheckoutActionHandler(private val orderReviewViewModel: OrderReviewViewModelR,
                            private val shippingMethodViewModel: ShippingMethodViewModel, private val fragmentRef: WeakReference<OrderReviewFragmentR>,) : CheckoutHandler {
    /**
     * Picks a branch by the action's type through one if/else chain, so the first match wins and
     * an action that matches no branch is ignored; the compose switch is tested first and returns
     * before the chain.
     */
    override fun dispatch(action: CheckoutAction) {
        if (action is CheckoutAction.SwitchComposeCheckout){
            // The safe cast yields null both when the fragment is gone and when its host is not an
            // OrderReviewActivity, and in either case the action is dropped.
            val activity = fragmentRef.get()?.activity as? OrderReviewActivity
            activity?.openComposeFragment(action)
            return
        }
        if (action is CheckoutAction.ShowSequencePopup) {
            // When the fragment has been collected the popup is skipped and dispatch returns.
            fragmentRef.get()?.let { it.showSequnecePopup(action.popupData) } ?: return
        } else if (action is CheckoutAction.CheckCurrencyChangeDialog) {
            // The check runs in the view model with nextAction passed along, so the step to take
            // after the check travels with it.
            orderReviewViewModel.checkCurrencyChangeDialog(action.nextAction)
        } else if (action is CheckoutAction.CheckPriceChangeDialog) {
            orderReviewViewModel.checkPriceChangeDialog(action.nextAction)
        } else if (action is CheckoutAction.CheckMADADialog) {
            orderReviewViewModel.checkMADANotification(action.nextAction)
        } else if (action is CheckoutAction.ShowMADADialog) {
            fragmentRef.get()?.let { it.showMadaDialog(action) } ?: return
        } else if (action is CheckoutAction.ShowSubscriptionWarningDialog) {
            // If the fragment is gone the whole branch is skipped, including nextAction.
            fragmentRef.get()?.let { fra ->
                if (action.shouldShowASPopup) {
                    val bundle = Bundle()
                    bundle.putString("messageTitle", fra.getString(R.string.ids_txt_autoship_error_title_payment))
                    bundle.putString("message", fra.getString(R.string.ids_txt_autoship_error_content_payment))
                    // Button 1 does nothing, button 2 dismisses and continues with nextAction,
                    // button 3 dismisses and opens payment method selection; if newInstance
                    // returns null nothing is shown and the flow stops here.
                    AbandonAutoshipDialog.newInstance(bundle, object : OnDialogAction {
                        override fun onButton1(dialogFragment: DialogFragment?) {}
                        override fun onButton2(dialogFragment: DialogFragment?) {
                            dialogFragment?.dismiss()
                            // Re-enters this dispatch, so nextAction may itself be another check
                            // or dialog action and the steps chain one after another.
                            dispatch(action.nextAction)
                        }

                        override fun onButton3(dialogFragment: DialogFragment?) {
                            dialogFragment?.dismiss()
                            // The reference is read again at press time rather than reusing fra,
                            // so a fragment collected while the dialog was open is skipped.
                            fragmentRef.get()?.onPaymentMethodClick(true)
                        }
                    })?.show(fra.parentFragmentManager, null)
                } else {
                    dispatch(action.nextAction)
                }
            }
        } else if (action is CheckoutAction.ShowPriceChangeDialog) {
            fragmentRef.get()?.let { it.showPriceChangeActDialog(action) } ?: return
        } else if (action is CheckoutAction.ShowCurrencyChangeDialog) {
            fragmentRef.get()?.let { it.showCurrencyConfirmActDialog(action) } ?: return
        } else if (action is CheckoutAction.SplitShipmentCombine) {

        } else if (action is CheckoutAction.SplitShipmentSelectDeliveryForShipment) {

        } else if (action is CheckoutAction.SplitShipmentSelectDeliveryForProduct) {

        } else if (action is CheckoutAction.ShowUnavailableProductsTutorial) {
            fragmentRef.get()?.popupTutorialCompose(false)
        } else if (action is CheckoutAction.UpdateUnavailableProductsTutorialPosition) {
            // Moves the tutorial popup to the offset the action carries.
            fragmentRef.get()?.updatePopupTutorialComposePositon(action.offset)
        } else if (action is CheckoutAction.UnavailableItemTutorialDialog) {
            // Hands the fragment the current order review result, which may be null.
            fragmentRef.get()?.showUnavailableItemTutorial(orderReviewViewModel.orderReviewResult)
        } else if (action == CheckoutAction.ShowUnavailableProductsDrawer) {
            fragmentRef.get()?.run {
                logItemsPanelClick("unavailable items")
                val unavailableItemFragment = UnavailableItemFragment()
                (activity as BaseToolBarActivity).addFragment(unavailableItemFragment, unavailableItemFragment.javaClass.simpleName)
            }
        } else if (action == CheckoutAction.AddAllUnavailableItemsToList) {
            val fragment = fragmentRef.get()
            // The fragment is only checked for presence; the work itself is done by the view
            // model.
            fragment?.let {
                val unavailableItems = orderReviewViewModel.getUnavailableItemsForKsaOrNot()
                // Product ids are text and any that do not parse as Int are dropped, so ids "12",
                // "ab" and "7" give [12, 7].
                val unavailableProductIds: List<Int> = unavailableItems.mapNotNull { checkoutCartItem ->
                    checkoutCartItem.productId.toIntOrNull()
                }
                orderReviewViewModel.addUnavailableItemsToList(unavailableProductIds)
            }
        } else if (action is CheckoutAction.ShowShippingMethodDrawer) {
            // With split shipment the method list is built locally from the current order review
            // result; otherwise it is fetched from the shipping method view model and the drawer
            // opens in that callback.
            fragmentRef.get()?.let { fragment ->
                val orderReviewResult = fragment.orderReviewViewModel.orderReviewResult

                if (orderReviewViewModel.isEnableSplitShipment) {
                    // Null entries and entries that toShippingMethodModel maps to null are
                    // dropped, then only methods whose pickup flag equals the shipping address's
                    // are kept, so a pickup address sees only pickup methods; with no result the
                    // list is empty.
                    val validShippingMethods = (orderReviewResult?.shippingMethods?.filterNotNull()
                        ?.mapNotNull { it.toShippingMethodModel() } ?: emptyList()).filter {
                        it.isPickup() ==
                            orderReviewResult?.shippingAddress.isPickup()
                        
                    }

                    // The drawer's address takes its ids from the action and its country code from
                    // the view model; a null id stays null.
                    val shippingAddr = with(action) {
                        Address(
                            addressId = addressId?.toString(),
                            countryCode = orderReviewViewModel.shippingAddress?.countryCode,
                            shippingServiceId = serviceId?.toString()
                        )
                    }

                    // The drawer receives this handler as orderHandler, so what it dispatches
                    // comes back through these dispatch methods; the selection callback only logs,
                    // and isKSAOrderFlow is true only when a result exists and reports a KSA split
                    // order.
                    ShippingMethodListDrawer.newInstance(
                        availableMethods = validShippingMethods,
                        harAddress = shippingAddr,
                        orderHandler = this,
                        isKSAOrderFlow = orderReviewResult?.isKsaSplitOrder() == true
                    ) { selectedId ->
                        Timber.i("ShippingMethodListDrawer selectedId: $selectedId")
                    }.show(fragment.parentFragmentManager, "ShippingMethodListDrawer")
                } else {
                    // A missing address id is passed on as the text "null"
                    shippingMethodViewModel.getShippingMethodListByAddressIdForMergeAddress(
                        action.addressId.toString(),
                        null
                    ) { list, msg ->
                        if (msg.isNotNullOrBlank()) {
                            // A non-blank message is shown as a toast and the drawer is not
                            // opened.
                            Utils.showToastMessage(fragment.context, msg)
                        } else {
                            val shippingAddr = with(action) {
                                Address(
                                    addressId = addressId?.toString(),
                                    countryCode = orderReviewViewModel.shippingAddress?.countryCode,
                                    shippingServiceId = serviceId?.toString()
                                )
                            }

                            // Same drawer as the split shipment path, but filled with the list the
                            // view model returned.
                            ShippingMethodListDrawer.newInstance(
                                availableMethods = list,
                                harAddress = shippingAddr,
                                orderHandler = this,
                                isKSAOrderFlow = orderReviewResult?.isKsaSplitOrder() == true
                            ) { selectedId ->
                                Timber.i("ShippingMethodListDrawer selectedId: $selectedId")
                            }.show(fragment.parentFragmentManager, "ShippingMethodListDrawer")
                        }
                    }
                }

            }
        } else if (action is CheckoutAction.ShowMoreInfoAboutOrderAndDelivery) {
            // The description is fetched through the CartViewModel taken from CheckoutKoinContext,
            // and the dialog is built only in its callback, after the isAdded check, because
            // getString on a detached fragment throws.
            fragmentRef.get()?.let { fragment ->
                CheckoutKoinContext.get().get<CartViewModel>().fetchCountryDescription(action.countryCode) { msg ->
                    if (fragment.isAdded) {
                        val messageTitle = fragment.getString(R.string.ids_lbl_important_message)
                        // A blank description falls back to the generic no-content text.
                        val message = if (msg.isBlank()) fragment.getString(R.string.ids_msg_no_content) else msg
                        val data = Bundle()
                        data.putString("message", message)
                        data.putString("messageTitle", messageTitle)
                        // Buttons 1 and 2 do nothing, so only button 3 dismisses the dialog.
                        val melvoVanDialog = DialogFactory.getDialogWithBundle(
                            104, data,
                            object : OnDialogAction {
                                override fun onButton1(dialogFragment: DialogFragment) {
                                }

                                override fun onButton2(dialogFragment: DialogFragment) {
                                }

                                override fun onButton3(dialogFragment: DialogFragment) {
                                    dialogFragment.dismiss()
                                }
                            })
                        // The factory result is cast to AppCompatDialogFragment before being shown
                        // as a forced dialog.
                        DialogUtil.showForceDialog(fragment.activity,
                            melvoVanDialog as AppCompatDialogFragment)
                    }
                }
            }
        } else if (action is CheckoutAction.ShippingServiceSelected) {
            fragmentRef.get()?.let { fragment ->
                val table = action.shippingMethodModel
                // Tracking and logging run before the view model is told, and the drawer is hidden
                // only after setShippingMethod has been called.
                CheckoutABEventTracker.trackOptimizelyEvent("select_shipping_method")
                logRedesignSelectShippingMethod(action.shippingMethodModel.serviceName,action.shippingAddress.countryCode)
                fragment.logShippingInfoEvent("step 3")
                // Stores the chosen method together with the address it was chosen for.
                orderReviewViewModel.setShippingMethod(table, action.shippingAddress)
                orderReviewViewModel.orderDataSource.hideDrawer()
            }
        } else if (action is CheckoutAction.ShowNetworkErrorToast) {
            fragmentRef.get()?.run {
                Utils.showToastMessage(context,
                    getString(R.string.ids_txt_encountered_problem_please_try))
            }
        } else if (action is CheckoutAction.ShowToastMessage) {
            // The message and its variation go to the fragment's own toast.
            fragmentRef.get()?.toastMessage(action.msg, action.toastVariation)
        } else if (action is CheckoutAction.ShowGiftCard) {
            fragmentRef.get()?.renderGiftCardEntry(action.showGiftCard)
        } else if (action is CheckoutAction.ShowToastMessageOnTop) {
            fragmentRef.get()?.let {
                // Writes a visible ToastState into the order state's toastState holder; when the
                // order state has no value or no holder, nothing is shown.
                val toastState = orderReviewViewModel.orderDataSource.orderState.value?.toastState
                toastState?.run {
                    value = ToastState(action.toastVariation, action.msg, isShow = true)
                }
            }
        } else if (action is CheckoutAction.UpdateSubscriptionFrequency) {
            // On success the order review is reloaded; on failure the callback's msg is not used
            // and a generic error toast is dispatched through this handler instead.
            fragmentRef.get()?.let { fra ->
                SubscribeHandler.updateSubscribe(action.data.pid,
                    action.data.oldFrequencyId,
                    action.data.newFrequencyId,
                    action.data.isFromCheckout,
                    callback = { isSuccess, msg ->
                        if (isSuccess) {
                            orderReviewViewModel.getOrderReview()
                        } else {
                            val errorMsg = fra.getString(R.string.ids_txt_generic_service_unavailable)
                            // Goes back through dispatch so the error uses the same on-top toast
                            // path as other warnings.
                            dispatch(CheckoutAction.ShowToastMessageOnTop(errorMsg, ToastError))
                        }
                    })
            }
        } else if (action is CheckoutAction.ShowProp65Dialog) {
            fragmentRef.get()?.let { it.showProposition65Popup(action) }
        } else if (action is CheckoutAction.ShowAgeRestrictionDialog) {
            fragmentRef.get()?.let { it.showAgeRestrictionPopup(action) }
        } else if (action is CheckoutAction.AuMelatoninProductDialog) {
            // The dialog is made non-cancelable, so it closes only through onAgree, which
            // dispatches nextAction, or onReturnToCart, which finishes the activity.
            Timber.tag("AuMelatoninProductDialog").i("disable cancel")
            fragmentRef.get()?.let {
                // Without an activity there is no fragment manager to show the dialog on, so
                // nothing happens.
                it.activity?.let { activity ->
                    AuMelatoninConfirmDialog().apply {
                        isCancelable = false
                        orderReviewViewModelR = orderReviewViewModel
                        onAgree = {
                            dispatch(action.nextAction)
                        }
                        onReturnToCart = {
                            activity.finish()
                        }
                    }.show(activity.supportFragmentManager, AuMelatoninConfirmDialog::class.simpleName)
                }
            }
        } else if (action == CheckoutAction.ShowUpdateExpirationDateDialog) {
            fragmentRef.get()?.showUpdateExpirationDateDialog()
        } else if (action == CheckoutAction.ShowAssociationDialog) {
            fragmentRef.get()?.showAssociationDialog()
        } else if (action is CheckoutAction.OpenMap) {
            fragmentRef.get()?.let { it.openMap(action) }
        } else if (action is CheckoutAction.PickupHere) {
            // The view model reset runs even when the fragment is gone; only the fragment call
            // depends on it.
            orderReviewViewModel.resetLaunchCheckoutWithCartAddressAndLockerService()
            fragmentRef.get()?.let { it.pickupHere(action) }
        } else if (action is CheckoutAction.CloseNearbyLocker) {
            // Needs no fragment: the order review is reloaded by the cart address id.
            orderReviewViewModel.getOrderReviewByCartAddressId()
        } else if (action is CheckoutAction.ShowShippingMethodDrawerR) {
            fragmentRef.get()?.let { it.showShippingMethodDrawer(action) }
        } else if (action is CheckoutAction.ShowNearbyLockerDrawer) {
            fragmentRef.get()?.let { it.openNearbyLockerDrawer(action) }
        } else if (action is CheckoutAction.ShowOpenBrowserDialog) {
            fragmentRef.get()?.let { it.showOpenBrowserDialog(action) }
        }

    }

    /**
     * Each cart intent runs inside invokeSafelyOnCart under a label naming the step, and an intent
     * that matches no branch is ignored.
     */
    override fun dispatch(action: CartIntent) {
        if (action is CartIntent.ChangeQuantity) {
            invokeSafelyOnCart("ChangeQuantity") {
                val lineItem = action.lineItem
                val index = action.index
                // The old quantity comes from the line item and the new one from the intent; both
                // are captured here so the tracking callback can compare them.
                val quantity = action.lineItem.prodQty
                val changeQuantity = action.quantity
                // The split shipment path hides the KSA drawer before updating through V3, while
                // the other path updates through V2; in both, tracking runs in the update's
                // completion callback.
                if (orderReviewViewModel.isEnableSplitShipment) {
                    orderReviewViewModel.ksaOrderDataSource.hideDrawer()
                    orderReviewViewModel.updateQuantityV3(action.lineItem.pid, action.lineItem.prodQty,
                        action.quantity) {
                        trackQuantityChangeV3(action,lineItem,changeQuantity,quantity,index)
                    }
                } else {
                    orderReviewViewModel.updateQuantityV2(action.lineItem.pid,
                        action.lineItem.prodQty, action.quantity) {
                        trackQuantityChangeV2(action,lineItem,changeQuantity,quantity,index)
                    }
                }
            }

        } else if (action is CartIntent.DeleteProduct) {
            invokeSafelyOnCart("DeleteProduct") {
                // Split shipment deletes all of the pid through V3, then tracks the removal and
                // either finishes the activity when the result reports the last item or reloads
                // the order review.
                if (orderReviewViewModel.isEnableSplitShipment) {
                    orderReviewViewModel.ksaOrderDataSource.hideDrawer()
                    orderReviewViewModel.deleteAllV3(action.lineItem.pid, action.lineItem.prodQty) {
                        // The reported position is index + 1, so the first row (index 0) is
                        // tracked as position 1; if getItemParam returns null nothing is tracked.
                        action.lineItem.getItemParam(
                                action.index + 1,
                                action.locationDetail)?.let { CartTrackingUtils.trackRemoveFromCart(action.locationDetail, it) }
                        // The decision uses the order review result as it stands when the callback
                        // runs.
                        val orderReviewResult = orderReviewViewModel.orderReviewResult;
                        if (orderReviewResult != null &&
                            orderReviewResult.isLastItem()
                        ) {
                            fragmentRef.get()?.finishActivity()
                        } else {
                            orderReviewViewModel.getOrderReview()
                        }
                    }
                } else {
                    val orderReviewResult = orderReviewViewModel.orderReviewResult
                    // Example: if the order totals 5 of this pid and this line holds 2, the values
                    // differ and only this line is set to 0; if the total is also 2, deleteAllV2
                    // removes the product. A null result gives null, which differs from the line
                    // quantity, so the update path is taken.
                    val quantity = orderReviewResult?.getTotalProduct(action.lineItem.pid)
                    if (quantity != action.lineItem.prodQty) {
                        // No completion callback is passed here, so this path does no removal
                        // tracking and does not finish the activity.
                        orderReviewViewModel.updateQuantityV2(action.lineItem.pid,
                            action.lineItem.prodQty,
                            0)
                    } else {
                        orderReviewViewModel.deleteAllV2(action.lineItem.pid,
                            action.lineItem.prodQty) {
                            action.lineItem.getItemParam(
                                    action.index + 1,
                                    action.locationDetail)?.let { CartTrackingUtils.trackRemoveFromCart(action.locationDetail, it) }
                            val orderReviewResult = orderReviewViewModel.orderReviewResult;
                            // Uses the V2 last-item check, matching the V2 deletion above.
                            if (orderReviewResult != null &&
                                orderReviewResult.isLastItemV2()
                            ) {
                                fragmentRef.get()?.finishActivity()
                            } else {
                                // On this path the order drawer is hidden after the delete
                                // completes, just before the reload.
                                orderReviewViewModel.orderDataSource.hideDrawer()
                                orderReviewViewModel.getOrderReview()
                            }
                        }
                    }

                }
            }
        } else if (action is CartIntent.ShowQuantityLimitDesc) {
            invokeSafelyOnCart("limitQuantityCb") {
                // The tooltip is shown only when the host is a BaseActivity, with the maximum
                // passed as text under MAX_AVAILABLE_QUANTITY.
                fragmentRef.get()?.activity?.let { activity ->
                    if (activity is BaseActivity) {
                        DialogUtil.showForceDialog(activity,
                            CartTooltipICL.newInstance(Bundle().apply {
                                putString("MAX_AVAILABLE_QUANTITY",
                                    action.maxQuantity.toString())
                            }))
                    }
                }
            }
        } else if (action is CartIntent.ShowNotificationMessage) {
            invokeSafelyOnCart("ShowNotificationMessage") {
                // NotificationDialog.newInstance may return null, in which case nothing is shown.
                fragmentRef.get()?.activity?.let { activity ->
                    NotificationDialog.newInstance(action.title, action.message)
                        ?.show(activity.supportFragmentManager, null)
                }
            }
        } else if (action is CartIntent.ShowSubscribeDrawer) {
            invokeSafelyOnCart("llIclSubscribeFrequencyCb") {
                // Passes this handler so the frequency picker reports the chosen frequency back
                // through dispatch.
                llIclSubscribeFrequencyClick(action.lineItem, this, fragmentRef.get())
            }
        } else if (action is CartIntent.ClickSubscribeContent) {
            invokeSafelyOnCart("llIclSubscribeContentCb") {
                // The credit card id comes from the current order review result as text and is
                // null when there is no result, card info or id.
                llIclSubscribeContentClick(action.lineItem,
                    this,
                    fragmentRef.get(),
                    orderReviewViewModel.orderReviewResult?.creditCardInfo?.creditCardID?.toString())
            }
        } else if (action is CartIntent.ToggleSubscription) {
            invokeSafelyOnCart("ToggleSubscription") {
                orderReviewViewModel.toggleSkipNextDeliveryForDrawer(action.lineItem)
            }
        }

    }
    /**
     * The caller passes the intent's quantity as newQuantity and the line item's as oldQuantity;
     * going from 2 to 5 tracks an add-to-cart with prodQty 3, going from 5 to 2 tracks a removal
     * with prodQty 3, and equal quantities track nothing. The amount is set on a copy, so state
     * itself is unchanged.
     */
    private fun trackQuantityChangeV3(intent: CartIntent,state: LineItemViewState,newQuantity: Int,oldQuantity: Int,index: Int){
        // The intent must be a ChangeQuantity; any other type throws here.
        val action = intent as CartIntent.ChangeQuantity
        if (action.quantity > action.lineItem.prodQty) {
            state.copy(prodQty = newQuantity - oldQuantity).getItemParam(
                index = index + 1, locationDetail = action.locationDetail
            )?.let { CartTrackingUtils.trackAddToCart(action.locationDetail, it) }
        } else if (action.lineItem.prodQty > action.quantity) {
            state.copy(prodQty = oldQuantity - newQuantity).getItemParam(
                index = index + 1, locationDetail = action.locationDetail
            )?.let { CartTrackingUtils.trackRemoveFromCart(action.locationDetail, it) }
        }


    }
    /**
     * Applies the same comparisons, amounts and 1-based position as trackQuantityChangeV3.
     */
    private fun trackQuantityChangeV2(intent: CartIntent,state: LineItemViewState,newQuantity: Int,oldQuantity: Int,index: Int){
        val action = intent as CartIntent.ChangeQuantity
        if (action.quantity > action.lineItem.prodQty) {
            state.copy(prodQty = newQuantity - oldQuantity).getItemParam(
                index = index + 1, locationDetail = action.locationDetail
            )?.let { CartTrackingUtils.trackAddToCart(action.locationDetail, it) }
        } else if (action.lineItem.prodQty > action.quantity) {
            state.copy(prodQty = oldQuantity - newQuantity).getItemParam(
                index = index + 1, locationDetail = action.locationDetail
            )?.let { CartTrackingUtils.trackRemoveFromCart(action.locationDetail, it) }
        }
    }

    /**
     * Helpers that need no handler instance: they take the handler and fragment as parameters and
     * report only by dispatching actions.
     */
    companion object {

        /**
         * Does nothing without a fragment or activity; for new autoship customers or logged-out
         * users it first logs the checkout toggle event.
         */
        private fun changeFrequencyDialog(
            product: LineItemViewState,
            oldFrequencyId: String?,
            frequencyId: String?,
            actionHandler: CheckoutHandler,
            fragment: Fragment?,
        ) {
            fragment?.activity?.let { activity ->
                if (product.isAutoshipNewCustomer == true || !MelvoVanAccountManager.isLoggedIn()) AnalyticsUtil.getInstance()
                    .logOptimizelyEvent(AnalyticsEvent.Builder()
                        .asName("select_checkout_as_toggle").build())
                // Without a current frequency the subscription is created directly
                if (oldFrequencyId == null) {
                    // Uses the frequency from getFrequencyId, falling back to the product's first
                    // listed frequency; it is null when the product lists none.
                    val frequencyId =
                        product.getFrequencyId(product.hasRecommended())
                            ?: product.frequencies?.firstOrNull()?.frequencyId
                    // The update is dispatched with no old frequency and the last flag set to
                    // true, and the picker is not opened.
                    actionHandler.dispatch(CheckoutAction.UpdateSubscriptionFrequency(SubscribeData(product.pid,
                        null,
                        frequencyId,
                        true)))
                    return
                }

                // The picker opens only when the host is an AppCompatActivity, since it needs its
                // support fragment manager.
                val subscriptionTooltip = product.subscriptionTooltip
                (activity as? AppCompatActivity)?.supportFragmentManager?.let { fm ->
                    ChangeFrequencyFragmentICL.newInstance(Bundle().apply {
                        putString("pid", product.pid)
                        // The old id is stored under both frequency and existingFrequencyId, while
                        // subscriptionId holds the frequencyId parameter.
                        putString("frequency", oldFrequencyId)
                        putString("subscriptionId", frequencyId)
                        putString("subscriptionTooltip", subscriptionTooltip)
                        putString("existingFrequencyId", oldFrequencyId)
                        // The full frequency list is passed as Gson JSON text, since a Bundle here
                        // takes only strings.
                        putString("frequencyList", Gson().toJson(product.frequencies))
                    })?.apply {
                        // On a pick the update from old to new id is dispatched, then the picker
                        // closes with dismissAllowingStateLoss, which does not throw if the
                        // activity's state has already been saved.
                        callback = { newId ->
                            actionHandler.dispatch(CheckoutAction.UpdateSubscriptionFrequency(SubscribeData(product.pid,
                                oldFrequencyId,
                                newId,
                                true)))
                            dismissAllowingStateLoss()

                        }
                    }?.show(fm, ChangeFrequencyFragment::class.simpleName)
                }
            }
        }

        /**
         * Opens the subscription frequency picker for a line item.
         */
        fun llIclSubscribeFrequencyClick(data: LineItemViewState, actionHandler: CheckoutHandler, fragment: Fragment?) {
            // Both the old and the new id passed on are the id from getFrequencyId, so when it is
            // null a subscription is created directly and otherwise the picker opens with that id
            // as current.
            val hasRecommendedItem = data.hasRecommended()
            val it = data.getFrequencyId(hasRecommendedItem)
            // Acts only for new autoship customers, items with non-blank frequency text, or items
            // with a recommended frequency; otherwise the click does nothing.
            if (data.isAutoshipNewCustomer == true || data.prodFrequencyText.isNotNullOrBlank() || (hasRecommendedItem)) changeFrequencyDialog(
                data,
                it,
                it,
                actionHandler,
                fragment)

        }

        /**
         * Handles a click on a line item's subscription content. A warning toast is shown instead
         * when the subscription limit is reached or the card in use is about to be deleted.
         *
         * @param data
         * @param actionHandler
         * @param creditCarId
         */
        fun llIclSubscribeContentClick(data: LineItemViewState, actionHandler: CheckoutHandler, fragment: Fragment?, creditCarId: String?) {
            // Checks run in order: reaching the subscription limit wins over the card warning, and
            // either one returns before the picker logic.
            val hasRecommendedItem = data.hasRecommended()
            val isReachedMaxSubscriptionValue = data.reachedMaxSubscription()

            // True only when the card pending deletion has the given id, that id is not null or
            // blank, and the delivery is not skipped; e.g. card "42" pending deletion with this
            // order on "42" and no skip gives the warning. A null id never counts even if both ids
            // are null.
            val isTemporayCard =
                CreditCardService.getCreditCardIdToBeDeleted()?.creditCardId == creditCarId && creditCarId.isNotNullOrBlank() && !data.skipDelivery
            if (isReachedMaxSubscriptionValue) {
                // Without a fragment the toast text is empty.
                val msg = fragment?.getString(R.string.ids_txt_as_max_items_limit) ?: ""
                actionHandler.dispatch(CheckoutAction.ShowToastMessageOnTop(msg, ToastWarning))
                return
            }
            if (isTemporayCard) {
                val msg = fragment?.getString(R.string.ids_warning_card_not_saved_for_autoship) ?: ""
                actionHandler.dispatch(CheckoutAction.ShowToastMessageOnTop(msg, ToastWarning))
                return
            }

            val it = data.getFrequencyId(hasRecommendedItem)
            // The line's subscriptionId is passed as the old id, so a line with no subscription
            // takes the direct-create path in changeFrequencyDialog.
            if (data.isAutoshipNewCustomer == true || data.prodFrequencyText.isNotNullOrBlank() || (hasRecommendedItem)) changeFrequencyDialog(
                data,
                data.subscriptionId,
                it,
                actionHandler,
                fragment)

        }

        /**
         * Same checks as llIclSubscribeContentClick, but the caller decides whether the card is
         * temporary and warnings are dispatched as ShowCheckoutToastMessage.
         */
        fun llIclSubscribeContentClickR(data: LineItemViewState, actionHandler: CheckoutHandler, fragment: Fragment?, isTemporayCard: Boolean) {
            val hasRecommendedItem = data.hasRecommended()
            val isReachedMaxSubscriptionValue = data.reachedMaxSubscription()

            if (isReachedMaxSubscriptionValue) {
                val msg = fragment?.getString(R.string.ids_txt_as_max_items_limit) ?: ""
                actionHandler.dispatch(CheckoutAction.ShowCheckoutToastMessage(msg = msg, toastVariation = ToastWarning))
                return
            }
            // The skipped-delivery exemption is applied here, since the caller's flag does not
            // include it.
            if (isTemporayCard && !data.skipDelivery) {
                val msg = fragment?.getString(R.string.ids_warning_card_not_saved_for_autoship) ?: ""
                actionHandler.dispatch(CheckoutAction.ShowCheckoutToastMessage(msg = msg, toastVariation = ToastWarning))
                return
            }

            val it = data.getFrequencyId(hasRecommendedItem)
            // As in the other content click, the line's subscriptionId is the old id and the
            // frequency from getFrequencyId is the new one.
            if (data.isAutoshipNewCustomer == true || data.prodFrequencyText.isNotNullOrBlank() || (hasRecommendedItem)) changeFrequencyDialog(
                data,
                data.subscriptionId,
                it,
                actionHandler,
                fragment)
        }
    }


}
