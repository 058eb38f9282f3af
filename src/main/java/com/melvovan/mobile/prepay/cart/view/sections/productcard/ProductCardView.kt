/*
 * Builds the cart's product-card section as an Android view that lists the cart's available
 * products. On every emission of the view model's cart LiveData, each available product is wrapped
 * in an anonymous IProductCardInterfaceEx adapter, and the result is copied into mProductList, the
 * same list object that CartProductCardAdapter was given in initView. Card actions come back
 * through the CartProductCardCallback overrides, which either forward to CartViewModel or open a
 * dialog on the hosting activity. initView must run before the first cart emission is rendered,
 * because render reaches the lateinit binding. Every public path runs inside safeExecute, so
 * failures are reported and then dropped rather than thrown.
 */
package com.melvovan.mobile.prepay.cart.view.sections.productcard

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.extentions.observe
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingType
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.cart.CartItemDecoration
import com.melvovan.mobile.prepay.cart.CartProductCardAdapter
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.melvovan.mobile.prepay.cart.NotificationDialog
import com.melvovan.mobile.prepay.cart.base.CartBaseSectionView
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import com.melvovan.mobile.prepay.cart.model.ReplaceUnAvailableProductItemRequest
import com.melvovan.mobile.prepay.cart.model.StateRestrictionType
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.subscribe.view.ChangeFrequencyFragment
import com.melvovan.mobile.prepay.cart.view.sections.destination.CarrierListFragment
import com.melvovan.mobile.prepay.checkout.cart.view.HeatSensitiveReminderDialog
import com.melvovan.mobile.prepay.databinding.CartSectionProductCardBinding
import com.melvovan.mobile.service.prepay.AddUpdateRequest
import com.melvovan.mobile.service.prepay.model.Module
import org.koin.core.component.inject

// Runs the block and reports any exception under the given method name instead of rethrowing it
private inline fun <T, R> T.safeExecute(methodName: String, block: T.() -> R): R? {
    return try {
        block()
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(methodName, e)
        null
    }
}

/**
 * Also serves as the adapter's callback, so every tap or edit on a card lands in one of the
 * overrides below.
 */
class ProductCardView(context: Context, attributeSet: AttributeSet?) : CartBaseSectionView(context, attributeSet), CartProductCardAdapter.CartProductCardCallback {

    /**
     * Assigned only in initView. Any access before that throws
     * UninitializedPropertyAccessException, which safeExecute catches and reports.
     */
    private lateinit var viewBinding: CartSectionProductCardBinding
    /**
     * This instance is owned by the view and shared by reference with CartProductCardAdapter, so
     * it must be refilled in place, never reassigned.
     */
    private val mProductList = ArrayList<IProductCardInterfaceEx>()

    /**
     * The Koin inject delegate is lazy: the view model is resolved on first access and shared by
     * every method here.
     */
    private val cartViewModel by inject<CartViewModel>()

    init {
        // The check is equality, so this applies only on API 28 and not on later versions.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) forceHasOverlappingRendering(false)
    }

