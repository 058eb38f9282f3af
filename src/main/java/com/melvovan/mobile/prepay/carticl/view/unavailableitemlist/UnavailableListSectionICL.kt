/*
 * Builds the cart's unavailable-products section as a Groupie list and passes card actions on to
 * the cart view model. On construction it observes four LiveData streams of the injected view
 * model, with the context as lifecycle owner. Cart changes and batch-mode entry or exit rebuild
 * the section's items; similar-product, more-options and other batch-state changes only call
 * notifyChanged to redraw the existing items. A rebuild runs cart detail, then converted product
 * cards, then a header, item rows or a thumbnail row, an optional button bar and a spacer. Card
 * callbacks reach the view model (some through a cast to CartViewModel), tracking, navigation,
 * CartManager or a dialog.
 */
package com.melvovan.mobile.prepay.carticl.view.unavailableitemlist

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingType
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.cart.CartProductCardInterface
import com.melvovan.mobile.prepay.cart.NotificationDialog
import com.melvovan.mobile.prepay.cart.base.IProductCardInterfaceEx
import com.melvovan.mobile.prepay.carticl.model.OosProductInfo
import com.melvovan.mobile.prepay.cart.model.ReplaceUnAvailableProductItemRequest
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.refactor.model.CartDetail
import com.melvovan.mobile.prepay.carticl.CartViewModelICL
import com.melvovan.mobile.prepay.carticl.ksa.model.CartManager
import com.melvovan.mobile.prepay.carticl.ksa.model.CartRequest
import com.melvovan.mobile.prepay.carticl.view.helper.convertUnavailableProductItems
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import com.melvovan.mobile.service.prepay.AddUpdateRequest
import com.melvovan.mobile.service.prepay.model.Module
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.Item
import org.koin.core.component.inject
import timber.log.Timber

/**
 * The context must be a LifecycleOwner, because init casts it without a check; any other context
 * throws ClassCastException at construction. The later casts to BaseActivityInterface and
 * FragmentActivity are safe casts and just skip their work when they fail.
 */
