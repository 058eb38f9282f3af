/*
 * Holds the Cart screen's overlay, drawer and flag state as Compose MutableState values and routes
 * every change to them. One part is a popup queue. submitPopups and show enqueue at most one
 * CartOverlay per runtime class. promoteNext moves the queue head into activeOverlay only while
 * nothing is active, and dismiss clears the active popup (promoting the next) or drops queued ones
 * of that class. The other part is a set of independent fields, each with a private setter and a
 * public getter, changed through dispatch or the show/hide helpers. Every read and write runs
 * inside tryCatch, so failures are reported and become null or false rather than thrown.
 */
package com.melvovan.mobile.prepay.carticl.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.melvovan.android.compose.ui.bottomsheet.ComposeDialogWindowManager
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.domain.CartSubscribeDrawerParams
import com.melvovan.mobile.prepay.carticl.ui.composables.TooltipPopupState
import com.melvovan.mobile.prepay.compose.ToastController
import timber.log.Timber
import java.util.PriorityQueue

/**
 * Centralized state holder and intent dispatcher for Cart screen effects.
 */

class CartEffects {
    // Popups waiting to become the active overlay.
    private val _displayQueue = PriorityQueue<CartOverlay>()

    // Runs the block and reports any exception under the given name, returning null in that case.
    private inline fun <T> tryCatch(name: String, block: () -> T): T? =
        try {
            // For a nullable T, a caller cannot tell a failed read from a stored null. The Boolean
            // getters below map both cases to false with ?: false.
            block()
        } catch (e: Exception) {
            // The exception is reported with the caller's name and a fixed "Checkout" argument,
            // then swallowed, so execution continues after the call.
            HandleExceptionUtils.handleException(name, e, "Checkout")
            null
        }

    /**
     * The single popup currently shown. It is written only through setActiveOverlay, and the queue
     * methods below keep it free of any class still waiting in _displayQueue.
     */
    private val _activeOverlay: MutableState<CartOverlay?> = mutableStateOf(null)
    private fun setActiveOverlay(value: CartOverlay?) {
        // Composables that read a MutableState's value recompose when it is written, so each
        // setter is what makes the UI update.
        tryCatch("setActiveOverlay") { _activeOverlay.value = value }
    }

    /**
     * The queue logic reads this getter too. If the read fails it yields null, which promoteNext
     * treats the same as having no active popup.
     */
    val activeOverlay: CartOverlay?
        get() = tryCatch("getActiveOverlay") { _activeOverlay.value }

    private val _showLoading: MutableState<Boolean> = mutableStateOf(false)
    private fun setShowLoading(value: Boolean) {
        tryCatch("setShowLoading") { _showLoading.value = value }
    }

    /**
     * Like every Boolean getter here, a failed read reports false rather than a stale or thrown
     * value.
     */
    val showLoading: Boolean
        get() = tryCatch("getShowLoading") { _showLoading.value } ?: false

    private val _showQuantityMenuDrawer: MutableState<QuantityMenuDrawerState?> = mutableStateOf(null)
    private fun setShowQuantityMenuDrawer(value: QuantityMenuDrawerState?) {
        tryCatch("setShowQuantityMenuDrawer") { _showQuantityMenuDrawer.value = value }
    }

    val showQuantityMenuDrawer: QuantityMenuDrawerState?
        get() = tryCatch("getShowQuantityMenuDrawer") { _showQuantityMenuDrawer.value }

    private val _moreProperties: MutableState<SelectedProperty?> = mutableStateOf(null)
    private fun setMoreProperties(value: SelectedProperty?) {
        tryCatch("setMoreProperties") { _moreProperties.value = value }
    }

    val moreProperties: SelectedProperty?
        get() = tryCatch("getMoreProperties") { _moreProperties.value }

    private val _allBuyingOptions: MutableState<SelectedProperty?> = mutableStateOf(null)
    private fun setAllBuyingOptions(value: SelectedProperty?) {
        tryCatch("setAllBuyingOptions") { _allBuyingOptions.value = value }
    }

    val allBuyingOptions: SelectedProperty?
        get() = tryCatch("getAllBuyingOptions") { _allBuyingOptions.value }

