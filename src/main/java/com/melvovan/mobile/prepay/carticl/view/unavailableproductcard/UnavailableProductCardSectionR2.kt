/*
 * Shows the cart's unavailable products as a Groupie Section and routes the card actions from that
 * section. Each new CartDetail from the view model is turned into IProductCardInterfaceEx
 * adapters. The item list is then rebuilt as a header, then either full cards or a thumbnail
 * strip, then an operation row when there are several products, then a spacer. Changes to similar
 * products and to more-options only trigger a redraw. The card callbacks forward to
 * CartViewModelICL, to CartManager, or to dialogs and fragments, so the Context passed in must be
 * a LifecycleOwner, and some actions also need it to be an activity.
 */
package com.melvovan.mobile.prepay.carticl.view.unavailableproductcard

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
import com.melvovan.mobile.prepay.cart.refactor.model.CartDetail
import com.melvovan.mobile.prepay.cart.refactor.model.ProductItem
import com.melvovan.mobile.prepay.cart.subscribe.model.EducationMessage
import com.melvovan.mobile.prepay.cart.subscribe.model.Frequency
import com.melvovan.mobile.prepay.cart.subscribe.view.ChangeFrequencyFragment
import com.melvovan.mobile.prepay.cart.view.sections.destination.CarrierListFragment
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest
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
 * The Context is cast to LifecycleOwner in init and to several activity types in the callbacks, so
 * an Activity context is expected; a non-LifecycleOwner context throws ClassCastException during
 * construction.
 */
