/*
 * Holds the cart screen's state as one immutable snapshot and builds it from three sources. A v2
 * cart model goes through reduce or plus(Cart.CartModel), a shared cart through
 * plus(ShareCartModel), and a v3 cart through reduceCartV3 or plus(CartV3). Each source turns its
 * products into LineItemViewState entries through a private converter and tags the result with
 * version 2 or 3. The init block then derives the visible screen sections and several pid lists
 * from those items. Overloaded plus operators return copies with one aspect changed, and getters
 * such as promoProgressBar and promoBanner choose which banner to show. Almost every member
 * catches Exception, reports it through HandleExceptionUtils under "Checkout", and returns a
 * fallback such as null, false, 0 or an empty list, so callers must handle null results.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model
import com.melvovan.mobile.prepay.carticl.model.StateRestriction
import com.melvovan.mobile.prepay.carticl.model.Frequency
import com.melvovan.mobile.prepay.carticl.model.LineItemDiscount

import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

import com.melvovan.mobile.prepay.carticl.model.ShippingRegionalInfo

import com.melvovan.mobile.prepay.carticl.model.CartV3
import com.melvovan.mobile.prepay.carticl.model.ShippingMethod
import com.melvovan.mobile.prepay.carticl.model.CartError
import com.melvovan.mobile.prepay.carticl.model.Shipment
import com.melvovan.mobile.prepay.carticl.model.DiscountBreakdown
import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import com.melvovan.android.compose.ui.theme.BottomRoundedCorners8
import com.melvovan.android.compose.ui.theme.bottomRoundedCorners8
import com.melvovan.android.compose.ui.theme.roundedCorners8
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.R
import com.melvovan.mobile.prepay.api.response.DataState
import com.melvovan.mobile.prepay.base.customview.appendHyperLink
import com.melvovan.mobile.prepay.base.customview.toHtmlText
import com.melvovan.mobile.prepay.base.customview.underline
import com.melvovan.mobile.prepay.cart.model.Cart
import com.melvovan.mobile.prepay.cart.model.FrequencyRequestV2
import com.melvovan.mobile.prepay.carticl.bogo.model.buildEncourageMessage
import com.melvovan.mobile.prepay.carticl.bogo.model.getBOGOLineItemDiscount
import com.melvovan.mobile.prepay.carticl.ksa.CartChangeShippingDestinationUtils
import com.melvovan.mobile.prepay.carticl.ksa.MarqueeText
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.cartConfigsV2
import com.melvovan.mobile.prepay.carticl.ksa.cartConfigsV3
import com.melvovan.mobile.prepay.carticl.ksa.getTotalCount
import com.melvovan.mobile.prepay.carticl.ksa.items.CartItemView
import com.melvovan.mobile.prepay.carticl.ui.composables.CartProductDiscountType
import com.melvovan.mobile.prepay.carticl.view.combineorder.CombineOrderViewState
import com.melvovan.mobile.prepay.carticl.model.PromoRetentionModel
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.mvi.ViewState
import com.melvovan.mobile.prepay.util.DateFormatUtil
import com.melvovan.mobile.prepay.util.DateUtil
import org.koin.core.context.GlobalContext
import timber.log.Timber
import com.melvovan.mobile.prepay.carticl.model.AutoPromoCode
import com.melvovan.mobile.prepay.carticl.model.DutyAndTax
import com.melvovan.mobile.prepay.carticl.model.LineItem
import com.melvovan.mobile.prepay.carticl.model.LineItemError
import com.melvovan.mobile.prepay.carticl.model.NewCustomerEducationMessage
import com.melvovan.mobile.prepay.carticl.model.NotifyMeModel
import com.melvovan.mobile.prepay.carticl.model.NotifyMeStatusListModel
import com.melvovan.mobile.prepay.carticl.model.OrderDiscount
import com.melvovan.mobile.prepay.carticl.model.PromoProgressbar
import com.melvovan.mobile.prepay.carticl.model.RecommendationType

/**
 * Only loadState and shippingRegionalInfo have no default, so a bare state such as the one from
 * init() needs just those two. version picks the item layout. With 2, items sit in groupList and
 * availableViewStateList. With 3, they sit in shipmentViewStateList. Both versions keep
 * unavailable items in unavailableViewStateList. The v2 reducers set batchIcon to a drawable; the
 * v3 reducer leaves it at -1 and gives each shipment its own icon.
 */
