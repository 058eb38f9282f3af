/*
 * Turns each cart screen intent into work elsewhere: calls on the cart view model, effect intents
 * sent to the shared CartComponents effects dispatcher, dialogs and drawers, and analytics events.
 * Branches that need UI reach the hosting fragment through a weak reference set by attachContext.
 * When that reference is null or cleared, those branches quietly do nothing, while view-model-only
 * branches still run. So attachContext must come before any UI-bound intent is dispatched, and
 * onDestroy ends UI handling until attachContext is called again.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingType
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.getVariationKey
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastSuccess
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.response.getCartErrorToastEvent
import com.melvovan.mobile.prepay.carticl.di.CartComponents
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.model.CartEffectsIntent
import com.melvovan.mobile.prepay.carticl.model.CartViewState
import com.melvovan.mobile.prepay.carticl.model.GlobalLoadingState
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.NotifyMeModel
import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import com.melvovan.mobile.prepay.carticl.model.QuantityMenuDrawerState
import com.melvovan.mobile.prepay.carticl.model.ReplacementRequest
import com.melvovan.mobile.prepay.carticl.model.RewardsCreditOption
import com.melvovan.mobile.prepay.carticl.model.ShopEligibleAddonState
import com.melvovan.mobile.prepay.carticl.model.reachedMaxSubscription
import com.melvovan.mobile.prepay.carticl.ui.composables.CartSplitShipmentFragment
import com.melvovan.mobile.prepay.carticl.ui.composables.TooltipPopupState
import com.melvovan.mobile.prepay.carticl.ui.views.NotificationDialog
import com.melvovan.mobile.prepay.carticl.ui.views.SubscribeOosProductBottomSheet
import com.melvovan.mobile.prepay.checkout.cart.view.HeatSensitiveReminderDialog
import com.melvovan.mobile.prepay.checkout.expresspaypal.navigateToCheckoutFromPaypalError
import com.melvovan.mobile.prepay.checkout.log.logExpressCheckoutDialogContinue
import com.melvovan.mobile.prepay.checkout.log.logExpressCheckoutDialogDismiss
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.popup.ExpressPayProceedToSimplePayActDialog
import com.melvovan.mobile.prepay.checkout.revamp.express.ExpressPayDataSource
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * Implements ActionHandler with one big routing method. The view model is held strongly for the
 * handler's whole life, but the fragment only weakly, so a destroyed fragment can still be
 * collected while this handler lives on.
 */