    private val _showCartMenu: MutableState<Boolean> = mutableStateOf(false)
    private fun setShowCartMenu(value: Boolean) {
        tryCatch("setShowCartMenu") { _showCartMenu.value = value }
    }

    val showCartMenu: Boolean
        get() = tryCatch("getShowCartMenu") { _showCartMenu.value } ?: false

    private val _showDeleteAllConfirmModal: MutableState<Boolean> = mutableStateOf(false)
    private fun setShowDeleteAllConfirmModal(value: Boolean) {
        tryCatch("setShowDeleteAllConfirmModal") { _showDeleteAllConfirmModal.value = value }
    }

    val showDeleteAllConfirmModal: Boolean
        get() = tryCatch("getShowDeleteAllConfirmModal") { _showDeleteAllConfirmModal.value } ?: false

    private val _showCartPromoCodeDrawer: MutableState<Boolean> = mutableStateOf(false)
    private fun setShowCartPromoCodeDrawer(value: Boolean) {
        tryCatch("setShowCartPromoCodeDrawer") { _showCartPromoCodeDrawer.value = value }
    }

    val showCartPromoCodeDrawer: Boolean
        get() = tryCatch("getShowCartPromoCodeDrawer") { _showCartPromoCodeDrawer.value } ?: false

    private val _showCartPromoCodeDetailDrawer: MutableState<CartPromoCodeDetailDrawerState?> = mutableStateOf(null)
    private fun setShowCartPromoCodeDetailDrawer(value: CartPromoCodeDetailDrawerState?) {
        tryCatch("setShowCartPromoCodeDetailDrawer") { _showCartPromoCodeDetailDrawer.value = value }
    }

    val showCartPromoCodeDetailDrawer: CartPromoCodeDetailDrawerState?
        get() =
        tryCatch("getShowCartPromoCodeDetailDrawer") { _showCartPromoCodeDetailDrawer.value }

    private val _shopEligibleAddonDrawer: MutableState<ShopEligibleAddonState?> = mutableStateOf(null)
    private fun setShopEligibleAddonDrawer(value: ShopEligibleAddonState?) {
        tryCatch("setShopEligibleAddonDrawer") { _shopEligibleAddonDrawer.value = value }
    }

    val shopEligibleAddonDrawer: ShopEligibleAddonState?
        get() = tryCatch("getShopEligibleAddonDrawer") { _shopEligibleAddonDrawer.value }

    private val _shopEligibleAddonByRecInspired: MutableState<Boolean> = mutableStateOf(false)
    private fun setShopEligibleAddonByRecInspired(value: Boolean) {
        tryCatch("setShopEligibleAddonByRecInspired") { _shopEligibleAddonByRecInspired.value = value }
    }

    val shopEligibleAddonByRecInspired: Boolean
        get() = tryCatch("getShopEligibleAddonByRecInspired") { _shopEligibleAddonByRecInspired.value } ?: false

    private val _showFreeShippingAddonDrawer: MutableState<FreeShippingAddonDrawerState?> = mutableStateOf(null)
    private fun setShowFreeShippingAddonDrawer(value: FreeShippingAddonDrawerState?) {
        tryCatch("setShowFreeShippingAddonDrawer") { _showFreeShippingAddonDrawer.value = value }
    }

    val showFreeShippingAddonDrawer: FreeShippingAddonDrawerState?
        get() = tryCatch("getShowFreeShippingAddonDrawer") { _showFreeShippingAddonDrawer.value }

    private val _appliedBogoDetail: MutableState<AppliedBOGODetail?> = mutableStateOf(null)
    private fun setAppliedBogoDetail(value: AppliedBOGODetail?) {
        tryCatch("setAppliedBogoDetail") { _appliedBogoDetail.value = value }
    }

    val appliedBogoDetail: AppliedBOGODetail?
        get() = tryCatch("getAppliedBogoDetail") { _appliedBogoDetail.value }

    /**
     * Starts as an empty string rather than null, and dismissAllManaulPopups resets it to the same
     * empty string. dispatch can still store null through SetDiscountDetailTooltip.
     */
    private val _discountDetailTooltip: MutableState<String?> = mutableStateOf("")
    private fun setDiscountDetailTooltip(value: String?) {
        tryCatch("setDiscountDetailTooltip") { _discountDetailTooltip.value = value }
    }

