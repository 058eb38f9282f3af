/*
 * Works out where each cart section sits in a lazy list and builds the ordered section lists. Each
 * CartItemView can fill several rows through getItemCount, so a section's row index is the sum of
 * the counts of the sections before it. scrollToItem uses that index to animate a LazyListState.
 * Its offset depends on whether the target lies past the sticky fake header. cartConfigsV2 and
 * cartConfigsV3 give the section order for two layouts, and every function reports failures to
 * HandleExceptionUtils and falls back to 0 or null.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.cancellation.CancellationException

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.ksa.items.CartAvailableProductView
import com.melvovan.mobile.prepay.carticl.ksa.items.CartCombineOrderView
import com.melvovan.mobile.prepay.carticl.ksa.items.CartEditSpacerView
import com.melvovan.mobile.prepay.carticl.ksa.items.CartEmptyView
import com.melvovan.mobile.prepay.carticl.ksa.items.CartEstimatesView
import com.melvovan.mobile.prepay.carticl.ksa.items.CartFreeShippingProgressBar
import com.melvovan.mobile.prepay.carticl.ksa.items.CartGroupView
import com.melvovan.mobile.prepay.carticl.ksa.items.CartItemView
import com.melvovan.mobile.prepay.carticl.ksa.items.CartKSAProductView
import com.melvovan.mobile.prepay.carticl.ksa.items.CartLevelErrorView
import com.melvovan.mobile.prepay.carticl.ksa.items.CartPromoCodeView
import com.melvovan.mobile.prepay.carticl.ksa.items.CartPromoProgressBarView
import com.melvovan.mobile.prepay.carticl.ksa.items.CartPromoRetentionView
import com.melvovan.mobile.prepay.carticl.ksa.items.CartShippingPromoProgressBar
import com.melvovan.mobile.prepay.carticl.ksa.items.CartStickyFakeHeader
import com.melvovan.mobile.prepay.carticl.ksa.items.CartTopBoundary
import com.melvovan.mobile.prepay.carticl.ksa.items.CartTotalView
import com.melvovan.mobile.prepay.carticl.ksa.items.CartUnavailableProductView
import com.melvovan.mobile.prepay.carticl.ksa.items.CartUnavailableThumbnailView
import com.melvovan.mobile.prepay.carticl.ksa.items.CartUnlockEligibleBar
import com.melvovan.mobile.prepay.carticl.ksa.items.InspiredByYourCartView
import com.melvovan.mobile.prepay.carticl.ksa.items.TimeLimitedOfferView
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState

/**
 * Sums the row counts of every entry placed before the first entry whose key matches. For example,
 * counts [1, 3, 2] with the third key matching give 1 + 3 = 4. A missing key makes index -1, so no
 * entry counts and the result is 0, the same as for the first section.
 */
internal fun List<CartItemView>.getCartItemIndex(name: String): Int {
    try {
        val index = this.indexOfFirst { it.key == name }

        return this.sumOf {
            if (this@getCartItemIndex.indexOf(it) < index) {
                it.getItemCount()
            } else {
                0
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getCartItemIndex", e, "Checkout")

        return 0
    }
}

/**
 * Gives the total number of list rows over all sections, or 0 if a count throws.
 */
internal fun List<CartItemView>.getTotalCount() = try {
    sumOf { it.getItemCount() }
} catch (e: Exception) {
    HandleExceptionUtils.handleException("getTotalCount", e, "Checkout")

    0
}

/**
 * Callers pass the sticky header's pixel height so that sections it would cover can be pulled down
 * below it.
 */
internal suspend fun List<CartItemView>.scrollToItem(
    scrollState: LazyListState,
    stickyHeaderHeight: Int,
    sectionName: String
) {
    try {
        val index = getCartItemIndex(sectionName)
        // Looks up the header by the simple name of its class used as a key. If no entry has that
        // key, this is 0.
        val stickyHeaderIndex = getCartItemIndex(CartStickyFakeHeader::class.java.simpleName)

        // The any check tells a real first section apart from the 0 that a missing key also
        // yields.
        if (index >= 0 && any { it.key == sectionName }) { // valid index includes 0
            scrollState.animateScrollToItem(
                index = index,
                scrollOffset = if (index > stickyHeaderIndex) {
                    0
                } else {
                    -stickyHeaderHeight
                }
            )
        }
    } catch (e: CancellationException) {
        // CancellationException is an Exception, so it is rethrown here before the general catch
        // below can log it and stop the cancellation from reaching the caller's coroutine.
        throw e
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("scrollToItem", e, "Checkout")
    }
}

/**
 * List order is the top-to-bottom section order that getCartItemIndex sums over. The result is
 * nullable and is null if building any view throws.
 */
internal fun cartConfigsV2(cartViewState: CartViewState) = try {
    mutableListOf(
        CartTopBoundary(),
        CartPromoRetentionView(cartViewState),
        CartCombineOrderView(cartViewState),
        CartLevelErrorView(cartViewState),
        InspiredByYourCartView(cartViewState),
        TimeLimitedOfferView(cartViewState),
        CartTotalView(cartViewState),
        CartUnlockEligibleBar(cartViewState),
        CartPromoProgressBarView(cartViewState),
        CartFreeShippingProgressBar(cartViewState),
        CartShippingPromoProgressBar(cartViewState),
        CartEditSpacerView(cartViewState),
        CartGroupView(cartViewState),
        CartAvailableProductView(cartViewState),
        CartEmptyView(cartViewState),
        CartUnavailableThumbnailView(cartViewState),
        CartUnavailableProductView(cartViewState),
        CartStickyFakeHeader(cartViewState),
        CartPromoCodeView(cartViewState),
        CartEstimatesView(cartViewState),
    )
} catch (e: Exception) {
    HandleExceptionUtils.handleException("cartConfigsV2", e, "Checkout")

    null
}

/**
 * Shorter layout that uses CartKSAProductView where V2 has group and available-product views. It
 * moves the sticky header ahead of the unavailable views and drops the inspired, time-limited,
 * edit-spacer and estimates sections.
 */
internal fun cartConfigsV3(cartViewState: CartViewState) = try {
    mutableListOf(
        CartTopBoundary(),
        CartPromoRetentionView(cartViewState),
        CartCombineOrderView(cartViewState),
        CartLevelErrorView(cartViewState),
        CartTotalView(cartViewState),
        CartUnlockEligibleBar(cartViewState),
        CartPromoProgressBarView(cartViewState),
        CartFreeShippingProgressBar(cartViewState),
        CartShippingPromoProgressBar(cartViewState),
        CartKSAProductView(cartViewState),
        CartEmptyView(cartViewState),
        CartStickyFakeHeader(cartViewState),
        CartUnavailableThumbnailView(cartViewState),
        CartUnavailableProductView(cartViewState),
        CartPromoCodeView(cartViewState),
    )
} catch (e: Exception) {
    HandleExceptionUtils.handleException("cartConfigsV3", e, "Checkout")

    null
}
