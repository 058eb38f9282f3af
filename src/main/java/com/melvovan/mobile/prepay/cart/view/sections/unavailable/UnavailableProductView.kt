/*
 * Shows the cart section for items that can't currently be bought. onLifeCycleOwnerAttached
 * subscribes to CartViewModel's cart, similar-product and more-options streams. Each cart update
 * is adapted into anonymous IProductCardInterfaceEx cards and passed to render, which refills the
 * list shared with CartProductCardAdapter and updates the section title. The view is also the
 * adapter's callback, so card actions come back here and are forwarded to CartViewModel,
 * SubscribeViewModel or a dialog. initView must run before any stream delivers, because render and
 * both observers read the lateinit binding.
 */
package com.melvovan.mobile.prepay.cart.view.sections.unavailable

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.extentions.observe
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingType
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingUtil
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.cart.CartItemDecoration
import com.melvovan.mobile.prepay.cart.CartProductCardAdapter
import com.melvovan.mobile.prepay.cart.CartSectionType
import com.melvovan.mobile.prepay.cart.NotificationDialog
import com.melvovan.mobile.prepay.cart.base.CartBaseSectionView
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import com.melvovan.mobile.prepay.cart.model.ReplaceUnAvailableProductItemRequest
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.subscribe.model.EducationMessage
import com.melvovan.mobile.prepay.cart.subscribe.model.Frequency
import com.melvovan.mobile.prepay.cart.subscribe.view.ChangeFrequencyFragment
import com.melvovan.mobile.prepay.cart.subscribe.viewmodel.SubscribeViewModel
import com.melvovan.mobile.prepay.databinding.CartSectionUnavailableProductBinding
import com.melvovan.mobile.prepay.dialog.UnavailableItemsToolTip
import com.melvovan.mobile.service.prepay.AddUpdateRequest
import com.melvovan.mobile.service.prepay.model.Module
import org.koin.core.component.get
import org.koin.core.component.inject

