/*
 * Dismisses the checkout sheet fragment from any coroutine by first switching to the main
 * dispatcher.
 */
package com.melvovan.mobile.prepay.compose.sheet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun dismissFragmentOnMain(fragment: CheckoutBottomSheetDialogFragment) {
    withContext(Dispatchers.Main) {
        fragment.dismissAllowingStateLoss()
    }
}
