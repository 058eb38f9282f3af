/*
 * Shows the cart's available products as a list of product cards and handles the actions those
 * cards raise. Each time the cart data changes, every current product is wrapped in an adapter
 * object that answers the card's questions, those adapters become card items plus a trailing
 * divider, and the whole section is replaced. The same instance is passed to every card as its
 * callback, so card actions come back here and are forwarded to the shared CartViewModel or open a
 * dialog. The context must be a LifecycleOwner; several actions also need it to be a
 * FragmentActivity, AppCompatActivity or BaseActivity and do nothing otherwise.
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
import com.melvovan.mobile.prepay.cart.model.ReplaceUnAvailableProductItemRequest
import com.melvovan.mobile.prepay.cart.model.StateRestrictionType
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.refactor.model.ProductItem
import com.melvovan.mobile.prepay.cart.subscribe.model.EducationMessage
import com.melvovan.mobile.prepay.cart.subscribe.model.Frequency
import com.melvovan.mobile.prepay.cart.subscribe.view.ChangeFrequencyFragment
import com.melvovan.mobile.prepay.cart.subscribe.view.icl.ChangeFrequencyFragmentICL
import com.melvovan.mobile.prepay.cart.view.sections.destination.CarrierListFragment
import com.melvovan.mobile.prepay.checkout.cart.view.HeatSensitiveReminderDialog
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.service.CheckoutService
import com.melvovan.mobile.service.prepay.AddUpdateRequest
import com.melvovan.mobile.service.prepay.model.Module
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.Item
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * Casting the context to LifecycleOwner during construction throws if it is not one. Subclass
 * overrides of observeSubscription, productList and getItemList run from this constructor's init
 * block, before the subclass's own properties are initialized.
 */
open class ProductCardSectionRICL(val context: Context) : Section(), CheckoutComponent, CartProductCardAdapter.CartProductCardCallback {

    /**
     * Koin resolves this lazily, so the view model is first looked up when init touches it.
     */
    val cartViewModel: CartViewModel by inject()

    /**
     * Read fresh on each access from the current LiveData value, so it is null until a cart has
     * been emitted and otherwise reflects the latest cart.
     */
    open val productList: List<ProductItem>?
        get() = cartViewModel.cartLiveData.value?.availableProducts

