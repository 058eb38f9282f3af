/*
 * Composable function object that runs the given section's BestSellerSectionSkeleton, with the
 * section as receiver, each time it is invoked.
 */
package com.melvovan.mobile.product.storelanding.section.products

import androidx.compose.runtime.Composable

@Suppress("FunctionName")
internal class BestSellerSectionSkeletonLambda(
    private val section: BestSellerSection
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        with(section) { BestSellerSectionSkeleton() }
    }
}
