/*
 * Routes cart screen intents to the cart view model, to dialogs and drawers, and to analytics and
 * tracking calls. A CartIntentHandler is built around one CartSplitShipmentViewModel, and
 * attachContext must give it the hosting fragment before any intent that needs UI can act. Those
 * branches read the fragment through a weak reference and quietly return when it is absent or
 * collected. dispatch switches on the intent type. Pure state changes go straight to the view
 * model, while UI branches open quantity menus, bottom sheets, frequency pickers or error dialogs
 * whose callbacks later call back into the view model. Subscription clicks go through private
 * helpers that pick a frequency id and then call changeFrequencyDialog. Each public method and
 * each private helper catches its own exceptions and reports them to HandleExceptionUtils under
 * "Checkout" instead of throwing.
 */
package com.melvovan.mobile.prepay.carticl.ksa.actions

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.cart.AddToCartRequestBody.Product
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingType
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.optimizely.getVariationKey
import com.melvovan.mobile.commons.utils.optimizely.isASNewUserEducationEnable
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.api.response.cartErrorToastEvent
import com.melvovan.mobile.prepay.cart.NotificationDialog
import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import com.melvovan.mobile.prepay.carticl.model.ReplacementRequest
import com.melvovan.mobile.prepay.cart.notifyoos.SubscribeOosProductBottomSheet
import com.melvovan.mobile.prepay.cart.subscribe.view.ChangeFrequencyFragment
import com.melvovan.mobile.prepay.cart.subscribe.view.icl.ChangeFrequencyFragmentICL
import com.melvovan.mobile.prepay.carticl.CartUtils
import com.melvovan.mobile.prepay.carticl.bogo.model.getBOGOLineItemDiscount
import com.melvovan.mobile.prepay.carticl.bogo.view.BogoEligibleAddonDrawer
import com.melvovan.mobile.prepay.carticl.ksa.CartChangeShippingDestinationUtils
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentFragment
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.ksa.PromoCodeDrawer
import com.melvovan.mobile.prepay.carticl.model.AddToCartRequestBody
import com.melvovan.mobile.prepay.carticl.ksa.model.CartStore
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.carticl.model.NotifyMeModel
import com.melvovan.mobile.prepay.carticl.ksa.model.reachedMaxSubscription
import com.melvovan.mobile.prepay.carticl.tracking.CartTrackingUtils
import com.melvovan.mobile.prepay.carticl.domain.getItemParam
import com.melvovan.mobile.prepay.carticl.view.productcard.CartTooltipICL
import com.melvovan.mobile.prepay.carticl.view.promoaddon.PromoAddOnDrawer
import com.melvovan.mobile.prepay.carticl.view.saveforlater.logSaveForLaterForLineItem
import com.melvovan.mobile.prepay.checkout.cart.view.HeatSensitiveReminderDialog
import com.melvovan.mobile.prepay.checkout.expresspaypal.navigateToCheckoutFromPaypalError
import com.melvovan.mobile.prepay.checkout.expresspaypal.view.CheckoutErrorsDialog
import com.melvovan.mobile.prepay.checkout.log.logExpressCheckoutDialogContinue
import com.melvovan.mobile.prepay.checkout.log.logExpressCheckoutDialogDismiss
import com.melvovan.mobile.prepay.compose.sheet.QuantityMenu
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.prepay.model.Module
import org.koin.core.context.GlobalContext
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * Keeps the view model for its whole lifetime but holds the fragment only through a weak
 * reference, so intents that touch only the view model keep working after the fragment is gone.
 */
class CartIntentHandler(private val viewModel: CartSplitShipmentViewModel) : ActionHandler {
    /**
     * Stays null until attachContext runs and is cleared by onDestroy. Every UI branch calls get()
     * on it and treats null as "nothing to show".
     */
    private var fragmentRef: WeakReference<Fragment>? = null

    /**
     * Replaces any earlier reference, so a later call moves all following dialogs and sheets to
     * the new fragment's childFragmentManager.
     */
    fun attachContext(fragment: Fragment) {
        try {
            fragmentRef = WeakReference(fragment)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("attachContext", e, "Checkout")
        }
    }