open class UnavailableProductCardSectionR2(val context: Context) : Section(),
    CheckoutComponent, CartProductCardAdapter.CartProductCardCallback {

    /**
     * Resolved lazily through getKoin(); because this property is declared above init, the first
     * access in init resolves it while the section is still being constructed.
     */
    val cartViewModel: CartViewModelICL by inject()

    init {
        // Every cart emission rebuilds the whole section; the `!!` means a null value posted to
        // cartLiveData throws here.
        cartViewModel.cartLiveData.observe(context as LifecycleOwner) {
            getUnavailableProductList(it!!)?.let {
                update(getItemList(it))
            }
        }
        // Similar products and more-options state are not copied into the items here, so the
        // section only asks the adapter to re-bind its existing items.
        cartViewModel.similarProducts.observe(context as LifecycleOwner) {
            notifyChanged()
        }
        cartViewModel.unavailableMoreOptions.observe(context as LifecycleOwner) {
            notifyChanged()
        }
    }

    // Adapts each unavailable cart product to the product card interface.
    private fun getUnavailableProductList(orderDetailItem: CartDetail): List<IProductCardInterfaceEx> {
        // Creates one anonymous adapter per unavailable ProductItem, in the same order as the cart
        // list.
        return orderDetailItem.unavailableProducts.map {
            object : IProductCardInterfaceEx {
                /**
                 * A null part number becomes an empty string, so callers never see null from
                 * getPartNumber.
                 */
                private val partNumber = it.product.partNumber ?: ""
                override fun getPartNumber(): String? = partNumber

                /**
                 * The values stored in private vals are read once, when the adapter is created;
                 * the getters that read `it` directly read the ProductItem each time they are
                 * called.
                 */
                private val existStockNotification = it.existStockNotification
                override fun getExistStockNotification(): Boolean = existStockNotification

                private val backInStockDate = it.backInStockDate
                override fun getBackInStockDate(): String? = backInStockDate

                private val showBackInStockDate = it.showBackInStockDate
                override fun getShowBackInStockDate(): Boolean = showBackInStockDate

                override fun getProductPid(): String? = it.product.id

                /**
                 * The background colour is masked to its low 24 bits and formatted as lowercase
                 * hex, so any alpha byte is dropped; for example 0xFF33AA55 becomes 0x33AA55 and
                 * then "#33aa55".
                 */
                override fun getProductDiscountsLabelList(): List<Cart.CartModel.DiscountLabelItem>? =
                    it.labels?.map { labelItem ->
                        Cart.CartModel.DiscountLabelItem(
                            String.format(
                                "#%06x",
                                0xFFFFFF and labelItem.backgroundColor
                            ),
                            labelItem.discountType,
                            labelItem.discountAmount,
                            labelItem.label,
                            labelItem.message
                        )
                    }

                override fun getProductAppliedPriceOff(): String = ""

                override fun getProductImage(): String? = it.product.image

                override fun getProductName(): String? = it.product.prodName

                override fun getProductBrandName(): String? = it.product.name

                override fun getProductDisplayName(): String? = it.product.description

                override fun getProductWeight(): String? = it.product.weight

                /**
                 * The quantity is exposed as a string; getItemList parses it back with toIntOrNull
                 * to total the header count.
                 */
                override fun getProductQuantity(): String? = it.quantity.toString()

                override fun getProductOriginalPrice(): String? = it.product.price

                override fun getProductDiscountsAppliedList(): List<String>? =
                    it.discounts

                override fun getProductWarningMessage(): List<Cart.CartModel.WarningMessage?>? =
                    it.warnings?.map { warning ->
                        Cart.CartModel.WarningMessage(
                            warning.discountType,
                            warning.displayCode,
                            warning.messageLevel,
                            warning.warningMsg,
                            warning.warningMsgType
                        )

                    }

                /**
                 * Only the error message is carried over from each line item message; the other
                 * three LineItemErrors fields are always null.
                 */
                override fun getProductLineItemErrors(): List<Cart.CartModel.LineItemErrors?>? =
                    it.messages?.map { itemError ->
                        Cart.CartModel.LineItemErrors(
                            null,
                            itemError.errorMessage,
                            null,
                            null
                        )
                    }

                override fun getProductTotalPrice(): String? = it.totalPrice

                override fun getProductItemPrice(): String? = it.priceEach

                override fun getIsDiscontinued(): Boolean? = it.isDiscontinued()

                override fun getIsOutOfStock(): Boolean? = it.isOOS()

                override fun getIsAvailable(): Boolean? = it.isAvailable()

                override fun getProductWarnings(): List<Cart.LineItemMessage>? =
                    it.messages

                override fun getProductStockStatus(): String? = null

                override fun getMaxQuantity(): Int? = it.maxAvailableCount

                override fun getIsSubscribe(): Boolean? = it.product.isSubscription()

                override fun getProdFrequencyText(): String? = it.prodFrequencyText

                override fun getSubscriptionText(): String? = it.subscriptionText

                override fun getProdFrequencyId(): String? = it.product.frequencyId

                override fun getProdSelectedState(): Boolean = it.isSelected

                override fun isSelectorDisabled(): Boolean = it.selectorDisabled

                override fun getProdLineItemDiscounts(): List<Cart.LineItemDiscount>? {
                    return it.lineItemDiscounts
                }

                /**
                 * Falls back to the product model itself when no raw item is attached, so this
                 * only returns null if both are absent.
                 */
                override fun getRawProdItem(): Any? {
                    return it.product.rawItem ?: it.product
                }

                override fun getSubscriptionId(): String? {
                    return it.subId
                }

                override fun inUnavailableGroup(): Boolean = it.inUnavailableGroup

                override fun isQuantityLimited(): Boolean = it.isLimitProductQty()

                override fun getDefaultFrequencyId(): String? {
                    return it.defaultFrequencyId
                }


                override fun isAutoshipNewCustomer(): Boolean? {
                    return it.isAutoshipNewCustomer()
                }

                override fun getFrequencies(): List<Frequency>? {
                    return it.frequencies
                }

                override fun getNewCustomerEducationMessages(): List<EducationMessage>? {
                    return it.newCustomerEducationMessages
                }

                /**
                 * Subscriptions are never disabled in bulk for unavailable items.
                 */
                override fun isDisableAllSubscriptions(): Boolean {
                    return false
                }

                /**
                 * A null skipNextDelivery counts as false.
                 */
                override fun getSkipNextDelivery(): Boolean = it.skipNextDelivery == true

                override fun getNextDeliveryDate(): String? = it.nextDeliveryDate

                /**
                 * The subscription panel, toggle, explanation, state restrictions and
                 * heat-sensitive flag are fixed to empty or false values for unavailable cards.
                 */
                private val showSubscriptionPanel = false
                override fun getShowSubscriptionPanel(): Boolean = showSubscriptionPanel

                private val toggle = false
                override fun getToggle(): Boolean = toggle

                private val toggleText = ""
                override fun getToggleText(): CharSequence? = toggleText

                private val explanationText = ""
                override fun getExplanationText(): String? = explanationText

                private val stateRestrictions = listOf<Cart.IHBStateRestriction>()
                override fun getStateRestrictions(): List<Cart.IHBStateRestriction>? =
                    stateRestrictions

                private val showHeatSensitive = false
                override fun getShowHeatSensitive(): Boolean = showHeatSensitive

                /**
                 * The low-stock flag is read once, when the adapter is built, like the other
                 * private vals.
                 */
                private val isLowStock = it.isLowStock()
                override fun isLowStock(): Boolean = isLowStock

            }
        }
    }

    /**
     * Returns the raw unavailable ProductItems from the latest cart, or null before any cart has
     * been posted.
     */
    open fun getProductList(): List<ProductItem>? {
        return cartViewModel.cartLiveData.value?.unavailableProducts
    }

    /**
     * The rebuilt list depends on product count and on the expand flag. With one product, the
     * header, one card marked lastItem and the spacer are shown. With several products and
     * expanded, the header, a card for each product, the operation row and the spacer are shown.
     * With several products and collapsed, the header, the thumbnail section, the operation row
     * and the spacer are shown.
     */
    protected open fun getItemList(products: List<IProductCardInterfaceEx>): List<Item> {
        // Quantities that are null or not numeric count as 0, so "2", "abc" and "3" give a header
        // total of 5.
        val qty = products.sumOf {
            it.productQuantity?.toIntOrNull() ?: 0
        }
        return listOf(
            UnavailableProductSectionHeader2(context, qty)
        ) + if (cartViewModel.isUnavailableExpand.value!! || products.size == 1) {
            products.mapIndexed { index, item ->
                UnavailableProductCartItem(
                    cartProductItem = item,
                    context = context,
                    productCardCallback = this@UnavailableProductCardSectionR2,
                    hasTopHair = index == 0,
                    lastItem = products.size == 1
                )
            }
        } else {
            // In the collapsed state, one thumbnail section stands in for all of the cards.
            listOf(UnavailableThumbnailSection())
        } + (if (products.size > 1) listOf(UnavailableOperationSection {
            cartViewModel.cartLiveData.value?.let {
                update(getItemList(getUnavailableProductList(it)))
            }
        }) else emptyList()) + listOf(VerticalSpacer(16))
    }

    /**
     * The numeric pid is sent as a string, with the Cart module and the "cart item" label; the
     * callback is handed through to the view model.
     */
    override fun deleteSingleItem(pid: Int, cb: () -> Unit) {
        cartViewModel.deleteSingleItem(
            pid.toString(),
            Module.Cart,
            false,
            "cart item",
            cb
        )
    }

    /**
     * Quantity changes are wrapped in an AddUpdateRequest that is tagged with the Cart module.
     */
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
     * The select-item analytics event is logged even when pid is null.
     */
    override fun gotoPDPPage(pid: String?) {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.SELECT_ITEM)
                .withBundle(
                    AnalyticsBundleFactory.getSelectItemEventParams(
                        "cart basket item",
                        "cart basket item",
                        null
                    )
                ).build()
        )
        // Tracking and navigation happen only for a non-null pid, and the product page opens only
        // when the context is a BaseActivity.
        pid?.let {
            DSTrackingUtil.trackEvent(
                context,
                DSTrackingType.PRODUCT_CLICK,
                it,
                null,
                null,
                null,
                "/cart",
                null
            )
            (context as? BaseActivity)?.goToProductInfo(it)
        }
    }

    /**
     * The coupon lookup is done by the view model; nothing is shown directly from here.
     */
    override fun showPopUpMessage(couponCode: String?, displayType: Int?) {
        cartViewModel.getCouponCodeInfo(
            couponCode,
            displayType,
            Module.Cart
        )
    }

    /**
     * The item is looked up among the available products, not the unavailable ones, so for a pid
     * that is not in that list, item is null and only the logged-out check can log the event.
     */
    override fun showNewSubscribeFrequencyDialog(pid: String, subscriptionId: String?) {
        val item =
            cartViewModel.cartLiveData.value?.availableProducts?.firstOrNull { it.product.id == pid }
        // The toggle event is logged for new autoship customers and for logged-out users,
        // whichever branch runs next.
        if (item?.isAutoshipNewCustomer() == true || !MelvoVanAccountManager.isLoggedIn()) {
            AnalyticsUtil.getInstance()
                .logOptimizelyEvent(
                    AnalyticsEvent.Builder().asName("select_cart_as_toggle").build()
                )
        }
        // The education flow replaces the frequency dialog only when the feature flag is on, the
        // item belongs to a new autoship customer and it has at least one frequency. The default
        // frequency is the item's default ID, or else the first frequency's ID. The messages and
        // frequency list are passed as Gson JSON strings.
        if (isASNewUserEducationEnable() && item?.isAutoshipNewCustomer() == true && !item.frequencies.isNullOrEmpty()) {
            val gson = Gson()
            GlobalContext.get().get<CheckoutService>().apply {
                processAsEducationFlow(
                    context = context,
                    productPid = item.product.id,
                    defaultFrequencyId = item.defaultFrequencyId ?: item.frequencies.getOrNull(
                        0
                    )?.frequencyId,
                    newCustomerEducationMessages = gson.toJson(item.newCustomerEducationMessages),
                    frequencyList = gson.toJson(item.frequencies)
                )
            }
            return
        }
        // The same lookup is repeated to fetch the tooltip; the dialog opens only when the context
        // is an AppCompatActivity.
        val tooltip =
            cartViewModel.cartLiveData.value?.availableProducts?.firstOrNull { it.product.id == pid }?.tooltip
        (context as? AppCompatActivity)?.supportFragmentManager?.let {
            // The fragment reads these keys; isNewAsCustomer is false when the item is not found.
            val args = Bundle().also {
                it.putString("pid", pid)
                it.putString("subscriptionId", subscriptionId)
                it.putBoolean("isNewAsCustomer", item?.isAutoshipNewCustomer() == true)
                it.putString("subscriptionTooltip", tooltip)
            }
            ChangeFrequencyFragment.newInstance(args)
                .show(it, ChangeFrequencyFragment::class.simpleName)
        }
    }

    /**
     * This follows the same branching as showNewSubscribeFrequencyDialog, except that the current
     * frequency comes first when choosing the default.
     */
    override fun showChangeSubscribeFrequencyDialog(
        pid: String,
        oldFrequencyId: String?,
        subscriptionId: String?,
        defaultFrenquence: String?
    ) {
        val item =
            cartViewModel.cartLiveData.value?.availableProducts?.firstOrNull { it.product.id == pid }
        if (item?.isAutoshipNewCustomer() == true || !MelvoVanAccountManager.isLoggedIn()) {
            AnalyticsUtil.getInstance()
                .logOptimizelyEvent(
                    AnalyticsEvent.Builder().asName("select_cart_as_toggle").build()
                )
        }
        // Default frequency order: oldFrequencyId, then the item's default, then the first
        // frequency; for example, with a null old ID and a null default, the first listed
        // frequency's ID is used.
        if (isASNewUserEducationEnable() && item?.isAutoshipNewCustomer() == true && !item.frequencies.isNullOrEmpty()) {
            val gson = Gson()
            GlobalContext.get().get<CheckoutService>().apply {
                processAsEducationFlow(
                    context = context,
                    productPid = item.product.id,
                    defaultFrequencyId = oldFrequencyId ?: item.defaultFrequencyId ?: item.frequencies.getOrNull(
                        0
                    )?.frequencyId,
                    newCustomerEducationMessages = gson.toJson(item.newCustomerEducationMessages),
                    frequencyList = gson.toJson(item.frequencies)
                )
            }
            return
        }
        val tooltip =
            cartViewModel.cartLiveData.value?.availableProducts?.firstOrNull { it.product.id == pid }?.tooltip
        (context as? AppCompatActivity)?.supportFragmentManager?.let {
            // Unlike the new-subscription dialog, this passes the current frequency and does not
            // pass isNewAsCustomer.
            val args = Bundle().also {
                it.putString("pid", pid)
                it.putString("frequency", oldFrequencyId)
                it.putString("subscriptionId", subscriptionId)
                it.putString("subscriptionTooltip", tooltip)
            }
            ChangeFrequencyFragment.newInstance(args)
                .show(it, ChangeFrequencyFragment::class.simpleName)
        }
    }

    override fun updateSelectedState(pid: Int, selected: Boolean) {
        cartViewModel.updateSelectedState(pid, selected)
    }

    override fun unSubscribe(pid: String) {
        cartViewModel.toggleSubscription(pid)
    }

    override fun toggleSkipNextDelivery(pid: String) {
        // The toggle state is read from the unavailable product list; a missing product or a null
        // flag counts as false.
        val isToggledOn = getProductList()?.find { it.product.id == pid }?.isToggledOn == true
        // Skip-delivery goes through the shared CartManager dispatcher rather than through the
        // view model.
        CartManager.getCart().dispatch(CartRequest.SkipDeliveryRequest(pid, isToggledOn))
    }

    /**
     * The shipping country is copied onto the request when one is known; the replacement product
     * is then added with quantity 1, using only its replaceProductId.
     */
    override fun replaceUnavailableItemsByMoreOptions(request: ReplaceUnAvailableProductItemRequest) {
        cartViewModel.getShippingInfo()?.shippingCountry?.let {
            request.countryCode = it
        }
        // The MoreOptionsAddToCart module marks this add as coming from the more-options
        // replacement path.
        cartViewModel.addToCart(
            productPid = request.replaceProductId.toString(),
            quantity = 1,
            module = Module.MoreOptionsAddToCart
        )
    }

    /**
     * The notification appears only when the context is a FragmentActivity, and it is shown
     * without a fragment tag.
     */
    override fun showNotificationMessage(title: String, message: String) {
        val activity = context as? FragmentActivity

        activity?.let {
            NotificationDialog.newInstance(
                title, message
            ).show(activity.supportFragmentManager, null)
        }
    }

    /**
     * Keeps the inherited activeTrial behaviour.
     */
    override fun activeTrial(position: Int) {
        super.activeTrial(position)
    }

    /**
     * A heat-sensitive reminder dialog is shown first; the carrier list opens only from its first
     * button.
     */
    override fun showCarrierList() {
        val activity = context as? FragmentActivity

        activity?.let {
            HeatSensitiveReminderDialog.newInstance(object : OnDialogAction {
                override fun onButton1(dialogFragment: DialogFragment?) {
                    val fm = activity.supportFragmentManager
                    // Nothing opens when the cart has no shipping method list; otherwise the first
                    // selected method's serviceId, or null when none is selected, is passed as
                    // "selected".
                    cartViewModel.cartLiveData.value?.cart?.cart?.shippingMethodList?.let { methods ->
                        val args = Bundle().also { arg ->
                            arg.putString(
                                "selected", methods.firstOrNull {
                                    it?.isSelected == true
                                }?.serviceId
                            )
                        }
                        CarrierListFragment.newInstance(args).show(fm, "carrierList")
                    }
                }

                // The second button only dismisses the reminder.
                override fun onButton2(dialogFragment: DialogFragment?) {
                    dialogFragment?.dismiss()
                }

                // The third button has no action in this dialog.
                override fun onButton3(dialogFragment: DialogFragment?) {

                }
            }, Bundle()).show(activity.supportFragmentManager, "CurrencyConfirmDialog")
        }
    }

    /**
     * Returns the inherited Koin instance, which the lazy cartViewModel injection resolves
     * through.
     */
    override fun getKoin(): Koin {
        return super.getKoin()
    }
}
