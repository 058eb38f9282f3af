/*
 * Sorts detected card types so that any whose txVariant is "VISA", ignoring case, comes before all
 * others, and every other pair compares as equal.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.prepay.payment.adyen.data.DetectedCardType
import kotlin.comparisons.compareValues

class CardTypeComparator<T> : Comparator<DetectedCardType> {
    override fun compare(first: DetectedCardType, second: DetectedCardType): Int {
        return try {
            // Each side gets rank 0 for "VISA" and 1 otherwise. For example, "visa" against any
            // other brand gives compareValues(0, 1), a negative result, so it sorts first.
            val firstRank = if (!first.cardBrand.txVariant.equalsIgnoreCase("VISA"))
                1 else 0
            val secondRank = if (!second.cardBrand.txVariant.equalsIgnoreCase("VISA"))
                1 else 0

            return compareValues(firstRank, secondRank)
        } catch (e: Exception) {
            // Any exception is reported under "Checkout" and the pair is treated as equal.
            HandleExceptionUtils.handleException(
                "compare",
                e,
                "Checkout"
            )
            0
        }
    }
}