    init {
        // Runs before the cart observer is registered, so the subscription dialog event is hooked
        // up even if no cart has arrived yet.
        observeSubscription()

        // Each emission rebuilds every card from scratch. When productList is null the let block
        // is skipped and the section keeps its previous items.
        cartViewModel.cartLiveData.observe(context as LifecycleOwner) {
            // One anonymous adapter is built per product on every emission, and it keeps a
            // reference to that emission's ProductItem.
            productList?.map { prod ->
                object : IProductCardInterfaceEx {
                    private var backInStockDate: String? = null
                    private var existStockNotification: Boolean = false
                    private var showBackInStockDate: Boolean = false

                    // These properties are copied once when the adapter is built, while the getter
                    // methods below read the same prod on each call, so both reflect the same
                    // snapshot.
                    override val showSubscriptionPanel: Boolean = prod.showSubscriptionPanel
                    override val toggleText: CharSequence = prod.toggleText
                    override val explanationText: String = prod.explanationText
                    override val toggle: Boolean = prod.isToggledOn
                    // Only age restrictions are shown on the card
                    override val stateRestrictions = prod.stateRestrictions.filter { restriction ->
                        restriction.restrictionType == StateRestrictionType.AgeRestriction.type
                    }
                    // A product with no part number gets an empty string rather than null.
                    override val partNumber: String = prod.product.partNumber ?: ""
                    override val showHeatSensitive: Boolean = prod.showHeatSensitive
                    override val isLowStock: Boolean = prod.isLowStock

                    override fun getProductPid(): String? {
                        return prod.product.id
                    }

                    override fun getProductDiscountsLabelList(): List<Cart.CartModel.DiscountLabelItem>? {
                        // Masking with 0xFFFFFF drops the alpha byte, and %06x pads to six
                        // lowercase hex digits; for example 0xFF12AB34 becomes "#12ab34" and 255
                        // becomes "#0000ff".
                        return prod.labels.map { label ->
                            Cart.CartModel.DiscountLabelItem(
                                backgroundColor = String.format("#%06x", 0xFFFFFF and label.backgroundColor),
                                discountType = label.discountType,
                                discountAmount = label.discountAmount,
                                label = label.label,
                                message = label.message
                            )
                        }
                    }

                    // Always an empty string; price-off text is not supplied to the card from this
                    // source.
                    override fun getProductAppliedPriceOff(): String {
                        return ""
                    }

                    override fun getProductImage(): String? {
                        return prod.product.image
                    }

                    override fun getProductName(): String? {
                        return prod.product.prodName
                    }

                    override fun getProductBrandName(): String? {
                        return prod.product.name
                    }

                    override fun getProductDisplayName(): String? {
                        return prod.product.description
                    }

                    override fun getProductWeight(): String? {
                        return prod.product.weight
                    }

                    // Converts the numeric quantity, so the card always receives a non-null string
                    // such as "2".
                    override fun getProductQuantity(): String? {
                        return prod.quantity.toString()
                    }

                    override fun getProductOriginalPrice(): String? {
                        return prod.product.price
                    }

                    override fun getProductDiscountsAppliedList(): List<String>? {
                        return prod.discounts
                    }

                    override fun getProductWarningMessage(): List<Cart.CartModel.WarningMessage>? {
                        return prod.warnings.map { warning ->
                            Cart.CartModel.WarningMessage(
                                discountType = warning.discountType,
                                displayCode = warning.displayCode,
                                messageLevel = warning.messageLevel,
                                warningMsg = warning.warningMsg,
                                warningMsgType = warning.warningMsgType
                            )
                        }
                    }

                    // Built from the same prod.messages list that getProductWarnings returns
                    // unchanged, one LineItemErrors per message holding only its error text.
                    override fun getProductLineItemErrors(): List<Cart.CartModel.LineItemErrors>? {
                        return prod.messages.map { message ->
                            Cart.CartModel.LineItemErrors(
                                message = message.errorMessage
                            )
                        }
                    }

                    override fun getProductTotalPrice(): String? {
                        return prod.totalPrice
                    }

                    override fun getProductItemPrice(): String? {
                        return prod.priceEach
                    }

                    // Discontinued and out-of-stock are fixed at false and stock status at null,
                    // so availability reaches the card only through getIsAvailable and
                    // inUnavailableGroup.
                    override fun getIsDiscontinued(): Boolean? {
                        return false
                    }

                    override fun getIsOutOfStock(): Boolean? {
                        return false
                    }

                    override fun getIsAvailable(): Boolean? {
                        return prod.isAvailable
                    }

                    override fun getProductStockStatus(): String? {
                        return null
                    }

                    override fun getProductWarnings(): List<Cart.LineItemMessage>? {
                        return prod.messages
                    }

                    override fun getMaxQuantity(): Int? {
                        return prod.maxAvailableCount
                    }

                    override fun getIsSubscribe(): Boolean? {
                        return prod.product.isSubscription
                    }

                    override fun getProdFrequencyText(): String? {
                        return prod.prodFrequencyText
                    }

                    override fun getSubscriptionText(): String? {
                        return prod.subscriptionText
                    }

                    override fun inUnavailableGroup(): Boolean {
                        return prod.inUnavailableGroup
                    }

                    override fun getBackInStockDate(): String? {
                        return backInStockDate
                    }

                    override fun getExistStockNotification(): Boolean {
                        return existStockNotification
                    }

                    override fun getShowBackInStockDate(): Boolean {
                        return showBackInStockDate
                    }

                    override fun isDisableAllSubscriptions(): Boolean {
                        return prod.disableAllSubscriptions
                    }

                    override fun getProdFrequencyId(): String? {
                        return prod.product.frequencyId
                    }

                    override fun getProdSelectedState(): Boolean {
                        return prod.isSelected
                    }

                    override fun isSelectorDisabled(): Boolean {
                        return prod.selectorDisabled
                    }

                    override fun isQuantityLimited(): Boolean {
                        return prod.isLimitProductQty
                    }

                    override fun getProdLineItemDiscounts(): List<Cart.LineItemDiscount>? {
                        return prod.lineItemDiscounts
                    }

                    // Returns the raw item when one is present and falls back to the product
                    // object itself.
                    override fun getRawProdItem(): Any? {
                        return prod.product.rawItem ?: prod.product
                    }

                    override fun getSubscriptionId(): String? {
                        return prod.subId
                    }

                    override fun getDefaultFrequencyId(): String? {
                        return prod.defaultFrequencyId
                    }

                    override fun isAutoshipNewCustomer(): Boolean? {
                        return prod.isAutoshipNewCustomer
                    }

                    override fun getFrequencies(): List<Frequency>? {
                        return prod.frequencies
                    }

                    override fun getNewCustomerEducationMessages(): List<EducationMessage>? {
                        return prod.newCustomerEducationMessages
                    }

                    // skipNextDelivery is compared with true so that a null value counts as false.
                    override fun getSkipNextDelivery(): Boolean {
                        return prod.skipNextDelivery == true
                    }

                    override fun getNextDeliveryDate(): String? {
                        return prod.nextDeliveryDate
                    }

                }
            }?.let { ls->
                update(getItemList(ls))
            }
        }
    }

