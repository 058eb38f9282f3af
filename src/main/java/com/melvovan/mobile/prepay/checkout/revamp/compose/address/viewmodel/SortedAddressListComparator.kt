package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressItemViewState
import kotlin.comparisons.compareValues

/**
 * Sorts in descending priority when used with an ascending sort: current 100, default 90, last
 * purchase 80, others 0. Every element must be an AddressItemViewState, or the cast throws.
 */
class SortedAddressListComparator<T>(
    private val currentSelectedAddressId: String?,
    private val defaultAddressId: String?,
    private val lastPurchaseAddressId: String?,
) : Comparator<Any?> {

    /**
     * Compares [a] and [b] by address priority, in descending order.
     *
     * If the [AddressItemViewState.address] contains the following ids: [currentSelectedAddressId], [defaultAddressId] or [lastPurchaseAddressId],
     * the orders of address items are:
     * 1. currentAddress (currently picked address)
     * 2. default address
     * 3. latest used address
     * 4. others
     */
    override fun compare(a: Any?, b: Any?): Int {
        val addressIdOfB = (b as AddressItemViewState).address.addressId
        val addressIdOfA = (a as AddressItemViewState).address.addressId
        // When ids overlap, the first matching branch wins, so an address that is both default and
        // current scores 100.
        val firstCompare = when (addressIdOfB) {
            currentSelectedAddressId -> 100
            defaultAddressId -> 90
            lastPurchaseAddressId -> 80
            else -> 0
        }
        val lastCompare = when (addressIdOfA) {
            currentSelectedAddressId -> 100
            defaultAddressId -> 90
            lastPurchaseAddressId -> 80
            else -> 0
        }
        // B's score comes first, so higher-priority items sort earlier. For example, A is default
        // (90) and B is another address (0): compareValues(0, 90) is negative, so A comes before
        // B.
        return compareValues(firstCompare, lastCompare)
    }
}