    val discountDetailTooltip: String?
        get() = tryCatch("getDiscountDetailTooltip") { _discountDetailTooltip.value }

    /**
     * Starts and resets as an empty string, like _discountDetailTooltip. The public
     * setBOGOTermsCondition and clearBOGOTermsCondition also write here.
     */
    private val _bogoTermsCondition: MutableState<String?> = mutableStateOf("")
    private fun setBogoTermsCondition(value: String?) {
        tryCatch("setBogoTermsCondition") { _bogoTermsCondition.value = value }
    }

    val bogoTermsCondition: String?
        get() = tryCatch("getBogoTermsCondition") { _bogoTermsCondition.value }

    private val _showASDiscountDetail: MutableState<Boolean> = mutableStateOf(false)
    private fun setShowASDiscountDetail(value: Boolean) {
        tryCatch("setShowASDiscountDetail") { _showASDiscountDetail.value = value }
    }

    val showASDiscountDetail: Boolean
        get() = tryCatch("getShowASDiscountDetail") { _showASDiscountDetail.value } ?: false

    private val _showOrderSummary: MutableState<Boolean> = mutableStateOf(false)
    private fun setShowOrderSummary(value: Boolean) {
        tryCatch("setShowOrderSummary") { _showOrderSummary.value = value }
    }

    val showOrderSummary: Boolean
        get() = tryCatch("getShowOrderSummary") { _showOrderSummary.value } ?: false

    private val _expandOrderSummaryDiscounts: MutableState<Boolean> = mutableStateOf(false)
    private fun setExpandOrderSummaryDiscounts(value: Boolean) {
        tryCatch("setExpandOrderSummaryDiscounts") { _expandOrderSummaryDiscounts.value = value }
    }

    val expandOrderSummaryDiscounts: Boolean
        get() = tryCatch("getExpandOrderSummaryDiscounts") { _expandOrderSummaryDiscounts.value } ?: false

    private val _showCartShipToDrawer: MutableState<Boolean> = mutableStateOf(false)
    private fun setShowCartShipToDrawer(value: Boolean) {
        tryCatch("setShowCartShipToDrawer") { _showCartShipToDrawer.value = value }
    }

    val showCartShipToDrawer: Boolean
        get() = tryCatch("getShowCartShipToDrawer") { _showCartShipToDrawer.value } ?: false

    private val _isCarrierListExpanded: MutableState<Boolean> = mutableStateOf(false)
    private fun setCarrierListExpanded(value: Boolean) {
        tryCatch("setCarrierListExpanded") { _isCarrierListExpanded.value = value }
    }

    /**
     * Unlike the other fields, this is exposed as a function instead of a property.
     * ToggleCarrierListExpanded in dispatch reads it to compute the new value.
     */
    fun isCarrierListExpanded(): Boolean = tryCatch("isCarrierListExpanded") { _isCarrierListExpanded.value } ?: false

    private val _showPriceSortMenu: MutableState<Boolean> = mutableStateOf(false)
    private fun setShowPriceSortMenu(value: Boolean) {
        tryCatch("setShowPriceSortMenu") { _showPriceSortMenu.value = value }
    }

    val showPriceSortMenu: Boolean
        get() = tryCatch("getShowPriceSortMenu") { _showPriceSortMenu.value } ?: false

    private val _showSubscribeDrawer: MutableState<CartSubscribeDrawerParams?> = mutableStateOf(null)
    private fun setShowSubscribeDrawer(value: CartSubscribeDrawerParams?) {
        tryCatch("setShowSubscribeDrawer") { _showSubscribeDrawer.value = value }
    }

    val showSubscribeDrawer: CartSubscribeDrawerParams?
        get() = tryCatch("getShowSubscribeDrawer") { _showSubscribeDrawer.value }

    private val _inspiredByYourCartDrawer: MutableState<InspiredByYourCartDrawerState?> = mutableStateOf(null)
    private fun setInspiredByYourCartDrawer(value: InspiredByYourCartDrawerState?) {
        tryCatch("setInspiredByYourCartDrawer") { _inspiredByYourCartDrawer.value = value }
    }