    /**
     * Gives one ProductCartItemICL per card, each with this section as its callback, plus a single
     * trailing divider; three products give four items, and an empty list still gives the divider.
     */
    protected open fun getItemList(products: List<IProductCardInterfaceEx>): List<Item> {
        return products.map {
            ProductCartItemICL(it, context, this)
        } + DividerItemICL()
    }

    /**
     * Tied to the context's lifecycle; each event's pid and subscription id go straight to
     * showNewSubscribeFrequencyDialog.
     */
    protected open fun observeSubscription() {
        cartViewModel.onShowSubscriptionDialog.on(context as LifecycleOwner).plusAssign { pid, subscriptionId ->
            showNewSubscribeFrequencyDialog(pid, subscriptionId)
        }
    }

    /**
     * The numeric pid is sent as a string, the cart is not cleared, and cb is handed to the view
     * model to call back.
     */
    override fun deleteSingleItem(pid: Int, cb: () -> Unit) {
        cartViewModel.deleteSingleItem(pid.toString(), Module.Cart,isClearCart = false, "cart item", cb = cb)
    }

    override fun updateQuantity(pid: Int, quantity: Int) {
        cartViewModel.updateQuantity(AddUpdateRequest(pid, quantity), Module.Cart)
    }

    override fun moveToWishList(pid: String) {
        cartViewModel.moveToLists(pid, "cart item ")
    }

    override fun notifyOos(oosProductInfo: OosProductInfo) {
        cartViewModel.notifyMe(oosProductInfo)
    }

