/*
 * Shows the cart's available products as a Groupie section of product cards and rebuilds them on
 * every cart update, and passes card actions on to the cart view model, the cart manager or a
 * dialog. On each emission of cartLiveData, observeCart wraps every ProductItem in an
 * IProductCardInterfaceEx adapter and getItemList turns those into ProductCartItem rows. The card
 * callbacks then find products by pid in that same LiveData value. The constructor context must be
 * a LifecycleOwner for the observers, and the dialogs only appear when it is also an
 * AppCompatActivity or FragmentActivity; otherwise those calls do nothing.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingType
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.isASNewUserEducationEnable
import com.melvovan.mobile.prepay.cart.CartProductCardAdapter
import com.melvovan.mobile.prepay.cart.NotificationDialog
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest
import com.melvovan.mobile.prepay.cart.model.ReplaceUnAvailableProductItemRequest
import com.melvovan.mobile.prepay.cart.model.StateRestrictionType
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.refactor.model.ProductItem
import com.melvovan.mobile.prepay.cart.subscribe.model.EducationMessage
import com.melvovan.mobile.prepay.cart.subscribe.model.Frequency
import com.melvovan.mobile.prepay.cart.subscribe.view.ChangeFrequencyFragment
import com.melvovan.mobile.prepay.carticl.ui.views.CarrierListFragment
import com.melvovan.mobile.prepay.checkout.cart.view.HeatSensitiveReminderDialog
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.prepay.AddUpdateRequest
import com.melvovan.mobile.service.prepay.model.Module
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.Item

import org.koin.core.Koin
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * The section passes itself to each ProductCartItem as the card callback, so every card action
 * comes back to the overrides below. The context is cast to LifecycleOwner during construction, so
 * a context that is not one makes the constructor throw ClassCastException.
 */