    /**
     * This is the single entry point for CartIntent. Branches that use a bare return leave
     * dispatch entirely, which is harmless because each branch is the last step. The outer try
     * only covers work done synchronously here. Callbacks that run later, such as menu, dialog and
     * drawer results, have their own try blocks.
     */
    override fun dispatch(action: CartIntent) {
        try {
            when (action) {
                is CartIntent.ShowQuantitySelector -> {
                    // Without a live fragment there is no fragment manager to host the menu, so
                    // the intent is dropped.
                    val fragment = fragmentRef?.get() ?: return
                    val index = action.index
                    val lineItem = action.lineItem
                    // Option position equals quantity: position 0 is the remove label and
                    // positions 1..maxAvailableCount are the numbers. For example,
                    // maxAvailableCount 3 gives ["0 (Remove)", "1", "2", "3"]. With a count of 0,
                    // only the remove entry is listed. The current prodQty is passed as the
                    // preselected value.
                    val quantityMenu = QuantityMenu.getInstance(
                        buildList {
                            add("0 (${fragment.getString(R.string.ids_btn_remove)})")
                            repeat(lineItem.maxAvailableCount) { add("${it + 1}") }
                        },
                        lineItem.prodQty
                    )
                    // The callback gets the chosen position, which is used directly as the new
                    // quantity. If getInstance returns null, no callback is set and nothing is
                    // shown.
                    quantityMenu?.callBack = {
                        try {
                            // Choosing 0 deletes the line item instead of updating its quantity to
                            // zero.
                            if (it == 0) {
                                viewModel.deleteItem(lineItem, index, "cart quantity increase")
                            } else {
                                // Picking at or below the current quantity is tracked as "cart
                                // item", and picking above it as "cart quantity increase". For
                                // example, with prodQty 2, choosing 3 gives "cart quantity
                                // increase", while choosing 2 or 1 gives "cart item".
                                val locationDetail =
                                    if (it <= lineItem.prodQty) "cart item" else "cart quantity increase"
                                // The quantity before the change is captured so the tracking event
                                // carries both the old and the new value.
                                val qty = lineItem.prodQty
                                // The update only runs when the pid parses as an Int. A
                                // non-numeric pid makes the selection do nothing.
                                action.lineItem.pid.toIntOrNull()?.let { itemPid ->
                                    viewModel.updateQuantity(
                                        action.lineItem,
                                        it,
                                        CartEvents.CartChangeQuantityTrackingEvent(
                                            action.lineItem,
                                            it,
                                            qty,
                                            locationDetail,
                                            index
                                        )
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("dispatch", e, "Checkout")
                        }
                    }
                    // Showing on childFragmentManager ties the menu to the cart fragment's
                    // lifecycle instead of the activity's.
                    quantityMenu?.show(fragment.childFragmentManager, "quantity_selector")
                }

                is CartIntent.ShowBOGOASDiscountDetail -> viewModel.cartEffects.showBogoASDiscountDetail()
                is CartIntent.AddPromoCode -> {
                    // Cheap context-safety early-returns: skip work entirely when gone.
                    val fragment = fragmentRef?.get() ?: return
                    val fm = fragment.childFragmentManager ?: return
                    // The drawer is shown on the fragment's child manager, tagged with its simple
                    // class name.
                    PromoCodeDrawer().apply {
                        // Gives the drawer this handler as its promoCodeDrawerHandler, so the
                        // drawer can route its actions back through this object.
                        promoCodeDrawerHandler = this@CartIntentHandler
                        show(fm, PromoCodeDrawer::class.simpleName)
                    }
                }

                is CartIntent.ShowBottomSheet -> {
                    // The sheet comes prebuilt inside the intent. This branch only supplies the
                    // manager and uses the sheet's class name as the tag, and it is skipped when
                    // no fragment is attached.
                    fragmentRef?.get()?.childFragmentManager?.let { fm ->
                        action.fragment.show(fm, action.fragment::class.java.simpleName)
                    }
                }

                is CartIntent.CloseFreeShippingProgressBar -> viewModel.hideFreeShippingProgressBar()
                is CartIntent.CloseInspiredByYourCart -> viewModel.hideInspiredByYourCart()
                is CartIntent.CloseTimeLimitedOffer -> viewModel.hideTimeLimitedOffer()
                is CartIntent.ScrollToTop -> viewModel.scrollToTop()

                is CartIntent.ApplyCoupon -> viewModel.applyCoupon(
                    action.couponCode,
                    action.module,
                    action.locationDetail,
                    action.cartEvent
                )

                is CartIntent.OnPromoCodeLinkClick -> {
                    val fragment = fragmentRef?.get() ?: return
                    // A fragment can still be reachable through the weak reference after it is
                    // detached, so isAdded keeps CartUtils from working with a fragment that is no
                    // longer attached.
                    if (fragment.isAdded)
                        CartUtils.onPromoCodeLinkClick(
                            fragment,
                            action.data,
                            action.orderDiscount,
                            action.where
                        )
                }

                is CartIntent.DeleteCouponCode -> viewModel.deleteCouponCode(action.couponCode)

                is CartIntent.DeleteRewardsCode -> viewModel.deleteRewardsCode()
                is CartIntent.HideAutoPromoCodeSection -> {
                    val fragment = fragmentRef?.get() ?: return
                    // The view model is only told to hide the section while the fragment is added.
                    // Otherwise the intent is dropped.
                    if (fragment.isAdded) viewModel.hideAutoPromoCodeSection()
                }

                is CartIntent.ShowToast -> viewModel.setEvent(action.cartEvents)
                is CartIntent.ToggleBatchMode -> {
                    // Only flips batch (edit) mode in the view model. ToggleCheckBox and
                    // ToggleAllCheckBox below read isEdit to choose their behaviour.
                    viewModel.toggleBatchMode()
                }

                is CartIntent.OpenCountryAndPostCodeDrawer -> {
                    val fragment = fragmentRef?.get()
                    // Acts only when the host is a CartSplitShipmentFragment. A null reference or
                    // any other fragment type makes this a no-op.
                    if (fragment is CartSplitShipmentFragment) CartChangeShippingDestinationUtils.changeCountryInfo(
                        fragment
                    )
                }

                is CartIntent.FetchCountryDescription -> {
                    // CartUtils needs the fragment itself, so the fetch is skipped when none is
                    // attached.
                    val fragment = fragmentRef?.get() ?: return
                    CartUtils.fetchCountryDescription(fragment)
                }

                is CartIntent.CartWarning -> {
                    // Only records analytics (an Optimizely event plus a cart button click). No
                    // cart state changes here.
                    AnalyticsUtil.getInstance().logOptimizelyEvent(
                        AnalyticsEvent.Builder().asName("item_details_click").build()
                    )
                    // Same tracking labels as PromoDetailClick uses, but with "item product info"
                    // as the location.
                    CartTrackingUtils.logCartButtonClick("discount info", "item product info")
                }

                is CartIntent.SetShippingMethod -> viewModel.setShippingMethod(action.id)
                is CartIntent.ScrollToCartItem -> viewModel.scrollToItem(action.name)

                is CartIntent.ChangeDestination -> {
                    // Same type guard as OpenCountryAndPostCodeDrawer, but this one opens the
                    // shipping destination change.
                    val fragment = fragmentRef?.get()
                    if (fragment is CartSplitShipmentFragment) CartChangeShippingDestinationUtils.changeShippingInfo(
                        fragment
                    )
                }

                is CartIntent.PromoDetailClick -> fragmentRef?.get()?.let { fragment ->
                    CartUtils.getCouponCodeInfoV2(
                        fragment,
                        action.orderDiscount,
                        Module.Cart,
                        "ProductGroup"
                    )
                    // This is inside the let, so the click is logged only when a fragment was
                    // available to show the coupon info.
                    CartTrackingUtils.logCartButtonClick("discount info", "product group title")
                }

                is CartIntent.HideCombineOrder -> viewModel.hideCombinationOrder()

                is CartIntent.RefreshCart -> viewModel.loadCart()

                is CartIntent.OpenPdp -> {
                    // Both the fragment and its context are required. A detached fragment has a
                    // null context and ends the branch here.
                    val fragment = fragmentRef?.get() ?: return
                    val context = fragment.context ?: return
                    val pid = action.pdpDestination.product.pid
                    // The product click is tracked with "/cart" as the page before any navigation
                    // happens.
                    DSTrackingUtil.trackEvent(
                        context,
                        DSTrackingType.PRODUCT_CLICK,
                        pid,
                        null,
                        null,
                        null,
                        "/cart",
                        null
                    )
                    // Navigation needs the prepared bundle. When it is null the click is still
                    // tracked, but no product page opens.
                    action.pdpDestination.bundle?.let { bundle ->
                        CartUtils.goToProductDetail(
                            context,
                            action.pdpDestination.location,
                            bundle,
                            action.pdpDestination.product
                        )
                    }
                }

                is CartIntent.ShowHeatSensitiveDialog -> {
                    val fragment = fragmentRef?.get() ?: return
                    // Button 1 switches the shipping method and then closes the dialog. Buttons 2
                    // and 3 only close it.
                    val successCallback = object : OnDialogAction {
                        override fun onButton1(dialogFragment: DialogFragment?) {
                            try {
                                // changeShippingMethod runs before dismiss. If it throws, the
                                // dismiss is skipped and the dialog stays open.
                                CartUtils.changeShippingMethod(fragment, viewModel)
                                dialogFragment?.dismiss()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onButton1", e, "Checkout")
                            }
                        }

                        override fun onButton2(dialogFragment: DialogFragment?) {
                            try {
                                dialogFragment?.dismiss()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onButton2", e, "Checkout")
                            }
                        }

                        override fun onButton3(dialogFragment: DialogFragment?) {
                            try {
                                dialogFragment?.dismiss()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onButton3", e, "Checkout")
                            }
                        }
                    }
                    // newInstance may return null, and then nothing is shown. The dialog gets an
                    // empty Bundle and depends only on the callback object.
                    HeatSensitiveReminderDialog.newInstance(successCallback, Bundle())
                        ?.show(fragment.childFragmentManager, "CurrencyConfirmDialog")
                }

                is CartIntent.ShowNotificationMessage -> {
                    val fragment = fragmentRef?.get() ?: return
                    val activity = fragment.activity ?: return
                    // Shown on the activity's supportFragmentManager with no tag, so it is not
                    // nested under the cart fragment.
                    NotificationDialog.newInstance(
                        action.title,
                        action.message
                    )?.show(activity.supportFragmentManager, null)
                }
                is CartIntent.ApplyCountDiscount -> {
                    // The only work is handing the pid to applyTrial on the view model.
                    viewModel.applyTrial(action.pid)
                }
                is CartIntent.SaveForLater -> {
                    // Saving for later is logged by part number, the pid is given to the
                    // saved-for-later source, and the item is then tracked as removed from the
                    // cart. If savedForLaterDataSource is null, the add is skipped but tracking
                    // still runs.
                    logSaveForLaterForLineItem(action.lineItem.partNumber)
                    CartStore.additionalDataSource.savedForLaterDataSource?.addProductToSavedForLaterList(
                        action.lineItem.pid, viewModel
                    )
                    // Tracking uses one-based positions, so index 0 is reported as position 1. If
                    // getItemParam returns null, nothing is tracked.
                    action.lineItem.getItemParam(action.index + 1, action.locationDetail)?.let {
                        CartTrackingUtils.trackRemoveFromCart(
                            action.locationDetail,
                            it
                        )
                    }
                }

                is CartIntent.DeleteProduct -> viewModel.deleteItem(
                    action.lineItem,
                    action.index,
                    action.locationDetail
                )

                is CartIntent.ChangeQuantity -> action.lineItem.prodQty.let { qty ->
                    action.lineItem.let { lineItemViewState ->
                        action.index.let { index ->
                            action.lineItem.pid.toIntOrNull()?.let { itemPid ->
                                viewModel.updateQuantity(
                                    lineItemViewState, action.quantity,
                                    CartEvents.CartChangeQuantityTrackingEvent(
                                        lineItem = lineItemViewState,
                                        qty = action.quantity,
                                        currentQty = qty,
                                        locationDetail = action.locationDetail,
                                        index = index
                                    )
                                )
                            }
                        }
                    }
                }

                is CartIntent.ToggleCheckBox -> {
                    // The snapshot of uiState is read at dispatch time, and isEdit decides which
                    // selection model applies.
                    val stateValue = viewModel.uiState.value
                    if (stateValue.isEdit) {
                        // In edit mode the item toggles in the batch selection regardless of
                        // isSelectorDisabled.
                        viewModel.toggleWithBatchMode(action.lineItem)
                    } else {
                        // Outside edit mode a disabled selector ignores taps. Otherwise the
                        // selected flag is flipped by sending the negated current value.
                        if (!action.lineItem.isSelectorDisabled) {
                            viewModel.updateSelectedStatus(
                                action.lineItem.pid.toString(),
                                !action.lineItem.isSelected
                            )
                        }
                    }
                }

                is CartIntent.ToggleAllCheckBox -> {
                    // Chooses between batch-mode select-all and the normal select-all based on the
                    // same isEdit flag.
                    val stateValue = viewModel.uiState.value
                    if (stateValue.isEdit) {
                        viewModel.toggleWithAllBatchMode()
                    } else {
                        viewModel.toggleAll()
                    }
                }

                is CartIntent.ShowQuantityLimitDesc -> {
                    // The tooltip dialog is shown only when the host activity is a BaseActivity.
                    // Any other activity, or no fragment, shows nothing.
                    val activity = fragmentRef?.get()?.activity
                    if (activity is BaseActivity) {
                        DialogUtil.showForceDialog(
                            activity,
                            CartTooltipICL.Factory.newInstance(
                                Bundle().apply {
                                    // The tooltip receives the limit as a string under
                                    // "MAX_AVAILABLE_QUANTITY", for example "5" for a maxQuantity
                                    // of 5.
                                    putString(
                                        "MAX_AVAILABLE_QUANTITY",
                                        action.maxQuantity.toString()
                                    )
                                }
                            )
                        )
                    }
                }

                is CartIntent.ToggleSubscription -> {
                    // Passes the line item's current isToggleOn state with its pid, then logs a
                    // New Relic click event. The event carries a fixed label and the variation key
                    // of the products-group experiment.
                    viewModel.skipNextDelivery(action.lineItem.pid, action.lineItem.isToggleOn)

                    AnalyticsUtil.getInstance()
                        .logNewRelicEvent(
                            AnalyticsEvent.Builder().asName("cart_button_click")
                                .withBundle(
                                    Bundle().apply {
                                        putString("label", "upgrade to a&s")
                                        putString(
                                            "variationKey",
                                            getVariationKey("android_enable_cart_products_group")
                                        )
                                    }
                                ).build()
                        )
                }

                is CartIntent.ClickSubscriptionTitle -> {
                    // The subscription title, subscribe content and frequency clicks each go to
                    // their own helper below. Those helpers differ in how they pick the frequency
                    // ids given to changeFrequencyDialog.
                    val lineItem = action.lineItem
                    subscribeTvTitleClick(lineItem)
                }

                is CartIntent.ClickSubscribeContent -> {
                    val lineItem = action.lineItem
                    llIclSubscribeContentClick(lineItem)
                }

                is CartIntent.ClickSubscribeFrequency -> {
                    val lineItem = action.lineItem
                    llIclSubscribeFrequencyClick(lineItem)
                }

                is CartIntent.ShowPopupMessage -> fragmentRef?.get()?.let {
                    // The order discount is read from the current uiState, while the display code
                    // and discount type come from the warning message in the intent.
                    CartUtils.getCouponCodeInfo(
                        it,
                        viewModel.uiState.value.orderDiscount, action.cartWarningMessage.displayCode, action.cartWarningMessage.discountType
                    )
                }

                is CartIntent.ClickIneligibleReasonLink -> {
                    // Batch mode is exited first, whether or not the web view can open afterwards.
                    viewModel.exitBatchMode()
                    fragmentRef?.get()?.let { fragment ->
                        fragment.activity?.let { activity ->
                            val title = activity.getString(R.string.ids_discount_details)
                            // The web view opens only when the activity implements
                            // BaseActivityInterface. The URL is the mobile web base from Paths
                            // with the promo rules path appended.
                            if (activity is BaseActivityInterface) {
                                activity.launchWebview(
                                    title,
                                    Paths.getMobileWebUrl() + "/info/promo-rules-and-exclusions"
                                )
                            }
                        }
                    }
                }
                is CartIntent.NotifyMe -> {
                    val lineItem = action.lineItem
                    // Logged-in users get the stock notification added straight away. Guests get
                    // the notify-me drawer instead, built from the line item with pid 0 when the
                    // pid is not numeric and with the post-discount price preferred over the list
                    // price.
                    if (MelvoVanAccountManager.isLoggedIn()) {
                        viewModel.addStockNotification(lineItem.pid)
                    } else {
                        showNotifyMeDrawer(
                            OosProductInfo(
                                pid = lineItem.pid.toIntOrNull() ?: 0,
                                productName = lineItem.prodName,
                                imageUrl = lineItem.frontImg,
                                price = lineItem.listPricePostDiscount
                                    ?: lineItem.listPrice,
                                partNumber = lineItem.partNumber
                            )
                        )
                    }
                }
                is CartIntent.ViewAllBuyingSection -> {
                    // The activity serves as the Context here. moreOptionCb later needs it to be a
                    // FragmentActivity to show the drawer.
                    val context = fragmentRef?.get()?.activity
                    if (context != null) {
                        moreOptionCb(context, viewModel, action.pid)
                    }
                }

                is CartIntent.ExpandUnavailableProducts -> viewModel.expandUnavailableProductList()
                is CartIntent.CollapseUnavailableProducts -> viewModel.collapseUnavailableProductList()

                is CartIntent.ShowSimilar -> {
                    // Context-safety early-return before long arg expressions.
                    val fragment = fragmentRef?.get() ?: return
                    CartUtils.showSimilarDrawer(
                        fragment, action.lineItem, action.similarProducts
                    )
                }

                is CartIntent.SwitchShipment -> {
                }

                is CartIntent.AddCombineOrderToCart -> action.combineViewState?.productDetail?.detail?.map {
                    // Each combine detail becomes one request body, with qty defaulting to 1 when
                    // null. If any link in the combineViewState chain is null, map is never
                    // reached and nothing is added.
                    with(it) {
                        AddToCartRequestBody.ProductBody(
                            pid.toString(),
                            qty ?: 1,
                            frequencyId
                        )
                    }
                }?.let {
                    // Batch add with the second flag true, unlike the single-product branches.
                    // Tracking products get one-based indexes, so two details are reported as
                    // indexes 1 and 2 in "cart upcoming autoship panel".
                    viewModel.addToCart(
                        it,
                        true,
                        "Cart",
                        CartEvents.CartBatchAddToCartTrackingEvent(
                            it.mapIndexed { index, product ->
                                Product(pid = product.pid, qty = product.qty,
                                    frequencyId = product.frequencyId,
                                    index = (index + 1).toLong())
                            },
                            "cart upcoming autoship panel"
                        )
                    )
                }

                is CartIntent.EligibleAddOn -> {
                    val fragment = fragmentRef?.get() ?: return
                    val fm = fragment.childFragmentManager ?: return
                    // The coupon code of the current order discount is passed to the drawer. An
                    // empty string is used when no discount or code exists.
                    val pid = viewModel.uiState.value.orderDiscount?.couponCode ?: ""
                    PromoAddOnDrawer().apply {
                        setCouponCode(pid)
                        show(fm, "PromoAddOnDrawer")
                    }
                }

                is CartIntent.AddWaterfallProductToCart -> {
                    // A waterfall product is always added with quantity 1. Its tracking position
                    // is index + 1, so the first tile is reported as 1.
                    val index = action.index
                    val product = action.product
                    val locationDetail = action.locationDetail
                    val pid = product.productId.toString()
                    val products =
                        listOf(AddToCartRequestBody.ProductBody(pid = pid, qty = 1))
                    // Type 0 products get a callback that runs after the add, so the follow-up can
                    // depend on the new cart line. Every other type just gets the generic
                    // added-to-cart toast.
                    val events = if (product.type == 0) {
                        arrayOf(
                            CartEvents.AddToCartCallbackEvent {
                                try {
                                    // The just-added line is looked up in CartStore by pid. If it
                                    // is not there yet, neither the frequency picker nor the toast
                                    // appears.
                                    CartStore.viewState.allLineItems.firstOrNull { it.pid == pid }
                                        ?.let { state ->
                                            if (state.subscribable) {
                                                // Context-safety early-return before the dialog
                                                // construction expressions.
                                                val fragment = fragmentRef?.get() ?: return@AddToCartCallbackEvent
                                                // The picker is only built when the fragment still
                                                // exists when the callback fires, which can be long
                                                // after dispatch returned.
                                                val fm = fragment.childFragmentManager ?: return@AddToCartCallbackEvent
                                                val changeFrequencyFragment =
                                                    ChangeFrequencyFragmentICL.newInstance(true)
                                                changeFrequencyFragment.apply {
                                                    setWaterfallItem(state)
                                                    // The picker is dismissed before subscribing. The
                                                    // subscribe call carries its own "subscribed and
                                                    // added" toast, which replaces the plain added
                                                    // toast.
                                                    callback = { frequencyId ->
                                                        try {
                                                            dismissAllowingStateLoss()
                                                            CartTrackingUtils.buyAgainSubscribeForAB()
                                                            viewModel.subscribe(
                                                                state.pid,
                                                                frequencyId = frequencyId,
                                                                source = "CartRecommendation",
                                                                CartEvents.CartToastEffect(
                                                                    R.string.ids_txt_subscribed_and_added_to_cart,
                                                                    toastVariation = ToastGeneral
                                                                )
                                                            )
                                                        } catch (e: Exception) {
                                                            HandleExceptionUtils.handleException("dispatch", e, "Checkout")
                                                        }
                                                    }
                                                    show(
                                                        fm,
                                                        "ChangeFrequencyFragmentICL"
                                                    )
                                                }
                                            } else {
                                                // Goes back through dispatch with ShowToast, which
                                                // passes the toast to viewModel.setEvent like any
                                                // other toast intent.
                                                this@CartIntentHandler.dispatch(
                                                    CartIntent.ShowToast(
                                                        CartEvents.CartToastEffect(
                                                            R.string.ids_msg_item_added_to_cart_a,
                                                            toastVariation = ToastGeneral
                                                        )
                                                    )
                                                )
                                            }
                                        }
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("dispatch", e, "Checkout")
                                }
                            },
                            CartEvents.CartAddToCartTrackingEvent(
                                product.productId.toString(),
                                locationDetail,
                                index + 1
                            )
                        )
                    } else {
                        arrayOf(
                            CartEvents.CartToastEffect(
                                R.string.ids_msg_item_added_to_cart_a,
                                toastVariation = ToastGeneral
                            ),
                            CartEvents.CartAddToCartTrackingEvent(
                                product.productId.toString(),
                                locationDetail,
                                index + 1
                            )
                        )
                    }

                    // The events array is spread into the vararg, so the callback or toast and the
                    // tracking event are all handed to addToCart together.
                    viewModel.addToCart(
                        products,
                        false,
                        "Cart",
                        *events
                    )
                }

                is CartIntent.ShowCantExpressCheckoutWithPaypal -> {
                    val fragment = fragmentRef?.get() ?: return
                    val activity = fragment.activity ?: return
                    // The address must be read before the next line, because the local val named
                    // action hides the intent for the rest of this branch.
                    val address = action.address
                    val action: OnDialogAction = object : OnDialogAction {
                        // Button 1 logs the dismissal for "Braintree_PayPal" and closes the
                        // dialog.
                        override fun onButton1(dialogFragment: DialogFragment) {
                            try {
                                logExpressCheckoutDialogDismiss("Braintree_PayPal")
                                dialogFragment.dismiss()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onButton1", e, "Checkout")
                            }
                        }

                        // Button 2 logs the continue with the shared country code (empty when
                        // null), closes the dialog allowing state loss, and then goes to checkout
                        // with the captured address.
                        override fun onButton2(dialogFragment: DialogFragment) {
                            try {
                                logExpressCheckoutDialogContinue(
                                    "Braintree_PayPal",
                                    SharedShippingRegionalInfo.countryCode.orEmpty()
                                )
                                dialogFragment.dismissAllowingStateLoss()
                                navigateToCheckoutFromPaypalError(activity, address, "")
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onButton2", e, "Checkout")
                            }
                        }

                        override fun onButton3(dialogFragment: DialogFragment) {
                            try {
                                //no action
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("onButton3", e, "Checkout")
                            }
                        }
                    }
                    // The dialog gets its title and message from string resources through the
                    // Bundle and is shown on the activity's supportFragmentManager.
                    CheckoutErrorsDialog.newInstance(
                        action,
                        Bundle().apply {
                            putString(
                                "message",
                                activity.getString(R.string.ids_txt_express_paypal_unsupported)
                            )
                            putString(
                                "title",
                                activity.getString(R.string.ids_lbl_express_paypal_error),
                            )
                        }
                    ).show(
                        activity.supportFragmentManager,
                        CheckoutErrorsDialog.javaClass.simpleName
                    )
                }

                is CartIntent.AddRecommendationProductToCart -> {
                    val index = action.index
                    val product = action.product
                    val locationDetail = action.locationDetail
                    // A product without an id is still added, with an empty pid.
                    val pid = product.id ?: ""
                    val products =
                        listOf(AddToCartRequestBody.ProductBody(pid = pid, qty = 1))
                    // Recommendations always get the generic toast plus a curated tracking event
                    // that carries the curated flag, the tracking price and the one-based
                    // position.
                    val events = arrayOf(
                        CartEvents.CartToastEffect(
                            R.string.ids_msg_item_added_to_cart_a,
                            toastVariation = ToastGeneral
                        ),
                        CartEvents.CartAddToCartTrackingEventWithCurated(
                            pid,
                            locationDetail,
                            index + 1,
                            curated = product.curated,
                            price = product.trackingPrice
                        )
                    )
                    viewModel.addToCart(
                        products,
                        false,
                        "Cart",
                        *events
                    )
                }

                is CartIntent.ShowBOGODiscountDetail -> {
                    // The loading state is set before the asynchronous terms fetch. The result
                    // lambda hands the fetched terms to showBOGODiscountDetail.
                    viewModel.showLoading()
                    CartUtils.getCartTermsCondition(action.groupItem.promoId, action.groupItem.discountType) {
                        try {
                            viewModel.showBOGODiscountDetail(it)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("dispatch", e, "Checkout")
                        }
                    }
                }

                is CartIntent.ShowBOGOEligibleAddOn -> {
                    // The add-on drawer opens only when a fragment is attached and the line item
                    // has a BOGO discount. Otherwise the intent is dropped.
                    fragmentRef?.get()?.let { fragment ->
                        action.lineItem.getBOGOLineItemDiscount()?.let { discount ->
                            BogoEligibleAddonDrawer.newInstance(discount).show(
                                fragment.childFragmentManager,
                                "bogo_eligible_addon"
                            )
                        }
                    }
                }

                is CartIntent.ShowMoreProperties -> {
                    // The extra properties are fetched first. The product detail page is opened
                    // only from the completion callback, using the state as it is at that moment.
                    viewModel.fetchMoreProperties(action.lineItem.pid) {
                        try {
                            // The index is looked up after the fetch completes. It is 0-based and
                            // becomes -1 when the item is no longer in availableLineItems; the item
                            // param gets the one-based position.
                            val index =
                                viewModel.uiState.value.availableLineItems.indexOfFirst { it.pid == action.lineItem.pid }
                            fragmentRef?.get()?.activity?.let {
                                // As a worked case, an item third in availableLineItems gives
                                // index 2 and item param position 3. An item that has left the
                                // list gives -1 and position 0. A null bundle skips navigation.
                                val bundle = action.lineItem.getItemParam(index + 1, "cart item") ?: return@let
                                CartUtils.goToProductDetail(
                                    it,
                                    "cart item",
                                    bundle,
                                    Product(
                                        pid = action.lineItem.pid,
                                        qty = 1
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("dispatch", e, "Checkout")
                        }
                    }
                }

                is CartIntent.ReplaceWithProperty -> {
                    // Non-numeric original pids and a null attribute productId both become 0 in
                    // the replacement request. The attribute value is passed along too.
                    viewModel.replaceWithProperty(
                        ReplacementRequest(
                            originalProductId = action.originalPid.toIntOrNull() ?: 0,
                            replaceProductId = action.attributeValue.productId ?: 0,
                            supportUnavailableGroup = true
                        ), action.attributeValue
                    )
                }
            }
        } catch (e: Exception) {
            // Catches anything thrown synchronously by any branch, so a failing intent is reported
            // instead of crashing the cart screen.
            HandleExceptionUtils.handleException("dispatch", e, "Checkout")
        }
    }

    /**
     * After this, every UI branch finds a null fragment and returns early. View-model-only intents
     * still work.
     */
    override fun onDestroy() {
        try {
            fragmentRef?.clear()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onDestroy", e, "Checkout")
        }
    }

    /**
     * Decides whether a tap on the subscribe area opens the frequency dialog. The subscription
     * limit is checked first.
     */
    private fun llIclSubscribeContentClick(data: LineItemViewState) {
        try {
            var isSubScriptionAS = false
            // Marks an item that has a default frequency but no scheduled next delivery.
            if (data.nextDeliveryDate.isNullOrBlank() && data.defaultFrequencyId != null && data.defaultFrequencyId.isNotNullOrBlank()) {
                isSubScriptionAS = true
            }

            if (data.reachedMaxSubscription()) {
                // The toast text is resolved through the Application taken from the Koin root
                // scope, so it does not depend on the fragment being attached.
                val context =
                    GlobalContext.get().scopeRegistry.rootScope.get<Application>() as Context
                viewModel.setEvent(
                    CartEvents.CartToastEffect(
                        context.getString(R.string.ids_txt_as_max_items_limit),
                        toastVariation = ToastWarning
                    )
                )
            } else {
                // Frequency precedence: a non-blank frequencyId wins. Next, when frequency text
                // exists, the frequency whose text matches is used. Next, for a new autoship
                // customer, the default frequency, else the first one, else "". Next, the default
                // for isSubScriptionAS. Otherwise frequencyId. For example, with frequencyId null
                // and text "T" matching an entry with id "5", freqId is "5".
                val freqId = data.run {
                    when {
                        frequencyId?.isNotNullOrBlank() == true -> frequencyId
                        prodFrequencyText?.isNotNullOrBlank() == true -> frequencyId
                            ?: frequencies?.firstOrNull { it.frequencyText == prodFrequencyText }?.frequencyId
                        data.isAutoshipNewCustomer == true -> defaultFrequencyId
                            ?: frequencies?.firstOrNull()?.frequencyId ?: ""

                        isSubScriptionAS -> defaultFrequencyId
                        else -> frequencyId
                    }
                }
                // Only new autoship customers, items with frequency text, or isSubScriptionAS
                // items open the dialog. Every other item ignores the tap.
                if (data.isAutoshipNewCustomer == true || data.prodFrequencyText.isNotNullOrBlank() || isSubScriptionAS)
                    // subscriptionId is passed as the old frequency, so changeFrequencyDialog's
                    // choice between update and subscribe, and its education flow check, depend on
                    // whether subscriptionId is null.
                    changeFrequencyDialog(data, data.subscriptionId, freqId)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("llIclSubscribeContentClick", e, "Checkout")
        }
    }

    /**
     * Uses the same eligibility flag and frequency precedence as the content click, but has no
     * subscription limit check.
     */
    private fun llIclSubscribeFrequencyClick(data: LineItemViewState) {
        try {
            val isSubScriptionAS: Boolean =
                data.nextDeliveryDate.isNullOrBlank() && data.defaultFrequencyId != null && data.defaultFrequencyId.isNotNullOrBlank()

            val freqId = data.run {
                when {
                    frequencyId?.isNotNullOrBlank() == true -> frequencyId
                    prodFrequencyText?.isNotNullOrBlank() == true -> frequencyId
                        ?: frequencies?.firstOrNull { it.frequencyText == prodFrequencyText }?.frequencyId
                    data.isAutoshipNewCustomer == true -> defaultFrequencyId
                        ?: frequencies?.firstOrNull()?.frequencyId ?: ""

                    isSubScriptionAS -> defaultFrequencyId
                    else -> frequencyId
                }
            }

            if (data.isAutoshipNewCustomer == true || data.prodFrequencyText.isNotNullOrBlank() || isSubScriptionAS)
                // freqId is passed as both old and new value. A non-null freqId therefore skips
                // the education flow, and the picker callback updates instead of subscribing.
                changeFrequencyDialog(data, freqId, freqId)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("llIclSubscribeFrequencyClick", e, "Checkout")
        }
    }

    /**
     * Uses the item's own frequencyId for both arguments, with no fallback derivation. A null
     * frequencyId leads to the subscribe or education path.
     */
    private fun subscribeTvTitleClick(data: LineItemViewState) {
        try {
            val isSubScriptionAS: Boolean =
                data.nextDeliveryDate.isNullOrBlank() && data.defaultFrequencyId != null && data.defaultFrequencyId.isNotNullOrBlank()

            if (data.isAutoshipNewCustomer == true || data.prodFrequencyText.isNotNullOrBlank() || isSubScriptionAS)
                changeFrequencyDialog(data, data.frequencyId, data.frequencyId)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("subscribeTvTitleClick", e, "Checkout")
        }
    }

    /**
     * Needs both a fragment and its activity. The cart item is looked up by pid in
     * availableViewStateList and is null when absent, which disables the education path and sends
     * an empty tooltip and a null frequency list.
     */
    private fun changeFrequencyDialog(data: LineItemViewState, oldFrequencyId: String?, frequencyId: String?) {
        try {
            val pid = data.pid
            val fragment = fragmentRef?.get() ?: return
            val context = fragment.activity ?: return
            val cartItem = (viewModel.uiState.value.availableViewStateList)?.find {
                pid == it.pid
            }
            // Guests and new autoship customers trigger the "select_cart_as_toggle" Optimizely
            // event before either dialog opens.
            if (cartItem?.isAutoshipNewCustomer == true || !MelvoVanAccountManager.isLoggedIn()) {
                AnalyticsUtil.getInstance().logOptimizelyEvent(
                    AnalyticsEvent.Builder().asName("select_cart_as_toggle").build()
                )
            }
            // The education flow runs only when the feature flag is on, the item is a new autoship
            // customer with frequencies, and there is no existing frequency. Every other case gets
            // the standard frequency picker.
            if (isASNewUserEducationEnable() && cartItem?.isAutoshipNewCustomer == true && !cartItem.frequencies.isNullOrEmpty() && oldFrequencyId == null) {
                GlobalContext.get().scopeRegistry.rootScope.get<CheckoutService>()
                    .processAsEducationFlow(context, cartItem.pid, null, Gson().toJson(cartItem.newCustomerEducationMessage), Gson().toJson(cartItem.frequencies), cartItem.defaultFrequencyId ?: cartItem.frequencies.getOrNull(0)?.frequencyId) {
                        try {
                            CartTrackingUtils.cartItemSubscribeForAB()
                            viewModel.subscribe(pid, it, source = "CartItem")
                            // Dismiss any ChangeFrequencyFragmentICL still attached.
                            context.supportFragmentManager.fragments
                                .filterIsInstance<ChangeFrequencyFragmentICL>()
                                .forEach { it.dismissAllowingStateLoss() }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("changeFrequencyDialog", e, "Checkout")
                        }
                    }
            } else {
                val tooltip = cartItem?.subscriptionTooltip
                // The picker needs an AppCompatActivity's manager. With any other activity the
                // method returns without showing anything.
                val fragmentManager = (context as? AppCompatActivity)?.supportFragmentManager ?: return
                val args = Bundle()
                args.putString("pid", pid)
                // "frequency" and "existingFrequencyId" both carry the old value, while
                // "subscriptionId" receives the frequencyId argument.
                args.putString("frequency", oldFrequencyId)
                args.putString("subscriptionId", frequencyId)
                args.putString("subscriptionTooltip", tooltip)
                args.putString("existingFrequencyId", oldFrequencyId)
                val gson = Gson()
                // Gson turns a missing frequency list into the string "null", so the picker always
                // receives some string under "frequencyList".
                val listFrequenciesJson = gson.toJson(cartItem?.frequencies)
                args.putString("frequencyList", listFrequenciesJson)
                val frequencyFragment: ChangeFrequencyFragmentICL = ChangeFrequencyFragmentICL.newInstance(args)
                // A non-blank result with an existing non-blank old id updates the frequency. A
                // non-blank result with no old id subscribes. A blank result unsubscribes. For
                // example, old "3" and picked "5" gives an update, while old null and picked "5"
                // gives a subscribe.
                frequencyFragment.callback = {
                    try {
                        if (it.isNotBlank() && oldFrequencyId != null && oldFrequencyId.isNotNullOrBlank()) {
                            CartTrackingUtils.cartItemSubscribeForAB()
                            viewModel.updateSubscriptionFrequency(
                                pid,
                                it,
                                source = "CartItem"
                            )
                        } else if (it.isNotBlank()) {
                            CartTrackingUtils.cartItemSubscribeForAB()
                            viewModel.subscribe(pid, it, source = "CartItem")
                        } else {
                            viewModel.unsubscribe(pid)
                        }
                        // The dismiss comes after the view model call, so it is skipped when that
                        // call throws.
                        frequencyFragment.dismissAllowingStateLoss()
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("changeFrequencyDialog", e, "Checkout")
                    }
                }
                frequencyFragment.show(fragmentManager, ChangeFrequencyFragment::class.simpleName)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("changeFrequencyDialog", e, "Checkout")
        }
    }

    /**
     * Shows the more-options drawer from ProductService, taken from Koin, for the given pid. The
     * chosen product is added with quantity 1 through addMoreOptionToCart. runCatching logs
     * failures from building, showing and analytics through Timber.
     */
    private fun moreOptionCb(context: Context, viewModel: CartSplitShipmentViewModel, pid: String) {
        try {
            runCatching {
                with(
                    GlobalContext.get().scopeRegistry.rootScope.get<ProductService>()
                        .provideMoreOptionsDrawer(
                            pid,
                            context.getString(R.string.ids_all_buying_options),
                            context.getString(R.string.ids_btn_add_to_cart)
                        ) {
                            try {
                                // The original pid must be numeric, or the selection is ignored.
                                // The request only carries the ids, and the chosen replacement id
                                // is sent as a string.
                                pid.toIntOrNull()?.let { itemPid ->
                                    val replacementRequest = ReplacementRequest(
                                        originalProductId = itemPid,
                                        replaceProductId = it,
                                        supportUnavailableGroup = true
                                    )
                                    viewModel.addMoreOptionToCart(
                                        replacementRequest.replaceProductId.toString(),
                                        1,
                                        "MoreOptionsAddToCart"
                                    )
                                }
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException("moreOptionCb", e, "Checkout")
                            }
                        }
                ) {
                    // If the context is not a FragmentActivity, the non-null assertion throws.
                    // runCatching then logs it, so the drawer is not shown and the analytics event
                    // below is skipped.
                    show(
                        (context as? FragmentActivity)?.supportFragmentManager!!,
                        "OptionsBottomSheet"
                    )
                }
                // The click is logged only after the drawer was shown without error.
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.BUTTON_CLICK)
                        .withBundle(Bundle().apply {
                            putString("interaction_type", "more options")
                            putString("location_detail", "cart")
                        }).build()
                )
            }.onFailure {
                Timber.e("moreOptionCb: $it")
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("moreOptionCb", e, "Checkout")
        }
    }

    /**
     * Opens the out-of-stock subscribe sheet with the product info as a parcelable. The first
     * callback adds the stock notification, and the second reports whether subscribing worked.
     */
    private fun showNotifyMeDrawer(oosProductInfo: OosProductInfo) {
        try {
            val fragment = fragmentRef?.get() ?: return
            SubscribeOosProductBottomSheet.newInstance(
                Bundle().apply {
                    putParcelable("oos_product_info_key", oosProductInfo)
                },
                {
                    try {
                        viewModel.addStockNotification(oosProductInfo.pid.toString())
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("showNotifyMeDrawer", e, "Checkout")
                    }
                }, { isSuccessSubscribe: Boolean ->
                    try {
                        if (isSuccessSubscribe) {
                            // The merged state is computed once and reused, so the store and the
                            // CartStateUpdated event carry the same value.
                            val stateValue = CartStore.viewState + NotifyMeModel(
                                pid = oosProductInfo.pid.toString(),
                                notified = true
                            )
                            // The reducer returns the precomputed state. If evaluation throws, it
                            // keeps the current state (this).
                            CartStore.setState {
                                try {
                                    stateValue
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("showNotifyMeDrawer", e, "Checkout")
                                    this
                                }
                            }
                            viewModel.setEvent(
                                CartEvents.CartToastEffect(
                                    R.string.ids_success_notify_me,
                                    toastVariation = ToastGeneral
                                )
                            )
                            viewModel.setEvent(CartEvents.CartStateUpdated(stateValue))
                        } else {
                            // A failed subscribe is shown through the generic cart error toast
                            // built from an empty Throwable.
                            viewModel.setEvent(Throwable().cartErrorToastEvent)
                        }
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("showNotifyMeDrawer", e, "Checkout")
                    }
                }
            ).show(
                fragment.childFragmentManager,
                SubscribeOosProductBottomSheet::class.simpleName
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showNotifyMeDrawer", e, "Checkout")
        }
    }
}