class CartIntentHandler(private val viewModel: CartSplitShipmentViewModel) : ActionHandler {
    /**
     * Null until attachContext runs. Every fragment-dependent branch goes through get(), so a
     * fragment that was collected or cleared turns those intents into no-ops instead of crashes.
     */
    private var fragmentRef : WeakReference<Fragment>? = null
    /**
     * Replaces any earlier reference. After the fragment is recreated, calling this again sends
     * all later UI work to the new instance.
     */
    fun attachContext(fragment: Fragment){
        try {
            fragmentRef = WeakReference(fragment)
        }catch (e : Exception){
            // Failures are reported through HandleExceptionUtils with the method name and the
            // "Checkout" tag, the same pattern each private helper below uses.
            HandleExceptionUtils.handleException("attachContext" , e , "Checkout")
        }
    }
    /**
     * Each branch handles one intent type and returns nothing. Errors thrown inside a branch are
     * not caught here, unlike in the private helpers.
     */
    override fun dispatch(action: CartIntent) {
        when (action) {
            is CartIntent.ShowQuantitySelector -> {
                // The fragment itself is not used here; it only gates the dispatch. The drawer
                // opens with the current quantity pre-selected, so a line item with prodQty 3
                // starts with index 3 selected.
                fragmentRef?.get()?.let {
                    CartComponents.effects.dispatch(
                        CartEffectsIntent.SetShowQuantityMenuDrawer(
                            value = QuantityMenuDrawerState(
                                lineItem = action.lineItem,
                                indexOfProductList = action.index,
                                selectedIndex = action.lineItem.prodQty
                            )
                        )
                    )
                }
            }

            is CartIntent.ShowBOGOASDiscountDetail -> {
                // cartEffects is nullable, so this does nothing while the view model has no
                // effects object.
                viewModel.cartEffects?.showBogoASDiscountDetail()
            }

            is CartIntent.ShowBottomSheet -> {
                // The given fragment is shown in the host's child fragment manager and tagged with
                // its simple class name.
                fragmentRef?.get()?.childFragmentManager?.let { manager ->
                    action.fragment.show(manager, action.fragment.javaClass.simpleName)
                }
            }

            is CartIntent.EligibleAddOn -> {
                // Needs no fragment. The coupon code comes from the current UI state's order
                // discount, and an empty string is passed when there is no discount or no code.
                CartComponents.effects.dispatch(
                    CartEffectsIntent.SetShopEligibleAddonDrawer(
                        value = ShopEligibleAddonState(
                            viewModel.cartUIState.value.orderDiscount?.couponCode
                                ?: ""
                        )
                    )
                )
            }

            is CartIntent.CloseFreeShippingProgressBar -> {
                viewModel.hideFreeShippingProgressBar()
            }

            is CartIntent.CloseInspiredByYourCart -> {
                viewModel.hideInspiredByYourCart()
            }

            is CartIntent.CloseTimeLimitedOffer -> {
                viewModel.hideTimeLimitedOffer()
            }

            is CartIntent.ScrollToTop -> {
                viewModel.scrollToTop()
            }

            is CartIntent.ApplyCoupon -> {
                // The success and failure callbacks are handed to the view model unchanged, so the
                // caller decides what happens after the coupon request ends.
                viewModel.applyCoupon(action.couponCode, action.module, action.locationDetail, action.onSuccess, action.onFail)
            }

            is CartIntent.OnPromoCodeLinkClick -> {
                // Both the reference and isAdded are checked, so the link handler only runs while
                // the fragment is attached to an activity.
                fragmentRef?.get()?.let {
                    if (it.isAdded) {
                        CartUtils.onPromoCodeLinkClick(it, action.data, action.orderDiscount, action.where)
                    }
                }
            }

            is CartIntent.DeleteCouponCode -> {
                viewModel.deleteCouponCode(action.couponCode)
            }

            is CartIntent.DeleteRewardsCode -> {
                viewModel.deleteRewardsCode()
            }

            is CartIntent.HideAutoPromoCodeSection -> {
                // This is a plain view model call, but it is still gated on an attached fragment,
                // so it is skipped when no screen is showing.
                fragmentRef?.get()?.let {
                    if (it.isAdded) {
                        viewModel.hideAutoPromoCodeSection()
                    }
                }
            }

            is CartIntent.ShowToast -> {
                // Toasts go through the view model's event stream via setEvent, the same path the
                // other branches use for their toast effects.
                viewModel.setEvent(event = action.cartEvents)
            }

            is CartIntent.OpenCountryAndPostCodeDrawer -> {
                (fragmentRef?.get() as? CartSplitShipmentFragment)?.let { fragment ->
                    if (fragment.isAdded) {
                        // Runs only when the host is a CartSplitShipmentFragment that is currently
                        // added. Any other fragment type ignores this intent.
                        CartChangeShippingDestinationUtils.changeCountryInfo(fragment.childFragmentManager)
                    }
                }
            }

            is CartIntent.FetchCountryDescription -> {
                // Unlike the country drawer branch, there is no isAdded check here, only that the
                // fragment is still reachable.
                fragmentRef?.get()?.let { fragment ->
                    CartUtils.fetchCountryDescription(fragment)
                }
            }

            is CartIntent.CartWarning -> {
                // Two separate logs are sent: an Optimizely event named item_details_click, then a
                // cart button click with its label and location.
                AnalyticsUtil.getInstance().logOptimizelyEvent(
                    AnalyticsEvent.Builder().asName("item_details_click").build()
                )
                CartTrackingUtils.logCartButtonClick("discount info", "item product info")
            }

            is CartIntent.SetShippingMethod -> {
                viewModel.setShippingMethod(action.id)
            }

            is CartIntent.ChangeDestination -> {
                (fragmentRef?.get() as? CartSplitShipmentFragment)?.let { fragment ->
                    CartChangeShippingDestinationUtils.changeShippingInfo(fragment.childFragmentManager)
                }
            }

            is CartIntent.PromoDetailClick -> {
                fragmentRef?.get()?.let { fragment ->
                    CartUtils.getCouponCodeInfoV2(fragment, action.orderDiscount, "ProductGroup")
                    CartTrackingUtils.logCartButtonClick("discount info", "product group title")
                }
            }

            is CartIntent.HideCombineOrder -> {
                viewModel.hideCombinationOrder()
            }

            is CartIntent.RefreshCart -> {
                // Reloads the whole cart through the view model instead of patching the current
                // state.
                viewModel.loadCart()
            }

            is CartIntent.OpenPdp -> {
                // Needs a context. A PRODUCT_CLICK tracking event for the pid on "/cart" is sent
                // first, then the product detail screen opens with the destination's location,
                // bundle and product.
                fragmentRef?.get()?.context?.let {
                    DSTrackingUtil.trackEvent(
                        it,
                        DSTrackingType.PRODUCT_CLICK,
                        action.pdpDestination.product.pid,
                        null,
                        null,
                        null,
                        "/cart",
                        null
                    )
                    CartUtils.goToProductDetail(
                        context = it,
                        locationDetail = action.pdpDestination.location,
                        bundle = action.pdpDestination.bundle,
                        productBody = action.pdpDestination.product
                    )
                }
            }

            is CartIntent.ShowHeatSensitiveDialog -> {
                // Three button callbacks are wired up. Only the first changes anything; the other
                // two just dismiss. dismissAllowingStateLoss lets the dialog close even after the
                // host's state has been saved.
                fragmentRef?.get()?.let { fragment ->
                    (HeatSensitiveReminderDialog.newInstance(object :
                        OnDialogAction {
                        override fun onButton1(dialogFragment: DialogFragment?) {
                            try {
                                // The shipping method is changed before the dismiss. If the change
                                // throws, the dismiss is skipped and the dialog stays open while
                                // the error is reported.
                                CartUtils.changeShippingMethod(fragment, viewModel)
                                dialogFragment?.dismissAllowingStateLoss()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onButton1" , e , "Checkout")
                            }
                        }

                        override fun onButton2(dialogFragment: DialogFragment?) {
                            try {
                                dialogFragment?.dismissAllowingStateLoss()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onButton2" , e , "Checkout")
                            }
                        }

                        override fun onButton3(dialogFragment: DialogFragment?) {
                            try {
                                dialogFragment?.dismissAllowingStateLoss()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onButton3" , e , "Checkout")
                            }
                        }

                    }, Bundle()))?.show(
                        fragment.childFragmentManager,
                        "HeatSensitiveReminderDialog"
                    )
                }
            }

            is CartIntent.ShowNotificationMessage -> {
                // Shown from the activity's supportFragmentManager with a null tag rather than
                // from the fragment's child manager. If newInstance returns null, nothing is
                // shown.
                fragmentRef?.get()?.activity?.let { fragmentActivity ->
                    NotificationDialog
                        .newInstance(action.title, action.message)
                        ?.show(fragmentActivity.supportFragmentManager, null)
                }
            }

            is CartIntent.ApplyCountDiscount -> {
                viewModel.applyTrial(action.pid)
            }

            is CartIntent.SaveForLater -> {
                // Logging, the saved-for-later request and the remove-from-cart tracking all start
                // here, one after another. Tracking does not wait for either callback. The first
                // callback forwards its value as a cart event; the second passes its value to
                // deleteSaveForLater.
                logSaveForLaterForLineItem(action.lineItem.partNumber)
                SavedForLaterDataSource().addProductToSavedForLaterList(
                    action.lineItem.pid,
                    { viewModel.setEvent(it) },
                    { viewModel.deleteSaveForLater(it) })
                // The tracked position is 1-based, so index 0 is reported as 1. listOfNotNull
                // drops a null item param, so the spread then passes no items at all.
                CartTrackingUtils.trackRemoveFromCart(
                    action.locationDetail,
                    *listOfNotNull(action.lineItem.getItemParam(action.index + 1, action.locationDetail)).toTypedArray()
                )
            }

            is CartIntent.DeleteProduct -> {
                viewModel.deleteItem(action.lineItem, action.index, action.locationDetail)
            }

            is CartIntent.ChangeQuantity -> {
                // Captured before updateQuantity so the tracking event carries the old quantity
                // next to the new one, for example 2 going to 5.
                val prodQty = action.lineItem.prodQty
                action.let {
                    // The parsed id is only used as a guard. A pid that is not a number, such as
                    // "12a", makes the quantity change do nothing.
                    val productId = it.lineItem.pid.toIntOrNull()
                    if (productId != null) {
                        viewModel.updateQuantity(
                            it.lineItem,
                            it.quantity,
                            CartEvents.CartChangeQuantityTrackingEvent(
                                it.lineItem,
                                it.quantity,
                                prodQty,
                                it.locationDetail,
                                it.index
                            )
                        )
                    }
                }
            }

            is CartIntent.ToggleCheckBox -> {
                // Line items with a disabled selector ignore the tap. Otherwise the opposite of
                // the current isSelected value is sent, so a selected item becomes unselected.
                if (!action.lineItem.isSelectorDisabled) {
                    viewModel.updateSelectedStatus(action.lineItem.pid, !action.lineItem.isSelected)
                }
            }

            is CartIntent.ToggleAllCheckBox -> {
                viewModel.toggleAll()
            }

            is CartIntent.ShowQuantityLimitDesc -> {
                (fragmentRef?.get()?.activity as? BaseActivity)?.let { activity ->
                    CartComponents.effects.dispatch(
                        CartEffectsIntent.SetShowTooltipPopup(
                            value = TooltipPopupState(
                                title = activity.getString(R.string.ids_txt_quantity_limit),
                                message = activity.getString(R.string.ids_txt_limit_qty_popup_info).replace(
                                    "{0}",
                                    action.maxQuantity.toString()
                                )
                            )
                        )
                    )
                }

            }

            is CartIntent.ToggleSubscription -> {
                // The line item's current isToggleOn value is passed as-is, and the view model
                // decides how to use it. A New Relic event follows, carrying a fixed label and the
                // variation key of the product-group flag.
                viewModel.skipNextDelivery(
                    action.lineItem.pid,
                    action.lineItem.isToggleOn
                )
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("cart_button_click")
                        .withBundle(Bundle().apply {
                            putString("label", "upgrade to a&s")
                            putString(
                                "variationKey",
                                getVariationKey("android_enable_cart_products_group")
                            )
                        }).build()
                )
            }

            is CartIntent.ClickSubscribeContent -> {
                // Unlike ShowSubscribeDrawer below, this path first checks the subscription limit
                // and may show a warning toast instead of the drawer.
                llIclSubscribeContentClick(action.lineItem)
            }

            is CartIntent.ShowSubscribeDrawer -> {
                showSubscribeDrawer(action.lineItem)
            }

            is CartIntent.ShowPopupMessage -> {
                // Uses the order discount from current UI state, plus the display code and
                // discount type carried by the warning message.
                fragmentRef?.get()?.let { fragment ->
                    CartUtils.getCouponCodeInfo(
                        fragment,
                        viewModel.cartUIState.value.orderDiscount,
                        action.cartWarningMessage.displayCode,
                        action.cartWarningMessage.discountType
                    )
                }
            }

            is CartIntent.ClickIneligibleReasonLink -> {
                fragmentRef?.get()?.let { fragment ->
                    fragment.activity?.let { activity ->
                        val promoRuleTitle = activity.getString(R.string.ids_discount_details)
                        // The URL is the mobile web base from Paths with a fixed path appended.
                        val url =
                            Paths.getMobileWebUrl() + "/info/promo-rules-and-exclusions"

                        // Only activities that implement BaseActivityInterface can open the web
                        // view; any other host activity ignores the tap.
                        if (activity is BaseActivityInterface) {
                            activity.launchWebview(promoRuleTitle, url)
                        }
                    }
                }

            }

            is CartIntent.NotifyMe -> {
                val lineItem = action.lineItem
                // A logged-in user is registered for the stock alert right away. Anyone else gets
                // the notify-me drawer, which can register the alert later through its own
                // callback.
                if (MelvoVanAccountManager.isLoggedIn()) {
                    viewModel.addStockNotification(lineItem.pid)
                } else {
                    // A pid that is not a number becomes 0, and the post-discount price is used
                    // when it is present, falling back to the list price otherwise.
                    showNotifyMeDrawer(
                        OosProductInfo(
                            lineItem.pid.toIntOrNull() ?: 0,
                            lineItem.prodName,
                            lineItem.frontImg,
                            lineItem.listPricePostDiscount ?: lineItem.listPrice,
                            lineItem.partNumber
                        )
                    )
                }
            }

            is CartIntent.ViewAllBuyingSection -> {
                // The activity is checked but not used. Fetching buying options runs only while
                // both the fragment and its activity exist.
                fragmentRef?.get()?.let { fragment ->
                    fragment.activity?.let {
                        moreOptionCb(viewModel, action.pid)
                    }
                }
            }

            is CartIntent.ExpandUnavailableProducts -> {
                viewModel.expandUnavailableProductList()
            }

            is CartIntent.CollapseUnavailableProducts -> {
                viewModel.collapseUnavailableProductList(action.startIndex)
            }

            is CartIntent.ShowSimilar -> {
                fragmentRef?.get()?.let { fragment ->
                    CartUtils.showSimilarDrawer(fragment, action.lineItem, action.similarProducts)
                }
            }

            is CartIntent.SwitchShipment -> {
                // No action for this intent
            }

            is CartIntent.UpdateRewardsOption -> {
                // The click is logged as true only when the chosen option equals the raw value of
                // APPLY. main is nullable, so no request is sent when no main dispatcher is
                // present.
                CartTrackingUtils.logRewardsOptionClick(action.rewardsOption == RewardsCreditOption.APPLY.rawValue)
                CartDispatcherProvider.main?.dispatch(
                    CartRequest.UpdateRewardsCreditOptionRequest(
                        action.rewardsOption,
                        enableErrorToast = true,
                        enableLoadingEffect = true
                    )
                )
            }

            is CartIntent.AddCombineOrderToCart -> {
                // Each combine-order detail becomes a product body with its pid as a string and a
                // quantity of 1 when qty is null. A null view state, product detail or detail list
                // skips the whole add.
                val detail = action.combineViewState?.productDetail?.detail?.map {
                    AddToCartRequestBody.ProductBody(it.pid.toString(), it.qty ?: 1, it.frequencyId)
                }
                // details and detail are the same list. The tracking event numbers products from 1
                // as Long values, so three products get indexes 1, 2 and 3.
                detail?.let { details ->
                    viewModel.addToCart(
                        detail,
                        isFromAutoShipCombinePanel = true,
                        source = "Cart",
                        true,
                        onCompletion = { isSuccess ->
                            if (isSuccess) {
                                // Clearing the combine order state on success makes the autoship
                                // combine panel disappear. After a failure the panel stays so the
                                // user can try again.
                                CartComponents.store.setState { copy(combineOrderViewState = null) }
                            }
                        },
                        cartEvent = *arrayOf(
                            CartEvents.CartBatchAddToCartTrackingEvent(
                                details.mapIndexed { index, bodyItem ->
                                    com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody.Product(
                                        pid = bodyItem.pid,
                                        qty = bodyItem.qty,
                                        frequencyId = bodyItem.frequencyId,
                                        index = index + 1L
                                    )
                                },
                                locationDetail = "cart upcoming autoship panel",
                            )
                        )
                    )
                }
            }

            is CartIntent.AddWaterfallProductToCart -> {
                val product = action.product
                val position = action.index
                // Type 0 sends only the add-to-cart tracking event. Any other type also shows a
                // success toast first. Both use a 1-based position, so index 4 is tracked as 5.
                val triggerOn = when (product.type) {
                    0 -> arrayOf(
                        CartEvents.CartAddToCartTrackingEvent(
                            pid = product.productId.toString(),
                            locationDetail = action.locationDetail,
                            index = position + 1
                        )
                    )

                    else -> arrayOf(
                        CartEvents.CartToastEffect(
                            message = R.string.ids_msg_item_added_to_cart_a,
                            toastVariation = ToastSuccess
                        ),
                        CartEvents.CartAddToCartTrackingEvent(
                            pid = product.productId.toString(),
                            locationDetail = action.locationDetail,
                            index = position + 1
                        )
                    )
                }

                // The second positional argument is true only for type 0, so it follows the same
                // split as the event array above.
                viewModel.addWaterfallProductToCart(
                    pid = product.productId.toString(),
                    product.type == 0,
                    false,
                    "Cart",
                    onSuccess = {
                        if (product.type != 0) {
                            CartIntent.ShowToast(
                                CartEvents.CartToastEffect(
                                    message = R.string.ids_msg_item_added_to_cart_a,
                                    toastVariation = ToastSuccess
                                )
                            )
                        }
                    },
                    cartEvent = *triggerOn
                )
            }

            is CartIntent.ShowCantExpressCheckoutWithPaypal -> {
                // The dialog is shown on the activity's supportFragmentManager and needs both the
                // fragment and its activity.
                fragmentRef?.get()?.let { fragment ->
                    fragment.activity?.let { activity ->
                        val title =
                            activity.getString(R.string.ids_txt_express_paypal_unsupported)
                        ExpressPayProceedToSimplePayActDialog.newInstance(
                            title,
                            ExpressPayDataSource.Companion.ExpressPay.PayPal
                        )?.apply {
                            // Dismissing only closes the dialog and logs the dismissal for the
                            // PayPal method.
                            setOnNegativeAction {
                                dismissAllowingStateLoss()
                                logExpressCheckoutDialogDismiss("Braintree_PayPal")
                            }
                            // Continuing logs the country code (empty when it is null), closes the
                            // dialog, and only then goes to checkout with the intent's address.
                            setOnPositiveAction {
                                logExpressCheckoutDialogContinue(
                                    "Braintree_PayPal",
                                    SharedShippingRegionalInfo.countryCode.orEmpty()
                                )
                                dismissAllowingStateLoss()
                                navigateToCheckoutFromPaypalError(activity, action.address, "")
                            }
                        }?.show(
                            activity.supportFragmentManager,
                            "ExpressPayProceedToSimplePayActDialog"
                        )
                    }
                }
            }

            is CartIntent.AddRecommendationProductToCart -> {
                val index = action.index
                val item = action.product
                val location = action.locationDetail
                // A missing product id becomes an empty pid. That empty pid is then used for the
                // loading flag, the request and the tracking event alike.
                val pid = item.id ?: ""
                // The loading flag is set before the request and cleared in onCompletion whatever
                // its argument is, so the product's spinner stops after both success and failure.
                GlobalLoadingState.setProductLoading(pid, true)
                viewModel.addToCart(
                    products = listOf(AddToCartRequestBody.ProductBody(pid, 1)),
                    isFromAutoShipCombinePanel = false,
                    source = "Cart",
                    false,
                    onCompletion = {
                        if (location == "cart free shipping recommendation") {
                            // HS FreeShipping Plus Recommendation
                            CartTrackingUtils.addFreeShippingAddonProductToCart()
                        }

                        if (location == "cart shop eligible items") {
                            // HS Shop Eligible Add-on
                            CartTrackingUtils.addShopEligibleAddonProductToCart()
                        }
                        GlobalLoadingState.setProductLoading(pid, false)
                    },
                    cartEvent =
                    *arrayOf(
                        CartEvents.CartToastEffect(
                            R.string.ids_msg_item_added_to_cart_a,
                            ToastSuccess
                        ),
                        CartEvents.CartAddToCartTrackingEventWithCurated(
                            pid = pid,
                            locationDetail = location,
                            index = index + 1,
                            curated = item.curated,
                            price = item.trackingPrice
                        )
                    )
                )
            }

            is CartIntent.DeleteGift -> {
                viewModel.deleteGift(action.lineItem, action.index, action.locationDetail)
            }
            is CartIntent.ShowBOGODiscountDetail -> {
                // The context may be null here, and promoId and discountType are null when the
                // intent has no line item discount. The callback's result is passed with the
                // applied groups to showAppliedBOGODetail.
                CartUtils.getCartTermsCondition(
                    fragmentRef?.get()?.context,
                    action.lineItemDiscount?.promoId,
                    action.lineItemDiscount?.discountType
                ) {
                    viewModel.showAppliedBOGODetail(it, action.appliedBogoGroups)
                }
            }
            is CartIntent.ShowBOGOEligibleAddOn -> {
                CartTrackingUtils.logShowBOGOEligibleAddOn()
                // The fragment only gates the dispatch. ShowNewBOGOEligibleAddOn below dispatches
                // without this check and takes the discount from the group item instead.
                fragmentRef?.get()?.let {
                    CartComponents.effects.dispatch(
                        CartEffectsIntent.SetShowBogoEligibleAddon(
                            value = action.lineItem.getBOGOLineItemDiscount()
                        )
                    )
                }
            }
            is CartIntent.ShowNewBOGOEligibleAddOn -> {
                CartTrackingUtils.logShowBOGOEligibleAddOn()
                CartComponents.effects.dispatch(
                    CartEffectsIntent.SetShowBogoEligibleAddon(
                        value = action.groupItem.lineItemDiscount
                    )
                )

            }
            is CartIntent.ShowMoreProperties -> {
                viewModel.fetchMoreProperties(action.lineItem.pid) {
                    // The index is looked up among available line items when the fetch completes,
                    // not when it is requested. If the product is no longer in that list,
                    // indexOfFirst gives -1, so the item param gets position 0.
                    val index = viewModel.cartUIState.value.availableLineItems.indexOfFirst {
                        it.pid == action.lineItem.pid
                    }
                    // Uses the activity as context, and opens product detail with a product body
                    // of quantity 1 for the same pid.
                    fragmentRef?.get()?.activity?.let {
                        CartUtils.goToProductDetail(
                            context = it,
                            locationDetail = "cart item",
                            bundle = action.lineItem.getItemParam(index + 1, "cart item"),
                            productBody = com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody.Product(action.lineItem.pid , 1)
                        )
                    }
                }
            }
            is CartIntent.ReplaceWithProperty -> {
                // An original pid that is not a number and a null replacement id both become 0,
                // and unavailable groups are always allowed in this request.
                viewModel.replaceWithProperty(
                    ReplacementRequest(
                        originalProductId = action.originalPid.toIntOrNull() ?: 0,
                        replaceProductId = action.attributeValue.productId ?: 0,
                        supportUnavailableGroup = true
                    ),
                    action.attributeValue
                )
            }
            is CartIntent.ScrollToPosition -> {
                viewModel.scrollToPosition(action.index)
            }
        }
    }



    /**
     * Clears the referent, not the field. fragmentRef stays non-null with an empty reference, so
     * every fragment-bound branch does nothing until attachContext is called again.
     */
    override fun onDestroy() {
        try {
            fragmentRef?.clear()
        }catch (e : Exception){
            HandleExceptionUtils.handleException("onDestroy" , e , "Checkout")
        }
    }
    /**
     * Reaching the subscription limit shows a warning toast instead of opening the drawer. Below
     * the limit the drawer opens through showSubscribeDrawer.
     */
    private fun llIclSubscribeContentClick(data: LineItemViewState) {
        try {
            if (data.reachedMaxSubscription()) {
                viewModel.setEvent(
                    CartEvents.CartToastEffect(
                        message = R.string.ids_txt_as_max_items_limit,
                        toastVariation = ToastWarning
                    )
                )
            } else {
                showSubscribeDrawer(data)
            }
        }catch (e : Exception){
            HandleExceptionUtils.handleException("llIclSubscribeContentClick" , e , "Checkout")
        }
    }
    /**
     * The drawer parameters are built from the line item. A null isAutoshipNewCustomer counts as
     * false.
     */
    private fun showSubscribeDrawer(data: LineItemViewState) {
        try {
            CartComponents.effects.dispatch(
                CartEffectsIntent.SetShowSubscribeDrawer(
                    CartSubscribeDrawerParams(
                        pid = data.pid,
                        isAutoshipNewCustomer = data.isAutoshipNewCustomer == true,
                        frequencies = data.frequencies,
                        educationMessages = data.newCustomerEducationMessage,
                        existingFrequencyId = data.frequencyId,
                        defaultFrequencyId = data.defaultFrequencyId
                    )
                )
            )
        }catch (e : Exception){
            HandleExceptionUtils.handleException("showSubscribeDrawer" , e , "Checkout")
        }
    }
    /**
     * The view model comes in as a parameter; its only caller passes the handler's own view model.
     * The fetch runs before the analytics log, so a fetch that throws skips the log.
     */
    private fun moreOptionCb(viewModel: CartSplitShipmentViewModel, pid: String) {
        try {
            kotlin.runCatching {
                viewModel.fetchAllBuyingOptions(pid)
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.BUTTON_CLICK)
                        .withBundle(
                            Bundle().apply {
                                putString("interaction_type", "more options")
                                putString("location_detail", "cart")
                            }
                        )
                        .build()
                )
            }.onFailure {
                // runCatching catches failures from the fetch or the log, and those are written to
                // Timber rather than reported through HandleExceptionUtils.
                Timber.e("moreOptionCb: $it")
            }
        }catch (e : Exception){
            HandleExceptionUtils.handleException("moreOptionCb" , e , "Checkout")
        }
    }
    /**
     * Does nothing without a fragment. The sheet receives the product info in its bundle, plus two
     * callbacks: one to register the alert and one that gets the result as a boolean.
     */
    private fun showNotifyMeDrawer(oosProductInfo: OosProductInfo) {
        try {
            fragmentRef?.get()?.let { fragment ->
                val bundle = Bundle()
                bundle.putParcelable("oos_product_info_key", oosProductInfo)
                val oosSubscribeSheet =
                    SubscribeOosProductBottomSheet.newInstance(bundle, {
                        try {
                            viewModel.addStockNotification(oosProductInfo.pid.toString())
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("showNotifyMeDrawer\$lambda\$0\$1", e, "Checkout")
                        }
                    }) {
                        try {
                            if (it) {
                                // The new state is built from the store's current uiState with a
                                // NotifyMeModel for this pid marked true. setState then returns
                                // that snapshot.
                                val newUiState =
                                    CartComponents.store.uiState + NotifyMeModel(
                                        oosProductInfo.pid.toString(),
                                        true
                                    )
                               CartComponents.store.setState {
                                   newUiState
                               }
                                viewModel.setEvent(
                                    CartEvents.CartToastEffect(
                                        message = R.string.ids_success_notify_me,
                                        toastVariation = ToastGeneral,
                                    )
                                )
                            } else {
                                // A plain Throwable with no message goes through
                                // getCartErrorToastEvent, so a failure shows the generic error
                                // toast that function derives.
                                viewModel.setEvent(Throwable().getCartErrorToastEvent())
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("showNotifyMeDrawer\$lambda\$0\$2", e, "Checkout")
                        }
                    }
                // Shown in the fragment's child manager, tagged with the sheet's simple class
                // name.
                oosSubscribeSheet.show(
                    fragment.childFragmentManager,
                    SubscribeOosProductBottomSheet::class.simpleName
                )
            }
        }catch (e : Exception){
            HandleExceptionUtils.handleException("showNotifyMeDrawer" , e , "Checkout")
        }
    }
}