open class ProductCardSectionR(val context: Context) :
    Section(), CheckoutComponent, CartProductCardAdapter.CartProductCardCallback {

    /**
     * Koin's inject() is lazy, so the view model is resolved on first use, which is the observe
     * calls in init, from the Koin instance that getKoin returns.
     */
    val cartViewModel: CartViewModel by inject()

    /**
     * These open methods run from the base constructor, before any subclass property initializers,
     * so overrides must not rely on subclass fields.
     */
    init {
        observeSubscription()
        observeCart()
    }

    /**
     * This is null until the cart has loaded, and observeCart then leaves the section's current
     * items unchanged. Subclasses override it to show a different product list.
     */
    open fun getProductList(): List<ProductItem>? {
        return cartViewModel.cartLiveData.value?.availableProducts
    }

    /**
     * Picks CheckoutComponent's Koin instance explicitly, and the lazy cartViewModel injection
     * resolves from it.
     */
    override fun getKoin(): Koin {
        return super<CheckoutComponent>.getKoin()
    }

    override fun activeTrial(position: Int) {
        super<CartProductCardAdapter.CartProductCardCallback>.activeTrial(position)
    }

    /**
     * Makes one ProductCartItem per product and adds a single DividerItem at the end. Three
     * products give four items, and an empty list gives only the divider.
     */
    protected open fun getItemList(products: List<IProductCardInterfaceEx>): List<Item> {
        val itemList: List<Item> =
            products.map { ProductCartItem(it, context, this) } + DividerItem()
        return itemList
    }

    /**
     * The handler receives a product id and a subscription id and opens the new-subscription
     * frequency flow. Because of the safe call, nothing is registered if on(...) returns null.
     */
    protected open fun observeSubscription() {
        cartViewModel.onShowSubscriptionDialog.on(context as LifecycleOwner)?.plusAssign { pid, s ->
            showNewSubscribeFrequencyDialog(pid, s)
        }
    }

    /**
     * The observer ignores the emitted value and calls getProductList() instead, so a subclass
     * override decides which products are shown. update replaces the section's items with the new
     * list.
     */
    protected open fun observeCart() {
        cartViewModel.cartLiveData.observe(
            context as LifecycleOwner,
            {
                // Adapts each available cart product to the card interface used by ProductCartItem.
                val prods = getProductList()?.map {

                    // Members declared with '=' are copied once, when the adapter is built.
                    // Members declared with get() read prod on every access, so they follow later
                    // changes to that same ProductItem object. Back-in-stock data, applied
                    // price-off, stock status, discontinued and out-of-stock are fixed values
                    // here.
                    object : IProductCardInterfaceEx {
                        val prod: ProductItem = it
                        override val showSubscriptionPanel: Boolean =
                            prod.showSubscriptionPanel
                        override val toggleText: CharSequence = prod.toggleText
                        override val explanationText: String = prod.explanationText
                        override val toggle: Boolean = prod.isToggledOn
                        /**
                         * Only age-restriction entries reach the card; other kinds of state
                         * restriction are dropped.
                         */
                        override val stateRestrictions =
                            prod.stateRestrictions.filter { it.restrictionType == StateRestrictionType.AgeRestriction.type }
                        /**
                         * A null part number becomes an empty string, so the card never receives
                         * null here.
                         */
                        override val partNumber: String = prod.product.partNumber ?: ""
                        override val backInStockDate: String
                            get() = ""
                        override val existStockNotification: Boolean
                            get() = false
                        override val showBackInStockDate: Boolean
                            get() = false
                        override val showHeatSensitive: Boolean = prod.showHeatSensitive
                        override val isLowStock: Boolean = prod.isLowStock
                        override val productPid: String? get() {
                            return prod.product.id
                        }

                        override val productDiscountsLabelList: List<Cart.CartModel.DiscountLabelItem> get() {
                            // The mask keeps the low 24 bits and drops the alpha byte, and the
                            // value is printed as six lowercase hex digits. For example 0xFF336699
                            // gives "#336699", and 0xFF gives "#0000ff".
                            return prod.labels.map {
                                Cart.CartModel.DiscountLabelItem(
                                    String.format("#%06x", 0xFFFFFF and it.backgroundColor),
                                    it.discountType,
                                    it.discountAmount,
                                    it.label,
                                    it.message

                                )
                            }
                        }

                        override val productAppliedPriceOff: String get() {
                            return ""
                        }

                        override val productImage: String? get() {
                            return prod.product.image
                        }

                        override val productName: String? get() {
                            return prod.product.productName
                        }

                        override val productBrandName: String? get() {
                            return prod.product.name
                        }

                        override val productDisplayName: String? get() {
                            return prod.product.description
                        }

                        override val productWeight: String? get() {
                            return prod.product.weight
                        }

                        override val productQuantity: String? get() {
                            // The quantity is passed as text, for example 2 becomes "2".
                            return prod.quantity.toString()
                        }

                        override val productOriginalPrice: String? get() {
                            return prod.product.price
                        }

                        override val productStockStatus: String? get() {
                            return null
                        }

                        override val productDiscountsAppliedList: List<String>? get() {
                            return prod.discounts
                        }

                        override val productWarningMessage: List<Cart.CartModel.WarningMessage>? get() {
                            return prod.warnings.map {
                                Cart.CartModel.WarningMessage(
                                    it.discountType,
                                    it.displayCode,
                                    it.messageLevel,
                                    it.warningMsg,
                                    it.warningMsgType
                                )
                            }
                        }

                        /**
                         * Each line-item message becomes a LineItemErrors that carries only its
                         * message text. productWarnings below returns the same messages unchanged.
                         */
                        override val productLineItemErrors: List<Cart.CartModel.LineItemErrors>? get() {
                            return prod.messages.map {
                                Cart.CartModel.LineItemErrors(
                                    errorMessage = it.message
                                )
                            }
                        }

                        override val productTotalPrice: String? get() {
                            return prod.totalPrice
                        }

                        override val productItemPrice: String? get() {
                            return prod.priceEach
                        }

                        override fun getIsDiscontinued(): Boolean? {
                            return false
                        }

                        override fun getIsOutOfStock(): Boolean? {
                            return false
                        }

                        override fun getIsAvailable(): Boolean? {
                            return prod.isAvailable
                        }

                        override val productWarnings: List<Cart.LineItemMessage>? get() {
                            return prod.messages
                        }

                        override val maxQuantity: Int? get() {
                            return prod.maxAvailableCount
                        }

                        override fun getIsSubscribe(): Boolean? {
                            return prod.product.isSubscription
                        }

                        override val prodFrequencyText: String? get() {
                            return prod.prodFrequencyText
                        }

                        override val subscriptionText: String? get() {
                            return prod.subscriptionText
                        }

                        override fun inUnavailableGroup(): Boolean {
                            return prod.inUnavailableGroup

                        }

                        override val isDisableAllSubscriptions: Boolean get() {
                            return prod.disableAllSubscriptions
                        }

                        override val prodFrequencyId: String? get() {
                            return prod.product.frequencyId
                        }

                        override val prodSelectedState: Boolean get() {
                            return prod.isSelected
                        }

                        override val isSelectorDisabled: Boolean get() {
                            return prod.selectorDisabled
                        }

                        override val isQuantityLimited: Boolean get() {
                            return prod.isLimitProductQty
                        }

                        override val prodLineItemDiscounts: List<Cart.LineItemDiscount>? get() {
                            return prod.lineItemDiscounts
                        }

                        override val rawProdItem: Any? get() {
                            // Falls back to the ProductItem's product when it has no rawItem, so
                            // the value is null only if that product is null.
                            return if (prod.product.rawItem != null) prod.product.rawItem else prod.product
                        }

                        override val subscriptionId: String? get() {
                            return prod.subId
                        }

                        override val defaultFrequencyId: String? get() {
                            return prod.defaultFrequencyId
                        }

                        override val isAutoshipNewCustomer: Boolean? get() {
                            return prod.isAutoshipNewCustomer
                        }

                        override val frequencies: List<Frequency>? get() {
                            return prod.frequencies
                        }

                        override val newCustomerEducationMessages: List<EducationMessage>? get() {
                            return prod.newCustomerEducationMessages
                        }

                        override val skipNextDelivery: Boolean get() {
                            // A null skip flag counts as false.
                            return prod.skipNextDelivery == true
                        }

                        override val nextDeliveryDate: String get() {
                            // A null date becomes an empty string.
                            return prod.nextDeliveryDate.orEmpty()
                        }
                        override val eligibleSimpleDiscountType
                            get() = prod.eligibleSimpleDiscountType
                        override val subscriptionCaption
                            get() = prod.subscriptionCaption
                    }
                }
                // Nothing is updated while the product list is null.
                prods?.let {
                    update(getItemList(it))
                }
            })
    }

    /**
     * The card's Int pid is turned into a String for the view model, and the completion callback
     * is passed on unchanged.
     */
    override fun deleteSingleItem(pid: Int, cb: () -> Unit) {
        cartViewModel.deleteSingleItem(pid.toString(), Module.Cart, false, "cart item", cb)
    }

    override fun updateQuantity(pid: Int, quantity: Int) {
        // The pid and the new quantity travel together in one AddUpdateRequest, tagged with the
        // Cart module.
        cartViewModel.updateQuantity(AddUpdateRequest(pid, quantity), Module.Cart)
    }

    override fun moveToWishList(pid: String) {
        cartViewModel.moveToLists(pid, "cart item ")
    }


    override fun notifyOos(oosProductInfo: OosProductInfo) {
        cartViewModel.notifyMe(oosProductInfo)
    }

    /**
     * The select-item event is logged on every call, even when pid is null. Product-click tracking
     * and navigation happen only for a non-null pid, and navigation also needs the context to be a
     * BaseActivity.
     */
    override fun gotoPDPPage(pid: String?) {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SELECT_ITEM).withBundle(
                AnalyticsBundleFactory.getSelectItemEventParams("cart basket item", "cart basket item", null)
            ).build()
        )
        pid?.let {
            DSTrackingUtil.trackEvent(context, DSTrackingType.PRODUCT_CLICK, it, null, null, null, "/cart", null)
            (context as? BaseActivity)?.goToProductInfo(it)
        }
    }

    override fun showPopUpMessage(couponCode: String?, displayType: Int?) {
        cartViewModel.getCouponCodeInfo(couponCode, displayType, Module.Cart)
    }

    /**
     * Logs the toggle event for new autoship customers or logged-out users. If the education flag
     * is on, the product is a new-customer autoship item and it has frequencies, it starts the
     * education flow and returns without opening the frequency dialog. Otherwise it opens
     * ChangeFrequencyFragment. A pid that is not in the cart leaves selectedProduct null, which
     * skips the education flow and sends isNewAsCustomer=false.
     */
    override fun showNewSubscribeFrequencyDialog(pid: String, subscriptionId: String?) {
        val selectedProduct =
            cartViewModel.cartLiveData.value?.availableProducts?.find { it?.product?.id == pid }
        if (selectedProduct?.isAutoshipNewCustomer == true || !MelvoVanAccountManager.isLoggedIn()) {
            AnalyticsUtil.getInstance()
                .logOptimizelyEvent(AnalyticsEvent.Builder().asName("select_cart_as_toggle").build())
        }
        if (isASNewUserEducationEnable() && selectedProduct?.isAutoshipNewCustomer == true
            && !selectedProduct.frequencies.isNullOrEmpty()
        ) {
            val gson = Gson()
            // The frequency id falls back from the default to the first frequency. With a null
            // default and frequencies [A, B], A is sent. The messages and frequencies are passed
            // as JSON strings.
            GlobalContext.get().get<CheckoutService>().processAsEducationFlow(context, selectedProduct.product.id,
                    selectedProduct.defaultFrequencyId ?: selectedProduct.frequencies?.getOrNull(0)?.frequencyId,
                    gson.toJson(selectedProduct.newCustomerEducationMessages),
                    gson.toJson(selectedProduct.frequencies))
            return
        }

        // This runs the same pid search again, so tooltip is null whenever selectedProduct is
        // null.
        val tooltip = cartViewModel.cartLiveData.value?.availableProducts?.find { it?.product?.id == pid }?.tooltip

        // If the context is not an AppCompatActivity, the dialog is silently not shown.
        val activity = context as? AppCompatActivity
        activity?.supportFragmentManager?.let {
            ChangeFrequencyFragment.newInstance(
                Bundle().apply {
                    putString("pid", pid)
                    putString("subscriptionId", subscriptionId)
                    putBoolean("isNewAsCustomer", selectedProduct?.isAutoshipNewCustomer == true)
                    putString("subscriptionTooltip", tooltip)
                }
            )?.show(it, ChangeFrequencyFragment::class.simpleName)
        }
    }

    /**
     * Same flow as the new-subscription dialog, but the frequency fallback starts with
     * oldFrequencyId. The bundle carries that frequency and has no isNewAsCustomer flag.
     */
    override fun showChangeSubscribeFrequencyDialog(
        pid: String,
        oldFrequencyId: String?,
        subscriptionId: String?,
        defaultFrenquence: String?
    ) {
        val selectedProduct =
            cartViewModel.cartLiveData.value?.availableProducts?.find { it?.product?.id == pid }
        if (selectedProduct?.isAutoshipNewCustomer == true || !MelvoVanAccountManager.isLoggedIn()) {
            AnalyticsUtil.getInstance()
                .logOptimizelyEvent(AnalyticsEvent.Builder().asName("select_cart_as_toggle").build())
        }
        if (isASNewUserEducationEnable() && selectedProduct?.isAutoshipNewCustomer == true
            && !selectedProduct.frequencies.isNullOrEmpty()
        ) {
            val gson = Gson()
            // Fallback order: oldFrequencyId, then defaultFrequencyId, then the first frequency's
            // id. If all three are missing, null is sent.
            GlobalContext.get().get<CheckoutService>().processAsEducationFlow(context, selectedProduct.product.id,
                    oldFrequencyId ?: selectedProduct.defaultFrequencyId
                    ?: selectedProduct.frequencies?.getOrNull(0)?.frequencyId,
                    gson.toJson(selectedProduct.newCustomerEducationMessages),
                    gson.toJson(selectedProduct.frequencies))
            return
        }

        val tooltip = cartViewModel.cartLiveData.value?.availableProducts?.find { it?.product?.id == pid }?.tooltip

        val activity = context as? AppCompatActivity
        activity?.supportFragmentManager?.let {
            ChangeFrequencyFragment.newInstance(
                Bundle().apply {
                    putString("pid", pid)
                    putString("frequency", oldFrequencyId)
                    putString("subscriptionId", subscriptionId)
                    putString("subscriptionTooltip", tooltip)
                }
            )?.show(
                it, ChangeFrequencyFragment::class.simpleName
            )
        }
    }

    override fun updateSelectedState(pid: Int, selected: Boolean) {
        // Passes the selection change straight to the view model.
        cartViewModel.updateSelectedState(pid, selected)
    }

    /**
     * Unsubscribing goes through the toggle call on the view model; skipping the next delivery
     * sends a skip request with the item's current toggle state.
     */
    override fun unSubscribe(pid: String) {
        cartViewModel.toggleSubscription(pid)
    }

    override fun toggleSkipNextDelivery(pid: String) {
        // The toggle state is taken from the current product list and is false if the list is null
        // or the pid is not found.
        val isToggledOn = getProductList()?.find { it.product.id == pid }?.isToggledOn == true
        // This request goes to the shared CartManager cart rather than to cartViewModel.
        CartManager.getCart().dispatch(CartRequest.SkipDeliveryRequest(pid, isToggledOn))
    }

    override fun replaceUnavailableItemsByMoreOptions(request: ReplaceUnAvailableProductItemRequest) {
        // The request's country code is changed only when shipping info with a non-null country is
        // available.
        cartViewModel.getShippingInfo()?.shippingCountry?.let {
            request.countryCode = it
        }
        // The replacement product is added with quantity 1 under the MoreOptionsAddToCart module,
        // with its id turned into a String.
        cartViewModel.addToCart(
            request.replaceProductId.toString(), 1,
            Module.MoreOptionsAddToCart
        )
    }

    override fun showNotificationMessage(title: String, message: String) {
        // This needs a FragmentActivity, and the dialog is shown without a fragment tag.
        val activity = context as? FragmentActivity
        activity?.let {
            NotificationDialog.newInstance(title, message)?.show(it.supportFragmentManager, null)
        }
    }

    /**
     * Shows the heat-sensitive reminder first; the carrier list opens only from its first button.
     */
    override fun showCarrierList() {
        val activity = context as? FragmentActivity
        activity?.let {
            val action = object : OnDialogAction {
                // Opens CarrierListFragment with the serviceId of the selected shipping method, or
                // null if none is selected. Nothing opens while the cart has no shipping method
                // list. This button does not dismiss the reminder itself.
                override fun onButton1(dialogFragment: DialogFragment?) {
                    val fragmentManager = activity.supportFragmentManager
                    val args = Bundle()
                    cartViewModel.cartLiveData.value?.cart?.cart?.shippingMethodList?.let { methods ->
                        val service = methods.find {
                            it?.isSelected == true
                        }?.serviceId
                        args.putString("selected", service)
                        CarrierListFragment.newInstance(args).show(fragmentManager, "carrierList")
                    }
                }

                // The second button only dismisses the reminder.
                override fun onButton2(dialogFragment: DialogFragment?) {
                    dialogFragment?.dismiss()

                }

                // The third button has no action.
                override fun onButton3(dialogFragment: DialogFragment?) {

                }
            }
            // The tag "CurrencyConfirmDialog" is what this reminder is registered under in the
            // fragment manager.
            HeatSensitiveReminderDialog.newInstance(action, Bundle())?.show(it.supportFragmentManager, "CurrencyConfirmDialog")
        }
    }
}