    val inspiredByYourCartDrawer: InspiredByYourCartDrawerState?
        get() = tryCatch("getInspiredByYourCartDrawer") { _inspiredByYourCartDrawer.value }

    private val _showBogoEligibleAddon: MutableState<LineItemDiscount?> = mutableStateOf(null)
    private fun setShowBogoEligibleAddon(value: LineItemDiscount?) {
        tryCatch("setShowBogoEligibleAddon") { _showBogoEligibleAddon.value = value }
    }

    val showBogoEligibleAddon: LineItemDiscount?
        get() = tryCatch("getShowBogoEligibleAddon") { _showBogoEligibleAddon.value }

    private val _showTooltipPopup: MutableState<TooltipPopupState?> = mutableStateOf(null)
    private fun setShowTooltipPopup(value: TooltipPopupState?) {
        tryCatch("setShowTooltipPopup") { _showTooltipPopup.value = value }
    }

    val showTooltipPopup: TooltipPopupState?
        get() = tryCatch("getShowTooltipPopup") { _showTooltipPopup.value }

    /**
     * Resets all popup state, allowing any previously submitted popups to re-show.
     */
    @Synchronized
    fun reset() {
        // Manual flags are cleared first, then the queue and active popup. promoteNext is not
        // called, so no overlay is active until the next submitPopups or show.
        tryCatch("reset") {
            dismissAllManaulPopups()
            _displayQueue.clear()
            setActiveOverlay(null)
            // ComposeDialogWindowManager.clearAll runs last, after this class's own state has been
            // cleared.
            ComposeDialogWindowManager.clearAll()
        }
    }

    /**
     * Submits one or more popups for display. Null entries are skipped, as are popups
     * whose type is already active or queued. If anything was queued or no popup is
     * active, the next queued popup is promoted.
     */
    @Synchronized
    fun submitPopups(vararg popups: CartOverlay?) {
        // Runs under the instance monitor, as do reset, show and dismiss, so the queue checks and
        // promotion happen as one step relative to those methods.
        tryCatch("submitPopups") {
            var addedAny = false
            // Null entries are dropped before any checks, so passing only nulls adds nothing.
            for (popup in popups.filterNotNull()) {
                // Duplicates are matched by runtime class, not equality. A second instance of an
                // already active or queued class is discarded, not swapped in. For example, with X
                // active, submitPopups(X2, Y, null, Y2) queues only Y. Y2 is skipped because Y
                // entered the queue earlier in the same loop.
                val isCurrentActive = activeOverlay?.javaClass == popup.javaClass
                val isQueued = _displayQueue.any { it.javaClass == popup.javaClass }
                if (!isCurrentActive && !isQueued) {
                    _displayQueue.add(popup)
                    addedAny = true
                }
            }
            // Promotion is attempted even when nothing was added if no popup is active, so this
            // call can also pull a waiting popup forward. When a popup is active, promoteNext
            // leaves it in place.
            if (addedAny || activeOverlay == null) {
                promoteNext()
            }
        }
    }

    /**
     * Queues a single popup unless one of the same type is already active or queued,
     * then promotes the next queued popup if none is active.
     */
    @Synchronized
    fun show(popup: CartOverlay?) {
        // A null popup returns before tryCatch and leaves all state untouched.
        if (popup == null) return
        tryCatch("show") {
            val isCurrentActive = activeOverlay?.javaClass == popup.javaClass
            val isQueued = _displayQueue.any { it.javaClass == popup.javaClass }
            if (!isCurrentActive && !isQueued) {
                _displayQueue.add(popup)
                // Unlike submitPopups, promotion happens only when this popup was actually queued.
                // A rejected duplicate never triggers promotion.
                promoteNext()
            }
        }
    }

    /**
     * Removes popups of the specified type from the queue if they are waiting, or
     * clears the active one. If the dismissed popup was active, the next queued popup is promoted.
     */
    @Synchronized
    fun dismiss(popup: CartOverlay) {
        tryCatch("dismiss") {
            // Matching is by class, so any instance of the active popup's class dismisses it. The
            // caller does not need to pass the same object.
            val wasActive = activeOverlay?.javaClass == popup.javaClass
            if (wasActive) {
                setActiveOverlay(null)
                // The slot is freed before promoting, because promoteNext only fills an empty
                // slot. After this, the queue head, not necessarily the earliest submission,
                // becomes active.
                promoteNext()
            } else {
                // Only the else branch touches the queue. Each comparison has its own tryCatch,
                // and a failed comparison counts as no match, so that entry stays queued.
                _displayQueue.removeAll { tryCatch("dismiss\$lambda\$0") { it.javaClass == popup.javaClass } ?: false }
            }
        }
    }

