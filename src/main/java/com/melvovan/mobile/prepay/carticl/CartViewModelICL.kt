/*
 * Extends the cart view model with promo-code display state, combo-offer pairing, batch-edit mode,
 * a delayed tutorial hint and save-for-later loading. Each successful cart response passes through
 * onSuccess, which posts a PromoCodeViewData built from that cart before the base class handles
 * it. Most query methods read the latest cartLiveData value and fall back to a default when it is
 * null. Entering or leaving edit mode clears the shared selectedProducts set before posting a new
 * EditModeState. The save-for-later value in PrepayConfig decides whether the base class or
 * savedForLaterDataSource loads the list products.
 */
package com.melvovan.mobile.prepay.carticl

import android.content.Context
import android.os.Bundle

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.MutableLiveData

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.carticl.view.common.ComboOfferData
import com.melvovan.mobile.prepay.carticl.view.common.ComboOfferProduct
import com.melvovan.mobile.prepay.carticl.view.header.EditModeState
import com.melvovan.mobile.prepay.carticl.view.header.SelectAllButtonState
import com.melvovan.mobile.prepay.carticl.model.PromoCodeType
import com.melvovan.mobile.prepay.carticl.model.PromoCodeViewData
import com.melvovan.mobile.prepay.carticl.ui.views.PromoCodeViewHelper.ReasonType
import com.melvovan.mobile.prepay.carticl.view.saveforlater.SavedForLaterDataSource
import com.melvovan.mobile.prepay.carticl.view.tutorial.CartTutorialOffset
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.service.prepay.model.Module

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.core.component.get

import timber.log.Timber

/**
 * Both base-class constructor arguments come from the root Koin scope of CheckoutKoinContext, and
 * their types are inferred from CartViewModel's constructor.
 */