data class CartViewState(
    val loadState: DataState<String?>,
    val cartId: String? = null,
    val batchIcon: Int = -1,
    val groupList: List<GroupItem>? = null,
    val availableViewStateList: List<LineItemViewState>? = null,
    val unavailableViewStateList: List<LineItemViewState>? = null,
    val cartQuantity: Int = 0,
    val selectedQuantity: Int = 0,
    val unavailableProductsQuantity: Int = 0,
    val orderTotalAmount: Double = 0.0,
    val orderTotalFormat: String = "",
    val subscriptionDiscount: String? = null,
    val shipmentViewStateList: List<ShipmentViewState>? = null,
    val combineOrderViewState: CombineOrderViewState? = null,
    val promoRetentionModel: PromoRetentionModel? = null,
    val orderDiscount: OrderDiscount? = null,
    val basketUrl: String = "",
    val hasRewardsCreditApplied: Boolean = false,
    val postCode: String = "",
    val shippingRegionalInfo: ShippingRegionalInfo,
    val autoPromoCode: AutoPromoCode? = null,
    val cartLevelErrors: List<CartError>? = null,
    val isCartCheckoutDisable: Boolean = false,
    val stateRestrictions: List<StateRestriction>? = null,
    val subscribable: Boolean = false,
    val orderTotalInUSD: Double = 0.0,
    val disableAllSubscriptions: Boolean = false,
    val shippingMethodList: List<ShippingMethod>? = null,
    val freeShippingRatio: Int? = null,
    val freeShippingGap: String? = null,
    val freeShippingGapInUSD: Double? = null,
    val originalOrderTotal: String? = null,
    val discountBreakdown: DiscountBreakdown? = null,
    val orderValue: String? = null,
    val showGLPopupMsg: Boolean = false,
    val specialNote: String = "",
    val totalDiscount: String? = null,
    val shippingPromoBanner: ShippingPromoBanner? = null,
    val showShopEligibleItemsAddon: Boolean = false,
    val shopEligibleBannerTitle: String? = null,
    val showFreeShippingBanner: Boolean = false,
    val userPreference: CartUserPreference = CartUserPreference(),
    val adjustedSubTotal: String = "",
    val subTotal: String = "",
    val adjustedShippingTotal: String = "",
    val storeCreditApplied: String = "",
    val dutyAndTax: DutyAndTax? = null,
    val rewards: String? = null,
    val weightTotal: String = "",
    val promotionalRewardsInDay: String = "",
    val autoClimateControl: Boolean = false,
    val freeShippingState: Int = 0,
    val freeShippingLocalCurrencyThresholdFormatted: String? = null,
    val promoProgressbar: PromoProgressbar? = null,
    val glNote: GLNoteModel? = null,
    val shopEligibleBannerRatio: Int? = null,
    val shopEligibleBannerTooltip: String? = null,
    val freeShippingBannerTooltip: String? = null,
    val showRecommendationType: Int? = null,
    val recommendationRotation: RecommendationRotation? = null,
    val availableQuantity: Int = 0,
    val version: Int = 3
) : ViewState {
    // Stored rather than computed on access, so it is filled once per instance in init. Every
    // copy() runs the constructor again and so rebuilds it from the new values.
    val cartItemList: List<CartItemView>
    // Derived from cartItemList in init, so it always matches the sections of this instance and
    // never goes stale after a copy.
    val cartItemViewCount: Int
    // Collects numeric pids of every available item and of unavailable items that allow more
    // options. It uses allLineItems, so it covers groups, standalone and shipment items as well as
    // the unavailable list.
    val morePropertiesEnabledPidList: List<Int>
    // Unlike the two lists below, this one is never null. A missing unavailable list gives an
    // empty list here.
    val oosPidList: List<Int>
    // Stays null, not empty, when unavailableViewStateList is null, so readers must tell apart "no
    // unavailable list" from "no matching items".
    val unavailableSimilarEnabledPidList: List<Int>?
    val morePropertiesEnableUnavailablePidList: List<Int>?

    init {
        // init runs in declaration order. cartConfigsV2 and cartConfigsV3 receive this before
        // cartItemViewCount and the pid lists below are assigned, so those config builders may
        // only rely on constructor properties and getters. If getCartListItemViews fails or
        // returns null, the list falls back to empty.
        cartItemList = getCartListItemViews(version).orEmpty()
        // Must stay after the cartItemList assignment, because it reads that list.
        cartItemViewCount = cartItemList.getTotalCount()
        // Pids that are not numeric are skipped
        morePropertiesEnabledPidList = allLineItems.filter { item -> item.isUnavailableMoreOptionsEnabled() || !item.isInUnavailableGroup }.mapNotNull { it.pid.toIntOrNull() }
        // For example, unavailable items with pids "12" (out of stock), "abc" (out of stock) and
        // "7" (in stock) give [12].
        oosPidList = unavailableViewStateList?.filter { it.isOutOfStock }?.mapNotNull { it.pid.toIntOrNull() }.orEmpty()
        // Uses each item's isUnavailableSimilarEnabled result. Pids that are not numeric drop out
        // as in the lists above.
        unavailableSimilarEnabledPidList = unavailableViewStateList?.filter { it.isUnavailableSimilarEnabled() }?.mapNotNull { it.pid.toIntOrNull() }
        morePropertiesEnableUnavailablePidList = unavailableViewStateList?.filter { it.isUnavailableMoreOptionsEnabled() }?.mapNotNull { it.pid.toIntOrNull() }
    }


    // region from CartViewState.12.kt

    // Compares by reference only, not by property values.
    override fun equals(other: Any?): Boolean {
        // Two states built from the same cart data never compare equal. Any equality-based change
        // check therefore treats every new copy, even one with identical values, as a change.
        return this === other
    }
    // Provides the guarded entry point for the first state; direct construction does not catch
    override fun toString(): String {
            // Lists only constructor properties. The values derived in init and the getters are
            // left out. Because hashCode hashes this string, changing the set of printed fields
            // also changes the hash.
            return "CartViewState(loadState=$loadState, cartId=$cartId, batchIcon=$batchIcon, groupList=$groupList, " +
                    "availableViewStateList=$availableViewStateList, unavailableViewStateList=$unavailableViewStateList, cartQuantity=$cartQuantity, " +
                    "selectedQuantity=$selectedQuantity, unavailableProductsQuantity=$unavailableProductsQuantity, orderTotalAmount=$orderTotalAmount, " +
                    "orderTotalFormat=$orderTotalFormat, subscriptionDiscount=$subscriptionDiscount, shipmentViewStateList=$shipmentViewStateList, " +
                    "combineOrderViewState=$combineOrderViewState, promoRetentionModel=$promoRetentionModel, orderDiscount=$orderDiscount, " +
                    "basketUrl=$basketUrl, hasRewardsCreditApplied=$hasRewardsCreditApplied, " +
                    "postCode=$postCode, shippingRegionalInfo=$shippingRegionalInfo, " +
                    "autoPromoCode=$autoPromoCode, cartLevelErrors=$cartLevelErrors, isCartCheckoutDisable=$isCartCheckoutDisable, " +
                    "stateRestrictions=$stateRestrictions, subscribable=$subscribable, orderTotalInUSD=$orderTotalInUSD, disableAllSubscriptions=$disableAllSubscriptions, " +
                    "shippingMethodList=$shippingMethodList, freeShippingRatio=$freeShippingRatio, freeShippingGap=$freeShippingGap, " +
                    "freeShippingGapInUSD=$freeShippingGapInUSD, originalOrderTotal=$originalOrderTotal, discountBreakdown=$discountBreakdown, " +
                    "orderValue=$orderValue, showGLPopupMsg=$showGLPopupMsg, specialNote=$specialNote, totalDiscount=$totalDiscount, shippingPromoBanner=$shippingPromoBanner, " +
                    "showShopEligibleItemsAddon=$showShopEligibleItemsAddon, shopEligibleBannerTitle=$shopEligibleBannerTitle, showFreeShippingBanner=$showFreeShippingBanner, " +
                    "userPreference=$userPreference, adjustedSubTotal=$adjustedSubTotal, subTotal=$subTotal, " +
                    "adjustedShippingTotal=$adjustedShippingTotal, storeCreditApplied=$storeCreditApplied, dutyAndTax=$dutyAndTax, rewards=$rewards, " +
                    "weightTotal=$weightTotal, promotionalRewardsInDay=$promotionalRewardsInDay, autoClimateControl=$autoClimateControl, " +
                    "freeShippingState=$freeShippingState, freeShippingLocalCurrencyThresholdFormatted=$freeShippingLocalCurrencyThresholdFormatted, " +
                    "promoProgressbar=$promoProgressbar, glNote=$glNote, shopEligibleBannerRatio=$shopEligibleBannerRatio, " +
                    "shopEligibleBannerTooltip=$shopEligibleBannerTooltip, freeShippingBannerTooltip=$freeShippingBannerTooltip, " +
                    "showRecommendationType=$showRecommendationType, recommendationRotation=$recommendationRotation, " +
                    "availableQuantity=$availableQuantity, version=$version)"
        }
    // endregion

    // region from CartViewState.2.kt
    // The plain accessors of this part are the constructor properties above. What it adds:

    val isEdit: Boolean
        get() = tryCatch("isEdit", false) {
            // Reads the edit flag from userPreference. plus(CartUserPreference) is the only shown
            // way to change it, and it falls back to false if reading fails.
            return@tryCatch userPreference.isEdit
        }

    // Same pattern as isEdit: the flag comes from userPreference and falls back to false on any
    // exception.
    val isUnavailableProductListExpanded: Boolean
        get() = tryCatch("isUnavailableProductListExpanded", false) {
            return@tryCatch userPreference.isUnavailableExpanded
        }

    // Delegates to collectAllLineItems through a function reference, so any exception it throws is
    // reported and turned into an empty list.
    val allLineItems: List<LineItemViewState>
        get() = tryCatch("getAllLineItems", null, ::collectAllLineItems).orEmpty()

    // Works the same as allLineItems, but only collects the available items.
    val availableLineItems: List<LineItemViewState>
        get() = tryCatch("getAvailableLineItems", null, ::collectAvailableLineItems).orEmpty()

    // The hash comes from toString(), which is overridden above to list the constructor values.
    // Keep it consistent with equals if either one changes.
    override fun hashCode(): Int {
        return tryCatch("hashCode", 0) {
            // The whole string is rebuilt on every call, so hashing gets more expensive as the
            // item lists grow. If building the string throws, the hash is 0.
            return@tryCatch toString().hashCode()
        }
    }

    // Turns a pid into a flat index across all rendered sections. It walks cartItemList and adds
    // each section's getItemCount until a section reports an offset other than -1. For example,
    // with sections of 2 and 5 rows and the pid at offset 3 in the second, the result is 2 + 3 =
    // 5. It returns -1 when no section holds the pid and 0 if an exception is caught.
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
                i += item.getItemCount()
            }
            // Because tryCatch is inline, this return exits findPositionOfProduct itself rather
            // than only the lambda. Either way the caller receives -1.
            return -1
        }
    }

    // Is false whenever the combine-order preference is off, whatever combineOrderViewState says.
    // promoProgressBar checks it to keep the time-limited and inspired recommendations hidden
    // while combine order shows.
    val isCombineOrderVisible: Boolean
        get() = tryCatch("isCombineOrderVisible", false) {
            if (userPreference.isCombinationOrderEnabled) {
                // toggle on, combine order is visible and the cart has no errors
                return@tryCatch combineOrderViewState != null && combineOrderViewState.isVisible && (cartLevelErrors == null || cartLevelErrors.isEmpty())
            }
            return@tryCatch false
        }

    // Reads a millisecond timestamp stored under the given key, with 0 as the default, and asks
    // DateUtil.isToday about it. promoProgressBar suppresses the matching recommendation when this
    // is true.
    private fun isTimeLimitedShowToday(key: String): Boolean {
        return tryCatch("isTimeLimitedShowToday", false) {
            val showTimeInMills = PreferenceManager.getInstance().getLongValue(key, 0L)
            // A non-local return from the inline tryCatch block. It skips the fallback only when
            // no exception is raised.
            return DateUtil.isToday(showTimeInMills)
        }
    }

    // Runs the block; on failure reports the exception under the given method name and returns the fallback.
    private inline fun <T> tryCatch(methodName: String, defaultValue: T, block: () -> T): T {
        // Only Exception is caught, so Errors still propagate. Because the function is inline, a
        // plain return inside block leaves the calling function, as findPositionOfProduct and
        // isTimeLimitedShowToday do.
        return try {
            block()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(methodName, e, "Checkout")
            defaultValue
        }
    }
    // endregion

    // region from CartViewState.3.kt

    val promoProgressBar: Int
        get() {
            // Yields the RecommendationType value to show in the recommendation slot. Nothing
            // shows unless at least one item is selected and the cart is not in edit mode. The
            // new-recommendation-section path validates the type chosen by recommendationRotation.
            // The older path picks between the shop-eligible banner and the promo progress bar.
            return try {
                // Read once so that both branches below use the same answer for the whole
                // evaluation.
                val newRecommendationSection = CartManager.isNewRecommendationSectionEnabled()
                if (selectedQuantity > 0 && !userPreference.isEdit) {
                    if (newRecommendationSection) {
                        Timber.tag("cart rotation timing")
                            .i("rotation timing: $" + recommendationRotation?.showRecommendationType)
                        // Uses the rotation's type rather than showRecommendationType. A switch
                        // that handleRecommendationRotation postponed until a page refresh
                        // therefore keeps showing the earlier type.
                        val showType = recommendationRotation?.showRecommendationType
                        when {
                            // The shop-eligible banner needs a non-blank title. Without one the
                            // slot stays empty rather than falling back to another type.
                            showType == RecommendationType.ShopEligibleBanner.type -> {
                                if (shopEligibleBannerTitle != null && shopEligibleBannerTitle.isNotBlank())
                                    RecommendationType.ShopEligibleBanner.type
                                else
                                    RecommendationType.None.type
                            }
                            showType == RecommendationType.FreeShippingBanner.type -> {
                                // Needs the banner flag plus one of two conditions: the
                                // progress-bar preference is on, or the threshold is still open.
                                // For example, with freeShippingRatio 100 and the preference off,
                                // the result is None.
                                if (showFreeShippingBanner && (userPreference.isFreeShippingProgressBarEnabled || !isFreeShippingThresholdReached())) {
                                    RecommendationType.FreeShippingBanner.type
                                } else {
                                    RecommendationType.None.type
                                }
                            }
                            showType == RecommendationType.TimeLimitedOffer.type -> {
                                // Shows only when combine order is hidden, the preference is on,
                                // the offer's timestamp key is not from today, and there are no
                                // cart-level errors. The inspired branch below applies the same
                                // rules with its own preference and key.
                                if (!isCombineOrderVisible && userPreference.isTimeLimitedOfferEnabled && !isTimeLimitedShowToday("dont_show_again_today_for_time_limited_offer") && cartLevelErrors.isNullOrEmpty()) {
                                    RecommendationType.TimeLimitedOffer.type
                                } else {
                                    RecommendationType.None.type
                                }
                            }
                            showType == RecommendationType.InspiredByYourCart.type -> {
                                if (!isCombineOrderVisible && userPreference.isInspireByYourCartEnabled && !isTimeLimitedShowToday("dont_show_again_today_for_inspired_by_your_cart") && cartLevelErrors.isNullOrEmpty()) {
                                    RecommendationType.InspiredByYourCart.type
                                } else {
                                    RecommendationType.None.type
                                }
                            }
                            else -> {
                                // Any other type, including PromoProgressBar, passes through
                                // unchanged. A null rotation gives None.
                                recommendationRotation?.showRecommendationType
                                    ?: RecommendationType.None.type
                            }
                        }
                    }
                    else {
                        // On the older path, when getNewProgressBar is on, a non-blank
                        // shop-eligible title takes priority over the promo progress bar.
                        if (CartManager.getNewProgressBar()) {
                            if (shopEligibleBannerTitle != null && shopEligibleBannerTitle.isNotBlank()) {
                                return RecommendationType.ShopEligibleBanner.type
                            }
                        }

                        if (promoProgressbar != null) {
                            // The promo progress bar shows when the free-shipping banner is off or
                            // the threshold is met. A null ratio counts as 0, so it then shows
                            // only when the banner flag is off.
                            if (!showFreeShippingBanner || (freeShippingRatio ?: 0) >= 100) {
                                return RecommendationType.PromoProgressBar.type
                            }
                        }
                        RecommendationType.None.type
                    }
                } else {
                    RecommendationType.None.type
                }
            }catch (e:Exception){
                HandleExceptionUtils.handleException("getPromoProgressBar", e, "Checkout")
                // On failure this returns 0 rather than a value taken from RecommendationType.
                0
            }
        }

    // Returns -1 for no banner and 1, 2 or 3 for the shop-eligible add-on, the shipping promo and
    // the free-shipping banner. These numbers equal the companion constants SHOP_ELIGIBLE_BANNER,
    // SHIPPING_PROMO_BANNER and FREE_SHIPPING_BANNER. The checks run in that priority order, and
    // the new recommendation section turns this banner off entirely.
    val promoBanner: Int get() = try
    {
        if (selectedQuantity > 0 && !this.userPreference.isEdit) {
            if (CartManager.isNewRecommendationSectionEnabled()) {
                -1
            }
            else if (this.showShopEligibleItemsAddon)
            {
                // Under the new progress bar the add-on banner is not shown here. promoProgressBar
                // may show the shop-eligible banner under the same flag instead.
                if(CartManager.getNewProgressBar())
                -1
                else
                1
            }
            else if (this.shippingPromoBanner != null && this.shippingPromoBanner.message.isNotNullOrBlank() && this.shippingPromoBanner.code.isNotNullOrBlank() && showRecommendationType == RecommendationType.ShippingPromoBanner.type) {
                // Needs a non-blank message and code, and showRecommendationType must name the
                // shipping promo banner. A banner object with a blank code is skipped, and the
                // free-shipping check comes next.
                2
            } else if (this.showFreeShippingBanner) {
                3
            } else {
                -1
            }
        } else {
            -1
        }
    }catch (e:Exception){
        HandleExceptionUtils.handleException("getPromoBanner", e, "Checkout")
        // On failure this returns 0, which is none of the banner values above.
        0
    }

    // True only when the config flag is set, no cart error has a type other than 2, and the
    // selected shipping method has no unavailability notes. A null error list makes the any-check
    // null, and null != true treats it as "no errors".
    val isShippingSectionHideEnable: Boolean
        get() {
        return try {
            // The config is fetched from the Koin context on each access. A missing binding
            // throws, and the getter then returns false.
            val prepayConfig = CheckoutKoinContext.get().get<PrepayConfig>()
            prepayConfig.shippingEstimateHide && cartLevelErrors?.any { it.errorType != 2 } != true && shippingRegionalInfo.selectedShippingMethod?.unavailNotes == null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isShippingSectionHideEnable", e, "Checkout")
            false
        }

    }

    // Returns a copy with freeShippingState 2. Neither reducer produces 2, because both write 1 or
    // 0 from the cart's banner visibility.
    fun resetFreeShippingState(): CartViewState? = try {
        copy(
            freeShippingState = 2
        )
    }catch (e:Exception){
        HandleExceptionUtils.handleException("resetFreeShippingState", e, "Checkout")
        null
    }

    // Builds a new PromoCodeViewData from this state on every access. A constructor failure
    // becomes null.
    internal val promoCodeViewData: PromoCodeViewData?
        get() = try
    {
        PromoCodeViewData(this)
    }catch (e:Exception){
        HandleExceptionUtils.handleException("getPromoCodeViewData", e, "Checkout")
        null
    }


    // Depends on the availableQuantity counter from the reducer, not on the item lists. A state
    // made by init() therefore reports empty because the counter defaults to 0.
    val isAvailableProductListEmpty
        get() = try {
            availableQuantity == 0
        }catch (e:Exception){
            HandleExceptionUtils.handleException("isAvailableProductListEmpty", e, "Checkout")
            false
        }

    // Returns the same counter as availableQuantity. The try/catch here only keeps the pattern
    // shared by the other getters.
    val availableProductQuantity
        get() = try {
            availableQuantity
        }catch (e:Exception){
            HandleExceptionUtils.handleException("getAvailableProductQuantity", e, "Checkout")
            0
        }

    // Counts unavailable entries, one per distinct product. The summed item quantities are in
    // unavailableProductsQuantity instead.
    fun unavailableProductListCount(): Int = try {
            unavailableViewStateList?.size ?: 0
        }catch (e:Exception){
            HandleExceptionUtils.handleException("unavailableProductListCount", e, "Checkout")
            0
        }

    // Needs the cart-level subscribable flag plus at least one available item that is subscribable
    // and has a non-blank frequencyId. Because availableLineItems is used, v2 grouped items and v3
    // shipment items count too.
    fun hasSubscription(): Boolean = try {
            subscribable && availableLineItems.any { it.subscribable && it.frequencyId.isNotNullOrBlank() }
        }catch (e:Exception){
            HandleExceptionUtils.handleException("hasSubscription", e, "Checkout")
            false
        }

    // A composable getter, so it may only be read during composition, because stringResource needs
    // the composition's resources.
    @get:Composable
    val cartHeaderMarqueeList: List<MarqueeText>
        get() {
            val shipToMarquees =
                MarqueeText(false, "${stringResource(id = R.string.ids_cart_ship_to)} ${shippingRegionalInfo.getShippingInfo()}")
            // The delivery-estimate entry exists only when eddMsg is not blank. parameterReplace
            // places that message into the localized template.
            val eddMarquee: MarqueeText? = if (!shippingRegionalInfo.eddMsg.isNullOrBlank()) {
                MarqueeText(
                    true,
                    CMSUtils.parameterReplace(stringResource(id = R.string.ids_txt_cart_edd_message), shippingRegionalInfo.eddMsg)
                )
            } else {
                null
            }

            // Uses the same blocking condition as isShippingSectionHideEnable: any error of a type
            // other than 2, or unavailability notes on the selected method. In that case only the
            // ship-to line is shown.
            return if (cartLevelErrors?.any { it.errorType != 2 } == true || shippingRegionalInfo.selectedShippingMethod?.unavailNotes != null) {
                listOf(shipToMarquees)
            } else {
                if (eddMarquee != null && version == 2) {
                    // Only v2 states with an estimate get three entries: ship-to, estimate, then
                    // ship-to again. v3 states always show just the ship-to line.
                    listOf(shipToMarquees,eddMarquee, shipToMarquees)
                } else {
                    listOf(shipToMarquees)
                }
            }
        }

    // Swaps only the shipping region. Every other field, including the item lists, is carried over
    // by copy.
    operator fun plus(shippingCountry: ShippingRegionalInfo): CartViewState? = try
    {
        this.copy(shippingRegionalInfo = shippingCountry)
    }catch (e:Exception){
        HandleExceptionUtils.handleException("plus", e, "Checkout")
        null
    }

    // Updates the frequencyId of every item whose pid equals productId, in availableViewStateList
    // and in every shipment's line items. groupList and unavailable items are left as they are.
    // Null lists stay null.
    operator fun plus(frequencyRequestV2: FrequencyRequestV2): CartViewState? = try
    {
        copy(
            availableViewStateList = availableViewStateList?.map {
                if (it.pid == frequencyRequestV2.productId) {
                    it.copy(frequencyId = frequencyRequestV2.frequencyId)
                } else {
                    it
                }
            },
            shipmentViewStateList = shipmentViewStateList?.map { shipment ->
                shipment.copy(lineItems = shipment.lineItems?.map { item ->
                    if (item.pid == frequencyRequestV2.productId) {
                        item.copy(frequencyId = frequencyRequestV2.frequencyId)
                    } else {
                        item
                    }
                })
            }
        )
    }catch (e:Exception){
        HandleExceptionUtils.handleException("plus", e, "Checkout")
        null
    }

    // Uses the same matching as the frequency update, but sets isToggleOn from the skip-delivery
    // response on available and shipment items with the given pid.
    operator fun plus(response: SkipDeliveryResponse): CartViewState? = try
    {
        copy(
            availableViewStateList = availableViewStateList?.map {
                if (it.pid == response.pid) {
                    it.copy(isToggleOn = response.isToggleOn)
                } else {
                    it
                }
            },
            shipmentViewStateList = shipmentViewStateList?.map { shipment ->
                shipment.copy(lineItems = shipment.lineItems?.map { item ->
                    if (item.pid == response.pid) {
                        item.copy(isToggleOn = response.isToggleOn)
                    } else {
                        item
                    }
                })
            }
        )
    }catch (e:Exception){
        HandleExceptionUtils.handleException("plus", e, "Checkout")
        null
    }
    // endregion

    // region from CartViewState.4.kt
    fun enterEditMode() {
        // Clears the checked flag in place on every available, shipment and unavailable item, and
        // returns nothing. The guard reads isEdit, so call this before applying a preference whose
        // isEdit is true. Calling it afterwards does nothing.
        if (!isEdit) {
            availableViewStateList?.forEach { it.setChecked(false) }
            shipmentViewStateList?.forEach { it.lineItems?.forEach { lineItem -> lineItem.setChecked(false) } }
            unavailableViewStateList?.forEach { it.setChecked(false) }
        }
    }

    // Unlike most members this is not wrapped in try/catch. It replaces the whole preference
    // object, which is how isEdit and the other preference flags change.
    operator fun plus(userPreference: CartUserPreference): CartViewState {
        return copy(userPreference = userPreference)
    }

    // Mirrors enterEditMode. It runs exitBatchMode on each item only while isEdit is still true,
    // so it must be called before the preference that turns edit mode off is applied.
    fun exitEditMode() {
        if (isEdit) {
            availableViewStateList?.forEach { it.exitBatchMode() }
            shipmentViewStateList?.forEach { it.lineItems?.forEach { lineItem -> lineItem.exitBatchMode() } }
            unavailableViewStateList?.forEach { it.exitBatchMode() }
        }
    }

    // Updates existStockNotification on the unavailable item whose pid matches. The copy inside
    // also replaces the list, so a null list stays null.
    operator fun plus(notifyMeModel: NotifyMeModel): CartViewState {
        unavailableViewStateList?.map {
            if (notifyMeModel.pid == it.pid) {
                it.copy(existStockNotification = notifyMeModel.notified)
            } else it
        }.also {
            return copy(unavailableViewStateList = it)
        }
    }

    // Rewrites every unavailable item, not only matched ones. Items with no notify entry get
    // existStockNotification false, and items with no in-stock info lose their back-in-stock date.
    // A null model clears all of them. Matching parses the pid to Int, so pids that are not
    // numeric never match.
    operator fun plus(notifyMeInfoModel: NotifyMeStatusListModel?): CartViewState {
        val notifyList = notifyMeInfoModel?.notifyList
        val backInStockInfo = notifyMeInfoModel?.backInStockInfo
        unavailableViewStateList?.map { itemViewState ->
            val matchItemViewState = notifyList?.firstOrNull { notify -> notify.productId == itemViewState.pid.toIntOrNull() }
            val matchProductInfo = backInStockInfo?.firstOrNull { inStock -> inStock?.id == itemViewState.pid.toIntOrNull() }
            // The raw date is kept only when the product info, its inventory and backInStockDate
            // are all present. Otherwise it is null.
            val raw = matchProductInfo?.inventory?.backInStockDate?.takeIf { matchProductInfo != null && matchProductInfo.inventory != null && matchProductInfo.inventory?.backInStockDate != null }?.raw
            // Is false unless backInStockDate exists and its own showBackStoreDate flag is true. A
            // null flag gives false.
            val showBackStoreDate = matchProductInfo != null && matchProductInfo.inventory != null && matchProductInfo.inventory?.backInStockDate != null && matchProductInfo.inventory?.backInStockDate?.showBackStoreDate ?: false
            itemViewState.copy(
                existStockNotification = matchItemViewState?.existStockNotification ?: false,
                backInStockDate = raw,
                showBackInStockDate = showBackStoreDate
            )
        }.also {
            return copy(unavailableViewStateList = it)
        }
    }

    // Sets cartProductProperty from propertiesMap on grouped, available and shipment items. It
    // then rewrites the option action of unavailable items in two passes. A pid missing from the
    // map, or a null map, sets the property to null and overwrites any earlier value.
    operator fun plus(similarAndMoreOptions: SimilarAndMoreOptions?): CartViewState {
        val moreProducts = similarAndMoreOptions?.moreOptionsProducts

        val similarProducts = similarAndMoreOptions?.similarProducts
        val propertiesMap = similarAndMoreOptions?.propertiesMap

        groupList?.map { groupItem ->
            groupItem.copy(
                lineItems = groupItem.lineItems?.map { item ->
                    item.copy(
                        cartProductProperty = propertiesMap?.get(item.pid)
                    )
                }
            )
        }.also {
            return copy(
                groupList = it, availableViewStateList = availableViewStateList?.map { item ->
                    item.copy(
                        cartProductProperty = propertiesMap?.get(item.pid)
                    )
                }, shipmentViewStateList = shipmentViewStateList?.map { shipment ->
                    shipment.copy(
                        lineItems = shipment.lineItems?.map { item ->
                            item.copy(
                                cartProductProperty = propertiesMap?.get(item.pid)
                            )
                        }
                    )
                }, unavailableViewStateList = unavailableViewStateList
                    ?.map {
                        // First pass: an unavailable item whose numeric pid is in
                        // moreOptionsProducts gets the "view all buying options" option. Other
                        // items pass through unchanged.
                        val result =
                            it.takeIf { (moreProducts ?: emptyList<Int>()).any { product -> product == it.pid.toIntOrNull() } }
                                ?.copy(
                                    unavailableOptionId = "unavailable_card_view_all_buying_options",
                                    unavailableOptionNameResourceId = R.string.ids_view_all_buying_options,
                                    unavailableOptionAction = com.melvovan.mobile.prepay.carticl.domain.CartIntent.ViewAllBuyingSection(it.pid),
                                )
                        result ?: it
                    }?.map {
                        // Second pass: it runs after the first, so an item that also has a
                        // non-empty similar list ends up with "view similar". For example, a pid
                        // listed in both sources shows the similar option.
                        val similarList = similarProducts?.get(it.pid)
                        if (similarList.isNullOrEmpty()) return@map it
                        it.copy(
                            unavailableOptionId = "unavailable_card_view_similar",
                            unavailableOptionNameResourceId = R.string.ids_lbl_view_similar_items,
                            unavailableOptionAction = com.melvovan.mobile.prepay.carticl.domain.CartIntent.ShowSimilar(it, similarList),
                        )
                    }

            )
        }
    }

    // Replaces combineOrderViewState, including with null. isCombineOrderVisible treats null as
    // hidden.
    operator fun plus(combineOrderViewState: CombineOrderViewState?): CartViewState {
        return copy(
            combineOrderViewState = combineOrderViewState
        )
    }

    // An already loaded state is kept rather than replaced by one that has not loaded successfully.
    operator fun plus(cartViewState: CartViewState): CartViewState {
        // For example, if the current state is Success and the incoming one is Loading, this
        // instance is kept. If the current state is Loading, the incoming state is taken even when
        // it is not a success.
        return if (loadState is DataState.Success && cartViewState.loadState !is DataState.Success) this
        else cartViewState
    }

    operator fun plus(promoRetentionModel: PromoRetentionModel?): CartViewState {
        return copy(promoRetentionModel = promoRetentionModel)
    }

    operator fun plus(cart: Cart.CartModel): CartViewState {
        // Treated as a normal update, not a page refresh. If reduce fails, the current state is
        // returned instead of null.
        return reduce(cart, false) ?: this
    }
    // endregion

    // region from CartViewState.5.kt

    fun reduce(cart: Cart.CartModel, isPageRefresh: Boolean): CartViewState? {
        // Builds a v2 state from the cart model. It sorts products into groups (when the config
        // asks for grouping), standalone available items and unavailable items, and converts each
        // through reduceToViewState. It must be called on the previous state, because
        // handleRecommendationRotation reads that state's rotation and showRecommendationType.
        return try {
            // Grouping is switched by PrepayConfig. When it is off, groupList stays null and every
            // available product becomes a standalone item.
            val cartGroupProducts: Boolean = CheckoutKoinContext.get().get<PrepayConfig>().isCartGroupProducts()
            // True when the selected shipping method has unavailability notes, or when an error
            // outside the unavailable group has a null type or a type other than 2. The value is
            // passed to each converter as its showWeight argument.
            val escapeCheckoutButton = cart.shippingMethodList?.firstOrNull { it?.isSelected == true }
                ?.unavailNotes != null
                    || cart.cartErrors?.any { cartError -> ((cartError.errorType == null || cartError.errorType != 2) && cartError.isInUnavailableGroup != true) } ?: false
            // Drops null products and keeps only the first product for each pid, so duplicates
            // from the server produce one row.
            val allProducts = cart.prodList?.filterNotNull()?.distinctBy { it.pid }.orEmpty()
            val availableProducts = allProducts.filter { !it.isInUnavailableGroup }
            val unavailableProducts = allProducts.filter { it.isInUnavailableGroup }
            // A mutable map so that each grouped product is removed as it is placed. Whatever
            // remains afterwards becomes standalone. It also ensures a product listed in two
            // groups appears only in the first.
            val availableProductMap = availableProducts.associateBy { it.pid }.toMutableMap()
            var groupItems: List<GroupItem>? = null
            if (cartGroupProducts) {
                // A group is dropped when it is null, has no productIds, or none of its ids still
                // match an available product. The last case covers unavailable products and ones
                // already used by an earlier group.
                groupItems = cart.itemGroups?.mapNotNull { itemGroup ->
                    var groupItem: GroupItem? = null
                    val ids = itemGroup?.productIds
                    if (itemGroup != null && ids != null) {
                        val uniqueIds = ids.distinct()
                        val itemList = uniqueIds.mapIndexedNotNull { index, id ->
                            val prod = availableProductMap.remove(id.toString())
                            if (prod == null) return@mapIndexedNotNull null
                            val isLastItem = index == uniqueIds.lastIndex
                            // Inside a group, only the product at the last unique id gets
                            // bottom-rounded corners. The others are rectangles, so the group
                            // renders as one joined card.
                            prod.reduceToViewState(escapeCheckoutButton, cart, isLastItem, if (index == uniqueIds.lastIndex) bottomRoundedCorners8 else RectangleShape)
                        }
                        if (itemList.isNotEmpty()) {
                            // The group's promo id and discount type come from the BOGO discount
                            // found among its converted items. Both are null when there is none.
                            val lineItemDiscount: LineItemDiscount? = itemList.getBOGOLineItemDiscount()
                            groupItem = GroupItem(
                                itemGroup.discountEndingMessage,
                                itemGroup.groupTitle,
                                itemGroup.groupType,
                                lineItemDiscount?.promoId,
                                lineItemDiscount?.discountType,
                                itemList
                            )
                        }
                    }
                    groupItem
                }
            }
            // Leftover available products are each rendered as a separate card with rounded
            // corners and isLast true.
            val availableProListItems = availableProductMap.values.mapNotNull { prod ->
                prod.reduceToViewState(escapeCheckoutButton, cart, true, roundedCorners8)
            }
            // Unavailable products form one joined card. Only the last gets bottom-rounded
            // corners.
            val unavailProListItems = unavailableProducts.mapIndexedNotNull { index, prod ->
                val isLastItem = index == unavailableProducts.lastIndex
                prod.reduceToViewState(escapeCheckoutButton, cart, isLastItem, if (isLastItem) bottomRoundedCorners8 else RectangleShape)
            }
            CartViewState(
                loadState = DataState.Success("Success"),
                cartId = cart.customerId,
                batchIcon = if (cart.selectedQuantity == cart.availableQuantity) {
                    R.drawable.ic_cart_checked_v2
                } else {
                    R.drawable.ic_check_box_unchecked_icl
                },
                groupList = groupItems,
                availableViewStateList = availableProListItems,
                unavailableViewStateList = unavailProListItems,
                cartQuantity = cart.prodQty?.toIntOrNull() ?: 0,
                selectedQuantity = cart.selectedQuantity ?: 0,
                unavailableProductsQuantity = unavailProListItems.sumOf { it.prodQty },
                availableQuantity = cart.availableQuantity ?: 0,
                orderTotalAmount = cart.orderTotalAmount ?: 0.0,
                orderTotalFormat = cart.orderTotal.orEmpty(),
                orderDiscount = cart.orderDiscount?.convert(),
                basketUrl = cart.basketUrl.orEmpty(),
                hasRewardsCreditApplied = (cart.rewardCreditAppliedInUSD
                    ?: 0.0) > 0.0,
                shippingRegionalInfo = getShippingCountry(cart) ?: (ShippingRegionalInfo.create() ?: ShippingRegionalInfo()),
                autoPromoCode = cart.autoPromoCode?.covert(),
                cartLevelErrors = cart.cartErrors?.filter { cartError -> cartError.isInUnavailableGroup != true }
                    ?.map { cartError ->
                        CartError(
                            errorType = cartError.errorType,
                            errorSource = cartError.errorSource,
                            errorCode = cartError.errorCode,
                            errorMessage = cartError.errorMessage,
                            isInUnavailableGroup = cartError.isInUnavailableGroup,
                            subErrorCode = cartError.subErrorCode
                        )
                    },
                isCartCheckoutDisable = cart.isCheckoutDisabled == true,
                stateRestrictions = cart.stateRestrictions?.map {
                    StateRestriction(
                        it?.restrictionType,
                        it?.message,
                        it?.detail
                    )
                },
                subscribable = cart.subscribable == true,
                orderTotalInUSD = cart.orderTotalInUSD?.let { it.toDoubleOrNull() ?: 0.0 } ?: 0.0,
                disableAllSubscriptions = cart.disableAllSubscriptions == true,
                shippingMethodList = cart.shippingMethodList?.mapNotNull { it?.convert() },
                freeShippingRatio = cart.freeShippingRatio,
                freeShippingGap = cart.freeShippingGap,
                freeShippingGapInUSD = cart.freeShippingGapInUSD,
                originalOrderTotal = cart.originalOrderTotal,
                discountBreakdown = cart.discountBreakdown?.convert(),
                totalDiscount = cart.savings,
                orderValue = cart.orderValue,
                showGLPopupMsg = cart.showGLPopupMsg == true,
                specialNote = cart.specialNote.orEmpty(),
                shippingPromoBanner = cart.shippingPromoBanner?.convert(),
                showShopEligibleItemsAddon = cart.showShopEligibleItemsAddon == true,
                shopEligibleBannerTitle = cart.shopEligibleBannerTitle,
                showFreeShippingBanner = cart.showFreeShippingBanner == true,
                subTotal = cart.subTotal.orEmpty(),
                adjustedSubTotal = cart.orderValue.orEmpty(),
                adjustedShippingTotal = cart.shippingCost.orEmpty(),
                storeCreditApplied = cart.storeCreditApplied.orEmpty(),
                dutyAndTax = cart.dutyAndTax?.convert(),
                rewards = cart.rewards,
                weightTotal = cart.totalWeightLbs.orEmpty(),
                promotionalRewardsInDay = cart.promotionalRewardsInDay.orEmpty(),
                freeShippingState = if (cart.isFreeShippingBannerVisible()) 1 else 0,
                freeShippingLocalCurrencyThresholdFormatted = cart.freeShippingLocalCurrencyThresholdFormatted,
                promoProgressbar = cart.promoProgressbar?.covert(),
                glNote = cart.createGlNote(),
                shopEligibleBannerRatio = cart.shopEligibleBannerRatio,
                shopEligibleBannerTooltip = cart.shopEligibleBannerTooltip,
                freeShippingBannerTooltip = cart.freeShippingBannerTooltip,
                showRecommendationType = cart.showRecommendationType,
                recommendationRotation = handleRecommendationRotation(cart.showRecommendationType, isPageRefresh),
                version = 2
            )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("reduce", ex, "Checkout")
            null
        }
    }

    // endregion

    // region from CartViewState.6.kt

    private fun Cart.CartModel.Prod.reduceToViewState(
        changeSelection: Boolean,
        cartModel: Cart.CartModel,
        lastIndex: Boolean,
        selectedShape: Shape,
    ): LineItemViewState? {
        // Wraps the v2 converter so that one bad product is reported and skipped, because callers
        // use mapNotNull. The other products still convert.
        return try {
            this.convertProductViewStateFromCartV2(changeSelection, lastIndex, selectedShape, cartModel.disableAllSubscriptions)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("reduce\$toViewState", e, "Checkout")
            null
        }
    }

    // Builds a v2 state from a shared cart. A null inner cart produces an empty Success state with
    // the default shipping region. An exception produces null.
    operator fun plus(shareCart: ShareCartModel): CartViewState? {
        return try {
            val cartModel = shareCart.cart
            return cartModel?.run {

                // Items are flagged invalid when the selected shipping method has unavailability notes
                // or any cart error outside the unavailable group has an errorType other than 2.
                val isInvalid = shippingMethodList?.run {
                    // Uses the same blocking rule as reduce, except that a null errorType also
                    // counts as "not 2" here.
                    find { it?.isSelected == true }?.unavailNotes
                } != null || cartErrors?.any { it.errorType != 2.toInt() && (it.isInUnavailableGroup != true) } ?: false

                // Shared carts are never grouped. Every available product is a rounded standalone
                // card, converted with isShareCart true so the simpler discount-flag rule applies.
                val available =
                    prodList?.filterNotNull()
                        ?.filterNot { it.isInUnavailableGroup }
                        ?.mapNotNull { product ->
                            product.convertProductViewStateFromCartV2(isInvalid, true, roundedCorners8, disableAllSubscriptions, true)
                 }

                val unavailable: List<LineItemViewState>? = prodList?.filterNotNull()
                        ?.filter { it.isInUnavailableGroup }
                        ?.let { unavailableProducts ->
                            unavailableProducts.mapIndexedNotNull { index, product ->
                                val lastItem = index == unavailableProducts.lastIndex
                                val elementShape = if (lastItem) bottomRoundedCorners8 else RectangleShape
                                product.convertProductViewStateFromCartV2(isInvalid, lastItem, elementShape, disableAllSubscriptions, true)
                            }
                        }

                // Unlike reduce, this leaves cartId, groupList, banner rotation and promo progress
                // fields at their defaults. It takes the shipping region from stored settings
                // aligned by CartChangeShippingDestinationUtils, not from the cart.
                return CartViewState(
                    loadState = DataState.Success("Success"),
                    batchIcon = if (selectedQuantity == availableQuantity) R.drawable.ic_cart_checked_v2 else R.drawable.ic_check_box_unchecked_icl,
                    availableViewStateList = available,
                    unavailableViewStateList = unavailable,
                    cartQuantity = prodQty?.toIntOrNull() ?: 0,
                    selectedQuantity = selectedQuantity ?: 0,
                    unavailableProductsQuantity = unavailable?.sumBy { viewItem -> viewItem.prodQty } ?: 0,
                    orderTotalAmount = orderTotalAmount ?: 0.0,
                    orderTotalFormat = orderTotal ?: "",
                    orderDiscount = orderDiscount?.convert(),
                    basketUrl = basketUrl ?: "",
                    hasRewardsCreditApplied = (rewardCreditAppliedInUSD ?: 0.0) > 0.0,
                    shippingRegionalInfo = (ShippingRegionalInfo.create() ?: ShippingRegionalInfo()).let { CartChangeShippingDestinationUtils.align(it) ?: it },
                    autoPromoCode = autoPromoCode?.covert(),
                    cartLevelErrors = cartErrors?.filter { it.isInUnavailableGroup != true }?.mapNotNull { CartError(it.errorType, it.errorSource, it.errorCode, it.errorMessage, it.isInUnavailableGroup, it.subErrorCode) },
                    isCartCheckoutDisable = isCheckoutDisabled == true,
                    stateRestrictions = stateRestrictions?.map {
                        StateRestriction(
                            restrictionType = it?.restrictionType,
                            message = it?.message,
                            detail = it?.detail
                        )
                    },
                    subscribable = subscribable == true,
                    orderTotalInUSD = orderTotalInUSD?.toDoubleOrNull() ?: 0.0,
                    disableAllSubscriptions = disableAllSubscriptions == true,
                    shippingMethodList = shippingMethodList?.mapNotNull { it?.convert() },
                    freeShippingRatio = freeShippingRatio,
                    freeShippingGap = freeShippingGap,
                    freeShippingGapInUSD = freeShippingGapInUSD,
                    originalOrderTotal = originalOrderTotal,
                    discountBreakdown = discountBreakdown?.convert(),
                    orderValue = orderValue,
                    showGLPopupMsg = showGLPopupMsg == true,
                    specialNote = specialNote ?: "",
                    totalDiscount = savings,
                    shippingPromoBanner = shippingPromoBanner?.convert(),
                    showShopEligibleItemsAddon = showShopEligibleItemsAddon == true,
                    shopEligibleBannerTitle = shopEligibleBannerTitle,
                    showFreeShippingBanner = showFreeShippingBanner == true,
                    subTotal = subTotal ?: "",
                    adjustedSubTotal = orderValue ?: "",
                    adjustedShippingTotal = shippingCost ?: "",
                    storeCreditApplied = storeCreditApplied ?: "",
                    dutyAndTax = dutyAndTax?.convert(),
                    rewards = rewards,
                    weightTotal = totalWeightLbs ?: "",
                    promotionalRewardsInDay = promotionalRewardsInDay ?: "",
                    freeShippingState = if (isFreeShippingBannerVisible()) 1 else 0,
                    freeShippingLocalCurrencyThresholdFormatted = freeShippingLocalCurrencyThresholdFormatted,
                    availableQuantity = availableQuantity ?: 0,
                    version = 2
                )
            } ?: CartViewState(
                loadState = DataState.Success(""),
                shippingRegionalInfo = (ShippingRegionalInfo.create() ?: ShippingRegionalInfo()).let { CartChangeShippingDestinationUtils.align(it) ?: it }
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("plus", e, "Checkout")
            null
        }
    }

    // A normal update, not a page refresh. Any failure gives null, and callers must then keep
    // their current state.
    operator fun plus(cart: CartV3): CartViewState? = try {
        reduceCartV3(cart, false)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("plus", e, "Checkout")
        null
    }
    // endregion

    // region from CartViewState.7.kt

    fun reduceCartV3(cart: CartV3, isPageRefresh: Boolean): CartViewState? {
        // Builds a v3 state. Unavailable line items become one card, and each shipment becomes a
        // ShipmentViewState with its own line items, icon and delivery info. Like reduce, it must
        // be called on the previous state because the rotation is derived from it.
        return try {
            // Items without a productId are dropped and duplicates keep their first occurrence.
            // Unavailable rows never show weight, have no shipment and ignore the
            // subscription-disable flag.
            val unavailableProducts =
                cart.unavailableLineItems?.filterNot { it.productId.isNull() }?.distinctBy { it.productId }?.let { lineItems ->
                    val unavailableLast = lineItems.lastIndex

                    lineItems
                        .mapIndexedNotNull { index, lineItem ->
                            val isLast = index == unavailableLast
                            lineItem.convertProductViewStateFromCartV3(
                                showWeight = false,
                                shipment = null,
                                disableAllSubscriptions = false,
                                isLast = isLast,
                                shape = if (isLast) {
                                    bottomRoundedCorners8
                                } else {
                                    RectangleShape
                                },
                                autoClimateControl = cart.autoClimateControl.isTrue()
                            )
                        }
                }

            val shippingMethods = cart.shippingMethodList
            // The first method flagged as selected drives every shipment's climate-control flag,
            // arrival text and shippingMethod.
            val selectedShippingMethod = shippingMethods?.firstOrNull {
                it.isSelected.isTrue()
            }

            // Error type 2 and errors of the unavailable group don't mark the shipment items as erroneous
            val showWeight = selectedShippingMethod?.unavailNotes.isNotNull() || cart
                .cartErrors
                ?.any { it.errorType != 2 && it.isInUnavailableGroup != true }
                .isTrue()

            // Each shipment's items are filtered and deduplicated the same way as the unavailable
            // items. The last item gets bottom-rounded corners.
            val shipments = cart.shipments?.map { shipment ->

                val items = shipment.lineItems?.filterNot { it.productId.isNull() }?.distinctBy { it.productId }?.let { lineItems ->
                    val size = lineItems.lastIndex

                    lineItems
                        .mapIndexedNotNull { index, lineItemResponse ->
                            val isLast = index == size
                            lineItemResponse.convertProductViewStateFromCartV3(
                                showWeight = showWeight,
                                shipment = shipment,
                                disableAllSubscriptions = cart.disableAllSubscriptions,
                                isLast = isLast,
                                shape = if (isLast) {
                                    bottomRoundedCorners8
                                } else {
                                    RectangleShape
                                },
                                autoClimateControl = cart.autoClimateControl.isTrue()
                            )
                        }
                }

                ShipmentViewState(
                    shipmentType = shipment.shipmentType,
                    lineItems = items,
                    isClimateControl = selectedShippingMethod
                        ?.isClimateControl
                        .isTrue(),
                    deliveryNameRes = shipment.getDeliveryNameRes(),
                    selectedQuantity = shipment.totalQuantity ?: 0,
                    shippingArrivedInfo = selectedShippingMethod?.displayName ?: EMPTY_STRING,
                    shipmentLogoUrl = shipment.shipmentLogoUrl ?: EMPTY_STRING,
                    shippingMethod = selectedShippingMethod,
                    warehouseCode = shipment.warehouseCode,
                    edd = shipment.eddMsg(),
                    // Checked only when every line item is selected and selectable
                    batchIcon = if (shipment.lineItems
                            ?.all { it.selected.isTrue() && !it.selectorDisabled.isTrue() }
                            .isTrue()
                    ) {
                        R.drawable.ic_cart_checked_v2
                    } else {
                        R.drawable.ic_check_box_unchecked_icl
                    }
                )
            }
            // Shipments are sorted by shipmentType before storing. The cart total string fills
            // orderTotalFormat, and checkout is disabled whenever proceedToCheckout is not true.
            CartViewState(
                loadState = DataState.Success("Success"),
                cartId = cart.cartId,
                batchIcon = -1,
                orderTotalAmount = cart.orderTotalAmount ?: 0.0,
                orderTotalFormat = cart.cartTotal ?: EMPTY_STRING,
                cartQuantity = cart.cartQuantity ?: 0,
                selectedQuantity = cart.selectedQuantity ?: 0,
                unavailableProductsQuantity = unavailableProducts?.sumOf { it.prodQty } ?: 0,
                shipmentViewStateList = shipments?.sortedBy { it.shipmentType },
                basketUrl = cart.basketUrl ?: EMPTY_STRING,
                hasRewardsCreditApplied = cart.rewardCreditAppliedInUSD.orZero() > 0,
                shippingRegionalInfo = getCartV3ShippingCountry(cart) ?: (ShippingRegionalInfo.create() ?: ShippingRegionalInfo()),
                unavailableViewStateList = unavailableProducts,
                shippingMethodList = cart.shippingMethodList,
                autoPromoCode = cart.autoPromoCode,
                cartLevelErrors = cart.cartErrors?.filterNot { it.isInUnavailableGroup.isTrue() },
                isCartCheckoutDisable = !cart.proceedToCheckout.isTrue(),
                stateRestrictions = cart.stateRestrictions,
                subscribable = cart.subscribable.isTrue(),
                orderTotalInUSD = cart.orderTotalInUSD.orZero(),
                disableAllSubscriptions = cart.disableAllSubscriptions.isTrue(),
                freeShippingRatio = cart.freeShippingRatio,
                freeShippingGap = cart.freeShippingGap,
                freeShippingGapInUSD = cart.freeShippingGapInUSD,
                originalOrderTotal = cart.originalOrderTotal,
                discountBreakdown = cart.discountBreakdown,
                orderValue = cart.orderValue,
                showGLPopupMsg = cart.showGLPopupMsg.isTrue(),
                specialNote = cart.specialNote.orEmpty(),
                totalDiscount = cart.totalDiscount,
                shippingPromoBanner = cart.shippingPromoBanner,
                showShopEligibleItemsAddon = cart.showShopEligibleItemsAddon.isTrue(),
                shopEligibleBannerTitle = cart.shopEligibleBannerTitle,
                showFreeShippingBanner = cart.showFreeShippingBanner.isTrue(),
                adjustedSubTotal = cart.adjustedSubTotal.orEmpty(),
                subTotal = cart.subTotal.orEmpty(),
                adjustedShippingTotal = cart.adjustedShippingTotal.orEmpty(),
                storeCreditApplied = cart.storeCreditApplied.orEmpty(),
                dutyAndTax = cart.dutyAndTax,
                rewards = cart.rewardCreditApplied,
                weightTotal = cart.weightTotal.orEmpty(),
                promotionalRewardsInDay = cart.promotionalRewardsInDay.orEmpty(),
                freeShippingState = if (cart.isFreeShippingBannerShown()) 1 else 0,
                promoProgressbar = cart.promoProgressBar,
                freeShippingLocalCurrencyThresholdFormatted = cart.freeShippingLocalCurrencyThresholdFormatted,
                glNote = cart.createGlNote(),
                shopEligibleBannerRatio = cart.shopEligibleBannerRatio,
                shopEligibleBannerTooltip = cart.shopEligibleBannerTooltip,
                freeShippingBannerTooltip = cart.freeShippingBannerTooltip,
                showRecommendationType = cart.showRecommendationType,
                recommendationRotation = handleRecommendationRotation(cart.showRecommendationType, isPageRefresh),
                availableQuantity = cart.availableQuantity.orZero(),
                version = 3
            )
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("reduceCartV3", exception, "Checkout")
            null
        }
    }

    // endregion

    // region from CartViewState.8.kt
    private fun Cart.CartModel.Prod.convertProductViewStateFromCartV2(
        showWeight: Boolean,
        isLast: Boolean,
        shape: Shape,
        disableAllSubscriptions: Boolean?,
        isShareCart: Boolean = false
    ): LineItemViewState? {
        // Converts one v2 product. It merges its errors and warnings into the error list, chooses
        // delivery texts from the subscription and one-time flags, and fills defaults for missing
        // values. Any exception gives null, so the caller skips the product.
        return try {
            val app = GlobalContext.get().get<Application>()
            // Warnings of level 3 with a non-blank message are turned into LineItemError entries
            // of type 3.
            val level3Errors = warningMessages?.mapNotNull {
                if (it?.messageLevel == 3 && it.warningMsg.isNotNullOrBlank()) LineItemError(
                    errorType = 3,
                    errorMessage = it.warningMsg,
                ) else null
            }
            // Level 2 warnings with non-blank text become topWarnings. messages, further down,
            // keeps every warning.
            val level2Warnings = warningMessages?.mapNotNull {
                if (it?.messageLevel == 2 && it.warningMsg?.isNotBlank() == true) it.covert() else null
            }
            // Order matters for display: converted line item errors come first, then the level 3
            // warnings.
            val lineItemErrorList = ArrayList<LineItemError>().apply {
                addAll(lineItemErrors?.mapNotNull {
                    // Errors shown in the shipping info get a "learn more" link appended
                    if (it?.isVisibleInShippingInfo == true) it.convert()?.copy(
                        errorMessage = ("${it.errorMessage} " + app.getString(R.string.ids_lnk_learn_more).underline().orEmpty()
                            .appendHyperLink("https://www.shop.example/shipping")).toHtmlText()
                    ) else it?.convert()
                } ?: listOf())
                addAll(level3Errors ?: listOf())
            }
            // Sorted once and reused for lineItemDiscounts, the sorted discount list and the
            // discount flags, so all three see the same order.
            val tmpSortedLineDiscounts =
                lineItemDiscounts?.mapNotNull { it?.covert() }?.sortedBy { it.hashCode() }
            val model = LineItemViewState(
                frontImg = frontImg ?: "",
                prodName = displayName ?: "",
                pid = pid ?: "",
                prodQty = prodQty?.toIntOrNull() ?: 1,
                isAvailable = this.isAvailable == true && !isInUnavailableGroup,
                isDiscontinued = isDiscontinued == true,
                isOutOfStock = isOutOfStock == true,
                isLowStock = isLowStock == true,
                showHeatSensitive = showHeatSensitive == true,
                discountMsgList = lineItemDiscounts?.mapNotNull {
                    if (it?.discountType == CartProductDiscountType.Volume.type && it.discountMessage.isNullOrBlank().not()) {
                        it.discountMessage
                    } else {
                        null
                    }
                },
                subscriptionCaption = subscriptionCaption,
                prodFrequencyText = frequencyText,
                promoEligibleItems = lineItemDiscounts?.mapNotNull {
                    if (it?.subscriptionDiscountDescription.isNullOrBlank()
                            .not() && it?.discountType == CartProductDiscountType.SubscriptionDiscount.type
                    ) it?.subscriptionDiscountDescription else null
                },
                isSelected = isSelected,
                isSelectorDisabled = selectorDisabled,
                level2PrimaryCategoryIds = this.level2PrimaryCategoryIds,
                nextDeliveryTitle = if (isSubscription == true) {
                    if (frequencyText.isNullOrEmpty()) subscribeText.orEmpty() else app.getString(R.string.ids_lbl_deliver_every)
                } else if (isOneTime == true) {
                    app.getString(R.string.ids_as_text_skip_delivery_one_time)
                } else {
                    app.getString(R.string.ids_as_text_skip_delivery)
                },
                nextDeliveryContent = if (isSubscription == true) {
                    if (frequencyText.isNullOrEmpty()) "" else frequencyText.orEmpty()
                } else DateFormatUtil.formatDeliveryDate(nextDeliveryDate).orEmpty(),
                nextDeliveryDate = DateFormatUtil.formatDeliveryDate(nextDeliveryDate),
                explanationText = if (isSubscription == true) {
                    subscriptionCaption.orEmpty()
                } else if (isOneTime == true) {
                    app.getString(R.string.ids_as_txt_remove_delivery_explain)
                } else {
                    app.getString(R.string.ids_as_txt_skip_delivery_explain)
                },
                maxAvailableCount = maxAvailableQuantity ?: 144,
                isLimitProductQty = isLimitProductQty,
                weight = shipWeightLbs.orEmpty(),
                showWeight = showWeight,
                lineItemDiscounts = tmpSortedLineDiscounts,
                prodShape = shape,
                isLast = isLast,
                lineItemErrors = lineItemErrorList,
                topWarnings = level2Warnings,
                messages = warningMessages?.mapNotNull { it?.covert() },
                frequencyId = frequencyId,
                partNumber = pn,
                brandName = brandName,
                brandCode = brandCode,
                formattedOriginalTotal = originalPrice,
                formattedAdjustedTotal = totalPrice ?: originalPrice,
                showSubscriptionPanel = isSubscription == true || (subId != null && isSubscription == false),
                switchShipmentResourceId = null,
                subscribable = isSubscription == true,
                stateRestrictions = stateRestrictions?.mapNotNull {
                    it?.let { restriction ->
                        StateRestriction(restriction.restrictionType, restriction.message, restriction.detail)
                    }
                },
                isAutoshipNewCustomer = isAutoshipNewCustomer == true,
                disableAllSubscriptions = disableAllSubscriptions,
                defaultFrequencyId = defaultFrequencyId,
                frequencies = frequencies?.map { Frequency(it.frequencyId, it.frequencyText) },
                newCustomerEducationMessage = newCustomerEducationMessages?.map {
                    NewCustomerEducationMessage(it.title, it.message, it.subMessages)
                },
                subscriptionTooltip = subscriptionTooltip,
                subscriptionId = subId,
                isToggleOn = if (isSubscription == true) !frequencyText.isNullOrBlank() else skipNextDelivery == true,
                listPrice = listPrice,
                adjustedTotal = listPricePostDiscountRawAmount,
                listPricePostDiscount = listPricePostDiscount,
                sortAllLineItemDiscounts = tmpSortedLineDiscounts?.let { it.getSortedLineDiscounts() },
                isInUnavailableGroup = isInUnavailableGroup,
                discountFlags = if (isShareCart) {
                    getDiscountFlags(tmpSortedLineDiscounts)
                } else {
                    getDiscountFlags(isSelected, tmpSortedLineDiscounts, eligibleSimpleDiscountType?.convert())
                },
                isOneTime = isOneTime == true,
                groupId = groupId,
                level1PrimaryCategory = this.level1PrimaryCategory,
                isBogoApplied = isBogoApplied == true,
                encourageMessage = buildEncourageMessage(),
                isRestricted = this.isRestricted ?: false,
            )
            model
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "convertProductViewStateFromCartV2", e, "Checkout"
            )
            null
        }
    }
    // endregion

    // region from CartViewState.9.kt
    private fun LineItem.convertProductViewStateFromCartV3(
        showWeight: Boolean,
        shipment: Shipment?,
        disableAllSubscriptions: Boolean?,
        isLast: Boolean,
        shape: Shape,
        autoClimateControl: Boolean = false,
    ): LineItemViewState? {
        // Converts one v3 line item. The steps match the v2 converter, but the item is always
        // marked selected, top warnings are filtered by warningMsgType instead of messageLevel,
        // and a shipment may add a switch-shipment resource. Any exception gives null and the item
        // is skipped.
        return try {
            val application: Application = GlobalContext.get().get<Application>()
            val lineItemErrorList: List<LineItemError>? =
                warningMessages?.mapNotNull {
                    if (it.messageLevel == 3 && it.warningMsg.isNotNullOrBlank()) {
                        LineItemError(
                            errorType = 3,
                            errorMessage = it.warningMsg
                        )
                    } else null
                }
            // This local shadows the property, so topWarnings gets only type 2 warnings. messages,
            // further down, reads this.warningMessages and keeps all of them.
            val warningMessages = this.warningMessages?.filter { it.warningMsgType == 2 }
            val lineItemErrors = ArrayList<LineItemError>()
            // The local list shadows the property. this.lineItemErrors is the source, and errors
            // visible in the shipping info get an underlined "learn more" hyperlink appended.
            lineItemErrors.addAll(this.lineItemErrors?.map {
                if (it.isVisibleInShippingInfo == true) {
                    val learnMore = GlobalContext.get().get<Application>().getString(R.string.ids_lnk_learn_more)
                    it.copy(
                        errorMessage = "${it.errorMessage} ${
                            learnMore.underline().orEmpty().appendHyperLink("https://www.shop.example/shipping")
                        }".toHtmlText()
                    )
                } else it
            } ?: ArrayList<LineItemError>())
            // Level 3 warnings are appended after the line item errors, the same order the v2
            // converter uses.
            lineItemErrors.addAll(lineItemErrorList ?: ArrayList<LineItemError>())
            LineItemViewState(
                frontImg = frontImg ?: "",
                prodName = displayName ?: "",
                pid = productId.toString(),
                prodQty = quantity ?: 1,
                isAvailable = isAvailable == true && isInUnavailableGroup != true,
                isDiscontinued = isDiscontinued == true,
                isOutOfStock = isOutOfStock == true,
                isLowStock = isLowStock == true,
                showHeatSensitive = showHeatSensitive == true,
                discountMsgList = lineItemDiscounts?.mapNotNull {
                    if (it.discountType == CartProductDiscountType.Volume.type && !it.discountMessage.isNullOrBlank()) it.discountMessage else null
                },
                subscriptionCaption = subscriptionCaption,
                prodFrequencyText = frequencyText,
                promoEligibleItems = lineItemDiscounts?.mapNotNull {
                    if (!it.subscriptionDiscountDescription.isNullOrBlank() &&
                        it.discountType == CartProductDiscountType.SubscriptionDiscount.type
                    ) it.subscriptionDiscountDescription else null
                },
                isSelected = true,
                isSelectorDisabled = selectorDisabled == true,
                nextDeliveryTitle = when {
                    subscribable == true -> {
                        if (!frequencyText.isNullOrEmpty()) application.getString(R.string.ids_lbl_deliver_every)
                        else subscriptionText ?: ""
                    }

                    isOneTime == true -> application.getString(R.string.ids_as_text_skip_delivery_one_time)
                    else -> application.getString(R.string.ids_as_text_skip_delivery)
                },
                nextDeliveryContent = when {
                    subscribable == true -> frequencyText?.takeIf { it.isNotEmpty() } ?: ""
                    else -> DateFormatUtil.formatDeliveryDate(nextDeliveryDate) ?: ""
                },
                nextDeliveryDate = nextDeliveryDate,
                explanationText = when {
                    subscribable == true -> subscriptionCaption ?: ""
                    isOneTime == true -> application.getString(R.string.ids_as_txt_remove_delivery_explain)
                    else -> application.getString(R.string.ids_as_txt_skip_delivery_explain)
                },
                maxAvailableCount = maxAvailableQuantity ?: 144,
                isLimitProductQty = isLimitProductQty == true,
                weight = weight,
                showWeight = showWeight,
                lineItemDiscounts = lineItemDiscounts,
                prodShape = shape,
                isLast = isLast,
                lineItemErrors = lineItemErrors,
                topWarnings = warningMessages,
                messages = this.warningMessages,
                frequencyId = frequencyId,
                partNumber = partNumber,
                brandName = brandName,
                brandCode = brandCode,
                formattedOriginalTotal = total,
                formattedAdjustedTotal = adjustedTotal ?: total,
                listPrice = listPrice,
                adjustedTotal = listPricePostDiscountRawAmount,
                listPricePostDiscount = listPricePostDiscount,
                sortAllLineItemDiscounts = lineItemDiscounts?.getSortedLineDiscounts(),
                showSubscriptionPanel = subscribable == true || (!subscriptionId.isNullOrBlank() && subscribable == false),
                switchShipmentResourceId = if (canSwitchShipment == true) shipment?.getSwitchRes() else null,
                subscribable = subscribable == true,
                stateRestrictions = stateRestrictions,
                isAutoshipNewCustomer = isAutoshipNewCustomer,
                disableAllSubscriptions = disableAllSubscriptions,
                defaultFrequencyId = defaultFrequencyId,
                frequencies = frequencies,
                newCustomerEducationMessage = newCustomerEducationMessages,
                subscriptionTooltip = subscriptionTooltip,
                subscriptionId = subscriptionId,
                isToggleOn = if (subscribable == true) !frequencyText.isNullOrBlank() else skipNextDelivery == true,
                isInUnavailableGroup = isInUnavailableGroup == true,
                discountFlags = getDiscountFlags(
                    GlobalContext.get().get<Application>(),
                    lineItemDiscounts = lineItemDiscounts,
                    eligibleSimpleDiscountType = eligibleSimpleDiscountType
                ),
                isOneTime = isOneTime == true,
                isToggleVisible = false,
                autoClimateControl = autoClimateControl,
                groupId = groupId,
                level1PrimaryCategory = level1PrimaryCategory,
                isBogoApplied = isBogoApplied == true,
                encourageMessage = buildEncourageMessage(),
                isRestricted = isRestricted ?: false,
            )
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("convertProductViewStateFromCartV3", ex, "Checkout")
            null
        }
    }

    fun isFreeShippingThresholdReached(): Boolean {
        return try {
            // A null ratio counts as 0. For example, a ratio of 99 or null gives false and 100 or
            // more gives true.
            return (freeShippingRatio ?: 0) >= 100
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("isFreeShippingThresholdReached", ex, "Checkout")
            false
        }
    }

    fun isFreeShippingThresholdNotReached(): Boolean {
        return try {
            // True only when all three hold: the server type is the free-shipping banner, the
            // banner flag is on, and the ratio is below 100. A null ratio counts as 0, so it is
            // below 100.
            showRecommendationType == RecommendationType.FreeShippingBanner.type && showFreeShippingBanner && (freeShippingRatio ?: 0) < 100
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("isFreeShippingThresholdNotReached", ex, "Checkout")
            false
        }
    }

    val warehouseLogicType: Int?
        get() = try {
            // null: cart is v2
            // 2: single shipment with available items
            // 3: otherwise

            val shipmentCount = shipmentViewStateList?.size ?: 0
            when {
                version == 2 -> null
                // For example, a v3 cart with one shipment and at least one available item gives
                // 2. Two shipments, or one with no items, give 3.
                shipmentCount == 1 && availableLineItems.isNotEmpty() -> 2
                else -> 3
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getWarehouseLogicType", ex, "Checkout")
            null
        }

    val warehouseCodes: List<String>?
        get() = try {
            // Only the first shipment's warehouse code is read. It is returned only for v3 with
            // logic type 2 and a non-blank code, and every other case gives null.
            val warehouseCode = shipmentViewStateList?.firstOrNull()?.warehouseCode
            if (version == 3) {
                when (warehouseLogicType) {
                    2 -> warehouseCode?.takeIf { it.isNotBlank() }?.let { listOf(it) }
                    else -> null
                }
            } else null
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getWarehouseCodes", ex, "Checkout")
            null
        }
    // endregion

    // region from CartViewState.10.kt

    private fun handleRecommendationRotation(
        type: Int?,
        isComingFromPageRefresh: Boolean
    ): RecommendationRotation? {
        // Decides when the recommendation slot changes. It reads the rotation and
        // showRecommendationType of the state this is called on, which is the previous state, and
        // compares them with the new server type. "immediately" shows the new type at once. "page
        // refresh" keeps the previous type until a page refresh arrives. These strings equal the
        // companion constants.
        try {
            val isTimeLimitedOffer = type == RecommendationType.TimeLimitedOffer.type
            val isInspiredByYourCart = type == RecommendationType.InspiredByYourCart.type
            val isTimeLimitedOrInspiredType = isTimeLimitedOffer || isInspiredByYourCart
            val isPromoProgressBar = type == RecommendationType.PromoProgressBar.type

            // A pending switch is released on a page refresh. For example, a stored rule of "page
            // refresh" with isComingFromPageRefresh true gives ("immediately", new type).
            return if (recommendationRotation?.rule == "page refresh" && isComingFromPageRefresh) {
                Timber.i("recommendation page rotation on page refresh: previous: ${recommendationRotation.showRecommendationType}, current: $type")
                RecommendationRotation("immediately", type)
            } else if (recommendationRotation?.rule == "page refresh") {
                Timber.i("recommendation page rotation and wait for page refresh: previous: ${recommendationRotation.showRecommendationType}, current: $type")
                // Without a refresh the pending rotation is returned as it is, so the slot keeps
                // its earlier type however many updates arrive.
                recommendationRotation
            } else if (showRecommendationType == RecommendationType.ShopEligibleBanner.type && showRecommendationType != type) {
                // Leaving the shop-eligible banner for any other type is postponed, and the
                // previously shown type is kept. For example, a previous type of
                // ShopEligibleBanner with a new type of FreeShippingBanner keeps the old
                // rotation's type until a refresh.
                Timber.i("recommendation page rotation from cart apis: previous: ${recommendationRotation?.showRecommendationType}, current: $type")
                RecommendationRotation(
                    "page refresh",
                    recommendationRotation?.showRecommendationType
                )
            } else if (showRecommendationType == RecommendationType.PromoProgressBar.type &&
                isTimeLimitedOrInspiredType
            ) {
                // A switch from the promo progress bar to the time-limited offer or the inspired
                // recommendation is also postponed until a refresh.
                Timber.i("recommendation page rotation from cart apis: previous: ${recommendationRotation?.showRecommendationType}, current: $type")
                RecommendationRotation(
                    "page refresh",
                    recommendationRotation?.showRecommendationType
                )
            } else if (showRecommendationType == RecommendationType.FreeShippingBanner.type &&
                (isTimeLimitedOrInspiredType || isPromoProgressBar)
            ) {
                // A switch from the free-shipping banner to time-limited, inspired or promo
                // progress types is postponed as well.
                Timber.i("recommendation page rotation from cart apis: previous: ${recommendationRotation?.showRecommendationType}, current: $type")
                RecommendationRotation(
                    "page refresh",
                    recommendationRotation?.showRecommendationType
                )
            } else {
                Timber.i("recommendation page rotation from cart apis: previous: ${recommendationRotation?.showRecommendationType}, current: $type")
                // Every other change, and the first load without a rotation, takes effect at once
                // with the new type.
                RecommendationRotation("immediately", type)
            }
        } catch (e: Exception) {
            // After the failure is reported, execution reaches the null return below, so the new
            // state has no rotation.
            HandleExceptionUtils.handleException("handleRecommendationRotation", e, "Checkout")
        }
        return null
    }

    // Takes the section list for the given version, keeps the visible sections, and removes later
    // sections whose key repeats an earlier one. A failure or a null config list gives null, which
    // init turns into an empty list.
    private fun getCartListItemViews(version: Int): List<CartItemView>? {
        try {
            val v = if (version == 3) cartConfigsV3(this) else cartConfigsV2(this)
            return v?.filter { it.isVisible() }?.distinctBy { it.key }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCartListItemViews", e, "Checkout")
        }
        return null
    }

    // For v2, grouped items come first and standalone available items follow. For v3, the shipment
    // items are used in shipment order. Unavailable items are never included.
    private fun collectAvailableLineItems(): List<LineItemViewState>? {
        return try {
            if (version == 2) {
                val allLineItems = groupList?.flatMap { it.lineItems.orEmpty() }.orEmpty()
                allLineItems + (availableViewStateList.orEmpty())
            } else {
                shipmentViewStateList?.flatMap { it.lineItems.orEmpty() } ?: emptyList()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("collectAvailableLineItems", e, "Checkout")
            null
        }
    }

    // Same order as collectAvailableLineItems, with unavailable items appended at the end for
    // every version. morePropertiesEnabledPidList depends on this full set.
    private fun collectAllLineItems(): List<LineItemViewState>? {
        return try {
            val result = mutableListOf<LineItemViewState>()

            // Add available + group (version 2)
            if (version == 2) {
                groupList?.forEach { group ->
                    group.lineItems?.let { result.addAll(it) }
                }
                availableViewStateList?.let { result.addAll(it) }
            } else {
                // Other versions - shipments
                shipmentViewStateList?.forEach { shipment ->
                    shipment.lineItems?.let { result.addAll(it) }
                }
            }

            // Always add unavailable
            unavailableViewStateList?.let { result.addAll(it) }

            result
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("collectAllLineItems", e, "Checkout")
            null
        }
    }
    // endregion

    companion object {
        /**
         * These numbers equal the values returned by promoBanner for the shop-eligible add-on, the
         * shipping promo and the free-shipping banner.
         */
        const val SHOP_ELIGIBLE_BANNER = 1
        const val SHIPPING_PROMO_BANNER = 2
        const val FREE_SHIPPING_BANNER = 3
        /**
         * These strings equal the rule values written and compared in
         * handleRecommendationRotation.
         */
        const val RECOMMENDATION_TRANSITION_IMMEDIATELY = "immediately"
        const val RECOMMENDATION_TRANSITION_REFRESH = "page refresh"

        /**
         * Creates the initial Loading state with the stored shipping region aligned by
         * CartChangeShippingDestinationUtils. If construction throws, the failure is reported and
         * null is returned.
         */
        fun init(): CartViewState? {
            try {
                return CartViewState(DataState.Loading, shippingRegionalInfo = (ShippingRegionalInfo.create() ?: ShippingRegionalInfo()).let { CartChangeShippingDestinationUtils.align(it) ?: it })
            } catch (e: java.lang.Exception) {
                HandleExceptionUtils.handleException("init", e, "Checkout")
            }
            return null
        }
    }
}