    private fun promoteNext() {
        tryCatch("promoteNext") {
            // A popup that is already active is never replaced here. Popups change only when the
            // slot is empty.
            if (activeOverlay == null && _displayQueue.isNotEmpty()) {
                // PriorityQueue.poll removes the least element by CartOverlay's natural ordering,
                // so display order follows that ordering rather than arrival order.
                setActiveOverlay(_displayQueue.poll())
            }
        }
    }

    /**
     * Not synchronized and never touches the popup queue. Each intent branch writes exactly one
     * field with the value the intent carries.
     */
    fun dispatch(intent: CartEffectsIntent) {
        tryCatch("dispatch") {
            // A Toggle intent reads the current flag and writes its negation. If the read fails,
            // it yields false, so the flag becomes true.
            when (intent) {
                is CartEffectsIntent.SetShowQuantityMenuDrawer -> setShowQuantityMenuDrawer(intent.value)
                is CartEffectsIntent.SetMoreProperties -> setMoreProperties(intent.value)
                is CartEffectsIntent.SetAllBuyingOptions -> setAllBuyingOptions(intent.value)
                is CartEffectsIntent.SetShowCartMenu -> setShowCartMenu(intent.value)
                is CartEffectsIntent.SetShowDeleteAllConfirmModal -> setShowDeleteAllConfirmModal(intent.value)
                is CartEffectsIntent.SetShowCartPromoCodeDrawer -> setShowCartPromoCodeDrawer(intent.value)
                is CartEffectsIntent.SetShowCartPromoCodeDetailDrawer -> setShowCartPromoCodeDetailDrawer(intent.value)
                is CartEffectsIntent.SetShopEligibleAddonDrawer -> setShopEligibleAddonDrawer(intent.value)
                is CartEffectsIntent.SetShopEligibleAddonByRecInspired -> setShopEligibleAddonByRecInspired(intent.value)
                is CartEffectsIntent.SetShowFreeShippingAddonDrawer -> setShowFreeShippingAddonDrawer(intent.value)
                is CartEffectsIntent.SetAppliedBogoDetail -> setAppliedBogoDetail(intent.value)
                is CartEffectsIntent.SetDiscountDetailTooltip -> setDiscountDetailTooltip(intent.value)
                is CartEffectsIntent.SetBogoTermsCondition -> setBogoTermsCondition(intent.value)
                is CartEffectsIntent.SetShowASDiscountDetail -> setShowASDiscountDetail(intent.value)
                is CartEffectsIntent.SetShowOrderSummary -> setShowOrderSummary(intent.value)
                is CartEffectsIntent.SetExpandOrderSummaryDiscounts -> setExpandOrderSummaryDiscounts(intent.value)
                is CartEffectsIntent.SetShowCartShipToDrawer -> setShowCartShipToDrawer(intent.value)
                is CartEffectsIntent.SetIsCarrierListExpanded -> setCarrierListExpanded(intent.value)
                is CartEffectsIntent.SetShowPriceSortMenu -> setShowPriceSortMenu(intent.value)
                is CartEffectsIntent.SetShowSubscribeDrawer -> setShowSubscribeDrawer(intent.value)
                is CartEffectsIntent.SetInspiredByYourCartDrawer -> setInspiredByYourCartDrawer(intent.value)
                is CartEffectsIntent.SetShowBogoEligibleAddon -> setShowBogoEligibleAddon(intent.value)
                is CartEffectsIntent.SetShowTooltipPopup -> setShowTooltipPopup(intent.value)
                is CartEffectsIntent.ToggleCarrierListExpanded ->
                    setCarrierListExpanded(!isCarrierListExpanded())
            }
        }
    }

    fun showLoading() {
        tryCatch("showLoading") {
            // The log line is written before the flag is set, so it appears even if the state
            // write then fails and is only reported.
            Timber.tag("CartManagerShipping").i("CartEffects ShowLoading")
            setShowLoading(true)
        }
    }