    /**
     * Registers two observers scoped to the given owner: cart data for rendering, and a
     * subscription-dialog event.
     */
    override fun onLifeCycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        safeExecute("onLifeCycleOwnerAttached") {
            // Each emission rebuilds every card from scratch, so card objects never outlive one
            // cart snapshot.
            lifecycleOwner.observe(cartViewModel.cartLiveData) {
                safeExecute("invoke") {
                    // Only availableProducts are turned into cards, and order is kept one to one.
                    // An empty list renders an empty section.
                    val items = it.availableProducts.map { item ->
                        object : IProductCardInterfaceEx {
                            // 订阅toggle部分
                            private val showSubscriptionPanel = item.showSubscriptionPanel
                            private val toggleText = item.toggleText
                            private val explanationText = item.explanationText
                            private val toggle = item.isToggledOn

                            // Only age-restriction entries are kept, so a product with other state
                            // restriction types reports an empty list here.
                            private val stateRestrictions = item.stateRestrictions.filter { s -> s.restrictionType == StateRestrictionType.AgeRestriction.type }
                            // A missing part number becomes an empty string, so getPartNumber
                            // returns null only if safeExecute fails.
                            private val partNumber = item.product.partNumber ?: ""
                            private var backInStockDate: String? = null
                            private var existStockNotification = false
                            private var showBackInStockDate = false
                            private val showHeatSensitive = item.showHeatSensitive

                            // Several values were copied into fields when the card was built,
                            // while other getters read item on each call. Both come from the same
                            // emission's item, so they agree. Each Boolean getter falls back to
                            // false if its block throws.
                            override fun getShowSubscriptionPanel(): Boolean {
                                return safeExecute("getShowSubscriptionPanel") {
                                    showSubscriptionPanel
                                } ?: false
                            }

                            override fun getToggleText(): CharSequence? {
                                return safeExecute("getToggleText") {
                                    toggleText
                                }
                            }

                            override fun getExplanationText(): String? {
                                return safeExecute("getExplanationText") {
                                    explanationText
                                }
                            }

                            override fun getToggle(): Boolean {
                                return safeExecute("getToggle") {
                                    toggle
                                } ?: false
                            }

                            override fun getStateRestrictions(): List<Cart.IHBStateRestriction>? {
                                return safeExecute("getStateRestrictions") {
                                    stateRestrictions
                                }
                            }

                            override fun getPartNumber(): String? {
                                return safeExecute("getPartNumber") {
                                    partNumber
                                }
                            }

                            override fun getBackInStockDate(): String? {
                                return safeExecute("getBackInStockDate") {
                                    backInStockDate
                                }
                            }

                            override fun getExistStockNotification(): Boolean {
                                return safeExecute("getExistStockNotification") {
                                    existStockNotification
                                } ?: false
                            }

                            override fun getShowBackInStockDate(): Boolean {
                                return safeExecute("getShowBackInStockDate") {
                                    showBackInStockDate
                                } ?: false
                            }

                            override fun getShowHeatSensitive(): Boolean {
                                return safeExecute("getShowHeatSensitive") {
                                    showHeatSensitive
                                } ?: false
                            }

                            override fun getProductPid(): String? {
                                return safeExecute("getProductPid") {
                                    // The pid the card reports is product.id.
                                    // showNewSubscribeFrequencyDialog matches on that same field
                                    // to find the tooltip.
                                    item.product.id
                                }
                            }

                            override fun getProductDiscountsLabelList(): List<Cart.CartModel.DiscountLabelItem>? {
                                return safeExecute("getProductDiscountsLabelList") {
                                    // The colour is masked to its low 24 bits and printed as six
                                    // lowercase hex digits. For example, 0xFF3366CC gives
                                    // "#3366cc", and 0x00FF00 gives "#00ff00", padded by %06x.
                                    item.labels.map { label ->
                                        Cart.CartModel.DiscountLabelItem(
                                                String.format("#%06x", 0xFFFFFF and label.backgroundColor),
                                                label.discountType,
                                                label.discountAmount,
                                                label.label,
                                                label.message
                                        )
                                    }
                                }
                            }

                            override fun getProductAppliedPriceOff(): String {
                                return ""
                            }

                            override fun getProductImage(): String? {
                                return safeExecute("getProductImage") {
                                    item.product.image
                                }
                            }

                            override fun getProductName(): String? {
                                return safeExecute("getProductName") {
                                    item.product.productName
                                }
                            }

                            override fun getProductBrandName(): String? {
                                return safeExecute("getProductBrandName") {
                                    // Three different name fields are used: product.productName
                                    // for the name, product.name for the brand and
                                    // product.description for the display name.
                                    item.product.name
                                }
                            }

                            override fun getProductDisplayName(): String? {
                                return safeExecute("getProductDisplayName") {
                                    item.product.description
                                }
                            }

                            override fun getProductWeight(): String? {
                                return safeExecute("getProductWeight") {
                                    item.product.weight
                                }
                            }

                            override fun getProductQuantity(): String? {
                                return safeExecute("getProductQuantity") {
                                    // The quantity is exposed as text, so 3 becomes "3".
                                    item.quantity.toString()
                                }
                            }

                            override fun getProductOriginalPrice(): String? {
                                return safeExecute("getProductOriginalPrice") {
                                    item.product.price
                                }
                            }

                            override fun getProductDiscountsAppliedList(): List<String>? {
                                return safeExecute("getProductDiscountsAppliedList") {
                                    item.discounts
                                }
                            }

                            override fun getProductWarningMessage(): List<Cart.CartModel.WarningMessage>? {
                                return safeExecute("getProductWarningMessage") {
                                    item.warnings.map { s ->
                                        Cart.CartModel.WarningMessage(
                                                s.discountType,
                                                s.displayCode,
                                                s.messageLevel,
                                                s.warningMsg,
                                                s.warningMsgType
                                        )
                                    }
                                }
                            }

                            override fun getProductLineItemErrors(): List<Cart.CartModel.LineItemErrors>? {
                                return safeExecute("getProductLineItemErrors") {
                                    // Of each line-item message, only errorMessage is carried
                                    // over. The full messages are also exposed unchanged by
                                    // getProductWarnings.
                                    item.messages.map { lineItemMessage ->
                                        Cart.CartModel.LineItemErrors(errorMessage = lineItemMessage.errorMessage)
                                    }
                                }
                            }

                            override fun getProductTotalPrice(): String? {
                                return safeExecute("getProductTotalPrice") {
                                    item.totalPrice
                                }
                            }

                            override fun getProductItemPrice(): String? {
                                return safeExecute("getProductItemPrice") {
                                    item.priceEach
                                }
                            }

                            override fun getIsDiscontinued(): Boolean? {
                                return safeExecute("getIsDiscontinued") {
                                    false
                                }
                            }

                            override fun getIsOutOfStock(): Boolean? {
                                return safeExecute("getIsOutOfStock") {
                                    false
                                }
                            }

                            override fun getIsAvailable(): Boolean? {
                                return safeExecute("getIsAvailable") {
                                    item.isAvailable
                                }
                            }

                            override fun getProductWarnings(): List<Cart.LineItemMessage>? {
                                return safeExecute("getProductWarnings") {
                                    item.messages
                                }
                            }

                            override fun getMaxQuantity(): Int? {
                                return safeExecute("getMaxQuantity") {
                                    item.maxAvailableCount
                                }
                            }

                            override fun getIsSubscribe(): Boolean? {
                                return safeExecute("getIsSubscribe") {
                                    item.product.isSubscription
                                }
                            }

                            override fun getProdFrequencyText(): String? {
                                return safeExecute("getProdFrequencyText") {
                                    item.prodFrequencyText
                                }
                            }

                            override fun getSubscriptionText(): String? {
                                return safeExecute("getSubscriptionText") {
                                    item.subscriptionText
                                }
                            }

                            override fun inUnavailableGroup(): Boolean {
                                return safeExecute("inUnavailableGroup") {
                                    item.inUnavailableGroup
                                } ?: false
                            }

                            override fun isDisableAllSubscriptions(): Boolean {
                                return safeExecute("isDisableAllSubscriptions") {
                                    item.disableAllSubscriptions
                                } ?: false
                            }

                            override fun getProdFrequencyId(): String? {
                                return safeExecute("getProdFrequencyId") {
                                    item.product.frequencyId
                                }
                            }

                            // Selection, selector-disabled and quantity-limit flags all default to
                            // false when their read fails.
                            override fun getProdSelectedState(): Boolean {
                                return safeExecute("getProdSelectedState") {
                                    item.isSelected
                                }?:false
                            }

                            override fun isSelectorDisabled(): Boolean {
                                return safeExecute("isSelectorDisabled") {
                                    item.selectorDisabled
                                }?:false
                            }

                            override fun isQuantityLimited(): Boolean {
                                return safeExecute("isQuantityLimited") {
                                    item.isLimitProductQty
                                }?:false
                            }

                            override fun getProdLineItemDiscounts(): List<Cart.LineItemDiscount>? {
                                return safeExecute("getProdLineItemDiscounts") {
                                    item.lineItemDiscounts
                                }
                            }

                            override fun getRawProdItem(): Any? {
                                return safeExecute("getRawProdItem") {
                                    // Falls back to the product object itself when rawItem is
                                    // null, so callers get a non-null value unless the read
                                    // throws.
                                    item.product.rawItem ?: item.product
                                }
                            }

                            override fun getSubscriptionId(): String? {
                                return safeExecute("getSubscriptionId") {
                                    item.subId
                                }
                            }

                            override fun getProductStockStatus(): String? {
                                return null
                            }
                        }
                    }
                    // Called once per emission with the full new list.
                    render(items)
                }
            }

            // The handler takes the pid and subscriptionId from the event and opens the
            // new-subscription frequency dialog through the same path a card tap uses.
            cartViewModel.onShowSubscriptionDialog.on(lifecycleOwner) += { pid, subscriptionId ->
                safeExecute("invoke") {
                    showNewSubscribeFrequencyDialog(pid, subscriptionId)
                }
            }
        }
    }

    /**
     * The list is cleared and refilled in place because the adapter holds this exact list. If
     * initView has not run, the list is still updated, but the refresh call throws and is
     * reported, so nothing redraws until a later emission.
     */
    private fun render(products: List<IProductCardInterfaceEx>) {
        safeExecute("render") {
            mProductList.clear()
            mProductList.addAll(products)
            // Rebinds every row; there is no diffing, which matches rebuilding all cards per
            // emission.
            viewBinding.cartProductSectionRecyclerview.adapter?.notifyDataSetChanged()
        }
    }

    override fun initView() {
        safeExecute("initView") {
            super.initView()
            // Binds to this view's existing children rather than inflating new ones.
            viewBinding = CartSectionProductCardBinding.bind(this)
            viewBinding.cartProductSectionRecyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            viewBinding.cartProductSectionRecyclerview.isHorizontalScrollBarEnabled = false
            // The adapter receives mProductList by reference and this view as its callback, which
            // ties render and the overrides to it.
            viewBinding.cartProductSectionRecyclerview.adapter = CartProductCardAdapter(context, mProductList, this)
            // The decoration is chosen by section type, so spacing follows the product-card style.
            viewBinding.cartProductSectionRecyclerview.addItemDecoration(CartItemDecoration(CartSectionType.ProductCard))
        }
    }

    override fun deleteSingleItem(pid: Int) {
        safeExecute("deleteSingleItem") {
            // The Int pid is converted to a String. isAll = false limits the delete to this one
            // line item in the Cart module.
            cartViewModel.deleteSingleItem(pid.toString(), Module.Cart, isAll = false, cpType = "cart item")
        }
    }

    override fun updateQuantity(pid: Int, quantity: Int) {
        safeExecute("updateQuantity") {
            // The pid and new quantity travel in a single AddUpdateRequest tagged with the Cart
            // module.
            cartViewModel.updateQuantity(AddUpdateRequest(pid, quantity), Module.Cart)
        }
    }

    override fun moveToWishList(pid: String) {
        safeExecute("moveToWishList") {
            cartViewModel.moveToLists(pid, cpType = "cart item ")
        }
    }

    override fun notifyOos(oosProductInfo: OosProductInfo) {
        safeExecute("notifyOos") {
            // The out-of-stock info from the card is passed to the view model unchanged.
            cartViewModel.notifyMe(oosProductInfo)
        }
    }

    override fun gotoPDPPage(pid: String?) {
        safeExecute("gotoPDPPage") {
            // The select-item analytics event is logged even when pid is null. Only the tracking
            // call and navigation below depend on a pid.
            AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SELECT_ITEM).withBundle(
                            AnalyticsBundleFactory.getSelectItemEventParams("cart basket item",
                                    "cart basket item",
                                    null)
                    ).build()
            )
            // With a non-null pid, a product-click event is tracked with "/cart" as the page.
            // Navigation happens only if the context is a BaseActivity; otherwise nothing opens.
            pid?.let {
                DSTrackingUtil.trackEvent(context, DSTrackingType.PRODUCT_CLICK, it, null, null, null, "/cart", null)
                (context as? BaseActivity)?.goToProductInfo(it)
            }
        }
    }

    override fun showPopUpMessage(couponCode: String?, displayType: Int?) {
        safeExecute("showPopUpMessage") {
            // No dialog is built here. The coupon code and display type go to the view model,
            // which fetches the coupon info.
            cartViewModel.getCouponCodeInfo(couponCode, displayType, Module.Cart)
        }
    }

    override fun showNewSubscribeFrequencyDialog(pid: String, subscriptionId: String?) {
        safeExecute("showNewSubscribeFrequencyDialog") {
            // The tooltip comes from the current cart snapshot, matched by product id. It is null
            // when there is no cart yet or no product matches, and it is then stored as a null
            // string.
            val tooltip = cartViewModel.cartLiveData.value?.availableProducts?.find { product -> product.product.id == pid }?.tooltip
            (context as? AppCompatActivity)?.supportFragmentManager?.apply {
                // ChangeFrequencyFragment reads its arguments by these keys. This variant omits
                // "frequency", which separates a new subscription from a change.
                ChangeFrequencyFragment.newInstance(Bundle().apply {
                    putString("pid", pid)
                    putString("subscriptionId", subscriptionId)
                    putString("subscriptionTooltip", tooltip)
                }).show(this, ChangeFrequencyFragment::class.simpleName)
            }
        }
    }

    override fun showChangeSubscribeFrequencyDialog(pid: String, oldFrequencyId: String?, subscriptionId: String?) {
        safeExecute("showChangeSubscribeFrequencyDialog") {
            // Uses the same tooltip lookup as the new-subscription dialog, so an empty cart or
            // unmatched pid again yields null.
            val tooltip = cartViewModel.cartLiveData.value?.availableProducts?.find { product -> product.product.id == pid }?.tooltip
            (context as? AppCompatActivity)?.supportFragmentManager?.apply
            {
                // Same arguments as the new-subscription dialog plus "frequency" carrying the
                // current frequency id. Both dialogs share the class simple name as their tag.
                ChangeFrequencyFragment.newInstance(Bundle().apply {
                    putString("pid", pid)
                    putString("frequency", oldFrequencyId)
                    putString("subscriptionId", subscriptionId)
                    putString("subscriptionTooltip", tooltip)
                }).show(this, ChangeFrequencyFragment::class.simpleName)

            }
        }
    }

    override fun updateSelectedState(pid: Int, selected: Boolean) {
        safeExecute("updateSelectedState") {
            // The selection flag is passed straight to the view model. The card reflects it only
            // after a new cart emission re-renders it.
            cartViewModel.updateSelectedState(pid, selected)
        }
    }

    override fun unSubscribe(pid: String) {
        safeExecute("unSubscribe") {
            cartViewModel.toggleSubscription(pid)
        }
    }

    override fun toggleSkipNextDelivery(pid: String) {
        safeExecute("toggleSkipNextDelivery") {
            cartViewModel.toggleSubscription(pid)
        }
    }

    override fun replaceUnavailableItemsByMoreOptions(replaceUnAvailableProductItemRequest: ReplaceUnAvailableProductItemRequest) {
    }

    override fun showNotificationMessage(title: String, message: String) {
        safeExecute("showNotificationMessage") {
            (context as? FragmentActivity)?.let {
                // Shown only when the context is a FragmentActivity, with no fragment tag.
                NotificationDialog.newInstance(
                        title,
                        message
                ).show(it.supportFragmentManager, null)
            }
        }
    }

    override fun activeTrial(pid: Int) {
        safeExecute("activeTrial") {
            // The Int pid is passed as is to the view model.
            cartViewModel.activeTrial(pid)
        }
    }

    override fun showCarrierList() {
        safeExecute("showCarrierList") {
            (context as? FragmentActivity)?.let {
                // A heat-sensitive reminder is shown first. The carrier list opens only from its
                // first button, so the reminder's own dismissal is handled separately.
                HeatSensitiveReminderDialog.newInstance(
                        object : OnDialogAction {
                            override fun onButton1(dialogFragment: DialogFragment?) {
                                safeExecute("onButton1") {
                                    // Here it is the FragmentActivity from the enclosing let,
                                    // since safeExecute's block has no parameter of its own.
                                    val fragmentManager = it.supportFragmentManager
                                    val data = Bundle()
                                    // With no cart or no shipping method list, nothing opens. If
                                    // no method is selected, "selected" is stored as null.
                                    cartViewModel.cartLiveData.value?.cart?.cart?.shippingMethodList?.let { methods ->
                                        data.putString("selected", methods.find { methodItem -> methodItem?.isSelected == true }?.serviceId)
                                        val carrierListDialog = CarrierListFragment
                                                .newInstance(data)
                                        carrierListDialog.show(fragmentManager, "carrierList")
                                    }
                                }
                            }

                            override fun onButton2(dialogFragment: DialogFragment?) {
                                // Runs with the dialog fragment as receiver, so dismiss() closes
                                // that fragment. A null fragment skips the call.
                                dialogFragment?.safeExecute("onButton2") { dismiss() }
                            }

                            override fun onButton3(dialogFragment: DialogFragment?) {}
                        }, Bundle()
                ).show(it.supportFragmentManager, "CurrencyConfirmDialog")
            }
        }
    }
}