open class UnavailableProductView : CartBaseSectionView,
    CartProductCardAdapter.CartProductCardCallback
{
    // Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var viewBinding: CartSectionUnavailableProductBinding

    // The same list instance is handed to CartProductCardAdapter in initView, so it is only
    // changed in place (clear/addAll) and never reassigned.
    private val mProductList = mutableListOf<IProductCardInterfaceEx>()

    // `inject()` resolves lazily on first access, while `get()` on the next line resolves while
    // the view is being constructed.
    private val cartViewModel: CartViewModel by inject()
    private val subscribeViewModel: SubscribeViewModel = get()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        // Only on API 28 does the view report no overlapping rendering, so alpha is applied to it
        // without an offscreen layer.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            forceHasOverlappingRendering(false)
        }
    }

    override fun activeTrial(index: Int) {
        // The qualified super call runs the body supplied by CartProductCardCallback rather than
        // any from CartBaseSectionView.
        super<CartProductCardAdapter.CartProductCardCallback>.activeTrial(index)
    }

    override fun onLifeCycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        // Each cart emission rebuilds every card object from `unavailableProducts`; the previous
        // cards are dropped in render.
        lifecycleOwner.observe(cartViewModel.cartLiveData) {
            // Adapts each unavailable cart item to the product card model
            render(it.unavailableProducts.map { prod ->
                object : IProductCardInterfaceEx {
                    // Members written with `=` are computed once when the card is created. Members
                    // with `get()` are recomputed on every read, so the mapped lists below are
                    // rebuilt each time the adapter asks.
                    override val showHeatSensitive: Boolean = false
                    override val showSubscriptionPanel: Boolean = false
                    override val toggle: Boolean = false
                    override val toggleText: CharSequence = ""
                    override val explanationText: String = ""
                    override val stateRestrictions: List<Cart.IHBStateRestriction> = emptyList()
                    // A missing part number becomes an empty string rather than null.
                    override val partNumber: String = prod.product.partNumber ?: ""
                    override val productPid: String
                        get() = prod.product.id
                    // The mask keeps only the low 24 colour bits, so a background of 0xFF336699 is
                    // formatted as "#336699", always six hex digits.
                    override val productDiscountsLabelList: List<Cart.CartModel.DiscountLabelItem>?
                        get() = prod.labels.map { item ->
                            Cart.CartModel.DiscountLabelItem(
                                "#%06x".format(item.backgroundColor and 0xFFFFFF),
                                item.discountType,
                                item.discountAmount,
                                item.label,
                                item.message
                            )
                        }
                    override val productAppliedPriceOff: String
                        get() = ""
                    override val productImage
                        get() = prod.product.image
                    override val productName
                        get() = prod.product.prodName
                    override val productBrandName
                        get() = prod.product.name
                    override val productDisplayName
                        get() = prod.product.description
                    override val productWeight: String
                        get() = prod.product.weight
                    // The quantity is exposed as text; render parses it back to an Int to build
                    // the title count.
                    override val productQuantity: String
                        get() = "${prod.quantity}"
                    override val productOriginalPrice: String
                        get() = prod.product.price
                    override fun getIsDiscontinued(): Boolean? = prod.isDiscontinued
                    override val productDiscountsAppliedList: List<String>
                        get() = prod.discounts
                    override val productWarningMessage: List<Cart.CartModel.WarningMessage>?
                        get() = prod.warnings.map { warning ->
                            Cart.CartModel.WarningMessage(
                                warning.discountType,
                                warning.displayCode,
                                warning.messageLevel,
                                warning.warningMsg,
                                warning.warningMsgType
                            )
                        }
                    // Only each message's text is carried into LineItemErrors. The same `messages`
                    // list is exposed unchanged through productWarnings below.
                    override val productLineItemErrors: List<Cart.CartModel.LineItemErrors>
                        get() = prod.messages.map {
                            Cart.CartModel.LineItemErrors(errorMessage = it.message)
                        }
                    override val productTotalPrice: String
                        get() = prod.totalPrice
                    override val productStockStatus: String?
                        get() = null
                    override fun getIsOutOfStock(): Boolean? = prod.isOOS
                    override fun getIsAvailable(): Boolean? = prod.isAvailable
                    override val productWarnings: List<Cart.LineItemMessage>?
                        get() = prod.messages
                    override val maxQuantity: Int?
                        get() = prod.maxAvailableCount
                    override fun getIsSubscribe(): Boolean? = prod.product.isSubscription
                    override val prodFrequencyText: String?
                        get() = prod.prodFrequencyText
                    override val subscriptionText: String?
                        get() = prod.subscriptionText
                    override val prodFrequencyId: String?
                        get() = prod.product.frequencyId
                    override val prodSelectedState: Boolean
                        get() = prod.isSelected
                    override val isSelectorDisabled: Boolean
                        get() = prod.selectorDisabled
                    override val prodLineItemDiscounts: List<Cart.LineItemDiscount>?
                        get() = prod.lineItemDiscounts
                    override val productItemPrice: String
                        get() = prod.priceEach
                    // When the product has no raw item, the product object itself is returned, so
                    // the value is non-null whenever `prod.product` is.
                    override val rawProdItem: Any?
                        get() = prod.product.rawItem ?: prod.product
                    override val subscriptionId: String?
                        get() = prod.subId
                    override fun inUnavailableGroup(): Boolean = prod.inUnavailableGroup
                    override val defaultFrequencyId: String?
                        get() = prod.defaultFrequencyId
                    override val isAutoshipNewCustomer: Boolean?
                        get() = prod.isAutoshipNewCustomer
                    override val frequencies: List<Frequency>?
                        get() = prod.frequencies
                    override val isQuantityLimited: Boolean
                        get() = prod.isLimitProductQty
                    override val newCustomerEducationMessages: List<EducationMessage>?
                        get() = prod.newCustomerEducationMessages
                    // A null skipNextDelivery counts as false.
                    override val skipNextDelivery: Boolean
                        get() = prod.skipNextDelivery == true
                    // A null date becomes an empty string, as do backInStockDate below.
                    override val nextDeliveryDate: String
                        get() = prod.nextDeliveryDate.orEmpty()
                    override val existStockNotification: Boolean = prod.existStockNotification
                    override val backInStockDate: String = prod.backInStockDate.orEmpty()
                    override val showBackInStockDate: Boolean = prod.showBackInStockDate
                    override val isLowStock: Boolean = prod.isLowStock
                    override val isDisableAllSubscriptions: Boolean
                        get() = false
                    override val eligibleSimpleDiscountType
                        get() = prod.eligibleSimpleDiscountType
                    override val subscriptionCaption
                        get() = prod.subscriptionCaption
                }
            })
        }

        // Uses the adapter already set in initView; if the adapter is not a
        // CartProductCardAdapter, the update is ignored.
        cartViewModel.similarProducts.observe(lifecycleOwner) {
            (viewBinding.cartUnavailableProductRecyclerview.adapter as? CartProductCardAdapter)?.renderViewSimilar(it)
        }

        cartViewModel.unavailableMoreOptions.observe(lifecycleOwner) {
            (viewBinding.cartUnavailableProductRecyclerview.adapter as? CartProductCardAdapter)?.renderMoreOptions(it)
        }

    }

    // Refills the shared list, sets the title and tooltip, then asks the adapter to redraw.
    private fun render(products: List<IProductCardInterfaceEx>) {
        mProductList.clear()
        mProductList.addAll(products)
        // Sums only quantities that parse as integers and skips the rest. For example, "2", "x"
        // and "3" give 5.
        val totalQuantity = products.fold(0) { acc, product ->
            product.productQuantity?.toIntOrNull()?.let { acc + it } ?: acc
        }
        // The singular string is used only when the total is exactly 1; 0 and larger counts use
        // the plural string. "{0}" in either string is replaced by the count.
        viewBinding.cartUnavailableProductTitle.text = context.getString(
            if (totalQuantity == 1) R.string.ids_unavaliable_one_item_panel_cart else
                R.string.ids_unavaliable_item_panel_cart
        ).replace("{0}", totalQuantity.toString())
        // The listener is replaced on every render, so only one is attached at a time.
        viewBinding.ivUnavailableTooltip.setOnClickListener {
            // `context` is a getter on View and can't be smart-cast, so it is copied into a local
            // before the FragmentActivity check.
            val context = context
            // In any other context the tooltip icon does nothing.
            if (context is FragmentActivity) {
                UnavailableItemsToolTip.newInstance()?.show(
                    context.supportFragmentManager,
                    "UnavailableItemsToolTip"
                )
            }
        }
        // A full refresh is needed because the list contents were replaced wholesale; the
        // null-safe call skips it while no adapter is set.
        viewBinding.cartUnavailableProductRecyclerview.adapter?.notifyDataSetChanged()
    }

    override fun initView() {
        super.initView()
        // Binds to this view's existing children rather than inflating a new layout.
        viewBinding = CartSectionUnavailableProductBinding.bind(this)
        viewBinding.cartUnavailableProductRecyclerview.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        viewBinding.cartUnavailableProductRecyclerview.isHorizontalScrollBarEnabled = false
        // The adapter gets `mProductList` itself and this view as its callback, which is why
        // render mutates that list instead of replacing it.
        viewBinding.cartUnavailableProductRecyclerview.adapter = CartProductCardAdapter(
            context,
            mProductList,
            this
        )
        // RecyclerView keeps every decoration added, so each call to initView appends one more.
        viewBinding.cartUnavailableProductRecyclerview.addItemDecoration(CartItemDecoration(CartSectionType.ProductCard))
    }

    override fun deleteSingleItem(pid: Int, cb: () -> Unit) {
        // The Int pid is sent as a string, with the same source label that moveToWishList uses.
        cartViewModel.deleteSingleItem( pid.toString(), Module.Cart, false, "cart unavailable item")
    }

    override fun updateQuantity(pid: Int, quantity: Int) {
        // The quantity change is sent through the cart module, as delete and coupon lookups are.
        cartViewModel.updateQuantity(AddUpdateRequest(pid, quantity), Module.Cart)
    }

    override fun moveToWishList(pid: String) {
        cartViewModel.moveToLists(pid, "cart unavailable item")
    }

    override fun notifyOos(oosProductInfo: OosProductInfo) {
        TODO("Not yet implemented")
    }

    override fun gotoPDPPage(pid: String?) {
        // A null pid does nothing. Otherwise the click is tracked with the "/cart" page before
        // navigation is attempted.
        pid?.also {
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
            (context as? BaseActivityInterface)?.goToProductInfo(it)
        }
    }

    override fun showPopUpMessage(couponCode: String?, displayType: Int?) {
        // The coupon code and display type are passed through as received, including nulls.
        cartViewModel.getCouponCodeInfo(couponCode, displayType, Module.Cart)
    }

    override fun showCarrierList() {
        return
    }

    override fun showNewSubscribeFrequencyDialog(pid: String, subscriptionId: String?) {
        // Looks up the tooltip in the latest cart value by product id; with no cart or no matching
        // item, the tooltip is null and is still put in the bundle.
        val unAvailableProduct = cartViewModel.cartLiveData.value?.unavailableProducts?.firstOrNull {
            it.product.id == pid
        }
        val subscriptionTooltip = unAvailableProduct?.tooltip
        (context as? AppCompatActivity)?.also {
            it.supportFragmentManager?.also { fm ->
                Bundle().apply {
                    putString("pid", pid)
                    putString("subscriptionId", subscriptionId)
                    putString("subscriptionTooltip", subscriptionTooltip)
                    // The fragment tag is the class's simple name, so both frequency dialogs share
                    // the same tag.
                    ChangeFrequencyFragment.newInstance(this)?.show(fm, ChangeFrequencyFragment::class.simpleName)
                }
            }
        }
    }

    override fun showChangeSubscribeFrequencyDialog(
        pid: String,
        oldFrequencyId: String?,
        subscriptionId: String?,
        defaultFrenquence: String?
    ) {
        // The tooltip lookup and bundle match showNewSubscribeFrequencyDialog, except that this
        // bundle also carries the old frequency id under "frequency".
        val unAvailableProduct = cartViewModel.cartLiveData.value?.unavailableProducts?.firstOrNull {
            it.product.id == pid
        }
        val subscriptionTooltip = unAvailableProduct?.tooltip
        (context as? AppCompatActivity)?.also {
            it.supportFragmentManager?.also { fm ->
                Bundle().apply {
                    putString("pid", pid)
                    putString("frequency", oldFrequencyId)
                    putString("subscriptionId", subscriptionId)
                    putString("subscriptionTooltip", subscriptionTooltip)
                    ChangeFrequencyFragment.newInstance(this)?.show(fm, ChangeFrequencyFragment::class.simpleName)
                }
            }
        }
    }

    override fun updateSelectedState(pid: Int, selected: Boolean) {
        // Selection changes go to CartViewModel; unsubscribing below goes through
        // SubscribeViewModel instead.
        cartViewModel.updateSelectedState(pid, selected)
    }

    override fun unSubscribe(pid: String) {
        subscribeViewModel.unSubscribe(pid, false)
    }

    override fun toggleSkipNextDelivery(pid: String) {
    }

    override fun replaceUnavailableItemsByMoreOptions(request: ReplaceUnAvailableProductItemRequest) {
        // The country code is set on the request only when shipping info and its country are both
        // present; otherwise the request keeps its existing value.
        cartViewModel.getShippingInfo()?.also {
            it.shippingCountry?.also { country ->
                request.countryCode = country
            }
        }
        // Adds one unit of the replacement product under the more-options module.
        cartViewModel.addToCart(
            request.replaceProductId.toString(),
            1,
            Module.MoreOptionsAddToCart
        )
    }

    override fun showNotificationMessage(title: String, message: String) {
        (context as? FragmentActivity)?.also {
            // Shown only when the context is a FragmentActivity, with no fragment tag.
            NotificationDialog.newInstance(title, message)?.show(it.supportFragmentManager, null)
        }
    }
}
