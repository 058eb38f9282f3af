/*
 * Suspending predicate that is true only for counts above zero; zero and negatives fail.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose

internal class PositiveCountPredicate : suspend (Int) -> Boolean {
    override suspend fun invoke(count: Int): Boolean {
        return count > 0
    }
}
