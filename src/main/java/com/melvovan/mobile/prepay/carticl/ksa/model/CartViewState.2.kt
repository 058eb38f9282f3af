package com.melvovan.mobile.prepay.carticl.ksa.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.prepay.carticl.ksa.items.CartItemView
import com.melvovan.mobile.prepay.carticl.view.combineorder.CombineOrderViewState
import com.melvovan.mobile.prepay.carticl.view.retention.PromoRetentionModel
import com.melvovan.mobile.prepay.mvi.ViewState
import com.melvovan.mobile.prepay.util.DateUtil
import timber.log.Timber

/**
 * An immutable snapshot of everything the cart screen renders. Every public accessor goes through
 * tryCatch, so a failing read gets reported under the "Checkout" tag and yields a fixed default:
 * null, false, 0 or 0.0. Such a read never throws to the UI. Add any new accessor in the same way
 * so this guarantee holds.
 */
class CartViewState(
    private val combineOrderViewState: CombineOrderViewState?,
    private val promoRetentionModel: PromoRetentionModel?,

    // region cart cell
    /**
     * cart level discount and banner
     */
    private val orderDiscount: OrderDiscount?,
    private val basketUrl: String?,
    // endregion

    private val hasRewardsCreditApplied: Boolean,
    private val postCode: String?,
    private val shippingRegionalInfo: ShippingRegionalInfo?,
    private val autoPromoCode: AutoPromoCode?,
    private val cartLevelErrors: List<CartError>?,
    private val isCartCheckoutDisable: Boolean,
    private val stateRestrictions: List<StateRestriction>?,
    private val subscribable: Boolean,
    private val orderTotalInUSD: Double,
    private val disableAllSubscriptions: Boolean,

    private val shippingMethodList: List<ShippingMethod>?,
    private val freeShippingRatio: Int?,
    private val freeShippingGap: String?,
    private val freeShippingGapInUSD: Double?,

    // region Order Summary

    private val originalOrderTotal: String?,
    private val discountBreakdown: DiscountBreakdown?,
    private val orderValue: String?,
    private val showGLPopupMsg: Boolean,
    private val specialNote: String?,
    private val totalDiscount: String?,

    private val shippingPromoBanner: ShippingPromoBanner?,
    private val showShopEligibleItemsAddon: Boolean,
    private val shopEligibleBannerTitle: String?,
    private val showFreeShippingBanner: Boolean,
    private val userPreference: CartUserPreference,

    private val adjustedSubTotal: String?,
    private val subTotal: String?,
    private val adjustedShippingTotal: String?,
    private val storeCreditApplied: String?,
    private val dutyAndTax: DutyAndTax?,
    private val rewards: String?,
    private val weightTotal: String?,
    private val promotionalRewardsInDay: String?,
    private val autoClimateControl: Boolean,
    private val freeShippingState: Int,

    // promo progressBar
    private val freeShippingLocalCurrencyThresholdFormatted: String?,
    private val promoProgressbar: PromoProgressbar?,

    // endregion

    // region as bloom
    private val glNote: GLNoteModel?,
    private val shopEligibleBannerRatio: Int?,
    private val shopEligibleBannerTooltip: String?,
    private val freeShippingBannerTooltip: String?,

    private val showRecommendationType: Int?,

    private val recommendationRotation: RecommendationRotation?,
    // endregion
    /**
     * The number line items which are NOT out of stock in cart.
     */
    private val availableQuantity: Int,
    private val version: Int,
    private val cartItemList: List<CartItemView>,
    private val cartItemViewCount: Int,
    /**
     * more properties pid list which can be afford
     */
    private val morePropertiesEnabledPidList: List<Int>?,
    /**
     * out of stock pid list
     */
    private val oosPidList: List<Int>?,
    /**
     * unavailable require list which can click similar
     */
    private val unavailableSimilarEnabledPidList: List<Int>?,

    /**
     * unavailable require list which can be support add to group pid list
     */
    private val morePropertiesEnableUnavailablePidList: List<Int>?

) : ViewState {

    fun getCombineOrderViewState(): CombineOrderViewState? {
        return tryCatch("getCombineOrderViewState", null) {
            return@tryCatch combineOrderViewState
        }
    }

    fun getPromoRetentionModel(): PromoRetentionModel? {
        return tryCatch("getPromoRetentionModel", null) {
            return@tryCatch promoRetentionModel
        }
    }

    fun getOrderDiscount(): OrderDiscount? {
        return tryCatch("getOrderDiscount", null) {
            return@tryCatch orderDiscount
        }
    }

    fun getBasketUrl(): String? {
        return tryCatch("getBasketUrl", null) {
            return@tryCatch basketUrl
        }
    }

    fun getHasRewardsCreditApplied(): Boolean {
        return tryCatch("getHasRewardsCreditApplied", false) {
            return@tryCatch hasRewardsCreditApplied
        }
    }

    fun getPostCode(): String? {
        return tryCatch("getPostCode", null) {
            return@tryCatch postCode
        }
    }

    fun getShippingRegionalInfo(): ShippingRegionalInfo? {
        return tryCatch("getShippingRegionalInfo", null) {
            return@tryCatch shippingRegionalInfo
        }
    }

    fun getAutoPromoCode(): AutoPromoCode? {
        return tryCatch("getAutoPromoCode", null) {
            return@tryCatch autoPromoCode
        }
    }

    fun getCartLevelErrors(): List<CartError>? {
        return tryCatch("getCartLevelErrors", null) {
            return@tryCatch cartLevelErrors
        }
    }

    fun isCartCheckoutDisable(): Boolean {
        return tryCatch("isCartCheckoutDisable", false) {
            return@tryCatch isCartCheckoutDisable
        }
    }

    fun getStateRestrictions(): List<StateRestriction>? {
        return tryCatch("getStateRestrictions", null) {
            return@tryCatch stateRestrictions
        }
    }

    fun getSubscribable(): Boolean {
        return tryCatch("getSubscribable", false) {
            return@tryCatch subscribable
        }
    }

    // The fallback 0.0 looks the same as an empty order total.
    fun getOrderTotalInUSD(): Double {
        return tryCatch("getOrderTotalInUSD", 0.0) {
            return@tryCatch orderTotalInUSD
        }
    }

    fun getDisableAllSubscriptions(): Boolean {
        return tryCatch("getDisableAllSubscriptions", false) {
            return@tryCatch disableAllSubscriptions
        }
    }

    fun getShippingMethodList(): List<ShippingMethod>? {
        return tryCatch("getShippingMethodList", null) {
            return@tryCatch shippingMethodList
        }
    }

    fun getFreeShippingRatio(): Int? {
        return tryCatch("getFreeShippingRatio", null) {
            return@tryCatch freeShippingRatio
        }
    }

    fun getFreeShippingGap(): String? {
        return tryCatch("getFreeShippingGap", null) {
            return@tryCatch freeShippingGap
        }
    }

    fun getFreeShippingGapInUSD(): Double? {
        return tryCatch("getFreeShippingGapInUSD", null) {
            return@tryCatch freeShippingGapInUSD
        }
    }

    fun getOriginalOrderTotal(): String? {
        return tryCatch("getOriginalOrderTotal", null) {
            return@tryCatch originalOrderTotal
        }
    }

    fun getDiscountBreakdown(): DiscountBreakdown? {
        return tryCatch("getDiscountBreakdown", null) {
            return@tryCatch discountBreakdown
        }
    }

    fun getOrderValue(): String? {
        return tryCatch("getOrderValue", null) {
            return@tryCatch orderValue
        }
    }

    fun getShowGLPopupMsg(): Boolean {
        return tryCatch("getShowGLPopupMsg", false) {
            return@tryCatch showGLPopupMsg
        }
    }

    fun getSpecialNote(): String? {
        return tryCatch("getSpecialNote", null) {
            return@tryCatch specialNote
        }
    }

    fun getTotalDiscount(): String? {
        return tryCatch("getTotalDiscount", null) {
            return@tryCatch totalDiscount
        }
    }

    fun getShippingPromoBanner(): ShippingPromoBanner? {
        return tryCatch("getShippingPromoBanner", null) {
            return@tryCatch shippingPromoBanner
        }
    }

    fun getShowShopEligibleItemsAddon(): Boolean {
        return tryCatch("getShowShopEligibleItemsAddon", false) {
            return@tryCatch showShopEligibleItemsAddon
        }
    }

    fun getShopEligibleBannerTitle(): String? {
        return tryCatch("getShopEligibleBannerTitle", null) {
            return@tryCatch shopEligibleBannerTitle
        }
    }

    fun getShowFreeShippingBanner(): Boolean {
        return tryCatch("getShowFreeShippingBanner", false) {
            return@tryCatch showFreeShippingBanner
        }
    }

    // This widens to nullable for the same reason, even though the constructor requires a value.
    fun getUserPreference(): CartUserPreference? {
        return tryCatch("getUserPreference", null) {
            return@tryCatch userPreference
        }
    }

    fun getAdjustedSubTotal(): String? {
        return tryCatch("getAdjustedSubTotal", null) {
            return@tryCatch adjustedSubTotal
        }
    }

    fun getSubTotal(): String? {
        return tryCatch("getSubTotal", null) {
            return@tryCatch subTotal
        }
    }

    fun getAdjustedShippingTotal(): String? {
        return tryCatch("getAdjustedShippingTotal", null) {
            return@tryCatch adjustedShippingTotal
        }
    }

    fun getStoreCreditApplied(): String? {
        return tryCatch("getStoreCreditApplied", null) {
            return@tryCatch storeCreditApplied
        }
    }

    fun getDutyAndTax(): DutyAndTax? {
        return tryCatch("getDutyAndTax", null) {
            return@tryCatch dutyAndTax
        }
    }

    fun getRewards(): String? {
        return tryCatch("getRewards", null) {
            return@tryCatch rewards
        }
    }

    fun getWeightTotal(): String? {
        return tryCatch("getWeightTotal", null) {
            return@tryCatch weightTotal
        }
    }

    fun getPromotionalRewardsInDay(): String? {
        return tryCatch("getPromotionalRewardsInDay", null) {
            return@tryCatch promotionalRewardsInDay
        }
    }

    fun getAutoClimateControl(): Boolean {
        return tryCatch("getAutoClimateControl", false) {
            return@tryCatch autoClimateControl
        }
    }

    // The fallback 0 cannot be told apart from a stored state of 0.
    fun getFreeShippingState(): Int {
        return tryCatch("getFreeShippingState", 0) {
            return@tryCatch freeShippingState
        }
    }

    fun getFreeShippingLocalCurrencyThresholdFormatted(): String? {
        return tryCatch("getFreeShippingLocalCurrencyThresholdFormatted", null) {
            return@tryCatch freeShippingLocalCurrencyThresholdFormatted
        }
    }

    fun getPromoProgressbar(): PromoProgressbar? {
        return tryCatch("getPromoProgressbar", null) {
            return@tryCatch promoProgressbar
        }
    }

    fun getGlNote(): GLNoteModel? {
        return tryCatch("getGlNote", null) {
            return@tryCatch glNote
        }
    }

    fun getShopEligibleBannerRatio(): Int? {
        return tryCatch("getShopEligibleBannerRatio", null) {
            return@tryCatch shopEligibleBannerRatio
        }
    }

    fun getShopEligibleBannerTooltip(): String? {
        return tryCatch("getShopEligibleBannerTooltip", null) {
            return@tryCatch shopEligibleBannerTooltip
        }
    }

    fun getFreeShippingBannerTooltip(): String? {
        return tryCatch("getFreeShippingBannerTooltip", null) {
            return@tryCatch freeShippingBannerTooltip
        }
    }

    fun getShowRecommendationType(): Int? {
        return tryCatch("getShowRecommendationType", null) {
            return@tryCatch showRecommendationType
        }
    }

    fun getRecommendationRotation(): RecommendationRotation? {
        return tryCatch("getRecommendationRotation", null) {
            return@tryCatch recommendationRotation
        }
    }

    // This is the count of line items that are not out of stock. 0 is both a real value and the
    // fallback when the read fails.
    fun getAvailableQuantity(): Int {
        return tryCatch("getAvailableQuantity", 0) {
            return@tryCatch availableQuantity
        }
    }

    // 0 is returned both for a stored version of 0 and when the read fails.
    fun getVersion(): Int {
        return tryCatch("getVersion", 0) {
            return@tryCatch version
        }
    }

    // The field is non-null, but the getter widens the type to nullable so that a failure can fall
    // back to null. Callers still have to check for null.
    fun getCartItemList(): List<CartItemView>? {
        return tryCatch("getCartItemList", null) {
            return@tryCatch cartItemList
        }
    }

    fun getCartItemViewCount(): Int {
        return tryCatch("getCartItemViewCount", 0) {
            return@tryCatch cartItemViewCount
        }
    }

    // Reads the edit-mode flag from userPreference. userPreference is non-null in the constructor,
    // so the fallback false only shows up if reading the property throws.
    fun isEdit(): Boolean {
        return tryCatch("isEdit", false) {
            return@tryCatch userPreference.isEdit
        }
    }

    // Reads whether the unavailable-products list is expanded. If the read throws it returns
    // false, so the list shows collapsed.
    fun isUnavailableProductListExpanded(): Boolean {
        return tryCatch("isUnavailableProductListExpanded", false) {
            return@tryCatch userPreference.isUnavailableExpanded
        }
    }

    // Delegates to collectAllLineItems through a function reference, so any exception it throws is
    // reported and turned into null. Callers must handle null as well as an empty list.
    fun getAllLineItems(): List<LineItemViewState>? {
        return tryCatch("getAllLineItems", null, ::collectAllLineItems)
    }

    // Works the same as getAllLineItems, but only collects the available items. On failure it
    // gives null.
    fun getAvailableLineItems(): List<LineItemViewState>? {
        return tryCatch("getAvailableLineItems", null, ::collectAvailableLineItems)
    }

    fun getMorePropertiesEnabledPidList(): List<Int>? {

        return tryCatch("getMorePropertiesEnabledPidList", null) {
            return@tryCatch morePropertiesEnabledPidList
        }
    }

    fun getOosPidList(): List<Int>? {
        return tryCatch("getOosPidList", null) {
            return@tryCatch oosPidList
        }
    }

     fun getUnavailableSimilarEnabledPidList(): List<Int>? {
        return tryCatch("getUnavailableSimilarEnabledPidList", null) {
            return@tryCatch unavailableSimilarEnabledPidList
        }
    }

    fun getMorePropertiesEnableUnavailablePidList(): List<Int>? {
        return tryCatch("getMorePropertiesEnableUnavailablePidList", null) {
            return@tryCatch morePropertiesEnableUnavailablePidList
        }
    }

    // The hash comes from toString(), which is not overridden in this class. That makes it depend
    // on whatever Any.toString yields, not on the field values. Keep it consistent with equals if
    // either one changes.
    override fun hashCode(): Int {
        return tryCatch("hashCode", 0) {
            return@tryCatch toString().hashCode()
        }
    }

    // Walks the cart rows in order, keeping a running count of the adapter positions they take up.
    // Each item reports how many rows it renders through getItemCount(), and getOffsetOfPid gives
    // the pid's offset inside that item, or -1 when the item does not hold it. Example: with items
    // of 3 and 2 rows, a pid at offset 1 of the second item is at position 3 + 1 = 4. When no item
    // matches the method returns -1, but if anything throws the fallback is 0. A caller cannot
    // tell that 0 from a real first-row match.
    fun findPositionOfProduct(pid: String): Int {
        return tryCatch("findPositionOfProduct", 0) {
            var i = 0
            for (item in cartItemList) {
                val offsetOfPid = item.getOffsetOfPid(pid)
                if (offsetOfPid != -1) {
                    val index = i + offsetOfPid
                    Timber.tag("CartViewState").i("findPositionOfProduct index: $index")
                    return@tryCatch index
                }
                // The running count must grow by the item's full row count, not by 1. Otherwise
                // positions found after any multi-row item would drift.
                i += item.getItemCount()
            }
            // This is a non-local return from the enclosing function, which works because tryCatch
            // is inline. It skips the block's result value, but the try still surrounds it.
            return -1
        }
    }

    // The combine-order section shows only when the user preference turns it on, the combine-order
    // state exists and is itself visible, and there are no cart-level errors. A null error list
    // counts the same as an empty one. On any exception the section stays hidden.
    fun isCombineOrderVisible(): Boolean {
        return tryCatch("isCombineOrderVisible", false) {
            if (userPreference.isCombinationOrderEnabled) {
                // toggle on, combine order is visible and the cart has no errors
                return combineOrderViewState != null && combineOrderViewState.isVisible && (cartLevelErrors == null || cartLevelErrors.isEmpty())
            }
            return false
        }
    }

    // Reads the stored time in milliseconds for the key and checks whether it falls on the current
    // day. A missing key reads as 0L, which is not today unless the clock says so, so the answer
    // is false.
    private fun isTimeLimitedShowToday(key: String): Boolean {
        return tryCatch("isTimeLimitedShowToday", false) {
            val showTimeInMills = PreferenceManager.getInstance().getLongValue(key, 0L)
            return DateUtil.isToday(showTimeInMills)
        }
    }

    // Runs the block; on failure reports the exception under the given method name and returns the fallback.
    private inline fun <T> tryCatch(methodName: String, defaultValue: T, block: () -> T): T {
        // Only Exception is caught, so Errors such as OutOfMemoryError still propagate. Because
        // the function is inline, a bare return inside the block leaves the calling method
        // directly.
        return try {
            block()
        } catch (e: Exception) {
            // The method name string is what identifies the failing accessor in reports. Keep it
            // matching the function name when renaming.
            HandleExceptionUtils.handleException(methodName, e, "Checkout")
            defaultValue
        }
    }

}