class CartViewModelICL :
    CartViewModel(
        CheckoutKoinContext.get().scopeRegistry.rootScope.get(),
        CheckoutKoinContext.get().scopeRegistry.rootScope.get()
    ) {

    /**
     * Holds the pending tutorial coroutine so that a new request can cancel the previous one, and
     * only the latest offset is shown.
     */
    private var tutorialJob: Job? = null
    val promoCodeView = MutableLiveData<PromoCodeViewData>()
    /**
     * Reset to empty whenever a coupon is applied successfully through applyCouponCode.
     */
    var promoCodeInput = ""
    /**
     * Compose state with these starting values: unavailable section collapsed, discount detail
     * expanded, order summary hidden.
     */
    val isUnavailableExpand = mutableStateOf(false)
    val isDiscountDetailExpand = mutableStateOf(true)
    val isOrderSummaryShow = mutableStateOf(false)
    val savedForLaterDataSource = SavedForLaterDataSource()

    fun applyAutoPromoCode() {
        // A missing or blank auto code does nothing. Otherwise the code is applied with
        // Module.Cart as source, and the callbacks take whatever defaults the base declaration
        // gives.
        promoCodeView.value?.autoPromoCode?.takeIf { it.isNotBlank() }
            ?.let { applyCouponCode(it, Module.Cart) }
    }

    override fun applyCouponCode(
        couponCode: String,
        source: Module,
        onResponseSuccess: ((String) -> Unit)?,
        onResponseFail: ((String) -> Unit)?,
    ) {
        // Only the success path is wrapped, so the typed input is cleared before the caller's
        // callback runs. On failure the input is kept.
        super.applyCouponCode(couponCode, source, {
            promoCodeInput = ""
            onResponseSuccess?.invoke(it)
        }, onResponseFail)
    }

    override fun onSuccess(cart: Cart, localToastMsg: String?) {
        // postValue delivers asynchronously, and the value is posted before the base handling
        // runs. The second argument is true if the shipping address changed or the tab-switch
        // auto-promo flag is set.
        promoCodeView.postValue(
            PromoCodeViewData(
                cart,
                (isShippingAddressChanged() || showAutoPromoCodeForTabSwitched)
            )
        )
        super.onSuccess(cart, localToastMsg)
    }

    /**
     * True only when the selected shipping method has unavailNotes with at least one reason. Any
     * null along the chain yields false.
     */
    fun isShowWeight(): Boolean =
        cartLiveData.value?.cart?.cart?.shippingMethodList?.find { it?.isSelected == true }?.unavailNotes?.reasons?.isNotEmpty() == true

    fun logPromoDetailClick(label: String, location: String) {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("cart_button_click")
                .withBundle(Bundle().apply {
                    putString("label", label)
                    putString("location", location)
                })
                .build()
        )
    }

    fun onPromoCodeLinkClick(
        context: Context,
        where: String
    ) {
        // A null promo type, or any type other than the two handled, makes the click a no-op.
        when (promoCodeView.value?.promoCodeType) {
            PromoCodeType.ProductPromo -> {
                when (promoCodeView.value?.ineligibleReasonType) {
                    // Jump with given url
                    null,
                    ReasonType.None,
                    ReasonType.Item,
                    ReasonType.Destination,
                    ReasonType.Device -> {
                        // The coupon code and discount type are read from the current cart's order
                        // discount and may be passed as null.
                        getCouponCodeInfoV2(
                            context,
                            cartLiveData.value?.cart?.cart?.orderDiscount?.couponCode,
                            cartLiveData.value?.cart?.cart?.orderDiscount?.warningMessage?.discountType,
                            Module.Cart,
                            where
                        )
                        logPromoDetailClick("discount info", "promo code input box")
                    }
                    // Jump to my account page
                    ReasonType.Account -> {
                        navigateToUserAccount.invoke()
                    }
                    // Jump to log in page
                    ReasonType.Login -> {
                        onLoginRequired.invoke()
                    }
                }
            }
            // Shipping promos open the country description instead of coupon info.
            PromoCodeType.ShippingPromo ->
                fetchCountryDescription()
            else -> {}
        }
    }

    // region ComboOffer start

    fun getComboOfferData(
        title: String,
        desc: String,
        currentPid: String,
        discounts: List<Cart.LineItemDiscount>
    ): ComboOfferData {
        // If the current pid is not in the cart, the left-hand product fields fall back to empty
        // strings.
        val currentProd = cartLiveData.value?.cart?.cart?.prodList?.firstOrNull { it?.pid == currentPid }
        // Only discounts with discountType 7 supply partner ids, and null comboProductId values
        // are dropped.
        val comboProdIdSet = discounts.filter { discount -> discount.discountType == 7 }
            .mapNotNull { discount -> discount.comboProductId }.toHashSet()
        // Partners keep cart order, and partner ids with no matching cart product produce no pair.
        val comboOfferProducts =
            cartLiveData.value?.cart?.cart?.prodList?.filter { it?.pid in comboProdIdSet }
        val combinationList = mutableListOf<Pair<ComboOfferProduct, ComboOfferProduct>>()
        comboOfferProducts?.forEach {
            // Example: current product A with matching discounts for B (quantity 2, "$5") and C
            // gives pairs (A,B) and (A,C). Both sides show the quantity from the first discount
            // whose comboProductId matches, or "0" if none. Only the left side carries the saving
            // text.
            combinationList.add(
                Pair(
                    ComboOfferProduct(
                        pid = currentProd?.pid ?: "",
                        imageUrl = currentProd?.frontImg ?: "",
                        count = discounts
                            .firstOrNull { subItem -> subItem.comboProductId == it?.pid }?.discountedQuantity
                            ?.toString() ?: "0",
                        desc = currentProd?.prodName ?: "",
                        save = discounts.firstOrNull { subItem ->
                            subItem.comboProductId == it?.pid
                        }?.formattedAmount ?: ""
                    ),
                    ComboOfferProduct(
                        pid = it?.pid ?: "",
                        imageUrl = it?.frontImg ?: "",
                        count = discounts
                            .firstOrNull { subItem -> subItem.comboProductId == it?.pid }?.discountedQuantity
                            ?.toString() ?: "0",
                        desc = it?.prodName ?: "",
                        save = ""
                    )
                )
            )
        }
        return ComboOfferData(
            title = title,
            desc = desc,
            combo = combinationList
        )
    }

    // endregion ComboOffer end

    // region batch edit start

    fun getAllProductSet(): Set<String> =
        cartLiveData.value?.run {
            // Ids from both lists are merged and duplicates collapse. With no cart data the result
            // is an empty set.
            val availableProdSet = availableProducts.map { it.product.id }
            val unavailableProdSet = unavailableProducts.map { it.product.id }
            (availableProdSet + unavailableProdSet).toSet()
        } ?: setOf()

    fun onEditBtnClicked(inEdit: Boolean) {
        // An empty cart ignores the toggle. When cartLiveData is null, isCartEmpty is false, so
        // the toggle still goes through.
        if (isCartEmpty()) {
            return
        } else if (inEdit) {
            enterEditMode()
        } else {
            exitEditMode()
        }
    }

    /**
     * Selection is cleared before the new state is posted, so observers never see old selections
     * under a new mode.
     */
    private fun enterEditMode() {
        clearSelectedProduct()
        batchEditModeLiveData.postValue(EditModeState(true, SelectAllButtonState.None, true))
    }

    private fun exitEditMode() {
        clearSelectedProduct()
        batchEditModeLiveData.postValue(EditModeState(false, SelectAllButtonState.None, false, true))
    }

    /**
     * A null edit state counts as not editing.
     */
    fun isEditMode(): Boolean = batchEditModeLiveData.value?.editMode == true

    private fun clearSelectedProduct() {
        selectedProducts.clear()
    }

    /**
     * In edit mode the bar shows if either list has items, because unavailable items can also be
     * edited. Outside edit mode only available items count.
     */
    fun isBottomStickyVisible(): Boolean {
        val availableExist = !(cartLiveData.value?.availableProducts.isNullOrEmpty())
        val unavailableExist = !(cartLiveData.value?.unavailableProducts.isNullOrEmpty())
        val editMode = isEditMode()
        return if (editMode) {
            availableExist || unavailableExist
        } else {
            availableExist
        }
    }

    /**
     * Null cart data returns false, so an unloaded cart is not treated as empty.
     */
    fun isCartEmpty(): Boolean =
        cartLiveData.value?.run {
            availableProducts.isEmpty() && unavailableProducts.isEmpty()
        } == true

    // endregion batch edit end

    // region tutorial start

    fun showBatchEditTutorial(offset: Offset) {
        // Logged-in users see the tutorial only if isNoSubscribe is true or the tab-switch
        // combination flag is off. Logged-out users always see it.
        if (MelvoVanAccountManager.isLoggedIn()) {
            if (isNoSubscribe() || !showCombinationForTabSwitched) {
                showBatchEditTutorialDelay(offset)
            }
        } else {
            showBatchEditTutorialDelay(offset)
        }
    }

    private fun showBatchEditTutorialDelay(offset: Offset) {
        // Cancels any earlier pending hint so that rapid calls show only the last offset. Failures
        // are logged, not thrown.
        runCatching { tutorialJob?.cancel() }
            .onFailure { Timber.e("showBatchEditTutorial cancel: $it") }
        tutorialJob = scope.launch(Dispatchers.Main) {
            runCatching {
                // Waits 300 ms and then sets the value directly, which is allowed here because the
                // coroutine runs on the main dispatcher.
                delay(300)
                showTutorialLiveData.value = CartTutorialOffset(offset)
            }.onFailure {
                Timber.e("showBatchEditTutorial error: $it")
            }
        }
    }

    // endregion tutorial end

    // region SaveForLater start

    fun getSelectAllButtonStatusOnNormalMode(): SelectAllButtonState =
        cartLiveData.value?.availableProducts.let {
            // A missing product list yields Half and an empty list yields None. Otherwise the
            // result is All when every item is selected, Half when some are, and None when none
            // are.
            when {
                it == null -> SelectAllButtonState.Half
                it.isEmpty() -> SelectAllButtonState.None
                it.all { item -> item.isSelected } -> SelectAllButtonState.All
                it.any { item -> item.isSelected } -> SelectAllButtonState.Half
                else -> SelectAllButtonState.None
            }
        }

    /**
     * True whenever the selected method has any unavailNotes object, even one with no reasons.
     * isShowWeight, by contrast, needs a reason.
     */
    fun isShippingMethodError(): Boolean =
        cartLiveData.value?.run {
            cart?.cart?.shippingMethodList?.find { it?.isSelected == true }?.unavailNotes
        } != null

    /**
     * Hiding needs the config flag and no shipping-method error. The order-summary variant below
     * checks only the flag.
     */
    fun isHidingShippingMethodEnable(): Boolean =
        get<PrepayConfig>().shippingEstimateHide && !isShippingMethodError()

    fun isHidingShippingMethodEnableForOrderSummary(): Boolean =
        get<PrepayConfig>().shippingEstimateHide

    override fun getMyListProducts(limit: Int) {
        // The base my-list fetch runs only when save-for-later is off.
        if (!isSaveForLaterEnable()) {
            super.getMyListProducts(limit)
        }
    }

    override fun loadData(isFromPrefetch: Boolean) {
        super.loadData(isFromPrefetch)
        // Prefetch loads skip the saved-for-later fetch, so it runs only on a full load.
        if (!isFromPrefetch) {
            savedForLaterDataSource.fetchSavedForLaterDataSource()
        }
    }

    /**
     * Updates and refetches the cart first, then refreshes upcoming deliveries with a login check.
     */
    fun onAddToCartSuccessfully(cart: Cart, message: String) {
        onSuccessAndFetch(cart, message)
        getUpComingDeliveriesWithLoginStatusCheck()
    }

    // region move to list and auto move to save for later

    override fun fetchWishList() {
        // Replaces the base wish-list fetch entirely with the data source's my-list fetch.
        savedForLaterDataSource.fetchMyListDataSource()
    }

    // endregion move to list and auto move to save for later

    // endregion SaveForLater end

    // Save For Later Flag
    // SAVE_FOR_LATER
    // SAVE_FOR_LATER_AND_MOVE_TO_LISTS
    fun getSaveForLaterAB(): String =
        get<PrepayConfig>().saveForLater.uppercase()

    /**
     * Matching is case-insensitive because the flag is uppercased first, so "save_for_later"
     * enables the feature. Any other value disables it.
     */
    fun isSaveForLaterEnable(): Boolean =
        setOf("SAVE_FOR_LATER", "SAVE_FOR_LATER_AND_MOVE_TO_LISTS").contains(getSaveForLaterAB())
}