    /**
     * Writes only the loading flag and leaves every other field and the popup queue as they are.
     */
    fun hideLoading() {
        tryCatch("hideLoading") {
            setShowLoading(false)
        }
    }

    fun showOrderSummary() {
        tryCatch("showOrderSummary") {
            setShowOrderSummary(true)
            // Opening the summary always expands its discounts, so a collapse made with
            // switchSummaryDiscountsVisibleStatus lasts only until the next open.
            setExpandOrderSummaryDiscounts(true)
        }
    }

    fun hideOrderSummary() {
        tryCatch("hideOrderSummary") {
            // The discount expansion flag is left alone here, but the next showOrderSummary sets
            // it to true anyway.
            setShowOrderSummary(false)
        }
    }

    fun switchSummaryDiscountsVisibleStatus() {
        tryCatch("switchSummaryDiscountsVisibleStatus") {
            // Reads through the public getter. A failed read counts as false, so the expansion
            // becomes true.
            setExpandOrderSummaryDiscounts(!expandOrderSummaryDiscounts)
        }
    }

    /**
     * Sets the same flag as the SetShowPriceSortMenu intent, and hidePriceSortMenu clears it.
     */
    fun showPriceSortMenu() {
        tryCatch("showPriceSortMenu") {
            setShowPriceSortMenu(true)
        }
    }

    fun hidePriceSortMenu() {
        tryCatch("hidePriceSortMenu") {
            setShowPriceSortMenu(false)
        }
    }

    /**
     * Sets the same flag as the SetShowASDiscountDetail intent. hideBogASDiscountDetail is its
     * matching clear.
     */
    fun showBogoASDiscountDetail() {
        tryCatch("showBogoASDiscountDetail") {
            setShowASDiscountDetail(true)
        }
    }

    fun hideBogASDiscountDetail() {
        tryCatch("hideBogASDiscountDetail") {
            setShowASDiscountDetail(false)
        }
    }

    /**
     * The public entry takes a non-null String and delegates to the private nullable setter. Only
     * dispatch can store null into this field.
     */
    fun setBOGOTermsCondition(message: String) {
        tryCatch("setBOGOTermsCondition") {
            setBogoTermsCondition(message)
        }
    }

    /**
     * Clears to the same empty string the field starts with, rather than to null.
     */
    fun clearBOGOTermsCondition() {
        tryCatch("clearBOGOTermsCondition") {
            setBogoTermsCondition("")
        }
    }

    /**
     * Each setter below has its own tryCatch, so if one write fails it is reported and the
     * remaining resets still run. Neither the popup queue nor activeOverlay is touched here. reset
     * calls this and then clears those as well.
     */
    fun dismissAllManaulPopups() {
        tryCatch("dismissAllManaulPopups") {
            setShowLoading(false)
            setShowQuantityMenuDrawer(null)
            setMoreProperties(null)
            setAllBuyingOptions(null)
            setShowCartMenu(false)
            setShowDeleteAllConfirmModal(false)
            setShowCartPromoCodeDrawer(false)
            setShowCartPromoCodeDetailDrawer(null)
            setShopEligibleAddonDrawer(null)
            setShowFreeShippingAddonDrawer(null)
            setAppliedBogoDetail(null)
            setDiscountDetailTooltip("")
            setBogoTermsCondition("")
            setShowASDiscountDetail(false)
            setShowOrderSummary(false)
            setExpandOrderSummaryDiscounts(false)
            setShowCartShipToDrawer(false)
            // The carrier list is collapsed as well, so a later ToggleCarrierListExpanded starts
            // by expanding it.
            setCarrierListExpanded(false)
            setShowPriceSortMenu(false)
            setShowSubscribeDrawer(null)
            setInspiredByYourCartDrawer(null)
            setShowBogoEligibleAddon(null)
            // This flag is reset separately from _shopEligibleAddonDrawer, which is cleared above,
            // so both must be reset here to restore the starting state.
            setShopEligibleAddonByRecInspired(false)
            setShowTooltipPopup(null)
            // The toast is cleared along with the screen state, after every field has been reset.
            ToastController.clearToast()
        }
    }
}