    /**
     * The New Relic select-item event is logged even when pid is null; DS tracking and navigation
     * need a pid, and navigation also needs the context to be a BaseActivity.
     */
    override fun gotoPDPPage(pid: String?) {
        // New Relic Log Event
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SELECT_ITEM)
                .withBundle(
                    AnalyticsBundleFactory.getSelectItemEventParams(
                        "cart basket item",
                        "cart basket item",
                        null)
                )
                .build()
        )

        pid?.let {
            // DS Tracking Log Event
            DSTrackingUtil.trackEvent(context, DSTrackingType.PRODUCT_CLICK, it, null, null, null, "/cart", null)
            (context as? BaseActivity)?.goToProductInfo(it)
        }
    }

    override fun showPopUpMessage(couponCode: String?, displayType: Int?) {
        cartViewModel.getCouponCodeInfo(
            couponCode,
            displayType,
            Module.Cart
        )
    }

    /**
     * The product is looked up by id in the current available products; if it is not found,
     * myProduct is null, isNewAsCustomer is false and the frequency dialog branch runs.
     */
    override fun showNewSubscribeFrequencyDialog(pid: String, subscriptionId: String?) {
        val myProduct: ProductItem? = cartViewModel.cartLiveData.value?.availableProducts?.firstOrNull { it.product.id == pid }

        // The Optimizely toggle event is logged for new autoship customers and for anyone not
        // logged in, whichever branch follows.
        val isNewAsCustomer = myProduct?.isAutoshipNewCustomer == true
        if (isNewAsCustomer || !MelvoVanAccountManager.isLoggedIn()) {
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder().asName("select_cart_as_toggle").build()
            )
        }
        // New autoship customers go through the education flow instead of the frequency dialog
        if (isASNewUserEducationEnable() && isNewAsCustomer && myProduct?.frequencies?.takeIf { it.isNotEmpty() } != null) {
            // The condition above ensures myProduct and a non-empty frequency list exist here. The
            // starting frequency is the default id, else the first frequency's id; with no default
            // and frequencies [A, B], A's id is used.
            val gson = Gson()
            GlobalContext.get().scopeRegistry.rootScope.get<CheckoutService>().processAsEducationFlow(
                context,
                myProduct.product.id,
                myProduct.defaultFrequencyId
                    ?: myProduct.frequencies?.getOrNull(0)?.frequencyId,
                gson.toJson(myProduct.newCustomerEducationMessages),
                gson.toJson(myProduct.frequencies)
            )
        } else {
            // Repeats the product lookup to get its tooltip, which is null when the product is
            // missing. The dialog only opens when the context is an AppCompatActivity, and it is
            // tagged with ChangeFrequencyFragment's simple name.
            val tooltip = cartViewModel.cartLiveData.value?.availableProducts?.firstOrNull { it.product.id == pid }?.tooltip
            (context as? AppCompatActivity)?.supportFragmentManager?.let { fragmentMgr ->
                ChangeFrequencyFragmentICL.newInstance(Bundle().apply {
                    putString("pid", pid)
                    putString("subscriptionId", subscriptionId)
                    putBoolean("isNewAsCustomer", isNewAsCustomer)
                    putString("subscriptionTooltip", tooltip)
                }).show(
                    fragmentMgr, ChangeFrequencyFragment::class.simpleName)
            }
        }
    }

    /**
     * Unlike the new-subscription path, the education flow is taken only when there is no existing
     * frequency, and the chosen default frequency is passed as the last argument while
     * oldFrequencyId, null here, goes third.
     */
    override fun showChangeSubscribeFrequencyDialog(pid: String, oldFrequencyId: String?, subscriptionId: String?, defaultFrenquence: String?) {
        val myProduct: ProductItem? = cartViewModel.cartLiveData.value?.availableProducts?.firstOrNull { it.product.id == pid }
        val isNewAsCustomer = myProduct?.isAutoshipNewCustomer == true
        if (isNewAsCustomer || !MelvoVanAccountManager.isLoggedIn()) {
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder().asName("select_cart_as_toggle").build()
            )
        }
        if (isASNewUserEducationEnable() && isNewAsCustomer && myProduct?.frequencies
                ?.takeIf { it.isNotEmpty() } != null && oldFrequencyId == null) {
            val gson = Gson()
            GlobalContext.get().scopeRegistry.rootScope.get<CheckoutService>().processAsEducationFlow(
                context,
                myProduct.product.id,
                oldFrequencyId,
                gson.toJson(myProduct.newCustomerEducationMessages),
                gson.toJson(myProduct.frequencies),
                myProduct.defaultFrequencyId
                    ?: myProduct.frequencies?.getOrNull(0)?.frequencyId
            )
        } else {
            // In the dialog branch the old frequency id is stored under both "frequency" and
            // "existingFrequencyId", and isNewAsCustomer is not passed.
            val tooltip = cartViewModel.cartLiveData.value?.availableProducts?.firstOrNull { it.product.id == pid }?.tooltip
            (context as? AppCompatActivity)?.supportFragmentManager?.let { fragmentMgr ->
                ChangeFrequencyFragmentICL.newInstance(
                    Bundle().apply {
                        putString("pid", pid)
                        putString("frequency", oldFrequencyId)
                        putString("subscriptionId", subscriptionId)
                        putString("subscriptionTooltip", tooltip)
                        putString("existingFrequencyId", oldFrequencyId)
                    })
                    .show(fragmentMgr, ChangeFrequencyFragment::class.simpleName)
            }
        }
    }

    override fun updateSelectedState(pid: Int, selected: Boolean) {
        cartViewModel.updateSelectedState(pid, selected)
    }

    /**
     * Routed to the view model's toggleSubscription with the same pid.
     */
    override fun unSubscribe(pid: String) {
        cartViewModel.toggleSubscription(pid)
    }

    /**
     * Uses the same toggleSubscription call as unSubscribe; no separate skip-delivery call is made
     * here.
     */
    override fun toggleSkipNextDelivery(pid: String) {
        cartViewModel.toggleSubscription(pid)
    }

    override fun replaceUnavailableItemsByMoreOptions(request: ReplaceUnAvailableProductItemRequest) {
        // The request's country code is overwritten only when a shipping country is known, so it
        // keeps its old value otherwise.
        cartViewModel.getShippingInfo()?.shippingCountry?.let { request.countryCode = it }

        // The add-to-cart call receives only the replacement product id as a string, with a fixed
        // quantity of 1 and the more-options module.
        cartViewModel.addToCart(request.replaceProductId.toString(), quantity = 1, module = Module.MoreOptionsAddToCart)
    }

    /**
     * The dialog is shown without a tag and only when the context is a FragmentActivity.
     */
    override fun showNotificationMessage(title: String, message: String) {
        val activity = context as? FragmentActivity
        activity?.let {
            NotificationDialog.newInstance(title = title, content = message).show(it.supportFragmentManager, null)
        }
    }

    /**
     * Passes the pid straight to the view model's activeTrial.
     */
    override fun activeTrial(pid: Int) {
        cartViewModel.activeTrial(pid)
    }

    /**
     * A heat-sensitive reminder opens first, and the carrier list opens only from its first
     * button. Nothing is shown unless the context is a FragmentActivity.
     */
    override fun showCarrierList() {
        val activity = context as? FragmentActivity
        activity?.let { act ->
            HeatSensitiveReminderDialog.newInstance(object : OnDialogAction {
                override fun onButton1(dialog: DialogFragment?) {
                    act.supportFragmentManager.let { mgr ->
                        val bundle = Bundle()
                        // When the cart has no shipping method list, the first button does
                        // nothing.
                        cartViewModel.cartLiveData.value?.cart?.cart?.shippingMethodList?.let { methods ->
                            val selectedMethod = methods.firstOrNull { method -> method?.isSelected == true }
                            // The first method flagged as selected is used; if none is, "selected"
                            // is stored as null.
                            bundle.putString("selected", selectedMethod?.serviceId)
                            CarrierListFragment.newInstance(bundle).show(mgr, "carrierList")
                        }
                    }
                }

                // Only the second button dismisses the reminder.
                override fun onButton2(dialog: DialogFragment?) {
                    dialog?.dismiss()
                }

                // The third button has no action.
                override fun onButton3(dialog: DialogFragment?) {
                }

            }, Bundle()).show(act.supportFragmentManager, "CurrencyConfirmDialog")
        }
    }
}