open class UnavailableListSectionICL(val context: Context) : Section(), CheckoutComponent,
    CartProductCardInterface.CartProductCardCallback {

    /**
     * Koin's inject() resolves lazily, so the view model is first fetched when init registers the
     * observers.
     */
    val cartViewModel: CartViewModelICL by inject()

    init {
        cartViewModel.cartLiveData.observe(context as LifecycleOwner, {
            updateUnavailableItemsDetail(it)
        })
        cartViewModel.similarProducts.observe(context as LifecycleOwner, {
            notifyChanged()
        })
        cartViewModel.unavailableMoreOptions.observe(context as LifecycleOwner, {
            notifyChanged()
        })
        // Entering or leaving batch mode changes the layout chosen in getItemList, so the items
        // are rebuilt from the current cart value; other batch-state changes keep the same items
        // and only redraw them.
        cartViewModel.batchEditModeLiveData.observe(context as LifecycleOwner, { state ->
            Timber.i("batchEditModeLiveData on UnavailableProductCardSectionICL")
            val data = cartViewModel.cartLiveData.value
            if (state.enterBatchMode || state.exitBatchMode) {
                updateUnavailableItemsDetail(data)
            } else {
                notifyChanged()
            }
        })
    }

    /**
     * A null detail leaves the section unchanged; otherwise Section.update replaces the children
     * with the freshly built list.
     */
    private fun updateUnavailableItemsDetail(details: CartDetail?) {
        details?.run {
            this@UnavailableListSectionICL.update(
                getItemList(
                    getUnavailableProductList(this)
                )
            )
        }
    }

    private fun getUnavailableProductList(details: CartDetail): List<IProductCardInterfaceEx> {
        val items = details.unavailableProducts
        // A null result from the converter becomes an empty list, so the header then shows 0.
        return convertUnavailableProductItems(items).orEmpty()
    }

    open fun getProductList() = cartViewModel.cartLiveData.value?.unavailableProducts

    protected open fun getItemList(products: List<IProductCardInterfaceEx>): List<Item> {
        // The header count sums quantities, not rows: products with quantities "2", "3" and "x"
        // give 2 + 3 + 0 = 5.
        val totalItemCount = products.map {
            it.productQuantity?.toIntOrNull() ?: 0
        }.sum()
        // In edit mode every product gets its own row and there is no button bar, whatever the
        // expand flag holds.
        return if (cartViewModel.batchEditModeLiveData.value?.editMode == true) {  // edit mode
            listOf(UnavailableListSectionHeader(context, totalItemCount)) +
                    products.mapIndexed { index, item ->
                        UnavailableItemICL(
                            data = item,
                            context = context,
                            callback = this,
                            firstItem = index == 0,
                            lastItem = index == products.size - 1
                        )
                    } + VerticalSpacer(16)
        } else { // normal mode
            // In normal mode an empty product list still gets the header and the thumbnail row,
            // because it is not expanded and its size is not 1.
            val itemList = listOf(UnavailableListSectionHeader(context, totalItemCount)) +
                    // when expand: all list
                    if (cartViewModel.isUnavailableExpand.value ||
                        products.size == 1
                    )
                        // The first and last flags come from the index, so a one-item list gets
                        // both set to true.
                        products.mapIndexed { index, item ->
                            UnavailableItemICL(
                                data = item,
                                context = context,
                                callback = this,
                                firstItem = index == 0,
                                lastItem = index == products.size - 1
                            )
                        }
                    // when collapsed: thumbnail list
                    else listOf(UnavailableThumbnailSection())
            // The button bar appears only for two or more products. Its callback re-runs
            // getItemList with the latest cart value, so the rows follow whatever the expand flag
            // holds at that moment.
            val buttonBar = if (products.size > 1) listOf(UnavailableOperationSection(
                callback = {
                    cartViewModel.cartLiveData.value?.run {
                        this@UnavailableListSectionICL.update(getItemList(getUnavailableProductList(this)))
                    }
                }
            )) else listOf()

            itemList + buttonBar + VerticalSpacer(16)
        }
    }

    /**
     * Actions from the cart product card
     */
    override fun deleteSingleItem(pid: Int, cb: () -> Unit) {
        (cartViewModel as CartViewModel).deleteSingleItem(pid.toString(), Module.Cart, false, cpType = "cart item", cb)
    }

    override fun updateQuantity(pid: Int, quantity: Int) {
        cartViewModel.updateQuantity(AddUpdateRequest(pid = pid, qty = quantity), Module.Cart)
    }

    override fun moveToWishList(pid: String) {
        cartViewModel.moveToLists(pid, cpType = "cart item ")
    }

    override fun notifyOos(oosProductInfo: OosProductInfo) {
        cartViewModel.notifyMe(oosProductInfo)
    }

    /**
     * The select-item analytics event is logged on every call, even when pid is null.
     */
    override fun gotoPDPPage(pid: String?) {
        AnalyticsUtil.getInstance().run {
            logNewRelicEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SELECT_ITEM)
                    .withBundle(
                        AnalyticsBundleFactory.getSelectItemEventParams(
                            "cart basket item",
                            "cart basket item",
                            null
                        )
                    )
                    .build()
            )
        }
        // Click tracking and navigation need a pid. Navigation also needs the context to implement
        // BaseActivityInterface.
        if (pid != null) {
            DSTrackingUtil.trackEvent(
                context, DSTrackingType.PRODUCT_CLICK, pid,
                null, null,
                null,
                "/cart", null
            )
            (context as? BaseActivityInterface)?.goToProductInfo(pid)
        }
    }

    override fun showPopUpMessage(couponCode: String?, displayType: Int?) {
        (cartViewModel as CartViewModel).getCouponCodeInfo(couponCode, displayType, Module.Cart)
    }

    override fun showNewSubscribeFrequencyDialog(pid: String, subscriptionId: String?) {
    }

    override fun showChangeSubscribeFrequencyDialog(
        pid: String,
        oldFrequencyId: String?,
        subscriptionId: String?,
        defaultFrequency: String?
    ) {
    }

    override fun updateSelectedState(pid: Int, selected: Boolean) {
        cartViewModel.updateSelectedState(pid, selected)
    }

    override fun unSubscribe(pid: String) {
        cartViewModel.toggleSubscription(pid)
    }

    override fun showCarrierList() {

    }

    /**
     * Skipping the next delivery sends a skip request with the item's current toggle state.
     */
    override fun toggleSkipNextDelivery(pid: String) {
        // If the product is not found, or its toggle state is null, false is sent.
        val isToggledOn = getProductList()?.find { it.product.id == pid }?.isToggledOn == true
        CartManager.getCart().dispatch(CartRequest.SkipDeliveryRequest(pid, isToggledOn))
    }

    /**
     * The country code is written into the request only when the shipping info has one. The
     * add-to-cart call itself uses only replaceProductId, always with quantity 1.
     */
    override fun replaceUnavailableItemsByMoreOptions(request: ReplaceUnAvailableProductItemRequest) {
        // set country code
        cartViewModel.getShippingInfo()?.shippingCountry?.let { request.countryCode = it }

        // add to cart
        (cartViewModel as CartViewModel).addToCart(
            pid = request.replaceProductId.toString(),
            qty = 1,
            source = Module.MoreOptionsAddToCart
        )
    }

    /**
     * The dialog is shown only when the context is a FragmentActivity and newInstance returns a
     * non-null dialog. The fragment tag is null.
     */
    override fun showNotificationMessage(title: String, message: String) {
        (context as? FragmentActivity)?.let {
            NotificationDialog.newInstance(title, message)
                ?.show(it.supportFragmentManager, null)
        }
    }
}
