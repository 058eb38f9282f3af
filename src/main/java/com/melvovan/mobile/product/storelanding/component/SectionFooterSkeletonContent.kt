/*
 * Returns a parameterless composable lambda that calls SectionFooterSkeleton when invoked.
 */
package com.melvovan.mobile.product.storelanding.component

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
private fun SectionFooterSkeletonContent(): @Composable () -> Unit = {
  SectionFooterSkeleton()
}
